/*
 * Acts as a one-argument callback for the device info screen, where index picks the role: 0 keeps
 * the native ad it is given on the fragment, and any other index treats the argument as a tapped
 * view, plays the scale animation on it and goes back to the previous screen.
 */
package app.battery.background;

import android.view.View;
import android.view.animation.AnimationUtils;

import checks.NullChecks;

import com.google.android.gms.ads.nativead.NativeAd;
import androidx.navigation.fragment.NavHostFragment;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.fragments.DeviceInfoFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class DeviceInfoCallback implements Function1 {
    public final int index;
    public final DeviceInfoFragment fragment;

    public DeviceInfoCallback(DeviceInfoFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                NativeAd it = (NativeAd) obj;
                NullChecks.checkParameterNotNull(it, "it");
                // Overwrites any ad stored before, so the fragment keeps only the latest one.
                this.fragment.nativeAd = it;
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                NullChecks.checkParameterNotNull(it2, "it");
                DeviceInfoFragment fragment = this.fragment;
                it2.startAnimation(AnimationUtils.loadAnimation(fragment.getHostContext(), R.anim.simple_scale_animation));
                NavController navigator = NavHostFragment.findNavController(fragment);
                // startAnimation does not wait, so navigation begins while the scale animation is
                // still starting.
                navigator.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
