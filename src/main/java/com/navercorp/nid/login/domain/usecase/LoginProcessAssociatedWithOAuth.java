/*
 * Saves simple-login credentials after a successful login, taking the id, token and secret from
 * the best available source. The id from NidUserInfo replaces the passed id when it is non-empty.
 * That id is then used for the account-capacity check and the credential lookups. Nothing is
 * stored unless the login succeeded, the type is a simple login that saves its token,
 * LoginDefine.isOtherSigningApp is false and NidAccountManager allows adding the account.
 */
package com.navercorp.nid.login.domain.usecase;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.login.LoginDefine;
import com.navercorp.nid.login.NaverLoginSdk;
import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.domain.repository.LoginRepository;
import com.navercorp.nid.login.domain.vo.NidLoginInfo;
import com.navercorp.nid.login.domain.vo.NidOAuth;
import com.navercorp.nid.login.domain.vo.NidUserInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginProcessAssociatedWithOAuth {
    public final LoginRepository repository;

    public LoginProcessAssociatedWithOAuth(@NotNull LoginRepository repository) {
        this.repository = repository;
    }

    public final void processLoginAssociatedWithOAuth(
            @NotNull String id,
            @NotNull LoginType loginType,
            @NotNull NidLoginInfo nidLoginInfo,
            @NotNull NidUserInfo nidUserInfo,
            @Nullable NidOAuth nidOAuth
    ) {
        String oauthToken;
        String token;
        String tokenSecret;
        if (nidUserInfo.getId() != null && nidUserInfo.getId().length() != 0) {
            id = nidUserInfo.getId();
        }
        if (nidLoginInfo.isSuccess() && loginType.isSimpleLogin() && !LoginDefine.isOtherSigningApp && loginType.isSaveSimpleToken() && NidAccountManager.isAbleAddingSimpleLoginAccount(NidAppContext.Companion.getCtx(), id)) {
            if (nidOAuth != null) {
                oauthToken = nidOAuth.getToken();
            } else {
                oauthToken = null;
            }
            if (oauthToken != null && oauthToken.length() != 0) {
                token = oauthToken;
            } else {
                // The token is chosen in this order: the OAuth token, then the token already
                // stored for this id, then a generated string.
                token = NidAccountManager.getToken(id);
            }
            if (token == null || token.length() == 0) {
                NaverLoginSdk naverLoginSdk = NaverLoginSdk.INSTANCE;
                // Example: service code svc and version 1.0 give EmptyBysvc_1.0, so
                // saveCredentials never receives an empty token.
                token = "EmptyBy" + naverLoginSdk.getServiceCode() + '_' + naverLoginSdk.getVersion();
            }
            if (nidOAuth != null ){
                tokenSecret = nidOAuth.getTokenSecret();
            } else {
                tokenSecret = null;
            }
            if (tokenSecret == null || tokenSecret.length() == 0) {
                // The secret is chosen in the same order: the OAuth secret, then the stored secret
                // for the id, then the same EmptyBy string.
                tokenSecret = NidAccountManager.getTokenSecret(id);
            }
            if (tokenSecret == null || tokenSecret.length() == 0) {
                NaverLoginSdk naverLoginSdk2 = NaverLoginSdk.INSTANCE;
                tokenSecret = "EmptyBy" + naverLoginSdk2.getServiceCode() + '_' + naverLoginSdk2.getVersion();
            }
            this.repository.saveCredentials(id, token, tokenSecret);
        }
    }
}
