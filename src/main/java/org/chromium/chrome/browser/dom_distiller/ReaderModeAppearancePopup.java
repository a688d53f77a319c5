/*
 * Shows a sheet for reader-mode appearance, with font family, color theme and font size, plus a
 * button that leaves reader mode. Taps write the choice into the profile's distilled-page prefs
 * through native calls and log an event. The views do not change on tap; they change when the
 * prefs report a change to this observer, whose callbacks route to the three update methods. The
 * prefs are fetched and observed in onCreate and released in onDestroy, and onCreateView seeds
 * every control from the current pref values.
 */
package org.chromium.chrome.browser.dom_distiller;

import J.N;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.naver.whale.util.WhaleAccessibilityUtils;
import com.naver.whale.widget.WhaleSheetDialogFragment;
import com.naver.whale.widget.WhaleSheetLayout;

import java.text.NumberFormat;
import java.util.Locale;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.dom_distiller.core.DistilledPagePrefs;
import org.chromium.components.dom_distiller.core.DomDistillerUrlUtils;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.url.GURL;

import unnamed.AppearanceListener;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import unnamed.ColorThemeUtils;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import com.naver.whale.log.WLog;
import unnamed.ContextMenuStrings;
import unnamed.DialogUtils;
import unnamed.DrawableRes;
import unnamed.FontFamilyUtils;
import unnamed.FontSizeSeekBarListener;
import unnamed.StyleRes;

/*
 * A fragment of appearance sheet in reader mode. It displays font, style and font size
 * settings and handles click and update actions.
 */
public class ReaderModeAppearancePopup extends WhaleSheetDialogFragment implements View.OnClickListener, AppearanceListener {
    public View sansSerifRoot;
    public View serifRoot;
    public TextView sansSerifPreview;
    public TextView serifPreview;
    public TextView sansSerifFontName;
    public TextView serifFontName;
    public View styleOptionRoot;
    public ImageView lightStyleIcon;
    public ImageView sepiaStyleIcon;
    public ImageView darkStyleIcon;
    public SeekBar fontSizeSeekBar;
    public View stopButton;
    public NumberFormat percentFormat;
    /**
     * Alpha for the unselected font option. It is loaded from resources in onCreateDialog, and
     * stays 0, which makes unselected options invisible, if that has not run first.
     */
    public float defaultDisabledAlpha = 0.0f;

    public DistilledPagePrefs distilledPagePrefs;
    /**
     * Optional event category for the exit log; when null, the stop button logs under the default
     * readerMode category.
     */
    public String entryPoint;

    @Override
    public final int getAnimatedCardViewId() {
        return ContextMenuIds.reader_mode_appearance_sheet;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.OneLineToolbarRecommendationPopup);

        Profile profile = ProfileManager.getLastUsedRegularProfile();
        // Prefs come from the last used regular profile, not from the tab the sheet was opened on.
        distilledPagePrefs = DomDistillerServiceFactory.c(profile).a();

        // Registered here and removed in onDestroy; the two calls must stay paired or the prefs
        // keep a reference to a destroyed fragment.
        distilledPagePrefs.addObserver(this);
        // Uses the locale current at creation time, so a scale of 1.0 formats as 100% in an
        // English locale.
        percentFormat = NumberFormat.getPercentInstance(Locale.getDefault());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        TypedValue typedValue = new TypedValue();
        getResources().getValue(ContextMenuDimens.default_disabled_alpha, typedValue, true);
        // Read here because the dialog is built before onCreateView, whose first updateFontPreview
        // call dims the unselected option with this value.
        defaultDisabledAlpha = typedValue.getFloat();

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ContextMenuLayouts.reader_mode_appearance_popup, container, false);

        WhaleSheetLayout sheetView = root.findViewById(ContextMenuIds.reader_mode_appearance_sheet);
        sheetView.setScrollViews(root.findViewById(ContextMenuIds.reader_mode_settings_card),
                root.findViewById(ContextMenuIds.reader_mode_settings_content));

        // Tablet styling of the inflated root happens here; the dialog window gets its tablet
        // layout separately in onResume and onConfigurationChanged.
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            DialogUtils.applyTabletStyle(root);
        }

        // Set up font family selection.
        sansSerifRoot = root.findViewById(ContextMenuIds.preview_sans_serif_root);
        sansSerifPreview = (TextView) root.findViewById(ContextMenuIds.preview_sans_serif);
        sansSerifFontName = (TextView) root.findViewById(ContextMenuIds.font_name_sans_serif);
        serifRoot = root.findViewById(ContextMenuIds.preview_serif_root);
        serifPreview = (TextView) root.findViewById(ContextMenuIds.preview_serif);
        serifFontName = (TextView) root.findViewById(ContextMenuIds.font_name_serif);

        // Each font-name label is drawn in its own family so the option previews itself.
        sansSerifFontName.setTypeface(Typeface.SANS_SERIF);
        serifFontName.setTypeface(Typeface.SERIF);

        // Both font roots, the three style icons and the stop button share this fragment as
        // listener; onClick tells them apart by reference.
        sansSerifRoot.setOnClickListener(this);
        serifRoot.setOnClickListener(this);

        // Set up style selection.
        styleOptionRoot = root.findViewById(ContextMenuIds.style_option_root);
        lightStyleIcon = (ImageView) root.findViewById(ContextMenuIds.style_light);
        sepiaStyleIcon = (ImageView) root.findViewById(ContextMenuIds.style_sepia);
        darkStyleIcon = (ImageView) root.findViewById(ContextMenuIds.style_dark);

        lightStyleIcon.setOnClickListener(this);
        sepiaStyleIcon.setOnClickListener(this);
        darkStyleIcon.setOnClickListener(this);

        // The icons show no text, only the selected drawable or nothing, so these descriptions are
        // what accessibility services announce.
        lightStyleIcon.setContentDescription(
                getResources().getString(ContextMenuStrings.accessibility_reader_theme_light));
        sepiaStyleIcon.setContentDescription(
                getResources().getString(ContextMenuStrings.accessibility_reader_theme_sepia));
        darkStyleIcon.setContentDescription(
                getResources().getString(ContextMenuStrings.accessibility_reader_theme_dark));

        // Set up font size.
        fontSizeSeekBar = (SeekBar) root.findViewById(ContextMenuIds.seekbar);
        // Max 30 fits the mapping in updateFontSize, progress = round((scale - 0.5) * 20), so the
        // bar spans scales 0.5 to 2.0 in steps of 0.05.
        fontSizeSeekBar.setMax(30);
        fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekBarListener(this));

        stopButton = root.findViewById(ContextMenuIds.reader_mode_stop_button);
        stopButton.setOnClickListener(this);
        WhaleAccessibilityUtils.setAsButton(stopButton);

        ViewCompat.setAccessibilityHeading(
                root.findViewById(ContextMenuIds.reader_mode_appearance_title), true);

        // The sheet's dismiss action closes this fragment.
        DialogUtils.setDismissAction(root, this::dismiss);

        // Initialize appearance options and update the preview.
        updateFontPreview(N.IJO(3, distilledPagePrefs.nativePrefs, distilledPagePrefs));
        updateColorTheme(N.IJO(4, distilledPagePrefs.nativePrefs, distilledPagePrefs));
        updateFontSize(N.FJO(1, distilledPagePrefs.nativePrefs, distilledPagePrefs));

        // With a custom font enabled, both font-family options are hidden, though their state was
        // still seeded above.
        if (WhalePreferenceManager.getInstance().isCustomFontEnabled()) {
            serifRoot.setVisibility(View.GONE);
            sansSerifRoot.setVisibility(View.GONE);
        }

        // The style row is hidden when night mode is on and the web-contents dark theme pref is
        // also on; that pref counts as on when unset.
        if (WhaleThemeManager.getInstance().isNightModeEnabled()
                && WhalePreferenceManager.getInstance().preferences.getBoolean("whale_web_contents_dark_theme", true)) {
            styleOptionRoot.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public final void onDestroy() {
        distilledPagePrefs.removeObserver(this);
        super.onDestroy();
    }

    @Override
    public final void onClick(View v) {
        // Each option passes the same number to its validate call and to the native setter, then
        // logs a readerMode tap event.
        if (v == sansSerifRoot) {
            FontFamilyUtils.validate(0);
            N.VIJO(27, 0, distilledPagePrefs.nativePrefs, distilledPagePrefs);

            String prefix = "readerMode";
            String action = "viewSettings_fontSans";
            String result = "tap";

            WLog.sendEvent(prefix, action, result);
        } else if (v == serifRoot) {
            FontFamilyUtils.validate(1);
            N.VIJO(27, 1, distilledPagePrefs.nativePrefs, distilledPagePrefs);

            String prefix = "readerMode";
            String action = "viewSettings_fontSerif";
            String result = "tap";

            WLog.sendEvent(prefix, action, result);
        } else if (v == lightStyleIcon) {
            ColorThemeUtils.validate(0);
            N.VIJO(28, 0, distilledPagePrefs.nativePrefs, distilledPagePrefs);

            String prefix = "readerMode";
            String action = "viewSettings_colorWhite";
            String result = "tap";

            WLog.sendEvent(prefix, action, result);
        } else if (v == sepiaStyleIcon) {
            ColorThemeUtils.validate(2);
            N.VIJO(28, 2, distilledPagePrefs.nativePrefs, distilledPagePrefs);

            String prefix = "readerMode";
            String action = "viewSettings_colorCream";
            String result = "tap";

            WLog.sendEvent(prefix, action, result);
        } else if (v == darkStyleIcon) {
            ColorThemeUtils.validate(1);
            N.VIJO(28, 1, distilledPagePrefs.nativePrefs, distilledPagePrefs);

            String prefix = "readerMode";
            String action = "viewSettings_colorBlack";
            String result = "tap";

            WLog.sendEvent(prefix, action, result);
        } else if (v == stopButton) {
            // In a custom tab the activity is finished and dismiss is not called; in any other
            // activity the sheet is dismissed, after an optional reload of the original page.
            if (getActivity() instanceof CustomTabActivity) {
                getActivity().finish();
            } else {
                if (getActivity() instanceof ChromeActivity) {
                    ChromeActivity activity = (ChromeActivity) getActivity();
                    Tab contentTab = activity.getActivityTab();
                    // If the tab is not on a distilled page, or the original URL is null or
                    // invalid, the tab stays where it is but the sheet still closes.
                    if (contentTab != null && DomDistillerUrlUtils.isDistilledPage(contentTab.getUrl())) {
                        GURL original = DomDistillerUrlUtils.getOriginalUrl(contentTab.getUrl());
                        if (original != null && original.isValid()) {
                            contentTab.loadUrl(new LoadUrlParams(original.getSpec(), 0));
                        }
                    }
                }

                dismiss();
            }

            // Both branches above log once; the event goes under entryPoint when one was set,
            // otherwise under the default close event.
            if (entryPoint != null) {
                WLog.sendEvent(entryPoint, "threeDots_readerMode", "off");
            } else {
                WLog.sendEvent("readerMode", "close", "tap");
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        // The window check skips the layout when no dialog window exists; running on both resume
        // and configuration change keeps the tablet layout after rotation or resizing.
        if (dialog != null && dialog.getWindow() != null && DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            DialogUtils.applyTabletLayout(dialog);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null && DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            DialogUtils.applyTabletLayout(dialog);
        }
    }

    /**
     * Shows the chosen family at full opacity and dims the other to defaultDisabledAlpha. A value
     * other than 0 or 1 leaves the alphas as they were but clears both selected states.
     */
    public final void updateFontPreview(int fontFamily) {
        switch (fontFamily) {
            case 0: // Sans serif
                sansSerifPreview.setAlpha(1.0f);
                sansSerifFontName.setAlpha(1.0f);
                serifPreview.setAlpha(defaultDisabledAlpha);
                serifFontName.setAlpha(defaultDisabledAlpha);
                break;
            case 1: // Serif
                sansSerifPreview.setAlpha(defaultDisabledAlpha);
                sansSerifFontName.setAlpha(defaultDisabledAlpha);
                serifPreview.setAlpha(1.0f);
                serifFontName.setAlpha(1.0f);
                break;
        }
        sansSerifRoot.setSelected(fontFamily == 0);
        serifRoot.setSelected(fontFamily == 1);
    }

    /**
     * Draws the selected drawable on the chosen theme's icon and clears the other two; an unknown
     * value leaves the drawables untouched and deselects all three.
     */
    public final void updateColorTheme(int theme) {
        switch (theme) {
            case 0: // Light
                lightStyleIcon.setImageResource(DrawableRes.reader_mode_style_selected);
                sepiaStyleIcon.setImageDrawable(null);
                darkStyleIcon.setImageDrawable(null);
                break;
            case 1: // Dark
                lightStyleIcon.setImageDrawable(null);
                sepiaStyleIcon.setImageDrawable(null);
                darkStyleIcon.setImageResource(DrawableRes.reader_mode_style_selected);
                break;
            case 2: // Sepia
                lightStyleIcon.setImageDrawable(null);
                sepiaStyleIcon.setImageResource(DrawableRes.reader_mode_style_selected);
                darkStyleIcon.setImageDrawable(null);
                break;
        }

        lightStyleIcon.setSelected(theme == 0);
        sepiaStyleIcon.setSelected(theme == 2);
        darkStyleIcon.setSelected(theme == 1);
    }

    public final void updateFontSize(float scale) {
        fontSizeSeekBar.getProgress();
        // Example: scale 1.0 gives round(0.5 * 20) = 10, scale 2.0 gives 30, the bar's max, and
        // scale 0.5 gives 0. Math.round on a double returns a long, hence the cast.
        int newProgress = (int) Math.round((scale - 0.5) * 20);
        fontSizeSeekBar.setProgress(newProgress);

        // The spoken label uses the percentage form of the scale, so 1.5 reads as 150%.
        String description = getResources().getString(
                ContextMenuStrings.font_size_accessibility_label, percentFormat.format(scale));

        // setStateDescription exists only from API level 30; older versions fall back to the
        // content description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fontSizeSeekBar.setStateDescription(description);
        } else {
            fontSizeSeekBar.setContentDescription(description);
        }
    }

    /**
     * Observer callbacks from the prefs; each forwards to its update method, which is how a choice
     * made in onClick becomes visible.
     */
    @Override
    public final void onColorThemeChanged(int theme) {
        updateColorTheme(theme);
    }

    @Override
    public final void onFontFamilyChanged(int fontFamily) {
        updateFontPreview(fontFamily);
    }

    @Override
    public final void onFontSizeChanged(float distance) {
        updateFontSize(distance);
    }
}
