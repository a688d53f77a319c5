/*
 * Pushes bottom-controls model changes onto two renderings of the same controls: the Android view
 * tree under rootView and the composited ScrollingBottomViewSceneLayer. bindProperty dispatches on
 * the changed key and writes only what that key affects, reading sibling keys from the model when
 * a decision needs both.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.view.View;

import gen.base_module.R;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.input.OffsetTag;
import org.chromium.ui.modelutil.PropertyKey;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.resources.dynamics.DynamicResourceReadyOnceCallback;

@NullMarked
class BottomControlsViewBinder {
    public BottomControlsViewBinder() {}

    /**
     * Pairs the two targets that bindProperty writes to; sceneLayer is not final, so the layer
     * being bound can be replaced after construction.
     */
    public static class ViewHolder {
        public final ScrollingBottomViewResourceFrameLayout rootView;
        public ScrollingBottomViewSceneLayer sceneLayer;

        public ViewHolder(
                ScrollingBottomViewResourceFrameLayout rootView,
                ScrollingBottomViewSceneLayer sceneLayer) {
            this.rootView = rootView;
            this.sceneLayer = sceneLayer;
        }
    }

    public static void bindProperty(
            PropertyModel model, ViewHolder view, PropertyKey propertyKey) {
        if (propertyKey == BottomControlsProperties.BOTTOM_CONTROLS_CONTAINER_HEIGHT_PX) {
            View child = view.rootView.findViewById(R.id.bottom_container_slot);
            child.getLayoutParams().height =
                    model.get(BottomControlsProperties.BOTTOM_CONTROLS_CONTAINER_HEIGHT_PX);
            // Hidden first so the compositor does not keep drawing the bitmap captured at the old
            // slot height in the meantime.
            view.sceneLayer.setVisible(false);
            // Show the composited layer again once the resized view resource is ready.
            DynamicResourceReadyOnceCallback.onNext(
                    view.rootView.getResourceAdapter(),
                    resource -> {
                        // COMPOSITED_VIEW_VISIBLE is read when the callback fires, not when it is
                        // registered, so a visibility change made while waiting is respected.
                        view.sceneLayer.setVisible(
                                model.get(BottomControlsProperties.COMPOSITED_VIEW_VISIBLE));
                    });
        } else if (propertyKey == BottomControlsProperties.Y_OFFSET) {
            view.sceneLayer.setYOffset(model.get(BottomControlsProperties.Y_OFFSET));
        } else if (propertyKey == BottomControlsProperties.ANDROID_VIEW_TRANSLATE_Y) {
            view.rootView.setTranslationY(
                    model.get(BottomControlsProperties.ANDROID_VIEW_TRANSLATE_Y));
        } else if (propertyKey == BottomControlsProperties.ANDROID_VIEW_VISIBLE
                || propertyKey == BottomControlsProperties.COMPOSITED_VIEW_VISIBLE) {
            // Both visibility keys land here and re-read both flags, so each update applies the
            // full pair no matter which one changed.
            boolean controlsVisible = model.get(BottomControlsProperties.ANDROID_VIEW_VISIBLE);
            boolean contentVisible = model.get(BottomControlsProperties.COMPOSITED_VIEW_VISIBLE);
            // INVISIBLE rather than GONE, so rootView keeps its layout space and size.
            view.rootView.setVisibility(controlsVisible ? View.VISIBLE : View.INVISIBLE);
            view.sceneLayer.setVisible(contentVisible);
            // The cached capture is released only when neither rendering is visible; with
            // ANDROID_VIEW_VISIBLE false but COMPOSITED_VIEW_VISIBLE true, the layer still draws
            // from that bitmap, so it must stay.
            if (!controlsVisible && !contentVisible) {
                view.rootView.getResourceAdapter().dropCachedBitmap();
            }
        } else if (propertyKey == BottomControlsProperties.IS_OBSCURED) {
            // When obscured, the root and all its descendants are hidden from accessibility
            // services; otherwise the platform decides per view.
            view.rootView.setImportantForAccessibility(
                    model.get(BottomControlsProperties.IS_OBSCURED)
                            ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                            : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        } else if (propertyKey == BottomControlsProperties.OFFSET_TAG) {
            view.sceneLayer.setOffsetTag(
                    (OffsetTag) model.get(BottomControlsProperties.OFFSET_TAG));
        }
    }

    public static void bindSceneLayerProperty(
            PropertyModel model,
            ScrollingBottomViewSceneLayer sceneLayer,
            PropertyKey propertyKey) {}
}
