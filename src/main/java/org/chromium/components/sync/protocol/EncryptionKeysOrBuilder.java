/*
 * Read-only view, implemented by EncryptionKeys and its Builder, giving indexed access, counts and
 * whole lists for NigoriKey and CrossUserSharingPrivateKey entries.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EncryptionKeysOrBuilder extends MessageLiteOrBuilder {
    CrossUserSharingPrivateKey getCrossUserSharingPrivateKey(int i);

    int getCrossUserSharingPrivateKeyCount();

    List<CrossUserSharingPrivateKey> getCrossUserSharingPrivateKeyList();

    NigoriKey getKey(int i);

    int getKeyCount();

    List<NigoriKey> getKeyList();
}
