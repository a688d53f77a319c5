/*
 * Declares the three calls of the LayerContext mojo interface, none with a reply callback, and
 * exposes the manager from LayerContext_Internal.
 */
package org.chromium.viz.mojom;

import org.chromium.mojo.bindings.Interface;

public interface LayerContext extends Interface {

    Interface.Manager<LayerContext, LayerContext.Proxy> MANAGER = LayerContext_Internal.MANAGER;

    void updateTiling(Tiling tiling, boolean shouldRasterizeTiles);

    void applyUpdate(LayerTreeUpdate update);

    void setVisible(boolean visible);

    interface Proxy extends LayerContext, Interface.Proxy {}
}
