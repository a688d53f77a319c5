/*
 * Client side of a Binder interface. A request starts with obtainRequestParcel, which writes the
 * interface token, and the caller then fills it. transactAndCheck sends the parcel, rethrows any
 * exception the remote side wrote into the reply, and recycles both parcels, so the request must
 * not be used again after the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BaseRemoteProxy implements IInterface {
   public BaseRemoteProxy(IBinder binder, String descriptor) {
      this.binder = binder;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   public final Parcel obtainRequestParcel() {
      String descriptor = this.descriptor;
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(descriptor);
      return parcel;
   }

   public final void transactAndCheck(Parcel request, int code) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            // Flag 0 makes this a blocking call that returns only when the reply is filled.
            this.binder.transact(code, request, reply, 0);
            reply.readException();
         } finally {
            request.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as RemoteException leave unwrapped through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception (such as RemoteException) without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final IBinder binder;
   public final String descriptor;
}
