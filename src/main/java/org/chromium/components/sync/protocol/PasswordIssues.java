package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The issues (leaked, phished, weak...) recorded with a password in PasswordSpecificsMetadata. Its callers read none of its fields, so it declares none: whatever it holds on the wire
 * is kept as unknown fields and written back unchanged.
 */
public final class PasswordIssues extends GeneratedMessageLite<PasswordIssues, PasswordIssues.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final PasswordIssues DEFAULT_INSTANCE;
    public static volatile Parser<PasswordIssues> PARSER;

    static {
        PasswordIssues defaultInstance = new PasswordIssues();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PasswordIssues.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PasswordIssues, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static PasswordIssues getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PasswordIssues prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PasswordIssues parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PasswordIssues();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PasswordIssues> parser = PARSER;
                if (parser == null) {
                    synchronized (PasswordIssues.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PasswordIssues>(DEFAULT_INSTANCE);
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
