/*
 * Declares a single request, isAutoRotateEnabledByUser, whose boolean answer comes back through
 * the IsAutoRotateEnabledByUser_Response callback. MANAGER and the Proxy type link it to its
 * internal binding class.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ScreenOrientationListener extends Interface {

    Manager<ScreenOrientationListener, Proxy> MANAGER = ScreenOrientationListener_Internal.MANAGER;

    void isAutoRotateEnabledByUser(IsAutoRotateEnabledByUser_Response isAutoRotateEnabledByUserResponse);

    public interface IsAutoRotateEnabledByUser_Response {
        void onAutoRotateResult(boolean enabled);
    }

    public interface Proxy extends ScreenOrientationListener, Interface.Proxy {
    }
}
