/*
 * Configures icons on the add shortcut screen from whale_shortcut_add_page dimensions; it provides
 * no mask bitmap and lazily decodes only site_icon_mask, held in one field.
 */
package com.naver.whale.iconloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import gen.base_module.R;

/**
 바로가기 추가 화면에서 쓰는 아이콘 로더
 */
class IconLoaderShortcutInAddPage extends IconLoader {
    /**
     * Cache for site_icon_mask, set by getBorderBitmap on first use.
     */
    public Bitmap maskBitmap;

    public IconLoaderShortcutInAddPage() {}

    @Nullable
    @Override
    public Bitmap getMaskBitmap() {
        // Returns null on every call without touching resources.
        return null;
    }

    @Override
    public int getCornerRadius() {
        return getResources().getDimensionPixelSize(R.dimen.whale_shortcut_add_page_favicon_radius);
    }

    @Override
    public int getIconSize() {
        return getResources().getDimensionPixelSize(R.dimen.whale_shortcut_add_page_favicon_size);
    }

    @Override
    public int getTextSize() {
        return ContextCompat.getColor(getContext(), R.color.shortcut_icon_bg);
    }

    @Nullable
    @Override
    public Bitmap getBorderBitmap() {
        // A null decode result is not cached, so decoding repeats until it succeeds.
        if (maskBitmap == null) {
            maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.site_icon_mask);
        }

        return maskBitmap;
    }

    @Override
    public int getTextColor() {
        return getResources().getDimensionPixelSize(R.dimen.whale_shortcut_add_page_favicon_text_size);
    }
}
