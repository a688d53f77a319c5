/*
 * Declares one call that tells a host a player was added, passing the player and observer as
 * associated-interface placeholder types along with an integer player id.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaPlayerHost extends Interface {
    Interface.Manager<MediaPlayerHost, MediaPlayerHost.Proxy> MANAGER = MediaPlayerHost_Internal.MANAGER;

    interface Proxy extends MediaPlayerHost, Interface.Proxy { }

    void onMediaPlayerAdded(org.chromium.mojo.bindings.AssociatedInterfaceNotSupported player, org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported observer, int player_id);

}
