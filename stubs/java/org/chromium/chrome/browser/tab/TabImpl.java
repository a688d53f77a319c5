// Stand-in for Chromium's org.chromium.chrome.browser.tab.TabImpl: a tab that keeps the URL it
// was told to load, its title and its back history (no page is rendered here).
package org.chromium.chrome.browser.tab;

import android.content.Context;
import android.view.View;

import org.chromium.chrome.browser.ui.native_page.NativePage;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

import java.util.ArrayList;
import java.util.List;

public class TabImpl implements Tab {
    private static int sNextId;
    private final int mId = sNextId++;
    private final Context mContext;
    private final boolean mIncognito;
    private final List<String> mHistory = new ArrayList<>();
    private GURL mUrl = GURL.emptyGURL();
    private String mTitle = "";
    private View mView;
    private boolean mDestroyed;
    private NativePage mNativePage;
    private boolean mDesktopUserAgent;

    public TabImpl(Context context, boolean incognito) {
        mContext = context;
        mIncognito = incognito;
    }

    @Override
    public int V1() {
        return 0;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public GURL getUrl() {
        return mUrl;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public boolean isIncognito() {
        return mIncognito;
    }

    /** The browser's own pages (chrome-native:, chrome:, whale:) are native pages. */
    @Override
    public boolean isNativePage() {
        String scheme = mUrl.getScheme();
        return scheme.equals("chrome-native") || scheme.equals("chrome") || scheme.equals("whale");
    }

    @Override
    public boolean isDestroyed() {
        return mDestroyed;
    }

    public void destroy() {
        mDestroyed = true;
    }

    @Override
    public boolean canGoBack() {
        return mHistory.size() > 1;
    }

    public void goBack() {
        if (!canGoBack()) return;
        mHistory.remove(mHistory.size() - 1);
        mUrl = new GURL(mHistory.get(mHistory.size() - 1));
        mTitle = mUrl.getSpec();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public View getView() {
        return mView;
    }

    public void setView(View view) {
        mView = view;
    }

    @Override
    public WebContents getWebContents() {
        return null;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public NativePage getNativePage() {
        return mNativePage;
    }

    /** Shows one of the browser's own pages (set by the host for native-page URLs). */
    public void setNativePage(NativePage nativePage) {
        mNativePage = nativePage;
    }

    @Override
    public boolean isDesktopUserAgent() {
        return mDesktopUserAgent;
    }

    public void setDesktopUserAgent(boolean desktop) {
        mDesktopUserAgent = desktop;
    }

    @Override
    public void loadUrl(String url) {
        mHistory.add(url);
        mUrl = new GURL(url);
        mTitle = mUrl.getSpec();
    }
}
