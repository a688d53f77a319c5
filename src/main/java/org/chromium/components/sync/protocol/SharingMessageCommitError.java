package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** Why the server refused a committed sharing message (CommitResponse's sharing_message_error). */
public final class SharingMessageCommitError extends GeneratedMessageLite<SharingMessageCommitError, SharingMessageCommitError.Builder> implements SharingMessageCommitErrorOrBuilder {
    public static final SharingMessageCommitError DEFAULT_INSTANCE;
    public static final int ERROR_CODE_FIELD_NUMBER = 1;
    public static volatile Parser<SharingMessageCommitError> PARSER;
    public int bitField0_;
    public int errorCode_;

    /** Error codes; a code this build does not know is kept as an unknown field. */
    public enum ErrorCode implements Internal.EnumLite {
        NONE(0);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static ErrorCode forNumber(int value) {
            return value == 0 ? NONE : null;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return number -> forNumber(number) != null;
        }
    }

    static {
        SharingMessageCommitError defaultInstance = new SharingMessageCommitError();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SharingMessageCommitError.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SharingMessageCommitError, Builder> implements SharingMessageCommitErrorOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasErrorCode() {
            return instance.hasErrorCode();
        }

        @Override
        public ErrorCode getErrorCode() {
            return instance.getErrorCode();
        }

        public Builder setErrorCode(ErrorCode value) {
            copyOnWrite();
            instance.errorCode_ = value.getNumber();
            instance.bitField0_ |= 1;
            return this;
        }
    }

    @Override
    public boolean hasErrorCode() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public ErrorCode getErrorCode() {
        ErrorCode code = ErrorCode.forNumber(errorCode_);
        return code == null ? ErrorCode.NONE : code;
    }

    public static SharingMessageCommitError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SharingMessageCommitError prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SharingMessageCommitError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SharingMessageCommitError();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000",
                        new Object[]{"bitField0_", "errorCode_", ErrorCode.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SharingMessageCommitError> parser = PARSER;
                if (parser == null) {
                    synchronized (SharingMessageCommitError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SharingMessageCommitError>(DEFAULT_INSTANCE);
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
}
