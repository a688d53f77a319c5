/*
 * Exposes the current profile's sync cache guid to JavaScript through a getter that only returns a
 * stored value. refreshCacheGuid must run first to fill it, and it leaves the value empty when
 * profiles are not initialized or no sync service exists.
 */
package com.naver.whale.user

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import org.chromium.chrome.browser.profiles.ProfileManager
import org.chromium.chrome.browser.sync.SyncServiceFactory
import org.chromium.components.sync.SyncService

class WhaleMyActivityInjector {

    /** 현재 profile의 sync cache guid를 제공합니다.  */
    @Keep
    internal class SyncPrivateBridge {

        /** Caches the sync cache guid value, empty when unavailable.  */
        @Volatile
        private var mCacheGuid = ""

        @JavascriptInterface
        fun getCacheGuid() = mCacheGuid

        /** cache guid value를 업데이트합니다.  */
        fun refreshCacheGuid() {
            if (!ProfileManager.isInitialized()) {
                mCacheGuid = ""
                return
            }

            val syncService: SyncService = SyncServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()) ?: run {
                mCacheGuid = ""
                return
            }
            // A null guid from the service is also stored as empty, so JavaScript never receives
            // null.
            mCacheGuid = syncService.getCacheGuid() ?: ""
        }
    }
}
