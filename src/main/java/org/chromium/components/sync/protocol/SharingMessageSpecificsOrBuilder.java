/*
 * Read-only view of a sharing message's channel configuration, unencrypted message, bytes and text
 * fields.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SharingMessageSpecificsOrBuilder extends MessageLiteOrBuilder {

    SharingMessageSpecifics.ChannelConfiguration getChannelConfiguration();

    UnencryptedSharingMessage getUnencryptedMessage();

    boolean hasChannelConfiguration();

    boolean hasUnencryptedMessage();

    boolean hasBytes();

    /**
     * Bytes come back only as a raw ByteString, while text also has a String getter.
     */
    ByteString getBytes();

    boolean hasText();

    String getText();

    ByteString getTextBytes();
}
