package com.naver.whale.custom.feature;

import com.google.gson.Gson;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

/**
 * This class reads only V21 records; older versions are not migrated here.
 */
public class FeatureMigrationManagerSinceV21 {
    public FeatureWriteData getFeatureData(boolean tablet) {
        return loadFeatureData(tablet);
    }

    public final FeatureWriteData loadFeatureData(boolean tablet) {
        boolean currentMode = WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar();
        FeatureWriteDataBase featureDataBase = FeatureFactory.loadFeatureWriteDataBase(tablet, currentMode);

        // Any other version, older or newer, is overwritten with defaults for the
        // preference-selected mode and saved.
        if (featureDataBase.getVersion() == 21) {
            return new Gson()
                    .fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV21.class);
        } else {
            FeatureWriteData defaultFeature = FeatureFactory.createFeatureWriteData(tablet, currentMode);
            new FeatureSaverImpl(tablet).save(defaultFeature);
            return defaultFeature;
        }
    }
}
