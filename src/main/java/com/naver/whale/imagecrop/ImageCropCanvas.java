/*
 * A zoomable image-cropping view. The image is kept as PNG bytes behind a BitmapRegionDecoder, and
 * on each draw only the visible part is decoded, at a power-of-two sample size. The state is held
 * in view pixels: scale and focusX/focusY (the image centre on screen) give boundsRect through
 * applyZoom, and cropRect is the user's crop area. Edge drags keep cropRect inside boundsRect,
 * while zooming out and panning keep boundsRect covering cropRect. setImage must come first;
 * initLayout fits the chosen area and runs again from onSizeChanged, touches resize the crop or
 * pan the image, and getCroppedBitmap maps cropRect back to image pixels.
 */
package com.naver.whale.imagecrop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.log.WLog;

import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import unnamed.ContextMenuColors;
import unnamed.DrawableRes;
import unnamed.StringRes;

public class ImageCropCanvas extends View implements ImageCropContract.CropCanvas {
    public static final int DEFAULT_STATE = 0;

    /** Told when the crop area changes (the presenter, which passes it to the view). */
    public ImageCropContract.OnCanvasChangedListener canvasChangedListener;

    /**
     * Gets onCropChanged on every touch-down and on every crop reset, through setHandlesEnabled.
     */
    public ImageCropContract.CropCanvasDelegate delegate;

    /**
     * Reads parts of imageBytes on demand; null when there is no image or creation failed, which
     * makes hasImage false and stops layout, drawing of the image and cropping.
     */
    public BitmapRegionDecoder regionDecoder;

    /**
     * PNG encoding of the current image, read by regionDecoder; released in destroy.
     */
    public byte[] imageBytes;

    /**
     * Area of the image, in image pixels, that initLayout centres and scales to 80% of the view's
     * limiting dimension.
     */
    public Rect baseRect;

    /**
     * Cached decoded part of the image, shrunk by regionSampleSize, covering regionRect; reused
     * across draws until the visible part leaves it or the sample size changes.
     */
    public Bitmap regionBitmap;

    /**
     * Image-pixel area held by regionBitmap; empty when nothing is cached, so its contains check
     * forces a decode.
     */
    public final Rect regionRect = new Rect();

    /**
     * Screen rectangle that regionBitmap is stretched into, reused on each draw to avoid
     * allocation.
     */
    public final Rect drawRect = new Rect();

    /**
     * inSampleSize of regionBitmap; 0 means nothing is cached, which never equals a computed size
     * of at least 1.
     */
    public int regionSampleSize = 0;

    /**
     * Crop area in view pixels; null until initLayout has run with an image and a non-zero size,
     * and touches are ignored while it is null.
     */
    public Rect cropRect;

    /**
     * Where the whole image lies in view pixels at the current zoom; it may extend past the view
     * and always has width imageWidth * scale, within rounding.
     */
    public final Rect boundsRect = new Rect();

    public int imageHeight;

    public int imageWidth;

    /**
     * View pixels per image pixel; for example 0.25 means a 4000-pixel-wide image spans 1000 view
     * pixels.
     */
    public float scale;

    /**
     * Screen x of the image centre; applyZoom builds boundsRect around it.
     */
    public float focusX;

    public float focusY;

    /**
     * Pointer position at the previous event of the gesture, so each move applies only the step
     * since then; -1 between gestures.
     */
    public float touchDownX = -1;

    public float touchDownY = -1;

    /**
     * True when the last move changed a crop edge; a release then re-fits the crop. Panning the
     * image leaves it false.
     */
    public boolean dragging;

    /**
     * Set by resetCropRect and cleared at the next touch-down, so a size change before then runs
     * the reset again.
     */
    public boolean resetPending;

    /**
     * White 5-pixel lines drawn along the four crop edges.
     */
    public final Paint borderPaint;

    /**
     * DST_OUT paint whose default opaque black colour fully erases the overlay where it draws,
     * leaving a clear hole over the crop area.
     */
    public final Paint clearPaint;

    public Canvas overlayCanvas;

    /**
     * View-sized layer darkening everything outside the crop area; created in initLayout at the
     * measured size.
     */
    public Bitmap overlayBitmap;

    public final int overlayColor;
    /**
     * Four handle images, drawn in onDraw into the cornerRects entry with the same index.
     */
    public Bitmap[] cornerBitmaps;

    /**
     * Corner rectangles in the order top-left, top-right, bottom-left, bottom-right, which differs
     * from the handle numbers used by onTouchEvent.
     */
    public Rect[] cornerRects;

    /**
     * Animation run by animateToCrop; cancelled before a new one starts so that two animations
     * never write cropRect at once.
     */
    public ValueAnimator zoomAnimator;

    /**
     * Handle chosen at touch-down, numbered as listed in onTouchEvent; -1 when no handle is held.
     */
    public int activeHandle = -1;

    /**
     * Colour filling the whole view behind the image on every draw.
     */
    public final int dimColor;

    /** The fragment that shows this canvas. */
    public ImageCropFragment fragment;

    /**
     * Fed every touch event; each pinch step zooms through applyZoom, which keeps the image
     * covering the crop when zooming out.
     */
    public final ScaleGestureDetector scaleDetector;

    /**
     * View size used by the last layout; code that finds 0 here takes the measured size instead.
     */
    public int viewWidth, viewHeight;

    /**
     * Loads the four corner images and sets up paints and the pinch detector; no image is held
     * until setImage.
     */
    public ImageCropCanvas(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0, 0);
        cornerBitmaps = new Bitmap[4];
        cornerRects = new Rect[]{new Rect(), new Rect(),
                new Rect(), new Rect()};
        cornerBitmaps[0] =
            BitmapFactory.decodeResource(getResources(), DrawableRes.ic_capture_crop_01);
        cornerBitmaps[1] =
            BitmapFactory.decodeResource(getResources(), DrawableRes.ic_capture_crop_02);
        cornerBitmaps[2] =
            BitmapFactory.decodeResource(getResources(), DrawableRes.ic_capture_crop_03);
        cornerBitmaps[3] =
            BitmapFactory.decodeResource(getResources(), DrawableRes.ic_capture_crop_04);
        borderPaint = new Paint();
        borderPaint.setColor(getContext().getColor(ContextMenuColors.white));
        borderPaint.setStrokeWidth(5);
        borderPaint.setStrokeCap(Paint.Cap.SQUARE);
        dimColor = getContext().getColor(ContextMenuColors.black_alpha_40);
        // Alpha 178 of 255 black, drawn outside the crop area over the dim background.
        overlayColor = Color.argb(178, 0, 0, 0);
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // A pinch zooms the image about the view's centre.
        scaleDetector = new ScaleGestureDetector(getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        applyZoom(detector.getScaleFactor());
                        invalidate();
                        return true;
                    }
                });
    }

    /**
     * Takes the image to crop: it is kept encoded and decoded region by region as it is shown.
     * bestCropArea (image pixels) is the part the first layout fits to the view.
     */
    @Override
    public void setImage(Bitmap bitmap, @NonNull Rect bestCropArea) {
        // Releases any previous decoder, cached region and running animation before the new image
        // replaces them.
        destroy();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect and the decoded regions match the
        // source pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        imageBytes = out.toByteArray();
        try {
            regionDecoder = BitmapRegionDecoder.newInstance(imageBytes, 0, imageBytes.length, false);
        } catch (IOException e) {
            // With no decoder, hasImage stays false: initLayout returns early, cropRect stays null
            // and the view draws only its dim colour.
            Log.w("cr_ImageCropCanvas", "newInstance failed", e);
            regionDecoder = null;
        }
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        baseRect = new Rect(bestCropArea);
        // Cleared so that initLayout builds a fresh crop area over the new image bounds.
        cropRect = null;
        // Before the first measure the size is 0 and initLayout returns; onSizeChanged then
        // performs the layout.
        initLayout(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    @Override
    public void setDelegate(ImageCropContract.CropCanvasDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setOnCanvasChangedListener(ImageCropContract.OnCanvasChangedListener listener) {
        this.canvasChangedListener = listener;
    }

    /** The part of the image inside the crop area, at full resolution; null when there is none. */
    @Nullable
    @Override
    public Bitmap getCroppedBitmap() {
        // Null when there is no image, no crop area, or the mapped area is empty after clamping to
        // the image.
        Rect area = getVisibleCropRect();
        if (area == null) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Unlike the on-screen preview, which uses RGB_565, the result keeps full colour and
        // alpha.
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try {
            return regionDecoder.decodeRegion(area, opts);
        } catch (RuntimeException | OutOfMemoryError e) {
            Log.w("cr_ImageCropCanvas", "decodeRegion failed", e);
            return null;
        }
    }

    @Override
    public void onStop() {
        // end() jumps the animation to its final frame, so the crop and image are left at their
        // target positions.
        if (zoomAnimator != null && zoomAnimator.isRunning()) {
            zoomAnimator.end();
        }
    }

    /** Lets go of the image: the animation, the decoder and the decoded bitmaps. */
    @Override
    public void destroy() {
        // cancel() stops the animation where it is, without moving it to its end values.
        if (zoomAnimator != null && zoomAnimator.isRunning()) {
            zoomAnimator.cancel();
        }
        if (regionDecoder != null) {
            regionDecoder.recycle();
            regionDecoder = null;
        }
        clearRegionBitmap();
        imageBytes = null;
    }

    /**
     * True when p lies within 50 pixels of rc, inclusive; for example p 120 and rc 100 give 170 >=
     * 100 and 70 <= 100, so true.
     */
    public static boolean isNearEdge(final float p, final float rc) {
        return p + 50 >= rc && p - 50 <= rc;
    }

    /**
     * Drops the cached region and resets its area and sample size so the next draw decodes again.
     */
    public final void clearRegionBitmap() {
        if (regionBitmap != null) {
            regionBitmap.recycle();
            regionBitmap = null;
        }
        regionRect.setEmpty();
        regionSampleSize = 0;
    }

    /**
     * Maps cropRect from view pixels to image pixels through boundsRect, clamping the result to
     * the image.
     */
    public final Rect getVisibleCropRect() {
        if (boundsRect != null && cropRect != null && hasImage()) {
            if (boundsRect.height() == 0 || boundsRect.width() == 0) {
                return null;
            }
            // Puts left before right and top before bottom so the widths and heights below are not
            // negative.
            cropRect.sort();
            // For example, image 2000x1000 in bounds (100,100,1100,600) gives both ratios 2, and
            // crop (300,200,700,400) maps to Rect(400,200,1200,600).
            final double ra = imageHeight / (double) (boundsRect.height());
            final double ri = imageWidth / (double) (boundsRect.width());
            int top = (int) (ra * (cropRect.top - boundsRect.top));
            int left = (int) (ri * (cropRect.left - boundsRect.left));
            int height = (int) (ra * cropRect.height());
            int width = (int) (ri * cropRect.width());
            if (top < 0) {
                top = 0;
            }
            if (left < 0) {
                left = 0;
            }
            if (top + height > imageHeight) {
                height = imageHeight - top;
            }
            if (left + width > imageWidth) {
                width = imageWidth - left;
            }
            if (top > imageHeight || left > imageWidth || height <= 0 || width <= 0) {
                return null;
            }
            return new Rect(left, top, left + width, top + height);
        } else {
            return null;
        }
    }

    public final boolean hasImage() {
        return regionDecoder != null && imageWidth > 0 && imageHeight > 0;
    }

    /**
     * Takes the view size, scales baseRect to fit, centres it, and resets the crop area to the
     * whole image bounds.
     */
    public final void initLayout(final int unSnapW, final int unSnapH) {
        if (!hasImage()) {
            return;
        }
        if (imageWidth == 0 || imageHeight == 0) {
            return;
        }
        if (unSnapW == 0 || unSnapH == 0) {
            return;
        }
        // Recreated on each layout so the overlay matches the current measured view size.
        overlayBitmap =
            Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(overlayBitmap);
        overlayCanvas.drawColor(Color.argb(70, 0, 0, 0));
        if (baseRect == null) {
            baseRect = new Rect(boundsRect);
        }
        viewWidth = unSnapW;
        viewHeight = unSnapH;
        // Compares aspect ratios to find the limiting side. For example, view 1000x800 (1.25) and
        // baseRect 400x200 (2.0) make width the limit, giving scale 1000 * 0.8 / 400 = 2.
        if ((float) baseRect.width() / baseRect.height() > (float) unSnapW / unSnapH) {
            scale = unSnapW * 0.8f / baseRect.width();
        } else {
            scale = unSnapH * 0.8f / baseRect.height();
        }
        // Places baseRect's centre at the view centre. For example, image width 1000, baseRect
        // centre x 300 and scale 2 give focusX 500 + (500 - 300) * 2 = 900.
        focusX = unSnapW / 2f + (imageWidth / 2f - baseRect.centerX()) * scale;
        focusY = unSnapH / 2f + (imageHeight / 2f - baseRect.centerY()) * scale;
        // A factor of 1 only rebuilds boundsRect from the new scale and focus; the crop clamping
        // in applyZoom applies only when zooming out.
        applyZoom(1f);
        // Set after applyZoom, so the clamping there cannot refer to an earlier crop area.
        cropRect = new Rect(boundsRect);
    }

    /**
     * Animates the crop area to 80% of the view's limiting side, centred, and scales and moves the
     * image with it by the same factor.
     */
    public final void animateToCrop() {
        if (cropRect == null || !hasImage()) {
            return;
        }

        if (viewWidth == 0) {
            viewWidth = getMeasuredWidth();
        }
        if (viewHeight == 0) {
            viewHeight = getMeasuredHeight();
        }

        // Start edges are captured so each frame interpolates from fixed values rather than from
        // the rectangle it is changing.
        final float[] startCrop = {cropRect.left, cropRect.top,
                cropRect.right, cropRect.bottom};
        final float[] startBounds = {boundsRect.left, boundsRect.top,
                boundsRect.right, boundsRect.bottom};
        final float w2 = viewWidth / 2f;
        final float h2 = viewHeight / 2f;
        final float ratio = cropRect.width() / (float) (cropRect.height());
        float s;
        float bw;
        float bh;
        // For example, view 1000x800 and crop 200x100 (ratio 2 > 1.25) give bw 800, s 4 and bh
        // 400, so the crop ends at (100,200,900,600).
        if (ratio > (float) viewWidth / viewHeight) {
            bw = viewWidth * 0.8f;
            s = bw / cropRect.width();
            bh = cropRect.height() * s;
        } else {
            bh = viewHeight * 0.8f;
            s = bh / cropRect.height();
            bw = cropRect.width() * s;
        }
        final float endCenterX = w2 - cropRect.centerX();
        final float endCenterY = h2 - cropRect.centerY();
        // Stored as offsets from the start edges (end minus start), so a frame at fraction f sits
        // at start + offset * f.
        final float[] endCrop = {w2 - bw / 2 - cropRect.left,
                h2 - bh / 2 - cropRect.top,
                w2 + bw / 2 - cropRect.right, h2 + bh / 2 - cropRect.bottom};
        // Shifts the image so the crop centre reaches the view centre, then scales about that
        // centre by s. With the crop above, an image centre x of 450 ends at (450 + 100 - 500) * 4
        // + 500 = 700.
        final float imageCenterX = (boundsRect.centerX() + endCenterX - w2) * s + w2;
        final float imageCenterY = (boundsRect.centerY() + endCenterY - h2) * s + h2;
        final float iw = boundsRect.width() * s;
        final float ih = boundsRect.height() * s;
        final float[] endBounds = {imageCenterX - iw / 2 - boundsRect.left,
                imageCenterY - ih / 2 - boundsRect.top,
                imageCenterX + iw / 2 - boundsRect.right,
                imageCenterY + ih / 2 - boundsRect.bottom};
        if (zoomAnimator != null && zoomAnimator.isRunning()) {
            zoomAnimator.cancel();
        }
        zoomAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Each frame moves the crop and image edges by that fraction of their offsets; the scale
        // and focus follow the image's bounds.
        zoomAnimator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            cropRect.set(Math.round(startCrop[0] + endCrop[0] * f),
                    Math.round(startCrop[1] + endCrop[1] * f),
                    Math.round(startCrop[2] + endCrop[2] * f),
                    Math.round(startCrop[3] + endCrop[3] * f));
            boundsRect.set(Math.round(startBounds[0] + endBounds[0] * f),
                    Math.round(startBounds[1] + endBounds[1] * f),
                    Math.round(startBounds[2] + endBounds[2] * f),
                    Math.round(startBounds[3] + endBounds[3] * f));
            // Scale and focus are recomputed from the rounded bounds, so later zooms and pans
            // start from what is drawn.
            scale = boundsRect.width() / (float) imageWidth;
            focusX = boundsRect.centerX();
            focusY = boundsRect.centerY();
            invalidate();
        });
        zoomAnimator.setDuration(200L);
        zoomAnimator.start();
    }

    /**
     * Clears resetPending and tells the listener and the delegate that the crop area changed.
     */
    public final void setHandlesEnabled(){
        // Touch-down calls this too, so any touch cancels a pending reset.
        resetPending = false;
        if (canvasChangedListener != null) {
            canvasChangedListener.onCanvasChanged();
        }
        if (delegate != null) {
            delegate.onCropChanged();
        }
    }

    /**
     * Resets the crop area to the whole visible image and animates it to fit the view.
     */
    public final void resetCropRect() {
        if (cropRect == null) {
            cropRect = new Rect(boundsRect);
        } else {
            cropRect.left = boundsRect.left;
            cropRect.top = boundsRect.top;
            cropRect.right = boundsRect.right;
            cropRect.bottom = boundsRect.bottom;
        }
        animateToCrop();
        setHandlesEnabled();
        // Set after setHandlesEnabled, which clears it; in the other order the flag would never
        // stay set.
        resetPending = true;
    }

    /**
     * Scales the image about the view centre by factor and rebuilds boundsRect around the new
     * focus. When zooming out, it then grows and shifts the image so it still covers the crop
     * area.
     */
    public final void applyZoom(final float factor) {
        if (!hasImage() || boundsRect == null) {
            return;
        }
        final float startX = focusX;
        final float startY = focusY;
        if (viewWidth == 0) {
            viewWidth = getMeasuredWidth();
        }
        if (viewHeight == 0) {
            viewHeight = getMeasuredHeight();
        }
        final float w2 = viewWidth / 2f;
        final float h2 = viewHeight / 2f;
        // The focus moves toward or away from the view centre by the same factor. For example,
        // view width 1000, focusX 600 and factor 0.5 give 550.
        final float midX = (focusX - w2) * factor + w2;
        final float midY = (focusY - h2) * factor + h2;
        focusX = midX;
        focusY = midY;
        scale *= factor;
        final float w = imageWidth * scale;
        final float h = imageHeight * scale;
        // Truncation to int can leave boundsRect one pixel smaller than the true image size.
        int left = (int) (midX - w / 2);
        int top = (int) (midY - h / 2);
        int right = (int) (left + w);
        int bottom = (int) (top + h);
        boolean adjusted = false;
        if (cropRect != null && factor < 1) {
            if ((left >= cropRect.left && right <= cropRect.right)
                    || (top >= cropRect.top && bottom <= cropRect.bottom)) {
                // Image is no wider or no taller than the crop area: scale it so it covers the
                // crop area in both directions; the shifts below then place it over the crop
                scale = Math.max(cropRect.width() / (float) imageWidth,
                        cropRect.height() / (float) imageHeight);
                // Ceil on width and height keeps the rebuilt bounds from falling a pixel short of
                // the crop area.
                left = (int) (midX - imageWidth * scale / 2);
                top = (int) (midY - imageHeight * scale / 2);
                right = left + (int) Math.ceil(imageWidth * scale);
                bottom = top + (int) Math.ceil(imageHeight * scale);
                adjusted = true;
            }
            // Each shift moves both edges so the size is kept; the left and right checks both run,
            // and the right check wins if the image is still narrower than the crop.
            if (left > cropRect.left) {
                final int shift = cropRect.left - left;
                left += shift;
                right += shift;
                adjusted = true;
            }
            if (right < cropRect.right) {
                final int shift = cropRect.right - right;
                left += shift;
                right += shift;
                adjusted = true;
            }
            if (top > cropRect.top) {
                final int shift = cropRect.top - top;
                top += shift;
                bottom += shift;
                adjusted = true;
            }
            if (bottom < cropRect.bottom) {
                final int shift = cropRect.bottom - bottom;
                top += shift;
                bottom += shift;
                adjusted = true;
            }
        }
        boundsRect.left = left;
        boundsRect.top = top;
        boundsRect.right = right;
        boundsRect.bottom = bottom;
        // After any clamping, scale and focus are derived back from the bounds so all three agree.
        if (adjusted) {
            scale = boundsRect.width() / (float) imageWidth;
            focusX = boundsRect.centerX();
            focusY = boundsRect.centerY();
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The dim colour fills the whole view, including the parts the image does not cover.
        canvas.drawColor(dimColor);
        if (hasImage() && boundsRect != null) {
            if (scale > 0) {
                // Clips the image bounds to the view so that only on-screen pixels are decoded.
                final int left = Math.max(boundsRect.left, 0);
                final int top = Math.max(boundsRect.top, 0);
                final int right = Math.min(boundsRect.right, getWidth());
                final int bottom = Math.min(boundsRect.bottom, getHeight());
                if (right > left && bottom > top) {
                    // Converts the clipped screen edges to image pixels by dividing by scale; the
                    // far edges use ceil so no partial pixel is lost.
                    final int img_left =
                            clamp((int) ((left - boundsRect.left) / scale), imageWidth);
                    final int img_top =
                            clamp((int) ((top - boundsRect.top) / scale), imageHeight);
                    final int img_right =
                            clamp((int) Math.ceil((right - boundsRect.left) / scale), imageWidth);
                    final int img_bottom =
                            clamp((int) Math.ceil((bottom - boundsRect.top) / scale), imageHeight);
                    final Rect imgVisible = new Rect(img_left, img_top, img_right, img_bottom);
                    if (!imgVisible.isEmpty()) {
                        int sampleSize = 1;
                        if (scale > 0) {
                            // Largest power of two not above 1/scale. For example, scale 0.3 gives
                            // 1/scale 3.33 and size 2, and scale 0.1 gives 8; at scale 0.5 or more
                            // it stays 1.
                            while ((sampleSize * 2) <= (1f / scale)) {
                                sampleSize *= 2;
                            }
                        }
                        sampleSize = Math.max(1, sampleSize);
                        // The cache is reused only while it holds the whole visible area at the
                        // same sample size.
                        final boolean needReload = regionBitmap == null
                                || regionSampleSize != sampleSize
                                || !regionRect.contains(imgVisible);
                        if (needReload) {
                            if (regionDecoder == null) {
                                clearRegionBitmap();
                            } else {
                                // Decodes half the visible width and height again on each side, so
                                // small pans stay inside the cached region.
                                final int margin = imgVisible.width() / 2;
                                final int marginH = imgVisible.height() / 2;
                                int decodeLeft = imgVisible.left - margin;
                                int decodeTop = imgVisible.top - marginH;
                                int decodeRight = imgVisible.right + margin;
                                int decodeBottom = imgVisible.bottom + marginH;
                                if (decodeLeft < 0) decodeLeft = 0;
                                if (decodeTop < 0) decodeTop = 0;
                                if (decodeRight > imageWidth) decodeRight = imageWidth;
                                if (decodeBottom > imageHeight) decodeBottom = imageHeight;
                                final Rect decodeRect = new Rect(decodeLeft, decodeTop, decodeRight, decodeBottom);
                                final BitmapFactory.Options opts = new BitmapFactory.Options();
                                opts.inSampleSize = sampleSize;
                                // RGB_565 halves the memory of each decoded preview compared with
                                // ARGB_8888, at the cost of alpha and colour depth.
                                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                                try {
                                    final Bitmap bmp = regionDecoder.decodeRegion(decodeRect, opts);
                                    if (bmp == null) {
                                        clearRegionBitmap();
                                    } else {
                                        if (regionBitmap != null) {
                                            // The old region is recycled only after the new decode
                                            // succeeds, so a failed decode clears the cache
                                            // through the other branches.
                                            regionBitmap.recycle();
                                        }
                                        regionBitmap = bmp;
                                        regionRect.set(decodeRect);
                                        regionSampleSize = sampleSize;
                                    }
                                } catch (RuntimeException | OutOfMemoryError throwable) {
                                    Log.w("cr_ImageCropCanvas", "decodeRegion failed", throwable);
                                    clearRegionBitmap();
                                }
                            }
                        }
                        if (regionBitmap == null) {
                            // When decoding fails, the snackbar, cancel and close happen only when
                            // both the fragment and its snackbar manager are set.
                            if (fragment != null) {
                                // The image could not be decoded: tell the user and close the crop screen
                                final SnackbarManager noticeManager = fragment.snackbarManager;
                                if (noticeManager != null) {
                                    final Snackbar notice = Snackbar.make(
                                            fragment.getResources().getText(StringRes.image_crop_too_big_alert),
                                            null).setAlertType(2);
                                    noticeManager.showSnackbar(notice);
                                    fragment.presenter.cancelCrop();
                                    fragment.closeFragment();
                                }
                            }
                        } else {
                            // Maps the cached region's image-pixel edges to the screen; the
                            // bitmap, smaller by the sample size, is stretched to fill that
                            // rectangle.
                            final int b_left = Math.round(boundsRect.left + regionRect.left * scale);
                            final int b_top = Math.round(boundsRect.top + regionRect.top * scale);
                            final int b_right = Math.round(boundsRect.left + regionRect.right * scale);
                            final int b_bottom = Math.round(boundsRect.top + regionRect.bottom * scale);
                            drawRect.set(b_left,  b_top, b_right, b_bottom);
                            canvas.drawBitmap(regionBitmap, null, drawRect, null);
                        }
                    }
                }
            }
            if (overlayCanvas != null && overlayBitmap != null) {
                // Cleared first because the hole from the previous crop area would otherwise
                // remain.
                overlayCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                overlayCanvas.drawColor(overlayColor);
                if (cropRect != null) {
                    overlayCanvas.drawRect(cropRect, clearPaint);
                }
                canvas.drawBitmap(overlayBitmap, 0, 0, null);
            }
            if (cropRect != null) {
                final int l = cropRect.left;
                final int t = cropRect.top;
                final int r = cropRect.right;
                final int b = cropRect.bottom;
                canvas.drawLine(l, t, l, b, borderPaint);
                canvas.drawLine(l, t, r, t, borderPaint);
                canvas.drawLine(r, t, r, b, borderPaint);
                canvas.drawLine(l, b, r, b, borderPaint);
                int offset = 16;
                int handleSize = 50;

                // Each corner box reaches 16 pixels outside the corner and 50 pixels inward along
                // both edges.
                cornerRects[0].set(l - offset, t - offset, l + handleSize, t + handleSize);
                cornerRects[1].set(r - handleSize, t - offset, r + offset, t + handleSize);
                cornerRects[2].set(l - offset, b - handleSize, l + handleSize, b + offset);
                cornerRects[3].set(r - handleSize, b - handleSize, r + offset, b + offset);

                for (int i = 0; i < cornerBitmaps.length; i++) {
                    if (cornerBitmaps[i] != null && cornerRects[i] != null) {
                        canvas.drawBitmap(cornerBitmaps[i], null, cornerRects[i], null);
                    }
                }
            }
        }
    }

    /**
     * Limits v to the range 0 to max inclusive.
     */
    private static int clamp(final int v, final int max) {
        if (v < 0) return 0;
        return Math.min(v, max);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-fits the image to the new size, which also resets the crop area to the whole image
        // bounds.
        initLayout(getMeasuredWidth(), getMeasuredHeight());
        // A reset that no touch has cancelled yet is run again so the crop fits the new size.
        if (resetPending) {
            resetCropRect();
        }
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Touches are consumed but ignored until a crop area exists.
        if (cropRect == null) {
            return true;
        }
        final int action = event.getActionMasked();
        final float x = event.getX();
        final float y = event.getY();
        // Every event goes to the pinch detector first, so pinches zoom while the switch below
        // still handles the same events.
        scaleDetector.onTouchEvent(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                // Handles: 0 top-left, 1 left, 2 bottom-left, 3 top, 4 bottom,
                // 5 top-right, 6 right, 7 bottom-right, 8 move the image
                int handle = -1;
                // For example, crop (100,100,500,400): touch (120,90) is near the top and left
                // edges, so handle 0; touch (300,105) is near the top between the edges, so 3;
                // touch (600,100) lies outside the edges, so 8.
                if (cropRect != null) {
                    if (isNearEdge(y, cropRect.top)) {
                        if (isNearEdge(x, cropRect.left)) {
                            handle = 0;
                        } else if (isNearEdge(x, cropRect.right)) {
                            handle = 5;
                        } else {
                            handle = (x < cropRect.left || x > cropRect.right) ?
                                    8 : 3;
                        }
                    } else if (isNearEdge(y, cropRect.bottom)) {
                        if (isNearEdge(x, cropRect.left)) {
                            handle = 2;
                        } else if (isNearEdge(x, cropRect.right)) {
                            handle = 7;
                        } else {
                            handle = (x < cropRect.left || x > cropRect.right) ?
                                    8 : 4;
                        }
                    } else if (y >= cropRect.top && y <= cropRect.bottom) {
                        if (isNearEdge(x, cropRect.left)) {
                            handle = 1;
                        } else if (isNearEdge(x, cropRect.right)) {
                            handle = 6;
                        } else {
                            handle = 8;
                        }
                    } else {
                        handle = 8;
                    }
                }
                activeHandle = handle;
                setHandlesEnabled();
                return true;
            case MotionEvent.ACTION_MOVE:
                final int nowActiveHandle = activeHandle;
                // Measured from the previous event, since touchDownX and touchDownY are updated
                // after each move.
                final float dx = x - touchDownX;
                final float dy = y - touchDownY;
                boolean movedLeft = false;
                boolean movedRight = false;
                boolean movedTop = false;
                boolean movedBottom = false;
                final Rect cr = cropRect;
                if (cr != null && boundsRect != null) {
                    float useDx = dx;
                    float useDy = dy;
                    switch (nowActiveHandle) {
                        case 1:
                            movedLeft = true;
                            break;
                        case 2:
                            movedLeft = true;
                            movedBottom = true;
                            break;
                        case 5:
                            movedRight = true;
                            movedTop = true;
                            break;
                        case 6:
                            movedRight = true;
                            break;
                        case 7:
                            movedRight = true;
                            movedBottom = true;
                            break;
                        case 0:
                            movedLeft = true;
                            movedTop = true;
                            break;
                        case 3:
                            movedTop = true;
                            break;
                        case 4:
                            movedBottom = true;
                            break;
                        case 8:
                            // Limits the pan so the image edge stops at the crop edge. For
                            // example, crop.right 500, bounds.right 520 and dx -30 give dx -20.
                            if (useDx < 0 && cr.right > boundsRect.right + useDx) {
                                useDx = cr.right - boundsRect.right;
                            } else if (useDx > 0 && cr.left < boundsRect.left + useDx) {
                                useDx = cr.left - boundsRect.left;
                            }
                            if (useDy < 0 && cr.bottom > boundsRect.bottom + useDy) {
                                useDy = cr.bottom - boundsRect.bottom;
                            } else if (useDy > 0 && cr.top < boundsRect.top + useDy) {
                                useDy = cr.top - boundsRect.top;
                            }
                            focusX += useDx;
                            focusY += useDy;
                            // Rebuilds boundsRect from the moved focus; a factor of 1 skips the
                            // clamping, so the limits above are what keep the crop covered.
                            applyZoom(1f);
                            // No moved flag is ever set for handle 8, so a pan leaves dragging
                            // false and a release after it does not re-fit.
                            if (movedLeft || movedRight || movedBottom || movedTop) {
                                dragging = true;
                            } else {
                                dragging = false;
                            }
                            touchDownX = x;
                            touchDownY = y;
                            invalidate();
                            return true;
                    }
                    if (movedLeft) {
                        // An edge cannot pass the image bounds, and it moves only if it stays
                        // short of the opposite edge; each handle sets at most one horizontal and
                        // one vertical flag, so each step adjusts only its own edge.
                        if (cr.left + useDx < boundsRect.left) {
                            useDx = -(cr.left - boundsRect.left);
                        }
                        if (cr.left + useDx < cr.right) {
                            cr.left = (int) (cr.left + useDx);
                        }
                    }
                    if (movedRight) {
                        if (cr.right + useDx > boundsRect.right) {
                            useDx = -(cr.right - boundsRect.right);
                        }
                        if (cr.right + useDx > cr.left) {
                            cr.right = (int) (cr.right + useDx);
                        }
                    }
                    if (movedTop) {
                        if (cr.top + useDy < boundsRect.top) {
                            useDy = -(cr.top - boundsRect.top);
                        }
                        if (cr.top + useDy < cr.bottom) {
                            cr.top = (int) (cr.top + useDy);
                        }
                    }
                    if (movedBottom) {
                        if (cr.bottom + useDy > boundsRect.bottom) {
                            useDy = -(cr.bottom - boundsRect.bottom);
                        }
                        if (cr.bottom + useDy > cr.top) {
                            cr.bottom = (int) (cr.bottom + useDy);
                        }
                    }
                }
                if (movedLeft || movedRight || movedBottom || movedTop) {
                    dragging = true;
                } else {
                    dragging = false;
                }
                touchDownX = x;
                touchDownY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // After an edge drag the crop is animated to fill the view, and the drag is
                // logged.
                if (dragging) {
                    animateToCrop();
                    dragging = false;
                    WLog.logEvent("capture", "fullPage_crop", "drag");
                }
                // fall through
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger, or a lift, ends the handle drag; later moves with no handle
                // change nothing while the pinch detector zooms.
                touchDownX = -1;
                touchDownY = -1;
                activeHandle = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
