/*
 * Shows a text-size slider with a preview line and a reset button for the last used regular
 * profile. onCreateView reads the current zoom factor through a native call, maps it to a slider
 * index with TextZoomLevels and applies that index. applyZoomLevel clamps the index, writes the
 * matching factor back through the native call, scales the preview from the size captured at
 * creation and syncs the seek bar. The reset and seek-bar listeners receive this fragment. The
 * theme is applied once the view exists and detached when it is destroyed.
 */
package org.chromium.chrome.browser.preferences;

import J.N;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.PreferenceEnvironment;
import unnamed.PreferenceVisibility;
import unnamed.ProfileAware;
import unnamed.ProfilePrefs;
import unnamed.TextZoomLevels;
import unnamed.TextZoomResetListener;
import unnamed.TextZoomSeekBarListener;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

/**
    글자 크기
*/
public class TextZoomPreference extends Fragment
        implements TitledFragment, ProfileAware {
    @Override
    public PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment();
    }

    public Profile profile;
    public TextView previewText;
    public SeekBar zoomSeekBar;
    public ImageView resetButton;
    /**
     * The pixel size of the preview text as inflated, captured before any zoom so that each
     * applyZoomLevel call scales from the same base instead of compounding.
     */
    public float defaultTextSize;

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public final void applyZoomLevel(int index) {
        // Out-of-range indexes are clamped before indexing levels: -1 becomes 0, and maxLevel + 3
        // becomes maxLevel.
        int clamped = Math.max(0, Math.min(TextZoomLevels.maxLevel, index));
        float factor = TextZoomLevels.levels[clamped];
        ProfilePrefs profilePrefs = ProfilePrefs.forProfile(profile);
        // Passes the zoom factor to the native side.
        N.VFJO(1, factor, profilePrefs.nativePtr, profilePrefs);
        previewText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, defaultTextSize * factor);
        TextZoomLevels.syncSeekBar(zoomSeekBar, factor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        PreferenceVisibility.prepare(getActivity());
        View view = inflater.inflate(
                ContextMenuLayouts.text_zoom_preference_layout, container, false);

        ((Activity) getActivity()).setTitle(ContextMenuStrings.text_zoom);
        // Replaces any profile given through setProfile with the last used regular profile.
        profile = ProfileManager.getLastUsedRegularProfile();

        previewText = view.findViewById(ContextMenuIds.text_zoom_preview);
        zoomSeekBar = view.findViewById(ContextMenuIds.text_zoom_seekbar);
        resetButton = view.findViewById(ContextMenuIds.text_zoom_reset);

        // Read before applyZoomLevel runs below, since that method scales from this value.
        defaultTextSize = previewText.getTextSize();

        resetButton.setOnClickListener(new TextZoomResetListener(this));

        // The maximum is set before setProgress so the saved index is not clamped against the
        // default range.
        zoomSeekBar.setMax(TextZoomLevels.maxLevel);
        zoomSeekBar.setOnSeekBarChangeListener(new TextZoomSeekBarListener(this));

        ProfilePrefs profilePrefs = ProfilePrefs.forProfile(profile);
        // Reads the current zoom factor from the native side.
        float currentZoom = N.FJO(0, profilePrefs.nativePtr, profilePrefs);
        // Maps the stored factor back to a slider index; applyZoomLevel then writes that level's
        // factor to the native side again and resyncs the seek bar.
        int savedIndex = TextZoomLevels.toIndex(currentZoom);
        zoomSeekBar.setProgress(savedIndex);
        applyZoomLevel(savedIndex);

        PreferenceVisibility.applyPadding(previewText, true, true, 0);
        PreferenceVisibility.applyPadding(
                view.findViewById(ContextMenuIds.text_zoom_header), true, false, 0);
        PreferenceVisibility.applyPadding(
                view.findViewById(ContextMenuIds.text_zoom_slider_row), false, true, 0);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        WhaleSettingsTheme.apply(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the theme applied in onViewCreated.
        WhaleSettingsTheme.detach(this);
    }
}
