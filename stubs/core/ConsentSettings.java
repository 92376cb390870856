// Stand-in for UMP ConsentInformation and its update listeners.
package core;

public interface ConsentSettings {
    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
    }
}
