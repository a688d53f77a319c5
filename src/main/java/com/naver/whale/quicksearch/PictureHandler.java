/*
 * Turns a photo from the shutter button into a smart lens search on the main thread: the JPEG is
 * decoded, rotated upright when wider than tall, shown, and passed to loadPicture for a search
 * without saving.
 */
package com.naver.whale.quicksearch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import org.chromium.base.ThreadUtils;

import java.util.concurrent.FutureTask;

class PictureHandler implements Camera.PictureCallback {

    private final CodeSearchActivity activity;

    public PictureHandler(final CodeSearchActivity activity) {
        this.activity = activity;
    }

    public Void handlePictureData(byte[] pictureData) throws Exception {
        Bitmap smartlensBitmap;

        Bitmap bitmap =
                BitmapFactory.decodeByteArray(pictureData, 0, pictureData.length);

        if (bitmap.getWidth() > bitmap.getHeight()) {
            // A landscape frame is rotated by the camera's rotation; portrait frames pass 0 and
            // are only downscaled.
            smartlensBitmap = CodeSearchActivity.rotateAndDownscale(bitmap, activity.barcodeView.getBarcodeView().getCameraInstance().getCameraRotation());
        } else {
            smartlensBitmap = CodeSearchActivity.rotateAndDownscale(bitmap, 0);
        }
        activity.showSelectedImage(smartlensBitmap);

        activity.loadPicture(
                null, smartlensBitmap,
                (360 - activity.orientation) % 360, true, false);

        return null;
    }

    @Override
    public void onPictureTaken(final byte[] data, Camera camera) {
        // barcodeView is null after onDestroy, so a late picture is dropped.
        if (activity.barcodeView == null) {
            return;
        }

        try {
            ThreadUtils.postOnUiThread(new FutureTask<Void>(() -> handlePictureData(data)));
        } catch (Exception e) {
        }
    }
}
