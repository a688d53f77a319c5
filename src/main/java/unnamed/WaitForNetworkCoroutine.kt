package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.navercorp.nid.NidAppContext
import kotlin.coroutines.resume
import javax.net.SocketFactory
import kotlinx.coroutines.suspendCancellableCoroutine

/** Waits for a network of the given transport and gives its socket factory. */
class WaitForNetworkCoroutine(private val transportType: Int) {
suspend fun create(unused: Any?): SocketFactory = suspendCancellableCoroutine { cont ->
    val cm =
        NidAppContext.ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Only a network of that transport with internet capability satisfies the request.
    val request = NetworkRequest.Builder()
        .addTransportType(transportType)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Resumes on the first available network and then unregisters, so later callbacks
            // cannot resume again.
            cont.resume(network.socketFactory)
            cm.unregisterNetworkCallback(this)
        }
    }

    cm.requestNetwork(request, callback)
    // Cancelling the wait releases the network request.
    cont.invokeOnCancellation {
        cm.unregisterNetworkCallback(callback)
    }
}
}
