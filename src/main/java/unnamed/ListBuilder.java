/*
 * Builder that accumulates elements and builds an immutable set whose form depends on the element
 * count.
 */
package unnamed;

import java.util.Objects;

public final class ListBuilder extends ArrayBuilderBase {

    @Override
    public final ArrayBuilderBase add(Object element) {
        addElement(element);
        return this;
    }

    public final ImmutableSetBase build() {
        ImmutableSetBase set;
        // Zero elements give the shared empty set, and one element gives a SingletonSet, with
        // requireNonNull rejecting a null element.
        switch (this.size) {
            case 0:
                int cutoff = ImmutableSetBase.CUTOFF;
                return SmallImmutableSet.EMPTY_SET;
            case 1:
                Object obj = this.contents[0];
                Objects.requireNonNull(obj);
                int singleCutoff = ImmutableSetBase.CUTOFF;
                return new SingletonSet(obj);
            default:
                // Two or more elements go to construct; afterwards the builder's size follows the
                // returned set's size, and forceCopy is raised.
                set = ImmutableSetBase.construct(this.size, this.contents);
                this.size = set.size();
                this.forceCopy = true;
                return set;
        }
    }
}
