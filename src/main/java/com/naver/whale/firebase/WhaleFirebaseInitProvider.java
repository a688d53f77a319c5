/*
 * Reads five Firebase configuration strings from the app's string resources when the provider is
 * created, passes the application id and API key to AP.a together with messages, then hands the
 * context and an m40 built from those strings to k40.a and logs success.
 */
package com.naver.whale.firebase;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import unnamed.AP;
import unnamed.I50;
import unnamed.k40;
import unnamed.m40;
import unnamed.StringRes;

public class WhaleFirebaseInitProvider extends I50 {
    public static final String TAG = WhaleFirebaseInitProvider.class.getSimpleName();

    @Override
    public boolean onCreate() {
        Context context = getContext();
        Resources resources = context.getResources();
        String appId = resources.getString(StringRes.google_app_id);
        String apiKey = resources.getString(StringRes.google_api_key);
        String dbUrl = resources.getString(StringRes.firebase_database_url);
        String senderId = resources.getString(StringRes.gcm_defaultSenderId);
        String projectId = resources.getString(StringRes.project_id);

        AP.a(appId, "ApplicationId must be set.");
        AP.a(apiKey, "ApiKey must be set.");

        // The m40 constructor takes values by position, with null in the fourth and sixth slots,
        // so swapping arguments would silently move values between fields.
        k40.a(context, new m40(appId, apiKey, dbUrl, null, senderId, null, projectId));
        Log.i(TAG, "Whale FirebaseApp initialization successful");
        return false;
    }
}
