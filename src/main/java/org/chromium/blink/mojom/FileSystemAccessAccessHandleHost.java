/*
 * Declares a host interface with one call, close, whose reply carries no values. MANAGER is taken
 * from FileSystemAccessAccessHandleHost_Internal, and Proxy joins this interface with
 * Interface.Proxy for callers.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FileSystemAccessAccessHandleHost extends Interface {

    public static final Interface.Manager<FileSystemAccessAccessHandleHost, FileSystemAccessAccessHandleHost.Proxy>
            MANAGER = FileSystemAccessAccessHandleHost_Internal.MANAGER;

    /**
     * The reply callback takes no arguments, so it only marks that the close reply arrived.
     */
    interface Close_Response {

        void call();
    }

    void close(Close_Response callback);

    interface Proxy extends FileSystemAccessAccessHandleHost, Interface.Proxy {}
}
