/*
 * Routes full-screen ad callbacks to one of three handlers chosen by kind, with target holding the
 * object that handler acts on. Kind 0 updates a HomeFragment and the static interstitial state,
 * kind 1 passes open and close on to the y field of an hr target, and kind 2 drives an AdManager.
 * The static flags are set on show or impression and cleared on dismissal, so each pair stays in
 * step only when both callbacks arrive.
 */
package app.battery.background;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.eb;
import com.google.android.gms.internal.ads.hr;
import com.selronor.batteryalarm.di.App;
import com.selronor.batteryalarm.presentation.fragments.HomeFragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import U1.j;
import S1.k_2;
import j2.y_2;
import app.ads.AdManager;

import logging.Logger;

// kind: 0 = home interstitial, 1 = mediation adapter listener, 2 = ad manager
public final class AdLifecycleTask extends FullScreenContentCallback {
    /**
     * Picks the branch in every callback: a value other than 0, 1 or 2 falls to the AdManager
     * branch on dismissal and is ignored by the other two callbacks.
     */
    public final int kind;
    /**
     * Kept untyped so one field serves every kind; each branch casts it, so a target that doesn't
     * match kind throws ClassCastException only when the callback fires.
     */
    public final Object target;

    public AdLifecycleTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 1; only target is stored.
     */
    public AdLifecycleTask(AbstractAdViewAdapter adapter, j target) {
        super();
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                App.sequence = App.initCount;
                AdManager.isShowingInterstitial = true;
                break;
            case 2:
                Logger.debug(new Object[0]);
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // The static ad and the showing flag are cleared before showDialog(), so the
                // dialog starts with no interstitial held and the flag already reading closed.
                HomeFragment.interstitialAd = null;
                AdManager.isShowingInterstitial = false;
                ((HomeFragment) this.target).showDialog();
                break;
            case 1:
                hr listener = (hr) this.target;
                y_2.d("#008 Must be called on the main UI thread.");
                k_2.d("Adapter called onAdClosed.");
                // A RemoteException from the call is caught here, so it never escapes the SDK
                // callback.
                try {
                    ((eb) listener.y).c();
                    break;
                } catch (RemoteException e) {
                    k_2.k("#007 Could not call remote method.", e);
                    break;
                }
            default:
                AdManager adManager = (AdManager) this.target;
                // sfAd is cleared and isAdClosed set before loadAd(), so the reload begins from
                // the closed state.
                adManager.sfAd = null;
                AdManager.isAdClosed = true;
                adManager.loadAd();
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 2:
                // Reset on open. This pairs with onAdDismissedFullScreenContent(), which sets it back to true.
                AdManager.isAdClosed = false;
                break;
            case 1:
                hr listener = (hr) this.target;
                y_2.d("#008 Must be called on the main UI thread.");
                k_2.d("Adapter called onAdOpened.");
                try {
                    ((eb) listener.y).b();
                } catch (RemoteException e) {
                    k_2.k("#007 Could not call remote method.", e);
                }
                break;
        }
    }
}
