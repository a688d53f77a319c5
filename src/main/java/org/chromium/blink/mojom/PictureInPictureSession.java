/*
 * Declares the calls a PictureInPictureSession accepts: initialize, with the player, surface,
 * natural size and play/pause flag; setMediaPosition; and stop, which is the only one with a
 * reply.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Size;
import org.chromium.media_session.mojom.MediaPosition;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.viz.mojom.SurfaceId;

public interface PictureInPictureSession extends Interface {



    public interface Proxy extends PictureInPictureSession, Interface.Proxy {
    }

    Manager<PictureInPictureSession, PictureInPictureSession.Proxy> MANAGER = PictureInPictureSession_Internal.MANAGER;


    /**
     * Reply type for stop; it carries no values.
     */
    interface Stop_Response {

        void call();
    }


    void stop(Stop_Response callback);

    void setMediaPosition(MediaPosition position);

    void initialize(int playerId, AssociatedInterfaceNotSupported playerRemote, SurfaceId videoSurfaceId, Size naturalSize, boolean showPlayPauseButton);

}
