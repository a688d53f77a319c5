package org.chromium.chrome.browser.theme.setting

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import gen.base_module.R

import org.chromium.base.LocaleUtils

/**
 * List order is display order, and every position argument indexes into it. Instances come from
 * createModel, or from the new-tab layout tab's own list.
 */
class ThemeSettingWidgetAdapterModel(private val widgets: List<ThemeWidget>) {

    /**
     * A null previewDrawableResId means the item has no preview image.
     */
    data class ThemeWidget(val widgetMode: Int, @DrawableRes val previewDrawableResId: Int?, @StringRes val previewTitleStringResId: Int)

    @DrawableRes
    fun getPreviewDrawable(position: Int): Int? = widgets.getOrNull(position)?.previewDrawableResId

    @StringRes
    fun getPreviewTitle(position: Int): Int = widgets.getOrNull(position)?.previewTitleStringResId ?: throw IndexOutOfBoundsException("Invalid widget index: $position")

    val count get() = widgets.count()

    fun getWidgetModeAt(position: Int): Int = widgets.getOrNull(position)?.widgetMode ?: throw IndexOutOfBoundsException("Invalid widget index: $position")

    companion object {

        fun createModel(context: Context): ThemeSettingWidgetAdapterModel {
            val widgets = mutableListOf(
                ThemeWidget(0, null, R.string.theme_widget_default),
                ThemeWidget(1, R.drawable.theme_setting_widget_clock, R.string.theme_widget_clock)
            )

            // 날씨 위젯은 한국에서만 노출
            // (WhaleThemeUtils.isKoreanLocale's test; WhaleThemeUtils waits for NewTabPageWhale.)
            if (LocaleUtils.getCountry(context).equals("kr", ignoreCase = true)) {
                // Appended last, so positions 0 and 1 keep the same modes in every locale. The
                // count is 2 or 3.
                widgets.add(ThemeWidget(2, R.drawable.theme_setting_widget_weather, R.string.theme_widget_weather))
            }

            return ThemeSettingWidgetAdapterModel(widgets)
        }
    }
}
