/*
 * Subclass that forwards its one constructor to app.databinding.FragmentAlarmBinding, so it can be
 * used wherever that type is expected. It inherits the paired alias fields unchanged. Being final,
 * it ends that chain of alarm bindings.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;

/** Another name of app.databinding.FragmentAlarmBinding. */
public final class AlarmFragmentBinding extends app.databinding.FragmentAlarmBinding {
    public AlarmFragmentBinding(ConstraintLayout root, FrameLayout frameLayout, LottieAnimationView animation,
            ConstraintLayout container, Slider slider, SwitchCompat switchCompat, TextView valueText, View sep) {
        // Every argument, including the root the parent does not keep, is passed through
        // unchanged.
        super(root, frameLayout, animation, container, slider, switchCompat, valueText, sep);
    }
}
