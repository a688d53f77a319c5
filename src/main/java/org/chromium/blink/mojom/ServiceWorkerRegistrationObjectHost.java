/*
 * Declares a Mojo interface with five request methods. Each takes a callback interface whose call
 * receives an int error type and a String error message. MANAGER is taken from
 * ServiceWorkerRegistrationObjectHost_Internal, and Proxy joins this interface with the generic
 * Mojo proxy type so callers can hold the remote end.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ServiceWorkerRegistrationObjectHost extends Interface {

    public static final Interface.Manager<ServiceWorkerRegistrationObjectHost, ServiceWorkerRegistrationObjectHost.Proxy>
        MANAGER = ServiceWorkerRegistrationObjectHost_Internal.MANAGER;



    interface Proxy extends ServiceWorkerRegistrationObjectHost, org.chromium.mojo.bindings.Interface.Proxy {
    }

    interface SetNavigationPreloadHeader_Response {
        void call(int errorType, String errorMsg);

    }

    /**
     * The only callback that returns data besides the error pair: a NavigationPreloadState.
     */
    interface GetNavigationPreloadState_Response {
        void call(int errorType, String errorMsg, NavigationPreloadState state);

    }

    interface EnableNavigationPreload_Response {
        void call(int errorType, String errorMsg);

    }

    interface Unregister_Response {
        void call(int errorType, String errorMsg);

    }

    interface Update_Response {
        void call(int errorType, String errorMsg);

    }

    void update(FetchClientSettingsObject clientSettingsObject,
            ServiceWorkerRegistrationObjectHost.Update_Response callback);

    void unregister(
            ServiceWorkerRegistrationObjectHost.Unregister_Response callback);

    void enableNavigationPreload(boolean enable,
            ServiceWorkerRegistrationObjectHost.EnableNavigationPreload_Response callback);

    void getNavigationPreloadState(
            ServiceWorkerRegistrationObjectHost.GetNavigationPreloadState_Response callback);

    void setNavigationPreloadHeader(String value,
            ServiceWorkerRegistrationObjectHost.SetNavigationPreloadHeader_Response callback);

}
