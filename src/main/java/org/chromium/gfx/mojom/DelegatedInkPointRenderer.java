/*
 * Declares two calls, storing an ink point and resetting prediction, plus the manager that builds
 * proxies and stubs for them.
 */
package org.chromium.gfx.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DelegatedInkPointRenderer extends Interface {
    public interface Proxy extends DelegatedInkPointRenderer, Interface.Proxy {}

    Manager<DelegatedInkPointRenderer, DelegatedInkPointRenderer.Proxy> MANAGER =
            DelegatedInkPointRenderer_Internal.MANAGER;

    void storeDelegatedInkPoint(DelegatedInkPoint point);

    void resetPrediction();
}
