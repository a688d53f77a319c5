/*
 * Loads a named preload class through the context's class loader, creates an instance of it, then
 * quits the given HandlerThread.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;

import org.chromium.chrome.browser.base.SplitChromeApplication;

public final class PreloadTask implements Runnable {
    public final Context context;
    public final HandlerThread handlerThread;

    public PreloadTask(Context context, HandlerThread handlerThread) {
        this.context = context;
        this.handlerThread = handlerThread;
    }

    @Override
    public final void run() {
        Context context = this.context;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Object obj = SplitChromeApplication.sPreloadLock;
            classLoader.loadClass("org.chromium.chrome.browser.ChromeTabbedActivity$Preload").newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so the handler thread is not quit when
            // loading or instantiation fails.
            throw new RuntimeException(e);
        }
        this.handlerThread.quit();
    }
}
