package com.navercorp.nid.login.cookie.interfaces;

/**
 * Syncing of the WebView cookie store (implemented by NidCookieSyncManager).
 */
public interface INidCookieSyncManager {
    void sync();

    void stopSync();

    void startSync();

    void resetSync();
}
