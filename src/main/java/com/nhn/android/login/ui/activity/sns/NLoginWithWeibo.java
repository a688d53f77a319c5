/*
 * Opens a web sign-in page and turns its outcome into a login notification. onCreate builds an
 * HTTPS URL and opens it either in a Custom Tab through CustomTabsActivity or in
 * NLoginInAppBrowserActivity, each under its own request code. The in-app browser reports through
 * onActivityResult and the Custom Tab path through onReceive from CustomTabsListener. Both read
 * the type, idpid and token extras and pass them to finishWithLoginResult, while a cancel on
 * either path finishes with RESULT_CANCELED.
 */
package com.nhn.android.login.ui.activity.sns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.nhn.android.login.callback.CustomTabsListener;
import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.CustomTabsHelper;
import com.nhn.android.login.proguard.LoginConstants;
import com.nhn.android.login.proguard.SnsType;
import com.nhn.android.login.ui.webview.CustomTabsActivity;
import com.nhn.android.login.ui.webview.NLoginInAppBrowserActivity;
import com.nhn.android.login.util.DeviceAppInfo;

import unnamed.ActivityCompatGuard;
import unnamed.StringRes;

public class NLoginWithWeibo extends Activity implements CustomTabsListener {
    public static final String TAG = NLoginWithWeibo.class.getSimpleName();

    /**
     * Tells the two launch paths apart in onActivityResult; results for 100 are ignored there
     * because the Custom Tab path reports through onReceive.
     */
    public static final int WEIBO_CUSTOMTAB_REQUEST_CODE = 100;
    public static final int WEIBO_WEBVIEW_REQUEST_CODE = 101;
    /**
     * Static, so every onCreate overwrites it and all instances share the latest value.
     */
    public static String mWeiboUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // callbackscheme is set to this app's package name and locale comes from the device;
        // Uri.Builder percent-encodes each query value.
        mWeiboUrl = new Uri.Builder().scheme("https").authority("nid.naver.com").appendPath("oauth").appendPath("global").appendPath("initSNS.nhn")
                .appendQueryParameter("idp_cd", "weibo")
                .appendQueryParameter("os", "android")
                .appendQueryParameter("url", "http://www.naver.com")
                .appendQueryParameter("locale", DeviceAppInfo.getLocaleString(this))
                .appendQueryParameter("svctype", "0")
                .appendQueryParameter("postDataKey", "")
                .appendQueryParameter("callbackscheme", getPackageName())
                .build()
                .toString();

        int requestCode;
        Intent intent;
        if (CustomTabsHelper.isSupported(this)) {
            CustomTabsHelper customTabsHelper = new CustomTabsHelper(this);
            // The helper is launched first, and then the CustomTabsActivity intent is started with
            // the same URL under the customtab_url extra.
            customTabsHelper.launch(this);

            requestCode = WEIBO_CUSTOMTAB_REQUEST_CODE;
            intent = new Intent(this, CustomTabsActivity.class);
            intent.putExtra("customtab_url", mWeiboUrl);
        } else {
            Logger.info(TAG, "No custom tab in this device. Open WebView");

            requestCode = WEIBO_WEBVIEW_REQUEST_CODE;
            intent = new Intent(this, NLoginInAppBrowserActivity.class);
            intent.putExtra("LINK_URL_STRING", mWeiboUrl);
            // NO_HISTORY keeps the browser screen off the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

        startActivityForResult(intent, requestCode);
    }

    /**
     * All three values must be non-empty. If any is missing, an error message is shown and the
     * activity stays open. Otherwise the type string is mapped to an SnsType, the token and id go
     * to notifyLoginResult, and the activity finishes.
     */
    public final void finishWithLoginResult(String type, String idPID, String token) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(idPID) || TextUtils.isEmpty(token)) {
            LoginConstants.showMessage(this, getString(StringRes.nloginresource_connection_error_exceptional));
            return;
        }

        SnsType snsType = SnsType.fromString(type);
        LoginConstants.notifyLoginResult(this, snsType, token, idPID);
        finish();
    }

    @Override
    public Context createConfigurationContext(Configuration configuration) {
        // Like the other resource and theme accessors here, ensureLoaded runs before the framework
        // call.
        ActivityCompatGuard.ensureLoaded();
        return super.createConfigurationContext(configuration);
    }

    @Override
    public AssetManager getAssets() {
        ActivityCompatGuard.ensureLoaded();
        return super.getAssets();
    }

    @Override
    public Resources getResources() {
        ActivityCompatGuard.ensureLoaded();
        return super.getResources();
    }

    @Override
    public Resources.Theme getTheme() {
        ActivityCompatGuard.ensureLoaded();
        return super.getTheme();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case WEIBO_CUSTOMTAB_REQUEST_CODE:
                // onReceive()에서 처리
                break;
            // Request code 101 and any unknown code share this path; a result other than cancel
            // expects data to be non-null.
            case WEIBO_WEBVIEW_REQUEST_CODE:
            default:
                if (resultCode == RESULT_CANCELED) {
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                } else {
                    String snsType = data.getStringExtra("type");
                    String idPID = data.getStringExtra("idpid");
                    String token = data.getStringExtra("token");
                    finishWithLoginResult(snsType, idPID, token);
                }
                break;
        }
    }

    @Override
    public void onReceive(Intent intent) {
        // The mere presence of user_cancel means a cancel, whatever its value; otherwise the same
        // three extras as on the WebView path are read.
        if (intent.hasExtra("user_cancel")) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            String snsType = intent.getStringExtra("type");
            String idPID = intent.getStringExtra("idpid");
            String token = intent.getStringExtra("token");
            finishWithLoginResult(snsType, idPID, token);
        }
    }

    @Override
    public void setTheme(int resid) {
        ActivityCompatGuard.ensureLoaded();
        super.setTheme(resid);
    }
}
