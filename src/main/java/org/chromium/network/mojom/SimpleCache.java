/*
 * Declares the Mojo interface for a cache addressed by string keys. It can create, open or doom an
 * entry, doom all entries, detach, and bind an entry enumerator. Every method except
 * bindEntryEnumerator answers through its own one-method response callback. createEntry and
 * openEntry hand back a SimpleCacheEntry handle together with an int response.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface SimpleCache extends Interface {


    public interface Proxy extends SimpleCache, Interface.Proxy {
    }

    Manager<SimpleCache, SimpleCache.Proxy> MANAGER = SimpleCache_Internal.MANAGER;

    interface CreateEntry_Response {

        void onResult(SimpleCacheEntry entry, int response);
    }


    interface OpenEntry_Response {

        void onResult(SimpleCacheEntry entry, int response);
    }


    interface DoomEntry_Response {

        void onResult(int response);
    }


    interface DoomAllEntries_Response {

        void onResult(int response);
    }


    interface Detach_Response {

        void call();
    }



    void createEntry(String key, CreateEntry_Response callback);


    void openEntry(String key, OpenEntry_Response callback);


    void doomEntry(String key, DoomEntry_Response callback);


    void doomAllEntries(DoomAllEntries_Response callback);


    void detach(Detach_Response callback);


    /**
     * Takes an interface request instead of a callback, so results flow later through the bound
     * SimpleCacheEntryEnumerator pipe.
     */
    void bindEntryEnumerator(InterfaceRequest<SimpleCacheEntryEnumerator> entryEnumerator);


}
