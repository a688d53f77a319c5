/*
 * Shows a web whiteboard on a conference pager page by loading the whiteboard URL into a system
 * WebView and wiring it to the conference UI. newInstance stores the service, toolbar height,
 * channel and callbacks. onViewCreatedWithSession then gets the view models, builds the WebView
 * and subscribes the notice and exit button to menu, animation and lecture-mode changes. Page
 * scripts call back through a JavaScript bridge that reports drawing-tool activity, which locks
 * pager swipes and closes the menu. Conference menu open and close events are sent to the page as
 * custom window events.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.naver.workson.content.conference.WhaleOnConferenceFragment;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChildFragment;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.service.UrlSelector;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.webview.SystemWebViewSupport;
import com.naver.workson.widget.WhaleOnTopNoticeView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LayoutResources;
import unnamed.ViewIds;

@SuppressLint("SetJavaScriptEnabled")
public class WhaleOnConferenceWhiteBoardFragment extends WhaleOnConferencePagerChildFragment implements WhaleOnConferenceFragment.OnMenuContentOpenListener {

    /**
     * Holds the sEmpty instance until newInstance replaces it, so the field is non-null from
     * construction.
     */
    public ConferenceService conferenceService = ConferenceService.sEmpty;
    public String channelId;
    /**
     * Null when SystemWebViewSupport could not create a WebView, and again after the view is
     * destroyed; the uses below check for null first.
     */
    public WebView webView;

    /**
     * Callbacks into the host pager: menu control, turning page swipes off while drawing, and
     * leaving or closing the share page.
     */
    public interface Delegate {

        void openOrCloseMenuContent();

        void openMenuContent();

        void closeMenuContent();

        void setEnabledPageScrolling(boolean enabled);

        void exitFromSharePage();

        void close();

    }

    public Delegate delegate;
    public WhaleOnConferencePagerChild.PagerChildClient pagerChildClient;
    public int toolbarHeight;
    /**
     * Set by the bridge when the page's drawing tools turn on or off. It is written on the
     * WebView's bridge thread.
     */
    public boolean toolsActive = false;
    /**
     * Bridge methods are called on a WebView background thread, so every delegate call they make
     * is posted here to run on the UI thread, in posting order.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ShareStateViewModel shareStateViewModel;
    public StudyViewModel studyViewModel;
    public InConferenceCommonViewModel inConferenceCommonViewModel;

    public FrameLayout webViewContainer;
    public ImageView exitSharePageButton;
    public WhaleOnTopNoticeView noticeView;

    /**
     * Starts as UNDEFINED so that the first configuration change reporting portrait or landscape
     * counts as a change and refreshes the notice.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;

    /**
     * Written on the UI thread in onPageStarted and read on the bridge thread, hence volatile. It
     * is null until the first page starts loading.
     */
    private volatile String currentPageUrl;

    /**
     * Settings go into plain fields rather than the arguments Bundle, and hasSession is set to
     * true on the base fragment.
     */
    public static WhaleOnConferenceWhiteBoardFragment newInstance(
            final ConferenceService conferenceService,
            final int toolbarHeight,
            final String channelId,
            final WhaleOnConferencePagerChild.PagerChildClient pagerChildClient,
            final Delegate delegate) {

        final WhaleOnConferenceWhiteBoardFragment fragment = new WhaleOnConferenceWhiteBoardFragment();
        fragment.conferenceService = conferenceService;
        fragment.toolbarHeight = toolbarHeight;
        fragment.channelId = channelId;
        fragment.pagerChildClient = pagerChildClient;
        fragment.delegate = delegate;
        fragment.hasSession = true;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_conference_white_board_layout, container, false);
    }

    /**
     * Order matters here. All three view models are fetched first because
     * updateExitButtonVisibility reads them. webViewContainer must be found before setUpWebView
     * places the WebView inside it.
     */
    @Override
    public void onViewCreatedWithSession(final View view) {
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, ShareStateViewModel.class);
        studyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, StudyViewModel.class);
        inConferenceCommonViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, InConferenceCommonViewModel.class);

        webViewContainer = view.findViewById(ViewIds.works_on_white_board_web_view_container);

        exitSharePageButton = view.findViewById(ViewIds.exit_share_page);
        exitSharePageButton.setOnClickListener(clickedView -> delegate.exitFromSharePage());
        updateExitButtonVisibility();

        setUpWebView();
        // The whiteboard URL is loaded only if a WebView was created. isWhiteBoardPage later
        // compares pages against this same URL.
        if (webView != null) {
            webView.loadUrl(UrlSelector.getUrl(2));
        }

        noticeView = view.findViewById(ViewIds.works_on_conference_overlay_notice_view);
        // A stop-share request from the notice is mapped to leaving the share page. The width
        // comes from the fragment's root view.
        noticeView.delegate = new WhaleOnTopNoticeView.Delegate() {
            @Override
            public void alertStopMyShare() {
                delegate.exitFromSharePage();
            }

            @Override
            public int getMainViewMeasuredWidth() {
                return view.getMeasuredWidth();
            }
        };
        // These observers go through ViewModelUtils.skipFirst. onResume applies the stored
        // translation and the lecture-mode state itself, so the notice is correct whenever the
        // page shows.
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getTopMenuTranslationY())
                .observe(getViewLifecycleOwner(), topMenuTranslationY -> {
                            noticeView.onInfoHeightChanged(
                                    topMenuTranslationY.currentTranslationY,
                                    topMenuTranslationY.toTranslationY
                            );
                        }
                );
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getTopBottomMenuOpened())
                .observe(
                        getViewLifecycleOwner(),
                        open -> updateExitButtonVisibility()
                );
        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getInfoAnimationState())
                .observe(
                        getViewLifecycleOwner(),
                        open -> {
                            // Showing requires that the member sharing the whiteboard is screen
                            // sharing. Hiding has no condition, and both are skipped once the
                            // fragment is detached.
                            if (isAdded()) {
                                if (open) {
                                    if (shareStateViewModel.isScreenSharing(shareStateViewModel.getWhiteBoardShareMemberId())) {
                                        noticeView.startShowingAnimation();
                                    }
                                } else {
                                    noticeView.startHidingAnimation();
                                }
                            }
                        }
                );
        ViewModelUtils.skipFirst(shareStateViewModel.getLectureModeState())
                .observe(getViewLifecycleOwner(), state -> noticeView.updateOverlayNotice(shareStateViewModel.isInLectureMode()));
    }

    @Override
    public void onResume() {
        super.onResume();
        noticeView.updateOverlayNotice(shareStateViewModel.isInLectureMode());
        pagerChildClient.updateAdditionalButtonContainerTranslation(0, 0);

        InConferenceCommonViewModel.TopMenuTranslationY translationY = inConferenceCommonViewModel.getTopMenuTranslationY().getValue();
        // getValue is null before anything is posted; in that case the notice keeps its current
        // offset.
        if (translationY != null) {
            noticeView.onInfoHeightChanged(
                    translationY.currentTranslationY,
                    translationY.toTranslationY
            );
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setUpWebView() {
        webView = SystemWebViewSupport.createWebViewInto(
                webViewContainer,
                () -> delegate.close(),
                () -> delegate.exitFromSharePage()
        );

        if (webView == null) {
            return;
        }

        WhaleOnViewStringUtils.setWhaleOnUserAgent(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Recording the URL in onPageStarted means the bridge's origin check always sees the
        // latest page that began loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        // The bridge is visible to any page this WebView loads, so the token, HMAC and current
        // user methods check the current page first.
        webView.addJavascriptInterface(new WhiteBoardJsBridge(), "whaleOnMobile");
        View actualWebView = webView;
        final Context context = getContext();
        // Without a Context no gesture detector is attached, and taps on the board do not reach
        // the menu.
        if (context != null) {
            // onDown closes the menu on every touch, and a confirmed single tap then toggles it.
            // For example, a tap on a closed menu is closed again by onDown, then opened by
            // onSingleTapConfirmed. Returning false from onDown leaves the down event to the
            // WebView for drawing and scrolling.
            final GestureDetector gestureDetector = new GestureDetector(context,
                    new GestureDetector.SimpleOnGestureListener() {

                        @Override
                        public boolean onDown(MotionEvent e) {
                            if (WhaleOnConferenceWhiteBoardFragment.this.delegate != null) {
                                WhaleOnConferenceWhiteBoardFragment.this.delegate.closeMenuContent();
                            }
                            return false;
                        }

                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            if (WhaleOnConferenceWhiteBoardFragment.this.delegate != null) {
                                WhaleOnConferenceWhiteBoardFragment.this.delegate.openOrCloseMenuContent();
                            }
                            return false;
                        }
                    });
            actualWebView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            });
        }
        webView.setDownloadListener(new DownloadListener() {

            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // getContext can be null if the fragment is detached when the page starts a
                // download.
                SystemWebViewSupport.startDownloadService(getContext(), url, userAgent, contentDisposition, mimetype, contentLength);
            }
        });
    }

    /**
     * The button shows only in study mode. When the top/bottom menu state is known, the menu must
     * also be open. Examples: study mode with the menu closed is GONE; study mode with no menu
     * value posted yet is VISIBLE; non-study mode is always GONE.
     */
    public final void updateExitButtonVisibility() {
        final boolean isMyWhiteBoardShare = shareStateViewModel.isMyWhiteBoardSharing();
        final boolean isStudyMode = studyViewModel.isStudyMode();

        final Boolean menuOpened = inConferenceCommonViewModel.getTopBottomMenuOpened().getValue();
        if (menuOpened != null) {
            if (inConferenceCommonViewModel.getTopBottomMenuOpened().getValue()) {
                exitSharePageButton.setVisibility(isStudyMode  ? View.VISIBLE : View.GONE);
            } else {
                exitSharePageButton.setVisibility(View.GONE);
            }
        } else {
            exitSharePageButton.setVisibility(isStudyMode ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyViewWithSession() {
        if (delegate != null) {
            delegate.setEnabledPageScrolling(true);
        }

        if (webView != null) {
            webView.setOnTouchListener(null);
            webView.setDownloadListener(null);
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onConferenceMenuOpened() {
        if (isAdded()) {
            final String showToolbarScript = "(function() { window.dispatchEvent(new CustomEvent(\"webkit:toolbarActivated\", { detail: true })); }) ();";
            if (webView != null) {
                webView.evaluateJavascript(showToolbarScript, null);
            }
        }
    }

    @Override
    public void onConferenceMenuClosed() {
        if (isAdded()) {
            final String hideToolbarScript = "(function() { window.dispatchEvent(new CustomEvent(\"webkit:toolbarDeactivated\", { detail: true })); }) ();";
            if (webView != null) {
                webView.evaluateJavascript(hideToolbarScript, null);
            }
        }
    }

    /**
     * An origin check: scheme and host must match ignoring case, and the ports must be equal; path
     * and query are ignored. A null page or base URL, or a page without a scheme or host, gives
     * false. An explicit port 443 on the page against a base with no port fails, because getPort
     * returns 443 on one and -1 on the other.
     */
    private boolean isWhiteBoardPage() {
        final String pageUrl = currentPageUrl;
        final String baseUrl = UrlSelector.getUrl(2);
        if (pageUrl == null || baseUrl == null) {
            return false;
        }
        final Uri page = Uri.parse(pageUrl);
        final Uri base = Uri.parse(baseUrl);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The lecture-mode notice is refreshed only when the orientation value actually changes.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            noticeView.updateOverlayNotice(shareStateViewModel.isInLectureMode());
        }
    }

    @Keep
    public class WhiteBoardJsBridge {

        @JavascriptInterface
        public String getSessionToken() {
            if (!isWhiteBoardPage()) {
                return null;
            }
            // Hands the page the requester session's token.
            return conferenceService.getRequesterSessionApi().sessionToken;
        }

        @JavascriptInterface
        public String getHmacURL(final String url) {
            if (!isWhiteBoardPage()) {
                return null;
            }
            return WorksOn.getHMacEncryptedURL(url);
        }

        @JavascriptInterface
        public String getCurrent() {
            if (!isWhiteBoardPage()) {
                return null;
            }
            final JSONObject jsonObject = new JSONObject();
            // A null channelId leaves channel_id out, because JSONObject.put with a null value
            // removes the key. If a put throws, the trace is printed and whatever was already
            // added is still returned.
            try {
                jsonObject.put("channel_id", channelId);
                jsonObject.put("client_id", ConferenceManagerHolder.conferenceManagerInstance.inConferenceService.getMyUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject.toString();
        }

        @JavascriptInterface
        public void onToolsActivated() {
            toolsActive = true;
            disablePageScrolling();
            mainHandler.post(() -> {
                if (WhaleOnConferenceWhiteBoardFragment.this.delegate != null) {
                    WhaleOnConferenceWhiteBoardFragment.this.delegate.closeMenuContent();
                }
            });
        }

        @JavascriptInterface
        public void onToolsDeactivated() {
            toolsActive = false;
            enablePageScrolling();
            mainHandler.post(() -> {
                if (WhaleOnConferenceWhiteBoardFragment.this.delegate != null) {
                    WhaleOnConferenceWhiteBoardFragment.this.delegate.openMenuContent();
                }
            });
        }

        @JavascriptInterface
        public void onToolsDragStart() {
            disablePageScrolling();
        }

        @JavascriptInterface
        public void onToolsDragEnd() {
            enablePageScrolling();
        }

        @JavascriptInterface
        public int getToolbarHeight() {
            return toolbarHeight;
        }

        /**
         * The delegate is checked for null on the main thread when the posted task runs, so a
         * delegate cleared after posting is skipped.
         */
        private void disablePageScrolling() {
            mainHandler.post(() -> {
                if (WhaleOnConferenceWhiteBoardFragment.this.delegate != null) {
                    WhaleOnConferenceWhiteBoardFragment.this.delegate.setEnabledPageScrolling(false);
                }
            });
        }

        private void enablePageScrolling() {
            mainHandler.post(() -> {
                if (WhaleOnConferenceWhiteBoardFragment.this.delegate != null) {
                    WhaleOnConferenceWhiteBoardFragment.this.delegate.setEnabledPageScrolling(true);
                }
            });
        }

    }

}
