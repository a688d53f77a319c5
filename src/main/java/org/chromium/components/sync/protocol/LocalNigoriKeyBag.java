package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The locally stored Nigori key bag of CryptographerData. Its callers read none of its fields, so it declares none: whatever it holds on the wire
 * is kept as unknown fields and written back unchanged.
 */
public final class LocalNigoriKeyBag extends GeneratedMessageLite<LocalNigoriKeyBag, LocalNigoriKeyBag.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final LocalNigoriKeyBag DEFAULT_INSTANCE;
    public static volatile Parser<LocalNigoriKeyBag> PARSER;

    static {
        LocalNigoriKeyBag defaultInstance = new LocalNigoriKeyBag();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocalNigoriKeyBag.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocalNigoriKeyBag, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static LocalNigoriKeyBag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LocalNigoriKeyBag prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocalNigoriKeyBag parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalNigoriKeyBag();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalNigoriKeyBag> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalNigoriKeyBag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<LocalNigoriKeyBag>(DEFAULT_INSTANCE);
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
