/*
 * Declares a factory whose single createContext request answers through CreateContext_Response
 * with a SmartCardCreateContextResult, with MANAGER taken from SmartCardContextFactory_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SmartCardContextFactory extends Interface {


    public final static Interface.Manager<SmartCardContextFactory, SmartCardContextFactory.Proxy> MANAGER = SmartCardContextFactory_Internal.MANAGER;

    void createContext(CreateContext_Response callback);

    interface CreateContext_Response {

        void onCreateContextResult(SmartCardCreateContextResult result);

    }

    public interface Proxy extends SmartCardContextFactory, Interface.Proxy {
    }
}
