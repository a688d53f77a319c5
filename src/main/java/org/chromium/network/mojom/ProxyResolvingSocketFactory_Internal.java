/*
 * Carries one request-reply call, createProxyResolvingSocket, across a message pipe. On the
 * calling end, Proxy fills a request struct, serializes it under a header with type 0 and flags 1,
 * and sends it with a ForwardToCallback. That ForwardToCallback later decodes the reply struct and
 * runs the caller's callback. On the serving end, Stub.acceptWithResponder validates the header,
 * decodes the request and calls the implementation with a ProxyToResponder. The ProxyToResponder
 * encodes the reply under type 0, flags 2 and the original request id. MANAGER ties the interface
 * name and version to the Proxy and Stub factories that wrap each end of the pipe.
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
import org.chromium.url.mojom.Url;

class ProxyResolvingSocketFactory_Internal {
    /**
     * Stub.acceptWithResponder and Proxy write or compare the literal 0, not this constant. Changing the constant
     * alone does not move the method.
     */
    public static final int CREATE_PROXY_RESOLVING_SOCKET_ORDINAL = 0;
    /**
     * The bindings use this manager to wrap a pipe endpoint: buildProxy for the calling end and
     * buildStub for the implementing end. Both Stub methods also pass it to
     * InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<ProxyResolvingSocketFactory, ProxyResolvingSocketFactory.Proxy> MANAGER =
            new Interface.Manager<ProxyResolvingSocketFactory, ProxyResolvingSocketFactory.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.ProxyResolvingSocketFactory";
                }

                // Reports version 0, which is also the only version either params struct lists in
                // its VERSION_ARRAY.
                public int getVersion() {
                    return 0;
                }

                @Override
                public ProxyResolvingSocketFactory[] buildArray(int i) {
                    return new ProxyResolvingSocketFactory[i];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                    return new Proxy(core, messageReceiverWithResponder);
                }

                @Override
                public Stub buildStub(Core core, ProxyResolvingSocketFactory proxyResolvingSocketFactory) {
                    return new Stub(core, proxyResolvingSocketFactory);
                }
            };

    public ProxyResolvingSocketFactory_Internal() {}

    /**
     * Request struct, 64 bytes, with version 0 only. The offsets are url 8,
     * networkAnonymizationKey 16, options 32, trafficAnnotation 40, socket 48 and observer 52.
     * decode and encode(Encoder) must name the same offset and the same true/false argument for every
     * field.
     */
    public static final class ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams extends Struct {
        /**
         * The constructor and VERSION_ARRAY pass the literal 64 rather than this constant, so all
         * three must change together.
         */
        public static final int STRUCT_SIZE = 64;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(64, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public Url url;
        public NetworkAnonymizationKey networkAnonymizationKey;
        public ProxyResolvingSocketOptions options;
        public MutableNetworkTrafficAnnotationTag trafficAnnotation;
        public InterfaceRequest<ProxyResolvingSocket> socket;
        public SocketObserver observer;

        /**
         * Every reference field starts null. encode passes false (not nullable) for url,
         * networkAnonymizationKey, trafficAnnotation and socket, so a caller has to set those four
         * before the struct is serialized.
         */
        public ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams(int version) {
            super(64, version);
            this.url = null;
            this.networkAnonymizationKey = null;
            this.options = null;
            this.trafficAnnotation = null;
            this.socket = null;
            this.observer = null;
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list and decodes from offset 0, so
         * the buffer must start with this struct's own DataHeader and not with a message header.
         */
        public static ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams deserialize(ByteBuffer byteBuffer) {
            return decodeMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // increaseStackDepth() here and decreaseStackDepth() in the finally block run as a pair, even when a field read throws.
            decoder.increaseStackDepth();
            try {
                // Checks the struct's size and version header against VERSION_ARRAY, and the
                // version it reports becomes the new struct's version.
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams result = new ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams(elementsOrVersion);
                // The boolean on each read is the nullable flag: false requires the field to be
                // present, true lets it be absent.
                result.url = Url.decode(decoder.readPointer(8, false));
                // NetworkAnonymizationKey is decoded in place from the same decoder at offset 16
                // instead of through readPointer. The next field starts at 32, so the key takes 16
                // bytes inside this struct.
                result.networkAnonymizationKey = NetworkAnonymizationKey.decode(decoder, 16);
                result.options = ProxyResolvingSocketOptions.decode(decoder.readPointer(32, true));
                result.trafficAnnotation = MutableNetworkTrafficAnnotationTag.decode(decoder.readPointer(40, false));
                result.socket = decoder.readInterfaceRequest(48, false);
                // SocketObserver.MANAGER lets the decoder wrap the received handle in a
                // SocketObserver proxy, and the result is cast back to SocketObserver.
                result.observer = (SocketObserver) decoder.readServiceInterface(52, true, SocketObserver.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes VERSION_HEADER and returns an encoder positioned at this struct's data, so
            // each offset below is relative to the same start that decode uses.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.url, 8, false);
            encoder0.encode(this.networkAnonymizationKey, 16, false);
            encoder0.encode(this.options, 32, true);
            encoder0.encode(this.trafficAnnotation, 40, false);
            encoder0.encode(this.socket, 48, false);
            encoder0.encode(this.observer, 52, true, SocketObserver.MANAGER);
        }

        public ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams() {
            this(0);
        }
    }

    /**
     * Reply struct of 40 bytes. result at 8 and receiveStream at 12 share the first word after the
     * header, then come localAddr at 16, peerAddr at 24 and sendStream at 32. Every field except
     * result is nullable, so a reply can carry just the code with null addresses and invalid
     * handles.
     */
    public static final class ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(40, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int result;
        public IpEndPoint localAddr;
        public IpEndPoint peerAddr;
        public DataPipe.ConsumerHandle receiveStream;
        public DataPipe.ProducerHandle sendStream;

        public ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams(int version) {
            super(40, version);
            this.result = 0;
            this.localAddr = null;
            this.peerAddr = null;
            // The stream handles default to InvalidHandle.INSTANCE rather than null, and encode
            // marks both nullable, so a reply that never sets them still serializes.
            this.receiveStream = InvalidHandle.INSTANCE;
            this.sendStream = InvalidHandle.INSTANCE;
        }

        public static ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams deserialize(ByteBuffer byteBuffer) {
            return decodeMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams result = new ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams(elementsOrVersion);
                // The fields are read in offset order, not declaration order; each read must keep
                // the offset that encode writes for the same field.
                result.result = decoder.readInt(8);
                result.receiveStream = decoder.readConsumerHandle(12, true);
                result.localAddr = IpEndPoint.decode(decoder.readPointer(16, true));
                result.peerAddr = IpEndPoint.decode(decoder.readPointer(24, true));
                result.sendStream = decoder.readProducerHandle(32, true);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.result, 8);
            encoder0.encode(this.receiveStream, 12, true);
            encoder0.encode(this.localAddr, 16, true);
            encoder0.encode(this.peerAddr, 24, true);
            encoder0.encode(this.sendStream, 32, true);
        }

        public ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams() {
            this(0);
        }
    }

    /**
     * Created once per call by Proxy.createProxyResolvingSocket and handed to the pipe as the
     * reply receiver. It turns the reply message back into a call on the caller's callback.
     */
    public static class ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ProxyResolvingSocketFactory.CreateProxyResolvingSocket_Response mCallback;

        public ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParamsForwardToCallback(ProxyResolvingSocketFactory.CreateProxyResolvingSocket_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires type 0 and flags 2, the pair that ProxyToResponder.call writes. Any
                // other reply returns false and the callback does not run.
                if (!header.validateHeader(0, 2)) {
                    return false;
                }
                ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams response = ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams.decodeMessage(messageWithHeader.getPayload());
                this.mCallback.call(response.result, response.localAddr, response.peerAddr, response.receiveStream, response.sendStream);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation as its callback. It keeps the Core, the reply receiver and the
     * request id so the reply goes back tagged for the request that caused it.
     */
    public static class ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParamsProxyToResponder implements ProxyResolvingSocketFactory.CreateProxyResolvingSocket_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void call(int result, IpEndPoint localAddr, IpEndPoint peerAddr, DataPipe.ConsumerHandle receiveStream, DataPipe.ProducerHandle sendStream) {
            ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams _result = new ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParams();
            _result.result = result;
            _result.localAddr = localAddr;
            _result.peerAddr = peerAddr;
            _result.receiveStream = receiveStream;
            _result.sendStream = sendStream;
            // Type 0 and flags 2 here are the exact values that ForwardToCallback.accept validates
            // on the calling end.
            ServiceMessage _message = _result.serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId));
            // The boolean returned by accept is dropped, so onCreated gives no sign whether the reply
            // was taken.
            this.mMessageReceiver.accept(_message);
        }
    }

    /**
     * The serving end of the pipe, which decodes incoming messages and dispatches them to the
     * implementation returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<ProxyResolvingSocketFactory> {
        public Stub(Core core, ProxyResolvingSocketFactory impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // flags becomes 4 when header.hasFlag(4) holds and 0 otherwise. acceptWithResponder uses 5 or 1, the same
                // values with 1 added.
                int flags = !header.hasFlag(4) ? 0 : 4;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // Without a responder only control messages are handled.
                int i = header.getType();
                if (i != -2) {
                    return false;
                }
                // The helper receives this interface's MANAGER but no reply receiver, and its
                // boolean is returned unchanged.
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(ProxyResolvingSocketFactory_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // A decode failure is printed to standard error and reported as false, and nothing
                // reaches the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // For example, a header with bit 4 set must carry exactly 5, and otherwise exactly
                // 1, so a call sent without the responder bit fails validation here.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // -1 is a control message, 0 is createProxyResolvingSocket.
                int i = header.getType();
                if (i == -1) {
                    return InterfaceControlMessagesHelper.handleRun(getCore(), ProxyResolvingSocketFactory_Internal.MANAGER, messageWithHeader, receiver);
                }
                // Ordinal 0 is the only method of this interface, so every other type is refused.
                if (i != 0) {
                    return false;
                }
                // If decoding throws a DeserializationException, the implementation is not called
                // and the catch below returns false.
                ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams response = ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams.decodeMessage(messageWithHeader.getPayload());
                // The responder carries this stub's Core, the reply receiver and header.getRequestId() as the
                // request id. The implementation answers through it.
                getImpl().createProxyResolvingSocket(response.url, response.networkAnonymizationKey, response.options, response.trafficAnnotation, response.socket, response.observer, new ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                // true only means the request was dispatched. The reply is sent only when the
                // implementation calls the responder.
                return true;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Caller side of the interface. Each call is sent on the handler returned by getProxyHandler().
     */
    public static final class Proxy extends Interface.AbstractProxy implements ProxyResolvingSocketFactory.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        /**
         * Copies the arguments into a fresh params struct without checking them. A required value
         * left null only shows up when serializeWithHeader runs encode.
         */
        @Override
        public void createProxyResolvingSocket(Url url, NetworkAnonymizationKey networkAnonymizationKey, ProxyResolvingSocketOptions options, MutableNetworkTrafficAnnotationTag trafficAnnotation, InterfaceRequest<ProxyResolvingSocket> socket, SocketObserver observer, ProxyResolvingSocketFactory.CreateProxyResolvingSocket_Response callback) {
            ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams _message = new ProxyResolvingSocketFactoryCreateProxyResolvingSocketParams();
            _message.url = url;
            _message.networkAnonymizationKey = networkAnonymizationKey;
            _message.options = options;
            _message.trafficAnnotation = trafficAnnotation;
            _message.socket = socket;
            _message.observer = observer;
            // The header carries ordinal 0, value 1 and request id 0L. Value 1 is one of the two
            // values Stub.acceptWithResponder accepts, and Stub.accept refuses ordinal 0. So this call only works
            // through acceptWithResponder, with the ForwardToCallback as the reply receiver.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)),
                    new ProxyResolvingSocketFactoryCreateProxyResolvingSocketResponseParamsForwardToCallback(callback));
        }

        /**
         * Only delegates to the superclass. createProxyResolvingSocket takes both its Core and its
         * message receiver from this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }
}
