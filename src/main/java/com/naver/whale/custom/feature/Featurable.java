/*
 * Describes an on-screen item that shows one Feature and takes an icon, a description, selection,
 * enabled and clickable state. It also carries an owner code, a position, an index and a minimum
 * size.
 */
package com.naver.whale.custom.feature;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Featurable {

    /**
     * Source retention only, so the annotation is not kept in class files. The owner codes are
     * plain ints, from -1 for none up to 2 for the toolbar.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface FEATURABLE_OWNER {
        int OWNER_NONE = -1;
        int OWNER_DEFAULT = 0;
        int OWNER_MENU = 1;
        int OWNER_TOOLBAR = 2;
    }

    @Nullable
    Feature getFeature();

    void setSelected(boolean isSelected);

    void setContentDescription(@Nullable CharSequence text);

    void setIconDrawable(@Nullable Drawable drawable);

    void setEnabled(boolean isEnabled);

    void setClickable(boolean isClickable);

    void setFeature(@NonNull Feature feature);

    @Nullable
    Drawable getIconDrawable();

    void setOwner(int owner);

    /**
     * The FEATURABLE_OWNER value given to setOwner.
     */
    int getOwner();

    int getPosition();

    int getIndex();

    void setIconBitmap(@Nullable Bitmap bm);

    int getMinWidth();

    int getMinHeight();

    boolean isVisible();
}
