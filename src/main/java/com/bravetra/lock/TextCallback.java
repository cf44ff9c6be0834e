/*
 * Single-method callback through which a string value is passed to its receiver.
 */
package com.bravetra.lock;

public interface TextCallback {
	public void onValue(String text);
}
