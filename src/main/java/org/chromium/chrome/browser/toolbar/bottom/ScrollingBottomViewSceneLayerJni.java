/*
 * Implements ScrollingBottomViewSceneLayer.Natives by forwarding each call to static GEN_JNI
 * methods, with its arguments unchanged and in the same order. getInstance returns an instance
 * installed by setInstanceForTesting when there is one, otherwise a fresh forwarding object. The
 * forwarding object holds no state, so a new one per call behaves the same as a shared one.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import org.chromium.cc.input.OffsetTag;
import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;
import org.chromium.ui.resources.ResourceManager;
import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
class ScrollingBottomViewSceneLayerJni implements ScrollingBottomViewSceneLayer.Natives {
    /**
     * Static and shared by all callers; stays null until setInstanceForTesting first runs.
     */
    public static JniTestInstanceHolder testInstanceHolder;

    public ScrollingBottomViewSceneLayerJni() {}

    public static ScrollingBottomViewSceneLayer.Natives getInstance() {
        // Both null checks are needed: the holder may never have been created, and
        // setInstanceForTesting(null) leaves a holder with no instance, which falls back to the
        // forwarding object.
        if (testInstanceHolder != null && testInstanceHolder.a != null) {
            return (ScrollingBottomViewSceneLayer.Natives) testInstanceHolder.a;
        }
        return new ScrollingBottomViewSceneLayerJni();
    }

    public static void setInstanceForTesting(ScrollingBottomViewSceneLayer.Natives instance) {
        if (testInstanceHolder == null) {
            // Created lazily on first use and then reused; later calls only replace the stored
            // instance.
            testInstanceHolder = JniTestInstanceHolder.a();
        }
        testInstanceHolder.a = instance;
    }

    @Override
    public long init(ScrollingBottomViewSceneLayer caller) {
        return GEN_JNI.ro(caller);
    }

    @Override
    public void updateLayer(
            long nativeScrollingBottomViewSceneLayer,
            ScrollingBottomViewSceneLayer caller,
            ResourceManager resourceManager,
            int viewResourceId,
            int shadowHeightPx,
            float xOffset,
            float yOffset,
            boolean showShadow,
            OffsetTag offsetTag) {
        GEN_JNI.to(nativeScrollingBottomViewSceneLayer,
                caller,
                resourceManager,
                viewResourceId,
                shadowHeightPx,
                xOffset,
                yOffset,
                showShadow,
                offsetTag);
    }

    @Override
    public void updateSceneLayer(long nativeScrollingBottomViewSceneLayer,
            ScrollingBottomViewSceneLayer caller,
            SceneLayer tree) {
        GEN_JNI.so(nativeScrollingBottomViewSceneLayer, caller, tree);
    }
}
