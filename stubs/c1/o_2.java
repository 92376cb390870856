// Stand-in for the UMP consent-update request: it succeeds at once ("not required").
package c1;

import android.app.Activity;

import core.ConsentSettings;

public final class o_2 implements Runnable {
    private final ConsentSettings.OnConsentInfoUpdateSuccessListener ok;

    /**
     * Only the success listener is kept, and the requester and failure listener are ignored, so
     * every run reports success and never failure.
     */
    public o_2(v2.c_2 requester, Activity activity, Object params, ConsentSettings.OnConsentInfoUpdateSuccessListener ok,
            ConsentSettings.OnConsentInfoUpdateFailureListener fail, int kind, boolean flag) {
        this.ok = ok;
    }

    @Override
    public void run() {
        ok.onConsentInfoUpdateSuccess();
    }
}
