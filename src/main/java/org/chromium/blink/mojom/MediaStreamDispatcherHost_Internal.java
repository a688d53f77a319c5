/*
 * Carries calls of a media stream dispatcher interface, and their replies, across a message pipe.
 * On the calling side Proxy packs each call's arguments into a params struct and encodes it behind
 * a message header whose type is the method ordinal. It then either sends the message one-way or
 * registers a ForwardToCallback receiver that decodes the reply. On the serving side Stub checks
 * the header, decodes the same struct by type and calls the implementation; for calls with a reply
 * it passes a ProxyToResponder that encodes the answer with the incoming request id. Each struct's
 * encode() and f(Decoder) must use the same offsets, and both sides must agree on ordinals and
 * flags.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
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
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Only static members and nested types are declared here. MANAGER ties the proxy and stub classes
 * below to the interface name and version, and Stub hands it to InterfaceControlMessagesHelper.
 */
class MediaStreamDispatcherHost_Internal {

    // Creates proxies and stubs for blink.mojom.MediaStreamDispatcherHost.
    public static final Interface.Manager<MediaStreamDispatcherHost, MediaStreamDispatcherHost.Proxy> MANAGER =
            new Interface.Manager<MediaStreamDispatcherHost, MediaStreamDispatcherHost.Proxy>() {

                @Override
                public String getName() {
                    // This string is the interface name that MANAGER reports. Stub passes MANAGER
                    // to InterfaceControlMessagesHelper for message types -2 and -1.
                    return "blink.mojom.MediaStreamDispatcherHost";
                }

                public int getVersion() {
                    // Version 0 agrees with the single DataHeader(size, 0) that each params struct
                    // accepts, and with the no-argument struct constructors, which all pass 0.
                    return 0;
                }

                @Override
                public MediaStreamDispatcherHost[] buildArray(int size) {
                    // Returns an empty typed array of the requested length; a size of 0 gives an
                    // empty array.
                    return new MediaStreamDispatcherHost[size];
                }

                @Override
                public MediaStreamDispatcherHost_Internal.Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    // The proxy keeps core and messageReceiver through its handler, and every
                    // Proxy method below sends through that receiver.
                    return new MediaStreamDispatcherHost_Internal.Proxy(core, messageReceiver);
                }

                @Override
                public MediaStreamDispatcherHost_Internal.Stub buildStub(
                        Core core, MediaStreamDispatcherHost impl) {
                    // The stub wraps impl so that Stub.accept and Stub.acceptWithResponder can
                    // call it once each message has been decoded.
                    return new MediaStreamDispatcherHost_Internal.Stub(core, impl);
                }
            };

    // Message types of the interface's methods.
    public static final int b = 0;

    /**
     * The Proxy and Stub below put literal numbers 0 to 7 into headers and switch cases rather
     * than reading these fields, so changing a value here alone changes neither side of the pipe.
     */
    public static final int c = 1;

    public static final int d = 2;

    public static final int e = 3;

    public static final int f = 4;

    public static final int g = 5;

    public static final int h = 6;

    public static final int i = 7;

    public MediaStreamDispatcherHost_Internal() {}

    /**
     * Each method fills a params struct and sends it. Calls that take a callback go through acceptWithResponder
     * with a forward-to-callback receiver; the rest go through accept and get no answer.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements MediaStreamDispatcherHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // The handler built from core and messageReceiver is what getProxyHandler() returns to
            // every method below.
            super(core, messageReceiver);
        }

        /**
         * Sends the call with flag 1 and leaves the reply to the ForwardToCallback receiver, which
         * runs callback only after both the reply header and the reply payload pass.
         */
        @Override
        public void generateStreams(int requestId, StreamControls controls,
                boolean isDesktopCapture, boolean userGesture,
                StreamSelectionInfo audioStreamSelectionInfo,
                MediaStreamDispatcherHost.GenerateStreams_Response callback) {
            MediaStreamDispatcherHostGenerateStreamsParams _message =
                    new MediaStreamDispatcherHostGenerateStreamsParams();
            // Arguments go into fields c to g in parameter order. encode() then writes them by
            // offset rather than in this order, packing the two booleans as bits 0 and 1 of the
            // byte at 12.
            _message.c = requestId;
            _message.d = controls;
            _message.e = isDesktopCapture;
            _message.f = userGesture;
            _message.g = audioStreamSelectionInfo;
            // Ordinal 0 and flag 1 must agree with case 0 in Stub.acceptWithResponder, with the 0 that the
            // GenerateStreams callback receiver checks, and with the 0 the responder writes. The
            // request id is sent as 0L here. The reply comes back with flag 2, and the receiver
            // drops anything else.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(
                                            0,
                                            1,
                                            0L)),
                            new MediaStreamDispatcherHostGenerateStreamsResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Sends requestId in the struct named MediaStreamDispatcherHostCancelRequestParams.
         * Stub.accept case 1 decodes that same struct and calls closeDevice, so the struct used
         * here and the struct used there must stay paired.
         */
        @Override
        public void closeDevice(int requestId) {
            MediaStreamDispatcherHostCancelRequestParams _message =
                    new MediaStreamDispatcherHostCancelRequestParams();
            _message.c = requestId;
            // This is a one-way call. The header carries only type 1 with no flags and goes out
            // through accept rather than acceptWithResponder, so no callback is registered, and Stub.accept dispatches it
            // on the other side.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(1)));
        }

        /**
         * encode() writes deviceId as a non-nullable string at 8 and sessionId as a nullable
         * pointer at 16.
         */
        @Override
        public void stopStreamDevice(String deviceId, UnguessableToken sessionId) {
            MediaStreamDispatcherHostStopStreamDeviceParams _message =
                    new MediaStreamDispatcherHostStopStreamDeviceParams();
            _message.c = deviceId;
            _message.d = sessionId;
            // This is a one-way call with type 2 and no flags; Stub.accept case 2 handles it.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(2)));
        }

        /**
         * type travels as a plain int at offset 12. On the receiving side, f passes it through
         * MediaStreamType calls before storing it unchanged.
         */
        @Override
        public void openDevice(int requestId, String deviceId, int type,
                MediaStreamDispatcherHost.OpenDevice_Response callback) {
            MediaStreamDispatcherHostOpenDeviceParams _message =
                    new MediaStreamDispatcherHostOpenDeviceParams();
            _message.c = requestId;
            _message.d = deviceId;
            _message.e = type;
            // Ordinal 3 with flag 1 must match case 3 in Stub.acceptWithResponder and the 3 the OpenDevice callback
            // receiver checks.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(
                                            3,
                                            1,
                                            0L)),
                            new MediaStreamDispatcherHostOpenDeviceResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Sends label in the struct named MediaStreamDispatcherHostCloseDeviceParams. Stub.accept
         * case 4 decodes that struct and calls cancelRequest, so the two must change together.
         */
        @Override
        public void cancelRequest(String label) {
            MediaStreamDispatcherHostCloseDeviceParams _message =
                    new MediaStreamDispatcherHostCloseDeviceParams();
            _message.c = label;
            // This is a one-way call with type 4 and no flags; Stub.accept case 4 handles it.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(4)));
        }

        /**
         * encode() writes sessionId as a nullable pointer at 8, type as an int at 16 and isSecure
         * as bit 0 of the byte at 20.
         */
        @Override
        public void setCapturingLinkSecured(UnguessableToken sessionId, int type, boolean isSecure) {
            MediaStreamDispatcherHostSetCapturingLinkSecuredParams _message =
                    new MediaStreamDispatcherHostSetCapturingLinkSecuredParams();
            _message.c = sessionId;
            _message.d = type;
            _message.e = isSecure;
            // This is a one-way call with type 5 and no flags; Stub.accept case 5 handles it.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(5)));
        }

        /**
         * Both tokens are encoded as non-nullable pointers at 16 and 24, after requestId at 8.
         */
        @Override
        public void getOpenDevice(int requestId, UnguessableToken sessionId,
                UnguessableToken transferId,
                MediaStreamDispatcherHost.GetOpenDevice_Response callback) {
            MediaStreamDispatcherHostGetOpenDeviceParams _message =
                    new MediaStreamDispatcherHostGetOpenDeviceParams();
            _message.c = requestId;
            _message.d = sessionId;
            _message.e = transferId;
            // Ordinal 6 with flag 1 must match case 6 in Stub.acceptWithResponder and the 6 the GetOpenDevice
            // callback receiver checks.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(
                                            6,
                                            1,
                                            0L)),
                            new MediaStreamDispatcherHostGetOpenDeviceResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Both tokens are encoded as non-nullable pointers at 8 and 16; the matching reply carries
         * one boolean.
         */
        @Override
        public void keepDeviceAliveForTransfer(UnguessableToken sessionId,
                UnguessableToken transferId,
                MediaStreamDispatcherHost.KeepDeviceAliveForTransfer_Response callback) {
            MediaStreamDispatcherHostKeepDeviceAliveForTransferParams _message =
                    new MediaStreamDispatcherHostKeepDeviceAliveForTransferParams();
            _message.c = sessionId;
            _message.d = transferId;
            // Ordinal 7 with flag 1 must match case 7 in Stub.acceptWithResponder and the 7 the
            // KeepDeviceAliveForTransfer callback receiver checks.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(
                                            7,
                                            1,
                                            0L)),
                            new MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Returns the superclass handler. Each method above gets both its Core, for serializing,
         * and its receiver, for sending, from this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receives the reply to one generateStreams call and unpacks it into the four callback
     * arguments. A false return tells the caller that the message was not accepted, and callback
     * is not run in that case.
     */
    public static class MediaStreamDispatcherHostGenerateStreamsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        /**
         * The user callback, fixed at construction; it runs once for each message this receiver
         * accepts.
         */
        public final MediaStreamDispatcherHost.GenerateStreams_Response b;

        public MediaStreamDispatcherHostGenerateStreamsResponseParamsForwardToCallback(
                MediaStreamDispatcherHost.GenerateStreams_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage splits the message into header and payload, so the header can
                // be checked before anything is decoded.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // This check runs before the payload is decoded, so a message with a mismatched
                // header is refused without being decoded.
                if (!messageWithHeader.getHeader().validateHeader(
                            0, 2)) {
                    return false;
                }
                // h wraps the payload in a Decoder. A malformed payload throws
                // DeserializationException, which is caught below before callback can run.
                MediaStreamDispatcherHostGenerateStreamsResponseParams response =
                        MediaStreamDispatcherHostGenerateStreamsResponseParams.h(
                                messageWithHeader.getPayload());
                // The fields map as c to the result code, d to the label, e to the device set
                // (nullable on the wire) and f to the pan-tilt-zoom flag, in the order onResponse
                // takes them.
                b.onResponse(
                        response.c, response.d,
                        response.e, response.f);
                return true;
            } catch (DeserializationException e) {
                // A decode failure is reported only through the false return; unlike Stub, nothing
                // is printed.
                return false;
            }
        }
    }

    /**
     * Follows the same flow as the GenerateStreams receiver, but for ordinal 3 and three reply
     * fields.
     */
    public static class MediaStreamDispatcherHostOpenDeviceResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final MediaStreamDispatcherHost.OpenDevice_Response b;

        public MediaStreamDispatcherHostOpenDeviceResponseParamsForwardToCallback(
                MediaStreamDispatcherHost.OpenDevice_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type 3 and flag 2 must match the header that the OpenDevice ProxyToResponder
                // writes.
                if (!messageWithHeader.getHeader().validateHeader(
                            3, 2)) {
                    return false;
                }
                // A decode failure throws here, before b is called, so callback is left unrun.
                MediaStreamDispatcherHostOpenDeviceResponseParams response =
                        MediaStreamDispatcherHostOpenDeviceResponseParams.h(
                                messageWithHeader.getPayload());
                // c is the success boolean, d the label and e the device, which is read as
                // non-nullable.
                b.onResponse(response.c, response.d, response.e);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Handles the getOpenDevice reply: it checks for ordinal 6 with flag 2, then unpacks the
     * result code and the nullable response object.
     */
    public static class MediaStreamDispatcherHostGetOpenDeviceResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final MediaStreamDispatcherHost.GetOpenDevice_Response b;

        public MediaStreamDispatcherHostGetOpenDeviceResponseParamsForwardToCallback(
                MediaStreamDispatcherHost.GetOpenDevice_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type 6 and flag 2 must match the header that the GetOpenDevice ProxyToResponder
                // writes.
                if (!messageWithHeader.getHeader().validateHeader(
                            6, 2)) {
                    return false;
                }
                MediaStreamDispatcherHostGetOpenDeviceResponseParams response =
                        MediaStreamDispatcherHostGetOpenDeviceResponseParams.h(
                                messageWithHeader.getPayload());
                // c is the raw result int. d may be null, because its pointer is read as nullable.
                b.onResponse(response.c, response.d);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Handles the keepDeviceAliveForTransfer reply, ordinal 7 with flag 2, whose only field is a
     * boolean.
     */
    public static class MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final MediaStreamDispatcherHost.KeepDeviceAliveForTransfer_Response b;

        public MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParamsForwardToCallback(
                MediaStreamDispatcherHost.KeepDeviceAliveForTransfer_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type 7 and flag 2 must match the header that the KeepDeviceAliveForTransfer
                // ProxyToResponder writes.
                if (!messageWithHeader.getHeader().validateHeader(
                            7,
                            2)) {
                    return false;
                }
                MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams
                        response =
                                MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams
                                        .h(
                                                messageWithHeader.getPayload());
                // c is the boolean read from bit 0 at offset 8.
                b.onResponse(response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving side, with one entry point for one-way messages and one for messages that expect a
     * reply. Each returns false for any message it does not handle.
     */
    public static final class Stub extends Interface.Stub<MediaStreamDispatcherHost> {

        public Stub(Core core, MediaStreamDispatcherHost impl) {
            // The implementation is fetched through getImpl() inside each case below.
            super(core, impl);
        }

        // Dispatches messages that carry no responder.
        public boolean accept(Message message) {
            try {
                // The header checks below run before any payload is decoded.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags value is 4 when header.hasFlag(4) holds and 0 otherwise. A message
                // that fails header.validateHeader for that value is refused before its type is read, so the
                // implementation is never called for it.
                if (!header.validateHeader(
                            header.hasFlag(4)
                                    ? 4
                                    : 0)) {
                    return false;
                }
                // This switch handles only the one-way ordinals 1, 2, 4 and 5. Ordinals 0, 3, 6
                // and 7 reach the default and return false, because acceptWithResponder handles them with a
                // responder.
                switch (header.getType()) {
                    // Type -2 is an interface control message. It is handed to
                    // InterfaceControlMessagesHelper together with MANAGER, and the helper's
                    // result is returned as is.
                    case -2:
                        return InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(MediaStreamDispatcherHost_Internal.MANAGER,
                                                messageWithHeader);
                    // Decodes the CancelRequestParams struct that the proxy's closeDevice sends
                    // and passes its single int to closeDevice.
                    case 1: {
                        MediaStreamDispatcherHostCancelRequestParams data =
                                MediaStreamDispatcherHostCancelRequestParams.h(
                                        messageWithHeader.getPayload());
                        getImpl().closeDevice(data.c);
                        return true;
                    }
                    // Decodes deviceId and the nullable sessionId and calls stopStreamDevice with
                    // them.
                    case 2: {
                        MediaStreamDispatcherHostStopStreamDeviceParams data =
                                MediaStreamDispatcherHostStopStreamDeviceParams.h(
                                        messageWithHeader.getPayload());
                        getImpl().stopStreamDevice(data.c, data.d);
                        return true;
                    }
                    // Decodes the CloseDeviceParams struct that the proxy's cancelRequest sends
                    // and passes its label to cancelRequest.
                    case 4: {
                        MediaStreamDispatcherHostCloseDeviceParams data =
                                MediaStreamDispatcherHostCloseDeviceParams.h(
                                        messageWithHeader.getPayload());
                        getImpl().cancelRequest(data.c);
                        return true;
                    }
                    // Decodes the token, the type and the boolean for setCapturingLinkSecured.
                    // sessionId may arrive null because its pointer is read as nullable.
                    case 5: {
                        MediaStreamDispatcherHostSetCapturingLinkSecuredParams data =
                                MediaStreamDispatcherHostSetCapturingLinkSecuredParams
                                        .h(
                                                messageWithHeader.getPayload());
                        getImpl().setCapturingLinkSecured(
                                data.c, data.d, data.e);
                        return true;
                    }
                    // Any type not listed returns false here, including -1, which only
                    // acceptWithResponder handles.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A payload that fails to decode is logged to standard error and refused. An
                // exception of any other type, including one raised by the implementation, passes
                // out of accept uncaught.
                System.err.println(e.toString());
                return false;
            }
        }

        // Dispatches messages whose answer goes back through the given receiver.
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            // Follows the same header and decode path as accept, but each handled case also
            // receives receiver so that it can send the answer.
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This is the same test as in accept with 1 added to each choice, giving 5 or 1. The 1
                // matches the flag the proxy sets on the four calls that take a callback.
                if (!header.validateHeader(
                            header.hasFlag(4)
                                    ? 5
                                    : 1)) {
                    return false;
                }
                // Ordinals 0, 3, 6 and 7 are the calls that answer. Each one wraps the receiver
                // and the incoming request id from header.getRequestId() in a responder, so the reply is
                // matched to this request.
                switch (header.getType()) {
                    // Type -1 is a control message that expects a reply.
                    // InterfaceControlMessagesHelper.handleRun gets the core, MANAGER and receiver
                    // so that it can answer.
                    case -1:
                        return InterfaceControlMessagesHelper
                                .handleRun(getCore(), MediaStreamDispatcherHost_Internal.MANAGER,
                                                messageWithHeader, receiver);
                    // Decodes the generateStreams arguments c to g and supplies a responder bound
                    // to receiver and to this request's id.
                    case 0: {
                        MediaStreamDispatcherHostGenerateStreamsParams data =
                                MediaStreamDispatcherHostGenerateStreamsParams.h(
                                        messageWithHeader.getPayload());
                        getImpl().generateStreams(data.c,
                                data.d, data.e, data.f, data.g,
                                new MediaStreamDispatcherHostGenerateStreamsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // openDevice gets requestId, deviceId and type. They are decoded in offset
                    // order as c, e, d but passed in the declared order c, d, e.
                    case 3: {
                        MediaStreamDispatcherHostOpenDeviceParams data =
                                MediaStreamDispatcherHostOpenDeviceParams.h(
                                        messageWithHeader.getPayload());
                        getImpl().openDevice(data.c, data.d, data.e,
                                new MediaStreamDispatcherHostOpenDeviceResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // getOpenDevice gets requestId and the two non-nullable tokens.
                    case 6: {
                        MediaStreamDispatcherHostGetOpenDeviceParams data =
                                MediaStreamDispatcherHostGetOpenDeviceParams.h(
                                        messageWithHeader.getPayload());
                        getImpl().getOpenDevice(data.c,
                                data.d, data.e,
                                new MediaStreamDispatcherHostGetOpenDeviceResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // keepDeviceAliveForTransfer gets the two tokens; its responder answers with a
                    // single boolean.
                    case 7: {
                        MediaStreamDispatcherHostKeepDeviceAliveForTransferParams data =
                                MediaStreamDispatcherHostKeepDeviceAliveForTransferParams
                                        .h(
                                                messageWithHeader.getPayload());
                        getImpl().keepDeviceAliveForTransfer(data.c,
                                data.d,
                                new MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Type -2 and the one-way ordinals are refused here, because accept handles
                    // them.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // As in accept, a decode error is printed and the message refused. receiver is
                // never used in that case, so no reply is sent.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of the generateStreams arguments. c takes bytes 8 to 11, e and f are bits 0 and 1
     * of byte 12, and the StreamControls pointer d takes 16 to 23. g starts at 24, and since the
     * header declares 40 bytes, 40 minus 24 leaves 16 bytes for it.
     */
    public static final class MediaStreamDispatcherHostGenerateStreamsParams extends Struct {

        /**
         * This size is passed to Struct together with the version, and it equals the size in the
         * DataHeader below.
         */
        public static final int h = 40;
        /**
         * The only accepted header has size 40 and version 0. readAndValidateDataHeader checks
         * incoming data against this array.
         */
        public static final DataHeader[] i = new DataHeader[]{new DataHeader(40, 0)};
        /**
         * encode() positions its writer using this same header.
         */
        public static final DataHeader j = i[0];
        public int c;
        public StreamControls d;
        public boolean e;
        public boolean f;
        public StreamSelectionInfo g;

        /**
         * version comes from the decoded header's elementsOrVersion, or is 0 when the no-argument
         * constructor is used.
         */
        public MediaStreamDispatcherHostGenerateStreamsParams(int version) {
            super(h, version);
        }

        public MediaStreamDispatcherHostGenerateStreamsParams() {
            this(0);
        }

        /**
         * Wraps a raw buffer in a Message with an empty handle list, then decodes it through h and
         * f.
         */
        public static MediaStreamDispatcherHostGenerateStreamsParams
                g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Builds a Decoder over the whole message and hands it to f. Stub calls this h with each
         * incoming payload.
         */
        public static MediaStreamDispatcherHostGenerateStreamsParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * A null decoder yields null. The calls increaseStackDepth() and decreaseStackDepth() bracket the read, and decreaseStackDepth() sits in
         * finally so it runs even when a read throws DeserializationException.
         */
        public static MediaStreamDispatcherHostGenerateStreamsParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostGenerateStreamsParams result;
            try {
                // The data header must match array i before any field is read, so data of the
                // wrong size or version fails here with DeserializationException.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(i);
                // The version stored is the one from the incoming header, which the single
                // accepted header fixes at 0.
                result = new MediaStreamDispatcherHostGenerateStreamsParams(mainDataHeader.elementsOrVersion);
                // Fields are read in offset order, not declaration order. Each offset and flag
                // must match what encode() writes for the same field.
                result.c = decoder0.readInt(8);
                result.e = decoder0.readBoolean(12, 0);
                result.f = decoder0.readBoolean(12, 1);
                // d is read as non-nullable, so a null pointer at 16 fails the decode instead of
                // yielding null.
                result.d = StreamControls.decode(decoder0.readPointer(16, false));
                // g is read by passing the decoder itself and offset 24 rather than through
                // readPointer, which mirrors encode(g, 24, false).
                result.g = StreamSelectionInfo.e(decoder0, 24);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // The writer returned here is positioned by header j, and the offsets 8 to 24 used
            // below are relative to it.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(j);
            encoder1.encode(c, 8);
            encoder1.encode(e, 12, 0);
            encoder1.encode(f, 12, 1);
            encoder1.encode(d, 16, false);
            encoder1.encode(g, 24, false);
        }
    }

    /**
     * Carries one string; its 16 bytes are the 8 before offset 8 plus an 8-byte pointer at 8.
     * Proxy.cancelRequest sends it, and Stub.accept case 4 decodes it.
     */
    public static final class MediaStreamDispatcherHostCloseDeviceParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public String c;

        public MediaStreamDispatcherHostCloseDeviceParams(int version) {
            super(d, version);
        }

        public MediaStreamDispatcherHostCloseDeviceParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostCloseDeviceParams
                g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostCloseDeviceParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Follows the same pattern as the other f methods: a null decoder gives null, the header
         * is checked against e, and then the single string is read.
         */
        public static MediaStreamDispatcherHostCloseDeviceParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostCloseDeviceParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                result = new MediaStreamDispatcherHostCloseDeviceParams(mainDataHeader.elementsOrVersion);
                // Reading with false refuses a null string, which matches the false that encode()
                // writes with.
                result.c = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
            encoder1.encode(c, 8, false);
        }
    }

    /**
     * Two non-nullable token pointers at 8 and 16 make 24 bytes; the struct carries the
     * keepDeviceAliveForTransfer arguments.
     */
    public static final class MediaStreamDispatcherHostKeepDeviceAliveForTransferParams extends Struct {

        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader g = f[0];
        public UnguessableToken c;
        public UnguessableToken d;

        public MediaStreamDispatcherHostKeepDeviceAliveForTransferParams(int version) {
            super(e, version);
        }

        public MediaStreamDispatcherHostKeepDeviceAliveForTransferParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostKeepDeviceAliveForTransferParams
                g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostKeepDeviceAliveForTransferParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaStreamDispatcherHostKeepDeviceAliveForTransferParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostKeepDeviceAliveForTransferParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
                result = new MediaStreamDispatcherHostKeepDeviceAliveForTransferParams(mainDataHeader.elementsOrVersion);
                // The tokens are read in offset order, and both must be present because nullable
                // is false.
                result.c = UnguessableToken.f(decoder0.readPointer(8, false));
                result.d = UnguessableToken.f(decoder0.readPointer(16, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
            encoder1.encode(c, 8, false);
            encoder1.encode(d, 16, false);
        }
    }

    /**
     * Laid out in 24 bytes: a nullable token pointer at 8, an int at 16 and a boolean as bit 0 of
     * byte 20. encode() writes nothing to bytes 21 to 23.
     */
    public static final class MediaStreamDispatcherHostSetCapturingLinkSecuredParams
            extends Struct {

        public static final int f = 24;
        public static final DataHeader[] g = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader h = g[0];
        public UnguessableToken c;
        public int d;
        public boolean e;

        public MediaStreamDispatcherHostSetCapturingLinkSecuredParams(int version) {
            super(f, version);
        }

        public MediaStreamDispatcherHostSetCapturingLinkSecuredParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostSetCapturingLinkSecuredParams
                g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostSetCapturingLinkSecuredParams h(
                Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaStreamDispatcherHostSetCapturingLinkSecuredParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostSetCapturingLinkSecuredParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
                result = new MediaStreamDispatcherHostSetCapturingLinkSecuredParams(mainDataHeader.elementsOrVersion);
                // true lets the session token be absent, and encode() writes it with the same
                // flag.
                result.c = UnguessableToken.f(decoder0.readPointer(8, true));
                {
                    int i;
                    i = decoder0.readInt(16);
                    // The int read from 16 is stored unchanged in d. The results of the
                    // MediaStreamType calls before and after it are discarded.
                    MediaStreamType.c(i);
                    result.d = i;
                    MediaStreamType.b(result.d);
                }
                // isSecure comes from bit 0 of byte 20, the bit that encode() sets.
                result.e = decoder0.readBoolean(20, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            // The offsets 8, 16 and 20 mirror the reads in f, and the nullable flag on c must stay
            // true on both sides.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(h);
            encoder1.encode(c, 8, true);
            encoder1.encode(d, 16);
            encoder1.encode(e, 20, 0);
        }
    }

    /**
     * Holds one int at 8, padded out to 16 bytes. The proxy's closeDevice sends it, and
     * Stub.accept case 1 decodes it.
     */
    public static final class MediaStreamDispatcherHostCancelRequestParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public int c;

        public MediaStreamDispatcherHostCancelRequestParams(int version) {
            super(d, version);
        }

        public MediaStreamDispatcherHostCancelRequestParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostCancelRequestParams
                g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostCancelRequestParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaStreamDispatcherHostCancelRequestParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostCancelRequestParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                result = new MediaStreamDispatcherHostCancelRequestParams(mainDataHeader.elementsOrVersion);
                // Any int is accepted here, and no range is checked.
                result.c = decoder0.readInt(8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
            encoder1.encode(c, 8);
        }
    }

    /**
     * Laid out in 24 bytes: requestId at 8, type at 12 and the deviceId pointer at 16. Fields c, d
     * and e hold requestId, deviceId and type, so the wire order c, e, d differs from the field
     * order.
     */
    public static final class MediaStreamDispatcherHostOpenDeviceParams extends Struct {

        public static final int f = 24;
        public static final DataHeader[] g = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader h = g[0];
        public int c;
        public String d;
        public int e;

        public MediaStreamDispatcherHostOpenDeviceParams(int version) {
            super(f, version);
        }

        public MediaStreamDispatcherHostOpenDeviceParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostOpenDeviceParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostOpenDeviceParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaStreamDispatcherHostOpenDeviceParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostOpenDeviceParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
                result = new MediaStreamDispatcherHostOpenDeviceParams(mainDataHeader.elementsOrVersion);
                result.c = decoder0.readInt(8);
                {
                    int i;
                    // type sits at 12, between requestId and the string pointer, so it is read
                    // before d.
                    i = decoder0.readInt(12);
                    MediaStreamType.c(i);
                    result.e = i;
                    MediaStreamType.b(result.e);
                }
                // deviceId is read last, from the pointer at 16, as a non-nullable string.
                result.d = decoder0.readString(16, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(h);
            encoder1.encode(c, 8);
            // The offsets 8, 12 and 16 must match the reads in f one for one.
            encoder1.encode(e, 12);
            encoder1.encode(d, 16, false);
        }
    }

    /**
     * Laid out in 32 bytes: the success bit at 8, with bytes 9 to 15 never written by encode(),
     * then a label pointer at 16 and a device pointer at 24, both non-nullable.
     */
    public static final class MediaStreamDispatcherHostOpenDeviceResponseParams extends Struct {

        public static final int f = 32;
        public static final DataHeader[] g = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader h = g[0];
        public boolean c;
        public String d;
        public MediaStreamDevice e;

        public MediaStreamDispatcherHostOpenDeviceResponseParams(int version) {
            super(f, version);
        }

        public MediaStreamDispatcherHostOpenDeviceResponseParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostOpenDeviceResponseParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostOpenDeviceResponseParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaStreamDispatcherHostOpenDeviceResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostOpenDeviceResponseParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
                result = new MediaStreamDispatcherHostOpenDeviceResponseParams(mainDataHeader.elementsOrVersion);
                result.c = decoder0.readBoolean(8, 0);
                result.d = decoder0.readString(16, false);
                // The device is read as non-nullable, so a reply without a device fails to decode.
                result.e = MediaStreamDevice.f(decoder0.readPointer(24, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(h);
            encoder1.encode(c, 8, 0);
            encoder1.encode(d, 16, false);
            encoder1.encode(e, 24, false);
        }
    }

    /**
     * Laid out in 32 bytes: the result int at 8, the pan-tilt-zoom bit at 12, the label pointer at
     * 16 and the nullable device-set pointer at 24.
     */
    public static final class MediaStreamDispatcherHostGenerateStreamsResponseParams extends Struct {

        public static final int g = 32;
        public static final DataHeader[] h = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader i = h[0];
        public int c;
        public String d;
        public StreamDevicesSet e;
        public boolean f;

        public MediaStreamDispatcherHostGenerateStreamsResponseParams(int version) {
            super(g, version);
        }

        public MediaStreamDispatcherHostGenerateStreamsResponseParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostGenerateStreamsResponseParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostGenerateStreamsResponseParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaStreamDispatcherHostGenerateStreamsResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostGenerateStreamsResponseParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(h);
                result = new MediaStreamDispatcherHostGenerateStreamsResponseParams(mainDataHeader.elementsOrVersion);
                {
                    int i;
                    // The result code is kept as the raw int, and the MediaStreamRequestResult
                    // calls around it do not change the stored value.
                    i = decoder0.readInt(8);
                    MediaStreamRequestResult.c(i);
                    result.c = i;
                    MediaStreamRequestResult.b(result.c);
                }
                // f is read before d because its offset, 12, is lower; the read order follows
                // offsets only.
                result.f = decoder0.readBoolean(12, 0);
                result.d = decoder0.readString(16, false);
                // This reads with true, as encode() writes it, so the device set may be null. The label
                // at 16 is read with false.
                result.e = StreamDevicesSet.f(decoder0.readPointer(24, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(i);
            encoder1.encode(c, 8);
            encoder1.encode(f, 12, 0);
            encoder1.encode(d, 16, false);
            encoder1.encode(e, 24, true);
        }
    }

    /**
     * Laid out in 24 bytes: the deviceId string pointer at 8 and the nullable session token
     * pointer at 16.
     */
    public static final class MediaStreamDispatcherHostStopStreamDeviceParams extends Struct {

        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader g = f[0];
        public String c;
        public UnguessableToken d;

        public MediaStreamDispatcherHostStopStreamDeviceParams(int version) {
            super(e, version);
        }

        public MediaStreamDispatcherHostStopStreamDeviceParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostStopStreamDeviceParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostStopStreamDeviceParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaStreamDispatcherHostStopStreamDeviceParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostStopStreamDeviceParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
                result = new MediaStreamDispatcherHostStopStreamDeviceParams(mainDataHeader.elementsOrVersion);
                // deviceId is non-nullable; only the pointer at 16 may be absent.
                result.c = decoder0.readString(8, false);
                // This reads with true, matching encode(), so sessionId may be null. The deviceId
                // string at 8 is read with false.
                result.d = UnguessableToken.f(decoder0.readPointer(16, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
            encoder1.encode(c, 8, false);
            encoder1.encode(d, 16, true);
        }
    }

    /**
     * Laid out in 32 bytes: requestId at 8, bytes 12 to 15 never written, and then two
     * non-nullable token pointers at 16 and 24.
     */
    public static final class MediaStreamDispatcherHostGetOpenDeviceParams extends Struct {

        public static final int f = 32;
        public static final DataHeader[] g = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader h = g[0];
        public int c;
        public UnguessableToken d;
        public UnguessableToken e;

        public MediaStreamDispatcherHostGetOpenDeviceParams(int version) {
            super(f, version);
        }

        public MediaStreamDispatcherHostGetOpenDeviceParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostGetOpenDeviceParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostGetOpenDeviceParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaStreamDispatcherHostGetOpenDeviceParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostGetOpenDeviceParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
                result = new MediaStreamDispatcherHostGetOpenDeviceParams(mainDataHeader.elementsOrVersion);
                // requestId is read as a raw int and passed to the implementation unchanged.
                result.c = decoder0.readInt(8);
                result.d = UnguessableToken.f(decoder0.readPointer(16, false));
                result.e = UnguessableToken.f(decoder0.readPointer(24, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(h);
            encoder1.encode(c, 8);
            encoder1.encode(d, 16, false);
            encoder1.encode(e, 24, false);
        }
    }

    /**
     * Laid out in 24 bytes: the result code at 8 and the nullable response pointer at 16.
     */
    public static final class MediaStreamDispatcherHostGetOpenDeviceResponseParams extends Struct {

        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader g = f[0];
        public int c;
        public GetOpenDeviceResponse d;

        public MediaStreamDispatcherHostGetOpenDeviceResponseParams(int version) {
            super(e, version);
        }

        public MediaStreamDispatcherHostGetOpenDeviceResponseParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostGetOpenDeviceResponseParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostGetOpenDeviceResponseParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaStreamDispatcherHostGetOpenDeviceResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostGetOpenDeviceResponseParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
                result = new MediaStreamDispatcherHostGetOpenDeviceResponseParams(mainDataHeader.elementsOrVersion);
                {
                    int i;
                    // The result code is handled as a raw int, as in the GenerateStreams reply.
                    i = decoder0.readInt(8);
                    MediaStreamRequestResult.c(i);
                    result.c = i;
                    MediaStreamRequestResult.b(result.c);
                }
                // This reads with true, matching encode(), so the response object may be null.
                result.d = GetOpenDeviceResponse.decode(decoder0.readPointer(16, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
            encoder1.encode(c, 8);
            encoder1.encode(d, 16, true);
        }
    }

    /**
     * Laid out in 16 bytes, holding only the deviceFound bit at offset 8.
     */
    public static final class MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public boolean c;

        public MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams(int version) {
            super(d, version);
        }

        public MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams() {
            this(0);
        }

        public static MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams h(Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                result = new MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams(mainDataHeader.elementsOrVersion);
                result.c = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
            encoder1.encode(c, 8, 0);
        }
    }

    /**
     * This runs on the implementation side. It packs the reply into a response struct and sends it
     * through the receiver given to Stub.acceptWithResponder, tagged with that request's id.
     */
    public static class MediaStreamDispatcherHostGenerateStreamsResponseParamsProxyToResponder implements MediaStreamDispatcherHost.GenerateStreams_Response {

        /**
         * The Core used to serialize the reply.
         */
        public final Core a;
        /**
         * The receiver given to Stub.acceptWithResponder; the reply is handed to it through
         * accept.
         */
        public final org.chromium.mojo.bindings.MessageReceiver b;
        /**
         * The request id copied from the incoming header. It goes back in the reply header so the
         * caller can match the reply to its call.
         */
        public final long c;

        public MediaStreamDispatcherHostGenerateStreamsResponseParamsProxyToResponder(Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        /**
         * Each call builds and sends a fresh reply message. The four arguments land in c to f,
         * which is where the caller's ForwardToCallback reads them.
         */
        @Override
        public void onResponse(int result, String label, StreamDevicesSet streamDevices, boolean panTiltZoomAllowed) {
            MediaStreamDispatcherHostGenerateStreamsResponseParams _response = new MediaStreamDispatcherHostGenerateStreamsResponseParams();
            _response.c = result;
            _response.d = label;
            _response.e = streamDevices;
            _response.f = panTiltZoomAllowed;
            // The answer carries ordinal 0, flag 2 and the request id taken from the incoming
            // header. The caller's GenerateStreams callback receiver checks exactly this ordinal
            // and flag. The result of accept is not checked.
            ServiceMessage _message = _response.serializeWithHeader(a, new MessageHeader(0,
                    2, c));
            // The reply goes through accept rather than acceptWithResponder, because a reply does
            // not itself expect an answer.
            b.accept(_message);
        }
    }

    /**
     * Replies to openDevice with ordinal 3, flag 2 and the stored request id.
     */
    public static class MediaStreamDispatcherHostOpenDeviceResponseParamsProxyToResponder implements MediaStreamDispatcherHost.OpenDevice_Response {

        public final Core a;
        public final org.chromium.mojo.bindings.MessageReceiver b;
        public final long c;

        public MediaStreamDispatcherHostOpenDeviceResponseParamsProxyToResponder(Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void onResponse(boolean success, String label, MediaStreamDevice device) {
            MediaStreamDispatcherHostOpenDeviceResponseParams _response = new MediaStreamDispatcherHostOpenDeviceResponseParams();
            _response.c = success;
            _response.d = label;
            _response.e = device;
            // Ordinal 3 and flag 2 are what the OpenDevice ForwardToCallback validates, and c
            // carries the request id back.
            ServiceMessage _message = _response.serializeWithHeader(a, new MessageHeader(3,
                    2, c));
            // The boolean returned by accept is ignored, so a refused reply is not reported to the
            // implementation.
            b.accept(_message);
        }
    }

    /**
     * Replies to getOpenDevice. response may be null, because the reply struct encodes it as
     * nullable.
     */
    public static class MediaStreamDispatcherHostGetOpenDeviceResponseParamsProxyToResponder implements MediaStreamDispatcherHost.GetOpenDevice_Response {

        public final Core a;
        public final org.chromium.mojo.bindings.MessageReceiver b;
        public final long c;

        public MediaStreamDispatcherHostGetOpenDeviceResponseParamsProxyToResponder(Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void onResponse(int result, GetOpenDeviceResponse response) {
            MediaStreamDispatcherHostGetOpenDeviceResponseParams _response = new MediaStreamDispatcherHostGetOpenDeviceResponseParams();
            _response.c = result;
            _response.d = response;
            // Ordinal 6 with flag 2, together with the saved request id, must match what the
            // GetOpenDevice ForwardToCallback checks.
            ServiceMessage _message = _response.serializeWithHeader(a, new MessageHeader(6,
                    2, c));
            b.accept(_message);
        }
    }

    /**
     * Replies to keepDeviceAliveForTransfer with a single boolean.
     */
    public static class MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParamsProxyToResponder implements MediaStreamDispatcherHost.KeepDeviceAliveForTransfer_Response {

        public final Core a;
        public final org.chromium.mojo.bindings.MessageReceiver b;
        public final long c;

        public MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParamsProxyToResponder(Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void onResponse(boolean deviceFound) {
            MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams _response = new MediaStreamDispatcherHostKeepDeviceAliveForTransferResponseParams();
            _response.c = deviceFound;
            // Ordinal 7 with flag 2 pairs this reply with the check in the
            // KeepDeviceAliveForTransfer ForwardToCallback.
            ServiceMessage _message = _response.serializeWithHeader(a, new MessageHeader(7,
                    2, c));
            // As in the other responders, a false return from accept is dropped.
            b.accept(_message);
        }
    }
}
