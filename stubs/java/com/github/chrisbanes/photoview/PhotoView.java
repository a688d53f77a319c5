// Stand-in for PhotoView (com.github.chrisbanes.photoview, served only by JitPack, which this build
// can't reach): an image view that zooms the photo by pinching, between 1 and its maximum scale, and
// tells a tap on the photo. Only the members the project calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mTapDetector;
    private float mScale = 1f;
    private float mMaxScale = 3f;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mScaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = Math.max(1f, Math.min(mMaxScale, mScale * detector.getScaleFactor()));
                        float factor = scale / mScale;
                        mScale = scale;
                        mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        if (mScale == 1f) mMatrix.reset();
                        setImageMatrix(displayMatrix());
                        return true;
                    }
                });
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (mPhotoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    mPhotoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                }
                return true;
            }
        });
    }

    /** The fitted photo's matrix, then the user's zoom. */
    private Matrix displayMatrix() {
        Matrix m = new Matrix();
        if (getDrawable() != null && getWidth() > 0) {
            m.setRectToRect(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        m.postConcat(mMatrix);
        return m;
    }

    /** Where the photo is drawn in the view; null without a photo. */
    public RectF getDisplayRect() {
        if (getDrawable() == null) return null;
        RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        if (getScaleType() == ScaleType.MATRIX) {
            displayMatrix().mapRect(rect);
        } else {
            getImageMatrix().mapRect(rect);
        }
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mTapDetector.onTouchEvent(event);
        if (mScale != 1f && getScaleType() != ScaleType.MATRIX) {
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(displayMatrix());
        } else if (mScale == 1f && getScaleType() == ScaleType.MATRIX) {
            setScaleType(ScaleType.FIT_CENTER);
        }
        return true;
    }

    public float getScale() {
        return mScale;
    }

    public void setMaximumScale(float maximumScale) {
        mMaxScale = maximumScale;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }
}
