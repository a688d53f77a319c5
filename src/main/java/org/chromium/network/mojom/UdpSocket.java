package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

public interface UdpSocket extends Interface {

    /**
     * This is the same object as UdpSocket_Internal.MANAGER.
     */
    public static final Interface.Manager<UdpSocket, UdpSocket.Proxy> MANAGER = UdpSocket_Internal.MANAGER;

    /**
     * Each *_Response type is the callback for the method with the matching name. Bind and Connect
     * also return an address along with the int result.
     */
    interface Bind_Response {
        void call(int result, IpEndPoint addr);
    }

    interface Connect_Response {
        void call(int result, IpEndPoint addr);
    }

    interface SetBroadcast_Response {
        void call(int result);
    }

    interface SetSendBufferSize_Response {
        void call(int result);
    }

    interface SetReceiveBufferSize_Response {
        void call(int result);
    }

    interface JoinGroup_Response {
        void call(int result);
    }

    interface LeaveGroup_Response {
        void call(int result);
    }

    interface Send_Response {
        void call(int result);
    }

    interface SendTo_Response {
        void call(int result);
    }


    /**
     * Connects to a remote endpoint with the given options.
     */
    void connect(IpEndPoint destAddr, UdpSocketOptions options, Connect_Response callback);


    /**
     * Binds to a local endpoint with the given options.
     */
    void bind(IpEndPoint localAddr, UdpSocketOptions options, Bind_Response callback);


    @Override
    void close();


    /**
     * Enables or disables broadcast.
     */
    void setBroadcast(boolean broadcast, SetBroadcast_Response callback);


    /**
     * Sets the send buffer size.
     */
    void setSendBufferSize(int size, SetSendBufferSize_Response callback);


    /**
     * Sets the receive buffer size.
     */
    void setReceiveBufferSize(int size, SetReceiveBufferSize_Response callback);


    /**
     * Joins a multicast group.
     */
    void joinGroup(IpAddress groupAddress, JoinGroup_Response callback);


    /**
     * Leaves a multicast group.
     */
    void leaveGroup(IpAddress groupAddress, LeaveGroup_Response callback);


    /**
     * receiveMore and receiveMoreWithBufferSize take no callback, so the caller gets no result
     * from them.
     */
    void receiveMore(int numAdditionalDatagrams);


    void receiveMoreWithBufferSize(int numAdditionalDatagrams, int bufferSize);


    /**
     * Sends data.
     */
    void send(ReadOnlyBuffer data, MutableNetworkTrafficAnnotationTag annotationTag, Send_Response callback);


    /**
     * Sends data to the given endpoint.
     */
    void sendTo(IpEndPoint destAddr, ReadOnlyBuffer data, MutableNetworkTrafficAnnotationTag trafficAnnotation , SendTo_Response callback);

    interface Proxy extends UdpSocket, Interface.Proxy { }
}
