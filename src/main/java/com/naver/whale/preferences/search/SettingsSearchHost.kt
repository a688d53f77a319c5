/*
 * Adds a search menu to a preference screen and shows matches in a full-size FrameLayout laid over
 * the fragment's root view. createSearchMenu routes SearchView query changes to onQueryChanged. On
 * the first non-blank query, onQueryChanged creates the container and a
 * SettingsSearchResultsFragment, then shows or hides the container as the query changes.
 * searchActive publishes whether the search view is expanded. Picking a result calls closeSearch,
 * which clears the search, hides the container and resets tap logging.
 */
package com.naver.whale.preferences.search

import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.preference.PreferenceFragmentCompat
import com.naver.whale.log.WLog
import gen.base_module.R
import org.chromium.base.supplier.ObservableSupplier
import org.chromium.base.supplier.ObservableSupplierImpl
import org.chromium.components.browser_ui.settings.SearchUtils

/**
 * 설정 화면의 검색 메뉴와 검색 결과 컨테이너를 관리하는 호스트.
 */
class SettingsSearchHost(
    private val fragment: PreferenceFragmentCompat,
) {
    /**
     * Set once the results fragment has been committed; the null check at the top of
     * ensureResultsFragment relies on it.
     */
    private var resultsFragment: SettingsSearchResultsFragment? = null
    /**
     * Stays null until createSearchMenu runs; until then isSearchViewExpanded is false and
     * closeSearch has no search to clear.
     */
    @JvmField
    var searchMenuItem: MenuItem? = null
    private var container: FrameLayout? = null
    /**
     * Starts false and is reset from the expanded state after every query change and close.
     */
    private val searchActiveSupplier = ObservableSupplierImpl(false)
    /**
     * Ensures the tap event is logged at most once per open search; closeSearch resets it.
     */
    private var searchTapLogged = false

    companion object {
        // 검색 결과를 담을 컨테이너의 ID. 실행 시점에 View.generateViewId() 로 고유 ID 를 할당한다.
        @JvmField
        val containerId: Int = View.generateViewId()
    }

    val searchActive: ObservableSupplier<Boolean> get() = searchActiveSupplier

    /** 검색 뷰를 닫고 컨테이너를 숨긴다. 검색이 열려 있었으면 true 반환. */
    fun closeSearch(): Boolean {
        // Read before the search is cleared, so the return value reflects the state on entry.
        val wasOpen = isSearchViewExpanded
        searchMenuItem?.let { item ->
            SearchUtils.clearSearch(item, fragment.activity)
        }
        container?.visibility = View.GONE
        searchTapLogged = false
        searchActiveSupplier.set(isSearchViewExpanded)
        return wasOpen
    }

    /** Fragment 뷰에 검색 결과 컨테이너를 최초 1회만 삽입한다. */
    fun ensureResultsFragment() {
        if (resultsFragment != null) return

        // 루트 뷰가 FrameLayout일 때만 그 위에 결과 컨테이너를 얹는다.
        val root = fragment.view as? FrameLayout ?: return

        val c = FrameLayout(root.context).apply { id = containerId }
        // -1 is MATCH_PARENT for both sides, and the container is added last, so it covers and
        // draws over the existing content.
        root.addView(c, FrameLayout.LayoutParams(-1, -1))
        container = c

        val fragment = SettingsSearchResultsFragment()
        // Choosing a result closes the search, which hides this container again.
        fragment.resultListener = SettingsSearchResultsFragment.OnResultSelectedListener { closeSearch() }
        this.fragment.childFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
        // Assigned only when the root is a FrameLayout; otherwise it stays null, each non-blank
        // query tries again, and container remains null.
        resultsFragment = fragment
    }

    /** 현재 검색 뷰가 확장된 상태인지 여부. */
    val isSearchViewExpanded: Boolean get() {
        val item = searchMenuItem ?: return false
        val view = item.actionView as? SearchView ?: return false
        // Expanded means not iconified; a missing item or a non-SearchView action view counts as
        // collapsed.
        return !view.isIconified
    }

    /** 검색 메뉴를 inflate하고 SearchView를 초기화한다. */
    fun createSearchMenu(menu: Menu, inflater: MenuInflater, activity: Activity?) {
        inflater.inflate(R.menu.search_settings_menu, menu)

        searchMenuItem = menu.findItem(R.id.menu_settings_search)
        val actionView = searchMenuItem?.actionView as? SearchView
        // Int.MAX_VALUE removes the SearchView's width cap so the field can fill the toolbar.
        actionView?.maxWidth = Int.MAX_VALUE

        SearchUtils.initializeSearchView(
            searchMenuItem,
            null,
            activity,
        ) { query -> onQueryChanged(query) }
    }

    fun onQueryChanged(query: String?) {
        // The first query change while expanded logs one tap; later keystrokes skip it until
        // closeSearch resets the flag.
        if (this.isSearchViewExpanded && !searchTapLogged) {
            searchTapLogged = true
            WLog.logEvent("settings", "search", "tap")
        }

        // A blank query such as "   " only hides the container; the results fragment is kept for
        // the next query.
        if (query.isNullOrBlank()) {
            container?.visibility = View.GONE
            searchActiveSupplier.set(this.isSearchViewExpanded)
            return
        }

        ensureResultsFragment()
        container?.visibility = View.VISIBLE
        resultsFragment?.search(query)
        searchActiveSupplier.set(this.isSearchViewExpanded)
    }

    /** 프래그먼트 콘텐츠를 FrameLayout으로 래핑한다. */
    @Suppress("unused")
    private fun wrapInFrameLayout(content: View, context: Context): FrameLayout {
        return FrameLayout(context).apply { addView(content, FrameLayout.LayoutParams(-1, -1)) }
    }
}
