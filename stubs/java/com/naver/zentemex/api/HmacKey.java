// Stand-in for the player SDK's HMAC keys, whose values come from its native library (not
// available). Each key answers the `zentemex.hmac.<NAME>` system property, "" when unset.
package com.naver.zentemex.api;

public enum HmacKey {
    DEV,
    REAL;

    public String getValue() {
        return System.getProperty("zentemex.hmac." + name(), "");
    }
}
