// Stand-in for the maker's pattern library, written for this project: the callbacks of the number keypad.
package com.enlightment.patternlock;

/**
 * Told about the keypad of {@link NumberInputHolder}.
 */
public interface NumberInputListener {
	/** The clear key was pressed; the text is already empty. */
	void onInputCleared();

	/** The exit key was pressed. */
	void onCancel();

	/** The editor's text changed in any way (a key, the clear key, or code); gets the whole text. */
	void onInputChanged(String text);
}
