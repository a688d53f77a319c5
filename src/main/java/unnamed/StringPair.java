/*
 * Immutable pair of two strings, taken from the importance and displayName arguments.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;
    public StringPair(String importance, String displayName) {
        this.first = importance;
        this.second = displayName;
    }
}
