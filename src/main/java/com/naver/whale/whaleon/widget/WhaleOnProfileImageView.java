/*
 * Shows a profile picture as an image with an overlay on top. It records whether the image is a
 * stored drawable or a tinted placeholder, together with that drawable or color, so
 * restoreImageType can rebuild the image later. The setters differ mainly in what they do to the
 * overlay: some hide it, some show it, and some also clear its image.
 */
package com.naver.whale.whaleon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.naver.whale.whaleon.WhaleOnImageLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.L83;
import unnamed.lb3;
import unnamed.yU0;

public class WhaleOnProfileImageView extends FrameLayout {
    public ImageView imageView;
    public ImageView overlayView;
    /**
     * Read back through getImageType and used by restoreImageType together with the drawable and
     * color fields; TYPE_NONE until a setter runs.
     */
    public int imageType = ImageType.TYPE_NONE;
    public Drawable drawable;
    public int color;

    /**
     * Source-only retention: the annotation marks int values at compile time, and the constants
     * are plain ints at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageType {
        int TYPE_NONE = 0;
        int TYPE_DRAWABLE = 1;
        int TYPE_COLOR = 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnProfileImageView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnProfileImageView.onMeasure");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("WhaleOnProfileImageView.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("WhaleOnProfileImageView.onLayout");
    }

    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("WhaleOnProfileImageView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnProfileImageView.draw");
    }

    public WhaleOnProfileImageView(@L83 Context context) {
        super(context);
        initView(context);
    }

    public WhaleOnProfileImageView(@L83 Context context, @lb3 AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WhaleOnProfileImageView(
            @L83 Context context, @lb3 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view =
                LayoutInflater.from(context).inflate(AppResources.LayoutIds.whaleOnProfileImageView, this, true);
        imageView = view.findViewById(AppResources.ViewIds.profileImage);
        overlayView = view.findViewById(AppResources.ViewIds.profileOverlay);
        WhaleOnImageLoader.prepareImageView(imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getOverlayView() {
        return overlayView;
    }

    /**
     * The image and overlay get the same square size. Their existing layout params are changed in
     * place, so the size applies at the next layout pass.
     */
    public void setImageSize(@yU0 int sizeResId) {
        int size = getResources().getDimensionPixelSize(sizeResId);
        imageView.getLayoutParams().width = size;
        imageView.getLayoutParams().height = size;
        overlayView.getLayoutParams().width = size;
        overlayView.getLayoutParams().height = size;
    }

    public void setOverlayBitmap(Bitmap bitmap) {
        overlayView.setImageBitmap(bitmap);
        overlayView.setVisibility(VISIBLE);
    }

    /**
     * Unlike setOverlayBitmap, this leaves the overlay's visibility as it is.
     */
    public void updateOverlayBitmap(Bitmap bitmap) {
        overlayView.setImageBitmap(bitmap);
    }

    /**
     * Stores the color for restoreImageType and tints a placeholder drawable through a color
     * filter; the overlay is not touched.
     */
    public void setColorPlaceholder(int tintColor) {
        imageType = ImageType.TYPE_COLOR;
        color = tintColor;
        imageView.setImageDrawable(
                getResources().getDrawable(AppResources.DrawableIds.profileColorPlaceholder));
        imageView.setColorFilter(tintColor);
    }

    /**
     * Loaded through the image loader and then passed to setDrawable, so the type becomes drawable
     * and the overlay is hidden.
     */
    public void setImageUri(Uri uri) {
        Drawable drawable = WhaleOnImageLoader.loadDrawable(getContext(), uri.toString());
        setDrawable(drawable);
    }

    public void setImageBitmap(Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        setDrawable(drawable);
    }

    /**
     * Clears any tint left by a color placeholder, which would otherwise recolor the new image,
     * and keeps the drawable for restoreImageType.
     */
    public void setDrawable(Drawable drawable) {
        imageType = ImageType.TYPE_DRAWABLE;

        this.drawable = drawable;
        imageView.setImageDrawable(drawable);
        overlayView.setVisibility(GONE);
        imageView.clearColorFilter();
    }

    /**
     * Marks the type as color but stores neither the color nor the drawable. A later restore of
     * TYPE_COLOR therefore redraws the placeholder with the last stored color.
     */
    public void setRawDrawable(Drawable drawable) {
        imageType = ImageType.TYPE_COLOR;
        imageView.setImageDrawable(drawable);
        overlayView.setVisibility(GONE);
        imageView.clearColorFilter();

        overlayView.setImageDrawable(null);
        overlayView.setVisibility(GONE);
    }

    /**
     * Acts on the argument, not on the field; TYPE_NONE and unknown values change nothing. The
     * color case also makes the overlay visible.
     */
    public void restoreImageType(int imageType) {
        if (imageType == ImageType.TYPE_DRAWABLE) {
            setDrawable(drawable);
        } else if (imageType == ImageType.TYPE_COLOR) {
            setColorPlaceholder(color);
            overlayView.setVisibility(VISIBLE);
        }
    }

    /**
     * Unlike setColorPlaceholder, this empties the overlay's image and then shows it.
     */
    public void setColorPlaceholderWithOverlay(int tintColor) {
        imageType = ImageType.TYPE_COLOR;
        color = tintColor;
        imageView.setImageDrawable(
                getResources().getDrawable(AppResources.DrawableIds.profileColorPlaceholder));
        imageView.setColorFilter(tintColor);
        overlayView.setImageDrawable(null);
        overlayView.setVisibility(VISIBLE);
    }

    /**
     * Unlike setDrawable, this also removes the overlay's image instead of only hiding it.
     */
    public void setDrawableAndClearOverlay(@lb3 Drawable drawable) {
        imageType = ImageType.TYPE_DRAWABLE;
        this.drawable = drawable;
        imageView.setImageDrawable(drawable);
        imageView.clearColorFilter();
        overlayView.setImageDrawable(null);
        overlayView.setVisibility(GONE);
    }

    public int getImageType() {
        return imageType;
    }
}
