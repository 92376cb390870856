// Stand-in for GMA InterstitialAd under an alias.
package fullscreen;

public abstract class FullScreenAd extends ads.InterstitialHandle {
}
