/*
 * Builds and shows a dialog for editing the distilled-page preferences of the given web contents.
 * It finds the hosting activity and the distiller service for the profile that owns the web
 * contents, inflates a DistilledPagePrefsView and hands it the prefs object. It then seeds the
 * theme radio buttons, the font-family spinner and the font-size control from values read through
 * native calls before showing the dialog. Nothing is shown and no metric is recorded when the web
 * contents is null or has no activity.
 */
package org.chromium.chrome.browser.dom_distiller;

import J.N;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.dom_distiller.core.DomDistillerService;
import org.chromium.content_public.browser.WebContents;

import unnamed.AlertDialogBuilder;
import unnamed.ContentsActivityUtils;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.DistilledPagePrefs;
import unnamed.DistillerServiceFactory;
import unnamed.FontFamilyAdapter;
import unnamed.FontSpinnerListener;
import unnamed.MetricsRecorder;
import unnamed.ServiceFactoryRegistry;
import unnamed.StyleRes;

/**
 * The {@link DomDistillerUiUtils} shows the settings ui that modifies
 * distiller settings. It is displayed through a dialog pop up.
 *
 */
public final class DomDistillerUiUtils {
    /** Open the settings. */
    public static void openSettings(WebContents webContents) {
        if (webContents == null) return;

        Activity activity = ContentsActivityUtils.getActivity(webContents);
        if (activity == null) return;

        MetricsRecorder.record("DomDistiller.Android.DistilledPagePrefsOpened");

        AlertDialogBuilder builder = new AlertDialogBuilder(activity,
                StyleRes.ThemeOverlay_BrowserUI_AlertDialog);
        Profile profile = Profile.fromWebContents(webContents);
        // The prefs object is field a of the distiller service looked up for the profile that owns
        // these web contents.
        DistilledPagePrefs prefs = ((DomDistillerService)
                ServiceFactoryRegistry.INSTANCE.getForProfile(
                        profile, new DistillerServiceFactory())).a;
        int prefsRoot = DistilledPagePrefsView.A;
        String[] fontFamilies = new String[3];
        DistilledPagePrefsView prefsView =
                (DistilledPagePrefsView) LayoutInflater.from(activity).inflate(
                        prefsRoot, null);
        // The view gets the prefs before any control is seeded, since the seeding below reads
        // through prefsView.w.
        prefsView.w = prefs;
        // Check the radio button of the current theme.
        ((RadioButton) prefsView.k.get(N.IJO(4, prefs.nativePrefs, prefs))).setChecked(true);
        fontFamilies[0] = prefsView.getResources().getString(ContextMenuStrings.sans_serif);
        fontFamilies[1] = prefsView.getResources().getString(ContextMenuStrings.serif);
        fontFamilies[2] = prefsView.getResources().getString(ContextMenuStrings.monospace);
        ArrayAdapter<String> adapter = new FontFamilyAdapter(
                prefsView.getContext(), android.R.layout.simple_spinner_item, fontFamilies);
        adapter.setDropDownViewResource(ContextMenuLayouts.distilled_page_font_family_spinner);
        prefsView.z.setAdapter(adapter);
        prefsView.z.setSelection(N.IJO(3, prefsView.w.nativePrefs, prefsView.w));
        prefsView.z.setOnItemSelectedListener(new FontSpinnerListener(prefsView));
        prefsView.Z(N.FJO(1, prefsView.w.nativePrefs, prefsView.w));
        prefsView.y.setOnSeekBarChangeListener(prefsView);
        builder.setView(prefsView);

        builder.showDialog();
    }
}
