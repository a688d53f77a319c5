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

import unnamed.LeaveGroupParamsBuilderMarker;

public final class LeaveGroupParams
        extends GeneratedMessageLite<LeaveGroupParams, LeaveGroupParams.Builder>
        implements LeaveGroupParamsOrBuilder {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final LeaveGroupParams DEFAULT_INSTANCE;
    public static volatile Parser<LeaveGroupParams> PARSER;
    public int bitField0_;
    public String groupId_ = "";

    public static final class Builder
            extends GeneratedMessageLite.Builder<LeaveGroupParams, Builder>
            implements LeaveGroupParamsOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(LeaveGroupParamsBuilderMarker marker) {
            this();
        }

        public Builder clearGroupId() {
            copyOnWrite();
            LeaveGroupParams.clearGroupId(this.instance);
            return this;
        }

        public Builder setGroupId(String str) {
            copyOnWrite();
            LeaveGroupParams.setGroupId(this.instance, str);
            return this;
        }

        public Builder setGroupIdBytes(ByteString byteString) {
            copyOnWrite();
            LeaveGroupParams.setGroupIdBytes(this.instance, byteString);
            return this;
        }

        @Override
        public String getGroupId() {
            return this.instance.getGroupId();
        }

        @Override
        public ByteString getGroupIdBytes() {
            return this.instance.getGroupIdBytes();
        }

        @Override
        public boolean hasGroupId() {
            return this.instance.hasGroupId();
        }
    }

    static {
        LeaveGroupParams leaveGroupParams = new LeaveGroupParams();
        DEFAULT_INSTANCE = leaveGroupParams;
        GeneratedMessageLite.registerDefaultInstance(LeaveGroupParams.class, leaveGroupParams);
    }

    public static void clearGroupId(LeaveGroupParams leaveGroupParams) {
        leaveGroupParams.clearGroupId();
    }

    private void clearGroupId() {
        this.bitField0_ &= -2;
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    public static LeaveGroupParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LeaveGroupParams leaveGroupParams) {
        return DEFAULT_INSTANCE.createBuilder(leaveGroupParams);
    }

    public static LeaveGroupParams parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LeaveGroupParams parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static LeaveGroupParams parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LeaveGroupParams parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static LeaveGroupParams parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LeaveGroupParams parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    public static LeaveGroupParams parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LeaveGroupParams parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static LeaveGroupParams parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LeaveGroupParams parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static LeaveGroupParams parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LeaveGroupParams parseFrom(byte[] bytes,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes,
                extensionRegistryLite);
    }

    public static Parser<LeaveGroupParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setGroupId(LeaveGroupParams leaveGroupParams, String str) {
        leaveGroupParams.setGroupId(str);
    }

    public static void setGroupIdBytes(LeaveGroupParams leaveGroupParams, ByteString byteString) {
        leaveGroupParams.setGroupIdBytes(byteString);
    }

    private void setGroupId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.groupId_ = str;
    }

    private void setGroupIdBytes(ByteString byteString) {
        this.groupId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    // Answers the protobuf-lite runtime's requests for this message type.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
            Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "groupId_"});
            case NEW_MUTABLE_INSTANCE:
                return new LeaveGroupParams();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LeaveGroupParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getGroupId() {
        return this.groupId_;
    }

    @Override
    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(this.groupId_);
    }

    @Override
    public boolean hasGroupId() {
        return (this.bitField0_ & 1) != 0;
    }
}
