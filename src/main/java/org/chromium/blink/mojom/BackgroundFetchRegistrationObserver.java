package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface BackgroundFetchRegistrationObserver: the methods its BackgroundFetchRegistrationObserver_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface BackgroundFetchRegistrationObserver extends Interface {

    Manager<BackgroundFetchRegistrationObserver, BackgroundFetchRegistrationObserver.Proxy> MANAGER = BackgroundFetchRegistrationObserver_Internal.MANAGER;

    void onRequestCompleted(FetchApiRequest request, FetchApiResponse response);

    void onRecordsUnavailable();

    void onProgress(long uploadTotal, long uploaded, long downloadTotal, long downloaded, int result, int failureReason);

    interface Proxy extends BackgroundFetchRegistrationObserver, Interface.Proxy {}
}
