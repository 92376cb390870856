// Stand-in for GMA FullScreenContentCallback under named methods (dismissed, shown).
package adevents;

public abstract class AdEventCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdDismissed() {
    }

    public void onAdShown() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdShown();
    }
}
