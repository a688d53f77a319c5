package com.navercorp.nid.login.api.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.navercorp.nid.account.NaverAccount;
import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.navercorp.nid.login.network.model.AdditionalUserInfo;
import com.navercorp.nid.login.network.model.LoginInfo;
import com.navercorp.nid.login.network.model.OAuth;
import com.navercorp.nid.login.network.model.RsaKey;
import com.navercorp.nid.preference.NidLoginPreferenceManager;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The result of a login, token, cookie-refresh or logout request: the login server's answer
 * (XML, or JSON through setLoginResultData) read into the account and result fields, and the
 * bookkeeping done after it.
 */
public class LoginResult extends ResponseData {
    private static final String TAG = "LoginResult";

    public AccountInfo mAccountInfo = new AccountInfo();
    public LoginResultInfo mLoginResultInfo = new LoginResultInfo();

    public ResponseData getResponseData() {
        return this;
    }

    /** Copies another answer's fields into this object and reads its body. */
    public void setResponseData(ResponseData data) {
        this.mStat = data.mStat;
        this.mStatusCode = data.mStatusCode;
        this.mContent = data.mContent;
        this.mCookieList = data.mCookieList;
        this.mErrorDetail = data.mErrorDetail;
        this.mXmlEncoding = data.mXmlEncoding;
        parseContent();
    }

    @Override
    public void setResultCode(ResponseDataStat stat, String errorDetail) {
        super.setResultCode(stat, errorDetail);
        LoginResultType type = stat.getRelatedLoginResultType();
        if (type != null) {
            setLoginResultCode(type);
        }
    }

    public LoginResultType getLoginResultCode() {
        return mLoginResultInfo.mResultCode;
    }

    public void setLoginResultCode(LoginResultType type) {
        mLoginResultInfo.mResultCode = type;
        mLoginResultInfo.mErrorMsgCode = type.getErrorCode();
    }

    /** The XML answer's code is read first; a failed request's type overrides it. */
    public final void parseContent() {
        if (mContent != null) {
            try {
                parseXml(mContent, mXmlEncoding);
            } catch (Exception e) {
                setLoginResultCode(LoginResultType.XML_PARSING_FAIL);
            }
        }
        LoginResultType type = mStat.getRelatedLoginResultType();
        if (type != null) {
            setLoginResultCode(type);
        }
    }

    public final void parseXml(String xml, String encoding) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // feature not supported by this parser
        }
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc = db.parse(new ByteArrayInputStream(xml.getBytes(encoding)));
        Element root = doc.getDocumentElement();
        for (String section : new String[] {"loginInfo", "additionalUserInfo", "oauth", "rsakey"}) {
            Node node = root.getElementsByTagName(section).item(0);
            if (node == null) {
                continue;
            }
            NodeList children = node.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    Node value = child.getFirstChild();
                    setValue(child.getNodeName(), value != null ? value.getNodeValue() : "");
                }
            }
        }
    }

    /** Stores one named value of the answer, whichever form (XML or JSON) it came in. */
    private void setValue(String name, String value) {
        if (value == null) {
            return;
        }
        switch (name) {
            case "code": setLoginResultCode(LoginResultType.fromString(value)); break;
            case "text": mLoginResultInfo.mResultText = value; break;
            case "title": mLoginResultInfo.mResultTitle = value; break;
            case "redirect_url":
            case "redirect_uri": mLoginResultInfo.mRedirectUrl = value; break;
            case "inapp_view":
                // The in-app view closes itself when done.
                mLoginResultInfo.mInAppViewUrl = value.isEmpty() ? value : value + (value.contains("?") ? "&" : "?") + "appclose=on";
                break;
            case "timestamp":
                mLoginResultInfo.mServerTimestamp = value;
                mLoginResultInfo.mDeviceTimestamp = Long.toString(System.currentTimeMillis() / 1000);
                break;
            case "token": mLoginResultInfo.mResultToken = value; break;
            case "token_secret": mLoginResultInfo.mResultTokenSecret = value; break;
            case "rsa-evalue": mLoginResultInfo.mRsaEvalue = value; break;
            case "rsa-nvalue": mLoginResultInfo.mRsaNvalue = value; break;
            case "rsa-keyname": mLoginResultInfo.mRsaKeyName = value; break;
            case "id": mAccountInfo.mResultId = value; break;
            case "birthday": mAccountInfo.mBirthday = value; break;
            case "private_sign": mAccountInfo.mPrivateSign = value; break;
            case "junior": mAccountInfo.mIsJunior = value.equalsIgnoreCase("yes"); break;
            case "adult": mAccountInfo.mIsAdult = value.equalsIgnoreCase("yes"); break;
            case "realname": mAccountInfo.mIsRealname = value.equalsIgnoreCase("yes"); break;
            case "me2day": mAccountInfo.mMe2DayId = value; break;
            case "nbpterms": mAccountInfo.mNbpTerms = value.equalsIgnoreCase("yes"); break;
            case "confidential_id": mAccountInfo.mConfidentId = value; break;
            case "id_type": mAccountInfo.mIdType = value; break;
            case "id_no": mAccountInfo.mIdNo = value; break;
            default: break;
        }
    }

    public void setLoginResultData(LoginInfo info) {
        if (info == null) {
            return;
        }
        setValue("code", info.getCode());
        setValue("text", info.getText());
        setValue("title", info.getTitle());
        setValue("redirect_url", info.getRedirectUrl());
        if (!TextUtils.isEmpty(info.getInAppView())) {
            setValue("inapp_view", info.getInAppView());
        }
        if (info.getTimestamp() != null) {
            setValue("timestamp", String.valueOf(info.getTimestamp()));
        }
    }

    public void setLoginResultData(AdditionalUserInfo info) {
        if (info == null) {
            return;
        }
        setValue("id", info.getId());
        setValue("id_no", info.getIdNo());
        setValue("id_type", info.getIdType());
        setValue("junior", info.getJunior());
        setValue("nbpterms", info.getNbpterms());
        setValue("private_sign", info.getPrivateSign());
        setValue("birthday", info.getBirthday());
        setValue("adult", info.getAdult());
        setValue("confidential_id", info.getConfidentialId());
        setValue("realname", info.getRealname());
        setValue("me2day", info.getMe2day());
    }

    public void setLoginResultData(OAuth oauth) {
        setValue("token", oauth.getToken());
        setValue("token_secret", oauth.getTokenSecret());
    }

    public void setLoginResultData(RsaKey key) {
        setValue("rsa-nvalue", key.getNvalue());
        setValue("rsa-evalue", key.getEvalue());
        setValue("rsa-keyname", key.getKeyName());
    }

    /**
     * The full id is the id the user typed when it is a Naver id, else the id the server
     * answered; the effective id is the full id without the Naver mail domain.
     */
    public final void normalizeAccountIds(String naverId) {
        String resultId = mAccountInfo.mResultId;
        mAccountInfo.mNaverFullId = !TextUtils.isEmpty(resultId) && resultId.length() > 2 ? resultId : naverId;
        if (TextUtils.isEmpty(mAccountInfo.mNaverFullId)) {
            mAccountInfo.mNaverFullId = naverId;
        }
        mAccountInfo.mEffectiveId = TextUtils.isEmpty(mAccountInfo.mNaverFullId) ? mAccountInfo.mNaverFullId
                : NaverAccount.getEffectiveIdFromFullId(mAccountInfo.mNaverFullId);
    }

    /**
     * Keeps the RSA key the server sent, and with updateResult stores the result, the last
     * login's id and type and, on success, the logged-in id and time. A failure while a login
     * cookie is still present leaves the stored result of that session as it is.
     */
    public void processAfterLogin(Context context, boolean updateResult, boolean isSimpleLogin, String naverId, LoginType loginType) {
        normalizeAccountIds(naverId);
        LoginResultInfo info = mLoginResultInfo;
        if (info.mRsaKeyName != null && info.mRsaEvalue != null && info.mRsaNvalue != null
                && info.mRsaKeyName.length() > 4 && info.mRsaEvalue.length() > 4 && info.mRsaNvalue.length() > 4) {
            NidLoginPreferenceManager.INSTANCE.setRSAKey(info.mRsaKeyName, info.mRsaEvalue, info.mRsaNvalue,
                    System.currentTimeMillis() / 1000);
        }
        if (!updateResult) {
            return;
        }
        if (!isLoginFail() || !NidCookieManager.getInstance().isExistNidCookie()) {
            NidLoginPreferenceManager.INSTANCE.setLoginResult(this);
            if (loginType != null) {
                NidLoginPreferenceManager.INSTANCE.setLastLoginData(mAccountInfo.mNaverFullId, loginType);
            }
        }
        if (isLoginSuccess()) {
            NidLoginPreferenceManager.INSTANCE.setLastLoginSuccessId(mAccountInfo.mEffectiveId);
            NidLoginPreferenceManager.INSTANCE.setLastLoginSuccessTimestamp(System.currentTimeMillis() / 1000);
        }
        NidLog.d(TAG, "processAfterLogin() " + mLoginResultInfo);
    }

    /**
     * With removeAll, stores this result, records the logout time and removes the login
     * cookies; with notifyLogout, tells the app's receivers.
     */
    public void processAfterLogout(Context context, boolean removeAll, boolean notifyLogout, String naverId, LoginType loginType) {
        if (removeAll) {
            NidLoginPreferenceManager.INSTANCE.setLoginResult(this);
            NidLoginPreferenceManager.INSTANCE.setLastLogoutTimestamp(System.currentTimeMillis() / 1000);
            NidCookieManager.getInstance().removeNidCookie();
        }
        if (notifyLogout && context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                    new Intent("com.nhn.android.nid.logout.finished").setPackage(context.getPackageName()));
        }
    }

    /**
     * A refreshed result replaces the stored one only while a login cookie exists, for the same
     * account, and when the refresh succeeded.
     */
    public void prcessAfterRefreshCookie(Context context) {
        normalizeAccountIds(mAccountInfo.mResultId);
        if (!NidCookieManager.getInstance().isExistNidCookie()) {
            return;
        }
        LoginResult prev = NidLoginPreferenceManager.INSTANCE.getLoginResult();
        if (TextUtils.isEmpty(prev.mAccountInfo.mEffectiveId) || mLoginResultInfo.isInternalErrorOccured()) {
            return;
        }
        if (isLoginSuccess() && prev.mAccountInfo.mEffectiveId.equals(mAccountInfo.mEffectiveId)) {
            NidLoginPreferenceManager.INSTANCE.setLoginResult(this);
        }
    }

    /** A null info counts as neither failure nor success. */
    public boolean isLoginFail() {
        return mLoginResultInfo != null && mLoginResultInfo.isLoginFail();
    }

    public boolean isLoginSuccess() {
        return mLoginResultInfo != null && mLoginResultInfo.isLoginSuccess();
    }

    @Override
    public String toString() {
        return super.toString() + "\n -- \nmAccountInfo: (" + mAccountInfo + "), mLoginResultInfo: (" + mLoginResultInfo + ")";
    }

    /**
     * The stored account keeps "" for a value the server did not send, but for its ids: none is
     * null, no account.
     */
    public static class AccountInfo {
        public String mResultId = "";
        public String mEffectiveId;
        public String mNaverFullId;
        public String mBirthday = "";
        public String mMe2DayId;
        public boolean mIsJunior;
        public boolean mIsAdult;
        public boolean mIsRealname;
        public boolean mNbpTerms;
        public String mPrivateSign = "";
        public String mIdType = "";
        public String mIdNo = "";
        public String mConfidentId = "";

        public String getResultId() {
            return mResultId;
        }

        public void setResultId(String resultId) {
            mResultId = resultId;
        }

        public String getMe2DayId() {
            return mMe2DayId;
        }

        public void setMe2DayId(String me2DayId) {
            mMe2DayId = me2DayId;
        }

        public boolean getIsNbpTerms() {
            return mNbpTerms;
        }

        public void setIsNbpTerms(boolean nbpTerms) {
            mNbpTerms = nbpTerms;
        }

        @Override
        public String toString() {
            return "mResultId:" + mResultId + ", mEffectiveId:" + mEffectiveId + ", mNaverFullId:" + mNaverFullId;
        }
    }

    public enum LoginResultType {
        REFRESHCOOKIE_SUCCESS("Success", true, false, false, LoginErrorCode.COMMON_ERROR_NONE),
        REFRESHCOOKIE_FAIL("Failure", false, false, false, LoginErrorCode.COMMON_ERROR_NONE),
        SUCCESS("SUCCESS", true, false, false, LoginErrorCode.COMMON_ERROR_NONE),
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
        HTTP_CLIENT_BUSY("HttpClientBusy", false, true, false, LoginErrorCode.COMMON_SIGNIN_SESSION_ERROR),
        XML_PARSING_FAIL("XMLParsingFail", false, true, false, LoginErrorCode.COMMON_SIGNIN_XML_PARSING_ERROR);

        private final String value;
        private final boolean loginSuccess;
        private final boolean internalErrorOccurred;
        private final boolean needShowWebView;
        private final LoginErrorCode errorCode;

        LoginResultType(String value, boolean loginSuccess, boolean internalErrorOccurred, boolean needShowWebView, LoginErrorCode errorCode) {
            this.value = value;
            this.loginSuccess = loginSuccess;
            this.internalErrorOccurred = internalErrorOccurred;
            this.needShowWebView = needShowWebView;
            this.errorCode = errorCode;
        }

        public LoginErrorCode getErrorCode() {
            return errorCode;
        }

        public String getValue() {
            return value;
        }

        public boolean isInternalErrorOccured() {
            return internalErrorOccurred;
        }

        public boolean isLoginSuccess() {
            return loginSuccess;
        }

        public boolean isNeedShowWebView() {
            return needShowWebView;
        }

        /**
         * The server's text or the constant's name, in any case, or a text starting with the
         * server's text; anything else gives UNKNOWN_FAIL.
         */
        public static LoginResultType fromString(String text) {
            if (text != null) {
                // An exact match first: "SUCCESS" and "Success" (the cookie refresh) differ in case only.
                for (LoginResultType type : values()) {
                    if (text.equals(type.value)) {
                        return type;
                    }
                }
                for (LoginResultType type : values()) {
                    if (text.equalsIgnoreCase(type.value) || text.equalsIgnoreCase(type.name()) || text.startsWith(type.value)) {
                        return type;
                    }
                }
            }
            return UNKNOWN_FAIL;
        }
    }
}
