package org.chromium.components.metrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

// Chromium's metrics perf-data protos, written from their caller (SampledProfileProtos) with only the
// members it uses.
// Its messages declare no fields: no file gives their field numbers, so what a message is given stays in
// its unknown fields and goes back on the wire whole. Each enum holds the value its callers name (their
// default, number 0); other numbers read from the wire are kept as unknown fields.
public final class PerfDataProtos {
    private PerfDataProtos() {}

    public static final class PerfDataProto extends GeneratedMessageLite<PerfDataProto, PerfDataProto.Builder> {
        public static volatile Parser<PerfDataProto> PARSER;
        public static final PerfDataProto DEFAULT_INSTANCE = new PerfDataProto();

        static {
            GeneratedMessageLite.registerDefaultInstance(PerfDataProto.class, DEFAULT_INSTANCE);
        }

        public static PerfDataProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PerfDataProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PerfDataProto();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PerfDataProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (PerfDataProto.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<PerfDataProto, Builder> {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
