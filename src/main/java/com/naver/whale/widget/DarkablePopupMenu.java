package com.naver.whale.widget;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import unnamed.StyleResourceIds;

/** A popup menu in the app's menu theme, which follows the day/night mode. */
public final class DarkablePopupMenu {
    private DarkablePopupMenu() {}

    public static PopupMenu create(Context context, View anchor) {
        return create(context, anchor, Gravity.NO_GRAVITY);
    }

    public static PopupMenu create(Context context, View anchor, int gravity) {
        return new PopupMenu(
                new ContextThemeWrapper(context, StyleResourceIds.DarkablePopupMenuTheme), anchor, gravity);
    }
}
