/*
 * log has an empty body, so every message is dropped; callers still build the string.
 */
package com.bravetra.lock;

public class Logger {
	public static void log(String msg) {
	}
}
