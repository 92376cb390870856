/*
 * One mutable holder for a u6 ad. It is null until assigned, and each new assignment replaces the
 * last.
 */
package app.ads;

import com.google.android.gms.internal.ads.u6;

/** Holds the latest ad delivered to NativeAdLoadCallback. */
public final class LoadedAdStore {
    public u6 ad;
}
