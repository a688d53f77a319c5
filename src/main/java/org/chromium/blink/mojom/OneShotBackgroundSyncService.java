/*
 * Declares the one-shot background sync calls. register and getRegistrations deliver an int error
 * code and their result later through a callback. didResolveRegistration sends its info and gets
 * nothing back.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface OneShotBackgroundSyncService extends Interface {

    /**
     * The same manager object the internal class builds proxies and stubs with.
     */
    public static final Interface.Manager<OneShotBackgroundSyncService, OneShotBackgroundSyncService.Proxy> MANAGER = OneShotBackgroundSyncService_Internal.manager;

    interface GetRegistrations_Response {

        void respond(int err, SyncRegistrationOptions[] registrations);
    }

    interface Register_Response {

        void respond(int err, SyncRegistrationOptions optionsReturned);
    }

    void register(
            SyncRegistrationOptions options,
            long serviceWorkerRegistrationId,
            Register_Response callback);

    void getRegistrations(long serviceWorkerRegistrationId, GetRegistrations_Response callback);

    void didResolveRegistration(BackgroundSyncRegistrationInfo registrationInfo);

    interface Proxy extends OneShotBackgroundSyncService, Interface.Proxy {}
}
