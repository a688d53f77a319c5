package com.naver.whale.onboarding.renewal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import gen.base_module.R

/**
 * The onboarding sheet's pages. Each page's button does the page's request and moves on (next);
 * the toolbar page's choice starts at toolbarMode (1 top, 2 bottom).
 */
class OnboardingPageAdapter(
    val pages: List<OnboardingBottomSheet.PageInfo>,
    val isTablet: Boolean,
    val params: OnboardingParams,
    var toolbarMode: Int,
    val next: Runnable
) : RecyclerView.Adapter<OnboardingPageAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) = pages[position].ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page = OnboardingBottomSheet.PageInfo.values()[viewType]
        return PageHolder(LayoutInflater.from(parent.context).inflate(page.layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        val view = holder.itemView
        if (page == OnboardingBottomSheet.PageInfo.TOOLBAR_MODE) {
            val group = view.findViewById<RadioGroup>(R.id.onboarding_sheet_toolbar_modes)
            group.check(if (toolbarMode == TOOLBAR_BOTTOM) R.id.onboarding_sheet_toolbar_bottom
                        else R.id.onboarding_sheet_toolbar_top)
            group.setOnCheckedChangeListener { _, checkedId ->
                toolbarMode = if (checkedId == R.id.onboarding_sheet_toolbar_bottom) TOOLBAR_BOTTOM
                              else TOOLBAR_TOP
            }
        }
        view.findViewById<View>(R.id.onboarding_sheet_page_button).setOnClickListener {
            when (page) {
                OnboardingBottomSheet.PageInfo.TOOLBAR_MODE -> params.onToolbarModeSelected(toolbarMode)
                OnboardingBottomSheet.PageInfo.DEFAULT_BROWSER -> params.onDefaultBrowserRequested()
                OnboardingBottomSheet.PageInfo.NOTIFICATION ->
                    params.onNotificationPermissionRequested()
            }
            next.run()
        }
    }

    override fun getItemCount() = pages.size

    companion object {
        const val TOOLBAR_TOP = 1
        const val TOOLBAR_BOTTOM = 2
    }
}
