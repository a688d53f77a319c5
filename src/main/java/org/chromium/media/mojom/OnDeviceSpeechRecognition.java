/*
 * Declares two asynchronous calls that each take a language string and report back through a
 * callback. One answers with an int status, the other with a boolean success. Each reply arrives
 * through its Response interface's respond, and MANAGER lives in
 * OnDeviceSpeechRecognition_Internal.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface OnDeviceSpeechRecognition extends Interface {

    public interface Proxy extends OnDeviceSpeechRecognition, Interface.Proxy {
    }

    public static final Interface.Manager<OnDeviceSpeechRecognition, OnDeviceSpeechRecognition.Proxy> MANAGER = OnDeviceSpeechRecognition_Internal.MANAGER;


    interface OnDeviceWebSpeechAvailable_Response {

        void respond(
            int status);
    }


    void onDeviceWebSpeechAvailable(String language, OnDeviceWebSpeechAvailable_Response callback);


    interface InstallOnDeviceSpeechRecognition_Response {

        void respond(
            boolean success);
    }


    void installOnDeviceSpeechRecognition(String language, InstallOnDeviceSpeechRecognition_Response callback);

}
