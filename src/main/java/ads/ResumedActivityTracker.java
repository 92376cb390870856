/*
 * Tracks which activity is in the foreground using application-wide activity lifecycle callbacks.
 * A resume stores the activity and its destruction clears it; every other callback, including the
 * lifecycle observer hook, does nothing. Callers read currentActivity, which is null before the
 * first resume and after the stored activity is destroyed.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Keeps the activity that was resumed last, until it is destroyed. */
public final class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    public Application application;
    public Activity currentActivity;

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume overwrites the field, so the activity resumed last is the one kept.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check means that destroying an older activity after a newer one has resumed
        // keeps the newer one.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
