// Stand-in for Chromium's org.chromium.components.content_settings.TpcdMetadataCohort (int values generated from
// a C++ enum); the mojom bindings only pass its values through.
package org.chromium.components.content_settings;

/**
 * Mojom enum TpcdMetadataCohort, written from its callers: its values travel as ints and every value is accepted.
 */
public final class TpcdMetadataCohort {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private TpcdMetadataCohort() {}
}
