/*
 * Sets the shared AdState.isShowingAd flag true while a full-screen ad is on screen and false once
 * it is dismissed.
 */
package app.splash;

import adevents.AdEventCallback;

import app.ads.AdState;

public final class AdCallback extends AdEventCallback {
    @Override // adevents.AdEventCallback
    public final void onAdDismissed() {
        AdState.isShowingAd = false;
    }

    @Override // adevents.AdEventCallback
    public final void onAdShown() {
        AdState.isShowingAd = true;
    }
}
