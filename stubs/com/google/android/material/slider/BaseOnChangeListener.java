// Stand-in for Material BaseOnChangeListener under the app's method name.
package com.google.android.material.slider;

public interface BaseOnChangeListener {
    void onSliderValueChanged(c3.d_2 slider, float value);
}
