/*
 * A do-nothing Featurable: every setter ignores its input and every getter returns null, -1 or
 * false, so callers can hold it in place of null when no item is present. One shared instance is
 * exposed through INSTANCE and getInstance.
 */
package com.naver.whale.custom.feature;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyFeaturable implements Featurable {
    /**
     * Public and non-final, so reassigning it changes what getInstance returns.
     */
    public static EmptyFeaturable INSTANCE = new EmptyFeaturable();

    public static EmptyFeaturable getInstance() {
        return INSTANCE;
    }

    @Nullable
    @Override
    public Feature getFeature() {
        return null;
    }

    @Override
    public void setSelected(boolean isSelected) {}

    @Override
    public void setContentDescription(@Nullable CharSequence text) {}

    @Override
    public void setIconDrawable(Drawable drawable) {}

    @Override
    public void setEnabled(boolean isEnabled) {}

    @Override
    public void setClickable(boolean isClickable) {}

    @Override
    public void setFeature(@NonNull Feature feature) {}

    @Nullable
    @Override
    public Drawable getIconDrawable() {
        return null;
    }

    @Override
    public void setOwner(int owner) {}

    /**
     * -1 matches FEATURABLE_OWNER.OWNER_NONE.
     */
    @Override
    public int getOwner() {
        return -1;
    }

    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public int getIndex() {
        return -1;
    }

    @Override
    public void setIconBitmap(@Nullable Bitmap bm) {}

    @Override
    public int getMinWidth() {
        return -1;
    }

    @Override
    public int getMinHeight() {
        return -1;
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
