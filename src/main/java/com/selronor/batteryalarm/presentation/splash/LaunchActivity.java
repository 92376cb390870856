/*
 * Launch screen. It sets up edge-to-edge system bars, sends a consent information update request
 * and may start ad initialisation. It then either runs LaunchActivityCoroutine in the lifecycle
 * scope when online, or reveals the start button at once when offline. The binding is lazy and is
 * first built when onCreate passes its root to setContentView. showActionButtons reads the same
 * binding to swap the loading view for the start button, and the start button's click handler is
 * set on every path.
 */
package com.selronor.batteryalarm.presentation.splash;

import consent.ConsentUpdateCallback;

import inflaters.BindingInitializer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Lazy;
import kotlin.LazyKt;

import a3.e_2;

import app.ads.AdManager;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;

import bindings.LaunchBinding;

import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi23;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;

import callbacks.ConsentFailureCallback;

import click.ClickUtil;

import app.util.NetworkUtil;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.concurrent.atomic.AtomicBoolean;

import views.ViewVisibility;

import app.splash.LaunchActivityCallback;
import app.splash.LaunchActivityCoroutine;

import v2.J_2;
import v2.O_2;
import v2.c_2;
import v2.v_2;

public final class LaunchActivity extends AppCompatActivity {

    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

    public InterstitialAd retainedState;

    public final Lazy binding;


    public LaunchActivity() {
        // The binding is created on its first getValue, which happens in onCreate after
        // super.onCreate.
        BindingInitializer initializer = new BindingInitializer(4, this);
        this.binding = LazyKt.lazy(initializer);
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The status bar style uses 0, a transparent colour, for both scrims, while the navigation
        // bar uses the library's default light and dark scrims; both choose between them with
        // DETECT_DARK_MODE.
        final Function1 detectDarkMode = SystemBarStyle.DETECT_DARK_MODE;
        final SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
        final SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.DEFAULT_LIGHT_SCRIM, EdgeToEdge.DEFAULT_DARK_SCRIM, detectDarkMode);
        final View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        final Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Both flags come from the same detectDarkMode on the same Resources, so they always hold the
        // same value.
        final boolean statusBarIsDark = (Boolean) detectDarkMode.invoke(resources);
        final boolean navigationBarIsDark = (Boolean) detectDarkMode.invoke(decorView.getResources());

        final int sdkInt = Build.VERSION.SDK_INT;
        // Picks the setup class by API level: 29 and up, 26 to 28, otherwise the API 23 variant.
        // For example, an SDK_INT of 27 gets EdgeToEdgeApi26.
        EdgeToEdgeImpl impl = sdkInt >= 29 ? new EdgeToEdgeApi29() : sdkInt >= 26 ? new EdgeToEdgeApi26() : new EdgeToEdgeApi23();
        final Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        impl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);

        // The bar setup runs before super.onCreate, so the window is already configured when the
        // content view is attached.
        super.onCreate(savedInstanceState);
        setContentView(((LaunchBinding) binding.getValue()).root);

        // Refresh the consent information before initialising ads
        final AtomicBoolean initialized = AdManager.initialized;
        final e_2 params = new e_2();
        final O_2 consentInformation = (O_2) ((J_2) c_2.d(this).D).b_3();
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        final ConsentUpdateCallback onUpdated = new ConsentUpdateCallback(this, 8, consentInformation);
        final ConsentFailureCallback onFailed = new ConsentFailureCallback(15);
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        final c_2 requester = consentInformation.b;
        requester.getClass();
        // The request carries the activity, a newly built e_2 and both callbacks, so its outcome
        // is reported through ConsentUpdateCallback or ConsentFailureCallback.
        final c1.o_2 request = new c1.o_2(requester, this, params, onUpdated, onFailed, 4, false);
        ((v_2) requester.z).execute(request);
        // Ads are initialised here only if a() on the current consent object already returns true;
        // otherwise onCreate does not start them.
        if (consentInformation.a()) {
            AdManager.initializeAds(this);
        }

        // The coroutine is tied to the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        if (NetworkUtil.isOnline(this)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchActivityCoroutine(this, null));
        } else {
            showActionButtons();
        }

        // The handler is set on every path, so the button responds whenever it becomes visible.
        ClickUtil.setOnClick(
                ((LaunchBinding) binding.getValue()).startButton,
                new LaunchActivityCallback(this, 0)
        );
    }

    /**
     * Shows the start button and hides the loading view, both taken from the lazy binding, which
     * onCreate has already built.
     */
    public final void showActionButtons() {
        final Lazy bindingLazy = binding;
        ViewVisibility.show(((LaunchBinding) bindingLazy.getValue()).startButton);
        ViewVisibility.hide(((LaunchBinding) bindingLazy.getValue()).loadingView);
    }
}
