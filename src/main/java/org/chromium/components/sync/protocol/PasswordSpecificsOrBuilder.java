/*
 * Read accessors for a password entity's four nested parts (encrypted, unencrypted, password data,
 * metadata), each paired with a has-method reporting presence.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PasswordSpecificsOrBuilder extends MessageLiteOrBuilder {
    EncryptedData getEncrypted();

    PasswordSpecificsMetadata getMetadata();

    PasswordSpecificsData getPasswordData();

    EncryptedData getUnencrypted();

    boolean hasEncrypted();

    boolean hasMetadata();

    boolean hasPasswordData();

    boolean hasUnencrypted();
}
