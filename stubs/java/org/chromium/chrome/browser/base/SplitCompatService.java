// Stand-in for Chromium's org.chromium.chrome.browser.base.SplitCompatService: a manifest service
// that loads its Impl by class name and hands it each of its lifecycle calls.
package org.chromium.chrome.browser.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class SplitCompatService extends Service {
    private final String mImplClassName;
    private Impl mImpl;

    public SplitCompatService(String implClassName) {
        mImplClassName = implClassName;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        try {
            mImpl = (Impl) context.getClassLoader().loadClass(mImplClassName)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        mImpl.mService = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mImpl.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return mImpl.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mImpl.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return mImpl.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        mImpl.onDestroy();
        super.onDestroy();
    }

    /** The service's work; subclasses override the lifecycle calls. */
    public abstract static class Impl {
        private SplitCompatService mService;

        /** The service this Impl runs in (obfuscated name of getService). */
        public final Service a() {
            return mService;
        }

        public void onCreate() {}

        /** As Service's own: restarted after its process is killed. */
        public int onStartCommand(Intent intent, int flags, int startId) {
            return Service.START_STICKY;
        }

        public abstract IBinder onBind(Intent intent);

        public boolean onUnbind(Intent intent) {
            return false;
        }

        public void onDestroy() {}
    }
}
