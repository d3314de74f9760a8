/*
 * Client side of a notification side channel binder interface. Stub.asInterface returns the
 * in-process implementation when the binder provides one for the descriptor, and otherwise wraps
 * the binder in Proxy2. Proxy2.postNotification packs the package name, id, tag and optional
 * Notification into one Parcel.
 */
package app.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {

    public static abstract class Stub extends Binder implements NotificationSideChannel {

        public static NotificationSideChannel asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            if (iin == null || !(iin instanceof NotificationSideChannel)) {
                return new Proxy2(obj);
            }
            return (NotificationSideChannel) iin;
        }

        public static class Proxy2 implements NotificationSideChannel {
            public IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    // A 1 or 0 flag tells the receiver whether a flattened Notification follows.
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY with no reply parcel makes transact return without waiting for
                    // the receiver, so failures inside the receiving process are not reported back
                    // to this caller.
                    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }

    void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException;
}
