/*
 * Declares the method-less FrameResourceReleaser Mojo interface and its Proxy type, both tied to
 * the manager in FrameResourceReleaser_Internal.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FrameResourceReleaser extends Interface {
    public interface Proxy extends FrameResourceReleaser, Interface.Proxy {}

    static final Interface.Manager<FrameResourceReleaser, FrameResourceReleaser.Proxy> manager =
            FrameResourceReleaser_Internal.manager;


}
