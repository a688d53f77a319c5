/*
 * Shows a profile either as an image or as a tinted circle with a text bitmap on top, using two
 * stacked ImageViews from an inflated layout. profileType records the mode set last:
 * setImageDrawable sets IMAGE, and setTextDrawable sets TEXT. switchProfileType restores either
 * mode from the cached imageDrawable or colorFilterColor. setProfileData and
 * checkProfileShouldBeChanged keep the name, image URL and subtitle last applied, so a caller can
 * tell whether a profile has changed.
 */
package com.naver.workson.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;

import com.naver.workson.manager.WhaleOnProfileManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.DrawableIds;
import unnamed.ViewIds;
import unnamed.LayoutResources;

public class WhaleOnProfileImageView extends FrameLayout {
    @IntDef({ProfileType.NONE, ProfileType.IMAGE, ProfileType.TEXT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileType {
        int NONE = 0;
        int IMAGE = 1;
        int TEXT = 2;
    }

    /**
     * The first view holds the photo or tinted circle; the second holds the text bitmap and is
     * hidden in image mode.
     */
    public ImageView profileImageView, profileTextImageView;
    public String profileName, profileImageUrl, profileSubtitle;
    /**
     * Last drawable and tint set, kept so switchProfileType can restore either mode.
     */
    public Drawable imageDrawable;
    public int colorFilterColor;
    @ProfileType public int profileType = ProfileType.NONE;

    public WhaleOnProfileImageView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this frame, so the two image views become its children.
        View view = inflater.inflate(LayoutResources.works_on_profile_image_view_layout, this, true);

        profileImageView = view.findViewById(ViewIds.works_on_profile_image);
        profileTextImageView = view.findViewById(ViewIds.works_on_profile_text_image);

        WhaleOnProfileManager.setRoundImageView(profileImageView);
    }

    public WhaleOnProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WhaleOnProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final ImageView getProfileImageView() {
        return profileImageView;
    }

    public final ImageView getProfileTextImageView() {
        return profileTextImageView;
    }

    /**
     * Returns true while any stored value is still null, so the first check always reports a
     * change. After that, any difference counts as a change, including a null argument.
     */
    public final boolean checkProfileShouldBeChanged(String userName, String profileImageUrl, String subtitle) {
        if (profileName == null || this.profileImageUrl == null || profileSubtitle == null) {
            return true;
        }
        return !profileName.equals(userName) ||
                !this.profileImageUrl.equals(profileImageUrl) ||
                !profileSubtitle.equals(subtitle);
    }

    public final void setProfileData(String profileName, String profileImageUrl, String subtitle) {
        this.profileName = profileName;
        this.profileImageUrl = profileImageUrl;
        profileSubtitle = subtitle;
    }

    /**
     * Both views get the same square size; requestLayout makes the new layout params take effect.
     */
    public final void setSizeByPixel(int size) {
        profileImageView.getLayoutParams().width = size;
        profileImageView.getLayoutParams().height = size;

        profileTextImageView.getLayoutParams().width = size;
        profileTextImageView.getLayoutParams().height = size;

        requestLayout();
    }

    /**
     * Same as setSizeByPixel, but the size comes from a dimension resource.
     */
    public final void setSize(int dimenId) {
        Resources resources = getResources();
        int newSize = resources.getDimensionPixelSize(dimenId);

        profileImageView.getLayoutParams().width = newSize;
        profileImageView.getLayoutParams().height = newSize;

        profileTextImageView.getLayoutParams().width = newSize;
        profileTextImageView.getLayoutParams().height = newSize;

        requestLayout();
    }

    public final void setImageBitmap(Bitmap bitmap) {
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * Image mode clears any tint left from text mode and hides the text layer.
     */
    public final void setImageDrawable(Drawable drawable) {
        profileType = ProfileType.IMAGE;
        imageDrawable = drawable;
        profileImageView.setImageDrawable(drawable);
        profileImageView.clearColorFilter();
        profileTextImageView.setVisibility(View.GONE);
    }

    public final void setImageURI(Uri uri) {
        // uri must be non-null, since toString is called on it.
        setImageDrawable(WhaleOnProfileManager.getImageUsingGlide(getContext(), uri.toString()));
    }

    /**
     * Only records the type; the views are not changed.
     */
    public final void setProfileType(@ProfileType int type) {
        profileType = type;
    }

    @ProfileType
    public final int getProfileType() {
        return profileType;
    }

    public final void setTextDrawable(int color) {
        profileType = ProfileType.TEXT;
        setColorFilter(color);
        profileTextImageView.setVisibility(View.VISIBLE);
    }

    public final void setColorFilter(@ColorInt int color) {
        colorFilterColor = color;
        // Replaces the image with the circle drawable and tints it, so the tint shows as the
        // circle's colour.
        profileImageView.setImageDrawable(getContext().getDrawable(DrawableIds.works_on_text_profile_circle));
        profileImageView.setColorFilter(color);
    }

    /**
     * Marks TEXT mode, but shows the given drawable untinted with the text layer hidden.
     */
    public final void setDefaultImage(Drawable drawable) {
        profileType = ProfileType.TEXT;
        profileImageView.setImageDrawable(drawable);
        profileImageView.clearColorFilter();
        profileTextImageView.setVisibility(View.GONE);
    }

    public final void setTextBitmap(Bitmap bitmap) {
        profileTextImageView.setImageBitmap(bitmap);
        profileTextImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike setTextBitmap, this leaves the text layer's visibility as it is.
     */
    public final void setTextBitmapOnly(Bitmap bitmap) { profileTextImageView.setImageBitmap(bitmap); }

    /**
     * NONE changes nothing. IMAGE replays setImageDrawable with the cached drawable, which is
     * still null if none was ever set.
     */
    public final void switchProfileType(@ProfileType int type) {
        if (type == ProfileType.IMAGE) {
            setImageDrawable(imageDrawable);
        } else if (type == ProfileType.TEXT) {
            profileType = ProfileType.TEXT;
            setColorFilter(colorFilterColor);
            profileTextImageView.setVisibility(View.VISIBLE);
        }
    }
}
