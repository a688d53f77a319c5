/*
 * Picks the colors and drawables for the new tab page from up to three flags: whether the default
 * theme is selected, whether the UI is in dark mode, and whether a non-default theme is bright.
 * Most methods are small decision tables that resolve a resource through getColor or getDrawable
 * against the context field. The two dim filters are built once in the constructor from
 * getDimColor and handed out by getColorFilter. getNtpBackgroundColor reads the theme manager and
 * image loader itself. For image backgrounds, getImageDimColor darkens the background manager's
 * top dominant color by the theme's dim alpha.
 */
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.naver.whale.ntp.NewTabImageLoader;
import com.naver.whale.util.BitmapUtils;
import com.naver.whale.weather.FineDustResource;

import gen.base_module.R;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

public class NewTabPageColorProvider {
	/**
	 * getColorFilter returns this same instance to every caller of a non-default user theme,
	 * rather than a new filter per call.
	 */
	public final PorterDuffColorFilter userThemeFilter;
	public final PorterDuffColorFilter themeFilter;
	/**
	 * Every color and drawable lookup resolves against this field at call time. Reassigning it
	 * changes later lookups, but not the two filters, whose colors were fixed in the constructor.
	 */
	public Context context;

	public NewTabPageColorProvider(@Nullable Context context) {
		// A null argument falls back to the application context. This must be assigned before the
		// filters below are built, because getDimColor resolves its colors through this field.
		this.context = context == null
				? ContextUtils.getApplicationContext() : context;
		userThemeFilter = new PorterDuffColorFilter(
				getDimColor(false, true), PorterDuff.Mode.DARKEN);
		themeFilter = new PorterDuffColorFilter(
				getDimColor(false, false), PorterDuff.Mode.DARKEN);
	}

	@ColorInt
	public int getBgColor1() {
		return getColor(R.color.bg_1);
	}

	@ColorInt
	public int getTextColor5() {
		return getColor(R.color.text_5);
	}

	@ColorInt
	public int getNtpBackgroundColor() {
		boolean isDarkMode = WhaleThemeManager.getInstance().isNightModeEnabled();
		// The default theme returns a plain color at once, so no bitmap or dominant color is
		// consulted.
		if (WhaleThemeManager.getInstance().isDefaultThemeSelected()) {
			return getDefaultBackgroundColor(isDarkMode);
		}
		else if (!WhaleThemeManager.getInstance().hasNtpBackgroundImage()) {
			Bitmap defaultBitmap = NewTabImageLoader.getInstance().getCurrentBitmap();
			// 테마 스토어에서 테마를 선택하지 않고 앨범 배경을 선택한 경우(기본 이미지) 처리
			if (defaultBitmap != null) {
				// This registration runs before getImageDimColor, which reads the top dominant
				// color from this same background manager.
				WhaleThemeManager.getInstance().getNtpBackgroundManager().setCurrentBgInfo(defaultBitmap);
				return getImageDimColor();
			}
			else {
				// With neither a theme image nor a loaded bitmap, the page uses the same plain
				// color as the default theme.
				return getDefaultBackgroundColor(isDarkMode);
			}
		}
		else {
			return getImageDimColor();
		}
	}

	/**
	 * When the default theme is on, isNtpBrightTheme is ignored and dark mode alone picks black or
	 * white. A bright non-default theme reuses the light default's white strip, and every other
	 * theme gets the themed strip. getStripCloseColor, getStripTextColor, getScrapbookBackground
	 * and getScrapbookTagBackground follow the same three-way table.
	 */
	public Drawable getStripBackground(boolean currentDefaultTheme, boolean uiDarkModeEnabled, boolean isNtpBrightTheme) {
		if (currentDefaultTheme) {
			if (uiDarkModeEnabled) {
				return getDrawable(R.drawable.ntp_strip_bg_black);
			}
			return getDrawable(R.drawable.ntp_strip_bg_white);
		}
		else if (isNtpBrightTheme) {
			return getDrawable(R.drawable.ntp_strip_bg_white);
		}
		return getDrawable(R.drawable.ntp_strip_bg);
	}

	public  int getStripCloseColor(boolean currentDefaultTheme, boolean uiDarkModeEnabled, boolean isNtpBrightTheme) {
		if (currentDefaultTheme) {
			if (uiDarkModeEnabled) {
				return getColor(R.color.ntp_strip_close_white);
			}
			return getColor(R.color.ntp_strip_close_black);
		}
		else if (isNtpBrightTheme) {
			return getColor(R.color.ntp_strip_close_black);
		}
		return getColor(R.color.ntp_strip_close);
	}

	public  int getStripTextColor(boolean currentDefaultTheme, boolean uiDarkModeEnabled, boolean isNtpBrightTheme) {
		if (currentDefaultTheme) {
			if (uiDarkModeEnabled) {
				return getColor(R.color.ntp_strip_text_white);
			}
			return getColor(R.color.ntp_strip_text_black);
		}
		else if (isNtpBrightTheme) {
			return getColor(R.color.ntp_strip_text_black);
		}
		return getColor(R.color.ntp_strip_text);
	}

	public  Drawable tintFineDustIcon(FineDustResource resource, boolean currentDefaultTheme, boolean uiDarkModeEnabled, boolean isNtpBrightTheme) {
		// getDrawable can return null for this resource; a null drawable is returned untinted
		// instead of failing.
		Drawable drawable = getDrawable(resource.getEmojiRes());
		if (drawable != null) {
			if (currentDefaultTheme) {
				if (uiDarkModeEnabled) {
					// The default theme in dark mode uses the resource's dark color. The light
					// default theme and bright non-default themes share its light color. Any other
					// theme gets one fixed fine-dust color, whatever the level.
					drawable.setTint(getColor(resource.getDarkColorRes()));
				}
				else {
					drawable.setTint(getColor(resource.getLightColorRes()));
				}
			}
			else if (isNtpBrightTheme) {
				drawable.setTint(getColor(resource.getLightColorRes()));
			}
			else {
				drawable.setTint(getColor(R.color.ntp_weather_fine_dust_default));
			}
		}
		return drawable;
	}

	public int getNtpContentTextColor(boolean currentDefaultTheme, boolean uiDarkModeEnabled, boolean isNtpBrightTheme) {
		// && binds tighter than ||, so this reads as (default and light) or bright. A bright flag
		// therefore selects black even when the default theme is on in dark mode. This differs
		// from the strip methods, where the default theme ignores the bright flag: default, dark
		// and bright all true gives black text here but the black strip background in
		// getStripBackground.
		if (currentDefaultTheme && !uiDarkModeEnabled || isNtpBrightTheme) {
			return getColor(R.color.ntp_content_text_black);
		}
		else {
			return getColor(R.color.ntp_content_text_white);
		}
	}

	public Drawable getTemperatureEllipseDrawable(boolean currentDefaultTheme, boolean uiDarkModeEnabled, boolean isNtpBrightTheme) {
		// Same predicate as getNtpContentTextColor, so the ellipse and the content text always
		// switch between black and white together.
		if (currentDefaultTheme && !uiDarkModeEnabled || isNtpBrightTheme) {
			return getDrawable(R.drawable.ic_temperature_ellipse_black);
		}
		return getDrawable(R.drawable.ic_temperature_ellipse_white);
	}

	@ColorInt
	public int getTextColorForTheme(
			boolean currentDefaultTheme,
			boolean uiDarkModeEnabled,
			boolean isNtpBrightTheme) {
		return resolveContentTextColor(currentDefaultTheme, uiDarkModeEnabled, isNtpBrightTheme);
	}

	@ColorInt
	public int getDefaultBackgroundColor(boolean uiDarkModeEnabled) {
		return uiDarkModeEnabled
				? getColor(R.color.ntp_bg_default_dark)
				: getColor(R.color.ntp_bg_default_light);
	}

	/**
	 * The default theme gets transparent, alpha 0, so nothing is darkened. Both the constructor
	 * and getImageDimColor pass false, so they always get one of the two dim resources instead.
	 */
	public int getDimColor(boolean isDefaultTheme, boolean isUserThemeSet) {
		if (isDefaultTheme) {
			return Color.TRANSPARENT;
		}
		// 유저 테마는 따로 dim 처리
		if (isUserThemeSet) {
			return getColor(R.color.ntp_bg_dim_user_theme);
		}
		return getColor(R.color.ntp_bg_dim_theme);
	}

	@ColorInt
	public int getContentColor(
			boolean isDefaultTheme,
			boolean isUiDarkModeEnabled,
			boolean isNtpBrightTheme) {
		return resolveContentTextColor(isDefaultTheme, isUiDarkModeEnabled, isNtpBrightTheme);
	}

	@ColorInt
	public final int getColor(@ColorRes int id) {
		// Resolved against the context field at call time, so the result follows that context's
		// current configuration.
		return ContextCompat.getColor(context, id);
	}

	@Nullable
	public PorterDuffColorFilter getColorFilter(boolean currentDefaultTheme, boolean isUserTheme) {
		// The default theme gets no filter at all, so callers must handle null.
		if (currentDefaultTheme) {
			return null;
		}
		if (isUserTheme) {
			return userThemeFilter;
		}
		return themeFilter;
	}

	@ColorInt
	public final int getImageDimColor() {
		// Dim strength is the alpha channel of the dim resource divided by 256. Alpha 0 gives 0,
		// alpha 128 gives 0.5, and even 255 stays just below 1 (about 0.996). isDefaultTheme is
		// passed as false, so the transparent case never applies here.
		return BitmapUtils.darkenColor(WhaleThemeManager.getInstance().getNtpBackgroundManager().getTopDominantColor(),
				Color.alpha(getDimColor(false, WhaleThemeManager.getInstance().getNtpBackgroundManager().isUserThemeSelected())) / 256.0f);
	}

	public final Drawable getDrawable(@DrawableRes int id) {
		return ContextCompat.getDrawable(context, id);
	}

	public Drawable getEffectButtonTrack(
			boolean isDefaultTheme,
			boolean isUiDarkModeEnabled,
			boolean isNtpBrightTheme) {
		// The light variant covers the light default theme and any bright theme, including the
		// default theme in dark mode when the bright flag is set.
		if (isDefaultTheme && !isUiDarkModeEnabled || isNtpBrightTheme) {
			return getDrawable(R.drawable.ntp_effect_button_track_default_light);
		}
		else {
			return getDrawable(R.drawable.ntp_effect_button_track);
		}
	}

	@ColorInt
	public int getContentIconColor(
			boolean isDefaultTheme,
			boolean isUiDarkModeEnabled,
			boolean isNtpBrightTheme) {
		if (isDefaultTheme && !isUiDarkModeEnabled || isNtpBrightTheme) {
			return getColor(R.color.ntp_content_icon_black);
		}
		else {
			return getColor(R.color.ntp_content_icon_white);
		}
	}

	@ColorInt
	public int resolveContentTextColor(
			boolean isDefaultTheme,
			boolean isUiDarkModeEnabled,
			boolean isNtpBrightTheme) {
		// This predicate and its two colors match getNtpContentTextColor, so both return equal
		// values for any input. getTextColorForTheme and getContentColor only forward here.
		if (isDefaultTheme && !isUiDarkModeEnabled || isNtpBrightTheme) {
			return getColor(R.color.ntp_content_text_black);
		}
		else {
			return getColor(R.color.ntp_content_text_white);
		}
	}

	@DrawableRes
	public int getShortcutAddIconRes(
			boolean currentDefaultTheme,
			boolean uiDarkModeEnabled) {
		// Only the default theme in dark mode takes the first branch. Any non-default theme gets
		// the second resource whatever the dark-mode flag, as in every two-flag method below.
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return R.drawable.ic_shortcut_add_white;
		}
		else {
			return R.drawable.ic_shortcut_add_black;
		}
	}

	public Drawable getShortcutBackground(
			boolean currentDefaultTheme,
			boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return getDrawable(R.drawable.ntp_shortcut_bg_default_black);
		}
		else {
			return getDrawable(R.drawable.ntp_shortcut_bg_default_white);
		}
	}

	public Drawable getMoreCircleIcon(
			boolean currentDefaultTheme,
			boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return getDrawable(R.drawable.ic_more_circle_black);
		}
		else {
			return getDrawable(R.drawable.ic_more_circle_white);
		}
	}

	@ColorInt
	public Integer getScrapbookAlertBlue() {
		// Boxed from the int color, so the returned Integer is never null.
		return getColor(R.color.ntp_scrapbook_alert_blue);
	}

	public Drawable getChatIcon(boolean currentDefaultTheme, boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return getDrawable(R.drawable.ic_chat_white);
		}
		else {
			return getDrawable(R.drawable.ic_chat_black);
		}
	}

	@ColorInt
	public int getScrapbookDescTextColor(boolean currentDefaultTheme, boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return getColor(R.color.ntp_scrapbook_desc_text_white);
		}
		else {
			return getColor(R.color.ntp_scrapbook_desc_text_black);
		}
	}

	@DrawableRes
	public int getScrapbookEmptyIconRes(
			boolean currentDefaultTheme,
			boolean uiDarkModeEnabled) {

		if (currentDefaultTheme && uiDarkModeEnabled) {
			return R.drawable.ic_scrapbook_empty_black;
		}
		else {
			return R.drawable.ic_scrapbook_empty_white;
		}
	}

	public Drawable getScrapbookImageBackground(
			boolean currentDefaultTheme,
			boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return getDrawable(R.drawable.ntp_scrapbook_image_bg_black);
		}
		else {
			return getDrawable(R.drawable.ntp_scrapbook_image_bg_white);
		}
	}

	public Drawable getScrapbookBackground(
			boolean currentDefaultTheme,
			boolean uiDarkModeEnabled,
			boolean isNtpBrightTheme) {
		if (currentDefaultTheme) {
			if (uiDarkModeEnabled) {
				return getDrawable(R.drawable.ntp_scrapbook_bg_default_black);
			}
			return getDrawable(R.drawable.ntp_scrapbook_bg_default_white);
		}
		else if (isNtpBrightTheme) {
			return getDrawable(R.drawable.ntp_scrapbook_bg_default_white);
		}
		return getDrawable(R.drawable.ntp_scrapbook_bg);
	}

	@ColorInt
	public  int getScrapbookTitleSuspendedTextColor(boolean currentDefaultTheme, boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return getColor(R.color.ntp_scrapbook_title_suspended_text_white);
		}
		else {
			return getColor(R.color.ntp_scrapbook_title_suspended_text_black);
		}
	}

	@ColorInt
	public  int getScrapbookTagTextColor(boolean currentDefaultTheme, boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return getColor(R.color.ntp_scrapbook_tag_text_white);
		}
		else {
			return getColor(R.color.ntp_scrapbook_tag_text_black);
		}
	}

	@DrawableRes
	public  int getScrapbookLoadingIconRes(boolean currentDefaultTheme, boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return R.drawable.ic_scrapbook_loading_black;
		}
		else {
			return R.drawable.ic_scrapbook_loading_white;
		}
	}

	@ColorInt
	public  int getScrapbookDescDividerColor(boolean currentDefaultTheme, boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return getColor(R.color.ntp_scrapbook_desc_divider_white);
		}
		else {
			return getColor(R.color.ntp_scrapbook_desc_divider_black);
		}
	}

	public  Drawable getScrapbookLoginBackground(boolean currentDefaultTheme, boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return getDrawable(R.drawable.ntp_scrapbook_login_bg_default_dark);
		}
		else {
			return getDrawable(R.drawable.ntp_scrapbook_login_bg);
		}
	}

	@ColorInt
	public int getScrapbookLoginTextColor() {
		return getColor(R.color.ntp_scrapbook_login_text);
	}

	@ColorInt
	public Integer getScrapbookAlertRed() {
		return getColor(R.color.ntp_scrapbook_alert_red);
	}

	public  Drawable getScrapbookTagBackground(boolean currentDefaultTheme, boolean uiDarkModeEnabled, boolean isNtpBrightTheme) {
		if (currentDefaultTheme) {
			if (uiDarkModeEnabled) {
				return getDrawable(R.drawable.ntp_scrapbook_tag_bg_default_black);
			}
			else {
				return getDrawable(R.drawable.ntp_scrapbook_tag_bg_default_white);
			}
		}
		else if (isNtpBrightTheme) {
			return getDrawable(R.drawable.ntp_scrapbook_tag_bg_default_white);
		}
		return getDrawable(R.drawable.ntp_scrapbook_tag_bg);
	}

	@ColorInt
	public  int getScrapbookTitleTextColor(boolean currentDefaultTheme, boolean uiDarkModeEnabled) {
		if (currentDefaultTheme && uiDarkModeEnabled) {
			return getColor(R.color.ntp_scrapbook_title_text_white);
		}
		else {
			return getColor(R.color.ntp_scrapbook_title_text_black);
		}
	}
}
