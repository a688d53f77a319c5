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

import org.chromium.components.sync.protocol.GroupData;

/** Protocol buffer for AddAccessToken response. */
public final class AddAccessTokenResult
        extends GeneratedMessageLite<AddAccessTokenResult, AddAccessTokenResult.Builder>
        implements AddAccessTokenResultOrBuilder {
    public int bitField0_;
    public static final int GROUP_FIELD_NUMBER = 1;
    public GroupData group_;

    @Override
    public boolean hasGroup() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public GroupData getGroup() {
        return group_ == null ? GroupData.getDefaultInstance() : group_;
    }

    public final void setGroup(GroupData value) {
        value.getClass();
        group_ = value;
        bitField0_ |= 0x00000001;
    }
    public final void clearGroup() {
        group_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public final void mergeGroup(GroupData value) {
        value.getClass();
        if (group_ != null &&
                group_ != GroupData.getDefaultInstance()) {
            group_ =
                    GroupData.newBuilder(group_).mergeFrom(value)
                            .buildPartial();
        } else {
            group_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static void clearGroup(AddAccessTokenResult result) {
        result.clearGroup();
    }

    public static void mergeGroup(AddAccessTokenResult result, GroupData value) {
        result.mergeGroup(value);
    }

    public static void setGroup(AddAccessTokenResult result, GroupData value) {
        result.setGroup(value);
    }

    public static AddAccessTokenResult parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddAccessTokenResult parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddAccessTokenResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddAccessTokenResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddAccessTokenResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddAccessTokenResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddAccessTokenResult parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddAccessTokenResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddAccessTokenResult parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddAccessTokenResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddAccessTokenResult parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddAccessTokenResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AddAccessTokenResult prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Protocol buffer for AddAccessToken response. */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddAccessTokenResult, Builder> implements
            AddAccessTokenResultOrBuilder {
        public Builder() {
            super(AddAccessTokenResult.defaultInstance());
        }

        @Override
        public boolean hasGroup() {
            return super.instance.hasGroup();
        }

        @Override
        public GroupData getGroup() {
            return super.instance.getGroup();
        }

        public Builder setGroup(GroupData value) {
            copyOnWrite();
            AddAccessTokenResult.setGroup(super.instance, value);
            return this;
        }

        public Builder setGroup(
                GroupData.Builder builderForValue) {
            copyOnWrite();
            AddAccessTokenResult.setGroup(super.instance,
                    builderForValue.build());
            return this;
        }
        public Builder clearGroup() {
            copyOnWrite();
            AddAccessTokenResult.clearGroup(super.instance);
            return this;
        }

        public Builder mergeGroup(GroupData value) {
            copyOnWrite();
            AddAccessTokenResult.mergeGroup(super.instance, value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddAccessTokenResult();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "group_"};
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AddAccessTokenResult> parser = PARSER;
                if (parser == null) {
                    synchronized (AddAccessTokenResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AddAccessTokenResult>(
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


    public static final AddAccessTokenResult DEFAULT_INSTANCE;

    /**
     * Returns the default instance.
     */
    public static AddAccessTokenResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Returns the default instance that new builders start from. */
    public static AddAccessTokenResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<AddAccessTokenResult> PARSER;
    /**
     * Returns the parser.
     */
    public static Parser<AddAccessTokenResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    static {
        AddAccessTokenResult defaultInstance = new AddAccessTokenResult();
        DEFAULT_INSTANCE = defaultInstance;
    }


    static {
        GeneratedMessageLite.registerDefaultInstance(
                AddAccessTokenResult.class, DEFAULT_INSTANCE);
    }
}
