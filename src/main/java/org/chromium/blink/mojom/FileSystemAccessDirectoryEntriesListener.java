/*
 * Declares a one-way listener interface that receives directory entries in batches. Each onEntries
 * call carries an error result, an array of entries and a hasMore flag.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FileSystemAccessDirectoryEntriesListener
        extends Interface {

    Manager<
                    FileSystemAccessDirectoryEntriesListener,
                    FileSystemAccessDirectoryEntriesListener.Proxy>
            MANAGER = FileSystemAccessDirectoryEntriesListener_Internal.listenerManager;

    /**
     * There is no response parameter, so each call is sent one way without any acknowledgement.
     */
    void onEntries(
            FileSystemAccessError result,
            FileSystemAccessEntry[] entries,
            boolean hasMore);

    interface Proxy
            extends FileSystemAccessDirectoryEntriesListener, Interface.Proxy {}
}
