/*
 * When consent information finishes updating, builds an AdErrorHandler from the stored settings
 * and launch activity and runs its onAdError with a null error; nothing else happens on success.
 */
package consent;

import app.ads.AdErrorHandler;

import com.selronor.batteryalarm.presentation.splash.LaunchActivity;

import core.ConsentSettings;

/** On a consent update (no form needed) hands the refreshed state to AdErrorHandler. */
public final class ConsentUpdateCallback implements ConsentSettings.OnConsentInfoUpdateSuccessListener {
    public final LaunchActivity activity;
    public final ConsentSettings info;

    /**
     * kind is accepted but never stored or read.
     */
    public ConsentUpdateCallback(LaunchActivity activity, int kind, ConsentSettings info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        new AdErrorHandler(info, activity).onAdError(null);
    }
}
