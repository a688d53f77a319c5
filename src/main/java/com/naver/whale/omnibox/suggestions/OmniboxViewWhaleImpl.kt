/*
 * Implements the Whale omnibox suggestion page as a full-size FrameLayout. It inflates its layout
 * in init, looks up child views lazily, and builds one coordinator per section: clipboard,
 * shortcuts, most visited, history, bookmarks, shortents and settings. show() works out bottom
 * mode, wires the adapters once, fades the page in with a spring animator and refreshes the
 * content sections. hide() fades the page out; a generation counter decides whether a finished
 * hide may clear suggestions and tell the sections they are hidden. While the page is shown, model
 * observer callbacks switch between the zero-input page scroll view and the URL suggestion list.
 * Profile and icon loader reach the sections through one-shot suppliers that may be filled after
 * construction.
 */
package com.naver.whale.omnibox.suggestions

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.naver.whale.iconloader.IconLoader
import com.naver.whale.iconloader.IconLoaderFactory
import com.naver.whale.instantpanel.HandleGenericMotionEventFrameLayout
import com.naver.whale.interaction.SpringAnimator
import com.naver.whale.log.WLog
import com.naver.whale.log.WLogConstants
import com.naver.whale.omnibox.WhaleSuggestionClipboardView
import com.naver.whale.omnibox.WhaleSuggestionResultsAdapter
import com.naver.whale.omnibox.WhaleSuggestionUrlListAdapter
import com.naver.whale.shortents.ShortentsCategoryPublisher
import com.naver.whale.suggestions.TileGridLayoutWhale
import com.naver.whale.util.WhaleAccessibilityUtils

import gen.base_module.R

import me.cyandev.springanimator.AbsSpringAnimator

import org.chromium.base.supplier.OneshotSupplierImpl
import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale
import org.chromium.chrome.browser.omnibox.OmniboxModelWhale
import org.chromium.chrome.browser.omnibox.OmniboxViewWhale
import org.chromium.chrome.browser.omnibox.UrlBarCoordinator
import org.chromium.chrome.browser.omnibox.UrlBarData
import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdown
import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdownEmbedder
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.chrome.browser.profiles.ProfileManager
import org.chromium.chrome.browser.searchwidget.SearchActivity
import org.chromium.chrome.browser.tab.Tab
import org.chromium.chrome.browser.theme.WhaleThemeManager
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarParentUpdater
import org.chromium.components.omnibox.AutocompleteMatch
import org.chromium.ui.base.DeviceFormFactor
import org.chromium.url.GURL

/**
 * Implements the omnibox view contract, observes the model for suggestion changes, and listens for
 * night mode only between show() and hide(). Its dispatchTouchEvent override passes down and up
 * timing to the gesture observer.
 */
class OmniboxViewWhaleImpl : HandleGenericMotionEventFrameLayout,
    OmniboxViewWhale,
    OmniboxModelWhale.Observer,
    WhaleThemeManager.NightModeListener,
    SnackbarParentUpdater {

    /**
     * Both constructors run the init block below, which inflates the layout that every lazy view
     * lookup in this class depends on.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Gives incognito, quick search and standalone state plus URL bar access. Reads are null-safe,
     * so a null delegate acts as not incognito and not quick search, and bottom mode stays off.
     */
    private var delegate: OmniboxDelegateWhale? = null
    /**
     * Set in setModel(), where this view registers as its observer; destroy() unregisters from
     * whichever model is held then. A null model reads as having no suggestions.
     */
    private var omniboxModel: OmniboxModelWhale? = null

    /**
     * Guards setupAdapters(), so adapters and coordinator delegates are created on the first
     * show() only.
     */
    private var isInitialized = false

    private var isTablet = false
    /**
     * Recomputed on each show(). It chooses which recycler carries the bubble suggestions, whether
     * empty bubbles are hidden with INVISIBLE or GONE, and which padding and background the bottom
     * container gets.
     */
    private var isBottomMode = false

    private var dropdownEmbedder: OmniboxSuggestionsDropdownEmbedder? = null
    /**
     * Receives touch down and up times from dispatchTouchEvent().
     */
    private var gestureObserver: OmniboxSuggestionsDropdown.GestureObserver? = null
    /**
     * Root of the inflated content. The show and hide springs animate its alpha, while this view's
     * own visibility is set separately.
     */
    private val omniboxParent by lazy {
        findViewById<View>(R.id.omnibox_parent)
    }
    /**
     * Horizontal bubble list for bottom mode. When empty it is INVISIBLE rather than GONE, so it
     * keeps its space in the bottom container.
     */
    private val bottomBubbleRecycler: RecyclerView by lazy {
        findViewById(R.id.suggestion_recycler_bubble_bottom)
    }
    private val bottomDivider: View by lazy {
        findViewById(R.id.suggestion_container_bottom_divider)
    }
    private val suggestionBottomContainer: View by lazy {
        findViewById(R.id.suggestion_container_bottom)
    }
    private val bottomGradient: View by lazy {
        findViewById(R.id.suggestion_container_bottom_gradient)
    }

    /**
     * Holds the top-mode bubble recycler; it is GONE whenever there are no bubble results or
     * bottom mode is on.
     */
    private val searchBubbleContainer: View by lazy {
        findViewById(R.id.search_bubble_suggestion_container)
    }

    private val searchBubbleRecycler: RecyclerView by lazy {
        findViewById(R.id.search_bubble_suggestion_recycler)
    }
    /**
     * Vertical URL suggestion list backed by urlListAdapter. isScrolledToTop() checks it when the
     * URL suggestion container is visible.
     */
    private val searchListRecycler: RecyclerView by lazy {
        findViewById(R.id.search_list_suggestion_recycler)
    }

    /**
     * Created in setupAdapters() and attached to one bubble recycler in updateLayoutMode().
     */
    private var resultsAdapter: WhaleSuggestionResultsAdapter? = null
    private var urlListAdapter: WhaleSuggestionUrlListAdapter? = null
    /**
     * One-shot supplier shared with the history and bookmark coordinators and the URL list
     * adapter. initIconLoader() fills it either at once or when the first profile is added.
     */
    private var iconLoaderSupplier = OneshotSupplierImpl<IconLoader>()
    /**
     * One-shot supplier shared with the most visited, history and bookmark coordinators; the init
     * block fills it.
     */
    private val profileSupplier = OneshotSupplierImpl<Profile>()
    private var pendingSelection = -1

    /**
     * Scrollable zero-input page that holds the sections. Its scroll offset drives the divider and
     * hides the keyboard.
     */
    private val pageScrollView: ScrollView by lazy {
        findViewById(R.id.page_suggestion_scroll_view)
    }
    private val pageSuggestionContainer: View by lazy {
        findViewById(R.id.page_suggestion_container)
    }
    /**
     * Like the other coordinators, it is built on first access. Its view lookups need the layout
     * that init inflates.
     */
    private val clipboardCoordinator: OmniboxClipboardCoordinator by lazy {
        OmniboxClipboardCoordinator(
            context,
            findViewById<WhaleSuggestionClipboardView>(R.id.clipboard_suggestion_container)
        )
    }
    /**
     * Takes only views here; its delegate is supplied later in setupAdapters().
     */
    private val shortcutCoordinator: OmniboxShortcutCoordinator by lazy {
        OmniboxShortcutCoordinator(
            findViewById(R.id.suggestion_shortcut_title_container),
            findViewById(R.id.suggestion_shortcut_title),
            findViewById(R.id.suggestion_shortcut_expand),
            findViewById(R.id.suggestion_shortcut_expand_icon),
            findViewById(R.id.suggestion_shortcut_page),
            findViewById(R.id.newTabShortcuts),
            findViewById(R.id.suggestion_shortcut_empty_text),
            findViewById(R.id.suggestion_shortcut_loading_text)
        )
    }
    /**
     * Besides refresh and theme updates, it gets a chance to consume back presses in
     * onBackPressed(), after settings.
     */
    private val mostVisitedCoordinator: OmniboxMostVisitedCoordinator by lazy {
        OmniboxMostVisitedCoordinator(
            context,
            profileSupplier,
            findViewById<View>(R.id.suggestion_most_visited_title_container),
            findViewById(R.id.suggestion_most_visited_title),
            findViewById(R.id.suggestion_most_visited_container),
            findViewById<TileGridLayoutWhale>(R.id.suggestion_most_visited_tile_grid),
            findViewById<TextView>(R.id.suggestion_most_visited_expand),
            findViewById<ImageView>(R.id.suggestion_most_visited_expand_icon),
            findViewById(R.id.suggestion_most_visited_empty_text)
        )
    }
    /**
     * Takes the suppliers rather than their values, so it can be built before a profile or icon
     * loader exists.
     */
    private val historyCoordinator: OmniboxHistoryCoordinator by lazy {
        OmniboxHistoryCoordinator(
            iconLoaderSupplier,
            profileSupplier,
            findViewById(R.id.suggestion_history_title),
            findViewById(R.id.suggestion_history_title_container),
            findViewById(R.id.suggestion_history_expand),
            findViewById(R.id.suggestion_history_container),
            findViewById(R.id.suggestion_history_recycler),
            findViewById(R.id.suggestion_history_empty_text),
            findViewById(R.id.suggestion_history_browser_lock),
            findViewById(R.id.suggestion_history_browser_lock_text)
        )
    }
    private val bookmarkCoordinator: OmniboxBookmarkCoordinator by lazy {
        OmniboxBookmarkCoordinator(
            iconLoaderSupplier,
            profileSupplier,
            findViewById(R.id.suggestion_bookmark_title_container),
            findViewById(R.id.suggestion_bookmark_title),
            findViewById(R.id.suggestion_bookmark_expand),
            findViewById(R.id.suggestion_bookmark_container),
            findViewById(R.id.suggestion_bookmark_recycler),
            findViewById(R.id.suggestion_bookmark_empty_text),
            findViewById(R.id.suggestion_bookmark_browser_lock),
            findViewById(R.id.suggestion_bookmark_browser_lock_text),
            findViewById(R.id.suggestion_bookmark_loading_model)
        )
    }
    /**
     * Gets its own new ShortentsCategoryPublisher.
     */
    private val shortentsCoordinator: OmniboxShortentsCoordinator by lazy {
        OmniboxShortentsCoordinator(
            ShortentsCategoryPublisher(),
            findViewById(R.id.suggestion_shortents_title_container),
            findViewById(R.id.suggestion_shortents_title),
            findViewById(R.id.suggestion_shortents_refresh),
            findViewById(R.id.suggestion_shortents_container),
            findViewById(R.id.suggestion_shortents_recycler),
            findViewById(R.id.suggestion_shortents_desc)
        )
    }
    private val settingView: View by lazy {
        findViewById(R.id.suggestion_setting)
    }
    private val settingText: TextView by lazy {
        findViewById(R.id.suggestion_setting_text)
    }
    private val settingIcon: ImageView by lazy {
        findViewById(R.id.suggestion_setting_icon)
    }
    /**
     * Receives this view and reports section toggles as an integer type and a checked flag;
     * onSettingToggled() maps the type to the section it refreshes.
     */
    private val settingCoordinator: OmniboxSettingCoordinator by lazy {
        OmniboxSettingCoordinator(context, this) { type, checked ->
            onSettingToggled(type, checked)
        }
    }
    private val pageScrollDivider: View by lazy {
        findViewById(R.id.page_suggestion_scroll_divider)
    }
    private val urlSuggestionContainer: View by lazy {
        findViewById(R.id.url_suggestion_container)
    }

    private val bottomContainer: ViewGroup by lazy {
        findViewById(R.id.bottom_container)
    }
    /**
     * Scroll distance over which the page divider fades from transparent to opaque in
     * updateScrollDivider().
     */
    private val contentsHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.omnibox_suggestion_bottom_container_contents_height)
    }

    // ==================== Animation ====================
    private var showAnimator: SpringAnimator? = null
    private var hideAnimator: SpringAnimator? = null
    /**
     * Bumped by each show animation request and by each hide() call. A hide runs its cleanup only
     * if the value it captured is still current. Example: hide() captures 3; a show() before the
     * fade ends bumps it to 4 and cancels the hide spring; the cancel callback brings 3, which no
     * longer matches, so the view stays visible.
     */
    private var animationGeneration = 0
    /**
     * Set in show() when the context is a SearchActivity and never cleared. While true, the page
     * scroll view stays hidden.
     */
    private var isSearchActivity = false

    // Bottom Typing Button UI
    private val bottomTypingButtons: View by lazy {
        findViewById<View>(R.id.suggestion_bottom_typing_buttons)
    }
    /**
     * s() shows either the typing buttons or these action buttons, never both; show() resets the
     * bar to the action buttons.
     */
    private val bottomActionButtons: View by lazy {
        findViewById<View>(R.id.suggestion_bottom_action_buttons)
    }
    /**
     * Each typing key inserts its own label text through setUrlBarText(), so the layout's text
     * decides what goes into the URL bar.
     */
    private val bottomColons: TextView by lazy {
        findViewById(R.id.suggestion_bottom_colons)
    }
    private val bottomSlash: TextView by lazy {
        findViewById(R.id.suggestion_bottom_slash)
    }
    private val bottomCom: TextView by lazy {
        findViewById(R.id.suggestion_bottom_com)
    }
    private val bottomCopyButton: ImageView by lazy {
        findViewById(R.id.suggestion_bottom_copy_button)
    }
    private val bottomLensButton: ImageView by lazy {
        findViewById(R.id.suggestion_bottom_lens_button)
    }

    // =============================================================================================
    //  Lifecycle
    // =============================================================================================
    init {
        // Fills the parent on both axes before the layout is inflated into this view as its root.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Inflates into this view; every findViewById lookup in this class depends on this having
        // run.
        LayoutInflater.from(context)
            .inflate(R.layout.whale_suggestion_container_2, this)

        // Runs right after inflation because it finds the section containers directly by id.
        setupShadows()
        // When ProfileManager.isInitialized() is true, the profile is taken now. Otherwise the
        // observer waits for the first non-null profile in onProfileAdded(), unregisters itself,
        // and fills the one-shot supplier once.
        if (!ProfileManager.isInitialized()) {
            ProfileManager.addObserver(object :
                ProfileManager.Observer {
                override fun onProfileAdded(profile: Profile?) {
                    if (profile != null) {
                        ProfileManager.removeObserver(this)
                        profileSupplier.set(profile)
                    }
                }

                override fun onProfileDestroyed(profile: Profile?) { }
            })
        } else {
            profileSupplier.set(ProfileManager.getLastUsedRegularProfile())
        }

        // Each scroll reports the offset to the delegate, hides the keyboard and updates the
        // divider, so any scroll of the zero-input page dismisses the keyboard.
        pageScrollView.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            delegate?.onSuggestionsScrolled(scrollY)
            delegate?.setKeyboardVisible(false)
            updateScrollDivider(scrollY)
        }
        // Opening settings hides the keyboard first. The coordinator is told whether the delegate
        // is incognito, and a null delegate counts as not incognito.
        settingView.setOnClickListener {
            setDelegateFocus(false)
            settingCoordinator.show(delegate != null && delegate!!.isIncognito())
            WLog.sendEvent(getLogPage(), "settings", "tap")
        }
        WhaleAccessibilityUtils.setAsButton(settingView)
        // The colon, slash and dot-com keys log under the quickSearch page in quick search mode
        // and under the keyboard page otherwise.
        bottomColons.setOnClickListener {
            setUrlBarText(bottomColons.text.toString())
            WLog.sendEvent(getKeyboardLogPage(), "keyboard_address_colon", "tap")
        }
        bottomSlash.setOnClickListener {
            setUrlBarText(bottomSlash.text.toString())
            WLog.sendEvent(getKeyboardLogPage(), "keyboard_address_slash", "tap")
        }
        bottomCom.setOnClickListener {
            setUrlBarText(bottomCom.text.toString())
            WLog.sendEvent(getKeyboardLogPage(), "keyboard_address_dotCom", "tap")
        }
        bottomCopyButton.setOnClickListener {
            delegate?.copyCurrentUrl()
        }
        // Starts image search through the delegate and logs the tap; nothing happens to the search
        // itself if the delegate is null.
        bottomLensButton.setOnClickListener {
            delegate?.startImageSearch()
            WLog.sendEvent(getKeyboardLogPage(), "keyboard_address_imageSearch", "tap")
        }
    }

    // =============================================================================================
    //  OmniboxViewWhale Implementation
    // =============================================================================================

    override fun setDelegate(delegate: OmniboxDelegateWhale?) {
        this.delegate = delegate
    }

    /**
     * Registers this view with the model on each call; destroy() removes it from the model held at
     * that time.
     */
    override fun setModel(model: OmniboxModelWhale?) {
        omniboxModel = model
        model?.addObserver(this)
    }

    override fun setEmbedder(embedder: OmniboxSuggestionsDropdownEmbedder?) {
        this.dropdownEmbedder = embedder
    }

    override fun setGestureObserver(observer: OmniboxSuggestionsDropdown.GestureObserver?) {
        this.gestureObserver = observer
    }

    /**
     * Callers get the bottom container, not this view, as the parent view.
     */
    override fun getParentView(): ViewGroup {
        return bottomContainer
    }

    override fun getUrlSuggestionContainer(): View {
        return urlSuggestionContainer
    }

    override fun getSuggestionBottomContainer(): View {
        return suggestionBottomContainer
    }

    override fun getPageSuggestionContainer(): View {
        return pageSuggestionContainer
    }

    /**
     * -1 means no selection is pending. consumeRestoreToken() hands the selection over once and resets it to -1.
     */
    override fun hasRestoreToken(): Boolean {
        return pendingSelection != -1
    }

    /**
     * Any value other than -1 counts as pending, so passing -1 clears the token.
     */
    override fun setRestoreToken(selection: Int) {
        pendingSelection = selection
    }

    override fun consumeRestoreToken(): Int {
        val selection = pendingSelection
        pendingSelection = -1
        return selection
    }

    /**
     * Always answers true for this view.
     */
    override fun w(): Boolean {
        return true
    }

    /**
     * This unregisters from the model set in setModel(), so the model stops calling back.
     */
    override fun destroy() {
        omniboxModel?.removeObserver(this)
        // Calling destroy() on these lazy coordinators builds them first if show() never touched
        // them.
        shortcutCoordinator.destroy()
        mostVisitedCoordinator.destroy()
        historyCoordinator.destroy()
        shortentsCoordinator.destroy()
    }

    // Shows the suggestion page.
    override fun show() {
        // Once set, the flag stays true for this view's lifetime.
        if (context is SearchActivity) {
            isSearchActivity = true
        }
        // Bottom mode needs the preference on and both delegate isQuickSearch() and isStandalone()
        // to be false. With a null delegate, the comparisons with false fail, so bottom mode stays
        // off.
        isBottomMode = WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled() &&
            delegate?.isQuickSearch() == false &&
            delegate?.isStandalone() == false
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)
        // The padding depends on quick search, so it is worked out again on each show.
        updateHorizontalPadding()
        // Does nothing once the icon loader supplier holds a value.
        initIconLoader()
        // Must run before updateLayoutMode(), which attaches the results adapter this call
        // creates.
        setupAdapters()
        // Starts the fade; the steps below set up the content while the spring runs.
        showSuggestions()
        // Resets the bottom bar to the action buttons with copy hidden; s() may change this later.
        bottomActionButtons.visibility = VISIBLE
        bottomCopyButton.visibility = GONE
        bottomTypingButtons.visibility = GONE
        // The page starts on the zero-input sections; onSuggestionsChanged() may swap it for the
        // URL list.
        urlSuggestionContainer.visibility = GONE
        if (isSearchActivity) {
            pageScrollView.visibility = GONE
            // Offset 0 gives the divider alpha 0 and makes it INVISIBLE.
            updateScrollDivider(0)
        } else {
            pageScrollView.visibility = VISIBLE
            updateScrollDivider(pageScrollView.scrollY)
            // The impression is logged only outside the search activity, where the page is
            // actually visible.
            WLog.sendImpression("omnibox_suggestion")
        }
        clipboardCoordinator.onShown()
        shortcutCoordinator.refresh()
        mostVisitedCoordinator.refresh()
        historyCoordinator.refresh()
        bookmarkCoordinator.refresh()
        shortentsCoordinator.refresh()
        // Reads isBottomMode, which was set at the top of this method.
        updateLayoutMode()
        updateBottomBackground()
        // Brings the bubble and URL list visibility in line with the model's current contents
        // before any observer callback arrives.
        updateResultsVisibility()
        updateUrlListVisibility()
        WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this)
    }

    // Hides the suggestion page and runs the callback once hidden.
    override fun hide(runnable: Runnable) {
        // A running show spring is canceled first; its cancel handler sets alpha to 1, so the hide
        // fade starts from fully opaque.
        if (showAnimator?.isRunning == true) {
            showAnimator?.cancel()
        }
        // The theme listener is registered in show() and removed here, so theme changes only reach
        // the view while it is shown.
        WhaleThemeManager.getInstance().removeNightModeListener(this)
        // Captured here and checked in onHideComplete(); see the animationGeneration field for a
        // worked case.
        val generation = ++animationGeneration
        hideSuggestions { onHideComplete(generation, runnable) }
    }

    // Whether the visible list is scrolled to its top.
    override fun isScrolledToTop(): Boolean {
        // Reports true when this view is not visible or when neither list is visible. The page
        // scroll view is checked before the URL list, and a list counts as at the top when it
        // cannot scroll further up.
        if (visibility == VISIBLE) {
            if (pageScrollView.visibility == VISIBLE) {
                return !pageScrollView.canScrollVertically(-1)
            }
            if (urlSuggestionContainer.visibility == VISIBLE) {
                return !searchListRecycler.canScrollVertically(-1)
            }
        }
        return true
    }

    /**
     * Settings gets the first chance to consume back, then most visited; both are skipped while
     * this view is not visible.
     */
    override fun onBackPressed(): Boolean {
        if (visibility == VISIBLE) {
            if (settingCoordinator.onBackPressed()) {
                return true
            }
            if (mostVisitedCoordinator.onBackPressed()) {
                return true
            }
        }
        return false
    }

    /**
     * Hides the keyboard 500 ms later, posted through the page scroll view's handler.
     */
    override fun p() {
        pageScrollView.postDelayed({ setDelegateFocus(false) }, 500L)
    }

    /**
     * Example: typing on and URL text present gives typing buttons only. Typing off, text present
     * and copy on gives action buttons plus copy. With empty URL text the action buttons show and
     * copy stays hidden whatever the flags are.
     */
    override fun s(typingEnabled: Boolean, copyEnabled: Boolean) {
        val urlEmpty = isUrlEmpty()
        val showTypingButtons = typingEnabled && !urlEmpty
        bottomTypingButtons.visibility = if (showTypingButtons) VISIBLE else GONE
        bottomActionButtons.visibility = if (!showTypingButtons) VISIBLE else GONE
        bottomCopyButton.visibility = if (typingEnabled || urlEmpty || !copyEnabled) GONE else VISIBLE
    }

    /**
     * Reports only down and up events, with true meaning up, before normal dispatch. The return
     * value always comes from the superclass, so nothing is consumed here.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val actionMasked = event.actionMasked
        if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_UP) {
            gestureObserver?.onGesture(actionMasked == MotionEvent.ACTION_UP, event.eventTime)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns without effect when the delegate or its URL bar coordinator is null. Otherwise it
     * passes data built from the query to the coordinator, then reports the query to the delegate
     * as changed text.
     */
    fun setSearchText(query: String) {
        val urlBarCoordinator = delegate?.getUrlBarCoordinator() ?: return
        urlBarCoordinator.N(UrlBarData.c(query), 0, 1)
        delegate?.onTextChanged(query)
    }

    /**
     * Same flow as setSearchText(), but the data is built from a GURL parsed from the given
     * string.
     */
    fun setNavigationUrl(url: String) {
        val urlBarCoordinator = delegate?.getUrlBarCoordinator() ?: return
        urlBarCoordinator.N(UrlBarData.e(GURL(url)), 0, 1)
        delegate?.onTextChanged(url)
    }

    // Adapter/Coordinator delegates to access OmniboxDelegate methods
    inner class ClipboardCoordinatorDelegate : OmniboxClipboardCoordinator.Delegate {
        /**
         * Returns null rather than false when there is no delegate.
         */
        override fun isIncognito(): Boolean? = delegate?.isIncognito()
        override fun isQuickSearch(): Boolean? = delegate?.isQuickSearch()
        override fun getUrlBarCoordinator(): UrlBarCoordinator? = delegate?.getUrlBarCoordinator()
        override fun getCurrentTab(): Tab? = delegate?.getCurrentTab()
        override fun fillSearchText(text: String) {
            setSearchText(text)
        }
    }

    // =============================================================================================
    //  OmniboxModelWhale.Observer Implementation
    // =============================================================================================

    override fun onSuggestionsUpdated() {
        updateResultsVisibility()
    }

    /**
     * Chooses the zero-input page only when the model reports no suggestions and the URL bar text
     * is empty; in every other case the URL list takes over and the page is hidden.
     */
    override fun onSuggestionsChanged() {
        updateResultsVisibility()
        if (!isModelEnabled() && isUrlEmpty()) {
            if (isSearchActivity) {
                pageScrollView.visibility = GONE
                updateScrollDivider(0)
            } else {
                // The impression is logged only on a change to visible while the view is on
                // screen, so repeated callbacks do not log twice.
                val previousVisibility = pageScrollView.visibility
                pageScrollView.visibility = VISIBLE
                updateScrollDivider(pageScrollView.scrollY)
                if (previousVisibility != VISIBLE && isShown) {
                    WLog.sendImpression("omnibox_suggestion")
                }
            }
            urlSuggestionContainer.visibility = GONE
            // Back on the zero-input page, the clipboard section is refreshed against the current
            // state.
            clipboardCoordinator.refresh()
            return
        }
        pageScrollView.visibility = GONE
        updateScrollDivider(0)
        val previousVisibility = urlSuggestionContainer.visibility
        urlSuggestionContainer.visibility = VISIBLE
        // Same rule as the page impression: logged once per switch to the list while shown.
        if (previousVisibility != VISIBLE && isShown) {
            WLog.sendImpression("omnibox_input")
        }
        // Typing closes any open settings panel.
        settingCoordinator.dismiss()
        updateUrlListVisibility()
    }

    // =============================================================================================
    //  WhaleThemeManager.NightModeListener Implementation
    // =============================================================================================

    override fun onNightModeChanged(isNightMode: Boolean) {
        // The isNightMode argument is not read; each color is chosen by incognito state and
        // resolved from the context's current resources.
        omniboxParent.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (delegate?.isIncognito() == true) R.color.omnibox_bg_secret else R.color.omnibox_bg
            )
        )
        settingCoordinator.dismiss()
        clipboardCoordinator.updateTheme()
        shortcutCoordinator.updateTheme()
        mostVisitedCoordinator.updateTheme()
        historyCoordinator.updateTheme()
        bookmarkCoordinator.refresh()
        shortentsCoordinator.updateTheme()
        searchListRecycler.background = ContextCompat.getDrawable(
            context,
            if (delegate?.isIncognito() == true) R.drawable.omnibox_suggestion_round_corner_bg_secret
            else R.drawable.omnibox_suggestion_round_corner_bg
        )
        // Both adapters rebind their rows so row colors follow the new theme.
        resultsAdapter?.notifyDataSetChanged()
        urlListAdapter?.notifyDataSetChanged()
        settingText.setTextColor(
            ContextCompat.getColor(
                context,
                if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_text_color_secret
                else R.color.omnibox_suggestion_text_color
            )
        )
        // A fresh drawable is loaded and tinted for incognito or normal mode before it is set on
        // the settings icon.
        val adjustIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.toolbar_ic_adjust)
        adjustIcon?.setTint(
            ContextCompat.getColor(
                context,
                if (delegate?.isIncognito() == true) R.color.new_era_secret_icon_1 else R.color.new_era_icon_1
            )
        )
        settingIcon.setImageDrawable(adjustIcon)
        // Reapplies the container color, which also depends on incognito state and mode.
        updateBottomBackground()
        bottomDivider.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_bottom_divider_secret
                else R.color.omnibox_suggestion_bottom_divider
            )
        )
        // One color is shared by the three typing keys and the copy and lens icons.
        val typingButtonColor = ContextCompat.getColor(
            context,
            if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_bottom_typing_button_color_secret
            else R.color.omnibox_suggestion_bottom_typing_button_color
        )
        bottomColons.setTextColor(typingButtonColor)
        bottomSlash.setTextColor(typingButtonColor)
        bottomCom.setTextColor(typingButtonColor)
        bottomCopyButton.setColorFilter(typingButtonColor)
        bottomLensButton.setColorFilter(typingButtonColor)
    }

    // =============================================================================================
    //  Rendering Logic
    // =============================================================================================

    private fun updateLayoutMode() {
        // In bottom mode the top bubble container is hidden and loses its adapter, the gradient
        // shows only outside incognito, and the bottom recycler waits INVISIBLE until
        // updateResultsVisibility() finds results.
        if (isBottomMode) {
            searchBubbleContainer.visibility = GONE
            // The recycler not in use loses its adapter, so only the one for the current mode
            // shows results.
            searchBubbleRecycler.adapter = null
            if (delegate?.isIncognito() == true) { bottomGradient.visibility = GONE } else { bottomGradient.visibility = VISIBLE }
            bottomBubbleRecycler.visibility = INVISIBLE
            resultsAdapter?.attachToRecyclerView(bottomBubbleRecycler)
            val topPad = resources
                .getDimensionPixelSize(
                    R.dimen.omnibox_suggestion_bottom_container_bottom_mode_top_padding
                )
            val bottomPad = resources
                .getDimensionPixelSize(
                    R.dimen.omnibox_suggestion_bottom_container_bottom_mode_bottom_padding
                )
            // Only top and bottom padding come from resources; left and right are set to 0.
            suggestionBottomContainer.setPadding(0, topPad, 0, bottomPad)
            suggestionBottomContainer.visibility = VISIBLE
        } else {
            // Top mode mirrors the branch above: the bottom recycler is emptied and the gradient
            // hidden.
            bottomBubbleRecycler.adapter = null
            bottomGradient.visibility = GONE
            searchBubbleContainer.visibility = GONE
            resultsAdapter?.attachToRecyclerView(searchBubbleRecycler)
            val topPad = resources
                .getDimensionPixelSize(
                    R.dimen.omnibox_suggestion_bottom_container_top_mode_top_padding
                )
            val bottomPad = resources
                .getDimensionPixelSize(
                    R.dimen.omnibox_suggestion_bottom_container_top_mode_bottom_padding
                )
            suggestionBottomContainer.setPadding(0, topPad, 0, bottomPad)
            // In top mode the bottom container is INVISIBLE, not GONE, so it still takes up its
            // space.
            suggestionBottomContainer.visibility = INVISIBLE
        }
    }

    /**
     * Incognito wins over mode: incognito gets the secret color in both modes; otherwise top mode
     * gets the second background and bottom mode the normal one.
     */
    private fun updateBottomBackground() {
        val color = when {
            delegate?.isIncognito() == true -> ContextCompat.getColor(context, R.color.omnibox_suggestion_bottom_bg_secret)
            !isBottomMode -> ContextCompat.getColor(context, R.color.omnibox_suggestion_bottom_second_bg)
            else -> ContextCompat.getColor(context, R.color.omnibox_suggestion_bottom_bg)
        }
        suggestionBottomContainer.setBackgroundColor(color)
    }

    /**
     * A show that is already animating is left alone and does not bump the generation. Otherwise
     * the generation is bumped before a running hide is canceled, so that hide's cancel callback
     * finds its generation stale and skips the cleanup.
     */
    private fun showSuggestions(): Unit {
        if (showAnimator?.isRunning == true) {
            return
        }
        animationGeneration++
        if (hideAnimator?.isRunning == true) {
            hideAnimator?.cancel()
        }

        // When delegate isQuickSearch() or isStandalone() is true, the view appears at full alpha
        // with no animation. The spring path instead sets visibility in onAnimationStart and fades
        // alpha up from 0.
        if (delegate?.isQuickSearch() == true || delegate?.isStandalone() == true) {
            setVisibility(VISIBLE)
            omniboxParent.visibility = VISIBLE
            omniboxParent.alpha = 1f
            return
        }

        // A new animator is created on every call; the factory result is nullable, and when it is
        // null nothing starts and this view's visibility is not changed here.
        showAnimator = SpringAnimator.Factory.create(this, R.array.omnibox_showing_spring_properties)?.apply {
            setRange(0f, 1f)
            addUpdateListener { animator ->
                this@OmniboxViewWhaleImpl.onShowingUpdate(animator)
            }
            addSpringListener(object :
                SpringAnimator.Listener {
                private fun complete() {
                    omniboxParent.alpha = 1f
                }
                // Visibility is set only when the spring starts, and alpha starts at 0, so the
                // page never flashes at full opacity.
                override fun onAnimationStart(animator: Animator) {
                    this@OmniboxViewWhaleImpl.setVisibility(View.VISIBLE)
                    omniboxParent.visibility = View.VISIBLE
                    omniboxParent.alpha = 0f
                }
                // End and cancel both leave the page fully opaque.
                override fun onAnimationEnd(animator: Animator) = complete()
                override fun onAnimationCancel(animator: Animator) = complete()
            })
        }
        showAnimator?.start()
    }

    private fun onShowingUpdate(animator: AbsSpringAnimator) {
        // Values above 1 are clamped, so 1.08 becomes alpha 1.
        val f = animator.getAnimatedValue().coerceAtMost(1f)
        omniboxParent.alpha = f
    }

    /**
     * A second hide while one is running cancels it and completes at once. The canceled spring's
     * listener also completes, but with the older generation, so onHideComplete() ignores it.
     * Example: hides capture 5 and 6; canceling fires 5, which is ignored, then 6 runs the
     * cleanup.
     */
    private fun hideSuggestions(onComplete: () -> Unit) {
        if (hideAnimator?.isRunning == true) {
            hideAnimator?.cancel()
            onComplete()
            return
        }
        // Read once, so both checks see the same delegate.
        val delegate = this.delegate
        // When delegate isQuickSearch() or isStandalone() is true, the view hides at once without
        // animating.
        if (delegate?.isQuickSearch() == true || delegate?.isStandalone() == true) {
            // Only alpha changes here; visibility is set to GONE in onHideComplete() if the
            // generation still matches.
            omniboxParent.alpha = 0f
            onComplete()
            return
        }

        hideAnimator = SpringAnimator.Factory.create(this, R.array.omnibox_hiding_spring_properties)?.apply {
            setRange(1f, 0f)
            // The update callback gets this instance so it can ignore updates once this spring is
            // canceled.
            val anim = this
            addUpdateListener { animator ->
                this@OmniboxViewWhaleImpl.onHidingUpdate(anim, animator)
            }
            addSpringListener(object : SpringAnimator.Listener {
                private fun complete() {
                    omniboxParent.alpha = 0f
                    onComplete()
                }
                override fun onAnimationStart(animator: Animator) {
                    omniboxParent.alpha = 1f
                }
                override fun onAnimationEnd(animator: Animator) = complete()
                override fun onAnimationCancel(animator: Animator) = complete()
            })
        }
        // When the factory gives no animator, the hide completes at once.
        if (hideAnimator != null) {
            hideAnimator?.start()
        } else {
            onComplete()
        }
    }

    /**
     * Updates after cancel are ignored. Once the value falls to 0.05 or below, the spring is
     * canceled, and the cancel listener sets alpha to 0 and completes, so the slow tail is
     * skipped. Example: 0.3 sets alpha 0.3; 0.04 cancels.
     */
    private fun onHidingUpdate(animator: SpringAnimator, animation: AbsSpringAnimator) {
        val isCanceled = animator.isCanceled()
        if (isCanceled) return
        val f = animation.getAnimatedValue().coerceAtMost(1f)
        if (f <= 0.05f) {
            hideAnimator?.cancel()
        } else {
            omniboxParent.alpha = f
        }
    }

    /**
     * Suggestions are cleared and the view goes GONE before the sections and settings are told,
     * and the caller's runnable runs last.
     */
    private fun onHideComplete(generation: Int, onComplete: Runnable) {
        // A newer show or hide request supersedes this one.
        if (generation != animationGeneration) return

        omniboxModel?.clearAllSuggestions()
        this@OmniboxViewWhaleImpl.setVisibility(GONE)
        clipboardCoordinator.onHidden()
        shortcutCoordinator.onHidden()
        mostVisitedCoordinator.onHidden()
        historyCoordinator.onHidden()
        bookmarkCoordinator.onHidden()
        shortentsCoordinator.onHidden()
        settingCoordinator.dismiss()
        onComplete.run()
    }

    private fun updateResultsVisibility() {
        // A null or empty list hides the bubble area: INVISIBLE in bottom mode, GONE in top mode.
        // The adapter is asked to refresh only when there are results.
        val results = omniboxModel?.getBubbleSuggestions()
        val isEmpty = results == null || results.isEmpty()
        if (!isEmpty) {
            if (isBottomMode) {
                bottomBubbleRecycler.visibility = VISIBLE
            } else {
                searchBubbleContainer.visibility = VISIBLE
            }
            resultsAdapter?.refresh()
        } else {
            if (isBottomMode) {
                bottomBubbleRecycler.visibility = INVISIBLE
            } else {
                searchBubbleContainer.visibility = GONE
            }
        }
    }

    private fun updateUrlListVisibility() {
        // A null model or empty list hides the URL list; otherwise the adapter is told to rebind.
        val list = omniboxModel?.getSuggestions()
        if (list != null && list.isNotEmpty()) {
            searchListRecycler.visibility = VISIBLE
            urlListAdapter?.notifyDataSetChanged()
        } else {
            searchListRecycler.visibility = GONE
        }
    }

    // ==================== Logic Helpers ====================

    private fun getKeyboardLogPage(): String {
        // Quick search logs as quickSearch; all other cases, including a null delegate, use the
        // keyboard page.
        val d = delegate
        return if (d?.isQuickSearch() == true) "quickSearch" else "omnibox_keyboard"
    }

    private fun getLogPage(): String {
        // Same rule as getKeyboardLogPage(), with the content page as the fallback.
        val d = delegate
        return if (d?.isQuickSearch() == true) "quickSearch" else "omnibox_content"
    }

    private fun setDelegateFocus(focus: Boolean) {
        delegate?.setKeyboardVisible(focus)
    }

    private fun isModelEnabled(): Boolean {
        // A null model counts as having no suggestions.
        return omniboxModel?.hasSuggestions ?: false
    }

    private fun isUrlEmpty(): Boolean {
        // A null delegate or URL bar coordinator counts as empty text, as does a CharSequence of
        // length 0.
        val text: CharSequence = delegate?.getUrlBarCoordinator()?.f7() ?: ""
        return text.length == 0
    }

    private fun setUrlBarText(text: String) {
        // Does nothing when the delegate or its URL bar coordinator is null.
        delegate?.getUrlBarCoordinator()?.n(text)
    }

    /**
     * This runs only once per view instance. The delegate held at the first show() is the one
     * handed to the coordinators and adapters, and the list type below is fixed then too. So
     * setDelegate() must be called before the first show(), and later delegate changes do not
     * reach these objects.
     */
    private fun setupAdapters() {
        if (isInitialized) return
        isInitialized = true

        // The clipboard coordinator gets a wrapper that reads the delegate live; the other
        // sections get the delegate value held now.
        clipboardCoordinator.setDelegate(ClipboardCoordinatorDelegate())
        shortcutCoordinator.setDelegate(delegate)
        mostVisitedCoordinator.setDelegate(delegate)
        historyCoordinator.setDelegate(delegate)
        bookmarkCoordinator.setDelegate(delegate)
        shortentsCoordinator.setDelegate(delegate)

        // Setup Bubble Recycler
        searchBubbleRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        bottomBubbleRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Initial Adapter Setup
        val results = omniboxModel?.getBubbleSuggestions() ?: emptyList()
        resultsAdapter = WhaleSuggestionResultsAdapter(results).apply {
            setDelegate(delegate)
        }
        // The results adapter is attached to a bubble recycler in updateLayoutMode()

        // Setup List Recycler
        searchListRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The listener returns false, so the recycler still scrolls; a move only hides the
        // keyboard as well.
        searchListRecycler.setOnTouchListener { _, event ->
            hideKeyboardOnMove(event)
            false
        }
        // List type: 4 quick search, 5 registered zero suggestion, 2 url bar search, 1 otherwise
        val type = when {
            // Quick search is checked before standalone, so a delegate that reports both gets type
            // 4.
            delegate?.isQuickSearch() == true -> 4
            delegate?.isStandalone() == true -> 5
            omniboxModel?.l()?.get() == true -> 2
            else -> 1
        }
        // The adapter's callbacks read this view's delegate at each call, and a null delegate
        // makes them do nothing or return defaults.
        urlListAdapter = WhaleSuggestionUrlListAdapter(context, type, object : WhaleSuggestionUrlListAdapter.Delegate {
            override fun getUrlBarText(): String {
                // An empty string stands in when the delegate or coordinator is null.
                return delegate?.getUrlBarCoordinator()?.f7() ?: ""
            }
            override fun isIncognito(): Boolean {
                return delegate?.isIncognito() == true
            }
            override fun onUrlSelected(url: String?) {
                delegate?.d(url)
            }
            override fun onFillIntoUrlBar(text: String?) {
                // Null texts are dropped, so neither the URL bar nor the delegate is touched.
                text?.let { navUrl -> setNavigationUrl(navUrl) }
            }
            override fun onUrlLongPressed(text: String?) {
                text?.let { query -> setSearchText(query) }
            }
            override fun onOwnerChanged(type: Int) {
                delegate?.x(type)
            }
            override fun onMatchSelected(match: AutocompleteMatch?) {
                delegate?.onSuggestionSelected(match)
            }
        }, omniboxModel?.getSuggestions() ?: emptyList(), iconLoaderSupplier)
        searchListRecycler.adapter = urlListAdapter
    }

    // =============================================================================================
    //  View Logic & Listeners
    // =============================================================================================

    private fun hideKeyboardOnMove(event: MotionEvent): Boolean {
        // Only ACTION_MOVE hides the keyboard; down and up events pass through unchanged.
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            setDelegateFocus(false)
        }
        return false
    }

    private fun setupShadows() {
        // These six containers get the shared elevation and shadow color.
        applyShadow(findViewById(R.id.suggestion_shortcut_page))
        applyShadow(findViewById(R.id.suggestion_shortents_container))
        applyShadow(findViewById(R.id.suggestion_most_visited_container))
        applyShadow(findViewById(R.id.suggestion_history_container))
        applyShadow(findViewById(R.id.suggestion_bookmark_container))
        applyShadow(findViewById(R.id.search_list_suggestion_recycler))
    }

    private fun applyShadow(v: View) {
        // Below API 28 the views keep their default elevation and shadow, because the shadow color
        // setters exist only from P.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val shadowColorR = v.context.getColor(R.color.black_opa25)
            v.elevation = v.context.resources
                .getDimensionPixelSize(R.dimen.whale_suggestion_elevation)
                .toFloat()
            v.outlineAmbientShadowColor = shadowColorR
            v.outlineSpotShadowColor = shadowColorR
        }
    }

    private fun updateHorizontalPadding() {
        // When delegate isQuickSearch() is true, the horizontal padding is zero on all three containers.
        val horizontalPadding = if (delegate != null && delegate!!.isQuickSearch()) {
            0
        } else {
            getResources()
                .getDimensionPixelSize(
                    R.dimen.whale_suggestion_static_padding_horizontal
                )
        }
        pageScrollView.setPadding(
            horizontalPadding,
            pageScrollView.paddingTop,
            horizontalPadding,
            pageScrollView.paddingBottom
        )
        urlSuggestionContainer.setPadding(
            horizontalPadding,
            urlSuggestionContainer.paddingTop,
            horizontalPadding,
            urlSuggestionContainer.paddingBottom
        )
        searchBubbleContainer.setPadding(
            horizontalPadding,
            searchBubbleContainer.paddingTop,
            horizontalPadding,
            searchBubbleContainer.paddingBottom
        )
    }

    /**
     * Both checks stop the one-shot supplier from being set twice, because show() can run again
     * before the observer fires.
     */
    private fun initIconLoader() {
        if (iconLoaderSupplier.get() == null) {
            if (ProfileManager.isInitialized()) {
                // Both paths create the loader with the same argument.
                iconLoaderSupplier.set(IconLoaderFactory.createLoader(0))
            } else {
                ProfileManager.addObserver(object : ProfileManager.Observer {
                    override fun onProfileAdded(profile: Profile?) {
                        // Unlike the profile observer in init, this one removes itself on the
                        // first callback, even when the profile is null.
                        ProfileManager.removeObserver(this)
                        if (iconLoaderSupplier.get() == null) {
                            iconLoaderSupplier.set(IconLoaderFactory.createLoader(0))
                        }
                    }
                    override fun onProfileDestroyed(profile: Profile?) { }
                })
            }
        }
    }

    private fun updateScrollDivider(scrollY: Int) {
        // Alpha rises linearly with scroll and is clamped to 0..1. Example: at half of
        // contentsHeight the alpha is 0.5, and at or past it the alpha is 1; offset 0 makes the
        // divider INVISIBLE.
        val a = (scrollY.toFloat() / contentsHeight).coerceIn(0f, 1f)
        pageScrollDivider.alpha = a
        pageScrollDivider.visibility = if (scrollY > 0) VISIBLE else INVISIBLE
    }

    private fun onSettingToggled(type: Int, enabled: Boolean) {
        // Types 0 to 4 map to history, favorites, most visited, bookmarks and shortents; any other
        // type returns without a refresh or a log. Example: type 2 with enabled false refreshes
        // most visited and logs settings_mostVisited with off.
        val action = when (type) {
            0 -> {
                historyCoordinator.refresh()
                "settings_history"
            }
            1 -> {
                shortcutCoordinator.refresh()
                "settings_favorites"
            }
            2 -> {
                mostVisitedCoordinator.refresh()
                "settings_mostVisited"
            }
            3 -> {
                bookmarkCoordinator.refresh()
                "settings_bookmarks"
            }
            4 -> {
                shortentsCoordinator.refresh()
                "settings_shortents"
            }
            else -> return
        }
        val page = getLogPage()
        val value = if (enabled) {
            WLogConstants.EventValue.on()
            "on"
        } else {
            WLogConstants.EventValue.off()
            "off"
        }
        // Logged under the content page, or under quickSearch in quick search mode.
        WLog.sendEvent(page, action, value)
    }
}
