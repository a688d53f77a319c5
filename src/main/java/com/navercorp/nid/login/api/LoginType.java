package com.navercorp.nid.login.api;

/**
 * How a login was tried: its name as stored in preferences, and what the SDK does with its
 * result (auto login, save the result, keep the token for simple login, simple-login kind).
 */
public enum LoginType {
    NONE("NONE", false, false, false, false),
    AUTO("AUTO", false, true, false, false),
    GET_TOKEN("GET_TOKEN", false, true, true, true),
    TOKEN("TOKEN", true, true, true, false),
    GET_TOKEN_NOCOOKIE("GET_TOKEN_NOCOOKIE", false, false, true, true),
    NORMAL("NORMAL", false, true, false, false),
    OTN("OTN", false, true, false, false),
    SNS_LOGIN("SNS_LOGIN", false, true, true, true),
    BS_TOKEN_LOGIN("BS_TOKEN_LOGIN", false, true, true, true),
    FIND_ID_LOGIN("FIND_ID_LOGIN", false, true, false, false),
    XID("XID", false, true, false, false),
    LOGOUT("LOGOUT", false, false, false, false);

    private final String value;
    private final boolean isAutoLogin;
    private final boolean isSaveResult;
    private final boolean isSaveSimpleToken;
    private final boolean isSimpleLogin;

    LoginType(String value, boolean isAutoLogin, boolean isSaveResult, boolean isSaveSimpleToken, boolean isSimpleLogin) {
        this.value = value;
        this.isAutoLogin = isAutoLogin;
        this.isSaveResult = isSaveResult;
        this.isSaveSimpleToken = isSaveSimpleToken;
        this.isSimpleLogin = isSimpleLogin;
    }

    public String getValue() {
        return value;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public boolean isSaveResult() {
        return isSaveResult;
    }

    public boolean isSaveSimpleToken() {
        return isSaveSimpleToken;
    }

    public boolean isSimpleLogin() {
        return isSimpleLogin;
    }

    /** An unknown or empty name gives NONE. */
    public static LoginType fromString(String text) {
        for (LoginType type : values()) {
            if (type.value.equalsIgnoreCase(text)) {
                return type;
            }
        }
        return NONE;
    }
}
