/*
 * Receives clicks and long clicks on features together with an owner code, one of the
 * FEATURE_OWNER values 1 to 3.
 */
package com.naver.whale.custom.feature;

import android.view.View;

import androidx.annotation.IdRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface FeatureDelegate {
    @Retention(RetentionPolicy.SOURCE)
    @interface FEATURE_OWNER {
        int OWNER_ONE = 1;
        int OWNER_TWO = 2;
        int OWNER_THREE = 3;
    }

    boolean onFeatureClick(View v, Feature f, int owner);

    boolean onFeatureLongClick(View v, Feature f, int owner);

    /**
     * Id-based variant of onFeatureClick, marked deprecated.
     */
    @Deprecated
    boolean onFeatureClickById(View v, @IdRes int id, int owner);
}
