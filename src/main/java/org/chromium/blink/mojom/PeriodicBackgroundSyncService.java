/*
 * Declares the periodic background sync calls keyed by a service worker registration ID. Each call
 * takes a callback that receives an int error type, along with the result data where the call
 * returns any.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PeriodicBackgroundSyncService extends Interface {

    /**
     * Binding and proxy creation come from PeriodicBackgroundSyncService_Internal.
     */
    Manager<PeriodicBackgroundSyncService, PeriodicBackgroundSyncService.Proxy> MANAGER =
        PeriodicBackgroundSyncService_Internal.MANAGER;



    interface Register_Response {

        void onResult(int errorType, SyncRegistrationOptions registration);
    }


    interface GetRegistrations_Response {

        void onResult(int errorType, SyncRegistrationOptions[] registrations);
    }


    interface Unregister_Response {

        void onResult(int errorType);
    }


    void register(SyncRegistrationOptions options, long serviceWorkerRegistrationId, Register_Response callback);

    void getRegistrations(long serviceWorkerRegistrationId, GetRegistrations_Response callback);

    /**
     * The tag identifies which registration to remove.
     */
    void unregister(long serviceWorkerRegistrationId, String tag, Unregister_Response callback);

    interface Proxy extends PeriodicBackgroundSyncService, Interface.Proxy {
    }
}
