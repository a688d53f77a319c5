/*
 * Read-only accessors that both the send-tab sync message and its Builder implement, with the
 * Builder forwarding each call to its wrapped message.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SendTabToSelfSpecificsOrBuilder extends MessageLiteOrBuilder {
    boolean getDismissed();

    String getGuid();

    ByteString getGuidBytes();

    boolean getOpened();

    ByteString getSenderDeviceNameBytes();

    String getSenderDeviceName();

    long getSharedTime();

    String getTargetDeviceCacheGuid();

    ByteString getTargetDeviceCacheGuidBytes();

    String getTargetDeviceName();

    ByteString getTargetDeviceNameBytes();

    String getTitle();

    ByteString getTitleBytes();

    String getUrl();

    ByteString getUrlBytes();

    /**
     * Unset fields still read as an empty string, zero or false, so only these presence checks
     * tell an unset field from one set to that value.
     */
    boolean hasDismissed();

    boolean hasGuid();

    boolean hasOpened();

    boolean hasSenderDeviceName();

    boolean hasSharedTime();

    boolean hasTargetDeviceCacheGuid();

    boolean hasTargetDeviceName();

    boolean hasTitle();

    boolean hasUrl();
}
