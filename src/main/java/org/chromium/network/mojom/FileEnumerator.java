/*
 * Declares a getNext call whose result arrives through GetNext_Response as an entry array plus
 * hasMore and hasError flags. MANAGER reuses the manager held by FileEnumerator_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FileEnumerator extends Interface {

    Interface.Manager<FileEnumerator, FileEnumerator.Proxy> MANAGER = FileEnumerator_Internal.MANAGER;

    void getNext(int count, GetNext_Response callback);

    // Callback for getNext().
    interface GetNext_Response {
        void onEntries(FileEnumerationEntry[] entries, boolean hasMore, boolean hasError);
    }

    interface Proxy extends FileEnumerator, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
