// Stand-in for Material BaseOnChangeListener under the app's method name.
package com.google.android.material.slider;

public interface BaseOnChangeListener {
    /**
     * Material's listener gets onValueChange(slider, value, fromUser); here there is no fromUser
     * flag.
     */
    void onSliderValueChanged(BaseSlider slider, float value);
}
