/*
 * Declares a mojo interface together with its Proxy subinterface, which joins it with the
 * bindings' Proxy type, and a MANAGER constant taken from NetworkChangeManager_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface NetworkChangeManager extends Interface {
    public static final Manager<NetworkChangeManager, NetworkChangeManager.Proxy> MANAGER = NetworkChangeManager_Internal.MANAGER;

    public interface Proxy extends NetworkChangeManager, org.chromium.mojo.bindings.Interface.Proxy {
    }

    void QD(NetworkChangeManagerClient networkChangeManagerClient);

    void p4(boolean flag, boolean secondFlag, boolean thirdFlag, int value, boolean fourthFlag, int secondValue);
}
