/*
 * Wraps a string whose toString returns it unchanged, including null.
 */
package unnamed;

public final class DisplayText {
    public final String text;

    public DisplayText(String value) {
        this.text = value;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
