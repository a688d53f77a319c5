/*
 * Connects the TCPConnectedSocket interface to Mojo messages in both directions. On the calling
 * side, Proxy puts each call's arguments into a params struct and tags it with the method's
 * ordinal and flag 1. It sends the struct together with a ForwardToCallback receiver, which later
 * decodes the matching response and runs the caller's callback. On the serving side, Stub
 * validates the header, decodes the params chosen by ordinal and calls the implementation, handing
 * it a ProxyToResponder that writes the reply back under the same ordinal and request id. The
 * nested Struct classes fix each message's byte layout, and MANAGER ties proxy and stub creation
 * to the interface name and version.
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

/**
 * Groups the wire-level pieces of the interface: ordinals, the two reply adapters for each of the
 * five methods, the proxy, the stub, and one request struct and one response struct per method.
 */
class TcpConnectedSocket_Internal {
    /**
     * Factory the bindings use to wrap a pipe in a Proxy or a local implementation in a Stub. Stub
     * also passes this object to the interface-control helpers, so the name and version returned
     * here are the values those helpers work with.
     */
    public static final Interface.Manager<TcpConnectedSocket, TcpConnectedSocket.Proxy> MANAGER =
            new Interface.Manager<TcpConnectedSocket, TcpConnectedSocket.Proxy>() {
        @Override
        public int getVersion() {
            // Version 0 fits the struct tables below, each of which lists only a version-0 layout.
            return 0;
        }

        @Override
        public String getName() {
            return "network.mojom.TCPConnectedSocket";
        }

        @Override
        public TcpConnectedSocket[] buildArray(int size) {
            // Typed array factory for the bindings, so they can build arrays of this interface
            // without reflection.
            return new TcpConnectedSocket[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, TcpConnectedSocket impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Ordinals are the message type numbers on the wire. A request and its response share one
     * ordinal, so renumbering a method changes what both ends of the pipe expect. The five values
     * 0 to 4 are distinct, which the switch in Stub relies on.
     */
    public static final int SET_KEEP_ALIVE_ORDINAL = 4;

    public static final int SET_NO_DELAY_ORDINAL = 3;

    public static final int SET_RECEIVE_BUFFER_SIZE_ORDINAL = 2;

    public static final int SET_SEND_BUFFER_SIZE_ORDINAL = 1;

    public static final int UPGRADE_TO_TLS_ORDINAL = 0;

    /**
     * Receives the reply to one setKeepAlive request. Proxy creates one per call and passes it
     * with the request, so each callback is tied to exactly one outgoing message.
     */
    public static class TcpConnectedSocketSetKeepAliveResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {
        public final TcpConnectedSocket.SetKeepAlive_Response mCallback;

        public TcpConnectedSocketSetKeepAliveResponseParamsForwardToCallback(
                TcpConnectedSocket.SetKeepAlive_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only type 4 (SET_KEEP_ALIVE_ORDINAL) with flag 2, the is-response flag.
                // Any other header is refused with false and the callback is not run.
                if (!messageWithHeader.getHeader().validateHeader(4, 2)) {
                    return false;
                }
                // Decoding reads the 16-byte response layout. A malformed payload throws and is
                // handled by the catch below.
                TcpConnectedSocketSetKeepAliveResponseParams response =
                        TcpConnectedSocketSetKeepAliveResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // The decoded success flag is handed straight to the caller's callback. The return
                // value then tells the bindings the reply was consumed.
                mCallback.respond(response.success);
                return true;
            } catch (DeserializationException e) {
                // A bad payload is reported as false instead of being thrown, and the callback is
                // skipped.
                return false;
            }
        }
    }

    /**
     * Handed to the implementation by Stub as its setKeepAlive callback. It stores the core, the
     * route back to the caller and the request id, so the reply can be matched to the call that
     * caused it.
     */
    public static class TcpConnectedSocketSetKeepAliveResponseParamsProxyToResponder implements
            TcpConnectedSocket.SetKeepAlive_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TcpConnectedSocketSetKeepAliveResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean success) {
            // Each call builds a new response struct, so several respond calls would send several
            // separate messages.
            TcpConnectedSocketSetKeepAliveResponseParams _response = new TcpConnectedSocketSetKeepAliveResponseParams();
            _response.success = success;
            // The header reuses the request's ordinal, sets flag 2 to mark a response, and copies
            // mRequestId. Without the copied id, the caller could not pair this reply with its
            // pending callback.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(SET_KEEP_ALIVE_ORDINAL,
                              2, mRequestId));
            // The accept result is not passed on; respond returns void either way.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Same reply path as the keep-alive receiver, bound to ordinal 3 and a single boolean result.
     */
    public static class TcpConnectedSocketSetNoDelayResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {
        public final TcpConnectedSocket.SetNoDelay_Response mCallback;

        public TcpConnectedSocketSetNoDelayResponseParamsForwardToCallback(
                TcpConnectedSocket.SetNoDelay_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type 3 is SET_NO_DELAY_ORDINAL; flag 2 requires a response message. Anything
                // else returns false without running the callback.
                if (!messageWithHeader.getHeader().validateHeader(3, 2)) {
                    return false;
                }
                TcpConnectedSocketSetNoDelayResponseParams response =
                        TcpConnectedSocketSetNoDelayResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // Only the decoded success flag reaches the caller.
                mCallback.respond(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server-side callback for setNoDelay. It encodes the boolean result under ordinal 3 with the
     * stored request id.
     */
    public static class TcpConnectedSocketSetNoDelayResponseParamsProxyToResponder implements
            TcpConnectedSocket.SetNoDelay_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TcpConnectedSocketSetNoDelayResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean success) {
            TcpConnectedSocketSetNoDelayResponseParams _response = new TcpConnectedSocketSetNoDelayResponseParams();
            _response.success = success;
            // Flag 2 and the copied request id let the caller route this reply to the matching
            // setNoDelay callback.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(SET_NO_DELAY_ORDINAL,
                              2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for setReceiveBufferSize. Unlike the boolean replies above, its result is an
     * int netError.
     */
    public static class TcpConnectedSocketSetReceiveBufferSizeResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {
        public final TcpConnectedSocket.SetReceiveBufferSize_Response mCallback;

        public TcpConnectedSocketSetReceiveBufferSizeResponseParamsForwardToCallback(
                TcpConnectedSocket.SetReceiveBufferSize_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type 2 with flag 2: a setReceiveBufferSize response and nothing else.
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                TcpConnectedSocketSetReceiveBufferSizeResponseParams response =
                        TcpConnectedSocketSetReceiveBufferSizeResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // The netError integer is passed through unchanged. This class neither checks nor
                // maps its value.
                mCallback.respond(response.netError);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server-side callback for setReceiveBufferSize. It sends back the int netError chosen by the
     * implementation.
     */
    public static class TcpConnectedSocketSetReceiveBufferSizeResponseParamsProxyToResponder implements
            TcpConnectedSocket.SetReceiveBufferSize_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TcpConnectedSocketSetReceiveBufferSizeResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int netError) {
            TcpConnectedSocketSetReceiveBufferSizeResponseParams _response = new TcpConnectedSocketSetReceiveBufferSizeResponseParams();
            _response.netError = netError;
            // Ordinal 2, flag 2 and the original request id, so the reply pairs with its request.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(SET_RECEIVE_BUFFER_SIZE_ORDINAL,
                              2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for setSendBufferSize. It mirrors the receive-buffer receiver but checks
     * ordinal 1.
     */
    public static class TcpConnectedSocketSetSendBufferSizeResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {
        public final TcpConnectedSocket.SetSendBufferSize_Response mCallback;

        public TcpConnectedSocketSetSendBufferSizeResponseParamsForwardToCallback(
                TcpConnectedSocket.SetSendBufferSize_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type 1 with flag 2; a reply to any other method is refused.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                TcpConnectedSocketSetSendBufferSizeResponseParams response =
                        TcpConnectedSocketSetSendBufferSizeResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // The int result is forwarded as is.
                mCallback.respond(response.netError);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server-side callback for setSendBufferSize. It serializes the netError result under ordinal
     * 1.
     */
    public static class TcpConnectedSocketSetSendBufferSizeResponseParamsProxyToResponder implements
            TcpConnectedSocket.SetSendBufferSize_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TcpConnectedSocketSetSendBufferSizeResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int netError) {
            TcpConnectedSocketSetSendBufferSizeResponseParams _response = new TcpConnectedSocketSetSendBufferSizeResponseParams();
            _response.netError = netError;
            // Same header pattern as the other responders: the method's ordinal, flag 2 and the
            // stored request id.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(SET_SEND_BUFFER_SIZE_ORDINAL,
                              2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for upgradeToTls. This is the only response here that carries handles and a
     * nested struct as well as the error code.
     */
    public static class TcpConnectedSocketUpgradeToTlsResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {
        public final TcpConnectedSocket.UpgradeToTls_Response mCallback;

        public TcpConnectedSocketUpgradeToTlsResponseParamsForwardToCallback(
                TcpConnectedSocket.UpgradeToTls_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type 0 (UPGRADE_TO_TLS_ORDINAL) with flag 2.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                TcpConnectedSocketUpgradeToTlsResponseParams response =
                        TcpConnectedSocketUpgradeToTlsResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // The decoded response is a local, so the two data-pipe handles and the possibly
                // null sslInfo end up held only by the callback. Nothing in this receiver keeps or
                // closes them.
                mCallback.respond(response.netError, response.receiveStream, response.sendStream,
                             response.sslInfo);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server-side callback for upgradeToTls. It packs the error code, both pipe ends and the
     * optional sslInfo into one response message.
     */
    public static class TcpConnectedSocketUpgradeToTlsResponseParamsProxyToResponder implements
            TcpConnectedSocket.UpgradeToTls_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TcpConnectedSocketUpgradeToTlsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(
                int netError, DataPipe.ConsumerHandle receiveStream, DataPipe.ProducerHandle sendStream, SslInfo sslInfo) {
            // The new struct starts with both handle fields set to InvalidHandle.INSTANCE. The
            // assignments below replace them with whatever the implementation passes, including
            // null.
            TcpConnectedSocketUpgradeToTlsResponseParams _response = new TcpConnectedSocketUpgradeToTlsResponseParams();
            _response.netError = netError;
            _response.receiveStream = receiveStream;
            _response.sendStream = sendStream;
            _response.sslInfo = sslInfo;
            // Ordinal 0, flag 2 and the stored request id, so the caller can pair this reply with
            // its upgrade request.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(UPGRADE_TO_TLS_ORDINAL,
                              2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public TcpConnectedSocket_Internal() {}

    /**
     * Caller-side implementation. Each method sends one request and returns at once; its result
     * arrives later through the callback given to it.
     */
    public static final class Proxy extends Interface.AbstractProxy implements TcpConnectedSocket.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setKeepAlive(boolean enable, int delaySecs, TcpConnectedSocket.SetKeepAlive_Response callback) {
            TcpConnectedSocketSetKeepAliveParams _message = new TcpConnectedSocketSetKeepAliveParams();
            _message.enable = enable;
            _message.delaySecs = delaySecs;
            // Flag 1 marks the request as expecting a reply, and the request id is written as 0 in
            // this header. The ForwardToCallback passed alongside is the object that later
            // receives the keep-alive response.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(this.getProxyHandler().getCore(),
                    new MessageHeader(SET_KEEP_ALIVE_ORDINAL,
                              1, 0L)),
                    new TcpConnectedSocketSetKeepAliveResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setNoDelay(boolean noDelay, TcpConnectedSocket.SetNoDelay_Response callback) {
            TcpConnectedSocketSetNoDelayParams _message = new TcpConnectedSocketSetNoDelayParams();
            _message.noDelay = noDelay;
            // Same send pattern: ordinal 3 with flag 1, plus a receiver that runs the noDelay
            // callback on reply.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(this.getProxyHandler().getCore(),
                    new MessageHeader(SET_NO_DELAY_ORDINAL,
                              1, 0L)),
                    new TcpConnectedSocketSetNoDelayResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setReceiveBufferSize(int receiveBufferSize, TcpConnectedSocket.SetReceiveBufferSize_Response callback) {
            TcpConnectedSocketSetReceiveBufferSizeParams _message = new TcpConnectedSocketSetReceiveBufferSizeParams();
            _message.receiveBufferSize = receiveBufferSize;
            // Ordinal 2 with flag 1. The response receiver checks for the same ordinal, which
            // keeps request and reply paired.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(this.getProxyHandler().getCore(),
                    new MessageHeader(SET_RECEIVE_BUFFER_SIZE_ORDINAL,
                              1, 0L)),
                    new TcpConnectedSocketSetReceiveBufferSizeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setSendBufferSize(int sendBufferSize, TcpConnectedSocket.SetSendBufferSize_Response callback) {
            TcpConnectedSocketSetSendBufferSizeParams _message = new TcpConnectedSocketSetSendBufferSizeParams();
            _message.sendBufferSize = sendBufferSize;
            // Ordinal 1 with flag 1. The paired receiver decodes the int netError reply.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(this.getProxyHandler().getCore(),
                    new MessageHeader(SET_SEND_BUFFER_SIZE_ORDINAL,
                              1, 0L)),
                    new TcpConnectedSocketSetSendBufferSizeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void upgradeToTls(HostPortPair hostPortPair, TlsClientSocketOptions options,
                MutableNetworkTrafficAnnotationTag trafficAnnotation, InterfaceRequest<TlsClientSocket> receiver,
                SocketObserver observer, TcpConnectedSocket.UpgradeToTls_Response callback) {
            // Three of the arguments are encoded as nested structs, and the interface request and
            // the observer as handle fields. TcpConnectedSocketUpgradeToTlsParams shows the
            // offsets.
            TcpConnectedSocketUpgradeToTlsParams _message = new TcpConnectedSocketUpgradeToTlsParams();
            _message.hostPortPair = hostPortPair;
            _message.options = options;
            _message.trafficAnnotation = trafficAnnotation;
            _message.receiver = receiver;
            _message.observer = observer;
            // Ordinal 0 with flag 1. The reply is decoded by the upgradeToTls receiver, which
            // returns the pipes and sslInfo.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(this.getProxyHandler().getCore(),
                    new MessageHeader(UPGRADE_TO_TLS_ORDINAL,
                              1, 0L)),
                    new TcpConnectedSocketUpgradeToTlsResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Service-side dispatcher. It turns incoming messages into calls on the implementation held by
     * the base class, and returns false for anything it cannot handle.
     */
    public static final class Stub extends Interface.Stub<TcpConnectedSocket> {
        public Stub(Core core, TcpConnectedSocket impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts a header with no flags or with only flag 4, the sync flag. A message
                // with flag 1 set fails here, because that kind belongs in acceptWithResponder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Only the run-or-close-pipe control message is accepted without a responder.
                if (type != -2) {
                    // So a request for any of the five methods that arrives without a responder is
                    // refused.
                    return false;
                }
                // The shared helper handles the control message; MANAGER tells it which interface
                // it is acting for.
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                        TcpConnectedSocket_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // A payload that fails to decode is printed to standard error and reported as
                // false rather than thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires flag 1 (expects response), alone or with the sync flag 4, so the
                // allowed values are 1 or 5.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // The header type selects the method. Each case decodes its own params struct and
                // passes the fields to the implementation in declaration order.
                int ordinal = header.getType();
                switch(ordinal) {
                    case SET_KEEP_ALIVE_ORDINAL: {
                        TcpConnectedSocketSetKeepAliveParams data =
                                TcpConnectedSocketSetKeepAliveParams.deserializeMessage(messageWithHeader.getPayload());
                        // The responder wraps the receiver given here and this header's request
                        // id, so the implementation's reply goes back on the same route and
                        // matches this call.
                        this.getImpl().setKeepAlive(data.enable, data.delaySecs, new TcpConnectedSocketSetKeepAliveResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        // true only means the call was dispatched. The reply comes later, whenever
                        // the implementation runs the responder.
                        return true;
                    }
                    case SET_NO_DELAY_ORDINAL: {
                        TcpConnectedSocketSetNoDelayParams data =
                                TcpConnectedSocketSetNoDelayParams.deserializeMessage(messageWithHeader.getPayload());
                        // Same pattern for setNoDelay: decode one boolean, dispatch, and hand over
                        // a responder bound to this request id.
                        this.getImpl().setNoDelay(data.noDelay, new TcpConnectedSocketSetNoDelayResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_RECEIVE_BUFFER_SIZE_ORDINAL: {
                        TcpConnectedSocketSetReceiveBufferSizeParams data =
                                TcpConnectedSocketSetReceiveBufferSizeParams.deserializeMessage(messageWithHeader.getPayload());
                        // setReceiveBufferSize receives the decoded int unchanged; any range
                        // checks are left to the implementation.
                        this.getImpl().setReceiveBufferSize(data.receiveBufferSize, new TcpConnectedSocketSetReceiveBufferSizeResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_SEND_BUFFER_SIZE_ORDINAL: {
                        TcpConnectedSocketSetSendBufferSizeParams data =
                                TcpConnectedSocketSetSendBufferSizeParams.deserializeMessage(messageWithHeader.getPayload());
                        // setSendBufferSize follows the same decode-then-dispatch steps with its
                        // own params struct.
                        this.getImpl().setSendBufferSize(data.sendBufferSize, new TcpConnectedSocketSetSendBufferSizeResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case UPGRADE_TO_TLS_ORDINAL: {
                        TcpConnectedSocketUpgradeToTlsParams data =
                                TcpConnectedSocketUpgradeToTlsParams.deserializeMessage(messageWithHeader.getPayload());
                        // The decoded nested structs, the interface request and the observer proxy
                        // all go to the implementation with a responder for the TLS reply.
                        this.getImpl().upgradeToTls(data.hostPortPair, data.options, data.trafficAnnotation, data.receiver, data.observer, new TcpConnectedSocketUpgradeToTlsResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Interface control message that expects a response.
                    case -1: {
                        // The helper answers the control message itself through the same receiver,
                        // so the implementation is not involved.
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                TcpConnectedSocket_Internal.MANAGER, messageWithHeader, receiver);
                    }
                    default: {
                        // Any ordinal other than 0 to 4 and -1 is refused with false.
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                // A malformed payload in any case ends here: it is printed and reported as false,
                // and the implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request payload for setKeepAlive: the 8-byte header, then the bool at byte 8 and the int at
     * bytes 12 to 15, exactly 16 bytes in all.
     */
    public static final class TcpConnectedSocketSetKeepAliveParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only the version-0 layout is listed. readAndValidateDataHeader checks incoming struct
         * headers against this table.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(16, 0)        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean enable;
        public int delaySecs;

        public TcpConnectedSocketSetKeepAliveParams() {
            // The no-argument form builds the version-0 layout, the only one this struct knows.
            this(0);
        }

        public TcpConnectedSocketSetKeepAliveParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TcpConnectedSocketSetKeepAliveParams deserialize(ByteBuffer data) {
            // Wraps raw bytes in a message with an empty handle list, which is enough here because
            // this struct has no handle fields.
            return deserializeMessage(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static TcpConnectedSocketSetKeepAliveParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static TcpConnectedSocketSetKeepAliveParams decode(Decoder decoder0) {
            // A null decoder gives a null result, so callers can pass on the outcome of reading a
            // pointer without checking it first.
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before reading and lowered in finally, so the count stays balanced
            // even when header validation throws.
            decoder0.increaseStackDepth();
            try {
                TcpConnectedSocketSetKeepAliveParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The result keeps the version read from the incoming header, not a fixed 0.
                result = new TcpConnectedSocketSetKeepAliveParams(mainDataHeader.elementsOrVersion);
                // Bit 0 of byte 8 holds enable. This is the same bit and offset that encode
                // writes.
                result.enable = decoder0.readBoolean(8, 0);
                // delaySecs is at byte 12, the next 4-byte-aligned slot after the bool byte, and
                // 12 + 4 = 16 fills STRUCT_SIZE.
                result.delaySecs = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the struct using the version-0 header. The field offsets below must equal
            // those decode reads, or the two sides disagree.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(enable, 8, 0);
            encoder0.encode(delaySecs, 12);
        }
    }

    /**
     * Reply payload for setKeepAlive: one bool in bit 0 of byte 8, with padding up to 16 bytes.
     */
    public static final class TcpConnectedSocketSetKeepAliveResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(16, 0)        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean success;

        public TcpConnectedSocketSetKeepAliveResponseParams() {
            this(0);
        }

        public TcpConnectedSocketSetKeepAliveResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TcpConnectedSocketSetKeepAliveResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static TcpConnectedSocketSetKeepAliveResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static TcpConnectedSocketSetKeepAliveResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TcpConnectedSocketSetKeepAliveResponseParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpConnectedSocketSetKeepAliveResponseParams(mainDataHeader.elementsOrVersion);
                // Reads the same bit that the encode method below writes.
                result.success = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
        }
    }

    /**
     * Request payload for setNoDelay. It has the same 16-byte shape as the keep-alive reply: one
     * bool at bit 0 of byte 8.
     */
    public static final class TcpConnectedSocketSetNoDelayParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(16, 0)        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean noDelay;

        public TcpConnectedSocketSetNoDelayParams() {
            this(0);
        }

        public TcpConnectedSocketSetNoDelayParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TcpConnectedSocketSetNoDelayParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static TcpConnectedSocketSetNoDelayParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static TcpConnectedSocketSetNoDelayParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TcpConnectedSocketSetNoDelayParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpConnectedSocketSetNoDelayParams(mainDataHeader.elementsOrVersion);
                // noDelay comes from bit 0 of byte 8, matching encode.
                result.noDelay = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(noDelay, 8, 0);
        }
    }

    /**
     * Reply payload for setNoDelay: a single success bool in the same position as the request's
     * flag.
     */
    public static final class TcpConnectedSocketSetNoDelayResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(16, 0)        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean success;

        public TcpConnectedSocketSetNoDelayResponseParams() {
            this(0);
        }

        public TcpConnectedSocketSetNoDelayResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TcpConnectedSocketSetNoDelayResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static TcpConnectedSocketSetNoDelayResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static TcpConnectedSocketSetNoDelayResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TcpConnectedSocketSetNoDelayResponseParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpConnectedSocketSetNoDelayResponseParams(mainDataHeader.elementsOrVersion);
                // Bit 0 of byte 8; bytes 9 to 15 are unused padding.
                result.success = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
        }
    }

    /**
     * Request payload for setReceiveBufferSize. The int takes bytes 8 to 11, and 12 to 15 are
     * padding, since all the sizes here are multiples of 8.
     */
    public static final class TcpConnectedSocketSetReceiveBufferSizeParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(16, 0)        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int receiveBufferSize;

        public TcpConnectedSocketSetReceiveBufferSizeParams() {
            this(0);
        }

        public TcpConnectedSocketSetReceiveBufferSizeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TcpConnectedSocketSetReceiveBufferSizeParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static TcpConnectedSocketSetReceiveBufferSizeParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static TcpConnectedSocketSetReceiveBufferSizeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TcpConnectedSocketSetReceiveBufferSizeParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpConnectedSocketSetReceiveBufferSizeParams(mainDataHeader.elementsOrVersion);
                // The int is read at byte 8 exactly as written; no range check is done while
                // decoding.
                result.receiveBufferSize = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(receiveBufferSize, 8);
        }
    }

    /**
     * Reply payload for setReceiveBufferSize: an int netError at byte 8, padded to 16.
     */
    public static final class TcpConnectedSocketSetReceiveBufferSizeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(16, 0)        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int netError;

        public TcpConnectedSocketSetReceiveBufferSizeResponseParams() {
            this(0);
        }

        public TcpConnectedSocketSetReceiveBufferSizeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TcpConnectedSocketSetReceiveBufferSizeResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static TcpConnectedSocketSetReceiveBufferSizeResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static TcpConnectedSocketSetReceiveBufferSizeResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TcpConnectedSocketSetReceiveBufferSizeResponseParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpConnectedSocketSetReceiveBufferSizeResponseParams(mainDataHeader.elementsOrVersion);
                // The error code is decoded without interpretation.
                result.netError = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(netError, 8);
        }
    }

    /**
     * Request payload for setSendBufferSize. Its layout is the same as the receive-buffer request.
     */
    public static final class TcpConnectedSocketSetSendBufferSizeParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(16, 0)        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int sendBufferSize;

        public TcpConnectedSocketSetSendBufferSizeParams() {
            this(0);
        }

        public TcpConnectedSocketSetSendBufferSizeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TcpConnectedSocketSetSendBufferSizeParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static TcpConnectedSocketSetSendBufferSizeParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static TcpConnectedSocketSetSendBufferSizeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TcpConnectedSocketSetSendBufferSizeParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpConnectedSocketSetSendBufferSizeParams(mainDataHeader.elementsOrVersion);
                // The int at byte 8 becomes sendBufferSize unchanged.
                result.sendBufferSize = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(sendBufferSize, 8);
        }
    }

    /**
     * Reply payload for setSendBufferSize: an int netError at byte 8, 16 bytes total.
     */
    public static final class TcpConnectedSocketSetSendBufferSizeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(16, 0)        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int netError;

        public TcpConnectedSocketSetSendBufferSizeResponseParams() {
            this(0);
        }

        public TcpConnectedSocketSetSendBufferSizeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TcpConnectedSocketSetSendBufferSizeResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static TcpConnectedSocketSetSendBufferSizeResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static TcpConnectedSocketSetSendBufferSizeResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TcpConnectedSocketSetSendBufferSizeResponseParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpConnectedSocketSetSendBufferSizeResponseParams(mainDataHeader.elementsOrVersion);
                // Same single-int read as the other netError replies.
                result.netError = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(netError, 8);
        }
    }

    /**
     * Layout: the 8-byte header, struct pointers at 8, 16 and 24, the interface request handle at
     * 32 and the observer at 36. The observer takes 8 bytes, handle plus version, ending at 44,
     * and padding rounds the total to 48.
     */
    public static final class TcpConnectedSocketUpgradeToTlsParams extends Struct {
        public static final int STRUCT_SIZE = 48;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(48, 0)        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public HostPortPair hostPortPair;
        public TlsClientSocketOptions options;
        public MutableNetworkTrafficAnnotationTag trafficAnnotation;
        public InterfaceRequest<TlsClientSocket> receiver;
        public SocketObserver observer;

        public TcpConnectedSocketUpgradeToTlsParams() {
            this(0);
        }

        public TcpConnectedSocketUpgradeToTlsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static TcpConnectedSocketUpgradeToTlsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static TcpConnectedSocketUpgradeToTlsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static TcpConnectedSocketUpgradeToTlsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TcpConnectedSocketUpgradeToTlsParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpConnectedSocketUpgradeToTlsParams(mainDataHeader.elementsOrVersion);
                // hostPortPair and trafficAnnotation are required pointers and options is
                // nullable. Each nested decode runs on the decoder that readPointer returns for
                // its offset.
                result.hostPortPair = HostPortPair.decode(decoder0.readPointer(8, false));
                result.options = TlsClientSocketOptions.decode(decoder0.readPointer(16, true));
                result.trafficAnnotation = MutableNetworkTrafficAnnotationTag.decode(decoder0.readPointer(24, false));
                // receiver must be present (false means not nullable), while observer may be
                // absent. The observer read needs SocketObserver.MANAGER to turn the handle into a
                // SocketObserver.
                result.receiver = decoder0.readInterfaceRequest(32, false);
                result.observer = decoder0.readServiceInterface(36, true, SocketObserver.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Each offset and nullable flag must match decode above, or a message written here
            // fails validation when read.
            encoder0.encode(hostPortPair, 8, false);
            encoder0.encode(options, 16, true);
            encoder0.encode(trafficAnnotation, 24, false);
            encoder0.encode(receiver, 32, false);
            // The observer is written with its MANAGER, mirroring readServiceInterface in decode.
            encoder0.encode(observer, 36, true, SocketObserver.MANAGER);
        }
    }

    /**
     * Layout: netError at 8, the consumer handle at 12, the producer handle at 16, padding from 20
     * to 23, and the nullable sslInfo pointer at 24, for 32 bytes in all.
     */
    public static final class TcpConnectedSocketUpgradeToTlsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(32, 0)        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int netError;
        public DataPipe.ConsumerHandle receiveStream;
        public DataPipe.ProducerHandle sendStream;
        public SslInfo sslInfo;

        public TcpConnectedSocketUpgradeToTlsResponseParams() {
            this(0);
        }

        public TcpConnectedSocketUpgradeToTlsResponseParams(int version) {
            super(STRUCT_SIZE, version);
            // Both handles start as InvalidHandle.INSTANCE rather than null, so a response left
            // unset still has handle objects to encode as absent.
            this.receiveStream = InvalidHandle.INSTANCE;
            this.sendStream = InvalidHandle.INSTANCE;
        }

        public static TcpConnectedSocketUpgradeToTlsResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static TcpConnectedSocketUpgradeToTlsResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static TcpConnectedSocketUpgradeToTlsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TcpConnectedSocketUpgradeToTlsResponseParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new TcpConnectedSocketUpgradeToTlsResponseParams(mainDataHeader.elementsOrVersion);
                // netError comes first at byte 8; the handle slots follow in 4-byte steps.
                result.netError = decoder0.readInt(8);
                // Both pipe handles are read as nullable, so a reply may carry netError with
                // neither pipe present.
                result.receiveStream = decoder0.readConsumerHandle(12, true);
                result.sendStream = decoder0.readProducerHandle(16, true);
                // sslInfo is a nullable pointer, so the result field may be null after decoding.
                result.sslInfo = SslInfo.decode(decoder0.readPointer(24, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Same offsets and nullability as decode: two nullable handles and a nullable pointer
            // after the int.
            encoder0.encode(netError, 8);
            encoder0.encode(receiveStream, 12, true);
            encoder0.encode(sendStream, 16, true);
            encoder0.encode(sslInfo, 24, true);
        }
    }
}
