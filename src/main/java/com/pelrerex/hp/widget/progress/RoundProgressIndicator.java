/*
 * Draws a progress ring that starts at the top and runs clockwise, sized to fit the view, with
 * progress kept within 0–100. setProgress jumps straight to a value. setProgressMovie animates
 * from 0 over 600 ms, and every setProgress cancels any running animation first.
 */
package com.pelrerex.hp.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度: a ring whose arc covers progress percent (0-100) in the progress colour.
 */
public class RoundProgressIndicator extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int progress;
	private int progresColor = Color.rgb(0xff, 0x93, 0x72);
	private ValueAnimator animator;

	public RoundProgressIndicator(Context context) {
		this(context, null);
	}

	public RoundProgressIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void setProgresColor(int color) {
		progresColor = color;
		invalidate();
	}

	public void setProgress(int progress) {
		if (animator != null) {
			animator.cancel();
		}
		// Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	/** 从 0 动画到 progress */
	public void setProgressMovie(int target) {
		// Cancels the previous animator and empties the ring before the new animation starts.
		setProgress(0);
		final int to = Math.max(0, Math.min(100, target));
		// A target of 0 or less leaves the ring empty and creates no animator.
		if (to == 0) {
			return;
		}
		animator = ValueAnimator.ofInt(0, to);
		animator.setDuration(600);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator a) {
				progress = (Integer) a.getAnimatedValue();
				invalidate();
			}
		});
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The stroke is a twelfth of the smaller side and at least 2 px; a 120×120 view gets a
		// stroke of 10.
		float stroke = Math.max(2, Math.min(getWidth(), getHeight()) / 12f);
		paint.setStrokeWidth(stroke);
		paint.setColor(progresColor);
		// The oval is inset by half the stroke so the thick line is not clipped at the view's
		// edges.
		oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
		// The sweep is proportional to progress: 25 gives 90 degrees, from the top round to the
		// right.
		canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
	}
}
