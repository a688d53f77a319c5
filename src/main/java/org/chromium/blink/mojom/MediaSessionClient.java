/*
 * Declares the one-way didReceiveAction callback, which carries an action code and optional
 * details; MANAGER comes from MediaSessionClient_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaSessionClient extends Interface {
    Interface.Manager<MediaSessionClient, Proxy> MANAGER = MediaSessionClient_Internal.MANAGER;

    void didReceiveAction(int action, MediaSessionActionDetails details);

    interface Proxy extends MediaSessionClient, Interface.Proxy {}
}
