/*
 * Read-only accessors implemented by CryptographerData and by its Builder, which forwards each
 * call to its instance.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CryptographerDataOrBuilder extends MessageLiteOrBuilder {
    /**
     * Unset message fields return their default instance, not null.
     */
    CrossUserSharingKeys getCrossUserSharingKeys();

    String getKeyName();

    ByteString getKeyNameBytes();

    LocalNigoriKeyBag getLocalNigoriKeyBag();

    boolean hasCrossUserSharingKeys();

    boolean hasKeyName();

    boolean hasLocalNigoriKeyBag();
}
