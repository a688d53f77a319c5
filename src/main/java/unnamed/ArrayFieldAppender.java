/*
 * Grows the array stored in a reflected field by building a larger array, copying the old and new
 * elements into it, and storing it back with set. The new array takes the field's declared
 * component type, so it can be assigned back to the field. appendAll keeps the old elements first,
 * and prependAll puts the new items first. A null field value counts as an empty array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ArrayFieldAppender extends ReflectiveField {
    public ArrayFieldAppender(Object obj, Field field, Class cls) {
        super(obj, field, cls);
    }

    public final void appendAll(List list) {
        Object[] objArr = (Object[]) get();
        int length = objArr == null ? 0 : objArr.length;
        // The size is the item count plus the old length; for example, 3 stored and 2 new gives 5
        // slots.
        Object[] objArr2 = (Object[]) Array.newInstance(this.field.getType().getComponentType(), list.size() + length);
        if (objArr != null) {
            System.arraycopy(objArr, 0, objArr2, 0, objArr.length);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // length starts at the old count, so the new items fill the slots after the copied
            // elements.
            objArr2[length] = next;
            length++;
        }
        set(objArr2);
    }

    // Puts the new items in front of the existing array elements
    public final void prependAll(Collection collection) {
        Object[] objArr = (Object[]) get();
        int index = 0;
        int length = objArr == null ? 0 : objArr.length;
        Object[] objArr2 = (Object[]) Array.newInstance(this.field.getType().getComponentType(), collection.size() + length);
        if (objArr != null) {
            // The old elements move right by collection.size(), which leaves slots 0 to size-1
            // free for the new items.
            System.arraycopy(objArr, 0, objArr2, collection.size(), objArr.length);
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            objArr2[index] = next;
            index++;
        }
        set(objArr2);
    }
}
