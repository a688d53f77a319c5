/*
 * Declares a one-method interface: requestMouseLockChange takes an unadjustedMovement flag and
 * answers later with an int result through RequestMouseLockChange_Response. MANAGER comes from
 * PointerLockContext_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PointerLockContext extends Interface {

    Interface.Manager<PointerLockContext, PointerLockContext.Proxy> MANAGER =
            PointerLockContext_Internal.MANAGER;

    interface RequestMouseLockChange_Response {

        void onResult(int result);
    }

    void requestMouseLockChange(
            boolean unadjustedMovement, RequestMouseLockChange_Response callback);

    interface Proxy extends PointerLockContext, Interface.Proxy {}
}
