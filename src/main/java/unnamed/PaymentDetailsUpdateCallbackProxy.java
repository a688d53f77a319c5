/*
 * Client-side Binder proxy for the payment-details update callback. Each call obtains a Parcel,
 * writes the interface token, marshals any arguments and makes a one-way transact on remote. The
 * Parcel is recycled in finally. remote must be set before either call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PaymentDetailsUpdateCallbackProxy implements Ku1 {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final void onComplete() throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("org.chromium.components.payments.IPaymentDetailsUpdateServiceCallback");
            // Transaction code 2 with flag 1, FLAG_ONEWAY, so no reply parcel is needed and null
            // is passed.
            remote.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    public final void onUpdate(final Bundle bundle) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("org.chromium.components.payments.IPaymentDetailsUpdateServiceCallback");
            // A leading 1 marks the Bundle as present, as AIDL does for a non-null Parcelable; a
            // null bundle fails on writeToParcel.
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            // Transaction code 1, also one-way.
            remote.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
