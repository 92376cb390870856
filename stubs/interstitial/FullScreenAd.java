// Stand-in for GMA InterstitialAd under an alias; show(Context) forwards to show(Activity).
package interstitial;

import android.app.Activity;
import android.content.Context;

public abstract class FullScreenAd extends com.google.android.gms.ads.interstitial.InterstitialAd implements InterstitialAdController {
    @Override
    public void show(Context context) {
        show(context instanceof Activity ? (Activity) context : null);
    }
}
