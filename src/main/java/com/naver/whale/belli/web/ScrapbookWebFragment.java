/*
 * Hosts the scrapbook web page in a fragment. It reads account, cookie and landing arguments,
 * attaches a WebView kept in an activity-scoped WebViewViewModel, and loads a start page chosen by
 * landingType and accountType. Calls from the page's bridge are forwarded to the
 * ScrapbookManager.Delegate on the UI thread. newInstance builds the argument bundle that onCreate
 * reads. onViewCreated attaches the shared WebView and onDestroyView detaches it, clearing each
 * owner reference the ScrapbookWebView holds to this fragment so the stored state can outlive the
 * view.
 */
package com.naver.whale.belli.web;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;
import android.widget.TextView;

import android.content.Intent;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.naver.whale.api.ServerUrl;
import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.belli.ScrapbookManager;
import com.naver.whale.belli.contents.model.BelliItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.net.NetworkChangeNotifier;
import org.chromium.ui.base.DeviceFormFactor;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import com.naver.whale.instantpanel.BackPressable;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.FragmentHelper;
import unnamed.LifecycleAware;

/**
 * A dedicated fragment for scrapbook web pages
 */
public class ScrapbookWebFragment extends Fragment
        implements BackPressable, LifecycleAware, ScrapbookWebView.PageDataProvider,
        ScrapbookWebView.JavascriptApiListener {

    // arguments
    public int accountType = -1;
    /**
     * Empty string when the argument is absent; with empty cookies or cookie domain, onCreate
     * returns before setting hostActivity.
     */
    public String cookies;
    public String cookieDomain;
    public String userAgent;
    /**
     * Chooses the start page in onViewCreated: 1 item edit, 2 memo edit, 3 and 5 home, 4 category;
     * any other value, or a case missing its extra, restores or reloads the kept web view.
     */
    public int landingType = 0;
    public ScrapbookItem extraItem = null;
    public String extraCategoryId = null;

    /**
     * The pending file chooser callback; it is cleared after it receives a result and when the
     * view is destroyed.
     */
    public ValueCallback fileChooserCallback;

    /**
     * While true, canPullToRefresh always returns false.
     */
    public boolean isRedirecting = false;

    /**
     * A wrapper whose inner webView field is the platform WebView taken from the view model state.
     */
    public ScrapbookWebView webView;


    // view
    public ViewGroup rootContainer;
    public View errorPlaceHolder;
    public View errorIconView;
    public TextView errorTextView;
    public TextView errorDescriptionView;


    // reference
    public ChromeTabbedActivity hostActivity;
    public FragmentHelper fragmentHelper;

    /** The scrapbook's controller (the controller_delegate argument). */
    public ScrapbookManager.Delegate dialogHelper;

    /**
     * This is registered in a field initializer because registerForActivityResult must be called
     * before the fragment reaches the created state. The launcher is unregistered in
     * onDestroy, so a view made again for the same fragment still has it.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The page's file chooser gets the files picked (none when cancelled).
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(
                            result.getResultCode(), result.getData()));
                    // Cleared so that a later result cannot be delivered to a callback that has
                    // already been answered.
                    fileChooserCallback = null;
                }
            });

    /**
     * Create new fragment for scrapbook web
     *
     * @param delegate     controller delegate
     * @param type         account type
     * @param cookies      cookies for webview
     * @param cookieDomain cookie domain for webview
     * @param landingType  landing page type
     * @param extraItem    extra item
     */
    public static ScrapbookWebFragment newInstance(ScrapbookManager.Delegate delegate, int type,
                                                   String cookies, String cookieDomain,
                                                   int landingType, ScrapbookItem extraItem,
                                                   int owner, String extraCategoryId) {
        ScrapbookWebFragment fragment = new ScrapbookWebFragment();

        Bundle bundle = new Bundle();
        // Without a delegate, dialogHelper stays null and onUiThread drops every bridge call.
        if (delegate != null) {
            bundle.putParcelable("controller_delegate", delegate);
        }
        bundle.putInt("account_type", type);
        bundle.putString("cookies", cookies);
        bundle.putString("cookie_domain", cookieDomain);
        // Stored as null, which onCreate's getString(key, "") turns into an empty user agent.
        bundle.putString("user_agent", null);
        bundle.putInt("owner", owner);
        bundle.putInt("landing_type", landingType);
        bundle.putParcelable("extra_item", extraItem);
        // When it is omitted, onCreate reads null and landing type 4 falls through to the restore
        // branch.
        if (extraCategoryId != null) {
            bundle.putString("extra_category_id", extraCategoryId);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public final boolean canPullToRefresh() {
        // Pull-to-refresh is allowed only when no redirect is under way, the page is not the
        // category edit page and the WebView is scrolled to the top. For example, a page at
        // ".../category/edit?id=3" has the path "/category/edit", so the result is false. It
        // expects the view to exist, since webView is dereferenced.
        if (isRedirecting) {
            return false;
        }
        // the category edit page handles its own scrolling
        boolean isEditPage = !TextUtils.isEmpty(webView.webView.getUrl())
                && "/category/edit".equals(Uri.parse(webView.webView.getUrl()).getPath());
        return !isEditPage && webView.webView.getScrollY() == 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        return inflater.inflate(ContextMenuLayouts.scrapbook_web_main_container_layout,
                container, false);
    }

    /**
     * Update error page's icon visibility according to device form factor and orientation.
     */
    public final void updateErrorPageVisibility() {
        // The icon is adjusted only while the error page is shown; a missing placeholder does not
        // stop it.
        if (errorPlaceHolder != null && errorPlaceHolder.getVisibility() != View.VISIBLE) {
            return;
        }

        if (errorIconView == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        int deviceOrientation = context.getResources().getConfiguration().orientation;
        boolean isLandscape = deviceOrientation == Configuration.ORIENTATION_LANDSCAPE;

        int visibility;
        // The icon is shown on tablets or in portrait and hidden only on a phone in landscape.
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(errorIconView.getContext())
                || !isLandscape) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        errorIconView.setVisibility(visibility);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);

        Bundle args = getArguments();
        if (args != null) {
            int type = args.getInt("account_type", -1);
            accountType = type;
            cookies = args.getString("cookies", "");
            cookieDomain = args.getString("cookie_domain", "");
            userAgent = args.getString("user_agent", "");
            args.getInt("owner", 0);
            landingType = args.getInt("landing_type", 0);
            extraItem = args.getParcelable("extra_item");
            extraCategoryId = args.getString("extra_category_id");
            dialogHelper = args.getParcelable("controller_delegate");
            // Landing type 5 is reset to 0 in the stored arguments, so a recreated fragment reads
            // 0 and takes the restore branch instead of loading home again; this instance still
            // keeps 5.
            if (landingType == 5) {
                args.putInt("landing_type", 0);
            }
        }

        // prerequisites
        if (TextUtils.isEmpty(cookies) || TextUtils.isEmpty(cookieDomain)) {
            return;
        }
        FragmentActivity activity = getActivity();
        // Null when the host is not a ChromeTabbedActivity, and then downloads receive a null
        // window.
        hostActivity = activity instanceof ChromeTabbedActivity ? (ChromeTabbedActivity) activity : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rootContainer = (ViewGroup) view;

        webView = view.findViewById(ContextMenuIds.scrapbookWeb);

        // Web view state stores WebView and related things. The store is the activity's, so the
        // state outlives this fragment's view.
        ScrapbookWebView scrapbookWebView = webView;
        // Empty when newInstance passed no user agent.
        scrapbookWebView.customUserAgent = userAgent;
        scrapbookWebView.fragmentHolder = this;
        scrapbookWebView.pageDataOwner = this;
        scrapbookWebView.apiListenerOwner = this;
        // The view model belongs to the activity, so its WebView survives this fragment's view
        // being destroyed and created again.
        WebViewViewModel viewModel = new ViewModelProvider(requireActivity()).get(WebViewViewModel.class);
        scrapbookWebView.webViewState = viewModel;

        // whether the state already held a web view before this view was created
        boolean hasWebViewState = viewModel.initialized;
        // The WebView and its "scrapbook" bridge are created once per state, using the activity.
        // Later view creations reuse them, the bridge repointed at this fragment.
        viewModel.initialize(requireActivity(), this, this);

        // attach web view created or restored by web view state
        scrapbookWebView.attachWebView(scrapbookWebView.webViewState);
        // These owner references are set after attaching, and onDestroyView clears every one of
        // them.
        scrapbookWebView.pendingOwner = this;
        scrapbookWebView.errorStateOwner = this;
        scrapbookWebView.blankRecoveryOwner = this;


        // observe network changes, registering later on the UI thread if needed
        if (NetworkChangeNotifier.isInitialized()) {
            NetworkChangeNotifier.addConnectionTypeObserver(webView);
        } else {
            // The task checks webView again because the view may be destroyed before the posted
            // task runs.
            PostTask.postTask(7, () -> {
                if (webView != null) NetworkChangeNotifier.addConnectionTypeObserver(webView);
            });
        }

        // error page
        errorPlaceHolder = view.findViewById(ContextMenuIds.errorPagePlaceHolder);
        errorIconView = view.findViewById(ContextMenuIds.errorIcon);
        errorTextView = view.findViewById(ContextMenuIds.errorText);
        errorDescriptionView = view.findViewById(ContextMenuIds.errorDescription);


        // Each landing branch reads accountType through fragmentHolder, which is this fragment
        // (set just above). Account type 1 picks the plain address and 7 the space address; any
        // other type loads nothing. For example, landing 1 with account 7 and item id 42 loads
        // SCRAPBOOK_EDIT_PAGE_SPACE formatted with 42.
        if (landingType == 1 && extraItem != null) {
            ScrapbookWebView webView = this.webView;
            long id = extraItem.getId();
            ScrapbookWebFragment viewOwner = webView.fragmentHolder;
            if (viewOwner != null) {
                int linkRequestType = viewOwner.accountType;
                if (linkRequestType == 1) {
                    webView.loadUrl(ServerUrl.getFormattedServerUrl(ServerUrl.Server.SCRAPBOOK_EDIT_PAGE, id));
                } else if (linkRequestType == 7) {
                    webView.loadUrl(ServerUrl.getFormattedServerUrl(ServerUrl.Server.SCRAPBOOK_EDIT_PAGE_SPACE, id));
                }
            }
        } else if (landingType == 2 && extraItem != null) {
            ScrapbookWebView webView = this.webView;
            String url = extraItem.getUrl();
            ScrapbookWebFragment viewOwner = webView.fragmentHolder;
            if (viewOwner != null) {
                int linkRequestType = viewOwner.accountType;
                if (linkRequestType == 1) {
                    webView.loadUrl(ServerUrl.getFormattedServerUrl(ServerUrl.Server.SCRAPBOOK_MEMO_EDIT, url));
                } else if (linkRequestType == 7) {
                    webView.loadUrl(ServerUrl.getFormattedServerUrl(ServerUrl.Server.SCRAPBOOK_MEMO_EDIT_SPACE, url));
                }
            }
        } else if (landingType == 3) {
            webView.loadHomeUrl(true);

        } else if (landingType == 4 && extraCategoryId != null) {
            ScrapbookWebView webView = this.webView;
            String categoryId = extraCategoryId;
            ScrapbookWebFragment viewOwner = webView.fragmentHolder;
            if (viewOwner != null) {
                int linkRequestType = viewOwner.accountType;
                // Category pages also accept account type 2, unlike the item and memo edit
                // branches.
                if (linkRequestType == 1 || linkRequestType == 2) {
                    webView.loadUrl(ServerUrl.getFormattedServerUrl(ServerUrl.Server.SCRAPBOOK_CATEGORY, categoryId));
                } else if (linkRequestType == 7) {
                    webView.loadUrl(ServerUrl.getFormattedServerUrl(ServerUrl.Server.SCRAPBOOK_CATEGORY_SPACE, categoryId));
                }
            }
        } else if (landingType == 5) {
            webView.loadHomeUrl(true);

        } else {
            ScrapbookWebView webView = this.webView;
            WebViewViewModel webViewState = webView.webViewState;
            // A pending reload is consumed once: its flags are cleared before the home page is
            // loaded.
            if (webViewState != null && webViewState.pendingReload) {
                webViewState.pendingReload = false;
                webViewState.loading = false;
                webView.loadHomeUrl(true);
            } else if (hasWebViewState) {
                webView.retryOnConnection();
                if (webView.apiListenerOwner != null
                        && !NetworkChangeNotifier.isOnline()) {
                    webView.updateErrorState(true);
                }
            } else {
                // fresh web view: start without cache and cookies
                webView.webView.clearCache(true);
                // Cookie removal is asynchronous: the home page loads (with the fragment's cookies)
                // once it is done.
                ScrapbookWebView freshView = webView;
                CookieManager.getInstance().removeAllCookies(removed -> freshView.loadHomeUrl(true));
            }
        }

        // Registered only after the error views are bound, which onThemeChanged relies on.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final boolean onBackPressed() {
        ScrapbookWebView webView = this.webView;
        // Returns true when the WebView's own history takes the back press, and false so the
        // caller handles it otherwise.
        if (webView != null && webView.webView.canGoBack()) {
            webView.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (webView != null) {
            // Forwards the fragment's resume and pause to the WebView so its timers and media
            // follow the fragment.
            webView.webView.onResume();
        }
    }

    @Override
    public final void onPause() {
        if (webView != null) {
            webView.webView.onPause();
        }
        super.onPause();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation can change whether the error icon fits, so visibility is recomputed.
        updateErrorPageVisibility();
    }

    @Override
    public final void onDestroyView() {
        // Teardown order: stop network observation, release the bridge through the view model,
        // cancel any pending retry, swap in a plain WebViewClient so page events stop reaching the
        // old client, then drop every owner reference before removing the wrapper from the layout.
        if (webView != null) {
            if (NetworkChangeNotifier.isInitialized()) {
                NetworkChangeNotifier.removeConnectionTypeObserver(webView);
            }

            // release the bridge and detach the web view
            ScrapbookWebView view = webView;
            view.errorStateOwner = null;
            view.blankRecoveryOwner = null;
            WebViewViewModel webViewState = view.webViewState;
            if (webViewState != null) {
                webViewState.detachHolder();
            }
            view.webView.removeCallbacks(view.retryRunnable);
            view.webView.setWebViewClient(new WebViewClient());
            // Only the wrapper's reference is dropped; the WebView itself stays in the view model
            // for the next view.
            view.webView = null;
            view.pageDataOwner = null;
            view.fragmentHolder = null;
            view.apiListenerOwner = null;
            view.pendingOwner = null;
            view.errorStateOwner = null;
            view.blankRecoveryOwner = null;

            rootContainer.removeView(webView);
            webView = null;
        }

        WhaleThemeManager.getInstance().removeNightModeListener(this);

        // Cleared with the view so that no picker result reaches a page that has been detached.
        fileChooserCallback = null;
        fragmentHelper = null;
        rootContainer = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The launcher is released here rather than in onDestroyView, so a new view for the same
        // fragment can still use it.
        activityResultLauncher.unregister();
        // Once dialogHelper is null, onUiThread drops any bridge call that is still queued.
        dialogHelper = null;
        hostActivity = null;
        super.onDestroy();
    }

    @Override
    public final void onThemeChanged(boolean isDark) {
        // Only a visible error page is recoloured.
        if (errorPlaceHolder != null && errorPlaceHolder.getVisibility() == View.VISIBLE) {
            // The background drawable is cleared before the flat colour is applied.
            errorPlaceHolder.setBackground(null);
            Context context = getContext();
            if (context != null) {

                int bgColor = context.getColor(ContextMenuColors.scrapbook_instant_bg_color);
                errorPlaceHolder.setBackgroundColor(bgColor);


                if (errorTextView != null) {
                    int mainTextColor = context.getColor(
                            ContextMenuColors.scrapbook_error_page_main_text_color);
                    errorTextView.setTextColor(mainTextColor);
                }
                if (errorDescriptionView != null) {
                    int subTextColor = context.getColor(
                            ContextMenuColors.scrapbook_error_page_sub_text_color);
                    errorDescriptionView.setTextColor(subTextColor);
                }
            }
        }
    }

    /** The page's error stays hidden: the scrapbook says the page could not be loaded. */
    public final void showLoadError() {
        // The snackbar needs both the delegate and an attached context; otherwise nothing is
        // shown.
        if (dialogHelper != null && getContext() != null) {
            dialogHelper.showSnackbar(getString(ContextMenuStrings.scrapbook_center_network_notification_empty), null, 0, null);
        }
    }

    /** The page went blank (its renderer went away): the home page loads again. */
    public final void reloadAfterBlankPage() {
        // Both the wrapper and its inner WebView are checked, since onDestroyView nulls each of
        // them.
        if (webView != null && webView.webView != null) webView.loadHomeUrl(true);
    }

    // The page's bridge calls arrive on the bridge's thread: they are handed to the UI thread.
    private void onUiThread(Runnable task) {
        // The check runs when the task executes, not when it is posted, so calls arriving after
        // the fragment is removed or destroyed are dropped.
        PostTask.postTask(7, () -> {
            if (dialogHelper != null && isAdded()) task.run();
        });
    }

    private static BelliItem itemOf(String json) {
        // The bridge's JSON is parsed with Gson into a BelliListResponse, which is then wrapped in
        // a BelliItem; malformed JSON makes Gson throw inside the UI task.
        return new BelliItem(new Gson().fromJson(json, BelliListResponse.class));
    }

    /** The page saves the current tab's page: its address and title. */
    @Override
    public void requestPageInfo(org.chromium.base.Callback<ScrapbookWebView.PageInfo> callback) {
        // The callback is invoked only when a current tab with an address exists; otherwise it is
        // never called.
        onUiThread(() -> {
            Tab tab = dialogHelper.getCurrentTab();
            if (tab != null && tab.getUrl() != null) {
                callback.onResult(new ScrapbookWebView.PageInfo(tab.getUrl().getSpec(), tab.getTitle(), ""));
            }
        });
    }

    @Override
    public void onBackButtonClick() {
        onUiThread(() -> {
            // The WebView's history is tried first, and only when it cannot go back is the press
            // passed to the activity's dispatcher.
            if (!onBackPressed()) requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });
    }

    @Override
    public void onAddItem(String json) {
        onUiThread(() -> dialogHelper.onItemAdded(itemOf(json)));
    }

    @Override
    public void onDeleteItem(String json) {
        onUiThread(() -> dialogHelper.onItemRemoved(itemOf(json)));
    }

    @Override
    public void onDownloadClicked(String json) {
        // The window is null when the host activity is not a ChromeTabbedActivity or has been
        // released in onDestroy.
        onUiThread(() -> dialogHelper.downloadItem(
                hostActivity == null ? null : hostActivity.getWindowAndroid(), itemOf(json), false));
    }

    @Override
    public void openUrl(String url, boolean isHelpPage) {
        // isHelpPage is not used; every address goes to the delegate in the same way.
        onUiThread(() -> dialogHelper.loadUrl(url));
    }

    @Override
    public void onSelectItem(String json) {
        // Selecting an item opens the item's own address through the delegate.
        onUiThread(() -> dialogHelper.loadUrl(itemOf(json).getUrl()));
    }

    @Override
    public void showSnackbar(MessageItem message) {
        // The message's text, label, alert type and extra action are passed to the delegate
        // unchanged.
        onUiThread(() -> dialogHelper.showSnackbar(
                message.message, message.label, message.alertType, message.extraAction));
    }
}
