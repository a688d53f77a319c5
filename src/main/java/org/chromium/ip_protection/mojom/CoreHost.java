package org.chromium.ip_protection.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface CoreHost, written from its Proxy and Stub in CoreHost_Internal.
 */
public interface CoreHost extends Interface {

    public interface Proxy extends CoreHost, Interface.Proxy {}

    Manager<CoreHost, CoreHost.Proxy> MANAGER = CoreHost_Internal.MANAGER;

    public interface GetProxyConfig_Response {
        void respond(org.chromium.network.mojom.ProxyChain[] proxyList, GeoHint geoHint);
    }

    public interface TryGetAuthTokens_Response {
        void respond(BlindSignedAuthToken[] bsaTokens, org.chromium.mojo_base.mojom.Time tryAgainAfter);
    }

    public interface TryGetProbabilisticRevealTokens_Response {
        void respond(TryGetProbabilisticRevealTokensOutcome outcome, TryGetProbabilisticRevealTokensResult result);
    }

    void tryGetAuthTokens(int batchSize, int proxyLayer, CoreHost.TryGetAuthTokens_Response callback);

    void getProxyConfig(CoreHost.GetProxyConfig_Response callback);

    void tryGetProbabilisticRevealTokens(CoreHost.TryGetProbabilisticRevealTokens_Response callback);
}
