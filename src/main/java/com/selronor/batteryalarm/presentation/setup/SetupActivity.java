/*
 * Hosts the setup flow. onCreate shows an OnboardingFragment and hooks the start and next buttons
 * to SetupButtonAction with codes 0 and 1. backPressCount is reset to 1 each time a fragment is
 * placed and drops to 0 on the next back press. onStart uses it with checkOverlayOnStart to warn,
 * once per raised flag, that the draw-over-other-apps permission is missing.
 */
package com.selronor.batteryalarm.presentation.setup;

import results.ResultCallback;

import bindings.SetupBinding;

import inflaters.BindingInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import click.ClickUtil;

import com.selronor.batteryalarm.R;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import onboarding.OnboardingFragment;
import onboarding.SetupButtonAction;

public final class SetupActivity extends AppCompatActivity {

    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

    public final Lazy binding = LazyKt.lazy(new BindingInitializer(3, this));

    public byte backPressCount = 1;
    public boolean checkOverlayOnStart;

    public SetupActivity() {
        // Register for an activity result
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ResultCallback callback = new ResultCallback(8, this);
        String key = "activity_rq#" + mNextLocalRequestCode.getAndIncrement();
        mActivityResultRegistry.register(key, this, contract, callback);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The guard keeps the byte from going below 0 on repeated back presses.
        if (backPressCount > 0) {
            backPressCount--;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((SetupBinding) binding.getValue()).root);

        // Set the default fragment
        replaceFragment(new OnboardingFragment());

        ClickUtil.setOnClick(((SetupBinding) binding.getValue()).startButton, new SetupButtonAction(this, 0));

        ClickUtil.setOnClick(((SetupBinding) binding.getValue()).nextButton, new SetupButtonAction(this, 1));
    }

    public final void replaceFragment(final OnboardingFragment fragment) {
        // Each new fragment restores backPressCount to 1, the value onStart needs before it shows
        // the warning.
        backPressCount = 1;

        final FragmentManager fragmentManager = ((FragmentHostCallback) mFragments.mHost).mFragmentManager;
        // getClass() only forces a NullPointerException if the host has no fragment manager.
        fragmentManager.getClass();
        final BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // 4099 is FragmentTransaction.TRANSIT_FRAGMENT_FADE, and op code 2 on the next line is a
        // replace, so the container's current fragment is swapped with a fade.
        transaction.mTransition = 4099;
        transaction.doAddOp(R.id.fragmentContainer, fragment, null, 2);
        transaction.addToBackStack(null);
        // true allows state loss, as commitAllowingStateLoss does, so a commit after state has
        // been saved does not throw.
        transaction.commitInternal(true);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Returns early unless the flag was raised; the flag is cleared below, so the check runs
        // once for each time it is raised.
        if (!checkOverlayOnStart) return;

        // The toast appears only if no back press has happened since the last fragment was placed
        // and overlays are still not allowed.
        if (backPressCount == 1 && !Settings.canDrawOverlays(this))
            Toast.makeText(this, R.string.overlay_permission, Toast.LENGTH_LONG)
                    .show();

        checkOverlayOnStart = false;
    }
}
