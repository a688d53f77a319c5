/*
 * Builds and restores the saved arrangement of menu and toolbar features. Stored data arrives as a
 * FeatureWriteDataBase holding a version number and a JSON string, and parseFeatureWriteData turns
 * that string into the matching FeatureWriteData class. The load methods read the wrapper's JSON
 * from preferences; when nothing is stored they build defaults from the menu and toolbar loaders.
 * The legacy methods take the location-bar position before the tablet flag, while the newer ones
 * take the tablet flag first, so the argument order differs between the two families. Tablet mode
 * is either fixed when a loader is created or read from a Context on every query.
 */
package com.naver.whale.custom.feature;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.naver.whale.custom.feature.loader.FeatureLoader;
import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;
import com.naver.whale.custom.feature.loader.menu.DefaultMenuFeatureLoader;
import com.naver.whale.custom.feature.loader.menu.DualTabMenuFeatureLoader;
import com.naver.whale.custom.feature.loader.menu.ThreeDotMenuFeatureLoader;
import com.naver.whale.custom.feature.loader.toolbar.DefaultToolbarFeatureLoader;
import com.naver.whale.custom.feature.loader.toolbar.DefaultToolbarFeatureLoaderSinceV21;
import com.naver.whale.custom.feature.loader.toolbar.DualTabToolbarFeatureLoader;

import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * FeatureWriteData 과 관련된 Factory
 */
public class FeatureFactory {
    /**
     * The stored version picks the Gson target class: 1, 2 and 3 each have their own class. Any
     * other number, such as 0 or 4, ignores the JSON and returns the legacy defaults built from
     * the two flags. The flags matter only on that fallback path.
     */
    public static FeatureWriteData parseFeatureWriteData(boolean isLocationBarAtBottom, boolean isTablet, FeatureWriteDataBase featureWriteDataBase) {
        int version = featureWriteDataBase.getVersion();
        String featureJsonData = featureWriteDataBase.getFeatureJsonData();
        Gson gson = new Gson();
        if (version == 1) {
            return (FeatureWriteData) gson.fromJson(featureJsonData, FeatureWriteDataV1.class);
        } else if (version == 2) {
            return (FeatureWriteData) gson.fromJson(featureJsonData, FeatureWriteDataV2.class);
        } else if (version == 3) {
            return (FeatureWriteData) gson.fromJson(featureJsonData, FeatureWriteDataV3.class);
        } else {
            return createLegacyFeatureWriteData(isLocationBarAtBottom, isTablet);
        }
    }

    public static boolean keepValue(boolean value) {
        return value;
    }

    public static boolean keepOtherValue(boolean value) {
        return value;
    }

    public static boolean keepThirdValue(boolean value) { return value; }

    public static AvailableFeature createAvailableFeature() {
        return new AvailableFeatureCreator();
    }

    @Deprecated
    public static FeatureWriteData createLegacyFeatureWriteData(boolean isLocationBarAtBottom, boolean isTablet) {
        List<Integer> menuFeatures = createDefaultMenuFeatureLoader().loadFeatures();
        List<Integer> toolbarFeatures = createLegacyToolbarFeatureLoader(isLocationBarAtBottom, isTablet).loadFeatures();
        // The middle list is always empty here, so only the menu and toolbar lists come from
        // loaders.
        return FeatureWriteData.getLatestFeatureWriteData(menuFeatures, Collections.emptyList(), toolbarFeatures);
    }

    @Deprecated
    public static FeatureWriteDataBase createLegacyFeatureWriteDataBase(boolean isLocationBarAtBottom, boolean isTablet) {
        return new FeatureWriteDataBase(createLegacyFeatureWriteData(isLocationBarAtBottom, isTablet));
    }

    public static FeatureWriteDataBase createFeatureWriteDataBase(boolean isTablet, boolean isLocationBarEmbedded) {
        return new FeatureWriteDataBase(createFeatureWriteData(isTablet, isLocationBarEmbedded));
    }

    public static FeatureWriteData createFeatureWriteData(boolean isTablet, boolean isLocationBarEmbedded) {
        List<Integer> menuFeatures = createDefaultMenuFeatureLoader().loadFeatures();
        // Same menu defaults as the legacy path, but the toolbar list comes from the since-V21
        // loader, which takes the tablet flag first and the embedded-bar flag second.
        List<Integer> toolbarFeatures = createToolbarFeatureLoaderSinceV21(isTablet, isLocationBarEmbedded).loadFeatures();
        return FeatureWriteData.getLatestFeatureWriteData(menuFeatures, Collections.emptyList(), toolbarFeatures);
    }

    public static FeatureLoader createDefaultMenuFeatureLoader() {
        return new DefaultMenuFeatureLoader();
    }

    @Deprecated
    public static FeatureLoader createLegacyToolbarFeatureLoader(boolean isLocationBarAtBottom, boolean isTablet) {
        return new DefaultToolbarFeatureLoader(isLocationBarAtBottom, isTablet);
    }

    public static FeatureLoader createToolbarFeatureLoaderSinceV21(boolean isTablet, boolean isLocationBarEmbedded) {
        return new DefaultToolbarFeatureLoaderSinceV21(isTablet, isLocationBarEmbedded);
    }

    public static FeatureLoader createDualTabMenuFeatureLoader(boolean isTopMenu) {
        return new DualTabMenuFeatureLoader(isTopMenu);
    }

    public static FeatureLoader createDualTabToolbarFeatureLoader() {
        return new DualTabToolbarFeatureLoader();
    }

    @Deprecated
    public static FeatureLoaderSinceV21 createLegacyFeatureLoaderSinceV21(@NonNull Context context) {
        TabletModeProviderImpl provider = new TabletModeProviderImpl(context);

        return new FeatureLoaderSinceV21(provider);
    }

    public static FeatureLoaderSinceV21 createFeatureLoaderSinceV21(boolean isTablet) {
        // The lambda captures isTablet once, so this provider reports the same value for the
        // loader's whole lifetime. TabletModeProviderImpl, by contrast, asks the device on every
        // call.
        return new FeatureLoaderSinceV21(() -> isTablet);
    }

    @Deprecated
    public static FeatureLoader createLegacyMenuFeatureLoader(@NonNull Context context) {
        TabletModeProvider provider = new TabletModeProviderImpl(context);

        // A new FeatureLoaderSinceV21 is built on each loadFeatures call, while every call shares
        // the same provider and its Context.
        return () -> new FeatureLoaderSinceV21(provider).getMenuFeatures();
    }

    public static FeatureLoader createMenuFeatureLoader(boolean isTablet) {
        // Nothing is computed until loadFeatures runs. Each call builds a fresh
        // FeatureLoaderSinceV21 with the captured tablet flag and returns its menu list.
        return () -> createFeatureLoaderSinceV21(isTablet).getMenuFeatures();
    }

    public static FeatureLoader createThreeDotMenuFeatureLoader() {
        return new ThreeDotMenuFeatureLoader();
    }

    @Deprecated
    public static FeatureLoader createLegacyBottomToolbarFeatureLoader(@NonNull Context context) {
        TabletModeProvider provider = new TabletModeProviderImpl(context);

        return () -> new FeatureLoaderSinceV21(provider).getBottomToolbarFeatures();
    }

    public static FeatureLoader createBottomToolbarFeatureLoader(boolean isTablet) {
        // Same deferred pattern as createMenuFeatureLoader, but it returns the bottom toolbar
        // list.
        return () -> createFeatureLoaderSinceV21(isTablet).getBottomToolbarFeatures();
    }

    /**
     * 저장된 기능 값을 불러옴
     */
    @Deprecated
    public static FeatureWriteDataBase loadLegacyFeatureWriteDataBase(boolean isLocationBarAtBottom, boolean isTablet) {
        WhalePreferenceManager instance = WhalePreferenceManager.getInstance();

        String json;
        // The saved JSON sits under two keys per device type: the simple-menu key when the
        // location bar is at the bottom, otherwise the default-menu key, each then selected by
        // isTablet.
        if (isLocationBarAtBottom) {
            json = instance.getCustomSimpleMenu(isTablet);
        } else {
            json = instance.getCustomDefaultMenu(isTablet);
        }

        // A null or empty string means nothing was saved. Defaults are built but not written back,
        // so every such call rebuilds them.
        if (TextUtils.isEmpty(json)) { // Fallback
            return createLegacyFeatureWriteDataBase(isLocationBarAtBottom, isTablet);
        }
        // This JSON is the whole FeatureWriteDataBase wrapper, version included;
        // parseFeatureWriteData later decodes its inner feature string.
        return new Gson().fromJson(json, FeatureWriteDataBase.class);
    }

    public static FeatureWriteDataBase loadFeatureWriteDataBase(boolean isTablet, boolean isLocationBarEmbedded) {
        // There is one key per device type, so isLocationBarEmbedded only affects the defaults
        // built when that key is empty.
        String customFeature = WhalePreferenceManager.getInstance().getCustomFeature(isTablet);

        if (TextUtils.isEmpty(customFeature)) {
            return createFeatureWriteDataBase(isTablet, isLocationBarEmbedded);
        }
        return new Gson().fromJson(customFeature, FeatureWriteDataBase.class);
    }


    /**
     * Reads the form factor from the held Context each time isTablet is called, so the answer is
     * not cached.
     */
    public static class TabletModeProviderImpl implements TabletModeProvider {
        @NonNull
        public final Context context;

        @Deprecated
        public TabletModeProviderImpl(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public boolean isTablet() {
            return DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);
        }
    }
}
