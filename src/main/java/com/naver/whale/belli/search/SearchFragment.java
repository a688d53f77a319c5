/*
 * Ties the scrapbook search bar to one shared content list and a history list that is inflated
 * from a stub. onViewCreated binds the views and builds the keyword-search and viewed-contents
 * presenters. Both presenters share one adapter and one click listener, and usePresenter points
 * these at whichever presenter is active. performSearch records the keyword, hides the history and
 * starts a keyword search; the presenters then report back through the ScrapbookView callbacks,
 * where hideLoading picks the empty view or the list. The searchPresenter field decides which
 * presenter gets scroll paging and item-menu actions, so it must be set before either is used.
 */
package com.naver.whale.belli.search;

import android.content.Intent;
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
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookContentMainFragment;
import com.naver.whale.belli.ScrapbookManager;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.ContentsContract;
import com.naver.whale.belli.contents.ContentsListAdapter;
import com.naver.whale.belli.contents.ContentsPresenter;
import com.naver.whale.belli.contents.ScrapbookItemClickListener;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.belli.search.model.SearchHistoryItem;
import com.naver.whale.belli.search.model.SearchHistoryViewItem;
import com.naver.whale.widget.EmptyView;

import gen.base_module.R;

import java.util.List;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.KeyboardVisibilityDelegate;
import com.naver.whale.util.FragmentResUtils;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuMetrics;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LifecycleAware;
import unnamed.MenuResources;

/**
 * Search screen of the scrapbook. It switches one layout between search history, search results
 * and viewed contents (see setViewState): the history is SearchPresenter's, the results are a
 * keyword search of ContentsPresenter and the viewed contents RecentViewContentsPresenter's, which
 * call back into it as their view.
 */
public class SearchFragment extends ScrapbookContentDefaultFragment implements View.OnClickListener, LifecycleAware,
        ContentsContract.ScrapbookView, SearchContract.SearchView {
    /**
     * Created only when the history stub is inflated; it loads, adds and clears keywords and
     * reports back through the SearchView callbacks below.
     */
    public SearchPresenter historyPresenter;
    /**
     * Serves as both the history presenter's adapter view and its model; it is null until the stub
     * is inflated, which is why onThemeChanged and the delete-all branch check it.
     */
    public SearchHistoryListAdapter historyAdapter;
    /** The history list, inflated from its stub once. */
    public RecyclerView historyList;
    /** The presenter of what the list shows now: the search results or the viewed contents. */
    public ContentsContract.Presenter searchPresenter;
    /**
     * The presenter made active by the viewed-contents tab; showEmptyView and showErrorAt compare
     * searchPresenter against it to pick empty type 2.
     */
    public RecentViewContentsPresenter viewedContentController;
    /**
     * The presenter that runs keyword searches through onSearch; it is active at start and again
     * after each performSearch or history-tab tap.
     */
    public ContentsPresenter recentSearchController;
    /**
     * Read from the "callback" argument in onViewCreated; it stays null when that argument is
     * absent.
     */
    public ScrapbookContentMainFragment.SearchFragmentCallback searchCallback;
    /**
     * A ViewStub can be inflated only once, so this flag makes onViewCreated inflate it once per
     * view; onDestroyView clears it so the next view inflates its own stub.
     */
    public boolean historyInflated = false;
    public View mainLayout;
    public View inputContainer;
    public ImageView searchIcon;
    public EditText searchInput;
    public TextView cancelButton;
    public View itemDivider;
    /**
     * The last type accepted by showEmptyView (1 to 3), kept so onThemeChanged can reload the
     * matching icon; 0 means no empty view has been shown yet.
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
    public ContentsListAdapter adapter;
    public View goScrollTopButton;
    public RecyclerView.OnScrollListener scrollListener;
    public EmptyView emptyView;
    /**
     * Non-null exactly while it is registered on the decor view; onStart adds it and onStop
     * removes it.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Written only by requestSearchMode, and only while the fragment is added.
     */
    public int requestedMode = 0;

    /**
     * Taken from the "controller_delegator" argument and may stay null, so every use is
     * null-checked.
     */
    public ScrapbookManager.ContentsDelegate contentsDelegate;

    /**
     * The single open item menu; non-null means a menu is showing, which isSelectionActive reports
     * to the presenters.
     */
    public PopupMenu popupMenu;

    @Override
    public final void onStop() {
        super.onStop();
        // Without this removal the decor view would keep calling into the stopped fragment;
        // nulling the field lets the next onStart register a fresh listener.
        if (layoutListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The null check keeps a restart from registering a second listener.
        if (layoutListener == null) {
            // The empty view keeps clear of the search bar as the window's layout changes.
            layoutListener = () -> {
                if (emptyView != null && inputContainer != null) {
                    emptyView.adjustTopMargin(inputContainer.getHeight());
                }
            };
            getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public final void postListUpdate(int position) {
        // Posting defers the scroll until the pending layout pass, so the position refers to the
        // updated adapter contents.
        contentList.post(() -> contentList.scrollToPosition(position));
    }

    public final boolean isFragmentActive() {
        return (isAdded() && !isDetached());
    }

    public final void onItemSelected(ScrapbookItem item) {
        if (contentsDelegate != null) {
            contentsDelegate.onItemSelected(item);
        }
    }

    public final void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Example: at density 2.75, 16 dp gives Math.round(44.0) = 44 px.
     */
    public final int dpToPx(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    /**
     * Example: at density 2.75, 45 px gives Math.round(16.36) = 16 dp, so a round trip can lose up
     * to half a unit.
     */
    public final int pxToDp(int px) {
        final float scale = getResources().getDisplayMetrics().density;
        return Math.round(px / scale);
    }

    public final void dismissPopupMenu() {
        // The menu's dismiss listener also nulls the field, but only when the field still holds
        // that same menu.
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(LayoutRes.scrapbook_search_layout, container, false);
    }

    /**
     * Teardown order: the theme listener is removed first so no callback reaches views that are
     * going away. Views are then reset while they still exist, and listeners and presenters are
     * released before super.
     */
    @Override
    public final void onDestroyView() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        setViewState(1);
        // Clearing the pool drops cached row holders so none outlive this view.
        contentList.getRecycledViewPool().clear();
        if (scrollListener != null) {
            contentList.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
        hideHistory();
        // All three presenters are released here, and onViewCreated builds new ones for the next
        // view.
        recentSearchController.destroy();
        viewedContentController.destroy();
        historyPresenter.destroy();
        historyInflated = false;
        super.onDestroyView();
    }

    // 1: search history, 2: search history with the input focused,
    // 3: search results, 4: viewed contents
    public final void setViewState(int viewType) {
        // setViewState never changes historyList; callers show or hide it, as the focus listener,
        // startHistory and hideHistory do. Any number other than 1 to 4 changes nothing.
        if (viewType == 2) {
            searchInput.requestFocus();
            // The keyboard shows 200 ms after the focus request instead of immediately.
            searchInput.postDelayed(() -> KeyboardVisibilityDelegate.getInstance().showKeyboard(searchInput), 200L);
            // State 2 also selects the history tab, so focusing the input from the viewed-contents
            // list switches the tabs back.
            typeSelectorContainer.setVisibility(View.VISIBLE);
            deleteAllButton.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            contentContainer.setVisibility(View.GONE);
            searchHistoryTab.setSelected(true);
            recentViewTab.setSelected(false);
        } else if (viewType == 3) {
            // State 3 keeps the typed text for showEmptyView's title, and leaves the empty view to
            // the load callbacks.
            searchInput.clearFocus();
            if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(searchInput.getContext(), searchInput)) {
                KeyboardVisibilityDelegate.getInstance().hideKeyboard(searchInput);
            }
            contentContainer.setVisibility(View.VISIBLE);
            typeSelectorContainer.setVisibility(View.GONE);
        } else if (viewType == 1) {
            // States 1 and 4 clear the query. Clearing focus does not fire the focus listener's
            // history branch, because that branch runs only on gaining focus.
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
            // Delete-all applies only to the search history, so the viewed-contents state hides
            // it.
            deleteAllButton.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
            searchHistoryTab.setSelected(false);
            recentViewTab.setSelected(true);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are optional, but any value present is cast, so a value of another type
        // throws ClassCastException here.
        if (getArguments() != null) {
            if (getArguments().get("callback") != null) {
                searchCallback = (ScrapbookContentMainFragment.SearchFragmentCallback) getArguments().get("callback");
            }
            if (getArguments().get("controller_delegator") != null) {
                contentsDelegate = (ScrapbookManager.ContentsDelegate) getArguments().get("controller_delegator");
            }
        }
        mainLayout = view.findViewById(IdRes.searchFragmentMainLayout);
        inputContainer = view.findViewById(IdRes.inputContainer);
        searchIcon = view.findViewById(IdRes.searchIcon);
        searchInput = view.findViewById(IdRes.searchInputBox);
        cancelButton = view.findViewById(IdRes.cancel);
        itemDivider = view.findViewById(IdRes.itemDivider);
        cancelButton.setOnClickListener(this);

        // The keyboard's search key searches for what was typed.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other actions or an empty query leaves the key to the default
            // editor handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || TextUtils.isEmpty(v.getText())) return false;
            performSearch(v.getText().toString());
            return true;
        });

        // Focusing the input goes back to the history, ready to type.
        searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // historyList is assigned further down in this method, before setViewState(2)
                // first requests focus.
                historyList.setVisibility(View.VISIBLE);
                setViewState(2);
            }
        });
        typeSelectorContainer = view.findViewById(IdRes.list_type_selector_container);
        searchHistoryTab = view.findViewById(IdRes.search_history);
        recentViewTab = view.findViewById(IdRes.recently_view_list);
        deleteAllButton = view.findViewById(IdRes.delete_all_history);
        typeDivider = view.findViewById(IdRes.search_type_divider);
        searchHistoryTab.setOnClickListener(this);
        recentViewTab.setOnClickListener(this);
        deleteAllButton.setOnClickListener(this);
        searchHistoryTab.setSelected(true);
        recentViewTab.setSelected(false);

        contentContainer = view.findViewById(IdRes.contentListContainer);
        contentList = view.findViewById(IdRes.belliList);
        emptyView = view.findViewById(IdRes.empty_view);
        adapter = new ContentsListAdapter();
        contentList.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        contentList.setLayoutManager(layoutManager);
        emptyView.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);

        recentSearchController = new ContentsPresenter(this);
        viewedContentController = new RecentViewContentsPresenter(this);
        // Both presenters get the same delegate and user-info supplier, so switching tabs needs no
        // further setup.
        for (ContentsContract.Presenter presenter : new ContentsContract.Presenter[] {recentSearchController, viewedContentController}) {
            presenter.setDelegate(contentsDelegate);
            presenter.setUserInfoSupplier(super.stateHolder);
        }
        // The list's rows go to whichever presenter is active; a long press or the more button
        // opens the item's menu.
        ScrapbookItemClickListener clickListener = new ScrapbookItemClickListener(recentSearchController);
        // One listener serves both click kinds, and usePresenter retargets it to the active
        // presenter through setItemClickable.
        adapter.setPrimaryClickListener(clickListener);
        adapter.setSecondaryClickListener(clickListener);
        adapter.setLongClickListener(row -> {
            // If the row has no adapter position, showItemMenu finds no view for it and opens
            // nothing.
            showItemMenu(contentList.getChildAdapterPosition(row));
            return true;
        });
        adapter.setMoreClickListener(more -> {
            // The more button sits inside the row, so the containing row is looked up to get its
            // position.
            View row = contentList.findContainingItemView(more);
            if (row != null) showItemMenu(contentList.getChildAdapterPosition(row));
        });
        adapter.setUserInfoSupplier(super.stateHolder);
        // Search history is the starting mode. The search-history tab click restores this
        // presenter.
        usePresenter(recentSearchController, clickListener);

        goScrollTopButton = view.findViewById(IdRes.goScrollTop);
        goScrollTopButton.setOnClickListener(this);

        if (!historyInflated) {
            // The stub belongs to the superclass's rootView, and inflating it replaces the stub
            // with the RecyclerView returned here.
            ViewStub stubView = super.rootView.findViewById(IdRes.stubSearchHistoryContainer);
            historyList = (RecyclerView) stubView.inflate();
            historyList.setLayoutManager(new LinearLayoutManager(view.getContext()));
            historyAdapter = new SearchHistoryListAdapter();
            historyList.setAdapter(historyAdapter);
            historyPresenter = new SearchPresenter(this);
            historyPresenter.setRepository(new SearchRepository());
            // The same adapter is given as both view and model, so the presenter updates and reads
            // one object.
            historyPresenter.setAdapterView(historyAdapter);
            historyPresenter.setAdapterModel(historyAdapter);
            // A tapped search is searched again; its delete button removes it.
            historyPresenter.setItemClickListener(this::performSearch);
            // Adapter taps go to the presenter, which calls back into performSearch through the
            // listener set above.
            historyAdapter.setClickListener(historyPresenter::onHistoryItemClick);
            historyAdapter.setDeleteListener(historyPresenter::removeHistoryItem);
            historyInflated = true;
        }
        // The history loads first, and then state 2 focuses the input and shows the keyboard.
        startHistory();
        setViewState(2);

        // The theme listener is added last, mirroring onDestroyView, which removes it first.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    /** The list's rows and taps go to this presenter from now on. */
    private void usePresenter(ContentsContract.Presenter presenter, ScrapbookItemClickListener clickListener) {
        // The outgoing presenter is paused only on a real switch; choosing the active presenter
        // again skips the pause but still reattaches the adapter.
        if (searchPresenter != null && searchPresenter != presenter) searchPresenter.onPause();
        searchPresenter = presenter;
        clickListener.setItemClickable(presenter);
        presenter.attachView(adapter);
        presenter.setAdapterModel(adapter);
    }

    private void startHistory() {
        historyList.setVisibility(View.VISIBLE);
        // The loaded items come back through showHistory, which enables or disables delete-all.
        historyPresenter.loadHistory();
    }

    private void hideHistory() {
        // The null check covers calls made before the stub was inflated.
        if (historyList != null) historyList.setVisibility(View.GONE);
    }

    // 1: no search results, 2: no viewed contents, 3: network error
    public final void showEmptyView(int type) {
        String title = null;
        String description = null;
        // Example: with "cat" typed, the title is search_empty_format filled with "cat"; with
        // nothing typed, the title is the empty string.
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
            // Unknown types return before touching the view, so emptyType and the current empty
            // view stay as they were.
            return;
        }
        // The type is saved so a later theme change can reload the icon that matches it.
        emptyType = type;
        emptyView.setVisibility(View.VISIBLE);
        if (type == 1 || type == 2) {
            emptyIconRes = DrawableRes.empty_contents;
            emptyView.setIconResource(emptyIconRes);
        } else if (type == 3) {
            emptyIconRes = DrawableRes.error_system_images_network;
            emptyView.setIconResource(emptyIconRes);
        }
        emptyView.titleView.setText(title);
        emptyView.descriptionView.setText(description);
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        // Each color is resolved again from the current resources, because the view attributes
        // keep the values resolved before the theme changed.
        mainLayout.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_bg_color_1));
        searchInput.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_selector));
        cancelButton.setTextColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_main_text_selector));
        itemDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_2));
        typeDivider.setBackgroundColor(FragmentResUtils.getColor(this, ContextMenuColors.scrapbook_line_color_1));
        // Rebinding every row lets the rows pick up the new theme colors.
        contentList.getAdapter().notifyDataSetChanged();
        if (historyAdapter != null) {
            historyAdapter.notifyDataChanged();
        }
        this.searchHistoryTab.setTextColor(FragmentResUtils.getColorStateList(this, ContextMenuColors.scrapbook_search_type_text_selector));
        this.recentViewTab.setTextColor(FragmentResUtils.getColorStateList(this, ContextMenuColors.scrapbook_search_type_text_selector));
        this.inputContainer.setBackground(FragmentResUtils.getDrawable(this, DrawableRes.scrapbook_search_box_bg));
        this.searchIcon.setImageDrawable(FragmentResUtils.getDrawable(this, DrawableRes.common_ic_search_one_color));
        // Only a visible empty view gets its icon reloaded; an emptyType of 0 returns early, which
        // is harmless because this is the last step.
        if (emptyView.getVisibility() == View.VISIBLE) {
            if (emptyType == 1 || emptyType == 2) {
                emptyIconRes = DrawableRes.empty_contents;
            } else if (emptyType == 3) {
                emptyIconRes = DrawableRes.error_system_images_network;
            } else {
                return;
            }
            emptyView.setIconResource(emptyIconRes);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == goScrollTopButton) {
            // The list jumps to the top without a smooth scroll.
            contentList.scrollToPosition(0);
        } else if (view == cancelButton) {
            setViewState(1);
            // Cancel removes this fragment only when the parent is the main scrapbook fragment;
            // under any other parent it just resets the state.
            if (getParentFragment() instanceof ScrapbookContentMainFragment) {
                ((ScrapbookContentMainFragment) getParentFragment()).removeSearchFragment();
            }
        } else if (view == searchHistoryTab) {
            // The query is cleared before the search presenter is restored and the history
            // reloads.
            setViewState(1);
            viewedContentController.onTabSelected(0);
            usePresenter(recentSearchController, (ScrapbookItemClickListener) adapter.primaryClickListener);
            startHistory();
            ContextMenuMetrics.log("scrapbook", "search_recentSearches", "tap");
        } else if (view == recentViewTab) {
            ContextMenuMetrics.log("scrapbook", "search_viewedContent", "tap");
            // The history is hidden here because state 4 does not touch historyList.
            hideHistory();
            setViewState(4);
            // Asynchronous: the presenter lists the viewed pages into this screen's list.
            usePresenter(viewedContentController, (ScrapbookItemClickListener) adapter.primaryClickListener);
            viewedContentController.onResume();
        } else if (view == deleteAllButton) {
            // The history is cleared only when it has any search.
            if (historyAdapter != null && !historyAdapter.isEmpty()) {
                historyPresenter.clearHistory();
            }
            ContextMenuMetrics.log("scrapbook", "search_deleteAll", "tap");
        }
    }

    public final void performSearch(String userInput) {
        // The keyword is added to the history before the history hides.
        historyPresenter.addKeyword(userInput);
        searchInput.setText(userInput);
        hideHistory();
        // State 3 clears focus and hides the keyboard, then the search presenter is made active
        // again before it searches.
        setViewState(3);
        usePresenter(recentSearchController, (ScrapbookItemClickListener) adapter.primaryClickListener);
        // The keyword is passed with onSearch before onViewReady is called.
        recentSearchController.onSearch(userInput);
        // The no-result title is set ahead of time with the raw input, before the load reports
        // anything.
        emptyView.titleView.setText(getString(R.string.search_empty_format, userInput));
        recentSearchController.onViewReady();
    }

    /**
     * Called after every content change. The null check registers at most one scroll listener
     * per list, and onDestroyView clears it.
     */
    public final void attachScrollListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // The go-top button shows once the list has left its top; the presenter pages
                    // in more rows as the visible ones near either end.
                    goScrollTopButton.setVisibility(recyclerView.computeVerticalScrollOffset() == 0 ? View.GONE : View.VISIBLE);
                    // searchPresenter is read on every scroll, so paging follows whichever
                    // presenter is active at that moment.
                    searchPresenter.onPageScrolled(dx, dy, layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition());
                }
            };
            contentList.addOnScrollListener(scrollListener);
        }
    }

    public final void requestSearchMode(int mode) {
        // Requests made while the fragment is not added are ignored.
        if (isAdded()) {
            requestedMode = mode;
        }
    }

    public final boolean hasNoNetwork() {
        return !BelliUtils.isNetworkConnected();
    }

    public final void showItemMenu(int position) {
        // The row view is found first, and its more button replaces it when present so the popup
        // anchors to the button. The item comes from the belli_item_tag tag on that view, and a
        // row without the tag opens no menu.
        View perItemMoreBtn = layoutManager.findViewByPosition(position);
        if (perItemMoreBtn != null) {
            if (perItemMoreBtn.findViewById(IdRes.more) != null) {
                perItemMoreBtn = perItemMoreBtn.findViewById(IdRes.more);
            }
            ScrapbookItem scrapbookItem = null;
            if (perItemMoreBtn.getTag(IdRes.belli_item_tag) != null) {
                scrapbookItem = (ScrapbookItem) perItemMoreBtn.getTag(IdRes.belli_item_tag);
            }
            if (scrapbookItem != null) {
                if (popupMenu != null) {
                    // The old menu is dismissed before the field is reassigned, so its dismiss
                    // listener still matches and nulls the field, then the new menu takes its
                    // place.
                    popupMenu.dismiss();
                }
                MenuInflater menuInflater = new MenuInflater(perItemMoreBtn.getContext());
                popupMenu = new PopupMenu(perItemMoreBtn.getContext(), perItemMoreBtn);
                menuInflater.inflate(MenuResources.belly_item_edit_page_menu, popupMenu.getMenu());

                // File items keep share only for view types 3 and 6, and lose download when it is
                // unavailable. Other items lose share for view type 4 and always lose download.
                if (scrapbookItem.hasFileContentType()) {
                    // Example: a file item of view type 5 that has not expired loses share but
                    // keeps download; a non-file item of view type 4 loses both.
                    if (scrapbookItem.getViewType() != 3 &&
                            scrapbookItem.getViewType() != 6) {
                        popupMenu.getMenu().removeItem(IdRes.share_item);
                    }
                    if (BelliUtils.isExpired(scrapbookItem)) {
                        popupMenu.getMenu().removeItem(IdRes.download_item);
                    }
                } else {
                    if (scrapbookItem.getViewType() == 4) {
                        popupMenu.getMenu().removeItem(IdRes.share_item);
                    }
                    popupMenu.getMenu().removeItem(IdRes.download_item);
                }

                // An effectively final copy is needed for the lambda below.
                ScrapbookItem item = scrapbookItem;
                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    int id = menuItem.getItemId();
                    // Each action goes to the active presenter; ids not handled here return false
                    // so the menu's default handling applies.
                    if (id == IdRes.change_item) {
                        searchPresenter.onItemMoveRequested(item);
                    } else if (id == IdRes.delete_item) {
                        searchPresenter.onItemRemoved(item);
                    } else if (id == IdRes.share_item) {
                        searchPresenter.onItemShared(item);
                    } else if (id == IdRes.download_item) {
                        searchPresenter.onItemDownloaded(item);
                    } else {
                        return false;
                    }
                    return true;
                });
                popupMenu.setOnDismissListener(menu -> {
                    // The identity check stops a late dismiss of an older menu from clearing a
                    // newer one.
                    if (popupMenu == menu) popupMenu = null;
                });
                popupMenu.show();
            }
        }
    }

    // SearchContract.SearchView: the history.

    @Override
    public final void showHistory(List<SearchHistoryItem> historyItems) {
        // Delete-all is enabled only when the loaded history has at least one keyword.
        if (historyItems.isEmpty()) showEmptyState();
        else hideEmptyState();
    }

    @Override
    public final void showEmptyState() {
        deleteAllButton.setEnabled(false);
    }

    @Override
    public final void hideEmptyState() {
        deleteAllButton.setEnabled(true);
    }

    @Override
    public final void onKeywordRemoved(String keyword) {
        // Delete-all is disabled only once the last keyword is gone.
        if (historyAdapter.isEmpty()) showEmptyState();
    }

    @Override
    public final void onHistoryCleared() {
        showEmptyState();
    }

    // ContentsContract.ScrapbookView: what the results' and viewed contents' presenters show.

    @Override
    public final void showProgress() {
        // The empty view is hidden while a load runs, so stale empty text does not show during a
        // new search.
        hideEmptyView();
    }

    @Override
    public final void hideProgress() {
        // Attaching here is idempotent, because attachScrollListener registers at most one
        // listener.
        attachScrollListener();
    }

    @Override
    public final void showRetryView() {
        // A retry refreshes the adapter's rows in place.
        adapter.refreshList();
    }

    @Override
    public final void hideDialog() {
        // The presenter's dialog and snackbar requests only close an open item menu on this
        // screen.
        dismissPopupMenu();
    }

    @Override
    public final void showDialog(@NonNull String startingCategoryId, @NonNull String startingCategoryName, boolean b) {
        dismissPopupMenu();
    }

    @Override
    public final void showCategoryEditor(@NonNull CategoryItem category) {
        // A keyword search has no category: there is no category to edit here.
    }

    @Override
    public final void showCategoryMenu(@NonNull CategoryItem category) {
        // A keyword search lists every category: none is offered here.
    }

    @Override
    public final int getSpanCount(int position) {
        // Each row spans a single column of the linear list.
        return 1;
    }

    @Override
    public final boolean isSelectionActive() {
        return popupMenu != null;
    }

    @Override
    public final void showItemAt(int position, @NonNull ScrapbookItem item) {
        // The scroll is posted so it lands after the adapter change has been laid out.
        postListUpdate(position);
    }

    @Override
    public final void showEmptyView() {
        // The active presenter picks the text: 2 (viewed contents) when the viewed-contents
        // presenter is active, otherwise 1 (no results).
        showEmptyView(searchPresenter == viewedContentController ? 2 : 1);
    }

    @Override
    public final void showCategoryCreated(@NonNull CategoryItem categoryItem) {
        // The search page shows no category name to update.
    }

    @Override
    public final void showContent() {
        // The container is shown explicitly because state 1 or 2 may have hidden it.
        contentContainer.setVisibility(View.VISIBLE);
        hideEmptyView();
    }

    @Override
    public final void showItemUpdated(int position, @NonNull ScrapbookItem item) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public final void hideLoading() {
        // The listener is attached first, then an empty adapter gets the empty view and a
        // non-empty one gets the list.
        attachScrollListener();
        if (adapter.isEmpty()) showEmptyView();
        else showContent();
    }

    @Override
    public final void showRangeChanged(int firstRow, int rowCount) {
        // An offset of 0 puts firstRow flush with the list's top edge.
        layoutManager.scrollToPositionWithOffset(firstRow, 0);
    }

    @Override
    public final void showErrorAt(int position) {
        // A keyword search that finds nothing says so with the keyword.
        showEmptyView(position == 1 && searchPresenter == viewedContentController ? 2 : position);
    }

    @Override
    public final int getViewTypeAt(int position) {
        // Positions at or past the adapter's end report 0 rather than throwing.
        return position < adapter.getItemCount() ? adapter.getItemViewType(position) : 0;
    }

    @Override
    public final void showItemRemoved(int position, @NonNull ScrapbookItem item) {
        // The removal is only forwarded to the delegate, when there is one.
        if (contentsDelegate != null) {
            contentsDelegate.onItemRemoved(item);
        }
    }

    @Override
    public final void hideSnackbar() {
        dismissPopupMenu();
    }

    @Override
    public final void showShareDialog(@NonNull String title, @NonNull String url, boolean isImage) {
        // The item's share address goes to the app the user picks.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // A null chooser title leaves the system's default title.
        startActivity(Intent.createChooser(send, null));
    }
}
