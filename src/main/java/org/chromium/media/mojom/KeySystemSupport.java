/*
 * Mojo interface through which a caller hands over a KeySystemSupportObserver; setObserver returns
 * nothing, and MANAGER builds its proxies and stubs.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface KeySystemSupport extends Interface {

    static final Interface.Manager<KeySystemSupport, KeySystemSupport.Proxy> MANAGER =
            KeySystemSupport_Internal.MANAGER;


    void setObserver(KeySystemSupportObserver observer);

    interface Proxy extends KeySystemSupport, Interface.Proxy {}
}
