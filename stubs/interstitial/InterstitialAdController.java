// Stand-in for GMA InterstitialAd under the app's interface alias.
package interstitial;

import android.content.Context;

public interface InterstitialAdController {
    void show(Context context);
}
