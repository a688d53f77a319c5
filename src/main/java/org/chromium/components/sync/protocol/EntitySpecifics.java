package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

// Sync's EntitySpecifics, written for SyncEntity, EntityMetadata and PersistedEntityData, which only
// hold, merge and copy it: it declares none of its specifics fields (no file gives their field
// numbers), so every specifics field it is given stays in its unknown fields and goes back on the wire.
public final class EntitySpecifics extends GeneratedMessageLite<EntitySpecifics, EntitySpecifics.Builder> {
    public static volatile Parser<EntitySpecifics> PARSER;
    public static final EntitySpecifics DEFAULT_INSTANCE = new EntitySpecifics();

    static {
        GeneratedMessageLite.registerDefaultInstance(EntitySpecifics.class, DEFAULT_INSTANCE);
    }

    public static EntitySpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EntitySpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EntitySpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EntitySpecifics();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EntitySpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (EntitySpecifics.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<EntitySpecifics, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
