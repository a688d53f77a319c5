/*
 * A settings row with a radio button whose checked state lives in the checked field, so it
 * survives rebinding. onBindViewHolder pushes that field to the newly found button, and setChecked
 * and onClick update both the field and the button.
 */
package com.naver.whale.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;

/**
 * RadioButton 기본형이다.
 */
public class WhaleRadioPreferences extends Preference {
    /**
     * Null until the first bind.
     */
    public RadioButton radioButton;
    public boolean checked;

    public WhaleRadioPreferences(Context context) {
        this(context, null);
    }

    public WhaleRadioPreferences(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(ContextMenuLayouts.whale_radio_preferences_layout);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        radioButton = holder.itemView.findViewById(ContextMenuIds.radio_widget);
        if (radioButton != null) {
            radioButton.setChecked(checked);
        }
    }

    /** Checks or unchecks the radio, on its button too once bound. */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (radioButton != null) {
            radioButton.setChecked(checked);
        }
    }

    @Override
    public final void onClick() {
        // A click can only check the radio, never uncheck it; it does nothing before the first
        // bind or when the radio is already checked.
        if (radioButton == null || radioButton.isChecked())
            return;
        checked = true;
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
    }
}
