package com.selronor.batteryalarm.di;

import ads.ResumedActivityTracker;

import app.registry.ComponentHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import setup.AppComponentSupplier;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.util.NetworkUtil;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Application entry point; onCreate injects first, publishes the static instance, then starts the
 * ad-count read and activity tracking.
 */
public final class App extends Application implements GeneratedComponentManager {
    public static int initCount;
    public static App instance;
    public static int sequence = 1;
    public boolean injected = false;


    // Holds the application's generated component
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(

        new AppComponentSupplier()

    );

    /**
     * Injects once, then runs Application.onCreate()
     */
    public final void injectIfNeeded() {
        // The flag makes the component build happen once, but super.onCreate() still runs on every
        // call.
        if (!injected) {
            injected = true;
            // Creates the application component
            ((ComponentHolder) componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }


    // Interface method implementation for generated component access
    @Override
    public final Object generatedComponent() {

        return componentManager.generatedComponent();

    }


    @Override
    public final void onCreate() {
        // Injects and runs super.onCreate() before the rest of the setup
        injectIfNeeded();

        // Set only after injection and super.onCreate(), so readers of instance see an injected
        // application.
        instance = this;

        FirebaseDatabase database = FirebaseDatabase.getInstance();

        // Reads the stored ad count once at startup
        DatabaseReference adCountRef = database.getReference("ad_count");
        adCountRef.get()
                .addOnSuccessListener(snapshot -> {
                    // A missing node yields null, which leaves initCount at its previous value (0
                    // until the first successful read).
                    Integer count = snapshot.getValue(Integer.class);
                    if (count != null) {
                        initCount = count;
                    }
                })
                .addOnFailureListener(error -> {
                });

        // The tracker is attached, both as activity callbacks and to the process lifecycle, only when
        // the device is online.
        if (NetworkUtil.isOnline(this)) {
            ResumedActivityTracker resumedActivityTracker = new ResumedActivityTracker();
            resumedActivityTracker.application = this;
            this.registerActivityLifecycleCallbacks(resumedActivityTracker);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(resumedActivityTracker);
        }


    }



}
