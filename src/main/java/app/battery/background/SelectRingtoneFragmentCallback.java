package app.battery.background;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import androidx.navigation.fragment.NavHostFragment;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.fragments.SelectRingtoneFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectRingtoneFragmentCallback implements Function1 {
    public final int index;
    public final SelectRingtoneFragment fragment;

    public SelectRingtoneFragmentCallback(SelectRingtoneFragment selectRingtoneFragment, int i) {
        this.index = i;
        this.fragment = selectRingtoneFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 receives a loaded NativeAd and keeps it on the fragment. Any other index treats
        // the argument as the clicked View: it plays the zoom animation, then calls navigateUp() on
        // the fragment's NavController.
        switch (this.index) {
            case 0:
                NativeAd nativeAd = (NativeAd) obj;
                this.fragment.nativeAd = nativeAd;
                return Unit.INSTANCE;
            default:
                View view = (View) obj;
                SelectRingtoneFragment selectRingtoneFragment = this.fragment;
                view.startAnimation(AnimationUtils.loadAnimation(selectRingtoneFragment.context, R.anim.anim_click_zoom));
                NavHostFragment.findNavController(selectRingtoneFragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
