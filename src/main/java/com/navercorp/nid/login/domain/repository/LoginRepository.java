/*
 * Puts stored login data and network calls behind one interface for the use case classes. It
 * offers synchronous getters, setters and clears for stored data, plus suspend fetch methods for
 * login, refresh, logout, token deletion, the confident id list and id status. The suspend methods
 * follow the Kotlin Continuation convention, so each may return COROUTINE_SUSPENDED instead of its
 * result. Use cases hold only a reference to this interface and call it in the order their flow
 * needs. For example, SaveNidRSAKey writes a key with a timestamp, and LoadNidRSAKey later checks
 * that timestamp.
 */
package com.navercorp.nid.login.domain.repository;

import com.navercorp.nid.idp.domain.vo.NidIDPType;
import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.api.model.LoginFailType;
import com.navercorp.nid.login.domain.vo.NidConfidentIdList;
import com.navercorp.nid.login.domain.vo.NidDeleteToken;
import com.navercorp.nid.login.domain.vo.NidIdStatusData;
import com.navercorp.nid.login.domain.vo.NidLoginInfo;
import com.navercorp.nid.login.domain.vo.NidLoginResult;
import com.navercorp.nid.login.domain.vo.NidLogoutResult;
import com.navercorp.nid.login.domain.vo.NidRSAKey;
import com.navercorp.nid.login.domain.vo.NidUserInfo;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginRepository {
    @NotNull
    ArrayList<String> getAccountList();

    @NotNull
    LoginType getLoginType();

    @Nullable
    String getSimpleLoginId();

    @Nullable
    String getAccessToken();

    /**
     * Stored alongside the key by saveRsaKey; LoadNidRSAKey compares it with the current time to
     * accept or drop the key.
     */
    long getRsaKeyTimestamp();

    @NotNull
    NidRSAKey getRsaKey();

    boolean isLoggedIn();

    /**
     * Returns an NidIDPType, a value that has no counterpart in LoginLocalDataSource.
     */
    @NotNull
    NidIDPType getIdpType();

    void setLoginReason(@NotNull String reason);

    void clearLoginFailType();

    void setLoginFailType(@NotNull LoginFailType loginFailType);

    void saveLoginState(@NotNull NidUserInfo nidUserInfo, @NotNull NidLoginInfo nidLoginInfo);

    void clearLoginInfo();

    void saveCredentials(@NotNull String id, @NotNull String token, @NotNull String tokenSecret);

    void clearCredentials();

    void saveRequestParams(@NotNull Map<String, String> params);

    void saveRidOfEmail(@NotNull String rid);

    void saveNidTokenPair(@NotNull String id, @NotNull String token);

    /**
     * The caller supplies the timestamp; SaveNidRSAKey passes the current NidTimestamp value.
     */
    void saveRsaKey(@NotNull String keyName, @NotNull String exponent, @NotNull String modulus, long timestamp);

    void clearRsaKey();

    void saveIdAndLoginType(@NotNull String id, @NotNull LoginType loginType);

    void setDeviceId(@Nullable String deviceId);

    void setUserId(@NotNull String userId);

    void clearUserId();

    void setEncryptedId(@NotNull String encryptedId);

    void saveRid(@NotNull String rid);

    void setSessionKey(@Nullable String sessionKey);

    /**
     * Suspend call; RemoveAccount returns its COROUTINE_SUSPENDED result as is and otherwise
     * returns Unit.
     */
    @Nullable
    Object removeAccount(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fetchIdStatus(@NotNull RequestBody requestBody, @NotNull Continuation<? super NidIdStatusData> continuation);
    @Nullable
    Object fetchLoginResult(@NotNull String url, @Nullable String body, @NotNull Map<String, String> headers, @NotNull Continuation<? super NidLoginResult> continuation);
    @Nullable
    Object refreshLoginResult(@NotNull String url, @Nullable String body, @NotNull Map<String, String> headers, @NotNull Continuation<? super NidLoginResult> continuation);
    @Nullable
    Object fetchDeleteToken(@NotNull Map<String, String> headers, @NotNull Continuation<? super NidDeleteToken> continuation);
    @Nullable
    Object fetchLogoutResult(@NotNull Map<String, String> params, @NotNull Continuation<? super NidLogoutResult> continuation);
    @Nullable
    Object fetchConfidentIdList(@NotNull String url, @NotNull Continuation<? super NidConfidentIdList> continuation);
}
