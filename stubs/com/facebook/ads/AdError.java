// Plain stand-in for the Facebook ad service, written for this project; not the real SDK. No network.
package com.facebook.ads;

/** A failed ad load: a code and a message. */
public class AdError {
	private final int errorCode;
	private final String errorMessage;

	public AdError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
