/*
 * Hosts the crop screen as a fragment inside a given container and exposes whether it is shown as
 * an observable flag that also gates back-press handling. show places a new crop fragment
 * synchronously, and loadImage then passes the bitmap, crop area and listener to whatever crop
 * fragment the container holds. The flag is recomputed after show, after loadImage and after each
 * back press, and a lifecycle callback updates it when a crop fragment detaches. Back presses are
 * forwarded to the fragment, which decides whether it consumed them.
 */
package com.naver.whale.imagecrop;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;

public class ImageCropManager implements BackPressHandler {

    public interface OnImageCropListener {
        void onCropFailed();

        void onCropped(Bitmap bitmap);

        void onCancel();
    }

    /**
     * True while the container holds a crop fragment; it is also returned from
     * getHandleBackPressChangedSupplier, so it tells the back-press system when this handler has
     * work.
     */
    @NonNull
    public final ObservableSupplierImpl<Boolean> cropVisibleSupplier = new ObservableSupplierImpl<>();
    public View mainContainer;
    @IdRes
    public int mainContainerId;
    public FragmentManager fragmentManager;
    public ObservableSupplier<BrowserControlsManager> browserControlsManagerSupplier;
    public Supplier<SnackbarManager> snackbarManagerSupplier;

    public ImageCropManager(FragmentManager fragmentManager, View mainContainer,
                            @IdRes int mainContainerId,
                            ObservableSupplier<BrowserControlsManager> browserControlsManagerSupplier,
                            Supplier<SnackbarManager> snackbarManagerSupplier) {
        this.mainContainer = mainContainer;
        this.fragmentManager = fragmentManager;
        this.mainContainerId = mainContainerId;
        this.browserControlsManagerSupplier = browserControlsManagerSupplier;
        this.snackbarManagerSupplier = snackbarManagerSupplier;
        // The false argument registers the callback non-recursively, so only fragments held
        // directly by this manager are observed.
        fragmentManager.registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        if (f instanceof ImageCropFragment) {
                            ImageCropFragment current = getCropFragment();
                            // During detach the container may still report the detaching fragment,
                            // so that fragment is excluded; the flag stays true only if a
                            // different crop fragment has already taken its place.
                            cropVisibleSupplier.set(current != null && current != f);
                        }
                    }
                }, false);
    }

    private void updateVisibleState() {
        cropVisibleSupplier.set(getCropFragment() != null);
    }

    /**
     * Returns whether the crop fragment consumed the press, and false when none is shown; the
     * finally block refreshes the flag even on the early return, so a press that closes the screen
     * also clears it.
     */
    private boolean onBackPressed() {
        try {
            ImageCropFragment fragment = getCropFragment();
            if (fragment == null) {
                return false;
            }
            return fragment.onBackPressed();
        } finally {
            updateVisibleState();
        }
    }

    public ObservableSupplier<BrowserControlsManager> getBrowserControlsManagerSupplier() {
        return browserControlsManagerSupplier;
    }

    @Nullable
    public final ImageCropFragment getCropFragment() {
        // Returns whatever fragment occupies the container only if it is a crop fragment; any
        // other fragment, or an empty container, gives null.
        Fragment fragment = fragmentManager.findFragmentById(mainContainerId);
        return fragment instanceof ImageCropFragment ? (ImageCropFragment) fragment : null;
    }

    public void show() {
        ImageCropFragment cropFragment = ImageCropFragment.newInstance();
        cropFragment.setSnackbarManager(snackbarManagerSupplier.get());

        mainContainer.setVisibility(View.VISIBLE);
        // Placed at once: loadImage, which callers make right after show, looks the fragment up.
        fragmentManager.beginTransaction()
                .replace(mainContainerId, cropFragment)
                .commitNow();

        updateVisibleState();
    }

    public void loadImage(@NonNull Bitmap originalBitmap, @NonNull Rect bestCropArea,
                          @NonNull OnImageCropListener listener) {
        ImageCropFragment fragment = getCropFragment();
        if (fragment != null) {
            // With no crop fragment in place, the image is dropped and the listener is never
            // called.
            fragment.loadImage(originalBitmap, bestCropArea, listener);
        }
        updateVisibleState();
    }

    // 0 when the back press was handled, 1 otherwise.
    @Override
    public int handleBackPress() {
        return !onBackPressed() ? 1 : 0;
    }

    @Override
    public ObservableSupplier<Boolean> getHandleBackPressChangedSupplier() {
        return cropVisibleSupplier;
    }
}
