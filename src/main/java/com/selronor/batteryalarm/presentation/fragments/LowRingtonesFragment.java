/*
 * Lets the user pick one of six low ringtone options, restores the saved pick from the
 * SELECTED_LOW_RINGTONE preference and, when online, places a small native ad above the list.
 * onCreateView inflates the layout, confirms each required view exists and builds the binding that
 * every later lifecycle method reads. onViewCreated then wires the ad load, the back button and
 * the radio group listener. Each onResume re-checks the stored option and sets isRingtoneRestored;
 * each onPause stops any preview playback and counts down the shared App.sequence counter.
 * onAttach must run before onCreateAnimation, because the animation loads from the stored host
 * activity.
 */
package com.selronor.batteryalarm.presentation.fragments;

import bindings.RingtoneListBinding;

import app.battery.background.LowRingtoneFragmentCallback;
import app.battery.background.RingtoneCheckChangeListener;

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

public final class LowRingtonesFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView, so any method that reads it before that throws
     * UninitializedPropertyAccessException instead of dereferencing null.
     */
    public RingtoneListBinding binding;
    /**
     * Starts false and becomes true only at the end of onResume, after the saved option has been
     * re-checked, so code that reads it can tell whether those programmatic setChecked calls have
     * already run.
     */
    public boolean isRingtoneRestored;
    public HostActivity context;
    /**
     * isPlaying and mediaPlayer are never set to a playing state by this class's own methods;
     * onPause only reads them and clears them.
     */
    public boolean isPlaying;
    public MediaPlayer mediaPlayer;
    /**
     * No method of this class assigns this; onDestroyView reads it and calls a() when it is
     * non-null.
     */
    public NativeAd nativeAd;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_low_ringtones, viewGroup, false);
        // Always holds the ID of the lookup being attempted, so if a check fails the exception
        // names exactly that view. For example, if radioRingtone3 is absent, missingId is
        // radioRingtone3 when control falls through.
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
                                                            // The layout root must be a ConstraintLayout; any
                                                            // other root type throws ClassCastException here,
                                                            // even when every child view is present.
                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                            // The argument order fixes which radio button
                                                            // becomes ringtoneOne through ringtoneFive and
                                                            // ringtoneDefault, and onResume relies on that
                                                            // mapping.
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
        // Reached only when some nested null check failed. getResourceName turns the ID into its
        // full resource name for the message.
        RuntimeException runtimeException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw runtimeException;
    }

    @Override
    public final void onDestroyView() {
        // Marks the lifecycle callback as handled
        mCalled = true;
        // Runs each time the view is torn down, so a() is called on whatever ad is currently held.
        // The field is not cleared here.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    @Override
    public final void onResume() {
        mCalled = true;
        // With no stored value, the default low_ringtone_1 is returned, so ringtoneOne ends up
        // checked.
        String string = AlarmPreferences.preferences.getString("SELECTED_LOW_RINGTONE", "low_ringtone_1");
        if (string != null) {
            // Each case label is matched on the string's hash, and the equals call inside confirms
            // the exact key. A stored value outside the six known keys matches nothing, so no
            // button is checked here.
            switch (string.hashCode()) {
                case -650249057:
                    if (string.equals("low_ringtone_1")) {
                        RingtoneListBinding ringtoneListBinding = this.binding;
                        if (ringtoneListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ringtoneListBinding.ringtoneOne.setChecked(true);
                        }
                    }
                    break;
                case -650249056:
                    if (string.equals("low_ringtone_2")) {
                        RingtoneListBinding ringtoneListBinding = this.binding;
                        if (ringtoneListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ringtoneListBinding.ringtoneTwo.setChecked(true);
                        }
                    }
                    break;
                case -650249055:
                    if (string.equals("low_ringtone_3")) {
                        RingtoneListBinding ringtoneListBinding = this.binding;
                        if (ringtoneListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ringtoneListBinding.ringtoneThree.setChecked(true);
                        }
                    }
                    break;
                case -650249054:
                    if (string.equals("low_ringtone_4")) {
                        RingtoneListBinding ringtoneListBinding = this.binding;
                        if (ringtoneListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ringtoneListBinding.ringtoneFour.setChecked(true);
                        }
                    }
                    break;
                case -650249053:
                    if (string.equals("low_ringtone_5")) {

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
        // Set even when no case matched, so it means the restore step ran, not that a button was
        // checked.
        this.isRingtoneRestored = true;
    }

    @Override
    public final void onPause() {
        mCalled = true;
        // Playback is torn down only when isPlaying is true, so a player that exists while
        // isPlaying is false is left as is. stop comes before release, and the field is nulled so
        // a later pause cannot touch a released player.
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
        // The counter is shared through App and is not reset here. For example, at 1 this pause
        // drops it to 0 and the ad shows; at 3 it drops to 2 and nothing shows. Once it is at or
        // below zero, every later pause shows the ad again as long as HomeFragment.interstitialAd
        // is non-null.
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
            // The ad is loaded into adContainer, and a LowRingtoneFragmentCallback built with 0 is
            // passed in. The back button uses one built with 1.
            AdManager.loadNativeAd(hostActivity, string, ringtoneListBinding.adContainer, new LowRingtoneFragmentCallback(this, 0));
        }
        RingtoneListBinding ringtoneListBinding = this.binding;
        if (ringtoneListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setOnClick(ringtoneListBinding.backButton, new LowRingtoneFragmentCallback(this, 1));
        RingtoneListBinding ringtoneListBinding2 = this.binding;
        if (ringtoneListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener gets 0 as its first argument; SelectRingtoneFragment passes 1 to the same
        // class.
        ringtoneListBinding2.ringtoneGroup.setOnCheckedChangeListener(new RingtoneCheckChangeListener(0, this));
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
