/*
 * Keeps a FeatureWriteData as a Gson JSON string plus its version number, and setFeatures
 * refreshes both together.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.Keep;

import com.google.gson.Gson;

@Keep
public class FeatureWriteDataBase {
    private int version = 1;
    private String featureJsonData;

    public FeatureWriteDataBase(FeatureWriteData featureWriteData) {
        setFeatures(featureWriteData);
    }

    public String getFeatureJsonData() {
        return featureJsonData;
    }

    public int getVersion() {
        return version;
    }

    public void setFeatures(FeatureWriteData featureWriteData) {
        Gson gson = new Gson();
        // Gson writes the runtime object's fields, so the JSON keys are its field names. The
        // version comes from a method, which is why it is stored in a field of its own.
        this.featureJsonData = gson.toJson(featureWriteData);
        this.version = featureWriteData.getVersion();
    }
}
