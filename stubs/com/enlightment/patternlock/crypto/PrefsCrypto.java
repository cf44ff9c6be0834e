// Stand-in for the maker's pattern library, written for this project: encrypts the values kept in preferences.
package com.enlightment.patternlock.crypto;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with a 128-bit key taken from the first 16 bytes of SHA-256 of the key string,
 * text as UTF-8, output Base64 without line breaks. Deterministic: the same key and text always give
 * the same output, so values can be compared in encrypted form.
 */
public class PrefsCrypto {
	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

	/** Returns the encrypted text, or null for null text (or if the cipher fails). */
	public static String encrypt(String key, String text) {
		if (text == null)
			return null;
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, keyFor(key));
			byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (Exception e) {
			return null;
		}
	}

	/** Returns the plain text, or null for null, empty or undecodable input, or a wrong key. */
	public static String decrypt(String key, String text) {
		if (text == null || text.length() == 0)
			return null;
		try {
			byte[] in = Base64.decode(text, Base64.NO_WRAP);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, keyFor(key));
			byte[] out = cipher.doFinal(in);
			// Strict UTF-8, so garbage from a wrong key that happens to pass the padding check is refused.
			return StandardCharsets.UTF_8.newDecoder()
					.onMalformedInput(CodingErrorAction.REPORT)
					.onUnmappableCharacter(CodingErrorAction.REPORT)
					.decode(ByteBuffer.wrap(out)).toString();
		} catch (Exception e) {
			return null;
		}
	}

	private static SecretKeySpec keyFor(String key) throws Exception {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		byte[] hash = digest.digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
	}
}
