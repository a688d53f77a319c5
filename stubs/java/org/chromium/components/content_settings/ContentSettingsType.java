// Stand-in for Chromium's org.chromium.components.content_settings.ContentSettingsType (int values generated from
// a C++ enum); the mojom bindings only pass its values through.
package org.chromium.components.content_settings;

/**
 * Mojom enum ContentSettingsType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ContentSettingsType {
    public static int getSafeValue(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ContentSettingsType() {}
}
