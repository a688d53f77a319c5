/*
 * Shows a web page inside a sheet that slides in from the bottom, or from the right on phones in
 * landscape, and slides back out before the owner is told to close it. The mode given to
 * newInstance picks the start URL, the cookie setup and the sheet tint. In sidebar mode it also
 * picks a client that turns login and intent links into callbacks, and a JavaScript bridge. The
 * bridge writes two static flags that every instance shares: the swipe listener reads them and
 * onDestroyView resets them. Keyboard changes resize the web view or shift the sheet. File chooser
 * requests go through a permission check, an image picker and the activity result.
 */
package com.naver.whale.whaleon.content.landing.instant;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.naver.whale.whaleon.WhaleOnMainActivity;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

import unnamed.ContextHelper;
import unnamed.NeverNull;
import unnamed.InstantUrls;
import unnamed.MaybeNull;
import unnamed.AppResources;

/** 웨일온 웹 페이지를 시트 형태로 표시하는 프래그먼트 */
public class WhaleOnWebInstantFragment extends Fragment {
    /** 해당 프래그먼트가 가진 콜백 {@link InstantCallback} */
    private @NeverNull InstantCallback callback;
    /**
     * Request code for the storage permission, matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * Request code for the picker launched by launchImagePicker, matched again in
     * onActivityResult.
     */
    private static final int FILE_PICKER_REQUEST_CODE = 1001;
    // 시스템 자판 표시/숨김시 보정값
    private static final int KEYBOARD_THRESHOLD_PX = 200;
    /**
     * Pixels added back to the web view height when a phone keyboard shrinks it, so the view is
     * cut by slightly less than the keyboard height.
     */
    private static final int EXTRA_HEIGHT_PX = 60;

    /**
     * Exposed to page scripts as "whaleOnMobile" in sidebar mode only. Its setters write static
     * fields, so each fragment instance sees the values written by any page.
     */
    @Keep
    private static class StudyJsBridge {
        @JavascriptInterface
        public void setIsScrolledToTop(boolean b){
            // Read by canSwipe in place of the web view's own scroll check while the sidebar is
            // open.
            scrolledToTop = b;
        }

        @JavascriptInterface
        public void setIsOpenedSidebar(boolean b){
            // When true in sidebar mode, canSwipe trusts the page-reported scroll position.
            sidebarOpened = b;
        }

    }

    /**
     * Used only in sidebar mode. It turns login navigation and intent links into fragment
     * callbacks instead of loading them.
     */
    private class InstantWebViewClient extends WebViewClient {
        private static final String URL_LOGIN = "nidlogin.login?";
        private static final String URL_PREFIX_INTENT = "intent://on/";
        private static final String URL_PREFIX_WHALE = "whale://on/";
        private static final String URL_SUBSTR_FRAGMENT = "#Intent;";

        InstantWebViewClient() {
            super();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A login URL is never shown in the sheet: loading stops, the owner is asked to log
            // in, and the sheet closes without animation.
            if (url.contains(URL_LOGIN)) {
                view.stopLoading();
                callback.onLoginRequested();
                requestClose();
            } else {
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only links starting with the intent prefix are handled, and only when the web view's
            // context is the main activity. Every other link returns false, so the web view loads
            // it normally.
            if (url.startsWith(URL_PREFIX_INTENT)) {
                Context context = view.getContext();
                if (context instanceof WhaleOnMainActivity) {
                    String targetUrlStr = stripIntentUrl(url);
                    // An empty stripped URL falls through to false, leaving the link to the web
                    // view.
                    if (!TextUtils.isEmpty(targetUrlStr)) {
                        // The sheet is closed before the room join is requested, so the join does
                        // not happen behind an open sheet.
                        requestClose();
                        ((WhaleOnMainActivity) context).joinRoomFromUrl(targetUrlStr);
                        return true;
                    }
                }
            }
            return false;
        }

        private String stripIntentUrl(String intentUrl) {
            String whaleUrl = intentUrl.replace(URL_PREFIX_INTENT, URL_PREFIX_WHALE);
            int fragmentIndex = whaleUrl.indexOf(URL_SUBSTR_FRAGMENT);
            return fragmentIndex < 0 ? whaleUrl : whaleUrl.substring(0, fragmentIndex);
        }
    }

    /** 해당 프래그먼트에서 수행되는 이벤트에 대해 처리하는 콜백 */
    public interface InstantCallback {
        /** 닫기 이벤트 */
        void close();
        /** 메인 모드에서 닫힌 뒤 호출되는 이벤트 */
        void onOpenRequested();
        /** 로그인 페이지 요청 이벤트 */
        void onLoginRequested();
    }

    /**
     * Source-only constant set for the mode field. The values are checked with plain comparisons
     * and a switch.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FragmentMode {
        int MODE_NONE = 0;
        int MODE_MAIN = 1;
        int MODE_SIDEBAR = 2;
    }

    private static final int SLIDE_DURATION_MS = 200;


    /**
     * Root of the inflated layout. It receives background taps, runs both layout listeners and
     * gives the measured size used for the slide-in.
     */
    private View contentView;
    private WhaleOnSwipeClosableContainer sheetContainer;
    private WebView webView;
    private PopupWindow popupWindow;

    // File picker
    @MaybeNull private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Set only by newInstance. It is not kept in the arguments bundle, and it drives the start
     * URL, cookies, tint, web view client and close behaviour.
     */
    @NeverNull
    @FragmentMode
    private int mode = FragmentMode.MODE_NONE;

    private static boolean sidebarOpened = false;
    private static boolean scrolledToTop = false;

    public WhaleOnWebInstantFragment() {
    }

    /**
     * Mode and callback are stored in fields. requestClose calls the callback without a null
     * check, so the fragment must be built through this method.
     */
    public static WhaleOnWebInstantFragment newInstance(@FragmentMode int mode, @NeverNull InstantCallback callback) {
        WhaleOnWebInstantFragment fragment = new WhaleOnWebInstantFragment();
        fragment.mode = mode;
        fragment.callback = callback;
        return fragment;
    }

    @MaybeNull
    @Override
    public View onCreateView(
            @NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup container,
            @MaybeNull Bundle savedInstanceState
    ) {
        return inflater.inflate(AppResources.LayoutIds.fragment_web_instant, container, false);
    }

    @Override
    public void onViewCreated(
            @NeverNull View view,
            @MaybeNull Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        contentView = view;
        sheetContainer = view.findViewById(AppResources.ViewIds.swipe_container);
        webView = view.findViewById(AppResources.ViewIds.web_view);

        // A tap on the area around the sheet closes it with the slide-out animation.
        contentView.setOnClickListener(v -> onBackgroundClick(v));
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself on the first layout pass. showSheet
                                // then runs once, after the content has real measured sizes;
                                // before layout they would be zero and the sheet would not slide.
                                contentView.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                                showSheet();
                            }
                        });

        applyBackground();
        applyLayoutParams();
        setupWebView();
        setupKeyboardListener();

        // Cookies are cleared in both branches. A logged-out user in sidebar mode gets no further
        // setup; every other case also allows third-party cookies and calls syncCookies.
        if (mode == FragmentMode.MODE_SIDEBAR && !WhaleOnSessionManager.getInstance().getAccount().isLoggedIn()) {
            //쿠키 삭제
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            //쿠키 삭제 후 서드파티 쿠키 허용
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            WhaleOnUtils.syncCookies();
        }

        // A type of 0 means the mode has no start page. The sheet then animates out and closes,
        // and no URL or swipe listener is set.
        int startType = getStartUrlType();

        if (startType == 0) {
            hideSheet();
            return;
        }

        String url = InstantUrls.getUrl(startType);
        webView.loadUrl(url);
        sheetContainer.setListener(new WhaleOnSwipeClosableContainer.SwipeListener() {
            @Override
            public boolean canSwipe() {
                // In landscape on a phone, swiping is always allowed. Vertically it is allowed
                // only when the content is at the top, so a downward drag scrolls the page until
                // it cannot scroll further up.
                if (isVertical()) {
                    // With the sidebar open the web view's own scroll check is skipped and the
                    // flag reported by the page is used.
                    if (mode == FragmentMode.MODE_SIDEBAR && sidebarOpened) {
                        return scrolledToTop;
                    } else {
                        return !webView.canScrollVertically(-1);
                    }
                } else {
                    return true;
                }
            }

            @Override
            public boolean isVertical() {
                return !isLandscape();
            }

            @Override
            public void close() {
                requestClose();
            }
        });
    }

    /**
     * Any click on the content view closes the sheet with the slide-out animation.
     */
    private void onBackgroundClick(View view) {
        hideSheet();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loads a blank page before destroying the view. The field is then nulled, and that null
        // is what makes the keyboard listener return early.
        webView.loadUrl("about:blank");
        webView.destroy();
        webView = null;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The bridge flags are static, so they are reset here to stop the next instance from
        // starting with stale values.
        sidebarOpened = false;
        scrolledToTop = false;
    }

    /** 시트 내 네비게이션 시스템에 따른 백 키 이벤트 처리 */
    public void handleBackPress() {
        // Steps back through the sheet's own web history first and closes the sheet only when
        // there is none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            hideSheet();
        }
    }

    /** 설정 값이 바뀌었을 수 있는 레이아웃 값을 재설정한다. */
    public void refreshLayout() {
        applyBackground();
        applyLayoutParams();
    }

    /** 백그라운드 레이아웃 값을 설정한다. */
    public void applyBackground() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Tablets and landscape phones use the floating background, and portrait phones use the
        // bottom one. The tint below is then applied to whichever drawable was set.
        if (WhaleOnUtils.isTablet() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            sheetContainer.setBackground(ContextHelper.getDrawable(context, AppResources.DrawableIds.bg_instant_sheet_floating));
        } else {
            sheetContainer.setBackground(ContextHelper.getDrawable(context, AppResources.DrawableIds.bg_instant_sheet_bottom));
        }

        if (mode == FragmentMode.MODE_SIDEBAR) {
            sheetContainer.getBackground().setTint(ContextHelper.getColor(context, AppResources.ColorIds.instant_sheet_background_sidebar));
        } else {
            sheetContainer.getBackground().setTint(ContextHelper.getColor(context, AppResources.ColorIds.instant_sheet_background));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        FormatUtils.configureWebView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(
                    WebView webView,
                    ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams
            ) {
                Activity activity = getActivity();
                if (activity == null) {
                    return false;
                }
                // The accept types are filtered through filterAcceptTypes. A null or empty result,
                // or a missing activity, returns false, so the callback is not kept and nothing is
                // picked.
                List<String> permissions = WhaleOnUtils.filterAcceptTypes(Arrays.asList(fileChooserParams.getAcceptTypes()));
                if (permissions == null || permissions.isEmpty()) {
                    return false;
                }
                // The picker opens at once when storage read access is granted. Otherwise the
                // request goes to onRequestPermissionsResult, which opens the picker or cancels
                // the callback.
                if (ContextHelper.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    launchImagePicker();
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            PERMISSION_REQUEST_CODE);
                }
                // Stored after the picker or permission request starts. Both results arrive later
                // through onActivityResult or onRequestPermissionsResult, which deliver to this
                // field and clear it.
                fileChooserCallback = filePathCallback;
                return true;
            }
        });

        webView.setWebViewClient(mode == FragmentMode.MODE_SIDEBAR ? new InstantWebViewClient() : new WebViewClient());
        if (mode == FragmentMode.MODE_SIDEBAR) {
            webView.setWebViewClient(new InstantWebViewClient());
            webView.addJavascriptInterface(new StudyJsBridge(), "whaleOnMobile");
        } else {
            webView.setWebViewClient(new WebViewClient());
        }
    }

    /** 시트 높이 등 레이아웃 값을 설정한다. */
    private void applyLayoutParams() {
        // The cast assumes the container's parent uses margin-aware layout params. The gravity
        // step below applies only to a FrameLayout parent.
        ViewGroup.LayoutParams params = sheetContainer.getLayoutParams();

        ((ViewGroup.MarginLayoutParams) params).setMargins(
                getResources().getDimensionPixelOffset(AppResources.DimenIds.instant_sheet_margin_horizontal),
                getResources().getDimensionPixelOffset(AppResources.DimenIds.instant_sheet_margin_top),
                getResources().getDimensionPixelOffset(AppResources.DimenIds.instant_sheet_margin_horizontal),
                getResources().getDimensionPixelOffset(AppResources.DimenIds.instant_sheet_margin_bottom));
        params.width = getResources().getDimensionPixelOffset(AppResources.DimenIds.instant_sheet_width);
        params.height = getResources().getDimensionPixelOffset(AppResources.DimenIds.instant_sheet_height);

        sheetContainer.setLayoutParams(params);

        if (params instanceof FrameLayout.LayoutParams) {
            // Tablets centre the sheet. Phones in landscape pin it to the end edge, which matches
            // the horizontal slide from the right. Portrait phones centre it and drop the web
            // view's bottom margin.
            if (WhaleOnUtils.isTablet()) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).bottomMargin = getResources().getDimensionPixelOffset(AppResources.DimenIds.instant_web_view_margin_bottom);
            } else if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).bottomMargin = getResources().getDimensionPixelOffset(AppResources.DimenIds.instant_web_view_margin_bottom);
            } else {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).bottomMargin = 0;
            }
        }
    }

    /**
     * Sets the sheet one full content width or height off screen, then animates it back to 0 over
     * SLIDE_DURATION_MS. The content view becomes visible only when the animation starts.
     */
    private void showSheet() {
        // Returns early when the fragment is detached, because the delayed layout callback can
        // fire after removal.
        if (!isAdded()) {
            return;
        }
        sheetContainer.setVisibility(View.VISIBLE);
        int viewWidth = contentView.getMeasuredWidth();
        int viewHeight = contentView.getMeasuredHeight();

        if (isLandscape()) {
            sheetContainer.setTranslationX(viewWidth);
            sheetContainer.setTranslationY(0);
        } else {
            sheetContainer.setTranslationX(0);
            sheetContainer.setTranslationY(viewHeight);
        }

        ObjectAnimator animator;

        if (isLandscape()) {
            animator = ObjectAnimator.ofFloat(sheetContainer, "translationX", viewWidth, 0);
        } else {
            animator = ObjectAnimator.ofFloat(sheetContainer, "translationY", viewHeight, 0);
        }

        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        contentView.setVisibility(View.VISIBLE);
                    }
                });
        animator.setDuration(SLIDE_DURATION_MS).start();
    }

    /**
     * Slides the sheet out by its own measured size along the same axis showSheet used, and calls
     * requestClose when the animation ends.
     */
    private void hideSheet() {
        if (!isAdded()) {
            return;
        }
        int viewWidth = sheetContainer.getMeasuredWidth();
        int viewHeight = sheetContainer.getMeasuredHeight();

        ObjectAnimator animator;

        if (isLandscape()) {
            animator = ObjectAnimator.ofFloat(sheetContainer, "translationX", 0, viewWidth);
        } else {
            animator = ObjectAnimator.ofFloat(sheetContainer, "translationY", 0, viewHeight);
        }

        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        requestClose();
                    }
                });
        animator.setDuration(SLIDE_DURATION_MS).start();
    }

    /**
     * Always notifies close. In main mode it then also calls onOpenRequested, so closing the main
     * sheet leads straight into the open request.
     */
    private void requestClose() {
        callback.close();

        if (mode == FragmentMode.MODE_MAIN) {
            callback.onOpenRequested();
        }
    }

    /**
     * True only for phones in landscape. Tablets count as vertical in every orientation, so their
     * sheet slides and swipes vertically.
     */
    private boolean isLandscape() {
        return !WhaleOnUtils.isTablet()
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }


    private void setupKeyboardListener() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Keeps the last keyboard state so each change of state is handled once
                    // instead of on every layout pass.
                    private boolean keyboardShown = false;

                    @Override
                    public void onGlobalLayout() {
                        if (webView == null) {
                            return;
                        }
                        Rect rect = new Rect();
                        contentView.getWindowVisibleDisplayFrame(rect);
                        int screenHeight = contentView.getRootView().getHeight();
                        // Treats the space below the visible frame as the keyboard. For example, a
                        // 2000 px root and a frame bottom of 1200 give 800, which is above the 200
                        // px threshold.
                        int keypadHeight = screenHeight - rect.bottom;

                        if (keypadHeight > KEYBOARD_THRESHOLD_PX) {
                            if (!keyboardShown) {
                                keyboardShown = true;
                                if (WhaleOnUtils.isTablet()) {
                                    // On tablets the sheet moves up only if the keyboard is taller
                                    // than the space under the centred sheet. With an 800 px
                                    // keyboard and a 1000 px sheet on a 2000 px screen, the margin
                                    // is 500 and the sheet moves to -300.
                                    int margin = (screenHeight - sheetContainer.getMeasuredHeight()) / 2;
                                    if (margin < keypadHeight) {
                                        sheetContainer.setTranslationY(-keypadHeight + margin);
                                    }
                                } else {
                                    // On phones the web view is shrunk instead. A 1500 px view
                                    // with an 800 px keyboard becomes 1500 - 800 + 60 = 760 px
                                    // tall.
                                    webView.getLayoutParams().height =
                                            webView.getMeasuredHeight() - keypadHeight + EXTRA_HEIGHT_PX;
                                    webView.requestLayout();
                                }
                            }
                        } else {
                            if (keyboardShown) {
                                keyboardShown = false;
                                if (WhaleOnUtils.isTablet()) {
                                    // Undoes the matching change from the keyboard-shown branch
                                    // once the keyboard height falls to the threshold or below.
                                    sheetContainer.setTranslationY(0);
                                } else {
                                    webView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                                    webView.requestLayout();
                                }
                            }
                        }
                    }
                });
    }

    private int getStartUrlType() {
        // Main mode maps to type 1 and sidebar mode to type 3. Both are passed to
        // InstantUrls.getUrl. Any other mode gives 0, which makes onViewCreated close the sheet.
        switch (mode) {
            case FragmentMode.MODE_MAIN:
                return 1;
            case FragmentMode.MODE_SIDEBAR:
                return 3;
            case FragmentMode.MODE_NONE:
            default:
                return 0;
        }
    }

    private void launchImagePicker() {
        // Asks for openable images only, wrapped in a system chooser. The result comes back under
        // FILE_PICKER_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = new Intent(Intent.ACTION_CHOOSER)
                .putExtra(Intent.EXTRA_INTENT, intent);
        startActivityForResult(chooser, FILE_PICKER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @MaybeNull Intent data) {
        if (requestCode == FILE_PICKER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The callback is copied before use because the finally block clears the field
                    // on every path, including the early return for a missing URI.
                    ValueCallback<Uri[]> callback = fileChooserCallback;
                    ClipData clipData = data.getClipData();
                    Uri uri;
                    if (clipData != null) {
                        // When several items are returned, only the last one is sent to the page.
                        uri = clipData.getItemAt(clipData.getItemCount() - 1).getUri();
                    } else {
                        uri = data.getData();
                    }
                    if (uri == null) {
                        if (callback != null) {
                            // A missing URI is reported as null, so the page's pending chooser
                            // request still finishes.
                            callback.onReceiveValue(null);
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onReceiveValue(new Uri[]{uri});
                    }
                } finally {
                    fileChooserCallback = null;
                }
            } else {
                // Cancelled or failed picks also resolve the pending callback with null and clear
                // it, so a later chooser request can be stored.
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(null);
                    fileChooserCallback = null;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NeverNull String[] permissions,
                                           @NeverNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, which can happen when the request is interrupted, is treated
            // as a denial and cancels the pending file request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchImagePicker();
            } else {
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(null);
                    fileChooserCallback = null;
                }
            }
        }
    }
}
