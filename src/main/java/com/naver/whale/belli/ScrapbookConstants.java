/*
 * Holds shared scrapbook settings and the string keys under which values move between components.
 * ScrapbookShareWorker uses the image-link, capture page, intent type and result-code keys to
 * carry share data through Intent extras and WorkManager Data.
 */
package com.naver.whale.belli;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScrapbookConstants {
    /**
     * Public, static and not final, so any code can switch it at runtime; it starts as true.
     */
    public static boolean enabled = true;

    /**
     * With SOURCE retention these IntDef sets guide compile-time checks only; stored or passed
     * values are plain ints and are not checked at runtime.
     */
    @IntDef({Owner.ownerZero, Owner.ownerOne, Owner.ownerTwo, Owner.ownerThree})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Owner {
        int ownerZero = 0;
        int ownerOne = 1;
        int ownerTwo = 2;
        int ownerThree = 3;
    }

    @IntDef({LandingType.landingTypeZero, LandingType.landingTypeOne, LandingType.landingTypeTwo, LandingType.landingTypeThree, LandingType.landingTypeFour, LandingType.landingTypeFive})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LandingType {
        int landingTypeZero = 0;
        int landingTypeOne = 1;
        int landingTypeTwo = 2;
        int landingTypeThree = 3;
        int landingTypeFour = 4;
        int landingTypeFive = 5;
    }

    public static final String ownerKey = "owner";
    public static final String landingTypeKey = "landing_type";
    public static final String extraItemKey = "extra_item";
    public static final String extraCategoryIdKey = "extra_category_id";
    public static final String capturePageUrlKey = "capture_page_url";
    public static final String imageSourceUrlForImageLinkKey = "image_source_url_for_image_link";
    public static final String pageUrlForImageLinkKey = "page_url_for_image_link";
    public static final String intentTypeKey = "intent_type_key";
    // used for recording result code returned from ScrapbookShareWorker.
    public static final String externalAddResultCodeKey = "external_add_result_code";
    public static final String accountTypeKey = "account_type";
    public static final String cookiesKey = "cookies";
    public static final String cookieDomainKey = "cookie_domain";
    public static final String userAgentKey = "user_agent";
}
