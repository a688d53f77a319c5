/*
 * Configures icons for address bar suggestions from whale_suggestion_history_bookmark dimensions
 * and two site_icon drawables decoded lazily into fields; it reads no color resource and returns
 * -1 from getTextSize.
 */
package com.naver.whale.iconloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import gen.base_module.R;

/**
 주소창 추천 목록에서 쓰는 아이콘로더
 */
class IconLoaderOmniboxSuggestion extends IconLoader {
    /**
     * Cache for site_icon_mask, filled by getBorderBitmap.
     */
    public Bitmap maskBitmap;
    /**
     * Cache for site_icon_border, filled by getMaskBitmap.
     */
    public Bitmap borderBitmap;

    public IconLoaderOmniboxSuggestion() {}

    @Nullable
    @Override
    public Bitmap getMaskBitmap() {
        // Decoded at most once per instance, unless decoding returns null.
        if (borderBitmap == null) {
            borderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.site_icon_border);
        }

        return borderBitmap;
    }

    @Override
    public int getCornerRadius() {
        return getResources().getDimensionPixelSize(R.dimen.whale_suggestion_history_bookmark_icon_radius);
    }

    @Override
    public int getIconSize() {
        return getResources().getDimensionPixelSize(R.dimen.whale_suggestion_history_bookmark_icon_width_height);
    }

    @Override
    public int getTextSize() {
        // Constant -1, read from no resource.
        return -1;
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
        return getResources().getDimensionPixelSize(R.dimen.whale_suggestion_history_bookmark_icon_text_size);
    }
}
