/*
 * Declares endTransaction, which sends an int disposition and gets a SmartCardResult back through
 * EndTransaction_Response; MANAGER is the SmartCardTransaction_Internal manager that builds
 * proxies and stubs.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SmartCardTransaction extends Interface {
    public static final Interface.Manager<SmartCardTransaction, SmartCardTransaction.Proxy> MANAGER =
            SmartCardTransaction_Internal.MANAGER;

    interface EndTransaction_Response {
        void onResult(SmartCardResult result);
    }

    void endTransaction(int disposition, EndTransaction_Response callback);

    public interface Proxy extends SmartCardTransaction, Interface.Proxy {}
}
