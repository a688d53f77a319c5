/*
 * Declares what a client can ask of the device bound session manager: watch accesses for a URL,
 * list sessions, delete one by key, and clear data in a time range with a filter. Results return
 * only through the callback interfaces, which carry a key array or nothing.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

public interface DeviceBoundSessionManager extends Interface {

    /**
     * Refers to the shared manager in DeviceBoundSessionManager_Internal, which builds proxies and
     * stubs for this interface.
     */
    Interface.Manager<DeviceBoundSessionManager, DeviceBoundSessionManager.Proxy> manager =
            DeviceBoundSessionManager_Internal.MANAGER;

    /**
     * Callback for getAllSessions below.
     */
    interface GetAllSessions_Response {
        void call(DeviceBoundSessionKey[] sessions);
    }

    /**
     * Callback for clearData below.
     */
    interface DeleteAllSessions_Response {
        void call();
    }

    void addAccessObserver(
            Url url,
            DeviceBoundSessionAccessObserver observer);

    void getAllSessions(
            GetAllSessions_Response callback);

    /**
     * Delete the session identified by |key|.
     */
    void deleteSession(
            DeviceBoundSessionKey key);

    void clearData(
            Time startTime, Time endTime, ClearDataFilter filter, DeleteAllSessions_Response callback);

    interface Proxy extends DeviceBoundSessionManager, Interface.Proxy {}
}
