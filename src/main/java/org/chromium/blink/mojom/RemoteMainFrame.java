/*
 * Declares a one-method Mojo interface with its Proxy and MANAGER. updateTextAutosizerPageInfo
 * returns void and carries no reply.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface RemoteMainFrame extends Interface {

    public static final Interface.Manager<RemoteMainFrame, RemoteMainFrame.Proxy> MANAGER = RemoteMainFrame_Internal.manager;

    public interface Proxy extends RemoteMainFrame, Interface.Proxy {
    }

    void updateTextAutosizerPageInfo(TextAutosizerPageInfo textAutosizerPageInfo);
}
