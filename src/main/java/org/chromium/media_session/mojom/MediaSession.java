package org.chromium.media_session.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface MediaSession, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface MediaSession extends Interface {

    public interface Proxy extends MediaSession, Interface.Proxy {}

    Manager<MediaSession, MediaSession.Proxy> MANAGER = MediaSession_Internal.MANAGER;
    Manager<MediaSession, MediaSession.Proxy> manager = MediaSession_Internal.MANAGER;
}
