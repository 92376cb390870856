/*
 * Same dispatch shape as AlarmViewHandler but for BatteryInfoFragment: code 0 stores the loaded
 * native ad on the fragment, and any other code treats the argument as a clicked view, animates it
 * and navigates up one step.
 */
package app.battery.background;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import androidx.navigation.fragment.NavHostFragment;
import com.selronor.batteryalarm.presentation.fragments.BatteryInfoFragment;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Single-argument callbacks of BatteryInfoFragment: 0 stores a loaded ad, otherwise navigates back on click.
public final class BatteryInfoViewHandler implements Function1 {
    public final int action;

    public final BatteryInfoFragment fragment;

    public BatteryInfoViewHandler(BatteryInfoFragment batteryInfoFragment, int i) {
        this.action = i;
        this.fragment = batteryInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        BatteryInfoFragment batteryInfoFragment = this.fragment;
        switch (i) {
            case 0:
                NativeAd nativeAd = (NativeAd) obj;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                batteryInfoFragment.nativeAd = nativeAd;
                return Unit.INSTANCE;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Throws if the fragment's context field has not been set yet, so clicks must
                // arrive only after the fragment has set it.
                AppCompatActivity hostActivity = batteryInfoFragment.context;
                if (hostActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                view.startAnimation(AnimationUtils.loadAnimation(hostActivity, com.selronor.batteryalarm.R.anim.simple_scale_animation));
                // navigateUp moves up from the current destination in this fragment's
                // NavController; its boolean result is ignored.
                NavHostFragment.findNavController(batteryInfoFragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
