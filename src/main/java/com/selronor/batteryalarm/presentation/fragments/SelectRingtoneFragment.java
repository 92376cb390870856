/*
 * Lets the user pick one of six ringtone options stored under the SELECTED_RINGTONE preference,
 * using the same RingtoneListBinding layout fields as the low ringtone screen but a different
 * layout, key, default and listener argument. onCreateView builds the binding only after every
 * required view is found; onViewCreated then starts the optional native ad and wires the back
 * button and radio group. onResume re-checks the saved option before setting isRingtoneRestored.
 * onPause tears down a playing preview and decrements App.sequence, showing HomeFragment's
 * interstitial once the counter is zero or less.
 */
package com.selronor.batteryalarm.presentation.fragments;

import bindings.RingtoneListBinding;

import app.battery.background.RingtoneCheckChangeListener;
import app.battery.background.SelectRingtoneFragmentCallback;

import app.actions.AlarmPreferences;

import app.util.AppUtil;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.nativead.NativeAd;
import app.util.NetworkUtil;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.di.App;

import base.BaseFragment;

import activity.HostActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdManager;

import views.ViewUtils;

import interstitial.InterstitialAdController;

public final class SelectRingtoneFragment extends BaseFragment {
    /**
     * Set only by onCreateView; each later read checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public RingtoneListBinding binding;
    /**
     * Becomes true only after onResume has applied the saved option, so anything reading it can
     * tell whether those setChecked calls have already happened.
     */
    public boolean isRingtoneRestored;
    public HostActivity context;
    /**
     * This class's own methods never start playback; onPause only stops, releases and clears what
     * these two fields hold.
     */
    public boolean isPlaying;
    public MediaPlayer mediaPlayer;
    /**
     * Not assigned by this class's methods; onDestroyView calls a() on it when present.
     */
    public NativeAd nativeAd;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_select_ringtone, viewGroup, false);
        // Updated before every lookup so the thrown message names the view that was actually
        // missing. For example, a layout lacking ringtoneGroup leaves missingId at ringtoneGroup.
        int missingId = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdRecursive(inflate, R.id.adContainer);
        if (frameLayout != null) {
            missingId = R.id.backButton;
            ImageView imageView = (ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.backButton);
            if (imageView != null) {
                missingId = R.id.title_wrapper;
                if (((NestedScrollView) AppUtil.findViewByIdRecursive(inflate, R.id.title_wrapper)) != null) {
                    missingId = R.id.radioRingtone1;
                    RadioButton radioButton = (RadioButton) AppUtil.findViewByIdRecursive(inflate, R.id.radioRingtone1);
                    if (radioButton != null) {
                        missingId = R.id.radioRingtone2;
                        RadioButton radioButton2 = (RadioButton) AppUtil.findViewByIdRecursive(inflate, R.id.radioRingtone2);
                        if (radioButton2 != null) {
                            missingId = R.id.radioRingtone3;
                            RadioButton radioButton3 = (RadioButton) AppUtil.findViewByIdRecursive(inflate, R.id.radioRingtone3);
                            if (radioButton3 != null) {
                                missingId = R.id.radioRingtone4;
                                RadioButton radioButton4 = (RadioButton) AppUtil.findViewByIdRecursive(inflate, R.id.radioRingtone4);
                                if (radioButton4 != null) {
                                    missingId = R.id.radioRingtone5;
                                    RadioButton radioButton5 = (RadioButton) AppUtil.findViewByIdRecursive(inflate, R.id.radioRingtone5);
                                    if (radioButton5 != null) {
                                        missingId = R.id.radioRingtoneDefault;
                                        RadioButton radioButton6 = (RadioButton) AppUtil.findViewByIdRecursive(inflate, R.id.radioRingtoneDefault);
                                        if (radioButton6 != null) {
                                            missingId = R.id.ringtoneGroup;
                                            RadioGroup radioGroup = (RadioGroup) AppUtil.findViewByIdRecursive(inflate, R.id.ringtoneGroup);
                                            if (radioGroup != null) {

                                                missingId = R.id.tvTitle;
                                                if (((TextView) AppUtil.findViewByIdRecursive(inflate, R.id.tvTitle)) != null) {
                                                    missingId = R.id.v_seprator;
                                                    View findViewByIdRecursive = AppUtil.findViewByIdRecursive(inflate, R.id.v_seprator);
                                                    if (findViewByIdRecursive != null) {
                                                        missingId = R.id.v_seprator_1;
                                                        if (((LinearLayout) AppUtil.findViewByIdRecursive(inflate, R.id.v_seprator_1)) != null) {
                                                            // Requires the inflated root to be a
                                                            // ConstraintLayout, otherwise the cast throws
                                                            // ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                            // The argument order decides which view each binding
                                                            // field refers to, and onResume checks buttons
                                                            // through those fields.
                                                            this.binding = new RingtoneListBinding(root, frameLayout, imageView, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioGroup, findViewByIdRecursive);
                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
                // Only reached when a lookup above returned null. The resource name of missingId
                // makes the message readable.
                RuntimeException runtimeException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                throw runtimeException;
    }

    @Override
    public final void onDestroyView() {
        // Marks the lifecycle callback as handled
        mCalled = true;
        // Called on every view teardown; the field keeps its reference afterwards.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    @Override
    public final void onResume() {
        mCalled = true;
        // Unlike the low ringtone screen, the default here is ringtone_2, so a fresh install shows
        // ringtoneTwo checked.
        String string = AlarmPreferences.preferences.getString("SELECTED_RINGTONE", "ringtone_2");
        if (string != null) {
            // The hash narrows to a case and equals confirms the exact key. A value that is not
            // one of the six known keys falls to default and leaves every button as inflated.
            switch (string.hashCode()) {
                case 1349183188:
                    if (string.equals("ringtone_1")) {
                        RingtoneListBinding ringtoneListBinding = this.binding;
                        if (ringtoneListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ringtoneListBinding.ringtoneOne.setChecked(true);
                        }
                    }
                    break;
                case 1349183189:
                    if (string.equals("ringtone_2")) {
                        RingtoneListBinding ringtoneListBinding = this.binding;
                        if (ringtoneListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ringtoneListBinding.ringtoneTwo.setChecked(true);
                        }
                    }
                    break;
                case 1349183190:
                    if (string.equals("ringtone_3")) {
                        RingtoneListBinding ringtoneListBinding = this.binding;
                        if (ringtoneListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ringtoneListBinding.ringtoneThree.setChecked(true);
                        }
                    }
                    break;
                case 1349183191:
                    if (string.equals("ringtone_4")) {
                        RingtoneListBinding ringtoneListBinding = this.binding;
                        if (ringtoneListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ringtoneListBinding.ringtoneFour.setChecked(true);
                        }
                    }
                    break;
                case 1349183192:
                    if (string.equals("ringtone_5")) {

                        RingtoneListBinding ringtoneListBinding = this.binding;
                        if (ringtoneListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ringtoneListBinding.ringtoneFive.setChecked(true);
                        }
                    }
                    break;
                case 1544803905:
                    if (string.equals("default")) {
                        RingtoneListBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.ringtoneDefault.setChecked(true);
                        }
                    }
                    break;
                default:
            }
        }
        // Set whether or not any case matched.
        this.isRingtoneRestored = true;
    }

    @Override
    public final void onPause() {
        mCalled = true;
        // Cleanup depends on the isPlaying flag, not on whether mediaPlayer is null. Nulling the
        // field after release keeps a second pause from using the released player.
        if (this.isPlaying) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            this.mediaPlayer = null;
            this.isPlaying = false;
        }

        // Show the interstitial ad once the shared counter runs out
        App.sequence--;
        // App.sequence is shared and not restored here. At 2, this pause leaves 1 and shows
        // nothing; at 1 it reaches 0 and shows the interstitial. Every later pause then shows it
        // too while HomeFragment.interstitialAd is non-null.
        if (App.sequence <= 0) {
            InterstitialAdController interstitialAdController = HomeFragment.interstitialAd;
            if (interstitialAdController != null) {
                interstitialAdController.show(requireContext());
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        HostActivity hostActivity = this.getActivity();
        if (hostActivity != null && NetworkUtil.isOnline(hostActivity)) {
            String string = hostActivity.getString(R.string.admob_native_small);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            RingtoneListBinding ringtoneListBinding = this.binding;
            if (ringtoneListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The ad callback is a SelectRingtoneFragmentCallback built with 0, and the back
            // button's callback uses 1.
            AdManager.loadNativeAd(hostActivity, string, ringtoneListBinding.adContainer, new SelectRingtoneFragmentCallback(this, 0));
        }
        RingtoneListBinding ringtoneListBinding = this.binding;
        if (ringtoneListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setOnClick(ringtoneListBinding.backButton, new SelectRingtoneFragmentCallback(this, 1));
        RingtoneListBinding ringtoneListBinding2 = this.binding;
        if (ringtoneListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passes 1 as the listener's first argument, where LowRingtonesFragment passes 0.
        ringtoneListBinding2.ringtoneGroup.setOnCheckedChangeListener(new RingtoneCheckChangeListener(1, this));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = (HostActivity) context;
    }

    @Override
    public final Animation onCreateAnimation(boolean enter) {
        if (enter) {
            HostActivity hostActivity = this.context;
            if (hostActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return AnimationUtils.loadAnimation(hostActivity, android.R.anim.fade_in);
        }
        HostActivity hostActivity2 = this.context;
        if (hostActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return AnimationUtils.loadAnimation(hostActivity2, android.R.anim.fade_out);
    }
}
