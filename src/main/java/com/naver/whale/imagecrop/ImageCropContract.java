/*
 * Declares the interfaces that split image cropping into a presenter, a view and a crop canvas,
 * plus the callbacks a canvas uses to report changes; the presenter gives the canvas its bitmap
 * and change listener, and relays canvas changes to the view.
 */
package com.naver.whale.imagecrop;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract for image crop.
 */
public interface ImageCropContract {

    interface OnCanvasChangedListener {
        void onCanvasChanged();
    }

    interface CropCanvasDelegate {
        void onCropChanged();
    }

    /**
     * The canvas holds the bitmap and crop area, and the presenter drives it through setImage,
     * getCroppedBitmap, onStop and destroy.
     */
    interface CropCanvas {
        void onStop();

        void destroy();

        /**
         * Sets the source bitmap and the initial crop area.
         */
        void setImage(Bitmap bitmap, @NonNull Rect bestCropArea);

        void setDelegate(CropCanvasDelegate delegate);

        /**
         * Returns the cropped image, or null if none is available.
         */
        @Nullable
        Bitmap getCroppedBitmap();

        void setOnCanvasChangedListener(OnCanvasChangedListener listener);
    }

    interface View {
        void onCropAreaChanged();

        boolean dismissView();
    }

    interface Presenter {
        void startCrop(@NonNull Bitmap originalImage, @NonNull Rect bestCropArea,
                       ImageCropManager.OnImageCropListener listener);

        void confirmCrop();

        void cancelCrop();

        void destroy();

        void onStop();
    }
}
