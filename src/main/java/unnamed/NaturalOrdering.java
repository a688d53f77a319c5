/*
 * Orders objects by their own compareTo after casting both to Comparable, so non-comparable
 * arguments throw ClassCastException; its reverse is the shared ReverseOrdering instance.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends BaseOrdering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final BaseOrdering reverse() {
        return ReverseOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object comparable, Object comparable2) {
        return ((Comparable) comparable).compareTo((Comparable) comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    public NaturalOrdering() {
        super(0);
    }
}
