/*
 * Declares a Mojo interface with two void calls, one taking a request id and a
 * MessagePortDescriptor, the other taking nothing; MANAGER comes from SharedWorker_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SharedWorker
        extends Interface {

    public interface Proxy extends SharedWorker, Interface.Proxy {
    }

    Manager<SharedWorker, SharedWorker.Proxy> MANAGER =
            SharedWorker_Internal.MANAGER;


    void connect(int connectionRequestId, MessagePortDescriptor port);

    void terminate();
}
