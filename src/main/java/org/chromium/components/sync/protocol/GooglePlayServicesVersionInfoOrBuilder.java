/*
 * Read-only view shared by the version message and its builder: the version text, its UTF-8 bytes,
 * and whether it was set.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GooglePlayServicesVersionInfoOrBuilder extends MessageLiteOrBuilder {
    String getVersion();

    ByteString getVersionBytes();

    boolean hasVersion();
}
