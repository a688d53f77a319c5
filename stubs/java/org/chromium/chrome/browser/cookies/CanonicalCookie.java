// Stand-in for Chromium's org.chromium.chrome.browser.cookies.CanonicalCookie (one browser cookie): only the members the project calls.
package org.chromium.chrome.browser.cookies;

public class CanonicalCookie {
    private final String mName;
    private final String mValue;
    private final String mDomain;
    private final String mPath;

    public CanonicalCookie(String name, String value, String domain, String path) {
        mName = name;
        mValue = value;
        mDomain = domain;
        mPath = path;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    public String getDomain() {
        return mDomain;
    }

    public String getPath() {
        return mPath;
    }
}
