/*
 * Mojo observer interface that receives a map from key-system name to KeySystemCapability in a
 * call with no reply; its MANAGER is defined in the internal class.
 */
package org.chromium.media.mojom;

import java.util.Map;

import org.chromium.mojo.bindings.Interface;

public interface KeySystemSupportObserver extends Interface {

    static final Interface.Manager<KeySystemSupportObserver, KeySystemSupportObserver.Proxy> MANAGER =
            KeySystemSupportObserver_Internal.MANAGER;


    void onKeySystemSupportUpdated(Map<String, KeySystemCapability> key_systems);

    interface Proxy extends KeySystemSupportObserver, Interface.Proxy {}
}
