package com.navercorp.nid.account;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Forms of a Naver id: a Naver id may be written as a mail address of the Naver domain; a group
 * id is an id of another domain ("id@group").
 */
public class NaverAccount {
    public static final String NAVER_EMAIL_DOMAIN = "@naver.com";

    /** "user@naver.com" gives "user"; any other text is returned as it is. */
    public static String getRidOfNaverEmail(String id) {
        if (id != null && id.toLowerCase(Locale.ROOT).endsWith(NAVER_EMAIL_DOMAIN)) {
            return id.substring(0, id.length() - NAVER_EMAIL_DOMAIN.length());
        }
        return id;
    }

    /** The id the account is known by: a Naver id without its mail domain, a group id whole. */
    public static String getEffectiveIdFromFullId(String fullId) {
        return getRidOfNaverEmail(fullId);
    }

    public static boolean isGroupId(String id) {
        return !TextUtils.isEmpty(id) && id.contains("@") && !id.toLowerCase(Locale.ROOT).endsWith(NAVER_EMAIL_DOMAIN);
    }
}
