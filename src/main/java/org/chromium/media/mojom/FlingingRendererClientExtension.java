package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface FlingingRendererClientExtension, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface FlingingRendererClientExtension extends Interface {

    public interface Proxy extends FlingingRendererClientExtension, Interface.Proxy {}

    Manager<FlingingRendererClientExtension, FlingingRendererClientExtension.Proxy> MANAGER = FlingingRendererClientExtension_Internal.MANAGER;
}
