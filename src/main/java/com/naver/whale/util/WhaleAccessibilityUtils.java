package com.naver.whale.util;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import gen.base_module.R;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Whale(Chromium) accessibility utils.
 */
public final class WhaleAccessibilityUtils {
    /**
     * Each setter replaces any accessibility delegate already on the view, so only the last call
     * applies.
     */
    @NotNull
    public static final WhaleAccessibilityUtils INSTANCE = new WhaleAccessibilityUtils();

    /**
     * Set a view as a button.
     * @param view A view to set as a button.
     * @see androidx.core.view.ViewCompat#setAccessibilityDelegate(View, AccessibilityDelegateCompat)
     * @see android.view.accessibility.AccessibilityNodeInfo#setClassName(CharSequence)
     */
    @JvmOverloads
    @JvmStatic
    public static void setAsButton(@NotNull View view) {
        // Keeps the clickable action and does not mark the view as a heading.
        setAsButton(view, false, false);
    }

    /**
     * Set a view as a button.
     * @param view A view to set as a button.
     * @param dropClickable when setting the class name, whether discard the clickable action or not.
     * @see androidx.core.view.ViewCompat#setAccessibilityDelegate(View, AccessibilityDelegateCompat)
     * @see android.view.accessibility.AccessibilityNodeInfo#setClassName(CharSequence)
     */
    @JvmOverloads
    @JvmStatic
    public static void setAsButton(@NotNull View view, boolean dropClickable) {
        // Does not mark the view as a heading.
        setAsButton(view, dropClickable, false);
    }

    /**
     * Set a view as a button.
     * @param view A view to set as a button.
     * @param dropClickable when setting the class name, whether discard the clickable action or not.
     * @param isHeading whether the button is the heading button.
     * @see androidx.core.view.ViewCompat#setAccessibilityDelegate(View, AccessibilityDelegateCompat)
     * @see android.view.accessibility.AccessibilityNodeInfo#setClassName(CharSequence)
     */
    @JvmOverloads
    @JvmStatic
    public static void setAsButton(@NotNull View view, boolean dropClickable, boolean isHeading) {
        // The flags are captured when the delegate is created. To change them, call this again.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // Defaults are filled in first so the calls below override them, not the reverse.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
                if (dropClickable) info.setSelected(false);
                if (isHeading) info.setHeading(true);
            }
        });
    }

    /**
     * Set a view as a checkbox.
     * @param view A view to set as a checkbox
     * @param checked State of the checkbox
     * @see androidx.core.view.ViewCompat#setAccessibilityDelegate(View, AccessibilityDelegateCompat)
     * @see android.view.accessibility.AccessibilityNodeInfo#setClassName(CharSequence)
     */
    @JvmStatic
    public static void setAsCheckBox(@NotNull View view, boolean checked) {
        // The checked state is fixed when this delegate is created. Call this method again
        // whenever the state changes, or the announced state goes stale.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // Defaults come first so the values below take precedence.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(CheckBox.class.getName());
                info.setCheckable(true);
                info.setChecked(checked);
            }
        });
    }

    /**
     * Set a view as a radio button.
     * @param view A view to set as a radio button
     * @param checked State of the radio button
     * @see androidx.core.view.ViewCompat#setAccessibilityDelegate(View, AccessibilityDelegateCompat)
     * @see android.view.accessibility.AccessibilityNodeInfo#setClassName(CharSequence)
     */
    @JvmStatic
    public static void setAsRadioButton(@NotNull View view, boolean checked) {
        // As with the checkbox, the captured checked state must be refreshed by calling this again
        // on every change.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(RadioButton.class.getName());
                info.setCheckable(true);
                info.setChecked(checked);
            }
        });
    }

    /**
     * Set a view as a tab. A tab works like a button, but it has 'Tab' role description.
     * @param view A view to set as a tab.
     * @see androidx.core.view.ViewCompat#setAccessibilityDelegate(View, AccessibilityDelegateCompat)
     */
    @JvmOverloads
    @JvmStatic
    public static void setAsTab(@NotNull View view) {
        // Keeps the selected state.
        setAsTab(view, false);
    }

    /**
     * Set a view as a tab. A tab works like a button, but it has 'Tab' role description.
     * Avoid the TalkBack to say selected state of the view.
     * @param view A view to set as a tab.
     * @param dropSelected when setting role description, whether discard the selected state or not.
     * @see androidx.core.view.ViewCompat#setAccessibilityDelegate(View, AccessibilityDelegateCompat)
     */
    @JvmOverloads
    @JvmStatic
    public static void setAsTab(@NotNull View view, boolean dropSelected) {
        // The role text is read from the view's context each time node info is built, so it
        // follows the current locale resources.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // Defaults come first so the role text set below overrides them.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setRoleDescription(view.getContext().getString(R.string.accessibility_role_tab));
                if (dropSelected) info.setSelected(false);
            }
        });
    }
}
