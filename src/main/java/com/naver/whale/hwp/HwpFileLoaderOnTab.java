/*
 * Opens an HWP file in a browser tab through a web viewer. load() uploads the file and registers a
 * tab observer; once a token arrives, the tab is sent to the viewer page, which calls back through
 * an injected JavaScript bridge. hwpReady turns the stored token into a javascript: URL that opens
 * the document, while hwpError or a missing token ends in handleError. Progress and errors are
 * forwarded to the optional OnHwpLoaderListener.
 */
package com.naver.whale.hwp;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.naver.whale.api.ServerUrl;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import org.chromium.base.FileUtils;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabObserver;
import org.chromium.content.browser.JavascriptInjectorImpl;
import org.chromium.content_public.browser.JavascriptInjector;
import org.chromium.content_public.browser.LoadUrlParams;


public class HwpFileLoaderOnTab {
    public static final String JS_INTERFACE_NAME = "whaleMobile";
    public static final String OPEN_DOCUMENT_SCRIPT_FORMAT = "javascript:whaleOpenDocument(\"hwp\", \"%s\", \"%s\")";

    public HwpFileUploader uploader;
    /**
     * Bridge callbacks and the delayed viewer load are posted to this main-looper handler, so tab
     * work runs on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only onUploaded sets this field; hwpReady reads it and treats null or empty as an error.
     */
    @Nullable
    public String uploadedToken = null;
    @Nullable
    public OnHwpLoaderListener listener;
    public TabObserver tabObserver;
    public CompositeDisposable disposables = new CompositeDisposable();
    public String filePath;
    public String fileName;
    public Tab tab;

    /**
     * Forwards uploader events to the outer listener, reading filePath at call time; only
     * onUploaded goes further, storing the token and scheduling the viewer page 500 ms later.
     */
    public final HwpFileUploader.OnFileUploadListener createUploadListener() {
        return new HwpFileUploader.OnFileUploadListener() {
            @Override
            public void onUploadStart() {
                if (listener != null) {
                    listener.onUploadStart(filePath);
                }
            }

            @Override
            public void onProgress(float percent) {
                if (listener != null) {
                    listener.onProgress(filePath, percent);
                }
            }

            @Override
            public void onUploaded(String token) {
                if (listener != null) {
                    listener.onUploaded(filePath);
                }
                uploadedToken = token;
                handler.postDelayed(this::loadViewerPage, 500);

            }

            @Override
            public void onError(Throwable throwable) {
                if (listener != null) {
                    listener.onError(throwable);
                }
            }

            public final void loadViewerPage() {
                openHomePage();
            }
        };
    }

    /**
     * Appends the extension unless it is already present, comparing case-sensitively: with
     * extension ext, "memo" gives "memo.ext" and "memo.EXT" gives "memo.EXT.ext". An empty name
     * uses the current time in milliseconds.
     */
    public final String buildFileName(String baseName) {
        String extension = "." + HwpUtils.getHwpExtension();
        if (TextUtils.isEmpty(baseName)) {
            return System.currentTimeMillis() + extension;
        }
        return baseName.endsWith(extension) ? baseName : baseName + extension;
    }

    public final void injectJsBridge() {
        if (tab == null || tab.getWebContents() == null) {
            return;
        }
        JavascriptInjector jsInjector = JavascriptInjectorImpl.b(tab.getWebContents());
        jsInjector.e(true);

        // Don't inject JS Bridge if already exists.
        for (String API_Name : jsInjector.a().keySet()) {
            if (API_Name.equalsIgnoreCase(JS_INTERFACE_NAME)) {
                return;
            }
        }

        jsInjector.c(
                new HwpJsBridge(),
                JS_INTERFACE_NAME,
                JavascriptInterface.class,
                Collections.singletonList(getViewerOrigin()));
    }

    /**
     * Keeps only the scheme and authority of the viewer URL, dropping path, query and fragment,
     * for the origin list passed with the bridge.
     */
    private static String getViewerOrigin() {
        Uri uri = Uri.parse(HwpUtils.getHwpViewerUrl());
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    /**
     * Calls the page's whaleOpenDocument with the server URL formatted from the token and the
     * built file name. Both values are escaped because they sit inside quoted strings of a
     * javascript: URL.
     */
    public final void openDocument(String token) {
        String script = String.format(OPEN_DOCUMENT_SCRIPT_FORMAT,
                escapeScriptArgument(ServerUrl.getFormattedServerUrl(8, token)),
                escapeScriptArgument(buildFileName(fileName)));
        tab.loadUrl(new LoadUrlParams(script));
    }

    // Escapes a value placed inside a double-quoted string of a javascript: URL.
    private static String escapeScriptArgument(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so a"b becomes a\"b rather than
        // a\\"b; % becomes %25, and null is returned as null.
        return value.replace("%", "%25").replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public void load(Tab targetTab, String filePath) {
        // The tab is set first because injectJsBridge reads it, and filePath is stored before
        // upload starts because the upload callbacks report it.
        tab = targetTab;
        injectJsBridge();
        this.filePath = filePath;
        fileName = HwpUtils.getDisplayName(filePath);
        tab.v2(fileName, this.filePath);
        String extension = TextUtils.isEmpty(fileName) ? "" : FileUtils.getExtension(fileName);
        uploader = new HwpFileUploader(filePath, extension);
        uploader.setListener(createUploadListener());
        uploader.upload();

        // Re-injects the bridge on show, load start and content change, relying on the early
        // return when the interface already exists. On destroy it disposes this loader's
        // disposables and unregisters itself.
        tabObserver = new EmptyTabObserver() {
            @Override
            public void onShown(Tab tab, int status) {
                injectJsBridge();
            }

            @Override
            public void onLoadStarted(Tab tab, boolean isNavigatingToDifferentDocument) {
                injectJsBridge();
            }

            @Override
            public void onContentChanged(Tab tab) {
                injectJsBridge();
            }

            @Override
            public void onDestroyed(Tab tab) {
                disposables.dispose();
                HwpFileLoaderOnTab.this.tab.removeObserver(this);
            }
        };
        tab.addObserver(tabObserver);
    }

    public final void openHomePage() {
        // This runs 500 ms after the upload finishes, so the tab may already be destroyed.
        if (tab.isDestroyed()) {
            return;
        }
        String hwpUrl = HwpUtils.getHwpViewerUrl() + HwpUtils.getPolarisPath() + '/';
        LoadUrlParams params = new LoadUrlParams(hwpUrl);
        params.setShouldReplaceCurrentEntry(true);
        tab.loadUrl(params);
    }

    /**
     * Reports to the listener, possibly with a null throwable from the bridge, and then stops
     * observing the tab.
     */
    public final void handleError(@Nullable Throwable throwable) {
        if (listener != null) {
            listener.onError(throwable);
        }
        tab.removeObserver(tabObserver);
    }

    public void setListener(@Nullable OnHwpLoaderListener listener) {
        this.listener = listener;
    }

    @Keep
    public class HwpJsBridge {
        @JavascriptInterface
        public void hwpLoad() {
        }

        @JavascriptInterface
        public void hwpReady() {
            if (TextUtils.isEmpty(uploadedToken)) {
                handler.post(() -> handleError(null));
                return;
            }
            handler.post(() -> openDocument(uploadedToken));
        }

        @JavascriptInterface
        public void hwpError() {
            handler.post(() -> handleError(null));
        }
    }

    public abstract static class OnHwpLoaderListener {
        public void onUploadStart(String filePath) {
        }

        public void onProgress(String filePath, float percent) {
        }

        public void onUploaded(String filePath) {
        }

        /**
         * Overrides must call super to keep the logging; a null throwable from handleError is
         * logged as a fail event.
         */
        @CallSuper
        public void onError(Throwable throwable) {
            HwpErrorLogger.Log.log(throwable);
        }
    }
}
