/*
 * Declares an interface with no methods of its own, whose MANAGER, taken from
 * GenericAssociatedInterface_Internal, builds its proxies and stubs.
 */
package org.chromium.mojo_base.mojom;

import org.chromium.mojo.bindings.Interface;

public interface GenericAssociatedInterface extends Interface {

    public static final Interface.Manager<GenericAssociatedInterface, GenericAssociatedInterface.Proxy> MANAGER = GenericAssociatedInterface_Internal.manager;

    public interface Proxy extends GenericAssociatedInterface, Interface.Proxy {
    }

}
