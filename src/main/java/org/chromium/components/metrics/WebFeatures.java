package org.chromium.components.metrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

// Chromium's metrics web-feature protos, written from their caller (ReportOuterClass) with only the
// members it uses.
// Its messages declare no fields: no file gives their field numbers, so what a message is given stays in
// its unknown fields and goes back on the wire whole. Each enum holds the value its callers name (their
// default, number 0); other numbers read from the wire are kept as unknown fields.
public final class WebFeatures {
    private WebFeatures() {}

    public interface HighLevelWebFeaturesOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class HighLevelWebFeatures extends GeneratedMessageLite<HighLevelWebFeatures, HighLevelWebFeatures.Builder> implements HighLevelWebFeaturesOrBuilder {
        public static volatile Parser<HighLevelWebFeatures> PARSER;
        public static final HighLevelWebFeatures DEFAULT_INSTANCE = new HighLevelWebFeatures();

        static {
            GeneratedMessageLite.registerDefaultInstance(HighLevelWebFeatures.class, DEFAULT_INSTANCE);
        }

        public static HighLevelWebFeatures getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HighLevelWebFeatures prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HighLevelWebFeatures();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<HighLevelWebFeatures> parser = PARSER;
                    if (parser == null) {
                        synchronized (HighLevelWebFeatures.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<HighLevelWebFeatures, Builder> implements HighLevelWebFeaturesOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
