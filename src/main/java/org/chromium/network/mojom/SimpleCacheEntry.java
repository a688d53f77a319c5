/*
 * Declares the Mojo interface for one cache entry. It reads and writes bytes of an indexed stream
 * at an offset, does sparse reads and writes by offset alone, and closes the entry. Each call
 * answers through a callback; the data calls report an int response, and the read calls also
 * return the bytes read.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SimpleCacheEntry extends Interface {


    public interface Proxy extends SimpleCacheEntry, Interface.Proxy {
    }

    Manager<SimpleCacheEntry, SimpleCacheEntry.Proxy> MANAGER = SimpleCacheEntry_Internal.MANAGER;

    interface ReadData_Response {

        void onResult(byte[] buffer, int response);
    }


    interface WriteData_Response {

        void onResult(int response);
    }


    interface ReadSparseData_Response {

        void onResult(byte[] buffer, int response);
    }


    interface WriteSparseData_Response {

        void onResult(int response);
    }


    interface Close_Response {

        void call();
    }



    void readData(int index, int offset, int numBytesToRead, ReadData_Response callback);


    void writeData(int index, int offset, byte[] buffer, boolean truncate, WriteData_Response callback);


    /**
     * Unlike readData and writeData, the sparse variants take no stream index, only offsets.
     */
    void readSparseData(int offset, int numBytesToRead, ReadSparseData_Response callback);


    void writeSparseData(int startOffset, byte[] buffer, WriteSparseData_Response callback);


    void close(Close_Response callback);


}
