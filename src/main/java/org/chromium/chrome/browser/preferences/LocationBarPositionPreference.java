/*
 * Settings preference with radio choices that place the location bar at the top, at the bottom, or
 * at the bottom on one line when the layout has that container. onBindViewHolder finds the
 * containers, makes this preference their click listener and syncs the radios. onClick maps the
 * tapped container to an (atBottom, oneLine) pair and ignores taps that match the stored state.
 * Otherwise it records the pair as pending, redraws the radios and notifies changeListener, whose
 * type decides how ScreenAppearancePreferences applies the change.
 */
package org.chromium.chrome.browser.preferences;

import com.naver.whale.preferences.search.SettingsHighlighter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import java.util.WeakHashMap;

import unnamed.ToolbarLayoutTracker;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import com.naver.whale.log.WLog;
import unnamed.ScreenAppearanceChangeListener;
import unnamed.PreferenceSummaryUpdater;

class LocationBarPositionPreference extends Preference implements View.OnClickListener {

    public ScreenAppearanceChangeListener changeListener;
    public View atBottomContainer;
    public View atTopContainer;
    public RadioButton atBottomRadio;
    public RadioButton atTopRadio;
    public ImageView atBottomImage;
    public ImageView atTopImage;
    /**
     * pendingAtBottom and pendingOneLine stay null until the first accepted click and are set
     * together; once set, rebinds show them instead of reading the preference manager.
     */
    public Boolean pendingAtBottom;
    public View atBottomOneLineContainer;
    public RadioButton atBottomOneLineRadio;
    public ImageView atBottomOneLineImage;
    public Boolean pendingOneLine;

    public LocationBarPositionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(ContextMenuLayouts.location_bar_position_preference_layout);
    }

    public final void syncFromSettings() {
        if (pendingAtBottom != null && pendingOneLine != null) {
             updateSelection(pendingAtBottom, pendingOneLine);
        } else {
            // With nothing pending, atBottom comes from isToolbarSingleLineEnabled and oneLine
            // from isLocationBarEmbeddedInToolbar.
            final WhalePreferenceManager features = WhalePreferenceManager.getInstance();
            updateSelection(features.isToolbarSingleLineEnabled(),
                            features.isLocationBarEmbeddedInToolbar());
        }
    }

    /**
     * Selects exactly one choice when the one-line container exists: top when atBottom is false,
     * one-line bottom when both flags are true, plain bottom otherwise. Without that container,
     * oneLine is ignored. Example: (true, true) selects one-line bottom, or plain bottom if that
     * container is missing; (false, true) selects top.
     */
    public final void updateSelection(boolean atBottom, boolean oneLine) {
        final boolean hasOneLineRadio = atBottomOneLineContainer != null;
        boolean atBottomSelected = false;
        boolean atBottomOneLineSelected = false;

        if (atBottom && (!hasOneLineRadio || !oneLine)) {
            atBottomSelected = true;
        }
        if (hasOneLineRadio && atBottom && oneLine) {
            atBottomOneLineSelected = true;
        }

        CompoundButton radio = atBottomRadio;
        ImageView image = atBottomImage;

        // Each radio and image is null-checked because they are found only in onBindViewHolder, so
        // a call before binding leaves the views untouched.
        if (radio != null) {
            radio.setChecked(atBottomSelected);
        }

        if (image != null) {
            image.setSelected(atBottomSelected);
        }

        radio = atBottomOneLineRadio;
        image = atBottomOneLineImage;
        if (radio != null) {
            radio.setChecked(atBottomOneLineSelected);
        }

        if (image != null) {
            image.setSelected(atBottomOneLineSelected);
        }

        radio = atTopRadio;
        image = atTopImage;
        final boolean atTopSelected = !atBottom;
        if (radio != null) {
            radio.setChecked(atTopSelected);
        }

        if (image != null) {
            image.setSelected(atTopSelected);
        }
    }

    @Override
    public final void onClick(final View view) {
        final ScreenAppearancePreferences preferences;
        final boolean atBottom;
        final boolean oneLine;

        // Only the three containers are handled; any other view returns without effect.
        if (view == atBottomContainer) {
            atBottom = true;
            oneLine = false;
        } else if (view == atBottomOneLineContainer) {
            atBottom = true;
            oneLine = true;
        } else {
            if (view != atTopContainer) {
                return;
            }
            atBottom = false;
            oneLine = false;
        }

        final WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        // A click counts only when it changes something: the bottom flag differs from
        // isToolbarSingleLineEnabled or, at the bottom with a one-line container present, the
        // one-line flag differs from isLocationBarEmbeddedInToolbar.
        if (features.isToolbarSingleLineEnabled() != atBottom
                || (atBottom && atBottomOneLineContainer != null
                        && features.isLocationBarEmbeddedInToolbar() != oneLine)) {

            // Choosing the one-line bottom logs no event here; top and plain bottom each log their
            // own tap.
            if (!atBottom) {
                WLog.logEvent("settings", "layout_addressbarAtTop", "tap");
            } else if (!oneLine || atBottomOneLineContainer == null) {
                WLog.logEvent("settings", "layout_addressbarAtBottom", "tap");
            }

            // Pending values are stored before redrawing so that a later rebind keeps showing this
            // choice.
            pendingAtBottom = atBottom;
            pendingOneLine = oneLine;
            updateSelection(atBottom, oneLine);
            final ScreenAppearanceChangeListener listener = this.changeListener;
            if (listener != null) {
                final int type = listener.type;
                preferences = listener.preferences;
                switch (type) {
                    // Type 0 clears savedFlag. When the bottom flag changes, it first turns
                    // combining off for a move to plain bottom while the bar is embedded, keeps
                    // the previous single-line value in savedFlag for a move to one-line bottom,
                    // and calls setLocationBarEmbedded. It then sets combining to oneLine when at
                    // the bottom and the embedded flag still differs.
                    case 0: {
                        preferences.savedFlag = null;
                        final WhalePreferenceManager currentFeatures = WhalePreferenceManager.getInstance();
                        final boolean isEmbedded = currentFeatures.isToolbarSingleLineEnabled();
                        if (isEmbedded != atBottom) {
                            if (atBottom && !oneLine && currentFeatures.isLocationBarEmbeddedInToolbar()) {
                                preferences.setCombineToolbarWithAddressBar(false);
                            }
                            if (atBottom && oneLine) {
                                preferences.savedFlag = Boolean.valueOf(isEmbedded);
                            }
                            preferences.setLocationBarEmbedded(atBottom);
                        }
                        if (atBottom && currentFeatures.isLocationBarEmbeddedInToolbar() != oneLine) {
                            preferences.setCombineToolbarWithAddressBar(oneLine);
                        }
                        preferences.updateToolbarSwipeVisibility();
                        break;
                    }
                    // Other types write the single-line flag directly, ignore oneLine and record
                    // the layout in ToolbarLayoutTracker. They show the custom toolbar entry only
                    // when an activity is attached and canUseCustomToolbar allows it, and remove
                    // it otherwise.
                    default: {
                        final WhalePreferenceManager currentFeatures = WhalePreferenceManager.getInstance();
                        currentFeatures.setToolbarSingleLineEnabled(atBottom);
                        ToolbarLayoutTracker.instance.record(
                                atBottom, currentFeatures.isLocationBarEmbeddedInToolbar());
                        if (preferences.customToolbar != null) {
                            if (preferences.getActivity() == null ? false
                                    : ScreenAppearancePreferences.canUseCustomToolbar(
                                            preferences.getActivity())) {
                                preferences.getPreferenceScreen().addPreference(preferences.customToolbar);
                            } else {
                                preferences.getPreferenceScreen().removePreference(preferences.customToolbar);
                            }
                        }
                        preferences.updateToolbarSwipeVisibility();
                        break;
                    }
                }
            }

        }
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final boolean hasOneLineRadio;

        final View itemView = holder.itemView;
        final String summary = getKey();
        final WeakHashMap map = PreferenceSummaryUpdater.summaries;
         // An item with a non-empty key is registered with the settings search highlighter under
         // that key.
         if (summary != null && summary.length() != 0) {
             SettingsHighlighter.markSearchable(itemView, summary);
         }
        // The row itself is made non-clickable so taps reach only the containers, each of which
        // has this preference as its click listener.
        holder.itemView.setClickable(false);
        atBottomContainer = holder.itemView.findViewById(ContextMenuIds.at_bottom_container);
        atTopContainer = holder.itemView.findViewById(ContextMenuIds.at_top_container);
        atBottomRadio = (RadioButton) atBottomContainer.findViewById(ContextMenuIds.at_bottom_radio);
        atBottomImage = (ImageView) atBottomContainer.findViewById(ContextMenuIds.at_bottom_image);
        atTopRadio = (RadioButton) atTopContainer.findViewById(ContextMenuIds.at_top_radio);
        atTopImage = (ImageView) atTopContainer.findViewById(ContextMenuIds.at_top_image);
        // The one-line container is optional; whether it exists changes how updateSelection and
        // onClick treat oneLine.
        atBottomOneLineContainer =
                holder.itemView.findViewById(ContextMenuIds.at_bottom_one_line_container);
        if (atBottomOneLineContainer != null) {
            hasOneLineRadio = true;
        } else {
            hasOneLineRadio = false;
        }

        if (hasOneLineRadio) {
            atBottomOneLineRadio =
                    (RadioButton) atBottomOneLineContainer.findViewById(ContextMenuIds.at_bottom_one_line_radio);
            atBottomOneLineImage =
                    (ImageView) atBottomOneLineContainer.findViewById(ContextMenuIds.at_bottom_one_line_image);
            atBottomOneLineContainer.setOnClickListener(this);
        }
        atBottomRadio.setCompoundDrawablePadding(0);
        atBottomContainer.setOnClickListener(this);
        atTopContainer.setOnClickListener(this);
        // Views are found again on every bind, so the fields point at the most recently bound row
        // before the radios are synced.
        syncFromSettings();
    }
}
