/*
 * Brings saved toolbar and menu feature layouts from legacy versions 1 to 20 up to version 21, one
 * version at a time. loadFeatureData loads the stored data for both modes and checks them with
 * isVersionCompatible. It then runs migrateFeatureVersions for the requested mode and afterwards
 * for the opposite mode. Each migration step parses the stored JSON with Gson, converts it to the
 * next version, saves it, and continues with what the save returned. Some steps also rewrite slots
 * other than the one being migrated, namely the non-tablet default-mode slot or all four
 * mode/device slots, so the order of calls matters. hasFeatureArrays, parseFeatureDataV17 and
 * parseFeatureDataV18 support the version 16 and 17 steps by reading JSON that stores its lists
 * either under short keys or under long key names.
 */
package com.naver.whale.custom.feature;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.homepage.HomepageManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances keep only the device flag that loadFeatureData uses to pick which stored slots to
 * read.
 */
@Deprecated
public class FeatureMigrationManager {
    /**
     * Used only by loadFeatureData; migrateFeatureVersions takes its own isTablet argument and
     * does not read this field.
     */
    public final boolean tablet;

    public FeatureMigrationManager(boolean tablet) {
        this.tablet = tablet;
    }

    /**
     * Returns true only when the stored JSON is non-empty, parses as an object, and has an array
     * under each of the keys "a", "b" and "c". Null or empty text returns false before parsing. A
     * missing key, a value that is not an array, or malformed JSON throws JSONException, which is
     * printed and turned into false.
     */
    public final boolean hasFeatureArrays(@NonNull FeatureWriteDataBase featureDataBase) {
        String featureJsonData = featureDataBase.getFeatureJsonData();
        if (TextUtils.isEmpty(featureJsonData)) return false;

        try {
            JSONObject versionJsonObject = new JSONObject(featureJsonData);
            versionJsonObject.getJSONArray("a");
            versionJsonObject.getJSONArray("b");
            versionJsonObject.getJSONArray("c");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Returns false only when at least one version is above 1, at least one is at most 2, and the
     * native library is not yet loaded; every other combination returns true.
     */
    public final boolean isVersionCompatible(int currentVersion, int otherVersion) {
        // Both versions at most 1, or both above 2, need no further check
        if ((currentVersion > 1) || (otherVersion > 1)) {
            if ((currentVersion <= 2) || (otherVersion <= 2)) {
                // Example: versions 1 and 3 pass both outer tests, since 3 > 1 and 1 <= 2, so the
                // result depends on the loader. Versions 3 and 5 fail the inner test and return
                // true without checking it.
                if (!LibraryLoader.getInstance().isInitialized()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * currentMode selects the slot whose data is returned. If the two slots are not compatible,
     * nothing is migrated or saved, and the current slot's raw data is parsed as it stands.
     * Otherwise the current slot is migrated first, with fromCurrentModeLoadData true, and the
     * opposite slot second, with false.
     */
    public FeatureWriteData loadFeatureData(boolean currentMode) {
        FeatureWriteDataBase currentFeature = FeatureFactory.loadLegacyFeatureWriteDataBase(currentMode, tablet);
        FeatureWriteDataBase savedFeatureOther = FeatureFactory.loadLegacyFeatureWriteDataBase(!currentMode, tablet);

        if (!isVersionCompatible(currentFeature.getVersion(), savedFeatureOther.getVersion())) {
            return FeatureFactory.parseFeatureWriteData(currentMode, tablet, currentFeature);
        }

        FeatureWriteData currentFeatureData = migrateFeatureVersions(currentMode, tablet, true, currentFeature);
        // The opposite slot is loaded again because migrating the current slot can rewrite it. The
        // version 17, 18 and 19 steps save into other slots. Reusing savedFeatureOther from before
        // the migration could migrate stale data and overwrite those writes.
        FeatureWriteDataBase savedFeatureOtherTemp = FeatureFactory.loadLegacyFeatureWriteDataBase(!currentMode, tablet);
        FeatureWriteData otherFeatureData = migrateFeatureVersions(!currentMode, tablet, false, savedFeatureOtherTemp);

        // Runs only when both migrated results report version 3 or higher. The homepage preference
        // is written only if the homepage already reports itself enabled.
        if (currentFeatureData.getVersion() >= 3 && otherFeatureData.getVersion() >= 3) {
            if (HomepageManager.getInstance().isHomepageEnabled()) {
                HomepageManager.getInstance().setPrefHomepageEnabled(true);
            }
        }
        return currentFeatureData;
    }


    /**
     * Two storage layouts are accepted. When the short-key arrays exist, Gson maps the whole JSON
     * into FeatureWriteDataV17. Otherwise the arrays are read by their long names and copied entry
     * by entry. Any JSONException, such as a missing key, a non-integer entry or bad JSON, is
     * printed and yields null, and the caller then falls back to Gson.
     */
    public final FeatureWriteDataV17 parseFeatureDataV17(@NonNull FeatureWriteDataBase featureDataBase) {
        if (hasFeatureArrays(featureDataBase)) {
            return new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV17.class);
        }
        List<Integer> topToolbarFeatureList = new ArrayList<>();
        List<Integer> bottomToolbarFeatureList = new ArrayList<>();
        List<Integer> menuFeatureList = new ArrayList<>();
        try {
            JSONObject versionJsonObject = new JSONObject(featureDataBase.getFeatureJsonData());
            JSONArray topToolbarFeatureJsonArray = versionJsonObject.getJSONArray("topToolbarFeatureList");
            JSONArray bottomToolbarFeatureJsonArray = versionJsonObject.getJSONArray("bottomToolbarFeatureList");
            JSONArray menuFeatureJsonArray = versionJsonObject.getJSONArray("menuFeatureList");

            for (int i = 0; i < topToolbarFeatureJsonArray.length(); i++) {
                topToolbarFeatureList.add(topToolbarFeatureJsonArray.getInt(i));
            }

            for (int i = 0; i < bottomToolbarFeatureJsonArray.length(); i++) {
                bottomToolbarFeatureList.add(bottomToolbarFeatureJsonArray.getInt(i));
            }

            for (int i = 0; i < menuFeatureJsonArray.length(); i++) {
                menuFeatureList.add(menuFeatureJsonArray.getInt(i));
            }

            // The constructor takes the menu list first, then the top list, then the bottom list,
            // which is not the order in which they were read.
            return new FeatureWriteDataV17(menuFeatureList, topToolbarFeatureList, bottomToolbarFeatureList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The branches are the reverse of parseFeatureDataV17. Data with "a", "b" and "c" arrays is
     * read by hand, taking "a" as the top list, "b" as the bottom list and "c" as the menu list.
     * Any other data is mapped whole by Gson. Null is returned only when the hand-read path
     * throws.
     */
    public final FeatureWriteDataV18 parseFeatureDataV18(@NonNull FeatureWriteDataBase featureDataBase) {
        if (hasFeatureArrays(featureDataBase)) {
            List<Integer> topToolbarFeatureList = new ArrayList<>();
            List<Integer> bottomToolbarFeatureList = new ArrayList<>();
            List<Integer> menuFeatureList = new ArrayList<>();
            try {
                JSONObject versionJsonObject = new JSONObject(featureDataBase.getFeatureJsonData());
                JSONArray topToolbarFeatureJsonArray = versionJsonObject.getJSONArray("a");
                JSONArray bottomToolbarFeatureJsonArray = versionJsonObject.getJSONArray("b");
                JSONArray menuFeatureJsonArray = versionJsonObject.getJSONArray("c");

                for (int i = 0; i < topToolbarFeatureJsonArray.length(); i++) {
                    topToolbarFeatureList.add(topToolbarFeatureJsonArray.getInt(i));
                }

                for (int i = 0; i < bottomToolbarFeatureJsonArray.length(); i++) {
                    bottomToolbarFeatureList.add(bottomToolbarFeatureJsonArray.getInt(i));
                }

                for (int i = 0; i < menuFeatureJsonArray.length(); i++) {
                    menuFeatureList.add(menuFeatureJsonArray.getInt(i));
                }

                return new FeatureWriteDataV18(menuFeatureList, topToolbarFeatureList, bottomToolbarFeatureList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            return new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV18.class);
        }
        return null;
    }

    /**
     * Each block tests for exactly one version and replaces featureDataBase with the result of its
     * save. Data therefore falls through every later block in turn, so stored version 5 passes
     * through the 5, 6, 7 and later blocks until it reaches 21 in a single call. Without that
     * reassignment the chain would stop after one step. currentMode and isTablet choose the slot
     * that is saved. The result is either version 21 data or freshly saved defaults.
     */
    public final FeatureWriteData migrateFeatureVersions(
            boolean currentMode, boolean isTablet, boolean fromCurrentModeLoadData, @NonNull FeatureWriteDataBase featureDataBase) {
        FeatureWriteDataV1 savedFeatureV1;
        FeatureWriteDataV2 savedFeatureV2;
        FeatureWriteDataV3 savedFeatureV3;
        FeatureWriteDataV4 savedFeatureV4;
        FeatureWriteDataV5 savedFeatureV5;
        FeatureWriteDataV6 savedFeatureDataV6;
        FeatureWriteDataV7 savedFeatureDataV7;
        FeatureWriteDataV8 savedFeatureDataV8;
        FeatureWriteDataV9 savedFeatureDataV9;
        FeatureWriteDataV10 savedFeatureDataV10;
        FeatureWriteDataV11 savedFeatureDataV11;
        FeatureWriteDataV12 savedFeatureDataV12;
        FeatureWriteDataV13 savedFeatureDataV13;
        FeatureWriteDataV14 savedFeatureDataV14;
        FeatureWriteDataV15 savedFeatureDataV15;
        FeatureWriteDataV16 savedFeatureDataV16;
        FeatureWriteDataV17 savedFeatureDataV17;
        FeatureWriteDataV20 savedFeatureDataV20;

        if (featureDataBase.getVersion() == 1) {
            savedFeatureV1 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV1.class);
            savedFeatureV2 = new FeatureWriteDataV2(savedFeatureV1);
            savedFeatureV2.migrate(currentMode);
            // Before version 2 is saved, the toolbar custom-feature preference for the migrated
            // mode is cleared: the simple-toolbar one when currentMode is true, the
            // default-toolbar one otherwise.
            if (currentMode) {
                WhalePreferenceManager.getInstance().setSimpleToolbarCustomFeature("");
            } else {
                WhalePreferenceManager.getInstance().setDefaultToolbarCustomFeature("");
            }
            // save v2
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureV2);
        }

        if (featureDataBase.getVersion() == 2) {
            savedFeatureV2 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV2.class);
            savedFeatureV3 = new FeatureWriteDataV3(savedFeatureV2);
            savedFeatureV3.migrate();
            // save v3
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureV3);
        }

        if (featureDataBase.getVersion() == 3) {
            savedFeatureV3 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV3.class);
            savedFeatureV4 = new FeatureWriteDataV4(savedFeatureV3);
            savedFeatureV4.migrate();
            // save v4
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureV4);
        }

        if (featureDataBase.getVersion() == 4) {
            savedFeatureV4 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV4.class);
            savedFeatureV5 = new FeatureWriteDataV5(savedFeatureV4);
            // This is the only step before version 20 whose migrate call also receives the device
            // flag.
            savedFeatureV5.migrate(currentMode, isTablet);
            // save v5
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureV5);
        }

        if (featureDataBase.getVersion() == 5) {
            savedFeatureV5 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV5.class);
            savedFeatureDataV6 = new FeatureWriteDataV6(savedFeatureV5);
            savedFeatureDataV6.migrate(currentMode);
            // save v6
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV6);
        }

        if (featureDataBase.getVersion() == 6) {
            savedFeatureDataV6 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV6.class);
            savedFeatureDataV7 = new FeatureWriteDataV7(savedFeatureDataV6);
            savedFeatureDataV7.migrate(currentMode);
            // save v7
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV7);
        }

        if (featureDataBase.getVersion() == 7) {
            savedFeatureDataV7 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV7.class);
            savedFeatureDataV8 = new FeatureWriteDataV8(savedFeatureDataV7);
            savedFeatureDataV8.migrate(currentMode);
            // save v8
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV8);
        }

        if (featureDataBase.getVersion() == 8) {
            savedFeatureDataV8 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV8.class);
            savedFeatureDataV9 = new FeatureWriteDataV9(savedFeatureDataV8);
            savedFeatureDataV9.migrate(currentMode);
            // save v9
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV9);
        }

        if (featureDataBase.getVersion() == 9) {
            savedFeatureDataV9 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV9.class);
            savedFeatureDataV10 = new FeatureWriteDataV10(savedFeatureDataV9);
            savedFeatureDataV10.migrate(currentMode);
            // save v10
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV10);
        }

        if (featureDataBase.getVersion() == 10) {
            savedFeatureDataV10 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV10.class);
            savedFeatureDataV11 = new FeatureWriteDataV11(savedFeatureDataV10);
            savedFeatureDataV11.migrate(currentMode);
            // save v11
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV11);
        }

        if (featureDataBase.getVersion() == 11) {
            savedFeatureDataV11 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV11.class);
            savedFeatureDataV12 = new FeatureWriteDataV12(savedFeatureDataV11);
            savedFeatureDataV12.migrate(currentMode);
            // save v12
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV12);
        }

        if (featureDataBase.getVersion() == 12) {
            savedFeatureDataV12 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV12.class);
            savedFeatureDataV13 = new FeatureWriteDataV13(savedFeatureDataV12);
            savedFeatureDataV13.migrate(currentMode);
            // save v13
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV13);
        }

        if (featureDataBase.getVersion() == 13) {
            savedFeatureDataV13 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV13.class);
            savedFeatureDataV14 = new FeatureWriteDataV14(savedFeatureDataV13);
            savedFeatureDataV14.migrate(currentMode);
            // save v14
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV14);
        }

        if (featureDataBase.getVersion() == 14) {
            savedFeatureDataV14 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV14.class);
            savedFeatureDataV15 = new FeatureWriteDataV15(savedFeatureDataV14);
            savedFeatureDataV15.migrate(currentMode);
            // save v15
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV15);
        }

        if (featureDataBase.getVersion() == 15) {
            savedFeatureDataV15 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV15.class);
            savedFeatureDataV16 = new FeatureWriteDataV16(savedFeatureDataV15);
            // This step calls addMenuFeature rather than migrate to reach version 16.
            savedFeatureDataV16.addMenuFeature(currentMode);
            // save v16
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV16);
        }

        if (featureDataBase.getVersion() == 16) {
            savedFeatureDataV16 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV16.class);
            savedFeatureDataV17 = new FeatureWriteDataV17(savedFeatureDataV16);

            savedFeatureDataV17.applyMigration(currentMode);
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV17);

            // Only the call for the current mode copies the new menu list into the default-mode,
            // non-tablet slot, whatever isTablet is. This keeps the opposite-mode call from
            // overwriting that slot a second time.
            if (fromCurrentModeLoadData) {
                FeatureWriteDataBase perdUserDefaultFeatureData = FeatureFactory.loadLegacyFeatureWriteDataBase(false, false);
                FeatureWriteDataV17 perdUserDefaultFeatureDataV17 = parseFeatureDataV17(perdUserDefaultFeatureData);
                // A null result means the hand parse failed, so the same JSON is mapped directly
                // by Gson.
                if (perdUserDefaultFeatureDataV17 == null)
                    perdUserDefaultFeatureDataV17 = new Gson().fromJson(perdUserDefaultFeatureData.getFeatureJsonData(), FeatureWriteDataV17.class);

                perdUserDefaultFeatureDataV17.setMenuFeatureList(
                        savedFeatureDataV17.getMenuFeatureList());

                new FeatureSaverImpl(false).saveWithLocationBar(false, perdUserDefaultFeatureDataV17);
            }
        }

        // Unlike the version 16 step, this copy of the menu list into the default-mode, non-tablet
        // slot runs for both the current-mode and the opposite-mode calls.
        if (featureDataBase.getVersion() == 17) {
            savedFeatureDataV17 = new Gson().fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV17.class);
            FeatureWriteDataV18 savedFeatureDataV18 = new FeatureWriteDataV18(savedFeatureDataV17);
            savedFeatureDataV18.migrate(currentMode);
            // save v18
            featureDataBase = new FeatureSaverImpl(isTablet).saveWithLocationBar(currentMode, savedFeatureDataV18);

            FeatureWriteDataBase perdUserDefaultFeatureData = FeatureFactory.loadLegacyFeatureWriteDataBase(false, false);
            FeatureWriteDataV18 perdUserDefaultFeatureDataV18 = parseFeatureDataV18(perdUserDefaultFeatureData);
            if (perdUserDefaultFeatureDataV18 == null)
                perdUserDefaultFeatureDataV18 = new Gson().fromJson(perdUserDefaultFeatureData.getFeatureJsonData(), FeatureWriteDataV18.class);

            perdUserDefaultFeatureDataV18.setMenuFeatureList(
                    savedFeatureDataV18.getMenuFeatureList());

            new FeatureSaverImpl(false).saveWithLocationBar(false, perdUserDefaultFeatureDataV18);
        }

        // This block also runs when the default-mode, non-tablet slot is below version 19,
        // whatever this slot's own version is. Each of the four mode/device slots is read as
        // FeatureWriteDataV19, given the default slot's menu list, and saved. Only the save for
        // the slot matching currentMode and isTablet replaces featureDataBase, so only that result
        // moves on through the chain.
        if (featureDataBase.getVersion() == 18 || FeatureFactory.loadLegacyFeatureWriteDataBase(false, false).getVersion() < 19) {
            FeatureWriteDataBase defaultFeatureData = FeatureFactory.loadLegacyFeatureWriteDataBase(false, false);
            FeatureWriteData tempDefaultFeatureData = new Gson().fromJson(defaultFeatureData.getFeatureJsonData(), FeatureWriteDataV19.class);
            // copy the default menu list into every mode/device combination
            ArrayList<Pair<Boolean, Boolean>> bTablet = new ArrayList<>(Arrays.asList(
                    Pair.create(true, true),
                    Pair.create(true, false),
                    Pair.create(false, true),
                    Pair.create(false, false)));
            for (Pair<Boolean, Boolean> pair : bTablet) {
                boolean isSimpleMode = pair.first;
                boolean isTabletMode = pair.second;
                FeatureWriteDataBase bFeatureData = FeatureFactory.loadLegacyFeatureWriteDataBase(isSimpleMode, isTabletMode);
                FeatureWriteData bFeatureDataMigrated = new Gson().fromJson(bFeatureData.getFeatureJsonData(), FeatureWriteDataV19.class);
                bFeatureDataMigrated.setMenuFeatureList(tempDefaultFeatureData.getMenuFeatureList());

                // Example: currentMode false and isTablet true match the third pair, (false,
                // true). The other three saves are made but their results are discarded.
                if ((currentMode == isSimpleMode) && (isTablet == isTabletMode)) {
                    featureDataBase = new FeatureSaverImpl(isTabletMode).saveWithLocationBar(isSimpleMode, bFeatureDataMigrated);
                } else {
                    new FeatureSaverImpl(isTabletMode).saveWithLocationBar(isSimpleMode, bFeatureDataMigrated);
                }
            }
        }

        // The mode comes from the single-line toolbar preference, not from currentMode, and both
        // modes for this device are rewritten. The preference-selected mode is fully migrated and
        // saved first. The other mode is also migrated on tablets, but on phones it takes the
        // first mode's bottom toolbar list. Both modes end up with the first mode's menu list.
        if (featureDataBase.getVersion() == 19) {
            boolean useSimpleMode = WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
            FeatureWriteDataBase usFeatureDataBase;
            FeatureWriteDataBase myFeatureDataBase;
            usFeatureDataBase = FeatureFactory.loadLegacyFeatureWriteDataBase(useSimpleMode, isTablet);
            myFeatureDataBase = FeatureFactory.loadLegacyFeatureWriteDataBase(!useSimpleMode, isTablet);

            FeatureWriteDataV19 usFeatureDataV19 = new Gson().fromJson(usFeatureDataBase.getFeatureJsonData(), FeatureWriteDataV19.class);
            FeatureWriteDataV20 usFeatureDataV20 = new FeatureWriteDataV20(usFeatureDataV19);

            // Both slots are parsed before either save, so the second mode's data is its state
            // from before this step.
            FeatureWriteDataV19 myFeatureDataV19 = new Gson().fromJson(myFeatureDataBase.getFeatureJsonData(), FeatureWriteDataV19.class);
            FeatureWriteDataV20 myFeatureDataV20 = new FeatureWriteDataV20(myFeatureDataV19);

            usFeatureDataV20.migrate(isTablet);
            FeatureWriteDataBase savedFeatureBaseV20 = new FeatureSaverImpl(isTablet)
                    .saveWithLocationBar(useSimpleMode, usFeatureDataV20);
            if (isTablet) {
                myFeatureDataV20.migrate(isTablet);
            } else {
                myFeatureDataV20.setBottomToolbarFeatureList(usFeatureDataV20.getBottomToolbarFeatureList());
            }
            myFeatureDataV20.setMenuFeatureList(usFeatureDataV20.getMenuFeatureList());

            new FeatureSaverImpl(isTablet)
                    .saveWithLocationBar(!useSimpleMode, myFeatureDataV20);

            // maintain current mode feature save result
            featureDataBase = savedFeatureBaseV20;
        }

        // This step saves with save() instead of saveWithLocationBar, so no mode argument is
        // passed when version 21 is written.
        if (featureDataBase.getVersion() == 20) {
            savedFeatureDataV20 = new Gson()
                    .fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV20.class);
            FeatureWriteDataV21 savedFeatureDataV21 = new FeatureWriteDataV21(savedFeatureDataV20);
            savedFeatureDataV21.migrate();
            // save v21
            featureDataBase = new FeatureSaverImpl(isTablet).save(savedFeatureDataV21);
        }

        // Any final version other than 21 leads to the else branch. This covers versions above 21
        // and values such as 0 that match no block. That branch builds defaults from isTablet and
        // the location-bar-embedded preference, saves them and returns them.
        if (featureDataBase.getVersion() == 21) {
            return new Gson()
                    .fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV21.class);
        } else {
            FeatureWriteData defaultCurrentMode = FeatureFactory.createFeatureWriteData(
                    isTablet,
                    WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar());
            new FeatureSaverImpl(isTablet).save(defaultCurrentMode);
            return defaultCurrentMode;
        }
    }
}
