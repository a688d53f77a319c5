package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface EmbeddedWorkerInstanceClient: the methods its EmbeddedWorkerInstanceClient_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface EmbeddedWorkerInstanceClient extends Interface {

    Manager<EmbeddedWorkerInstanceClient, EmbeddedWorkerInstanceClient.Proxy> MANAGER = EmbeddedWorkerInstanceClient_Internal.MANAGER;

    void stopWorker();

    void startWorker(EmbeddedWorkerStartParams params);

    interface Proxy extends EmbeddedWorkerInstanceClient, Interface.Proxy {}
}
