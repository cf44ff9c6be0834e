/*
 * Stand-in for the maker's common library, written for this project: the items of a WheelView,
 * the numbers from min to max by step, each formatted with a format string.
 * (0, 45, "%d", 15) gives "0", "15", "30", "45"; (0, 10) gives "0" .. "10".
 */
package com.enlightment.common.widget;

public class WheelNumberAdapter {
	private final int min;
	private final int max;
	private final String format;
	private final int step;

	public WheelNumberAdapter(int min, int max) {
		this(min, max, "%d", 1);
	}

	public WheelNumberAdapter(int min, int max, String format, int step) {
		this.min = min;
		this.max = max;
		this.format = format;
		this.step = step > 0 ? step : 1;
	}

	public int getItemsCount() {
		if (max < min) {
			return 0;
		}
		return (max - min) / step + 1;
	}

	/** The text of item index, or null when index is out of range. */
	public String getItem(int index) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		int value = min + index * step;
		return format != null ? String.format(format, value) : Integer.toString(value);
	}
}
