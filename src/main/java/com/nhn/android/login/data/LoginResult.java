/*
 * Holds the parsed outcome of a login-server XML response and applies it to stored login state. A
 * response enters through setResponseData, which calls parseContent; parseXml fills two holders,
 * LoginResultInfo with the result code, texts, tokens, RSA key parts and timestamps, and
 * AccountInfo with the account id and flags, and the transport status can then override the parsed
 * code. Callers then run processAfterLogin, prcessAfterRefreshCookie or processAfterLogout; the
 * first two normalize ids before writing preferences, the RSA key store, the account store or
 * cookies according to the outcome. Both holders also convert to and from a pipe-separated string
 * for storage.
 */
package com.nhn.android.login.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.AccountStore;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.LoginEnvironment;
import com.nhn.android.login.proguard.LoginIdUtil;
import com.nhn.android.login.proguard.LoginPolicy;
import com.nhn.android.login.proguard.LoginPreferences;
import com.nhn.android.login.proguard.RsaKeyStore;
import com.nhn.android.login.util.CookieUtil;
import com.nhn.android.login.util.DeviceAppInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import unnamed.BroadcastSender;
import unnamed.StringUtils;

/**
 * 로그인 결과 정보 클래스
 */
public class LoginResult extends ResponseData {
    private static final String LOG_TAG = "LoginResult";

    /**
     * Both holders start in their default state, so a result whose content never parses reports
     * UNKNOWN_FAIL.
     */
    public AccountInfo mAccountInfo = new AccountInfo();
    public LoginResultInfo mLoginResultInfo = new LoginResultInfo();

    /**
     * Rewrites the stored result only when a login cookie exists, a previous result with a
     * non-empty effective id is stored, the new result has no internal error, it is a success, and
     * its effective id equals the stored one; in every other case nothing is saved.
     */
    public void prcessAfterRefreshCookie(Context appContext) {
        LoginPreferences prefs = new LoginPreferences(appContext);
        LoginResult prevLoginResult = prefs.getLoginResult();

        // Passing mResultId as the fallback makes both mNaverFullId and mEffectiveId derive from
        // the server id alone.
        normalizeAccountIds(mAccountInfo.mResultId);

        if (CookieUtil.isExistLoginCookie()) {
            if (!(prevLoginResult == null || TextUtils.isEmpty(prevLoginResult.mAccountInfo.mEffectiveId) || mLoginResultInfo
                    .isInternalErrorOccured())) {
                if (isLoginSuccess()) {
                    // Comparing with the stored effective id keeps a refresh answered for another
                    // account from replacing the saved result.
                    if (prevLoginResult.mAccountInfo.mEffectiveId.equals(mAccountInfo.mEffectiveId)) {
                        prefs.saveLoginResult(this);
                    }
                } else {
                    isLoginFail();
                }
            }
        } else if (prevLoginResult != null) {
            TextUtils.isEmpty(prevLoginResult.mAccountInfo.mEffectiveId);
        }
    }

    /**
     * Normalizes ids against the caller-supplied naverId, stores the RSA key when complete,
     * records the account ids, and, when updateResult is set, persists the result, login policy,
     * login account and timestamps.
     */
    public void processAfterLogin(Context appContext, boolean updateResult, boolean isSimpleLogin, String naverId,
            LoginType loginType) {

        LoginPreferences appPrefs = new LoginPreferences(appContext);

        normalizeAccountIds(naverId);

        // The key is stored only if name, exponent and modulus are all present and each is longer
        // than four characters; otherwise no key is written.
        if (!(mLoginResultInfo.mRsaKeyName == null || mLoginResultInfo.mRsaEvalue == null
                || mLoginResultInfo.mRsaNvalue == null || mLoginResultInfo.mRsaKeyName.length() <= 4
                || mLoginResultInfo.mRsaEvalue.length() <= 4 || mLoginResultInfo.mRsaNvalue.length() <= 4)) {

            if (appContext == null) {
                Logger.debug(LOG_TAG, "[processAfterLogin()] cannot save RSAKey cause context is null");
            }

            new RsaKeyStore(appContext).save(mLoginResultInfo.mRsaKeyName, mLoginResultInfo.mRsaEvalue,
                    mLoginResultInfo.mRsaNvalue);
        }

        // Runs for every outcome, failures included, with whatever ids normalization produced,
        // which may be null.
        AccountStore.save(appContext, this.mAccountInfo.mEffectiveId, this.mAccountInfo.mConfidentId);

        if (updateResult) {
            // A failed login is persisted only when no login cookie exists, so a rejected attempt
            // does not overwrite the saved result while a login cookie is present; successes and
            // internal errors are always persisted here.
            if (!isLoginFail() || !CookieUtil.isExistLoginCookie()) {
                appPrefs.saveLoginResult(this);

                LoginPolicy policy;
                LoginPreferences envPrefs = LoginEnvironment.getInstance();

                // Exactly one branch applies, because no LoginResultType sets both the success and
                // internal-error flags and a failure is defined as neither. Example: CANCEL maps
                // to LoginPolicy.CANCEL, CONNECTION_TIMEOUT to INTERNAL, LOGIN_FAULT to AUTHFAIL
                // and LOGIN_WARNING to NONE.
                if (mLoginResultInfo.isLoginFail()) {
                    policy = LoginPolicy.AUTHFAIL;
                    envPrefs.saveLoginPolicy(policy);
                } else if (mLoginResultInfo.isLoginSuccess()) {
                    policy = LoginPolicy.NONE;
                    envPrefs.saveLoginPolicy(policy);
                } else if (mLoginResultInfo.isInternalErrorOccured()) {
                    policy = LoginResultType.CANCEL.equals(mLoginResultInfo.mResultCode) ? LoginPolicy.CANCEL
                            : LoginPolicy.INTERNAL;
                    envPrefs.saveLoginPolicy(policy);
                }

                // The account is recorded under mNaverFullId, which is only filled because
                // normalizeAccountIds ran at the start.
                if (loginType != null) {
                    appPrefs.saveLoginAccount(mAccountInfo.mNaverFullId, loginType);
                }
            }

            // On success the effective id and a device timestamp are passed to saveLoginValue and
            // the need-refresh flag is reset to false.
            if (isLoginSuccess()) {
                appPrefs.saveLoginValue(mAccountInfo.mEffectiveId);
                appPrefs.saveLoginValue(DeviceAppInfo.getTimestamp());
                if (appPrefs.isNeedRefreshCookie()) {
                    appPrefs.setNeedRefresh(false);
                }
            }
            // Stored in whole seconds for every outcome whenever updateResult is set; for example
            // 1700000123456 ms becomes 1700000123.
            appPrefs.setLastCheckTime(System.currentTimeMillis() / 1000);
        }
    }

    /**
     * mEffectiveId starts as mResultId, falls back to naverId when empty and is passed through
     * LoginIdUtil.toEffectiveId when LoginIdUtil.isValidId accepts it. mNaverFullId takes naverId
     * when that is valid or when mResultId is null or at most two characters, otherwise mResultId.
     */
    public final void normalizeAccountIds(String naverId) {
        mAccountInfo.mEffectiveId = mAccountInfo.mResultId;
        if (LoginIdUtil.isValidId(naverId)) {
            mAccountInfo.mNaverFullId = naverId;
        } else if (mAccountInfo.mResultId == null || mAccountInfo.mResultId.length() <= 2) {
            mAccountInfo.mNaverFullId = naverId;
        } else {
            mAccountInfo.mNaverFullId = mAccountInfo.mResultId;
        }
        // Backfills an empty full id from mResultId, e.g. naverId null and mResultId "ab" gives
        // "ab"; if both are null the full id stays null.
        if (mAccountInfo.mNaverFullId == null || mAccountInfo.mNaverFullId.length() == 0) {
            mAccountInfo.mNaverFullId = mAccountInfo.mResultId;
        }
        if (mAccountInfo.mEffectiveId == null || mAccountInfo.mEffectiveId.length() == 0) {
            mAccountInfo.mEffectiveId = naverId;
        }
        // Conversion runs after the fallback so a naverId that replaced an empty mResultId is
        // converted as well.
        if (LoginIdUtil.isValidId(mAccountInfo.mEffectiveId)) {
            mAccountInfo.mEffectiveId = LoginIdUtil.toEffectiveId(mAccountInfo.mEffectiveId);
        }
    }

    /**
     * With removeAll, resets the policy to NONE, stores this result, blanks the account value for
     * a non-empty naverId, records the logout timestamp, clears the login value and deletes the
     * login cookie; with notifyLogout, it broadcasts the logout-finished action.
     */
    public void processAfterLogout(Context appContext, boolean removeAll, boolean notifyLogout, String naverId,
            LoginType loginType) {
        LoginPreferences appPrefs = new LoginPreferences(appContext);

        if (removeAll) {
            appPrefs.saveLoginPolicy(LoginPolicy.NONE);
            appPrefs.saveLoginResult(this);
            if (naverId != null && naverId.length() > 0) {
                appPrefs.saveAccountValue(naverId, "");
            }

            appPrefs.saveLogoutValue(DeviceAppInfo.getTimestamp());
            appPrefs.saveLoginValue("");
            CookieUtil.removeNaverLoginCookie();
        }

        if (notifyLogout) {
            try {
                // setPackage restricts the intent to this app's own package; an exception is only
                // logged, so the cleanup above still stands.
                BroadcastSender.getInstance(appContext).sendBroadcast(
                        new Intent("com.nhn.android.nid.logout.finished").setPackage(appContext.getPackageName()));
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * The parent stores the raw response first, so parseContent sees the new content and status.
     */
    @Override
    public void setResponseData(int responseCode, String xmlEncoding, InputStream content, List<String> cookies) {
        super.setResponseData(responseCode, xmlEncoding, content, cookies);
        parseContent();
    }

    /**
     * Fields are assigned by reference, so the cookie list is shared with data rather than copied;
     * parsing then runs on the copied content.
     */
    public void setResponseData(ResponseData data) {
        this.mStat = data.mStat;
        this.mStatusCode = data.mStatusCode;
        this.mContent = data.mContent;
        this.mCookieList = data.mCookieList;
        this.mErrorDetail = data.mErrorDetail;
        this.mXmlEncoding = data.mXmlEncoding;
        parseContent();
    }

    public final void parseContent() {

        // Without content nothing is parsed and the current result code is kept, UNKNOWN_FAIL for
        // a fresh object.
        if (mContent == null) {
            Logger.debug(LOG_TAG, "error : mContent is null !!");
            return;
        }

        if (DebugConfig.enabled) {
            Logger.info(LOG_TAG, StringUtils.builder("encoding?").append(mXmlEncoding).toString());
        }

        // Any parse failure, including an unsupported encoding name, becomes XML_PARSING_FAIL with
        // its error code instead of being thrown.
        try {
            parseXml(mContent, mXmlEncoding);
        } catch (Exception e) {
            LoginResultType stat = LoginResultType.XML_PARSING_FAIL;
            if (stat != null) {
                mLoginResultInfo.mResultCode = stat;
                mLoginResultInfo.mErrorMsgCode = stat.getErrorCode();
            }
        }

        // The transport status is applied last and, when it maps to a result type, overrides
        // whatever code the XML gave; the XML path sets only mResultCode, so mErrorMsgCode changes
        // only here or in the catch above.
        LoginResultType stat = mStat.getRelatedLoginResultType();
        if (stat != null) {
            mLoginResultInfo.mResultCode = stat;
            mLoginResultInfo.mErrorMsgCode = stat.getErrorCode();
        }
    }

    /**
     * Encodes the string with the given charset, parses it as a DOM and copies the text of the
     * direct child elements of four known sections into the two holders.
     */
    public final void parseXml(String xml, String encoding) throws SAXException, IOException, Exception {
        ByteArrayInputStream databis = new ByteArrayInputStream(xml.getBytes(encoding));
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // keep external entities in the server response from being resolved
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // feature not supported by this parser
        }
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document svddoc = db.parse(databis);
        Element elem = svddoc.getDocumentElement();

        // Sections are read in this order, so a tag repeated in a later section overwrites the
        // value from an earlier one.
        String[] possibleDocuments = new String[] { "loginInfo", "additionalUserInfo", "oauth", "rsakey" };

        NodeList nodeList = null;
        for (String name : possibleDocuments) {

            nodeList = elem.getElementsByTagName(name);

            if (nodeList == null) {
                continue;
            }

            // Only the first element with each name is read; an absent section gives no item and
            // is skipped.
            Node node = nodeList.item(0);
            if (node == null) {
                continue;
            }

            NodeList nList = node.getChildNodes();
            int len = nList.getLength();

            for (int i = 0; i < len; i++) {
                // An empty element has no first child and so leaves the value as the empty string.
                String sValue = "";

                Node cNode = nList.item(i);
                Node vNode = cNode.getFirstChild();

                // Text and whitespace nodes between the elements are skipped; only element
                // children are mapped.
                if (cNode.getNodeType() == Node.ELEMENT_NODE) {
                    String sName = cNode.getNodeName();

                    if (vNode != null) {
                        sValue = vNode.getNodeValue();
                    }

                    // matches applies the name as a regular expression to the whole tag name; none
                    // of these names holds special characters, so each test is an exact
                    // comparison.
                    if (sName.matches("code")) {
                        // Unrecognized code text becomes UNKNOWN_FAIL through fromString.
                        mLoginResultInfo.mResultCode = LoginResultType.fromString(sValue);
                        continue;
                    } else if (sName.matches("text")) {
                        mLoginResultInfo.mResultText = sValue;
                        continue;
                    } else if (sName.matches("title")) {
                        mLoginResultInfo.mResultTitle = sValue;
                        continue;
                    } else if (sName.matches("redirect_url") || sName.matches("redirect_uri")) {
                        mLoginResultInfo.mRedirectUrl = sValue;
                        continue;
                    } else if (sName.matches("inapp_view")) {
                        // Adds appclose=on with the proper separator: /view becomes
                        // /view?appclose=on and /view?a=1 becomes /view?a=1&appclose=on.
                        if (sValue.contains("?")) {
                            mLoginResultInfo.mInAppViewUrl = StringUtils.builder(sValue).append("&appclose=on").toString();
                        } else {
                            mLoginResultInfo.mInAppViewUrl = StringUtils.builder(sValue).append("?appclose=on").toString();
                        }
                        continue;
                    } else if (sName.matches("timestamp")) {
                        mLoginResultInfo.mServerTimestamp = sValue;
                        // The device time in seconds is captured at parse time and stored beside
                        // the server value.
                        mLoginResultInfo.mDeviceTimestamp = Long.toString(System.currentTimeMillis() / 1000);
                        continue;
                    } else if (sName.matches("token")) {
                        mLoginResultInfo.mResultToken = sValue;
                        continue;
                    } else if (sName.matches("token_secret")) {
                        mLoginResultInfo.mResultTokenSecret = sValue;
                        continue;
                    } else if (sName.matches("rsa-evalue")) {
                        mLoginResultInfo.mRsaEvalue = sValue;
                        continue;
                    } else if (sName.matches("rsa-nvalue")) {
                        mLoginResultInfo.mRsaNvalue = sValue;
                        continue;
                    } else if (sName.matches("rsa-keyname")) {
                        mLoginResultInfo.mRsaKeyName = sValue;
                        continue;
                    } else if (sName.matches("id")) {
                        mAccountInfo.mResultId = sValue;
                        continue;
                    } else if (sName.matches("birthday")) {
                        mAccountInfo.mBirthday = sValue;
                        continue;
                    } else if (sName.matches("private_sign")) {
                        mAccountInfo.mPrivateSign = sValue;
                        continue;
                    } else if (sName.matches("junior")) {
                        // True only for yes in any letter case; any other text, empty included,
                        // gives false.
                        mAccountInfo.mIsJunior = sValue.equalsIgnoreCase("yes");
                        continue;
                    } else if (sName.matches("adult")) {
                        mAccountInfo.mIsAdult = sValue.equalsIgnoreCase("yes");
                        continue;
                    } else if (sName.matches("realname")) {
                        mAccountInfo.mIsRealname = sValue.equalsIgnoreCase("yes");
                        continue;
                    } else if (sName.matches("me2day")) {
                        mAccountInfo.mMe2DayId = sValue;
                        continue;
                    } else if (sName.matches("nbpterms")) {
                        mAccountInfo.mNbpTerms = sValue.equalsIgnoreCase("yes");
                        continue;
                    } else if (sName.matches("confidential_id")) {
                        mAccountInfo.mConfidentId = sValue;
                        continue;
                    } else if (sName.matches("id_type")) {
                        mAccountInfo.mIdType = sValue;
                        continue;
                    } else if (sName.matches("id_no")) {
                        mAccountInfo.mIdNo = sValue;
                        continue;
                    }

                    // Tags not listed above are ignored.
                    continue;
                }

            }

        }
    }

    /**
     * Returns false when mLoginResultInfo has been set to null; otherwise both checks delegate to
     * the result code's flags.
     */
    public boolean isLoginFail() {
        return mLoginResultInfo != null ? mLoginResultInfo.isLoginFail() : false;
    }

    public boolean isLoginSuccess() {
        return mLoginResultInfo != null ? mLoginResultInfo.isLoginSuccess() : false;
    }

    @Override
    public String toString() {
        return super.toString() + "\n -- \n" + "mAccountInfo: (" + mAccountInfo.toString()
                + "), mLoginResultInfo: (" + mLoginResultInfo.toString() + ")";
    }

    /**
     * Being a non-static inner class, it can only be created through a LoginResult instance; a new
     * one reports UNKNOWN_FAIL with COMMON_ERROR_NONE until parsing or the status mapping changes
     * them.
     */
    public class LoginResultInfo {
        public LoginResultType mResultCode;
        public LoginErrorCode mErrorMsgCode;
        public String mRedirectUrl;
        public String mInfoName;
        public String mInfoURL;
        public String mSubInfoName;
        public String mSubInfoURL;
        public String mResultToken;
        public String mResultTokenSecret;
        public String mRsaEvalue;
        public String mRsaNvalue;
        public String mRsaKeyName;
        public String mResultText;
        public String mResultTitle;
        public String mInAppViewUrl;
        public String mServerTimestamp;
        public String mDeviceTimestamp;

        public LoginResultInfo() {
            mResultCode = LoginResultType.UNKNOWN_FAIL;
            mErrorMsgCode = LoginErrorCode.COMMON_ERROR_NONE;
        }

        /**
         * Reads code, server timestamp and device timestamp as written by
         * toStringForSerialization; split drops trailing empty fields, so "SUCCESS|||" yields one
         * element and both timestamps become empty. mErrorMsgCode and the other fields stay null.
         */
        public LoginResultInfo(String stringForSerialization) {
            String[] plist = stringForSerialization.split("\\|");
            mResultCode = LoginResultType.fromString(plist[0]);
            mServerTimestamp = plist.length > 1 ? plist[1] : "";
            mDeviceTimestamp = plist.length > 2 ? plist[2] : "";
        }

        public boolean isInternalErrorOccured() {
            return mResultCode.isInternalErrorOccured();
        }

        /**
         * Failure means neither success nor internal error, e.g. LOGIN_FAULT, TOKEN_EXPIRE or
         * REFRESHCOOKIE_FAIL.
         */
        public boolean isLoginFail() {
            return !mResultCode.isLoginSuccess() && !mResultCode.isInternalErrorOccured();
        }

        public boolean isLoginSuccess() {
            return mResultCode.isLoginSuccess();
        }

        public boolean isNeedShowWebView() {
            return mResultCode.isNeedShowWebView();
        }

        @Override
        public String toString() {
            return StringUtils.builder("mResultCode:").append(mResultCode).append(",mServerTimestamp:").append(
                    mServerTimestamp).append(",mDeviceTimeStamp:").append(mDeviceTimestamp).toString();
        }

        /**
         * Writes code|serverTimestamp|deviceTimestamp| using the constant name, with null
         * timestamps as empty, e.g. SUCCESS|100|105|; fromString accepts names, so the code reads
         * back.
         */
        public String toStringForSerialization() {
            StringBuilder b = new StringBuilder();
            b.append(mResultCode.toString()).append("|");
            b.append(mServerTimestamp != null ? mServerTimestamp : "").append("|");
            b.append(mDeviceTimestamp != null ? mDeviceTimestamp : "").append("|");
            return b.toString();
        }
    }

    /**
     * mResultId is the id exactly as parsed; mEffectiveId and mNaverFullId are filled by
     * normalizeAccountIds.
     */
    public class AccountInfo {
        public String mResultId;
        public String mEffectiveId;
        public String mNaverFullId;
        public String mBirthday;
        public String mMe2DayId;
        public boolean mIsJunior = false;
        public boolean mIsAdult = false;
        public boolean mIsRealname = false;
        public boolean mNbpTerms = false;
        public String mPrivateSign;

        public String mIdType;
        public String mIdNo;

        public String mConfidentId;

        public AccountInfo() {
        }

        /**
         * Needs at least seven pipe-separated fields, or indexing throws
         * ArrayIndexOutOfBoundsException; split drops trailing empty fields, hence the length
         * checks from index 7 on. A value containing a pipe shifts every later field.
         */
        public AccountInfo(String stringForSerialization) {
            String[] arr = stringForSerialization.split("\\|");
            mResultId = arr[0];
            StringUtils.appendAndLog(StringUtils.builder("arr[0]: "), arr[0], LOG_TAG);
            mEffectiveId = arr[1];
            mNaverFullId = arr[2];
            // Booleans were written as true or false, so only the exact lowercase text true
            // restores true.
            mIsJunior = "true".equals(arr[3]);
            mIsAdult = "true".equals(arr[4]);
            mIsRealname = "true".equals(arr[5]);
            mNbpTerms = "true".equals(arr[6]);
            mBirthday = arr.length > 7 ? arr[7] : "";
            mMe2DayId = arr.length > 8 ? arr[8] : "";
            mPrivateSign = arr.length > 9 ? arr[9] : "";
            mIdType = arr.length > 10 ? arr[10] : "";
            mIdNo = arr.length > 11 ? arr[11] : "";
        }

        @Override
        public String toString() {
            return StringUtils.builder("mResultId:").append(mResultId).append("(eid:").append(mEffectiveId).append(
                    " ,fid:").append(mNaverFullId).append("), mIsJunior:").append(mIsJunior).append(", mIsAdult:").append(
                    mIsAdult).append(", mIsRealname:").append(mIsRealname).append(", mBirthday:").append(mBirthday).append(
                    ", mMe2DayID:").append(mMe2DayId).append(", mPrivateSign:").append(mPrivateSign).append(", mIdType:").append(
                    mIdType).append(", mIdNo:").append(mIdNo).toString();
        }

        /**
         * Twelve pipe-terminated fields in the order the constructor reads them; null strings are
         * written empty and come back as empty strings, not null, and mConfidentId is not
         * included.
         */
        public String toStringForSerialization() {
            StringBuilder b = new StringBuilder();
            b.append(mResultId != null ? mResultId : "").append("|");
            b.append(mEffectiveId != null ? mEffectiveId : "").append("|");
            b.append(mNaverFullId != null ? mNaverFullId : "").append("|");
            b.append(mIsJunior).append("|");
            b.append(mIsAdult).append("|");
            b.append(mIsRealname).append("|");
            b.append(mNbpTerms).append("|");
            b.append(mBirthday != null ? mBirthday : "").append("|");
            b.append(mMe2DayId != null ? mMe2DayId : "").append("|");
            b.append(mPrivateSign != null ? mPrivateSign : "").append("|");
            b.append(mIdType != null ? mIdType : "").append("|");
            b.append(mIdNo != null ? mIdNo : "").append("|");

            return b.toString();
        }
    }

    /**
     * Each constant carries the text matched by fromString, a login-success flag, an
     * internal-error flag, a show-web-view flag and an error code; only the internal-error
     * constants carry a specific error code, all others COMMON_ERROR_NONE.
     */
    static public enum LoginResultType {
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

        public String mValue;
        public boolean mLoginSuccess;
        public boolean mInternalErrorOccurred;
        public boolean mNeedShowWebView;
        public LoginErrorCode mErrorMsgCode;

        private LoginResultType(String v, boolean loginSuccess, boolean internalError, boolean showWebView,
                LoginErrorCode errmsgcode) {
            mValue = v;
            mLoginSuccess = loginSuccess;
            mInternalErrorOccurred = internalError;
            mNeedShowWebView = showWebView;
            mErrorMsgCode = errmsgcode;
        }

        public LoginErrorCode getErrorCode() {

            return mErrorMsgCode;
        }

        public String getValue() {
            return mValue;
        }

        public boolean isInternalErrorOccured() {
            return mInternalErrorOccurred;
        }

        public boolean isLoginSuccess() {
            return mLoginSuccess;
        }

        public boolean isNeedShowWebView() {
            return mNeedShowWebView;
        }

        /**
         * Checks constants in declaration order and returns the first whose value or name equals
         * the text ignoring case, or whose value is a case-sensitive prefix of it; null or
         * unmatched text gives UNKNOWN_FAIL. Because REFRESHCOOKIE_SUCCESS comes first with value
         * Success, the text SUCCESS resolves to it, and it carries the same flags and error code
         * as SUCCESS.
         */
        public static LoginResultType fromString(String text) throws IllegalArgumentException {
            if (text != null) {
                for (LoginResultType ele : LoginResultType.values()) {
                    if (text.equalsIgnoreCase(ele.mValue)) {
                        return ele;
                    }
                    if (text.equalsIgnoreCase(ele.name())) {
                        return ele;
                    }
                    if (text.startsWith(ele.mValue)) {
                        return ele;
                    }
                }
            }
            return LoginResultType.UNKNOWN_FAIL;
        }
    }

}
