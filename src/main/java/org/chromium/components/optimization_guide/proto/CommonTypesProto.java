package org.chromium.components.optimization_guide.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

// The optimization guide's common types, written from their callers (ModelsProto,
// PushNotificationProto) with only the members they use.
// Its messages declare no fields: no file gives their field numbers, so what a message is given stays in
// its unknown fields and goes back on the wire whole. Each enum holds the value its callers name (their
// default, number 0); other numbers read from the wire are kept as unknown fields.
public final class CommonTypesProto {
    private CommonTypesProto() {}

    public static final class Any extends GeneratedMessageLite<Any, Any.Builder> {
        public static volatile Parser<Any> PARSER;
        public static final Any DEFAULT_INSTANCE = new Any();

        static {
            GeneratedMessageLite.registerDefaultInstance(Any.class, DEFAULT_INSTANCE);
        }

        public static Any getDefaultValue() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Any prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Any();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Any> parser = PARSER;
                    if (parser == null) {
                        synchronized (Any.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Any, Builder> {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Duration extends GeneratedMessageLite<Duration, Duration.Builder> {
        public static volatile Parser<Duration> PARSER;
        public static final Duration DEFAULT_INSTANCE = new Duration();

        static {
            GeneratedMessageLite.registerDefaultInstance(Duration.class, DEFAULT_INSTANCE);
        }

        public static Duration getDefaultValue() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Duration prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Duration();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Duration> parser = PARSER;
                    if (parser == null) {
                        synchronized (Duration.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Duration, Builder> {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public static final class OriginInfo extends GeneratedMessageLite<OriginInfo, OriginInfo.Builder> {
        public static volatile Parser<OriginInfo> PARSER;
        public static final OriginInfo DEFAULT_INSTANCE = new OriginInfo();

        static {
            GeneratedMessageLite.registerDefaultInstance(OriginInfo.class, DEFAULT_INSTANCE);
        }

        public static OriginInfo getDefaultValue() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OriginInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OriginInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OriginInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (OriginInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OriginInfo, Builder> {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public enum RequestContext implements Internal.EnumLite {
        CONTEXT_UNSPECIFIED(0);

        private static final Internal.EnumLiteMap<RequestContext> VALUE_MAP = new Internal.EnumLiteMap<RequestContext>() {
            @Override
            public RequestContext findValueByNumber(int number) {
                return RequestContext.forNumber(number);
            }
        };

        private static final Internal.EnumVerifier VERIFIER = number -> RequestContext.forNumber(number) != null;

        private final int value;

        RequestContext(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static RequestContext forNumber(int value) {
            switch (value) {
                case 0:
                    return CONTEXT_UNSPECIFIED;
                default:
                    return null;
            }
        }
    }
}
