// Stand-in for Material Slider: the behaviour is in BaseSlider.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

public class Slider extends BaseSlider {
    public Slider(Context context) {
        super(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
