package com.naver.whale.shortcut;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.naver.whale.omnibox.UrlBarWhale;
import com.naver.whale.pagetitle.widget.PageTitleLayout;
import com.naver.whale.widget.EmptyView;

import java.util.ArrayList;
import java.util.Optional;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;

import unnamed.AccessibilityDelegate;
import unnamed.AccessibilityUtils;
import unnamed.AccountState;
import unnamed.AccountStateHolder;
import unnamed.BookmarkDataSource;
import unnamed.BookmarkItemCallback;
import unnamed.BookmarkPanel;
import unnamed.ClickListener;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.DrawableRes;
import unnamed.FocusListener;
import unnamed.HistoryBridgeCallback;
import unnamed.HistoryDataSource;
import unnamed.HistoryItemCallback;
import unnamed.HistoryPanel;
import unnamed.IntegerRes;
import unnamed.ItemSelectedCallback;
import unnamed.LifecycleAware;
import unnamed.ListLayoutParams;
import unnamed.PageChangeListener;
import unnamed.PageSelectedListener;
import unnamed.PageTitleActionListener;
import unnamed.PendingProfiles;
import unnamed.PendingRequest;
import unnamed.PendingRunnable;
import unnamed.PendingTask;
import unnamed.ProfileManagerCallback;
import unnamed.Registry;
import unnamed.SearchCallback;
import unnamed.SearchResultHandler;
import unnamed.SiteListAdapter;
import unnamed.StatusBarDelegate;
import unnamed.StatusBarUtils;
import unnamed.StyleRes;
import unnamed.SuggestionCallback;
import unnamed.SuggestionItem;
import unnamed.SuggestionList;
import unnamed.SuggestionUpdater;
import unnamed.TabChangeListener;
import unnamed.TextWatcherAdapter;
import unnamed.ThemeManager;
import unnamed.ThemeObserver;
import unnamed.ThemedActivity;
import unnamed.TouchListener;
import unnamed.UrlBarCallback;
import unnamed.UrlFormatter;
import unnamed.ViewVisibilityUtils;

/**
 * Adds a shortcut from a typed title and URL, or from one picked in the bookmark and history
 * lists. Saving needs both fields non-empty.
 */
public class ShortcutAddActivity extends ThemedActivity implements LifecycleAware, UrlBarCallback {
    public static final int DEFAULT_TAB_INDEX = 0;
    public final ArrayList<TextView> tabViews = new ArrayList<>();
    public UrlBarWhale urlBar;
    public PageTitleLayout pageTitleLayout;
    public EditText titleEditText;
    public View titleClearButton;
    public View urlClearButton;
    public TextView historyTab;
    public TextView bookmarksTab;
    public View tabIndicator;
    public Profile profile;
    public BookmarkPanel bookmarkPanel;
    public HistoryPanel historyPanel;
    public final PendingProfiles pendingProfiles = new PendingProfiles();
    public ThemeObserver themeObserver;
    public PendingRequest pendingRequest;
    public PendingTask pendingTask;
    public ViewPager sitePager;
    public ScrollView emptyViewContainer;
    public EmptyView emptyView;
    public String pendingTitle = "";
    public boolean isWideScreen;

    /**
     * The empty view shows only when no suggestion list is visible and the chosen panel has an
     * adapter with zero items. The keyboard stays hidden. Resize is used only when lists or
     * suggestion results are visible; otherwise the window pans.
     */
    public final void showEmptyState(boolean isHistory) {
        RecyclerView panel = isHistory ? bookmarkPanel.recyclerView : historyPanel.recyclerView;
        boolean suggestionVisible = historyPanel.suggestions.getVisibility() == View.VISIBLE
                || bookmarkPanel.suggestionList.getVisibility() == View.VISIBLE;
        if (suggestionVisible
                || panel.F == null || panel.F.itemCount() != 0) {
            emptyViewContainer.setVisibility(View.GONE);
            if ((historyPanel.suggestions.getVisibility() == View.VISIBLE && historyPanel.suggestions.emptyContainer.getVisibility() == View.VISIBLE)
                    || (bookmarkPanel.suggestionList.getVisibility() == View.VISIBLE && bookmarkPanel.suggestionList.emptyContainer.getVisibility() == View.VISIBLE)) {
                this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            } else {
                this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            emptyViewContainer.setVisibility(View.VISIBLE);
            emptyView.setIconResource(isHistory ? DrawableRes.empty_contents : DrawableRes.empty_bookmark);
            emptyView.titleView.setText(isHistory ? ContextMenuStrings.whale_history_empty : ContextMenuStrings.whale_bookmark_empty);
            emptyView.descriptionView.setText(isHistory ? ContextMenuStrings.whale_history_empty_desc : ContextMenuStrings.shortcut_add_bookmark_empty_desc);
        }
    }

    /**
     * Windows under 600dp on a small width bucket are locked to sensor portrait. Everything else
     * is unlocked.
     */
    public final void updateRequestedOrientation() {
        boolean isWindowSmallerThan600dp;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            isWindowSmallerThan600dp = getResources().getInteger(IntegerRes.min_screen_width_bucket) < 2;
        } else {
            Rect bounds = getWindowManager().getMaximumWindowMetrics().getBounds();
            float density = getResources().getDisplayMetrics().density;
            // Smallest side in dp, rounded. Example: 1080px at density 3.0 is 360dp, so the window
            // counts as small.
            isWindowSmallerThan600dp = (Math.min(bounds.width(), bounds.height()) / density + 0.5f) < 600.0f;
        }
        int orientation = isWindowSmallerThan600dp && getResources().getInteger(IntegerRes.min_screen_width_bucket) < 2
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        // The orientation is requested only when it differs from the current request.
        if (this.getRequestedOrientation() != orientation) {
            this.setRequestedOrientation(orientation);
        }
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        // Orientation is settled before super.onCreateContent and setContentView run.
        isWideScreen = getResources().getInteger(IntegerRes.min_screen_width_bucket) >= 2;
        updateRequestedOrientation();
        super.onCreateContent(savedInstanceState);

        ((ThemedActivity) this).setContentView(ContextMenuLayouts.shortcut_add_layout);
        profile = ProfileManager.b();

        pageTitleLayout = findViewById(ContextMenuIds.shortcutAddTitle);
        historyTab = findViewById(ContextMenuIds.tabHistory);
        bookmarksTab = findViewById(ContextMenuIds.tabBookmarks);
        tabIndicator = findViewById(ContextMenuIds.tabSelectIndicator);
        sitePager = findViewById(ContextMenuIds.siteListPager);
        emptyViewContainer = findViewById(ContextMenuIds.empty_view_container);
        emptyView = findViewById(ContextMenuIds.empty_view);
        emptyView.setOnTouchListener(null);

        pageTitleLayout.centerTextView.setTypeface(null, Typeface.BOLD);
        // Save starts disabled and is announced as unavailable until both fields are filled.
        pageTitleLayout.rightTextView.setEnabled(false);
        AccessibilityUtils.setHeading(pageTitleLayout.centerTextView, true);
        ViewVisibilityUtils.hideFromAccessibility(pageTitleLayout.leftTextView);
        ViewVisibilityUtils.hideFromAccessibility(pageTitleLayout.rightTextView);
        AccessibilityUtils.setAccessibilityText(
                getString(ContextMenuStrings.accessibility_unavailable),
                pageTitleLayout.rightTextView);

        pageTitleLayout.onLeftActionListener = new PageTitleActionListener(this);
        pageTitleLayout.onRightActionListener = new PageTitleActionListener(this);
        titleEditText = findViewById(ContextMenuIds.favoriteTitle);
        titleClearButton = findViewById(ContextMenuIds.titleClear);
        urlBar = findViewById(ContextMenuIds.favoriteUrl);
        urlClearButton = findViewById(ContextMenuIds.urlClear);

        titleClearButton.setVisibility(View.GONE);
        urlClearButton.setVisibility(View.GONE);
        ViewVisibilityUtils.hideFromAccessibility(titleClearButton);
        ViewVisibilityUtils.hideFromAccessibility(urlClearButton);

        titleEditText.setCursorVisible(false);
        titleEditText.setOnTouchListener(new TouchListener(this));
        titleEditText.addTextChangedListener(new TextWatcherAdapter(this, 0));
        titleEditText.setOnFocusChangeListener(new FocusListener(this, 0));
        titleClearButton.setOnClickListener(new ClickListener(this, 2));

        urlBar.mode = 2;
        urlBar.urlBarDelegate = this;
        urlBar.setOnClickListener(new ClickListener(this, 3));
        urlBar.setOnFocusChangeListener(new FocusListener(this, 1));
        urlBar.setSuggestionCallback(new SuggestionCallback(this));
        urlBar.pendingSuggestions = Optional.ofNullable(null);
        urlBar.setText("");
        urlBar.setHint(ContextMenuStrings.shortcut_url_hint);
        urlBar.addTextChangedListener(new TextWatcherAdapter(this, 1));
        urlClearButton.setOnClickListener(new ClickListener(this, 4));

        // The runnable is built only while pendingProfiles is still empty.
        if (pendingProfiles.get() == null) {
            PendingRunnable runnable = new PendingRunnable(this, 0);
            if (ProfileManager.isInitialized()) {
                runnable.run();
            } else {
                ProfileManager.a(new ProfileManagerCallback(runnable));
            }
        }

        AccessibilityUtils.setAccessibilityDelegate(historyTab, new AccessibilityDelegate(historyTab, false));
        AccessibilityUtils.setAccessibilityDelegate(bookmarksTab, new AccessibilityDelegate(bookmarksTab, false));
        historyTab.setOnClickListener(new ClickListener(this, 0));
        bookmarksTab.setOnClickListener(new ClickListener(this, 1));
        // Order matters: index 0 is bookmarksTab and index 1 is historyTab, matching selectTab and
        // the index computed in onConfigurationChanged.
        tabViews.add(bookmarksTab);
        tabViews.add(historyTab);
        selectTab(DEFAULT_TAB_INDEX);
        bookmarksTab.post(new PendingRunnable(this, 1));

        sitePager.v(new TabChangeListener(this));
        sitePager.b(new PageChangeListener(this));

        // bookmarkPanel gets the browsing-history bridge and a HistoryDataSource for suggestions.
        // historyPanel gets a BookmarkDataSource and load(profile).
        bookmarkPanel = new BookmarkPanel(this);
        bookmarkPanel.setLayoutParams(new ListLayoutParams());
        ItemSelectedCallback bookmarkItemCallback = new ItemSelectedCallback(this, 0);
        bookmarkPanel.recyclerView.x0(new SiteListAdapter(
                bookmarkPanel.items, pendingProfiles, true, new HistoryItemCallback(1, bookmarkItemCallback)));
        SuggestionList bookmarkSuggestions = bookmarkPanel.suggestionList;
        SiteListAdapter bookmarkSuggestionAdapter = new SiteListAdapter(
                bookmarkSuggestions.items, pendingProfiles, true, new HistoryItemCallback(0, bookmarkItemCallback));
        bookmarkSuggestions.adapter = bookmarkSuggestionAdapter;
        bookmarkSuggestions.recyclerView.x0(bookmarkSuggestionAdapter);
        bookmarkSuggestions.searcher = new HistoryDataSource(profile);

        historyPanel = new HistoryPanel(this);
        historyPanel.setLayoutParams(new ListLayoutParams());
        ItemSelectedCallback historyItemCallback = new ItemSelectedCallback(this, 1);
        historyPanel.recyclerView.x0(new SiteListAdapter(
                historyPanel.items, pendingProfiles, false, new BookmarkItemCallback(historyItemCallback, 0)));
        SuggestionList historySuggestions = historyPanel.suggestions;
        SiteListAdapter historySuggestionAdapter = new SiteListAdapter(
                historySuggestions.items, pendingProfiles, true, new BookmarkItemCallback(historyItemCallback, 1));
        historySuggestions.adapter = historySuggestionAdapter;
        historySuggestions.recyclerView.x0(historySuggestionAdapter);
        historySuggestions.searcher = new BookmarkDataSource(profile);
        historyPanel.load(profile);

        // Start loading the browsing history into the panel
        PageTitleActionListener historyListener = new PageTitleActionListener(this);
        BrowsingHistoryBridge bridge = new BrowsingHistoryBridge(ProfileManager.b());
        bookmarkPanel.historyBridge = bridge;
        bridge.a = new HistoryBridgeCallback(bookmarkPanel, historyListener);
        // isLoading is set before the bridge request is issued.
        bookmarkPanel.isLoading = true;
        bridge.b("", null);
        historyPanel.setCallback(new SearchCallback(this, 0));

        Intent intent = getIntent();
        String title = intent.getStringExtra("current_page_title");
        String url = intent.getStringExtra("current_page_url");
        // Both extras must be non-empty to prefill. A title or URL alone is ignored.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            titleEditText.setText(title);
            urlBar.setDisplayUrl(url, null);
        }

        // This runs after prefilling so the save state matches the extras.
        updateSaveButtonState();

        ImageView leftButton = pageTitleLayout.leftButton;
        ImageView rightButton = pageTitleLayout.rightButton;
        AccountState accountState = AccountStateHolder.instance;
        int titleColor = accountState.colors.getTint();
        if (leftButton != null && leftButton.getDrawable() != null) {
            leftButton.getDrawable().setTint(titleColor);
        }
        if (rightButton != null && rightButton.getDrawable() != null) {
            rightButton.getDrawable().setTint(titleColor);
        }

        themeObserver = new ThemeObserver(this);
        ThemeManager.instance.addObserver(themeObserver);
        // This registration is undone in onDestroy, together with the theme observer.
        accountState.register(this);

        StatusBarUtils.applyStatusBar(statusBar, getWindow(), isWideScreen);
        int defaultBarColor = accountState.colors.getPrimary();
        AccountState.applyStatusBarColor(getWindow(), defaultBarColor);
        if (statusBar != null) {
            ((StatusBarDelegate) statusBar.delegate).setColor(defaultBarColor);
        }
    }

    @Override
    public final void applyColorOverlay() {
        super.applyColorOverlay();
        setThemeOverlay(StyleRes.WhaleShortcutAddColorOverlay);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateRequestedOrientation();
        isWideScreen = getResources().getInteger(IntegerRes.min_screen_width_bucket) >= 2;
        StatusBarUtils.applyStatusBar(statusBar, getWindow(), isWideScreen);

        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
            // After the next layout, the page matching the selected tab is reselected: 0 for
            // bookmarks, 1 for history.
            int newIndex = !bookmarksTab.isSelected() ? 1 : 0;
            bookmarksTab.getViewTreeObserver().addOnGlobalLayoutListener(new PageSelectedListener(this, newIndex));
        }

        AccountStateHolder.instance.applyTo(this, false, true, true);
    }

    @Override
    public final void onDestroy() {
        AccountStateHolder.instance.unregister(this);
        // Each piece is null-checked because teardown can run without onCreateContent having built
        // it.
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        if (historyPanel != null) {
            historyPanel.items.clear();
            historyPanel.cachedItems.clear();
            SuggestionList suggestions = historyPanel.suggestions;
            suggestions.items.clear();
            if (suggestions.adapter != null) {
                suggestions.adapter.release();
            }
            if (suggestions.searcher != null) {
                suggestions.searcher.destroy();
            }
            historyPanel = null;
        }
        if (bookmarkPanel != null) {
            // isDestroyed is set and the bridge callback cleared before the bridge is released.
            bookmarkPanel.isDestroyed = true;
            BrowsingHistoryBridge bridge = bookmarkPanel.historyBridge;
            if (bridge != null) {
                bridge.a = null;
            }
            if (bridge != null) {
                bridge.a();
            }
            bookmarkPanel.historyBridge = null;
            SuggestionList suggestions = bookmarkPanel.suggestionList;
            suggestions.items.clear();
            if (suggestions.adapter != null) {
                suggestions.adapter.release();
            }
            if (suggestions.searcher != null) {
                suggestions.searcher.destroy();
            }
            bookmarkPanel = null;
        }
        ThemeManager.instance.removeObserver(themeObserver);
        themeObserver = null;
        super.onDestroy();
    }

    public final void searchSuggestions(String query) {
        // With bookmarksTab selected, suggestions come from historyPanel. Otherwise they come from
        // bookmarkPanel.
        if (bookmarksTab.isSelected()) {
            SearchCallback callback = new SearchCallback(this, 1);
            SuggestionList suggestions = historyPanel.suggestions;
            // An empty query starts no search. It hides suggestions and restores the full list.
            if (TextUtils.isEmpty(query)) {
                suggestions.setVisibility(View.GONE);
                historyPanel.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
            SuggestionUpdater updater = new SuggestionUpdater(historyPanel, callback);
            // isSearching is set even if no searcher exists.
            suggestions.isSearching = true;
            if (suggestions.searcher != null) {
                suggestions.searcher.search(query, new SearchResultHandler(suggestions, query, updater));
            }
        } else {
            SearchCallback callback = new SearchCallback(this, 2);
            SuggestionList suggestions = bookmarkPanel.suggestionList;
            if (TextUtils.isEmpty(query)) {
                suggestions.setVisibility(View.GONE);
                bookmarkPanel.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
            HistoryBridgeCallback updater = new HistoryBridgeCallback(bookmarkPanel, callback);
            suggestions.isSearching = true;
            if (suggestions.searcher != null) {
                suggestions.searcher.search(query, new SearchResultHandler(suggestions, query, updater));
            }
        }
    }

    public final void updateSaveButtonState() {
        boolean enabled = !TextUtils.isEmpty(titleEditText.getText())
                && !TextUtils.isEmpty(urlBar.getText());
        pageTitleLayout.rightTextView.setEnabled(enabled);
        // When enabled, the accessibility override is cleared so the normal label is read.
        AccessibilityUtils.setAccessibilityText(
                enabled ? null : getString(ContextMenuStrings.accessibility_unavailable),
                pageTitleLayout.rightTextView);
    }

    public final void selectTab(int index) {
        // 0 selects bookmarks. Any other index selects history.
        if (index == 0) {
            bookmarksTab.setSelected(true);
            bookmarksTab.setTypeface(null, Typeface.BOLD);
            historyTab.setSelected(false);
            historyTab.setTypeface(null, Typeface.NORMAL);
        } else {
            historyTab.setSelected(true);
            historyTab.setTypeface(null, Typeface.BOLD);
            bookmarksTab.setSelected(false);
            bookmarksTab.setTypeface(null, Typeface.NORMAL);
        }
    }

    public final void clearInputFocus() {
        titleEditText.clearFocus();
        urlBar.clearFocus();
        titleClearButton.setVisibility(View.GONE);
        urlClearButton.setVisibility(View.GONE);
        titleEditText.setCursorVisible(false);
    }

    public final void onSuggestionSelected(SuggestionItem suggestion) {
        titleEditText.setText(suggestion.title);
        // The suggestion callback is detached while the URL is set, so this change isn't passed to
        // it, then reattached.
        urlBar.setSuggestionCallback(null);
        urlBar.setDisplayUrl(
                suggestion.url,
                UrlFormatter.format(suggestion.url).toDisplayString());
        urlBar.setSuggestionCallback(new SuggestionCallback(this));
        Registry.instance.hideKeyboard(urlBar);
        clearInputFocus();
    }

    @Override
    public final Tab getActiveTab() {
        // This screen has no tab or toolbar. It returns null for both and keeps the URL bar always
        // enabled.
        return null;
    }

    @Override
    public final void onSearchCleared() {
    }

    @Override
    public final void onBackRequested() {
        // The keyboard is hidden and focus cleared after back, even if the activity is finishing.
        this.onBackPressed();
        Registry.instance.hideKeyboard(urlBar);
        clearInputFocus();
    }

    @Override
    public final void onPageLoadFinished() {
    }

    @Override
    public final boolean isUrlBarEnabled() {
        return true;
    }

    @Override
    public final View getToolbarView() {
        return null;
    }
}
