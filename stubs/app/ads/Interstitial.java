// Stand-in for GMA InterstitialAd under the name AdManager resolves in its own package (static load).
package app.ads;

public abstract class Interstitial extends com.google.android.gms.ads.interstitial.InterstitialAd {
}
