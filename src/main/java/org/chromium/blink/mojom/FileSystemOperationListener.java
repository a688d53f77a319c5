/*
 * A one-way listener interface: none of its three methods takes a callback or returns a value, so
 * the side that sends them gets no reply.
 */
package org.chromium.blink.mojom;

import org.chromium.filesystem.mojom.DirectoryEntry;
import org.chromium.mojo.bindings.Interface;

/**
 * Receives progress, results and errors of a file system operation.
 */
public interface FileSystemOperationListener extends Interface {



    Manager<FileSystemOperationListener, FileSystemOperationListener.Proxy> MANAGER = FileSystemOperationListener_Internal.MANAGER;




    void resultsRetrieved(DirectoryEntry[] entries, boolean hasMore);



    void didWrite(long bytes, boolean complete);



    void errorOccurred(int errorCode);








    interface Proxy extends FileSystemOperationListener, Interface.Proxy {
    }
}
