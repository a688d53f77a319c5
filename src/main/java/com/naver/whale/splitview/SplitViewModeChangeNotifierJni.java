/*
 * Java side of the split-view native binding. getInstance returns a test override when one is
 * stored in the holder. Otherwise it returns a new binding that forwards notifyModeChanged to the
 * generated native entry point.
 */
package com.naver.whale.splitview;

import org.chromium.content_public.browser.WebContents;
import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@NullUnmarked
@CheckDiscard("crbug.com/993421")
class SplitViewModeChangeNotifierJni implements SplitViewModeChangeNotifier.Natives {
    public static JniTestInstanceHolder instanceHolder;
    public static SplitViewModeChangeNotifier.Natives getInstance() {
        // Both the holder and its slot must be non-null before the override is used.
        if (instanceHolder != null && instanceHolder.a != null) {
            return (SplitViewModeChangeNotifier.Natives) instanceHolder.a;
        }
        return new SplitViewModeChangeNotifierJni();
    }
    /**
     * Creates the holder on first use so later getInstance calls find the override.
     */
    public static void setInstanceForTesting(
            SplitViewModeChangeNotifier.Natives instance) {
        if (instanceHolder == null) {
            instanceHolder = JniTestInstanceHolder.a();
        }
        instanceHolder.a = instance;
    }

    public SplitViewModeChangeNotifierJni() {}

    @Override
    public void notifyModeChanged(WebContents webContentsAndroid, boolean isSplitMode) {
        GEN_JNI.E(webContentsAndroid, isSplitMode);
    }
}
