/*
 * Shows a white board web page in a WebView inside a conference pager and gives that page a
 * JavaScript bridge. The bridge hands the page its channel and client ids and the toolbar height.
 * Its tool callbacks are posted to the main handler, where they switch pager scrolling and notify
 * the WhiteBoardListener. LiveData from the in-conference view model drives the toolbar button's
 * visibility and vertical offset. Data URI downloads are decoded into the public Downloads folder
 * once storage permission is held, and the page then gets a custom window event. The view models
 * must be fetched before observeViewModels or updateToolbarVisibility run, and onDestroyView tears
 * the WebView down.
 */
package com.naver.whale.whaleon.content.conference.pager.pagerchild.instant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.naver.whale.util.WhaleUtils;
import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.content.conference.WhaleOnConferenceFragment;
import com.naver.whale.whaleon.viewmodel.InConferenceCommonViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.viewmodel.StudyViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConferenceConfig;
import unnamed.InstantUrls;
import unnamed.Lifecycle;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.AppResources;
import unnamed.ViewModelHelper;

public class WhaleOnConferenceWhiteBoardFragment extends Fragment implements
        WhaleOnConferenceFragment.MenuListener {

    /**
     * Dispatched into the page after saveBase64Image has written and scanned an image, so the page
     * can show that the save finished.
     */
    public static final String JS_IMAGE_SAVED_EVENT
            = "(function() { window.dispatchEvent(new CustomEvent(\"webkit:imageSaved\", { "
            + "detail: true })); }) ();";
    /**
     * Dispatched by onMenuAnimationStart when the host's menu animation begins.
     */
    public static final String JS_TOOLBAR_ACTIVATED_EVENT
            = "(function() { window.dispatchEvent(new CustomEvent(\"webkit:toolbarActivated\", { "
            + "detail: true })); }) ();";
    /**
     * Keys of the JSON object that getCurrent returns to the page.
     */
    public static final String CHANNEL_ID_KEY = "channel_id";
    public static final String CLIENT_ID_KEY = "client_id";
    /**
     * Separators saveBase64Image uses to split a data URI such as "data:image/png;base64,AAAA"
     * into its extension and payload.
     */
    public static final String SLASH = "/";
    public static final String DOT = ".";
    public static final String DATA_URI_PREFIX = "data:";
    public static final String COMMA = ",";
    public static final String SEMICOLON = ";";

    @Keep
    public class WhiteBoardJsBridge {

        /**
         * Signs the URL through WhaleUtils only for the white board origin; on any other page the
         * script gets null.
         */
        @JavascriptInterface
        public String getHmacURL(String url) {
            if (!isWhiteBoardPage()) {
                return null;
            }
            return WhaleUtils.getHmacUrl(url);
        }

        /**
         * Returns a JSON string like {"channel_id":"...","client_id":"..."}. A JSONException is
         * only printed, and whatever keys were already added are still returned.
         */
        @JavascriptInterface
        public String getCurrent() {
            if (!isWhiteBoardPage()) {
                return null;
            }
            JSONObject data = new JSONObject();
            try {
                data
                        .put(CHANNEL_ID_KEY, channelId)
                        .put(CLIENT_ID_KEY,
                                WhaleOnSessionManager.getInstance().getClientId(false));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return data.toString();
        }

        /**
         * Returns the height passed to newInstance, with no origin check.
         */
        @JavascriptInterface
        public int getToolbarHeight() {
            return toolbarHeight;
        }

        /**
         * toolsActive is written here on the bridge thread and read in the single-tap handler,
         * where it suppresses onSingleTap while tools are in use.
         */
        @JavascriptInterface
        public void onToolsActivated() {
            toolsActive = true;
            disablePageScrolling();
            handler.post(() -> {
                if (listener != null) {
                    listener.onToolsActivated2();
                }
            });
        }

        @JavascriptInterface
        public void onToolsDeactivated() {
            toolsActive = false;
            enablePageScrolling();
            handler.post(() -> {
                if (listener != null) {
                    listener.onToolsDeactivated2();
                }
            });
        }

        /**
         * A drag only blocks pager swipes while it lasts. It leaves toolsActive unchanged.
         */
        @JavascriptInterface
        public void onToolsDragStart() {
            disablePageScrolling();
        }

        @JavascriptInterface
        public void onToolsDragEnd() {
            enablePageScrolling();
        }

        /**
         * Posted because the listener acts on the pager's views, which belong to the main thread.
         */
        private void disablePageScrolling() {
            handler.post(() -> {
                if (listener != null) {
                    listener.setPageScrollingEnabled(false);
                }
            });
        }

        private void enablePageScrolling() {
            handler.post(() -> {
                if (listener != null) {
                    listener.setPageScrollingEnabled(true);
                }
            });
        }
    }

    /**
     * Both codes are 100; onRequestPermissionsResult switches on REQUEST_CODE_WRITE_STORAGE.
     */
    public static final int REQUEST_CODE_PERMISSION = 100;
    public static final int REQUEST_CODE_WRITE_STORAGE = 100;
    /**
     * Passed to ViewModelHelper in onViewCreated to pick the view models this fragment shares.
     */
    @NonNull
    public ConferenceConfig mode = ConferenceConfig.DEFAULT;
    public WebView webView;
    public ImageView toolbarButton;
    public WhiteBoardListener listener;
    public int toolbarHeight;
    /**
     * True between onToolsActivated and onToolsDeactivated. It sets the single-tap delay to 0 and
     * blocks onSingleTap.
     */
    public boolean toolsActive = false;
    /**
     * Bound to the thread that constructs the fragment. Bridge callbacks and delayed taps are
     * posted here.
     */
    public Handler handler = new Handler();
    @NonNull
    public String channelId;
    /**
     * The action waiting for a storage grant. It is cleared only after it runs; after a denial it
     * stays until the next requestStoragePermission replaces it.
     */
    @Nullable
    public Runnable pendingPermissionAction = null;
    // Written by onPageStarted on the UI thread and read by the bridge on its own thread.
    private volatile String currentPageUrl;

    @NonNull
    public ShareStateViewModel shareStateViewModel;
    @NonNull
    public StudyViewModel studyViewModel;
    @NonNull
    public InConferenceCommonViewModel inConferenceCommonViewModel;

    /**
     * Values are set straight on the new instance's fields. channelId feeds getCurrent and
     * listener receives every bridge callback.
     */
    public static WhaleOnConferenceWhiteBoardFragment newInstance(@NonNull ConferenceConfig mode,
            @NonNull WhiteBoardListener listener,
            int toolbarHeight,
            @NonNull String channelId) {
        WhaleOnConferenceWhiteBoardFragment fragment = new WhaleOnConferenceWhiteBoardFragment();
        fragment.mode = mode;
        fragment.listener = listener;
        fragment.toolbarHeight = toolbarHeight;
        fragment.channelId = channelId;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.layout.wh_conference_white_board_fragment, container,
                false);
    }

    /**
     * The order matters. The view models must exist before observeViewModels and
     * updateToolbarVisibility read them, and toolbarButton must be found before its visibility is
     * set. initWebView must run before loadUrl, so the bridge and onPageStarted are in place when
     * the first page starts.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        shareStateViewModel = ViewModelHelper
                .getViewModel(this.getActivity(), mode,
                        ShareStateViewModel.class);
        studyViewModel = ViewModelHelper.getViewModel(this.getActivity(), mode,
                StudyViewModel.class);
        inConferenceCommonViewModel = ViewModelHelper
                .getViewModel(this.getActivity(), mode,
                        InConferenceCommonViewModel.class);
        observeViewModels();

        webView = view.findViewById(AppResources.id.conferenceWhiteBoard);
        toolbarButton = view.findViewById(AppResources.id.toolbarButton);
        toolbarButton.setOnClickListener(this::onCloseClicked);
        updateToolbarVisibility();

        initWebView();

        webView.loadUrl(InstantUrls.getUrl(2));
    }

    private void onCloseClicked(View view) {
        listener.onToolbarButtonClicked();
    }

    /**
     * Observers are tied to the view lifecycle, so they are dropped when the view is destroyed.
     */
    public final void observeViewModels() {
        inConferenceCommonViewModel
                .getTopMenuTranslationY()
                .observe(getViewLifecycleOwner(),
                        this::onTopMenuTranslationChanged);
        inConferenceCommonViewModel
                .getTopBottomMenuOpened()
                .observe(getViewLifecycleOwner(),
                        this::onTopBottomMenuOpenedChanged);
    }

    /**
     * Changes arriving before the view reaches RESUMED are ignored. The button keeps its previous
     * translation until the next change.
     */
    private void onTopMenuTranslationChanged(
            InConferenceCommonViewModel.TopMenuTranslation topMenuTranslation) {
        if (!getViewLifecycleOwner()
                .getLifecycle().getCurrentState().isAtLeast(
                        Lifecycle.State.RESUMED)) {
            return;
        }

        toolbarButton
                .setTranslationY(topMenuTranslation.getTranslationY());
    }

    /**
     * The delivered value is unused; updateToolbarVisibility reads the flag again from the view
     * model.
     */
    @SuppressWarnings("unused")
    private void onTopBottomMenuOpenedChanged(Boolean opened) {
        if (!getViewLifecycleOwner()
                .getLifecycle().getCurrentState().isAtLeast(
                        Lifecycle.State.RESUMED)) {
            return;
        }
        updateToolbarVisibility();
    }

    /**
     * If the menus-opened flag is explicitly false, the button is hidden. Otherwise, whether null
     * or true, it shows only in study mode while not sharing one's own white board. Example:
     * opened true, study true, sharing false gives VISIBLE; with sharing true it gives GONE.
     */
    public final void updateToolbarVisibility() {
        boolean isMyScreenSharing = shareStateViewModel
                .isMyWhiteBoardSharing();
        boolean isStudyStarted = this.studyViewModel
                .isStudyMode();
        if (inConferenceCommonViewModel
                .getTopBottomMenuOpened().getValue() != null) {
            if (!inConferenceCommonViewModel
                    .getTopBottomMenuOpened().getValue()) {
                toolbarButton.setVisibility(View.GONE);
                return;
            }
        }
        toolbarButton.setVisibility(isStudyStarted && !isMyScreenSharing ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Scrolling is turned back on in case the page disabled it and the view went away before
        // onToolsDeactivated or onToolsDragEnd arrived.
        if (listener != null) {
            listener.setPageScrollingEnabled(true);
        }

        // Listeners are detached and the page replaced with about:blank before destroy, so no
        // callback reaches this fragment afterwards.
        webView.setOnTouchListener(null);
        webView.setDownloadListener(null);
        webView.loadUrl("about:blank");
        webView.destroy();
        webView = null;
    }

    @Override
    public void onMenuAnimationStart() {
        // If the fragment is not attached, no script is run.
        if (!isAdded()) {
            return;
        }
        webView.evaluateJavascript(JS_TOOLBAR_ACTIVATED_EVENT, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_WRITE_STORAGE:
                // An empty result array, as from a cancelled request, counts as not granted. Any
                // single denial also blocks the action.
                boolean shouldPerformAction = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        shouldPerformAction = false;
                        break;
                    }
                }
                if (shouldPerformAction) {
                    if (pendingPermissionAction != null) {
                        pendingPermissionAction.run();
                        pendingPermissionAction = null;
                    }
                }
                break;
        }
    }

    /**
     * The action is stored first. If the permission is already held it runs at once and is
     * cleared; otherwise onRequestPermissionsResult runs it after the user grants. A null context
     * or package manager drops it without running.
     */
    public final void requestStoragePermission(Runnable action) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }
        pendingPermissionAction = action;

        if (packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            if (pendingPermissionAction != null) {
                pendingPermissionAction.run();
                pendingPermissionAction = null;
            }
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_WRITE_STORAGE);
        }
    }

    private void saveDataUri(String url) {
        saveBase64Image(url);
    }

    public final void saveBase64Image(String base64Image) {
        Context context = getContext();
        if (TextUtils.isEmpty(base64Image) || context == null) {
            return;
        }
        // Get File Extension
        int extEnd = base64Image.indexOf(SEMICOLON);
        // Without a ';' there is no media type to take an extension from, so nothing is saved.
        if (extEnd < 0) {
            return;
        }
        String ext = base64Image.substring(base64Image.indexOf(SLASH) + 1,
                extEnd);
        String filename = System.currentTimeMillis() + DOT + ext;
        File dir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, filename);

        // error collects mkdirs and createNewFile failures. If either fails, nothing is written
        // and the page gets no event.
        boolean error = false;
        try {
            // ext comes from the data URI, so a value holding path separators or ".." could
            // resolve outside Downloads. Such input is rejected before anything is created.
            if (!isInsideDirectory(dir, file)) {
                return;
            }
            if (!dir.exists()) {
                error = !dir.mkdirs();
            }
            if (!file.exists()) {
                error |= !file.createNewFile();
            }
            if (!error) {


                // Convert Base64 to byte array
                String stringToDecode = base64Image.substring(
                        base64Image.indexOf(COMMA) + 1);
                // Base64.decode throws IllegalArgumentException on malformed input. The catch
                // below then deletes the empty file already created.
                byte[] decodedBytes = Base64.decode(stringToDecode,
                        Base64.DEFAULT);

                // Write byte array to file
                try (OutputStream os = new FileOutputStream(file)) {
                    os.write(decodedBytes);
                }

                // Registers the new file with the media store so gallery apps list it.
                MediaScannerConnection.scanFile(context, new String[]{
                        file.toString()}, null, null);

                webView.evaluateJavascript(JS_IMAGE_SAVED_EVENT, null);
            }

        } catch (IOException e) {
        } catch (IllegalArgumentException e) {
            file.delete();
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The appended
     * separator stops a sibling such as "Downloads2" from matching "Downloads", and the directory
     * itself does not count as inside.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(dirPath + File.separator);
    }

    // The bridge is visible to any page this WebView loads, so it answers only the white board's
    // own origin.
    private boolean isWhiteBoardPage() {
        // The volatile field is read once, so every check uses the same URL even if a new page
        // starts during the call.
        String pageUrl = currentPageUrl;
        String baseUrl = InstantUrls.getUrl(2);
        if (pageUrl == null || baseUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(baseUrl);
        // Only scheme, host (case-insensitively) and port are compared; the path is ignored. A
        // port absent from both URLs is -1 on both sides and matches.
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    /**
     * Sets up JavaScript, the page-start hook, the bridge, tap detection and data URI downloads.
     * Must run before the first loadUrl.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public final void initWebView() {
        FormatUtils.configureWebView(webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            // The URL is recorded as the page starts, before its scripts can call the bridge, so
            // isWhiteBoardPage judges the page actually loading.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.addJavascriptInterface(new WhiteBoardJsBridge(), "whaleOnMobile");

        if (getContext() != null) {
            @SuppressLint("ClickableViewAccessibility") final GestureDetector gestureDetector =
                    new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            // With tools inactive the tap waits 100 ms, and handleSingleTap checks
                            // toolsActive again. A tap that activates a tool within that time does
                            // not reach onSingleTap. Returning false leaves the tap to the
                            // WebView.
                            handler.postDelayed(this::handleSingleTap,
                                    !toolsActive ? 100 : 0);
                            return false;
                        }

                        private void handleSingleTap() {
                            if (!toolsActive) {
                                if (listener != null) {
                                    listener.onSingleTap();
                                }
                            }
                        }
                    });

            // The detector's result is returned, so the WebView still gets every touch the
            // detector does not consume.
            webView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
        }
        webView.setDownloadListener(
                (url, userAgent, contentDisposition, mimetype, contentLength) -> {

                    // Only data URI downloads are saved; any other URL is ignored.
                    if (!TextUtils.isEmpty(url) && url.startsWith(DATA_URI_PREFIX)) {
                        requestStoragePermission(() -> saveDataUri(url));
                    }
                });
        // Remote debugging of WebView contents is process-wide and is turned on only when the app
        // is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
                (webView.getContext().getApplicationInfo().flags
                        & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * Implemented by the host pager. Bridge-driven calls arrive through handler, and onSingleTap
     * only while no tool is active.
     */
    public interface WhiteBoardListener {

        void onToolsActivated2();

        void onToolbarButtonClicked();

        void close();

        void setPageScrollingEnabled(boolean enabled);

        void onToolsDeactivated2();

        void onSingleTap();
    }
}
