/*
 * Provides one shared QuickSearchTabLifeTimeHandler through the nested Holder class, whose static
 * field is created when Holder is first initialized, so the first getInstance call creates it
 * unless INSTANCE was read directly.
 */
package com.naver.whale.quicksearch;

import android.annotation.SuppressLint;

import com.naver.whale.lifecycle.TabLifeTimeHandler;

/** Singleton to handle tab lifetime notification */
public class QuickSearchTabLifeTimeHandler extends TabLifeTimeHandler {
    public static QuickSearchTabLifeTimeHandler getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final QuickSearchTabLifeTimeHandler INSTANCE =
                new QuickSearchTabLifeTimeHandler();

        public static QuickSearchTabLifeTimeHandler getInstance() {
            return INSTANCE;
        }
    }
}
