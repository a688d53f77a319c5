/*
 * Edge-to-edge callback that always reports the status bar as not transparent.
 */
package com.naver.workson.content.conference;

import com.naver.workson.utils.ThemeUtil;

public final class WebEdgeToEdgeCallback implements ThemeUtil.EdgeToEdgeCallback {
    @Override
    public boolean isStatusBarTransparent() {
        return false;
    }
}
