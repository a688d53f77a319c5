/*
 * Reads, parses, writes and expires login cookies for the nid.naver.com origin through static
 * helpers that keep no state of their own; all cookie state lives in the cookie managers they
 * call. Reads go through the SDK's CookieManager, often after removeExpiredCookie. Each read is
 * split on ';' and any following spaces into name=value entries, which getNidCookie,
 * findCookieValue and getSAuto filter by name. Writes funnel into writeCookies, which sets each
 * string on one of two managers and flushes once at the end. Deletion works by writing a cookie
 * name again with an expiry in the past, and expiry text is written and parsed in one GMT pattern
 * so isTokenExpired can compare it with the current time.
 */
package com.nhn.android.login.util;

import android.content.Context;
import android.text.TextUtils;

import com.nhn.android.login.data.ResponseData;
import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.RequestCallback;
import com.nhn.android.login.proguard.RequestTaskRunner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import unnamed.Logger2;
import unnamed.StringUtils;

public class CookieUtil {
    public static final String COOKIE_DOMAIN_ME2DAY = "me2day.net";
    /**
     * Passed as the URL whenever cookies are read from or written to the managers, so lookups and
     * writes are scoped to this origin.
     */
    public static final String COOKIE_DOMAIN_NID = "https://nid.naver.com";

    public static void copyNidCookiesFromNativeToXwalk() {
        // Nothing is copied when the SDK's CookieManager reports engine type 0.
        if (CookieManager.getEngineType() == 0) {
            return;
        }
        String cookies = CookieManager.getInstance().getCookie(COOKIE_DOMAIN_NID);
        if (cookies == null) {
            return;
        }
        // Splitting on ';' plus any following spaces turns the header-style string into one
        // name=value entry per cookie, the form writeCookies sets one at a time.
        List asList = Arrays.asList(cookies.split(";\\s*"));
        try {
            writeCookies(COOKIE_DOMAIN_NID, asList, true);
        } catch (InterruptedException e) {
            Logger2.logger.logException(e);
        }
    }

    public static void copyNidCookiesFromXwalkToNative() {
        if (CookieManager.getEngineType() == 0) {
            return;
        }
        String cookies = CookieManager.getInstance().getCookie(COOKIE_DOMAIN_NID);
        if (cookies == null) {
            return;
        }
        // Same read as copyNidCookiesFromNativeToXwalk; only the false flag below differs, so the
        // entries land in the WebView's CookieManager.
        List asList = Arrays.asList(cookies.split(";\\s*"));
        try {
            writeCookies(COOKIE_DOMAIN_NID, asList, false);
        } catch (InterruptedException e) {
            Logger2.logger.logException(e);
        }
    }

    public static Date getDateFromCookieExpire(String str) {
        // Locale.ENGLISH keeps day and month names parseable on devices set to other languages,
        // and the GMT zone makes the parsed instant independent of the device zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss z", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            // An empty string yields null without parsing, and a parse failure is logged and also
            // gives null; a null string would throw, so isTokenExpired checks for null first.
            if (str.length() > 0) {
                date = simpleDateFormat.parse(str);
            }
        } catch (ParseException e) {
            Logger2.logger.logException(e);
        }
        return date;
    }

    public static void removeNaverLoginCookie() {
        ArrayList arrayList = new ArrayList();
        // Fallback list, written only when the stored NID cookies yield no names to expire; each
        // entry repeats a name with an expiry in the past so the manager drops it.
        arrayList.add("isadult=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
        arrayList.add("nid_inf=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
        arrayList.add("NID_ID=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
        arrayList.add("NID_AUT=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
        arrayList.add("NID_SES=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
        arrayList.add("NIPD=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
        arrayList.add("NVMM=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
        arrayList.add("NID_MATCH_M=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
        // getNidCookie(false) returns text like "NID_AUT=a;NID_SES=b;"; splitting on ';' gives
        // "NID_AUT=a" and "NID_SES=b", and Java drops the trailing empty piece.
        String[] split = getNidCookie(false).split(";");
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < split.length; i++) {
            String[] split2 = split[i].split("=");
            // NID_SAUTO is left out, so that cookie is not expired, and empty names are skipped;
            // "NID_AUT=a" becomes "NID_AUT=expired;expires=...;path=/;domain=.naver.com;".
            if (!"NID_SAUTO".equalsIgnoreCase(split2[0]) && split2[0].length() > 0) {
                String str = split2[0] + "=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;";
                arrayList2.add(str);
                if (DebugConfig.enabled) {
                    StringUtils.logDebug("logoutCookie", str, "CookieUtil");
                }
            }
        }
        try {
            // The fixed list above is written only when no name was collected from the store.
            if (arrayList2.size() < 1) {
                setCookie("https://naver.com", arrayList);
            } else {
                setCookie("https://naver.com", arrayList2);
            }
        } catch (InterruptedException e) {
            Logger2.logger.logException(e);
        }
    }

    // z selects the SDK's CookieManager; otherwise the WebView's own CookieManager is written.
    public static void writeCookies(String str, List<String> list, boolean z) throws InterruptedException {
        // The URL is logged once per call, and each cookie string is logged again as it is set.
        if (DebugConfig.enabled) {
            Logger.info("CookieUtil", "setCookie url: " + str);
        }
        if (z) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String str2 : list) {
                cookieManager.setCookie(str, str2);
                if (DebugConfig.enabled) {
                    Logger.info("CookieUtil", "setCookie: " + str2);
                }
            }
            // One flush after the loop persists every cookie set above before the method returns.
            cookieManager.flush();
            return;
        }
        // Same loop against the platform WebView CookieManager, which is flushed the same way.
        android.webkit.CookieManager cookieManager2 = android.webkit.CookieManager.getInstance();
        for (String str3 : list) {
            cookieManager2.setCookie(str, str3);
            if (DebugConfig.enabled) {
                Logger.info("CookieUtil", "setCookie: " + str3);
            }
        }
        cookieManager2.flush();
    }

    public static void deleteBCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        Logger.debug("CookieUtil", "NNB deleted!");
        // An empty NNB value with an expiry in the past makes the SDK manager drop the cookie; the
        // flush persists the removal.
        cookieManager.setCookie("https://nid.naver.com", "NNB='';expires=Mon, 1 Oct 1999 00:00:00 UTC;");
        cookieManager.flush();
    }

    public static String findCookieValue(String str, String str2) {
        // Null or empty input gives null. Keys match exactly and case-sensitively. For "a=1; b;
        // c=x=y", key "b" gives "", key "c" gives "x" because the split stops the value at the
        // next '=', and key "d" gives null.
        if (str != null && str.length() > 0) {
            String[] split = str.split(";\\s*");
            for (int i = 0; i < split.length; i++) {
                String[] split2 = split[i].split("=");
                if (str2.equals(split2[0])) {
                    if (split2.length >= 2) {
                        return split2[1];
                    }
                    return "";
                }
            }
            return null;
        }
        return null;
    }

    public static String getAllNidCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Expired entries are removed first, so the returned string holds only live cookies.
        cookieManager.removeExpiredCookie();
        return cookieManager.getCookie("https://nid.naver.com");
    }

    public static String getCookieExpire(String str) {
        if (str != null && str.length() > 0) {
            // The lowercase form is tried first, then the capitalized one; other casings are not
            // found and give "". For "a=b; expires=T; path=/", the 8 characters of "expires=" are
            // skipped and "T" is returned.
            int indexOf = str.indexOf("expires=");
            if (indexOf == -1) {
                indexOf = str.indexOf("Expires=");
            }
            if (indexOf >= 0) {
                // The expiry runs to the next ';', or to the end when it is the last attribute.
                int indexOf2 = str.indexOf(';', indexOf);
                if (indexOf2 < 0) {
                    indexOf2 = str.length();
                }
                // A match at position 0 also falls through to "", so the attribute is found only
                // after at least one other character.
                if (indexOf > 0) {
                    return str.substring(indexOf + 8, indexOf2);
                }
            }
        }
        return "";
    }

    public static List<String> getCookieFromHeaderMap(Map<String, List<String>> map) {
        ArrayList arrayList = new ArrayList();
        for (String str : map.keySet()) {
            // Header names match case-insensitively, so values under "set-cookie" or "Set-Cookie"
            // are collected; a value without a trailing ';' gets one, so "a=1" becomes "a=1;".
            if ("Set-Cookie".equalsIgnoreCase(str)) {
                for (String str2 : map.get(str)) {
                    if (!str2.endsWith(";")) {
                        str2 = StringUtils.appendIfMissing(str2, ";");
                    }
                    arrayList.add(str2);
                    if (DebugConfig.enabled) {
                        StringUtils.logDebug("cookie:", str2, "CookieUtil");
                    }
                }
            }
        }
        return arrayList;
    }

    public static String getNidCookie(boolean z) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Expired entries are purged before reading, so they never reach the filtered result.
        cookieManager.removeExpiredCookie();
        String cookie = cookieManager.getCookie("https://nid.naver.com");
        StringBuilder sb = new StringBuilder();
        if (cookie != null && cookie.length() > 0) {
            String[] split = cookie.split(";\\s*");
            for (int i = 0; i < split.length; i++) {
                // Entries whose names start with NID or nid are always kept. For "NID_AUT=a;
                // NNB=b; x=c", false gives "NID_AUT=a;" and true gives "NID_AUT=a;NNB=b;"; an
                // empty or null store gives "".
                if (!split[i].startsWith("NID") && !split[i].startsWith("nid")) {
                    // B-cookies are only included when requested
                    if (!z || (!split[i].startsWith("NNB") && !split[i].startsWith("NB"))) {
                        continue;
                    }
                }
                sb.append(split[i]);
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static String getSAuto() {
        String allNidCookie = getAllNidCookie();
        if (allNidCookie != null && allNidCookie.length() > 0) {
            String[] split = allNidCookie.split(";\\s*");
            for (int i = 0; i < split.length; i++) {
                // The first NID_SAUTO entry that splits into exactly a name and a value is
                // returned; an entry with no value or an extra '=' is passed over, and the method
                // returns null if none qualifies.
                if (split[i].startsWith("NID_SAUTO")) {
                    String[] split2 = split[i].split("=");
                    if (split2.length == 2) {
                        return split2[1];
                    }
                }
            }
            return null;
        }
        return null;
    }

    public static boolean hasAnyNidCookie() {
        String nidCookie = getNidCookie(false);
        // Either NID_AUT or NID_SES appearing anywhere in the filtered string is enough, by
        // substring match.
        return !TextUtils.isEmpty(nidCookie) && (nidCookie.contains("NID_AUT") || nidCookie.contains("NID_SES"));
    }

    public static boolean isExistBCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            String cookie = cookieManager.getCookie("https://nid.naver.com");
            // Any occurrence of "NNB=" in the stored string counts as present.
            if (cookie != null && cookie.contains("NNB=")) {
                Logger.debug("CookieUtil", "exist B-cookie");
                return true;
            }
        } else {
            Logger.debug("CookieUtil", "CookieManager ==> null");
        }
        return false;
    }

    public static boolean isExistLoginCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            String cookie = cookieManager.getCookie("https://nid.naver.com");
            // Unlike hasAnyNidCookie, both NID_SES= and NID_AUT= must appear, and the store is
            // read without purging expired entries first.
            if (cookie != null && cookie.contains("NID_SES=") && cookie.contains("NID_AUT=")) {
                if (DebugConfig.enabled) {
                    StringUtils.logDebug("exist login-cookie :", cookie, "CookieUtil");
                    return true;
                }
                return true;
            }
            if (DebugConfig.enabled) {
                Logger.debug("CookieUtil", "not exist login-cookie!");
            }
        } else {
            Logger.error("CookieUtil", "CookieManager is null");
        }
        return false;
    }

    public static boolean isTokenExpired(String str) {
        Date date = str != null ? getDateFromCookieExpire(str) : null;
        // A null, empty or unparsable expiry counts as expired, as does one earlier than now; only
        // a parsed date still in the future gives false.
        return date == null || new Date().after(date);
    }

    public static void setBCookie(Context context, String str, boolean z) {
        // The client name is the DebugConfig format with str filled in, URL-encoded under the
        // EUC_KR charset name; if that charset is unsupported, the unencoded name is sent.
        String format = String.format(DebugConfig.nnbClientFormat, str);
        String str2;
        try {
            str2 = URLEncoder.encode(format, "EUC_KR");
        } catch (UnsupportedEncodingException unused) {
            Logger.error("CookieUtil", format + " isn't able to be converted by URLEncoder()");
            str2 = format;
        }
        StringBuffer stringBuffer = new StringBuffer(String.format("https://lcs.naver.com/m?u=%s&EOU", str2));
        ResponseData responseData = new ResponseData();
        // Both calls send every nid cookie and the NNB user agent. With z true the response is
        // kept for the debug log; otherwise no callback is passed and responseData stays the empty
        // object created above.
        if (z) {
            responseData = RequestTaskRunner.request(context, stringBuffer.toString(), getAllNidCookie(), DeviceAppInfo.getUserAgentForNNB(context), true);
        } else {
            RequestTaskRunner.request(context, stringBuffer.toString(), getAllNidCookie(), DeviceAppInfo.getUserAgentForNNB(context), (RequestCallback) null, true);
        }
        if (DebugConfig.enabled) {
            String str3 = "CookieUtil";
            Logger.debug(str3, StringUtils.newBuilder("setBCookie() nnb request :").append(stringBuffer.toString()).toString());
            Logger.debug(str3, "setBCookie() celient name :" + format);
            Logger.debug(str3, "setBCookie() res :" + responseData);
        }
    }

    public static void setCookie(String str, List<String> list) throws InterruptedException {
        // Always writes through the SDK's CookieManager.
        writeCookies(str, list, true);
    }

    public static void setSAuto(String str) {
        Date date = new Date();
        // 2592000000 ms is 30 × 24 × 3600 × 1000, so the cookie expires 30 days from now.
        date.setTime(date.getTime() + 2592000000L);
        // "MMM" prints the short month name, as getDateFromCookieExpire parses. The GMT zone makes
        // the time absolute whatever the device zone is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss z", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String str2 = "NID_SAUTO=" + str + "; expires=" + simpleDateFormat.format(date) + "; path=/; domain=.nid.naver.com;";
        // The string is cut at its last '+', which drops that character and everything after it;
        // with no '+' the whole string is kept. For str "ab+cd", only "NID_SAUTO=ab" is written.
        int lastIndexOf = str2.lastIndexOf("+");
        if (lastIndexOf < 0) {
            lastIndexOf = str2.length();
        }
        String substring = str2.substring(0, lastIndexOf);
        ArrayList arrayList = new ArrayList();
        arrayList.add(substring);
        String str3 = "CookieUtil";
        if (DebugConfig.enabled) {
            Logger.info(str3, "set SAUTO-cookie : " + substring);
        }
        try {
            setCookie("https://nid.naver.com", arrayList);
        } catch (InterruptedException e) {
            Logger.logException(e);
        }
    }
}
