/*
 * Declares eight void methods without callbacks, each taking one argument that sets a piece of
 * media session state. setClient hands over a MediaSessionClient, whose only method is
 * didReceiveAction. MANAGER comes from MediaSessionService_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.media_session.mojom.MediaPosition;
import org.chromium.mojo.bindings.Interface;

public interface MediaSessionService extends Interface {
    Interface.Manager<MediaSessionService, Proxy> MANAGER = MediaSessionService_Internal.MANAGER;

    void setPlaybackState(int state);

    void setState(int state);

    void setMetadata(SpecMediaMetadata metadata);

    void setPosition(MediaPosition position);

    void setClient(MediaSessionClient client);

    void setRequestedState(int state);

    void setDuckingState(int state);

    void setFocusState(int state);

    interface Proxy extends MediaSessionService, Interface.Proxy {}
}
