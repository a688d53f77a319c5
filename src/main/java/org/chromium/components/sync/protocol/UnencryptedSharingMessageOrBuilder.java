/*
 * Read-only accessors shared by the sharing message and its builder, so either can be queried for
 * both texts and the send-tab payload.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UnencryptedSharingMessageOrBuilder extends MessageLiteOrBuilder {
    SendTabToSelfPush getSendTabMessage();

    ByteString getSecondaryTextBytes();

    String getText();

    ByteString getTextBytes();

    boolean hasSendTabMessage();

    boolean hasSecondaryText();

    boolean hasText();

    /**
     * Yields PAYLOAD_NOT_SET when no payload member is held.
     */
    UnencryptedSharingMessage.PayloadCase getPayloadCase();

    String getSecondaryText();
}
