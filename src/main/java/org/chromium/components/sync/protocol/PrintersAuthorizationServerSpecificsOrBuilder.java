/*
 * Read access shared by the message and its Builder: server text, its bytes, and whether it is
 * set.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PrintersAuthorizationServerSpecificsOrBuilder extends MessageLiteOrBuilder {
    String getServer();

    ByteString getServerBytes();

    boolean hasServer();
}
