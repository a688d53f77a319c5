/*
 * Row view for one new feature. It inflates its own children once XML inflation finishes and keeps
 * references to the icon, title and go icon. While attached, it recolours the title and go icon
 * each time the theme manager reports a night mode change.
 */
package com.naver.whale.notice.new_feature;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LifecycleAware;

public class NewFeatureItemView extends LinearLayout
        implements LifecycleAware {
    public static final int NONE = 0;

    public ImageView icon;
    public TextView titleView;
    public ImageView goIcon;

    public NewFeatureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so detached rows receive no theme callbacks.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Inflating into this view appends the layout's children after any children the XML
        // already gave it.
        LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.new_feature_item_layout, this);

        titleView = findViewById(ContextMenuIds.title);
        icon = findViewById(ContextMenuIds.icon);
        goIcon = findViewById(ContextMenuIds.go);
    }

    @Override
    public final void onThemeChanged(boolean isDarkTheme) {
        // Text and icon tint are read again from resources so they follow the new theme.
        titleView.setTextColor(getContext().getColor(ContextMenuColors.new_feature_page_text_color));
        Context context = getContext();
        final ColorStateList colorStateList = AppCompatResources.getColorStateList(context, ContextMenuColors.new_feature_page_go_icon_color);
        goIcon.setImageTintList(colorStateList);
    }
}
