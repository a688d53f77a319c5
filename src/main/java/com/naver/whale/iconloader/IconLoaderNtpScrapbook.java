/*
 * Configures scrapbook icons on the new tab page with square corners and the same
 * ntp_scrapbook_favicon_size for both icon size and target size; it overrides no bitmap hooks.
 */
package com.naver.whale.iconloader;

import androidx.core.content.ContextCompat;

import gen.base_module.R;

/**
 * 스크랩북용 IconLoader
 */
public class IconLoaderNtpScrapbook extends IconLoader {
    @Override
    public int getCornerRadius() {
        return 0;
    }

    @Override
    public int getIconSize() {
        return getResources().getDimensionPixelSize(R.dimen.ntp_scrapbook_favicon_size);
    }

    @Override
    public int getTextSize() {
        return ContextCompat.getColor(getContext(), R.color.shortcut_icon_bg);
    }

    @Override
    public int getTargetSize() {
        // Same dimension as getIconSize, so the icon and target sizes always match.
        return getResources().getDimensionPixelSize(R.dimen.ntp_scrapbook_favicon_size);
    }

    @Override
    public int getTextColor() {
        return getResources().getDimensionPixelSize(R.dimen.ntp_scrapbook_favicon_text_size);
    }
}
