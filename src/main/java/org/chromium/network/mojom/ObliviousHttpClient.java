/*
 * Declares one callback, onCompleted, that receives an ObliviousHttpCompletionResult; MANAGER
 * reuses the instance built in ObliviousHttpClient_Internal to create proxies and stubs.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ObliviousHttpClient extends Interface {

    public interface Proxy extends ObliviousHttpClient, Interface.Proxy {}
    

    Manager<ObliviousHttpClient, ObliviousHttpClient.Proxy> MANAGER = ObliviousHttpClient_Internal.MANAGER;



    void onCompleted(ObliviousHttpCompletionResult result);

}
