/*
 * Wraps a remote IBinder, returns it from asBinder, and sends synchronous transactions whose
 * remote errors are rethrown unchecked.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class BinderProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public  BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Flags 0 make the call wait for the reply, and readException rethrows any error the remote
     * side recorded. Both parcels are recycled in every case, so a caller must not reuse parcel
     * afterwards.
     */
    public final void transactAndCheck(Parcel parcel, int i) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
