/*
 * Subclass that adds no state: each constructor passes its fourteen arguments unchanged, in the
 * same order, to the app.databinding parent. Java picks the parent constructor from the static
 * argument types, so both lists must keep matching a parent signature.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/** Another name of app.binding.FragmentSettingsBinding. */
public final class FragmentSettingsBinding extends app.databinding.FragmentSettingsBinding {
    /**
     * Settings-screen shape: reset button, five section rows, toggle icon, options container,
     * slider, limit switch and limit text, then the separator.
     */
    public FragmentSettingsBinding(ConstraintLayout root, FrameLayout adContainer, MaterialButton ivReset,
            ConstraintLayout s1, ConstraintLayout s2, ConstraintLayout s3, ConstraintLayout s4, ConstraintLayout s5,
            ImageView toggleIcon, LinearLayout optionsContainer, Slider slider, SwitchCompat limitSwitch,
            TextView limitInput, View sep) {
        super(root, adContainer, ivReset, s1, s2, s3, s4, s5, toggleIcon, optionsContainer, slider, limitSwitch, limitInput, sep);
    }

    /**
     * Device-info shape: back button, ten TextViews for system properties, then the separator; it
     * has the same arity as the settings form, so only the parameter types tell the two apart.
     */
    public FragmentSettingsBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backButton,
            TextView androidVersion, TextView availableRam, TextView brand, TextView buildId, TextView cpu,
            TextView deviceName, TextView fingerprint, TextView model, TextView screenResolution, TextView totalRam,
            View sep) {
        super(root, adContainer, backButton, androidVersion, availableRam, brand, buildId, cpu, deviceName, fingerprint, model, screenResolution, totalRam, sep);
    }
}
