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

        // An older version is overwritten with defaults for the preference-selected mode and
        // saved. V22 and V23 (what saving writes now) keep V21's two lists.
        if (featureDataBase.getVersion() >= 21) {
            return new Gson()
                    .fromJson(featureDataBase.getFeatureJsonData(), FeatureWriteDataV21.class);
        } else {
            FeatureWriteData defaultFeature = FeatureFactory.createFeatureWriteData(tablet, currentMode);
            new FeatureSaverImpl(tablet).save(defaultFeature);
            return defaultFeature;
        }
    }
}
