package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * One stored entity of the loopback sync server's state (LoopbackServerProto.entities). Its callers read none of its fields, so it declares none: whatever it holds on the wire
 * is kept as unknown fields and written back unchanged.
 */
public final class LoopbackServerEntity extends GeneratedMessageLite<LoopbackServerEntity, LoopbackServerEntity.Builder> implements LoopbackServerEntityOrBuilder {
    public static final LoopbackServerEntity DEFAULT_INSTANCE;
    public static volatile Parser<LoopbackServerEntity> PARSER;

    static {
        LoopbackServerEntity defaultInstance = new LoopbackServerEntity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LoopbackServerEntity.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LoopbackServerEntity, Builder> implements LoopbackServerEntityOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static LoopbackServerEntity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LoopbackServerEntity prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LoopbackServerEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoopbackServerEntity();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LoopbackServerEntity> parser = PARSER;
                if (parser == null) {
                    synchronized (LoopbackServerEntity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<LoopbackServerEntity>(DEFAULT_INSTANCE);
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
