/*
 * Declares the interface for asking whether a WebRTC stream with given features and frame rate is
 * smooth; the answer comes back through a GetPerfInfo_Response callback.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface WebrtcVideoPerfHistory extends Interface  {

    interface Proxy extends WebrtcVideoPerfHistory, Interface.Proxy {}

    interface GetPerfInfo_Response {

        void onPerfInfo( boolean isSmooth);
    }

    void getPerfInfo(WebrtcPredictionFeatures features,int framesPerSecond, GetPerfInfo_Response callback);


    public static final Interface.Manager<WebrtcVideoPerfHistory, Proxy> MANAGER = WebrtcVideoPerfHistory_Internal.MANAGER;
}
