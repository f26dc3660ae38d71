/*
 * Each call runs in one order: M starts a parcel, the subclass writes its arguments, then O or Q
 * sends it under a method code. Both recycle the request parcel, so it is dead after the call;
 * only O hands back a reply.
 */
package z5;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the proxies that call a Google Play services interface through its binder: each call
 * writes a parcel headed by the interface's descriptor and sends it under the method's code.
 */
public class a_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected a_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel. */
    public final Parcel M() {
        Parcel data = Parcel.obtain();
        // The service checks this token against its own descriptor before reading arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request and returns the reply, which the caller recycles. */
    public final Parcel O(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a blocking two-way call; readException then rethrows any error the
            // service wrote.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends the request; the reply carries no value. */
    public final void Q(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
