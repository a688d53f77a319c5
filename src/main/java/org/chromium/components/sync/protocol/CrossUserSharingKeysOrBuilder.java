/*
 * Read view of a list of CrossUserSharingPrivateKey entries.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CrossUserSharingKeysOrBuilder extends MessageLiteOrBuilder {
    /**
     * Indexes the list, so an index outside zero to count minus one throws.
     */
    CrossUserSharingPrivateKey getKeys(int index);

    int getKeysCount();

    List<CrossUserSharingPrivateKey> getKeysList();
}
