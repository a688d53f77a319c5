/*
 * A FrameLayout that inflates a profile image with a text image layered over it, and shows either
 * a drawable or a solid-color circle. The last drawable and color are kept in public fields, so
 * setDisplayMode can redraw whichever mode is chosen. setTextBitmap shrinks a bitmap to fit half
 * the text image's width, the same width setImageSize writes.
 */
package com.naver.whale.whaleon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.naver.whale.whaleon.WhaleOnProfileManager;

import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.LayoutResources;

public class WhaleOnProfileView extends FrameLayout {

    public ImageView profileImage;
    public ImageView textImage;
    /**
     * Stays 0 until a show method runs; showDrawable sets 1 and showColor sets 2.
     */
    public int displayMode = 0;

    public Drawable drawable; // image instance
    public int color; // color value

    public WhaleOnProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(LayoutResources.whale_on_profile_view_layout, this, true);
        profileImage = (ImageView) root.findViewById(IdResources.whale_on_profile_image);
        textImage = (ImageView) root.findViewById(IdResources.whale_on_profile_text_image);
        WhaleOnProfileManager.setOvalBackground(profileImage);
    }

    public void showColor(int color) {
        displayMode = 2;
        this.color = color;
        // The circle drawable is tinted by the color filter on the next line, so any color can
        // reuse one shape.
        profileImage.setImageDrawable(getResources().getDrawable(DrawableResources.whaleon_text_profile_circle));
        profileImage.setColorFilter(color);
    }

    public void setImageSize(int size) {
        // size is a dimension resource id, converted to pixels here, and both images get the same
        // square size.
        int backgroundSize = getResources().getDimensionPixelSize(size);
        profileImage.getLayoutParams().width = backgroundSize;
        profileImage.getLayoutParams().height = backgroundSize;

        textImage.getLayoutParams().width = backgroundSize;
        textImage.getLayoutParams().height = backgroundSize;
    }

    public void setDisplayMode(int displayMode) {
        if (displayMode == 1){
            // Passes the stored drawable, which is null if showDrawable was never called; values
            // other than 1 or 2 change nothing.
            showDrawable(drawable);
        } else if (displayMode == 2) {
            showColor(color);
            // Needed because showDrawable hides the text image and showColor does not restore it.
            textImage.setVisibility(VISIBLE);
        }
    }

    public void showDrawable(Drawable drawable) {
        displayMode = 1;
        this.drawable = drawable;
        profileImage.setImageDrawable(drawable);
        textImage.setVisibility(GONE);
        // Removes any tint left from showColor, so the drawable shows in its own colors.
        profileImage.clearColorFilter();
    }

    public void setTextBitmap(Bitmap bitmap) {
        Bitmap scaledImage = scaleBitmap(bitmap);
        textImage.setImageBitmap(scaledImage);
        textImage.setVisibility(VISIBLE);
    }

    public final Bitmap scaleBitmap(Bitmap input) {
        if (input == null) return null;
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // A zero-sized input yields null, which setTextBitmap still hands to the text image.
        if (inputWidth == 0 || inputHeight == 0) return null;
        // With a width of 200 the limit is 100, so a 400x100 input gets ratio 0.25 and becomes
        // 100x25.
        int maxLength = textImage.getLayoutParams().width / 2;
        int scaleWidth;
        int scaleHeight;
        if (inputWidth > inputHeight) {
            float ratio = (float) maxLength / inputWidth;
            scaleWidth = maxLength;
            scaleHeight = (int) (inputHeight * ratio);
        } else {
            float ratio = (float) maxLength / inputHeight;
            scaleHeight = maxLength;
            // The cast truncates, so the shorter side can round down to 0 for very thin inputs.
            scaleWidth = (int) (inputWidth * ratio);
        }
        return Bitmap.createScaledBitmap(input, scaleWidth, scaleHeight, true);
    }
}
