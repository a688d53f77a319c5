// Stand-in for Chromium's org.chromium.content.browser.JavascriptInjectorImpl (browser engine/UI code that can't be had here):
// only the members the project calls: one injector per page.
package org.chromium.content.browser;

import org.chromium.content_public.browser.JavascriptInjector;
import org.chromium.content_public.browser.WebContents;

import java.util.Map;
import java.util.WeakHashMap;

public class JavascriptInjectorImpl extends JavascriptInjector {
    private static final Map<WebContents, JavascriptInjector> sInjectors = new WeakHashMap<>();

    /** fromWebContents: the page's injector, made on first use. */
    public static JavascriptInjector b(WebContents webContents) {
        synchronized (sInjectors) {
            JavascriptInjector injector = sInjectors.get(webContents);
            if (injector == null) {
                injector = new JavascriptInjectorImpl();
                sInjectors.put(webContents, injector);
            }
            return injector;
        }
    }
}
