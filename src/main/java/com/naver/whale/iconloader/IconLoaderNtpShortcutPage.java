/*
 * Configures new tab page shortcut icons with square corners, loading at
 * whale_shortcut_icon_size_loader while reporting whale_new_tab_shortcut_icon_size as the target
 * size, and with no bitmap overrides.
 */
package com.naver.whale.iconloader;

import androidx.core.content.ContextCompat;

import gen.base_module.R;

/**
 탭 열기 페이지 바로가기 목록에서 쓰는 아이콘로더
 */
class IconLoaderNtpShortcutPage extends IconLoader {
    public IconLoaderNtpShortcutPage() {}

    @Override
    public int getCornerRadius() {
        return 0;
    }

    @Override
    public int getIconSize() {
        return getResources().getDimensionPixelSize(R.dimen.whale_shortcut_icon_size_loader);
    }

    @Override
    public int getTextSize() {
        return ContextCompat.getColor(getContext(), R.color.shortcut_icon_bg);
    }

    @Override
    public int getTargetSize() {
        // Uses a different dimension than getIconSize, so the two sizes match only if the
        // resources hold equal values.
        return getResources().getDimensionPixelSize(R.dimen.whale_new_tab_shortcut_icon_size);
    }

    @Override
    public int getTextColor() {
        return getResources().getDimensionPixelSize(R.dimen.whale_new_tab_shortcut_icon_text_size);
    }
}
