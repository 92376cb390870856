// Stand-in for a GMA-internal broadcast target holding an executor.
package com.google.android.gms.internal.ads;

public final class io {
    public java.util.concurrent.Executor a;
}
