/*
 * Declares asynchronous background-fetch calls made over a Mojo pipe. None of the methods returns
 * a value. Each hands its result to its own single-method response callback, which pairs an int
 * error with a registration, a display size or an array of developer ids. Proxy joins the
 * interface with Interface.Proxy for the sending side, and MANAGER is taken from
 * BackgroundFetchService_Internal.MANAGER.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.Interface;
import org.chromium.skia.mojom.BitmapN32;

public interface BackgroundFetchService extends Interface {


    public interface GetRegistration_Response {

        void onResponse(int error, BackgroundFetchRegistration registration) ;
    }


    public interface GetIconDisplaySize_Response {

        void onResponse(Size iconDisplaySize) ;
    }


    public interface Fetch_Response {

        void onResponse(int error, BackgroundFetchRegistration registration) ;
    }


    public interface GetDeveloperIds_Response {

        void onResponse(int error, String[] developerIds) ;
    }



    void getRegistration(long serviceWorkerRegistrationId, String developerId, GetRegistration_Response callback);



    void getIconDisplaySize(GetIconDisplaySize_Response callback);



    /**
     * The fetch is keyed by the service worker registration id and developer id, and carries the
     * request array, options, icon bitmap and UKM data; the outcome comes back through
     * Fetch_Response.
     */
    void fetch(long serviceWorkerRegistrationId, String developerId, FetchApiRequest[] requests, BackgroundFetchOptions options, BitmapN32 icon, BackgroundFetchUkmData ukmData, Fetch_Response callback);



    void getDeveloperIds(long serviceWorkerRegistrationId, GetDeveloperIds_Response callback);

    interface Proxy extends BackgroundFetchService, Interface.Proxy {}

    Manager<BackgroundFetchService, BackgroundFetchService.Proxy> MANAGER = BackgroundFetchService_Internal.MANAGER;

}
