package org.chromium.chrome.browser.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;

/**
 * The application base class: it hands each lifecycle call of the Application to its {@link Impl},
 * which holds the app's start-up steps.
 */
public class SplitCompatApplication extends Application {
    private Impl mImpl;

    /** Sets the Impl that receives this application's lifecycle calls. */
    protected void setImpl(Impl impl) {
        mImpl = impl;
        impl.mApplication = this;
    }

    /** True in the app's main (browser) process, false in its ":name" processes. */
    public static boolean isBrowserProcess() {
        // Before API 28 the process name is not at hand; the main process is assumed.
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? Application.getProcessName() : null;
        return name == null || !name.contains(":");
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        ApplicationStatus.initialize(this);
        mImpl.attachBaseContext(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mImpl.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        mImpl.onConfigurationChanged(config);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mImpl.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        mImpl.onTrimMemory(level);
    }

    /** The application's start-up steps; subclasses override the lifecycle calls. */
    public static class Impl {
        private SplitCompatApplication mApplication;

        public final SplitCompatApplication getApplication() {
            return mApplication;
        }

        public void attachBaseContext(Context context) {
            ContextUtils.initApplicationContext(mApplication);
        }

        public void onCreate() {}

        public void onConfigurationChanged(Configuration config) {}

        public void onLowMemory() {}

        public void onTrimMemory(int level) {}
    }
}
