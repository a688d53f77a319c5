/*
 * Hosts the widget picker page. When its view is created, it builds the model for the device's
 * country, sizes a grid to the item count and binds an adapter that starts from the theme
 * manager's current widget mode. A new choice is stored in the theme manager, reported to the page
 * listener and the event log, and then the page is closed through the delegate. Between
 * onViewCreated and onDestroyView, the fragment also redraws the list on night mode changes.
 */
package org.chromium.chrome.browser.theme.setting

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.naver.whale.inappreview.WhaleInAppReviewScoreManager
import com.naver.whale.log.WLog

import gen.base_module.R

import org.chromium.chrome.browser.theme.WhaleThemeManager

class ThemeSettingWidgetFragment : Fragment(R.layout.theme_setting_widget_fragment_layout), WhaleThemeManager.NightModeListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ThemeSettingWidgetAdapter
    private lateinit var adapterModel: ThemeSettingWidgetAdapterModel

    private lateinit var delegate: ThemeSettingPageModel.Delegate
    private lateinit var listener: ThemeSettingPageModel.Listener

    // Holds the currently applied widget mode
    private var selectedIndex = 0

    companion object {

        /**
         * Delegate and listener are set as fields, so they must come through this factory before
         * the view is created.
         */
        fun newInstance(delegate: ThemeSettingPageModel.Delegate, listener: ThemeSettingPageModel.Listener): ThemeSettingWidgetFragment {
            val fragment = ThemeSettingWidgetFragment()
            fragment.delegate = delegate
            fragment.listener = listener
            return fragment
        }
    }

    override fun onNightModeChanged(isNightMode: Boolean) {
        recyclerView.background = ContextCompat.getDrawable(requireContext(), R.drawable.theme_setting_widget_tab_bg)
        // A full rebind with no payload re-reads every drawable and color for the new mode.
        adapter.notifyDataSetChanged()
    }

    private fun trackWidgetTap(widgetMode: Int) {
        // Only modes 0 to 2 are logged; any other mode logs nothing.
        when (widgetMode) {
            0 -> WLog.logEvent("newTab", "settings_widgetList_default", "tap")
            1 -> WLog.logEvent("newTab", "settings_widgetList_clock", "tap")
            2 -> WLog.logEvent("newTab", "settings_widgetList_weather", "tap")
        }
    }

    private fun applyWidgetTheme(widgetMode: Int) {
        WhaleThemeManager.getInstance().ntpWidgetMode = widgetMode
        WhaleInAppReviewScoreManager.getInstance().reportScore(9)
    }

    private fun setupRecyclerView() {
        // There are at most four columns, and fewer items get one column each. For example, the 2
        // items outside country kr give 2 columns, and the 3 items in kr give 3.
        val spanCount = if (adapterModel.count > 3) 4 else adapterModel.count
        recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        updatePadding()

        selectedIndex = WhaleThemeManager.getInstance().ntpWidgetMode
        val listener = object : ThemeSettingWidgetAdapter.OnClickWidgetListener {
            override fun onWidgetSelected(widgetMode: Int) {
                // Guards by mode as well as by position, so picking the applied mode again skips
                // saving, logging and closing.
                if (widgetMode == selectedIndex) return
                selectedIndex = widgetMode
                applyWidgetTheme(widgetMode)

                // Qualified because the local listener val shadows the fragment's page listener
                // field.
                this@ThemeSettingWidgetFragment.listener.onItemSelected(widgetMode)
                trackWidgetTap(widgetMode)
                delegate.close()
            }
        }
        adapter = ThemeSettingWidgetAdapter(selectedIndex, adapterModel, listener)
        recyclerView.adapter = adapter
    }

    private fun updatePadding() {
        val horziontalPadding = requireContext().resources.getDimensionPixelSize(R.dimen.theme_setting_widget_item_horizontal_margin)
        // Vertical padding is zero. Horizontal padding is reapplied on configuration change
        // because the dimension can differ per configuration.
        recyclerView.setPadding(horziontalPadding, 0, horziontalPadding, 0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePadding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WhaleThemeManager.getInstance().removeNightModeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model must exist before setupRecyclerView, which reads its count to choose the span.
        adapterModel = ThemeSettingWidgetAdapterModel.createModel(requireContext())
        recyclerView = view.findViewById(R.id.widget_recyclerView)
        setupRecyclerView()

        // Registered after the adapter is set up, because onNightModeChanged uses recyclerView and
        // adapter. It is removed in onDestroyView.
        WhaleThemeManager.getInstance().addNightModeListener(this)
    }
}
