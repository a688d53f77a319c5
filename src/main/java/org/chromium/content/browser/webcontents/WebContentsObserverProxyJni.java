/*
 * Bridges WebContentsObserverProxy.Natives to GEN_JNI using the same test-override scheme as
 * WebContentsImplJni. init passes the proxy and its WebContentsImpl across and returns a long;
 * destroy takes a long of that kind back along with the proxy.
 */
package org.chromium.content.browser.webcontents;

import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
class WebContentsObserverProxyJni implements WebContentsObserverProxy.Natives {
    public static JniTestInstanceHolder testInstanceHolder;

    public WebContentsObserverProxyJni() {}

    /**
     * Returns the installed override only when the holder and its stored object are both non-null,
     * otherwise a new bridge.
     */
    public static WebContentsObserverProxy.Natives get() {
        JniTestInstanceHolder holder = testInstanceHolder;
        if (holder != null) {
            Object instance = holder.a;
            if (instance != null) {
                return (WebContentsObserverProxy.Natives) instance;
            }
        }
        return new WebContentsObserverProxyJni();
    }

    public static void setInstanceForTesting(WebContentsObserverProxy.Natives instance) {
        if (testInstanceHolder == null) testInstanceHolder = JniTestInstanceHolder.a();
        testInstanceHolder.a = instance;
    }

    @Override
    public long init(WebContentsObserverProxy caller, WebContentsImpl webContents) {
        return GEN_JNI.gK(caller, webContents);
    }

    @Override
    public void destroy(long nativeWebContentsObserverProxy, WebContentsObserverProxy caller) {
        GEN_JNI.fK(nativeWebContentsObserverProxy, caller);
    }
}
