package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderMarker;

public final class UnencryptedSharingMessage extends GeneratedMessageLite<UnencryptedSharingMessage, UnencryptedSharingMessage.Builder> implements UnencryptedSharingMessageOrBuilder {
    public static final int SECONDARY_TEXT_FIELD_NUMBER = 3;
    public static final int SEND_TAB_MESSAGE_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final UnencryptedSharingMessage DEFAULT_INSTANCE;
    public static volatile Parser<UnencryptedSharingMessage> PARSER;
    public int bitField0_;
    public int payloadCase_ = 0;
    public Object payload_;
    public String secondaryText_ = "";
    public String text_ = "";

    public enum PayloadCase {
        SEND_TAB_MESSAGE(2),
        PAYLOAD_NOT_SET(0);
        
        public final int value;

        private PayloadCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static PayloadCase valueOf(int i) {
            return forNumber(i);
        }

        public static PayloadCase forNumber(int i) {
            if (i == 0) {
                return PAYLOAD_NOT_SET;
            }
            if (i != 2) {
                return null;
            }
            return SEND_TAB_MESSAGE;
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
    public boolean hasText() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
    public String getText() {
        return this.text_;
    }

    @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public final void setText(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.text_ = str;
    }

    public final void clearText() {
        this.bitField0_ &= -2;
        this.text_ = getDefaultInstance().getText();
    }

    public final void setTextBytes(ByteString byteString) {
        this.text_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
    public PayloadCase getPayloadCase() {
        return PayloadCase.forNumber(this.payloadCase_);
    }

    private void clearPayload() {
        this.payloadCase_ = 0;
        this.payload_ = null;
    }

    @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
    public boolean hasSendTabMessage() {
        return this.payloadCase_ == 2;
    }

    @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
    public SendTabToSelfPush getSendTabMessage() {
        if (this.payloadCase_ == 2) {
            return (SendTabToSelfPush) this.payload_;
        }
        return SendTabToSelfPush.getDefaultInstance();
    }

    public final void setSendTabMessage(SendTabToSelfPush sendTabToSelfPush) {
        sendTabToSelfPush.getClass();
        this.payload_ = sendTabToSelfPush;
        this.payloadCase_ = 2;
    }

    public final void mergeSendTabMessage(SendTabToSelfPush sendTabToSelfPush) {
        sendTabToSelfPush.getClass();
        if (this.payloadCase_ != 2 || this.payload_ == SendTabToSelfPush.getDefaultInstance()) {
            this.payload_ = sendTabToSelfPush;
        } else {
            this.payload_ = SendTabToSelfPush.newBuilder((SendTabToSelfPush) this.payload_).mergeFrom(sendTabToSelfPush).buildPartial();
        }
        this.payloadCase_ = 2;
    }

    public final void clearSendTabMessage() {
        if (this.payloadCase_ == 2) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
    public boolean hasSecondaryText() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
    public String getSecondaryText() {
        return this.secondaryText_;
    }

    @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
    public ByteString getSecondaryTextBytes() {
        return ByteString.copyFromUtf8(this.secondaryText_);
    }

    public final void setSecondaryText(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.secondaryText_ = str;
    }

    public final void clearSecondaryText() {
        this.bitField0_ &= -3;
        this.secondaryText_ = getDefaultInstance().getSecondaryText();
    }

    public final void setSecondaryTextBytes(ByteString byteString) {
        this.secondaryText_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static UnencryptedSharingMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UnencryptedSharingMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UnencryptedSharingMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UnencryptedSharingMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UnencryptedSharingMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UnencryptedSharingMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UnencryptedSharingMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnencryptedSharingMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UnencryptedSharingMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnencryptedSharingMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UnencryptedSharingMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UnencryptedSharingMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UnencryptedSharingMessage, Builder> implements UnencryptedSharingMessageOrBuilder {
        // Used by dynamicMethod to create a new builder.
        public Builder(BuilderMarker marker) {
            this();
        }

        public Builder() {
            super(UnencryptedSharingMessage.defaultInstance());
        }

        @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
        public PayloadCase getPayloadCase() {
            return this.instance.getPayloadCase();
        }

        public Builder clearPayload() {
            copyOnWrite();
            UnencryptedSharingMessage.clearPayloadOf(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
        public boolean hasSendTabMessage() {
            return this.instance.hasSendTabMessage();
        }

        @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
        public SendTabToSelfPush getSendTabMessage() {
            return this.instance.getSendTabMessage();
        }

        public Builder setSendTabMessage(SendTabToSelfPush sendTabToSelfPush) {
            copyOnWrite();
            UnencryptedSharingMessage.setSendTabMessageOf(this.instance, sendTabToSelfPush);
            return this;
        }

        public Builder setSendTabMessage(SendTabToSelfPush.Builder builder) {
            copyOnWrite();
            UnencryptedSharingMessage.setSendTabMessageOf(this.instance, (SendTabToSelfPush) ((GeneratedMessageLite.Builder) builder).build());
            return this;
        }

        public Builder mergeSendTabMessage(SendTabToSelfPush sendTabToSelfPush) {
            copyOnWrite();
            UnencryptedSharingMessage.mergeSendTabMessageOf(this.instance, sendTabToSelfPush);
            return this;
        }

        public Builder clearSendTabMessage() {
            copyOnWrite();
            UnencryptedSharingMessage.clearSendTabMessageOf(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
        public boolean hasText() {
            return this.instance.hasText();
        }

        @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
        public String getText() {
            return this.instance.getText();
        }

        @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
        public ByteString getTextBytes() {
            return this.instance.getTextBytes();
        }

        public Builder setText(String str) {
            copyOnWrite();
            UnencryptedSharingMessage.setTextOf(this.instance, str);
            return this;
        }

        public Builder clearText() {
            copyOnWrite();
            UnencryptedSharingMessage.clearTextOf(this.instance);
            return this;
        }

        public Builder setTextBytes(ByteString byteString) {
            copyOnWrite();
            UnencryptedSharingMessage.setTextBytesOf(this.instance, byteString);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
        public boolean hasSecondaryText() {
            return this.instance.hasSecondaryText();
        }

        @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
        public String getSecondaryText() {
            return this.instance.getSecondaryText();
        }

        @Override // org.chromium.components.sync.protocol.UnencryptedSharingMessageOrBuilder
        public ByteString getSecondaryTextBytes() {
            return this.instance.getSecondaryTextBytes();
        }

        public Builder setSecondaryText(String str) {
            copyOnWrite();
            UnencryptedSharingMessage.setSecondaryTextOf(this.instance, str);
            return this;
        }

        public Builder clearSecondaryText() {
            copyOnWrite();
            UnencryptedSharingMessage.clearSecondaryTextOf(this.instance);
            return this;
        }

        public Builder setSecondaryTextBytes(ByteString byteString) {
            copyOnWrite();
            UnencryptedSharingMessage.setSecondaryTextBytesOf(this.instance, byteString);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UnencryptedSharingMessage();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002<\u0000\u0003\u1008\u0001", new Object[]{"payload_", "payloadCase_", "bitField0_", "text_", SendTabToSelfPush.class, "secondaryText_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UnencryptedSharingMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UnencryptedSharingMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void clearPayloadOf(UnencryptedSharingMessage unencryptedSharingMessage) {
        unencryptedSharingMessage.clearPayload();
    }

    public static void setSendTabMessageOf(UnencryptedSharingMessage unencryptedSharingMessage, SendTabToSelfPush sendTabToSelfPush) {
        unencryptedSharingMessage.setSendTabMessage(sendTabToSelfPush);
    }

    public static void mergeSendTabMessageOf(UnencryptedSharingMessage unencryptedSharingMessage, SendTabToSelfPush sendTabToSelfPush) {
        unencryptedSharingMessage.mergeSendTabMessage(sendTabToSelfPush);
    }

    public static void clearSendTabMessageOf(UnencryptedSharingMessage unencryptedSharingMessage) {
        unencryptedSharingMessage.clearSendTabMessage();
    }

    public static void setTextOf(UnencryptedSharingMessage unencryptedSharingMessage, String str) {
        unencryptedSharingMessage.setText(str);
    }

    public static void clearTextOf(UnencryptedSharingMessage unencryptedSharingMessage) {
        unencryptedSharingMessage.clearText();
    }

    public static void setTextBytesOf(UnencryptedSharingMessage unencryptedSharingMessage, ByteString byteString) {
        unencryptedSharingMessage.setTextBytes(byteString);
    }

    public static void setSecondaryTextOf(UnencryptedSharingMessage unencryptedSharingMessage, String str) {
        unencryptedSharingMessage.setSecondaryText(str);
    }

    public static void clearSecondaryTextOf(UnencryptedSharingMessage unencryptedSharingMessage) {
        unencryptedSharingMessage.clearSecondaryText();
    }

    public static void setSecondaryTextBytesOf(UnencryptedSharingMessage unencryptedSharingMessage, ByteString byteString) {
        unencryptedSharingMessage.setSecondaryTextBytes(byteString);
    }

    // Default instance handed to new builders.
    public static UnencryptedSharingMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnencryptedSharingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnencryptedSharingMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(UnencryptedSharingMessage unencryptedSharingMessage) {
        return DEFAULT_INSTANCE.createBuilder(unencryptedSharingMessage);
    }

    static {
        UnencryptedSharingMessage unencryptedSharingMessage = new UnencryptedSharingMessage();
        DEFAULT_INSTANCE = unencryptedSharingMessage;
        GeneratedMessageLite.registerDefaultInstance(UnencryptedSharingMessage.class, unencryptedSharingMessage);
    }
}
