/*
 * Declares a one-method interface: getPlugins takes a refresh flag and a main-frame Origin, and
 * answers later through GetPlugins_Response with a PluginInfo array. MANAGER comes from
 * PluginRegistry_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.internal.mojom.Origin;

public interface PluginRegistry extends Interface {

    Interface.Manager<PluginRegistry, PluginRegistry.Proxy> MANAGER =
            PluginRegistry_Internal.MANAGER;

    interface GetPlugins_Response {

        void onResult(PluginInfo[] plugins);
    }

    void getPlugins(boolean refresh, Origin mainFrameOrigin, GetPlugins_Response callback);

    interface Proxy extends PluginRegistry, Interface.Proxy {}
}
