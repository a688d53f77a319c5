/*
 * Declares a Mojo interface with one request, createContext, whose result comes back through a
 * CreateContext_Response callback rather than a return value; its MANAGER is the one built in
 * SmartCardService_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.device.mojom.SmartCardCreateContextResult;
import org.chromium.mojo.bindings.Interface;

public interface SmartCardService extends Interface {
    public static final Interface.Manager<SmartCardService, SmartCardService.Proxy> MANAGER =
            SmartCardService_Internal.MANAGER;

    public interface CreateContext_Response {
        void call(SmartCardCreateContextResult result);
    }

    void createContext(CreateContext_Response callback);

    public interface Proxy extends SmartCardService, Interface.Proxy {
    }
}
