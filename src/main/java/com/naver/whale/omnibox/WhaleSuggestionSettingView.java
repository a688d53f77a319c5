/*
 * Shows a card of five switches that turn suggestion sources on or off, styled for incognito or
 * normal mode, and saves them only when OK is pressed. The constructor reads each preference into
 * a was...On field and checks the matching switch. applyChanges later compares the switches
 * against those values, writes each changed preference and reports it through OnSettingChanged.
 * Cancel, a tap on the container frame, and a finished OK all end by running dismissAction, which
 * the caller supplies.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

public class WhaleSuggestionSettingView extends FrameLayout implements View.OnClickListener {
    /**
     * Called once for each switch whose state changed, after that switch's preference has been
     * written.
     */
    public interface OnSettingChanged {
        void onSettingToggled(@SettingChangedType int type, boolean enabled);
    }

    /**
     * The values only identify which switch changed; the annotation is checked at compile time and
     * is not kept at runtime.
     */
    @IntDef({
            SettingChangedType.HISTORY,
            SettingChangedType.SHORTCUT,
            SettingChangedType.MOST_VISITED,
            SettingChangedType.BOOKMARK,
            SettingChangedType.SHORTENTS,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SettingChangedType {
        int HISTORY = 0;
        int SHORTCUT = 1;
        int MOST_VISITED = 2;
        int BOOKMARK = 3;
        int SHORTENTS = 4;
    }

    public final CardView container;
    public final OnSettingChanged onSettingChanged;
    public final Runnable dismissAction;

    public final TextView okButton;
    public final TextView cancelButton;
    public final Switch mostVisitedSwitch;
    public final Switch historySwitch;
    public final Switch bookmarkSwitch;
    public final Switch shortcutSwitch;

    public final Switch shortentsSwitch;

    /**
     * Read once at construction, so preference changes made elsewhere while the view is open are
     * not seen.
     */
    public final boolean wasMostVisitedOn;
    public final boolean wasHistoryOn;
    public final boolean wasBookmarkOn;
    public final boolean wasShortcutOn;
    public final boolean wasShortentsOn;

    public WhaleSuggestionSettingView(Context context, @Nullable AttributeSet attrs, OnSettingChanged callback, boolean isIncognito, Runnable dismissAction) {
        super(context, attrs);
        // The layout must be inflated into this view before any of the findViewById calls below.
        inflate(context, R.layout.omnibox_suggestion_setting, this);

        wasMostVisitedOn = WhalePreferenceManager.getInstance().isMostVisitedSuggestionEnabled();
        wasHistoryOn = WhalePreferenceManager.getInstance().isHistorySuggestionEnabled();
        wasBookmarkOn = WhalePreferenceManager.getInstance().isBookmarkSuggestionEnabled();
        // The shortcut switch reads and writes the favorite preference, while the shortents switch
        // uses the shortcuts preference.
        wasShortcutOn = WhalePreferenceManager.getInstance().isFavoriteSuggestionEnabled();
        wasShortentsOn = WhalePreferenceManager.getInstance().isShortcutsSuggestionEnabled();

        onSettingChanged = callback;
        this.dismissAction = dismissAction;

        // A tap on the frame dismisses the view without saving.
        findViewById(R.id.whale_suggestion_setting_container_frame).setOnClickListener(v -> dismissAction.run());
        container = findViewById(R.id.whale_suggestion_setting_container);
        container.setCardBackgroundColor(ContextCompat.getColor(getContext(), isIncognito ? R.color.omnibox_suggestion_bg_secret : R.color.omnibox_suggestion_bg));

        mostVisitedSwitch = findViewById(R.id.suggestion_setting_most_visited);
        historySwitch = findViewById(R.id.suggestion_setting_history);
        bookmarkSwitch = findViewById(R.id.suggestion_setting_bookmark);
        shortcutSwitch = findViewById(R.id.suggestion_setting_shortcut);
        shortentsSwitch = findViewById(R.id.suggestion_setting_shortents);
        cancelButton = findViewById(R.id.suggestion_setting_cancel);
        int cancelBackground = isIncognito ? R.drawable.omnibox_suggestion_setting_cancel_bg_secret : R.drawable.omnibox_suggestion_setting_cancel_bg;
        cancelButton.setBackground(ContextCompat.getDrawable(getContext(), cancelBackground));
        // Only in incognito does the cancel button get an explicit text color; otherwise the
        // layout's color stays.
        if (isIncognito) {
            cancelButton.setTextColor(ContextCompat.getColor(getContext(), R.color.new_era_text_4_light));
        }

        okButton = findViewById(R.id.suggestion_setting_ok);

        mostVisitedSwitch.setChecked(wasMostVisitedOn);
        historySwitch.setChecked(wasHistoryOn);
        bookmarkSwitch.setChecked(wasBookmarkOn);
        shortcutSwitch.setChecked(wasShortcutOn);
        shortentsSwitch.setChecked(wasShortentsOn);

        // Incognito uses one color for both the title and the switch labels.
        int titleColor = R.color.suggestion_setting_title;
        int descriptionColor = R.color.new_era_text_1;
        if (isIncognito) {
            titleColor = R.color.suggestion_setting_title_secret;
            descriptionColor = R.color.suggestion_setting_title_secret;
        }

        TextView view = findViewById(R.id.suggestion_setting_title);
        view.setTextColor(ContextCompat.getColor(getContext(), titleColor));

        mostVisitedSwitch.setTextColor(ContextCompat.getColor(getContext(), descriptionColor));
        historySwitch.setTextColor(ContextCompat.getColor(getContext(), descriptionColor));
        bookmarkSwitch.setTextColor(ContextCompat.getColor(getContext(), descriptionColor));
        shortcutSwitch.setTextColor(ContextCompat.getColor(getContext(), descriptionColor));
        shortentsSwitch.setTextColor(ContextCompat.getColor(getContext(), descriptionColor));

        // Both buttons are handled by this view's onClick.
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    public CardView getContainer() {
        return container;
    }

    // Saves and reports only the switches whose state differs from when the view was shown.
    public final void applyChanges() {
        boolean mostVisitedOn = mostVisitedSwitch.isChecked();
        boolean historyOn = historySwitch.isChecked();
        boolean bookmarkOn = bookmarkSwitch.isChecked();
        boolean shortcutOn = shortcutSwitch.isChecked();
        boolean shortentsOn = shortentsSwitch.isChecked();

        // Each preference is written before its callback fires, so a listener that reads
        // preferences sees the new value. Example: history was on and is now off, so false is
        // written and onSettingToggled(HISTORY, false) is called; unchanged switches are skipped.
        if (mostVisitedOn != wasMostVisitedOn) {
            WhalePreferenceManager.getInstance().setSuggestionMostVisitedEnabled(mostVisitedOn);
            onSettingChanged.onSettingToggled(SettingChangedType.MOST_VISITED, mostVisitedOn);
        }
        if (historyOn != wasHistoryOn) {
            WhalePreferenceManager.getInstance().setSuggestionHistoryEnabled(historyOn);
            onSettingChanged.onSettingToggled(SettingChangedType.HISTORY, historyOn);
        }
        if (bookmarkOn != wasBookmarkOn) {
            WhalePreferenceManager.getInstance().setSuggestionBookmarkEnabled(bookmarkOn);
            onSettingChanged.onSettingToggled(SettingChangedType.BOOKMARK, bookmarkOn);
        }
        if (shortcutOn != wasShortcutOn) {
            WhalePreferenceManager.getInstance().setSuggestionFavoriteEnabled(shortcutOn);
            onSettingChanged.onSettingToggled(SettingChangedType.SHORTCUT, shortcutOn);
        }
        if (shortentsOn != wasShortentsOn) {
            WhalePreferenceManager.getInstance().setSuggestionShortcutsEnabled(shortentsOn);
            onSettingChanged.onSettingToggled(SettingChangedType.SHORTENTS, shortentsOn);
        }

        // Dismisses even when nothing changed.
        dismissAction.run();
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity; any other view is ignored.
        if (view == okButton) {
            applyChanges();
        } else if (view == cancelButton) {
            dismissAction.run();
        }
    }
}
