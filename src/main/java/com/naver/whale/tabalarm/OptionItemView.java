package com.naver.whale.tabalarm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AccountStateHolder;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LifecycleAware;

/**
 * One option row in the alarm edit popup: option text and a select icon.
 */
public class OptionItemView extends LinearLayout implements LifecycleAware {
    public final TextView optionText;
    public final ImageView selectIcon;
    public int selectionState;

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(
                ContextMenuLayouts.edit_tab_alarm_option_item, this, true);

        selectIcon = findViewById(ContextMenuIds.select_icon);
        optionText = findViewById(ContextMenuIds.option_text);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observes AccountStateHolder only while attached. The matching removal on detach keeps it
        // from holding a detached view.
        AccountStateHolder.instance.addObserver(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AccountStateHolder.instance.removeObserver(this);
    }

    @Override
    public final void onSelectedChanged(boolean persistent) {
        int textColor = getContext().getColor(ContextMenuColors.tab_alarm_text_color);
        optionText.setTextColor(textColor);
    }
}
