/*
 * Declares a one-way receiver interface whose single call delivers a PresentationConnectionResult.
 * MANAGER ties it to the proxy and stub in PresentationReceiver_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PresentationReceiver extends Interface {

    public interface Proxy extends PresentationReceiver, Interface.Proxy {}
    Manager<PresentationReceiver, PresentationReceiver.Proxy> MANAGER = PresentationReceiver_Internal.MANAGER;


    void onReceiverConnectionAvailable(PresentationConnectionResult connectionResult);
}
