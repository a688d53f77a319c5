/*
 * Implements LoginRepository by delegation alone: each stored-state operation goes to the local
 * data source, and each network operation goes to the remote data source. These stored-state
 * operations cover login type, fail type, RSA key, user and device ids, tokens, credentials and
 * the account list. Every method is wired to exactly one of the two sources. The repository keeps
 * no state of its own beyond the two references. Network methods are Kotlin suspend functions seen
 * from Java, so they take a Continuation and return either the result or the coroutine-suspended
 * marker.
 */
package com.navercorp.nid.login.data.repository;

import com.navercorp.nid.idp.domain.vo.NidIDPType;
import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.api.model.LoginFailType;
import com.navercorp.nid.login.domain.datasource.LoginLocalDataSource;
import com.navercorp.nid.login.domain.datasource.LoginRemoteDataSource;
import com.navercorp.nid.login.domain.repository.LoginRepository;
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
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * [LoginRepository]를 구현하는 데이터 계층의 구현체입니다.
 *
 * 데이터 계층 인터페이스 구현체는 data 패키지 하위에 위치한다.
 * 이 클래스는 [localDataSource], [remoteDataSource]에 작업을 위임한다.
 */
public final class NaverLoginRepository implements LoginRepository {

    /**
     * Handles all persisted login state; assigned once in the constructor and never replaced.
     */
    public final LoginLocalDataSource localDataSource;
    /**
     * Handles all server requests; its methods may suspend, so their results can arrive later
     * through the caller's continuation.
     */
    public final LoginRemoteDataSource remoteDataSource;

    /**
     * Both sources must be supplied by the caller; the repository builds neither and does not
     * check them beyond the annotations.
     */
    public NaverLoginRepository(
            @NotNull LoginLocalDataSource localDataSource,
            @NotNull LoginRemoteDataSource remoteDataSource
    ) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void clearLoginFailType() {
        localDataSource.clearLoginFailType();
    }

    @NotNull
    @Override
    public NidRSAKey getRsaKey() {
        return localDataSource.getRsaKey();
    }

    @Override
    public void saveIdAndLoginType(@NotNull String userId, @NotNull LoginType loginType) {
        localDataSource.saveIdAndLoginType(userId, loginType);
    }

    @NotNull
    @Override
    public LoginType getLoginType() {
        return localDataSource.getLoginType();
    }

    @Override
    public void setLoginFailType(@NotNull LoginFailType loginFailType) {
        localDataSource.setLoginFailType(loginFailType);
    }

    @Override
    public void clearLoginInfo() {
        localDataSource.clearLoginInfo();
    }

    @Override
    public void setDeviceId(@Nullable String deviceId) {
        // Null is accepted and forwarded unchanged; what the local source does with it is decided
        // there.
        localDataSource.setDeviceId(deviceId);
    }

    @Override
    public void clearCredentials() {
        localDataSource.clearCredentials();
    }

    @Nullable
    @Override
    public Object fetchIdStatus(
            @NotNull RequestBody commonRequestBody,
            @NotNull Continuation<? super NidIdStatusData> continuation
    ) {
        // Returns the remote source's value unchanged: either the NidIdStatusData itself or the
        // suspension marker, in which case the value is later delivered to continuation.
        return remoteDataSource.fetchIdStatus(commonRequestBody, continuation);
    }

    @Nullable
    @Override
    public Object fetchLoginResult(
            @NotNull String id,
            @Nullable String password,
            @NotNull Map<String, String> commonPostRequestData,
            @NotNull Continuation<? super NidLoginResult> continuation
    ) {
        // Although named fetch here, this is routed to requestLogin; the nullable password and the
        // shared POST fields are forwarded exactly as received.
        return remoteDataSource.requestLogin(id, password, commonPostRequestData, continuation);
    }

    @Nullable
    @Override
    public Object fetchLogoutResult(
            @NotNull Map<String, String> commonPostRequestData,
            @NotNull Continuation<? super NidLogoutResult> continuation
    ) {
        return remoteDataSource.requestLogout(commonPostRequestData, continuation);
    }

    @Override
    public void setEncryptedId(@NotNull String encryptedId) {
        this.localDataSource.setEncryptedId(encryptedId);
    }

    @Nullable
    @Override
    public Object refreshLoginResult(
            @NotNull String userId,
            @Nullable String isGlobalLogin,
            @NotNull Map<String, String> commonPostRequestData,
            @NotNull Continuation<? super NidLoginResult> continuation
    ) {
        // Routed to requestLoginRefresh; isGlobalLogin is a nullable string, not a boolean, and is
        // passed on without being read here.
        return remoteDataSource.requestLoginRefresh(userId, isGlobalLogin, commonPostRequestData, continuation);
    }

    @Nullable
    @Override
    public Object fetchConfidentIdList(
            @NotNull String userId,
            @NotNull Continuation<? super NidConfidentIdList> continuation
    ) {
        return remoteDataSource.fetchConfidentIdList(userId, continuation);
    }

    @Override
    public void setUserId(@NotNull String userId) {
        localDataSource.setUserId(userId);
    }

    @Nullable
    @Override
    public String getAccessToken() {
        // A null result is passed straight through from the local source.
        return localDataSource.getAccessToken();
    }

    @Nullable
    @Override
    public Object fetchDeleteToken(
            @NotNull Map<String, String> commonPostRequestData,
            @NotNull Continuation<? super NidDeleteToken> continuation
    ) {
        // Routed to requestDeleteToken; like the other network calls, the value or the suspension
        // marker is returned as is.
        return remoteDataSource.requestDeleteToken(commonPostRequestData, continuation);
    }

    @Override
    public void saveLoginState(
            @NotNull NidUserInfo userInfo,
            @NotNull NidLoginInfo loginInfo
    ) {
        this.localDataSource.saveLoginState(userInfo, loginInfo);
    }

    @Nullable
    @Override
    public String getSimpleLoginId() {
        return localDataSource.getSimpleLoginId();
    }

    @NotNull
    @Override
    public NidIDPType getIdpType() {
        // The provider type is not stored on its own; it is derived on every call from the locally
        // held encrypted token through NidIDPType.Companion.from.
        return NidIDPType.Companion.from(this.localDataSource.getEncryptedToken());
    }

    @Override
    public void saveNidTokenPair(@NotNull String serverToken, @NotNull String accessToken) {
        // Argument order is kept as serverToken, then accessToken; swapping them here would store
        // each token under the other's slot.
        this.localDataSource.saveNidTokenPair(serverToken, accessToken);
    }

    @Override
    public void setLoginReason(@NotNull String loginReason) {
        localDataSource.setLoginReason(loginReason);
    }

    @Override
    public void saveRidOfEmail(@NotNull String userEmailRid) {
        this.localDataSource.saveRidOfEmail(userEmailRid);
    }

    @Override
    public void saveRsaKey(
            @NotNull String keyName,
            @NotNull String publicKey,
            @NotNull String privateKey,
            long privateKeyLength
    ) {
        // All four key parts are forwarded together in one call, so the local source receives them
        // as one set rather than piece by piece.
        this.localDataSource.saveRsaKey(keyName, publicKey, privateKey, privateKeyLength);
    }

    @Override
    public void saveRid(@NotNull String deviceId) {
        this.localDataSource.saveRid(deviceId);
    }

    @Override
    public void clearUserId() {
        localDataSource.clearUserId();
    }

    @Override
    public boolean isLoggedIn() {
        return this.localDataSource.isLoggedIn();
    }

    @Override
    public void clearRsaKey() {
        localDataSource.clearRsaKey();
    }

    @Override
    public void saveCredentials(
            @NotNull String encryptId,
            @NotNull String encryptPW,
            @NotNull String deviceId
    ) {
        localDataSource.saveCredentials(encryptId, encryptPW, deviceId);
    }

    @Override
    public long getRsaKeyTimestamp() {
        return localDataSource.getRsaKeyTimestamp();
    }

    @Override
    public void setSessionKey(@Nullable String sessionKey) {
        // Null is accepted and forwarded unchanged.
        this.localDataSource.setSessionKey(sessionKey);
    }

    @NotNull
    @Override
    public ArrayList<String> getAccountList() {
        // The list returned is whatever the local source hands back; this method builds no list of
        // its own.
        return this.localDataSource.getAccountList();
    }

    @Override
    public void saveRequestParams(@NotNull Map<String, String> params) {
        localDataSource.saveRequestParams(params);
    }

    /**
     * Unlike the other suspend methods, this one does not pass the source's value on: when the
     * local call finishes without suspending, Unit is returned whatever the source produced.
     */
    @Nullable
    @Override
    public Object removeAccount(@NotNull String itemName, @NotNull Continuation<? super Unit> continuation) {
        Object result = localDataSource.removeAccount(itemName, continuation);
        // The marker must be returned unchanged so the coroutine machinery waits; when the call
        // later completes, its value goes to continuation directly from the local source.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
