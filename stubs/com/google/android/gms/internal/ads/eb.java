// Stand-in for the GMA remote mediation adapter listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface eb {
    void b() throws RemoteException;

    void c() throws RemoteException;
}
