/*
 * Resolves the base address of each remote endpoint the app calls from Android string resources,
 * choosing between development, staging, release and alpha variants at call time. Each Server
 * constant keys a four-slot array of resource ids in urlsByServer, whose slots follow the Type
 * values 0 to 3. getUrlType reads the developer or feature preference that governs a given server
 * and turns it into a slot index, defaulting to RELEASE. getServerUrl and getFormattedServerUrl
 * combine the two lookups and read the string through the application context, so that context
 * must be set before either runs. getTrimmedServerUrl skips the preference step and takes the slot
 * from its caller.
 */
package com.naver.whale.api;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import gen.base_module.R;

import java.util.HashMap;
import java.util.Map;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

public class ServerUrl {

    /**
     * Identifiers used as keys of urlsByServer and as the switch subject of getUrlType. The IntDef
     * only lets lint flag other ints; it does not stop them at run time. A value added here also
     * needs a row in urlsByServer, or all three getters throw for it.
     */
    @IntDef({Server.LOGIN_PAGE, Server.PROFILE_PAGE, Server.WHALE_PROXY, Server.WORKS_API,
            Server.WHALE_API, Server.WHALE_HANDOFF_API, Server.HWP_FILE_UPLOAD, Server.HWP_UPLOADED_URL,
            Server.HWP_VIEWER, Server.MSE_OFF_DOMAINS, Server.NEO_ID_BASE, Server.PHOTOINFRA,
            Server.PIP_JS, Server.BELLI, Server.BELLI_JS, Server.SCRAPBOOK_WEB, Server.SCRAPBOOK_WEB_SPACE,
            Server.SCRAPBOOK_EDIT_PAGE, Server.SCRAPBOOK_EDIT_PAGE_SPACE, Server.SCRAPBOOK_MEMO_EDIT, Server.SCRAPBOOK_MEMO_EDIT_SPACE,
            Server.SCRAPBOOK_CATEGORY, Server.SCRAPBOOK_CATEGORY_SPACE,
            Server.SYNC_SERVER, Server.WHALE_API_ALT, Server.WHALE_API_ALT2, Server.WHALE_ENTERPRISE, Server.WHALE_ENTERPRISE_DEVICE,
            Server.WHALE_LOGIN, Server.WHALE_LOGIN_ALT, Server.REMOTE_CONFIG, Server.WHALE_SPACE, Server.WHALE_SPACE_NATIVE,
            Server.MOBILE_COMMON_RESOURCE, Server.SHORTENTS, Server.WHALE_API_SECONDARY,
            Server.FEEDBACK, Server.SHARED_WHALE, Server.PUSH, Server.NEO_ID_PUSH})
    public @interface Server {
        int LOGIN_PAGE = 1;
        int PROFILE_PAGE = 2;
        int WHALE_PROXY = 3;
        int WORKS_API = 4;
        int WHALE_API = 5;
        int WHALE_HANDOFF_API = 6;
        int HWP_FILE_UPLOAD = 7;
        int HWP_UPLOADED_URL = 8;
        int HWP_VIEWER = 9;
        int MSE_OFF_DOMAINS = 10;
        int NEO_ID_BASE = 11;
        int PHOTOINFRA = 12;
        int PIP_JS = 13;
        int BELLI = 14;
        int BELLI_JS = 15;
        int SCRAPBOOK_WEB = 16;
        int SCRAPBOOK_WEB_SPACE = 17;
        int SCRAPBOOK_EDIT_PAGE = 18;
        int SCRAPBOOK_EDIT_PAGE_SPACE = 19;
        int SCRAPBOOK_MEMO_EDIT = 20;
        int SCRAPBOOK_MEMO_EDIT_SPACE = 21;
        int SYNC_SERVER = 22;
        int WHALE_API_ALT = 23;
        int WHALE_API_ALT2 = 24;
        int WHALE_ENTERPRISE = 25;
        int WHALE_ENTERPRISE_DEVICE = 26;
        int WHALE_LOGIN = 27;
        int WHALE_LOGIN_ALT = 28;
        int REMOTE_CONFIG = 29;
        int WHALE_SPACE = 30;
        int WHALE_SPACE_NATIVE = 31;
        int MOBILE_COMMON_RESOURCE = 32;
        int SHORTENTS = 33;
        int WHALE_API_SECONDARY = 34;
        int FEEDBACK = 35;
        int SHARED_WHALE = 36;
        int SCRAPBOOK_CATEGORY = 37;
        int SCRAPBOOK_CATEGORY_SPACE = 38;
        int PUSH = 39;
        int NEO_ID_PUSH = 40;
    }

    /**
     * Slot indices into each urlsByServer array, so they must stay 0 to 3 and match the order in
     * which every row lists its four resources. The names describe slots, not contents: several
     * rows hold the same resource in more than one slot.
     */
    @IntDef({Type.DEV, Type.STAGE, Type.RELEASE, Type.ALPHA})
    public @interface Type {
        int DEV = 0;
        int STAGE = 1;
        int RELEASE = 2;
        int ALPHA = 3;
    }

    // Url string resource ids per server, indexed by Type
    public static final Map<Integer, int[]> urlsByServer = new HashMap<Integer, int[]>() {{
        // Each row lists resource ids in Type order: DEV, STAGE, RELEASE, ALPHA. In this row both
        // the DEV and ALPHA slots hold the alpha resource, so a stored type of 0 or 3 yields the
        // same address. The map is filled once when the class loads, and every row has exactly
        // four entries, which the getters rely on when indexing by type.
        put(Server.LOGIN_PAGE,
                new int[]{
                        R.string.whale_gsaas_login_page_alpha_url,
                        R.string.whale_gsaas_login_page_stage_url,
                        R.string.whale_gsaas_login_page_url,
                        R.string.whale_gsaas_login_page_alpha_url
                });
        put(Server.PROFILE_PAGE,
                new int[]{
                        R.string.gsaas_profile_page_alpha_url,
                        R.string.gsaas_profile_page_stage_url,
                        R.string.gsaas_profile_page_url,
                        R.string.gsaas_profile_page_alpha_url
                });
        put(Server.WHALE_PROXY,
                new int[]{
                        R.string.naver_gsaas_whale_proxy_alpha_api_url,
                        R.string.naver_gsaas_whale_proxy_stage_api_url,
                        R.string.naver_gsaas_whale_proxy_api_url,
                        R.string.naver_gsaas_whale_proxy_alpha_api_url
                });
        put(Server.WORKS_API,
                new int[]{
                        R.string.naver_gsaas_works_alpha_api_url,
                        R.string.naver_gsaas_works_stage_api_url,
                        R.string.naver_gsaas_works_api_url,
                        R.string.naver_gsaas_works_alpha_api_url
                });
        put(Server.WHALE_API,
                new int[]{
                        R.string.naver_whale_api_dev_url,
                        R.string.naver_whale_api_stage_url,
                        R.string.naver_whale_api_url,
                        R.string.naver_whale_api_dev_url
                });
        // Here STAGE and RELEASE share one resource, so only the DEV and ALPHA slots lead to a
        // different address.
        put(Server.WHALE_HANDOFF_API,
                new int[]{
                        R.string.naver_whale_handoff_api_dev_url,
                        R.string.naver_whale_handoff_api_url,
                        R.string.naver_whale_handoff_api_url,
                        R.string.naver_whale_handoff_api_dev_url
                });
        put(Server.HWP_FILE_UPLOAD,
                new int[]{
                        R.string.hwp_viewer_file_upload_server_dev,
                        R.string.hwp_viewer_file_upload_server,
                        R.string.hwp_viewer_file_upload_server,
                        R.string.hwp_viewer_file_upload_server_dev
                });
        put(Server.HWP_UPLOADED_URL,
                new int[]{
                        R.string.hwp_viewer_file_uploaded_url_format_dev,
                        R.string.hwp_viewer_file_uploaded_url_format,
                        R.string.hwp_viewer_file_uploaded_url_format,
                        R.string.hwp_viewer_file_uploaded_url_format_dev
                });
        put(Server.HWP_VIEWER,
                new int[]{
                        R.string.hwp_viewer_url_dev,
                        R.string.hwp_viewer_url,
                        R.string.hwp_viewer_url,
                        R.string.hwp_viewer_url_dev
                });
        // All four slots hold the same resource, so this server resolves to one address whatever
        // type is chosen. getUrlType has no case for it and returns RELEASE.
        put(Server.MSE_OFF_DOMAINS,
                new int[]{
                        R.string.naver_mse_off_domains_api_real_url,
                        R.string.naver_mse_off_domains_api_real_url,
                        R.string.naver_mse_off_domains_api_real_url,
                        R.string.naver_mse_off_domains_api_real_url
                });
        put(Server.NEO_ID_BASE,
                new int[]{
                        R.string.neo_id_base_domain_url,
                        R.string.neo_id_base_domain_url,
                        R.string.neo_id_base_domain_url,
                        R.string.neo_id_base_domain_url
                });

        put(Server.PHOTOINFRA,
                new int[]{
                        R.string.naver_photoinfra_api_url,
                        R.string.naver_photoinfra_api_url,
                        R.string.naver_photoinfra_api_url,
                        R.string.naver_photoinfra_api_url
                });
        put(Server.PIP_JS,
                new int[]{
                        R.string.naver_pip_js_api_dev_url,
                        R.string.naver_pip_js_api_stage_url,
                        R.string.naver_pip_js_api_real_url,
                        R.string.naver_pip_js_api_dev_url
                });

        // getUrlType maps the dev-server flag to ALPHA and the alpha-server flag to DEV. In this
        // row and the scrapbook rows below, both of those slots hold the dev resource, so either
        // flag selects it.
        put(Server.BELLI,
                new int[]{
                        R.string.naver_belli_api_dev_url,
                        R.string.naver_belli_api_stage_url,
                        R.string.naver_belli_api_url,
                        R.string.naver_belli_api_dev_url
                });
        put(Server.BELLI_JS,
                new int[]{
                        R.string.naver_belli_js_api_url,
                        R.string.naver_belli_js_api_url,
                        R.string.naver_belli_js_api_url,
                        R.string.naver_belli_js_api_url
                });
        put(Server.SCRAPBOOK_WEB,
                new int[]{
                        R.string.naver_scrapbook_web_url_dev,
                        R.string.naver_scrapbook_web_url_stage,
                        R.string.naver_scrapbook_web_url,
                        R.string.naver_scrapbook_web_url_dev
                });
        put(Server.SCRAPBOOK_WEB_SPACE,
                new int[]{
                        R.string.naver_scrapbook_web_url_dev_whale_space,
                        R.string.naver_scrapbook_web_url_stage_whale_space,
                        R.string.naver_scrapbook_web_url_whale_space,
                        R.string.naver_scrapbook_web_url_dev_whale_space
                });

        put(Server.SCRAPBOOK_EDIT_PAGE,
                new int[]{
                        R.string.naver_scrapbook_web_edit_page_url_dev,
                        R.string.naver_scrapbook_web_edit_page_url_stage,
                        R.string.naver_scrapbook_web_edit_page_url,
                        R.string.naver_scrapbook_web_edit_page_url_dev
                });
        put(Server.SCRAPBOOK_EDIT_PAGE_SPACE,
                new int[]{
                        R.string.naver_scrapbook_web_edit_page_url_dev_whale_space,
                        R.string.naver_scrapbook_web_edit_page_url_stage_whale_space,
                        R.string.naver_scrapbook_web_edit_page_url_whale_space,
                        R.string.naver_scrapbook_web_edit_page_url_dev_whale_space
                });

        put(Server.SCRAPBOOK_MEMO_EDIT,
                new int[]{
                        R.string.naver_scrapbook_web_memo_edit_page_url_dev,
                        R.string.naver_scrapbook_web_memo_edit_page_url_stage,
                        R.string.naver_scrapbook_web_memo_edit_page_url,
                        R.string.naver_scrapbook_web_memo_edit_page_url_dev
                });
        put(Server.SCRAPBOOK_MEMO_EDIT_SPACE,
                new int[]{
                        R.string.naver_scrapbook_web_memo_edit_page_url_dev_whale_space,
                        R.string.naver_scrapbook_web_memo_edit_page_url_stage_whale_space,
                        R.string.naver_scrapbook_web_memo_edit_page_url_whale_space,
                        R.string.naver_scrapbook_web_memo_edit_page_url_dev_whale_space
                });
        put(Server.SCRAPBOOK_CATEGORY,
                new int[]{
                        R.string.naver_scrapbook_web_category_page_url_dev,
                        R.string.naver_scrapbook_web_category_page_url_stage,
                        R.string.naver_scrapbook_web_category_page_url,
                        R.string.naver_scrapbook_web_category_page_url_dev
                });
        put(Server.SCRAPBOOK_CATEGORY_SPACE,
                new int[]{
                        R.string.naver_scrapbook_web_category_page_url_dev_whale_space,
                        R.string.naver_scrapbook_web_category_page_url_stage_whale_space,
                        R.string.naver_scrapbook_web_category_page_url_whale_space,
                        R.string.naver_scrapbook_web_category_page_url_dev_whale_space
                });

        put(Server.SYNC_SERVER,
                new int[]{
                        R.string.sync_server_api_dev_url,
                        R.string.sync_server_api_stage_url,
                        R.string.sync_server_api_url,
                        R.string.sync_server_api_dev_url
                });
        // Only the STAGE slot differs from the release resource. getUrlType has no case for this
        // server or WHALE_API_ALT2, so getServerUrl always resolves them through RELEASE. The
        // stage slot is reached only through getTrimmedServerUrl with an explicit STAGE.
        put(Server.WHALE_API_ALT,
                new int[]{
                        R.string.naver_whale_api_url,
                        R.string.naver_whale_api_stage_url,
                        R.string.naver_whale_api_url,
                        R.string.naver_whale_api_url
                });
        put(Server.WHALE_API_ALT2,
                new int[]{
                        R.string.naver_whale_api_url,
                        R.string.naver_whale_api_stage_url,
                        R.string.naver_whale_api_url,
                        R.string.naver_whale_api_url
                });
        // Unlike most rows, slot 0 (DEV) holds the alpha resource and slot 3 (ALPHA) holds the dev
        // resource. The type comes straight from getWhaleEnterpriseServerType, so that stored
        // value is used as the index without any mapping.
        put(Server.WHALE_ENTERPRISE,
                new int[]{
                        R.string.naver_whale_enterprise_api_url_alpha,
                        R.string.naver_whale_enterprise_api_url_stage,
                        R.string.naver_whale_enterprise_api_url,
                        R.string.naver_whale_enterprise_api_url_dev
                });
        put(Server.WHALE_ENTERPRISE_DEVICE,
                new int[]{
                        R.string.naver_whale_enterprise_device_management_api_url_alpha,
                        R.string.naver_whale_enterprise_device_management_api_url_stage,
                        R.string.naver_whale_enterprise_device_management_api_url,
                        R.string.naver_whale_enterprise_device_management_api_url_dev
                });
        put(Server.WHALE_LOGIN,
                new int[]{
                        R.string.naver_whale_login_dev_api_url,
                        R.string.naver_whale_login_api_url,
                        R.string.naver_whale_login_api_url,
                        R.string.naver_whale_login_dev_api_url
                });
        put(Server.WHALE_LOGIN_ALT,
                new int[]{
                        R.string.naver_whale_login_dev_api_url,
                        R.string.naver_whale_login_api_url,
                        R.string.naver_whale_login_api_url,
                        R.string.naver_whale_login_dev_api_url
                });
        put(Server.REMOTE_CONFIG,
                new int[]{
                        R.string.remote_config_api_real,
                        R.string.remote_config_api_real,
                        R.string.remote_config_api_real,
                        R.string.remote_config_api_real
                });
        // Same layout as the enterprise rows: slot 0 holds the alpha resource and slot 3 the dev
        // one.
        put(Server.WHALE_SPACE,
                new int[]{
                        R.string.naver_whale_space_alpha_api_url,
                        R.string.naver_whale_space_stage_api_url,
                        R.string.naver_whale_space_api_url,
                        R.string.naver_whale_space_dev_api_url
                });
        put(Server.WHALE_SPACE_NATIVE,
                new int[]{
                        R.string.naver_whale_space_alpha_api_url_for_native,
                        R.string.naver_whale_space_stage_api_url_for_native,
                        R.string.naver_whale_space_api_url_for_native,
                        R.string.naver_whale_space_dev_api_url_for_native
                });
        // STAGE and RELEASE share the production resource. With no case in getUrlType,
        // getServerUrl always resolves this server through RELEASE.
        put(Server.MOBILE_COMMON_RESOURCE,
                new int[]{
                        R.string.naver_whale_mobile_common_resource_dev,
                        R.string.naver_whale_mobile_common_resource,
                        R.string.naver_whale_mobile_common_resource,
                        R.string.naver_whale_mobile_common_resource_dev,
                });
        put(Server.SHORTENTS,
                new int[]{
                        R.string.shortents_api_dev_url,
                        R.string.shortents_api_stage_url,
                        R.string.shortents_api_url,
                        R.string.shortents_api_dev_url
                });
        // Same resources as WHALE_API, but its type comes from getThemeServerType rather than the
        // handoff setting, so the two can point at different environments.
        put(Server.WHALE_API_SECONDARY,
                new int[]{
                        R.string.naver_whale_api_dev_url,
                        R.string.naver_whale_api_stage_url,
                        R.string.naver_whale_api_url,
                        R.string.naver_whale_api_dev_url
                });
        put(Server.FEEDBACK,
                new int[]{
                        R.string.feedback_api_url_dev,
                        R.string.feedback_api_url,
                        R.string.feedback_api_url,
                        R.string.feedback_api_url_dev
                });
        put(Server.SHARED_WHALE,
                new int[]{
                        R.string.shared_whale_api_url_dev,
                        R.string.shared_whale_api_url,
                        R.string.shared_whale_api_url,
                        R.string.shared_whale_api_url_dev
                });
        put(Server.PUSH,
                new int[]{
                        R.string.naver_push_api_url_dev,
                        R.string.naver_push_api_url,
                        R.string.naver_push_api_url,
                        R.string.naver_push_api_url_dev
                });
        put(Server.NEO_ID_PUSH,
                new int[]{
                        R.string.neo_id_push_api_url_dev,
                        R.string.neo_id_push_api_url,
                        R.string.neo_id_push_api_url,
                        R.string.neo_id_push_api_url_dev
                });
    }};

    /**
     * Picks the urlsByServer slot for a server from the preference that controls it. Some cases
     * return a stored type as-is, so that stored value must lie in 0 to 3, or the array index in
     * the callers throws. Other cases test a boolean flag and return ALPHA when it is set. When no
     * branch returns, the switch breaks and RELEASE applies; this is also the result for every
     * server without a case, such as NEO_ID_BASE or REMOTE_CONFIG.
     */
    @Type
    public static int getUrlType(@Server int server) {
        switch (server) {
            case Server.LOGIN_PAGE:
            case Server.PROFILE_PAGE:
            case Server.WHALE_PROXY:
            case Server.WORKS_API:
                // All four GSAAS servers share one stored type, so changing it moves the login,
                // profile, proxy and works endpoints together.
                return WhaleDevPreferenceManager.getInstance().getGsaasLoginServerType();
            case Server.WHALE_API:
            case Server.WHALE_HANDOFF_API:
                return WhaleDevPreferenceManager.getInstance().getHandoffServerType();
            case Server.HWP_FILE_UPLOAD:
            case Server.HWP_UPLOADED_URL:
            case Server.HWP_VIEWER:
                // The HWP servers use ALPHA unless the real-viewer preference is set; with it set
                // they fall through to RELEASE.
                if (!WhalePreferenceManager.getInstance().isHwpViewerReal()) {
                    return Type.ALPHA;
                }
                break;
            case Server.PIP_JS:
                // With the flag on PIP uses ALPHA (index 3); with the flag off the case breaks
                // and RELEASE applies.
                if (WhaleDevPreferenceManager.getInstance().getDevServerForPip()) {
                    return Type.ALPHA;
                }
                break;
            case Server.BELLI:
            case Server.SCRAPBOOK_WEB:
            case Server.SCRAPBOOK_WEB_SPACE:
            case Server.SCRAPBOOK_EDIT_PAGE:
            case Server.SCRAPBOOK_EDIT_PAGE_SPACE:
            case Server.SCRAPBOOK_MEMO_EDIT:
            case Server.SCRAPBOOK_MEMO_EDIT_SPACE:
            case Server.SCRAPBOOK_CATEGORY:
            case Server.SCRAPBOOK_CATEGORY_SPACE:
                // The flags are checked in order, so if more than one is set, the dev flag wins,
                // then alpha, then stage; with none set the result is RELEASE. Example: with only
                // isStageServer true the result is STAGE, slot 1, which is the stage scrapbook
                // address.
                if (WhaleDevPreferenceManager.getInstance().isDevServer()) {
                    return Type.ALPHA;
                } else if (WhaleDevPreferenceManager.getInstance().isAlphaServer()) {
                    return Type.DEV;
                } else if (WhaleDevPreferenceManager.getInstance().isStageServer()) {
                    return Type.STAGE;
                }
                break;
            // The stored sync type is used directly as the index; in the sync row, slots 0 and 3
            // both hold the dev resource.
            case Server.SYNC_SERVER:
                return WhaleDevPreferenceManager.getInstance().getSyncServerType();
            case Server.WHALE_ENTERPRISE:
            case Server.WHALE_ENTERPRISE_DEVICE:
                return WhaleDevPreferenceManager.getInstance().getWhaleEnterpriseServerType();
            case Server.WHALE_LOGIN:
            case Server.WHALE_LOGIN_ALT:
                // getWhaleLoginServerType is a boolean here. True selects ALPHA, which is the dev
                // resource in both login rows, and false falls through to RELEASE.
                if (WhaleDevPreferenceManager.getInstance().getWhaleLoginServerType()) {
                    return Type.ALPHA;
                }
                break;
            case Server.WHALE_SPACE:
            case Server.WHALE_SPACE_NATIVE:
                return WhaleDevPreferenceManager.getInstance().getLegacySpaceLoginServerType();
            case Server.SHORTENTS:
                return WhaleDevPreferenceManager.getInstance().getShortentsServerType();
            case Server.WHALE_API_SECONDARY:
                return WhaleDevPreferenceManager.getInstance().getThemeServerType();
            case Server.FEEDBACK:
                return WhaleDevPreferenceManager.getInstance().getFeedbackServerType();
            case Server.PUSH:
            case Server.NEO_ID_PUSH:
                // When the push dev flag is set, both push servers use ALPHA, the dev resource in
                // their rows; otherwise they use RELEASE.
                if (WhaleDevPreferenceManager.getInstance().getPushNotificationServerDev()) {
                    return Type.ALPHA;
                }
                break;
        }
        return Type.RELEASE;
    }

    /**
     * Resolves the address for the current environment: row lookup, then getUrlType, then the
     * string in that slot. Example: WHALE_API with getHandoffServerType returning 1 reads
     * naver_whale_api_stage_url. A server with no row throws a RuntimeException that names the id.
     * getUrlType runs on every call rather than being cached here.
     */
    @NonNull
    public static String getServerUrl(@Server int server) {
        int[] urlIds = urlsByServer.get(server);
        if (urlIds == null) {
            throw new RuntimeException("There is no server urls(type: " + server + ")");
        }

        int urlType = getUrlType(server);

        return ContextUtils.getApplicationContext().getString(urlIds[urlType]);
    }

    /**
     * Same resolution as getServerUrl, but the resource is treated as a format string and
     * Context.getString substitutes formatArgs following String.format rules. A placeholder with
     * no matching argument throws.
     */
    @NonNull
    public static String getFormattedServerUrl(@Server int server, Object... formatArgs) {
        int[] urlIds = urlsByServer.get(server);
        if (urlIds == null) {
            throw new RuntimeException("There is no server urls(type: " + server + ")");
        }

        int urlType = getUrlType(server);

        return ContextUtils.getApplicationContext().getString(urlIds[urlType], formatArgs);
    }

    /**
     * Takes the slot from the caller instead of getUrlType, so preferences are ignored, and
     * removes a single trailing slash. Example: a resource ending in "/api/" returns "/api", while
     * one ending in "//" keeps one slash. The resource must not be empty, since charAt(-1) would
     * throw, and urlType must be 0 to 3.
     */
    @NonNull
    public static String getTrimmedServerUrl(@Server int server, @Type int urlType) {
        int[] urlIds = urlsByServer.get(server);
        if (urlIds == null) {
            throw new RuntimeException("There is no server urls(type: " + server + ")");
        }

        String url = ContextUtils.getApplicationContext().getString(urlIds[urlType]);
        // Trim last character, if it is '/'
        return (url.charAt(url.length() - 1) == '/') ? url.substring(0, url.length() - 1) : url;
    }
}
