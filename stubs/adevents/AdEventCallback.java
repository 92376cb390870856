// Stand-in for GMA FullScreenContentCallback under named methods (dismissed, shown).
package adevents;

public abstract class AdEventCallback extends I1.r_2 {
    public void onAdDismissed() {
    }

    public void onAdShown() {
    }

    @Override
    public void a() {
        onAdDismissed();
    }

    @Override
    public void e() {
        onAdShown();
    }
}
