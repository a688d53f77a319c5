/*
 * Declares the Mojo interface for registration and file-access requests. ensureFileAccess,
 * register, getRegistration, getRegistrations and getRegistrationForReady each answer through a
 * nested Response callback. onContainerReady, onContainerClosed, bind and bindController send no
 * reply.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.FilePath;
import org.chromium.url.mojom.Url;

public interface ServiceWorkerContainerHost extends Interface {
    Manager<ServiceWorkerContainerHost, ServiceWorkerContainerHost.Proxy> MANAGER =
            ServiceWorkerContainerHost_Internal.MANAGER;

    interface EnsureFileAccess_Response {
        void call();
    }

    interface GetRegistration_Response {
        /**
         * This reply carries an int error and an errorMsg together with the registration, whereas
         * the ready reply gets only a registration.
         */
        void onRegistrationReceived(int error, String errorMsg, ServiceWorkerRegistrationObjectInfo registration);
    }

    interface GetRegistrationForReady_Response {
        void onRegistrationReady(ServiceWorkerRegistrationObjectInfo registration);
    }

    interface GetRegistrations_Response {
        void onRegistrationsReceived(int error, String errorMsg, ServiceWorkerRegistrationObjectInfo[] registrations);
    }

    interface Register_Response {
        void onRegisterCompleted(int error, String errorMsg, ServiceWorkerRegistrationObjectInfo registration);
    }

    void ensureFileAccess(FilePath[] files, EnsureFileAccess_Response callback);

    void onContainerReady();

    void onContainerClosed();

    /**
     * bind takes a request for this same interface, so a further endpoint can be attached to the
     * host.
     */
    void bind(InterfaceRequest<ServiceWorkerContainerHost> request);

    void getRegistrationForReady(GetRegistrationForReady_Response callback);

    void register(Url client_url, ServiceWorkerRegistrationOptions options, FetchClientSettingsObject settings, Register_Response callback);

    void getRegistration(Url clientUrl, GetRegistration_Response callback);

    void getRegistrations(GetRegistrations_Response callback);

    /**
     * bindController takes a ControllerServiceWorker request plus an int mode.
     */
    void bindController(InterfaceRequest<ControllerServiceWorker> request, int mode);

    interface Proxy extends ServiceWorkerContainerHost, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
