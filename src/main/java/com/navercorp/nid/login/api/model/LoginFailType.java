/*
 * Login failure kinds, each carrying a code string identical to its constant name, with a lenient
 * lookup from that code.
 */
package com.navercorp.nid.login.api.model;

public enum LoginFailType {
    NONE("NONE"),
    CANCEL("CANCEL"),
    INTERNAL("INTERNAL"),
    AUTHFAIL("AUTHFAIL");

    public final String code;

    LoginFailType(String str) {
        this.code = str;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Matching ignores case, so "cancel" yields CANCEL. A null or unrecognised code falls back to
     * NONE instead of throwing.
     */
    public static LoginFailType fromCode(String str) {
        if (str != null) {
            for (LoginFailType loginFailType : values()) {
                if (str.equalsIgnoreCase(loginFailType.code)) {
                    return loginFailType;
                }
            }
        }
        return NONE;
    }

    public boolean isNoneOrInternal() {
        return NONE.equals(this) || INTERNAL.equals(this);
    }
}
