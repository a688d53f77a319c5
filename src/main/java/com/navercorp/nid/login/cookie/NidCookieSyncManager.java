/*
 * Lazily created singleton that forwards sync, start, stop and reset to the platform
 * CookieSyncManager. The platform's getInstance throws IllegalStateException until createInstance
 * has run, so createSyncInstance must be called with a context before any forwarding method.
 */
package com.navercorp.nid.login.cookie;

import android.content.Context;
import android.webkit.CookieSyncManager;

import com.navercorp.nid.login.cookie.interfaces.INidCookieSyncManager;

public class NidCookieSyncManager implements INidCookieSyncManager {
    /**
     * volatile makes a fully constructed instance visible to threads that skip the lock.
     */
    public static volatile NidCookieSyncManager instance;

    public static void createSyncInstance(Context context) {
        CookieSyncManager.createInstance(context);
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating an instance.
     */
    public static NidCookieSyncManager getInstance() {
        if (instance == null) {
            synchronized (NidCookieSyncManager.class) {
                if (instance == null) {
                    instance = new NidCookieSyncManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void sync() {
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void stopSync() {
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    public void startSync() {
        CookieSyncManager.getInstance().startSync();
    }

    @Override
    public void resetSync() {
        CookieSyncManager.getInstance().resetSync();
    }
}
