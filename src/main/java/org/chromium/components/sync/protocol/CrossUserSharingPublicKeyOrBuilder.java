/*
 * Read-only view shared by the public-key message and its Builder; the has-methods report whether
 * each field was set.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CrossUserSharingPublicKeyOrBuilder extends MessageLiteOrBuilder {
    ByteString getPublicKey();

    int getVersion();

    boolean hasPublicKey();

    boolean hasVersion();
}
