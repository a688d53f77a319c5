/*
 * Configures favicons for the grid tab overview from grid_tab_overview dimensions, the
 * shortcut_icon_bg color and two site_icon drawables decoded lazily and cached in public fields;
 * it declares no constructor, so only the implicit one exists.
 */
package com.naver.whale.iconloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import gen.base_module.R;

/**
 * 탭 개요 정보 불러올때 사용
 */
public class IconLoaderOverview extends IconLoader {
    /**
     * Filled by getBorderBitmap from site_icon_mask.
     */
    public Bitmap maskBitmap;
    /**
     * Filled by getMaskBitmap from site_icon_border.
     */
    public Bitmap borderBitmap;

    @Nullable
    @Override
    public Bitmap getMaskBitmap() {
        // Null means not yet decoded, or a failed decode that the next call repeats.
        if (borderBitmap == null) {
            borderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.site_icon_border);
        }
        return borderBitmap;
    }

    @Override
    public int getCornerRadius() {
        return getResources().getDimensionPixelSize(R.dimen.grid_tab_overview_icon_corner_radius);
    }

    @Override
    public int getIconSize() {
        return getResources().getDimensionPixelSize(R.dimen.grid_tab_overview_icon_size_loader);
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
        return getResources().getDimensionPixelSize(R.dimen.grid_tab_overview_icon_text_size);
    }
}
