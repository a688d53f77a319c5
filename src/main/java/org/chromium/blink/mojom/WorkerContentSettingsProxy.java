package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Interface whose four calls each answer through a callback taking one boolean.
 */
public interface WorkerContentSettingsProxy extends Interface {

    /**
     * Shared manager for this interface, taken from WorkerContentSettingsProxy_Internal.MANAGER.
     */
    Manager<WorkerContentSettingsProxy, WorkerContentSettingsProxy.Proxy> MANAGER =
            WorkerContentSettingsProxy_Internal.MANAGER;

    interface RequestFileSystemAccessSync_Response {

        void call(boolean allowed);
    }

    /**
     * Nothing is returned directly. The answer reaches the caller only as the boolean passed to
     * callback.call.
     */
    void requestFileSystemAccessSync(RequestFileSystemAccessSync_Response callback);

    interface AllowIndexedDb_Response {

        void call(boolean allowed);
    }

    void allowIndexedDb(AllowIndexedDb_Response callback);

    interface AllowWebLocks_Response {

        void call(boolean allowed);
    }

    void allowWebLocks(AllowWebLocks_Response callback);

    interface AllowCacheStorage_Response {

        void call(boolean allowed);
    }

    void allowCacheStorage(AllowCacheStorage_Response callback);


    interface Proxy extends WorkerContentSettingsProxy, Interface.Proxy {}
}
