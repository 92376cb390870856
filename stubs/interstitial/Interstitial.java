// Stand-in for GMA InterstitialAd: the loaded ad object the stand-in SDK hands out.
package interstitial;

public class Interstitial extends fullscreen.FullScreenAd {
}
