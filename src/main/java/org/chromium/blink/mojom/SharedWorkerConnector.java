/*
 * Declares the one-way connect call, whose six arguments travel as one message, including a
 * SharedWorkerClient endpoint and a nullable blob URL token; MANAGER is the one in
 * SharedWorkerConnector_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SharedWorkerConnector extends Interface {


    public static final Interface.Manager<SharedWorkerConnector, SharedWorkerConnector.Proxy> MANAGER = SharedWorkerConnector_Internal.MANAGER;



    public interface Proxy extends SharedWorkerConnector, Interface.Proxy {
    }


    void connect(SharedWorkerInfo info, SharedWorkerClient client, int creationContextType,
            MessagePortDescriptor messagePort,
            BlobUrlToken blobUrlToken,
            long clientUkmSourceId);

}
