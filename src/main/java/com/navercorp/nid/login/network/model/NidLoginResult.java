package com.navercorp.nid.login.network.model;

import androidx.annotation.Keep;

import com.navercorp.nid.account.NaverAccount;
import com.navercorp.nid.login.api.model.LoginErrorCode;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.navercorp.nid.preference.NidLoginPreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;

/**
 * The type Nid login result.
 */
@Keep
public final class NidLoginResult {

    /**
     * Gets result type.
     *
     * @return the result type
     */
    @NonNull
    public NidLoginResult.LoginResultType getResultType() {
        // Defaults to UNKNOWN_FAIL until a code is parsed or set.
        return resultType;
    }

    /**
     * 서버에 따른 로그인 결과
     * <br>
     * 클라이언트에서 사용하는 errorCode는 {@link LoginResultType#getErrorCode()}에 정의됨
     */
    @Keep
    public enum LoginResultType {

        /**
         * Arguments are message, isSuccess, isInternalError, isNeedShowWebView and errorCode.
         * Codes the server reports carry COMMON_ERROR_NONE. Only the internal-error entries from
         * UNKNOWN_FAIL onward carry a client error code.
         */
        REFRESHCOOKIE_SUCCESS("Success", true, false, false, LoginErrorCode.COMMON_ERROR_NONE),

        REFRESHCOOKIE_FAIL("Failure", false, false, false, LoginErrorCode.COMMON_ERROR_NONE),

        SUCCESS("SUCCESS", true, false, false, LoginErrorCode.COMMON_ERROR_NONE),

        /**
         * LOGIN_WARNING is the only entry that counts as a success and also asks for a web view.
         */
        LOGIN_WARNING("LoginWarning", true, false, true, LoginErrorCode.COMMON_ERROR_NONE),

        LOGIN_FAULT("LoginFault", false, false, true, LoginErrorCode.COMMON_ERROR_NONE),

        REQUIRE_INFO("RequireInfo", false, false, true, LoginErrorCode.COMMON_ERROR_NONE),

        OAUTH_FAULT("OauthFault", false, false, false, LoginErrorCode.COMMON_ERROR_NONE),

        TOKEN_EXPIRE("TokenExpire", false, false, false, LoginErrorCode.COMMON_ERROR_NONE),

        TOKEN_DELETE("TokenDelete", false, false, false, LoginErrorCode.COMMON_ERROR_NONE),

        TIME_STAMP_EXPIRE("TimeStampExpire", false, false, false, LoginErrorCode.COMMON_ERROR_NONE),

        NONCE_CONFILICT("NonceConflict", false, false, false, LoginErrorCode.COMMON_ERROR_NONE),

        SYSTEM_FAULT("SystemFault", false, false, true, LoginErrorCode.COMMON_ERROR_NONE),

        BAD_REQUEST("BadRequest", false, false, false, LoginErrorCode.COMMON_ERROR_NONE),

        UNKNOWN_FAIL("UnknownFail", false, true, false, LoginErrorCode.COMMON_SIGNIN_EXCEPTIONAL_ERROR),

        CANCEL("Cancel", false, true, false, LoginErrorCode.COMMON_SIGNIN_USER_CANCEL_ERROR),

        CONNECTION_FAIL("ConnectionFail", false, true, false, LoginErrorCode.COMMON_SIGNIN_CONNECTION_FAIL),

        CONNECTION_TIMEOUT("ConnectionTimeout", false, true, false, LoginErrorCode.COMMON_SIGNIN_CONNECTION_TIMEOUT),

        NO_PEER_CERTIFICATE("NoPeerCertificate", false, true, false, LoginErrorCode.COMMON_NO_PEER_CERTIFICATE_ERROR),

        XML_PARSING_FAIL("XMLParsingFail", false, true, false, LoginErrorCode.COMMON_SIGNIN_XML_PARSING_ERROR);

        /**
         * Gets message.
         *
         * @return the message
         */
        @NonNull
        public String getMessage() {
            return message;
        }

        /**
         * 텍스트 값을 나타내는 변수
         */
        @NonNull
        private final String message;

        /**
         * 성공 유무를 나타내는 변수
         */
        private final boolean isSuccess;

        /**
         * 네트워크의 문제라던지, 명시 되어있지 않은 에러일 경우 판단하는 변수
         */
        private final boolean isInternalError;
        /**
         * True only for LOGIN_WARNING, LOGIN_FAULT, REQUIRE_INFO and SYSTEM_FAULT.
         */
        private final boolean isNeedShowWebView;


        @NonNull
        private final LoginErrorCode errorCode;

        /**
         * Instantiates a new Login result type.
         *
         * @param message           the message
         * @param isSuccess         the is success
         * @param isInternalError   the is internal error
         * @param isNeedShowWebView the is need show web view
         * @param errorCode         the error code
         */
        LoginResultType(String message, boolean isSuccess, boolean isInternalError, boolean isNeedShowWebView, @NonNull LoginErrorCode errorCode) {
            this.message = message;
            this.isSuccess = isSuccess;
            this.isInternalError = isInternalError;
            this.isNeedShowWebView = isNeedShowWebView;
            this.errorCode = errorCode;
        }

        public boolean isNeedShowWebView() {
            return isNeedShowWebView;
        }

        /**
         * Gets error code.
         *
         * @return the error code
         */
        @NonNull
        public LoginErrorCode getErrorCode() {
            return errorCode;
        }

        /**
         * 성공 유무를 반환하는 함수
         *
         * @return boolean boolean
         */
        public boolean isSuccess() {
            return isSuccess;
        }

        /**
         * 내부적 에러 유무를 반환하는 함수
         *
         * @return boolean boolean
         */
        public boolean isInternalError() {
            return isInternalError;
        }
    }

    /**
     * From string login result type.
     *
     * @param value the value
     * @return the login result type
     */
    @NonNull
    public NidLoginResult.LoginResultType fromString(@NonNull String value) {
        // Constants are tried in declaration order and the first match wins. A constant matches
        // when value equals its name or message, or when value contains its name. So "Success"
        // resolves to REFRESHCOOKIE_SUCCESS, not SUCCESS, whose message is "SUCCESS".
        for (NidLoginResult.LoginResultType status : NidLoginResult.LoginResultType.values()) {
            if (StringsKt.equals(value, status.name(), true)
                    || StringsKt.equals(value, status.getMessage(), true)
                    || value.contains(status.name())) {
                return status;
            }
        }
        // An unrecognised code becomes an internal error, so isLoginFail() reports false for it.
        return NidLoginResult.LoginResultType.UNKNOWN_FAIL;
    }

    @Nullable
    private String inAppViewUrl;

    @Nullable
    private String effectiveId;

    @Nullable
    private String naverFullId;

    @Nullable
    private String deviceTimestamp;

    /**
     * Until a code is parsed, the result is neither a success nor a login failure.
     */
    @NonNull
    private NidLoginResult.LoginResultType resultType = NidLoginResult.LoginResultType.UNKNOWN_FAIL;

    /**
     * Stays 200 unless setLoginResult or setStatusCode overwrites it.
     */
    private int statusCode = 200;

    @Nullable
    private String resultTitle;

    @Nullable
    private String resultText;

    @Nullable
    private String redirectUrl;

    /**
     * Gets device timestamp.
     *
     * @return the device timestamp
     */
    @Nullable
    public String getDeviceTimestamp() {
        return deviceTimestamp;
    }

    /**
     * Gets effective id.
     *
     * @return the effective id
     */
    @Nullable
    public String getEffectiveId() {
        return effectiveId;
    }

    /**
     * Gets in app view url.
     *
     * @return the in app view url
     */
    @Nullable
    public String getInAppViewUrl() {
        return inAppViewUrl;
    }


    /**
     * Gets naver full id.
     *
     * @return the naver full id
     */
    @Nullable
    public String getNaverFullId() {
        return naverFullId;
    }

    /**
     * Gets redirect url.
     *
     * @return the redirect url
     */
    @Nullable
    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Gets result text.
     *
     * @return the result text
     */
    @Nullable
    public String getResultText() {
        return resultText;
    }

    /**
     * Gets result title.
     *
     * @return the result title
     */
    @Nullable
    public String getResultTitle() {
        return resultTitle;
    }

    /**
     * Gets status code.
     *
     * @return the status code
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Is login fail boolean.
     *
     * @return the boolean
     */
    public boolean isLoginFail() {
        // True only for failures the server reported. Internal errors such as connection problems
        // or unknown codes are excluded.
        return !(resultType.isSuccess() || resultType.isInternalError());
    }

    /**
     * Is login success boolean.
     *
     * @return the boolean
     */
    public boolean isLoginSuccess() {
        return resultType.isSuccess();
    }

    /**
     * Process after refresh cookie.
     *
     * @param responseDto the response dto
     */
    public void processAfterRefreshCookie(@NonNull RefreshCookieDto responseDto) {
        // Parsed first, because both the early return and the success branch below read it.
        resultType = fromString(responseDto.getLoginInfo().getCode());
        resultTitle = responseDto.getLoginInfo().getTitle();
        resultText = responseDto.getLoginInfo().getText();
        redirectUrl = responseDto.getLoginInfo().getRedirectUrl();

        String inAppView = responseDto.getLoginInfo().getInAppView();
        // A null inAppView leaves any earlier inAppViewUrl in place. The flag is added as a query
        // parameter: "/auth" becomes "/auth?appclose=on" and "/auth?a=1" becomes
        // "/auth?a=1&appclose=on".
        if (inAppView != null) {
            if (inAppView.isEmpty()) {
                inAppViewUrl = inAppView;
            } else if (inAppView.indexOf('?') >= 0) {
                inAppViewUrl = inAppView + "&appclose=on";
            } else {
                inAppViewUrl = inAppView + "?appclose=on";
            }
        }

        NidLoginPreferenceManager preferenceManager = NidLoginPreferenceManager.INSTANCE;
        // The stored ID is compared below with the ID derived from this response.
        CharSequence existEffectiveId = preferenceManager.getAccountInfoEffectiveId();
        // The current field is passed as the fallback ID. The response ID takes precedence when
        // present.
        processAfterLoginForId(effectiveId, responseDto.getAdditionalUserInfo().getId());

        // The ID fields above are updated regardless. Nothing is persisted without an NID cookie
        // or a stored effective ID, or when the result is an internal error.
        if (!NidCookieManager.getInstance().isExistNidCookie()
                || existEffectiveId == null || existEffectiveId.length() == 0
                || resultType.isInternalError()) {
            return;
        }

        if (isLoginSuccess()) {
            // Account data is written only when the refreshed ID matches the stored one, so a
            // response for a different account never overwrites it.
            if (java.util.Objects.equals(existEffectiveId, effectiveId)) {
                preferenceManager.setAccountInfoResultId(responseDto.getAdditionalUserInfo().getId());
                preferenceManager.setAccountInfoEffectiveId(effectiveId);
                preferenceManager.setAccountInfoNaverFullId(naverFullId);
                // Each flag stores true only when the server value matches "yes". Any other value
                // stores false.
                preferenceManager.setAccountInfoIsJunior(StringsKt.equals("yes", responseDto.getAdditionalUserInfo().getJunior(), true));
                preferenceManager.setAccountInfoIsAdult(StringsKt.equals("yes", responseDto.getAdditionalUserInfo().getAdult(), true));
                preferenceManager.setAccountInfoIsRealName(StringsKt.equals("yes", responseDto.getAdditionalUserInfo().getRealname(), true));
                preferenceManager.setAccountInfoIsNbpTerms(StringsKt.equals("yes", responseDto.getAdditionalUserInfo().getNbpterms(), true));
                preferenceManager.setAccountInfoBirthday(responseDto.getAdditionalUserInfo().getBirthday());
                preferenceManager.setAccountInfoMe2dayId(responseDto.getAdditionalUserInfo().getMe2day());
                preferenceManager.setAccountInfoPrivateSign(responseDto.getAdditionalUserInfo().getPrivateSign());
                preferenceManager.setAccountInfoIdType(responseDto.getAdditionalUserInfo().getIdType());
                preferenceManager.setAccountInfoIdNo(responseDto.getAdditionalUserInfo().getIdNo());

                preferenceManager.setLoginResultInfoResultCode(resultType.name());
                preferenceManager.setLoginResultInfoServerTimestamp(String.valueOf(responseDto.getLoginInfo().getTimestamp()));
                // This stores the epoch-seconds stamp taken in setLoginResult. If that method did
                // not run, it stores whatever setDeviceTimestamp left, possibly null.
                preferenceManager.setLoginResultInfoDeviceTimestamp(deviceTimestamp);
            }
        } else if (isLoginFail()) {
        }
    }

    /**
     * Process after login for id.
     *
     * @param effectiveId the effective id
     * @param userId      the user id
     */
    private void processAfterLoginForId(String effectiveId, String userId) {
        // Parameter effectiveId is the previous field value and serves as the fallback. userId
        // comes from the response. Example: previous "abc" and userId "xy" give naverFullId "abc"
        // and effectiveId "xy".
        this.effectiveId = userId;
        // A previous group ID is kept as the full ID. Otherwise a userId longer than two
        // characters wins.
        this.naverFullId = NaverAccount.isGroupId(effectiveId) ? effectiveId : ((userId != null && userId.length() != 0 && userId.length() > 2) ? userId : effectiveId);
        // With no usable previous ID, a short userId is still taken: previous null and userId "xy"
        // give "xy".
        if (naverFullId ==null|| naverFullId.length() == 0) {
            this.naverFullId = userId;
        }
        // An empty or null response ID keeps the previous effective ID.
        if (this.effectiveId == null|| this.effectiveId.length() == 0 ) {
            this.effectiveId = effectiveId;
        }
        // A group ID here is replaced by its effective ID, while naverFullId keeps the full form.
        if (NaverAccount.isGroupId(this.effectiveId)) {
            this.effectiveId = NaverAccount.getEffectiveIdFromFullId(this.effectiveId);
        }
    }

    /**
     * Sets device timestamp.
     *
     * @param timestamp the timestamp
     */
    public void setDeviceTimestamp(@Nullable String timestamp) {
        this.deviceTimestamp = timestamp;
    }

    /**
     * Sets effective id.
     *
     * @param effectiveId the effective id
     */
    public void setEffectiveId(@Nullable String effectiveId) {
        this.effectiveId = effectiveId;
    }

    /**
     * Sets in app view url.
     *
     * @param inAppViewUrl the in app view url
     */
    public void setInAppViewUrl(@Nullable String inAppViewUrl) {
        this.inAppViewUrl = inAppViewUrl;
    }

    /**
     * Records the HTTP status, stores the response's cookies for nid.naver.com and stamps the
     * device time. Call this before processAfterRefreshCookie so the persisted timestamp belongs
     * to this response.
     */
    public void setLoginResult(int statusCode, @NonNull Map<String, List<String>> headers) {
        this.statusCode = statusCode;

        Map maps = headers;

        List<String> shadowCookieList = new ArrayList<>();
        shadowCookieList.addAll(NidCookieManager.getInstance().getCookieFromHeader(maps));

        List<String> cookies = shadowCookieList;
        NidCookieManager.getInstance().setCookie(NidCookieManager.URI_HTTPS_NID_NAVER, cookies);
        // Whole epoch seconds, truncated. For example, 12345678 ms gives "12345".
        deviceTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Sets naver full id.
     *
     * @param naverFullId the naver full id
     */
    public void setNaverFullId(@Nullable String naverFullId) {
        this.naverFullId = naverFullId;
    }

    /**
     * Sets redirect url.
     *
     * @param redirectUrl the redirect url
     */
    public void setRedirectUrl(@Nullable String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Sets result text.
     *
     * @param resultText the result text
     */
    public void setResultText(@Nullable String resultText) {
        this.resultText = resultText;
    }

    /**
     * Sets result title.
     *
     * @param resultTitle the result title
     */
    public void setResultTitle(@Nullable String resultTitle) {
        this.resultTitle = resultTitle;
    }

    /**
     * Sets result type.
     *
     * @param value the value
     */
    public void setResultType(@NonNull NidLoginResult.LoginResultType value) {
        this.resultType = value;
    }

    /**
     * Sets status code.
     *
     * @param statusCode the status code
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
