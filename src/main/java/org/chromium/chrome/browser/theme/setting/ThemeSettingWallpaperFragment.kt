/*
 * Shows the new-tab wallpapers in three lists (featured, the user's own album and common), loads
 * the remote list through a ThemeRetriever, and lets the user pick, remove or download a
 * background. onViewCreated finds the views, sizes the grids once layout is known, builds the
 * adapters in setupAdapters and applies any payload passed to newInstance. A payload that arrives
 * before the list has loaded waits in deferredPayload and is replayed from onThemeListRetrieved.
 * Applying a payload scrolls the outer NestedScrollView toward the item, bounces it and then
 * selects or clicks it. The selected key comes from NtpBackgroundManager and is pushed to all
 * three adapters by updateSelectedKey.
 */
package org.chromium.chrome.browser.theme.setting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.whale.inappreview.WhaleInAppReviewScoreManager
import com.naver.whale.log.WLog
import gen.base_module.R
import io.reactivex.disposables.CompositeDisposable
import org.chromium.chrome.browser.theme.NtpBackgroundManager
import org.chromium.chrome.browser.theme.ThemeRetriever
import org.chromium.chrome.browser.theme.WhaleThemeManager
import org.chromium.chrome.browser.theme.model.NtpBackground
import org.chromium.chrome.browser.theme.model.RetrievedThemeInfo
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar
import org.chromium.ui.base.DeviceFormFactor

@Suppress("TooManyFunctions")
class ThemeSettingWallpaperFragment :
    Fragment(R.layout.theme_setting_wallpaper_fragment_layout),
    WhaleThemeManager.NightModeListener {
    companion object {
        /**
         * Length of each bounce step, in milliseconds.
         */
        const val ANIMATION_DURATION_MS = 200L
        /**
         * zipWithNext turns these four scales into three steps (1→0.8, 0.8→1.03, 1.03→1). At 200
         * ms each, one bounce lasts 600 ms.
         */
        val BOUNCE_SCALES = listOf(1f, 0.8f, 1.03f, 1f)

        fun newInstance(
            delegate: ThemeSettingPageModel.Delegate,
            listener: ThemeSettingPageModel.Listener,
            themeChangedListener: OnThemeChangedListener,
            payload: ThemeSettingPageModel.Payload? = null,
        ) = ThemeSettingWallpaperFragment().apply {
            this.delegate = delegate
            this.listener = listener
            this.onThemeChangedListener = themeChangedListener
            // The payload cannot be applied before the views and adapters exist, so it is held
            // here until onViewCreated consumes it.
            pendingPayload = payload
        }
    }

    interface OnThemeChangedListener {
        fun onThemeChanged()
    }

    private val disposables = CompositeDisposable()
    /**
     * Payload from newInstance. onViewCreated consumes it and then clears it.
     */
    private var pendingPayload: ThemeSettingPageModel.Payload? = null
    private lateinit var delegate: ThemeSettingPageModel.Delegate
    private lateinit var listener: ThemeSettingPageModel.Listener
    private lateinit var onThemeChangedListener: OnThemeChangedListener
    private lateinit var ntpBackgroundManager: NtpBackgroundManager

    private lateinit var themeRetriever: ThemeRetriever
    private lateinit var themeItemFactory: ThemeSettingItemFactory
    private lateinit var commonAdapter: ThemeSettingWallpaperAdapter
    private lateinit var myAlbumAdapter: ThemeSettingWallpaperAdapter
    private lateinit var featuredAdapter: ThemeSettingWallpaperAdapter

    private lateinit var mainScrollView: NestedScrollView
    private lateinit var featuredRecyclerView: RecyclerView
    private lateinit var featuredTitle: TextView
    private lateinit var myAlbumRecyclerView: RecyclerView
    private lateinit var myAlbumTitle: TextView
    private lateinit var commonRecyclerView: RecyclerView
    private lateinit var commonTitle: TextView
    private lateinit var contentView: View
    private lateinit var loadingView: View
    private lateinit var errorStub: ViewStub
    private var errorView: View? = null

    /**
     * Last span count applied by updateGridForOrientation. 0 means no grid has been set up yet, so
     * the next call always rebuilds.
     */
    private var gridSpanCount = 0
    private var isTablet = false

    /**
     * Payload that applyPayload received before the theme list had loaded. onThemeListRetrieved
     * replays it and then clears it.
     */
    private var deferredPayload: ThemeSettingPageModel.Payload? = null
    override fun onViewCreated(
        view: View,
        savedViewInstance: Bundle?,
    ) {
        super.onViewCreated(view, savedViewInstance)

        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(requireContext())

        mainScrollView = view.findViewById(R.id.main_container)
        featuredTitle = view.findViewById(R.id.featured_title)
        featuredRecyclerView = view.findViewById(R.id.featured_recyclerView)
        myAlbumTitle = view.findViewById(R.id.my_album_title)
        myAlbumRecyclerView = view.findViewById(R.id.my_album_recyclerView)
        commonTitle = view.findViewById(R.id.common_title)
        commonRecyclerView = view.findViewById(R.id.common_recyclerView)
        contentView = view.findViewById(R.id.main_container)
        loadingView = view.findViewById(R.id.loading_lottie)
        errorStub = view.findViewById(R.id.error_stub)

        // updateGridForOrientation reads the view's width, which is only meaningful after layout.
        // If layout is still pending, the grid pass waits for the first layout callback. That
        // callback arrives after setupAdapters has installed its linear layout managers, and the
        // grid pass then replaces them.
        if (view.isLaidOut && !view.isLayoutRequested) {
            updateGridForOrientation(resources.configuration.orientation)
        } else {
            view.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed at once so the grid is sized only on the first layout. Later
                        // orientation changes go through updateOrientation.
                        view.removeOnLayoutChangeListener(this)
                        updateGridForOrientation(resources.configuration.orientation)
                    }
                },
            )
        }

        // Must run before the payload is applied, because applyPayload reads themeRetriever and
        // the adapters, which are created here.
        setupAdapters()

        pendingPayload?.let {
            applyPayload(it)
            pendingPayload = null
        }

        // Paired with removeNightModeListener in onDestroyView, so only a fragment that has a view
        // receives night-mode callbacks.
        WhaleThemeManager.getInstance().addNightModeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingPayload = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapters are detached from the RecyclerViews here. setupAdapters creates new ones
        // for the next view.
        listOf(myAlbumRecyclerView, commonRecyclerView, featuredRecyclerView).forEach {
            it.adapter = null
        }
        WhaleThemeManager.getInstance().removeNightModeListener(this)
        disposables.clear()
        themeRetriever.cancelAll()
        // The next view's RecyclerViews start without grid managers or decorations. Resetting the
        // count to 0 stops updateGridForOrientation from returning early before it rebuilds them.
        gridSpanCount = 0
    }

    override fun onNightModeChanged(isNightMode: Boolean) {
        // The color is read again so that it resolves against the new night/day configuration.
        val currentColor = ContextCompat.getColor(requireContext(), R.color.theme_setting_text_color)
        featuredTitle.setTextColor(currentColor)
        myAlbumTitle.setTextColor(currentColor)
        commonTitle.setTextColor(currentColor)

        // Rebinding all three lists can move the outer scroll view. The horizontal offset is saved
        // here and restored afterwards.
        val savedScrollX = mainScrollView.scrollX
        myAlbumAdapter.notifyDataSetChanged()
        commonAdapter.notifyDataSetChanged()
        featuredAdapter.notifyDataSetChanged()
        mainScrollView.scrollX = savedScrollX
    }

    /**
     * Brings the item named by payloadData into view, bounces it and selects it. Only the featured
     * and common lists are searched.
     */
    private fun applyPayload(payload: ThemeSettingPageModel.Payload) {
        // Before the list loads, featured and common have no items, so a lookup would fail. The
        // payload is parked instead.
        if (!themeRetriever.isListLoaded()) {
            deferredPayload = payload
            return
        }

        // Returns without doing anything when payloadData is not a String.
        val targetKey = payload.payloadData as? String ?: return
        // Only this payload key makes selectItemAt perform a click. Any other key just scrolls,
        // bounces and selects.
        val shouldAnimate = payload.payloadKey == "PAYLOAD_THEME_BOUNCE_AND_SELECT"

        val sections =
            listOf(
                featuredAdapter to featuredRecyclerView,
                commonAdapter to commonRecyclerView,
            )

        // Uses the first section whose adapter knows the key. If the key is in neither section,
        // the method stops silently. For example, a key at common index 7 gives (commonAdapter,
        // commonRecyclerView) and position 7.
        val (adapter, recyclerView) =
            sections.firstOrNull { (adapter, _) ->
                adapter.indexOfKey(targetKey) >= 0
            } ?: return

        val position = adapter.indexOfKey(targetKey)

        // The outer scroll happens first. The bounce and selection run only after
        // scheduleAnimateBounce's delay has elapsed.
        scheduleAnimateBounce(recyclerView, position) {
            scheduleSelectItemAt(recyclerView, position, shouldAnimate)
        }
    }

    /**
     * Bounces the item at position and then selects it. If its view is not attached, the list
     * scrolls to it first.
     */
    private fun scheduleSelectItemAt(
        rv: RecyclerView,
        position: Int,
        performClick: Boolean,
    ) {
        // Posted so it runs after any pending layout, giving findViewByPosition a chance to return
        // the child.
        rv.post {
            val child = rv.layoutManager?.findViewByPosition(position)

            if (child != null) {
                animateBounce(child) {
                    selectItemAt(rv, position, performClick)
                }
                return@post
            }

            // 아이템이 아직 배치되지 않았으면 스크롤이 멈춘 뒤 애니메이션을 실행한다
            rv.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        // Runs only once scrolling settles. If the item still has no view at that
                        // point, neither the bounce nor the selection happens, and the listener is
                        // already gone.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            recyclerView.removeOnScrollListener(this)
                            recyclerView.layoutManager?.findViewByPosition(position)?.let { itemView ->
                                animateBounce(itemView) {
                                    selectItemAt(recyclerView, position, performClick)
                                }
                            }
                        }
                    }
                },
            )
            rv.smoothScrollToPosition(position)
        }
    }

    /**
     * Acts through the view holder that is currently bound, so it does nothing when the position
     * is off screen.
     */
    private fun selectItemAt(
        rv: RecyclerView,
        position: Int,
        performClick: Boolean,
    ) {
        val holder = rv.findViewHolderForAdapterPosition(position) ?: return
        // Wallpaper holders decide for themselves whether to click, using performClickIfSelected.
        // Other holders are clicked only when performClick is true.
        if (holder is ThemeSettingWallpaperAdapter.WallpaperViewHolder) {
            holder.performClickIfSelected(performClick)
            return
        }
        if (performClick) {
            holder.itemView.performClick()
        }
    }

    /**
     * Scrolls the outer NestedScrollView just far enough to show the item, then calls onFinished
     * after the medium animation time. If the item has no view yet, nothing happens and onFinished
     * is never called.
     */
    private fun scheduleAnimateBounce(
        rv: RecyclerView,
        position: Int,
        onFinished: () -> Unit,
    ) {
        rv.post {
            val lm = rv.layoutManager ?: return@post
            val child = lm.findViewByPosition(position) ?: return@post

            val nestedScroll = mainScrollView
            val scrollViewHeight = nestedScroll.height
            val row = rv
            // The item's vertical span is measured as the RecyclerView's top plus the child's top,
            // and compared with the window currently visible in the scroll view.
            val childGlobalTop = row.top + child.top
            val childGlobalBottom = childGlobalTop + child.height
            val visibleTop = nestedScroll.scrollY
            val visibleBottom = visibleTop + scrollViewHeight

            // Example: height 800 and scrollY 1000 give a visible range of 1000–1800. A child
            // spanning 1900–2200 ends below that range, so the target is 2200−800 = 1400. A child
            // at 500 would scroll to 500, and a child that is fully visible keeps scrollY.
            val targetScrollY =
                when {
                    childGlobalTop < visibleTop -> childGlobalTop
                    childGlobalBottom > visibleBottom -> childGlobalBottom - scrollViewHeight
                    else -> visibleTop
                }.coerceAtLeast(0)

            nestedScroll.post {
                nestedScroll.smoothScrollTo(0, targetScrollY)
                val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                // The callback fires after a fixed delay rather than when the smooth scroll
                // actually ends.
                nestedScroll.postDelayed({ onFinished() }, duration)
            }
        }
    }

    /**
     * Runs the bounce steps one after another on the view's scale, and calls onFinished whether
     * the animation ends or is cancelled.
     */
    private fun animateBounce(
        view: View,
        onFinished: () -> Unit,
    ) {
        val animators =
            BOUNCE_SCALES.zipWithNext { from, to ->
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(view, View.SCALE_X, from, to).setDuration(ANIMATION_DURATION_MS),
                        ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to).setDuration(ANIMATION_DURATION_MS),
                    )
                }
            }

        AnimatorSet().apply {
            playSequentially(animators)
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onFinished()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        onFinished()
                    }
                },
            )
            start()
        }
    }

    /**
     * Shows the loading state, creates the retriever and item factory, and wires the three
     * adapters. The album is filled immediately. Featured and common stay empty until
     * loadThemeList delivers.
     */
    private fun setupAdapters() {
        loadingView.visibility = View.VISIBLE
        contentView.visibility = View.GONE

        ntpBackgroundManager = WhaleThemeManager.getInstance().ntpBackgroundManager
        themeRetriever = ThemeRetriever()
        themeItemFactory =
            ThemeSettingItemFactory(
                ntpBackgroundManager,
                themeRetriever,
            )

        val delegate =
            object : ThemeSettingWallpaperAdapter.ThemeDelegate {
                // On success, the selection moves to whatever background the manager now reports
                // as current. The album is hidden if it is now empty, and the listener is told the
                // theme changed.
                override fun removeBackground(background: NtpBackground): Boolean {
                    val removed = ntpBackgroundManager.removeUserBackground(background)
                    if (removed) {
                        updateSelectedKey(ntpBackgroundManager.currentBackground.key)
                        listener.onCancel()
                        updateMyAlbumVisibility()
                        onThemeChangedListener.onThemeChanged()
                    }
                    return removed
                }

                override fun getSelectedKey(): String = ntpBackgroundManager.currentBackground.key

                override fun showToast(
                    message: String,
                    duration: Int,
                ) {
                    this@ThemeSettingWallpaperFragment.delegate.snackbarManager?.showSnackbar(
                        Snackbar.make(message, null, Snackbar.TYPE_NOTIFICATION, 76).setDuration(duration),
                    )
                }

                override fun startDownload(background: RetrievedThemeInfo?) {
                    themeRetriever.enqueueDownload(background)
                }

                // Applies the chosen background, syncs every list's selection, logs the tap and
                // closes the sheet through the page delegate.
                override fun onThemeSelected(
                    background: NtpBackground,
                    position: Int,
                    row: Int,
                    column: Int,
                ) {
                    ntpBackgroundManager.applyUserBackground(background)
                    WhaleInAppReviewScoreManager.getInstance().reportScore(9)
                    updateSelectedKey(background.key)
                    listener.onCancel()
                    logWallpaperTap(background, position)
                    this@ThemeSettingWallpaperFragment.delegate.close()
                }

                override fun cancelDownload(background: RetrievedThemeInfo) {
                    themeRetriever.cancelRequest(background)
                }

                override fun getPositionForKey(key: String): Int = ntpBackgroundManager.indexOfUserBackground(key)
            }

        myAlbumAdapter =
            ThemeSettingWallpaperAdapter(
                delegate = delegate,
                context = requireContext(),
                itemFactory = themeItemFactory,
                category = 0,
                onItemsReloaded = { updateMyAlbumVisibility() },
            )
        // The album is reloaded at once. Featured and common are reloaded in onThemeListRetrieved
        // once the remote list arrives.
        myAlbumAdapter.reloadItems()

        commonAdapter =
            ThemeSettingWallpaperAdapter(
                delegate = delegate,
                context = requireContext(),
                itemFactory = themeItemFactory,
                category = 1,
            )
        featuredAdapter =
            ThemeSettingWallpaperAdapter(
                delegate = delegate,
                context = requireContext(),
                itemFactory = themeItemFactory,
                category = 2,
            )

        val adapters =
            listOf(
                featuredRecyclerView to featuredAdapter,
                myAlbumRecyclerView to myAlbumAdapter,
                commonRecyclerView to commonAdapter,
            )

        adapters.forEach { (rv, adapter) ->
            rv.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
            rv.adapter = adapter
            // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has items.
            // Without it, restoration would happen against empty lists before the remote data
            // arrives.
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // Marks the current background in every list before the remote list arrives, so the album
        // selection shows right away.
        updateSelectedKey(ntpBackgroundManager.currentBackground.key)
        loadThemeList()
    }

    private fun logWallpaperTap(
        background: NtpBackground,
        adapterPosition: Int,
    ) {
        // Imported user themes log their 1-based position, so adapter position 0 is logged as "1".
        // Downloaded themes log their key. Any other theme logs its log name, and only when that
        // name is not empty.
        when {
            background.isUserTheme ->
                WLog.logEventWithValue(
                    "newTab",
                    "settings_themeImport",
                    "tap",
                    (adapterPosition + 1).toString(),
                )

            background.isDownloadedTheme ->
                WLog.logEventWithValue("newTab", "settings_themeList", "tap", background.key)

            else -> {
                background.wLogThemeName.takeIf { it.isNotEmpty() }?.let { key ->
                    WLog.logEvent("newTab", "settings_themeList_$key", "tap")
                }
            }
        }
    }

    /**
     * Each call resets the loading, content and error states first. This lets the retry button
     * reuse the method.
     */
    private fun loadThemeList() {
        loadingView.visibility = View.VISIBLE
        contentView.visibility = View.GONE
        errorView?.visibility = View.GONE

        themeRetriever.loadThemeList(
            object : ThemeRetriever.RetrieveThemeListListener {
                override fun onListLoaded(
                    featuredThemeList: List<RetrievedThemeInfo>,
                    themeList: List<RetrievedThemeInfo>,
                ) {
                    onThemeListRetrieved(featuredThemeList, themeList)
                }

                override fun onListError() {
                    loadingView.visibility = View.GONE
                    contentView.visibility = View.GONE
                    // A ViewStub can be inflated only once. The first error inflates it and wires
                    // the retry button, and later errors just show the same view again.
                    if (errorView == null) {
                        errorView =
                            errorStub
                                .inflate()
                                .also { view ->
                                    view.findViewById<View>(R.id.retry_button)?.setOnClickListener {
                                        loadThemeList()
                                    }
                                }
                    } else {
                        errorView?.visibility = View.VISIBLE
                    }
                }
            },
        )
    }

    private fun updateSelectedKey(newlySelectedKey: String) {
        commonAdapter.selectKey(newlySelectedKey)
        myAlbumAdapter.selectKey(newlySelectedKey)
        featuredAdapter.selectKey(newlySelectedKey)
    }

    /**
     * Called on success. Reveals the content, reloads the remote-backed lists and re-syncs the
     * selection.
     */
    private fun onThemeListRetrieved(
        featuredList: List<RetrievedThemeInfo>,
        commonList: List<RetrievedThemeInfo>,
    ) {
        loadingView.visibility = View.GONE
        contentView.visibility = View.VISIBLE
        errorView?.visibility = View.GONE

        featuredAdapter.reloadItems()
        commonAdapter.reloadItems()
        updateSelectedKey(ntpBackgroundManager.currentBackground.key)

        // Each item's download-state stream updates its adapter while downloads progress. The
        // subscriptions are collected in disposables, which onDestroyView clears.
        listOf(
            featuredList to featuredAdapter,
            commonList to commonAdapter,
        ).forEach { (list, adapter) ->
            list.forEach { info ->
                disposables.add(
                    info.downloadStateObservable.subscribe {
                        applyThemeInfo(adapter, info, it)
                    },
                )
            }
        }

        // The list is loaded now, so a payload parked by applyPayload can be resolved and applied.
        deferredPayload?.let {
            applyPayload(it)
            deferredPayload = null
        }
    }

    /**
     * The emitted state is not used. The adapter re-renders from info itself.
     */
    private fun applyThemeInfo(
        adapter: ThemeSettingWallpaperAdapter,
        info: RetrievedThemeInfo,
        ignoredState: Int?,
    ) {
        adapter.onThemeInfoUpdated(info)
    }

    /** The sheet's screen turned: the grids take the orientation's columns. */
    fun updateOrientation(orientation: Int) = updateGridForOrientation(orientation)

    /**
     * Picks the column count for the current width and orientation, and rebuilds the layout
     * managers and spacing of all three lists when that count changes.
     */
    private fun updateGridForOrientation(orientation: Int) {
        val itemMargin = resources.getDimensionPixelSize(R.dimen.theme_setting_wallpaper_item_margin)

        // Before the view exists, the full display width is used instead.
        val fragmentWidth = view?.width ?: resources.displayMetrics.widthPixels
        val minWidthFor5Span = resources.getDimensionPixelSize(R.dimen.theme_setting_wallpaper_tablet_min_width_for_5_span)
        val itemBottomMargin = resources.getDimensionPixelSize(R.dimen.theme_setting_wallpaper_item_bottom_margin)

        // Tablets get 4 columns below the 5-span minimum width and 5 columns at or above it.
        // Phones get 5 columns in landscape and 3 in portrait.
        val spanCount =
            when {
                isTablet -> if (fragmentWidth < minWidthFor5Span) 4 else 5
                orientation == Configuration.ORIENTATION_LANDSCAPE -> 5
                else -> 3
            }

        // If the count is unchanged, nothing is touched, which avoids relayout on repeated calls.
        if (spanCount == gridSpanCount) return
        gridSpanCount = spanCount

        listOf(featuredRecyclerView, myAlbumRecyclerView, commonRecyclerView).forEach { rv ->
            val layoutManager = rv.layoutManager
            if (layoutManager !is GridLayoutManager) {
                rv.layoutManager = GridLayoutManager(requireContext(), spanCount)
            } else {
                if (layoutManager.spanCount != spanCount) {
                    layoutManager.spanCount = spanCount
                }
            }

            // Every decoration is removed first. Each call adds a new one tied to this spanCount,
            // and leftover decorations would stack their offsets.
            while (rv.itemDecorationCount > 0) {
                rv.removeItemDecorationAt(0)
            }

            rv.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        // Example: with a margin of 30 and 3 columns, the (left, right) offsets
                        // are column 0 → (30, 10), column 1 → (20, 20), column 2 → (10, 30). Each
                        // column gets 40 in total, so all items keep the same width.
                        val column = position % spanCount

                        // 정석적인 Equal Width 계산
                        // i열의 좌측 오프셋 = margin - i * margin / span
                        // i열의 우측 오프셋 = (i + 1) * margin / span
                        outRect.left = itemMargin - (itemMargin * column / spanCount)
                        outRect.right = (itemMargin * (column + 1)) / spanCount

                        outRect.top = 0
                        outRect.bottom = itemBottomMargin
                    }
                },
            )
        }

        // The adapters also receive the count, so they can place items by column.
        myAlbumAdapter.setColumnCount(spanCount)
        commonAdapter.setColumnCount(spanCount)
        featuredAdapter.setColumnCount(spanCount)
    }

    /**
     * The album title and list are shown only while the manager holds at least one user
     * background.
     */
    private fun updateMyAlbumVisibility() {
        val shouldShow =
            ntpBackgroundManager
                .userBackgrounds
                .isNotEmpty()
        myAlbumTitle.visibility = if (shouldShow) View.VISIBLE else View.GONE
        myAlbumRecyclerView.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
}
