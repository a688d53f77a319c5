/*
 * Declares a one-method interface that asks for an associated interface by name. MANAGER comes
 * from AssociatedInterfaceProvider_Internal, which serializes and dispatches the call.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.Interface;

public interface AssociatedInterfaceProvider extends Interface {

  Interface.Manager<AssociatedInterfaceProvider, AssociatedInterfaceProvider.Proxy> MANAGER =
      AssociatedInterfaceProvider_Internal.MANAGER;

  void getAssociatedInterface(String name, AssociatedInterfaceRequestNotSupported notRequested);

  interface Proxy extends AssociatedInterfaceProvider, Interface.Proxy {}
}
