/*
 * Provides one process-wide HwpViewerTabLifeTimeHandler through getInstance, created when the
 * nested Holder class is first initialised. All behaviour is inherited from TabLifeTimeHandler.
 */
package com.naver.whale.hwp;

import android.annotation.SuppressLint;

import com.naver.whale.lifecycle.TabLifeTimeHandler;

public class HwpViewerTabLifeTimeHandler extends TabLifeTimeHandler {
    public static HwpViewerTabLifeTimeHandler getInstance() {
        return HwpViewerTabLifeTimeHandler.Holder.getInstance();
    }

    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final HwpViewerTabLifeTimeHandler INSTANCE =
                new HwpViewerTabLifeTimeHandler();

        public static HwpViewerTabLifeTimeHandler getInstance() {
            return Holder.INSTANCE;
        }
    }
}
