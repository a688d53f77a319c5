/*
 * Sends a decode request, made of a Bundle of parameters and a callback, across a Binder boundary
 * and dispatches it on the receiving side. Proxy.decode writes the interface token, a flagged
 * Bundle and the callback's binder into a Parcel and makes a one-way transaction with code 1.
 * Stub.onTransact reads the same items back in the same order and calls the implementer's decode.
 * Stub.asInterface chooses between the local object and a Proxy, and _Parcel supplies the
 * null-marker encoding both sides share.
 */
package org.chromium.components.browser_ui.photo_picker;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IDecoderService extends IInterface {
    /**
     * Stub's constructor, asInterface, the Proxy's interface token and the check in onTransact all
     * use this same string, so it must stay identical in each place.
     */
    String DESCRIPTOR = "org.chromium.components.browser_ui.photo_picker.IDecoderService";

    void decode(Bundle bundle, IDecoderServiceCallback iDecoderServiceCallback) throws RemoteException;

    /**
     * No-op implementation: decode does nothing and asBinder returns null, so it has no Binder
     * behind it.
     */
    public static class Default implements IDecoderService {
        @Override // org.chromium.components.browser_ui.photo_picker.IDecoderService
        public void decode(Bundle params, IDecoderServiceCallback callback) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements IDecoderService {
        public static final int TRANSACTION_decode = 1;

        public Stub() {
            attachInterface(this, "org.chromium.components.browser_ui.photo_picker.IDecoderService");
        }

        /**
         * A null binder yields null; a binder in the same process returns the local implementation
         * directly, skipping parceling; any other binder is wrapped in a Proxy.
         */
        public static IDecoderService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("org.chromium.components.browser_ui.photo_picker.IDecoderService");
            if (iin != null && (iin instanceof IDecoderService)) {
                return (IDecoderService) iin;
            }
            return new Proxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes 1 through 16777215 must carry the interface token; enforceInterface
            // throws if the token read does not match.
            if (code >= 1) {
                if (code <= 16777215) {
                    data.enforceInterface("org.chromium.components.browser_ui.photo_picker.IDecoderService");
                }
            }
            // For this code the stub answers with the descriptor string instead of dispatching a
            // call.
            if (code == 1598968902) {
                reply.writeString("org.chromium.components.browser_ui.photo_picker.IDecoderService");
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // The Bundle is read first, null when its leading int is 0, then the callback
                // binder, matching the write order in Proxy.decode.
                decode((Bundle) _Parcel.readTypedObject(data, Bundle.CREATOR),
                        IDecoderServiceCallback.Stub.asInterface(data.readStrongBinder()));
                return true;
            }
        }

        public static class Proxy implements IDecoderService {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "org.chromium.components.browser_ui.photo_picker.IDecoderService";
            }

            @Override // org.chromium.components.browser_ui.photo_picker.IDecoderService
            public void decode(Bundle params, IDecoderServiceCallback callback) throws RemoteException {
                // The write order (token, flagged Bundle, callback binder) must match the read
                // order in onTransact, or the fields are misread.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("org.chromium.components.browser_ui.photo_picker.IDecoderService");
                    _Parcel.writeTypedObject(_data, params, 0);
                    _data.writeStrongInterface(callback);
                    // One-way call: no reply parcel.
                    this.mRemote.transact(1, _data, null, 1);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }
        }
    }

    public static class _Parcel {
        /**
         * A null value is written as the single int 0; a present one as 1 followed by its own
         * fields.
         */
        public static <T extends Parcelable> void writeNullableParcelable(Parcel p, T t, int i) {
            if (t != null) {
                p.writeInt(1);
                t.writeToParcel(p, i);
                return;
            }
            p.writeInt(0);
        }

        public static <T> T readCreatedObject(Parcel p, Parcelable.Creator<T> c) {
            // Any nonzero marker counts as present, so only 0 produces null.
            if (p.readInt() != 0) {
                return c.createFromParcel(p);
            }
            return null;
        }

        public static void writeTypedObject(Parcel _aidl_parcel, Parcelable _aidl_value, int _aidl_flag) {
            writeNullableParcelable(_aidl_parcel, _aidl_value, _aidl_flag);
        }

        public static Object readTypedObject(Parcel _aidl_parcel, Parcelable.Creator _aidl_creator) {
            return readCreatedObject(_aidl_parcel, _aidl_creator);
        }
    }
}
