/*
 * A preference fragment whose onCreatePreferences adds no preferences.
 */
package com.naver.whale.devoptions;

import android.os.Bundle;

import unnamed.BasePreferenceFragment;

public class WhaleDeveloperOptionsPreference extends BasePreferenceFragment {
    @Override
    public final void onCreatePreferences(String str, Bundle bundle) {
    }
}
