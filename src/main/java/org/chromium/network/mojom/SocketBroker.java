/*
 * Declares a Mojo interface that creates TCP or UDP sockets for a given address family. Each
 * socket comes back through its callback as a TransferableSocket paired with an int result.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SocketBroker extends Interface {


    public interface Proxy extends SocketBroker, Interface.Proxy {
    }

    Manager<SocketBroker, SocketBroker.Proxy> MANAGER = SocketBroker_Internal.MANAGER;

    interface CreateTcpSocket_Response {

        void onResult(TransferableSocket socket, int result);
    }


    interface CreateUdpSocket_Response {

        void onResult(TransferableSocket socket, int result);
    }



    void createTcpSocket(int addressFamily, CreateTcpSocket_Response callback);


    void createUdpSocket(int addressFamily, CreateUdpSocket_Response callback);


}
