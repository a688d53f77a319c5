/*
 * Gives pages on an allow-listed HTTPS host a way to call openScrapbook, which reaches the hosting
 * activity's scrapbook manager. injectBridge adds a ScrapbookPrivateBridge object under
 * bridgeName, limited to allowedOrigins. injectScrapbookScript runs injectionScript, which defines
 * window.whale.scrapbookPrivate.openScrapbook as a wrapper around that object. Both methods check
 * the page URL with isScrapbookUrl first. The script returns without doing anything when window
 * lacks the native object, so the wrapper only appears if the bridge is in place before the script
 * runs.
 */
package com.naver.whale.belli;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Set;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.content.browser.JavascriptInjectorImpl;
import org.chromium.content.browser.JavascriptInterface;
import org.chromium.content_public.browser.JavascriptInjector;
import org.chromium.content_public.browser.WebContents;


/**
 * 허용된 스크랩북 페이지에 whale.scrapbookPrivate.openScrapbook() 브리지를 주입한다.
 */
public class WhaleScrapbookInvitationInjector {
    public static final String bridgeName = "whaleScrapbookPrivateNative";

    /**
     * Hosts are matched exactly through Set.contains, so a subdomain or any other spelling of a
     * listed host is rejected.
     */
    public static final Set<String> allowedHosts = Set.of(
            "scrapbook.naver.com",
            "dev.scrapbook.naver.com"
    );

    /**
     * These are the same two hosts as allowedHosts with the https prefix, so the two lists must be
     * changed together.
     */
    public static final List<String> allowedOrigins = List.of(
            "https://scrapbook.naver.com",
            "https://dev.scrapbook.naver.com"
    );

    /**
     * The script can run any number of times: it reuses existing window.whale objects and returns
     * early if openScrapbook is already a function, so the first wrapper stays in place.
     */
    public static final String injectionScript =
            "(function("
                    + "){"
                    + "if (typeof window." + bridgeName + " === 'undefined') return;"
                    + "window.whale = window.whale || {};"
                    + "window.whale.scrapbookPrivate = window.whale.scrapbookPrivate || {};"
                    + "if (typeof window.whale.scrapbookPrivate.openScrapbook === 'function') return;"
                    + "window.whale.scrapbookPrivate.openScrapbook = function("
                    + ") {"
                    + "window." + bridgeName + ".openScrapbook("
                    + ");"
                    + "};"
                    + "})("
                    + ");";

    public static void injectBridge(
            @NonNull ChromeActivity activity,
            @Nullable WebContents webContents,
            @Nullable String pageUrl) {
        // A null WebContents or a URL that fails isScrapbookUrl leaves the page untouched.
        if (webContents == null || !isScrapbookUrl(pageUrl)) return;
        JavascriptInjector injector = JavascriptInjectorImpl.b(webContents);
        injector.e(true);
        Set<String> existing = injector.a().keySet();
        // The name check ignores case, so an existing key such as "WHALESCRAPBOOKPRIVATENATIVE"
        // also stops a second registration.
        for (String key : existing) {
            if (bridgeName.equalsIgnoreCase(key)) return;
        }
        injector.c(new ScrapbookPrivateBridge(activity), bridgeName, JavascriptInterface.class, allowedOrigins);
    }

    public static void injectScrapbookScript(@Nullable WebContents webContents, @Nullable String pageUrl) {
        if (webContents == null || !isScrapbookUrl(pageUrl)) return;
        // No callback is passed, so the script's result is ignored.
        webContents.evaluateJavaScript(injectionScript, null);
    }

    public static boolean isScrapbookUrl(@Nullable String url) {
        if (TextUtils.isEmpty(url)) return false;
        Uri uri;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            return false;
        }
        // The scheme must be exactly "https", compared with case.
        if (!"https".equals(uri.getScheme())) return false;
        String host = uri.getHost();
        return host != null && allowedHosts.contains(host);
    }

    @Keep
    public static class ScrapbookPrivateBridge {
        private final ChromeActivity mActivity;

        public ScrapbookPrivateBridge(@NonNull ChromeActivity activity) {
            mActivity = activity;
        }

        @JavascriptInterface
        public void openScrapbook() {
            // runOrPostTask runs the lambda at once if the caller is already on that task's
            // thread, and posts it there otherwise.
            PostTask.runOrPostTask(7, () -> {
                // The activity is checked when the task runs, because it may finish between the
                // page's call and the posted task running.
                if (mActivity == null || mActivity.isActivityFinishingOrDestroyed()) return;
                ScrapbookManager manager = mActivity.getScrapbookManager();
                // With no scrapbook manager the call does nothing.
                if (manager != null) {
                    manager.openFromPush();
                }
            });
        }
    }
}
