/*
 * Serves as the one-argument callback for AlarmFragment, chosen by an action code: code 0 receives
 * a loaded native ad and keeps it in the fragment, and any other code treats the argument as a
 * clicked view. The click path animates the view and then either navigates onward or shows a
 * warning, depending on the stored alarm flag.
 */
package app.battery.background;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.actions.AlarmPreferences;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.fragments.AlarmFragment;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ToastUtil;

// Single-argument callbacks of AlarmFragment: 0 stores a loaded ad, otherwise handles a click.
public final class AlarmViewHandler implements Function1 {
    public final int action;

    public final AlarmFragment fragment;

    public AlarmViewHandler(AlarmFragment alarmFragment, int i) {
        this.action = i;
        this.fragment = alarmFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        AlarmFragment alarmFragment = this.fragment;
        switch (i) {
            case 0:
                NativeAd nativeAd = (NativeAd) obj;
                // The argument must be non-null; a null ad fails here before the fragment field is
                // touched.
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                alarmFragment.nativeAd = nativeAd;
                return Unit.INSTANCE;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                AppCompatActivity hostActivity = alarmFragment.context;
                // The fragment's context field is filled elsewhere; reading it before that throws
                // instead of returning null.
                if (hostActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                view.startAnimation(AnimationUtils.loadAnimation(hostActivity, com.selronor.batteryalarm.R.anim.simple_scale_animation));
                // Reads the flag straight from the shared preferences, defaulting to false when it
                // was never written, so until it is stored as true, clicks take the toast branch.
                if (AlarmPreferences.preferences.getBoolean("IS_ALARM_ENABLE", false)) {
                    // An empty bundle is passed as the destination arguments.
                    Bundle bundle = BundleKt.bundleOf();
                    NavController navController = NavHostFragment.findNavController(alarmFragment);
                    navController.navigate(R.id.action_cardChargingFragment_to_selectRingtoneFragment, bundle, null);
                } else {
                    AppCompatActivity activity = alarmFragment.getActivity();
                    // When getActivity() returns null, the message is skipped silently.
                    if (activity != null) {
                        ToastUtil.showToast(activity, "Enable Alarm First!");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
