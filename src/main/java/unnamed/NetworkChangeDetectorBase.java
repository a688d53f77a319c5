/*
 * Registers network-change monitoring described by a shared NetworkRefresher state; subclasses
 * provide configure and unregister. register only refreshes the current state when already
 * registered. Otherwise it installs a default-network callback, falling back to a broadcast
 * receiver, and then an optional per-network callback, reporting current network handles when
 * asked to. Registration failures are absorbed by clearing callback fields or setting
 * registrationFailed instead of propagating.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Trace;

public abstract class NetworkChangeDetectorBase {
    /**
     * Must be non-null before register runs, since register dereferences it at once.
     */
    public NetworkRefresher autoDetectState;

    public abstract void configure(NetworkRefresher networkRefresher);

    public abstract void unregister();

    public final void register() {
        Handler handler = this.autoDetectState.handler;
        boolean shouldNotifyCurrentNetworks = this.autoDetectState.notifyCurrentNetworks;
        ConnectivityDelegate connectivityManager = this.autoDetectState.connectivity;

        // Paired with Trace.endSection in the finally block, so the section closes even if
        // registration throws.
        TraceHelper.beginSection("NetworkChangeNotifierAutoDetect.register");
        try {
            int sdkLevel = SdkLevel.current;
            if (this.autoDetectState.registered) {
                // A repeated register only refreshes state and adds no second registration.
                this.autoDetectState.updateCurrentState();
            } else {
                if (shouldNotifyCurrentNetworks) {
                    this.autoDetectState.updateCurrentState();
                }

                ConnectivityManager.NetworkCallback networkCallback = this.autoDetectState.defaultNetworkCallback;
                if (networkCallback != null) {
                    try {
                        connectivityManager.manager.registerDefaultNetworkCallback(networkCallback, handler);
                    } catch (RuntimeException e) {
                        // Clearing the field makes the broadcast-receiver fallback below take
                        // over.
                        this.autoDetectState.defaultNetworkCallback = null;
                    }
                }

                // Without a default network callback, fall back to a broadcast receiver
                if (this.autoDetectState.defaultNetworkCallback == null) {
                    // stickyIntentReceived is true only when registerReceiver returned a sticky
                    // intent.
                    this.autoDetectState.stickyIntentReceived = AppContextHolder.registerReceiver(AppContextHolder.appContext, this.autoDetectState, this.autoDetectState.intentFilter) != null;
                }

                // Marked registered before the per-network callback, so a failure there does not
                // undo it.
                this.autoDetectState.registered = true;

                NetworkRequestCallback networkCallback2 = this.autoDetectState.networkCallback;
                if (networkCallback2 != null) {
                    networkCallback2.prepare();
                    try {
                        NetworkRequest networkRequest = this.autoDetectState.networkRequest;
                        NetworkRequestCallback requestCallback = this.autoDetectState.networkCallback;
                        RegistrationHooks.beforeRegister();
                        connectivityManager.manager.registerNetworkCallback(networkRequest, requestCallback, handler);
                    } catch (RuntimeException e) {
                        // registrationFailed suppresses the initial network report below.
                        this.autoDetectState.registrationFailed = true;
                        this.autoDetectState.networkCallback = null;
                    }

                    if (!this.autoDetectState.registrationFailed && shouldNotifyCurrentNetworks) {
                        Network[] activeNetworks = NetworkRefresher.getAllNetworks(connectivityManager, null);
                        // One handle slot per active network, in the same order.
                        long[] array = new long[activeNetworks.length];
                        for (int i = 0; i < activeNetworks.length; i++) {
                            array[i] = activeNetworks[i].getNetworkHandle();
                        }

                        // The observer receives every current network handle in one call.
                        this.autoDetectState.observer.onNetworksChanged(array);
                    }
                }
            }
        } finally {
            Trace.endSection();
        }
    }
}
