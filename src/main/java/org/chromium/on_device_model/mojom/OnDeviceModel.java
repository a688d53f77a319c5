/*
 * Declares the calls a client makes on a loaded model: language detection, text safety
 * classification, loading an adaptation into a new model endpoint, and creating a session. The
 * first three report their results through a response callback, while createSession takes none.
 * MANAGER is taken from OnDeviceModel_Internal.
 */
package org.chromium.on_device_model.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface OnDeviceModel
        extends Interface {

    Manager<OnDeviceModel, OnDeviceModel.Proxy> MANAGER = OnDeviceModel_Internal.MANAGER;

    interface DetectLanguage_Response {

        void respond(LanguageDetectionResult result);

    }

    interface ClassifyTextSafety_Response {

        void respond(SafetyInfo result);

    }

    /**
     * Receives the result of loading an adaptation.
     */
    interface LoadAdaptation_Response {

        void respond(@LoadModelResult.EnumType int result);

    }


    interface Proxy extends OnDeviceModel, Interface.Proxy {
    }

    /**
     * Detect the language of the given text.
     */

    void detectLanguage(String input, DetectLanguage_Response callback);


    void classifyTextSafety(String text, ClassifyTextSafety_Response callback);


    /**
     * The model request is bound to the adapted model, while the callback reports a
     * LoadModelResult value.
     */
    void loadAdaptation(LoadAdaptationParams params, InterfaceRequest<OnDeviceModel> model, LoadAdaptation_Response callback);


    /**
     * Takes no response callback, unlike the other three methods; the caller supplies the session
     * request and its parameters.
     */
    void createSession(InterfaceRequest<Session> session, SessionParams params);

}
