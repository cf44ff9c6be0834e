// Stand-in for the maker's pattern library, written for this project: the lock screen's pattern callbacks.
package com.enlightment.patternlock;

/**
 * Told about the drawing on a {@link PatternLockView}, used by the lock screen.
 */
public interface OnPatternListener {
	/** The finger reached the first dot. */
	void onPatternStart();

	/** The finger was lifted; gets the non-empty pattern, whatever its length. */
	void onPatternDetected(String pattern);

	/** The drawn dots were cleared. */
	void onPatternCleared();
}
