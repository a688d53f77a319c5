/*
 * Connects a crop canvas to a crop view and reports the result to the caller's listener: startCrop
 * stores the listener and loads the canvas, canvas changes are forwarded to the view, and
 * confirmCrop or cancelCrop reports the outcome. destroy releases the canvas and must be the last
 * call, since the other methods dereference it.
 */
package com.naver.whale.imagecrop;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.annotation.Nonnull;

public class ImageCropPresenter implements ImageCropContract.Presenter {
    @Nullable
    public ImageCropManager.OnImageCropListener listener;
    public ImageCropContract.View view;
    public ImageCropContract.CropCanvas cropCanvas;
    public ImageCropContract.OnCanvasChangedListener canvasChangedListener;

    public ImageCropPresenter(ImageCropContract.View view, ImageCropContract.CropCanvas cropCanvas) {
        this.view = view;
        this.cropCanvas = cropCanvas;
        // Created once, so every startCrop registers the same listener instance.
        canvasChangedListener = ImageCropPresenter.this::onCanvasChangedInternal;
    }

    @Override
    public void confirmCrop() {
        Bitmap bitmap = cropCanvas.getCroppedBitmap();
        if (listener != null) {
            if (bitmap == null) {
                listener.onCropFailed();
            } else {
                listener.onCropped(bitmap);
            }
        }
        // The view is dismissed after confirming even when no listener is set or the crop failed;
        // cancelCrop leaves dismissal to its caller.
        view.dismissView();
    }

    @Override
    public void cancelCrop() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void startCrop(@Nonnull Bitmap originalImage, @NonNull Rect bestCropArea,
                          ImageCropManager.OnImageCropListener listener) {
        this.listener = listener;
        cropCanvas.setImage(originalImage, bestCropArea);
        cropCanvas.setOnCanvasChangedListener(canvasChangedListener);
    }

    @Override
    public void destroy() {
        this.listener = null;
        cropCanvas.destroy();
        cropCanvas =  null;
    }

    public final void onCanvasChangedInternal() {
        view.onCropAreaChanged();
    }

    @Override
    public void onStop() {
        cropCanvas.onStop();
    }
}
