/*
 * Java half of a native composited layer that draws bottomView's captured bitmap as a scene
 * overlay, positioned by offsets set from outside. The binder writes visibility, offsets and the
 * offset tag through setters. getUpdatedLayer then sends the current values through the Natives
 * bridge on each update. nativePointer stays 0 until initNative runs, and updateLayer and
 * updateContentTree pass it as it is.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.graphics.RectF;
import android.view.View;

import java.util.List;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.input.OffsetTag;
import org.chromium.chrome.browser.flags.ChromeFeatureList;
import org.chromium.chrome.browser.layouts.EventFilter;
import org.chromium.chrome.browser.layouts.SceneOverlay;
import org.chromium.chrome.browser.layouts.components.VirtualView;
import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;
import org.chromium.chrome.browser.layouts.scene_layer.SceneOverlayLayer;
import org.chromium.components.browser_ui.widget.ViewResourceFrameLayout;
import org.chromium.ui.resources.ResourceManager;
import org.jni_zero.JNINamespace;

@JNINamespace("android")
@NullMarked
public class ScrollingBottomViewSceneLayer extends SceneOverlayLayer implements SceneOverlay {
    public final ViewResourceFrameLayout bottomView;
    public final int shadowHeightPx;
    /**
     * Taken from bottomView's view id at construction and passed to native on every update as the
     * resource id.
     */
    public final int viewResourceId;
    public boolean visible;

    public int xOffset;
    public int yOffset;
    /**
     * 0 until initNative creates the native peer.
     */
    public long nativePointer;
    public OffsetTag offsetTag;

    public ScrollingBottomViewSceneLayer(ViewResourceFrameLayout bottomView, int shadowHeightPx) {
        this.bottomView = bottomView;
        this.viewResourceId = bottomView.getId();
        this.shadowHeightPx = shadowHeightPx;
        this.visible = true;
    }

    /**
     * Copies only the view and the shadow height; visibility starts true again, while offsets,
     * offset tag and native pointer start unset, so the copy needs its own initNative.
     */
    public ScrollingBottomViewSceneLayer(ScrollingBottomViewSceneLayer sceneLayer) {
        this(sceneLayer.bottomView, sceneLayer.shadowHeightPx);
    }

    @Override
    public void onSizeChanged(float width, float height, float visibleViewportOffsetY, int orientation) {
    }

    @Override
    public void getVirtualViews(List<VirtualView> views) {
    }

    @Override
    public EventFilter getEventFilter() {
        return null;
    }

    @Override
    public boolean onUpdateAnimation(long time, long dt) {
        return false;
    }

    @Override
    public void initNative() {
        // Guarded so that repeated calls reuse one native peer instead of creating another.
        if (nativePointer == 0) {
            nativePointer = ScrollingBottomViewSceneLayerJni.getInstance().init(this);
        }
    }

    @Override
    public void updateContentTree(SceneLayer layer) {
        ScrollingBottomViewSceneLayerJni.getInstance().updateSceneLayer(nativePointer, this, layer);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setOffsetTag(OffsetTag offsetTag) {
        this.offsetTag = offsetTag;
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    @Override
    public boolean isSceneOverlayVisible() {
        return visible;
    }

    @Override
    public boolean needsRedraw() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handlesTouch() {
        // Touch is claimed only while visible and while yOffset is below the view height minus the
        // shadow. Example: height 56px and shadow 8px: yOffset 40 gives 40 < 48, true; yOffset 48
        // gives false.
        return visible && yOffset < ((View) bottomView).getHeight() - shadowHeightPx;
    }

    @Override
    public SceneOverlayLayer getUpdatedLayer(RectF viewport, RectF visibleViewport, ResourceManager resourceManager, float scrollingOffset) {
        boolean autoResizeInputView = ChromeFeatureList.sAutoResizeInputView.isEnabled();
        // Read from the Android view on each update, independent of the visible field set by
        // setVisible.
        boolean scrollingViewVisible = ((View) bottomView).getVisibility() == View.VISIBLE;

        // The y passed is the viewport height plus yOffset (viewport 800 and yOffset 20 give 820),
        // and the showShadow argument is true when sAutoResizeInputView is enabled or bottomView
        // is not VISIBLE.
        ScrollingBottomViewSceneLayerJni.getInstance().updateLayer(
            nativePointer,
            this,
            resourceManager,
            viewResourceId,
            shadowHeightPx,
            (float) (xOffset),
            viewport.height() + (float) (yOffset),
            autoResizeInputView || !scrollingViewVisible,
            offsetTag
        );

        // Returns itself, so the same object serves as the overlay and as its layer.
        return this;
    }

    /**
     * Calls into the native peer; the first argument of updateLayer and updateSceneLayer is the
     * pointer returned by init.
     */
    public interface Natives {
        long init(ScrollingBottomViewSceneLayer caller);
        void updateLayer(
            long nativeScrollingBottomViewSceneLayer,
            ScrollingBottomViewSceneLayer caller,
            ResourceManager resourceManager,
            int viewResourceId,
            int shadowHeightPx,
            float xOffset,
            float yOffset,
            boolean showShadow,
            OffsetTag offsetTag
        );
        void updateSceneLayer(long nativeScrollingBottomViewSceneLayer, ScrollingBottomViewSceneLayer caller, SceneLayer tree);
    }
}
