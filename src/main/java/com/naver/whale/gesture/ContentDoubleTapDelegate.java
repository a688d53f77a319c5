/*
 * Declares the callback that handles a double tap on page content for an optional activity and
 * tab, given a URL to open instead; the int constants name the double-tap types.
 */
package com.naver.whale.gesture;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.tab.Tab;

public interface ContentDoubleTapDelegate {
    @Retention(RetentionPolicy.SOURCE)
    @interface DoubleTapType {
        int DEFAULT = 0;
        int ALTERNATE = 1;
    }

    boolean handleDoubleTap(@Nullable Activity activity, @Nullable Tab tab, String alternateUrl);

}
