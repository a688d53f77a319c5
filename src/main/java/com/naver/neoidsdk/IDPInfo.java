package com.naver.neoidsdk;

/**
 * An external identity provider's sign-in result, sent by NeoIdManager.loginByToken.
 */
public class IDPInfo {
    public String snsClientId;
    public String snsCd;
    public String snsId;
    public String snsToken;
    public String snsTokenSecret;
    public String snsRefreshToken;
    public String oauthVersion;
    public boolean privateInfo;

    public IDPInfo(String snsClientId, String snsCd, String snsId, String snsToken) {
        this.snsClientId = snsClientId;
        this.snsCd = snsCd;
        this.snsId = snsId;
        this.snsToken = snsToken;
    }

    public String getSnsClientId() {
        return snsClientId;
    }

    public String getSnsCd() {
        return snsCd;
    }

    public String getSnsId() {
        return snsId;
    }

    public String getSnsToken() {
        return snsToken;
    }

    public String getSnsTokenSecret() {
        return snsTokenSecret;
    }

    public String getSnsRefreshToken() {
        return snsRefreshToken;
    }

    public String getOauthVersion() {
        return oauthVersion;
    }

    public boolean getPrivateInfo() {
        return privateInfo;
    }
}
