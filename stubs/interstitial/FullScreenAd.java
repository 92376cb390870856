// Stand-in for GMA InterstitialAd under an alias; show forwards to T1.a_2.c.
package interstitial;

import android.app.Activity;
import android.content.Context;

public abstract class FullScreenAd extends T1.a_2 implements InterstitialAdController {
    public void show(Activity activity) {
        c(activity);
    }

    @Override
    public void show(Context context) {
        c(context instanceof Activity ? (Activity) context : null);
    }
}
