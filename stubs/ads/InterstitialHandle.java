// Stand-in for GMA InterstitialAd under an alias.
package ads;

public abstract class InterstitialHandle extends interstitial.FullScreenAd {
}
