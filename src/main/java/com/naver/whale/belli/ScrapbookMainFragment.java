package com.naver.whale.belli;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.belli.contents.ContentsFragment;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.belli.search.SearchFragment;
import com.naver.whale.belli.web.ScrapbookWebFragment;
import com.naver.whale.instantpanel.InstantFragment;

import java.util.List;

import org.chromium.chrome.browser.ntp.NewTabPageRenewalViewWhale;
import org.chromium.chrome.browser.tab.Tab;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import unnamed.BackHandler;
import com.naver.whale.instantpanel.BackPressable;
import unnamed.BackStackListener;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import unnamed.BaseListAdapter;
import unnamed.ChildFragmentCallback;
import unnamed.ContentTypeTab;
import unnamed.ContentsController;
import unnamed.ContentsView;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LifecycleAware;
import unnamed.LoadTask;
import unnamed.NewTabNativePage;
import unnamed.PageLoader;
import unnamed.PanelEvent;
import unnamed.PanelFragment;
import unnamed.PushSettings;
import unnamed.ScrapbookBackStackListener;
import unnamed.ScrapbookCardAdapter;
import unnamed.ScrapbookCardController;
import unnamed.ScrapbookChildFragmentCallback;
import unnamed.ScrapbookDrawables;
import unnamed.ScrapbookInitListener;
import unnamed.ScrapbookLoadCallback;
import unnamed.ScrapbookPageModel;
import unnamed.ScrapbookPageView;
import unnamed.ScrapbookSessionListener;
import unnamed.SignInManager;
import unnamed.TabPage;
import unnamed.ThemeColors;
import com.naver.whale.util.FragmentResUtils;

/**
 * Panel fragment that fills the scrapbookFragmentFrame child container with either the login
 * screen or the scrapbook web content. It also forwards item results into that content and into
 * the new tab page's scrapbook card.
 */
public class ScrapbookMainFragment extends InstantFragment implements BackPressable, PanelFragment, BackHandler, LifecycleAware {
    public ScrapbookManager$Delegate delegate;
    /**
     * These defaults apply until onViewCreated reads the arguments bundle. They stay as they are
     * when no arguments are set.
     */
    public int owner = 0;
    public int landingType = 0;
    public ScrapbookItem extraItem = null;
    public String extraCategoryId = null;


    public View frameView;
    public FragmentManager supportFragmentManager;
    public FragmentActivity activity;

    public ScrapbookSessionListener sessionListener;
    public ScrapbookInitListener sessionCallback;
    public ChildFragmentCallback childFragmentCallback;
    public BackStackListener backStackListener;
    public PageLoader pageLoader;

    public ScrapbookMainFragment$6 contentsDelegate;
    public ScrapbookMainFragment$7 loginDelegate;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a ChromeBaseAppCompatActivity yields the support fragment manager. With any other host it stays
        // null, and onBackPressed then skips the image viewer check.
        if (context instanceof ChromeBaseAppCompatActivity) {
            supportFragmentManager = ((ChromeBaseAppCompatActivity) context).getSupportFragmentManager();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);

        childFragmentCallback = new ScrapbookChildFragmentCallback(this);
        // The true flag registers the callbacks recursively, so fragments nested below the frame
        // are reported as well.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(childFragmentCallback, true);
        // The listener is kept in a field so onDestroy can remove the same instance.
        getChildFragmentManager().q.add(backStackListener = new ScrapbookBackStackListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(ContextMenuLayouts.scrapbook_main_container_layout, container, false);
        return view;
    }

    @Override
    public final void onDestroy() {
        // Mirrors the registrations made in onCreate. The null checks cover a destroy that happens
        // before those fields were assigned.
        if (childFragmentCallback != null) {
            getChildFragmentManager().unregisterFragmentLifecycleCallbacks(childFragmentCallback);
        }
        if (backStackListener != null) {
            getChildFragmentManager().q.remove(backStackListener);
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Removes the observers added in onViewCreated, so a recreated view does not leave the old
        // listeners on the shared singletons. sessionCallback is set only while initialization is
        // pending, so it may already be null here.
        SignInManager manager = PushSettings.instance;
        manager.sessionListeners.removeObserver(sessionListener);
        if (sessionCallback != null) {
            manager.initListeners.removeObserver(sessionCallback);
            sessionCallback = null;
        }

        WhaleThemeManager.getInstance().removeNightModeListener(this);

        // Child screens are removed while the fragment is still added.
        // findScrapbookContentFragment returns null once it is not.
        if (isAdded()) {
            ScrapbookContentMainFragment scrapbookContentMainFragment = findScrapbookContentFragment();
            if (scrapbookContentMainFragment != null
                    && scrapbookContentMainFragment.isAdded()) {
                scrapbookContentMainFragment.removeSearchFragment();
                scrapbookContentMainFragment.removeCategoryFragment();
                scrapbookContentMainFragment.removeSettingFragment();
                scrapbookContentMainFragment.removeContentsFragment();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arg = getArguments();
        if (arg != null) {
            // The arguments are read on every view creation, so a recreated view picks up whatever
            // the bundle holds at that point.
            delegate = arg.getParcelable("controller_delegate");
            owner = arg.getInt("owner", 0);
            landingType = arg.getInt("landing_type", 0);
            extraItem = arg.getParcelable("extra_item");
            extraCategoryId = arg.getString("extra_category_id");

            // Landing type 5 is consumed once. It is reset in the stored arguments so a later view
            // recreation starts from 0, and showContent resets the field too.
            if (landingType == 5) {
                arg.putInt("landing_type", 0);
            }
        }

        frameView = view.findViewById(ContextMenuIds.scrapbookFragmentFrame);

        if (panelDelegate != null) {
            panelDelegate.onPanelEvent(new PanelEvent());
        }

        activity = getActivity();

        sessionListener = new ScrapbookSessionListener(this);
        SignInManager manager = PushSettings.instance;
        manager.addSessionListener(sessionListener);

        // When sign-in state is not yet initialized, showing content waits for the init listener.
        // onDestroyView removes that listener if it never fired.
        if (manager.initialized) {
            showContent();
        } else {
            sessionCallback = new ScrapbookInitListener(this);
            manager.initListeners.addObserver(sessionCallback);
        }

        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    /**
     * Created lazily and cached, so every caller gets the same delegate instance.
     */
    public final ScrapbookManager$ContentsDelegate getContentsDelegate() {
        if (contentsDelegate == null) {
            contentsDelegate = new ScrapbookMainFragment$6(this);
        }
        return contentsDelegate;
    }

    /**
     * Each call replaces whatever is in the frame, picking the login fragment or the web fragment
     * by the current sign-in state.
     */
    public final void showContent() {
        SignInManager manager = PushSettings.instance;
        if (!manager.isSignedIn()) {
            // 로그인 안됨 -> 로그인 창 표시
            if (loginDelegate == null) {
                // Cached so repeated calls pass the same login delegate, which reaches the login
                // fragment as a Parcelable argument.
                loginDelegate = new ScrapbookMainFragment$7(this);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("controller_delegate", loginDelegate);
            Fragment loginFragment = new ScrapbookLoginFragment();
            loginFragment.setArguments(bundle);
            FragmentManager childFragmentManager = getChildFragmentManager();
            BackStackRecord transaction = new BackStackRecord(childFragmentManager);
            transaction.e(ContextMenuIds.scrapbookFragmentFrame, loginFragment, null);
            transaction.i(true, true);
        } else {
            // 로그인 화면에서 넘어온 경우 한 번만 적용하고 기본값으로 되돌림
            int type = landingType;
            if (type == 5) {
                landingType = 0;
            }

            // 로그인됨 -> 컨텐츠 화면 표시
            ScrapbookWebFragment contentMainFragment = ScrapbookWebFragment.newInstance(
                    delegate, manager.authToken, manager.userInfo.getUserId(), manager.userInfo.getUserName(), type, extraItem, owner, extraCategoryId);
            FragmentManager childFragmentManager = getChildFragmentManager();
            BackStackRecord transaction = new BackStackRecord(childFragmentManager);
            transaction.e(ContextMenuIds.scrapbookFragmentFrame, contentMainFragment, null);
            transaction.i(true, true);
        }
    }

    @Override
    public final boolean canHandleBack() {
        // Back is claimed only when the fragment currently in the frame is a BackHandler and
        // agrees. A detached fragment or an empty frame gives false.
        BackHandler handler = null;
        if (isAdded()) {
            final Fragment fragment = getChildFragmentManager().findFragmentById(ContextMenuIds.scrapbookFragmentFrame);
            if (fragment instanceof BackHandler) {
                handler = (BackHandler) fragment;
            }
        }
        if (handler == null) {
            return false;
        }
        return handler.canHandleBack();
    }

    @Override
    public final boolean onBackPressed() {
        // An open image viewer in the activity-level frame takes priority. The press goes to the
        // support fragment manager and is reported as consumed, whatever the panel content is.
        if (supportFragmentManager != null && supportFragmentManager.findFragmentById(ContextMenuIds.scrapbook_image_viewer_frame) != null) {
            supportFragmentManager.S();
            return true;
        }

        // Otherwise the frame's child decides. False tells the caller to handle back itself.
        BackPressable backPressable = null;
        if (isAdded()) {
            final Fragment fragment = getChildFragmentManager().findFragmentById(ContextMenuIds.scrapbookFragmentFrame);
            if (fragment instanceof BackPressable) {
                backPressable = (BackPressable) fragment;
            }
        }
        if (backPressable != null) {
            return backPressable.onBackPressed();
        }
        return false;
    }

    @Override
    public final void onThemeChanged(boolean isDark) {
        // Theme colors are pushed into live views by hand. Every level is guarded by isAdded so no
        // detached fragment is touched.
        if (isAdded()) {
            ScrapbookContentMainFragment scrapbookContentMainFragment = findScrapbookContentFragment();
            if (scrapbookContentMainFragment != null && scrapbookContentMainFragment.isAdded()) {
                Fragment contentsFragment = scrapbookContentMainFragment.contentsFragment;
                if (contentsFragment != null && contentsFragment.isAdded()) {
                    ContentsFragment fragment = scrapbookContentMainFragment.contentsFragment;
                    if (fragment.isAdded()) {
                        fragment.scrapbookContainer.setBackgroundColor(FragmentResUtils.getColor(fragment, ContextMenuColors.scrapbook_bg_color_1));
                        ((BaseListAdapter) fragment.belliAdapter).notifyDataSetChanged();
                        TextView selectedMenuText = fragment.selectedMenuText;
                        Context context = selectedMenuText.getContext();
                        selectedMenuText.setTextColor(ThemeColors.getColor(ContextMenuColors.scrapbook_main_text_color, context));
                        fragment.searchButton.setImageDrawable(FragmentResUtils.getDrawable(fragment, ScrapbookDrawables.common_ic_search_one_color));
                        fragment.settingsButton.setImageDrawable(FragmentResUtils.getDrawable(fragment, ScrapbookDrawables.sb_ic_setting_normal));
                        fragment.categoryButton.refreshTheme();
                        // Tabs are fetched by index and may be null. Tabs without a custom view
                        // keep their colors.
                        for (int i = 0; i < fragment.contentTypeTabLayout.tabs.size(); i++) {
                            final ContentTypeTab tab = fragment.contentTypeTabLayout.getTabAt(i);
                            if (tab != null) {
                                View view = tab.customView;
                                if (view != null) {
                                    TextView tabTextView = view.findViewById(android.R.id.text1);
                                    tabTextView.setTextColor(FragmentResUtils.getColorStateList(fragment, ContextMenuColors.scrapbook_main_text_with_selected_selector));
                                }
                            }
                        }
                        ((ScrapbookContentDefaultFragment) fragment).rootView.findViewById(ContextMenuIds.scrapbookContentsSplitView).setBackgroundColor(FragmentResUtils.getColor(fragment, ContextMenuColors.scrapbook_line_color_1));
                        // The banner views are optional and may be null.
                        if (fragment.topBannerContainer != null) {
                            fragment.topBannerContainer.setBackgroundColor(FragmentResUtils.getColor(fragment, ContextMenuColors.scrapbook_bg_color_4));
                        }
                        if (fragment.bannerTitleView != null) {
                            fragment.bannerTitleView.setTextColor(FragmentResUtils.getColor(fragment, ContextMenuColors.scrapbook_main_text_color_black4));
                        }
                        if (fragment.bannerDescriptionView != null) {
                            fragment.bannerDescriptionView.setTextColor(FragmentResUtils.getColor(fragment, ContextMenuColors.scrapbook_grayish_text_color));
                        }
                        fragment.tabIndicator.setIndicatorColor(FragmentResUtils.getColor(fragment, ContextMenuColors.common_selected_tab_color));
                        fragment.emptyView.setIconResource(fragment.emptyIconRes);
                    }
                }
            }
            // The login fragment sits directly in the frame rather than inside the content
            // fragment, so it is looked up on its own.
            final Fragment loginFragment = getChildFragmentManager().findFragmentById(ContextMenuIds.scrapbookFragmentFrame);
            if (loginFragment instanceof ScrapbookLoginFragment) {
                ((ScrapbookLoginFragment) loginFragment).applyTheme();
            }
        }
    }

    @Override
    public final void onPanelDismissed() {
        if (panelDelegate != null) {
            panelDelegate.onPanelDismissRequested(true);
        }
    }

    /**
     * Returns null when there is no delegate, no tab, the tab check fails, or the tab's page is
     * not a NewTabNativePage. Callers treat null as no home screen to update.
     */
    public final NewTabNativePage getCurrentTabPage() {
        if (delegate != null) {
            final Tab tab = delegate.getTab();
            if (tab != null && tab.r()) {
                TabPage mockupTabPage = tab.H();
                if (mockupTabPage instanceof NewTabNativePage) {
                    return (NewTabNativePage) mockupTabPage;
                }
            }
        }
        return null;
    }

    /**
     * 스크랩페이지의 데이터 업데이트
     */
    public final void reloadItems(final Bundle result, final boolean isReadyToHandleResult) {
        final NewTabNativePage currentMockupTabPage = getCurrentTabPage();
        if (currentMockupTabPage != null) {
            final NewTabPageRenewalViewWhale newTabPageView = currentMockupTabPage.newTabPageView;
            if (newTabPageView != null && newTabPageView.scrapbookEnabled) {
                final ScrapbookCardController adapter = newTabPageView.scrapbookCard;
                if (adapter != null && adapter.isActive()) {
                    // Results that are not ready, or are null, are dropped without touching the
                    // card.
                    if (!isReadyToHandleResult || result == null) return;
                    if (adapter.cardAdapter != null) {
                        final ScrapbookItem item = ScrapbookCardController.getResultItem(result);
                        if (item == null) {
                            ScrapbookCardAdapter scrapbookAdapter = adapter.cardAdapter;
                            // The loaded flag and the items are cleared before the views are
                            // notified.
                            scrapbookAdapter.loaded = false;
                            ScrapbookPageModel scrapbookPageModel = scrapbookAdapter.pageModel;
                            scrapbookPageModel.items.clear();
                            ((BaseListAdapter) scrapbookAdapter.adapter).notifyDataSetChanged();
                            ScrapbookPageView scrapbookPageView = scrapbookAdapter.pageView;
                            if (scrapbookPageView != null)
                                scrapbookPageView.onDataSetChanged();
                            LoadTask loadTask = scrapbookAdapter.loadTask;
                            // The first page is requested only when neither the page load nor the
                            // last-item load is still running, so two loads never overlap. The
                            // null cursor starts from the top.
                            if (loadTask == null || loadTask.isFinished()) {
                                LoadTask lastItemLoadTask = scrapbookAdapter.lastItemLoadTask;
                                if (lastItemLoadTask == null || lastItemLoadTask.isFinished()) {
                                    if (scrapbookPageModel.items.isEmpty()) {
                                        scrapbookAdapter.loadTask = scrapbookAdapter.repository.loadItems(
                                                scrapbookAdapter.categoryFilter.id,
                                                scrapbookAdapter.typeFilter.id, null, scrapbookAdapter.pageSize, new ScrapbookLoadCallback(scrapbookAdapter, 0)
                                        );
                                    }
                                }
                            }
                        } else if (!adapter.cardAdapter.updateItem(item)) {
                            adapter.reload();
                        }
                    }
                }
            }
        }
    }

    /**
     * 홈화면에서 전달 받은 스크랩북 결과
     */
    public final void onResultReceived(final Bundle result, final boolean isReadyToHandleResult) {
        final ScrapbookContentMainFragment scrapbookContentMainFragment = findScrapbookContentFragment();
        if (scrapbookContentMainFragment != null && isReadyToHandleResult && result != null) {
            final int type = result.getInt("result_type", -1);

            final Parcelable parcelable = result.getParcelable("item");
            if (parcelable instanceof ScrapbookItem) {
                final ScrapbookItem item = (ScrapbookItem) parcelable;

                if (type == 2) {
                    if (scrapbookContentMainFragment.contentsDelegate.findFragmentById(ContextMenuIds.search_fragment) != null) {
                        SearchFragment searchFragment = (SearchFragment) scrapbookContentMainFragment.contentsDelegate.findFragmentById(ContextMenuIds.search_fragment);
                        searchFragment.searchController.updateItem(item);
                    } else {
                        ContentsFragment contentsFragment = scrapbookContentMainFragment.contentsFragment;
                        if (contentsFragment != null) {
                            ContentsController controller = contentsFragment.contentsController;
                            controller.updateItem(item);
                            // lastUpdatedAt is cleared before refresh and load run, so they do not
                            // see the previous value.
                            controller.lastUpdatedAt = 0L;
                            controller.refresh();
                            controller.load(false);
                        }
                    }
                } else if (type == 3) {
                    final ContentsFragment contentsFragment = scrapbookContentMainFragment.contentsFragment;
                    if (contentsFragment != null) {
                        final ContentsController controller = contentsFragment.contentsController;
                        // Items are matched by id, and only the first match is removed. Its
                        // position and item are stored on the controller before event 6 is sent to
                        // the view.
                        for (int i = 0; i < controller.dataSet.items.size(); i++) {
                            final ScrapbookItem controllerItem = controller.dataSet.getItem(i);
                            if (controllerItem.getId() == item.getId()) {
                                controller.dataSet.removeItem(i);
                                ((BaseListAdapter) controller.adapter).notifyItemRemoved(i);

                                controller.deletedPosition = i;
                                controller.deletedItem = controllerItem;
                                ((ContentsView) controller.view).onItemEvent(6);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The home card is updated in every case, even when no content fragment is present.
        reloadItems(result, isReadyToHandleResult);
    }

    /**
     * 전달 받은 스크랩북 아이템 변경 결과
     */
    public final void applySearchedItem(final Bundle result, final boolean isReadyToHandleResult) {
        if (isReadyToHandleResult) {
            final ScrapbookContentMainFragment scrapbookContentMainFragment = findScrapbookContentFragment();

            if (scrapbookContentMainFragment != null && result != null) {
                final ScrapbookItem item = (ScrapbookItem) result.getParcelable("item");

                // 검색화면에 표시
                if (scrapbookContentMainFragment.contentsDelegate.findFragmentById(ContextMenuIds.search_fragment) != null) {
                    SearchFragment searchFragment = (SearchFragment) scrapbookContentMainFragment.contentsDelegate.findFragmentById(ContextMenuIds.search_fragment);
                    searchFragment.searchController.updateItem(item);
                } else {
                    ContentsFragment contentsFragment = scrapbookContentMainFragment.contentsFragment;
                    if (contentsFragment != null) {
                        ContentsController controller = contentsFragment.contentsController;
                        controller.updateItem(item);
                    }
                }
            }
        }

        notifyItemChanged(result, isReadyToHandleResult);
    }

    /**
     * 홈화면의 스크랩북 아이템 업데이트
     */
    public final void notifyItemChanged(final Bundle result, final boolean isReadyToHandleResult) {
        final NewTabNativePage currentMockupTabPage = getCurrentTabPage();
        if (currentMockupTabPage != null) {
            final NewTabPageRenewalViewWhale newTabPageView = currentMockupTabPage.newTabPageView;
            if (newTabPageView != null && newTabPageView.scrapbookEnabled) {
                final ScrapbookCardController adapter = newTabPageView.scrapbookCard;
                if (adapter != null && adapter.isActive()) {
                    if (!isReadyToHandleResult || result == null) return;
                    if (adapter.cardAdapter != null) {
                        final ScrapbookItem item = ScrapbookCardController.getResultItem(result);
                        if (item != null) {
                            adapter.cardAdapter.updateItem(item);
                        }
                    }
                }
            }
        }
    }

    /**
     * 스크랩북 리스트와 홈화면에 아이템 추가
     */
    public final void applyAddedItem(final Bundle result, final boolean isReadyToHandleResult) {
        final ScrapbookContentMainFragment scrapbookContentMainFragment = findScrapbookContentFragment();

        if (scrapbookContentMainFragment != null && isReadyToHandleResult && result != null) {
            final ScrapbookItem item = (ScrapbookItem) result.getParcelable("item");

            // 스크랩북 컨텐츠 리스트에 추가
            // 해당 리스트를 볼 수 있는 상태에서만 추가
            // 추가할 아이템의 카테고리가 표시하는 카테고리일 경우에만 추가
            final ContentsFragment contentsFragment = scrapbookContentMainFragment.contentsFragment;
            if (contentsFragment != null) {
                final ContentsController controller = contentsFragment.contentsController;
                // Inserts only when the list shows "all", or the item has no category and the list
                // shows "-1", or the item's category id equals the list's category key.
                // Comparisons ignore case, and a missing category compares as "".
                if ("all".equalsIgnoreCase(controller.category.getId())
                        || item.getCategory() == null && "-1".equalsIgnoreCase(controller.category.getId())
                        || (item.getCategory() == null ? "" : item.getCategory().getId()).equalsIgnoreCase(controller.category.key)) {
                    // A first row of view type 8 stays on top. For example, a list of [type 8, a,
                    // b] gets the item at index 1, while an empty list or any other first row gets
                    // it at 0.
                    int targetIndex = controller.dataSet.items.isEmpty() ? 0 : controller.dataSet.getItem(0).getViewType() == 8 ? 1 : 0;
                    controller.dataSet.insertItem(targetIndex, item);
                    ((BaseListAdapter) controller.adapter).notifyItemInserted(targetIndex);
                }
            }
        }

        final NewTabNativePage currentMockupTabPage = getCurrentTabPage();
        if (currentMockupTabPage != null) {
            final NewTabPageRenewalViewWhale newTabPageView = currentMockupTabPage.newTabPageView;
            if (newTabPageView != null && newTabPageView.scrapbookEnabled) {
                final ScrapbookCardController adapter = newTabPageView.scrapbookCard;
                if (adapter != null && adapter.isActive()) {
                    // This return leaves the whole method, but the panel list insert above has
                    // already run.
                    if (!isReadyToHandleResult || result == null) return;
                    if (adapter.cardAdapter != null) {
                        final ScrapbookItem item = ScrapbookCardController.getResultItem(result);
                        if (item != null) {
                            // The home card always prepends at index 0. State 4 is set and layout
                            // and visibility are recomputed only when the card then reports at
                            // least one item.
                            adapter.cardAdapter.insertItem(0, item);
                            if (adapter.cardAdapter.getItemCount() >= 1) {
                                adapter.state = 4;

                                adapter.updateLayout();
                                adapter.updateVisibility();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the frame first, then falls back to scanning the child fragment list. Returns null
     * when the fragment is not added or no match exists.
     */
    public final ScrapbookContentMainFragment findScrapbookContentFragment() {
        if (!isAdded()) {
            return null;
        }
        final Fragment fragment = getChildFragmentManager().findFragmentById(ContextMenuIds.scrapbookFragmentFrame);
        if (fragment instanceof ScrapbookContentMainFragment) {
            return (ScrapbookContentMainFragment) fragment;
        }

        for (final Fragment f : (List<Fragment>) (List) getChildFragmentManager().c.f()) {
            if (f instanceof ScrapbookContentMainFragment) {
                return (ScrapbookContentMainFragment) f;
            }
        }
        return null;
    }
}
