package org.chromium.on_device_model.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

/**
 * Loads models from files and creates text safety models.
 */
public interface OnDeviceModelService
        extends Interface {

    Manager<OnDeviceModelService, OnDeviceModelService.Proxy> MANAGER = OnDeviceModelService_Internal.MANAGER;

    interface GetEstimatedPerformanceClass_Response {

        void respond(int result);

    }


    interface GetCapabilities_Response {

        void respond(Capabilities result);

    }


    interface LoadModel_Response {

        void respond(@LoadModelResult.EnumType int result);

    }


    interface Proxy extends OnDeviceModelService, Interface.Proxy {
    }

    /**
     * Get an estimate of the performance of the on-device model.
     */

    void getEstimatedPerformanceClass(GetEstimatedPerformanceClass_Response callback);

    /**
     * Creates a text safety model with the given `params`.
     */

    void createTextSafetyModel(TextSafetyModelParams params, InterfaceRequest<TextSafetyModel> model);

    /**
     * Get the {@link Capabilities} supported by the given model file.
     */

    void getCapabilities(ModelFile modelFile, GetCapabilities_Response callback);

    /**
     * Loads model based on the given `params`.
     */

    void loadModel(LoadModelParams params, InterfaceRequest<OnDeviceModel> model, LoadModel_Response callback);

}
