package org.chromium.gpu.mojom;

/**
 * Mojom enum CommandBufferNamespace, written from its callers: its values travel as ints and every value is accepted.
 */
public final class CommandBufferNamespace {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private CommandBufferNamespace() {}
}
