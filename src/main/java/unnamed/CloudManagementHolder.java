package unnamed;

import org.chromium.chrome.browser.policy.CloudManagementAndroidConnection;

/** The one CloudManagementAndroidConnection, made when first asked for. */
public final class CloudManagementHolder {
    public static final CloudManagementAndroidConnection INSTANCE =
            new CloudManagementAndroidConnection();

    private CloudManagementHolder() {}
}
