/*
 * Declares void record calls for an encoder's creation, encode duration, each encoded frame's
 * codec profile, level, resolution and bitrate, and its errors, each keyed by a long id.
 */
package org.chromium.media.mojom;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.Interface;

public interface VideoEncoderMetricsProvider extends Interface {
    /**
     * The manager is taken from VideoEncoderMetricsProvider_Internal, which builds the proxies and
     * stubs for this interface.
     */
    public static final Interface.Manager<VideoEncoderMetricsProvider, VideoEncoderMetricsProvider.Proxy> MANAGER = VideoEncoderMetricsProvider_Internal.MANAGER;

    void recordCreation(long id);

    void recordEncodeDuration(long id, long duration);

    void recordEncodedFrame(long id, int codecProfile, int codecLevel, Size resolution, boolean isHardwareEncoder, int requestedBitrateKbps);

    void recordEncoderError(long id, EncoderStatus error);

    public interface Proxy extends VideoEncoderMetricsProvider, Interface.Proxy {
    }
}
