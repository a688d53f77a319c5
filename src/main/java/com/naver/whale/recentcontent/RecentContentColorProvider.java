/*
 * Maps each of the four combinations of night mode and incognito to one color resource id held in
 * the fields below, and resolves that id through ContextCompat.getColor with the stored context.
 * The holders in RecentContentAdapter call getTextColor, getItemBgColor, getShrinkIconColor and
 * getDividerColor while binding, so a rebind applies the current theme. The shown flag is a plain
 * holder with a getter and setter that no color getter reads.
 */
package com.naver.whale.recentcontent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.naver.whale.util.BitmapUtils;

import gen.base_module.R;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

/**
 * Each color getter picks among color resources by the result of WhaleThemeManager.getInstance().isNightModeEnabled() and
 * the incognito flag. The choice is made on every call, never cached, so a change in that result
 * shows on the next call.
 */
public class RecentContentColorProvider {
  /**
   * Every color and drawable lookup goes through this context.
   */
  public final Context context;
  public final boolean incognito;
  /**
   * Read only by getShown and written only by setShown; it does not affect any color choice.
   */
  public boolean shown = false;
  /**
   * These fields hold resource ids rather than colors, so nothing is resolved until a getter runs.
   */
  public final int normalBg = R.color.recent_content_normal_bg;
  public final int normalBgDark = R.color.recent_content_normal_bg_dark;
  public final int secretBg = R.color.recent_content_secret_bg;
  public final int secretBgDark = R.color.recent_content_secret_bg;
  public final int normalItemBg = R.color.recent_content_normal_item_bg;
  public final int normalItemBgDark = R.color.recent_content_normal_item_bg_dark;
  public final int secretItemBg = R.color.recent_content_secret_item_bg;
  public final int secretItemBgDark = R.color.recent_content_secret_item_bg;
  public final int normalText = R.color.recent_content_normal_text_color;
  public final int normalTextDark = R.color.recent_content_normal_text_color_dark;
  public final int secretText = R.color.recent_content_secret_text_color;
  public final int secretTextDark = R.color.recent_content_secret_text_color;
  public final int normalDivider = R.color.recent_content_normal_divider_color;
  public final int normalDividerDark = R.color.recent_content_normal_divider_color_dark;
  public final int secretDivider = R.color.recent_content_secret_divider_color;
  public final int secretDividerDark = R.color.recent_content_secret_divider_color;
  public final int normalTitleDivider = R.color.recent_content_normal_title_divider_color;
  public final int normalTitleDividerDark = R.color.recent_content_normal_title_divider_color_dark;
  public final int secretTitleDivider = R.color.recent_content_secret_title_divider_color;
  public final int secretTitleDividerDark = R.color.recent_content_secret_title_divider_color;
  public final int normalCloseOval = R.color.recent_content_normal_close_oval;
  public final int normalCloseOvalDark = R.color.recent_content_normal_close_oval_dark;
  public final int secretCloseOval = R.color.recent_content_secret_close_oval;
  public final int secretCloseOvalDark = R.color.recent_content_secret_close_oval;
  public final int normalCloseIconTint = R.color.recent_content_normal_close_icon_tint;
  public final int normalCloseIconTintDark = R.color.recent_content_normal_close_icon_tint_dark;
  public final int secretCloseIconTint = R.color.recent_content_secret_close_icon_tint;
  public final int secretCloseIconTintDark = R.color.recent_content_secret_close_icon_tint;
  public final int normalInfoIconTint = R.color.recent_content_normal_info_icon_tint;
  public final int normalInfoIconTintDark = R.color.recent_content_normal_info_icon_tint_dark;
  public final int secretInfoIconTint = R.color.recent_content_secret_info_icon_tint;
  public final int secretInfoIconTintDark = R.color.recent_content_secret_info_icon_tint;
  public final int normalShrinkIcon = R.color.recent_content_normal_shrink_icon_color;
  public final int normalShrinkIconDark = R.color.recent_content_normal_shrink_icon_color_dark;
  public final int secretShrinkIcon = R.color.recent_content_secret_shrink_icon_color;
  public final int secretShrinkIconDark = R.color.recent_content_secret_shrink_icon_color_dark;

  public RecentContentColorProvider(Context context, boolean incognito) {
    this.context = context;
    this.incognito = incognito;
  }

  /**
   * Each colour getter follows this shape. The initial 0 is overwritten in both branches, so it is
   * never passed to getColor.
   */
  public int getBgColor() {
    int colorId = 0;
    if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
      colorId = incognito ? secretBgDark : normalBgDark;
    } else {
      colorId = incognito ? secretBg : normalBg;
    }
    return ContextCompat.getColor(context, colorId);
  }

  public int getCloseIconTint() {
    int colorId = 0;
    if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
      colorId = incognito ? secretCloseIconTintDark : normalCloseIconTintDark;
    } else {
      colorId = incognito ? secretCloseIconTint : normalCloseIconTint;
    }
    return ContextCompat.getColor(context, colorId);
  }

  public int getCloseOvalColor() {
    int colorId = 0;
    if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
      colorId = incognito ? secretCloseOvalDark : normalCloseOvalDark;
    } else {
      colorId = incognito ? secretCloseOval : normalCloseOval;
    }
    return ContextCompat.getColor(context, colorId);
  }

  public int getDividerColor() {
    int colorId = 0;
    if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
      colorId = incognito ? secretDividerDark : normalDividerDark;
    } else {
      colorId = incognito ? secretDivider : normalDivider;
    }
    return ContextCompat.getColor(context, colorId);
  }

  /**
   * The same drawable resource is returned in every mode; no tint is applied here, so any theming
   * is up to the caller.
   */
  public Drawable getHandleDrawable() {
    return ContextCompat.getDrawable(context, R.drawable.common_handle);
  }

  public int getInfoIconTint() {
    int colorId = 0;
    if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
      colorId = incognito ? secretInfoIconTintDark : normalInfoIconTintDark;
    } else {
      colorId = incognito ? secretInfoIconTint : normalInfoIconTint;
    }
    return ContextCompat.getColor(context, colorId);
  }

  public boolean getShown() {
    return shown;
  }

  /**
   * Depends only on night mode, not on the incognito flag.
   */
  public int getDimColor() {
    int colorId = 0;
    if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
      colorId = R.color.recent_content_bg_dim_dark;
    } else {
      colorId = R.color.recent_content_bg_dim;

    }
    return ContextCompat.getColor(context, colorId);
  }

  /**
   * Returns the same value as getTextColor.
   */
  public int getTextColorAlt() {
    return getTextColor();
  }

  public int getItemBgColor() {
    int colorId = 0;
    if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
      colorId = incognito ? secretItemBgDark : normalItemBgDark;
    } else {
      colorId = incognito ? secretItemBg : normalItemBg;
    }
    return ContextCompat.getColor(context, colorId);
  }

  public int getTextColor() {
    int colorId = 0;
    if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
      colorId = incognito ? secretTextDark : normalTextDark;
    } else {
      colorId = incognito ? secretText : normalText;
    }
    return ContextCompat.getColor(context, colorId);
  }

  public int getShrinkIconColor() {
    int colorId = 0;
    if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
      colorId = incognito ? secretShrinkIconDark : normalShrinkIconDark;
    } else {
      colorId = incognito ? secretShrinkIcon : normalShrinkIcon;
    }
    return ContextCompat.getColor(context, colorId);
  }

  /**
   * Uses the dim color's alpha channel (0 to 255) divided by 256 as the blend amount, giving a
   * value in [0, 255/256]; for example, alpha 128 gives 0.5. That amount and the given color are
   * passed to BitmapUtils.blendColor.
   */
  @ColorInt
  public int withDim(@ColorInt int current) {
    return BitmapUtils.blendColor(current,
            Color.alpha(getDimColor()) / 256.0F);
  }

  public int getTitleDividerColor() {
    int colorId = 0;
    if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
      colorId = incognito ? secretTitleDividerDark : normalTitleDividerDark;
    } else {
      colorId = incognito ? secretTitleDivider : normalTitleDivider;
    }
    return ContextCompat.getColor(context, colorId);
  }

  /**
   * Only stores the flag; no color getter reads it.
   */
  public void setShown(boolean shown) {
    this.shown = shown;
  }
}
