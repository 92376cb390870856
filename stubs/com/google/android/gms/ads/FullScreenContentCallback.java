// Stand-in for GMA FullScreenContentCallback.
package com.google.android.gms.ads;

/**
 * Only three callbacks are present, while the GMA class also has onAdClicked and
 * onAdFailedToShowFullScreenContent.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
