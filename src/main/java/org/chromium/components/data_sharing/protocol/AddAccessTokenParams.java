package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Protocol buffer for AddAccessToken params. */
public final class AddAccessTokenParams
        extends GeneratedMessageLite<AddAccessTokenParams, AddAccessTokenParams.Builder>
        implements AddAccessTokenParamsOrBuilder {
    public int bitField0_;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public String groupId_ = "";

    @Override
    public boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getGroupId() {
        return groupId_;
    }

    @Override
    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(groupId_);
    }

    public final void setGroupId(String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        groupId_ = value;
    }

    public final void clearGroupId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        groupId_ = getDefaultInstance().getGroupId();
    }

    public final void setGroupIdBytes(ByteString value) {
        groupId_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static void clearGroupId(AddAccessTokenParams params) {
        params.clearGroupId();
    }

    public static void setGroupId(AddAccessTokenParams params, String value) {
        params.setGroupId(value);
    }

    public static void setGroupIdBytes(AddAccessTokenParams params, ByteString value) {
        params.setGroupIdBytes(value);
    }

    public static AddAccessTokenParams parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddAccessTokenParams parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddAccessTokenParams parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddAccessTokenParams parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddAccessTokenParams parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddAccessTokenParams parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddAccessTokenParams parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddAccessTokenParams parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddAccessTokenParams parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddAccessTokenParams parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddAccessTokenParams parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddAccessTokenParams parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddAccessTokenParams prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Protocol buffer for AddAccessToken params. */
    public static final class Builder
            extends GeneratedMessageLite.Builder<AddAccessTokenParams, Builder>
            implements AddAccessTokenParamsOrBuilder {
        public Builder() {
            super(AddAccessTokenParams.defaultInstance());
        }

        @Override
        public boolean hasGroupId() {
            return super.instance.hasGroupId();
        }

        @Override
        public String getGroupId() {
            return super.instance.getGroupId();
        }

        @Override
        public ByteString getGroupIdBytes() {
            return super.instance.getGroupIdBytes();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            AddAccessTokenParams.setGroupId(super.instance, value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            AddAccessTokenParams.clearGroupId(super.instance);
            return this;
        }

        public Builder setGroupIdBytes(ByteString value) {
            copyOnWrite();
            AddAccessTokenParams.setGroupIdBytes(super.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddAccessTokenParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "groupId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<AddAccessTokenParams> parser = PARSER;
                if (parser == null) {
                    synchronized (AddAccessTokenParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                    AddAccessTokenParams>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * The default_instance.
     */
    public static final AddAccessTokenParams DEFAULT_INSTANCE;
    /**
     * Returns the default instance.
     */
    public static AddAccessTokenParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Returns the default instance that new builders start from. */
    public static AddAccessTokenParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<AddAccessTokenParams> PARSER;

    public static Parser<AddAccessTokenParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    static {
        AddAccessTokenParams defaultInstance = new AddAccessTokenParams();
        DEFAULT_INSTANCE = defaultInstance;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AddAccessTokenParams.class, DEFAULT_INSTANCE);
    }
}
