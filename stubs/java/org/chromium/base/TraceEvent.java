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

    @Override
    public void close() {
        end(mName);
    }
}
