package com.navercorp.nid.login.cookie;

import android.content.Context;

import com.naver.neoidsdk.util.WebkitCookieManager;
import com.navercorp.nid.base.network.NidRetrofit;

import java.util.UUID;

/**
 * The login SDK's cookie manager: the login cookies of nid.naver.com kept in the WebView cookie
 * store. It is the NeoId SDK's cookie manager, with the NNB (browser id) cookie on top.
 */
public class NidCookieManager extends com.naver.neoidsdk.util.NidCookieManager {
    public static volatile NidCookieManager instance;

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

    /** True when the cookies live in the platform WebView's store. */
    public boolean isWebkit() {
        return cookieManager instanceof WebkitCookieManager;
    }

    /**
     * The login cookies are those of the login server: NidRetrofit.NID_BASE_URL (nid.naver.com
     * unless a setting points the login requests elsewhere), where the responses set them.
     */
    @Override
    public String getAllNidCookie() {
        removeExpiredCookie();
        return getCookie(NidRetrofit.getNID_BASE_URL());
    }

    /** Sets a new NNB cookie, an id of this browser, on the login domain. */
    public void setNNBCookie(Context context, String serviceCode) {
        String nnb = UUID.randomUUID().toString().replace("-", "").substring(0, 13).toUpperCase();
        setCookie(URI_HTTPS_NID_NAVER, "NNB=" + nnb + "; path=/; domain=" + URI_NAVER);
        flush();
    }
}
