/*
 * Gives an Android View an accessibility role (button, check box, radio button or tab) by passing
 * the same arguments straight to the matching WhaleAccessibilityUtils call. The $default variants
 * read a bit mask first: bit 1 resets the first boolean to false and bit 2 resets the second, then
 * they call the plain setter.
 */
package com.naver.whale.util;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class WhaleAccessibilityViewExtKt {
    /**
     * Example: mask 3 resets both flags, so setButtonRole(view, false, false) runs; mask 0 keeps
     * the caller's values.
     */
    public static void setButtonRole$default(View buttonRole, boolean checkable, boolean checked, int mask, Object marker) {
        if ((mask & 1) != 0) {
            checkable = false;
        }
        if ((mask & 2) != 0) {
            checked = false;
        }
        setButtonRole(buttonRole, checkable, checked);
    }

    public static final void setButtonRole(@NotNull View receiver, boolean checkable, boolean checked) {
        WhaleAccessibilityUtils.setAsButton(receiver, checkable, checked);
    }

    public static final void setCheckBoxRole(@NotNull View receiver, boolean checked) {
        WhaleAccessibilityUtils.setAsCheckBox(receiver, checked);
    }

    public static final void setRadioButtonRole(@NotNull View receiver, boolean checked) {
        WhaleAccessibilityUtils.setAsRadioButton(receiver, checked);
    }

    /**
     * Only bit 1 is read here; mask 1 forces selected to false whatever the caller passed.
     */
    public static void setTabRole$default(View tabRole, boolean selected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            selected = false;
        }
        setTabRole(tabRole, selected);
    }

    public static final void setTabRole(@NotNull View receiver, boolean selected) {
        WhaleAccessibilityUtils.setAsTab(receiver, selected);
    }
}
