package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface ClipboardListener. Its callers only pass its endpoint on and call none of its methods, so
 * it holds none.
 */
public interface ClipboardListener extends Interface {

    Manager<ClipboardListener, ClipboardListener.Proxy> MANAGER = ClipboardListener_Internal.MANAGER;

    interface Proxy extends ClipboardListener, Interface.Proxy {}
}
