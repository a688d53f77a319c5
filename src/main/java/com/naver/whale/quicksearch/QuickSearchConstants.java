package com.naver.whale.quicksearch;

/**
 * QuickSearch 관련 Constants를 정의한다.
 */
public class QuickSearchConstants {
    /**
     * Parameter keys shared by the code that writes and reads a query or URL, so both sides agree
     * on the names.
     */
    public static final String queryParam = "query";
    public static final String urlParam = "url";
}
