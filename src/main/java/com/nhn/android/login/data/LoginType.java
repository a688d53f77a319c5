/*
 * Lists the login modes, each with a string value and four boolean flags that the constructor
 * stores in order and the accessors return unchanged; fromString maps stored text back to a mode.
 */
package com.nhn.android.login.data;

/**
 * 로그인 타입 정의
 */
public enum LoginType {
    NONE("NONE", false, false, false, false),

    AUTO("AUTO", false, true, false, false),

    GET_TOKEN("GET_TOKEN", false, true, true, true),

    TOKEN("TOKEN", true, true, true, false),

    GET_TOKEN_NOCOOKIE("GET_TOKEN_NOCOOKIE", false, false, true, true),

    NORMAL("NORMAL", false, true, false, false),

    OTN("OTN", false, true, false, false),

    THIRD_PARTY_LOGIN("THIRD_PARTY_LOGIN", false, false, false, false),
    
    SNS_LOGIN("SNS_LOGIN", false, true, true, true),
    
    XID("XID", false, true, false, false);

    public String mValue;
    public boolean mMakeTokenInvalidWhenAuthFail;
    public boolean mSaveResult;
    public boolean mSimpleLogin;

    public boolean mSaveSimpleToken;

    private LoginType(String value, boolean makeExpired, boolean saveResult, boolean simpleLogin,
            boolean saveSimpleToken) {
        mValue = value;
        mMakeTokenInvalidWhenAuthFail = makeExpired;
        mSaveResult = saveResult;
        mSimpleLogin = simpleLogin;
        mSaveSimpleToken = saveSimpleToken;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Compares the string value, so only AUTO returns true.
     */
    public boolean isAutoLogin() {
        return mValue.equals("AUTO");
    }

    public boolean isMakeTokenInvalidWhenAuthFail() {
        return mMakeTokenInvalidWhenAuthFail;
    }

    public boolean isSaveResult() {
        return mSaveResult;
    }

    public boolean isSaveSimpleToken() {
        return mSaveSimpleToken;
    }

    public boolean isSimpleLogin() {
        return mSimpleLogin;
    }

    /**
     * Matches only a whole value ignoring case, with no prefix matching; null or unknown text
     * gives NONE.
     */
    public static LoginType fromString(String text) {
        if (text != null) {
            for (LoginType ele : LoginType.values()) {
                if (text.equalsIgnoreCase(ele.mValue)) {
                    return ele;
                }
            }
        }
        return LoginType.NONE;
    }
}
