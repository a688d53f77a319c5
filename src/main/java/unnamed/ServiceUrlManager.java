package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The NeoId server's base URL (manifest meta-data com.naver.neoidsdk.NEOIDSDKDomain), its host,
 * and the URL of each API endpoint.
 */
public class ServiceUrlManager {
    public static ServiceUrlManager instance;
    public String baseUrl;
    public String host;
    public String hostUrl;
    public final Map<String, String> urlMap = new HashMap<>();

    public static synchronized ServiceUrlManager getInstance() {
        if (instance == null) {
            instance = new ServiceUrlManager();
        }
        return instance;
    }

    public enum ApiEndpoint {
        PROFILE("profile"),
        CHECK("check"),
        CANCEL("cancel"),
        CHECK_ID("checkId"),
        LOGIN_BY_TOKEN("loginByToken"),
        LOGIN_BY_ID("loginById"),
        LOGOUT("logout"),
        JOIN("join"),
        JOIN_INIT("joinInit"),
        JOIN_CHECK("joinCheck"),
        JOIN_PRIVACY("joinPrivacy"),
        JOIN_PASSWORD("joinPassword"),
        PASSWORD_RESET("passwordReset"),
        PASSWORD_RESET_INIT("passwordResetInit"),
        PASSWORD_RESET_CHECK("passwordResetCheck");

        public final String path;

        ApiEndpoint(String path) {
            this.path = path;
        }
    }
}
