/*
 * Read-only accessors for a key name and a blob, shared by the encrypted message and its builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EncryptedDataOrBuilder extends MessageLiteOrBuilder {
    ByteString getBlobBytes();

    String getBlob();

    boolean hasBlob();

    String getKeyName();

    ByteString getKeyNameBytes();

    boolean hasKeyName();
}
