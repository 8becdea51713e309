// Stand-in for the Google Mobile Ads mediation listener binder under its lost name.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class Ua {
    // Ad closed.
    public void d() throws RemoteException {
    }

    // Ad opened.
    public void t() throws RemoteException {
    }
}
