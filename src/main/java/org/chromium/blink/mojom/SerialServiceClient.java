/*
 * Receives a SerialPortInfo through onPortConnectedStateChanged; MANAGER, taken from
 * SerialServiceClient_Internal, builds its proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SerialServiceClient extends Interface {

    Interface.Manager<SerialServiceClient, SerialServiceClient.Proxy> MANAGER =
            SerialServiceClient_Internal.MANAGER;

    void onPortConnectedStateChanged(SerialPortInfo portInfo);

    interface Proxy extends SerialServiceClient, Interface.Proxy {}
}
