/*
 * Declares three calls: sendTo and send pass a read-only buffer and get an int result back through
 * a one-method callback, while receiveMore passes a count and gets no reply. MANAGER builds the
 * message-based proxy and stub.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

public interface RestrictedUdpSocket extends Interface {

    public interface Proxy extends RestrictedUdpSocket, Interface.Proxy {
    }

    Manager<RestrictedUdpSocket, RestrictedUdpSocket.Proxy> MANAGER = RestrictedUdpSocket_Internal.MANAGER;


    interface SendTo_Response {

        void call(int rv);
    }


    void sendTo(ReadOnlyBuffer data, HostPortPair destAddr, int dnsQueryType, SendTo_Response callback);


    void receiveMore(int numAdditionalDatagrams);


    interface Send_Response {

        void call(int rv);
    }


    void send(ReadOnlyBuffer data, Send_Response callback);

}
