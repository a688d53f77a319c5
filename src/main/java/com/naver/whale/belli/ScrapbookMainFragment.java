/*
 * Hosts the scrapbook panel page. It reads its landing from the arguments, waits until
 * LoginManager is initialized, and then puts either a login fragment or a ScrapbookWebFragment
 * into one frame, choosing again on each accounts-change callback. Results from the memo and item
 * screens come back through ResultListener. They go to the search or contents presenter inside a
 * ScrapbookContentMainFragment child when one is found, and then to the new-tab page's scrapbook
 * card while that card is showing. Back presses and theme changes go to whichever child holds the
 * frame, and the observers added in onViewCreated are removed in onDestroyView.
 */
package com.naver.whale.belli;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.naver.whale.api.model.ScrapbookUserInfoResponse;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.ContentsFragment;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.belli.imageviewer.ImageItemViewer;
import com.naver.whale.belli.search.SearchFragment;
import com.naver.whale.belli.web.ScrapbookWebFragment;
import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.instantpanel.PanelStateObserver;
import com.naver.whale.log.WLog;
import com.naver.whale.user.LoginManager;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.ntp.NewTabPageRenewalViewWhale;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.ntp.scrapbook.NewTabScrapbookCoordinator;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.signin.AccountsChangeObserver;
import org.chromium.content_public.browser.LoadUrlParams;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import com.naver.whale.instantpanel.BackPressable;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import unnamed.BackHandleable;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableIds;
import unnamed.LifecycleAware;
import unnamed.PanelEvent;
import com.naver.whale.util.FragmentResUtils;

public class ScrapbookMainFragment extends InstantFragment implements BackPressable, PanelStateObserver, BackHandleable, LifecycleAware {
    /**
     * Read from the arguments in onViewCreated, so it stays null until the first view exists.
     * getCurrentTabPage, onItemRemoved and onUrlOpened all check for null.
     */
    public ScrapbookManager.Delegate delegate;
    public int owner = 0;
    /**
     * Changed by updateLanding and resetPages, and passed to ScrapbookWebFragment on each
     * showContent. A value of 5 is passed once and then dropped back to 0.
     */
    public int landingType = 0;
    public ScrapbookItem extraItem = null;
    public String extraCategoryId = null;


    public View frameView;
    /**
     * Set in onAttach only for a ChromeBaseAppCompatActivity host. This is the activity's manager,
     * not the child manager that holds the scrapbook frame.
     */
    public FragmentManager supportFragmentManager;
    /**
     * Captured in onViewCreated. It is null before the first view, and onSignInRequested checks
     * for that.
     */
    public FragmentActivity activity;

    /** Shows the login screen or the contents again when the account changes. */
    public AccountsChangeObserver sessionListener;
    /** Set only while the login state is not yet known; shows the content once it is. */
    public LoginManager.InitializeObserver sessionCallback;
    public SnackbarManager snackbarManager;
    public ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier;

    /**
     * Created lazily by getContentsDelegate. The image viewer's link callback goes through this
     * field.
     */
    public ContentsDelegate contentsDelegate;
    /**
     * Created on the first login screen and reused by every later one.
     */
    public LoginDelegate loginDelegate;

    /**
     * The panel's page as ScrapbookManager opens it: its delegate, the landing (0 home, 1 an item,
     * 2 an item shown, 4 a category, 5 the new items) with its item or category, and who opens it.
     */
    public static ScrapbookMainFragment newInstance(ScrapbookManager.Delegate delegate, int landingType,
            @Nullable ScrapbookItem extraItem, int owner, @Nullable String extraCategoryId) {
        // The arguments are stored in a Bundle, so they survive the fragment being recreated. The
        // keys must match those read in onViewCreated, and the delegate must be Parcelable.
        ScrapbookMainFragment fragment = new ScrapbookMainFragment();
        Bundle args = new Bundle();
        args.putParcelable("controller_delegate", delegate);
        args.putInt("owner", owner);
        args.putInt("landing_type", landingType);
        args.putParcelable("extra_item", extraItem);
        args.putString("extra_category_id", extraCategoryId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSnackbarManager(SnackbarManager snackbarManager) {
        this.snackbarManager = snackbarManager;
    }

    public void setUserInfoSupplier(ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier) {
        this.userInfoSupplier = userInfoSupplier;
    }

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
        // The base class gets null instead of the saved state. The page is rebuilt from the
        // arguments in onViewCreated instead.
        super.onCreate(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(ContextMenuLayouts.scrapbook_main_container_layout, container, false);
    }

    @Override
    public final void onDestroyView() {
        // Undoes the registrations made in onViewCreated. sessionCallback is non-null only if
        // initialization never fired while the view lived, and clearing it keeps a late callback
        // from showing content without a view.
        LoginManager manager = LoginManager.getInstance();
        manager.removeAccountsChangeObserver(sessionListener);
        if (sessionCallback != null) {
            manager.removeInitializeObserver(sessionCallback);
            sessionCallback = null;
        }

        WhaleThemeManager.getInstance().removeNightModeListener(this);

        // The content fragment's search, category, setting and contents children are removed while
        // this fragment is still added. The removal happens before super.onDestroyView.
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
        // Runs on every view creation, so the fields are reset from the arguments each time.
        // Missing ints fall back to 0.
        Bundle arg = getArguments();
        if (arg != null) {
            delegate = arg.getParcelable("controller_delegate");
            owner = arg.getInt("owner", 0);
            landingType = arg.getInt("landing_type", 0);
            extraItem = arg.getParcelable("extra_item");
            extraCategoryId = arg.getString("extra_category_id");

            // Only the arguments are rewritten, not the field. Example: an open with landing 5
            // still shows the new items now, but a recreated view reads 0 and lands on home.
            if (landingType == 5) {
                arg.putInt("landing_type", 0);
            }
        }

        frameView = view.findViewById(ContextMenuIds.scrapbookFragmentFrame);

        // The panel delegate is told about the new view only when one is set.
        if (panelDelegate != null) {
            panelDelegate.onPanelEvent(new PanelEvent());
        }

        activity = getActivity();

        // The same showContent runs for account changes as for the first display, so each change
        // rebuilds the frame from scratch.
        sessionListener = this::showContent;
        LoginManager manager = LoginManager.getInstance();
        manager.addAccountsChangeObserver(sessionListener);

        // Content is shown now if the login state is known. Otherwise a one-shot callback removes
        // itself and clears the field before calling showContent.
        if (manager.isInitialized()) {
            showContent();
        } else {
            sessionCallback = () -> {
                manager.removeInitializeObserver(sessionCallback);
                sessionCallback = null;
                showContent();
            };
            manager.addInitializeObserver(sessionCallback);
        }

        // Registers for night-mode changes, which arrive in onThemeChanged. onDestroyView removes
        // it.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    /**
     * Returns one shared instance per fragment, created on first use.
     */
    public final ScrapbookManager.ContentsDelegate getContentsDelegate() {
        if (contentsDelegate == null) {
            contentsDelegate = new ContentsDelegate(this);
        }
        return contentsDelegate;
    }

    /**
     * Each call replaces whatever fragment is in the frame with a new one. commitAllowingStateLoss
     * lets it run from observer callbacks after the state has been saved, and in that case the
     * change may not survive a restore.
     */
    public final void showContent() {
        LoginManager manager = LoginManager.getInstance();
        if (!manager.isLoggedIn()) {
            // 로그인 안됨 -> 로그인 창 표시
            if (loginDelegate == null) {
                // The login fragment gets the LoginDelegate under the same "controller_delegate"
                // key that the content page uses for its delegate.
                loginDelegate = new LoginDelegate(this);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("controller_delegate", loginDelegate);
            Fragment loginFragment = new ScrapbookLoginFragment();
            loginFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction()
                    .replace(ContextMenuIds.scrapbookFragmentFrame, loginFragment, null)
                    .commitAllowingStateLoss();
        } else {
            // 로그인 화면에서 넘어온 경우 한 번만 적용하고 기본값으로 되돌림
            int type = landingType;
            // Example: with landingType 5, type keeps 5 for this page, but the field becomes 0. A
            // later account change or resetPages then opens home.
            if (type == 5) {
                landingType = 0;
            }

            // 로그인됨 -> 컨텐츠 화면 표시
            // The web page signs in with the account's login type, its session cookie and the
            // login's base address as the cookie's domain.
            ScrapbookWebFragment contentMainFragment = ScrapbookWebFragment.newInstance(
                    delegate, manager.getLoginType(), manager.getAuthCookie(), manager.getLoginKey(), type, extraItem, owner, extraCategoryId);
            // No tag is given; other code finds the child by the frame's container id.
            getChildFragmentManager().beginTransaction()
                    .replace(ContextMenuIds.scrapbookFragmentFrame, contentMainFragment, null)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public final boolean canHandleBack() {
        // Gives false when the fragment is not added or when the frame's child is not
        // BackHandleable. Otherwise the child decides.
        BackHandleable handler = null;
        if (isAdded()) {
            final Fragment fragment = getChildFragmentManager().findFragmentById(ContextMenuIds.scrapbookFragmentFrame);
            if (fragment instanceof BackHandleable) {
                handler = (BackHandleable) fragment;
            }
        }
        if (handler == null) {
            return false;
        }
        return handler.canHandleBack();
    }

    @Override
    public final boolean onBackPressed() {
        // An open image viewer in the activity's manager takes priority. The activity's back stack
        // is popped and the press is consumed before the child is asked.
        if (supportFragmentManager != null && supportFragmentManager.findFragmentById(ContextMenuIds.scrapbook_image_viewer_frame) != null) {
            supportFragmentManager.popBackStack();
            return true;
        }

        BackPressable backPressable = null;
        // After that the frame's child gets the press if it is BackPressable; otherwise the press
        // is left unhandled (false).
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
        if (isAdded()) {
            ScrapbookContentMainFragment scrapbookContentMainFragment = findScrapbookContentFragment();
            if (scrapbookContentMainFragment != null && scrapbookContentMainFragment.isAdded()) {
                Fragment contentsFragment = scrapbookContentMainFragment.contentsFragment;
                if (contentsFragment != null && contentsFragment.isAdded()) {
                    ContentsFragment fragment = scrapbookContentMainFragment.contentsFragment;
                    if (fragment.isAdded()) {
                        fragment.scrapbookContainer.setBackgroundColor(FragmentResUtils.getColor(fragment, ContextMenuColors.scrapbook_bg_color_1));
                        // Rebinding every row lets the rows pick up the new theme colors.
                        if (fragment.contentList.getAdapter() != null) {
                            fragment.contentList.getAdapter().notifyDataSetChanged();
                        }
                        TextView selectedMenuText = fragment.selectedMenuText;
                        Context context = selectedMenuText.getContext();
                        selectedMenuText.setTextColor(context.getColor(ContextMenuColors.scrapbook_main_text_color));
                        fragment.searchButton.setImageDrawable(FragmentResUtils.getDrawable(fragment, DrawableIds.common_ic_search_one_color));
                        fragment.settingsButton.setImageDrawable(FragmentResUtils.getDrawable(fragment, DrawableIds.sb_ic_setting_normal));
                        fragment.categoryButton.updateAppearance();
                        // Only tabs with a custom view are recolored, through the text1 view in
                        // that layout.
                        for (int i = 0; i < fragment.contentTypeTabLayout.getTabCount(); i++) {
                            final TabLayout.Tab tab = fragment.contentTypeTabLayout.getTabAt(i);
                            if (tab != null) {
                                View view = tab.getCustomView();
                                if (view != null) {
                                    TextView tabTextView = view.findViewById(android.R.id.text1);
                                    tabTextView.setTextColor(FragmentResUtils.getColorStateList(fragment, ContextMenuColors.scrapbook_main_text_with_selected_selector));
                                }
                            }
                        }
                        ((ScrapbookContentDefaultFragment) fragment).rootView.findViewById(ContextMenuIds.scrapbookContentsSplitView).setBackgroundColor(FragmentResUtils.getColor(fragment, ContextMenuColors.scrapbook_line_color_1));
                        // The banner views can be null, so each one is checked before it is
                        // recolored.
                        if (fragment.topBanner != null) {
                            fragment.topBanner.setBackgroundColor(FragmentResUtils.getColor(fragment, ContextMenuColors.scrapbook_bg_color_4));
                        }
                        if (fragment.bannerTitle != null) {
                            fragment.bannerTitle.setTextColor(FragmentResUtils.getColor(fragment, ContextMenuColors.scrapbook_main_text_color_black4));
                        }
                        if (fragment.bannerDescription != null) {
                            fragment.bannerDescription.setTextColor(FragmentResUtils.getColor(fragment, ContextMenuColors.scrapbook_grayish_text_color));
                        }
                        fragment.tabIndicator.setIndicatorColor(FragmentResUtils.getColor(fragment, ContextMenuColors.common_selected_tab_color));
                        // Sets the empty-state icon again from emptyIconRes, which picks up the
                        // drawable for the new theme.
                        fragment.emptyView.setIconResource(fragment.emptyIconRes);
                    }
                }
            }
            // The frame is looked up separately, so the login screen is themed even when no
            // content fragment exists.
            final Fragment loginFragment = getChildFragmentManager().findFragmentById(ContextMenuIds.scrapbookFragmentFrame);
            if (loginFragment instanceof ScrapbookLoginFragment) {
                ((ScrapbookLoginFragment) loginFragment).applyTheme();
            }
        }
    }

    /**
     * Without a panel delegate this does nothing. Otherwise it asks the panel to dismiss, with
     * true.
     */
    public final void onPanelDismissed() {
        if (panelDelegate != null) {
            panelDelegate.onPanelDismissRequested(true);
        }
    }

    /**
     * Returns null when there is no delegate, no tab, or the tab's page is not the new-tab page.
     * Callers treat null as no home screen to update.
     */
    public final NewTabPageWhale getCurrentTabPage() {
        if (delegate != null) {
            final Tab tab = delegate.getCurrentTab();
            // getNativePage is cast only after the tab reports a native page that is a
            // NewTabPageWhale.
            if (tab != null && tab.isNativePage()) {
                if (tab.getNativePage() instanceof NewTabPageWhale) {
                    return (NewTabPageWhale) tab.getNativePage();
                }
            }
        }
        return null;
    }

    /** The new-tab page's scrapbook card while it shows, else null. */
    public final NewTabScrapbookCoordinator getScrapbookCard() {
        // Null when there is no new-tab page, scrapbook is turned off there, or the card is not
        // showing. All card updates below are skipped in those cases.
        final NewTabPageWhale currentMockupTabPage = getCurrentTabPage();
        if (currentMockupTabPage != null) {
            final NewTabPageRenewalViewWhale newTabPageView = currentMockupTabPage.ntpView;
            if (newTabPageView != null && newTabPageView.scrapbookEnabled) {
                final NewTabScrapbookCoordinator adapter = newTabPageView.scrapbookCard;
                if (adapter != null && adapter.isShowing()) {
                    return adapter;
                }
            }
        }
        return null;
    }

    /**
     * 스크랩페이지의 데이터 업데이트
     */
    public final void reloadItems(final Bundle result, final boolean isReadyToHandleResult) {
        // The early return sits inside the card branch, so it only matters when the card is
        // showing. A not-ready or null result leaves the card untouched.
        final NewTabScrapbookCoordinator adapter = getScrapbookCard();
        if (adapter != null) {
            if (!isReadyToHandleResult || result == null) return;
            final ScrapbookItem item = adapter.getItemFromBundle(result);
            if (item == null) {
                // No item: the card's list is loaded again from its first page.
                adapter.onItemsChanged();
            } else {
                // true is passed because the ready flag was already checked above.
                adapter.onItemUpdated(true, result);
            }
        }
    }

    /**
     * 홈화면에서 전달 받은 스크랩북 결과
     */
    public final void onResultReceived(final Bundle result, final boolean isReadyToHandleResult) {
        // result_type defaults to -1, and anything other than 2 or 3 skips the list. A parcel
        // under "item" that is not a ScrapbookItem is also skipped.
        final ScrapbookContentMainFragment scrapbookContentMainFragment = findScrapbookContentFragment();
        if (scrapbookContentMainFragment != null && isReadyToHandleResult && result != null) {
            final int type = result.getInt("result_type", -1);

            final Parcelable parcelable = result.getParcelable("item");
            if (parcelable instanceof ScrapbookItem) {
                final ScrapbookItem item = (ScrapbookItem) parcelable;

                // For type 2, an open search screen takes the edit; otherwise the contents list
                // takes it.
                if (type == 2) {
                    if (scrapbookContentMainFragment.childFragmentManager.findFragmentById(ContextMenuIds.search_fragment) != null) {
                        SearchFragment searchFragment = (SearchFragment) scrapbookContentMainFragment.childFragmentManager.findFragmentById(ContextMenuIds.search_fragment);
                        searchFragment.searchPresenter.onItemEdited(item);
                    } else {
                        ContentsFragment contentsFragment = scrapbookContentMainFragment.contentsFragment;
                        if (contentsFragment != null) {
                            contentsFragment.presenter.onItemEdited(item);
                        }
                    }
                } else if (type == 3) {
                    final ContentsFragment contentsFragment = scrapbookContentMainFragment.contentsFragment;
                    if (contentsFragment != null) {
                        // Only the first item of that id goes; the list can bring it back (event 6).
                        contentsFragment.presenter.onMemoDeleted(item);
                    }
                }
            }
        }

        // The card is updated even when no content fragment was found or the result was not ready.
        // reloadItems applies its own checks.
        reloadItems(result, isReadyToHandleResult);
    }

    /**
     * 전달 받은 스크랩북 아이템 변경 결과
     */
    public final void applySearchedItem(final Bundle result, final boolean isReadyToHandleResult) {
        // The list and search screen are touched only when the result is ready. The card below is
        // told in every case.
        if (isReadyToHandleResult) {
            final ScrapbookContentMainFragment scrapbookContentMainFragment = findScrapbookContentFragment();

            if (scrapbookContentMainFragment != null && result != null) {
                final ScrapbookItem item = (ScrapbookItem) result.getParcelable("item");

                // 검색화면에 표시
                if (scrapbookContentMainFragment.childFragmentManager.findFragmentById(ContextMenuIds.search_fragment) != null) {
                    SearchFragment searchFragment = (SearchFragment) scrapbookContentMainFragment.childFragmentManager.findFragmentById(ContextMenuIds.search_fragment);
                    searchFragment.searchPresenter.onItemEdited(item);
                } else {
                    ContentsFragment contentsFragment = scrapbookContentMainFragment.contentsFragment;
                    if (contentsFragment != null) {
                        contentsFragment.presenter.onItemEdited(item);
                    }
                }
            }
        }

        // The ready flag goes to the card unchanged, so the card decides what a not-ready result
        // means.
        notifyItemChanged(result, isReadyToHandleResult);
    }

    /**
     * 홈화면의 스크랩북 아이템 업데이트
     */
    public final void notifyItemChanged(final Bundle result, final boolean isReadyToHandleResult) {
        // Passes the result and flag straight to the card, with no null check on the result.
        final NewTabScrapbookCoordinator adapter = getScrapbookCard();
        if (adapter != null) {
            adapter.onItemUpdated(isReadyToHandleResult, result);
        }
    }

    /**
     * 스크랩북 리스트와 홈화면에 아이템 추가
     */
    public final void applyAddedItem(final Bundle result, final boolean isReadyToHandleResult) {
        final ScrapbookContentMainFragment scrapbookContentMainFragment = findScrapbookContentFragment();

        // The list is updated only for a ready, non-null result while a content fragment exists.
        if (scrapbookContentMainFragment != null && isReadyToHandleResult && result != null) {
            final ScrapbookItem item = (ScrapbookItem) result.getParcelable("item");

            // 스크랩북 컨텐츠 리스트에 추가
            // 해당 리스트를 볼 수 있는 상태에서만 추가
            // 추가할 아이템의 카테고리가 표시하는 카테고리일 경우에만 추가
            final ContentsFragment contentsFragment = scrapbookContentMainFragment.contentsFragment;
            if (contentsFragment != null) {
                // Inserted only when the list shows "all" or the item's category; a first row of
                // view type 8 stays on top.
                contentsFragment.presenter.onMemoCreated(item);
            }
        }

        // The card step is independent of the list step and receives the ready flag as it is.
        final NewTabScrapbookCoordinator adapter = getScrapbookCard();
        if (adapter != null) {
            // The home card prepends the item and leaves its empty state.
            adapter.onItemAdded(isReadyToHandleResult, result);
        }
    }

    /**
     * Returns null when not added, which keeps getChildFragmentManager from being called on a
     * detached fragment. The frame's child is tried first; otherwise every child is scanned and
     * the first match wins.
     */
    public final ScrapbookContentMainFragment findScrapbookContentFragment() {
        if (!isAdded()) {
            return null;
        }
        final Fragment fragment = getChildFragmentManager().findFragmentById(ContextMenuIds.scrapbookFragmentFrame);
        if (fragment instanceof ScrapbookContentMainFragment) {
            return (ScrapbookContentMainFragment) fragment;
        }

        for (final Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof ScrapbookContentMainFragment) {
                return (ScrapbookContentMainFragment) f;
            }
        }
        return null;
    }

    /** After the account's scrapbook was reset: the page starts again from its home. */
    public void resetPages() {
        // Only the fields change, not the arguments. If the fragment is not added, a later
        // onViewCreated reads the old landing from the arguments again.
        landingType = 0;
        extraItem = null;
        extraCategoryId = null;
        if (isAdded()) {
            showContent();
        }
    }

    /** The open panel is sent to another landing (an item, or the new items). */
    public void updateLanding(int landingType, @Nullable ScrapbookItem scrapbookItem) {
        // extraCategoryId is left as it was. Example: updateLanding(5, null) passes 5 to the page
        // once, and showContent then sets the field back to 0.
        this.landingType = landingType;
        this.extraItem = scrapbookItem;
        if (isAdded()) {
            showContent();
        }
    }

    public void showItem(ScrapbookItem selectedItem) {
        // Keeps any category id set earlier, so the item may open within that category.
        updateLanding(2, selectedItem);
    }

    public void showItemInCategory(ScrapbookItem selectedItem, CategoryItem category) {
        // The id is set before updateLanding so that showContent passes it along. category must
        // not be null.
        extraCategoryId = category.getId();
        updateLanding(2, selectedItem);
    }

    /** A page saved from the browser (ScrapbookAddOrDeleteHelper): it joins the list and the home card. */
    public void addItem(@Nullable ScrapbookItem item) {
        // A null item makes the ready flag false. The list is then skipped, and the card still
        // gets onItemAdded with false.
        Bundle result = new Bundle();
        result.putParcelable("item", item);
        applyAddedItem(result, item != null);
    }

    /** A page removed from the browser by its address: the home card's list is loaded again. */
    public void removeItemByUrl(String url) {
        // Bundle.EMPTY is a shared, immutable bundle, so nothing is written into it here.
        reloadItems(Bundle.EMPTY, true);
    }

    /** A screen's plain success (no item): the home card's list is loaded again. */
    public void onSuccessResultReceived(boolean isSuccess) {
        // With isSuccess false, reloadItems returns before touching the card.
        reloadItems(Bundle.EMPTY, isSuccess);
    }

    /**
     * Turns the contents' actions into the memo and item screens, the image viewer and the tab:
     * an item to edit, a memo to write in a category, a memo to edit, an image, an address.
     * Most actions are dropped silently while the fragment's ScrapbookManager delegate is null.
     */
    public static class ContentsDelegate extends ScrapbookManager.ContentsDelegate {
        /**
         * Holds the fragment directly. Every action reads that fragment's current delegate,
         * activity and panel delegate at the time it runs.
         */
        public final ScrapbookMainFragment fragment;

        public ContentsDelegate(ScrapbookMainFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Mode 1 routes the screen's answer to onResultReceived.
         */
        @Override
        public final void onItemSelected(final ScrapbookItem item) {
            // On a tablet the screen shows in the panel; otherwise its activity answers under
            // request code 103.
            BelliUtils.showScrapbookEditItem(fragment.getActivity(), fragment.getChildFragmentManager(),
                    ContextMenuIds.scrapbookFragmentFrame, item, new ResultListener(fragment, 1), false);
        }

        /**
         * Mode 0 routes the answer to applyAddedItem, so a new memo is inserted and not treated as
         * an edit.
         */
        @Override
        public final void onCategorySelected(final CategoryItem category) {
            // A memo written from the "all" view goes to the unassigned category.
            BelliUtils.startCreateEditMemo(fragment.getActivity(), fragment.getChildFragmentManager(),
                    ContextMenuIds.scrapbookFragmentFrame, category, new ResultListener(fragment, 0));
        }

        /**
         * Mode 2 also goes to onResultReceived, which acts on the result's own result_type.
         */
        @Override
        public final void onItemCategoryChanged(final ScrapbookItem item, final CategoryItem category) {
            BelliUtils.showCreateEditMemo(fragment.getActivity(), fragment.getChildFragmentManager(),
                    ContextMenuIds.scrapbookFragmentFrame, item, category, new ResultListener(fragment, 2));
        }

        @Override
        public final void onItemRemoved(final ScrapbookItem item) {
            // Without a ScrapbookManager delegate the removal is dropped.
            if (fragment.delegate == null) return;
            fragment.delegate.onItemRemoved(item);
        }

        @Override
        public final void onImageSelected(final BelliImageItem belliImageItem) {
            // No viewer is shown unless the activity captured in onViewCreated is a
            // ChromeBaseAppCompatActivity.
            if (fragment.activity instanceof ChromeBaseAppCompatActivity) {
                // Links from the image viewer go through this delegate, so they load in the tab
                // and may close the panel.
                BelliUtils.showImageViewer((ChromeBaseAppCompatActivity) fragment.activity,
                        ContextMenuIds.scrapbook_image_viewer_frame, belliImageItem,
                        new ImageItemViewer.Delegate() {
                            @Override
                            public void onUrlClicked(String url) {
                                // The link goes through the fragment's stored contentsDelegate,
                                // not through this object, and is dropped while that field is
                                // null.
                                if (fragment.contentsDelegate != null) {
                                    fragment.contentsDelegate.onUrlOpened(url);
                                }
                            }
                        });
            }
        }

        @Override
        public final void onUrlOpened(final String url) {
            if (fragment.delegate != null) {
                final Tab tab = fragment.delegate.getCurrentTab();
                if (tab != null) {
                    tab.loadUrl(new LoadUrlParams(url, 2));
                    // On phones the panel closes after the load starts; on tablets it stays open
                    // beside the page.
                    if (!BelliUtils.isTablet(fragment.getContext())) {
                        if (fragment.panelDelegate != null) {
                            fragment.panelDelegate.onPanelDismissRequested(true);
                        }
                    }
                }
            }
        }
    }

    /** The memo and item screens' answer, handed to the page (0 a new memo, 1 an item, 2 a memo). */
    public static class ResultListener implements ScrapbookManager.FragmentResultListener {
        /**
         * Only the mode survives parceling. A listener rebuilt from a parcel has a null fragment,
         * and its onFragmentResult returns at once.
         */
        public static final Creator<ResultListener> CREATOR = new Creator<ResultListener>() {
            @Override
            public ResultListener createFromParcel(android.os.Parcel in) {
                return new ResultListener(null, in.readInt());
            }

            @Override
            public ResultListener[] newArray(int size) {
                return new ResultListener[size];
            }
        };

        public final ScrapbookMainFragment fragment;
        /**
         * 0 means the result is added to the list and card; 1 and 2 both go to onResultReceived.
         */
        public final int mode;

        public ResultListener(ScrapbookMainFragment fragment, int mode) {
            this.fragment = fragment;
            this.mode = mode;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            // The fragment reference cannot be written into a Parcel, so only the mode is stored.
            dest.writeInt(mode);
        }

        @Override
        public void onFragmentResult(int resultCode, @Nullable Bundle data) {
            if (fragment == null) return;
            // Any code other than RESULT_OK gives false. Example: a cancelled edit in mode 1 calls
            // onResultReceived with false, which skips the list, and the card returns early.
            boolean ok = resultCode == ResultCode.RESULT_OK;
            if (mode == 0) {
                fragment.applyAddedItem(data, ok);
            } else {
                fragment.onResultReceived(data, ok);
            }
        }
    }

    public static class LoginDelegate extends ScrapbookManager.LoginDelegate {
        /**
         * Holds the fragment so that sign-in can use its activity and panel delegate.
         */
        public final ScrapbookMainFragment fragment;

        public LoginDelegate(ScrapbookMainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onSignInRequested() {
            // Does nothing when already logged in or before a view has captured the activity.
            // Otherwise it logs the tap, opens the login page and asks the panel to dismiss.
            if (!LoginManager.getInstance().isLoggedIn() && fragment.activity != null) {
                WLog.logEvent("scrapbook", "signIn", "tap");
                LoginManager.getInstance().startLoginPage(fragment.activity);
                if (fragment.panelDelegate != null) {
                    fragment.panelDelegate.onPanelDismissRequested(true);
                }
            }
        }
    }
}
