/*
 * Read-only accessors shared by the icon message and its builder, which forwards each call to its
 * wrapped message.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WebApkIconInfoOrBuilder extends MessageLiteOrBuilder {
    /**
     * Unknown stored numbers come back as UNSPECIFIED, not null.
     */
    WebApkIconInfo.Purpose getPurpose();

    int getSize();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasPurpose();

    boolean hasSize();

    boolean hasUrl();
}
