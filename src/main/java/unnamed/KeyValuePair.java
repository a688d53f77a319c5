package unnamed;

/**
 * Holds a key string and a value string.
 */
public final class KeyValuePair {
    public final String key;
    public final String value;

    // The middle argument is accepted but not stored.
    public KeyValuePair(String key, String extra, String value) {
        this.key = key;
        this.value = value;
    }
}
