/*
 * Declares the calls a client makes on the audio focus manager: requesting focus alone or within a
 * group, suspending and abandoning it, setting a mode, resetting, reading the stack of focus
 * requests overall or for one source, naming a source, and adding or removing observers. Every
 * method returns void, so results come back only through the nested single-method response
 * interfaces passed as callbacks.
 */
package org.chromium.media_session.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface AudioFocusManager extends Interface {

    public static final Interface.Manager<AudioFocusManager, AudioFocusManager.Proxy> MANAGER =
            AudioFocusManager_Internal.manager;

    interface RequestAudioFocus_Response {

        void call(UnguessableToken id);
    }

    /**
     * The caller hands over a request for an AudioFocusRequestClient pipe along with the session
     * and its info, and the callback later receives an UnguessableToken id, the same type
     * abandonAudioFocus takes.
     */
    void requestAudioFocus(
            InterfaceRequest<AudioFocusRequestClient> client, MediaSession session, MediaSessionInfo sessionInfo, int type, RequestAudioFocus_Response callback);

    interface RequestGroupedAudioFocus_Response {

        void call(boolean status);
    }

    void requestGroupedAudioFocus(
            UnguessableToken requestId, InterfaceRequest<AudioFocusRequestClient> client, MediaSession session, MediaSessionInfo sessionInfo, int type, UnguessableToken groupId, RequestGroupedAudioFocus_Response callback);

    void suspendAudioFocus(UnguessableToken groupId);

    void abandonAudioFocus(UnguessableToken id);

    void setMode(int mode);

    void resetAudioFocus();

    interface GetFocusRequests_Response {

        void call(AudioFocusRequestState[] stack);
    }

    void getFocusRequests(GetFocusRequests_Response callback);

    interface GetSourceFocusRequests_Response {

        void call(AudioFocusRequestState[] stack);
    }

    void getSourceFocusRequests(UnguessableToken sourceId, GetSourceFocusRequests_Response callback);

    void setSourceName(UnguessableToken groupId, String name);

    void addObserver(UnguessableToken ownerId, AudioFocusObserver observer);

    void removeObserver(AudioFocusObserver observer);

    interface FlushForTesting_Response {

        void call();
    }

    void flushForTesting(FlushForTesting_Response callback);


    interface Proxy extends AudioFocusManager, Interface.Proxy {}
}
