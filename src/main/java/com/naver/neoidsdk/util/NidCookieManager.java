/*
 * Wraps a swappable cookie store behind a process-wide singleton and adds helpers for the NID
 * login cookies. init picks the store: with no argument it uses the platform WebView cookie
 * manager, and with an object it uses the reflective wrapper around that object. Every delegating
 * method then forwards to whichever store is current. The helpers read the cookie header for a
 * URL, split it on semicolons and match names by prefix or substring. They expire a cookie by
 * writing the same name back with a past expires attribute. Several readers first ask the store to
 * drop expired cookies, and the reflective store throws UnsupportedOperationException for that
 * call.
 */
package com.naver.neoidsdk.util;

import androidx.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.naver.neoidsdk.NeoIdManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import unnamed.CookieSyncHelper;
import unnamed.ErrorLogger;
import unnamed.NidCookieStore;
import unnamed.SdkLogger;
import unnamed.StringConcat;

/**
 * NID의 쿠키를 다루는 클래스
 */
@Keep
public class NidCookieManager {

    /**
     * Cookie domain read by getNaverCookie, and the URL that removeNidCookie writes its expiry
     * strings against.
     */
    public final static String URI_NAVER        = ".naver.com";
    @Deprecated
    public final static String URI_NID_NAVER    = "nid.naver.com";
    @Deprecated
    public final static String URI_HTTPS_NID_NAVER = "https://" + URI_NID_NAVER;
    public final String TAG = NidCookieManager.class.getSimpleName();

    /**
     * Created lazily by getInstance; volatile so the double-checked locking there hands other
     * threads a fully constructed object.
     */
    public volatile static NidCookieManager instance;
    /**
     * Active store that every delegating method forwards to; init replaces it, and all later calls
     * then go to the new store.
     */
    public NidCookieStore cookieManager;
    /**
     * Raw object passed to init, kept only when a non-null one was given; it stays null while the
     * platform store is in use.
     */
    public Object xwhaleCookieManager = null;

    /**
     * Starts on the platform store; call init(Object) afterwards to switch to the reflective one.
     */
    public NidCookieManager() {
        init();
    }

    /**
     * Like the other plain forwarders below, the result depends on the current store; the
     * reflective store throws UnsupportedOperationException for this one.
     */
    public boolean acceptCookie() {
        return cookieManager.acceptCookie();
    }

    public boolean acceptThirdPartyCookies(WebView webView) {
        return cookieManager.acceptThirdPartyCookies(webView);
    }

    public boolean allowFileSchemeCookies() {
        return cookieManager.allowFileSchemeCookies();
    }

    /**
     * 해당 url의 쿠키를 모두 만료시키고 동기화한다.
     */
    public void clearCookie(String url) {
        // An empty URL or an empty cookie header leaves nothing to expire, so the method returns
        // before any sync.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String cookie = getCookie(url);
        if (TextUtils.isEmpty(cookie)) {
            return;
        }
        // Example: header "a=1; b=2" splits into "a=1" and " b=2"; the trimmed name before "=" is
        // rewritten as name=expired with a past expiry, path / and the domain taken from
        // NeoIdManager.
        String[] cookies = cookie.split(";");
        if (cookies.length != 0) {
            for (int i = 0; i < cookies.length; i++) {
                String[] part = cookies[i].split("=");
                if (part.length > 0) {
                    cookieManager.setCookie(url,
                            part[0].trim() + "=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain="
                            + NeoIdManager.getInstance().getClearCookieDomain() + ";");
                }
            }
            // Sync runs once after all writes; any failure, including a null helper instance
            // caught by requireNonNull, is only logged, so the expiries may stay unsynced.
            try {
                Objects.requireNonNull(CookieSyncHelper.getInstance());
                CookieSyncManager.getInstance().sync();
            } catch (Exception e) {
                SdkLogger.log(TAG, e);
            }
        }
    }

    /**
     * 네이티브 CookieManager로 NID 쿠키를 전부 카피해준다.
     */
    public void copyNidCookiesFromXwalkToNative() {
        // Reads through the singleton's current store and copies into a fresh platform-backed
        // store, so each name=value pair is written to the platform WebView cookie manager for the
        // same host.
        String nidCookies = NidCookieManager.getInstance().getCookie("nid.naver.com");
        if (nidCookies == null) {
            return;
        }
        List<String> caches = Arrays.asList(nidCookies.split(";\\s*"));
        WebkitCookieManager xwhaleToNativeCookieManager = new WebkitCookieManager();
        for( String cookie : caches) {
            String currentCookie = cookie;
            xwhaleToNativeCookieManager.setCookie("nid.naver.com",currentCookie);
        }
    }

    /**
     * @name findCookieValue
     * @brief 쿠키로부터 원하는 쿠키값을 알아낸다.
     * @param cookies  URL에 대한 쿠키 원본 데이터
     * @param key 찾으려는 쿠키의 Key값
     * @return 쿠키 값, 해당 Key가 없는경우 null 값 리턴
     */
    public String findCookieValue(String cookies, String key) {
        // Null or empty input returns null. Example: with cookies "a=1; flag", key "a" returns
        // "1", key "flag" returns "" because that part has no "=", and key "c" returns null. key
        // must be non-null once there is input.
        if (cookies != null && cookies.length() > 0) {

            String[] cookieArr = cookies.split(";\\s*");
            for (int i = 0; i < cookieArr.length; i++) {
                String[] part = cookieArr[i].split("=");
                if (key.equals(part[0])) {
                    if (part.length >= 2) {
                        return part[1];
                    }
                    return "";
                }
            }
        }
        return null;
    }

    public void flush() {
        cookieManager.flush();
    }

    /**
     * 만료되지 않은 모든 쿠키를 반환한다. <br>
     * 만료가 지난 쿠키는 지워진다. <br>
     * 만료 기간이 정해진 쿠키와 세션이 유지되는 동안만 유지되는 쿠키만 반환한다.
     */
    @Deprecated
    public String getAllNidCookie() {

        // Expired cookies are dropped first so they stay out of the returned header; with the
        // reflective store this call throws.
        removeExpiredCookie();
        String cookie = getCookie(URI_HTTPS_NID_NAVER);

        return cookie;

    }

    /**
     * 해당 uri에 해당하는 쿠키들을 하나의 문자열로 묶어서 반환한다.
     */
    public String getCookie(String url) {
        return cookieManager.getCookie(url);
    }

    /**
     * Bring cookie strings extracted from header.
     * @param headerMap
     * @return
     */
    public List<String> getCookie(Map<String, List<String>> headerMap) {
        // Only the exact "Set-Cookie" key is read; each value is trimmed and made to end with ";",
        // so " a=b " becomes "a=b;".
        List<String> headers = new ArrayList<String>();

        List<String> setCookie = headerMap.get("Set-Cookie");
        if (setCookie != null && !setCookie.isEmpty()) {
            for (String cookie : setCookie) {
                String cookieTrim = cookie.trim();
                if (!cookieTrim.endsWith(";")) {
                    cookieTrim = StringConcat.concat(cookieTrim, ";");
                }

                headers.add(cookieTrim);
                SdkLogger.log(TAG, "cookie:" + cookieTrim);
            }
        }

        return headers;
    }

    /**
     * Returns the text after "expires=" (or "Expires=") up to the next ";" or the end of the
     * string; both spellings are 8 characters long, which the +8 skips. Example: "a=b; expires=X;
     * path=/" yields "X", and a cookie with no such attribute yields "".
     */
    public String getCookieExpired(String cookie) {
        String expiredDate = "";
        if (cookie != null && cookie.length() > 0) {
            int expiredIndex = cookie.indexOf("expires=");
            if (expiredIndex == -1) {

                expiredIndex = cookie.indexOf("Expires=");
            }
            if (expiredIndex >= 0) {
                int delim = cookie.indexOf(';', expiredIndex);
                if (delim < 0) {
                    delim = cookie.length();
                }
                if (expiredIndex > 0) {
                    String expired = cookie.substring(expiredIndex + 8, delim);
                    expiredDate = expired;

                }
            }
        }
        return expiredDate;
    }

    /**
     * Unlike getCookie(Map), matches the header name case-insensitively and does not trim; calling
     * equalsIgnoreCase on the literal keeps a null map key from failing.
     */
    public List<String> getCookieFromHeader(Map<String, List<String>> headers){

        List<String> cookieList = new ArrayList<String>();
        Set<String> keySet = headers.keySet();
        for (String key : keySet) {
            if ("Set-Cookie".equalsIgnoreCase(key)) {

                List<String> cookies = headers.get(key);
                for (String c : cookies) {
                    String cookie = c;
                    if (!cookie.endsWith(";")) {
                        cookie = StringConcat.concat(cookie, ";");
                    }
                    cookieList.add(cookie);

                }
            }
        }
        return cookieList;
    }

    public Date getDateFromCookieExpire(String expire) {
        // Parses the same layout that setSAutoCookie writes, in GMT with English names. expire
        // must be non-null; an empty string skips parsing, and a ParseException is logged, and in
        // both cases null is returned.
        final SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss z", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date d = null;

        try {
            if(expire.length() > 0) {
                d = sdf.parse(expire);
            }
        } catch (ParseException e) {
            ErrorLogger.instance.log(e);
        }
        return d;
    }

    /**
     * Same flow as getAllNidCookie, but for URI_NAVER.
     */
    public String getNaverCookie() {

        removeExpiredCookie();
        String cookie = getCookie(URI_NAVER);

        return cookie;
    }

    /**
     * Double-checked locking: the unsynchronized check avoids taking the lock once the instance
     * exists, and the second check inside the lock stops two threads from both constructing one.
     */
    public static NidCookieManager getInstance() {
        if (instance == null) {
            synchronized (NidCookieManager.class) {
                if (instance == null) {
                    instance = new NidCookieManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps only fields starting with NID or nid, plus NNB or NB when bNNB is true, each followed
     * by ";". Example: "NID_AUT=x; NNB=y; foo=z" gives "NID_AUT=x;" for false and
     * "NID_AUT=x;NNB=y;" for true. No cookies gives "".
     */
    public String getNidCookie(boolean bNNB) {
        String cookie = getAllNidCookie();
        StringBuilder nidCookie = new StringBuilder();
        if (cookie != null && cookie.length() > 0) {
            String[] cookies = cookie.split(";\\s*");


            for (int i = 0; i < cookies.length; i++) {
                if (cookies[i].startsWith("NID") || cookies[i].startsWith("nid")) {
                    nidCookie.append(cookies[i]).append(";");
                } else if (bNNB == true && (cookies[i].startsWith("NNB") || cookies[i].startsWith("NB"))){
                    //NNB쿠키는 파라미터로 요청된 경우에만 포함한다.
                    nidCookie.append(cookies[i]).append(";");
                }
            }
        }

        return nidCookie.toString();
    }

    /**
     * Returns the value of the first NID_SAUTO field that splits into exactly two parts on "="; a
     * field like "NID_SAUTO=a=b" is skipped and the search goes on. Returns null when nothing
     * matches or there are no cookies.
     */
    public String getSAutoCookie(){
        String nidCookie = getAllNidCookie();
        if(TextUtils.isEmpty(nidCookie)) return null;

        // extract the value of the first SAUTO cookie
        String[] cookieFields = nidCookie.split(";\\s*");

        for (int i = 0; i < cookieFields.length; i++) {
            if (cookieFields[i].startsWith("NID_SAUTO")) {

                String[] fieldValues    = cookieFields[i].split("=");
                if (fieldValues.length == 2) {

                    return fieldValues[1];

                }
            }
        }

        return null;
    }

    public boolean hasCookies() {
        return cookieManager.hasCookies();
    }

    /**
     * Needs only one of the two names as a substring, while isExistNidCookie needs both, each
     * followed by "=".
     */
    public boolean hasNidCookie() {
        String nidCookie = getNidCookie(false);
        return !TextUtils.isEmpty(nidCookie)
                && (nidCookie.contains("NID_AUT") || nidCookie.contains("NID_SES"));
    }

    public void init() {
        init(null);
    }

    /**
     * Null selects the platform store; any other object is kept and wrapped for reflective calls.
     * Example: init() after init(obj) goes back to the platform store but leaves
     * xwhaleCookieManager set.
     */
    public void init(Object clazz) {
        if(clazz==null) {
            cookieManager = new WebkitCookieManager();
        } else {
            xwhaleCookieManager = clazz;
            cookieManager = new XwhaleCookieManager(clazz);
        }
    }

    /**
     * @name isExistNNBCookie
     * @brief nid.naver.com에 NNB쿠키가 존재하는지 확인
     * @return boolean
     */
    public boolean isExistNNBCookie(){
        // Reads the header directly, without dropping expired cookies first, and matches "NNB="
        // anywhere in it.
        String cookie = getCookie("https://nid.naver.com");
        if(TextUtils.isEmpty(cookie))
            return false;

        if(cookie.contains("NNB="))
            return true;
        else
            return false;
    }

    /**
     * @name isExistNidCookie
     * @brief 해당 도메인에 NID 쿠키가 존재하는지 확인.
     * @return boolean
     */
    public boolean isExistNidCookie() {
        // Goes through getAllNidCookie, so expired cookies are dropped before both names are
        // checked.
        String nidCookie = getAllNidCookie();

        return !TextUtils.isEmpty(nidCookie)
                && nidCookie.contains("NID_SES=")
                && nidCookie.contains("NID_AUT=");
    }

    public boolean isTokenExpired(String expire) {

        // A null, empty or unparsable expiry counts as expired; otherwise the token is expired
        // once the current time is after the parsed date.
        Date date = expire != null ? getDateFromCookieExpire(expire) : null;
        if(date != null) {
            Date now = new Date();
            return now.after(date);
        } else {
            return true;
        }
    }

    public void removeAllCookie() {
        cookieManager.removeAllCookie();
    }

    public void removeAllCookies(ValueCallback<Boolean> callback) {
        cookieManager.removeSessionCookies(callback);
    }

    public void removeExpiredCookie() {
        cookieManager.removeExpiredCookie();
    }

    /**
     * NNB쿠키를 클리어 시킨다.
     */
    public void removeNNBCookie() {
        // Overwrites NNB with a past expiry, then flushes so the change reaches storage.
        setCookie(URI_HTTPS_NID_NAVER, "NNB='';expires=Mon, 1 Oct 1999 00:00:00 UTC;");
        flush();
    }

    public void removeNidCookie() {

        // getNidCookie returns "" when nothing matches, and that splits into one empty name; the
        // length check below skips it, leaving the list empty.
        String[] cookies = getNidCookie(false).split(";\\s*");

        List<String> listExpireCookie = new ArrayList<String>();
        for (int i = 0; i < cookies.length; i++) {

            String[] cookieValue = cookies[i].split("=");

            // NID_SAUTO is left in place; every other NID name gets a past expiry on path / and
            // domain .naver.com.
            if (!"NID_SAUTO".equals(cookieValue[0]) && cookieValue[0].length() > 0) {
                listExpireCookie.add(cookieValue[0] + "=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");

            }

        }

        // When no names were found, a fixed set of names is expired instead.
        if (listExpireCookie.size() < 1) {

            listExpireCookie = new ArrayList<String>();

            listExpireCookie.add("isadult=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
            listExpireCookie.add("nid_inf=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
            listExpireCookie.add("NID_ID=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
            listExpireCookie.add("NID_AUT=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
            listExpireCookie.add("NID_SES=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
            listExpireCookie.add("NIPD=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
            listExpireCookie.add("NVMM=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
            listExpireCookie.add("NID_MATCH_M=expired;expires=Wed, 02-Jun-1999 00:00:00 GMT;path=/;domain=.naver.com;");
        }

        // Each string goes through setCookie one at a time against URI_NAVER.
        setCookie(URI_NAVER, listExpireCookie);
    }

    public void removeSessionCookie() {
        cookieManager.removeSessionCookie();
    }

    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        cookieManager.removeSessionCookies(callback);
    }

    public void setAcceptCookie(boolean accept) {
        cookieManager.setAcceptCookie(accept);
    }

    public void setAcceptFileSchemeCookies(boolean accept) {
        cookieManager.setAcceptFileSchemeCookies(accept);
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        cookieManager.setAcceptThirdPartyCookies(webView, accept);
    }

    /**
     * 해당 url에 해당하는 {@code cookie} 값을 세팅한다.
     */
    public void setCookie(String url, String cookie) {
        cookieManager.setCookie(url, cookie);
    }

    /**
     * {@code url}에 해당하는 쿠키를 설정한다.
     */
    public void setCookie(String url, String value, ValueCallback<Boolean> callback) {
        cookieManager.setCookie(url, value, callback);
    }

    /**
     * Writes each string separately, in list order; an empty list writes nothing.
     */
    public void setCookie(String uri, List<String> cookies) {

        for (String cookie : cookies) {
            setCookie(uri, cookie);
        }
    }

    public void setSAutoCookie(String oneTimeToken){
        Date expire         = new Date();
        // The L makes the product long: 1000*60*60*24*30 = 2,592,000,000 ms (30 days). That
        // exceeds the int limit of 2,147,483,647 and would wrap to a negative value in int
        // arithmetic.
        expire.setTime(expire.getTime() + 1000L * 60 * 60 * 24 * 30);
        // "MMM" prints the short month name, and "z" prints the zone of the GMT time zone.
        final SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss z", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String cookieString = "NID_SAUTO=" + oneTimeToken + "; " + "expires=" + sdf.format(expire) + "; " + "path=/; domain=.nid.naver.com;";

        // Cuts the string at the last "+" if there is one; when there is none, as when the zone
        // prints as GMT and the token has no "+", the whole string is kept.
        int plusIndex           = cookieString.lastIndexOf("+");
        String handledCookie    = cookieString.substring(0, plusIndex < 0 ? cookieString.length() : plusIndex);

        List<String> cookieList = new ArrayList<String>();
        cookieList.add(handledCookie);

        Log.i(TAG, "set SAUTO-cookie");

        // Written against URI_NID_NAVER, while the cookie string itself names domain
        // .nid.naver.com.
        setCookie(URI_NID_NAVER, cookieList);
    }


}
