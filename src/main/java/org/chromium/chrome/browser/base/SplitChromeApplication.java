package org.chromium.chrome.browser.base;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import unnamed.PreloadTask;

/**
 * The manifest's application. In the browser process its Impl is the browser's
 * (org.chromium.chrome.browser.ChromeApplicationImpl, loaded by name from the app's classes), and
 * the main screen's classes are preloaded on a background thread; other processes get the plain
 * Impl.
 */
public class SplitChromeApplication extends SplitCompatApplication {
    static final String BROWSER_IMPL = "org.chromium.chrome.browser.ChromeApplicationImpl";

    /** Guards the class preload; PreloadTask reads it before loading the classes. */
    public static final Object sPreloadLock = new Object();

    @Override
    protected void attachBaseContext(Context context) {
        Impl browserImpl = isBrowserProcess() ? createBrowserImpl(context) : null;
        setImpl(browserImpl != null ? browserImpl : new Impl());
        super.attachBaseContext(context);
        if (browserImpl != null) {
            HandlerThread thread = new HandlerThread("ActivityPreload");
            thread.start();
            new Handler(thread.getLooper()).post(new PreloadTask(context, thread));
        }
    }

    private static Impl createBrowserImpl(Context context) {
        try {
            return (Impl) context.getClassLoader().loadClass(BROWSER_IMPL)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // The browser's Impl is part of the app: without it the browser cannot start.
            throw new RuntimeException(e);
        }
    }
}
