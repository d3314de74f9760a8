// Stand-in for the Google Mobile Ads SDK (the settings-manager interface behind ip2.c, whose
// minified name the app never uses): every call does nothing.
package e.g.b.b.h.a;

import android.os.RemoteException;

public interface SettingsManager {
    default void h1(ip2.a listener) throws RemoteException {
    }

    default void W5(hb adapterCreator) throws RemoteException {
    }

    default void W() throws RemoteException {
    }

    default void d8(String adUnitId, e.g.b.b.f.b<?> context) throws RemoteException {
    }

    default void P4(m configuration) throws RemoteException {
    }
}
