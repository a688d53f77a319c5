/*
 * Mojo interface with no methods of its own; its pipe carries only control messages, bound through
 * MANAGER.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface LocalMuter extends Interface {

    static final Interface.Manager<LocalMuter, LocalMuter.Proxy> MANAGER =
            LocalMuter_Internal.MANAGER;


    interface Proxy extends LocalMuter, Interface.Proxy {}
}
