// Stand-in for a GMA-internal broadcast runnable.
package com.google.android.gms.internal.ads;

public final class Sm implements Runnable {
    public Sm(Object receiver, int kind, android.content.Context context) {
    }

    @Override
    public void run() {
    }
}
