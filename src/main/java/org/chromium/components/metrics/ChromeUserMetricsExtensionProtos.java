package org.chromium.components.metrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

// Chromium's metrics upload protos, written from their caller (ReportOuterClass), which only uses the
// Product enum.
// Its messages declare no fields: no file gives their field numbers, so what a message is given stays in
// its unknown fields and goes back on the wire whole. Each enum holds the value its callers name (their
// default, number 0); other numbers read from the wire are kept as unknown fields.
public final class ChromeUserMetricsExtensionProtos {
    private ChromeUserMetricsExtensionProtos() {}

    public static final class ChromeUserMetricsExtension extends GeneratedMessageLite<ChromeUserMetricsExtension, ChromeUserMetricsExtension.Builder> {
        public static volatile Parser<ChromeUserMetricsExtension> PARSER;
        public static final ChromeUserMetricsExtension DEFAULT_INSTANCE = new ChromeUserMetricsExtension();

        static {
            GeneratedMessageLite.registerDefaultInstance(ChromeUserMetricsExtension.class, DEFAULT_INSTANCE);
        }

        public static ChromeUserMetricsExtension getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChromeUserMetricsExtension();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ChromeUserMetricsExtension> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChromeUserMetricsExtension.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ChromeUserMetricsExtension, Builder> {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        public enum Product implements Internal.EnumLite {
            CHROME(0);

            private static final Internal.EnumLiteMap<Product> VALUE_MAP = new Internal.EnumLiteMap<Product>() {
                @Override
                public Product findValueByNumber(int number) {
                    return Product.forNumber(number);
                }
            };

            private static final Internal.EnumVerifier VERIFIER = number -> Product.forNumber(number) != null;

            private final int value;

            Product(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            public static Product forNumber(int value) {
                switch (value) {
                    case 0:
                        return CHROME;
                    default:
                        return null;
                }
            }
        }
    }
}
