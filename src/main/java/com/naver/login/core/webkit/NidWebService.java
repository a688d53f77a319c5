/*
 * Holds one IWebService given to create and forwards each web-view call to it. getInstance builds
 * the holder on first use. create must run before any forwarding method, because webService stays
 * null until then. Note that create returns the same holder.
 */
package com.naver.login.core.webkit;

import android.content.Context;

import androidx.annotation.Keep;

import unnamed.IWebService;

@Keep
public class NidWebService implements IWebService {
    public static NidWebService instance = null;
    public static NidWebService getInstance() {
        if (instance == null)
            instance = new NidWebService();
        return instance;
    }

    public IWebService webService = null;

    public NidWebService create(Context context, IWebService ext) {
        webService = ext;
        return this;
    }

    @Override
    public INidWebViewDelegate createWebViewDelegte(Context context) {
        // The delegate comes from the installed service as is.
        return webService.createWebViewDelegte(context);
    }

    @Override
    public INidWebViewDelegate openMiniBrowser(Context context, int type, String url) {
        return webService.openMiniBrowser(context, type, url);
    }

    @Override
    public void finishMiniBrowser(INidWebViewDelegate webView) {
        webService.finishMiniBrowser(webView);
    }
}
