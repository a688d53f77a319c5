/*
 * Declares the client side of an audio focus request: a check call that takes session info and a
 * type and answers through a no-argument callback, plus two notifications that have no reply.
 */
package org.chromium.media_session.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AudioFocusRequestClient extends Interface {

    public static final Interface.Manager<AudioFocusRequestClient, AudioFocusRequestClient.Proxy> MANAGER =
            AudioFocusRequestClient_Internal.MANAGER;

    interface RequestAudioFocus_Response {

        void call();
    }

    void checkAudioFocusRequest(MediaSessionInfo info, int type, RequestAudioFocus_Response callback);

    void onRequestReleased();

    void onSessionInfoChanged(MediaSessionInfo sessionInfo);


    interface Proxy extends AudioFocusRequestClient, Interface.Proxy {}
}
