package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SharingMessageSpecifics
        extends GeneratedMessageLite<
                        SharingMessageSpecifics, SharingMessageSpecifics.Builder>
                implements SharingMessageSpecificsOrBuilder {
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int CHANNEL_CONFIGURATION_FIELD_NUMBER = 2;
    public static final int UNENCRYPTED_MESSAGE_FIELD_NUMBER = 3;
    public static final int BYTES_FIELD_NUMBER = 4;

    public int bitField0_;
    public ChannelConfiguration channelConfiguration_;
    public UnencryptedSharingMessage unencryptedMessage_;
    public String text_ = "";
    public ByteString bytes_ = ByteString.EMPTY;

    @Override
    public boolean hasChannelConfiguration() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public ChannelConfiguration getChannelConfiguration() {
        return channelConfiguration_ == null ? ChannelConfiguration.getDefaultInstance() : channelConfiguration_;
    }

    public final void setChannelConfiguration(
            ChannelConfiguration value) {
        value.getClass();
        channelConfiguration_ = value;
        bitField0_ |= 0x00000002;
    }

    public final void mergeChannelConfiguration(
            ChannelConfiguration value) {
        value.getClass();
        if (channelConfiguration_ != null && channelConfiguration_ != ChannelConfiguration.getDefaultInstance()) {
            channelConfiguration_ =
                ChannelConfiguration.newBuilder(channelConfiguration_).mergeFrom(value).buildPartial();
        } else {
            channelConfiguration_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearChannelConfiguration() {
        channelConfiguration_ = null;
        bitField0_ &= ~0x00000002;
    }

    @Override
    public boolean hasUnencryptedMessage() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public UnencryptedSharingMessage getUnencryptedMessage() {
        return unencryptedMessage_ == null ? UnencryptedSharingMessage.getDefaultInstance() : unencryptedMessage_;
    }

    public final void setUnencryptedMessage(
            UnencryptedSharingMessage value) {
        value.getClass();
        unencryptedMessage_ = value;
        bitField0_ |= 0x00000008;
    }

    public final void mergeUnencryptedMessage(
            UnencryptedSharingMessage value) {
        value.getClass();
        if (unencryptedMessage_ != null && unencryptedMessage_ != UnencryptedSharingMessage.getDefaultInstance()) {
            unencryptedMessage_ =
                UnencryptedSharingMessage.newBuilder(unencryptedMessage_).mergeFrom(value).buildPartial();
        } else {
            unencryptedMessage_ = value;
        }
        bitField0_ |= 0x00000008;
    }

    public final void clearUnencryptedMessage() {
        unencryptedMessage_ = null;
        bitField0_ &= ~0x00000008;
    }

    @Override
    public boolean hasBytes() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public ByteString getBytes() {
        return bytes_;
    }

    public final void setBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        bytes_ = value;
    }

    private void clearBytes() {
        bitField0_ &= ~0x00000004;
        bytes_ = getDefaultInstance().getBytes();
    }

    @Override
    public boolean hasText() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getText() {
        return text_;
    }

    @Override
    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(text_);
    }

    public final void setText(String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        text_ = value;
    }

    public final void clearText() {
        bitField0_ &= ~0x00000001;
        text_ = getDefaultInstance().getText();
    }

    public final void setTextBytes(ByteString value) {
        text_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static SharingMessageSpecifics parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SharingMessageSpecifics parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SharingMessageSpecifics parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SharingMessageSpecifics parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SharingMessageSpecifics parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SharingMessageSpecifics parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SharingMessageSpecifics parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SharingMessageSpecifics parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharingMessageSpecifics parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SharingMessageSpecifics parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SharingMessageSpecifics parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SharingMessageSpecifics parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SharingMessageSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                SharingMessageSpecifics, SharingMessageSpecifics.Builder> implements
            SharingMessageSpecificsOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasBytes() {
            return super.instance.hasBytes();
        }

        @Override
        public ByteString getBytes() {
            return super.instance.getBytes();
        }

        public Builder setBytes(ByteString value) {
            copyOnWrite();
            super.instance.setBytes(value);
            return this;
        }

        public Builder clearBytes() {
            copyOnWrite();
            super.instance.clearBytes();
            return this;
        }

        @Override
        public boolean hasUnencryptedMessage() {
            return super.instance.hasUnencryptedMessage();
        }

        @Override
        public UnencryptedSharingMessage getUnencryptedMessage() {
            return super.instance.getUnencryptedMessage();
        }

        public Builder setUnencryptedMessage(UnencryptedSharingMessage value) {
            copyOnWrite();
            super.instance.setUnencryptedMessage(value);
            return this;
        }

        public Builder setUnencryptedMessage(
                UnencryptedSharingMessage.Builder builderForValue) {
            copyOnWrite();
            super.instance.setUnencryptedMessage(builderForValue.build());
            return this;
        }

        public Builder mergeUnencryptedMessage(UnencryptedSharingMessage value) {
            copyOnWrite();
            super.instance.mergeUnencryptedMessage(value);
            return this;
        }

        public Builder clearUnencryptedMessage() {
            copyOnWrite();
            super.instance.clearUnencryptedMessage();
            return this;
        }

        @Override
        public boolean hasText() {
            return super.instance.hasText();
        }

        @Override
        public String getText() {
            return super.instance.getText();
        }

        @Override
        public ByteString getTextBytes() {
            return super.instance.getTextBytes();
        }

        public Builder setText(String value) {
            copyOnWrite();
            super.instance.setText(value);
            return this;
        }

        public Builder clearText() {
            copyOnWrite();
            super.instance.clearText();
            return this;
        }

        public Builder setTextBytes(ByteString value) {
            copyOnWrite();
            super.instance.setTextBytes(value);
            return this;
        }

        @Override
        public boolean hasChannelConfiguration() {
            return super.instance.hasChannelConfiguration();
        }

        @Override
        public ChannelConfiguration getChannelConfiguration() {
            return super.instance.getChannelConfiguration();
        }

        public Builder setChannelConfiguration(ChannelConfiguration value) {
            copyOnWrite();
            super.instance.setChannelConfiguration(value);
            return this;
        }

        public Builder setChannelConfiguration(
                ChannelConfiguration.Builder builderForValue) {
            copyOnWrite();
            super.instance.setChannelConfiguration(builderForValue.build());
            return this;
        }

        public Builder mergeChannelConfiguration(ChannelConfiguration value) {
            copyOnWrite();
            super.instance.mergeChannelConfiguration(value);
            return this;
        }

        public Builder clearChannelConfiguration() {
            copyOnWrite();
            super.instance.clearChannelConfiguration();
            return this;
        }
    }

    // Answers the protobuf runtime's requests for new instances, builders, message info and the parser.
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SharingMessageSpecifics();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "text_", "channelConfiguration_", "unencryptedMessage_", "bytes_"};
                String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0003\u0004\u100a\u0002";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SharingMessageSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (SharingMessageSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<SharingMessageSpecifics>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class ChannelConfiguration extends
            GeneratedMessageLite<
                    ChannelConfiguration, ChannelConfiguration.Builder>
                    implements
                    ChannelConfigurationOrBuilder {

        public static final class FCMChannelConfiguration extends
                GeneratedMessageLite<
                        FCMChannelConfiguration, FCMChannelConfiguration.Builder>
                        implements
                        FCMChannelConfigurationOrBuilder {
            public int bitField0_;
            public static final int TOKEN_FIELD_NUMBER = 1;
            public String token_ = "";

            @Override
            public boolean hasToken() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public String getToken() {
                return token_;
            }

            @Override
            public ByteString getTokenBytes() {
                return ByteString.copyFromUtf8(token_);
            }

            private void setToken(String value) {
                value.getClass();
                bitField0_ |= 0x00000001;
                token_ = value;
            }

            private void clearToken() {
                bitField0_ &= ~0x00000001;
                token_ = getDefaultInstance().getToken();
            }

            private void setTokenBytes(ByteString value) {
                token_ = value.toStringUtf8();
                bitField0_ |= 0x00000001;
            }

            public static final int PRIMARY_NUMBER_FIELD_NUMBER = 2;
            public int primaryNumber_;

            @Override
            public boolean hasPrimaryNumber() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public int getPrimaryNumber() {
                return primaryNumber_;
            }

            public final void setPrimaryNumber(int value) {
                bitField0_ |= 0x00000002;
                primaryNumber_ = value;
            }

            public final void clearPrimaryNumber() {
                bitField0_ &= ~0x00000002;
                primaryNumber_ = 0;
            }

            public static final int SECONDARY_NUMBER_FIELD_NUMBER = 3;
            public int secondaryNumber_;

            @Override
            public boolean hasSecondaryNumber() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public int getSecondaryNumber() {
                return secondaryNumber_;
            }

            public final void setSecondaryNumber(int value) {
                bitField0_ |= 0x00000004;
                secondaryNumber_ = value;
            }

            private void clearSecondaryNumber() {
                bitField0_ &= ~0x00000004;
                secondaryNumber_ = 0;
            }

            public static FCMChannelConfiguration getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<FCMChannelConfiguration> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static FCMChannelConfiguration parseFrom(ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static FCMChannelConfiguration parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static FCMChannelConfiguration parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static FCMChannelConfiguration parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static FCMChannelConfiguration parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static FCMChannelConfiguration parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static FCMChannelConfiguration parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static FCMChannelConfiguration parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FCMChannelConfiguration parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static FCMChannelConfiguration parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static FCMChannelConfiguration parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static FCMChannelConfiguration parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(FCMChannelConfiguration prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                        FCMChannelConfiguration, FCMChannelConfiguration.Builder> implements
                    FCMChannelConfigurationOrBuilder {
                public Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasToken() {
                    return super.instance.hasToken();
                }

                @Override
                public String getToken() {
                    return super.instance.getToken();
                }

                @Override
                public ByteString getTokenBytes() {
                    return super.instance.getTokenBytes();
                }

                public Builder setToken(String value) {
                    copyOnWrite();
                    super.instance.setToken(value);
                    return this;
                }

                public Builder clearToken() {
                    copyOnWrite();
                    super.instance.clearToken();
                    return this;
                }

                public Builder setTokenBytes(ByteString value) {
                    copyOnWrite();
                    super.instance.setTokenBytes(value);
                    return this;
                }

                @Override
                public boolean hasPrimaryNumber() {
                    return super.instance.hasPrimaryNumber();
                }

                @Override
                public int getPrimaryNumber() {
                    return super.instance.getPrimaryNumber();
                }

                public Builder setPrimaryNumber(int value) {
                    copyOnWrite();
                    super.instance.setPrimaryNumber(value);
                    return this;
                }

                public Builder clearPrimaryNumber() {
                    copyOnWrite();
                    super.instance.clearPrimaryNumber();
                    return this;
                }

                @Override
                public boolean hasSecondaryNumber() {
                    return super.instance.hasSecondaryNumber();
                }

                @Override
                public int getSecondaryNumber() {
                    return super.instance.getSecondaryNumber();
                }

                public Builder setSecondaryNumber(int value) {
                    copyOnWrite();
                    super.instance.setSecondaryNumber(value);
                    return this;
                }

                public Builder clearSecondaryNumber() {
                    copyOnWrite();
                    super.instance.clearSecondaryNumber();
                    return this;
                }
            }

            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new FCMChannelConfiguration();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{"bitField0_", "token_", "primaryNumber_", "secondaryNumber_"};
                        String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002";
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<FCMChannelConfiguration> parser = PARSER;
                        if (parser == null) {
                            synchronized (FCMChannelConfiguration.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<FCMChannelConfiguration>(
                                            DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }

            public static final FCMChannelConfiguration DEFAULT_INSTANCE;
            static {
                FCMChannelConfiguration defaultInstance = new FCMChannelConfiguration();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                    FCMChannelConfiguration.class, defaultInstance);
            }

            public static volatile Parser<FCMChannelConfiguration> PARSER;

        }
        public interface FCMChannelConfigurationOrBuilder extends
                MessageLiteOrBuilder {

            boolean hasToken();

            String getToken();

            ByteString getTokenBytes();

            boolean hasPrimaryNumber();

            int getPrimaryNumber();

            boolean hasSecondaryNumber();

            int getSecondaryNumber();
        }

        public static final class ChimeChannelConfiguration extends
                GeneratedMessageLite<
                        ChimeChannelConfiguration, ChimeChannelConfiguration.Builder>
                        implements
                        ChimeChannelConfigurationOrBuilder {

            public enum ChimeChannelType implements Internal.EnumLite {
                CHANNEL_TYPE_UNSPECIFIED(0),
                APPLE_PUSH(2),
                ;

                public static final int CHANNEL_TYPE_UNSPECIFIED_VALUE = 0;
                public static final int APPLE_PUSH_VALUE = 2;

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static ChimeChannelType valueOf(int value) {
                    return forNumber(value);
                }

                public static ChimeChannelType forNumber(int value) {
                    switch (value) {
                        case 0: return CHANNEL_TYPE_UNSPECIFIED;
                        case 2: return APPLE_PUSH;
                        default: return null;
                    }
                }

                public static Internal.EnumLiteMap<ChimeChannelType>
                        internalGetValueMap() {
                    return internalValueMap;
                }
                public static final Internal.EnumLiteMap<
                        ChimeChannelType> internalValueMap =
                        new Internal.EnumLiteMap<ChimeChannelType>() {
                            @Override
                            public ChimeChannelType findValueByNumber(int number) {
                                return ChimeChannelType.forNumber(number);
                            }
                        };

                public static Internal.EnumVerifier
                        internalGetVerifier() {
                    return ChimeChannelTypeVerifier.INSTANCE;
                }

                public static final class ChimeChannelTypeVerifier implements
                        Internal.EnumVerifier {
                    public static final Internal.EnumVerifier INSTANCE = new ChimeChannelTypeVerifier();

                    public boolean isInRange(int number) {
                        return ChimeChannelType.forNumber(number) != null;
                    }
                }

                public final int value;

                ChimeChannelType(int value) {
                    this.value = value;
                }
            }

            public int bitField0_;
            public static final int PAYLOAD_FIELD_NUMBER = 1;
            public ByteString payload_ = ByteString.EMPTY;

            @Override
            public boolean hasPayload() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public ByteString getPayload() {
                return payload_;
            }

            public final void setPayload(ByteString value) {
                value.getClass();
                bitField0_ |= 0x00000001;
                payload_ = value;
            }

            public final void clearPayload() {
                bitField0_ &= ~0x00000001;
                payload_ = getDefaultInstance().getPayload();
            }

            public static final int TYPE_FIELD_NUMBER = 2;
            public int type_;

            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public ChimeChannelType getType() {
                ChimeChannelType result = ChimeChannelType.forNumber(type_);
                return result == null ? ChimeChannelType.CHANNEL_TYPE_UNSPECIFIED : result;
            }

            public final void setType(ChimeChannelType value) {
                type_ = value.getNumber();
                bitField0_ |= 0x00000002;
            }

            public final void clearType() {
                bitField0_ &= ~0x00000002;
                type_ = 0;
            }

            public static final int LABEL_FIELD_NUMBER = 3;
            public String label_ = "";

            @Override
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public String getLabel() {
                return label_;
            }

            @Override
            public ByteString getLabelBytes() {
                return ByteString.copyFromUtf8(label_);
            }

            public final void setLabel(String value) {
                value.getClass();
                bitField0_ |= 0x00000004;
                label_ = value;
            }

            public final void clearLabel() {
                bitField0_ &= ~0x00000004;
                label_ = getDefaultInstance().getLabel();
            }

            public final void setLabelBytes(ByteString value) {
                label_ = value.toStringUtf8();
                bitField0_ |= 0x00000004;
            }

            public static final int DESCRIPTION_FIELD_NUMBER = 4;
            public String description_ = "";

            @Override
            public boolean hasDescription() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            @Override
            public String getDescription() {
                return description_;
            }

            @Override
            public ByteString getDescriptionBytes() {
                return ByteString.copyFromUtf8(description_);
            }

            public final void setDescription(String value) {
                value.getClass();
                bitField0_ |= 0x00000008;
                description_ = value;
            }

            public final void clearDescription() {
                bitField0_ &= ~0x00000008;
                description_ = getDefaultInstance().getDescription();
            }

            public final void setDescriptionBytes(ByteString value) {
                description_ = value.toStringUtf8();
                bitField0_ |= 0x00000008;
            }

            public static ChimeChannelConfiguration getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ChimeChannelConfiguration> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static ChimeChannelConfiguration parseFrom(ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static ChimeChannelConfiguration parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static ChimeChannelConfiguration parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static ChimeChannelConfiguration parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static ChimeChannelConfiguration parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static ChimeChannelConfiguration parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static ChimeChannelConfiguration parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static ChimeChannelConfiguration parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ChimeChannelConfiguration parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static ChimeChannelConfiguration parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static ChimeChannelConfiguration parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static ChimeChannelConfiguration parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(ChimeChannelConfiguration prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                        ChimeChannelConfiguration, ChimeChannelConfiguration.Builder> implements
                    ChimeChannelConfigurationOrBuilder {
                public Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasPayload() {
                    return super.instance.hasPayload();
                }

                @Override
                public ByteString getPayload() {
                    return super.instance.getPayload();
                }

                public Builder setPayload(ByteString value) {
                    copyOnWrite();
                    super.instance.setPayload(value);
                    return this;
                }

                public Builder clearPayload() {
                    copyOnWrite();
                    super.instance.clearPayload();
                    return this;
                }

                @Override
                public boolean hasType() {
                    return super.instance.hasType();
                }

                @Override
                public ChimeChannelType getType() {
                    return super.instance.getType();
                }

                public Builder setType(ChimeChannelType value) {
                    copyOnWrite();
                    super.instance.setType(value);
                    return this;
                }

                public Builder clearType() {
                    copyOnWrite();
                    super.instance.clearType();
                    return this;
                }

                @Override
                public boolean hasLabel() {
                    return super.instance.hasLabel();
                }

                @Override
                public String getLabel() {
                    return super.instance.getLabel();
                }

                @Override
                public ByteString getLabelBytes() {
                    return super.instance.getLabelBytes();
                }

                public Builder setLabel(String value) {
                    copyOnWrite();
                    super.instance.setLabel(value);
                    return this;
                }

                public Builder clearLabel() {
                    copyOnWrite();
                    super.instance.clearLabel();
                    return this;
                }

                public Builder setLabelBytes(ByteString value) {
                    copyOnWrite();
                    super.instance.setLabelBytes(value);
                    return this;
                }

                @Override
                public boolean hasDescription() {
                    return super.instance.hasDescription();
                }

                @Override
                public String getDescription() {
                    return super.instance.getDescription();
                }

                @Override
                public ByteString getDescriptionBytes() {
                    return super.instance.getDescriptionBytes();
                }

                public Builder setDescription(String value) {
                    copyOnWrite();
                    super.instance.setDescription(value);
                    return this;
                }

                public Builder clearDescription() {
                    copyOnWrite();
                    super.instance.clearDescription();
                    return this;
                }

                public Builder setDescriptionBytes(ByteString value) {
                    copyOnWrite();
                    super.instance.setDescriptionBytes(value);
                    return this;
                }
            }

            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new ChimeChannelConfiguration();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{"bitField0_", "payload_", "type_", ChimeChannelType.internalGetVerifier(), "label_", "description_"};
                        String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u180c\u0001\u0003\u1008\u0002\u0004\u1008\u0003";
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<ChimeChannelConfiguration> parser = PARSER;
                        if (parser == null) {
                            synchronized (ChimeChannelConfiguration.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<ChimeChannelConfiguration>(
                                            DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }

            public static final ChimeChannelConfiguration DEFAULT_INSTANCE;
            static {
                ChimeChannelConfiguration defaultInstance = new ChimeChannelConfiguration();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                    ChimeChannelConfiguration.class, defaultInstance);
            }

            public static volatile Parser<ChimeChannelConfiguration> PARSER;

        }
        public interface ChimeChannelConfigurationOrBuilder extends
                MessageLiteOrBuilder {

            boolean hasPayload();

            ByteString getPayload();

            boolean hasType();

            ChimeChannelConfiguration.ChimeChannelType getType();

            boolean hasLabel();

            String getLabel();

            ByteString getLabelBytes();

            boolean hasDescription();

            String getDescription();

            ByteString getDescriptionBytes();
        }

        // Number of the field held in configuration_, 0 when none is set.
        public int configurationCase_ = 0;
        public Object configuration_;

        public enum ChannelConfigurationCase {
            FCM(1),
            SERVER(2),
            CHIME(3),
            CHANNELCONFIGURATION_NOT_SET(0);
            public final int value;
            ChannelConfigurationCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ChannelConfigurationCase valueOf(int value) {
                return forNumber(value);
            }

            public static ChannelConfigurationCase forNumber(int value) {
                switch (value) {
                    case 0: return CHANNELCONFIGURATION_NOT_SET;
                    case 1: return FCM;
                    case 2: return SERVER;
                    case 3: return CHIME;
                    default: return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        @Override
        public ChannelConfigurationCase getConfigurationCase() {
            return ChannelConfigurationCase.forNumber(
                configurationCase_);
        }

        public final void clearConfiguration() {
            configurationCase_ = 0;
            configuration_ = null;
        }

        public static final int FCM_FIELD_NUMBER = 1;

        @Override
        public boolean hasFcm() {
            return configurationCase_ == 1;
        }

        @Override
        public FCMChannelConfiguration getFcm() {
            if (configurationCase_ == 1) {
                return (FCMChannelConfiguration) configuration_;
            }
            return FCMChannelConfiguration.getDefaultInstance();
        }

        public final void setFcm(FCMChannelConfiguration value) {
            value.getClass();
            configuration_ = value;
            configurationCase_ = 1;
        }

        public final void mergeFcm(FCMChannelConfiguration value) {
            value.getClass();
            if (configurationCase_ == 1 &&
                    configuration_ != FCMChannelConfiguration.getDefaultInstance()) {
                configuration_ = FCMChannelConfiguration.newBuilder((FCMChannelConfiguration) configuration_)
                        .mergeFrom(value).buildPartial();
            } else {
                configuration_ = value;
            }
            configurationCase_ = 1;
        }

        public final void clearFcm() {
            if (configurationCase_ == 1) {
                configurationCase_ = 0;
                configuration_ = null;
            }
        }

        public static final int SERVER_FIELD_NUMBER = 2;

        @Override
        public boolean hasServer() {
            return configurationCase_ == 2;
        }

        @Override
        public ByteString getServer() {
            if (configurationCase_ == 2) {
                return (ByteString) configuration_;
            }
            return ByteString.EMPTY;
        }

        public final void setServer(ByteString value) {
            value.getClass();
            configurationCase_ = 2;
            configuration_ = value;
        }

        public final void clearServer() {
            if (configurationCase_ == 2) {
                configurationCase_ = 0;
                configuration_ = null;
            }
        }

        public static final int CHIME_FIELD_NUMBER = 3;

        @Override
        public boolean hasChime() {
            return configurationCase_ == 3;
        }

        @Override
        public ChimeChannelConfiguration getChime() {
            if (configurationCase_ == 3) {
                return (ChimeChannelConfiguration) configuration_;
            }
            return ChimeChannelConfiguration.getDefaultInstance();
        }

        public final void setChime(ChimeChannelConfiguration value) {
            value.getClass();
            configuration_ = value;
            configurationCase_ = 3;
        }

        public final void mergeChime(ChimeChannelConfiguration value) {
            value.getClass();
            if (configurationCase_ == 3 &&
                    configuration_ != ChimeChannelConfiguration.getDefaultInstance()) {
                configuration_ = ChimeChannelConfiguration.newBuilder((ChimeChannelConfiguration) configuration_)
                        .mergeFrom(value).buildPartial();
            } else {
                configuration_ = value;
            }
            configurationCase_ = 3;
        }

        public final void clearChime() {
            if (configurationCase_ == 3) {
                configurationCase_ = 0;
                configuration_ = null;
            }
        }

        public static ChannelConfiguration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChannelConfiguration> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ChannelConfiguration parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ChannelConfiguration parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChannelConfiguration parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ChannelConfiguration parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChannelConfiguration parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ChannelConfiguration parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChannelConfiguration parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ChannelConfiguration parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelConfiguration parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ChannelConfiguration parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ChannelConfiguration parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ChannelConfiguration parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ChannelConfiguration prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    ChannelConfiguration, ChannelConfiguration.Builder> implements
                ChannelConfigurationOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasFcm() {
                return super.instance.hasFcm();
            }

            @Override
            public FCMChannelConfiguration getFcm() {
                return super.instance.getFcm();
            }

            public Builder setFcm(FCMChannelConfiguration value) {
                copyOnWrite();
                super.instance.setFcm(value);
                return this;
            }

            public Builder setFcm(
                    FCMChannelConfiguration.Builder builderForValue) {
                copyOnWrite();
                super.instance.setFcm(builderForValue.build());
                return this;
            }

            public Builder mergeFcm(FCMChannelConfiguration value) {
                copyOnWrite();
                super.instance.mergeFcm(value);
                return this;
            }

            public Builder clearFcm() {
                copyOnWrite();
                super.instance.clearFcm();
                return this;
            }

            @Override
            public boolean hasServer() {
                return super.instance.hasServer();
            }

            @Override
            public ByteString getServer() {
                return super.instance.getServer();
            }

            public Builder setServer(ByteString value) {
                copyOnWrite();
                super.instance.setServer(value);
                return this;
            }

            public Builder clearServer() {
                copyOnWrite();
                super.instance.clearServer();
                return this;
            }

            @Override
            public boolean hasChime() {
                return super.instance.hasChime();
            }

            @Override
            public ChimeChannelConfiguration getChime() {
                return super.instance.getChime();
            }

            public Builder setChime(ChimeChannelConfiguration value) {
                copyOnWrite();
                super.instance.setChime(value);
                return this;
            }

            public Builder setChime(
                    ChimeChannelConfiguration.Builder builderForValue) {
                copyOnWrite();
                super.instance.setChime(builderForValue.build());
                return this;
            }

            public Builder mergeChime(ChimeChannelConfiguration value) {
                copyOnWrite();
                super.instance.mergeChime(value);
                return this;
            }

            public Builder clearChime() {
                copyOnWrite();
                super.instance.clearChime();
                return this;
            }

            @Override
            public ChannelConfigurationCase
                getConfigurationCase() {
                return super.instance.
                    getConfigurationCase();
            }

            public Builder clearConfiguration() {
                copyOnWrite();
                super.instance.clearConfiguration();
                return this;
            }
        }

        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelConfiguration();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"configuration_", "configurationCase_", FCMChannelConfiguration.class, ChimeChannelConfiguration.class};
                    String info = "\u0001\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002=\u0000\u0003<\u0000";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ChannelConfiguration> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChannelConfiguration.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ChannelConfiguration>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final ChannelConfiguration DEFAULT_INSTANCE;
        static {
            ChannelConfiguration defaultInstance = new ChannelConfiguration();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                ChannelConfiguration.class, defaultInstance);
        }

        public static volatile Parser<ChannelConfiguration> PARSER;

    }
    public interface ChannelConfigurationOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasFcm();

        ChannelConfiguration.FCMChannelConfiguration getFcm();

        boolean hasServer();

        ByteString getServer();

        boolean hasChime();

        ChannelConfiguration.ChimeChannelConfiguration getChime();

        ChannelConfiguration.ChannelConfigurationCase getConfigurationCase();
    }

    public static Parser<SharingMessageSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final SharingMessageSpecifics DEFAULT_INSTANCE;
    static {
        SharingMessageSpecifics defaultInstance = new SharingMessageSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            SharingMessageSpecifics.class, defaultInstance);
    }

    public static SharingMessageSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SharingMessageSpecifics> PARSER;

}
