// Stand-in for the maker's pattern library, written for this project: the pattern setup callbacks.
package com.enlightment.patternlock;

/**
 * Told about the drawing on a {@link PatternLockView}, used by pattern setup.
 */
public interface PatternListener {
	/** The finger reached the first dot. */
	void onPatternStart();

	/** The finger was lifted after 4 or more dots; gets the pattern. */
	void onPatternEntered(String pattern);

	/** The finger was lifted after fewer than 4 dots; the dots are cleared. */
	void onPatternTooShort();
}
