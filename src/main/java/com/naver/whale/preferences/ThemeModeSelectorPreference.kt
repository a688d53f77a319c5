/*
 * A preference row with three clickable theme views whose selected state follows themeMode. Each
 * bind finds the views and gives each one a ThemeModeClickListener with its own index. It also
 * hides the system view when visible is false, then refreshes the selection. setThemeMode changes
 * themeMode, refreshes the views, and passes a mapped night mode value to nightModeOwner when one
 * is set.
 */
package com.naver.whale.preferences

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.Preference
import unnamed.ChromeFeatures
import unnamed.ContextMenuIds
import unnamed.ContextMenuLayouts
import unnamed.Nh3
import unnamed.NightModeMapper
import unnamed.NightModeOwner
import unnamed.PreferenceSummaryUpdater
import unnamed.ThemeModeClickListener

/**
 * 테마 선택기 (시스템, 라이트, 다크) 를 보여주기 위한 커스텀 Preference 입니다.
 */
class ThemeModeSelectorPreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Preference(context, attrs) {

    // Starts at 2, so the light view is selected until setThemeMode changes it.
    @JvmField
    var themeMode = 2

    var visible = true
    var nightModeOwner: NightModeOwner? = null

    var systemThemeView: View? = null
    var lightThemeView: View? = null
    var darkThemeView: View? = null

    init {
        Z = ContextMenuLayouts.theme_mode_selector
        K()
    }

    override fun v(holder: Nh3) {
        super.v(holder)

        // The item view is registered in PreferenceSummaryUpdater.viewKeys only when F is non-null
        // and non-empty.
        holder.itemView.let { itemView ->
            F?.takeIf { it.isNotEmpty() }?.let { PreferenceSummaryUpdater.viewKeys.put(itemView, it) }
        }

        systemThemeView = holder.p(ContextMenuIds.theme_mode_system)
        lightThemeView = holder.p(ContextMenuIds.theme_mode_light)
        darkThemeView = holder.p(ContextMenuIds.theme_mode_dark)

        systemThemeView?.setOnClickListener(ThemeModeClickListener(this, 0))
        lightThemeView?.setOnClickListener(ThemeModeClickListener(this, 1))
        darkThemeView?.setOnClickListener(ThemeModeClickListener(this, 2))

        systemThemeView?.visibility = if (visible) View.VISIBLE else View.GONE

        updateSelection()
    }

    // Values 1, 2 and 3 select the system, light and dark views; any other value, such as 0,
    // leaves all three unselected. Views not bound yet are skipped.
    fun updateSelection() {
        systemThemeView?.isSelected = themeMode == 1
        lightThemeView?.isSelected = themeMode == 2
        darkThemeView?.isSelected = themeMode == 3
    }

    fun setThemeMode(
        mode: Int
    ) {
        // Passing the current mode does nothing, not even a call on nightModeOwner.
        if (themeMode != mode) {
            themeMode = mode
            updateSelection()
            nightModeOwner?.let { owner ->
                owner.nightModePreference.s2(
                    when (NightModeMapper.map(mode)) {
                        0 -> 0
                        1 -> 4
                        else -> {
                            // 시스템 설정 값 중 2, 3 이외의 값은 1로 처리합니다.
                            val features = ChromeFeatures.instance
                            // For example, when night mode is unsupported the value is 1; when it
                            // is supported and nightModeSetting is 3, then 3 is passed on.
                            val setting = if (features.isNightModeSupported()) features.nightModeSetting else 1
                            if (setting == 2 || setting == 3) setting else 1
                        }
                    }
                )
            }
        }
    }

}
