// Stand-in for the GMA background init runnable.
package adclient;

import android.content.Context;

public final class InitTask implements Runnable {
    private final SettingsManager settings;
    private final Context context;

    public InitTask(SettingsManager settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.initialize(context);
    }
}
