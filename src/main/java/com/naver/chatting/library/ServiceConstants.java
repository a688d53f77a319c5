/*
 * Holds the string keys for user, channel, cid, uid and page-member ids, some in both camelCase
 * and snake_case forms. It also holds the API base URLs and SsHosts lists for dev, stg and the
 * default environment. The URL and host fields are mutable public statics. The methods on the
 * single instance only read and write those statics, so a setter called through instance changes
 * the value every other caller sees.
 */
package com.naver.chatting.library;

import org.jetbrains.annotations.NotNull;

public final class ServiceConstants {
    @NotNull
    public static final String emotionUserIdKey = "emotionUserId";
    @NotNull
    public static final String mentionUserIdListKey = "mentionUserIdList";
    @NotNull
    public static final String kickedUserIdListKey = "kickedUserIdList";
    @NotNull
    public static final String quitUserIdListKey = "quitUserIdList";
    @NotNull
    public static final String userIdListKey = "userIdList";
    @NotNull
    public static final String blockUserIdKey = "blockUserId";
    @NotNull
    public static final String leaveUserIdKey = "leaveUserId";
    @NotNull
    public static final String blindUserIdKey = "blindUserId";
    @NotNull
    public static final String pageMemberIdKey = "pageMemberId";

    public static final int defaultCount = 2;
    @NotNull
    public static final String userIdKey = "userId";
    @NotNull
    public static final String userIdSnakeKey = "user_id";
    @NotNull
    public static final String channelIdKey = "channelId";
    @NotNull
    public static final String channelIdSnakeKey = "channel_id";
    @NotNull
    public static final String cidKey = "cid";
    @NotNull
    public static final String uidKey = "uid";
    @NotNull
    public static final String pageMemberIdSnakeKey = "page_member_id";

    /**
     * Every method acts on static fields, so this object carries no state of its own and all
     * callers share the same values through it.
     */
    @NotNull
    public static final ServiceConstants instance = new ServiceConstants();

    @NotNull
    public static String devApiUrl = "http://dev-api.mobilecore.example";
    @NotNull
    public static String[] devSsHosts = new String[]{"dev-ss.chat.example"};
    @NotNull
    public static String stgApiUrl = "http://stg-api.mobilecore.example";
    @NotNull
    public static String[] stgSsHosts = new String[]{"stg-ss.chat.example"};
    @NotNull
    public static String apiUrl = "https://api.mobilecore.example";
    /**
     * getKrSsHosts hands out this array itself, not a copy, so writing into the returned array
     * changes the list for every later reader.
     */
    @NotNull
    public static String[] krSsHosts = new String[]{"kr-ss1.chat.example", "kr-ss2.chat.example", "kr-ss2.chat.example", "kr-ss3.chat.example", "kr-ss4.chat.example", "kr-ss5.chat.example", "kr-ss6.chat.example", "kr-ss7.chat.example", "kr-ss8.chat.example", "kr-ss9.chat.example", "kr-ss10.chat.example"};

    /**
     * Each getter reads its static field at call time, so it reflects any earlier setter call or
     * direct assignment to the public field.
     */
    @NotNull
    public final String getDevApiUrl() {
        return devApiUrl;
    }

    @NotNull
    public final String[] getDevSsHosts() {
        return devSsHosts;
    }

    @NotNull
    public final String getApiUrl() {
        return apiUrl;
    }

    @NotNull
    public final String[] getKrSsHosts() {
        return krSsHosts;
    }

    @NotNull
    public final String getStgApiUrl() {
        return stgApiUrl;
    }

    @NotNull
    public final String[] getStgSsHosts() {
        return stgSsHosts;
    }

    public final void setDevApiUrl(@NotNull String apiUrl) {
        devApiUrl = apiUrl;
    }

    /**
     * The host setters keep the caller's array reference, so later edits the caller makes to that
     * array show through the getters.
     */
    public final void setDevSsHosts(@NotNull String[] hosts) {
        devSsHosts = hosts;
    }

    /**
     * The parameter shadows the static field, hence the class-qualified target; a plain assignment
     * would only overwrite the parameter.
     */
    public final void setApiUrl(@NotNull String apiUrl) {
        ServiceConstants.apiUrl = apiUrl;
    }

    public final void setKrSsHosts(@NotNull String[] hosts) {
        krSsHosts = hosts;
    }

    public final void setStgApiUrl(@NotNull String apiUrl) {
        stgApiUrl = apiUrl;
    }

    public final void setStgSsHosts(@NotNull String[] hosts) {
        stgSsHosts = hosts;
    }
}
