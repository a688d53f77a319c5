/*
 * Turns views and the current tab into bitmaps. Most helpers draw a view into an RGB_565 bitmap of
 * its current size and return null for a missing or zero-sized view. The reusing variants recycle
 * and reallocate the passed bitmap only when its size or config differ. captureTabSnapshot
 * composes a full-screen picture asynchronously from the tab's scaled content plus separately
 * captured top and bottom bars, and emits it through a Single.
 */
package com.naver.whale.taboverview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import gen.base_module.R;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.tab.Tab;

public final class SnapshotUtils {
    private SnapshotUtils() {
        throw new UnsupportedOperationException("Do not create instances!");
    }

    /**
     * Turns on the drawing cache, copies it, and restores the cache flag and layer type the view
     * had before. With doMeasure, the view is first re-measured at exactly its current size and
     * laid out again at its current position.
     */
    public static Bitmap captureDrawingCache(View view, boolean forceHwAcc, boolean doMeasure) {
        if (view == null) return null;

        // Get the current setting of the drawing cache
        boolean enabled = view.isDrawingCacheEnabled();
        int layerType = view.getLayerType();

        if (forceHwAcc) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        if (doMeasure) {
            // Force a measure so we get a bitmap of the correct size
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));

            int x = (int) view.getX();
            int y = (int) view.getY();

            view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
        }

        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);

        // createBitmap copies the cache, so the result stays valid after the cache setting is
        // restored.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());

        // Reverts to the previous setting
        view.setDrawingCacheEnabled(enabled);
        view.setLayerType(layerType, null);

        return bitmap;
    }

    public static Bitmap captureViewSnapshot(View view) {
        return captureView(view);
    }

    public static Single<Bitmap> captureTabSnapshot(ChromeTabbedActivity activity) {
        ViewGroup coordinator = activity.findViewById(R.id.coordinator);

        Tab currentTab = activity.getTabModelSelector().getCurrentTab();
        // With no current tab, this returns null instead of a Single.
        if (currentTab == null) return null;

        final SingleSubject<Bitmap> singleSubject = SingleSubject.create();

        // Native pages are captured directly from the coordinator, so the subject succeeds at
        // once.
        if (currentTab.isNativePage()) {
            singleSubject.onSuccess(captureViewSnapshot(coordinator));
            return singleSubject;
        }

        final int width = coordinator.getWidth();
        final int height = coordinator.getHeight();
        // RGB_565 has no alpha, and any area left undrawn below stays black.
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        BrowserControlsManager browserControlsManager = activity.getBrowserControlsManager();

        View toolbarHairline = browserControlsManager.p0();
        View bottomBar = browserControlsManager.m0();
        int sizeofTopBar = browserControlsManager.getTopControlsHeight();
        int sizeofBottomBar = browserControlsManager.getBottomControlsHeight();

        // If either bar view is missing, the capture ends through onError.
        if (toolbarHairline == null || bottomBar == null) {
            singleSubject.onError(new Throwable());
            return singleSubject;
        }

        boolean isHairlineVisible = toolbarHairline.getVisibility() == View.VISIBLE;
        boolean isBottomBarVisible = bottomBar.getVisibility() == View.VISIBLE;

        // Bars are captured synchronously, before the content request, and only when visible.
        Bitmap toolbarBitmap = isHairlineVisible ? captureViewSnapshot(toolbarHairline) : null;
        Bitmap bottomBb = isBottomBarVisible ? captureViewSnapshot(bottomBar) : null;

        currentTab.getWebContents().ht(0.5f, (tabBitmap, contentIsReady) -> {
            try {
                // 탭 이미지는 0.5 배율로 캡쳐되므로 원본 좌표에 배율을 곱해 srcRect 를 지정한다.
                Canvas canvas = new Canvas(bitmap);

                if (tabBitmap != null) {
                    float contentScale = 0.5f;
                    // For example, with width 1080, height 2000, a top bar of 150 and a bottom bar
                    // of 100, src = (0,0,540,875) is drawn into dest = (0,150,1080,1900), a 2×
                    // scale back to full size.
                    Rect src = new Rect(
                            0,
                            0,
                            (int) (contentScale * width),
                            (int) ((height - (sizeofTopBar + sizeofBottomBar)) * contentScale)
                    );

                    Rect dester = new Rect(0, sizeofTopBar, width, height - sizeofBottomBar);

                    canvas.drawBitmap(tabBitmap, src, dester, null);
                }

                if (isHairlineVisible) {
                    Rect rect = new Rect(0, 0, width, sizeofTopBar);
                    // The top sizeofTopBar rows of the bar capture are copied unscaled onto the
                    // top of the result.
                    canvas.drawBitmap(toolbarBitmap, rect, rect, null);
                }

                if (isBottomBarVisible) {
                    Rect src = new Rect(0, 0, width, sizeofBottomBar);

                    // The bottom bar is pinned to the last sizeofBottomBar rows, for example rows
                    // 1900 to 2000 in the example above.
                    Rect dest = new Rect(0, height - sizeofBottomBar, width, height);
                    canvas.drawBitmap(bottomBb, src, dest, null);
                }
            } finally {
                // Intermediate bitmaps are recycled whether or not drawing succeeded; only the
                // composed bitmap is handed on.
                if (tabBitmap != null) {
                    tabBitmap.recycle();
                }

                if (toolbarBitmap != null) {
                    toolbarBitmap.recycle();
                }

                if (bottomBb != null) {
                    bottomBb.recycle();
                }
            }

            singleSubject.onSuccess(bitmap);
        });

        return singleSubject;
    }

    public static Bitmap captureView(View view) {
        return captureViewWithConfig(view, Bitmap.Config.RGB_565);
    }

    public static Bitmap captureViewWithConfig(View view, Bitmap.Config config) {
        // A zero width or height would make createBitmap throw, hence the early null.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) return null;
        Bitmap captured = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        Canvas canvas = new Canvas(captured);
        // draw renders the view at its current layout; no measure or layout is forced here.
        view.draw(canvas);

        return captured;
    }

    public static Bitmap captureViewReusing(View view, Bitmap bitmap) {
        return captureViewReusingWithConfig(view, bitmap, Bitmap.Config.RGB_565);
    }

    public static Bitmap captureViewReusingWithConfig(View view, Bitmap bitmap, Bitmap.Config config) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) return null;

        // The caller's bitmap is reused only when it matches the view size and config; otherwise
        // it is recycled. Callers must therefore keep the returned bitmap and drop the one they
        // passed.
        if (bitmap == null
                || bitmap.getWidth() != view.getWidth()
                || bitmap.getHeight() != view.getHeight()
                || bitmap.getConfig() != config) {
            if (bitmap != null) {
                bitmap.recycle();
            }

            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        }

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }
}
