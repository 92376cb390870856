package com.selronor.batteryalarm.presentation.splash;

import consent.ConsentUpdateCallback;

import inflaters.BindingInitializer;

import T1.a_2;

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

import c.D_2;
import c.E_2;
import c.m_2;
import c.n_2;
import c.o_2;
import c.p_2;
import c.q_2;

import callbacks.ConsentFailureCallback;

import app.util.NetworkUtil;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.concurrent.atomic.AtomicBoolean;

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

    public a_2 retainedState;

    public final Lazy binding;


    public LaunchActivity() {
        BindingInitializer initializer = new BindingInitializer(4, this);
        this.binding = LazyKt.lazy(initializer);
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The system bars are set up before super.onCreate and before the content view is set.
        final int a = m_2.a;
        final Function1 r = D_2.y;
        final E_2 d = new E_2(0, 0, r);
        final int a2 = m_2.a;
        final int b2 = m_2.b;
        final E_2 d2 = new E_2(a2, b2, r);
        final View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        final Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        final Function1 resolver = r;
        // Both flags come from the same resolver on the same Resources, so they always hold the
        // same value.
        final boolean statusBarIsDark = (boolean) (Boolean) resolver.invoke(resources);
        final boolean navigationBarIsDark = (boolean) (Boolean) resolver.invoke(decorView.getResources());

        final int sdkInt = Build.VERSION.SDK_INT;
        // The implementation is chosen by API level: 29 and up, 26 to 28, and anything older.
        q_2 impl = sdkInt >= 29 ? new p_2() : sdkInt >= 26 ? new o_2() : new n_2();
        final Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        impl.a(d, d2, window, decorView, statusBarIsDark, navigationBarIsDark);

        super.onCreate(savedInstanceState);
        setContentView(((LaunchBinding) binding.getValue()).root);

        // Refresh the consent information before initialising ads
        final AtomicBoolean initialized = AdManager.initialized;
        final e_2 params = new e_2();
        final O_2 consentInformation = (O_2) ((J_2) c_2.d(this).D).b_3();
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        final ConsentUpdateCallback onUpdated = new ConsentUpdateCallback(this, 8, consentInformation);
        final ConsentFailureCallback onFailed = new ConsentFailureCallback(15);
        // The flag is written under the lock object c, so readers that use the same lock see the
        // change.
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        final c_2 requester = consentInformation.b;
        requester.getClass();
        final c1.o_2 request = new c1.o_2(requester, this, params, onUpdated, onFailed, 4, false);
        ((v_2) requester.z).execute(request);
        // Ads start here only if the check already passes at this point; the update callback
        // handles the refreshed state separately.
        if (consentInformation.a()) {
            AdManager.initializeAds(this);
        }

        // When the check passes, the coroutine runs on this activity's lifecycle scope; otherwise
        // the start button is shown at once.
        if (NetworkUtil.isOnline(this)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchActivityCoroutine(this, null));
        } else {
            showActionButtons();
        }

        o2.a_2.c(
                ((LaunchBinding) binding.getValue()).startButton,
                new LaunchActivityCallback(this, 0)
        );
    }

    /**
     * Shows the start button and hides the loading view.
     */
    public final void showActionButtons() {
        final Lazy bindingLazy = binding;
        o2.a_2.O(((LaunchBinding) bindingLazy.getValue()).startButton);
        o2.a_2.B(((LaunchBinding) bindingLazy.getValue()).loadingView);
    }
}
