/*
 * Declares unobserve, which has no reply, and observe, whose Observe_Response callback returns a
 * FileSystemAccessError and an InterfaceRequest for a FileSystemAccessObserver. MANAGER comes from
 * FileSystemAccessObserverHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FileSystemAccessObserverHost
        extends
                org.chromium.mojo.bindings.Interface {



    public interface Observe_Response {

        void call(
FileSystemAccessError result, org.chromium.mojo.bindings.InterfaceRequest<FileSystemAccessObserver> observerReceiver);
    }




    void unobserve(FileSystemAccessTransferToken token);

    void observe(FileSystemAccessTransferToken token, boolean isRecursive, Observe_Response callback);

    static final Interface.Manager<FileSystemAccessObserverHost, FileSystemAccessObserverHost.Proxy> MANAGER =
            FileSystemAccessObserverHost_Internal.MANAGER;

    interface Proxy extends FileSystemAccessObserverHost, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
