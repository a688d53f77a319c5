/*
 * Declares a Mojo interface of four void calls, each carrying an int, an int array or a single
 * string; MANAGER is the Interface.Manager from SharedWorkerClient_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SharedWorkerClient
        extends Interface {

    public interface Proxy extends SharedWorkerClient, Interface.Proxy {
    }

    Manager<SharedWorkerClient, SharedWorkerClient.Proxy> MANAGER =
            SharedWorkerClient_Internal.MANAGER;


    void onConnected(int[] featuresUsedOnCreation);

    void onCreated(int connectionRequestId);

    void onScriptLoadFailed(String error);

    void onFeatureUsed(int feature);
}
