/*
 * Wraps feature layout data in a FeatureWriteDataBase, serializes the wrapper to JSON with Gson,
 * and stores the string through the preference manager singleton, with the phone or tablet slot
 * chosen by the flag given at construction. The location-bar variant writes to one of two other
 * preference entries, picked by its boolean, and each save returns the same wrapper it serialized.
 */
package com.naver.whale.custom.feature;

import com.google.gson.Gson;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

public class FeatureSaverImpl implements FeatureSaver {

  public final boolean isTablet;

  public FeatureSaverImpl(boolean isTablet) {
    this.isTablet = isTablet;
  }

  @Override
  public FeatureWriteDataBase save(FeatureWriteData data) {
    FeatureWriteDataBase baseData = new FeatureWriteDataBase(data);
    String jsonString = new Gson().toJson(baseData);
    WhalePreferenceManager.getInstance().setCustomFeature(jsonString, isTablet);

    return baseData;
  }

  @Override
  @Deprecated
  public FeatureWriteDataBase saveWithLocationBar(boolean locationBarState, FeatureWriteData data) {
    FeatureWriteDataBase baseData = new FeatureWriteDataBase(data);
    if (locationBarState) {
      WhalePreferenceManager.getInstance().setCustomSimpleMenu(new Gson().toJson(baseData), isTablet);
    } else {
      WhalePreferenceManager.getInstance().setCustomDefaultMenu(new Gson().toJson(baseData), isTablet);
    }

    return baseData;
  }
}
