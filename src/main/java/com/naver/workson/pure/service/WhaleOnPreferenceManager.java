/*
 * Reads the network log level from the private "WhaleOnPreference" shared preferences. It returns
 * "NONE" when the key "works_on_network_log_type" is absent. NetworkLogType names the four
 * expected values.
 */
package com.naver.workson.pure.service;

import android.content.Context;

public class WhaleOnPreferenceManager {

    public @interface NetworkLogType {
        String BASIC = "BASIC";
        String BODY = "BODY";
        String HEADERS = "HEADERS";
        String NONE = "NONE";
    }

    public static String getNetworkLogType(Context context) {
        return context.getSharedPreferences("WhaleOnPreference", Context.MODE_PRIVATE).getString("works_on_network_log_type", NetworkLogType.NONE);
    }
}
