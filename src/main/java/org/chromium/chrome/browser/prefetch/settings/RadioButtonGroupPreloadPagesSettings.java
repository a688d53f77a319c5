/*
 * Custom preference that binds a three-choice radio layout and tracks the choice as preloadOption,
 * which is 2, 1 or 0. onBindViewHolder looks up the buttons in the bound view, checks the one that
 * matches preloadOption, and sets this object as the checked-change and aux-click listener.
 * onCheckedChanged records the new option and reports it through callChangeListener, while aux
 * clicks ask the owning fragment to open a sub-page. The fragment must set fragment,
 * settingsDelegate and preloadOption before the view is bound, because binding and clicks use them
 * unchecked.
 */
package org.chromium.chrome.browser.prefetch.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import org.chromium.components.browser_ui.widget.RadioButtonWithDescription;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescriptionAndAuxButton;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescriptionLayout;

import com.naver.whale.log.WLog;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.PreloadPagesSettingsDelegate;

/**
 * Radio button group of two {@link RadioButtonWithDescriptionAndAuxButton} instances and a
 * {@link RadioButtonWithDescription} instance to manage the preload pages settings: extended,
 * standard and no preloading.
 */
public class RadioButtonGroupPreloadPagesSettings extends Preference implements
        RadioGroup.OnCheckedChangeListener,
        RadioButtonWithDescriptionAndAuxButton.OnAuxButtonClickedListener {
    // 2: extended, 1: standard, 0: no preloading.
    public int preloadOption;
    /**
     * The button fields are null until onBindViewHolder runs and are replaced on each bind.
     */
    public RadioButtonWithDescriptionAndAuxButton extendedPreloadingButton;
    public RadioButtonWithDescriptionAndAuxButton standardPreloadingButton;
    public RadioButtonWithDescription noPreloadingButton;

    /**
     * Set by the owning fragment in onBindPreferences.
     */
    public PreloadPagesSettingsFragment fragment;
    public PreloadPagesSettingsDelegate settingsDelegate;

    /**
     * Holds the selected option for the native preference, as 2 for extended, 1 for standard and 0
     * for none. The selection is reported through callChangeListener().
     */
    public RadioButtonGroupPreloadPagesSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(ContextMenuLayouts.radio_button_group_preload_pages_preference);
    }

    @Override
    public final void onAuxButtonClicked(int checkedId) {
        // The id passed in is compared with each button's view id, and an id that matches neither
        // does nothing.
        if (checkedId == extendedPreloadingButton.getId()) {
            fragment.openPreloadingSettings(2);
        } else if (checkedId == standardPreloadingButton.getId()) {
            fragment.openPreloadingSettings(1);
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the standard and no-preloading choices log a tap event. An id that matches no
        // button keeps the old option, which is still reported.
        if (checkedId == extendedPreloadingButton.getId()) {
            preloadOption = 2;
        } else if (checkedId == standardPreloadingButton.getId()) {
            preloadOption = 1;
            WLog.logEvent("settings", "privacy_preload_standard", "tap");
        } else if (checkedId == noPreloadingButton.getId()) {
            preloadOption = 0;
            WLog.logEvent("settings", "privacy_preload_no", "tap");
        }

        // Reports the option to the fragment's onPreferenceChange, which is registered as this
        // preference's change listener.
        callChangeListener(preloadOption);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        extendedPreloadingButton =
                (RadioButtonWithDescriptionAndAuxButton) holder.findViewById(
                        ContextMenuIds.extended_preloading);
        extendedPreloadingButton.setAuxButtonClickedListener(this);
        standardPreloadingButton =
                (RadioButtonWithDescriptionAndAuxButton) holder.findViewById(
                        ContextMenuIds.standard_preloading);
        standardPreloadingButton.setAuxButtonClickedListener(this);
        noPreloadingButton =
                (RadioButtonWithDescription) holder.findViewById(ContextMenuIds.no_preloading);
        RadioButtonWithDescriptionLayout layout =
                (RadioButtonWithDescriptionLayout) noPreloadingButton.getRootView();
        layout.setOnCheckedChangeListener(this);
        int currentOption = preloadOption;
        this.preloadOption = currentOption;
        // For example, preloadOption 1 checks only the standard button. A value outside 0 to 2
        // leaves all three unchecked.
        extendedPreloadingButton.setChecked(currentOption == 2);
        standardPreloadingButton.setChecked(currentOption == 1);
        noPreloadingButton.setChecked(currentOption == 0);

        // Lock the selection while keeping the aux buttons usable.
        if (settingsDelegate.isManaged(this)) {
            layout.setEnabled(false);
            extendedPreloadingButton.getAuxButton().setEnabled(true);
            standardPreloadingButton.getAuxButton().setEnabled(true);
        }

        // Runs on every bind after the managed check, so the standard row always shows this
        // description and loses its aux button and separator, whether or not the setting is
        // managed.
        standardPreloadingButton.setDescriptionText(standardPreloadingButton.getContext().getString(ContextMenuStrings.preload_pages_standard_preloading_summary_whale));

        if (standardPreloadingButton.getAuxButton() != null) {
            standardPreloadingButton.getAuxButton().setVisibility(View.GONE);
        }
        if (standardPreloadingButton.findViewById(ContextMenuIds.separator) != null) {
            standardPreloadingButton.findViewById(ContextMenuIds.separator).setVisibility(View.GONE);
        }
        // The extended button is only hidden: it still exists and is checked when preloadOption is
        // 2.
        extendedPreloadingButton.setVisibility(View.GONE);
    }
}
