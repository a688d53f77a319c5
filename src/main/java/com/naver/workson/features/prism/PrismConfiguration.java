/*
 * Passes the application, a default service id and a name straight to SupportConfiguration, adding
 * no state or behavior of its own.
 */
package com.naver.workson.features.prism;

import android.app.Application;

import androidx.annotation.NonNull;

import com.naver.zentemex.SupportConfiguration;

public class PrismConfiguration extends SupportConfiguration {
    public PrismConfiguration(@NonNull Application application, int defaultServiceId, @NonNull String name) {
        super(application, defaultServiceId, name);
    }
}
