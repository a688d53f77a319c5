/*
 * Binder proxy that forwards an IBinder and its descriptor to the base class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderClientProxy extends BinderProxyBase {
    public BinderClientProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
