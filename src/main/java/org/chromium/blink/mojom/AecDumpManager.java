/*
 * Declares a one-way interface whose single method, addAgent, hands over an AecDumpAgent; MANAGER
 * comes from AecDumpManager_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AecDumpManager
        extends Interface {

    Manager<AecDumpManager, AecDumpManager.Proxy> MANAGER = AecDumpManager_Internal.MANAGER;



    void addAgent(
            AecDumpAgent agent);



    interface Proxy extends AecDumpManager, Interface.Proxy {
    }
}
