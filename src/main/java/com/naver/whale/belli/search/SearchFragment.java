package com.naver.whale.belli.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookContentMainFragment;
import com.naver.whale.belli.ScrapbookManager;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.widget.EmptyView;

import gen.base_module.R;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.KeyboardVisibilityDelegate;
import unnamed.AnchoredContextMenu;
import unnamed.BrowserActivity;
import unnamed.CancelableRequest;
import unnamed.ContentPresenter;
import unnamed.ContextMenu;
import unnamed.ContextMenuMetrics;
import unnamed.EmptySearchHistoryView;
import unnamed.GoTopScrollListener;
import unnamed.ItemMenuClickListener;
import unnamed.LifecycleAware;
import unnamed.ListScrollListener;
import unnamed.QueryEncoder;
import unnamed.ScrapbookListAdapter;
import unnamed.SearchContentView;
import unnamed.SearchDataProvider;
import unnamed.SearchFragmentListener;
import unnamed.SearchFragmentTask;
import unnamed.SearchHistoryView;
import unnamed.SearchItemClickListener;
import unnamed.SearchItemListener;
import unnamed.SearchLayoutListener;
import unnamed.SearchResultPresenter;
import unnamed.SearchSession;
import unnamed.SearchState;
import com.naver.whale.util.FragmentResUtils;
import unnamed.ViewedContentCallback;
import unnamed.ViewedContentPresenter;
import unnamed.ViewedContentRepository;
import unnamed.WebContent;
import unnamed.WindowActivityListener;

/**
 * Search screen of the scrapbook. It switches one layout between search history, search results
 * and viewed contents (see setViewState), and presenters call back into it through
 * SearchContentView.
 */
public class SearchFragment extends ScrapbookContentDefaultFragment implements View.OnClickListener, LifecycleAware, SearchContentView {
    /**
     * Starts as an EmptySearchHistoryView so that start(), hide() and the other calls have a
     * non-null target until the stub is inflated in onViewCreated.
     */
    public SearchHistoryView searchHistoryView = new EmptySearchHistoryView();
    public ContentPresenter searchPresenter;
    public SearchSession searchSession;
    public ViewedContentPresenter viewedContentController;
    public SearchResultPresenter recentSearchController;
    public ScrapbookContentMainFragment.SearchFragmentCallback searchCallback;
    /**
     * A ViewStub can be inflated only once, so this flag makes onViewCreated inflate it once per
     * fragment instance and reuse searchHistoryView after that.
     */
    public boolean historyInflated = false;
    public View mainLayout;
    public View inputContainer;
    public ImageView searchIcon;
    public EditText searchInput;
    public TextView cancelButton;
    public View itemDivider;
    /**
     * emptyType and emptyIconRes remember which empty message is shown, so onThemeChanged can
     * reload the matching icon.
     */
    public int emptyType;
    public int emptyIconRes;
    public View typeSelectorContainer;
    public TextView searchHistoryTab;
    public TextView recentViewTab;
    public View deleteAllButton;
    public View typeDivider;

    public View contentContainer;
    public RecyclerView contentList;
    public LinearLayoutManager layoutManager;
    public ScrapbookListAdapter adapter;
    public ScrapbookListAdapter wrappedAdapter;
    public View goScrollTopButton;
    public ListScrollListener scrollListener;
    public EmptyView emptyView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Last mode passed to requestSearchMode; 0 until the first request.
     */
    public int requestedMode = 0;

    public ScrapbookManager.ContentsDelegate contentsDelegate;

    public ContextMenu popupMenu;

    /**
     * Non-null once requestSearchMode has run while added. It is removed from searchCallback and
     * cleared in onDestroyView.
     */
    public SearchState callbackState;
    public Runnable pendingAction;

    /**
     * The layout listener is added in onStart and removed here, so the decor view holds it only
     * while the fragment is started.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (layoutListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            // Clearing the field lets the next onStart register a new listener.
            layoutListener = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The null check keeps a single registration if onStart runs again without an onStop.
        if (layoutListener == null) {
            layoutListener = new SearchLayoutListener(this);
            getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public final void postListUpdate(int position) {
        // Posted rather than run directly, so the task runs later on the UI thread, after the
        // current pass has finished.
        contentList.post(() -> contentList.scrollToPosition(position));
    }

    @Override
    public final boolean isFragmentActive() {
        // True only while attached to an activity. Callers can check this before touching views
        // after an asynchronous load.
        return (isAdded() && !isDetached());
    }

    @Override
    public final void onSortOrderChanged() {
    }

    @Override
    public final void onContentsLoaded() {
        attachScrollListener();
    }

    @Override
    public final void onContentsUpdated() {
        attachScrollListener();
    }

    @Override
    public final void onSelectionStarted() {
    }

    @Override
    public final void onCategoryUpdated(CategoryItem selectedCategory) {
        attachScrollListener();
    }

    @Override
    public final void onContentsAdded() {
        attachScrollListener();
    }

    @Override
    public final void onContentsRemoved() {
        attachScrollListener();
    }

    @Override
    public final void onSelectionFinished() {
    }

    @Override
    public final void onSearchRequested() {
        if (searchCallback != null) {
            CategoryItem selectedCategory = ScrapbookContentMainFragment.selectedCategory;
        }
    }

    @Override
    public final void onItemSelected(ScrapbookItem item) {
        if (contentsDelegate != null) {
            contentsDelegate.onItemSelected(item);
        }
    }

    @Override
    public final void onCategorySelected(CategoryItem categoryKey) {
    }

    @Override
    public final void hideEmptyView() {
        // emptyView is assigned in onViewCreated, so this must not be called before the view
        // exists.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public final int dpToPx(int dp) {
        // Converts using the screen density of the current resources.
        final float scale = getResources().getDisplayMetrics().density;
        int px = Math.round(dp * scale);
        return px;
    }

    @Override
    public final int pxToDp(int px) {
        final float scale = getResources().getDisplayMetrics().density;
        int dp = Math.round(px / scale);
        return dp;
    }

    @Override
    public final void onItemClick(int position, ScrapbookItem item) {
        if (contentsDelegate != null) {
            contentsDelegate.onItemClick(position, item);
        }
    }

    /**
     * Clearing the field makes repeated calls no-ops and drops the reference to the dismissed
     * menu.
     */
    @Override
    public final void dismissPopupMenu() {
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.scrapbook_search_layout, container, false);
        return view;
    }

    /**
     * Teardown order: the account observer is removed first so no callback reaches views that are
     * going away. Views are then reset while they still exist, and listeners and presenters are
     * released before super.
     */
    @Override
    public final void onDestroyView() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        // Going back to the history state clears the typed text and hides the keyboard while
        // searchInput is still valid.
        setViewState(1);
        contentList.getRecycledViewPool().clear();
        // Clearing the field lets attachScrollListener register again on the next view's list.
        if (scrollListener != null) {
            contentList.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        // Undoes the registration made in requestSearchMode. Clearing callbackState lets a later
        // request register a new state.
        if (searchCallback != null) {
            ((ScrapbookContentMainFragment.SearchCallback) searchCallback).removeSearchState(callbackState);
            callbackState = null;
        }
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
        searchHistoryView.hide();
        // searchPresenter is whichever presenter is active: recentSearchController or the one set
        // for viewed contents.
        searchPresenter.release();
        super.onDestroyView();
    }

    // 1: search history, 2: search history with the input focused,
    // 3: search results, 4: viewed contents
    public final void setViewState(int viewType) {
        // Any value outside 1 to 4 leaves every view unchanged.
        if (viewType == 2) {
            searchInput.requestFocus();
            // The keyboard shows 200 ms after the focus request instead of immediately.
            searchInput.postDelayed(() -> KeyboardVisibilityDelegate.getInstance().showKeyboard(searchInput), 200L);
            typeSelectorContainer.setVisibility(View.VISIBLE);
            deleteAllButton.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            contentContainer.setVisibility(View.GONE);
            searchHistoryTab.setSelected(true);
            recentViewTab.setSelected(false);
        } else if (viewType == 3) {
            searchInput.clearFocus();
            if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(searchInput.getContext(), searchInput)) {
                KeyboardVisibilityDelegate.getInstance().hideKeyboard(searchInput);
            }
            contentContainer.setVisibility(View.VISIBLE);
            typeSelectorContainer.setVisibility(View.GONE);
        } else if (viewType == 1) {
            searchInput.setText("");
            searchInput.clearFocus();
            if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(searchInput.getContext(), searchInput)) {
                KeyboardVisibilityDelegate.getInstance().hideKeyboard(searchInput);
            }
            typeSelectorContainer.setVisibility(View.VISIBLE);
            deleteAllButton.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            contentContainer.setVisibility(View.GONE);
            searchHistoryTab.setSelected(true);
            recentViewTab.setSelected(false);
        } else if (viewType == 4) {
            searchInput.setText("");
            searchInput.clearFocus();
            if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(searchInput.getContext(), searchInput)) {
                KeyboardVisibilityDelegate.getInstance().hideKeyboard(searchInput);
            }
            typeSelectorContainer.setVisibility(View.VISIBLE);
            deleteAllButton.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
            searchHistoryTab.setSelected(false);
            recentViewTab.setSelected(true);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScrapbookManager.ContentsDelegate scrapbookContentDelegate = null;
        // Both arguments are optional. Without them searchCallback and contentsDelegate stay null,
        // and most uses check for that.
        if (getArguments() != null) {
            if (getArguments().get("callback") != null) {
                searchCallback = (ScrapbookContentMainFragment.SearchFragmentCallback) getArguments().get("callback");
            }
            if (getArguments().get("controller_delegator") != null) {
                contentsDelegate = (ScrapbookManager.ContentsDelegate) getArguments().get("controller_delegator");
                scrapbookContentDelegate = contentsDelegate;
            }
        }
        mainLayout = view.findViewById(R.id.searchFragmentMainLayout);
        inputContainer = view.findViewById(R.id.inputContainer);
        searchIcon = view.findViewById(R.id.searchIcon);
        searchInput = view.findViewById(R.id.searchInputBox);
        cancelButton = view.findViewById(R.id.cancel);
        itemDivider = view.findViewById(R.id.itemDivider);
        cancelButton.setOnClickListener(this);

        // The keyboard's search key searches for what was typed.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH || TextUtils.isEmpty(v.getText())) return false;
            performSearch(v.getText().toString());
            return true;
        });

        // Focusing the input goes back to the history, ready to type.
        searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) setViewState(2);
        });
        typeSelectorContainer = view.findViewById(R.id.list_type_selector_container);
        searchHistoryTab = view.findViewById(R.id.search_history);
        recentViewTab = view.findViewById(R.id.recently_view_list);
        deleteAllButton = view.findViewById(R.id.delete_all_history);
        typeDivider = view.findViewById(R.id.search_type_divider);
        searchHistoryTab.setOnClickListener(this);
        recentViewTab.setOnClickListener(this);
        deleteAllButton.setOnClickListener(this);
        searchHistoryTab.setSelected(true);
        recentViewTab.setSelected(false);
        searchSession = new SearchSession(searchPresenter);

        contentContainer = view.findViewById(R.id.contentListContainer);
        contentList = view.findViewById(R.id.belliList);
        emptyView = view.findViewById(R.id.empty_view);
        adapter = new ScrapbookListAdapter();
        contentList.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        contentList.setLayoutManager(layoutManager);

        // The same adapter instance is handed to both presenters under both names.
        wrappedAdapter = adapter;

        new SearchItemListener(this, 0);
        SearchItemClickListener clickListener = new SearchItemClickListener(this);
        SearchItemListener moreButtonListener = new SearchItemListener(this, 1);
        adapter.session = searchSession;
        adapter.itemClickListener = clickListener;
        adapter.moreButtonListener = moreButtonListener;
        // Shares the parent fragment's stateHolder with the list adapter.
        adapter.stateHolder = super.stateHolder;
        adapter.dataProvider = new SearchDataProvider(this);
        // The list and empty view start hidden. setViewState(2) at the end shows the history
        // instead.
        emptyView.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);

        recentSearchController = new SearchResultPresenter(this);
        recentSearchController.wrappedAdapter = wrappedAdapter;
        recentSearchController.adapter = adapter;
        recentSearchController.contentsDelegate = scrapbookContentDelegate;

        viewedContentController = new ViewedContentPresenter();
        viewedContentController.repository = new ViewedContentRepository();
        viewedContentController.view = this;
        viewedContentController.wrappedAdapter = wrappedAdapter;
        viewedContentController.adapter = adapter;
        viewedContentController.contentsDelegate = scrapbookContentDelegate;

        // Search history is the starting mode. The search-history tab click restores this
        // presenter in both the fragment and the session.
        searchPresenter = recentSearchController;

        goScrollTopButton = view.findViewById(R.id.goScrollTop);
        goScrollTopButton.setOnClickListener(this);

        if (!historyInflated) {
            ViewStub stubView = super.rootView.findViewById(R.id.stubSearchHistoryContainer);
            searchHistoryView = (SearchHistoryView) stubView.inflate();
            searchHistoryView.setHistoryListener(new SearchFragmentListener(this));
            historyInflated = true;
        }
        // Started before setViewState(2) so the history panel is visible when the input takes
        // focus.
        searchHistoryView.start();
        setViewState(2);

        // Registered last, once views and presenters exist. onDestroyView removes it first.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    // 1: no search results, 2: no viewed contents, 3: network error
    @Override
    public final void showEmptyView(int type) {
        String title = null;
        String description = null;
        // For type 1 the title embeds the current query. An empty query gives an empty title
        // rather than the format with a blank in it.
        if (type == 1) {
            Editable str = searchInput.getText();
            title =
                    TextUtils.isEmpty(str) ? "" : getString(R.string.search_empty_format, str);
            description = getString(R.string.search_empty_desc);
        } else if (type == 2) {
            title = getString(R.string.scrapbook_center_empty_recent_view_list_notification_empty_title);
            description = getString(R.string.scrapbook_center_empty_recent_view_list_notification_empty_desc);
        } else if (type == 3) {
            title = getString(R.string.scrapbook_center_network_notification_empty);
            description = getString(R.string.scrapbook_center_network_notification_empty_desc);
        } else {
            // Unknown types return before anything changes, so emptyType keeps its previous value.
            return;
        }
        // Recorded so onThemeChanged can pick the icon again.
        emptyType = type;
        emptyView.setVisibility(View.VISIBLE);
        if (type == 1 || type == 2) {
            emptyIconRes = R.drawable.empty_contents;
            emptyView.setIconResource(emptyIconRes);
        } else if (type == 3) {
            emptyIconRes = R.drawable.error_system_images_network;
            emptyView.setIconResource(emptyIconRes);
        }
        emptyView.titleView.setText(title);
        emptyView.descriptionView.setText(description);
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        mainLayout.setBackgroundColor(FragmentResUtils.getColor(this, R.color.scrapbook_bg_color_1));
        searchInput.setTextColor(FragmentResUtils.getColor(this, R.color.scrapbook_main_text_selector));
        cancelButton.setTextColor(FragmentResUtils.getColor(this, R.color.scrapbook_main_text_selector));
        itemDivider.setBackgroundColor(FragmentResUtils.getColor(this, R.color.scrapbook_line_color_2));
        typeDivider.setBackgroundColor(FragmentResUtils.getColor(this, R.color.scrapbook_line_color_1));
        contentList.getAdapter().notifyDataSetChanged();
        if (searchHistoryView != null) {
            searchHistoryView.refreshTheme();
        }
        this.searchHistoryTab.setTextColor(FragmentResUtils.getColorStateList(this, R.color.scrapbook_search_type_text_selector));
        this.recentViewTab.setTextColor(FragmentResUtils.getColorStateList(this, R.color.scrapbook_search_type_text_selector));
        this.inputContainer.setBackground(FragmentResUtils.getDrawable(this, R.drawable.scrapbook_search_box_bg));
        this.searchIcon.setImageDrawable(FragmentResUtils.getDrawable(this, R.drawable.common_ic_search_one_color));
        // The icon is reloaded only while the empty view is shown, so the drawable resolves
        // against the new theme.
        if (emptyView.getVisibility() == View.VISIBLE) {
            if (emptyType == 1 || emptyType == 2) {
                emptyIconRes = R.drawable.empty_contents;
            } else if (emptyType == 3) {
                emptyIconRes = R.drawable.error_system_images_network;
            } else {
                return;
            }
            emptyView.setIconResource(emptyIconRes);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == goScrollTopButton) {
            contentList.scrollToPosition(0);
        } else if (view == cancelButton) {
            // The screen is reset to history before the main fragment closes search, so the text
            // is cleared and the keyboard is hidden.
            setViewState(1);
            if (searchCallback != null) {
                ScrapbookContentMainFragment mainFragment = ((ScrapbookContentMainFragment.SearchCallback) searchCallback).fragment;
                CategoryItem selectedCategory = ScrapbookContentMainFragment.selectedCategory;
                mainFragment.closeSearch();
            }
        } else if (view == searchHistoryTab) {
            setViewState(1);
            // A pending viewed-contents load is cancelled so its result cannot replace the history
            // view after the switch.
            CancelableRequest request = viewedContentController.request;
            if (request != null) {
                request.cancel();
            }
            viewedContentController.release();
            searchPresenter = recentSearchController;
            // The session is switched too, so the adapter's session and the fragment send later
            // searches to the same presenter.
            searchSession.presenter = recentSearchController;
            searchHistoryView.start();
            ContextMenuMetrics.log("scrapbook", "search_recentSearches", "tap");
        } else if (view == recentViewTab) {
            ContextMenuMetrics.log("scrapbook", "search_viewedContent", "tap");
            Object lock = ViewedContentRepository.LOCK;
            // Asynchronous. ViewedContentCallback handles the result after this returns.
            ViewedContentRepository.loadViewedContents(new ViewedContentCallback(this));
        } else if (view == deleteAllButton) {
            // The dialog is not shown at all when the history is empty.
            searchHistoryView.showDeleteAllDialog();
            ContextMenuMetrics.log("scrapbook", "search_deleteAll", "tap");
        }
    }

    public final void performSearch(String userInput) {
        // The keyword must be added before hide(). addSearchKeyword uses the history controller,
        // and hide() sets it to null.
        searchHistoryView.addSearchKeyword(userInput);
        searchHistoryView.hide();
        setViewState(3);
        searchPresenter.search(userInput);
        // The no-result title is set ahead of time with the raw input, before load() reports
        // anything.
        emptyView.titleView.setText(getString(R.string.search_empty_format, userInput));
        searchPresenter.load();
    }

    @Override
    public final void openContent(String text, boolean isCategory) {
        // Does nothing unless hosted by a BrowserActivity that has a window listener.
        if (getActivity() instanceof BrowserActivity) {
            WindowActivityListener activityListener = ((BrowserActivity) getActivity()).windowListener;
            if (activityListener != null) {
                if (isCategory && searchCallback != null) {
                    CategoryItem selectedCategory = ScrapbookContentMainFragment.selectedCategory;
                }
                // Null or empty text is passed through unencoded. Only non-empty text goes through
                // QueryEncoder.
                String encodedSearchQuery = TextUtils.isEmpty(text) ? text : QueryEncoder.encode(text);
                WebContent webContent = new WebContent(activityListener, text, null, null, encodedSearchQuery, null, null, null, null, null, null, null, null, null, null);
                contentsDelegate.loadContent(webContent);
            }
        }
    }

    /**
     * Called after every content change. The null check registers at most one GoTopScrollListener
     * per list, and onDestroyView clears it.
     */
    public final void attachScrollListener() {
        if (scrollListener == null) {
            scrollListener = new GoTopScrollListener(this);
            contentList.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public final void requestSearchMode(int mode) {
        // Ignored while the fragment is not added.
        if (isAdded()) {
            // The first call creates and registers the state. Later calls only update
            // requestedMode.
            if (callbackState == null) {
                SearchState state = callbackState = new SearchState();
                pendingAction = new SearchFragmentTask(this, 0);
                if (searchCallback != null) {
                    ((ScrapbookContentMainFragment.SearchCallback) searchCallback).addSearchState(state);
                }
            }
            requestedMode = mode;
            if (searchCallback != null) {
                CategoryItem selectedCategory = ScrapbookContentMainFragment.selectedCategory;
            }
        }
    }

    /**
     * Returns true when there is no network connection, false otherwise.
     */
    public final boolean hasNoNetwork() {
        boolean isConnected = BelliUtils.isNetworkConnected();
        if (!isConnected) {
            if (searchCallback != null) {
                CategoryItem selectedCategory = ScrapbookContentMainFragment.selectedCategory;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void showItemMenu(int position) {
        // The row is null when it is not currently laid out (for example scrolled off screen), and
        // then no menu is shown.
        View perItemMoreBtn = contentList.getLayoutManager().findViewByPosition(position);
        if (perItemMoreBtn != null) {
            // The menu is anchored to the row's more button when it has one, otherwise to the row
            // itself.
            if (perItemMoreBtn.findViewById(R.id.more) != null) {
                perItemMoreBtn = perItemMoreBtn.findViewById(R.id.more);
            }
            ScrapbookItem scrapbookItem = null;
            if (perItemMoreBtn.getTag(R.id.belli_item_tag) != null) {
                scrapbookItem = (ScrapbookItem) perItemMoreBtn.getTag(R.id.belli_item_tag);
            }
            // Rows without an item tag get no menu.
            if (scrapbookItem != null) {
                // Any open menu is dismissed before it is replaced, so at most one is showing.
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }
                MenuInflater menuInflater = new MenuInflater(perItemMoreBtn.getContext());
                popupMenu = new AnchoredContextMenu(perItemMoreBtn.getContext(), perItemMoreBtn, 0);
                menuInflater.inflate(R.menu.belly_item_edit_page_menu, popupMenu.menu);

                // File items keep share only for view types 3 and 6, and lose download when
                // BelliUtils reports it unavailable. Other items lose share for view type 4 and
                // always lose download.
                if (scrapbookItem.hasFileContentType()) {
                    if (scrapbookItem.getViewType() != 3 &&
                            scrapbookItem.getViewType() != 6) {
                        popupMenu.menu.removeItem(R.id.share_item);
                    }
                    if (BelliUtils.isDownloadUnavailable(scrapbookItem)) {
                        popupMenu.menu.removeItem(R.id.download_item);
                    }
                } else {
                    if (scrapbookItem.getViewType() == 4) {
                        popupMenu.menu.removeItem(R.id.share_item);
                    }
                    popupMenu.menu.removeItem(R.id.download_item);
                }

                popupMenu.itemClickListener = new ItemMenuClickListener(this, scrapbookItem);
                popupMenu.dismissListener = new SearchFragmentListener(this);
                popupMenu.show();
            }
        }
    }
}
