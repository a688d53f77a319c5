/*
 * Shows a two-choice row for the tab list, small or full, where each choice has a container
 * holding a radio button and an image. On every bind, onBindViewHolder looks the views up again,
 * registers this object as their click listener and sets the selection from the stored
 * simple-overview setting. onClick acts only on a tap on the unselected choice: it flips both
 * pairs, logs the tap and notifies modeChangeListener, which ScreenAppearancePreferences assigns.
 */
package org.chromium.chrome.browser.preferences;

import com.naver.whale.preferences.search.SettingsHighlighter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import com.naver.whale.log.WLog;
import unnamed.ScreenAppearanceChangeListener;

class TabListModePreference extends Preference implements View.OnClickListener {
    /**
     * May be null; onClick checks it before each notification.
     */
    public ScreenAppearanceChangeListener modeChangeListener;
    public View smallModeContainer;
    public View fullModeContainer;
    public RadioButton smallModeRadio;
    public RadioButton fullModeRadio;
    public ImageView smallModeImage;
    public ImageView fullModeImage;

    public TabListModePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(ContextMenuLayouts.tab_list_mode_preference_layout);
    }

    /**
     * Keeps each radio in step with its image and the two choices opposite each other. The view
     * fields are null until onBindViewHolder runs, so this must only be called after a bind.
     */
    public final void setSelectedMode(boolean isSmall) {
        smallModeRadio.setChecked(isSmall);
        fullModeRadio.setChecked(!isSmall);
        smallModeImage.setSelected(isSmall);
        fullModeImage.setSelected(!isSmall);
    }

    @Override
    public void onClick(View v) {
        if (v == smallModeContainer) {
            // A tap on the choice already checked does nothing, so the listener fires only on a
            // real change.
            if (!smallModeRadio.isChecked()) {
                setSelectedMode(true);
                WLog.logEvent(
                        "settings", "layout_tablist_partialScreen", "tap");
                if (modeChangeListener != null) modeChangeListener.onChanged(true);
            }
        } else if (v == fullModeContainer) {
            if (!fullModeRadio.isChecked()) {
                setSelectedMode(false);
                WLog.logEvent(
                        "settings", "layout_tablist_fullScreen", "tap");
                if (modeChangeListener != null) modeChangeListener.onChanged(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        View itemView = holder.itemView;
        String text = getKey();
        if (text != null && text.length() != 0) {
            SettingsHighlighter.markSearchable(itemView, text);
        }

        // The row itself is made non-clickable, so only taps on the two containers reach onClick.
        holder.itemView.setClickable(false);
        // Looked up again on every bind, so the fields always point at the views of the holder
        // bound last.
        smallModeContainer = holder.itemView.findViewById(ContextMenuIds.small_mode_container);
        fullModeContainer = holder.itemView.findViewById(ContextMenuIds.full_mode_container);
        smallModeRadio = smallModeContainer.findViewById(ContextMenuIds.small_mode_radio);
        smallModeImage = smallModeContainer.findViewById(ContextMenuIds.small_mode_image);
        fullModeRadio = fullModeContainer.findViewById(ContextMenuIds.full_mode_radio);
        fullModeImage = fullModeContainer.findViewById(ContextMenuIds.full_mode_image);

        smallModeContainer.setOnClickListener(this);
        fullModeContainer.setOnClickListener(this);
        // The selection shown comes from the stored setting, not from earlier taps.
        setSelectedMode(WhalePreferenceManager.getInstance().isCustomOverviewSimple());
    }
}
