/*
 * Declares the storage area interface: clearing, reading one or all entries, writing and deleting
 * byte-array keys with an oldValue and a source string, and registering observers. Results arrive
 * through the nested *_Response callbacks. MANAGER comes from StorageArea_Internal, which builds
 * the proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface StorageArea extends Interface {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    int MAX_QUOTA_BYTES = 10 * 1024 * 1024;

    /**
     * 100 * 1024 = 102,400 bytes.
     */
    int MAX_ITEM_BYTES = 100 * 1024;

    Interface.Manager<StorageArea, StorageArea.Proxy> MANAGER = StorageArea_Internal.MANAGER;


    interface GetAll_Response {

        void onResult(org.chromium.blink.mojom.KeyValue[] data);
    }


    interface Get_Response {

        void onResult(boolean success, byte[] value);
    }


    interface DeleteAll_Response {

        void onResult(boolean success);
    }


    interface Put_Response {

        void onResult(boolean success);
    }


    interface Delete_Response {

        void onResult(boolean success);
    }


    void clear();

    void get(byte[] key, Get_Response callback);

    /**
     * Takes an observer along with the request, and the entries are returned through
     * GetAll_Response as a KeyValue array.
     */
    void getAll(org.chromium.blink.mojom.StorageAreaObserver observer, GetAll_Response callback);

    void put(byte[] key, byte[] value, byte[] oldValue, String source, Put_Response callback);

    void delete(byte[] key, byte[] oldValue, String source, Delete_Response callback);

    void deleteAll(String current, StorageAreaObserver observer, DeleteAll_Response callback);

    void addObserver(org.chromium.blink.mojom.StorageAreaObserver observer);


    interface Proxy extends StorageArea, Interface.Proxy {
    }
}
