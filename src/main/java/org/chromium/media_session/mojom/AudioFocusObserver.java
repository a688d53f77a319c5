package org.chromium.media_session.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Notified when an audio focus request gains or loses focus, or when its id
 * is released.
 */
public interface AudioFocusObserver extends Interface {

    public static final Interface.Manager<AudioFocusObserver, AudioFocusObserver.Proxy> MANAGER =
            AudioFocusObserver_Internal.MANAGER;

    /**
     * The proxy sends session as the message's state field.
     */
    void onFocusGained(AudioFocusRequestState session);

    void onFocusLost(AudioFocusRequestState session);

    /**
     * Like the other two notifications, sent one-way; the proxy expects no reply.
     */
    void onRequestIdReleased(UnguessableToken requestId);


    interface Proxy extends AudioFocusObserver, Interface.Proxy {}
    Manager<AudioFocusObserver, AudioFocusObserver.Proxy> manager = MANAGER;
}
