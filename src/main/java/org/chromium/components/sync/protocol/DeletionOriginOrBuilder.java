/*
 * Read-only view of the six DeletionOrigin fields, implemented by both DeletionOrigin and its
 * Builder; the Builder forwards each call to its wrapped message, so callers read the same values
 * from either.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeletionOriginOrBuilder extends MessageLiteOrBuilder {
    /**
     * Each Bytes getter re-encodes the stored string as UTF-8 on every call.
     */
    ByteString getUserAgentBytes();

    String getClientName();

    String getClientVersion();

    String getUserAgent();

    boolean hasDeletionReason();

    boolean hasDeviceModel();

    boolean hasOriginCode();

    boolean hasUserAgent();

    boolean hasClientName();

    boolean hasClientVersion();

    int getDeletionReason();

    int getOriginCode();

    String getDeviceModel();

    ByteString getClientNameBytes();

    ByteString getClientVersionBytes();

    ByteString getDeviceModelBytes();
}
