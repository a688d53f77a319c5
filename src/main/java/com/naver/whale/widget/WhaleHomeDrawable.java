/*
 * Builds the toolbar home button drawable from a bitmap and chooses its icon and tint from the
 * homepage settings. getHomeIconRes and isCustomHome walk the same homeTypeOverrides list. With
 * the homepage enabled, a URL containing an override's substring gets that override's icon and
 * does not count as custom, and any other URL, including an empty one, gets the generic home icon
 * and counts as custom. A disabled homepage gets the Whale icon. createHomeDrawable records the
 * chosen resource so isIconCurrent can later tell whether the settings have changed the icon.
 */
package com.naver.whale.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.naver.whale.preferences.HomeTypePolicy;
import com.naver.whale.util.BitmapUtils;

import gen.base_module.R;

import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.homepage.HomepageManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.browser_ui.widget.TintedDrawable;

public class WhaleHomeDrawable extends TintedDrawable {
    /**
     * Set only by createHomeDrawable; createDrawable leaves it 0.
     */
    @DrawableRes public int iconRes;

    public WhaleHomeDrawable(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public static WhaleHomeDrawable createHomeDrawable(Context context) {
        final int homeRes = getHomeIconRes();
        WhaleHomeDrawable res = createDrawable(context, homeRes);
        res.iconRes = homeRes;
        return res;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static WhaleHomeDrawable createDrawable(Context context, int iconId) {
        Bitmap bitmap = BitmapUtils.drawableResToBitmap(context, iconId);
        return new WhaleHomeDrawable(context, bitmap);
    }

    public static int getHomeIconRes() {
        if (HomepageManager.getInstance().isHomepageEnabled()) {
            String homeUrl = HomeTypePolicy.getHomepageUrl();
            if (!TextUtils.isEmpty(homeUrl)) {
                for (Pair<String, Integer> newHome : homeTypeOverrides) {
                    String customHomeUrl = newHome.first;
                    int customHomeIcon = newHome.second;
                    if (homeUrl.contains(customHomeUrl)) {
                        return customHomeIcon;
                    }
                }
            }
            return R.drawable.toolbar_ic_home;
        } else {
            return R.drawable.toolbar_ic_whale;
        }
    }

    /**
     * Checked in list order and the first substring match wins; for example, a homepage URL
     * containing naver. yields toolbar_ic_naver.
     */
    public static List<Pair<String, Integer>> homeTypeOverrides = Arrays.asList(
            Pair.create("naver.", R.drawable.toolbar_ic_naver)
    );

    /**
     * Passes isCustomHome to the theme manager, which may return null when no tint list is needed.
     */
    @Nullable
    public static ColorStateList getHomeTint(boolean isNtp) {
        return WhaleThemeManager.getInstance().getTintListIfNeeded(isNtp, isCustomHome());
    }

    public static boolean isCustomHome() {
        if (HomepageManager.getInstance().isHomepageEnabled()) {
            String homeUrl = HomeTypePolicy.getHomepageUrl();
            if (!TextUtils.isEmpty(homeUrl)) {
                for (Pair<String, Integer> newHome : homeTypeOverrides) {
                    String customHomeUrl = newHome.first;
                    if (homeUrl.contains(customHomeUrl)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public ColorStateList getTint(boolean isNtp) {
        return getHomeTint(isNtp);
    }

    /**
     * False once the homepage settings select a different icon from the one this drawable was
     * built with, telling callers to rebuild it.
     */
    public boolean isIconCurrent() {
        return iconRes == getHomeIconRes();
    }
}
