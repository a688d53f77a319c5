/*
 * Declares the on-device store for login data: the account list, credentials and token pairs,
 * login state and failure type, user, encrypted, device and session ids, and an RSA key kept with
 * a timestamp. Most members are plain setters, getters and clears. removeAccount is the only
 * Kotlin suspend function: it takes a Continuation and returns either COROUTINE_SUSPENDED or its
 * result.
 */
package com.navercorp.nid.login.domain.datasource;

import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.api.model.LoginFailType;
import com.navercorp.nid.login.domain.vo.NidLoginInfo;
import com.navercorp.nid.login.domain.vo.NidRSAKey;
import com.navercorp.nid.login.domain.vo.NidUserInfo;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginLocalDataSource {
    @NotNull
    ArrayList<String> getAccountList();

    void setLoginReason(@NotNull String reason);

    void clearLoginFailType();

    void setLoginFailType(@NotNull LoginFailType loginFailType);

    void saveCredentials(@NotNull String id, @NotNull String token, @NotNull String tokenSecret);

    void clearCredentials();

    void saveRequestParams(@NotNull Map<String, String> params);

    boolean isLoggedIn();

    void saveLoginState(@NotNull NidUserInfo nidUserInfo, @NotNull NidLoginInfo nidLoginInfo);

    void clearLoginInfo();

    /**
     * This is a suspend method, so callers such as RemoveAccount pass their Continuation through
     * and must return a COROUTINE_SUSPENDED result unchanged.
     */
    @Nullable
    Object removeAccount(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    String getSimpleLoginId();

    void saveRid(@NotNull String rid);

    void saveNidTokenPair(@NotNull String id, @NotNull String token);

    void setUserId(@NotNull String userId);

    void setEncryptedId(@NotNull String encryptedId);

    void clearUserId();

    void setDeviceId(@Nullable String deviceId);

    @Nullable
    String getAccessToken();

    void setSessionKey(@Nullable String sessionKey);

    void saveRidOfEmail(@NotNull String rid);

    void saveIdAndLoginType(@NotNull String id, @NotNull LoginType loginType);

    @NotNull
    LoginType getLoginType();

    // Key 정보를 관리
    void saveRsaKey(@NotNull String keyName, @NotNull String exponent, @NotNull String modulus, long timestamp);

    void clearRsaKey();

    @NotNull
    NidRSAKey getRsaKey();

    /**
     * Read together with getRsaKey so that LoadNidRSAKey can decide whether the stored key is
     * still inside its accepted time window.
     */
    long getRsaKeyTimestamp();

    @Nullable
    String getEncryptedToken();
}
