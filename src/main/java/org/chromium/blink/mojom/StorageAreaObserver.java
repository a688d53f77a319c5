/*
 * Declares the callbacks that a storage observer receives for item additions, changes, removals
 * and full deletion, each with a source string, plus setFlag. MANAGER comes from
 * StorageAreaObserver_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
* This interface is an observer for storage key/value changes.
*/
public interface StorageAreaObserver extends Interface {

    Interface.Manager<StorageAreaObserver, StorageAreaObserver.Proxy> MANAGER = StorageAreaObserver_Internal.MANAGER;


    void setFlag(boolean value);

    void onItemChanged(byte[] key, byte[] oldValue, byte[] newValue, String source);

    void onItemRemoved(byte[] key, String source);

    void onAllDeleted(boolean knownValues, String source);

    void onItemAdded(byte[] key, byte[] newValue, String source);


    interface Proxy extends StorageAreaObserver, Interface.Proxy {
    }
}
