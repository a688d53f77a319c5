/*
 * Gives out one shared instance, held by CloudManagementHolder, whose getClientId returns a
 * persistent client ID. A stored non-empty value is returned as is. Otherwise a random UUID string
 * is written under the same key and returned, so later calls read it back.
 */
package org.chromium.chrome.browser.policy;

import android.text.TextUtils;

import java.util.UUID;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

import unnamed.CloudManagementHolder;

public final class CloudManagementAndroidConnection {
    public static CloudManagementAndroidConnection getInstance() {
        return CloudManagementHolder.INSTANCE;
    }

    public final String getClientId() {
        String clientId = ChromeSharedPreferences.getInstance().readString("Chrome.Policy.CloudManagementClientId", "");
        if (!clientId.isEmpty()) {
            return clientId;
        }

        String newClientId = null;
        if (TextUtils.isEmpty(newClientId)) {
            newClientId = UUID.randomUUID().toString();
        }

        ChromeSharedPreferences.getInstance().writeString("Chrome.Policy.CloudManagementClientId", newClientId);

        return newClientId;
    }
}
