// Stand-in for the maker's pattern library, written for this project: the 3x3 dot view the user draws a pattern on.
package com.enlightment.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A 3x3 grid of dots. Cells are numbered 0-based, row by row:
 * <pre>
 * 0 1 2
 * 3 4 5
 * 6 7 8
 * </pre>
 * and a pattern is the string of the chosen cell numbers in order, e.g. "0125". Cell (r, c) has its
 * centre at (width*(2c+1)/6, height*(2r+1)/6). A touch within a third of a cell of a dot's centre
 * picks that dot; each dot is taken once, and dots skipped over are not filled in.
 * <p>
 * The drawing starts at the first dot touched (onPatternStart to both listeners) and ends when the
 * finger is lifted: OnPatternListener.onPatternDetected gets any non-empty pattern; then under 4 dots
 * PatternListener.onPatternTooShort is called and the dots are cleared, otherwise
 * PatternListener.onPatternEntered gets the pattern and the dots stay until cleared or a new touch.
 * A disabled view ignores touches; clearPattern enables the view again, so setup can draw anew after
 * it froze a recorded pattern with setEnabled(false). While a delayed clear is pending the dots are
 * drawn in the "wrong" colour.
 */
public class PatternLockView extends View {
	private static final int MIN_DOTS = 4;
	private static final int DEFAULT_SIZE_DP = 300;

	private static final int COLOR_DOT = Color.GRAY;
	private static final int COLOR_CHOSEN = Color.rgb(0x21, 0x96, 0xF3);
	private static final int COLOR_WRONG = Color.rgb(0xE5, 0x39, 0x35);

	private final boolean[] chosen = new boolean[9];
	private final StringBuilder pattern = new StringBuilder();
	private boolean drawing;
	private boolean wrong;
	private float fingerX;
	private float fingerY;

	private OnPatternListener onPatternListener;
	private PatternListener patternListener;

	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable clearRunnable = new Runnable() {
		@Override
		public void run() {
			clearPattern();
		}
	};

	public PatternLockView(Context context) {
		this(context, null);
	}

	public PatternLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dotPaint.setStyle(Paint.Style.FILL);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setStrokeJoin(Paint.Join.ROUND);
	}

	/** Sets the lock screen's listener, replacing the previous one of this kind. */
	public void setOnPatternListener(OnPatternListener listener) {
		onPatternListener = listener;
	}

	/** Sets the setup listener, replacing the previous one of this kind. */
	public void setOnPatternListener(PatternListener listener) {
		patternListener = listener;
	}

	/** Clears the dots at once, cancels a pending delayed clear and enables the view. */
	public void clearPattern() {
		handler.removeCallbacks(clearRunnable);
		wrong = false;
		drawing = false;
		setEnabled(true);
		boolean hadDots = pattern.length() > 0;
		pattern.setLength(0);
		for (int i = 0; i < chosen.length; i++)
			chosen[i] = false;
		invalidate();
		if (hadDots && onPatternListener != null)
			onPatternListener.onPatternCleared();
	}

	/** Shows the dots as wrong and clears them after ms; a new touch or clearPattern cancels this. */
	public void clearPatternDelayed(long ms) {
		handler.removeCallbacks(clearRunnable);
		wrong = true;
		invalidate();
		handler.postDelayed(clearRunnable, ms);
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(clearRunnable);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int def = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
		int w = resolveSize(def, widthMeasureSpec);
		int h = resolveSize(def, heightMeasureSpec);
		// Keep it square where a side is free to shrink.
		if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && h < w)
			w = h;
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && w < h)
			h = w;
		setMeasuredDimension(w, h);
	}

	private float centerX(int cell) {
		return getWidth() * (2 * (cell % 3) + 1) / 6f;
	}

	private float centerY(int cell) {
		return getHeight() * (2 * (cell / 3) + 1) / 6f;
	}

	private float cellSize() {
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	/** Returns the cell whose dot is within the hit radius of (x, y), or -1. */
	private int hitCell(float x, float y) {
		float r = cellSize() / 3f;
		for (int cell = 0; cell < 9; cell++) {
			float dx = x - centerX(cell);
			float dy = y - centerY(cell);
			if (dx * dx + dy * dy <= r * r)
				return cell;
		}
		return -1;
	}

	/** Adds the dot under (x, y) if it is new; the first dot starts the drawing. */
	private void touchAt(float x, float y) {
		int cell = hitCell(x, y);
		if (cell < 0 || chosen[cell])
			return;
		chosen[cell] = true;
		pattern.append((char) ('0' + cell));
		if (!drawing) {
			drawing = true;
			if (onPatternListener != null)
				onPatternListener.onPatternStart();
			if (patternListener != null)
				patternListener.onPatternStart();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled())
			return false;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				handler.removeCallbacks(clearRunnable);
				if (pattern.length() > 0)
					clearPattern();
				drawing = false;
				fingerX = event.getX();
				fingerY = event.getY();
				touchAt(fingerX, fingerY);
				invalidate();
				return true;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < event.getHistorySize(); i++)
					touchAt(event.getHistoricalX(i), event.getHistoricalY(i));
				fingerX = event.getX();
				fingerY = event.getY();
				touchAt(fingerX, fingerY);
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
				if (drawing) {
					touchAt(event.getX(), event.getY());
					drawing = false;
					finishPattern();
				}
				invalidate();
				return true;
			case MotionEvent.ACTION_CANCEL:
				if (drawing || pattern.length() > 0)
					clearPattern();
				return true;
		}
		return true;
	}

	private void finishPattern() {
		String p = pattern.toString();
		if (p.length() == 0)
			return;
		if (onPatternListener != null)
			onPatternListener.onPatternDetected(p);
		if (p.length() < MIN_DOTS) {
			if (patternListener != null)
				patternListener.onPatternTooShort();
			clearPattern();
		} else if (patternListener != null) {
			patternListener.onPatternEntered(p);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float size = cellSize();
		if (size <= 0)
			return;
		int active = wrong ? COLOR_WRONG : COLOR_CHOSEN;
		linePaint.setColor(active);
		linePaint.setStrokeWidth(size / 12f);
		for (int i = 1; i < pattern.length(); i++) {
			int a = pattern.charAt(i - 1) - '0';
			int b = pattern.charAt(i) - '0';
			canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), linePaint);
		}
		if (drawing && pattern.length() > 0) {
			int last = pattern.charAt(pattern.length() - 1) - '0';
			canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
		}
		for (int cell = 0; cell < 9; cell++) {
			if (chosen[cell]) {
				dotPaint.setColor(active);
				canvas.drawCircle(centerX(cell), centerY(cell), size / 6f, dotPaint);
			} else {
				dotPaint.setColor(COLOR_DOT);
				canvas.drawCircle(centerX(cell), centerY(cell), size / 10f, dotPaint);
			}
		}
	}
}
