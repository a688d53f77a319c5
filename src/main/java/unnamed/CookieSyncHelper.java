package unnamed;

/**
 * Guard that NeoId's cookie manager checks before syncing the WebView cookie store.
 */
public class CookieSyncHelper {
    public static final CookieSyncHelper instance = new CookieSyncHelper();

    public static CookieSyncHelper getInstance() {
        return instance;
    }
}
