/*
 * Declares a Mojo interface that hands out cache entries one at a time, with each getNext call
 * answering through its callback with a SimpleCacheOpenEntryResult.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SimpleCacheEntryEnumerator extends Interface {


    public interface Proxy extends SimpleCacheEntryEnumerator, Interface.Proxy {
    }

    Manager<SimpleCacheEntryEnumerator, SimpleCacheEntryEnumerator.Proxy> MANAGER = SimpleCacheEntryEnumerator_Internal.MANAGER;

    interface GetNext_Response {

        void onResult(SimpleCacheOpenEntryResult cacheOpenEntryResult);
    }



    void getNext(GetNext_Response callback);


}
