/*
 * Declares two one-way calls, one carrying a boolean and one carrying an int value; MANAGER
 * supplies the proxy and stub factory, and Proxy is the caller-side type.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DisplayCutoutHost extends Interface {
    Manager<DisplayCutoutHost, DisplayCutoutHost.Proxy> MANAGER =
            org.chromium.blink.mojom.DisplayCutoutHost_Internal.MANAGER;

    void notifyComplexSafeAreaConstraintChanged(boolean complexSafeAreaConstraint);

    void notifyViewportFitChanged(int value);

    interface Proxy extends DisplayCutoutHost, Interface.Proxy {}
}
