/*
 * Builds the shortcut form: a title field and a URL bar above a two-page pager, with bookmarks on
 * page 0 and history on page 1. Tapping a row fills both fields through setFields. Typing in the
 * URL bar searches whichever page is shown, and each list update reruns showEmptyState, which
 * switches the empty view and the soft-input mode. Both pages share one icon-loader supplier,
 * which is filled once a profile exists. FieldWatcher keeps the Save button in step with the two
 * fields, saveShortcut writes through WhaleShortcutManager, and onDestroy undoes the theme,
 * profile and page setup made in onCreate.
 */
package com.naver.whale.shortcut;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.iconloader.IconLoaderFactory;
import com.naver.whale.omnibox.UrlBarWhale;
import com.naver.whale.pagetitle.widget.PageTitleLayout;
import com.naver.whale.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.history.HistoryProvider;
import org.chromium.chrome.browser.omnibox.UrlBar;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.components.url_formatter.UrlFormatter;
import org.chromium.ui.KeyboardVisibilityDelegate;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.DrawableRes;
import unnamed.IntegerRes;
import unnamed.LifecycleAware;
import unnamed.StyleRes;

/**
 * Adds a shortcut from a typed title and URL, or from one picked in the bookmark and history
 * lists; opened with a shortcut's bookmark id (ShortcutUtils.launchForBookmark), it edits that
 * shortcut. Saving needs both fields non-empty.
 */
public class ShortcutAddActivity extends ChromeBaseAppCompatActivity
        implements LifecycleAware, UrlBar.UrlBarDelegate {
    /**
     * Index 0 is the bookmarks tab, which is selected when the screen opens.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    /** The open type ShortcutUtils.launchForBookmark sends: edit the shortcut it names. */
    public static final int OPEN_TYPE_EDIT = 1;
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
    public BookmarkPage bookmarkPage;
    public HistoryPage historyPage;
    /** The rows' icon loader, set once the profile is there. */
    public final ObservableSupplierImpl<IconLoader> iconLoaderSupplier = new ObservableSupplierImpl<>();
    public ViewPager sitePager;
    public ScrollView emptyViewContainer;
    public EmptyView emptyView;
    /**
     * True when the min_screen_width_bucket resource is 2 or more; refreshed in onCreate and on
     * each configuration change.
     */
    public boolean isWideScreen;
    /** Waits for the profile to make the icon loader; removed in onDestroy. */
    @Nullable
    private ProfileManager.Observer profileObserver;
    /** The shortcut being edited, or null when a new one is added. */
    @Nullable
    public BookmarkId editedBookmarkId;
    /** Searches the open list for the typed URL; detached while a picked URL is set. */
    public final TextWatcher urlSearchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        // Runs after every edit, clearing included, so an emptied URL bar resets the shown page's
        // search.
        @Override
        public void afterTextChanged(Editable s) {
            searchSuggestions(s.toString());
        }
    };

    /**
     * The empty view shows only when no search result page is visible and the chosen page's list
     * has an adapter with zero items. The keyboard stays hidden. Resize is used only when lists or
     * search results are visible; otherwise the window pans.
     */
    public final void showEmptyState(boolean isHistory) {
        // Returns early while the pages are not yet built, or after onDestroy has released them.
        if (historyPage == null || bookmarkPage == null) return;
        RecyclerView list = isHistory ? historyPage.getRecyclerView() : bookmarkPage.getSiteList();
        boolean searchVisible = historyPage.isSearchShowing() || bookmarkPage.isSearchVisible();
        RecyclerView.Adapter adapter = list.getAdapter();
        // A visible search, a list with no adapter yet, or a list with items all hide the empty
        // view. For example, the history page with an adapter of 0 items and no search shows the
        // empty icon and the history strings.
        if (searchVisible || adapter == null || adapter.getItemCount() != 0) {
            emptyViewContainer.setVisibility(View.GONE);
            // Even with the empty view hidden, the window pans while the history page shows its
            // search-empty state or the bookmark page is searching.
            if (historyPage.isSearchEmptyShown() || bookmarkPage.isSearching()) {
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
     * Locks the screen to sensor portrait on small screens and leaves it free otherwise.
     */
    public final void updateRequestedOrientation() {
        boolean isWindowSmallerThan600dp;
        // Below Android R, only the resource bucket is used; a bucket under 2 counts as small.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            isWindowSmallerThan600dp = getResources().getInteger(IntegerRes.min_screen_width_bucket) < 2;
        } else {
            Rect bounds = getWindowManager().getMaximumWindowMetrics().getBounds();
            float density = getResources().getDisplayMetrics().density;
            // On R and later, the window's shorter side is converted to dp and rounded. A
            // 1080x2340 px window at density 2.625 gives 1080 / 2.625 + 0.5 = 411.9, which is
            // under 600. Both this test and the resource bucket must say small for portrait to be
            // locked.
            isWindowSmallerThan600dp = (Math.min(bounds.width(), bounds.height()) / density + 0.5f) < 600.0f;
        }
        int orientation = isWindowSmallerThan600dp && getResources().getInteger(IntegerRes.min_screen_width_bucket) < 2
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        // The orientation is only requested when it differs from the current request.
        if (this.getRequestedOrientation() != orientation) {
            this.setRequestedOrientation(orientation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is settled before super.onCreate and setContentView run.
        isWideScreen = getResources().getInteger(IntegerRes.min_screen_width_bucket) >= 2;
        updateRequestedOrientation();
        super.onCreate(savedInstanceState);
        // The colour overlay goes onto the theme before setContentView, so the inflated views take
        // its attributes.
        applyColorOverlay();

        setContentView(ContextMenuLayouts.shortcut_add_layout);
        profile = ProfileManager.getLastUsedRegularProfile();

        pageTitleLayout = findViewById(ContextMenuIds.shortcutAddTitle);
        historyTab = findViewById(ContextMenuIds.tabHistory);
        bookmarksTab = findViewById(ContextMenuIds.tabBookmarks);
        tabIndicator = findViewById(ContextMenuIds.tabSelectIndicator);
        sitePager = findViewById(ContextMenuIds.siteListPager);
        emptyViewContainer = findViewById(ContextMenuIds.empty_view_container);
        emptyView = findViewById(ContextMenuIds.empty_view);
        emptyView.setOnTouchListener(null);

        pageTitleLayout.centerText.setTypeface(null, Typeface.BOLD);
        // Save starts disabled, with a state description that reads as unavailable;
        // updateSaveButtonState changes both later.
        pageTitleLayout.rightText.setEnabled(false);
        ViewCompat.setAccessibilityHeading(pageTitleLayout.centerText, true);
        ViewCompat.setImportantForAccessibility(pageTitleLayout.leftText, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(pageTitleLayout.rightText, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setStateDescription(pageTitleLayout.rightText,
                getString(ContextMenuStrings.accessibility_unavailable));

        // The left title button closes without a result; the right one saves.
        pageTitleLayout.leftListener = this::finish;
        pageTitleLayout.rightListener = this::saveShortcut;
        titleEditText = findViewById(ContextMenuIds.favoriteTitle);
        titleClearButton = findViewById(ContextMenuIds.titleClear);
        urlBar = findViewById(ContextMenuIds.favoriteUrl);
        urlClearButton = findViewById(ContextMenuIds.urlClear);

        titleClearButton.setVisibility(View.GONE);
        urlClearButton.setVisibility(View.GONE);
        ViewCompat.setImportantForAccessibility(titleClearButton, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setImportantForAccessibility(urlClearButton, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // The title shows its caret once touched; its clear button shows while it is focused and
        // not empty.
        titleEditText.setCursorVisible(false);
        titleEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) titleEditText.setCursorVisible(true);
            return false;
        });
        titleEditText.addTextChangedListener(new FieldWatcher(titleEditText, titleClearButton));
        titleEditText.setOnFocusChangeListener((v, hasFocus) -> updateClearButton(titleEditText, titleClearButton));
        titleClearButton.setOnClickListener(v -> titleEditText.setText(""));

        urlBar.barType = 2;
        urlBar.setDelegate(this);
        urlBar.setOnFocusChangeListener((v, hasFocus) -> updateClearButton(urlBar, urlClearButton));
        // The URL is emptied before the watchers are added, so this text runs neither a search nor
        // a Save update.
        urlBar.setText("");
        urlBar.setHint(ContextMenuStrings.shortcut_url_hint);
        urlBar.addTextChangedListener(new FieldWatcher(urlBar, urlClearButton));
        urlBar.addTextChangedListener(urlSearchWatcher);
        urlClearButton.setOnClickListener(v -> urlBar.setText(""));

        // The icon loader needs the profile: it is made now, or once the profile is there.
        if (iconLoaderSupplier.get() == null) {
            // Rows bound before the supplier is filled get no icon from onBindViewHolder.
            Runnable createIconLoader = () -> iconLoaderSupplier.set(
                    IconLoaderFactory.createLoader(IconLoaderFactory.LOADER_TYPE.SHORTCUT_IN_ADD_PAGE));
            if (ProfileManager.isInitialized()) {
                createIconLoader.run();
            } else {
                profileObserver = new ProfileManager.Observer() {
                    @Override
                    public void onProfileAdded(Profile addedProfile) {
                        // The observer removes itself on the first added profile and clears the
                        // field, so onDestroy does not try to remove it again.
                        ProfileManager.removeObserver(this);
                        profileObserver = null;
                        createIconLoader.run();
                    }

                    @Override
                    public void onProfileDestroyed(Profile destroyedProfile) {}
                };
                ProfileManager.addObserver(profileObserver);
            }
        }

        // A tab click only moves the pager; onPageSelected then updates the tabs, the search and
        // the empty state.
        historyTab.setOnClickListener(v -> sitePager.setCurrentItem(1));
        bookmarksTab.setOnClickListener(v -> sitePager.setCurrentItem(0));
        // Order matters: index 0 is bookmarksTab and index 1 is historyTab, matching selectTab,
        // the pager's pages and the index computed in onConfigurationChanged.
        tabViews.add(bookmarksTab);
        tabViews.add(historyTab);
        // The indicator move is posted because the tabs have no width or position until they are
        // laid out.
        selectTab(DEFAULT_TAB_INDEX);
        bookmarksTab.post(() -> moveTabIndicator(sitePager.getCurrentItem()));

        // Only rows whose tag is a SiteItem, which onBindViewHolder sets, fill the fields.
        View.OnClickListener siteClick = view -> {
            if (view.getTag() instanceof SiteItem) onSuggestionSelected((SiteItem) view.getTag());
        };
        bookmarkPage = new BookmarkPage(this);
        bookmarkPage.initialize(iconLoaderSupplier, profile, siteClick);
        // When the bookmark data arrives, the empty state is worked out for whichever page shows
        // then; 1 means history.
        bookmarkPage.initSiteData(items -> showEmptyState(sitePager.getCurrentItem() == 1));
        historyPage = new HistoryPage(this);
        historyPage.setupAdapters(iconLoaderSupplier, profile, siteClick);
        // Start loading the browsing history into its page
        historyPage.loadHistory(new HistoryProvider.BrowsingHistoryObserver() {
            @Override
            public void hasOtherFormsOfBrowsingData(boolean hasOtherForms) {}

            @Override
            public void onHistoryDeleted() {}

            @Override
            public void onQueryAppsComplete(List<String> apps) {}

            // Of these callbacks, only the completed history query has any effect here.
            @Override
            public void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMore) {
                showEmptyState(sitePager.getCurrentItem() == 1);
            }
        });

        // The adapter is set only after both pages exist, because instantiateItem adds them
        // directly.
        sitePager.setAdapter(new SitePagerAdapter());
        sitePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                moveTabIndicator(position);
                // The typed URL searches the page that shows now.
                searchSuggestions(urlBar.getText().toString());
                // Position 1 is the history page.
                showEmptyState(position == 1);
            }
        });

        Intent intent = getIntent();
        // In edit mode, the id comes from the extras, with -1 and 0 as defaults. If no item is
        // found, the fields stay empty, but editedBookmarkId is still set, so saving takes the
        // update path.
        if (intent.getIntExtra("open_type", 0) == OPEN_TYPE_EDIT) {
            editedBookmarkId = new BookmarkId(intent.getLongExtra("shortcut_bookmark_id", -1),
                    intent.getIntExtra("shortcut_bookmark_type", 0));
            BookmarkItem item = WhaleShortcutManager.getInstance().getBookmarkItem(editedBookmarkId);
            if (item != null) setFields(item.getTitle(), item.getUrl().getSpec());
        } else {
            String title = intent.getStringExtra("current_page_title");
            String url = intent.getStringExtra("current_page_url");
            // The current page is only used to fill the fields when both its title and URL are
            // non-empty.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                setFields(title, url);
            }
        }

        // Also covers the case where no field was filled, when no FieldWatcher has run yet.
        updateSaveButtonState();

        tintTitleButtons();
        // This registration is undone in onDestroy.
        WhaleThemeManager.getInstance().addNightModeListener(this);
        getWindow().setStatusBarColor(WhaleThemeManager.getInstance().getCurrentBackgroundColor());
    }

    /** The title bar's icons take the theme's button colour. */
    public final void tintTitleButtons() {
        // Only the drawables present at this moment are tinted; a missing image or drawable is
        // skipped.
        int titleColor = WhaleThemeManager.getInstance().getCurrentButtonColor();
        ImageView leftButton = pageTitleLayout.leftImage;
        ImageView rightButton = pageTitleLayout.rightImage;
        if (leftButton != null && leftButton.getDrawable() != null) {
            leftButton.getDrawable().setTint(titleColor);
        }
        if (rightButton != null && rightButton.getDrawable() != null) {
            rightButton.getDrawable().setTint(titleColor);
        }
    }

    @Override
    public void onThemeChanged(boolean dark) {
        tintTitleButtons();
        getWindow().setStatusBarColor(WhaleThemeManager.getInstance().getCurrentBackgroundColor());
    }

    public final void applyColorOverlay() {
        getTheme().applyStyle(StyleRes.WhaleShortcutAddColorOverlay, true);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateRequestedOrientation();
        isWideScreen = getResources().getInteger(IntegerRes.min_screen_width_bucket) >= 2;

        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The selected tab gives the index: bookmarks gives 0, anything else gives 1. The
            // pager and indicator are moved on the next global layout, once the tabs have their
            // new widths.
            int newIndex = !bookmarksTab.isSelected() ? 1 : 0;
            bookmarksTab.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so it runs once for each
                            // configuration change.
                            bookmarksTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            sitePager.setCurrentItem(newIndex, false);
                            moveTabIndicator(newIndex);
                        }
                    });
        }
    }

    @Override
    public final void onDestroy() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        // Each piece is null-checked because teardown can run without onCreate having built it.
        if (bookmarkPage != null) {
            bookmarkPage.clearResults();
            bookmarkPage = null;
        }
        if (historyPage != null) {
            historyPage.destroy();
            historyPage = null;
        }
        if (profileObserver != null) {
            ProfileManager.removeObserver(profileObserver);
            profileObserver = null;
        }
        // The icon loader is destroyed after the pages are released, and only if it was ever
        // created.
        IconLoader iconLoader = iconLoaderSupplier.get();
        if (iconLoader != null) iconLoader.destroy();
        super.onDestroy();
    }

    /**
     * With bookmarksTab selected, the typed text searches the bookmark page; otherwise the
     * history page. An empty query hides the results and restores the full list.
     */
    public final void searchSuggestions(String query) {
        // Does nothing until both pages exist, or after onDestroy.
        if (bookmarkPage == null || historyPage == null) return;
        if (bookmarksTab.isSelected()) {
            // The callback updates the empty state when results come back. For an empty query, the
            // extra call also updates it at once.
            bookmarkPage.search(query, (items, hasMore) -> showEmptyState(false));
            if (TextUtils.isEmpty(query)) showEmptyState(false);
        } else {
            historyPage.search(query, (items, hasMore) -> showEmptyState(true));
            if (TextUtils.isEmpty(query)) showEmptyState(true);
        }
    }

    public final void updateSaveButtonState() {
        // The title is not trimmed here, and neither is the URL, so a URL of only spaces enables
        // Save; saveShortcut then trims it to empty and returns without saving.
        boolean enabled = !TextUtils.isEmpty(titleEditText.getText())
                && !TextUtils.isEmpty(urlBar.getText());
        pageTitleLayout.rightText.setEnabled(enabled);
        ViewCompat.setStateDescription(pageTitleLayout.rightText,
                enabled ? null : getString(ContextMenuStrings.accessibility_unavailable));
    }

    /**
     * Index 0 selects bookmarks; any other index selects history. The selected tab is bold and the
     * other normal.
     */
    public final void selectTab(int index) {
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

    /** The indicator takes the selected tab's width and place. */
    public final void moveTabIndicator(int index) {
        // Reads the tab's current width and left edge, so the tabs must already be laid out, or
        // the indicator gets width 0.
        TextView tab = tabViews.get(index == 0 ? 0 : 1);
        ViewGroup.LayoutParams params = tabIndicator.getLayoutParams();
        params.width = tab.getWidth();
        tabIndicator.setLayoutParams(params);
        tabIndicator.setTranslationX(tab.getLeft());
    }

    /**
     * Also hides both clear buttons and the title caret, which comes back on the next touch.
     */
    public final void clearInputFocus() {
        titleEditText.clearFocus();
        urlBar.clearFocus();
        titleClearButton.setVisibility(View.GONE);
        urlClearButton.setVisibility(View.GONE);
        titleEditText.setCursorVisible(false);
    }

    /** Fills both fields without searching for the URL that is set. */
    public final void setFields(String title, String url) {
        titleEditText.setText(title);
        // The search watcher is taken off around setUrl, so a picked URL runs no search;
        // FieldWatcher still runs and updates Save.
        urlBar.removeTextChangedListener(urlSearchWatcher);
        urlBar.setUrl(url, UrlFormatter.fixupUrl(url).getSpec());
        urlBar.addTextChangedListener(urlSearchWatcher);
    }

    public final void onSuggestionSelected(SiteItem suggestion) {
        setFields(suggestion.getSiteName(), suggestion.getSiteUrl());
        // The keyboard is hidden before focus is cleared from both fields.
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(urlBar);
        clearInputFocus();
    }

    /**
     * Saves the typed title and URL: as the edited shortcut's new title and address, or as a new
     * shortcut. The screen then closes with RESULT_OK.
     */
    public final void saveShortcut() {
        // The title is kept as typed; only the URL is trimmed before the emptiness check.
        String title = titleEditText.getText().toString();
        String url = urlBar.getText().toString().trim();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) return;
        String fixedUrl = UrlFormatter.fixupUrl(url).getSpec();
        // An edit hands the fixed-up URL object to updateBookmark, while a new shortcut gets its
        // string form.
        if (editedBookmarkId != null) {
            WhaleShortcutManager.getInstance().updateBookmark(
                    editedBookmarkId, title, UrlFormatter.fixupUrl(url));
        } else {
            WhaleShortcutManager.getInstance().addShortcut(title, fixedUrl);
        }
        // RESULT_OK is set only here; leaving through back or the left button sets no result.
        setResult(RESULT_OK);
        finish();
    }

    public final void updateClearButton(EditText field, View clearButton) {
        // The clear button shows only while its field has focus and holds text.
        boolean show = field.hasFocus() && !TextUtils.isEmpty(field.getText());
        clearButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * With no tab, the URL bar has no page to describe.
     */
    @Override
    public final Tab getTab() {
        // This screen has no tab or toolbar.
        return null;
    }

    /**
     * The URL bar's request to show or hide URL text is ignored here.
     */
    @Override
    public final void setUrlTextShown(boolean shown) {
    }

    @Override
    public void onBackPressed() {
        // The keyboard and focus are cleared after the base back handling runs.
        super.onBackPressed();
        KeyboardVisibilityDelegate.getInstance().hideKeyboard(urlBar);
        clearInputFocus();
    }

    /** A field's change updates Save and the field's clear button. */
    public final class FieldWatcher implements TextWatcher {
        public final EditText field;
        public final View clearButton;

        public FieldWatcher(EditText field, View clearButton) {
            this.field = field;
            this.clearButton = clearButton;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Runs for both fields, so Save and this field's clear button follow every change.
            updateSaveButtonState();
            updateClearButton(field, clearButton);
        }
    }

    /** The two pages: 0 bookmarks, 1 history. */
    public final class SitePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // There are always two pages: 0 is bookmarks, 1 is history.
            return 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same two page views are added and removed, never rebuilt, so their lists and
            // searches survive paging.
            View page = position == 0 ? bookmarkPage : historyPage;
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page is matched by identity, since instantiateItem returns the view itself.
            return view == object;
        }
    }

    /**
     * The rows of the bookmark, history and search lists: each site's icon, name and (when
     * showUrl) address, the search keyword in bold. A tap hands the row, tagged with its
     * SiteItem, to the listener.
     */
    public static class SiteItemAdapter extends RecyclerView.Adapter<SiteItemAdapter.SiteViewHolder> {
        /**
         * The list is held as given, so changes made through the caller's reference show after the
         * next notify.
         */
        public final List<SiteItem> items;
        public final Supplier<IconLoader> iconLoaderSupplier;
        public final boolean showUrl;
        @Nullable
        public final View.OnClickListener listener;
        /**
         * setKeyword only stores the keyword; rows already bound keep their old bolding until they
         * are rebound.
         */
        @Nullable
        public String keyword;

        public SiteItemAdapter(List<SiteItem> items, Supplier<IconLoader> iconLoaderSupplier,
                @Nullable View.OnClickListener listener) {
            // URLs are shown by default.
            this(items, iconLoaderSupplier, true, listener);
        }

        public SiteItemAdapter(List<SiteItem> items, Supplier<IconLoader> iconLoaderSupplier,
                boolean showUrl, @Nullable View.OnClickListener listener) {
            this.items = items;
            this.iconLoaderSupplier = iconLoaderSupplier;
            this.showUrl = showUrl;
            this.listener = listener;
        }

        public void setKeyword(@Nullable String keyword) {
            this.keyword = keyword;
        }

        @NonNull
        @Override
        public SiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(ContextMenuLayouts.shortcut_site_row_layout, parent, false);
            // Every row shares the one listener, which tells rows apart by their tags.
            row.setOnClickListener(listener);
            return new SiteViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull SiteViewHolder holder, int position) {
            SiteItem item = items.get(position);
            // The tag is what the activity's click listener reads to find the picked site.
            holder.itemView.setTag(item);
            holder.name.setText(highlight(item.getSiteName()));
            // The URL text is set and highlighted even when showUrl hides it.
            holder.url.setText(highlight(item.getSiteUrl()));
            holder.url.setVisibility(showUrl ? View.VISIBLE : View.GONE);
            IconLoader iconLoader = iconLoaderSupplier.get();
            if (iconLoader != null) iconLoader.loadIcon(item.getSiteUrl(), holder.icon);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /** The keyword's first match, any case, in bold. */
        public CharSequence highlight(String text) {
            // Returns the text unchanged when there is no keyword, no text or no match; only the
            // first match is bolded. With keyword "wha" and text "Naver Whale", the match starts
            // at 6, so characters 6 to 9, "Wha", become bold.
            if (TextUtils.isEmpty(keyword) || text == null) return text;
            int start = text.toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT));
            if (start < 0) return text;
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }

        public static class SiteViewHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView name;
            public final TextView url;

            public SiteViewHolder(View row) {
                super(row);
                icon = row.findViewById(ContextMenuIds.siteIcon);
                name = row.findViewById(ContextMenuIds.siteName);
                url = row.findViewById(ContextMenuIds.siteUrl);
            }
        }
    }

    /** A line of the given colour under each row but the last, inset by the margin at both ends. */
    public static class DividerDecoration extends RecyclerView.ItemDecoration {
        public final int horizontalMargin;
        public final int height;
        public final Paint paint = new Paint();

        public DividerDecoration(int horizontalMargin, int height, int color) {
            this.horizontalMargin = horizontalMargin;
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // Only rows before the last get bottom space; the last row, and views with no adapter
            // position, get none.
            if (adapter != null && position >= 0 && position < adapter.getItemCount() - 1) {
                outRect.bottom = height;
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter == null) return;
            // The line spans the list's padded width, less the margin at each end.
            int left = parent.getPaddingLeft() + horizontalMargin;
            int right = parent.getWidth() - parent.getPaddingRight() - horizontalMargin;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // The last item's row gets no line, matching the space getItemOffsets left; each
                // line fills the gap just below its row.
                if (parent.getChildAdapterPosition(child) >= adapter.getItemCount() - 1) continue;
                int top = child.getBottom();
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
