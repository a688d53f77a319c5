/*
 * Declares a one-way interface with two methods, startDump taking a File and stop taking nothing,
 * neither with a reply; MANAGER comes from AecDumpAgent_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.File;

public interface AecDumpAgent
        extends Interface {

    Manager<AecDumpAgent, AecDumpAgent.Proxy> MANAGER = AecDumpAgent_Internal.MANAGER;



    void startDump(
            File file);


    void stop();



    interface Proxy extends AecDumpAgent, Interface.Proxy {
    }
}
