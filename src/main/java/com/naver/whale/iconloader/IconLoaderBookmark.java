/*
 * Gives the bookmark list its icon settings by overriding IconLoader hooks with app resources:
 * radius and size dimensions, a color resource from getTextSize, a text-size dimension from
 * getTextColor, and two bitmaps decoded on first use and kept in public fields.
 */
package com.naver.whale.iconloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import gen.base_module.R;

/**
 북마크 아이콘 로더
 */
class IconLoaderBookmark extends IconLoader {
    /**
     * Filled by getBorderBitmap, not getMaskBitmap, from site_icon_mask.
     */
    public Bitmap maskBitmap;
    public Bitmap borderBitmap;

    public IconLoaderBookmark() {}

    @Nullable
    @Override
    public Bitmap getMaskBitmap() {
        // Decodes once per instance, and a null result from a failed decode is tried again on the
        // next call.
        if (borderBitmap == null) {
            borderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.site_icon_border);
        }

        return borderBitmap;
    }

    @Override
    public int getCornerRadius() {
        return getResources().getDimensionPixelSize(R.dimen.whale_bookmark_favicon_radius);
    }

    @Override
    public int getIconSize() {
        return getResources().getDimensionPixelSize(R.dimen.whale_bookmark_favicon_size);
    }

    @Override
    public int getTextSize() {
        return ContextCompat.getColor(getContext(), R.color.shortcut_icon_bg);
    }

    @Nullable
    @Override
    public Bitmap getBorderBitmap() {
        if (maskBitmap == null) {
            maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.site_icon_mask);
        }

        return maskBitmap;
    }

    @Override
    public int getTextColor() {
        return getResources().getDimensionPixelSize(R.dimen.default_favicon_icon_text_size);
    }
}
