/*
 * Holds two ChoiceItem references in final fields, set once by the constructor without null
 * checks.
 */
package unnamed;

public final class ItemPair {
    public final ChoiceItem first;
    public final ChoiceItem second;

    public ItemPair(ChoiceItem choiceItem, ChoiceItem choiceItem2) {
        this.first = choiceItem;
        this.second = choiceItem2;
    }
}
