package com.naver.whale.splitview;

import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.content_public.browser.WebContents;

public class SplitViewModeChangeNotifier {
    public void notifyModeChanged(WebContents webContents, boolean isSplitMode) {
        // A null WebContents is dropped here, so the native call never receives one.
        if (webContents == null) {
            return;
        }
        SplitViewModeChangeNotifierJni.getInstance().notifyModeChanged(webContents, isSplitMode);
    }

    /**
     * @param url 확인할 대상 url
     * @return {@code true} 분할화면 지원 대상 url 에 해당할 경우
     * {@code false} 해당하지 않을 경우
     */
    public static boolean isSplitViewSupportedUrl(String url) {
        return UrlUtilities.isHttpOrHttps(url);
    }

    /**
     * Implemented by SplitViewModeChangeNotifierJni, which forwards to native code.
     */
    public interface Natives {
        void notifyModeChanged(WebContents webContentsAndroid, boolean isSplitMode);
    }
}
