package com.naver.workson.content.landing.instant;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.service.UrlSelector;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.webview.SystemWebViewSupport;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

/**
 * Bottom-sheet style screen that hosts one main WebView and, for the study type only, at most one
 * child WebView for a page-opened window. Closing always goes through the delegate.
 */
public class WhaleOnWebInstantFragment extends Fragment {

    /**
     * Value is in milliseconds and is used by the slide-out animation. The slide-in in
     * SlideInLayoutListener uses the literal 200L, so change both together.
     */
    public static final int INSTANT_TRANSLATION_ANIMATION_DURATION = 200;
    public View rootView;
    public WebView webView;
    public FrameLayout webViewContainer;
    public WebView childWebView;
    public Delegate delegate;
    public WhaleOnSwipeClosableContainer container;
    /**
     * Stays NONE unless newInstance sets it. loadInitialUrl hides the screen for any type that has
     * no URL.
     */
    public int type = Type.NONE;
    /**
     * Pending WebView file chooser callback. It must be answered once, with null on cancel or
     * teardown, or the page cannot open another chooser.
     */
    public ValueCallback fileChooserCallback;
    public ActivityResultLauncher<String[]> filePickerLauncher;
    /**
     * Set from the page's own background color by ColorParseCallback. setColors gives it priority
     * over the per-type tint, so it survives refreshViews.
     */
    public Integer customBackgroundColor;

    /**
     * WebView입장에서 고유한 터치로 받은 스크롤러블 판단(local 터치좌표로 스크롤여부 확인)에 관한 정보
     * 이후 동일한 좌표에 대해 연속 판단을 허용하기 위하여 sequence 부여하여 이를 확인
     */
    public int touchSequence = 0;
    /**
     * 현재 터치 지점의 스크롤 여부
     */
    public boolean scrollableUnderTouch = false;
    // JavaScript bridge static values
    // 오픈되어있는 사이드바가 존재하는지 여부
    public static boolean isOpenedSidebar = false;
    // 현재 웹페이지가 최상단에 있는지 여부
    public static boolean isScrolledToTop = false;

    /**
     * 웹뷰 관련 데이터를 제거한다.
     */
    public final void destroyChildWebView() {
        if (childWebView == null) {
            return;
        }

        // Answer any chooser still pending before its page disappears.
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }

        // The field is cleared before removal and destroy, so a second call, such as a posted
        // onCloseWindow, returns at the null check.
        WebView viewToDestroy = childWebView;
        childWebView = null;

        if (webViewContainer != null) {
            webViewContainer.removeView(viewToDestroy);
        }

        viewToDestroy.loadUrl("about:blank");
        viewToDestroy.destroy();
    }

    /**
     * 웹 페이지에서 호출하는 JS 브리지
     */
    @Keep
    public class StudyJsBridge {
        private StudyJsBridge() {
        }

        @JavascriptInterface
        public void closeWebview() {
            // JavaScript interface methods run on a WebView background thread, so view work is
            // posted to the UI thread.
            if (rootView == null) {
                return;
            }
            rootView.post(() -> {
                if (childWebView != null) {
                    // 하위 WebView가 열려 있으면 그것만 닫는다
                    destroyChildWebView();
                } else {
                    // 하위 WebView가 없으면 화면 전체를 닫는다
                    closeWithDelegate(WhaleOnWebInstantFragment.this);
                }
            });
        }

        @JavascriptInterface
        public void setIsOpenedSidebar(boolean isOpened) {
            // Written on the bridge thread and read by WebSwipeDelegate on the UI thread. The
            // field is static and shared by every instance.
            isOpenedSidebar = isOpened;
        }

        @JavascriptInterface
        public void setIsScrolledToTop(boolean isScrolled) {
            isScrolledToTop = isScrolled;
        }
    }

    /**
     * 델리게이트를 통해 화면을 닫는다.
     */
    public static void closeWithDelegate(WhaleOnWebInstantFragment fragment) {
        // Does nothing without a delegate. SCHEDULE also gets onCloseSchedulePage after close.
        if (fragment.delegate != null) {
            fragment.delegate.close();
            if (fragment.type == Type.SCHEDULE) {
                fragment.delegate.onCloseSchedulePage();
            }
        }
    }

    /**
     * Instant 화면 종류
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Type.NONE, Type.SCHEDULE, Type.STUDY})
    public @interface Type {
        /**
         * Instant invalid type
         */
        int NONE = 0;

        /**
         * Instant Schedule type
         */
        int SCHEDULE = 1;

        /**
         * Instant Study type
         */
        int STUDY = 2;
    }

    /**
     * Type and delegate are kept in fields, not in arguments. A fragment recreated by the
     * framework has a null delegate and takes the removal branch in onViewCreated.
     */
    public static WhaleOnWebInstantFragment newInstance(@Type int type, Delegate delegate) {
        WhaleOnWebInstantFragment fragment = new WhaleOnWebInstantFragment();
        fragment.type = type;
        fragment.delegate = delegate;
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_fragment_landing_instant_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Colors and layout params are applied before the WebView is built. When loadInitialUrl
        // returns false the screen is already sliding out, so the swipe delegate and picker
        // launcher are not set up.
        if (delegate != null) {
            rootView = view;
            container = view.findViewById(ViewIds.works_on_landing_instant_container);
            webViewContainer = view.findViewById(ViewIds.works_on_landing_instant_webview_container);
            rootView.setOnClickListener(new DismissOnClickListener(this));
            // The slide-in needs measured sizes, so it waits for the first layout.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new SlideInLayoutListener(this));
            setColors();
            applyLayoutParams();
            createWebView();
            if (WhaleOnViewUtils.isTablet(requireContext())) {
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
            }
            if (!loadInitialUrl()) {
                return;
            }
            container.swipeDelegate = new WebSwipeDelegate(this);
            filePickerLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new FileChooserResultCallback(this));
        } else if (isAdded()) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * 화면 종류에 따라 초기 URL을 로드한다.
     *
     * @return URL을 로드했거나 WebView가 없으면 true, 로드할 URL이 없어 닫는 경우 false
     */
    public final boolean loadInitialUrl() {
        // Returns true when WebView creation failed, so setup continues. FragmentActionRunnable
        // action 0 calls createWebView and this method again.
        if (webView == null) {
            return true;
        }
        WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // Study pages get cookies only with an auth token. Otherwise the app-wide cookie store is
        // cleared, which affects every WebView in the process.
        if ((this.type == Type.STUDY && initParameter != null && initParameter.existAuthToken())
                || this.type != Type.STUDY) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            WhaleOnViewUtils.setCookiesOnUrl();
        } else {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
        // SCHEDULE maps to URL type 1 and STUDY to 3. Any other type stays 0 and slides out
        // instead of loading.
        int urlType = 0;
        switch (this.type) {
            case Type.SCHEDULE: {
                urlType = 1;
                break;
            }
            case Type.STUDY: {
                urlType = 3;
                break;
            }
        }
        if (urlType == 0) {
            animateHide();
            return false;
        } else {
            webView.loadUrl(UrlSelector.getUrl(urlType));
            return true;
        }
    }

    /**
     * 파일 선택기를 실행한다.
     */
    public final void launchFilePicker() {
        // Images and videos. filePickerLauncher is only assigned in onViewCreated after the
        // initial URL loaded.
        filePickerLauncher.launch(new String[]{"image/*", "video/*"});
    }

    /**
     * Back goes first through the child's history, then closes the child, then goes through the
     * main history, and finally slides the screen out.
     */
    public final void onBackPressed() {
        if (childWebView != null) {
            if (childWebView.canGoBack()) {
                childWebView.goBack();
                return;
            }
            destroyChildWebView();
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        animateHide();
    }

    /**
     * The runnable passed here calls createWebView and loadInitialUrl again, but only while the
     * fragment is still added.
     */
    public final void createWebView() {
        webView = SystemWebViewSupport.createWebViewInto(
                webViewContainer,
                null,
                new FragmentActionRunnable(this, 0)
        );
        if (webView == null) {
            if (getContext() != null) {
                // Even without a WebView, the container gets the default tint.
                applyBackgroundTint(getContext().getColor(ColorResourceIds.works_on_instant_bg));
            }
            return;
        }

        WhaleOnViewStringUtils.setWhaleOnUserAgent(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setWebChromeClient(new InstantWebChromeClient(this, 0));

        // Only STUDY may open a child window and gets the whaleOnMobile bridge.
        if (this.type == Type.STUDY) {
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setWebViewClient(new InstantNavigationWebViewClient(this));
            webView.addJavascriptInterface(new StudyJsBridge(), "whaleOnMobile"); // closeWebview 등의 JS 함수를 연동
        } else {
            webView.setWebViewClient(new InstantWebViewClient(this, 0));
        }
    }

    public final void setColors() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Phone portrait uses a sheet rounded only at the top. Tablets and landscape use all
        // corners rounded.
        if (!WhaleOnViewUtils.isTablet(context) && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            container.setBackground(context.getDrawable(DrawableIds.works_on_instant_top_rounded_bg));
        } else {
            container.setBackground(context.getDrawable(DrawableIds.works_on_instant_all_rounded_bg));
        }
        // Tint priority is page color, then the STUDY night color, then the default. mutate()
        // keeps the tint from reaching other users of the same drawable.
        Integer currentColor = customBackgroundColor;
        if (currentColor != null) {
            applyBackgroundTint(currentColor);
        } else if (type == Type.STUDY) {
            container.getBackground().mutate().setTint(context.getColor(ColorResourceIds.works_on_instant_bg_night));
        } else {
            container.getBackground().mutate().setTint(context.getColor(ColorResourceIds.works_on_instant_bg));
        }
    }

    public final void applyBackgroundTint(int color) {
        // Does nothing before onViewCreated sets container, or when the container has no
        // background.
        if (container != null && container.getBackground() != null) {
            container.getBackground().mutate().setTint(color);
        }
    }

    public final void applyLayoutParams() {
        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        int margin = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_instant_start_end_margin);
        int topMargin = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_instant_top_margin);
        int bottomMargin = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_webveiw_bottom_margin);
        ((ViewGroup.MarginLayoutParams) containerParams).setMargins(margin, topMargin, margin, bottomMargin);
        // Width and height always come from the schedule dimens, whatever the type.
        containerParams.width = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_instant_width_schedule);
        containerParams.height = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_instant_height_schedule);
        container.setLayoutParams(containerParams);

        // Gravity only exists on FrameLayout params. Tablets are centered, landscape phones dock
        // to the end, and portrait phones are centered with no WebView bottom margin.
        if (containerParams instanceof FrameLayout.LayoutParams) {
            if (WhaleOnViewUtils.isTablet(container.getContext())) {
                ((FrameLayout.LayoutParams) containerParams).gravity = Gravity.CENTER;
                ((ViewGroup.MarginLayoutParams) webViewContainer.getLayoutParams()).bottomMargin = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_schedule_setting_webview_bottom_margin);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ((FrameLayout.LayoutParams) containerParams).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                ((ViewGroup.MarginLayoutParams) webViewContainer.getLayoutParams()).bottomMargin = getResources().getDimensionPixelOffset(DimenResourceIds.works_on_schedule_setting_webview_bottom_margin);
            } else {
                ((FrameLayout.LayoutParams) containerParams).gravity = Gravity.CENTER;
                ((ViewGroup.MarginLayoutParams) webViewContainer.getLayoutParams()).bottomMargin = 0;
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1000) {
            // An empty result (cancelled request) or a denial answers the chooser with null so the
            // page is not left waiting.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchFilePicker();
            } else if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
            }
        }
    }

    public final void refreshViews() {
        setColors();
        applyLayoutParams();
    }

    public final boolean isLandscapePhone(Context context) {
        return !WhaleOnViewUtils.isTablet(context) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Requires the fragment to be added because getContext is used below. Slides out along the
     * same axis the slide-in used.
     */
    public final void animateHide() {
        if (!isAdded()) {
            return;
        }
        int targetWidth = container.getMeasuredWidth();
        int targetHeight = container.getMeasuredHeight();
        ObjectAnimator animator = isLandscapePhone(getContext())
                ? ObjectAnimator.ofFloat(container, "translationX", 0f, targetWidth)
                : ObjectAnimator.ofFloat(container, "translationY", 0f, targetHeight);
        animator.addListener(new InstantAnimatorListener(this, 1));
        animator.setDuration(INSTANT_TRANSLATION_ANIMATION_DURATION).start();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The child goes first so its pending chooser is answered. The static bridge flags are
        // reset because they outlive this instance.
        destroyChildWebView();
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }
        // 잔여 상태값 초기화
        isOpenedSidebar = false;
        isScrolledToTop = false;
    }

    /**
     * Only close must be implemented; the others default to doing nothing.
     */
    public interface Delegate {
        default public void onCloseSchedulePage() {
        }

        default public void onRequestLogin() {
        }

        public void close();
    }
}
