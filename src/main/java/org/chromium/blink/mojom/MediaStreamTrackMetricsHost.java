/*
 * Declares two void methods that report tracks being added and removed, keyed by a long track id;
 * MANAGER comes from MediaStreamTrackMetricsHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaStreamTrackMetricsHost extends Interface
{
    static final Interface.Manager<MediaStreamTrackMetricsHost, MediaStreamTrackMetricsHost.Proxy> MANAGER =
            MediaStreamTrackMetricsHost_Internal.MANAGER;


    void addTrack(long jsTrackId, boolean isLocalTrack, boolean isAudioTrack);



    void removeTrack(long jsTrackId);

    interface Proxy extends MediaStreamTrackMetricsHost, Interface.Proxy {
    }
}
