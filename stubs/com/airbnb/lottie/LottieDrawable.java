// Stand-in for Lottie's LottieDrawable: keeps the composition's timing; m() (playAnimation) runs it once; draws a circle.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class LottieDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded;
    private boolean playWhenLoaded;
    private long durationMs;
    private float progress;
    private ValueAnimator animator;

    public LottieDrawable() {
        paint.setColor(0xFF43A047);
    }

    void setComposition(double ip, double op, double fr) {
        loaded = true;
        durationMs = fr > 0 ? Math.max(0L, (long) ((op - ip) / fr * 1000)) : 0L;
        progress = 0f;
        invalidateSelf();
        if (playWhenLoaded) {
            m();
        }
    }

    /** playAnimation: without a composition it only marks "play when loaded". */
    public void m() {
        if (!loaded) {
            playWhenLoaded = true;
            return;
        }
        playWhenLoaded = false;
        if (animator != null) {
            animator.cancel();
        }
        // LottieDrawable honours repeat count, speed and min/max frame, but this animator ignores
        // them and plays once from 0 to 1. For example, ip 0, op 60 and fr 30 give (60 − 0) / 30 ×
        // 1000 = 2000 ms.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMs);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidateSelf();
        });
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f * (0.5f + 0.5f * progress);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
