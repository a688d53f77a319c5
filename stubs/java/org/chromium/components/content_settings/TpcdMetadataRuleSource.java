// Stand-in for Chromium's org.chromium.components.content_settings.TpcdMetadataRuleSource (int values generated from
// a C++ enum); the mojom bindings only pass its values through.
package org.chromium.components.content_settings;

/**
 * Mojom enum TpcdMetadataRuleSource, written from its callers: its values travel as ints and every value is accepted.
 */
public final class TpcdMetadataRuleSource {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private TpcdMetadataRuleSource() {}
}
