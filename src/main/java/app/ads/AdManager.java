/*
 * Starts the mobile ads SDK once per process, loads interstitial and native ads, and fills native
 * ad views from a loaded ad. Initialization is guarded twice: first by a static flag, then by the
 * settings manager's own state under its lock. It then runs on a background executor or on the
 * calling thread, depending on runtime flags. Both native loaders build a loader whose receiver
 * and listener share one Holder. The two bind methods register asset views with the NativeAdView,
 * fill or hide them from the ad, and attach the ad last.
 */
package app.ads;

import adviews.NativeAdBinding;

import adclient.AdMedia;
import adclient.FlagConfig;
import adclient.InitListener;
import adclient.InitTask;
import adclient.RequestData;
import adclient.RequestMapper;
import adclient.RequestParams;
import adclient.SettingsManager;

import adsdk.Loader;
import adsdk.LoaderBuilder;
import adsdk.Request;

import adutil.AdExecutors;
import adutil.AdLog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.Ub;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.Xa;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.u8;
import com.selronor.batteryalarm.presentation.splash.LaunchActivity;

import core.NativeAdMediaBinding;

import kotlin.jvm.functions.Function1;

import lang.Checks;
import lang.Holder;

import listeners.NativeAdReceiver;

import tasks.Task;

import util.RequestBuilder;

import views.ViewVisibility;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdManager {
    /**
     * Set by the first initializeAds call and never reset here, so later calls return at once even
     * if that first attempt failed.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static boolean isShowingInterstitial;
    public static boolean isAdClosed;
    public Object sfAd;

    /**
     * The body is empty, so it does nothing unless a subclass overrides it.
     */
    public void loadAd() {
    }

    public static final void initializeAds(LaunchActivity activity) {
        // getAndSet makes the check and the claim one atomic step, so only one caller ever gets
        // past it.
        if (AdManager.initialized.getAndSet(true)) {
            return;
        }
        SettingsManager settings = SettingsManager.getInstance();
        Object lock;
        lock = settings.stateLock;
        // If another path already started or finished initialization, this one backs off without
        // touching the settings manager.
        synchronized (lock) {
            if (settings.initializing) {
                return;
            }
            if (settings.initialized) {
                return;
            }
            // Set under stateLock so a racing caller sees it. This method never clears it.
            settings.initializing = true;
        }
        synchronized (settings.managerLock) {
            try {
                // keeps the checked RemoteException catch valid
                if (false) {
                    throw (RemoteException) null;
                }
                settings.attach(activity);
                settings.remote.setInitListener(new InitListener(0, settings));
                settings.remote.setAdapterCreator(new Xa());
                settings.config.getClass();
                settings.config.getClass();
            } catch (RemoteException e) {
                // A remote failure here is only logged, and the dispatch below still runs.
                AdLog.warn("MobileAdsSettingManager initialization failed", e);
            }
            W7.a(activity);
            // When flag W7.gb reads false, initialization always runs on the calling thread. When
            // it reads true, u8.a.p() sends it to the primary executor, otherwise u8.b.p() sends
            // it to the secondary one, and otherwise it runs here. Example: u8.a false, u8.b true
            // and the flag true picks the secondary executor with task kind 1.
            initDispatch: {
                if ((Boolean) u8.a.p()) {
                    S7 initFlag = W7.gb;
                    if ((Boolean) FlagConfig.INSTANCE.reader.read(initFlag)) {
                        AdLog.info("Initializing on bg thread");
                        AdExecutors.primary.execute(new InitTask(settings, activity, 0));
                        // Leaves the labelled block so the calling-thread fallbacks below do not
                        // also run.
                        break initDispatch;
                    }
                }
                if ((Boolean) u8.b.p()) {
                    S7 initFlag = W7.gb;
                    if ((Boolean) FlagConfig.INSTANCE.reader.read(initFlag)) {
                        AdExecutors.secondary.execute(new InitTask(settings, activity, 1));
                    } else {
                        AdLog.info("Initializing on calling thread");
                        settings.initialize(activity);
                    }
                } else {
                    AdLog.info("Initializing on calling thread");
                    settings.initialize(activity);
                }
            }
        }
    }

    /**
     * Through AdLoadCallback, a loaded Interstitial goes to onLoaded and a failure sends TRUE to
     * onFailed.
     */
    public static final void loadInterstitial(Context context, String adUnitId, Function1 onLoaded, Function1 onFailed) {
        Checks.requireParam(context, "<this>");
        RequestBuilder builder = new RequestBuilder(5);
        Interstitial.load(context, adUnitId, new Request(builder), new AdLoadCallback(onFailed, onLoaded));
    }

    /**
     * Loads one native ad for an AppCompatActivity. The container is shown or hidden, and onLoaded
     * is called, by the AdCallbackWrapper in mode 0.
     */
    public static final void loadNativeAd(AppCompatActivity activity, String adUnitId, FrameLayout container, Function1 onLoaded) {
        // Shared by the receiver and the listener, so the listener's onAdLoaded reads whatever the
        // receiver left in it.
        Holder adHolder = new Holder();
        LoaderBuilder builder = new LoaderBuilder(activity, adUnitId);
        builder.forNativeAd(new NativeAdReceiver(adHolder, activity, container, 6));
        builder.withListener(new AdCallbackWrapper(container, adHolder, onLoaded, 0));
        Loader loader = builder.build();
        RequestParams params = new RequestParams();
        // Every request registers the same fixed test device id.
        params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData request = new RequestData(params);
        Context context = loader.context;
        W7.a(context);
        // When both u8.c.p() and flag W7.hb read true, the load is queued on the secondary
        // executor and this method returns before it runs. Otherwise the load is sent
        // synchronously below.
        if ((Boolean) u8.c.p()) {
            S7 loadFlag = W7.hb;
            if ((Boolean) FlagConfig.INSTANCE.reader.read(loadFlag)) {
                AdExecutors.secondary.execute(new Task(loader, 12, request));
                return;
            }
        }
        try {
            // keeps the checked RemoteException catch valid
            if (false) {
                throw (RemoteException) null;
            }
            loader.remote.loadAd(RequestMapper.toParcel(context, request));
        } catch (RemoteException e) {
            // A remote failure is only logged. Neither callback is invoked from here, so the
            // container keeps its current visibility.
            AdLog.error("Failed to load ad.", e);
        }
    }

    /**
     * Same flow as loadNativeAd, but it accepts any Activity, null-checks it first, and uses
     * receiver kind 5 and wrapper mode 1.
     */
    public static final void loadNativeAdForActivity(Activity activity, String adUnitId, FrameLayout container, Function1 onLoaded) {
        Checks.requireParam(activity, "<this>");
        Holder adHolder = new Holder();
        LoaderBuilder builder = new LoaderBuilder(activity, adUnitId);
        builder.forNativeAd(new NativeAdReceiver(adHolder, activity, container, 5));
        builder.withListener(new AdCallbackWrapper(container, adHolder, onLoaded, 1));
        Loader loader = builder.build();
        RequestParams params = new RequestParams();
        params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData request = new RequestData(params);
        Context context = loader.context;
        W7.a(context);
        if ((Boolean) u8.c.p()) {
            S7 loadFlag = W7.hb;
            if ((Boolean) FlagConfig.INSTANCE.reader.read(loadFlag)) {
                AdExecutors.secondary.execute(new Task(loader, 12, request));
                return;
            }
        }
        try {
            // keeps the checked RemoteException catch valid
            if (false) {
                throw (RemoteException) null;
            }
            loader.remote.loadAd(RequestMapper.toParcel(context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }

    /**
     * Binds a native ad to a layout without a media view. Only headline, call-to-action and icon
     * are registered with the NativeAdView; body and rating are filled but not registered.
     */
    public static final void bindNativeAdView(Ub ad, NativeAdBinding binding) {
        NativeAdView root = (NativeAdView) binding.root;
        Checks.requireValue(root, "getRoot(...)");
        TextView headline = (TextView) binding.headline;
        root.setHeadlineView(headline);
        AppCompatButton callToAction = (AppCompatButton) binding.callToAction;
        root.setCallToActionView(callToAction);
        ImageView icon = (ImageView) binding.icon;
        root.setIconView(icon);
        headline.setText(ad.c());
        String bodyText = ad.i();
        TextView body = (TextView) binding.body;
        body.setText(bodyText);
        if (ad.f() == null) {
            // setVisibility(4) is View.INVISIBLE, which keeps the button's layout space. The icon
            // instead goes through ViewVisibility.hide.
            callToAction.setVisibility(4);
        } else {
            ViewVisibility.show(callToAction);
            callToAction.setText(ad.f());
        }
        nc iconImage = ad.c;
        if (iconImage == null) {
            ViewVisibility.hide(icon);
        } else {
            icon.setImageDrawable(iconImage != null ? (Drawable) iconImage.z : null);
            ViewVisibility.show(icon);
        }
        Double rating = ad.h();
        RatingBar ratingBar = (RatingBar) binding.rating;
        if (rating == null) {
            ratingBar.setVisibility(4);
        } else {
            // The rating is read again and checked non-null before unboxing. For example, a rating
            // of 4.5 shows as 4.5f on the bar.
            Double starRating = ad.h();
            Checks.requireNonNull(starRating);
            ratingBar.setRating((float) starRating.doubleValue());
            ViewVisibility.show(ratingBar);
        }
        if (ad.i() == null) {
            body.setVisibility(4);
        } else {
            ViewVisibility.show(body);
            body.setText(ad.i());
        }
        // The ad is attached only after every asset view has been registered and filled.
        root.setNativeAd(ad);
        AdMedia media = ad.g();
        if (media != null) {
            media.refresh();
        }
    }

    /**
     * Like bindNativeAdView, but it also registers the media, star rating and store views, and
     * sets media content only when the ad has some.
     */
    public static final void bindNativeAdViewWithMedia(Ub ad, NativeAdMediaBinding binding) {
        NativeAdView root = (NativeAdView) binding.root;
        Checks.requireValue(root, "getRoot(...)");
        MediaView mediaView = (MediaView) binding.media;
        root.setMediaView(mediaView);
        TextView headline = (TextView) binding.headline;
        root.setHeadlineView(headline);
        AppCompatButton callToAction = (AppCompatButton) binding.callToAction;
        root.setCallToActionView(callToAction);
        ImageView icon = (ImageView) binding.icon;
        root.setIconView(icon);
        RatingBar ratingBar = (RatingBar) binding.rating;
        root.setStarRatingView(ratingBar);
        TextView store = (TextView) binding.store;
        root.setStoreView(store);
        headline.setText(ad.c());
        AdMedia media = ad.g();
        if (media != null) {
            mediaView.setMediaContent(media);
        }
        if (ad.f() == null) {
            callToAction.setVisibility(4);
        } else {
            ViewVisibility.show(callToAction);
            callToAction.setText(ad.f());
        }
        nc iconImage = ad.c;
        if (iconImage == null) {
            ViewVisibility.hide(icon);
        } else {
            icon.setImageDrawable(iconImage != null ? (Drawable) iconImage.z : null);
            ViewVisibility.show(icon);
        }
        if (ad.h() == null) {
            ratingBar.setVisibility(4);
        } else {
            Double starRating = ad.h();
            Checks.requireNonNull(starRating);
            ratingBar.setRating((float) starRating.doubleValue());
            ViewVisibility.show(ratingBar);
        }
        String bodyText = ad.i();
        TextView body = (TextView) binding.body;
        if (bodyText == null) {
            body.setVisibility(4);
        } else {
            ViewVisibility.show(body);
            body.setText(ad.i());
        }
        // The store view is made INVISIBLE when ad.b() is null, like the other optional text
        // fields.
        if (ad.b() == null) {
            store.setVisibility(4);
        } else {
            ViewVisibility.show(store);
            store.setText(ad.b());
        }
        // The ad is attached last here too, after all seven asset views are registered and filled.
        root.setNativeAd(ad);
        AdMedia loadedMedia = ad.g();
        if (loadedMedia != null) {
            loadedMedia.refresh();
        }
    }
}
