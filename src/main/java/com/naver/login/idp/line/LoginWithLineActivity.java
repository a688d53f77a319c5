/*
 * Runs a LINE login as soon as the activity is created and passes the result to the login
 * callbacks inherited from BaseLoginActivity. startLineLogin builds the channel configuration and
 * the scope list, then launches the SDK login intent under request code 600. onActivityResult
 * handles only that code and calls loginSuccess or loginCancel depending on the SDK response code.
 */
package com.naver.login.idp.line;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.auth.LineAuthenticationConfig;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.nhn.android.login.LoginDefine;

import java.util.Arrays;

import unnamed.AppResources;
import unnamed.BaseLoginActivity;
import unnamed.LineScope;
import unnamed.LoginType;
import unnamed.Nullable;

public class LoginWithLineActivity extends BaseLoginActivity {

    @Override
    public final void startLineLogin() {
        super.startLineLogin();
        // The channel id is read through activity, so activity must already be assigned before
        // this method runs.
        LineAuthenticationConfig.Builder configBuilder = new LineAuthenticationConfig.Builder(activity.getString(AppResources.string.line_channel_id));
        LineAuthenticationParams param2 = new LineAuthenticationParams.Builder()
                .scopes(Arrays.asList(LineScope.PROFILE, LineScope.OPENID_CONNECT, LineScope.EMAIL))
                .build();
        Intent iLine = LineLoginApi.getLoginIntent(activity, configBuilder.build(), param2);
        // Request code 600 must match the check in onActivityResult, or the login result is
        // ignored.
        startActivityForResult(iLine, 600);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code are handled only by the superclass call above.
        if (requestCode != 600) {
            return;
        }
        LineLoginResult res = LineLoginApi.getLoginResultFromIntent(data);
        switch (res.getResponseCode()) {
            case SUCCESS:
                final String token = res.k().a().g();
                // LINE supplies no secret here, so loginSuccess always receives null in that
                // argument.
                final String tokenSecret = null;
                final String domain = res.m().y();
                loginSuccess((Activity) activity, LoginType.LINE, token, tokenSecret, domain);
                break;
            case CANCEL:
                loginCancel((Activity) activity);
                break;
            // Any other response code calls neither loginSuccess nor loginCancel.
            default:
                if (LoginDefine.DEBUG) {
                    res.i();
                }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is assigned before startLineLogin, because that method reads activity.
        activity = this;

        startLineLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
