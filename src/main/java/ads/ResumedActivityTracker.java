package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.v_2;
import androidx.lifecycle.w_2;

/** Keeps the activity that was resumed last, until it is destroyed. */
public final class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks, v_2 {
    public Application application;
    public Activity currentActivity;

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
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
    public void onStateChanged(w_2 source, LifecycleEvent event) {
    }
}
