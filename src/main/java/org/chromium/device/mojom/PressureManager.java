/*
 * Declares the pressure manager interface: it registers a client for a source type and adds,
 * removes and updates virtual pressure sources, each identified by an UnguessableToken and a
 * source value. Every call takes a response callback. addClient's callback reports an int status,
 * while the other three only signal completion.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface PressureManager extends Interface {
    Interface.Manager<PressureManager, PressureManager.Proxy> MANAGER = PressureManager_Internal.MANAGER;

    interface AddClient_Response {
        void onResult(int status);
    }

    void addClient(int sourceType, UnguessableToken mojoToken, AssociatedInterfaceNotSupported client, AddClient_Response callback);

    interface AddVirtualPressureSource_Response {
        void call();
    }

    void addVirtualPressureSource(UnguessableToken mojoToken, int pressureSource, VirtualPressureSourceMetadata metadata, AddVirtualPressureSource_Response callback);

    interface RemoveVirtualPressureSource_Response {
        void call();
    }

    void removeVirtualPressureSource(UnguessableToken mojoToken, int pressureSource, RemoveVirtualPressureSource_Response callback);

    interface UpdateVirtualPressureSourceData_Response {
        void call();
    }

    void updateVirtualPressureSourceData(UnguessableToken mojoToken, int pressureSource, int pressureState, double value, UpdateVirtualPressureSourceData_Response callback);

    interface Proxy extends PressureManager, Interface.Proxy {}
}
