/*
 * Records what a login attempt changes on the device. Before the request, it broadcasts a "login
 * started" intent carrying the current session's ids and cookie, and it remembers the tried
 * simple-login id. After the callback, it stores the simple-login account with its token pair,
 * records the confident id, remembers the last successful id, invalidates the stored token on an
 * OAuth fault, and broadcasts "login finished". Both broadcasts go through LocalBroadcastManager,
 * are limited to the app's own package, and are sent only when the login type saves results.
 * Instances just hold one account's ids and flags.
 */
package com.navercorp.nid.login.simple.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.navercorp.nid.account.NaverAccount;
import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.LoginDefine;
import com.navercorp.nid.login.NidLoginManager;
import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.network.repository.NidRepository;
import com.navercorp.nid.login.api.model.LoginResult;
import com.navercorp.nid.preference.NidLoginPreferenceManager;

import com.navercorp.nid.login.network.callback.NidCheckConfidentIdCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.StringResourceIds;

@Keep
public class SimpleIdData {
    private static final String TAG = "SimpleIdData";

    private boolean mIsConfidentId;
    private String mFullId;
    private String mEffectiveId;
    private boolean mNowLoggedIn;

    /**
     * The effective id is derived from the full id once, here, and the getters return these values
     * as fixed at construction because no setters exist.
     */
    public SimpleIdData(Context context, String fullId, boolean isConfidentId, boolean nowLoggedIn) {
        mIsConfidentId = isConfidentId;
        mFullId = fullId;
        mEffectiveId = NaverAccount.getEffectiveIdFromFullId(mFullId);
        mNowLoggedIn = nowLoggedIn;
    }

    /**
     * A null or empty confident id leaves account state as it was; the last argument tells the
     * account manager whether any account is already registered.
     */
    public static void processAfterLoginForConfidentId(Context context, String effectiveId, String confidentId) {
        if (!TextUtils.isEmpty(confidentId)) {
            NidAccountManager.setHasConfidentId(context, effectiveId, true, confidentId, NidAccountManager.getAccountCount() > 0);
        }
    }

    public static void processAfterLoginOnCallbackResult(Context context, LoginType loginType, String id, LoginResult loginResult) {
        processAfterLoginOnCallbackResult(context, false, loginType, id, loginResult);
    }

    /**
     * When the server reports an effective id, it replaces the caller's id for every later step.
     * If the account info is missing, the exception is caught and the caller's id is kept. Success
     * and failure are tested separately, so a result that is neither only reaches the broadcast
     * step.
     */
    public static void processAfterLoginOnCallbackResult(Context context, boolean bSNSKeepSSOP, LoginType loginType, String id, LoginResult loginResult) {
        try {
            if (!TextUtils.isEmpty(loginResult.mAccountInfo.mEffectiveId)) {
                id = loginResult.mAccountInfo.mEffectiveId;
            }
        } catch (Exception e) {
            NidLog.w(TAG, e);
        }

        if (loginResult.isLoginSuccess()) {
            if (loginType.isSimpleLogin()) {
                // With isOtherSigningApp set, no account or token is written here, but the
                // confident id and the last successful id are still recorded.
                if (LoginDefine.isOtherSigningApp) {
                    NidLog.d(TAG, "isOtherSigningApp is true");
                } else {
                    NidLog.d(TAG, "isOtherSigningApp is false");
                    saveSimpleLoginId(context, loginType, loginResult, id);
                }

                saveIsConfident(context, loginType, loginResult);

                // Only the two token-based login types update the last-success id; other simple
                // logins leave it unchanged.
                if (LoginType.GET_TOKEN.equals(loginType) || LoginType.TOKEN.equals(loginType)) {
                    NidLoginPreferenceManager.INSTANCE.setLastSuccessSimpleId(id);
                }
            }
        } else if (loginResult.isLoginFail()) {

            if (loginType.isMakeTokenInvalidWhenAuthFail()) {
                // Only the OAUTH_FAULT result code invalidates the stored token for this id; other
                // failure codes keep it.
                if (loginResult.mLoginResultInfo.mResultCode.equals(LoginResult.LoginResultType.OAUTH_FAULT)) {
                    NidAccountManager.invalidateToken(id);
                }
            }
        }

        if (loginType.isSaveResult()) {
            try {
                // Sent whatever the outcome, under the same isSaveResult check as the started
                // broadcast.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.nhn.android.nid.login.finished").setPackage(context.getPackageName()));
            } catch (Exception e) {
                NidLog.w(TAG, e);
            }
        }
    }

    public static void processBeforeLoginOnCallbackRequestStart(Context context, LoginType loginType, String id) {
        if (loginType.isSaveResult()) {
            try {
                Intent intent = new Intent("com.nhn.android.nid.login.started");
                // The session's ids and cookie are attached only when someone is already logged
                // in; otherwise the intent has no extras. try_id strips the email domain from the
                // attempted id and reduces it to its effective form.
                if (NidLoginManager.INSTANCE.isLoggedIn()) {
                    intent.putExtra("id", NidLoginManager.INSTANCE.getEffectiveId());
                    intent.putExtra("fid", NaverAccount.getRidOfNaverEmail(NidLoginManager.INSTANCE.getNaverFullId()));
                    intent.putExtra("try_id", NaverAccount.getEffectiveIdFromFullId(NaverAccount.getRidOfNaverEmail(id)));
                    intent.putExtra("cookie", NidLoginManager.INSTANCE.getCookie());
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent.setPackage(context.getPackageName()));
            } catch (Exception e) {
                NidLog.w(TAG, e);
            }
        }

        if (loginType.isSimpleLogin()) {
            NidLoginPreferenceManager.INSTANCE.setLastTrySimpleId(id);
        }
    }

    /**
     * A confident id in the login result takes priority and ends the method. When it is empty, or
     * reading it throws, SNS logins fall back to a server check over all stored accounts, and
     * other login types do nothing.
     */
    private static void saveIsConfident(Context context, LoginType loginType, LoginResult loginResult) {
        try {
            String confidentId = loginResult.mAccountInfo.mConfidentId;
            if (!TextUtils.isEmpty(confidentId)) {
                processAfterLoginForConfidentId(context, loginResult.mAccountInfo.mEffectiveId, confidentId);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // SNS 로그인의 경우 컨펌아이디를 서버에 다시 확인
        if (LoginType.SNS_LOGIN.equals(loginType)) {
            NidRepository.checkConfidentId(context, true, NidAccountManager.getAccountList(), false, new NidCheckConfidentIdCallback());
        }
    }

    private static void saveSimpleLoginId(Context context, LoginType loginType, LoginResult loginResult, String id) {
        // Storage is skipped when the login type does not keep simple tokens or the account
        // manager refuses to add this id.
        if (!loginType.isSaveSimpleToken() || !NidAccountManager.isAbleAddingSimpleLoginAccount(context, id)) {
            return;
        }

        String token = loginResult.mLoginResultInfo.mResultToken;
        String tokenSecret = loginResult.mLoginResultInfo.mResultTokenSecret;
        if (LoginDefine.DEVELOPER_VERSION) {
            NidLog.d(TAG, "loginType:" + loginType + ", token empty:" + TextUtils.isEmpty(token) + ", tokensecret empty:" + TextUtils.isEmpty(tokenSecret));
        }

        try {
            // Each missing token part is filled first from the value already stored for this id,
            // then from a placeholder built from the service name and version, so
            // setAccountOnManager is not handed an empty token or secret.
            if (TextUtils.isEmpty(token)) {
                token = NidAccountManager.getToken(id);
            }

            if (TextUtils.isEmpty(token)) {
                token = "EmptyBy" + LoginDefine.SVC + "_" + LoginDefine.VERSION;
            }

            if (TextUtils.isEmpty(tokenSecret)) {
                tokenSecret = NidAccountManager.getTokenSecret(id);
            }

            if (TextUtils.isEmpty(tokenSecret)) {
                tokenSecret = "EmptyBy" + LoginDefine.SVC + "_" + LoginDefine.VERSION;
            }

            NidAccountManager.setAccountOnManager(context, id, token, tokenSecret);
        } catch (SecurityException e) {
            NidLog.w(TAG, e);
            String message = String.format(context.getString(StringResourceIds.nid_simple_id_security_exception), NidAccountManager.getAuthenticatorAppName(context));
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public String getEffectiveId() {
        return mEffectiveId;
    }

    public String getFullId() {
        return mFullId;
    }

    public boolean isConfidentId() {
        return mIsConfidentId;
    }

    public boolean isNowLoggedIn() {
        return mNowLoggedIn;
    }
}
