/*
 * Int constants naming the three kinds of draggable selection handle, used as a source-only type
 * annotation on int values.
 */
package org.chromium.ui.touch_selection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Possible draggable types. */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface TouchSelectionDraggableType {
    int START_HANDLE = 0;
    int END_HANDLE = 1;
    int INSERTION_HANDLE = 2;
}
