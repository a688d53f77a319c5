/*
 * Declares a one-way interface for reporting the stats observed for a WebRTC video stream with
 * given features; updateRecord gets no reply.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface WebrtcVideoPerfRecorder extends Interface  {

    interface Proxy extends WebrtcVideoPerfRecorder, Interface.Proxy {}

    void updateRecord(WebrtcPredictionFeatures features,WebrtcVideoStats videoStats);


    public static final Interface.Manager<WebrtcVideoPerfRecorder, Proxy> MANAGER = WebrtcVideoPerfRecorder_Internal.MANAGER;
}
