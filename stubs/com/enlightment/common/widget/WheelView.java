/*
 * Stand-in for the maker's common library, written for this project: a vertical number wheel.
 * It draws its visible items as text on a light panel, the current one highlighted with the label
 * beside it; a vertical drag turns it one item per item-height of movement (dragging up goes to the
 * next item), and every change is reported to the changing listeners.
 */
package com.enlightment.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
	private static final int DEFAULT_VISIBLE_ITEMS = 5;
	private static final int PANEL_COLOR = 0xFFF5F5F5;
	private static final int BORDER_COLOR = 0xFF9E9E9E;
	private static final int HIGHLIGHT_COLOR = 0xFFCFE0F5;
	private static final int ITEM_TEXT_COLOR = 0xFF757575;
	private static final int CURRENT_TEXT_COLOR = 0xFF000000;
	private static final int LABEL_TEXT_COLOR = 0xFF1565C0;

	private WheelNumberAdapter adapter;
	private String label;
	private boolean cyclic;
	private int visibleItems = DEFAULT_VISIBLE_ITEMS;
	private int currentItem;
	private final List<WheelChangeListener> changingListeners = new ArrayList<WheelChangeListener>();

	private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint();
	private final Paint borderPaint = new Paint();
	private float padding;
	private float labelGap;

	// Touch position from which the next whole-item step is measured.
	private float lastY;

	public WheelView(Context context) {
		super(context);
		init();
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
				getResources().getDisplayMetrics());
		padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
				getResources().getDisplayMetrics());
		labelGap = padding / 2;
		itemPaint.setTextSize(textSize);
		itemPaint.setColor(ITEM_TEXT_COLOR);
		itemPaint.setTextAlign(Paint.Align.RIGHT);
		currentPaint.setTextSize(textSize);
		currentPaint.setColor(CURRENT_TEXT_COLOR);
		currentPaint.setTypeface(Typeface.DEFAULT_BOLD);
		currentPaint.setTextAlign(Paint.Align.RIGHT);
		labelPaint.setTextSize(textSize * 0.8f);
		labelPaint.setColor(LABEL_TEXT_COLOR);
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(BORDER_COLOR);
		borderPaint.setStrokeWidth(Math.max(1, padding / 8));
	}

	public void setAdapter(WheelNumberAdapter adapter) {
		this.adapter = adapter;
		requestLayout();
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setVisibleItems(int count) {
		this.visibleItems = count > 0 ? count : 1;
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Moves to index (wrapped when cyclic, else clamped); listeners hear of a change. */
	public void setCurrentItem(int index) {
		int count = itemsCount();
		if (count == 0) {
			return;
		}
		if (cyclic) {
			index = ((index % count) + count) % count;
		} else if (index < 0) {
			index = 0;
		} else if (index >= count) {
			index = count - 1;
		}
		if (index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		invalidate();
		for (WheelChangeListener listener : new ArrayList<WheelChangeListener>(changingListeners)) {
			listener.onChanged(this, old, index);
		}
	}

	public void addChangingListener(WheelChangeListener listener) {
		changingListeners.add(listener);
	}

	private int itemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private float itemHeight() {
		Paint.FontMetrics fm = currentPaint.getFontMetrics();
		return (fm.descent - fm.ascent) * 1.6f;
	}

	private float maxItemWidth() {
		float width = currentPaint.measureText("00");
		for (int i = 0; i < itemsCount(); i++) {
			String item = adapter.getItem(i);
			if (item != null) {
				width = Math.max(width, currentPaint.measureText(item));
			}
		}
		return width;
	}

	private float labelWidth() {
		return label == null || label.length() == 0 ? 0 : labelGap + labelPaint.measureText(label);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = (int) Math.ceil(maxItemWidth() + labelWidth() + padding * 2)
				+ getPaddingLeft() + getPaddingRight();
		int height = (int) Math.ceil(itemHeight() * visibleItems)
				+ getPaddingTop() + getPaddingBottom();
		width = Math.max(width, getSuggestedMinimumWidth());
		height = Math.max(height, getSuggestedMinimumHeight());
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float left = getPaddingLeft();
		float top = getPaddingTop();
		float right = getWidth() - getPaddingRight();
		float bottom = getHeight() - getPaddingBottom();

		fillPaint.setColor(PANEL_COLOR);
		canvas.drawRect(left, top, right, bottom, fillPaint);

		float itemHeight = itemHeight();
		float centerY = (top + bottom) / 2;
		fillPaint.setColor(HIGHLIGHT_COLOR);
		canvas.drawRect(left, centerY - itemHeight / 2, right, centerY + itemHeight / 2, fillPaint);
		canvas.drawRect(left, top, right, bottom, borderPaint);

		int count = itemsCount();
		if (count == 0) {
			return;
		}
		// Items are right-aligned at this x, the label starts just after it; the pair is centred.
		float contentWidth = maxItemWidth() + labelWidth();
		float textRight = (left + right - contentWidth) / 2 + maxItemWidth();
		Paint.FontMetrics fm = currentPaint.getFontMetrics();
		float baselineOffset = -(fm.ascent + fm.descent) / 2;

		int half = visibleItems / 2;
		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			String item = adapter.getItem(index);
			if (item == null) {
				continue;
			}
			float y = centerY + i * itemHeight + baselineOffset;
			canvas.drawText(item, textRight, y, i == 0 ? currentPaint : itemPaint);
		}
		if (label != null && label.length() > 0) {
			canvas.drawText(label, textRight + labelGap, centerY + baselineOffset, labelPaint);
		}
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || itemsCount() == 0) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return true;
		case MotionEvent.ACTION_MOVE: {
			float itemHeight = itemHeight();
			// Moving up (smaller y) turns to the next item.
			while (lastY - event.getY() >= itemHeight) {
				setCurrentItem(currentItem + 1);
				lastY -= itemHeight;
			}
			while (event.getY() - lastY >= itemHeight) {
				setCurrentItem(currentItem - 1);
				lastY += itemHeight;
			}
			return true;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(false);
			}
			return true;
		default:
			return true;
		}
	}
}
