package callbacks;

import android.util.Log;

import core.ConsentSettings;
import errors.ErrorInfo;

/** Logs a failed consent update. */
public final class ConsentFailureCallback implements ConsentSettings.OnConsentInfoUpdateFailureListener {
    public ConsentFailureCallback(int kind) {
    }

    @Override
    public void onConsentInfoUpdateFailure(ErrorInfo error) {
        Log.w("Consent", error.code + ": " + error.message);
    }
}
