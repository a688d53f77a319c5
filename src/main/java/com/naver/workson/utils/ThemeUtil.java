package com.naver.workson.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.naver.workson.WhaleOnMainActivity;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.ViewIds;

public class ThemeUtil {

    public interface EdgeToEdgeCallback {
        boolean isStatusBarTransparent();

        default void onInsetsApplied(Insets insets) {
        }
    }

    /**
     * Android 15(SDK 35)에서 EDGE_TO_EDGE를 적용한다.
     * 이 메소드에서는 SDK 35 이상인 경우에만 적용한다.
     * @param activity Edge to edge 적용할 액티비티
     * @param applyInsetsView 유저 영역인 webview를 포함한 컨테이너 뷰
     * @param listener edge to edge 화면 그릴 때 유저 콜백
     */
    public static void applyEdgeToEdge(Activity activity,
                                       View applyInsetsView,
                                       EdgeToEdgeCallback listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }

        Window window = activity.getWindow();

        WindowCompat.setDecorFitsSystemWindows(window, false);
        NavigationBarUtils.disableNavigationBarContrastEnforcement(window);

        window.setNavigationBarColor(Color.TRANSPARENT);

        ViewCompat.setOnApplyWindowInsetsListener(applyInsetsView, new EdgeToEdgeInsetsListener(listener));
    }

    /**
     * 시스템 바 색상을 변경한다.
     * Android 15(SDK 35) 이상 버전에서는 rootView에 시스템 바 색상을 변경한다.
     *
     * @param activity
     * @param backgroundColorResId 변경할 배경 색상 리소스 id
     */
    public static void applySystemBarColor(Activity activity, int backgroundColorResId) {
        Window window = activity.getWindow();

        int safeAreaColor = activity.getColor(backgroundColorResId);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            boolean isDarkBackground = isDarkColor(safeAreaColor);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(safeAreaColor);
            int uiOptions = window.getDecorView().getSystemUiVisibility();

            if(isDarkBackground) {
                uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(uiOptions);
            } else {
                uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(uiOptions);
            }
        } else {
            View rootView = activity.findViewById(ViewIds.works_on_main_container);
            if (rootView != null) {
                rootView.setBackgroundColor(safeAreaColor);
            }

            // Android 15 이상 버전에서 시스템 아이콘 테마 설정
            boolean isDarkColor = isDarkColor(safeAreaColor);
            View decorView = window.getDecorView();
            WindowInsetsControllerCompat barController = new WindowInsetsControllerCompat(window, decorView);
            barController.setAppearanceLightStatusBars(!isDarkColor);
            barController.setAppearanceLightNavigationBars(!isDarkColor);
        }

    }

    /**
     * 바탕색이 검은색으로 밝기가 어두운 경우 true를 반환한다.
     *
     * @param color 바탕색
     * @return 바탕색이 어두운 경우 true
     */
    public static boolean isDarkColor(int color) {
        float r = Color.red(color) / 255f;
        float g = Color.green(color) / 255f;
        float b = Color.blue(color) / 255f;

        r = (r < 0.03928f) ? r / 12.92f : (float) Math.pow((r + 0.055f) / 1.055f, 2.4f);
        g = (g < 0.03928f) ? g / 12.92f : (float) Math.pow((g + 0.055f) / 1.055f, 2.4f);
        b = (b < 0.03928f) ? b / 12.92f : (float) Math.pow((b + 0.055f) / 1.055f, 2.4f);

        float l = (0.2126f * r + 0.7152f * g + 0.0722f * b) + 0.05f;

        float result = Math.abs(1.05f / l);

        // 기준 대비 색
        return result >= 3f;
    }

    public static void setStatusBarDarkIcons(Activity activity, boolean dark) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        WindowInsetsControllerCompat barController = new WindowInsetsControllerCompat(window, decorView);
        barController.setAppearanceLightStatusBars(dark);
    }

    /**
     * 상태바를 투명하게 설정한다.
     * OS 버전이 Android 15 미만인 경우: SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, SYSTEM_UI_FLAG_LAYOUT_STABLE를 적용한다.
     * Android 15 이상은 WhaleOnMainActivity의 컨테이너 배경을 제거하고 부모 배경색에 따라 내비게이션 바 아이콘 색상을 설정한다.
     *
     * @param activity 상태바를 설정할 액티비티
     * @param transparent true: 상태바를 투명하게, false: 상태바 색상을 기본값으로 설정
     */
    public static void setStatusBarTransparent(Activity activity, boolean transparent) {
        if (activity == null) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            int uiOptions = activity.getWindow().getDecorView().getSystemUiVisibility();

            if (transparent) {
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            } else {
                uiOptions &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) & ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        } else {
            if(!(activity instanceof WhaleOnMainActivity)){
                return;
            }

            ((WhaleOnMainActivity)activity).statusBarTransparent = transparent;
            View rootView = activity.findViewById(ViewIds.works_on_main_container);
            if (rootView == null){
                return;
            }

            if (transparent) {
                rootView.setBackground(null);//상태바 배경을 투명하게
                View parent = (View)rootView.getParent();
                // 부모의 색상을 가져옴 (색상이 없으면 흰색 기준)
                boolean isDarkColor = false;

                Drawable drawable = parent != null ? parent.getBackground() : null;
                if (drawable instanceof ColorDrawable) {
                    int backgroundColor = ((ColorDrawable) drawable).getColor();
                    isDarkColor = isDarkColor(backgroundColor);
                }

                // 투명한 상태에서는 부모 색상에 따라 아이콘 색상 변경
                View decorView = activity.getWindow().getDecorView();
                WindowInsetsControllerCompat barController = new WindowInsetsControllerCompat(activity.getWindow(), decorView);
                barController.setAppearanceLightNavigationBars(!isDarkColor);
            }
            rootView.requestApplyInsets();
        }
    }

}
