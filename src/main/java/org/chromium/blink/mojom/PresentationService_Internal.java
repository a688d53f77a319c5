/*
 * Mojo bindings for the blink.mojom.PresentationService interface. On the caller side, the Proxy
 * turns each method call into a params struct, encodes it behind a message header whose type is
 * the method's ordinal, and hands it to a message receiver. On the callee side, the Stub validates
 * the header, picks the params struct by that ordinal, decodes it and calls the matching method on
 * its implementation. For the two methods with replies, the Stub wraps the responder and request
 * id in a ProxyToResponder whose onResult sends a flag-2 message, and the caller's
 * ForwardToCallback checks ordinal and flag before decoding and calling the callback. Both sides
 * share the ordinal constants and, inside each params struct, the byte offsets that encode and
 * decode must agree on.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.mojom.Url;

/**
 * An instance carries no state of its own; everything the bindings use is a static constant, the
 * static MANAGER or a nested class.
 */
class PresentationService_Internal {

    /**
     * Proxy writes each ordinal into the header's type field and Stub's switch reads it back. The
     * nine values are declared out of order but cover 0 through 8 with no gap or repeat, so
     * changing one here changes the wire value on both sides at once.
     */
    public static final int SET_RECEIVER_ORDINAL = 1;
    public static final int LISTEN_FOR_SCREEN_AVAILABILITY_ORDINAL = 3;
    public static final int START_PRESENTATION_ORDINAL = 5;
    public static final int SET_DEFAULT_PRESENTATION_URLS_ORDINAL = 2;
    public static final int TERMINATE_ORDINAL = 8;
    public static final int STOP_LISTENING_FOR_SCREEN_AVAILABILITY_ORDINAL = 4;
    public static final int CLOSE_CONNECTION_ORDINAL = 7;
    public static final int SET_CONTROLLER_ORDINAL = 0;
    public static final int RECONNECT_PRESENTATION_ORDINAL = 6;

    /**
     * This object describes the interface to the bindings. getName() gives the fully qualified name, getVersion()
     * returns 0, and buildArray() makes an array of the requested size. buildProxy() wraps a receiver in a Proxy and
     * buildStub() wraps an implementation in a Stub. Stub also hands this object to the control-message
     * helper.
     */
    public static final Interface.Manager<PresentationService, PresentationService.Proxy> MANAGER =
            new Interface.Manager<PresentationService, PresentationService.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.PresentationService";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public PresentationService[] buildArray(int size) {
                    return new PresentationService[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // Each call creates a new Proxy bound to the given receiver; the Manager
                    // itself holds no per-proxy state.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, PresentationService impl) {
                    // The Stub keeps both arguments, so every message it dispatches reaches the
                    // implementation passed here.
                    return new Stub(core, impl);
                }
            };

    public PresentationService_Internal() {}

    /**
     * Caller side of the interface. Each method fills one params struct and builds a header from
     * the method's ordinal. The seven one-way methods go through accept with a header that holds only
     * the ordinal. startPresentation and reconnectPresentation go through acceptWithResponder with flag 1 and a
     * forwarder for the reply.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements PresentationService.Proxy {

            /**
             * Each call on this proxy goes out through receiver, later reached via
             * getProxyHandler().getMessageReceiver(), and core is what each params struct is
             * serialized with.
             */
            public Proxy(Core core, MessageReceiverWithResponder receiver) {
                super(core, receiver);
            }

            @Override
            public void setController(PresentationController controller) {
                // A fresh params struct is built per call, so two calls never share one; its
                // encode writes the controller as an interface at offset 8.
                PresentationServiceSetControllerParams _message =
                        new PresentationServiceSetControllerParams();
                _message.controller = controller;
                // serializeWithHeader runs the struct's encode under a one-argument header that
                // holds only the ordinal, with no response flag, which is why plain accept is used
                // instead of acceptWithResponder.
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(
                                SET_CONTROLLER_ORDINAL)));
            }


            @Override
            public void setReceiver(PresentationReceiver receiver) {
                PresentationServiceSetReceiverParams _message =
                        new PresentationServiceSetReceiverParams();
                // The receiver interface goes into the struct as given; Stub's ordinal-1 case
                // hands the decoded value back to setReceiver.
                _message.receiver = receiver;
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(
                                SET_RECEIVER_ORDINAL)));
            }


            @Override
            public void monitorAvailability(Url[] presentationUrls) {
                // monitorAvailability is sent as SetDefaultPresentationUrlsParams under ordinal 2,
                // and Stub's ordinal-2 case calls monitorAvailability, so this method and that
                // struct are paired the same way on both ends.
                PresentationServiceSetDefaultPresentationUrlsParams _message =
                        new PresentationServiceSetDefaultPresentationUrlsParams();
                // The array reference is stored as given. Encode later writes one pointer per
                // element, or a single null pointer when the array itself is null.
                _message.presentationUrls = presentationUrls;
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(
                                SET_DEFAULT_PRESENTATION_URLS_ORDINAL)));
            }


            @Override
            public void listenForUrl(Url availabilityUrl) {
                // listenForUrl travels as ListenForScreenAvailabilityParams with ordinal 3; Stub's
                // ordinal-3 case decodes the same struct and calls listenForUrl.
                PresentationServiceListenForScreenAvailabilityParams _message =
                        new PresentationServiceListenForScreenAvailabilityParams();
                _message.availabilityUrl = availabilityUrl;
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(
                                LISTEN_FOR_SCREEN_AVAILABILITY_ORDINAL)));
            }


            @Override
            public void removeDefaultUrl(Url availabilityUrl) {
                // removeDefaultUrl is paired with StopListeningForScreenAvailabilityParams and
                // ordinal 4. Changing the struct or the ordinal here needs the same change in
                // Stub's ordinal-4 case, or the Stub will decode the wrong layout.
                PresentationServiceStopListeningForScreenAvailabilityParams _message =
                        new PresentationServiceStopListeningForScreenAvailabilityParams();
                _message.availabilityUrl = availabilityUrl;
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(
                                STOP_LISTENING_FOR_SCREEN_AVAILABILITY_ORDINAL)));
            }


            @Override
            public void startPresentation(Url[] presentationUrls, StartPresentation_Response callback) {
                // startPresentation is one of the two methods with a reply. Its header uses the
                // three-argument form with flag 1 and request id 0L. The callback is not called
                // here; it is wrapped in a forwarder that is passed as the responder for the
                // reply.
                PresentationServiceStartPresentationParams _message =
                        new PresentationServiceStartPresentationParams();
                _message.presentationUrls = presentationUrls;
                getProxyHandler().getMessageReceiver().acceptWithResponder(
                        _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(
                                START_PRESENTATION_ORDINAL,
                                // Flag 1: the message expects a response.
                                1,
                                0L)),
                        new PresentationServiceStartPresentationResponseParamsForwardToCallback(callback));
            }


            @Override
            public void reconnectPresentation(Url[] presentationUrls, String presentationId, ReconnectPresentation_Response callback) {
                // Two fields are filled: encode writes the URL array pointer at offset 8 and
                // presentationId at offset 16.
                PresentationServiceReconnectPresentationParams _message =
                        new PresentationServiceReconnectPresentationParams();
                _message.presentationUrls = presentationUrls;
                _message.presentationId = presentationId;
                // The forwarder validates against RECONNECT_PRESENTATION_ORDINAL, so a reply
                // carrying the startPresentation ordinal is refused by it and its callback is not
                // called.
                getProxyHandler().getMessageReceiver().acceptWithResponder(
                        _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(
                                RECONNECT_PRESENTATION_ORDINAL,
                                // Flag 1: the message expects a response.
                                1,
                                0L)),
                        new PresentationServiceReconnectPresentationResponseParamsForwardToCallback(callback));
            }


            @Override
            public void setDefaultUrl(Url presentationUrl, String presentationId) {
                // setDefaultUrl is sent as CloseConnectionParams under ordinal 7. Stub's ordinal-7
                // case decodes that struct and calls setDefaultUrl with the same two values, so
                // the pairing holds end to end.
                PresentationServiceCloseConnectionParams _message =
                        new PresentationServiceCloseConnectionParams();
                _message.presentationUrl = presentationUrl;
                _message.presentationId = presentationId;
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(
                                CLOSE_CONNECTION_ORDINAL)));
            }


            @Override
            public void joinSession(Url presentationUrl, String presentationId) {
                // joinSession uses TerminateParams and ordinal 8. On the Stub side, ordinal 8
                // decodes TerminateParams and calls joinSession with the URL first and then the
                // id, the order set here.
                PresentationServiceTerminateParams _message =
                        new PresentationServiceTerminateParams();
                _message.presentationUrl = presentationUrl;
                _message.presentationId = presentationId;
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(),
                        new org.chromium.mojo.bindings.MessageHeader(
                                TERMINATE_ORDINAL)));
            }


            /**
             * Returns the base class's getProxyHandler(), which each call method above also uses.
             */
            @Override
            public Interface.Proxy.Handler getProxyHandler() {
                return super.getProxyHandler();
            }

        }

    /**
     * Callee-side reply sender for startPresentation. Stub creates one per request and passes it
     * the request header's c() value. call() writes that value back into a header with flag 2, so the
     * reply carries the same id as the request.
     */
    public static class PresentationServiceStartPresentationResponseParamsProxyToResponder implements PresentationService.StartPresentation_Response {

        /**
         * Serializes the reply; the Stub passes its own Core in.
         */
        public final Core mCore;
        /**
         * The responder the Stub received with the request; each onResult passes its reply message
         * here.
         */
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        /**
         * Copied unchanged from the request header into the reply header, so the reply can be
         * matched to its request. For example, a request with id 7 gets a reply header with id 7.
         */
        public final long mRequestId;

        public PresentationServiceStartPresentationResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Each call builds a fresh response struct and passes it to mMessageReceiver.accept once. The
         * header reuses START_PRESENTATION_ORDINAL, which is the ordinal the caller's forwarder
         * checks for.
         */
        @Override
        public void onResult(
            PresentationConnectionResult result,
            PresentationError error) {
            // result and error are stored as given. The response struct encodes both slots as
            // nullable, so either may be null.
            PresentationServiceStartPresentationResponseParams _response = new PresentationServiceStartPresentationResponseParams();
            _response.result = result;
            _response.error = error;
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new org.chromium.mojo.bindings.MessageHeader(
                                    START_PRESENTATION_ORDINAL,
                                    // Flag 2: the message is a response.
                                    2,
                                    mRequestId));
            // Nothing in this class records that a reply was sent, so each further call sends
            // another message with the same request id.
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Caller-side receiver for the startPresentation reply. It turns the response message back
     * into two values and passes them to the callback given to Proxy.startPresentation. It returns
     * false without calling the callback when the header does not match or the payload fails to
     * decode, and it does not catch an exception thrown by the callback itself.
     */
    public static class PresentationServiceStartPresentationResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        /**
         * The callback given to Proxy.startPresentation; only accept invokes it.
         */
        public final PresentationService.StartPresentation_Response mCallback;

        public PresentationServiceStartPresentationResponseParamsForwardToCallback(
                PresentationService.StartPresentation_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // The header is checked before any decoding, so a message with the wrong ordinal
                // or flags never reaches the decoder.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Only a response (flag 2) to this method is accepted.
                if (!header.validateHeader(
                        START_PRESENTATION_ORDINAL,
                        2)) {
                    return false;
                }
                // A DeserializationException from this decode is caught below and turned into
                // false, with the callback left uncalled.
                PresentationServiceStartPresentationResponseParams response =
                        PresentationServiceStartPresentationResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                // The decoded values go to the callback in struct order: result from offset 8,
                // then error from offset 16.
                mCallback.onResult(response.result,
                    response.error);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Callee-side reply sender for reconnectPresentation, built by Stub's ordinal-6 case from the
     * responder and the request's id. It differs from the startPresentation sender only in the
     * ordinal and the response struct it uses.
     */
    public static class PresentationServiceReconnectPresentationResponseParamsProxyToResponder implements PresentationService.ReconnectPresentation_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        /**
         * Echoed into the reply header so the reply lines up with the request it answers.
         */
        public final long mRequestId;

        public PresentationServiceReconnectPresentationResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(
            PresentationConnectionResult result,
            PresentationError error) {
            // Both values may be null, since the response struct writes each slot as nullable.
            PresentationServiceReconnectPresentationResponseParams _response = new PresentationServiceReconnectPresentationResponseParams();
            _response.result = result;
            _response.error = error;
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new org.chromium.mojo.bindings.MessageHeader(
                                    RECONNECT_PRESENTATION_ORDINAL,
                                    // Flag 2: the message is a response.
                                    2,
                                    mRequestId));
            // The message goes straight to the responder. The class holds no state beyond its
            // three final fields, so repeated calls send repeated replies.
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Caller-side receiver for the reconnectPresentation reply. It returns true only after the
     * header matches ordinal 6 with flag 2 and the payload decodes, and only then calls the
     * callback.
     */
    public static class PresentationServiceReconnectPresentationResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        public final PresentationService.ReconnectPresentation_Response mCallback;

        public PresentationServiceReconnectPresentationResponseParamsForwardToCallback(
                PresentationService.ReconnectPresentation_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Only a response (flag 2) to this method is accepted.
                if (!header.validateHeader(
                        RECONNECT_PRESENTATION_ORDINAL,
                        2)) {
                    return false;
                }
                // A decode failure throws DeserializationException, which the catch below reports
                // as false.
                PresentationServiceReconnectPresentationResponseParams response =
                        PresentationServiceReconnectPresentationResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                // result and error are passed on as decoded, nulls included, since both fields are
                // read as nullable.
                mCallback.onResult(response.result,
                    response.error);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Callee side of the interface. accept handles messages that arrive without a responder: the seven
     * one-way methods and control messages with ordinal -2. acceptWithResponder handles messages that arrive with a
     * responder: startPresentation, reconnectPresentation and control messages with ordinal -1. An
     * ordinal that arrives on the wrong path falls to default and returns false.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<PresentationService> {

        /**
         * impl is what getImpl() returns in both dispatch methods, and core is passed to each
         * reply sender the Stub creates.
         */
        public Stub(Core core, PresentationService impl) {
            super(core, impl);
        }

            @Override
            public boolean accept(org.chromium.mojo.bindings.Message message) {
                try {
                    org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                            message.asServiceMessage();
                    org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                    // No flags are expected, except flag 4 when the header carries it.
                    if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                        return false;
                    }
                    // The header's type is the ordinal the Proxy wrote. Each case decodes only the
                    // params struct that the matching Proxy method encoded.
                    switch (header.getType()) {
                        // Interface control message.
                        case -2:
                            // MANAGER identifies this interface to the control helper, and the
                            // helper's boolean result is returned as is.
                            return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                    MANAGER,
                                    messageWithHeader);

                        case SET_CONTROLLER_ORDINAL: {
                            PresentationServiceSetControllerParams data =
                                    PresentationServiceSetControllerParams.deserializeFromMessage(messageWithHeader.getPayload());
                            // The decoded controller goes straight to the implementation. True
                            // here means the message was dispatched, whatever the implementation
                            // then does with it.
                            getImpl().setController(data.controller);
                            return true;
                        }
                        case SET_RECEIVER_ORDINAL: {
                            PresentationServiceSetReceiverParams data =
                                    PresentationServiceSetReceiverParams.deserializeFromMessage(messageWithHeader.getPayload());
                            getImpl().setReceiver(data.receiver);
                            return true;
                        }
                        case SET_DEFAULT_PRESENTATION_URLS_ORDINAL: {
                            PresentationServiceSetDefaultPresentationUrlsParams data =
                                    PresentationServiceSetDefaultPresentationUrlsParams.deserializeFromMessage(messageWithHeader.getPayload());
                            // Ordinal 2 decodes SetDefaultPresentationUrlsParams and calls
                            // monitorAvailability, matching what Proxy.monitorAvailability sends.
                            getImpl().monitorAvailability(data.presentationUrls);
                            return true;
                        }
                        case LISTEN_FOR_SCREEN_AVAILABILITY_ORDINAL: {
                            PresentationServiceListenForScreenAvailabilityParams data =
                                    PresentationServiceListenForScreenAvailabilityParams.deserializeFromMessage(messageWithHeader.getPayload());
                            getImpl().listenForUrl(data.availabilityUrl);
                            return true;
                        }
                        case STOP_LISTENING_FOR_SCREEN_AVAILABILITY_ORDINAL: {
                            PresentationServiceStopListeningForScreenAvailabilityParams data =
                                    PresentationServiceStopListeningForScreenAvailabilityParams.deserializeFromMessage(messageWithHeader.getPayload());
                            // Ordinal 4 ends in removeDefaultUrl, the same method whose Proxy side
                            // sends this struct.
                            getImpl().removeDefaultUrl(data.availabilityUrl);
                            return true;
                        }
                        case CLOSE_CONNECTION_ORDINAL: {
                            PresentationServiceCloseConnectionParams data =
                                    PresentationServiceCloseConnectionParams.deserializeFromMessage(messageWithHeader.getPayload());
                            // Arguments are passed URL first and id second, the order
                            // Proxy.setDefaultUrl stores them in.
                            getImpl().setDefaultUrl(data.presentationUrl,
                                data.presentationId);
                            return true;
                        }
                        case TERMINATE_ORDINAL: {
                            PresentationServiceTerminateParams data =
                                    PresentationServiceTerminateParams.deserializeFromMessage(messageWithHeader.getPayload());
                            getImpl().joinSession(data.presentationUrl,
                                data.presentationId);
                            return true;
                        }
                        // Unknown ordinals are refused with false rather than thrown. This
                        // includes 5 and 6, which only acceptWithResponder accepts.
                        default:
                            return false;
                    }
                } catch (org.chromium.mojo.bindings.DeserializationException e) {
                    // Only DeserializationException is caught here; it is printed to standard
                    // error and reported as false. An exception from the implementation propagates
                    // to whoever called accept.
                    System.err.println(e.toString());
                    return false;
                }
            }

            @Override
            public boolean acceptWithResponder(
                    org.chromium.mojo.bindings.Message message,
                    org.chromium.mojo.bindings.MessageReceiver responder) {
                try {
                    org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                            message.asServiceMessage();
                    org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                    // Flag 1 (expects a response) is required; flag 4 is accepted when present.
                    if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                        return false;
                    }
                    // Only ordinal -1 and the two reply-bearing ordinals are handled on this path.
                    // One-way ordinals such as 0 fall to default and return false.
                    switch (header.getType()) {
                        // Interface control message.
                        case -1:
                            // The responder is passed through to the control helper, and the
                            // helper's result is returned unchanged.
                            return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                    getCore(), MANAGER, messageWithHeader, responder);

                        case START_PRESENTATION_ORDINAL: {
                            PresentationServiceStartPresentationParams data =
                                    PresentationServiceStartPresentationParams.deserializeFromMessage(messageWithHeader.getPayload());
                            // The reply sender captures core, the responder and this header's
                            // request id. The implementation answers later by calling onResult, so
                            // returning true here only means the request was dispatched, not that
                            // a reply has gone out.
                            getImpl().startPresentation(data.presentationUrls, new PresentationServiceStartPresentationResponseParamsProxyToResponder(getCore(),
                                responder,
                                header.getRequestId()));
                            return true;
                        }
                        case RECONNECT_PRESENTATION_ORDINAL: {
                            PresentationServiceReconnectPresentationParams data =
                                    PresentationServiceReconnectPresentationParams.deserializeFromMessage(messageWithHeader.getPayload());
                            // Same pattern as ordinal 5: the URLs and id go to the implementation
                            // together with a reply sender tied to this request's id.
                            getImpl().reconnectPresentation(data.presentationUrls, data.presentationId, new PresentationServiceReconnectPresentationResponseParamsProxyToResponder(getCore(),
                                responder,
                                header.getRequestId()));
                            return true;
                        }
                        default:
                            return false;
                    }
                } catch (org.chromium.mojo.bindings.DeserializationException e) {
                    // When decoding fails on this path, the error is printed and false returned,
                    // and no reply is sent because no reply sender was created.
                    System.err.println(e.toString());
                    return false;
                }
            }
        }

    /**
     * Params for setController: a single interface field after the data header.
     */
    public static final class PresentationServiceSetControllerParams extends Struct {

        /**
         * 16 bytes: the 8-byte data header plus one 8-byte slot at offset 8 for the controller.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * The only accepted header is size 16 with version 0; decode validates incoming data
         * against this array.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public PresentationController controller;



        /**
         * Called from decode with the version read from the header, or with 0 through the
         * no-argument constructor.
         */
        public PresentationServiceSetControllerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceSetControllerParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, so the decoder sees the bytes
         * and no handles.
         */
        public static PresentationServiceSetControllerParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceSetControllerParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            // A new Decoder is made for each message, so separate decodes share no read state.
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * A null decoder gives null. increaseStackDepth() and decreaseStackDepth() bracket the read, and decreaseStackDepth() sits in finally so it
         * still runs when a read throws.
         */
        public static PresentationServiceSetControllerParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header is validated against VERSION_ARRAY before any field is read, and its
                // elementsOrVersion becomes the new struct's version.
                PresentationServiceSetControllerParams result =
                        new PresentationServiceSetControllerParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                // Offset 8 and nullable false match the encode call below. The manager is the
                // controller interface's own, not this file's MANAGER.
                result.controller = (PresentationController) decoder0.readServiceInterface(8, false, PresentationController.MANAGER);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes this struct's header from VERSION and returns the encoder that the field
            // offset 8 below is relative to.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // Written non-nullable at offset 8 through PresentationController.MANAGER, mirroring
            // the read in decode.
            encoder0.encode(controller, 8, false, PresentationController.MANAGER);
        }
    }

    /**
     * Params for setReceiver. The layout is the same as the controller struct, with a
     * PresentationReceiver in the slot at offset 8.
     */
    public static final class PresentationServiceSetReceiverParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public PresentationReceiver receiver;



        public PresentationServiceSetReceiverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceSetReceiverParams() {
            this(0);
        }

        public static PresentationServiceSetReceiverParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceSetReceiverParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PresentationServiceSetReceiverParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PresentationServiceSetReceiverParams result =
                        new PresentationServiceSetReceiverParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                // The manager here must be PresentationReceiver.MANAGER, the same one encode uses
                // at offset 8.
                result.receiver = (PresentationReceiver) decoder0.readServiceInterface(8, false, PresentationReceiver.MANAGER);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // Non-nullable, at the offset decode reads.
            encoder0.encode(receiver, 8, false, PresentationReceiver.MANAGER);
        }
    }

    /**
     * Params for ordinal 2, which carries monitorAvailability: one pointer at offset 8 to an array
     * of URL pointers.
     */
    public static final class PresentationServiceSetDefaultPresentationUrlsParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public Url[] presentationUrls;



        public PresentationServiceSetDefaultPresentationUrlsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceSetDefaultPresentationUrlsParams() {
            this(0);
        }

        public static PresentationServiceSetDefaultPresentationUrlsParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceSetDefaultPresentationUrlsParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PresentationServiceSetDefaultPresentationUrlsParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PresentationServiceSetDefaultPresentationUrlsParams result =
                        new PresentationServiceSetDefaultPresentationUrlsParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                // Non-nullable pointer to the array; decoder1 then reads the array's own header
                // and elements.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                {

                    // The array header's elementsOrVersion is the element count and sizes the
                    // result, so a count of zero gives an empty array, not null.
                    org.chromium.mojo.bindings.DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.presentationUrls = new Url[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        // Element i sits at 8 + 8 * i inside the array data. With three URLs, the
                        // pointers are read at 8, 16 and 24, the same offsets encode wrote.
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        
                        // Each element is decoded from the data its own non-nullable pointer leads
                        // to.
                        result.presentationUrls[i1] = Url.decode(decoder2);
                    }
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // A null array and an empty array take different paths. Null goes through encodeNullPointer(8, false).
            // An empty array goes through Z with length 0 and writes no elements.
            if (presentationUrls == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // encodePointerArray writes the count and returns an encoder for the element
                // slots. The -1 matches the argument decode passes to
                // readDataHeaderForPointerArray.
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(presentationUrls.length, 8, -1);
                for (int i0 = 0; i0 < presentationUrls.length; ++i0) {
                    
                    // Each URL is written non-nullable at the 8 + 8 * i offset that decode reads;
                    // for example, index 1 goes to offset 16.
                    encoder1.encode(presentationUrls[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Params for ordinal 3, which carries listenForUrl: one non-nullable URL pointer at offset 8.
     */
    public static final class PresentationServiceListenForScreenAvailabilityParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public Url availabilityUrl;



        public PresentationServiceListenForScreenAvailabilityParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceListenForScreenAvailabilityParams() {
            this(0);
        }

        public static PresentationServiceListenForScreenAvailabilityParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceListenForScreenAvailabilityParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PresentationServiceListenForScreenAvailabilityParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PresentationServiceListenForScreenAvailabilityParams result =
                        new PresentationServiceListenForScreenAvailabilityParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                // Offset 8 must match the z(availabilityUrl, 8, false) call in encode() below.
                result.availabilityUrl = Url.decode(decoder1);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // The URL is written at offset 8, where decode reads it with readPointer(8, false).
            encoder0.encode(availabilityUrl, 8, false);
        }
    }

    /**
     * Params for ordinal 4, which carries removeDefaultUrl. It has the same one-URL layout as the
     * ordinal-3 struct, so only the header ordinal tells the two apart.
     */
    public static final class PresentationServiceStopListeningForScreenAvailabilityParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public Url availabilityUrl;



        public PresentationServiceStopListeningForScreenAvailabilityParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceStopListeningForScreenAvailabilityParams() {
            this(0);
        }

        public static PresentationServiceStopListeningForScreenAvailabilityParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceStopListeningForScreenAvailabilityParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PresentationServiceStopListeningForScreenAvailabilityParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PresentationServiceStopListeningForScreenAvailabilityParams result =
                        new PresentationServiceStopListeningForScreenAvailabilityParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                // The pointer comes first, and Url.decode then reads the URL's data from the
                // decoder that the pointer leads to, not from this struct's slot.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                result.availabilityUrl = Url.decode(decoder1);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // Same offset and nullability as the read in decode above.
            encoder0.encode(availabilityUrl, 8, false);
        }
    }

    /**
     * Request params for startPresentation. The layout is the same single array of URLs as the
     * ordinal-2 struct, but it is sent with flag 1 and read only by acceptWithResponder.
     */
    public static final class PresentationServiceStartPresentationParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public Url[] presentationUrls;



        public PresentationServiceStartPresentationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceStartPresentationParams() {
            this(0);
        }

        public static PresentationServiceStartPresentationParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceStartPresentationParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PresentationServiceStartPresentationParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PresentationServiceStartPresentationParams result =
                        new PresentationServiceStartPresentationParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                {

                    // The element count from the array header sizes the result before any element
                    // is read.
                    org.chromium.mojo.bindings.DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.presentationUrls = new Url[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        
                        result.presentationUrls[i1] = Url.decode(decoder2);
                    }
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // A null array gets a null pointer at offset 8, while an empty array still gets an
            // array header with count 0.
            if (presentationUrls == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(presentationUrls.length, 8, -1);
                for (int i0 = 0; i0 < presentationUrls.length; ++i0) {
                    
                    // Slot offsets step by 8 from 8, so element 0 is at 8 and the last of n
                    // elements is at 8n.
                    encoder1.encode(presentationUrls[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Reply struct for startPresentation: two nullable pointers, result at offset 8 and error at
     * offset 16.
     */
    public static final class PresentationServiceStartPresentationResponseParams extends Struct {

        /**
         * 24 bytes: the 8-byte header plus two 8-byte pointer slots at offsets 8 and 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public PresentationConnectionResult result;
        public PresentationError error;



        public PresentationServiceStartPresentationResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceStartPresentationResponseParams() {
            this(0);
        }

        public static PresentationServiceStartPresentationResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceStartPresentationResponseParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PresentationServiceStartPresentationResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PresentationServiceStartPresentationResponseParams result =
                        new PresentationServiceStartPresentationResponseParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                // Nullable read at offset 8, matching encode(result, 8, true); error is read the
                // same way at offset 16.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, true);
                result.result = PresentationConnectionResult.decode(decoder1);

                org.chromium.mojo.bindings.Decoder decoder2 = decoder0.readPointer(16, true);
                result.error = PresentationError.decode(decoder2);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // Both slots are written as nullable, so onResult may pass null for either value.
            encoder0.encode(result, 8, true);
            encoder0.encode(error, 16, true);
        }
    }

    /**
     * Request params for reconnectPresentation: a URL array pointer at offset 8 and a non-nullable
     * string at offset 16, 24 bytes in all.
     */
    public static final class PresentationServiceReconnectPresentationParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public Url[] presentationUrls;
        public String presentationId;



        public PresentationServiceReconnectPresentationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceReconnectPresentationParams() {
            this(0);
        }

        public static PresentationServiceReconnectPresentationParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceReconnectPresentationParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PresentationServiceReconnectPresentationParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PresentationServiceReconnectPresentationParams result =
                        new PresentationServiceReconnectPresentationParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                // Non-nullable pointer to the URL array, read before the string at offset 16.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                {

                    org.chromium.mojo.bindings.DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.presentationUrls = new Url[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        
                        result.presentationUrls[i1] = Url.decode(decoder2);
                    }
                }

                // presentationId is read at offset 16, after the array at offset 8. The offsets
                // must match encode(presentationId, 16, false) in encode() below.
                result.presentationId = decoder0.readString(16, false);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // The array is handled as in the other array structs: null writes a null pointer at
            // offset 8, and anything else writes a count plus one pointer per element.
            if (presentationUrls == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(presentationUrls.length, 8, -1);
                for (int i0 = 0; i0 < presentationUrls.length; ++i0) {
                    
                    encoder1.encode(presentationUrls[i0], 8 + 8 * i0, false);
                }
            }

            // Offset 16 must match the readString(16, false) call in decode.
            encoder0.encode(presentationId, 16, false);
        }
    }

    /**
     * Reply struct for reconnectPresentation, laid out exactly like the startPresentation reply;
     * the header ordinal is what tells the two apart.
     */
    public static final class PresentationServiceReconnectPresentationResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public PresentationConnectionResult result;
        public PresentationError error;



        public PresentationServiceReconnectPresentationResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceReconnectPresentationResponseParams() {
            this(0);
        }

        public static PresentationServiceReconnectPresentationResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceReconnectPresentationResponseParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PresentationServiceReconnectPresentationResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PresentationServiceReconnectPresentationResponseParams result =
                        new PresentationServiceReconnectPresentationResponseParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                // Nullable at offset 8, matching encode below; error follows at offset 16.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, true);
                result.result = PresentationConnectionResult.decode(decoder1);

                org.chromium.mojo.bindings.Decoder decoder2 = decoder0.readPointer(16, true);
                result.error = PresentationError.decode(decoder2);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // Both written as nullable, the same as in the startPresentation reply struct.
            encoder0.encode(result, 8, true);
            encoder0.encode(error, 16, true);
        }
    }

    /**
     * Params for ordinal 7, which carries setDefaultUrl: a non-nullable URL pointer at offset 8
     * and a non-nullable string at offset 16.
     */
    public static final class PresentationServiceCloseConnectionParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public Url presentationUrl;
        public String presentationId;



        public PresentationServiceCloseConnectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceCloseConnectionParams() {
            this(0);
        }

        public static PresentationServiceCloseConnectionParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceCloseConnectionParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PresentationServiceCloseConnectionParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PresentationServiceCloseConnectionParams result =
                        new PresentationServiceCloseConnectionParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                result.presentationUrl = Url.decode(decoder1);

                // presentationId is read at offset 16 after the URL pointer at offset 8, mirroring
                // the order in which encode writes the fields.
                result.presentationId = decoder0.readString(16, false);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // Offsets 8 and 16 must stay in step with decode's readPointer(8, false) and
            // readString(16, false).
            encoder0.encode(presentationUrl, 8, false);
            encoder0.encode(presentationId, 16, false);
        }
    }

    /**
     * Params for ordinal 8, which carries joinSession. It has the same URL-plus-string layout as
     * the ordinal-7 struct, so only the ordinal distinguishes them.
     */
    public static final class PresentationServiceTerminateParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[] { new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION = VERSION_ARRAY[0];

        public Url presentationUrl;
        public String presentationId;



        public PresentationServiceTerminateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationServiceTerminateParams() {
            this(0);
        }

        public static PresentationServiceTerminateParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static PresentationServiceTerminateParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PresentationServiceTerminateParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PresentationServiceTerminateParams result =
                        new PresentationServiceTerminateParams(
                        decoder0.readAndValidateDataHeader(
                            VERSION_ARRAY).elementsOrVersion);

                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                result.presentationUrl = Url.decode(decoder1);

                // Non-nullable string at offset 16, the slot after the URL pointer.
                result.presentationId = decoder0.readString(16, false);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

            // The URL goes at offset 8 and the id at offset 16, both non-nullable, matching the
            // reads in decode above.
            encoder0.encode(presentationUrl, 8, false);
            encoder0.encode(presentationId, 16, false);
        }
    }
}
