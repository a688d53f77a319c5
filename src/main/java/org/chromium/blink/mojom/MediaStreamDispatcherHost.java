/*
 * Declares the host side of media stream requests, through which callers generate, cancel and stop
 * streams, open and close devices, and keep devices alive for transfer. Four methods reply through
 * a nested callback interface and the others return nothing. MANAGER is taken from
 * MediaStreamDispatcherHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface MediaStreamDispatcherHost extends Interface
{
    static final Interface.Manager<MediaStreamDispatcherHost, MediaStreamDispatcherHost.Proxy> MANAGER =
            MediaStreamDispatcherHost_Internal.MANAGER;

    interface KeepDeviceAliveForTransfer_Response {
        void onResponse(boolean success);
    }

    interface GetOpenDevice_Response {
        void onResponse(int requestId, GetOpenDeviceResponse result);
    }

    interface OpenDevice_Response {
        void onResponse(boolean success, String label, MediaStreamDevice device);
    }

    interface GenerateStreams_Response {
        /**
         * The reply carries a requestId alongside the label, the device set and the success flag.
         */
        void onResponse(int requestId, String label, StreamDevicesSet streamDevices, boolean success);
    }



    void generateStreams(int requestId,  StreamControls streamControls, boolean userGesture, boolean isProcessingUserGesture,  StreamSelectionInfo streamSelectionInfo, GenerateStreams_Response callback);



    void cancelRequest(String label);



    void stopStreamDevice(String deviceId,  UnguessableToken sessionId);



    void openDevice(int requestId, String deviceId, int type, OpenDevice_Response callback);



    void closeDevice(int requestId);



    void setCapturingLinkSecured(UnguessableToken sessionId, int type, boolean isSecure);



    void getOpenDevice(int requestId,  UnguessableToken sessionId,  UnguessableToken transferId, GetOpenDevice_Response callback);



    void keepDeviceAliveForTransfer( UnguessableToken sessionId,  UnguessableToken transferId, KeepDeviceAliveForTransfer_Response callback);

    /**
     * This combined type is the one MANAGER builds for callers, joining the methods above with
     * Interface.Proxy.
     */
    interface Proxy extends MediaStreamDispatcherHost, Interface.Proxy {
    }
}
