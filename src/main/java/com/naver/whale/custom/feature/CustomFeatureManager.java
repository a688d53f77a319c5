/*
 * Turns stored lists of numeric feature ids into Feature lists for the menu and toolbar, edits
 * those lists, and writes them back. Ids are resolved through AVAILABLE_FEATURE, and any id it
 * doesn't know is dropped, so every list a getter returns holds only known features. Reading goes
 * through loaders and stored records from FeatureFactory. Saving goes through FeatureSaverImpl and
 * is followed by a reset of the since-v21 loader for the same form factor. The form factor is
 * fixed at construction, though a few methods take their own isTablet flag.
 */
package com.naver.whale.custom.feature;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.preferences.ScreenAppearancePreferences;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.ui.base.DeviceFormFactor;

public class CustomFeatureManager {
    public static final int SPAN_ONE = 1;
    public static final int SPAN_TWO = 1;
    public static final int MAX_COLUMNS_PORTRAIT = 8;
    public static final int MAX_COLUMNS_LANDSCAPE = 6;

    public static final int MIN_COLUMNS_PORTRAIT = 4;
    public static final int MIN_COLUMNS_LANDSCAPE = 8;

    public static final int ICON_SIZE_LARGE = 100;

    public static final int ITEM_SIZE_A = 30;
    public static final int ITEM_SIZE_B = 30;
    public static final int ITEM_SIZE_C = 30;

    public static final int ITEM_SIZE_D = 35;
    public static final int ITEM_SIZE_E = 37;
    public static final int ITEM_SIZE_F = 48;

    public static final int ITEM_SIZE_G = 60;
    public static final int ITEM_SIZE_H = 72;
    public static final int ITEM_SIZE_I = 90;

    public static final int ITEM_SIZE_J = 48;
    public static final int ITEM_SIZE_K = 54;

    public static final int ITEM_SIZE_L = 60;
    public static final int ITEM_SIZE_M = 66;
    public static final int ITEM_SIZE_N = 72;

    public static final int ITEM_SIZE_O = 78;
    public static final int ITEM_SIZE_P = 84;
    public static final int ITEM_SIZE_Q = 90;

    /**
     * Set to true in the fragment arguments built by createOneLineToolbarIntent.
     */
    public static final String ONE_LINE_TOOLBAR_EXTRA = "launched_to_apply_one_line_toolbar";

    /**
     * Public and non-final; getFeature reads it on every call, so replacing it changes how all ids
     * resolve.
     */
    public static AvailableFeature AVAILABLE_FEATURE = FeatureFactory.createAvailableFeature();

    /**
     * All four combinations of two booleans, with the first element varying slowest, kept in a
     * mutable ArrayList.
     */
    public static List<Pair<Boolean, Boolean>> BOOLEAN_PAIRS =
            new ArrayList<>(Arrays.asList(new Pair<>(true, true), new Pair<>(true, false),
                    new Pair<>(false, true), new Pair<>(false, false)));

    public final boolean isTablet;

    /**
     * Tablet status comes from DeviceFormFactor.isNonMultiDisplayContextOnTablet for the given
     * context.
     */
    public CustomFeatureManager(@NonNull Context context) {
        this(DeviceFormFactor.isNonMultiDisplayContextOnTablet(context));
    }

    public CustomFeatureManager(boolean isTablet) {
        this.isTablet = isTablet;
    }

    /**
     * Keeps order and duplicates, giving one id per feature.
     */
    public final List<Integer> toIds(@NonNull List<Feature> list) {
        List<Integer> result = new ArrayList<>(list.size());
        for (Feature feature : list) {
            result.add(feature.getId());
        }
        return result;
    }

    /**
     * Keeps order and skips unknown ids; for example, [1, 24, 31] gives the features for 1 and 31,
     * because 24 has no entry. An empty input returns Collections.emptyList, which can't be added
     * to. A null element fails when it is unboxed for getFeature.
     */
    @NonNull
    public static List<Feature> toFeatures(@NonNull List<Integer> list) {
        if (list.isEmpty()) return Collections.emptyList();

        List<Feature> result = new ArrayList<>(list.size());
        for (Integer id : list) {
            Feature feature = CustomFeatureManager.getFeature(id);
            if (feature != null) {
                result.add(feature);
            }
        }
        return result;
    }

    /**
     * Inserts the URL bar (id 31) unless it is already present, and returns whether it added it.
     * The slot depends on the size: 3 items put it at index 1, 4 items at index 2, and any other
     * size at the front. For example, [A, B, C, D] becomes [A, B, URL_BAR, C, D]. The list must be
     * mutable.
     */
    public static boolean addUrlBarFeature(@NonNull List<Feature> list) {
        for (Feature f : list) {
            if (f.getId() == 31) {
                return false;
            }
        }

        int i = 0;
        switch (list.size()) {
            case 3:
                i = 1;
                break;
            case 4:
                i = 2;
                break;
        }

        list.add(i, new Feature(31, FeatureResource.URL_BAR));
        return true;
    }

    /**
     * Removes only the first entry with id 31 and returns whether one was found.
     */
    public static boolean removeUrlBarFeature(@NonNull List<Feature> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == 31) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * The message is the given string, a blank line, then a fixed second string. Each button
     * dismisses the dialog before running its runnable, and since any dismissal fires the dismiss
     * listener, dismissRunnable runs after a button press as well as when the dialog closes any
     * other way. Any runnable may be null.
     */
    public static void showResetDialog(@NonNull Context context, @StringRes int id,
            @Nullable Runnable posRunnable, @Nullable Runnable negRunnable,
            @Nullable Runnable dismissRunnable) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(id)).append("\n\n");
        sb.append(context.getString(R.string.prefs_embedded_location_bar_reset_popup_2));

        Dialog dialog =
                new AlertDialog.Builder(context, R.style.AlertDialogTheme).setMessage(sb).setPositiveButton(
                          R.string.prefs_embedded_location_bar_reset_popup_on,
                          (DialogInterface dialog1, int which) -> {
                              dialog1.dismiss();
                              if (posRunnable != null) posRunnable.run();
                          })
                        .setNegativeButton(R.string.cancel, (DialogInterface dialog1, int which) -> {
                            dialog1.dismiss();
                            if (negRunnable != null) negRunnable.run();
                        })
                        .setOnDismissListener(dialog1 -> {
                            if (dismissRunnable != null) dismissRunnable.run();
                        })
                        .create();

        dialog.show();
    }

    /**
     * Builds a new Feature on each call and returns null for ids missing from the table.
     */
    @Nullable
    public static Feature getFeature(int featureId) {
        FeatureResource fr = AVAILABLE_FEATURE.getFeatureResources().get(featureId);
        return fr == null ? null : new Feature(featureId, fr);
    }

    @NonNull
    public List<Feature> getMenuFeatures() {
        // Uses the same loader as getTabletMenuFeatures, except for the false argument.
        return toFeatures(FeatureFactory.createDualTabMenuFeatureLoader(false).loadFeatures());
    }

    @NonNull
    public List<Feature> getToolbarFeatures() {
        return toFeatures(FeatureFactory.createDualTabToolbarFeatureLoader().loadFeatures());
    }

    @NonNull
    public List<Feature> getTabletMenuFeatures() {
        return toFeatures(FeatureFactory.createDualTabMenuFeatureLoader(true).loadFeatures());
    }

    @NonNull
    public List<Feature> getAvailableMenuFeatures() {
        // Uses the default loader's getFeatures list, while getSavedMenuFeatures uses its
        // loadFeatures list.
        return toFeatures(FeatureFactory.createDefaultMenuFeatureLoader().getFeatures());
    }

    @NonNull
    public List<Feature> getSavedMenuFeatures() {
        return toFeatures(FeatureFactory.createDefaultMenuFeatureLoader().loadFeatures());
    }

    @NonNull
    public List<Feature> getTabletToolbarFeatures() {
        // The menu in use, from the shared cache (loaded from the stored record when empty).
        FeatureLoaderSinceV21 repository = FeatureFactory.createFeatureLoaderSinceV21(isTablet);
        repository.refresh();
        return toFeatures(repository.getMenuFeatures());
    }

    @NonNull
    public List<Feature> getSavedBottomFeatures() {
        return toFeatures(FeatureFactory.createBottomToolbarFeatureLoader(isTablet).loadFeatures());
    }

    @NonNull
    public List<Feature> getDefaultFeatureList(boolean isTablet, boolean isEmbedded) {
        // The isTablet parameter hides the field, so the form factor asked for here may differ
        // from this manager's.
        return toFeatures(FeatureFactory.createToolbarFeatureLoaderSinceV21(isTablet, isEmbedded).loadFeatures());
    }

    @NonNull
    public List<Feature> getSavedFeatureList(boolean isTablet, boolean isEmbedded) {
        return toFeatures(savedToolbarIds(isTablet, isEmbedded));
    }

    /** The toolbar list stored for this form factor (the defaults of the given layout when none is). */
    private static List<Integer> savedToolbarIds(boolean isTablet, boolean isEmbedded) {
        FeatureWriteDataBase stored = FeatureFactory.loadFeatureWriteDataBase(isTablet, isEmbedded);
        // Only the bottom-toolbar list of the stored JSON record is returned; its menu list is
        // ignored here.
        return new Gson().fromJson(stored.getFeatureJsonData(), FeatureWriteDataV21.class)
                .getBottomToolbarFeatureList();
    }

    /**
     * A stored current list wins. If it is empty, the layout list for this form factor and the
     * embedded-address-bar flag is used.
     */
    @NonNull
    public List<Feature> getCurrentFeatures() {
        List<Integer> featureData = FeatureFactory.createBottomToolbarFeatureLoader(isTablet).loadFeatures();
        if (!featureData.isEmpty()) {
            return toFeatures(featureData);
        }

        // The flag is read at call time, so the fallback follows the current preference.
        boolean isLocationBarEmbedded = WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar();
        List<Integer> latestFeatureList = savedToolbarIds(isTablet, isLocationBarEmbedded);
        return toFeatures(latestFeatureList);
    }

    /**
     * Checks only the menu in use (getTabletToolbarFeatures).
     */
    public boolean hasAvailableFeature(int id) {
        // Each call refreshes and reloads the menu, then scans it from the start.
        List<Feature> temp = new ArrayList<>(getTabletToolbarFeatures());
        for (Feature f : temp) {
            if (f.getId() == id) {
                return true;
            }
        }
        return false;
    }

    public boolean hasCurrentFeature(int id) {
        // Uses the same fallback as getCurrentFeatures, so an id from the layout list counts when
        // nothing is stored.
        List<Feature> temp = new ArrayList<>(getCurrentFeatures());
        for (Feature f : temp) {
            if (f.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * The v20 step runs at most once, because its flag is set before the work starts, and it
     * converts only when the legacy record's version is below 21. The v21 step and the loader
     * refresh run on every call; the v21 step uses the argument while the refresh uses the field,
     * and the two may differ.
     */
    public void migrateFeatures(boolean isTablet) {
        if (!WhalePreferenceManager.getInstance().isCustomFeatureV20MigrationFinished()) {
            WhalePreferenceManager.getInstance().setCustomFeatureV20MigrationFinished(true);

            // 1. Feature Database 마이그레이션
            boolean isLocationBarEmbedded = WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
            // loadLegacyFeatureWriteDataBase takes the embedded flag first and the tablet flag
            // second, the reverse of loadFeatureWriteDataBase; the flag here comes from
            // isToolbarSingleLineEnabled.
            if (FeatureFactory.loadLegacyFeatureWriteDataBase(isLocationBarEmbedded, isTablet).getVersion() < 21) {
                FeatureMigrationManager mgr = new FeatureMigrationManager(isTablet);
                mgr.loadFeatureData(isLocationBarEmbedded);
            }
        }

        FeatureMigrationManagerSinceV21 mgr = new FeatureMigrationManagerSinceV21();
        mgr.getFeatureData(isTablet);

        FeatureFactory.createFeatureLoaderSinceV21(this.isTablet).refresh();
    }

    /**
     * Builds a fresh latest-format record from the menu ids, an empty list for the middle slot and
     * the toolbar ids, and saves it for this form factor. It then calls reset on the since-v21
     * loader, which getTabletToolbarFeatures reads through.
     */
    public void saveFeatures(List<Feature> menuFeatureList, List<Feature> toolbarFeatureList) {
        FeatureWriteData toolbarData = FeatureWriteData.getLatestFeatureWriteData(toIds(menuFeatureList),
                Collections.emptyList(), toIds(toolbarFeatureList));
        FeatureSaverImpl prefsToolbarSaver = new FeatureSaverImpl(isTablet);
        prefsToolbarSaver.save(toolbarData);

        FeatureFactory.createFeatureLoaderSinceV21(isTablet).reset();
    }

    /**
     * Read-modify-write: the record for the current embedded setting is parsed, only its menu list
     * is replaced, and the whole record is saved, so the toolbar lists keep their stored values.
     * Example: stored menu [1, 2] and toolbar [20, 21] with new menu [3] saves menu [3] and
     * toolbar [20, 21].
     */
    public void saveMenuFeatures(List<Feature> menuFeatureList) {
        boolean isLocationBarEmbedded = WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar();
        FeatureWriteDataBase repository =
                FeatureFactory.loadFeatureWriteDataBase(isTablet, isLocationBarEmbedded);
        FeatureWriteData prevData =
                new Gson().fromJson(repository.getFeatureJsonData(), FeatureWriteDataV21.class);
        prevData.setMenuFeatureList(toIds(menuFeatureList));

        FeatureSaverImpl prefsToolbarSaver = new FeatureSaverImpl(isTablet);
        prefsToolbarSaver.save(prevData);

        FeatureFactory.createFeatureLoaderSinceV21(isTablet).reset();
    }

    /**
     * Opens the ScreenAppearancePreferences screen with ONE_LINE_TOOLBAR_EXTRA set to true in its
     * fragment arguments.
     */
    public static Intent createOneLineToolbarIntent(@NonNull Context context) {
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putBoolean(ONE_LINE_TOOLBAR_EXTRA, true);

        return SettingsNavigationFactory.createSettingsNavigation().createSettingsIntent(
                context, ScreenAppearancePreferences.class, fragmentArgs);
    }
}
