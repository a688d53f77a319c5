/*
 * Declares the calls a background-fetch registration service accepts, with each reply delivered
 * later through a one-method callback interface instead of a return value. MANAGER is taken from
 * BackgroundFetchRegistrationService_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.skia.mojom.BitmapN32;

public interface BackgroundFetchRegistrationService extends Interface {
    public static final Interface.Manager<BackgroundFetchRegistrationService, Proxy> MANAGER = BackgroundFetchRegistrationService_Internal.MANAGER;

    void abort(Abort_Response abort_Response);

    void addObserver(BackgroundFetchRegistrationObserver backgroundFetchRegistrationObserver);

    void matchRequests(FetchApiRequest fetchApiRequest, CacheQueryOptions cacheQueryOptions, boolean matchAll, MatchRequests_Response matchRequests_Response);

    void updateUi(String title, BitmapN32 bitmapN32, UpdateUi_Response updateUi_Response);

    public interface Abort_Response {
        void call(int status);
    }

    public interface MatchRequests_Response {
        void call(BackgroundFetchSettledFetch[] fetches);
    }

    public interface UpdateUi_Response {
        void call(int status);
    }

    /**
     * Proxy joins the service calls with Interface.Proxy, so one object both sends these calls and
     * exposes its proxy handler.
     */
    public interface Proxy extends BackgroundFetchRegistrationService, Interface.Proxy {
    }
}
