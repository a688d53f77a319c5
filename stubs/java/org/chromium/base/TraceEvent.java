// Stand-in for Chromium's org.chromium.base.TraceEvent (trace events for the engine's tracing):
// no tracer runs here, so events are only opened and closed.
package org.chromium.base;

public class TraceEvent implements AutoCloseable {
    private final String mName;

    private TraceEvent(String name) {
        mName = name;
    }

    public static void begin(String name) {}

    public static void end(String name) {}

    public static void instant(String name, String arg) {}

    public static TraceEvent scoped(String name) {
        return new TraceEvent(name);
    }

    public static TraceEvent scoped(String name, String arg) {
        return new TraceEvent(name);
    }

    /** Obfuscated name its callers use for begin(String). */
    public static void e(String name) {
        begin(name);
    }

    /** Obfuscated name its callers use for end(String). */
    public static void l(String name) {
        end(name);
    }

    /** Obfuscated name its callers use for instant(String, String). */
    public static void h(String name, String arg) {
        instant(name, arg);
    }

    /** Obfuscated name its callers use for scoped(String, String). */
    public static TraceEvent i(String name, String arg) {
        return scoped(name, arg);
    }

    @Override
    public void close() {
        end(mName);
    }
}
