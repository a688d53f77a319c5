/*
 * Declares the one-method PressureClient callback interface, its Proxy form, and MANAGER taken
 * from PressureClient_Internal.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PressureClient extends Interface {
    Interface.Manager<PressureClient, PressureClient.Proxy> MANAGER = PressureClient_Internal.MANAGER;

    void onPressureUpdated(PressureUpdate update);

    interface Proxy extends PressureClient, Interface.Proxy {}
}
