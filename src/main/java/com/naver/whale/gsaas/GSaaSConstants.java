/*
 * Holds fixed strings (three source names, two upper-case names, a fail-code key and a login path)
 * and an annotation of int API error codes, all read through static members.
 */
package com.naver.whale.gsaas;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class GSaaSConstants {
    public static final String appSourceName = "whale_app";
    public static final String whaleSourceName = "whale";
    public static final String mobileSourceName = "whale_mobile";
    public static final String worksReLocName = "WORKS_RE_LOC";
    public static final String neoSesName = "NEO_SES";
    public static final String apiFailCodeKey = "api_fail_code";
    public static final String loginGsaasPath = "/s/logingsaas";

    /**
     * Source retention drops this annotation at compile time, so it only marks int values in
     * source; its members run from -1 to 15 plus 99, and nothing here gives them meanings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApiErrorCode {
        int codeUnknown = -1;
        int codeZero = 0;
        int codeOne = 1;
        int codeTwo = 2;
        int codeThree = 3;
        int codeFour = 4;
        int codeFive = 5;
        int codeSix = 6;
        int codeSeven = 7;
        int codeEight = 8;
        int codeNine = 9;
        int codeTen = 10;
        int codeEleven = 11;
        int codeTwelve = 12;
        int codeThirteen = 13;
        int codeFourteen = 14;
        int codeFifteen = 15;
        int codeOther = 99;
    }
}
