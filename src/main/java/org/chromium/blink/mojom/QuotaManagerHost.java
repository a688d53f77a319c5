/*
 * Declares the quota query contract: queryStorageUsageAndQuota takes a callback whose onResponse
 * later gets a status code, current usage, current quota and a UsageBreakdown, and MANAGER reuses
 * the manager built in QuotaManagerHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface QuotaManagerHost extends Interface {

    public static final Interface.Manager<QuotaManagerHost, QuotaManagerHost.Proxy> MANAGER =
            QuotaManagerHost_Internal.MANAGER;

    public interface Proxy extends QuotaManagerHost, Interface.Proxy {}

    void queryStorageUsageAndQuota(QueryStorageUsageAndQuota_Response callback);

    public interface QueryStorageUsageAndQuota_Response {

        void onResponse(int statusCode, long currentUsage, long currentQuota,
                UsageBreakdown usageBreakdown);
    }
}
