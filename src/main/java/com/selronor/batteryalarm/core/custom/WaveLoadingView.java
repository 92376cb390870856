/*
 * A custom View that draws a circle clipped to a sine-wave fill whose height follows progress (0
 * to 100), with an optional centred title. A ValueAnimator runs only while the view is attached
 * and moves phase from 0 to 2π in a loop, redrawing on each frame. The setters store a value and
 * invalidate. setAnimDuration restarts the animation only when the view is attached; otherwise the
 * new duration applies at the next attach.
 */
package com.selronor.batteryalarm.core.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.selronor.batteryalarm.R;

/** A circle filled with a moving wave up to the progress, with a title in the centre. */
public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String centerTitle;
    /**
     * Always kept within 0 to 100 by setProgressValue; it starts at 50.
     */
    private int progress = 50;
    private int waveColor;
    private long animDuration = 2000L;
    /**
     * Written only by the animator's update listener and read in onDraw to shift the wave
     * sideways.
     */
    private float phase;
    private ValueAnimator animator;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        waveColor = context.getColor(R.color.level_4);
    }

    public void setAnimDuration(long ms) {
        // Clamped to at least 1 ms, so 0 or a negative value gives a 1 ms cycle.
        animDuration = Math.max(1L, ms);
        if (isAttachedToWindow()) {
            startWave();
        }
    }

    public void setCenterTitle(String title) {
        centerTitle = title;
        invalidate();
    }

    public void setProgressValue(int value) {
        // Out-of-range input is clamped: -5 becomes 0 and 130 becomes 100.
        progress = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public void setWaveColor(int color) {
        waveColor = color;
        invalidate();
    }

    public String getCenterTitle() {
        return centerTitle;
    }

    public int getProgressValue() {
        return progress;
    }

    public int getWaveColor() {
        return waveColor;
    }

    public long getAnimDuration() {
        return animDuration;
    }

    private void startWave() {
        // Cancelling first keeps only one animator driving phase when the duration changes on an
        // attached view.
        if (animator != null) {
            animator.cancel();
        }
        // One full cycle of 2π matches the period of the sine in onDraw, so the repeat jumps back
        // from 2π to 0 without a visible step.
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI)).setDuration(animDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startWave();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            // Setting the field to null means a later attach builds a fresh animator, and the
            // cancel here stops invalidate calls on a detached view.
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The 4 px inset keeps the 4 px outline inside the view bounds. For example, 200 × 100
        // gives r = 46, cx = 100 and cy = 50; a view 8 px or less on its short side gives r ≤ 0
        // and draws nothing.
        float r = Math.min(w, h) / 2f - 4f;
        float cx = w / 2f;
        float cy = h / 2f;
        if (r <= 0) {
            return;
        }
        canvas.save();
        path.reset();
        path.addCircle(cx, cy, r, Path.Direction.CW);
        // Clipping to the circle lets the wave path be a plain shape that reaches below the
        // circle, while only the part inside shows.
        canvas.clipPath(path);
        // The baseline runs from the circle bottom at 0 % to its top at 100 %. With r = 46 and cy
        // = 50, progress 50 gives 50 + 46 − 46 = 50, the centre line.
        float level = cy + r - 2 * r * progress / 100f;
        // Amplitude is r/12, about 3.8 px when r = 46, so the crest can rise slightly above the
        // baseline even at 0 %.
        float amp = r / 12f;
        path.reset();
        path.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 4f) {
            // (x − cx)/r·2π covers one full sine period per radius, so two periods span the
            // diameter; adding phase slides the wave as the animator runs.
            path.lineTo(x, level + amp * (float) Math.sin(phase + (x - cx) / r * Math.PI * 2));
        }
        // The 4 px steps may stop short of cx + r, so the path is closed along the bottom corner
        // to seal the filled region.
        path.lineTo(cx + r, cy + r);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColor);
        canvas.drawPath(path, paint);
        // Restoring here removes the clip, so the outline below is not cut to half its stroke
        // width.
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        // The paint colour is still waveColor at this point, so the outline takes the wave's
        // colour.
        canvas.drawCircle(cx, cy, r, paint);
        if (centerTitle != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF212121);
            paint.setTextSize(r / 3f);
            paint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative, so subtracting half of (descent + ascent) moves the baseline
            // down enough to centre the glyph box on cy.
            canvas.drawText(centerTitle, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
