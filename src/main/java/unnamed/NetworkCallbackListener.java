/*
 * Network callback that asks its owner to refresh when a network appears, changes its link
 * properties or is lost, but only while the owner is enabled.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    public final NetworkRefresher owner;

    public NetworkCallbackListener(NetworkRefresher networkRefresher) {
        this.owner = networkRefresher;
    }

    @Override
    public final void onAvailable(Network network) {
        if (this.owner.enabled) {
            this.owner.refresh();
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // Link changes and losses reuse the onAvailable path, which ignores its network argument,
        // so passing null has no effect.
        onAvailable(null);
    }

    @Override
    public final void onLost(Network network) {
        onAvailable(null);
    }
}
