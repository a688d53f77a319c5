/*
 * Bottom-sheet fragment that loads a theme-picking web page and lets it talk back through a
 * JavaScript bridge registered as whaleOnMobile. The page can close the sheet, read the current
 * study theme from StudyViewModel, ask for signed URLs and pick a theme. A pick closes the sheet
 * and applies the theme through the view model, first asking for confirmation when confirmRequired
 * is set. Page host and content host are tracked so URL signing answers only while the WebView
 * shows a page on the content host.
 */
package com.naver.whaleon.content.conference.instant;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;

import com.naver.whaleon.AppInitializer;
import com.naver.whaleon.TextLinkifier;
import com.naver.whaleon.service.UrlProvider;
import com.naver.whaleon.viewmodel.StudyViewModel;
import com.naver.whaleon.widget.WhaleOnSwipeClosableContainer;

import unnamed.ConfirmDialog;
import unnamed.DelayedExecutor;
import unnamed.HmacUrls;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.R;
import unnamed.TaskException;
import unnamed.ViewModelLocator;

public class WhaleOnConferenceStudyThemeSelectFragment extends BaseFragment implements WhaleOnSwipeClosableContainer.SwipeListener {
    public static final String UNDEFINED_THEME = "undefined";

    public interface ConfirmListener {
        void onConfirm();
    }

    @NonNull2
    public StudyViewModel viewModel;

    public WebView webView;

    public boolean confirmRequired = false;
    public ConfirmListener confirmListener;

    /**
     * Written on the UI thread (view creation and onPageStarted) and read on the bridge thread, so
     * volatile keeps the latest host visible to the bridge.
     */
    private volatile String contentHost;
    private volatile String pageHost;

    /**
     * The comparison ignores case, so page host A.test matches content host a.test. A null page
     * host gives false, and a null content host never matches.
     */
    private boolean isContentPage() {
        String host = pageHost;
        return host != null && host.equalsIgnoreCase(contentHost);
    }

    /**
     * getResult rethrows a failure as TaskException, which is printed; success needs no further
     * handling here.
     */
    private void applyTheme(String themeId) {
        viewModel.setStudyTheme(themeId, result -> {
            try {
                result.getResult();
            } catch (TaskException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The sheet closes first, whatever the id. An empty id or UNDEFINED_THEME stops there, so
     * selectTheme("undefined") only closes the sheet. Any other id is applied right away, or after
     * the user answers yes when confirmRequired is true.
     */
    public final void handleThemeSelected(String id) {
        closeSheet(true);

        if (!TextUtils.isEmpty(id) && !UNDEFINED_THEME.equals(id)) {
            Runnable r = () -> applyTheme(id);

            if (confirmRequired) {
                new ConfirmDialog.Builder()
                        .setTitle(R.string.str_conference_theme_change_title_KO)
                        .setPositiveButton(R.string.str_yes, (dialog, which) -> onConfirmClicked(r, dialog, which))
                        .setNegativeButton(R.string.str_no, WhaleOnConferenceStudyThemeSelectFragment::onCancelClicked)
                        .create(getContext())
                        .show();
            } else {
                r.run();
            }
        }
    }

    /**
     * Order on yes: notify confirmListener if one was given, apply the theme, then dismiss the
     * dialog.
     */
    private void onConfirmClicked(Runnable r, DialogInterface dialog, int which) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }

        r.run();

        dialog.dismiss();
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * JavaScript and DOM storage are both enabled for the page script. onPageStarted records each
     * new page's host as its load starts, which keeps isContentPage current across navigations.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        TextLinkifier.apply(webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageHost = url == null ? null : Uri.parse(url).getHost();
                super.onPageStarted(view, url, favicon);
            }
        });
        // Page script sees the bridge as window.whaleOnMobile.
        webView.addJavascriptInterface(new StudyThemeJsBridge(), "whaleOnMobile");
    }

    /**
     * listener may be null; in that case a confirmation only applies the theme.
     */
    public static WhaleOnConferenceStudyThemeSelectFragment newInstance(
            boolean confirmRequired,
            @Nullable2 ConfirmListener listener
    ) {
        WhaleOnConferenceStudyThemeSelectFragment fragment = new WhaleOnConferenceStudyThemeSelectFragment();
        fragment.confirmRequired = confirmRequired;
        fragment.confirmListener = listener;

        return fragment;
    }

    /**
     * The swipe to close may start only when the WebView cannot scroll further up, that is, when
     * its content is at the top.
     */
    @Override
    public boolean canStartSwipe() {
        return !webView.canScrollVertically(-1);
    }

    @Override
    public void close() {
        closeSheet(false);
    }

    @Nullable2
    @Override
    public View onCreateView(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        return inflater.inflate(R.layout.w_bottom_sheet_study_theme_select, container, false);
    }

    /**
     * about:blank replaces the page before destroy, and the field is nulled so the destroyed
     * instance goes away with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        webView.loadUrl("about:blank");
        webView.destroy();
        webView = null;
    }

    @Override
    public void onViewCreated(@NonNull2 View view, @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is fetched before the page loads because the bridge's getTheme and
        // selectTheme reach it.
        viewModel = ViewModelLocator.get(getActivity(), this.getViewModelScope(), StudyViewModel.class);

        // setup web view.
        webView = view.findViewById(R.id.webview);
        setupWebView();
        // Lets the WebView store and send cookies set by hosts other than the loaded page's host.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        AppInitializer.initialize();
        String contentUrl = UrlProvider.getUrl(4);
        // contentHost is set before loadUrl, so it is known by the time the page can call
        // getHmacURL.
        contentHost = contentUrl == null ? null : Uri.parse(contentUrl).getHost();
        webView.loadUrl(contentUrl);
    }

    @Override
    public int getWidthMode() {
        return 1;
    }

    @Override
    public void onUiModeChanged(boolean p) {
    }

    /**
     * Page script calls these methods on a WebView background thread. Calls that touch the sheet
     * hand their work to DelayedExecutor instead of running it on that thread.
     */
    @Keep
    public class StudyThemeJsBridge {
        @JavascriptInterface
        public void closeWebview() {
            DelayedExecutor.post(() -> closeSheet(true));
        }

        @JavascriptInterface
        public String getHmacURL(String url) {
            // Returns null instead of a signature unless the current page host equals the content
            // host.
            if (!isContentPage()) {
                return null;
            }
            return HmacUrls.sign(url);
        }

        @JavascriptInterface
        public String getTheme() {
            // Returns null when no study info is loaded, and otherwise its theme id.
            return viewModel.getStudyInfo() == null ? null : viewModel.getStudyInfo().getThemeId();
        }

        @JavascriptInterface
        public void selectTheme(String id) {
            DelayedExecutor.post(() -> handleThemeSelected(id));
        }
    }
}
