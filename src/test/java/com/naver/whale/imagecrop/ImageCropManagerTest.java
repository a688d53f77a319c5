package com.naver.whale.imagecrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.ViewIds;

/** The capture's crop screen: an image is shown, its crop area dragged, and the crop handed back. */
@RunWith(RobolectricTestRunner.class)
public class ImageCropManagerTest {
    private final StringBuilder mHeard = new StringBuilder();
    private Bitmap mCropped;
    private ImageCropManager mManager;

    private final ImageCropManager.OnImageCropListener mListener =
            new ImageCropManager.OnImageCropListener() {
                @Override
                public void onCropFailed() {
                    mHeard.append("failed;");
                }

                @Override
                public void onCropped(Bitmap bitmap) {
                    mCropped = bitmap;
                    mHeard.append("cropped;");
                }

                @Override
                public void onCancel() {
                    mHeard.append("cancel;");
                }
            };

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(ViewIds.whale_image_crop_fragment);
        activity.setContentView(container);
        mManager = new ImageCropManager(activity.getSupportFragmentManager(), container,
                ViewIds.whale_image_crop_fragment, new ObservableSupplierImpl<>(),
                SnackbarManager::new);
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        mManager.show();
        mManager.loadImage(image, new Rect(0, 0, 200, 100), mListener);
        // A frame lays the canvas out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void touch(ImageCropCanvas canvas, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        canvas.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragLeftEdgeThenSave_handsBackTheRightHalf() {
        ImageCropFragment fragment = mManager.getCropFragment();
        assertNotNull(fragment);
        assertTrue(mManager.cropVisibleSupplier.get());
        ImageCropCanvas canvas = fragment.getView().findViewById(ViewIds.image_crop_canvas);
        assertFalse(fragment.resetButton.isEnabled());

        // The left edge is dragged right to the image's middle.
        Rect crop = new Rect(canvas.cropRect);
        float y = crop.centerY();
        touch(canvas, MotionEvent.ACTION_DOWN, crop.left, y);
        touch(canvas, MotionEvent.ACTION_MOVE, crop.centerX(), y);
        touch(canvas, MotionEvent.ACTION_UP, crop.centerX(), y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(fragment.resetButton.isEnabled());

        fragment.getView().findViewById(ViewIds.image_crop_save).performClick();
        assertEquals("cropped;", mHeard.toString());
        assertEquals(100, mCropped.getWidth(), 2);
        assertEquals(100, mCropped.getHeight(), 2);
        // The crop screen is gone, and with it the back-press handling.
        assertNull(mManager.getCropFragment());
    }

    @Test
    public void back_cancelsTheCropAndCloses() {
        assertEquals(0, mManager.handleBackPress());
        assertEquals("cancel;", mHeard.toString());
        assertNull(mManager.getCropFragment());
        assertFalse(mManager.cropVisibleSupplier.get());
        // With no crop screen, back is left to others.
        assertEquals(1, mManager.handleBackPress());
    }
}
