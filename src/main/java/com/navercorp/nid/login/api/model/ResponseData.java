package com.navercorp.nid.login.api.model;

import com.navercorp.nid.login.cookie.NidCookieManager;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * One answer of the login server: how the request went, the body and the cookies it set.
 */
public class ResponseData {
    public ResponseDataStat mStat = ResponseDataStat.SUCCESS;
    public int mStatusCode;
    public String mContent;
    public List<String> mCookieList;
    public String mErrorDetail;
    public String mXmlEncoding = "UTF-8";

    /** Keeps the body and the Set-Cookie values of a received answer. */
    public void setContent(String content, Headers headers) {
        setContent(content, headers.toMultimap());
    }

    public void setContent(String content, Map<String, List<String>> headers) {
        mStat = ResponseDataStat.SUCCESS;
        mContent = content;
        mCookieList = NidCookieManager.getInstance().getCookieFromHeader(headers);
    }

    /** Records a request that did not get an answer. */
    public void setResultCode(ResponseDataStat stat, String errorDetail) {
        mStat = stat;
        mErrorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "mStat: " + mStat + ", mErrorDetail: " + mErrorDetail + ", mContent: " + mContent;
    }

    public enum ResponseDataStat {
        SUCCESS(null),
        URL_ERROR(LoginResult.LoginResultType.CONNECTION_FAIL),
        NO_PEER_CERTIFICATE(LoginResult.LoginResultType.NO_PEER_CERTIFICATE),
        CONNECTION_TIMEOUT(LoginResult.LoginResultType.CONNECTION_TIMEOUT),
        CONNECTION_FAIL(LoginResult.LoginResultType.CONNECTION_FAIL),
        EXCEPTION_FAIL(LoginResult.LoginResultType.UNKNOWN_FAIL);

        private final LoginResult.LoginResultType relatedLoginResultType;

        ResponseDataStat(LoginResult.LoginResultType relatedLoginResultType) {
            this.relatedLoginResultType = relatedLoginResultType;
        }

        /** The login result a failed request gives; null for an answered one. */
        public LoginResult.LoginResultType getRelatedLoginResultType() {
            return relatedLoginResultType;
        }
    }
}
