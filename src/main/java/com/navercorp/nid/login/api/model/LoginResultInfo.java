/*
 * Holds the outcome of one login request: the result type, texts, tokens, redirect URLs, RSA key
 * parts, error code and server/device timestamps. The status checks all delegate to the result
 * type. Only the result code and the two timestamps survive the pipe-separated round trip through
 * toStringForSerialization and the String constructor.
 */
package com.navercorp.nid.login.api.model;

import androidx.annotation.Keep;

@Keep
public class LoginResultInfo {
    public LoginResult.LoginResultType mResultCode;
    public String mResultText;
    public String mResultTitle;
    public String mResultToken;
    public String mResultTokenSecret;
    public String mRedirectUrl;
    public String mInAppViewUrl;
    public LoginErrorCode mErrorMsgCode;

    /**
     * 서버 시각.
     */
    public String mServerTimestamp;

    /**
     * 클라이언트 시각.
     */
    public String mDeviceTimestamp;

    public String mRsaKeyName;
    public String mRsaEvalue;
    public String mRsaNvalue;

    public String mInfoName;
    public String mInfoURL;
    public String mSubInfoName;
    public String mSubInfoURL;

    public boolean isInternalErrorOccured() {
        return mResultCode.isInternalErrorOccured();
    }

    /**
     * Failure here means neither success nor internal error, so an internal error is reported only
     * by isInternalErrorOccured and never counts as a login failure.
     */
    public boolean isLoginFail() {
        return !this.mResultCode.isLoginSuccess() && !this.mResultCode.isInternalErrorOccured();
    }

    public boolean isLoginSuccess() {
        return this.mResultCode.isLoginSuccess();
    }

    public boolean isNeedShowWebView() {
        return this.mResultCode.isNeedShowWebView();
    }

    @Override
    public String toString() {
        String text = "mResultCode:" + this.mResultCode + ",";
        return text + "mServerTimestamp:" + this.mServerTimestamp + ",mDeviceTimeStamp:" + this.mDeviceTimestamp;
    }

    /**
     * Each part is followed by "|" and a null timestamp becomes empty; for a code printing as X,
     * server "100" and a null device time, the result is "X|100||".
     */
    public String toStringForSerialization() {
        String serializationStr = this.mResultCode.toString() + "|";
        serializationStr = serializationStr + (this.mServerTimestamp != null ? this.mServerTimestamp : "") + "|";
        serializationStr = serializationStr + (this.mDeviceTimestamp != null ? this.mDeviceTimestamp : "") + "|";
        return serializationStr;
    }

    public LoginResultInfo(String serializationStr) {
        // String.split drops trailing empty strings, so "X|100||" yields only two parts; the
        // length checks below then fall back to "" for the device timestamp.
        String[] split = serializationStr.split("\\|");
        this.mResultCode = LoginResult.LoginResultType.fromString(split[0]);
        this.mServerTimestamp = split.length > 1 ? split[1] : "";
        this.mDeviceTimestamp = split.length > 2 ? split[2] : "";
    }

    public LoginResultInfo() {
        this.mResultCode = LoginResult.LoginResultType.UNKNOWN_FAIL;
        this.mErrorMsgCode = LoginErrorCode.COMMON_ERROR_NONE;
        // No timestamps yet: empty, as the serialized form reads them back.
        this.mServerTimestamp = "";
        this.mDeviceTimestamp = "";
    }
}
