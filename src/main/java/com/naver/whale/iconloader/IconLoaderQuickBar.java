/*
 * Configures quick bar icons using whale_quickbar dimensions and toolbar shortcut drawables rather
 * than site_icon ones: getMaskBitmap yields the border variant and getBorderBitmap the plain one,
 * each decoded on first call and cached.
 */
package com.naver.whale.iconloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import gen.base_module.R;

/**
 퀵바 메뉴에서 쓰는 아이콘 로더
 */
class IconLoaderQuickBar extends IconLoader {
    /**
     * Holds toolbar_ic_default_shortcut after the first getBorderBitmap call.
     */
    public Bitmap maskBitmap;
    /**
     * Holds toolbar_ic_default_shortcut_border after the first getMaskBitmap call.
     */
    public Bitmap borderBitmap;

    public IconLoaderQuickBar() {}

    @Nullable
    @Override
    public Bitmap getMaskBitmap() {
        // The guard makes decoding a one-time cost per loader instance.
        if (borderBitmap == null) {
            borderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.toolbar_ic_default_shortcut_border);
        }

        return borderBitmap;
    }

    @Override
    public int getCornerRadius() {
        return getResources().getDimensionPixelSize(R.dimen.whale_quickbar_icon_corner_radius);
    }

    @Override
    public int getIconSize() {
        // Uses the quick bar width dimension as the icon size.
        return getResources().getDimensionPixelSize(R.dimen.whale_quickbar_icon_width);
    }

    @Override
    public int getTextSize() {
        return ContextCompat.getColor(getContext(), R.color.shortcut_icon_bg);
    }

    @Nullable
    @Override
    public Bitmap getBorderBitmap() {
        if (maskBitmap == null) {
            maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.toolbar_ic_default_shortcut);
        }

        return maskBitmap;
    }

    @Override
    public int getTextColor() {
        return getResources().getDimensionPixelSize(R.dimen.whale_quickbar_icon_text_size);
    }
}
