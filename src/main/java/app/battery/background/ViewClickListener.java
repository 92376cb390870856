/*
 * Serves a SettingsFragment either as the receiver of a loaded NativeAd (index 0) or as the tap
 * handler for opening background selection (any other index). The tap path animates the view, then
 * navigates to backgroundSelectionFragment only when the low-battery alarm flag in
 * AlarmPreferences is set; otherwise it shows a toast asking the user to enable that alarm first.
 */
package app.battery.background;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.fragments.SettingsFragment;

import app.actions.AlarmPreferences;
import app.ui.ToastHelper;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewClickListener implements Function1 {
    public final int index;
    public final SettingsFragment fragment;

    public ViewClickListener(SettingsFragment settingsFragment, int i) {
        this.index = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                NativeAd nativeAd = (NativeAd) obj;
                // Keeps the ad on the fragment; the argument must be a NativeAd or the cast
                // throws.
                this.fragment.nativeAd = nativeAd;
                return Unit.INSTANCE;
            default:
                View view = (View) obj;
                SettingsFragment settingsFragment = this.fragment;
                view.startAnimation(AnimationUtils.loadAnimation(settingsFragment.context, R.anim.anim_click_zoom));
                // The flag defaults to false, so if it was never saved the alarm counts as
                // disabled and the toast path runs.
                if (AlarmPreferences.preferences.getBoolean("IS_LOW_BATTERY_ALARM_ENABLE", false)) {
                    // bundleOf() with no pairs yields an empty Bundle, so the destination gets no
                    // arguments.
                    Bundle bundle = BundleKt.bundleOf();
                    NavController navController = NavHostFragment.findNavController(settingsFragment);
                    navController.navigate(R.id.backgroundSelectionFragment, bundle, null);
                } else {
                    AppCompatActivity activity = settingsFragment.getActivity();
                    // When getActivity() returns null, the click does nothing beyond the animation.
                    if (activity != null) {
                        ToastHelper.showToast(activity, "Enable Low Battery Alarm First!");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
