/*
 * Declares one query, getHasPlayedBefore, whose boolean answer is not returned directly but
 * delivered later through a GetHasPlayedBefore_Response callback.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaPlayerObserverClient extends Interface {
    Interface.Manager<MediaPlayerObserverClient, MediaPlayerObserverClient.Proxy> MANAGER = MediaPlayerObserverClient_Internal.MANAGER;

    interface Proxy extends MediaPlayerObserverClient, Interface.Proxy { }

    interface GetHasPlayedBefore_Response {
        void call(boolean has_played_before);
    }

    void getHasPlayedBefore(GetHasPlayedBefore_Response callback);

}
