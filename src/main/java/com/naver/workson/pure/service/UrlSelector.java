/*
 * Picks a base URL string resource for a request type from process-wide static settings. getUrl
 * first requires appContext. It then branches on the type, for most types on serviceType, and then
 * on environment, and reads the chosen resource through appContext.getString. hostName matters
 * only for whiteboard pages with serviceType 5. All four fields are static and read on every call,
 * so they must be set before getUrl, and changing them changes every later result.
 */
package com.naver.workson.pure.service;

import android.content.Context;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.StringResourceIds;

public class UrlSelector {
    /**
     * Used only to read string resources; while it is null, getUrl throws.
     */
    public static Context appContext;
    /**
     * Read only by the whiteboard branch for serviceType 5, which needs it to be non-null or
     * contains throws a NullPointerException.
     */
    public static String hostName;
    /**
     * Each type reads this in its own way: most branches switch on 0 and 1 with a catch-all, while
     * the study page, study API and file upload branches test only for 2.
     */
    public static int environment;
    /**
     * 3 and 7 pick other schedule and API resources, and 4 and 5 pick other whiteboard and session
     * resources; any value a branch does not list takes that branch's default resources.
     */
    public static int serviceType;

    /**
     * Checks appContext only. The other fields may still be unset, and an unset int reads as 0.
     */
    public static boolean isInitialized() {
        if (UrlSelector.appContext == null) {
            return false;
        }
        return true;
    }

    // environment: 0 = dev, 1 = stage, anything else = real
    public static String getUrl(@Type int type) {
        String requestUrl = "";

        if (appContext == null) {
            // Thrown even for Type.NONE, which reads no resources.
            throw new IllegalArgumentException("You must call init method first.");
        }

        // The outer switch is on type, and each case ends in break, so no type falls into the
        // next.
        switch (type) {
            case Type.WHALE_ON_MY_SCHEDULE_WEB:
                // Example: serviceType 7 with environment 1 yields
                // works_on_my_schedule_stage_whale_space_url, while serviceType 4 with the same
                // environment yields works_on_my_schedule_stage_url.
                switch (serviceType) {
                    case 3:
                    case 7:
                        switch (environment) {
                            case 0:
                                requestUrl = appContext.getString(StringResourceIds.works_on_my_schedule_dev_whale_space_url);
                                break;
                            case 1:
                                requestUrl = appContext.getString(StringResourceIds.works_on_my_schedule_stage_whale_space_url);
                                break;
                            default:
                                requestUrl = appContext.getString(StringResourceIds.works_on_my_schedule_whale_space_url);
                                break;
                        }
                        break;
                    default:
                        switch (environment) {
                            case 0:
                                requestUrl = appContext.getString(StringResourceIds.works_on_my_schedule_dev_url);
                                break;
                            case 1:
                                requestUrl = appContext.getString(StringResourceIds.works_on_my_schedule_stage_url);
                                break;
                            default:
                                requestUrl = appContext.getString(StringResourceIds.works_on_my_schedule_url);
                                break;
                        }
                        break;
                }
                break;

            // Whiteboard selection nests three levels: serviceType, then for 5 a host test, then
            // environment.
            case Type.WHALE_ON_WHITE_BOARD_WEB:
                switch (serviceType) {
                    case 5:
                        // This is a substring test, so the suffix matches anywhere in hostName,
                        // not only at its end. A match selects the nsbc resources; otherwise the
                        // in-house whiteboard resources are used.
                        if (hostName.contains(".inhouse-partner.example")) {
                            switch (environment) {
                                case 0:
                                    requestUrl = appContext.getString(StringResourceIds.works_on_works_in_house_nsbc_whiteboard_dev_url);
                                    break;
                                case 1:
                                    requestUrl = appContext.getString(StringResourceIds.works_on_works_in_house_nsbc_whiteboard_stage_url);
                                    break;
                                default:
                                    // Example: serviceType 5, a hostName containing the suffix and
                                    // environment 2 pick the nsbc real resource, because 2 reaches
                                    // the catch-all.
                                    requestUrl = appContext.getString(StringResourceIds.works_on_works_in_house_nsbc_whiteboard_real_url);
                                    break;
                            }
                        } else {
                            switch (environment) {
                                case 0:
                                    requestUrl = appContext.getString(StringResourceIds.works_on_works_in_house_whiteboard_dev_url);
                                    break;
                                case 1:
                                    requestUrl = appContext.getString(StringResourceIds.works_on_works_in_house_whiteboard_stage_url);
                                    break;
                                default:
                                    requestUrl = appContext.getString(StringResourceIds.works_on_works_in_house_whiteboard_real_url);
                                    break;
                            }
                        }
                        break;
                    // serviceType 4 has no host check, so hostName is not read here.
                    case 4:
                        switch (environment) {
                            case 0:
                                requestUrl = appContext.getString(StringResourceIds.works_on_works_whiteboard_dev_url);
                                break;
                            case 1:
                                requestUrl = appContext.getString(StringResourceIds.works_on_works_whiteboard_stage_url);
                                break;
                            default:
                                requestUrl = appContext.getString(StringResourceIds.works_on_works_whiteboard_real_url);
                                break;
                        }
                        break;
                    // Every other serviceType, including 3 and 7, uses the default whiteboard
                    // resources.
                    default:
                        switch (environment) {
                            case 0:
                                requestUrl = appContext.getString(StringResourceIds.works_on_whale_on_whiteboard_dev_url);
                                break;
                            case 1:
                                requestUrl = appContext.getString(StringResourceIds.works_on_whale_on_whiteboard_stage_url);
                                break;
                            default:
                                requestUrl = appContext.getString(StringResourceIds.works_on_whale_on_whiteboard_real_url);
                                break;
                        }
                        break;
                }
                break;

            case Type.WHALE_ON_STUDY_WEB:
                // only the real environment uses the real url; dev and stage share the dev url
                switch (environment) {
                    // Environment 3, or any value other than 2, gets the dev URL here, whereas
                    // most other branches send 3 to their real resource.
                    case 2:
                        requestUrl = appContext.getString(StringResourceIds.works_on_study_url);
                        break;
                    default:
                        requestUrl = appContext.getString(StringResourceIds.works_on_study_dev_url);
                        break;
                }
                break;

            case Type.WHALE_ON_STUDY_THEME_WEB:
                // The study site's theme picker (a theme study's themes), one page for every environment.
                requestUrl = appContext.getString(StringResourceIds.works_on_study_theme_url);
                break;

            case Type.WHALE_ON_API:
                // Example: serviceType 3 with environment 0 yields works_on_education_api_dev_url,
                // and serviceType 5 with environment 0 yields works_on_api_dev_url.
                switch (serviceType) {
                    case 3:
                    case 7:
                        switch (environment) {
                            case 0:
                                requestUrl = appContext.getString(StringResourceIds.works_on_education_api_dev_url);
                                break;
                            case 1:
                                requestUrl = appContext.getString(StringResourceIds.works_on_education_api_stage_url);
                                break;
                            default:
                                requestUrl = appContext.getString(StringResourceIds.works_on_education_api_url);
                                break;
                        }
                        break;
                    default:
                        switch (environment) {
                            case 0:
                                requestUrl = appContext.getString(StringResourceIds.works_on_api_dev_url);
                                break;
                            case 1:
                                requestUrl = appContext.getString(StringResourceIds.works_on_api_stage_url);
                                break;
                            default:
                                requestUrl = appContext.getString(StringResourceIds.works_on_api_url);
                                break;
                        }
                        break;
                }
                break;

            case Type.WHALE_ON_STUDY_API:
                // Same rule as the study page: only 2 reaches the real study API, while 0, 1 and
                // any other value use the dev resource.
                switch (environment) {
                    case 2:
                        requestUrl = appContext.getString(StringResourceIds.works_on_study_api_url);
                        break;
                    default:
                        requestUrl = appContext.getString(StringResourceIds.works_on_study_api_dev_url);
                        break;
                }
                break;

            case Type.WHALE_ON_FILE_UPLOAD_SERVER:
                // Only 2 selects the real upload server, and serviceType is ignored for uploads.
                switch (environment) {
                    case 2:
                        requestUrl = appContext.getString(StringResourceIds.works_on_file_upload_api_url);
                        break;
                    default:
                        requestUrl = appContext.getString(StringResourceIds.works_on_file_upload_api_dev_url);
                        break;
                }
                break;

            case Type.WHALE_ON_API_BASED_ON_SESSION_SERVER:
                // Here 4 and 5 are the special values instead of 3 and 7, so serviceType 3 or 7
                // falls to the default session resources.
                switch (serviceType) {
                    case 4:
                        switch (environment) {
                            case 0:
                                requestUrl = appContext.getString(StringResourceIds.works_on_works_api_dev_url_based_on_session);
                                break;
                            case 1:
                                requestUrl = appContext.getString(StringResourceIds.works_on_works_api_stage_url_based_on_session);
                                break;
                            default:
                                requestUrl = appContext.getString(StringResourceIds.works_on_works_api_url_based_on_session);
                                break;
                        }
                        break;
                    case 5:
                        // Example: serviceType 5 with environment 9 gives the real in-house
                        // session resource, since 9 falls to the default case.
                        switch (environment) {
                            case 0:
                                requestUrl = appContext.getString(StringResourceIds.works_on_works_in_house_api_dev_url_based_on_session);
                                break;
                            case 1:
                                requestUrl = appContext.getString(StringResourceIds.works_on_works_in_house_api_stage_url_based_on_session);
                                break;
                            default:
                                requestUrl = appContext.getString(StringResourceIds.works_on_works_in_house_api_url_based_on_session);
                                break;
                        }
                        break;
                    default:
                        switch (environment) {
                            case 0:
                                requestUrl = appContext.getString(StringResourceIds.works_on_api_dev_url_based_on_session);
                                break;
                            case 1:
                                requestUrl = appContext.getString(StringResourceIds.works_on_api_stage_url_based_on_session);
                                break;
                            default:
                                requestUrl = appContext.getString(StringResourceIds.works_on_api_url_based_on_session);
                                break;
                        }
                        break;
                }
                break;

            case Type.NONE:
            // No resource is read, so requestUrl keeps its initial value.
            default:
                break;
        }
        // The result is the raw resource string; no path or host is appended here.
        return requestUrl;
    }

    /**
     * SOURCE retention means only lint checks callers. At runtime any int reaches getUrl and
     * unknown values return "".
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Type.NONE, Type.WHALE_ON_MY_SCHEDULE_WEB, Type.WHALE_ON_WHITE_BOARD_WEB, Type.WHALE_ON_STUDY_WEB, Type.WHALE_ON_STUDY_THEME_WEB, Type.WHALE_ON_API, Type.WHALE_ON_STUDY_API, Type.WHALE_ON_FILE_UPLOAD_SERVER, Type.WHALE_ON_API_BASED_ON_SESSION_SERVER})
    public @interface Type {
        // Callers can pass these raw ints, so renumbering a constant changes which branch an
        // existing value selects.
        int NONE = 0;
        int WHALE_ON_MY_SCHEDULE_WEB = 1;
        int WHALE_ON_WHITE_BOARD_WEB = 2;
        int WHALE_ON_STUDY_WEB = 3;
        int WHALE_ON_STUDY_THEME_WEB = 4;
        int WHALE_ON_API = 5;
        int WHALE_ON_STUDY_API = 6;
        int WHALE_ON_FILE_UPLOAD_SERVER = 7;
        int WHALE_ON_API_BASED_ON_SESSION_SERVER = 8;
    }
}
