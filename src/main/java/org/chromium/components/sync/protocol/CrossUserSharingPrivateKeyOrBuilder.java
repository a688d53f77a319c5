/*
 * Read-only view shared by the private-key message and its Builder; the has-methods report whether
 * each field was set.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CrossUserSharingPrivateKeyOrBuilder extends MessageLiteOrBuilder {
    ByteString getPrivateKey();

    int getVersion();

    boolean hasPrivateKey();

    boolean hasVersion();
}
