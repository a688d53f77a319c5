/*
 * Declares the one-way onFileChanges call, which delivers a batch of FileSystemAccessChange
 * values, and exposes the MANAGER from FileSystemAccessObserver_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FileSystemAccessObserver
        extends
                org.chromium.mojo.bindings.Interface {



    void onFileChanges(FileSystemAccessChange[] changes);

    static final Interface.Manager<FileSystemAccessObserver, FileSystemAccessObserver.Proxy> MANAGER =
            FileSystemAccessObserver_Internal.MANAGER;

    interface Proxy extends FileSystemAccessObserver, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
