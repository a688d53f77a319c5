package com.naver.workson.utils;

import android.view.Window;

public abstract class NavigationBarUtils {

    /**
     * 네비게이션바의 대비 강제 적용을 해제해 투명한 네비게이션바를 허용한다.
     */
    public static void disableNavigationBarContrastEnforcement(Window window) {
        // This Window method exists from API 29. Callers on older devices must check the SDK level
        // first.
        window.setNavigationBarContrastEnforced(false);
    }
}
