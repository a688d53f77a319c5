/*
 * A row in the edit-alarm options that inflates its own layout containing an option text and a
 * select icon, and recolors the text when night mode changes. It is registered with
 * WhaleThemeManager from attach to detach, so color updates reach it only while it is on screen.
 */
package com.naver.whale.tabalarm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;

public class OptionItemView extends LinearLayout implements WhaleThemeManager.NightModeListener {
    public final TextView optionText;
    public final ImageView selectIcon;
    public int selectionState;

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated children are added directly into this
        // LinearLayout.
        inflater.inflate(
                ContextMenuLayouts.edit_tab_alarm_option_item, this, true);

        selectIcon = findViewById(ContextMenuIds.select_icon);
        optionText = findViewById(ContextMenuIds.option_text);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observes the night mode only while attached. The matching removal on detach keeps it
        // from holding a detached view.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public final void onNightModeChanged(boolean enabled) {
        // The color is read again from the context on each change instead of being cached at
        // construction.
        int textColor = getContext().getColor(ContextMenuColors.tab_alarm_text_color);
        optionText.setTextColor(textColor);
    }
}
