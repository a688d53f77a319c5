/*
 * Connects the network.mojom.TCPServerSocket interface to Mojo messages in both directions, for
 * its one method, Accept, at ordinal 0. On the calling side, Proxy packs the observer into
 * TcpServerSocketAcceptParams and sends it as a message that expects a response. The reply goes to
 * TcpServerSocketAcceptResponseParamsForwardToCallback, which decodes it and calls the caller's
 * callback. On the serving side, Stub validates each incoming header, decodes the params and calls
 * the implementation with a TcpServerSocketAcceptResponseParamsProxyToResponder, which serializes
 * the reply under the request id of the original message. Each params class has fixed byte offsets
 * that its encode and decode must agree on.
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

class TcpServerSocket_Internal {
    /**
     * Factory the bindings use to name the interface, report version 0, and build either a Proxy
     * over a message receiver or a Stub around an implementation; the Stub also passes it to the
     * control-message helper.
     */
    public static final Interface.Manager<TcpServerSocket, TcpServerSocket.Proxy> MANAGER =
            new Interface.Manager<TcpServerSocket, TcpServerSocket.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.TCPServerSocket";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public TcpServerSocket[] buildArray(int size) {
                    return new TcpServerSocket[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, TcpServerSocket impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type that marks Accept in the header of both the request and the reply; the Stub's
     * dispatch and the forwarding receiver both compare against it.
     */
    public static final int ACCEPT_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements TcpServerSocket.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void accept(SocketObserver observer, TcpServerSocket.Accept_Response callback) {
            // The request body holds only the observer; the callback never goes into the message.
            TcpServerSocketAcceptParams _message = new TcpServerSocketAcceptParams();
            _message.observer = observer;
            // The header carries the Accept ordinal, the expects-response flag and request id 0,
            // and the callback is wrapped so the receiver can hand the reply message to it.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ACCEPT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0L)),
                            new TcpServerSocketAcceptResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Turns incoming messages into calls on the implementation; returning false tells the bindings
     * the message was rejected.
     */
    public static final class Stub extends Interface.Stub<TcpServerSocket> {
        public Stub(Core core, TcpServerSocket impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the interface control message of type -2 is accepted without a responder.
                return header.validateHeader(
                        header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                ? MessageHeader.MESSAGE_IS_SYNC_FLAG
                                : MessageHeader.NO_FLAG)
                        && (header.getType() == -2)
                        && InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                TcpServerSocket_Internal.MANAGER, messageWithHeader);

            } catch (DeserializationException e) {
                // A malformed message is printed to standard error and rejected rather than thrown
                // further.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Besides expects-response, only the sync flag is allowed, and only when the
                // header already carries it; any other flag combination is rejected before the
                // type is looked at.
                if (!header.validateHeader(
                        header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG
                                : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        // Type -1 is an interface control message, answered by the helper through
                        // the same receiver.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), TcpServerSocket_Internal.MANAGER, messageWithHeader, receiver);
                    case ACCEPT_ORDINAL:
                        // If decoding fails, DeserializationException is caught below, so the
                        // implementation is never called with a partly decoded request.
                        TcpServerSocketAcceptParams data =
                                TcpServerSocketAcceptParams.decodeMessage(messageWithHeader.getPayload());
                        // The responder keeps the core, the receiver and this header's request id,
                        // so the implementation can answer later and the reply still matches this
                        // request.
                        getImpl()
                                .accept(
                                        data.observer,
                                        new TcpServerSocketAcceptResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        return true;
                    default:
                        // Any other type, including an unknown method ordinal, is rejected.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public TcpServerSocket_Internal() {
    }

    /**
     * Handed to the implementation as the Accept callback; each respond call builds one response
     * message and sends it back through the saved receiver.
     */
    public static class TcpServerSocketAcceptResponseParamsProxyToResponder implements TcpServerSocket.Accept_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public TcpServerSocketAcceptResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void respond(
                int netError,
                IpEndPoint remoteAddr,
                TcpConnectedSocket connectedSocket,
                DataPipe.ConsumerHandle sendStream,
                DataPipe.ProducerHandle receiveStream) {
            // All five reply values are copied as given, so unset streams keep the InvalidHandle
            // defaults of the response struct.
            TcpServerSocketAcceptResponseParams _response = new TcpServerSocketAcceptResponseParams();
            _response.netError = netError;
            _response.remoteAddr = remoteAddr;
            _response.connectedSocket = connectedSocket;
            _response.sendStream = sendStream;
            _response.receiveStream = receiveStream;
            // The reply reuses ACCEPT_ORDINAL, sets the response flag and carries the saved
            // request id, which is what the forwarding receiver on the other end validates.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            core,
                            new MessageHeader(
                                    ACCEPT_ORDINAL,
                                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                    requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Receives the reply to a Proxy.accept call and unpacks it into the caller's callback; closing
     * it has no side effects.
     */
    public static class TcpServerSocketAcceptResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final TcpServerSocket.Accept_Response callback;

        public TcpServerSocketAcceptResponseParamsForwardToCallback(TcpServerSocket.Accept_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply whose header fails validation for the Accept ordinal and the response
                // flag is rejected, and the callback is not called.
                if (!messageWithHeader.getHeader().validateHeader(
                        ACCEPT_ORDINAL,
                        MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                TcpServerSocketAcceptResponseParams response =
                        TcpServerSocketAcceptResponseParams.decodeMessage(messageWithHeader.getPayload());
                callback.respond(
                        response.netError,
                        response.remoteAddr,
                        response.connectedSocket,
                        response.sendStream,
                        response.receiveStream);
                return true;
            } catch (DeserializationException e) {
                // Unlike the Stub, a decode failure here is not printed; the reply is just
                // rejected.
                return false;
            }
        }
    }

    /**
     * Request body of Accept: an 8-byte data header followed by the observer interface at offset
     * 8, which takes 8 bytes, so 16 in all.
     */
    public static final class TcpServerSocketAcceptParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = TcpServerSocketAcceptParams.VERSION_ARRAY[0];

        public TcpServerSocketAcceptParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TcpServerSocketAcceptParams() {
            this(0);
        }

        /**
         * Deserializes a TcpServerSocketAcceptParams from the given decoder.
         */
        public static TcpServerSocketAcceptParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth counter is raised before reading and lowered in finally, so it stays
            // balanced even when a read throws.
            decoder0.increaseStackDepth();
            TcpServerSocketAcceptParams result;
            try {
                // VERSION_ARRAY lists only version 0 at 16 bytes; the version read from the header
                // is kept on the result.
                DataHeader header = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpServerSocketAcceptParams(header.elementsOrVersion);

                // Read as nullable, so a request whose observer is absent is still accepted.
                result.observer = decoder0.readServiceInterface(8, true, SocketObserver.MANAGER);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Similar to {@link #decode(Decoder)} but using the given
         * {@code ByteBuffer} as the backing buffer for deserialization.
         */
        public static TcpServerSocketAcceptParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list, so no handles come with
            // the buffer.
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Similar to {@link #decode(Decoder)}.
         */
        public static TcpServerSocketAcceptParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // Writes VERSION_HEADER and returns an encoder for the struct, so the offsets below
            // count from the struct start, as in decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode(observer, 8, true, SocketObserver.MANAGER);

        }

        public SocketObserver observer;
    }

    /**
     * Reply body of Accept, 40 bytes: the 8-byte header, netError int at 8, sendStream handle at
     * 12, remoteAddr pointer at 16, connectedSocket interface at 24 taking 8 bytes, receiveStream
     * handle at 32, then padding from 36 to 40.
     */
    public static final class TcpServerSocketAcceptResponseParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = TcpServerSocketAcceptResponseParams.VERSION_ARRAY[0];

        public TcpServerSocketAcceptResponseParams(int version) {
            super(STRUCT_SIZE, version);
            // Both stream handles start as InvalidHandle.INSTANCE rather than null, so a reply
            // built without streams still holds handle objects to encode.
            sendStream = InvalidHandle.INSTANCE;
            receiveStream = InvalidHandle.INSTANCE;
        }

        public TcpServerSocketAcceptResponseParams() {
            this(0);
        }

        /**
         * Deserializes a TcpServerSocketAcceptResponseParams from the given decoder.
         */
        public static TcpServerSocketAcceptResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            TcpServerSocketAcceptResponseParams result;
            try {
                DataHeader header = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpServerSocketAcceptResponseParams(header.elementsOrVersion);

                // Each offset read here must equal the one used in encode, or a field would be
                // read from another field's bytes.
                result.netError = decoder0.readInt(8);
                result.sendStream = decoder0.readConsumerHandle(12, true);
                // The address sits behind a nullable pointer and is decoded from the sub-decoder
                // that pointer yields.
                Decoder decoder1 = decoder0.readPointer(16, true);
                result.remoteAddr = IpEndPoint.decode(decoder1);

                result.connectedSocket = decoder0.readServiceInterface(24, true, TcpConnectedSocket.MANAGER);
                result.receiveStream = decoder0.readProducerHandle(32, true);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Similar to {@link #decode(Decoder)} but using the given
         * {@code ByteBuffer} as the backing buffer for deserialization.
         */
        public static TcpServerSocketAcceptResponseParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Similar to {@link #decode(Decoder)}.
         */
        public static TcpServerSocketAcceptResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode(this.netError, 8);

            encoder0.encode(this.sendStream, 12, true);

            // Nullable, like every reference field of this reply, so a failed accept can be sent
            // without an address, socket or streams.
            encoder0.encode(remoteAddr, 16, true);

            encoder0.encode(connectedSocket, 24, true, TcpConnectedSocket.MANAGER);

            encoder0.encode(this.receiveStream, 32, true);

        }

        public int netError;

        public IpEndPoint remoteAddr;

        public TcpConnectedSocket connectedSocket;

        public DataPipe.ConsumerHandle sendStream;

        public DataPipe.ProducerHandle receiveStream;

    }

}
