/*
 * Classifies the browser's home page setting as new tab, blank page or a custom URL. It uses the
 * policy-managed URL instead of the user's own setting whenever a policy applies. getHomeType
 * checks the enabled flag from HomepageManager first, and a disabled home page yields NEW_TAB
 * without reading any URL.
 */
package com.naver.whale.preferences;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.homepage.HomepageManager;
import org.chromium.chrome.browser.homepage.HomepagePolicyManager;
import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.url.GURL;

public class HomeTypePolicy {
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeType {
        /** 새 탭 홈 사용 */
        int NEW_TAB = 1;

        /** 빈 페이지 사용 */
        int BLANK = 2;

        /** 지정된 URL 사용 */
        int CUSTOM_URL = 3;
    }

    /**
     * @return 정책이 적용 중이면 true, 아니면 false.
     */
    public static boolean isHomepagePolicyManaged() {
        return HomepagePolicyManager.isHomepageManagedByPolicy();
    }

    /**
     * @return 설정된 홈페이지에 따른 홈 유형.
     */
    @HomeType
    public static int getHomeType() {
        int type = HomeType.NEW_TAB;
        boolean isPolicyManaged = isHomepagePolicyManaged();

        if (HomepageManager.getInstance().isHomepageEnabled()) {
            // 홈페이지 URL
            final GURL homepageGurl;
            if (isPolicyManaged) {
                // 관리된 홈페이지 정책
                homepageGurl = HomepagePolicyManager.getHomepageUrl();
            } else {
                homepageGurl = HomepageManager.getInstance().getHomepageGurl();
            }
            // A null URL is replaced with an empty GURL, so its spec is empty and the type becomes
            // BLANK.
            GURL gurl = homepageGurl != null ? homepageGurl : GURL.emptyGURL();
            String url = gurl.getSpec();

            // The blank test runs before the new tab test: an empty spec or exactly "about:blank"
            // counts as blank.
            if (TextUtils.isEmpty(url) || url.equals("about:blank")) {
                type = HomeType.BLANK;
            } else if (UrlUtilities.isNtpUrl(gurl) || UrlUtilities.isNtpUrl(gurl)) {
                type = HomeType.NEW_TAB;
            } else{
                type = HomeType.CUSTOM_URL;
            }
        }
        return type;
    }

    public static String getHomepageUrl() {
        // Unlike getHomeType, this ignores whether the home page is enabled and returns whichever
        // source's spec applies.
        return isHomepagePolicyManaged() ? HomepagePolicyManager.getHomepageUrl().getSpec() : HomepageManager.getInstance().getHomepageGurl().getSpec();
    }
}
