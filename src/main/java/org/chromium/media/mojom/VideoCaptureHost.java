/*
 * Declares the calls a client makes on a video capture host, each keyed by a client token. They
 * cover naming a device, starting, pausing, resuming, refreshing, stopping, giving feedback, and
 * two format queries. start hands over a VideoCaptureObserver to receive reports back. The two
 * queries answer asynchronously through their single-method response interfaces, and MANAGER is
 * the bindings manager typed to this interface and its Proxy.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface VideoCaptureHost extends Interface {


    static final Interface.Manager<VideoCaptureHost, VideoCaptureHost.Proxy> MANAGER = VideoCaptureHost_Internal.MANAGER;

    public interface GetDeviceFormatsInUse_Response {

        void handleFormats(VideoCaptureFormat [] formatsInUse);
    }


    public interface GetDeviceSupportedFormats_Response {

        void handleFormats(VideoCaptureFormat [] formatsSupported);
    }


    void setDeviceName( UnguessableToken clientId,  String specifiedDeviceId);

    void start( UnguessableToken clientId,  UnguessableToken specifiedDeviceId,  VideoCaptureParams params,  VideoCaptureObserver observer);

    void pause( UnguessableToken clientId);

    void resume( UnguessableToken clientId,  UnguessableToken specifiedDeviceId,  VideoCaptureParams params);

    void requestRefreshFrame( UnguessableToken clientId);

    void stop( UnguessableToken clientId);

    void provideFeedback( UnguessableToken clientId,  int feedbackCount,  VideoCaptureFeedback feedback);

    /**
     * The formats arrive later through callback.handleFormats instead of as a return value.
     */
    void getDeviceFormatsInUse( UnguessableToken clientId,  UnguessableToken specifiedDeviceId,  GetDeviceFormatsInUse_Response callback);

    void getDeviceSupportedFormats( UnguessableToken clientId,  UnguessableToken specifiedDeviceId,  GetDeviceSupportedFormats_Response callback);

    interface Proxy extends VideoCaptureHost, Interface.Proxy {
    }
}
