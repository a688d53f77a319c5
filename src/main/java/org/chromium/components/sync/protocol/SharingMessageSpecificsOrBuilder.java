package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SharingMessageSpecificsOrBuilder extends MessageLiteOrBuilder {
    ByteString getEncryptedMessageBytes();

    SharingMessageSpecifics.ChannelConfiguration getChannelConfiguration();

    UnencryptedSharingMessage getUnencryptedMessage();

    String getTargetGuid();

    ByteString getTargetGuidBytes();

    boolean hasChannelConfiguration();

    boolean hasEncryptedMessage();

    boolean hasTargetGuid();

    boolean hasUnencryptedMessage();
}
