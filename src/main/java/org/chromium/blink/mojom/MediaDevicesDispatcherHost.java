/*
 * Declares a media devices service as nine void methods, so every result arrives asynchronously.
 * Seven of the methods take a matching *_Response object and pass their results to its call
 * method. subscribeDeviceChanges and setCaptureHandleConfig take no response object. Device change
 * events instead come back through the MediaDevicesListener given to subscribeDeviceChanges.
 * MANAGER is taken from MediaDevicesDispatcherHost_Internal, which builds the proxies and stubs
 * for this interface.
 */
package org.chromium.blink.mojom;

import org.chromium.media.mojom.VideoCaptureFormat;
import org.chromium.mojo.bindings.Interface;

public interface MediaDevicesDispatcherHost extends Interface {
    Interface.Manager<MediaDevicesDispatcherHost, Proxy>
            MANAGER = MediaDevicesDispatcherHost_Internal.MANAGER;

    /**
     * call receives device info as a two-level array, plus separate arrays of video input and
     * audio input capabilities.
     */
    interface EnumerateDevices_Response {
        void call(
                org.chromium.blink.mojom.MediaDeviceInfo[][] devices,
                org.chromium.blink.mojom.VideoInputDeviceCapabilities[] videoInputCapabilities,
                org.chromium.blink.mojom.AudioInputDeviceCapabilities[] audioInputCapabilities);
    }

    interface SetPreferredSinkId_Response {
        void call(int status);
    }

    interface GetVideoInputCapabilities_Response {
        void call(org.chromium.blink.mojom.VideoInputDeviceCapabilities[] devices);
    }

    interface GetAudioInputCapabilities_Response {
        void call(org.chromium.blink.mojom.AudioInputDeviceCapabilities[] devices);
    }

    interface GetAllVideoInputDeviceFormats_Response {
        void call(VideoCaptureFormat[] formats);
    }

    interface GetAvailableVideoInputDeviceFormats_Response {
        void call(VideoCaptureFormat[] formats);
    }

    interface SelectAudioOutput_Response {
        void call(org.chromium.blink.mojom.SelectAudioOutputResult result);
    }

    void setPreferredSinkId(String deviceId, SetPreferredSinkId_Response callback);

    /**
     * All five request flags go out in one call, and a single EnumerateDevices_Response.call hands
     * back every part of the answer together.
     */
    void enumerateDevices(
            boolean requestAudioInput,
            boolean requestVideoInput,
            boolean requestAudioOutput,
            boolean requestVideInputCapabilities,
            boolean requestAudioInputCapabilities,
            EnumerateDevices_Response callback);

    void getVideoInputCapabilities(GetVideoInputCapabilities_Response callback);

    void getAudioInputCapabilities(GetAudioInputCapabilities_Response callback);

    void getAllVideoInputDeviceFormats(
            String deviceId, GetAllVideoInputDeviceFormats_Response callback);

    void getAvailableVideoInputDeviceFormats(
            String deviceId, GetAvailableVideoInputDeviceFormats_Response callback);

    /**
     * No reply comes back here; later changes reach deviceChangeListener, whose one method,
     * onDevicesChanged, takes a device type and a device array.
     */
    void subscribeDeviceChanges(
            boolean requestAudioInput,
            boolean requestVideoInput,
            boolean requestAudioOutput,
            MediaDevicesListener deviceChangeListener);

    void setCaptureHandleConfig(org.chromium.blink.mojom.CaptureHandleConfig config);

    void selectAudioOutput(String deviceId, SelectAudioOutput_Response callback);

    interface Proxy extends MediaDevicesDispatcherHost, Interface.Proxy {}
}
