/*
 * Handles an ad error by logging its code and message. If the consent settings still allow ad
 * requests, it then starts the one-time ads initialization for the launch activity, which
 * AdManager turns into a no-op on later calls.
 */
package app.ads;

import com.selronor.batteryalarm.presentation.splash.LaunchActivity;

import java.util.Arrays;

import core.ConsentSettings;
import errors.ErrorInfo;
import logging.Logs;
import util.Logger;

public final class AdErrorHandler {
    public final ConsentSettings settings;
    public final LaunchActivity activity;

    public AdErrorHandler(ConsentSettings settings, LaunchActivity activity) {
        this.settings = settings;
        this.activity = activity;
    }

    public final void onAdError(ErrorInfo error) {
        Logger logger = Logs.logger;
        // Formats the error as code and message. For example, code 3 with message "No fill" gives
        // "3: No fill", and a null error gives "null: null".
        String message = String.format("%s: %s",
                Arrays.copyOf(new Object[]{error != null ? Integer.valueOf(error.code) : null, error != null ? error.message : null}, 2));
        Object[] args = {message};
        // getClass throws NullPointerException if the shared logger is null, before anything is
        // logged.
        logger.getClass();
        Logger.log(args);
        if (settings.canRequestAds()) {
            AdManager.initializeAds(activity);
        }
    }
}
