/*
 * Connects the P2PSocketManager mojom interface to message pipes. Proxy turns each call into a
 * params struct, serializes it with a header that carries the method ordinal, and sends it through
 * the proxy handler's receiver. Stub checks the header, deserializes the matching struct and calls
 * the implementation. GetHostAddress is the only call with a reply: Proxy wraps the callback in
 * ForwardToCallback, which decodes the reply. Stub wraps the responder in ProxyToResponder, which
 * encodes the addresses under the request id. MANAGER ties proxy and stub creation to the
 * interface name and version 0.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;

class P2pSocketManager_Internal {
    /**
     * Ordinals written as the header type and matched in Stub's dispatch; the types -1 and -2 are
     * routed to the interface control helpers instead.
     */
    public static final int START_NETWORK_NOTIFICATIONS_ORDINAL = 0;
    public static final int GET_HOST_ADDRESS_ORDINAL = 1;
    public static final int CREATE_SOCKET_ORDINAL = 2;

    /**
     * Factory used by the bindings layer to build proxies and stubs for this interface; getName
     * and getVersion also feed the control-message helpers.
     */
    public static final Interface.Manager<P2pSocketManager, P2pSocketManager.Proxy> MANAGER = new Interface.Manager<P2pSocketManager, P2pSocketManager.Proxy>() {
        public P2pSocketManager.Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub buildStub(Core core, P2pSocketManager impl) {
            return new Stub(core, impl);
        }

        public P2pSocketManager[] buildArray(int size) {
            return new P2pSocketManager[size];
        }

        // Version 0 agrees with the single DataHeader(…, 0) in each params struct's VERSION_ARRAY.
        public int getVersion() {
            return 0;
        }

        public String getName() {
            return "network.mojom.P2PSocketManager";
        }
    };

    /**
     * Wire layout totals 64 bytes: an 8-byte header, type as an int at 8, the socket request
     * handle at 12, five pointers at 16–48 and the client interface at 56 (8+4+4+5*8+8 = 64).
     */
    public static final class P2pSocketManagerCreateSocketParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(64, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 64;
        public P2pSocketClient client;
        public MutableNetworkTrafficAnnotationTag trafficAnnotation;
        public int type;
        public UnguessableToken devtoolsToken;
        public IpEndPoint localAddress;
        public P2pPortRange portRange;
        public P2pHostAndIpEndPoint remoteAddress;
        public InterfaceRequest<P2pSocket> socket;

        public static P2pSocketManagerCreateSocketParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public P2pSocketManagerCreateSocketParams(int version) {
            super(64, version);
        }

        public P2pSocketManagerCreateSocketParams() {
            this(0);
        }

        public static P2pSocketManagerCreateSocketParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static P2pSocketManagerCreateSocketParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The matching decrease sits in finally, so the nesting depth stays balanced even when
            // a read throws DeserializationException.
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // No socket type value is accepted, so decoding always fails here.
                P2pSocketType.checkValue(decoder0.readInt(8));
                throw null;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Fields are written at fixed offsets that must match the layout above; reordering the
         * offsets would make peers read the wrong fields.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            encoder1.encode(this.type, 8);
            // The handle fills the 4 bytes after the int at 8, so no padding is needed before the
            // first pointer at 16.
            encoder1.encode(this.socket, 12, false);
            encoder1.encode(this.localAddress, 16, false);
            encoder1.encode(this.portRange, 24, false);
            encoder1.encode(this.remoteAddress, 32, false);
            encoder1.encode(this.trafficAnnotation, 40, false);
            // devtoolsToken is the only nullable field here; the others are encoded with nullable
            // false.
            encoder1.encode(this.devtoolsToken, 48, true);
            // Passing P2pSocketClient.MANAGER lets the encoder turn the client implementation into
            // an interface handle at offset 56.
            encoder1.encode(this.client, 56, false, P2pSocketClient.MANAGER);
        }
    }

    /**
     * Reply body for GetHostAddress: an 8-byte header plus one 8-byte pointer to an array of
     * IpAddress structs, 16 bytes in all.
     */
    public static final class P2pSocketManagerGetHostAddressResponseParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 16;
        public IpAddress[] addresses;

        public static P2pSocketManagerGetHostAddressResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public P2pSocketManagerGetHostAddressResponseParams(int version) {
            super(16, version);
        }

        public P2pSocketManagerGetHostAddressResponseParams() {
            this(0);
        }

        public static P2pSocketManagerGetHostAddressResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null rather than throwing; this method is the common path that
         * both deserialize overloads end in.
         */
        public static P2pSocketManagerGetHostAddressResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                P2pSocketManagerGetHostAddressResponseParams result = new P2pSocketManagerGetHostAddressResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The array pointer is read as non-nullable.
                Decoder decoder1 = decoder0.readPointer(8, false);
                // An expected length of -1 accepts an array of any element count.
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.addresses = new IpAddress[arrayHeader.elementsOrVersion];
                for (int i0 = 0; i0 < arrayHeader.elementsOrVersion; i0++) {
                    // Each element pointer follows the 8-byte array header at 8-byte steps; for
                    // example, element 2 is read at offset 2*8+8 = 24.
                    Decoder decoder2 = decoder1.readPointer((i0 * 8) + 8, false);
                    result.addresses[i0] = IpAddress.f(decoder2);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            IpAddress[] addresses = this.addresses;
            if (addresses == null) {
                encoder1.encodeNullPointer(8, false);
                return;
            }
            // Writes the array header for addresses.length pointers into slot 8 and returns an
            // encoder positioned on the array; -1 means no fixed length is enforced.
            Encoder encoder2 = encoder1.encodePointerArray(addresses.length, 8, -1);
            int i0 = 0;
            while (true) {
                IpAddress[] currentAddresses = this.addresses;
                if (i0 < currentAddresses.length) {
                    // Element pointers use the same 8+8*i offsets that decode reads.
                    encoder2.encode(currentAddresses[i0], (i0 * 8) + 8, false);
                    i0++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Sits on the caller side: it receives the reply message for a GetHostAddress call and hands
     * the decoded addresses to the caller's callback.
     */
    public static class P2pSocketManagerGetHostAddressResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final P2pSocketManager.GetHostAddress_Response mCallback;

        public P2pSocketManagerGetHostAddressResponseParamsForwardToCallback(P2pSocketManager.GetHostAddress_Response callback) {
            this.mCallback = callback;
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only a message of type 1 (GetHostAddress) carrying flag 2; any other
                // header makes accept return false without calling the callback.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                P2pSocketManagerGetHostAddressResponseParams response = P2pSocketManagerGetHostAddressResponseParams.deserialize(messageWithHeader.getPayload());
                // The callback runs only after the payload has decoded fully; a
                // DeserializationException skips it and returns false.
                this.mCallback.call(response.addresses);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Sits on the implementation side: the implementation calls it with the result, and it sends
     * the reply back through the responder it was built with.
     */
    public static class P2pSocketManagerGetHostAddressResponseParamsProxyToResponder implements P2pSocketManager.GetHostAddress_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public P2pSocketManagerGetHostAddressResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.mCore = core;
            this.mReceiver = receiver;
            this.mRequestId = requestId;
        }

        public void call(IpAddress[] addresses) {
            P2pSocketManagerGetHostAddressResponseParams _response = new P2pSocketManagerGetHostAddressResponseParams();
            _response.addresses = addresses;
            // Reuses type 1 and the original request id with flag 2, so the caller can match this
            // reply to its pending GetHostAddress call.
            this.mReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId)));
        }
    }

    /**
     * Request body for GetHostAddress, 24 bytes: an 8-byte header, the host name pointer at 8, a
     * bit field at 16 and the address family int at 20.
     */
    public static final class P2pSocketManagerGetHostAddressParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 24;
        public Integer addressFamily;
        public boolean enableMdns;
        public String hostName;

        public static P2pSocketManagerGetHostAddressParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public P2pSocketManagerGetHostAddressParams(int version) {
            super(24, version);
        }

        public P2pSocketManagerGetHostAddressParams() {
            this(0);
        }

        public static P2pSocketManagerGetHostAddressParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static P2pSocketManagerGetHostAddressParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                P2pSocketManagerGetHostAddressParams result = new P2pSocketManagerGetHostAddressParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.hostName = decoder0.readString(8, false);
                // Bit 0 at offset 16 records whether addressFamily is present; the int at 20 is
                // read only when that bit is set, otherwise the field stays null.
                if (decoder0.readBoolean(16, 0)) {
                    result.addressFamily = new Integer(decoder0.readInt(20));
                } else {
                    result.addressFamily = null;
                }
                // enableMdns shares the byte at 16 with the presence flag, as bit 1.
                result.enableMdns = decoder0.readBoolean(16, 1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * For example, addressFamily null writes presence bit 0 as false and 0 at offset 20, which
         * decode turns back into null; addressFamily 2 writes true and 2.
         */
        public final void encode(Encoder encoder0) {
            boolean hasAddressFamily;
            int addressFamilyValue;
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            encoder1.encode(this.hostName, 8, false);
            Integer addressFamily = this.addressFamily;
            if (addressFamily != null) {
                hasAddressFamily = true;
            } else {
                hasAddressFamily = false;
            }
            if (addressFamily != null) {
                addressFamilyValue = addressFamily.intValue();
            } else {
                addressFamilyValue = 0;
            }
            encoder1.encode(hasAddressFamily, 16, 0);
            // The int slot is always written, with 0 standing in when no family is given, so the
            // fixed 24-byte layout keeps every offset.
            encoder1.encode(addressFamilyValue, 20);
            encoder1.encode(this.enableMdns, 16, 1);
        }
    }

    /**
     * Request body for StartNetworkNotifications, 16 bytes: an 8-byte header plus the client
     * interface in one 8-byte slot at offset 8.
     */
    public static final class P2pSocketManagerStartNetworkNotificationsParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 16;
        public P2pNetworkNotificationClient client;

        public static P2pSocketManagerStartNetworkNotificationsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public P2pSocketManagerStartNetworkNotificationsParams(int version) {
            super(16, version);
        }

        public P2pSocketManagerStartNetworkNotificationsParams() {
            this(0);
        }

        public static P2pSocketManagerStartNetworkNotificationsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static P2pSocketManagerStartNetworkNotificationsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                P2pSocketManagerStartNetworkNotificationsParams result = new P2pSocketManagerStartNetworkNotificationsParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The non-nullable interface at offset 8 is rebuilt into a
                // P2pNetworkNotificationClient proxy through that interface's MANAGER.
                result.client = (P2pNetworkNotificationClient) decoder0.readServiceInterface(8, false, P2pNetworkNotificationClient.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(VERSION_HEADER).encode(this.client, 8, false, P2pNetworkNotificationClient.MANAGER);
        }
    }

    /**
     * Receives messages for an implementation: accept handles calls that get no reply, acceptWithResponder handles
     * calls that expect one.
     */
    public static final class Stub extends Interface.Stub<P2pSocketManager> {
        public Stub(Core core, P2pSocketManager impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags include 4 only when the message carries it, so that bit is
                // allowed either way while the remaining checked flags must match 0.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 is a control message, types 0 and 2 are dispatched here, and any other
                // type, including 1, is refused because it needs a responder.
                if (type != -2) {
                    if (type != 0) {
                        if (type != 2) {
                            return false;
                        }
                        P2pSocketManagerCreateSocketParams data = P2pSocketManagerCreateSocketParams.deserialize(messageWithHeader.getPayload());
                        ((P2pSocketManager) getImpl()).createSocket(data.type, data.localAddress, data.portRange, data.remoteAddress, data.trafficAnnotation, data.devtoolsToken, data.client, data.socket);
                        return true;
                    }
                    P2pSocketManagerStartNetworkNotificationsParams data2 = P2pSocketManagerStartNetworkNotificationsParams.deserialize(messageWithHeader.getPayload());
                    ((P2pSocketManager) getImpl()).startNetworkNotifications(data2.client);
                    return true;
                } else {
                    // Control messages sent without a responder are handed to the helper together
                    // with this interface's MANAGER.
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(P2pSocketManager_Internal.MANAGER, messageWithHeader);
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed and reported as false instead of reaching the
                // implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // With a responder, flag 1 is required, and 4 may also be set (4 + 1 = 5).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                if (type != -1) {
                    if (type != 1) {
                        return false;
                    }
                    P2pSocketManagerGetHostAddressParams data = P2pSocketManagerGetHostAddressParams.deserialize(messageWithHeader.getPayload());
                    ((P2pSocketManager) getImpl()).getHostAddress(data.hostName, data.addressFamily, data.enableMdns, new P2pSocketManagerGetHostAddressResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                } else {
                    // Type -1 control messages get their reply through the same responder.
                    return InterfaceControlMessagesHelper.handleRun(getCore(), P2pSocketManager_Internal.MANAGER, messageWithHeader, receiver);
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Caller-side implementation of P2pSocketManager: each method fills a params struct and sends
     * it through the proxy handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements P2pSocketManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        public void createSocket(int type, IpEndPoint localAddress, P2pPortRange portRange, P2pHostAndIpEndPoint remoteAddress, MutableNetworkTrafficAnnotationTag trafficAnnotation, UnguessableToken devtoolsToken, P2pSocketClient client, InterfaceRequest<P2pSocket> socket) {
            P2pSocketManagerCreateSocketParams _message = new P2pSocketManagerCreateSocketParams();
            _message.type = type;
            _message.localAddress = localAddress;
            _message.portRange = portRange;
            _message.remoteAddress = remoteAddress;
            _message.trafficAnnotation = trafficAnnotation;
            _message.devtoolsToken = devtoolsToken;
            _message.client = client;
            _message.socket = socket;
            // CreateSocket gets no reply, so it is sent through accept with a header that has only the
            // ordinal.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        public void getHostAddress(String hostName, Integer addressFamily, boolean enableMdns, GetHostAddress_Response callback) {
            P2pSocketManagerGetHostAddressParams _message = new P2pSocketManagerGetHostAddressParams();
            _message.hostName = hostName;
            _message.addressFamily = addressFamily;
            _message.enableMdns = enableMdns;
            // Sent through acceptWithResponder with the callback wrapper, which receives the reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0)), new P2pSocketManagerGetHostAddressResponseParamsForwardToCallback(callback));
        }

        public void startNetworkNotifications(P2pNetworkNotificationClient client) {
            P2pSocketManagerStartNetworkNotificationsParams _message = new P2pSocketManagerStartNetworkNotificationsParams();
            _message.client = client;
            // Like createSocket, this call has no reply, so the header holds just ordinal 0 and
            // Stub.accept routes it to startNetworkNotifications.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public P2pSocketManager_Internal() {
    }
}
