/*
 * Keeps one shared instance that decides, through two boolean suppliers, whether the status bar
 * and the navigation bar should be hidden, and applies that choice to a window. Both suppliers
 * return false until init replaces them, so nothing is hidden before then. On API level 30 and
 * above the bars are hidden or shown through a window insets controller. Below that level, the
 * window's fullscreen flag and the decor view's system UI visibility bits are set or cleared.
 * Static helpers measure the display and estimate whether a navigation bar is present.
 */
package com.naver.whale.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import gen.base_module.R;

import org.chromium.base.supplier.Supplier;

/***
 * 풀스크린 및 내비게이션 바 숨김 상태를 창에 적용
 * 로그인 SDK 화면에서는 풀스크린을 적용하지 않음
 */
public class WhaleFullscreenManager {
    /**
     * The JVM initialises this holder, and so creates the instance, on first use, once, without
     * extra locking.
     */
    public static class LazyHolder {
        public static final WhaleFullscreenManager INSTANCE = new WhaleFullscreenManager();

        public static WhaleFullscreenManager getInstance() {
            return INSTANCE;
        }
    }

    // Lazy initialized singleton
    public static WhaleFullscreenManager get() {
        return LazyHolder.getInstance();
    }

    private WhaleFullscreenManager() {}

    /**
     * Both suppliers are read again on every apply call, so a change in what they return takes
     * effect the next time a window is updated.
     */
    @NonNull private Supplier<Boolean> mFullscreenEnabledSupplier = WhaleFullscreenManager::defaultFullscreen;
    @NonNull private Supplier<Boolean> mHideNavBarEnabledSupplier = WhaleFullscreenManager::defaultHideNavBar;

    /**
     * The second supplier controls hiding of the navigation bar. Neither supplier may return null,
     * because each result is unboxed to boolean.
     */
    public void init(@NonNull Supplier<Boolean> fullscreenEnabledSupplier,
                     @NonNull Supplier<Boolean> ignoringNavBarEnabledSupplier) {
        mFullscreenEnabledSupplier = fullscreenEnabledSupplier;
        mHideNavBarEnabledSupplier = ignoringNavBarEnabledSupplier;
    }

    public boolean isFullscreenMode() {
        return mFullscreenEnabledSupplier.get();
    }

    /**
     * Activities whose local class name starts with the package name held in that string resource
     * are left unchanged; every other activity gets its window updated.
     */
    public void applyFullscreen(@NonNull Activity activity) {

        // 로그인 sdk 호출시에는 풀스크린 미적용되도록 추가.
        if(activity.getLocalClassName().startsWith(activity.getString(R.string.login_sdk_package_name)))
            return;

        applyFullscreen(activity.getWindow());
    }

    public void applyFullscreen(@NonNull Window window) {
        boolean isDesiredFullscreenEnabled = mFullscreenEnabledSupplier.get();
        boolean isDesiredIgnoringNavBarEnabled = mHideNavBarEnabledSupplier.get();

        // Build.VERSION_CODES.R is API level 30, where the insets controller takes over from the
        // system UI visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(window, window.getDecorView());

            if (isDesiredFullscreenEnabled) {
                windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
            } else {
                windowInsetsController.show(WindowInsetsCompat.Type.statusBars());
            }

            if (isDesiredIgnoringNavBarEnabled) {
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
            } else {
                windowInsetsController.show(WindowInsetsCompat.Type.navigationBars());
            }
            // The swipe-to-reveal behaviour is set only when at least one bar is hidden. When both
            // bars are shown, the existing behaviour is left as it is.
            if (isDesiredFullscreenEnabled || isDesiredIgnoringNavBarEnabled) {
                windowInsetsController.setSystemBarsBehavior(
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            if (isDesiredFullscreenEnabled) {
                // The flag is added only when absent and cleared only when present.
                if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) !=
                    WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            } else {
                if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) ==
                    WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }

            // Below API level 30 the status bar is handled twice: once by the window flag above,
            // and once by the visibility bits computed from the decor view's current value.
            window.getDecorView().setSystemUiVisibility(applyFullscreenWindowFlag(
                    window.getDecorView().getSystemUiVisibility()));
        }
    }


    /**
     * Returns the given bits with immersive-sticky set when either bar is to be hidden, and with
     * the hide-navigation and fullscreen bits each set or cleared to match its supplier; other
     * bits pass through. Example: with only fullscreen wanted, an input of 0 becomes
     * IMMERSIVE_STICKY | FULLSCREEN = 0x1000 | 0x4 = 0x1004.
     */
    public int applyFullscreenWindowFlag(int currentVisibility) {
        boolean isDesiredFullscreenEnabled = mFullscreenEnabledSupplier.get();
        boolean isDesiredIgnoringNavBarEnabled = mHideNavBarEnabledSupplier.get();

        currentVisibility = (isDesiredIgnoringNavBarEnabled || isDesiredFullscreenEnabled)
                ? currentVisibility | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : currentVisibility & ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        if (isDesiredIgnoringNavBarEnabled) {
            currentVisibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        } else {
            currentVisibility &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        if (isDesiredFullscreenEnabled) {
            currentVisibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else {
            currentVisibility &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        return currentVisibility;
    }

    /**
     * Default used until init is called; together with defaultHideNavBar it keeps both bars
     * visible.
     */
    public static Boolean defaultFullscreen() {
        return false;
    }

    public static Boolean defaultHideNavBar() {
        return false;
    }

    /**
     * Usable display size as reported by Display.getSize, which can be smaller than the real size;
     * (0, 0) when no window manager is available.
     */
    public static Point getDisplaySize(Context context) {
        WindowManager windowManager = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE));
        if(windowManager == null) return new Point();

        Display display = windowManager.getDefaultDisplay();
        Point realSize = new Point();
        display.getSize(realSize);
        return realSize;
    }

    /**
     * Full physical display size including system bars; (0, 0) when no window manager is
     * available.
     */
    public static Point getRealDisplaySize(Context context) {
        WindowManager windowManager = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager == null) return new Point();

        Display display = windowManager.getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
        return realSize;
    }

    /**
     * Gives the same real display size as getRealDisplaySize; hasSoftwareNavigationBarOnDevice
     * compares it with getDisplaySize.
     */
    public static Point getDisplayRealSize(Context context) {
        WindowManager windowManager = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE));
        Display display = windowManager.getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
        return realSize;
    }

    /**
     * Compares the view's height with the real display height and reports a bar when they differ.
     * It also answers true for a null view, a non-activity context, or a view not yet laid out
     * (height 0). Example: real height 2400 and view height 2280 gives true; 2400 and 2400 gives
     * false.
     */
    public static boolean hasNavigationBar(View view) {
        if (view == null || !(view.getContext() instanceof Activity)) {
            return true;
        }

        Display display = ((Activity) view.getContext()).getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);

        int height = view.getHeight();
        if (height == 0) return true;

        return realSize.y != height;
    }

    /**
     * Tries three checks in order. First, a usable height below the real height means bars take
     * space; for example, 2280 against 2400 returns true at once. Second, the platform's
     * config_showNavigationBar boolean resource is used when it exists. Last, a device with no
     * permanent menu key and no hardware home or back key is taken to have a software bar.
     */
    public static boolean hasSoftwareNavigationBarOnDevice(Context context) {
        Point displaySize = WhaleFullscreenManager.getDisplaySize(context);
        Point realSize = WhaleFullscreenManager.getDisplayRealSize(context);
        if (displaySize.y < realSize.y) {
            return true;
        } else {
            Resources resources = context.getResources();
            int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                return resources.getBoolean(id);
            } else {
                return !ViewConfiguration.get(context).hasPermanentMenuKey()
                        && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
                        && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            }
        }
    }
}
