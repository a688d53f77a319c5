package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface V8DetailedMemoryReporter: the methods its V8DetailedMemoryReporter_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface V8DetailedMemoryReporter extends Interface {

    Manager<V8DetailedMemoryReporter, V8DetailedMemoryReporter.Proxy> MANAGER = V8DetailedMemoryReporter_Internal.MANAGER;

    void getV8MemoryUsage(int mode, GetV8MemoryUsage_Response callback);

    interface GetV8MemoryUsage_Response {
        void respond(PerProcessV8MemoryUsage memoryUsage);
    }

    /**
     * The mode a caller asks for. The callers name none of its values, so every value counts as
     * known.
     */
    final class Mode {

        public @interface EnumType {}

        public static int validate(int value) {
            return value;
        }

        public static int toKnownValue(int value) {
            return value;
        }

        private Mode() {}
    }

    interface Proxy extends V8DetailedMemoryReporter, Interface.Proxy {}
}
