package org.chromium.viz.mojom;

/**
 * Mojom enum CompositorFrameSinkType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CompositorFrameSinkType {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private CompositorFrameSinkType() {}
}
