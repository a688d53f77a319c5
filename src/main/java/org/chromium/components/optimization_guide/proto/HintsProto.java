package org.chromium.components.optimization_guide.proto;

import com.google.protobuf.Internal;

// The optimization guide's hints protos, written from their caller (PushNotificationProto), which only
// uses two enums.
// Its messages declare no fields: no file gives their field numbers, so what a message is given stays in
// its unknown fields and goes back on the wire whole. Each enum holds the value its callers name (their
// default, number 0); other numbers read from the wire are kept as unknown fields.
public final class HintsProto {
    private HintsProto() {}

    public enum OptimizationType implements Internal.EnumLite {
        TYPE_UNSPECIFIED(0);

        private static final Internal.EnumLiteMap<OptimizationType> VALUE_MAP = new Internal.EnumLiteMap<OptimizationType>() {
            @Override
            public OptimizationType findValueByNumber(int number) {
                return OptimizationType.forNumber(number);
            }
        };

        private static final Internal.EnumVerifier VERIFIER = number -> OptimizationType.forNumber(number) != null;

        private final int value;

        OptimizationType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static OptimizationType forNumber(int value) {
            switch (value) {
                case 0:
                    return TYPE_UNSPECIFIED;
                default:
                    return null;
            }
        }
    }

    public enum KeyRepresentation implements Internal.EnumLite {
        REPRESENTATION_UNSPECIFIED(0);

        private static final Internal.EnumLiteMap<KeyRepresentation> VALUE_MAP = new Internal.EnumLiteMap<KeyRepresentation>() {
            @Override
            public KeyRepresentation findValueByNumber(int number) {
                return KeyRepresentation.forNumber(number);
            }
        };

        private static final Internal.EnumVerifier VERIFIER = number -> KeyRepresentation.forNumber(number) != null;

        private final int value;

        KeyRepresentation(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static KeyRepresentation forNumber(int value) {
            switch (value) {
                case 0:
                    return REPRESENTATION_UNSPECIFIED;
                default:
                    return null;
            }
        }
    }
}
