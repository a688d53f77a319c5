package org.chromium.components.metrics;

import com.google.protobuf.Internal;

// Chromium's metrics execution-context protos, written from their callers (CallStackProfileProtos,
// SampledProfileProtos) with only the members they use.
// Its messages declare no fields: no file gives their field numbers, so what a message is given stays in
// its unknown fields and goes back on the wire whole. Each enum holds the value its callers name (their
// default, number 0); other numbers read from the wire are kept as unknown fields.
public final class ExecutionContextProtos {
    private ExecutionContextProtos() {}

    public enum Process implements Internal.EnumLite {
        UNKNOWN_PROCESS(0);

        private static final Internal.EnumLiteMap<Process> VALUE_MAP = new Internal.EnumLiteMap<Process>() {
            @Override
            public Process findValueByNumber(int number) {
                return Process.forNumber(number);
            }
        };

        private static final Internal.EnumVerifier VERIFIER = number -> Process.forNumber(number) != null;

        private final int value;

        Process(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static Process forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_PROCESS;
                default:
                    return null;
            }
        }

        public static Internal.EnumVerifier getValueVerifier() {
            return VERIFIER;
        }

        public static Internal.EnumLiteMap<Process> internalValueMap() {
            return VALUE_MAP;
        }
    }

    public enum Thread implements Internal.EnumLite {
        UNKNOWN_THREAD(0);

        private static final Internal.EnumLiteMap<Thread> VALUE_MAP = new Internal.EnumLiteMap<Thread>() {
            @Override
            public Thread findValueByNumber(int number) {
                return Thread.forNumber(number);
            }
        };

        private static final Internal.EnumVerifier VERIFIER = number -> Thread.forNumber(number) != null;

        private final int value;

        Thread(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static Thread forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_THREAD;
                default:
                    return null;
            }
        }

        public static Internal.EnumVerifier getValueVerifier() {
            return VERIFIER;
        }

        public static Internal.EnumLiteMap<Thread> internalValueMap() {
            return VALUE_MAP;
        }
    }

    public enum ProcessPhase implements Internal.EnumLite {
        MAIN_LOOP_START(0);

        private static final Internal.EnumLiteMap<ProcessPhase> VALUE_MAP = new Internal.EnumLiteMap<ProcessPhase>() {
            @Override
            public ProcessPhase findValueByNumber(int number) {
                return ProcessPhase.forNumber(number);
            }
        };

        private static final Internal.EnumVerifier VERIFIER = number -> ProcessPhase.forNumber(number) != null;

        private final int value;

        ProcessPhase(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static ProcessPhase forNumber(int value) {
            switch (value) {
                case 0:
                    return MAIN_LOOP_START;
                default:
                    return null;
            }
        }
    }
}
