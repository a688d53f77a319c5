/*
 * Maps a device thermal level to a protobuf-lite enum numbered 0 through 4, and converts wire
 * numbers back to constants. forNumber is the single number-to-constant mapping, and fromNumber,
 * the value map and the verifier all delegate to it, so a new constant needs a matching case there
 * as well as its own entry and number constant.
 */
package org.chromium.components.metrics;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class DeviceStateProtos {
    /**
     * The body is empty, so calling this leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
    public enum ThermalState
            implements Internal.EnumLite {
        /**
         * <code>THERMAL_STATE_UNKNOWN = 0;</code>
         */
        THERMAL_STATE_UNKNOWN(0),
        /**
         * <code>THERMAL_STATE_NOMINAL = 1;</code>
         */
        THERMAL_STATE_NOMINAL(1),
        /**
         * <code>THERMAL_STATE_FAIR = 2;</code>
         */
        THERMAL_STATE_FAIR(2),
        /**
         * <code>THERMAL_STATE_SERIOUS = 3;</code>
         */
        THERMAL_STATE_SERIOUS(3),
        /**
         * <code>THERMAL_STATE_CRITICAL = 4;</code>
         */
        THERMAL_STATE_CRITICAL(4),
        /**
         * The lone semicolon ends the constant list; each constant passes its wire number to the
         * private constructor.
         */
        ;

        /**
         * <code>THERMAL_STATE_UNKNOWN = 0;</code>
         */
        public static final int THERMAL_STATE_UNKNOWN_NUMBER = 0;
        /**
         * <code>THERMAL_STATE_NOMINAL = 1;</code>
         */
        public static final int THERMAL_STATE_NOMINAL_NUMBER = 1;
        /**
         * <code>THERMAL_STATE_FAIR = 2;</code>
         */
        public static final int THERMAL_STATE_FAIR_NUMBER = 2;
        /**
         * <code>THERMAL_STATE_SERIOUS = 3;</code>
         */
        public static final int THERMAL_STATE_SERIOUS_NUMBER = 3;
        /**
         * <code>THERMAL_STATE_CRITICAL = 4;</code>
         */
        public static final int THERMAL_STATE_CRITICAL_NUMBER = 4;


        @Override
        public final int getNumber() {
            // Returns the number stored at construction, so THERMAL_STATE_FAIR gives 2.
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ThermalState fromNumber(int value) {
            return forNumber(value);
        }

        public static ThermalState forNumber(int value) {
            // Numbers outside 0 to 4, such as 5 or -1, reach the default branch and yield null
            // rather than an exception, so callers must check for null.
            switch (value) {
                case 0: return THERMAL_STATE_UNKNOWN;
                case 1: return THERMAL_STATE_NOMINAL;
                case 2: return THERMAL_STATE_FAIR;
                case 3: return THERMAL_STATE_SERIOUS;
                case 4: return THERMAL_STATE_CRITICAL;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ThermalState>
                internalGetValueMap() {
            return internalValueMap;
        }
        public static final Internal.EnumLiteMap<
                ThermalState> internalValueMap =
                    new Internal.EnumLiteMap<ThermalState>() {
                        @Override
                        public ThermalState findValueByNumber(int number) {
                // Delegating here keeps this map and forNumber from ever disagreeing about which
                // numbers are known.
                return ThermalState.forNumber(number);
                        }
                    };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return ThermalStateVerifier.INSTANCE;
        }

        public static final class ThermalStateVerifier implements
                 Internal.EnumVerifier {
            public static final Internal.EnumVerifier           INSTANCE = new ThermalStateVerifier();
            @Override
            public boolean isInRange(int number) {
              // A number is in range only when forNumber finds a constant: isInRange(4) is true,
              // while isInRange(5) is false because forNumber(5) returns null.
              return ThermalState.forNumber(number) != null;
            }
        };

        /**
         * Final and set once by the constructor, so each constant's number cannot change at run
         * time.
         */
        public final int value;

        private ThermalState(int value) {
            this.value = value;
        }
    }
}
