package com.naver.workson.utils;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-Edge 스타일에 따라 UI 패딩를 적용하는 리스너 구현체. 이 리스너는 현재 Edge-to-Edge 스타일이 적용된 화면을 대상으로
 * 시스템 UI 영역(상태바, 내비게이션 바, IME 등)에 대해 적절한 패딩을 계산하고 뷰 계층에 반영하는 역할을 담당한다.
 */
public final class EdgeToEdgeInsetsListener implements OnApplyWindowInsetsListener {
    public final ThemeUtil.EdgeToEdgeCallback callback;

    public EdgeToEdgeInsetsListener(final @NonNull ThemeUtil.EdgeToEdgeCallback callback) {
        this.callback = callback;
    }

    /**
     * Top padding is 0 under a transparent status bar, so content draws behind it. Bottom padding
     * takes the larger of the bar inset and the IME inset: a 48 bar with a 300 keyboard gives 300,
     * and a hidden keyboard gives 48. CONSUMED stops children from receiving the insets again. The
     * callback gets the bar and cutout insets, not the IME.
     */
    @Override
    public final @NonNull WindowInsetsCompat onApplyWindowInsets(
        final @NonNull View v,
        final @NonNull WindowInsetsCompat insets
    ) {
        // 시스템 바 계열 인셋 타입 마스크, IME 인셋 타입
        final Insets systemBarsAndCutout = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
        );
        final Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        final ThemeUtil.EdgeToEdgeCallback callback = this.callback;
        final int paddingTop = callback.isStatusBarTransparent() ? 0 : systemBarsAndCutout.top;
        final int paddingBottom = Math.max(systemBarsAndCutout.bottom, ime.bottom);

        v.setPadding(
            systemBarsAndCutout.left, paddingTop, systemBarsAndCutout.right, paddingBottom
        );
        callback.onInsetsApplied(systemBarsAndCutout);
        return WindowInsetsCompat.CONSUMED;
    }
}
