/*
 * Declares a Mojo interface of two calls, one passing a URL and an Impression and one passing a
 * command ID, neither with a response callback; MANAGER comes from ContextMenuClient_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface ContextMenuClient extends Interface {

    Manager<ContextMenuClient, ContextMenuClient.Proxy> MANAGER = ContextMenuClient_Internal.MANAGER;

    void showContextMenu(Url url, Impression impression);

    void handleMenuItem(int commandId);

    public interface Proxy extends ContextMenuClient, Interface.Proxy {
    }
}
