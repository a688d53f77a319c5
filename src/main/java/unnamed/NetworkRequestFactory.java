/*
 * Builds a NetworkRequest from arrays of capability and transport numbers and returns it inside a
 * wrapper.
 */
package unnamed;

import android.net.NetworkRequest;
import android.util.Log;

public abstract class NetworkRequestFactory
{
    public static NetworkRequestWrapper createNetworkRequest(final int[] capabilities, final int[] transports) {
        final NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // A capability the builder rejects is skipped with a warning, so the rest of the request
        // is still built; transport types are added without this guard.
        for (final int capability : capabilities) {
            try {
                builder.addCapability(capability);
            }
            catch (IllegalArgumentException ex) {
                final DebugInfo logger = DebugInfo.get();
                final String tag = NetworkRequestWrapper.TAG;
                final StringBuilder sb = new StringBuilder("Ignoring adding capability '");
                sb.append(capability);
                sb.append("'");
                // The warning is logged only when the logger's minimum level is at most 5, which
                // is Log.WARN.
                if (logger.minLevel <= 5) {
                    Log.w(tag, sb.toString(), ex);
                }
            }
        }
        for (final int transport : transports) {
            builder.addTransportType(transport);
        }
        return new NetworkRequestWrapper(builder.build());
    }
}
