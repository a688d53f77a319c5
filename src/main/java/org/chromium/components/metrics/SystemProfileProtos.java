package org.chromium.components.metrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

// Chromium's metrics system-profile protos, written from their callers (SampledProfileProtos,
// ReportOuterClass, DeidentifiedWebAnalyticsProtos) with only the members they use.
// Its messages declare no fields: no file gives their field numbers, so what a message is given stays in
// its unknown fields and goes back on the wire whole. Each enum holds the value its callers name (their
// default, number 0); other numbers read from the wire are kept as unknown fields.
public final class SystemProfileProtos {
    private SystemProfileProtos() {}

    public static final class SystemProfileProto extends GeneratedMessageLite<SystemProfileProto, SystemProfileProto.Builder> {
        public static volatile Parser<SystemProfileProto> PARSER;
        public static final SystemProfileProto DEFAULT_INSTANCE = new SystemProfileProto();

        static {
            GeneratedMessageLite.registerDefaultInstance(SystemProfileProto.class, DEFAULT_INSTANCE);
        }

        public static SystemProfileProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SystemProfileProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SystemProfileProto();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SystemProfileProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (SystemProfileProto.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<SystemProfileProto, Builder> {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        public interface FieldTrialOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class FieldTrial extends GeneratedMessageLite<FieldTrial, FieldTrial.Builder> implements FieldTrialOrBuilder {
            public static volatile Parser<FieldTrial> PARSER;
            public static final FieldTrial DEFAULT_INSTANCE = new FieldTrial();

            static {
                GeneratedMessageLite.registerDefaultInstance(FieldTrial.class, DEFAULT_INSTANCE);
            }

            public static FieldTrial getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(FieldTrial prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new FieldTrial();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<FieldTrial> parser = PARSER;
                        if (parser == null) {
                            synchronized (FieldTrial.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<FieldTrial, Builder> implements FieldTrialOrBuilder {
                public Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public enum Channel implements Internal.EnumLite {
            CHANNEL_UNKNOWN(0);

            private static final Internal.EnumLiteMap<Channel> VALUE_MAP = new Internal.EnumLiteMap<Channel>() {
                @Override
                public Channel findValueByNumber(int number) {
                    return Channel.forNumber(number);
                }
            };

            private static final Internal.EnumVerifier VERIFIER = number -> Channel.forNumber(number) != null;

            private final int value;

            Channel(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            public static Channel forNumber(int value) {
                switch (value) {
                    case 0:
                        return CHANNEL_UNKNOWN;
                    default:
                        return null;
                }
            }

            public static Internal.EnumVerifier getValueVerifier() {
                return VERIFIER;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return VERIFIER;
            }
        }
    }
}
