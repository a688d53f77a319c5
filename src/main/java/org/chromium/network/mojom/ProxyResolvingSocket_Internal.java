/*
 * Carries one request-reply call, upgradeToTls, on an already created proxy-resolving socket.
 * Proxy.upgradeToTls packs a host-port pair, a traffic annotation, a TlsClientSocket request and
 * an optional observer into a 40-byte struct. It sends the struct under type 0 and flags 1, with a
 * ForwardToCallback as the reply receiver. On the serving end, Stub.acceptWithResponder validates
 * the header, decodes the struct and calls the implementation with a ProxyToResponder. The
 * ProxyToResponder answers with a 24-byte struct holding a net error code and two data-pipe
 * handles, under flags 2 and the original request id. MANAGER ties the interface name and version
 * to the Proxy and Stub factories.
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

class ProxyResolvingSocket_Internal {
    /**
     * Stub.acceptWithResponder and Proxy.upgradeToTls use the literal 0, not this constant.
     */
    public static final int UPGRADE_TO_TLS_ORDINAL = 0;
    /**
     * buildProxy wraps the calling end of a pipe and buildStub the implementing end. Both Stub
     * methods also hand this manager to InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<ProxyResolvingSocket, ProxyResolvingSocket.Proxy> MANAGER =
            new Interface.Manager<ProxyResolvingSocket, ProxyResolvingSocket.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.ProxyResolvingSocket";
                }

                // Version 0 is also the only version either params struct lists in its
                // VERSION_ARRAY.
                public int getVersion() {
                    return 0;
                }

                @Override
                public ProxyResolvingSocket[] buildArray(int i) {
                    return new ProxyResolvingSocket[i];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                    return new Proxy(core, messageReceiverWithResponder);
                }

                @Override
                public Stub buildStub(Core core, ProxyResolvingSocket proxyResolvingSocket) {
                    return new Stub(core, proxyResolvingSocket);
                }
            };

    public ProxyResolvingSocket_Internal() {}

    /**
     * Request struct, 40 bytes. The offsets are hostPortPair 8, trafficAnnotation 16, receiver 24
     * and observer 28. decode and encode(Encoder) must agree on every offset and on the true/false
     * argument.
     */
    public static final class ProxyResolvingSocketUpgradeToTlsParams extends Struct {
        /**
         * The constructor and VERSION_ARRAY use the literal 40 as well, so a size change has to
         * touch all three.
         */
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(40, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public HostPortPair hostPortPair;
        public MutableNetworkTrafficAnnotationTag trafficAnnotation;
        public InterfaceRequest<TlsClientSocket> receiver;
        public SocketObserver observer;

        /**
         * All four fields start null. encode marks hostPortPair, trafficAnnotation and receiver
         * non-nullable, so a caller must set them before serialization, while observer may stay
         * null.
         */
        public ProxyResolvingSocketUpgradeToTlsParams(int version) {
            super(40, version);
            this.hostPortPair = null;
            this.trafficAnnotation = null;
            this.receiver = null;
            this.observer = null;
        }

        /**
         * The buffer must begin with this struct's DataHeader, because the new Decoder reads from
         * offset 0 and the Message carries no handles.
         */
        public static ProxyResolvingSocketUpgradeToTlsParams deserialize(ByteBuffer byteBuffer) {
            return decodeMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ProxyResolvingSocketUpgradeToTlsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // increaseStackDepth() and decreaseStackDepth() run as a pair. decreaseStackDepth() sits in finally so it runs even when a read throws.
            decoder.increaseStackDepth();
            try {
                // The version from the validated header becomes the struct's version, and
                // VERSION_ARRAY accepts only size 40 with version 0.
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                ProxyResolvingSocketUpgradeToTlsParams result = new ProxyResolvingSocketUpgradeToTlsParams(elementsOrVersion);
                result.hostPortPair = HostPortPair.decode(decoder.readPointer(8, false));
                result.trafficAnnotation = MutableNetworkTrafficAnnotationTag.decode(decoder.readPointer(16, false));
                // receiver at 24 and observer at 28 share one 8-byte word. Moving either one means
                // changing both decode and encode.
                result.receiver = decoder.readInterfaceRequest(24, false);
                // SocketObserver.MANAGER lets the decoder build a SocketObserver proxy around the
                // received handle, and the cast recovers the interface type.
                result.observer = (SocketObserver) decoder.readServiceInterface(28, true, SocketObserver.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ProxyResolvingSocketUpgradeToTlsParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Offsets below are relative to the data start that decode also uses, and the
            // true/false arguments match decode's nullable flags field by field.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.hostPortPair, 8, false);
            encoder0.encode(this.trafficAnnotation, 16, false);
            encoder0.encode(this.receiver, 24, false);
            encoder0.encode(this.observer, 28, true, SocketObserver.MANAGER);
        }

        public ProxyResolvingSocketUpgradeToTlsParams() {
            this(0);
        }
    }

    /**
     * Reply struct of 24 bytes: netError at 8, receiveStream at 12 and sendStream at 16, with both
     * handles nullable.
     */
    public static final class ProxyResolvingSocketUpgradeToTlsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int netError;
        public DataPipe.ConsumerHandle receiveStream;
        public DataPipe.ProducerHandle sendStream;

        public ProxyResolvingSocketUpgradeToTlsResponseParams(int version) {
            super(24, version);
            this.netError = 0;
            // The handles start as InvalidHandle.INSTANCE, so a reply that carries only netError
            // still encodes, because both handle fields are nullable.
            this.receiveStream = InvalidHandle.INSTANCE;
            this.sendStream = InvalidHandle.INSTANCE;
        }

        public static ProxyResolvingSocketUpgradeToTlsResponseParams deserialize(ByteBuffer byteBuffer) {
            return decodeMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ProxyResolvingSocketUpgradeToTlsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                ProxyResolvingSocketUpgradeToTlsResponseParams result = new ProxyResolvingSocketUpgradeToTlsResponseParams(elementsOrVersion);
                // netError is a plain int read without a nullable flag. The handle reads pass
                // true, so a reply without streams decodes to invalid handles instead of failing.
                result.netError = decoder.readInt(8);
                result.receiveStream = decoder.readConsumerHandle(12, true);
                result.sendStream = decoder.readProducerHandle(16, true);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ProxyResolvingSocketUpgradeToTlsResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.netError, 8);
            encoder0.encode(this.receiveStream, 12, true);
            encoder0.encode(this.sendStream, 16, true);
        }

        public ProxyResolvingSocketUpgradeToTlsResponseParams() {
            this(0);
        }
    }

    /**
     * Created per call by Proxy.upgradeToTls as the pipe's reply receiver. It turns the reply
     * message into a single call on the caller's UpgradeToTls_Response.
     */
    public static class ProxyResolvingSocketUpgradeToTlsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ProxyResolvingSocket.UpgradeToTls_Response mCallback;

        public ProxyResolvingSocketUpgradeToTlsResponseParamsForwardToCallback(ProxyResolvingSocket.UpgradeToTls_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only type 0 with flags 2 passes, the pair that ProxyToResponder.call writes. Any
                // other reply returns false without running the callback.
                if (!header.validateHeader(0, 2)) {
                    return false;
                }
                ProxyResolvingSocketUpgradeToTlsResponseParams response = ProxyResolvingSocketUpgradeToTlsResponseParams.decodeMessage(messageWithHeader.getPayload());
                this.mCallback.call(response.netError, response.receiveStream, response.sendStream);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Handed to the implementation by Stub.acceptWithResponder. It stores the Core, the reply
     * receiver and the request id taken from the incoming header.
     */
    public static class ProxyResolvingSocketUpgradeToTlsResponseParamsProxyToResponder implements ProxyResolvingSocket.UpgradeToTls_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ProxyResolvingSocketUpgradeToTlsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void call(int netError, DataPipe.ConsumerHandle receiveStream, DataPipe.ProducerHandle sendStream) {
            ProxyResolvingSocketUpgradeToTlsResponseParams _result = new ProxyResolvingSocketUpgradeToTlsResponseParams();
            _result.netError = netError;
            _result.receiveStream = receiveStream;
            _result.sendStream = sendStream;
            // Flags 2 and the stored request id tag this as the reply to the matching request, and
            // type 0 is the upgradeToTls ordinal.
            ServiceMessage _message = _result.serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId));
            // The result of accept is dropped, so a refused reply goes unnoticed here.
            this.mMessageReceiver.accept(_message);
        }
    }

    /**
     * The serving end, which decodes messages from the pipe and dispatches them to the
     * implementation returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<ProxyResolvingSocket> {
        public Stub(Core core, ProxyResolvingSocket impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // flags is 4 or 0 depending on header.hasFlag(4). acceptWithResponder expects the same value plus 1.
                int flags = !header.hasFlag(4) ? 0 : 4;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // Without a responder only control messages are handled.
                int i = header.getType();
                if (i != -2) {
                    return false;
                }
                // Only type -2 reaches this helper. Ordinal 0 arriving here without a responder
                // returns false on the line above.
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(ProxyResolvingSocket_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // A decode failure is printed to standard error and returned as false, and the
                // implementation is never called.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Example: a header with bit 4 set must carry exactly 5, and one without it
                // exactly 1, otherwise validateHeader fails and false is returned.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // -1 is a control message, 0 is upgradeToTls.
                int i = header.getType();
                if (i == -1) {
                    return InterfaceControlMessagesHelper.handleRun(getCore(), ProxyResolvingSocket_Internal.MANAGER, messageWithHeader, receiver);
                }
                // 0 is the only method ordinal, so every other type returns false.
                if (i != 0) {
                    return false;
                }
                // A DeserializationException from this decode skips the implementation call and is
                // caught below.
                ProxyResolvingSocketUpgradeToTlsParams response = ProxyResolvingSocketUpgradeToTlsParams.decodeMessage(messageWithHeader.getPayload());
                getImpl().upgradeToTls(response.hostPortPair, response.trafficAnnotation, response.receiver, response.observer, new ProxyResolvingSocketUpgradeToTlsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                // true only means the request was dispatched. The reply goes out when the
                // implementation calls the ProxyToResponder.
                return true;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * The calling end of the interface, which sends each request through the message receiver and
     * Core of getProxyHandler().
     */
    public static final class Proxy extends Interface.AbstractProxy implements ProxyResolvingSocket.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        /**
         * Only delegates to the superclass. upgradeToTls reads both its Core and its message
         * receiver from this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void upgradeToTls(HostPortPair hostPortPair, MutableNetworkTrafficAnnotationTag trafficAnnotation, InterfaceRequest<TlsClientSocket> receiver, SocketObserver observer, ProxyResolvingSocket.UpgradeToTls_Response callback) {
            // The arguments are copied without checks. A null hostPortPair, trafficAnnotation or
            // receiver only shows up when serializeWithHeader encodes them as non-nullable fields.
            ProxyResolvingSocketUpgradeToTlsParams _message = new ProxyResolvingSocketUpgradeToTlsParams();
            _message.hostPortPair = hostPortPair;
            _message.trafficAnnotation = trafficAnnotation;
            _message.receiver = receiver;
            _message.observer = observer;
            // Value 1 with request id 0L must go through acceptWithResponder, with the ForwardToCallback as the
            // reply receiver. Stub.accept would refuse ordinal 0.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)),
                    new ProxyResolvingSocketUpgradeToTlsResponseParamsForwardToCallback(callback));
        }
    }
}
