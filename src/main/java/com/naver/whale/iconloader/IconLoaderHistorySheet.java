/*
 * Configures icons for the history sheet with its own radius, size and text-size dimensions; it
 * has no mask bitmap and decodes only toolbar_ic_default_shortcut, kept in one field.
 */
package com.naver.whale.iconloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import gen.base_module.R;

/**
 히스토리 시트에서 쓰는 아이콘 로더
 */
class IconLoaderHistorySheet extends IconLoader {
    /**
     * Cache for toolbar_ic_default_shortcut, filled lazily by getBorderBitmap.
     */
    public Bitmap maskBitmap;

    public IconLoaderHistorySheet() {}

    @Nullable
    @Override
    public Bitmap getMaskBitmap() {
        // Always null here, so the loader offers no bitmap through this hook.
        return null;
    }

    @Override
    public int getCornerRadius() {
        return getResources().getDimensionPixelSize(R.dimen.history_sheet_favicon_radius);
    }

    @Override
    public int getIconSize() {
        return getResources().getDimensionPixelSize(R.dimen.history_sheet_favicon_size);
    }

    @Override
    public int getTextSize() {
        // Resolves the shortcut_icon_bg color to an ARGB int for the current context.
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
        return getResources().getDimensionPixelSize(R.dimen.history_sheet_favicon_text_size);
    }
}
