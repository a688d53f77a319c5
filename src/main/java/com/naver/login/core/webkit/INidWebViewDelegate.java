/*
 * Describes an embedded web view that callers drive without depending on its concrete type. They
 * take the View to put into a layout, pass settings and a loading-state listener, and register URL
 * filters with handlers. They then load, post, run scripts, navigate history, manage cookies and
 * reload through the same object. The host screen forwards onPause, onResume and destroy to it.
 */
package com.naver.login.core.webkit;

import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.Keep;

import java.util.Map;

import unnamed.IUrlFilter;
import unnamed.UrlFilterHandler;
import unnamed.WebLoadingStateListener;

@Keep
public interface INidWebViewDelegate {
    View getView();

    void setWebSettings(Map<String, Object> params);
    void setLoadingStateListener(WebLoadingStateListener listener);

    void destroy();
    void onPause();
    void onResume();

    /**
     * A filter is either a UrlFilter, whose match tests the scheme, host, path and query, or an
     * IUrlFilter. The overloads with a WebLoadingState also take the loading state that the filter
     * is tied to.
     */
    void addUrlFilter(UrlFilter filter, UrlFilterHandler handle);
    void addUrlFilter(IUrlFilter filter, UrlFilterHandler handle);
    void addUrlFilter(WebLoadingState when, UrlFilter filter, UrlFilterHandler handle);
    void addUrlFilter(WebLoadingState when, IUrlFilter filter, UrlFilterHandler handle);
    void addPatternFilter(String pattern, UrlFilterHandler handle);
    void addJSListener(Object listener);

    String getUrl();
    void loadUrl(String url);
    void loadUrl(String url, Map<String, String> referrer);
    void postUrl(String url, byte[] postData);
    void evaluateJavascript(String script, ValueCallback<String> callback);

    boolean canGoBack();
    void goBack();
    boolean goBackBy();
    void clearHistory();

    void setCookie(String key, String value);
    String getCookie(String key);
    void removeCookie(String key, String... exceptKey);

    void reload();
    void stopLoading();

    boolean post(Runnable action);
}
