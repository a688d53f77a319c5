/*
 * Read-only accessors shared by the message and its Builder, whose getters forward to the message
 * it wraps.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SharedTabGroupAccountDataSpecificsOrBuilder extends MessageLiteOrBuilder {
    SharedTabGroupAccountDataSpecifics.EntityCase getEntityCase();

    String getGuid();

    ByteString getGuidBytes();

    /**
     * Returns the default instance unless getEntityCase reports this case; the two details fields
     * exclude each other.
     */
    SharedTabDetails getSharedTabDetails();

    SharedTabGroupDetails getSharedTabGroupDetails();

    long getTimestamp();

    String getTitle();

    ByteString getTitleBytes();

    int getVersion();

    boolean hasGuid();

    boolean hasSharedTabDetails();

    boolean hasSharedTabGroupDetails();

    boolean hasTimestamp();

    boolean hasTitle();

    boolean hasVersion();
}
