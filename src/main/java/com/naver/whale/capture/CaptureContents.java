/*
 * Captures a tab as a Bitmap and saves bitmaps as JPEG files. A Whale new-tab page is drawn from
 * its own view on the calling thread and handed to the callback at once. Other pages are requested
 * from the tab's WebContents, either with the caller's callback or with a wrapper that crops the
 * result first. Each capture method returns false without calling the callback when a check fails,
 * and true once a bitmap was delivered or requested. writeBitmap recycles the bitmap it wrote,
 * while saveToPictures leaves it to the caller.
 */
package com.naver.whale.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.naver.whale.taboverview.SnapshotUtils;

import gen.base_module.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.tab.SadTab;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.ui.native_page.NativePage;
import org.chromium.content_public.browser.ContentBitmapCallback;

public class CaptureContents {
    public static final String TAG = "CaptureContents";

    /**
     * Used for browser-control sizes, the compositor holder, the package name and resources; the
     * paths that need a ChromeActivity return false, null or 0 when it is anything else.
     */
    public Context context;

    public CaptureContents(Context context) {
        this.context = context;
    }

    public boolean captureTab(Tab tab, ContentBitmapCallback callback) {
        if (tab == null) return false;

        // A new-tab page is captured synchronously from its content view, so the callback has
        // already run when this returns true.
        if (tab.getNativePage() instanceof NewTabPageWhale) {
            View contentView = ((NewTabPageWhale) tab.getNativePage()).getNtpContentView();
            if (contentView == null) return false;

            Bitmap bitmap = SnapshotUtils.captureView(contentView);
            callback.a(bitmap, 0);
        } else {
            // A tab for which SadTab.Z2 holds is refused unless its URL is a new-tab URL.
            if (SadTab.Z2(tab)
                    && !NewTabPageWhale.isNewTabUrl(tab.getUrl().getSpec())) return false;

            // All checks come before the request, so a false return never leaves a callback
            // pending.
            if (tab.getWebContents() == null || !(context instanceof ChromeActivity)) return false;
            CompositorViewHolder cvh = ((ChromeActivity) context).getCompositorViewHolderSupplier().get();
            if (cvh == null) return false;
            tab.getWebContents().ht(0.f, callback);
        }

        return true;
    }

    public boolean captureVisibleTab(Tab tab, final boolean isWholeScreen, float scale,
            ContentBitmapCallback callback) {
        if (tab == null) return false;

        // New-tab pages go through createTabBitmap with the given scale, which can hand null to
        // the callback when the view is unmeasured, the context is not a ChromeActivity, or memory
        // runs out.
        if (tab.getNativePage() instanceof NewTabPageWhale) {
            Bitmap bitmap = createTabBitmap(tab, scale);
            callback.a(bitmap, 0);
        } else {
            if (SadTab.Z2(tab)
                    && !NewTabPageWhale.isNewTabUrl(tab.getUrl().getSpec())) return false;

            if (tab.getWebContents() == null) return false;

            // The whole-screen request needs no ChromeActivity and passes the caller's callback
            // straight through, without the crop below; scale is used only by the new-tab path
            // above.
            if (isWholeScreen) {
                tab.getWebContents().PH(callback);
            } else if (context instanceof ChromeActivity) {
                BrowserControlsManager browserControlsManager = ((ChromeActivity) context).getBrowserControlsManager();
                View topControl = browserControlsManager.p0();
                View bottomControl = browserControlsManager.m0();
                int topPadding = browserControlsManager.getTopControlsHeight();
                int bottomPadding = browserControlsManager.getBottomControlsHeight();
                if (topControl == null || bottomControl == null) return false;

                // Visibility and heights are read now, before the asynchronous request, so the
                // crop reflects the controls as they were when the capture was asked for.
                boolean isShowTopControl = topControl.getVisibility() == View.VISIBLE;
                boolean isShowBottomControl = bottomControl.getVisibility() == View.VISIBLE;
                tab.getWebContents().ht(0.f, (bitmap, response) -> {
                    // Cut the height of the visible browser controls off the bottom.
                    int bottomMargin = 0;
                    if (isShowTopControl) bottomMargin += topPadding;
                    if (isShowBottomControl) bottomMargin += bottomPadding;

                    if (callback != null) {
                        // Example: a 1080x2000 result with both controls visible at 168 and 132 px
                        // becomes 1080x1700. A null bitmap is passed on as null together with its
                        // response.
                        callback.a(bitmap == null ? null : Bitmap.createBitmap(bitmap, 0, 0,
                                bitmap.getWidth(), bitmap.getHeight() - bottomMargin), response);
                    }
                });
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Draws the native page's view into a new ARGB_8888 bitmap scaled by scale, leaving out
     * topControlsOffset rows at the top and toolbarOffset rows at the bottom. Example: a 1080x2000
     * view with offset 0, toolbar offset 162 and scale 0.5 gives 540x919, since (2000 - 162) * 0.5
     * = 919; both sizes are truncated by the int cast. Returns null for a missing page or view, an
     * unmeasured view, a non-ChromeActivity context, a missing compositor holder, or an
     * out-of-memory allocation.
     */
    public Bitmap createTabBitmap(Tab tab, float scale) {
        NativePage nativePage = tab.getNativePage();
        if (nativePage == null) return null;
        View contentView = nativePage.getView();
        if (contentView == null || contentView.getMeasuredWidth() == 0
                || contentView.getMeasuredHeight() == 0
                || !(context instanceof ChromeActivity)) {
            return null;
        }

        CompositorViewHolder cvh = ((ChromeActivity) context).getCompositorViewHolderSupplier().get();
        BrowserControlsManager browserControlsManager =
                ((ChromeActivity) context).getBrowserControlsManager();
        if (cvh == null) return null;

        // Top Controls don't need to be on the captured bitmap.
        float topControlsOffset = 0;
        if (browserControlsManager != null) {
            topControlsOffset = browserControlsManager.getTopControlOffset();
        }

        float toolbarOffset = getToolbarOffset();
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap((int) (contentView.getMeasuredWidth() * scale),
                    (int) ((contentView.getMeasuredHeight() - topControlsOffset - toolbarOffset) * scale),
                    Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            return null;
        }

        Canvas canvas = new Canvas(bitmap);
        // Scaling before translating means the translation is in unscaled view pixels, so the view
        // moves up by exactly topControlsOffset before it is scaled.
        canvas.scale(scale, scale);
        canvas.translate(0, -topControlsOffset);
        contentView.draw(canvas);

        return bitmap;
    }

    /**
     * The rectangle is passed on unchanged; true means only that the request was handed to
     * WebContents.
     */
    public boolean captureTabArea(Tab tab, int x, int y, int width, int height,
            ContentBitmapCallback callback) {
        if (tab == null || tab.getWebContents() == null) return false;

        tab.getWebContents().Zg(x, y, width, height, callback);

        return true;
    }

    /**
     * Used by getUriForPath; it has to match a FileProvider authority declared for this package,
     * or FileProvider.getUriForFile throws.
     */
    public String getFileProviderAuthority() {
        return context.getPackageName() + ".FileProvider";
    }

    /**
     * Top controls height minus the toolbar shadow height rounded up to whole pixels. For example,
     * 168 px and a 5.25 px shadow rounded to 6 give 162. Returns 0 when the context is not a
     * ChromeActivity.
     */
    public final float getToolbarOffset() {
        float toolbarOffset = 0;
        if (context instanceof ChromeActivity) {
            toolbarOffset = ((ChromeActivity) context).getBrowserControlsManager().getTopControlsHeight()
                    - (int) Math.ceil(
                            context.getResources().getDimension(R.dimen.toolbar_shadow_height));
        }

        return toolbarOffset;
    }

    public boolean saveBitmap(String dirPath, String fileName, Bitmap bitmap) {
        return writeBitmap(dirPath, fileName, bitmap);
    }

    /**
     * Resizes, with filtering, only when the size differs. When a scaled copy is made, that copy
     * is what gets written and recycled, and the caller's original is left as is. A null bitmap
     * reaches writeBitmap, which then returns false.
     */
    public boolean saveScaledBitmap(String dirPath, String fileName, Bitmap bitmap, int width,
            int height) {
        if (bitmap != null && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return writeBitmap(dirPath, fileName, bitmap);
    }

    public Uri getUriForPath(String path) {
        return FileProvider.getUriForFile(context, getFileProviderAuthority(), new File(path));
    }

    /**
     * The path is dirPath and fileName joined with nothing between, so "/data/caps/" and "a.jpg"
     * give "/data/caps/a.jpg" and dirPath needs its trailing separator. Writes JPEG at quality 80
     * and then recycles the bitmap, so the caller must not draw it again. Any exception, including
     * a directory that could not be made surfacing as FileNotFoundException, is printed and
     * returns false, and in that case the bitmap is not recycled.
     */
    public final boolean writeBitmap(String dirPath, String fileName, Bitmap bitmap) {
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) dir.mkdirs();

            String filePath = String.format(Locale.getDefault(), "%s%s", dirPath, fileName);
            try (OutputStream fo = new FileOutputStream(filePath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fo);
            }
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Writes to a fresh path under the public Pictures/Whale directory at JPEG quality 80 and
     * returns that file, or null when the directory can't be made or writing fails. Unlike
     * writeBitmap, it does not recycle the bitmap.
     */
    public File saveToPictures(Bitmap bitmap) {
        String file = getCaptureFilePath();
        File target = new File(file);
        File directory = target.getParentFile();
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }

        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return target;
    }

    /**
     * The name is whale_capture_ plus the current time in milliseconds plus .jpeg, under a
     * directory part ending in "/Whale/", which is the folder saveToPictures creates. Two calls in
     * the same millisecond produce the same path.
     */
    public static String getCaptureFilePath() {
        String filename = String.format(Locale.getDefault(), "%s%s", Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "/Whale/");

        filename += String.format(Locale.getDefault(), "%s%d%s", "whale_capture_",
                System.currentTimeMillis(), ".jpeg");

        return filename;
    }
}
