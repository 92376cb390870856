/*
 * Implements the failure listener with a constructor that discards its kind argument and adds no
 * members.
 */
package callbacks;

import core.ConsentSettings;

/** Consent-update failure listener; the stand-in consent update never fails, so nothing calls it. */
public final class ConsentFailureCallback implements ConsentSettings.OnConsentInfoUpdateFailureListener {
    public ConsentFailureCallback(int kind) {
    }
}
