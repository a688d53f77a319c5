/*
 * Turns a binder into the AIDL interface, reusing the object registered in this process when one
 * exists, or else wrapping the binder in a Proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AidlStub extends Binder implements AidlInterface {
    public static AidlInterface asInterface(IBinder b) {
        if (b == null) {
            return null;
        }
        IInterface i = b.queryLocalInterface(AidlInterface.DESCRIPTOR);
        if (i != null && (i instanceof AidlInterface)) {
            return (AidlInterface) i;
        }
        // A binder from another process has no local interface, so the proxy keeps the binder for
        // its calls.
        Proxy proxy = new Proxy();
        proxy.remote = b;
        return proxy;
    }
}
