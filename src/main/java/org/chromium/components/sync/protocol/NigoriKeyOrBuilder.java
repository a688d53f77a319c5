/*
 * Read-only accessors for a key's name, secret, salt and iv, shared by the message and its
 * builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NigoriKeyOrBuilder extends MessageLiteOrBuilder {
    @Deprecated
    ByteString getNameBytes();

    @Deprecated
    String getName();

    @Deprecated
    ByteString getSecret();

    ByteString getSalt();

    ByteString getIv();

    /**
     * True only once a value was set, even an empty one.
     */
    @Deprecated
    boolean hasSecret();

    boolean hasSalt();

    boolean hasIv();

    @Deprecated
    boolean hasName();
}
