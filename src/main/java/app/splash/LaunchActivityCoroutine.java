/*
 * Acts as a coroutine body that starts loading the splash interstitial for LaunchActivity. It
 * reads the ad unit id from string resources and passes AdManager a loaded callback and a failed
 * callback. invoke builds a fresh copy bound to the given continuation and runs it at once. The
 * block finishes without suspending and returns Unit.
 */
package app.splash;

import kotlin.Unit;

import continuation.Continuation;

import coroutines.SuspendBlock;

import app.ads.AdManager;

import app.util.AppUtil;

import checks.NullChecks;

import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.splash.LaunchActivity;

import kotlin.jvm.functions.Function2;

import scope.CoroutineScope;

public final class LaunchActivityCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final LaunchActivity activity;

    public LaunchActivityCoroutine(LaunchActivity launchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = launchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchActivityCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LaunchActivityCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with carries a failure, before any loading starts.
        AppUtil.throwIfFailure(obj);
        LaunchActivity launchActivity = this.activity;
        String adUnitId = launchActivity.getResources().getString(R.string.admob_interstitial_splash);
        NullChecks.checkValueNotNull(adUnitId, "getString(...)");
        // Variant 1 stores the loaded ad, and variant 2 reaches the default branch that clears it.
        AdManager.loadInterstitial(launchActivity, adUnitId, new LaunchActivityCallback(launchActivity, 1), new LaunchActivityCallback(launchActivity, 2));
        return Unit.INSTANCE;
    }
}
