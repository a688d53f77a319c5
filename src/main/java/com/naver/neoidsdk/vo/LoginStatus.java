/*
 * Enumerates login result codes with readable messages; fromCode turns a server number into one of
 * these constants.
 */
package com.naver.neoidsdk.vo;

public enum LoginStatus {

    SUCCESS(0, "success"),
    ERR_NOT_EXIST_USER(110, "not exist user"),
    ERR_RESTRICT_USER(120, "restrict user"),
    ERR_PASSWORD_FAIL(210, "password fail"),
    ERR_PASSWORD_OVER_FAIL(220, "password over fail"),
    ERR_PASSWORD_EXPIRED(230, "password expired"),
    ERR_LOGIN_IP_BLOCK(310, "login ip block"),
    ERR_SYSTEM_ERROR(999, "system error"),
    UNKNOWN(-1, "unknown"),
    ;

    /**
     * Linear scan over all constants. fromCode(220) returns ERR_PASSWORD_OVER_FAIL, while an
     * unlisted code such as 500 falls through to UNKNOWN; -1 maps to UNKNOWN through its own
     * entry.
     */
    public static LoginStatus fromCode(int code) {
        for (LoginStatus status : LoginStatus.values()) {
            if (code == status.getCode()) {
                return status;
            }
        }
        return UNKNOWN;
    }

    int code;
    String msg;

    LoginStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
