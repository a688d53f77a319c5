package org.chromium.on_device_model.mojom;

import java.util.Map;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.Uuid;

/**
 * Models here are addressed by Uuid rather than by file.
 */
public interface OnDeviceModelPlatformService
        extends Interface {

    Manager<OnDeviceModelPlatformService, OnDeviceModelPlatformService.Proxy> MANAGER = OnDeviceModelPlatformService_Internal.MANAGER;

    interface GetEstimatedPerformanceClass_Response {

        /**
         * A plain int, with no enum annotation on it.
         */
        void respond(int result);

    }


    interface LoadPlatformModel_Response {

        /**
         * A LoadModelResult value, coerced like the one in OnDeviceModel.
         */
        void respond(@LoadModelResult.EnumType int result);

    }

    /**
     * Get the state of the model with the given UUID.
     */
    interface GetPlatformModelState_Response {

        /**
         * A plain int, with no enum annotation on it.
         */
        void respond(int result);

    }


    interface FormatInput_Response {

        void respond(String result);

    }


    interface ValidateSafetyResult_Response {

        void respond(boolean result);

    }


    interface Proxy
            extends OnDeviceModelPlatformService, Interface.Proxy {
    }

    /**
     * Get an estimate of the performance of the on-device model.
     */

    void getEstimatedPerformanceClass(GetEstimatedPerformanceClass_Response callback);

    /**
     * Load the on-device model with the given UUID.
     */

    void loadPlatformModel(Uuid uuid, InterfaceRequest<OnDeviceModel> model, PlatformModelProgressObserver observer, LoadPlatformModel_Response callback);

    /**
     * Get the state of the on-device model with the given UUID.
     */

    void getPlatformModelState(Uuid uuid, GetPlatformModelState_Response callback);


    /**
     * The same uuid and feature select the template. templateVariables maps names to the values
     * put into it.
     */
    void formatInput(Uuid uuid, int feature, Map<String,String> templateVariables, FormatInput_Response callback);

    /**
     * Validates the given safety result.
     */

    void validateSafetyResult(int feature, String inputText, SafetyInfo result, ValidateSafetyResult_Response callback);

}
