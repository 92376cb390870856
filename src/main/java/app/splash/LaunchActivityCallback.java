/*
 * Serves as the launch screen's click handler and as both outcomes of its ad load, with the
 * variant choosing the branch. A loaded interstitial is kept in the activity's retainedState and
 * wired to AdCallback. A failed load clears retainedState, and either outcome reveals the action
 * buttons. The click then opens MainActivity, finishes the launch screen and shows the kept ad if
 * one loaded.
 */
package app.splash;

import kotlin.Unit;

import fullscreen.FullScreenAd;

import android.content.Intent;
import android.view.View;

import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.splash.LaunchActivity;

import logroot.LogRoot;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import logging.Logger;

public final class LaunchActivityCallback implements Function1 {
    // 0: view clicked, 1: ad received, otherwise: no ad
    public final int variant;
    public final LaunchActivity activity;

    public LaunchActivityCallback(LaunchActivity launchActivity, int i) {
        variant = i;
        this.activity = launchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        LaunchActivity launchActivity = this.activity;
        switch (i) {
            case 0:
                View it = (View) obj;
                int i2 = LaunchActivity.initialFlag;
                NullChecks.checkParameterNotNull(it, "it");
                launchActivity.getClass();
                Intent intent = new Intent(launchActivity, MainActivity.class);
                launchActivity.startActivity(intent);
                launchActivity.finish();
                // A null retainedState, after a failed load or before a load completes, means the
                // click moves on without showing an ad.
                FullScreenAd pendingAd = (FullScreenAd) launchActivity.retainedState;
                if (pendingAd != null) {
                    pendingAd.show(launchActivity);
                }
                return unit;
            case 1:
                FullScreenAd ad = (FullScreenAd) obj;
                LogRoot.logger.tag("");
                Logger.debug();
                launchActivity.retainedState = ad;
                launchActivity.showActionButtons();
                ad.setFullScreenContentCallback(new AdCallback());
                return unit;
            default:
                ((Boolean) obj).getClass();
                LogRoot.logger.tag("");
                Logger.debug();
                launchActivity.retainedState = null;
                launchActivity.showActionButtons();
                return unit;
        }
    }
}
