// Stand-in for GMA MobileAdsSettingManager: initialisation only sets its flags.
package adclient;

import android.content.Context;

public final class SettingsManager {
    private static SettingsManager instance;
    public final Object stateLock = new Object();
    public final Object managerLock = new Object();
    public final SettingsManager remote = this;
    public final Object config = new Object();
    public boolean initializing, initialized;
    public Context context;

    public static synchronized SettingsManager getInstance() {
        if (instance == null) instance = new SettingsManager();
        return instance;
    }

    public void attach(Context context) {
        this.context = context;
    }

    public void setInitListener(InitListener listener) {
    }

    public void setAdapterCreator(com.google.android.gms.internal.ads.Xa creator) {
    }

    public void initialize(Context context) {
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
        }
    }
}
