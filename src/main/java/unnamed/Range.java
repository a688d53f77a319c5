/*
 * Immutable position and length pair with an EMPTY constant at zero and zero; toString gives, for
 * example, Range[position = 3, length = 5].
 */
package unnamed;

public final class Range {
    public static final Range EMPTY = new Range(0, 0);
    public final int length;

    public final int position;

    @Override
    public final String toString() {
        StringBuilder name = new StringBuilder().append(Range.class.getSimpleName()).append("[position = ").append(this.position).append(", length = ");
        name.append(this.length);
        name.append("]");
        return name.toString();
    }

    public Range(int i, int i2) {
        this.position = i;
        this.length = i2;
    }
}
