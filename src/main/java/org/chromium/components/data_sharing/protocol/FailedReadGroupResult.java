package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.FailedReadGroupResultBuilderMarker;

public final class FailedReadGroupResult
        extends GeneratedMessageLite<FailedReadGroupResult, FailedReadGroupResult.Builder>
        implements FailedReadGroupResultOrBuilder {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final FailedReadGroupResult DEFAULT_INSTANCE;
    public static final int REASON_FIELD_NUMBER = 2;
    public static volatile Parser<FailedReadGroupResult> PARSER;
    public int bitField0_;
    public int reason_;
    public String groupId_ = "";

    public static final class Builder
            extends GeneratedMessageLite.Builder<FailedReadGroupResult, Builder>
            implements FailedReadGroupResultOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(FailedReadGroupResultBuilderMarker marker) {
            this();
        }

        @Override
        public FailureReason getReason() {
            return this.instance.getReason();
        }

        @Override
        public boolean hasReason() {
            return this.instance.hasReason();
        }

        public Builder clearReason() {
            copyOnWrite();
            FailedReadGroupResult.clearReason(this.instance);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            FailedReadGroupResult.clearGroupId(this.instance);
            return this;
        }

        public Builder setReason(FailureReason failureReason) {
            copyOnWrite();
            FailedReadGroupResult.setReason(this.instance, failureReason);
            return this;
        }

        public Builder setGroupId(String str) {
            copyOnWrite();
            FailedReadGroupResult.setGroupId(this.instance, str);
            return this;
        }

        public Builder setGroupIdBytes(ByteString byteString) {
            copyOnWrite();
            FailedReadGroupResult.setGroupIdBytes(this.instance, byteString);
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
        FailedReadGroupResult failedReadGroupResult = new FailedReadGroupResult();
        DEFAULT_INSTANCE = failedReadGroupResult;
        GeneratedMessageLite.registerDefaultInstance(FailedReadGroupResult.class, failedReadGroupResult);
    }

    public static void clearGroupId(FailedReadGroupResult failedReadGroupResult) {
        failedReadGroupResult.clearGroupId();
    }

    public static void clearReason(FailedReadGroupResult failedReadGroupResult) {
        failedReadGroupResult.clearReason();
    }

    private void clearGroupId() {
        this.bitField0_ &= -2;
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    public final void clearReason() {
        this.bitField0_ &= -3;
        this.reason_ = 0;
    }

    public static FailedReadGroupResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FailedReadGroupResult failedReadGroupResult) {
        return DEFAULT_INSTANCE.createBuilder(failedReadGroupResult);
    }

    public static FailedReadGroupResult parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FailedReadGroupResult parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static FailedReadGroupResult parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FailedReadGroupResult parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static FailedReadGroupResult parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FailedReadGroupResult parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    public static FailedReadGroupResult parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FailedReadGroupResult parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static FailedReadGroupResult parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FailedReadGroupResult parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static FailedReadGroupResult parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FailedReadGroupResult parseFrom(byte[] bytes,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes,
                extensionRegistryLite);
    }

    public static Parser<FailedReadGroupResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setGroupId(FailedReadGroupResult failedReadGroupResult, String str) {
        failedReadGroupResult.setGroupId(str);
    }

    public static void setGroupIdBytes(FailedReadGroupResult failedReadGroupResult,
            ByteString byteString) {
        failedReadGroupResult.setGroupIdBytes(byteString);
    }

    public static void setReason(FailedReadGroupResult failedReadGroupResult,
            FailureReason failureReason) {
        failedReadGroupResult.setReason(failureReason);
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

    public final void setReason(FailureReason failureReason) {
        this.reason_ = failureReason.getNumber();
        this.bitField0_ |= 2;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001",
                        new Object[]{"bitField0_", "groupId_", "reason_", FailureReason.internalGetVerifier()});
            case NEW_MUTABLE_INSTANCE:
                return new FailedReadGroupResult();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FailedReadGroupResult.class) {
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
    public FailureReason getReason() {
        FailureReason forNumber = FailureReason.forNumber(this.reason_);
        return forNumber == null ? FailureReason.FAILURE_REASON_UNSPECIFIED : forNumber;
    }

    @Override
    public boolean hasGroupId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasReason() {
        return (this.bitField0_ & 2) != 0;
    }

    public enum FailureReason implements Internal.EnumLite {
        FAILURE_REASON_UNSPECIFIED(0),
        GROUP_NOT_FOUND(1),
        USER_NOT_MEMBER(2),
        TRANSIENT_ERROR(3);

        public static final int FAILURE_REASON_UNSPECIFIED_VALUE = 0;
        public static final int GROUP_NOT_FOUND_VALUE = 1;
        public static final int TRANSIENT_ERROR_VALUE = 3;
        public static final int USER_NOT_MEMBER_VALUE = 2;
        public static final Internal.EnumLiteMap<FailureReason> internalValueMap = new Internal.EnumLiteMap<FailureReason>() {
            @Override
            public FailureReason findValueByNumber(int i) {
                return FailureReason.forNumber(i);
            }
        };
        public final int value;

        public static final class FailureReasonVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new FailureReasonVerifier();

            @Override
            public boolean isInRange(int i) {
                return FailureReason.forNumber(i) != null;
            }
        }

        FailureReason(int i) {
            this.value = i;
        }

        public static FailureReason forNumber(int i) {
            if (i == 0) {
                return FAILURE_REASON_UNSPECIFIED;
            }
            if (i == 1) {
                return GROUP_NOT_FOUND;
            }
            if (i == 2) {
                return USER_NOT_MEMBER;
            }
            if (i != 3) {
                return null;
            }
            return TRANSIENT_ERROR;
        }

        public static Internal.EnumLiteMap<FailureReason> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return FailureReasonVerifier.INSTANCE;
        }

        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static FailureReason valueOf(int i) {
            return forNumber(i);
        }
    }
}
