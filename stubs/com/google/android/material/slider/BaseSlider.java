// Stand-in for Material BaseSlider: range 0..100, step 1; setValue and drags store the value and call its change listeners.
package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;

public class BaseSlider extends View {
    /** The change listeners (addOnChangeListener adds here). */
    public final ArrayList<BaseOnChangeListener> changeListeners = new ArrayList<>();
    /**
     * Range and step are fixed here; Material's slider reads valueFrom, valueTo and stepSize from
     * attributes.
     */
    private final float valueFrom = 0f;
    private final float valueTo = 100f;
    private final float stepSize = 1f;
    private float value = valueFrom;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float v) {
        if (v < valueFrom || v > valueTo) {
            throw new IllegalStateException("Slider value(" + v + ") must be greater or equal to valueFrom(" + valueFrom
                    + "), and lower or equal to valueTo(" + valueTo + ")");
        }
        update(v);
    }

    private void update(float v) {
        if (v != value) {
            value = v;
            invalidate();
            for (BaseOnChangeListener l : new ArrayList<>(changeListeners)) {
                l.onSliderValueChanged(this, v);
            }
        }
    }

    private float pad() {
        return getHeight() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float track = Math.max(1f, getWidth() - 2 * pad());
        float f = Math.max(0f, Math.min(1f, (e.getX() - pad()) / track));
        update(valueFrom + Math.round(f * (valueTo - valueFrom) / stepSize) * stepSize);
        return true;
    }

    /**
     * Fixed colours are used, where Material's slider takes its track and thumb colours from the
     * theme and style.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float x0 = pad();
        float x1 = getWidth() - pad();
        float x = x0 + (x1 - x0) * (value - valueFrom) / (valueTo - valueFrom);
        paint.setStrokeWidth(cy / 4);
        paint.setColor(isEnabled() ? 0xFFBBDEFB : 0xFFE0E0E0);
        canvas.drawLine(x, cy, x1, cy, paint);
        paint.setColor(isEnabled() ? 0xFF1E88E5 : 0xFF9E9E9E);
        canvas.drawLine(x0, cy, x, cy, paint);
        canvas.drawCircle(x, cy, cy / 2, paint);
    }
}
