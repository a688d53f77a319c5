/*
 * Shows a profile image as a main ImageView with an overlay ImageView, in either drawable mode or
 * colour mode. The drawable and colour show paths set mode and save the drawable or colour, so
 * that restoreMode can redraw it later. Colour mode draws a fixed background drawable tinted with
 * a colour filter; drawable mode clears that filter. The overlay's bitmap and visibility are set
 * separately through the overlay methods.
 */
package com.naver.whaleon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.naver.whaleon.ProfileImageLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.DimenRes2;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResourceIds;

public class WhaleOnProfileImageView extends FrameLayout {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileImageMode {
        int MODE_NONE = 0;
        int MODE_DRAWABLE = 1;
        int MODE_COLOR = 2;
    }

    public ImageView mainImage;
    public ImageView overlayImage;
    /**
     * Which kind of content the main image holds; MODE_NONE until a show method runs.
     */
    public @ProfileImageMode
    int mode;
    public int savedColor;
    public Drawable savedDrawable;

    public WhaleOnProfileImageView(@NonNull2 Context context) {
        super(context);
        this.mode = ProfileImageMode.MODE_NONE;
        initViews(context);
    }

    public WhaleOnProfileImageView(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        this.mode = ProfileImageMode.MODE_NONE;
        initViews(context);
    }

    public WhaleOnProfileImageView(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mode = ProfileImageMode.MODE_NONE;
        initViews(context);
    }

    public ImageView getMainImage() {
        return mainImage;
    }

    public ImageView getOverlayImage() {
        return overlayImage;
    }

    public @ProfileImageMode int getMode() {
        return mode;
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(ResourceIds.LayoutIds.whaleon_profile_image_view, this, true);

        mainImage = view.findViewById(ResourceIds.ViewIds.profile_main_image);
        overlayImage = view.findViewById(ResourceIds.ViewIds.profile_overlay_image);

        // ProfileImageLoader applies the profile shape to the main image once, at inflation.
        ProfileImageLoader.applyProfileShape(mainImage);
    }

    /**
     * Clears the overlay bitmap as well as hiding it, unlike showPlainDrawable, which keeps the
     * overlay bitmap.
     */
    public void showDrawable(@Nullable2 Drawable drawable) {
        this.mode = ProfileImageMode.MODE_DRAWABLE;
        this.savedDrawable = drawable;
        mainImage.setImageDrawable(drawable);
        mainImage.clearColorFilter();
        overlayImage.setImageDrawable(null);
        overlayImage.setVisibility(GONE);
    }

    /**
     * The overlay is cleared yet left visible, so a later setOverlayBitmap appears without any
     * change to visibility.
     */
    public void showColor(int color) {
        this.mode = ProfileImageMode.MODE_COLOR;
        this.savedColor = color;
        mainImage.setImageDrawable(getResources().getDrawable(ResourceIds.DrawableIds.profile_color_background));
        mainImage.setColorFilter(color);
        overlayImage.setImageDrawable(null);
        overlayImage.setVisibility(VISIBLE);
    }

    /**
     * Same switch to colour mode as showColor, but the overlay's bitmap and visibility are left
     * alone.
     */
    public void applyColorFilter(int color) {
        this.mode = ProfileImageMode.MODE_COLOR;
        this.savedColor = color;
        mainImage.setImageDrawable(getResources().getDrawable(ResourceIds.DrawableIds.profile_color_background));
        mainImage.setColorFilter(color);
    }

    /**
     * Shows the drawable without saving it or a colour, so a later restoreMode uses whatever was
     * saved before.
     */
    public void showDrawableDirect(Drawable drawable) {
        this.mode = ProfileImageMode.MODE_COLOR;
        this.mainImage.setImageDrawable(drawable);
        this.overlayImage.setVisibility(View.GONE);
        this.mainImage.clearColorFilter();
        this.overlayImage.setImageDrawable(null);
        this.overlayImage.setVisibility(View.GONE);
    }

    public void showBitmap(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        showPlainDrawable(drawable);
    }

    public void showPlainDrawable(Drawable drawable) {
        this.mode = ProfileImageMode.MODE_DRAWABLE;
        this.savedDrawable = drawable;
        mainImage.setImageDrawable(drawable);
        overlayImage.setVisibility(GONE);
        mainImage.clearColorFilter();
    }

    public void showUri(Uri uri) {
        // uri must be non-null, since toString is called on it.
        showPlainDrawable(ProfileImageLoader.loadDrawable(getContext(), uri.toString()));
    }

    /**
     * The LayoutParams are changed in place and no layout is requested here, so the new size
     * applies on the next layout pass; both images get the same square size.
     */
    public void setImageSize(@DimenRes2 int resId) {
        int size = getResources().getDimensionPixelSize(resId);
        mainImage.getLayoutParams().width = size;
        mainImage.getLayoutParams().height = size;
        overlayImage.getLayoutParams().width = size;
        overlayImage.getLayoutParams().height = size;
    }

    /**
     * showOverlayBitmap also makes the overlay visible, while setOverlayBitmap only swaps the
     * bitmap.
     */
    public void showOverlayBitmap(Bitmap bitmap) {
        overlayImage.setImageBitmap(bitmap);
        overlayImage.setVisibility(VISIBLE);
    }

    public void setOverlayBitmap(Bitmap bitmap) {
        overlayImage.setImageBitmap(bitmap);
    }

    /**
     * MODE_NONE or any other value leaves the view unchanged; colour mode also shows the overlay
     * again and keeps its current bitmap.
     */
    public void restoreMode(int mode) {
        if (mode ==  ProfileImageMode.MODE_DRAWABLE) {
            showPlainDrawable(savedDrawable);
        } else if (mode == ProfileImageMode.MODE_COLOR) {
            applyColorFilter(savedColor);
            overlayImage.setVisibility(VISIBLE);
        }
    }

}
