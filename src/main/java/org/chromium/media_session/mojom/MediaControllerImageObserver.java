package org.chromium.media_session.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface MediaControllerImageObserver, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface MediaControllerImageObserver extends Interface {

    public interface Proxy extends MediaControllerImageObserver, Interface.Proxy {}

    Manager<MediaControllerImageObserver, MediaControllerImageObserver.Proxy> MANAGER = MediaControllerImageObserver_Internal.MANAGER;
}
