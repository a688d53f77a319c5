package com.naver.whale.belli.setting.linking;

import J.N;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.webview.ContentSurfaceViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.NavigationHandle;

import unnamed.ApiClient;
import unnamed.AppContextHolder;
import unnamed.BaseFragment;
import unnamed.CallbackApiClient;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.Logger;
import unnamed.LoginConnectivityCallback;
import unnamed.LoginConnectivityResultCallback;
import unnamed.ServerCallbackResultCallback;
import unnamed.SidebarTab;
import unnamed.SidebarTabManager;
import unnamed.SimpleTabObserver;
import unnamed.StringRes;
import unnamed.WebNavigationObserver;

/**
 * Hosts a sidebar web tab for Google login. It watches redirects for the login callback URL and
 * forwards that URL's query parameters to the server.
 */
public class ProviderYoutubeLoginFragment extends BaseFragment implements View.OnClickListener {
    public View backButton;
    public ContentSurfaceViewHolder contentView;
    public SidebarTab tab;
    public WebNavigationObserver navigationObserver;

    public SimpleTabObserver tabObserver = new SimpleTabObserver () {
        @Override
        public void onUrlUpdated(Tab tab, String url) {
        }
    };

    public static ProviderYoutubeLoginFragment newInstance() {
        Bundle args = new Bundle();
        ProviderYoutubeLoginFragment fragment = new ProviderYoutubeLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(LayoutRes.scrapbook_setting_provider_youtube_login_layout, container, false);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Teardown undoes setup: the observer is removed, then the tab is deactivated, detached
        // and released. Nulling tab makes a second call do nothing.
        if (tab != null) {
            tab.webContents.removeObserver(navigationObserver);
            tab.setActive(false);

            tab.detachFromView();
            tab.observers.removeObserver(tabObserver);
            SidebarTabManager.instance.releaseTab();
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

        // This must be checked before obtainTab, which may create the tab. Only a newly created
        // tab gets the user agent, e.g. "<default UA> sidebar".
        boolean createTab = SidebarTabManager.instance.tab == null;
        tab = SidebarTabManager.instance.obtainTab(getContext(), contentView.windowAndroid, false);
        if (createTab) {
            // A newly created tab gets the default user agent with a sidebar suffix
            String ua = N.M5LbL2nl() + " sidebar";
            tab.webContents.setUserAgent(ua);
        }
        tab.setEmbedded(true);
        tab.setInteractive(true);
        tab.attachToView(contentView);
        tab.observers.addObserver(tabObserver);

        // load google login url
        ScrapbookRepository presenter = new ScrapbookRepository();
        LoginConnectivityResultCallback loadCallback = new LoginConnectivityResultCallback(this);
        Map<String, String> header = new HashMap<>();
        // The connectivity request for "google" always carries this fixed forwarded host.
        header.put("x-forwarded-host", "m.scrapbook.example");
        ApiClient apiClient = ScrapbookRepository.apiClient;
        LoginConnectivityCallback scrapbookCallback = new LoginConnectivityCallback(presenter, loadCallback);
        apiClient.service.getLoginConnectivity(header, "google").enqueue(scrapbookCallback);
        tab.setActive(true);

        navigationObserver = new WebNavigationObserver () {
            @Override
            public void didRedirectNavigation(final NavigationHandle navigationHandle) {
                String url = navigationHandle.url;
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // Only redirects whose URL starts with one of the two configured callback URLs are
                // handled. All other redirects pass through untouched.
                boolean redirected = url.startsWith(AppContextHolder.getContext().getString(StringRes.naver_belly_login_callback_url))
                    || url.startsWith(AppContextHolder.getContext().getString(StringRes.naver_scrapbook_login_callback_url));
                if (redirected) {
                    // The tab is deactivated as soon as the callback URL is reached.
                    tab.setActive(false);

                    try {
                        URL serverCallbackUrl = new URL(url);

                        // Each pair is split at its first '=' and both sides are URL-decoded.
                        // LinkedHashMap keeps the parameter order, and a repeated key keeps its
                        // last value. For example, "a=1&b=x%20y" gives {a=1, b=x y}.
                        Map<String, String> query_pairs = new LinkedHashMap<>();
                        String query = serverCallbackUrl.getQuery();
                        String[] pairs = query.split("&");
                        for (String pair : pairs) {
                            int idx = pair.indexOf("=");
                            query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
                        }

                        CallbackApiClient presenter = new CallbackApiClient();
                        ServerCallbackResultCallback serverCallback = new ServerCallbackResultCallback(this);
                        presenter.service.callServerCallback(query_pairs).enqueue(serverCallback);
                    } catch (MalformedURLException e) {
                        Logger.instance.log(e);
                    } catch (UnsupportedEncodingException e) {
                        Logger.instance.log(e);
                    }
                }
            }
        };
        tab.webContents.addObserver(navigationObserver);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        }
    }

}
