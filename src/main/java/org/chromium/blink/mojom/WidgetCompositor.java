package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface WidgetCompositor. Its callers only pass its endpoint on and call none of its methods, so
 * it holds none.
 */
public interface WidgetCompositor extends Interface {

    Manager<WidgetCompositor, WidgetCompositor.Proxy> MANAGER = WidgetCompositor_Internal.MANAGER;

    interface Proxy extends WidgetCompositor, Interface.Proxy {}
}
