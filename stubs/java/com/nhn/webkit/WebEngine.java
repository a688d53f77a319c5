// Stand-in for the vendor WebKit wrapper's com.nhn.webkit.WebEngine, which picks and preloads the
// web engine (not rebuilt here): the first call picks the platform WebView, later calls return it.
package com.nhn.webkit;

public class WebEngine {
    public static final int ENGINE_TYPE_WEBVIEW = 1;
    private static int sEngineType;

    public static synchronized int getEngineType() {
        if (sEngineType == 0) sEngineType = ENGINE_TYPE_WEBVIEW;
        return sEngineType;
    }
}
