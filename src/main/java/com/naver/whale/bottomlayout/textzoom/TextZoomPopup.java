/*
 * Shows a text-size picker for the last used regular profile. onCreateView reads the stored zoom
 * factor and turns it into a seek bar index. The first load, the seek bar listener and the reset
 * button all go through setZoomIndex, which clamps, stores and re-syncs. When
 * DeviceFormFactor.isNonMultiDisplayContextOnTablet is true, DialogUtils supplies the dialog, its
 * window setup and a close control; otherwise the material bottom sheet opens fully expanded.
 * Between onCreateView and onDestroyView the fragment listens for night-mode changes and reloads
 * the themed drawables and text colors of the views found in onCreateView.
 */
package com.naver.whale.bottomlayout.textzoom;

import J.N;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

import com.naver.whale.util.WhaleAccessibilityUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import unnamed.ProfilePrefs;
import unnamed.ColorResourceIds;
import unnamed.DialogUtils;
import unnamed.DrawableIds;
import unnamed.TextZoomLevels;
import unnamed.TextZoomSeekBarListener;
import androidx.core.view.ViewCompat;
import gen.base_module.R;

/**
 * Bottom sheet for choosing a text zoom level from the fixed TextZoomLevels table. The seek bar
 * progress is an index into TextZoomLevels.levels, and the chosen factor is stored in the
 * profile's prefs.
 */
public class TextZoomPopup extends BottomSheetDialogFragment
        implements WhaleThemeManager.NightModeListener {

    /**
     * Assigned in onCreateView; setZoomIndex reads it, so setZoomIndex is only meaningful after
     * that point.
     */
    public Profile profile;
    public ImageView closeButton;
    public ImageView resetButton;
    public View sizeControlContainer;
    public View textZoomCard;
    public SeekBar seekBar;
    public TextView title;
    public TextView smallSampleText;
    public TextView largeSampleText;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so all other
     * setup happens in the lifecycle methods.
     */
    public TextZoomPopup() {}

    /**
     * Clamps the index to 0..maxLevel before reading the table, so an out-of-range value never
     * throws. For example, -1 becomes 0 and maxLevel + 3 becomes maxLevel.
     */
    public final void setZoomIndex(int zoomIndex) {
        zoomIndex = Math.max(0, Math.min(TextZoomLevels.maxLevel, zoomIndex));
        float zoom = TextZoomLevels.levels[zoomIndex];
        ProfilePrefs preferences = ProfilePrefs.forProfile(profile);
        // Stores the selected zoom factor in the profile's prefs.
        N.VFJO(1, zoom, preferences.nativePtr, preferences);
        // Runs after the pref write, so the bar is synced from the clamped table value that was
        // just stored, not from the raw argument.
        TextZoomLevels.syncSeekBar(seekBar, zoom);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.OneLineToolbarRecommendationPopup);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // When DeviceFormFactor.b holds, the dialog comes from DialogUtils and the
        // BottomSheetBehavior setup below is skipped.
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            return DialogUtils.createDialog(requireContext());
        }

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        BottomSheetBehavior behavior = ((BottomSheetDialog) dialog).getBehavior();
        // The sheet opens fully expanded, and with skipCollapsed set, hiding it goes straight to
        // hidden instead of stopping at the collapsed height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without initialized profiles there is no profile to read, so the sheet dismisses itself
        // and returns no view. dismissAllowingStateLoss avoids an exception if state was already
        // saved, and the night-mode listener is never added.
        if (!ProfileManager.isInitialized()) {
            dismissAllowingStateLoss();
            return null;
        }
        profile = ProfileManager.getLastUsedRegularProfile();
        View view = inflater.inflate(R.layout.bottom_layout_textzoom, container, false);

        sizeControlContainer = view.findViewById(R.id.size_control_container);
        textZoomCard = view.findViewById(R.id.text_zoom_card);
        seekBar = view.findViewById(R.id.seekbar);
        title = view.findViewById(R.id.title);
        smallSampleText = view.findViewById(R.id.text_zoom_sample_small);
        largeSampleText = view.findViewById(R.id.text_zoom_sample_large);
        resetButton = view.findViewById(R.id.reset);
        ViewCompat.setAccessibilityHeading(title, true);

        // A clickable view consumes the taps it receives, so taps on the control area stop there
        // instead of reaching its parent.
        sizeControlContainer.setClickable(true);

        // closeButton is assigned only on this branch, which is why onNightModeChanged checks it for
        // null.
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            DialogUtils.applyTabletStyle(view);

            // The close row is shown and dismisses the sheet; only its inner icon is kept in
            // closeButton, for recoloring in onNightModeChanged.
            View newEraClose = view.findViewById(R.id.new_era_sheet_close);
            newEraClose.setVisibility(View.VISIBLE);
            newEraClose.setOnClickListener(v -> dismiss());
            WhaleAccessibilityUtils.setAsButton(newEraClose);
            closeButton = newEraClose.findViewById(R.id.new_era_sheet_close_icon);
        }

        // Reset maps the factor 1.0f to its table index, so it takes the same clamp, store and
        // sync path as a drag.
        resetButton.setOnClickListener(v -> setZoomIndex(TextZoomLevels.toIndex(1.0f)));
        // With max set to maxLevel, every progress value from 0 to maxLevel is a valid index into
        // TextZoomLevels.levels.
        seekBar.setMax(TextZoomLevels.maxLevel);
        seekBar.setOnSeekBarChangeListener(new TextZoomSeekBarListener(this::setZoomIndex));

        ProfilePrefs preferences = ProfilePrefs.forProfile(profile);
        // The float read through the prefs object is converted to a table index by
        // TextZoomLevels.toIndex.
        int zoom = TextZoomLevels.toIndex(N.FJO(0, preferences.nativePtr, preferences));
        // The listener is attached above, so a progress change made here is also reported to it;
        // setZoomIndex then writes the clamped value back to the prefs.
        seekBar.setProgress(zoom);
        setZoomIndex(zoom);
        // Registered only while the view exists and removed in onDestroyView, so onNightModeChanged
        // never touches views that are gone.
        WhaleThemeManager.getInstance().addNightModeListener(this);
        return view;
    }

    @Override
    public final void onDestroyView() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Matches the branch in onCreateDialog: the window setup applies only to the dialog built
        // by DialogUtils.
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            DialogUtils.setUpDialog(getDialog());
        }
    }

    @Override
    public final void onNightModeChanged(boolean darkMode) {
        Context context = requireContext();
        // setBackgroundResource returns early when given the resource id the view already has.
        // Clearing the background first resets that id, so the drawable is reloaded for the new
        // night mode.
        sizeControlContainer.setBackground(null);
        sizeControlContainer.setBackgroundResource(DrawableIds.bottom_layout_text_zoom_bg);
        textZoomCard.setBackground(null);
        textZoomCard.setBackgroundResource(DrawableIds.bottom_layout_text_zoom_card_bg);

        seekBar.setProgressDrawable(null);
        seekBar.setProgressDrawable(context.getDrawable(DrawableIds.text_zoom_seek_bar_track));
        seekBar.setThumb(context.getDrawable(DrawableIds.text_zoom_seek_bar_thumb));
        seekBar.setTickMark(context.getDrawable(DrawableIds.text_zoom_seek_bar_tick_mark));

        // One color is resolved from the current context and applied to the title and to both
        // sample texts.
        final int textColor = context.getColor(ColorResourceIds.new_era_font_size_percentage_text_color);

        title.setTextColor(textColor);
        smallSampleText.setTextColor(textColor);
        largeSampleText.setTextColor(textColor);

        resetButton.setImageDrawable(null);
        resetButton.setImageDrawable(context.getDrawable(DrawableIds.reset_circle));
        resetButton.setBackground(null);
        resetButton.setBackground(context.getDrawable(DrawableIds.screen_size_reset_icon_bg));

        if (closeButton != null) {
            closeButton.setBackground(context.getDrawable(DrawableIds.new_era_sheet_close_bg));
            closeButton.setImageTintList(
                    ColorStateList.valueOf(context.getColor(ColorResourceIds.new_era_sheet_close_icon)));
        }
    }
}
