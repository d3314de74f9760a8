/*
 * Carries a result receiver binder inside a Parcel so int-and-Bundle results can be sent back to
 * whoever wrote it. An instance read from a parcel holds the receiver interface for the binder it
 * received. Writing an instance whose callback is still null first creates a ServiceCallback stub,
 * so the reading side gets a binder whose send calls end in this object's onResult.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

@SuppressLint("BanParcelableUsage")
public class ParcelableCallback implements Parcelable {

    /**
     * Fixed at null, so ServiceCallback.send calls onResult directly on whichever thread delivers
     * the incoming call.
     */
    public final Handler handler = null;

    public IResultReceiver callback;


    public ParcelableCallback(Parcel in) {
        callback = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    public static final Creator<ParcelableCallback> CREATOR = new Creator<ParcelableCallback>() {
        @Override
        public ParcelableCallback createFromParcel(Parcel in) {
            return new ParcelableCallback(in);
        }

        @Override
        public ParcelableCallback[] newArray(int size) {
            return new ParcelableCallback[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock keeps two concurrent writes from each creating a separate ServiceCallback; once
        // one is stored, later writes reuse its binder.
        synchronized (this) {
            if (callback == null) {
                callback = new ServiceCallback();
            }
            dest.writeStrongBinder(callback.asBinder());
        }
    }

    public void onResult(int position, Bundle extras) {
    }

    public class ServiceCallback extends IResultReceiver.Stub {
        @Override
        public void send(int position, Bundle extras) {
            if (handler != null) {
                handler.post(new CallbackRunnable(position, extras));
            } else {
                onResult(position, extras);
            }
        }
    }

    public class CallbackRunnable implements Runnable {
        public final int position;
        public final Bundle extras;

        public CallbackRunnable(int position, Bundle extras) {
            this.position = position;
            this.extras = extras;
        }

        @Override
        public void run() {
            onResult(position, extras);
        }
    }
}
