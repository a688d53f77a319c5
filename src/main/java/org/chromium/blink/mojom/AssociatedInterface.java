/*
 * Public type for an interface with no methods. Its MANAGER and Proxy come from
 * AssociatedInterface_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AssociatedInterface extends Interface {

  Interface.Manager<AssociatedInterface, AssociatedInterface.Proxy> MANAGER =
      AssociatedInterface_Internal.MANAGER;

  interface Proxy extends AssociatedInterface, Interface.Proxy {}
}
