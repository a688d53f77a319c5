/*
 * Shows a web page in a sliding sheet over the host screen and closes it by swipe, back press,
 * outside tap or page navigation. The page mode picks which URL loads. onViewCreated finds the
 * views, applies the background and layout, configures the web view, keyboard handling and
 * cookies, then loads the URL; the sheet slides in after the first layout pass. Closing slides it
 * out and ends in closeInstant, which reports to the HostListener. File uploads from the page wait
 * in filePathCallback across the permission and picker results, and in second mode static flags
 * set by page script decide when a swipe may start.
 */
package com.naver.whaleon.content.landing.instant;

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

import com.naver.whaleon.AppInitializer;
import com.naver.whaleon.AppSession;
import com.naver.whaleon.TextLinkifier;
import com.naver.whaleon.WhaleOnMainActivity;
import com.naver.whaleon.service.UrlProvider;
import com.naver.whaleon.widget.WhaleOnSwipeClosableContainer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

import unnamed.ColorResolver;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResourceIds.ColorIds;
import unnamed.ResourceIds.DimenIds;
import unnamed.ResourceIds.DrawableIds;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.ViewIds;

/**
 * Built through newInstance, which writes mode and listener straight into the fields. The layout
 * must supply a root view holding the swipe container and the web view.
 */
public class WhaleOnWebInstantFragment extends Fragment {
    public static final int ANIMATION_DURATION_MS = 200;
    /**
     * Static, so every instance shares it; written by StudyJsBridge, read by canStartSwipe only in
     * second mode, and reset in onDestroyView.
     */
    public static boolean isOpenedSidebar = false;
    /**
     * Set by page script through StudyJsBridge; when the sidebar is open it takes the place of the
     * web view's own scroll check.
     */
    public static boolean isScrolledToTop = false;
    /**
     * Request code checked in onActivityResult to recognise the picker result.
     */
    public static final int REQUEST_FILE_CHOOSER = 1001;
    /**
     * Request code checked in onRequestPermissionsResult before it opens the picker.
     */
    public static final int REQUEST_PERMISSION_CODE = 1000;
    @NonNull2
    public HostListener listener;
    @PageMode
    @NonNull2
    public int mode = PageMode.MODE_NONE;

    /**
     * Callback the WebView gave to onShowFileChooser; the result handlers pass it a Uri array or
     * null and then clear it.
     */
    @Nullable2
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Dismissed in onDestroyView if one was set.
     */
    public PopupWindow popupWindow;
    /**
     * Assigned in onViewCreated; clicks on it slide the sheet out.
     */
    public View rootView;
    public WhaleOnSwipeClosableContainer swipeContainer;
    /**
     * Set to null in onDestroyView, which is why the keyboard listener checks it first.
     */
    public WebView webView;

    public final void adjustForKeyboard() {
        // Shrinks the web view (phone) or lifts the container (tablet) while the soft keyboard is shown.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Unused by name; the literal 60 below matches it.
            public static final int EXTRA_PADDING = 60;
            // Unused by name; the literal 200 below matches it.
            public static final int KEYBOARD_THRESHOLD = 200;
            // Tracks the last state handled, so each show or hide is applied once even though
            // global layout fires again, including after the requestLayout calls here.
            public boolean keyboardShown = false;

            @Override
            public void onGlobalLayout() {
                if (webView == null) {
                    return;
                }
                Rect visibleFrame = new Rect();
                rootView.getWindowVisibleDisplayFrame(visibleFrame);
                int screenHeight = rootView.getRootView().getHeight();
                // Height hidden below the visible frame: a 2000 px screen with visible bottom 1200
                // gives 800.
                int keyboardHeight = screenHeight - visibleFrame.bottom;
                // Gaps of 200 px or less count as no keyboard.
                if (keyboardHeight > 200) {
                    if (this.keyboardShown) {
                        return;
                    }
                    this.keyboardShown = true;
                    if (AppInitializer.isTabletLayout(webView.getContext())) {
                        // Free space above the centred container. Screen 2000, container 1200
                        // gives 400; with an 800 keyboard the container moves up by 400, putting
                        // its bottom at 1200, the keyboard's top. If the keyboard fits in the gap,
                        // nothing moves.
                        int translation = ((screenHeight - swipeContainer.getMeasuredHeight()) / 2);
                        if (translation < keyboardHeight) {
                            swipeContainer.setTranslationY(translation - keyboardHeight);
                            return;
                        }
                        return;
                    }
                    // Phone: shrink by the keyboard height but give back 60 px; measured 1800 with
                    // an 800 keyboard becomes 1060.
                    webView.getLayoutParams().height = webView.getMeasuredHeight() - keyboardHeight + 60;
                    webView.requestLayout();
                } else if (this.keyboardShown) {
                    this.keyboardShown = false;
                    if (AppInitializer.isTabletLayout(webView.getContext())) {
                        swipeContainer.setTranslationY(0.0f);
                        return;
                    }
                    // -1 is MATCH_PARENT, undoing the shrink.
                    webView.getLayoutParams().height = -1;
                    webView.requestLayout();
                }
            }
        });
    }

    /**
     * Runs from the one-shot layout listener, so the measured sizes are real. It places the
     * container one root width to the right on a landscape phone, or one root height below
     * otherwise, then animates that offset back to zero.
     */
    public final void animateIn() {
        // After detach there is no context or resources to read.
        if (!isAdded()) {
            return;
        }
        this.swipeContainer.setVisibility(View.VISIBLE);
        int width = this.rootView.getMeasuredWidth();
        int height = this.rootView.getMeasuredHeight();
        if (isLandscapePhone(getContext())) {
            this.swipeContainer.setTranslationX(width);
            this.swipeContainer.setTranslationY(0.0f);
        } else {
            this.swipeContainer.setTranslationX(0.0f);
            this.swipeContainer.setTranslationY(height);
        }
        ObjectAnimator animator = isLandscapePhone(getContext())
                ? ObjectAnimator.ofFloat(swipeContainer, "translationX", width, 0.0f)
                : ObjectAnimator.ofFloat(swipeContainer, "translationY", height, 0.0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
                // The root stays hidden until motion starts, so the container never shows at its
                // resting place first.
                rootView.setVisibility(View.VISIBLE);
            }
        });
        animator.setDuration(ANIMATION_DURATION_MS).start();
    }

    /**
     * Mirror of animateIn, but it slides by the container's own size. closeInstant runs only when
     * the animation ends, so the host removes the fragment after it has left the screen.
     */
    public final void animateOut() {
        if (!isAdded()) {
            return;
        }
        int width = this.swipeContainer.getMeasuredWidth();
        int height = this.swipeContainer.getMeasuredHeight();
        ObjectAnimator animator = isLandscapePhone(getContext())
                ? ObjectAnimator.ofFloat(swipeContainer, "translationX", 0.0f, width)
                : ObjectAnimator.ofFloat(swipeContainer, "translationY", 0.0f, height);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closeInstant();
            }
        });
        animator.setDuration(ANIMATION_DURATION_MS).start();
    }

    /**
     * Portrait phones get the portrait drawable; tablets and landscape phones get the wide one.
     * The tint then depends on mode, so the drawable is set before it is tinted.
     */
    public void applyBackground() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!AppInitializer.isTabletLayout(context) && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            this.swipeContainer.setBackground(ColorResolver.getDrawable(context, DrawableIds.bg_web_instant_portrait));
        } else {
            this.swipeContainer.setBackground(ColorResolver.getDrawable(context, DrawableIds.bg_web_instant_wide));
        }
        if (this.mode == PageMode.MODE_SECOND) {
            this.swipeContainer.getBackground().setTint(ColorResolver.getColor(context, ColorIds.web_instant_background_study));
        } else {
            this.swipeContainer.getBackground().setTint(ColorResolver.getColor(context, ColorIds.web_instant_background));
        }
    }

    /**
     * Margins and size come from dimension resources. The casts need the container's and web
     * view's params to be margin params; gravity and the web view's bottom margin are set only
     * when the parent is a FrameLayout.
     */
    public final void applyLayoutParams() {
        ViewGroup.LayoutParams params = swipeContainer.getLayoutParams();
        int sideMargin = getResources().getDimensionPixelOffset(DimenIds.web_instant_side_margin);
        int topMargin = getResources().getDimensionPixelOffset(DimenIds.web_instant_top_margin);
        int bottomMargin = getResources().getDimensionPixelOffset(DimenIds.web_instant_bottom_margin);
        ((ViewGroup.MarginLayoutParams) params).setMargins(sideMargin, topMargin, sideMargin, bottomMargin);
        params.width = getResources().getDimensionPixelOffset(DimenIds.web_instant_width);
        params.height = getResources().getDimensionPixelOffset(DimenIds.web_instant_height);
        swipeContainer.setLayoutParams(params);
        if (params instanceof FrameLayout.LayoutParams) {
            // Tablet: centred with the web view bottom margin; landscape phone: at the end edge,
            // centred vertically, with the margin; portrait phone: centred, no margin.
            if (AppInitializer.isTabletLayout(swipeContainer.getContext())) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).bottomMargin =
                            getResources().getDimensionPixelOffset(DimenIds.web_instant_webview_bottom_margin);
                return;
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).bottomMargin =
                        getResources().getDimensionPixelOffset(DimenIds.web_instant_webview_bottom_margin);
                return;
            } else {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).bottomMargin = 0;
                return;
            }
        }
    }

    /**
     * Common exit used by the slide-out end, swipe close, link handling and the login-page check;
     * first mode also asks the host to start login.
     */
    public final void closeInstant() {
        listener.close();
        if (mode == PageMode.MODE_FIRST) {
            listener.onLoginRequested();
        }
    }

    /**
     * Maps the page mode to the code UrlProvider expects: first mode gives 1, second gives 3, and
     * none or unknown gives 0, which onViewCreated treats as nothing to load.
     */
    public final int getUrlType() {
        switch (this.mode) {
            case PageMode.MODE_FIRST:
                return 1;
            case PageMode.MODE_NONE:
                return 0;
            case PageMode.MODE_SECOND:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Vertical swipe and slide are used everywhere except on non-tablet landscape.
     */
    public final boolean isLandscapePhone(Context context) {
        return !AppInitializer.isTabletLayout(context) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Bound to the root view's click listener; a tap there slides the sheet out.
     */
    private void onContainerClick(View v) {
        animateOut();
    }

    /** Navigates back in the web history, or closes the sheet when there is none. */
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        animateOut();
    }

    /**
     * Reruns the two orientation-dependent steps from onViewCreated.
     */
    public void refreshLayout() {
        applyBackground();
        applyLayoutParams();
    }

    /**
     * Asks for openable images through a system chooser; the pick returns to onActivityResult
     * under REQUEST_FILE_CHOOSER.
     */
    public final void launchFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
        startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        // Script and DOM storage are turned on for the loaded page.
        TextLinkifier.prepare(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Activity activity = getActivity();
                if (activity == null) {
                    // Returning false means the WebView keeps the chooser request itself and no
                    // callback is stored.
                    return false;
                }
                // An empty list after filtering means the page asked for no type this code
                // accepts.
                List<String> filteredTypes = AppInitializer.filterAcceptTypes(Arrays.asList(fileChooserParams.getAcceptTypes()));
                if (filteredTypes == null || filteredTypes.isEmpty()) {
                    return false;
                }
                String permission = TextLinkifier.getFilePermission(activity);
                // With the permission held, the picker opens now; otherwise
                // onRequestPermissionsResult opens it or cancels.
                if (ColorResolver.checkPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    launchFilePicker();
                } else {
                    WhaleOnWebInstantFragment.this.requestPermissions(new String[]{permission}, REQUEST_PERMISSION_CODE);
                }
                // Stored after the launch or request call; both answer later through the result
                // methods, so the callback is in place when they run.
                WhaleOnWebInstantFragment.this.filePathCallback = filePathCallback;
                return true;
            }
        });
        webView.setWebViewClient(this.mode == PageMode.MODE_SECOND ? new InstantWebViewClient() : new WebViewClient());
        // Only second mode gets the link-handling client and the script bridge, exposed to the
        // page as "whaleOnMobile".
        if (this.mode == PageMode.MODE_SECOND) {
            webView.setWebViewClient(new InstantWebViewClient());
            webView.addJavascriptInterface(new StudyJsBridge(), "whaleOnMobile");
            return;
        }
        webView.setWebViewClient(new WebViewClient());
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, @Nullable2 Intent data) {
        Uri resultUri;
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    ValueCallback<Uri[]> callback = filePathCallback;
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        resultUri = clipData.getItemAt(clipData.getItemCount() - 1).getUri();
                    } else {
                        resultUri = data.getData();
                    }
                    if (resultUri == null) {
                        if (callback != null) {
                            callback.onReceiveValue(null);
                        }
                        return;
                    } else if (callback != null) {
                        callback.onReceiveValue(new Uri[]{resultUri});
                    }
                } finally {
                    // In finally so the callback is cleared even when the result is empty or
                    // reading the data throws.
                    this.filePathCallback = null;
                }
            } else {
                // Cancelled or failed pick: the page gets null so it can open the chooser again.
                ValueCallback<Uri[]> callback2 = this.filePathCallback;
                if (callback2 != null) {
                    callback2.onReceiveValue(null);
                    this.filePathCallback = null;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable2
    @Override
    public View onCreateView(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(LayoutIds.fragment_web_instant, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading a blank page before destroy stops the current page's work; nulling the field
        // then makes the keyboard listener return early.
        webView.loadUrl("about:blank");
        webView.destroy();
        webView = null;
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Static flags reset so the next instance does not inherit the page state.
        isOpenedSidebar = false;
        isScrolledToTop = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull2 String[] permissions, @NonNull2 int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Only the first result is checked, matching the single permission requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchFilePicker();
            } else {
                ValueCallback<Uri[]> callback = this.filePathCallback;
                if (callback != null) {
                    callback.onReceiveValue(null);
                    this.filePathCallback = null;
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull2 View v, @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        this.rootView = v;
        this.swipeContainer = v.findViewById(ViewIds.web_instant_container);
        this.webView = v.findViewById(ViewIds.web_instant_webview);
        this.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContainerClick(view);
            }
        });
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the slide-in runs only on the first layout.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                animateIn();
            }
        });
        applyBackground();
        applyLayoutParams();
        setupWebView();
        adjustForKeyboard();
        // Cookies are cleared in all cases. Except in second mode without a logged-in account,
        // third-party cookies are then allowed and the session is set up.
        if (this.mode != PageMode.MODE_SECOND || AppSession.getInstance().getAccount().isLoggedIn()) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            AppInitializer.initializeSession();
        } else {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
        int urlType = getUrlType();
        // No page for this mode: slide out at once and skip loading and the swipe listener.
        if (urlType == 0) {
            animateOut();
            return;
        }
        String url = UrlProvider.getUrlForType(urlType);
        this.webView.loadUrl(url);
        // Swipe closing calls closeInstant directly, with no slide-out animation.
        this.swipeContainer.setListener(new WhaleOnSwipeClosableContainer.SwipeListener() {
            @Override
            public void close() {
                closeInstant();
            }

            @Override
            public boolean isVertical() {
                // Horizontal swiping is used only on landscape phones.
                return !isLandscapePhone(swipeContainer.getContext());
            }

            @Override
            public boolean canStartSwipe() {
                if (isVertical()) {
                    // With the study sidebar open, the page's own scroll report decides whether
                    // the swipe may start.
                    if (mode == PageMode.MODE_SECOND && isOpenedSidebar) {
                        return isScrolledToTop;
                    }
                    // A vertical swipe starts only when the page cannot scroll further up, so a
                    // downward drag scrolls content first.
                    return !webView.canScrollVertically(-1);
                }
                return true;
            }
        });
    }

    /**
     * Mode should be one of the PageMode values; the listener is required because closeInstant
     * calls it unconditionally.
     */
    public static WhaleOnWebInstantFragment newInstance(@PageMode int mode, @NonNull2 HostListener listener) {
        WhaleOnWebInstantFragment fragment = new WhaleOnWebInstantFragment();
        fragment.mode = mode;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Source-only retention, used purely as an int-constant marker for the mode field and
     * parameter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageMode {
        public static final int MODE_FIRST = 1;
        public static final int MODE_NONE = 0;
        public static final int MODE_SECOND = 2;
    }

    /**
     * Only close must be implemented; the login and dismissed callbacks default to doing nothing.
     */
    public static interface HostListener {
        void close();

        default void onLoginRequested() {
        }

        default void onDismissed() {
        }
    }

    /**
     * Inner class so it can reach closeInstant and listener.
     */
    public class InstantWebViewClient extends WebViewClient {
        public static final String INTENT_PREFIX = "intent://on/";
        public static final String INTENT_SUFFIX = "#Intent;";
        public static final String LOGIN_URL_PREFIX = "nidlogin.login?";
        public static final String WHALE_PREFIX = "whale://on/";

        public InstantWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Intent links are handled only when the host is the main activity; otherwise
            // returning false lets the WebView load the URL.
            if (url.startsWith(INTENT_PREFIX)) {
                Context context = view.getContext();
                if (context instanceof WhaleOnMainActivity) {
                    String newUrl = toWhaleUrl(url);
                    if (!TextUtils.isEmpty(newUrl)) {
                        // The sheet closes before the activity takes over the link.
                        WhaleOnWebInstantFragment.this.closeInstant();
                        ((WhaleOnMainActivity) context).joinFromLink(newUrl);
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A URL containing the login marker stops loading; as this client is used only in
            // second mode, closeInstant here only calls close.
            if (url.contains(LOGIN_URL_PREFIX)) {
                view.stopLoading();
                WhaleOnWebInstantFragment.this.listener.onDismissed();
                WhaleOnWebInstantFragment.this.closeInstant();
                return;
            }
            super.onPageStarted(view, url, favicon);
        }

        /** Turns an intent://on/ link into a whale://on/ link without its intent suffix. */
        public final String toWhaleUrl(String url) {
            // replace swaps every occurrence, not only the leading one.
            String whaleUrl = url.replace(INTENT_PREFIX, WHALE_PREFIX);
            int suffixIndex = whaleUrl.indexOf(INTENT_SUFFIX);
            // Without the suffix the whole converted URL is returned.
            return suffixIndex < 0 ? whaleUrl : whaleUrl.substring(0, suffixIndex);
        }
    }

    @Keep
    public static class StudyJsBridge {
        /**
         * Private, so only this class can create the bridge.
         */
        private StudyJsBridge() {
        }

        @JavascriptInterface
        public void setIsOpenedSidebar(boolean bool) {
            WhaleOnWebInstantFragment.isOpenedSidebar = bool;
        }

        @JavascriptInterface
        public void setIsScrolledToTop(boolean bool) {
            WhaleOnWebInstantFragment.isScrolledToTop = bool;
        }
    }
}
