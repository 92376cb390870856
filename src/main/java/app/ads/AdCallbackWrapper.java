/*
 * Adapts ad SDK event callbacks to two uses, picked by mode. In modes 0 and 1 it shows or hides a
 * native ad container and hands the loaded NativeAd to a callback. In mode 2 it updates an ad
 * view's video control on load or failure and forwards events to a replaceable delegate. The three
 * Object fields change meaning with mode, so each branch casts them to the types its constructor
 * stored. In mode 2 the delegate is read only while holding the lock object, and it starts out
 * null, so events are dropped until something assigns it.
 */
package app.ads;

import media.VideoControl;

import adsdk.AdEvents;
import adsdk.LoadFailure;

import adclient.AdManagerBinder;
import adclient.AdViewState;
import adclient.VideoHandle;

import adutil.AdLog;

import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

import lang.Holder;

import views.ViewVisibility;

public final class AdCallbackWrapper extends AdEvents {
    // 0 and 1: native ad container callbacks, 2: forwarding wrapper of an ad view
    public final int mode;
    /**
     * The Function1 callback in modes 0 and 1, or the AdViewState owner in mode 2.
     */
    public final Object callbackOrOwner;
    /**
     * The native ad container in modes 0 and 1; in mode 2 a lock object, created per instance,
     * that guards every read of the delegate.
     */
    public final Object viewOrLock;
    /**
     * Not final: the Holder shared with the native ad receiver in modes 0 and 1, or the AdEvents
     * delegate in mode 2. No code in this class assigns it after construction.
     */
    public Object holderOrDelegate;

    /**
     * Mode 2 constructor. Each wrapper gets its own lock object, so two wrappers never block each
     * other, and the delegate field stays null.
     */
    public AdCallbackWrapper(AdViewState state) {
        super();
        mode = 2;
        callbackOrOwner = state;
        viewOrLock = new Object();
    }

    @Override
    public void onAdClicked() {
        // Only mode 2 forwards clicks. The native container modes ignore them.
        switch (mode) {
            case 2:
                synchronized (viewOrLock) {
                    AdEvents delegate = (AdEvents) this.holderOrDelegate;
                    if (delegate != null) {
                        delegate.onAdClicked();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure failure) {
        switch (mode) {
            case 0:
                ViewVisibility.hide((FrameLayout) viewOrLock);
                return;
            case 1:
                ViewVisibility.hide((FrameLayout) viewOrLock);
                return;
            // Any mode other than 0 or 1 lands here and casts callbackOrOwner to AdViewState, so
            // the load callbacks only work with modes 0, 1 and 2.
            default:
                {
                    AdViewState state = (AdViewState) callbackOrOwner;
                    VideoControl video = (VideoControl) state.video;
                    AdManagerBinder manager = (AdManagerBinder) state.manager;
                    // handle stays null when there is no manager or the remote call throws, and
                    // the video control is then attached to null.
                    VideoHandle handle = null;
                    if (manager != null) {
                        try {
                            // keeps the checked RemoteException catch valid
                            if (false) {
                                throw (RemoteException) null;
                            }
                            handle = manager.getVideoHandle();
                        } catch (RemoteException e) {
                            AdLog.severe("#007 Could not call remote method.", e);
                        }
                    }
                    // The remote lookup and the attach run outside the lock. Only reading and
                    // calling the delegate is guarded, and the video control is updated before the
                    // delegate hears of the failure.
                    video.attach(handle);
                    synchronized (viewOrLock) {
                        AdEvents delegate = (AdEvents) this.holderOrDelegate;
                        if (delegate != null) {
                            delegate.onAdFailedToLoad(failure);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onAdImpression() {
        // Same rule as for clicks: impressions reach the delegate only in mode 2.
        switch (mode) {
            case 2:
                synchronized (viewOrLock) {
                    AdEvents delegate = (AdEvents) this.holderOrDelegate;
                    if (delegate != null) {
                        delegate.onAdImpression();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                {
                    ViewVisibility.show((FrameLayout) viewOrLock);
                    // This is the holder that AdManager also gives to the NativeAdReceiver. If it
                    // is still empty, the container is shown but the callback is skipped.
                    NativeAd ad = (NativeAd) ((Holder) this.holderOrDelegate).value;
                    if (ad != null) {
                        ((Function1) callbackOrOwner).invoke(ad);
                    }
                    return;
                }
            // Mode 1 behaves exactly like mode 0. Only the caller that built the wrapper differs.
            case 1:
                {
                    ViewVisibility.show((FrameLayout) viewOrLock);
                    NativeAd ad = (NativeAd) ((Holder) this.holderOrDelegate).value;
                    if (ad != null) {
                        ((Function1) callbackOrOwner).invoke(ad);
                    }
                    return;
                }
            default:
                {
                    AdViewState state = (AdViewState) callbackOrOwner;
                    VideoControl video = (VideoControl) state.video;
                    AdManagerBinder manager = (AdManagerBinder) state.manager;
                    VideoHandle handle = null;
                    if (manager != null) {
                        try {
                            // keeps the checked RemoteException catch valid
                            if (false) {
                                throw (RemoteException) null;
                            }
                            handle = manager.getVideoHandle();
                        } catch (RemoteException e) {
                            AdLog.severe("#007 Could not call remote method.", e);
                        }
                    }
                    // As on failure, the video control is attached first, with a null handle if
                    // the lookup failed, and then the delegate receives onAdLoaded.
                    video.attach(handle);
                    synchronized (viewOrLock) {
                        AdEvents delegate = (AdEvents) this.holderOrDelegate;
                        if (delegate != null) {
                            delegate.onAdLoaded();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onAdOpened() {
        switch (mode) {
            case 2:
                synchronized (viewOrLock) {
                    AdEvents delegate = (AdEvents) this.holderOrDelegate;
                    if (delegate != null) {
                        delegate.onAdOpened();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (mode) {
            case 2:
                synchronized (viewOrLock) {
                    AdEvents delegate = (AdEvents) this.holderOrDelegate;
                    if (delegate != null) {
                        delegate.onAdClosed();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Constructor for modes 0 and 1. AdManager passes 0 for AppCompatActivity loads and 1 for
     * plain Activity loads, along with the same adHolder it hands to the receiver.
     */
    public AdCallbackWrapper(FrameLayout container, Holder adHolder, Function1 onLoaded, int mode) {
        super();
        this.mode = mode;
        viewOrLock = container;
        holderOrDelegate = adHolder;
        callbackOrOwner = onLoaded;
    }
}
