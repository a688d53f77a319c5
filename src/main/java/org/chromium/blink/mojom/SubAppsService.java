package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SubAppsService extends Interface {

    /**
     * Manager instance taken from SubAppsService_Internal and shared by every implementer.
     */
    Manager<SubAppsService, SubAppsService.Proxy> MANAGER = SubAppsService_Internal.MANAGER;

    interface Proxy extends SubAppsService, Interface.Proxy {}

    // Requests the list; the result arrives through the callback.
    void list(List_Response mojoCallback);

    // Requests removal of the given entries; one result per entry arrives through the callback.
    void remove(String[] batchRequests, Remove_Response mojoCallback);

    // Requests addition of the given entries; one result per entry arrives through the callback.
    void add(SubAppsServiceAddParameters[] batchRequests, Add_Response mojoCallback);

    /**
     * Each response interface has one method a(), called with the result of the matching request.
     */
    interface Remove_Response {
        void call(SubAppsServiceRemoveResult[] mojoCallbackParam);
    }
    interface List_Response {
        void call(SubAppsServiceListResult mojoCallbackParam);
    }
    interface Add_Response {
        void call(SubAppsServiceAddResult[] mojoCallbackParam);
    }
};
