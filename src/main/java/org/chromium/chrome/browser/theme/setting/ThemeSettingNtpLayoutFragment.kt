/*
 * Builds the new tab page layout settings screen: a grid of widget choices (default and clock,
 * plus weather only when the locale country is KR) and switches for favorites, fixed favorites
 * columns, scrapbook and wide wallpaper. onViewCreated reads the saved widget mode and each
 * switch's state from preferences, binds the grid adapter, and attaches listeners that each
 * receive this fragment and a toggle index. The fixed-columns row follows the favorites switch
 * through setFixedColumnsVisible. Between registration at the end of onViewCreated and removal in
 * onDestroyView, night-mode changes reach onThemeChanged, which restyles the section views and
 * rebinds the grid.
 */
package org.chromium.chrome.browser.theme.setting

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.whale.widget.WhaleSwitch
import org.chromium.base.ContextUtils
import org.chromium.base.LocaleUtils
import org.chromium.chrome.browser.ntp.NewTabPageRenewalViewWhale
import org.chromium.chrome.browser.ntp.NewTabPageSpaceWebHolder
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import org.chromium.chrome.browser.theme.WhaleThemeManager
import unnamed.ContextMenuColors
import unnamed.ContextMenuDimens
import unnamed.ContextMenuIds
import unnamed.ContextMenuLayouts
import com.naver.whale.log.WLog
import unnamed.ContextMenuStrings
import unnamed.DrawableRes
import unnamed.LifecycleAware
import unnamed.ToggleListener
import org.chromium.ui.base.DeviceFormFactor
import unnamed.WidgetModeListener

/**
 * Settings screen for the new tab page layout: a grid of widget choices plus section toggles. It
 * registers with the theme manager's night-mode listeners in onViewCreated and unregisters in onDestroyView.
 */
class ThemeSettingNtpLayoutFragment : Fragment(ContextMenuLayouts.theme_setting_ntp_layout_fragment_layout), LifecycleAware {

    /**
     * Set in onViewCreated, together with adapterModel and every lateinit view below;
     * onThemeChanged and onConfigurationChanged read them.
     */
    lateinit var adapter: ThemeSettingWidgetAdapter
    lateinit var adapterModel: ThemeSettingWidgetAdapterModel
    /**
     * Holds the saved widget mode read in onViewCreated, which falls back to 1 when the preference
     * key is absent; the adapter is constructed with this value.
     */
    var widgetMode = 0
    /**
     * False on tablets, where setFixedColumnsVisible keeps the fixed-columns row hidden whatever
     * the favorites switch says.
     */
    var fixedColumnsEnabled = false
    var themeSettingListener: NewTabPageRenewalViewWhale.ThemeSettingListener? = null

    lateinit var recyclerView: RecyclerView
    lateinit var sectionOptionsContainer: View
    lateinit var fixedFavoritesColumnsRow: View
    lateinit var fixedFavoritesColumnsTitle: TextView
    lateinit var fixedFavoritesColumnsDivider: View
    lateinit var scrapbookRow: View
    lateinit var favoritesTitle: TextView
    lateinit var scrapbookTitle: TextView
    lateinit var wallpaperWideTitle: TextView
    lateinit var favoritesDivider: View
    lateinit var scrapbookDivider: View
    lateinit var wallpaperWideDivider: View
    lateinit var favoritesToggle: WhaleSwitch
    lateinit var fixedFavoritesColumnsToggle: WhaleSwitch
    lateinit var scrapbookToggle: WhaleSwitch
    lateinit var wallpaperWideToggle: WhaleSwitch

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()

        // Create widget data
        val items = mutableListOf<ThemeSettingWidgetAdapterModel.ThemeWidget>()
        items.add(ThemeSettingWidgetAdapterModel.ThemeWidget(0, null, ContextMenuStrings.theme_widget_default))
        items.add(ThemeSettingWidgetAdapterModel.ThemeWidget(1, DrawableRes.theme_setting_widget_clock, ContextMenuStrings.theme_widget_clock))
        // The country check ignores case, so the list holds two entries outside KR and three
        // inside it.
        if (LocaleUtils.getCountry(context).equals("kr", true)) {
            items.add(ThemeSettingWidgetAdapterModel.ThemeWidget(2, DrawableRes.theme_setting_widget_weather, ContextMenuStrings.theme_widget_weather))
        }
        adapterModel = ThemeSettingWidgetAdapterModel(items)

        // Only a phone's grid changes its columns (in landscape), so only it offers to fix them.
        fixedColumnsEnabled = !DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)

        // Find views
        recyclerView = view.findViewById(ContextMenuIds.widget_recyclerView)
        sectionOptionsContainer = view.findViewById(ContextMenuIds.ntp_section_options_container)
        fixedFavoritesColumnsRow = view.findViewById(ContextMenuIds.fixed_favorites_columns_row)
        fixedFavoritesColumnsTitle = view.findViewById(ContextMenuIds.fixed_favorites_columns_title)
        fixedFavoritesColumnsDivider = view.findViewById(ContextMenuIds.fixed_favorites_columns_divider)
        scrapbookRow = view.findViewById(ContextMenuIds.scrapbook_row)
        favoritesTitle = view.findViewById(ContextMenuIds.favorites_title)
        scrapbookTitle = view.findViewById(ContextMenuIds.scrapbook_title)
        wallpaperWideTitle = view.findViewById(ContextMenuIds.wallpaper_wide_title)
        favoritesDivider = view.findViewById(ContextMenuIds.favorites_divider)
        scrapbookDivider = view.findViewById(ContextMenuIds.scrapbook_divider)
        wallpaperWideDivider = view.findViewById(ContextMenuIds.wallpaper_wide_divider)
        favoritesToggle = view.findViewById(ContextMenuIds.favorites_toggle)
        fixedFavoritesColumnsToggle = view.findViewById(ContextMenuIds.fixed_favorites_columns_toggle)
        scrapbookToggle = view.findViewById(ContextMenuIds.scrapbook_toggle)
        wallpaperWideToggle = view.findViewById(ContextMenuIds.wallpaper_wide_toggle)

        // Setup RecyclerView
        val rowColumns = minOf(adapterModel.count, 4)
        // Columns equal adapterModel.count capped at 4: a count of 3 gives 3 columns, and a count
        // of 6 gives 4 columns and a second row.
        recyclerView.setLayoutManager(GridLayoutManager(requireContext(), rowColumns))
        val padding = requireContext().resources.getDimensionPixelSize(ContextMenuDimens.theme_setting_widget_item_horizontal_margin)
        // Only horizontal padding is set; onConfigurationChanged re-reads the same dimension
        // because it can resolve differently under a new configuration.
        recyclerView.setPadding(padding, 0, padding, 0)

                // Load mode
        widgetMode = ContextUtils.getAppSharedPreferences().getInt("whale/theme/ntp_widget_mode", 1)
        // The adapter gets the saved mode and a WidgetModeListener that holds this fragment.
        adapter = ThemeSettingWidgetAdapter(widgetMode, adapterModel, WidgetModeListener(this))
        recyclerView.adapter = adapter

        // Setup toggles
        val preferences = WhalePreferenceManager.getInstance()
        // The switch defaults below apply when a key is absent: favorites on, fixed columns off,
        // wide wallpaper off.
        val prefs = preferences.preferences

        // Item 1: Favorites
        favoritesToggle.setChecked(prefs.getBoolean("whale_using_ntp_favorites", true))
        // Syncs the fixed-columns row with the stored favorites state. This must come after
        // fixedColumnsEnabled is assigned, or its initial false would hide the row on phones too.
        setFixedColumnsVisible(favoritesToggle.isChecked)
        // The listener is attached after setChecked, so restoring the stored value is not reported
        // to ToggleListener.
        favoritesToggle.setOnCheckedChangeListener(ToggleListener(this, 0))

        // Item 1.5: Fixed 5 columns
        fixedFavoritesColumnsToggle.setChecked(prefs.getBoolean("whale_using_ntp_favorites_fixed_5_columns", false))
        fixedFavoritesColumnsToggle.setOnCheckedChangeListener(ToggleListener(this, 1))

        // Item 2: Scrapbook
        if (NewTabPageSpaceWebHolder.isEmbeddedPageEnabled()) {
            scrapbookRow.visibility = View.GONE
            scrapbookDivider.visibility = View.GONE
        } else {
            // Scrapbook state comes from WhalePreferenceManager.isNtpScrapbookUsed rather than
            // from a raw preference key like the other switches.
            val scrapbookEnabled = preferences.isNtpScrapbookUsed()
            scrapbookToggle.setChecked(scrapbookEnabled)
            scrapbookToggle.setOnCheckedChangeListener(ToggleListener(this, 2))
        }

        // Item 3: Wide wallpaper
        wallpaperWideToggle.setChecked(prefs.getBoolean("whale_ntp_wallpaper_wide", false))
        wallpaperWideToggle.setOnCheckedChangeListener(ToggleListener(this, 3))

        // Registered last, once the adapter and every lateinit view are assigned, because
        // onThemeChanged reads all of them and would throw UninitializedPropertyAccessException
        // earlier.
        WhaleThemeManager.getInstance().addNightModeListener(this)
    }

    /**
     * The fixed-columns row shows only when favorites is on and the device (a phone) offers it at
     * view creation. fixedColumnsEnabled is read once, in onViewCreated.
     */
    fun setFixedColumnsVisible(visible: Boolean) {
        // Example: favorites on with fixedColumnsEnabled false (a tablet) gives GONE; favorites on
        // with a phone gives VISIBLE. The row and its divider always share one visibility.
        val effectiveVisible = visible && fixedColumnsEnabled
        fixedFavoritesColumnsRow.visibility = if (effectiveVisible) View.VISIBLE else View.GONE
        fixedFavoritesColumnsDivider.visibility = if (effectiveVisible) View.VISIBLE else View.GONE
    }

    override fun onThemeChanged(isDark: Boolean) {
        val context = requireContext()

        // The drawable and colors are resolved again from the current context, so resources that
        // differ between day and night are picked up.
        sectionOptionsContainer.background = context.getDrawable(DrawableRes.theme_setting_widget_tab_bg)

        val textColor: Int = context.getColor(ContextMenuColors.theme_setting_text_color)
        favoritesTitle.setTextColor(textColor)
        fixedFavoritesColumnsTitle.setTextColor(textColor)
        scrapbookTitle.setTextColor(textColor)
        wallpaperWideTitle.setTextColor(textColor)

        val dividerColor: Int = context.getColor(ContextMenuColors.newtab_setting_divider_color)
        favoritesDivider.setBackgroundColor(dividerColor)
        fixedFavoritesColumnsDivider.setBackgroundColor(dividerColor)
        scrapbookDivider.setBackgroundColor(dividerColor)
        wallpaperWideDivider.setBackgroundColor(dividerColor)

        // Rebinds every grid item, since the adapter's item views are not restyled here.
        adapter.notifyDataSetChanged()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Padding is recomputed from resources under the new configuration; the grid's column
        // count is left as it was.
        val padding = requireContext().resources.getDimensionPixelSize(ContextMenuDimens.theme_setting_widget_item_horizontal_margin)
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addNightModeListener in onViewCreated, so onThemeChanged stops arriving once
        // the views it touches are destroyed.
        WhaleThemeManager.getInstance().removeNightModeListener(this)
    }

    companion object {
        @JvmStatic
        fun recordToggle(action: String, enabled: Boolean) {
            WLog.logEvent(
                "newTab",
                action,
                if (enabled) "on" else "off",
            )
        }
    }
}
