// Stand-in for GMA AdLoadCallback.
package callbacks;

public abstract class BaseLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(adsdk.LoadFailure failure) {
    }
}
