/*
 * Builds ElementSets that carry an Element as an ElementValue entry. withElementUpdated replaces
 * the set's current element: it compares against the stored element, or ElementDefaults.DEFAULT
 * when there is none, drops the old entry, and then adds a fresh entry when the new element has
 * content. singletonSet wraps one element and maps an empty element to the shared empty set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ElementSets {
    public static final ElementSet withElementUpdated(ElementSet set, Element element) {
        ElementMap elementMap = ElementProperties.PROPERTY_MAP;
        PropertyRef[] properties = ElementProperties.PROPERTIES;
        PropertyRef property = properties[0];
        ElementValue elementValue = (ElementValue) elementMap.getValue(set);
        Element current;
        // A missing value, or a value with a null element, counts as the default element, so
        // passing ElementDefaults.DEFAULT for a set without an entry returns that set unchanged.
        if (elementValue == null || (current = elementValue.element) == null) {
            current = ElementDefaults.DEFAULT;
        }
        // This is an identity check, not equals, so a different element that is equal in content
        // still rebuilds the set.
        if (current == element) {
            return set;
        }

        PropertyRef propertyKey = properties[0];
        ElementValue calcTargetComponent = (ElementValue) elementMap.getValue(set);

        if (calcTargetComponent != null) {
            ElementSet componentSet = set;
            // An empty set is kept as it is. Otherwise every item equal to the stored value is
            // filtered out, and a new set is built only if the count shows that something was
            // removed.
            if (!set.isEmpty()) {
                Iterable $this$filterTo$iv$iv = set.items;
                ArrayList collection = new ArrayList<>();
                for (Object element$iv$iv : $this$filterTo$iv$iv) {
                    if (!Intrinsics.areEqual((ElementValue) element$iv$iv, calcTargetComponent)) {
                        collection.add(element$iv$iv);
                    }
                }
                if (collection.size() != set.items.count()) {
                    componentSet = ElementSetFactory.create(collection);
                }
            }
            set = componentSet;
        }

        // The new entry is added only when the element has content; an empty element leaves the
        // set with the old entry removed and nothing in its place.
        if (element.iterator().hasNext() || !element.isEmpty()) {
            ElementValue calculated = new ElementValue(element);
            int index = ElementSet.FACTORY.getIndex(Reflection.FACTORY.getOrCreateKotlinClass(ElementValue.class));
            // Only add the value when the set holds no entry of this kind.
            if (set.items.get(index) == null) {
                // An empty set becomes a one-item list directly; otherwise the entry is appended
                // to the set's items converted to a list.
                if (set.isEmpty()) {
                    return new ElementSet(Collections.singletonList(calculated));
                }
                return ElementSetFactory.create(CollectionsKt.plus((Collection) CollectionsKt.toList(set), calculated));
            }
        }
        return set;
    }

    public static final ElementSet singletonSet(Element element) {
        if (element.isEmpty()) {
            return ElementSet.EMPTY;
        }
        List list = Collections.singletonList(new ElementValue(element));
        return ElementSetFactory.create(list);
    }
}
