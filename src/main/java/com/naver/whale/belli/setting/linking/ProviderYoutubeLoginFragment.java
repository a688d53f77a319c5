/*
 * Shows a shared browser tab inside this fragment's layout, starts a Google login request for the
 * scrapbook service and watches the tab's redirects for a login callback URL. onViewCreated
 * attaches the tab from TabLifeCycleHandler to the content surface, enqueues the loginChannel
 * request and then registers a navigation observer. When a redirect matches a callback URL, the
 * tab is hidden and the URL's query parameters are sent to handleGoogleLoginCallback.
 * onDestroyView undoes the tab setup and schedules the tab's destruction, and the back button pops
 * this fragment.
 */
package com.naver.whale.belli.setting.linking;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.naver.whale.api.RequestorScrapbook;
import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.lifecycle.TabLifeCycleHandler;
import com.naver.whale.webview.ContentSurfaceViewHolder;
import com.naver.whale.webview.FloatingTab;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.content.ContentUtils;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorProfileSupplier;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContentsObserver;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LoginConnectivityCallback;
import unnamed.LoginConnectivityResultCallback;
import unnamed.ServerCallbackResultCallback;
import unnamed.StringRes;

public class ProviderYoutubeLoginFragment extends ScrapbookContentDefaultFragment implements View.OnClickListener {
    public View backButton;
    public ContentSurfaceViewHolder contentView;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so a non-null value means the observers
     * below are still registered on it.
     */
    public FloatingTab tab;
    public WebContentsObserver navigationObserver;

    /**
     * Kept in a field so that the instance added in onViewCreated is the one removed in
     * onDestroyView.
     */
    public EmptyTabObserver tabObserver = new EmptyTabObserver() {};

    /**
     * The argument bundle is empty, so the fragment's behaviour does not depend on any arguments.
     */
    public static ProviderYoutubeLoginFragment newInstance() {
        Bundle args = new Bundle();
        ProviderYoutubeLoginFragment fragment = new ProviderYoutubeLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.scrapbook_setting_provider_youtube_login_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Tab setup is undone only if onViewCreated attached a tab. Clearing the field at the end
        // makes a repeated call do nothing.
        if (tab != null) {
            // The navigation observer is removed before the tab is hidden and detached, so no
            // later redirect reaches the callback handling.
            tab.getWebContents().removeObserver(navigationObserver);
            tab.setContentVisible(false);

            tab.detachSurfaceHolder();
            tab.removeObserver(tabObserver);
            // The shared tab is not destroyed here. Its destruction is scheduled through the
            // handler that supplied it.
            TabLifeCycleHandler.getInstance().scheduleDestroy();
            tab = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backButton = view.findViewById(IdRes.back);
        backButton.setOnClickListener(this);

        contentView = view.findViewById(IdRes.content);
        contentView.attachToActivity(getActivity(), false);

        // This must be checked before attachTab, which may create the tab. Only a newly created
        // tab gets the user agent, e.g. "<default UA> sidebar".
        boolean createTab = TabLifeCycleHandler.getInstance().getTab() == null;
        TabModelSelectorProfileSupplier profileSupplier = new TabModelSelectorProfileSupplier();
        // Wraps the host activity's current profile for attachTab. The cast requires the host
        // activity to be a ChromeActivity.
        profileSupplier.set(((ChromeActivity) getActivity()).getProfileSupplier().get());
        tab = TabLifeCycleHandler.getInstance().attachTab(getContext(), contentView.windowAndroid, profileSupplier);
        if (createTab) {
            // A newly created tab gets the default user agent with a sidebar suffix
            String ua = ContentUtils.a() + " sidebar";
            tab.getWebContents().Z1(ua);
        }
        tab.Q(true);
        tab.U0(true);
        tab.setSurfaceHolder(contentView);
        tab.addObserver(tabObserver);

        // load google login url
        ScrapbookRepository presenter = new ScrapbookRepository();
        LoginConnectivityResultCallback loadCallback = new LoginConnectivityResultCallback(this);
        Map<String, String> header = new HashMap<>();
        header.put("x-forwarded-host", "m.scrapbook.example");
        RequestorScrapbook apiClient = ScrapbookRepository.scrapbookRequestor;
        LoginConnectivityCallback scrapbookCallback = new LoginConnectivityCallback(presenter, loadCallback);
        // The request is asynchronous. Its result goes through LoginConnectivityCallback to
        // loadCallback, which holds this fragment.
        apiClient.api.loginChannel(header, "google").enqueue(scrapbookCallback);
        tab.setContentVisible(true);

        navigationObserver = new WebContentsObserver() {
            @Override
            public void didRedirectNavigation(final NavigationHandle navigationHandle) {
                String url = navigationHandle.url;
                // Redirects with a null or empty URL are ignored.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // Matching is by prefix, so any path or query after either configured callback URL
                // still counts as a login callback.
                boolean redirected = url.startsWith(ContextUtils.getApplicationContext().getString(StringRes.naver_belly_login_callback_url))
                    || url.startsWith(ContextUtils.getApplicationContext().getString(StringRes.naver_scrapbook_login_callback_url));
                if (redirected) {
                    // Hides the tab so the callback page itself is not displayed while the server
                    // call runs.
                    tab.setContentVisible(false);

                    try {
                        URL serverCallbackUrl = new URL(url);

                        Map<String, String> query_pairs = new LinkedHashMap<>();
                        String query = serverCallbackUrl.getQuery();
                        // A URL with no query yields an empty map, which is still sent to the
                        // server.
                        String[] pairs = query == null ? new String[0] : query.split("&");
                        for (String pair : pairs) {
                            int idx = pair.indexOf("=");
                            String key = idx < 0 ? pair : pair.substring(0, idx);
                            String value = idx < 0 ? "" : pair.substring(idx + 1);
                            // For example, "code=a%20b&state" becomes {code: "a b", state: ""}. A
                            // repeated key keeps its last value, and the map keeps first-seen key
                            // order.
                            query_pairs.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                        }

                        RequestorScrapbook presenter = ScrapbookRepository.scrapbookRequestor;
                        ServerCallbackResultCallback serverCallback = new ServerCallbackResultCallback(ProviderYoutubeLoginFragment.this);
                        presenter.api.handleGoogleLoginCallback(query_pairs).enqueue(serverCallback);
                    } catch (MalformedURLException e) {
                        Log.e("ProviderYoutubeLogin", "callback URL", e);
                    } catch (UnsupportedEncodingException e) {
                        Log.e("ProviderYoutubeLogin", "callback URL", e);
                    }
                }
            }
        };
        tab.getWebContents().addObserver(navigationObserver);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            // getFragmentManager returns null when the fragment is not attached, and the click is
            // then ignored.
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        }
    }

}
