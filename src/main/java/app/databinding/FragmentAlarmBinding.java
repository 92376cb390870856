/*
 * Holds the views of the alarm screen. The switch and the value label are each stored under two
 * field names that point to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;

/** View binding of fragment_alarm. The switch and the limit label are kept under both names the code reads. */
public class FragmentAlarmBinding {
    public final FrameLayout frameLayout;
    public final LottieAnimationView animation;
    public final ConstraintLayout container;
    public final Slider slider;
    public final SwitchCompat switchCompat;
    /**
     * Refers to the same SwitchCompat as switchCompat, so checking it through either name changes
     * the one switch.
     */
    public final SwitchCompat alarmSwitch;
    public final TextView valueText;
    /**
     * Refers to the same TextView as valueText.
     */
    public final TextView fullBatteryLimitText;

    /**
     * The root passed in is not kept; only the views after it are stored.
     */
    public FragmentAlarmBinding(ConstraintLayout root, FrameLayout frameLayout, LottieAnimationView animation,
            ConstraintLayout container, Slider slider, SwitchCompat switchCompat, TextView valueText, View sep) {
        this.frameLayout = frameLayout;
        this.animation = animation;
        this.container = container;
        this.slider = slider;
        this.switchCompat = switchCompat;
        this.alarmSwitch = switchCompat;
        this.valueText = valueText;
        this.fullBatteryLimitText = valueText;
    }
}
