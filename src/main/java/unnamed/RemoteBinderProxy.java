/*
 * Binder proxy for RemoteService that passes its binder and interface descriptor to
 * BaseBinderProxy and adds no behaviour.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BaseBinderProxy implements RemoteService {
    public RemoteBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
