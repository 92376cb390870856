/*
 * Binds two layouts in one class: the first constructor fills the settings-screen fields and the
 * second fills the device-info fields. root and adContainer are set by both constructors. Every
 * field that belongs to the other layout stays null, so code must read only the fields its
 * constructor filled.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/** View binding of fragment_settings (first constructor) and of fragment_device_info (second constructor). */
public class FragmentSettingsBinding {
    /**
     * All fields are public and non-final, so any holder of the binding can reassign them.
     */
    public ConstraintLayout root;
    public FrameLayout adContainer;
    public MaterialButton ivReset;
    public ConstraintLayout sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5;
    public ImageView toggleIcon;
    public LinearLayout optionsContainer;
    public Slider tvBatteryLimitSlider;
    public SwitchCompat tvBatteryLimitSwitch;
    /**
     * tvBatteryLimitInput and lowBatteryLimitText receive the same TextView, so text set through
     * one name shows through the other.
     */
    public TextView tvBatteryLimitInput;
    public TextView lowBatteryLimitText;
    public ImageView backButton;
    public TextView androidVersion, availableRam, brand, buildId, cpu, deviceName, fingerprint, model, screenResolution, totalRam;

    /**
     * Settings-screen constructor. It leaves backButton and all ten device-info TextViews null.
     */
    public FragmentSettingsBinding(ConstraintLayout root, FrameLayout adContainer, MaterialButton ivReset,
            ConstraintLayout s1, ConstraintLayout s2, ConstraintLayout s3, ConstraintLayout s4, ConstraintLayout s5,
            ImageView toggleIcon, LinearLayout optionsContainer, Slider slider, SwitchCompat limitSwitch,
            TextView limitInput, View sep) {
        this.root = root;
        this.adContainer = adContainer;
        this.ivReset = ivReset;
        sectionLayout1 = s1;
        sectionLayout2 = s2;
        sectionLayout3 = s3;
        sectionLayout4 = s4;
        sectionLayout5 = s5;
        this.toggleIcon = toggleIcon;
        this.optionsContainer = optionsContainer;
        tvBatteryLimitSlider = slider;
        tvBatteryLimitSwitch = limitSwitch;
        tvBatteryLimitInput = limitInput;
        // An alias of the same view as tvBatteryLimitInput, not a second label.
        lowBatteryLimitText = limitInput;
    }

    /**
     * Device-info constructor. It leaves ivReset, the five section layouts, toggleIcon,
     * optionsContainer, the slider, the switch and both limit labels null.
     */
    public FragmentSettingsBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backButton,
            TextView androidVersion, TextView availableRam, TextView brand, TextView buildId, TextView cpu,
            TextView deviceName, TextView fingerprint, TextView model, TextView screenResolution, TextView totalRam,
            View sep) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.androidVersion = androidVersion;
        this.availableRam = availableRam;
        this.brand = brand;
        this.buildId = buildId;
        this.cpu = cpu;
        this.deviceName = deviceName;
        this.fingerprint = fingerprint;
        this.model = model;
        this.screenResolution = screenResolution;
        this.totalRam = totalRam;
    }

    /**
     * Returns whichever root either constructor stored; it is never null unless a null root was
     * passed in.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
