/*
 * Client side of the custom tabs service binder interface. cast returns the in-process
 * implementation when the binder answers the descriptor with one, and otherwise wraps the binder
 * in custom_tabs_Proxy. Each proxy method writes the descriptor token and its arguments into a
 * pooled Parcel and calls transact with a fixed code: 2 for warmup, 3 for newSession, 4 for
 * mayLaunchUrl. It then rethrows any exception carried in the reply via readException and turns
 * the reply's int into a boolean, where nonzero means true. Both parcels are recycled on every
 * exit path.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

public interface CustomTabsService extends IInterface {
    // custom_tabs_Stub attempts to cast IBinder to CustomTabsService
    abstract class custom_tabs_Stub extends Binder implements CustomTabsService {
        public static CustomTabsService cast(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                IInterface localInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                return (localInterface == null || !(localInterface instanceof CustomTabsService)) ? new custom_tabs_Proxy(iBinder) : (CustomTabsService) localInterface;
            }
        }

        public static class custom_tabs_Proxy implements CustomTabsService {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public boolean mayLaunchUrl(ICustomTabsCallback ctcb, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException {
                boolean result = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    {
                        // A null callback is written as a null binder instead of failing, so the
                        // service receives no callback object.
                        IBinder iBinder = null;
                        if (ctcb != null) {
                            iBinder = ctcb.asBinder();
                        }
                        data.writeStrongBinder(iBinder);
                    }
                    // Each optional object is preceded by a 1 or 0 presence flag so the reading
                    // side knows whether contents follow; a null uri writes only the 0.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeTypedList writes the element count, or -1 for a null list, followed by
                    // each Bundle.
                    data.writeTypedList(list);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean warmup(long value) {
                // warmup declares no checked exception, so a RemoteException from transact is
                // caught here and passed to rethrow, which throws the same object unchanged;
                // callers can still receive it without the compiler making them handle it.
                try {
                    boolean result = false;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                        data.writeLong(value);
                        this.remote.transact(2, data, reply, 0);
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    // The leading throw tells the compiler this path ends, since rethrow never
                    // returns a value.
                    throw rethrow(thrown);
                }
            }

            public boolean newSession(ICustomTabsCallback ctcb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // Unlike mayLaunchUrl, ctcb must not be null here, because asBinder is called
                    // on it directly.
                    data.writeStrongBinder(ctcb.asBinder());
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            public custom_tabs_Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            // Rethrows any throwable, checked or not, without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    boolean mayLaunchUrl(ICustomTabsCallback ctcb, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException;

    boolean newSession(ICustomTabsCallback binder) throws RemoteException;

    boolean warmup(long value);
}
