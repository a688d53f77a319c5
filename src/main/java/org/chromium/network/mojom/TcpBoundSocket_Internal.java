/*
 * Carries the TCPBoundSocket mojo interface across a message pipe in both directions. On the
 * calling side, Proxy packs the arguments of listen or connect into a params struct and serializes
 * it under a header that holds the method's ordinal. It also registers a ForwardToCallback
 * receiver, which decodes the matching reply struct and hands its fields to the caller's callback.
 * On the serving side, Stub validates the incoming header, decodes the params by ordinal and calls
 * the implementation. It passes the implementation a ProxyToResponder that serializes the reply
 * under the original request id. Encode and decode in each struct must use the same offsets,
 * because the wire format carries no field names.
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
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;

class TcpBoundSocket_Internal {
    /**
     * Built in the static block below. The proxy, the stub and the interface-control helpers all
     * read the interface name, version and factories through it.
     */
    public static final Interface.Manager<TcpBoundSocket, TcpBoundSocket.Proxy> MANAGER;
    /**
     * These ordinals match the first argument of every MessageHeader in this file. Proxy writes
     * them as literal 0 and 1, and Stub switches on the same literals, so changing a constant here
     * alone does not change the wire.
     */
    public static final int CONNECT_ORDINAL = 1;
    public static final int LISTEN_ORDINAL = 0;

    /**
     * Each call returns at once. The result arrives later through the callback, once the pipe
     * delivers a reply whose header matches.
     */
    public static final class Proxy extends Interface.AbstractProxy implements TcpBoundSocket.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.network.mojom.TcpBoundSocket
        public void listen(int backlog, InterfaceRequest<TcpServerSocket> socket, Listen_Response callback) {
            TcpBoundSocketListenParams _message = new TcpBoundSocketListenParams();
            _message.backlog = backlog;
            _message.socket = socket;
            // The header holds ordinal 0 (listen), flag 1 and request id 0. The reply goes to the
            // ForwardToCallback object, which only accepts ordinal 0 with flag 2.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new TcpBoundSocketListenResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.network.mojom.TcpBoundSocket
        public void connect(AddressList remoteAddrList, TcpConnectedSocketOptions tcpConnectedSocketOptions, InterfaceRequest<TcpConnectedSocket> socket, SocketObserver observer, Connect_Response callback) {
            TcpBoundSocketConnectParams _message = new TcpBoundSocketConnectParams();
            _message.addressList = remoteAddrList;
            _message.tcpConnectedSocketOptions = tcpConnectedSocketOptions;
            _message.socket = socket;
            _message.observer = observer;
            // Follows the same pattern as listen but uses ordinal 1. The connect reply can carry
            // two endpoints and two data-pipe handles, and all of them are decoded before the
            // callback runs.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new TcpBoundSocketConnectResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.mojo.bindings.Interface.Proxy
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    static {
        // Reports the interface name and version 0, and builds the typed arrays, proxies and stubs
        // used when this interface is bound to a pipe.
        MANAGER = new Interface.Manager<TcpBoundSocket, TcpBoundSocket.Proxy>() {
            @Override // org.chromium.mojo.bindings.Interface.Manager
            public String getName() {
                return "network.mojom.TCPBoundSocket";
            }

            public int getVersion() {
                return 0;
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public TcpBoundSocket[] buildArray(int size) {
                return new TcpBoundSocket[size];
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public Stub buildStub(Core core, TcpBoundSocket impl) {
                return new Stub(core, impl);
            }
        };
    }

    /**
     * Wraps an implementation on the serving end and turns incoming messages into calls on it.
     */
    public static final class Stub extends Interface.Stub<TcpBoundSocket> {
        public Stub(Core core, TcpBoundSocket impl) {
            super(core, impl);
        }

        @Override // org.chromium.mojo.bindings.Interface.Stub, org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage _messageWithHeader = message.asServiceMessage();
                MessageHeader _header = _messageWithHeader.getHeader();
                // The expected flags include flag 4 only when the message itself has it. Messages
                // with or without it are therefore checked against the same base flags: 0 here and
                // 1 in acceptWithResponder.
                if (!_header.validateHeader(_header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                if (_header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(TcpBoundSocket_Internal.MANAGER, _messageWithHeader);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.Interface.Stub, org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage _messageWithHeader = message.asServiceMessage();
                MessageHeader _header = _messageWithHeader.getHeader();
                // Base flag 1 is required here, with flag 4 added when present. This matches the
                // Proxy, which sends its requests with flag 1.
                if (!_header.validateHeader(!_header.hasFlag(4) ? 1 : 5)) {
                    return false;
                }
                int messageType = _header.getType();
                // Type -1 skips the ordinal switch and goes to the control-message helper at the
                // end. Types 0 and 1 dispatch to listen and connect, and any other value is
                // refused.
                if (messageType != -1) {
                    if (messageType == 0) {
                        // The payload is decoded before the implementation is called, so a
                        // malformed payload throws into the catch below and the implementation is
                        // never reached. The responder built next captures this message's request
                        // id for the reply.
                        TcpBoundSocketListenParams data = TcpBoundSocketListenParams.deserializeFromMessage(_messageWithHeader.getPayload());
                        ((TcpBoundSocket) getImpl()).listen(data.backlog, data.socket, new TcpBoundSocketListenResponseParamsProxyToResponder(getCore(), receiver, _header.getRequestId()));
                        return true;
                    } else if (messageType != 1) {
                        return false;
                    } else {
                        // Connect follows the same path. The decoded options and observer may be
                        // null, since both are read as nullable.
                        TcpBoundSocketConnectParams data2 = TcpBoundSocketConnectParams.deserializeFromMessage(_messageWithHeader.getPayload());
                        ((TcpBoundSocket) getImpl()).connect(data2.addressList, data2.tcpConnectedSocketOptions, data2.socket, data2.observer, new TcpBoundSocketConnectResponseParamsProxyToResponder(getCore(), receiver, _header.getRequestId()));
                        return true;
                    }
                }
                // Reached only for message type -1.
                return InterfaceControlMessagesHelper.handleRun(getCore(), TcpBoundSocket_Internal.MANAGER, _messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public TcpBoundSocket_Internal() {
    }

    /**
     * Occupies 16 bytes: an 8-byte data header, backlog as an int at offset 8, and the interface
     * request handle at offset 12.
     */
    public static final class TcpBoundSocketListenParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_STRUCT = VERSION_ARRAY[0];
        public int backlog;
        public InterfaceRequest<TcpServerSocket> socket;

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes them as if they
         * had come from a pipe.
         */
        public static TcpBoundSocketListenParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static TcpBoundSocketListenParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public TcpBoundSocketListenParams(int version) {
            super(16, version);
        }

        public TcpBoundSocketListenParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise the header is checked against VERSION_ARRAY,
         * and the new struct takes the version that the header reports.
         */
        public static TcpBoundSocketListenParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Paired with decoder.decreaseStackDepth() in the finally block, which runs even if a read throws.
            decoder.increaseStackDepth();
            try {
                DataHeader _mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                TcpBoundSocketListenParams result = new TcpBoundSocketListenParams(_mainDataHeader.elementsOrVersion);
                result.backlog = decoder.readInt(8);
                // Passing false marks the request as required, so an invalid handle makes decoding
                // fail instead of producing an unbound request.
                result.socket = decoder.readInterfaceRequest(12, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes the data header and returns an encoder for the fields.
            // The offsets below count from the start of the struct, header included, and match
            // decode.
            Encoder _encoder = encoder.getEncoderAtDataOffset(VERSION_STRUCT);
            _encoder.encode(this.backlog, 8);
            _encoder.encode(this.socket, 12, false);
        }
    }

    /**
     * Registered as the responder for a single listen call. It accepts only a reply with ordinal 0
     * and flag 2, then passes the decoded result int to the callback.
     */
    public static class TcpBoundSocketListenResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final TcpBoundSocket.Listen_Response mCallback;

        public TcpBoundSocketListenResponseParamsForwardToCallback(TcpBoundSocket.Listen_Response callback) {
            this.mCallback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage _messageWithHeader = message.asServiceMessage();
                MessageHeader _header = _messageWithHeader.getHeader();
                boolean _isExpectedHeader = _header.validateHeader(0, 2);
                if (!_isExpectedHeader) {
                    return false;
                }
                TcpBoundSocketListenResponseParams response = TcpBoundSocketListenResponseParams.deserializeFromMessage(_messageWithHeader.getPayload());
                this.mCallback.sendListenResponse(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Builds the reply on the serving side. It holds the core used for serializing, the receiver
     * that came with the request, and the request id copied from that request.
     */
    public static class TcpBoundSocketListenResponseParamsProxyToResponder implements TcpBoundSocket.Listen_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TcpBoundSocketListenResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.network.mojom.TcpBoundSocket.Listen_Response
        public void sendListenResponse(int result) {
            TcpBoundSocketListenResponseParams _response = new TcpBoundSocketListenResponseParams();
            _response.result = result;
            // The header holds ordinal 0, flag 2 for a response, and the caller's request id. This
            // is exactly what validateHeader(0, 2) checks on the client's ForwardToCallback.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId)));
        }
    }

    /**
     * Occupies 16 bytes: the 8-byte header plus one int at offset 8, padded to the 8-byte
     * boundary.
     */
    public static final class TcpBoundSocketListenResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_STRUCT = VERSION_ARRAY[0];
        public int result;

        public static TcpBoundSocketListenResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static TcpBoundSocketListenResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public TcpBoundSocketListenResponseParams(int version) {
            super(16, version);
        }

        public TcpBoundSocketListenResponseParams() {
            this(0);
        }

        public static TcpBoundSocketListenResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader _mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                TcpBoundSocketListenResponseParams result = new TcpBoundSocketListenResponseParams(_mainDataHeader.elementsOrVersion);
                result.result = decoder.readInt(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder _encoder = encoder.getEncoderAtDataOffset(VERSION_STRUCT);
            _encoder.encode(this.result, 8);
        }
    }

    /**
     * Occupies 40 bytes. Pointers to the address list and the options sit at offsets 8 and 16, and
     * the socket request handle sits at 24. The observer starts at 28 and takes 8 bytes, so the
     * fields end at 36 and are padded to 40.
     */
    public static final class TcpBoundSocketConnectParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(40, 0)};
        public static final DataHeader VERSION_STRUCT = VERSION_ARRAY[0];
        public AddressList addressList;
        /**
         * The order of field declarations differs from the wire order. Only the offsets in encode
         * and decode decide the layout.
         */
        public SocketObserver observer;
        public TcpConnectedSocketOptions tcpConnectedSocketOptions;
        public InterfaceRequest<TcpConnectedSocket> socket;

        public static TcpBoundSocketConnectParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static TcpBoundSocketConnectParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public TcpBoundSocketConnectParams(int version) {
            super(40, version);
        }

        public TcpBoundSocketConnectParams() {
            this(0);
        }

        public static TcpBoundSocketConnectParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader _mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                TcpBoundSocketConnectParams result = new TcpBoundSocketConnectParams(_mainDataHeader.elementsOrVersion);
                // Offsets, and the boolean after each offset, must agree with encode(). Only the
                // options and the observer use true.
                result.addressList = AddressList.decode(decoder.readPointer(8, false));
                result.tcpConnectedSocketOptions = TcpConnectedSocketOptions.decode(decoder.readPointer(16, true));
                result.socket = decoder.readInterfaceRequest(24, false);
                // The manager passed here has to match the one encode uses at offset 28. It turns
                // the received handle into a SocketObserver proxy.
                result.observer = (SocketObserver) decoder.readServiceInterface(28, true, SocketObserver.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder _encoder = encoder.getEncoderAtDataOffset(VERSION_STRUCT);
            _encoder.encode(this.addressList, 8, false);
            _encoder.encode(this.tcpConnectedSocketOptions, 16, true);
            _encoder.encode(this.socket, 24, false);
            _encoder.encode(this.observer, 28, true, SocketObserver.MANAGER);
        }
    }

    /**
     * Works like the listen forwarder, but accepts only ordinal 1 with flag 2 and passes five
     * decoded fields to the callback.
     */
    public static class TcpBoundSocketConnectResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final TcpBoundSocket.Connect_Response mCallback;

        public TcpBoundSocketConnectResponseParamsForwardToCallback(TcpBoundSocket.Connect_Response callback) {
            this.mCallback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage _messageWithHeader = message.asServiceMessage();
                MessageHeader _header = _messageWithHeader.getHeader();
                boolean _isExpectedHeader = _header.validateHeader(1, 2);
                if (!_isExpectedHeader) {
                    return false;
                }
                TcpBoundSocketConnectResponseParams response = TcpBoundSocketConnectResponseParams.deserializeFromMessage(_messageWithHeader.getPayload());
                // The two endpoints and both streams are all nullable on the wire. They can reach
                // the callback as null or as invalid handles, while netError is always present.
                this.mCallback.sendConnectResponse(response.netError, response.localAddr, response.peerAddr, response.receiveStream, response.sendStream);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Works like the listen responder, but writes ordinal 1 and the five connect reply fields
     * under the saved request id.
     */
    public static class TcpBoundSocketConnectResponseParamsProxyToResponder implements TcpBoundSocket.Connect_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TcpBoundSocketConnectResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.network.mojom.TcpBoundSocket.Connect_Response
        public void sendConnectResponse(int netError, IpEndPoint localAddr, IpEndPoint peerAddr, DataPipe.ConsumerHandle receiveStream, DataPipe.ProducerHandle sendStream) {
            TcpBoundSocketConnectResponseParams _response = new TcpBoundSocketConnectResponseParams();
            _response.netError = netError;
            _response.localAddr = localAddr;
            _response.peerAddr = peerAddr;
            _response.receiveStream = receiveStream;
            _response.sendStream = sendStream;
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId)));
        }
    }

    /**
     * Occupies 40 bytes. netError sits at offset 8 and the receive consumer handle at 12. The
     * pointers to the local and peer endpoints sit at 16 and 24, and the send producer handle at
     * 32, padded from 36 to 40.
     */
    public static final class TcpBoundSocketConnectResponseParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(40, 0)};
        public static final DataHeader VERSION_STRUCT = VERSION_ARRAY[0];
        public IpEndPoint localAddr;
        public IpEndPoint peerAddr;
        public int netError = 0;
        /**
         * Both streams default to the invalid handle, so a responder that leaves a stream unset
         * encodes it as absent. The nullable flag in encode allows this.
         */
        public DataPipe.ConsumerHandle receiveStream = InvalidHandle.INSTANCE;
        public DataPipe.ProducerHandle sendStream = InvalidHandle.INSTANCE;

        public static TcpBoundSocketConnectResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static TcpBoundSocketConnectResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public TcpBoundSocketConnectResponseParams(int version) {
            super(40, version);
        }

        public TcpBoundSocketConnectResponseParams() {
            this(0);
        }

        public static TcpBoundSocketConnectResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader _mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                TcpBoundSocketConnectResponseParams result = new TcpBoundSocketConnectResponseParams(_mainDataHeader.elementsOrVersion);
                // Fields are read in ascending offset order, not in declaration order. Every
                // handle and pointer here is read as nullable.
                result.netError = decoder.readInt(8);
                result.receiveStream = decoder.readConsumerHandle(12, true);
                result.localAddr = IpEndPoint.decode(decoder.readPointer(16, true));
                result.peerAddr = IpEndPoint.decode(decoder.readPointer(24, true));
                result.sendStream = decoder.readProducerHandle(32, true);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder _encoder = encoder.getEncoderAtDataOffset(VERSION_STRUCT);
            _encoder.encode(this.netError, 8);
            _encoder.encode(this.receiveStream, 12, true);
            _encoder.encode(this.localAddr, 16, true);
            _encoder.encode(this.peerAddr, 24, true);
            _encoder.encode(this.sendStream, 32, true);
        }
    }
}
