package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.viz.mojom.SurfaceId;

/**
 * The mojom interface PictureInPictureService: the methods its PictureInPictureService_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface PictureInPictureService extends Interface {

    Manager<PictureInPictureService, PictureInPictureService.Proxy> MANAGER = PictureInPictureService_Internal.MANAGER;

    void startSession(int playerId, AssociatedInterfaceNotSupported playerRemote, SurfaceId surfaceId, Size naturalSize, boolean showPlayPauseButton, PictureInPictureSessionObserver observer, Rect sourceBounds, StartSession_Response callback);

    interface StartSession_Response {
        void call(PictureInPictureSession session, Size size);
    }

    interface Proxy extends PictureInPictureService, Interface.Proxy {}
}
