package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Interface modelling a file system operation that allows cancellation.
 */
public interface FileSystemCancellableOperation
        extends Interface {

    /** Manager that creates proxies and stubs for this interface. */
    Interface.Manager<FileSystemCancellableOperation, FileSystemCancellableOperation.Proxy> MANAGER =
            FileSystemCancellableOperation_Internal.MANAGER;

    /**
     * Receives the reply to cancel; errorCode is the int decoded at offset 8 of the reply.
     */
    public interface Cancel_Response {

        void call(int errorCode);

    }

    public interface Proxy extends FileSystemCancellableOperation, Interface.Proxy {}

    /**
     * Attempts to cancel the operation.
     */
    void cancel(Cancel_Response callback);
}
