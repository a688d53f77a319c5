/*
 * Mojo bindings for the blink.mojom.ServiceWorkerContainerHost interface, covering both the
 * calling end and the receiving end of a message pipe. On the calling end, Proxy turns each call
 * into one params struct, serializes it behind a MessageHeader that carries the method ordinal,
 * and hands it to the pipe. Calls that expect a reply also attach a ForwardToCallback, which later
 * decodes the reply and runs the caller's callback. On the receiving end, Stub checks the header,
 * uses the ordinal to pick the params struct to decode, and calls the implementation. For calls
 * with replies, Stub passes the implementation a ProxyToResponder that encodes the answer under
 * the same ordinal and request id. The ordinals and the byte offsets in each encode/decode pair
 * are the shared contract, so the two ends must agree on them exactly.
 */
package org.chromium.blink.mojom;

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
import org.chromium.mojo_base.mojom.FilePath;
import org.chromium.url.mojom.Url;

/**
 * Holds the interface manager, the method ordinals and every wire struct as static members. The
 * public no-argument constructor at the end is the only instance member.
 */
class ServiceWorkerContainerHost_Internal {
    /**
     * MANAGER links the interface name and version 0 to factories for Proxy and Stub. Stub also
     * passes it to the interface-control helpers, so control messages are answered on behalf of
     * this interface.
     */
    public static final Interface.Manager<ServiceWorkerContainerHost, ServiceWorkerContainerHost.Proxy> MANAGER =
            new Interface.Manager<ServiceWorkerContainerHost, ServiceWorkerContainerHost.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ServiceWorkerContainerHost";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public ServiceWorkerContainerHost[] buildArray(int size) {
                    // Lets generic binding code create a typed array of this interface without
                    // reflection.
                    return new ServiceWorkerContainerHost[size];
                }

                @Override
                public Proxy buildProxy(Core core,
                        MessageReceiverWithResponder messageReceiver) {
                    // A proxy wraps the given receiver. Every call made on it goes out through
                    // that receiver's accept or acceptWithResponder.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Interface.Stub<ServiceWorkerContainerHost> buildStub(Core core,
                        ServiceWorkerContainerHost impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals 0 through 8 go into the type field of each message header. A reply reuses the
     * ordinal of its request. Proxy, Stub and the reply classes must all use the same number for a
     * method, or the other end will decode the wrong struct or reject the message.
     */
    public static final int METHOD_REGISTER = 0;

    public static final int METHOD_GET_REGISTRATION = 1;

    public static final int METHOD_GET_REGISTRATIONS = 2;

    public static final int METHOD_GET_REGISTRATION_FOR_READY = 3;

    public static final int METHOD_ENSURE_CONTROLLER_SERVICE_WORKER = 4;

    public static final int METHOD_CLONE_CONTAINER_HOST = 5;

    public static final int METHOD_HINT_TO_UPDATE_SERVICE_WORKER = 6;

    public static final int METHOD_ENSURE_FILE_ACCESS = 7;

    public static final int METHOD_ON_EXECUTION_READY = 8;

    /**
     * Caller-side half. Each method fills a fresh params struct and serializes it with a header.
     * One-way methods use accept. Methods with a callback use acceptWithResponder and register a
     * ForwardToCallback for the reply.
     */
    public static final class Proxy
            extends Interface.AbstractProxy
            implements ServiceWorkerContainerHost.Proxy {
        public Proxy(Core core,
                MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void register(
                Url scriptUrl,
                ServiceWorkerRegistrationOptions options,
                FetchClientSettingsObject outsideFetchClientSettingsObject,
                ServiceWorkerContainerHost.Register_Response callback) {
            // The three arguments are stored by reference and encoded later as pointers with
            // nullable set to false. They are required fields, and the Stub's decoder rejects a
            // null pointer at any of their offsets.
            ServiceWorkerContainerHostRegisterParams _message =
                    new ServiceWorkerContainerHostRegisterParams();
            _message.scriptUrl = scriptUrl;
            _message.options = options;
            _message.outsideFetchClientSettingsObject = outsideFetchClientSettingsObject;
            // The header is built from ordinal 0, flags 1 and request id 0. Flag bit 1 is what
            // Stub.acceptWithResponder requires. The reply for this request reaches the
            // ForwardToCallback created here.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(METHOD_REGISTER, 1, 0)),
                    new ServiceWorkerContainerHostRegisterResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getRegistration(
                Url clientUrl, ServiceWorkerContainerHost.GetRegistration_Response callback) {
            // Only the client URL travels. It is encoded as a required pointer at offset 8 of a
            // 16-byte struct.
            ServiceWorkerContainerHostGetRegistrationParams _message =
                    new ServiceWorkerContainerHostGetRegistrationParams();
            _message.clientUrl = clientUrl;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(METHOD_GET_REGISTRATION, 1, 0)),
                    new ServiceWorkerContainerHostGetRegistrationResponseParamsForwardToCallback(
                            callback));
        }

        @Override
        public void getRegistrations(ServiceWorkerContainerHost.GetRegistrations_Response callback) {
            // Sends an 8-byte struct with no fields under ordinal 2. The reply brings back an
            // error int, an optional message and an optional array.
            ServiceWorkerContainerHostGetRegistrationsParams _message =
                    new ServiceWorkerContainerHostGetRegistrationsParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(METHOD_GET_REGISTRATIONS, 1, 0)),
                    new ServiceWorkerContainerHostGetRegistrationsResponseParamsForwardToCallback(
                            callback));
        }

        @Override
        public void getRegistrationForReady(
                ServiceWorkerContainerHost.GetRegistrationForReady_Response callback) {
            // Sends no arguments under ordinal 3. The reply struct holds a single optional
            // registration pointer.
            ServiceWorkerContainerHostGetRegistrationForReadyParams _message =
                    new ServiceWorkerContainerHostGetRegistrationForReadyParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(METHOD_GET_REGISTRATION_FOR_READY, 1, 0)),
                    new ServiceWorkerContainerHostGetRegistrationForReadyResponseParamsForwardToCallback(
                            callback));
        }

        /**
         * bindController sends ordinal 4 one way, with no responder. The receiver handle and the
         * purpose int are packed into one 16-byte struct, at offsets 8 and 12.
         */
        @Override
        public void bindController(
                InterfaceRequest<ControllerServiceWorker> receiver,
                int purpose) {
            ServiceWorkerContainerHostEnsureControllerServiceWorkerParams _message =
                    new ServiceWorkerContainerHostEnsureControllerServiceWorkerParams();
            _message.receiver = receiver;
            _message.purpose = purpose;
            // The one-argument header carries no flags. Stub.accept validates against 0, or 4 only
            // when the sync bit is set, so this message is taken on its one-way path.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_ENSURE_CONTROLLER_SERVICE_WORKER)));
        }

        @Override
        public void bind(
                InterfaceRequest<ServiceWorkerContainerHost> containerHost) {
            ServiceWorkerContainerHostCloneContainerHostParams _message =
                    new ServiceWorkerContainerHostCloneContainerHostParams();
            // The interface request is moved into the struct as a handle and encoded at offset 8
            // as non-nullable.
            _message.containerHost = containerHost;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_CLONE_CONTAINER_HOST)));
        }

        @Override
        public void onContainerReady() {
            // onContainerReady sends an empty 8-byte struct under ordinal 6. Stub.accept maps
            // ordinal 6 back to onContainerReady on the implementation.
            ServiceWorkerContainerHostHintToUpdateServiceWorkerParams _message =
                    new ServiceWorkerContainerHostHintToUpdateServiceWorkerParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_HINT_TO_UPDATE_SERVICE_WORKER)));
        }

        @Override
        public void ensureFileAccess(FilePath[] files,
                ServiceWorkerContainerHost.EnsureFileAccess_Response callback) {
            // The files array is encoded as a pointer array of FilePath structs. The reply has no
            // fields, so the callback signals only that the request finished.
            ServiceWorkerContainerHostEnsureFileAccessParams _message =
                    new ServiceWorkerContainerHostEnsureFileAccessParams();
            _message.files = files;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(METHOD_ENSURE_FILE_ACCESS, 1, 0)),
                    new ServiceWorkerContainerHostEnsureFileAccessResponseParamsForwardToCallback(
                            callback));
        }

        @Override
        public void onContainerClosed() {
            // onContainerClosed sends an empty 8-byte struct under ordinal 8. Stub.accept maps
            // ordinal 8 back to onContainerClosed.
            ServiceWorkerContainerHostOnExecutionReadyParams _message =
                    new ServiceWorkerContainerHostOnExecutionReadyParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_ON_EXECUTION_READY)));
        }
    }

    /**
     * Receiving-side half, with two entry points split by whether a reply is expected. accept
     * handles ordinals 4, 5, 6 and 8. acceptWithResponder handles 0, 1, 2, 3 and 7. An ordinal
     * that arrives on the wrong path reaches default and returns false.
     */
    public static final class Stub
            extends Interface.Stub<ServiceWorkerContainerHost> {
        public Stub(Core core, ServiceWorkerContainerHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                // The value passed is the exact flag set the header must carry. The sync bit 4 is
                // allowed when present, and nothing else is. For example, a sync one-way message
                // checks against 4 and a plain one against 0. A request flagged 1 fails here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is the interface-control run-or-close-pipe message, which the helper
                    // answers using MANAGER.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER,
                                receivedMessage);
                    case METHOD_ENSURE_CONTROLLER_SERVICE_WORKER: {
                        // fromMessage throws DeserializationException on a malformed payload. In
                        // that case the implementation is never called, and the catch below
                        // returns false.
                        ServiceWorkerContainerHostEnsureControllerServiceWorkerParams data =
                                ServiceWorkerContainerHostEnsureControllerServiceWorkerParams
                                        .fromMessage(receivedMessage.getPayload());
                        getImpl().bindController(data.receiver, data.purpose);
                        return true;
                    }
                    case METHOD_CLONE_CONTAINER_HOST: {
                        ServiceWorkerContainerHostCloneContainerHostParams data =
                                ServiceWorkerContainerHostCloneContainerHostParams.fromMessage(
                                        receivedMessage.getPayload());
                        getImpl().bind(data.containerHost);
                        return true;
                    }
                    case METHOD_HINT_TO_UPDATE_SERVICE_WORKER: {
                        // The empty payload is decoded only to validate its header. The result is
                        // thrown away because there is nothing in it to pass on.
                        ServiceWorkerContainerHostHintToUpdateServiceWorkerParams
                                .fromMessage(receivedMessage.getPayload());
                        getImpl().onContainerReady();
                        return true;
                    }
                    case METHOD_ON_EXECUTION_READY: {
                        // Ordinal 8 is validated the same way and then dispatched to
                        // onContainerClosed with no arguments.
                        ServiceWorkerContainerHostOnExecutionReadyParams.fromMessage(
                                receivedMessage.getPayload());
                        getImpl().onContainerClosed();
                        return true;
                    }
                    default:
                        // An unknown ordinal, or one that belongs on the responder path, is
                        // refused by returning false.
                        return false;
                }
            } catch (DeserializationException e) {
                // A decode failure is printed to standard error and reported as false, so the
                // caller treats the message as rejected and no exception escapes.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message,
                MessageReceiver messageReceiver) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                // Same check as accept, but bit 1 is always required. A sync request validates
                // against 5 (4 + 1) and an async one against 1. A one-way message that reaches
                // this path fails here.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -1 is the interface-control run message. The helper answers it directly
                    // through messageReceiver.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, receivedMessage, messageReceiver);
                    case METHOD_REGISTER: {
                        ServiceWorkerContainerHostRegisterParams data =
                                ServiceWorkerContainerHostRegisterParams.fromMessage(
                                        receivedMessage.getPayload());
                        // The responder captures core, the reply receiver and this header's
                        // request id. Whenever the implementation calls onRegisterCompleted, even
                        // later, the reply is matched to this request.
                        getImpl().register(data.scriptUrl, data.options,
                                data.outsideFetchClientSettingsObject,
                                new ServiceWorkerContainerHostRegisterResponseParamsProxyToResponder(
                                        getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case METHOD_GET_REGISTRATION: {
                        ServiceWorkerContainerHostGetRegistrationParams data =
                                ServiceWorkerContainerHostGetRegistrationParams.fromMessage(
                                        receivedMessage.getPayload());
                        getImpl().getRegistration(data.clientUrl,
                                new ServiceWorkerContainerHostGetRegistrationResponseParamsProxyToResponder(
                                        getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case METHOD_GET_REGISTRATIONS: {
                        // The empty params are decoded only to validate the payload.
                        // getRegistrations receives nothing but the responder.
                        ServiceWorkerContainerHostGetRegistrationsParams.fromMessage(
                                receivedMessage.getPayload());
                        getImpl().getRegistrations(
                                new ServiceWorkerContainerHostGetRegistrationsResponseParamsProxyToResponder(
                                        getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case METHOD_GET_REGISTRATION_FOR_READY: {
                        // Decoded for validation alone, as with ordinal 2. The responder carries
                        // request id and receiver forward.
                        ServiceWorkerContainerHostGetRegistrationForReadyParams.fromMessage(
                                receivedMessage.getPayload());
                        getImpl().getRegistrationForReady(
                                new ServiceWorkerContainerHostGetRegistrationForReadyResponseParamsProxyToResponder(
                                        getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case METHOD_ENSURE_FILE_ACCESS: {
                        ServiceWorkerContainerHostEnsureFileAccessParams data =
                                ServiceWorkerContainerHostEnsureFileAccessParams.fromMessage(
                                        receivedMessage.getPayload());
                        // Passes the decoded FilePath array together with a responder whose call()
                        // sends the empty reply under ordinal 7.
                        getImpl().ensureFileAccess(data.files,
                                new ServiceWorkerContainerHostEnsureFileAccessResponseParamsProxyToResponder(
                                        getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request struct for ordinal 0. It is 32 bytes: an 8-byte data header followed by three 8-byte
     * pointers at offsets 8, 16 and 24. encode and decode must keep the same offsets.
     */
    public static final class ServiceWorkerContainerHostRegisterParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        /**
         * This is the one accepted (size, version) pair. readAndValidateDataHeader checks the
         * incoming struct header against this table.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public Url scriptUrl;

        public ServiceWorkerRegistrationOptions options;

        public FetchClientSettingsObject outsideFetchClientSettingsObject;

        public ServiceWorkerContainerHostRegisterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostRegisterParams() {
            this(0);
        }

        /**
         * Returning null for a null decoder lets a nullable pointer field that holds this struct
         * decode to null.
         */
        public static ServiceWorkerContainerHostRegisterParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostRegisterParams result;
            // Depth is raised before reading and lowered in finally. A DeserializationException
            // thrown part-way therefore still leaves the counter balanced for the caller's
            // decoder.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // Stores the version read from the wire, not 0, so the object records what the
                // sender encoded.
                result = new ServiceWorkerContainerHostRegisterParams(mainDataHeader.elementsOrVersion);

                {
                    // The false argument marks the pointer as required, so a null pointer at
                    // offset 8 makes decoding fail.
                    result.scriptUrl = Url.decode(
                            decoder0.readPointer(8 /* offset */, false));
                }

                {
                    result.options =
                            ServiceWorkerRegistrationOptions.decode(
                                    decoder0.readPointer(16 /* offset */, false));
                }

                {
                    result.outsideFetchClientSettingsObject =
                            FetchClientSettingsObject.f(
                                    decoder0.readPointer(24 /* offset */, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostRegisterParams deserialize(
                ByteBuffer data) {
            // Wraps raw bytes in a Message with an empty handle list, so no handles accompany the
            // bytes on this path.
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostRegisterParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Writes the struct header from DEFAULT_STRUCT_INFO and returns an encoder for the
            // struct body. The offsets below count from the struct start, including its 8-byte
            // header.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(this.scriptUrl, 8, false);

            encoder1.encode(this.options, 16, false);

            encoder1.encode(this.outsideFetchClientSettingsObject, 24, false);
        }
    }

    /**
     * Reply struct for ordinal 0, 32 bytes in total. An int sits at 8, followed by 4 bytes of
     * padding, then a nullable string pointer at 16 and a nullable registration pointer at 24.
     */
    public static final class ServiceWorkerContainerHostRegisterResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int error;

        public String errorMsg;

        public ServiceWorkerRegistrationObjectInfo registration;

        public ServiceWorkerContainerHostRegisterResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostRegisterResponseParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostRegisterResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostRegisterResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostRegisterResponseParams(mainDataHeader.elementsOrVersion);

                int intValue;

                {
                    // The raw int is stored as read. The two calls that follow receive the same
                    // value, and their return values are discarded.
                    intValue = decoder0.readInt(8);
                    result.error = intValue;
                    ServiceWorkerErrorType.c(intValue);
                    ServiceWorkerErrorType.b(intValue);
                }

                {
                    // true marks the string as nullable, so an absent string decodes to null
                    // rather than failing.
                    result.errorMsg =
                            decoder0.readString(16 /* offset */, true);
                }

                {
                    // Nullable pointer: when it is null, readPointer yields a null decoder, decode
                    // returns null, and registration stays null.
                    result.registration =
                            ServiceWorkerRegistrationObjectInfo.decode(
                                    decoder0.readPointer(24 /* offset */, true));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostRegisterResponseParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostRegisterResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The error int is written unchanged at offset 8, mirroring the readInt in decode.
            encoder1.encode(this.error, 8);

            encoder1.encode(this.errorMsg, 16, true);

            encoder1.encode(this.registration, 24, true);
        }
    }

    /**
     * Receiving-side reply sender for ordinal 0. It is created once per incoming request and keeps
     * that request's id, so the encoded answer can be routed back to the matching caller callback.
     */
    public static class ServiceWorkerContainerHostRegisterResponseParamsProxyToResponder
            implements ServiceWorkerContainerHost.Register_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public ServiceWorkerContainerHostRegisterResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onRegisterCompleted(
                int error, String errorMsg, ServiceWorkerRegistrationObjectInfo registration) {
            ServiceWorkerContainerHostRegisterResponseParams _response =
                    new ServiceWorkerContainerHostRegisterResponseParams();
            _response.error = error;
            _response.errorMsg = errorMsg;
            _response.registration = registration;
            // The reply header uses ordinal 0, flags 2 and the stored request id. The caller's
            // ForwardToCallback checks for exactly ordinal 0 with flag 2.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(METHOD_REGISTER, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side reply handler, registered by Proxy.register. It checks the header, decodes the
     * reply struct and runs the stored callback with its three fields.
     */
    public static class ServiceWorkerContainerHostRegisterResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final ServiceWorkerContainerHost.Register_Response mCallback;

        public ServiceWorkerContainerHostRegisterResponseParamsForwardToCallback(
                ServiceWorkerContainerHost.Register_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                // Rejects any message whose type is not 0 or whose flags do not equal the reply
                // value 2.
                if (!header.validateHeader(METHOD_REGISTER, 2)) {
                    return false;
                }
                ServiceWorkerContainerHostRegisterResponseParams response =
                        ServiceWorkerContainerHostRegisterResponseParams.fromMessage(
                                receivedMessage.getPayload());
                mCallback.onRegisterCompleted(
                        response.error, response.errorMsg, response.registration);
                return true;
            } catch (DeserializationException e) {
                // A malformed reply returns false without logging and without calling the
                // callback.
                return false;
            }
        }
    }

    /**
     * Request struct for ordinal 1. It is 16 bytes: the header plus one required Url pointer at
     * offset 8.
     */
    public static final class ServiceWorkerContainerHostGetRegistrationParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public Url clientUrl;

        public ServiceWorkerContainerHostGetRegistrationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostGetRegistrationParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostGetRegistrationParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostGetRegistrationParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostGetRegistrationParams(mainDataHeader.elementsOrVersion);

                {
                    // A null client URL pointer fails decoding because the field is required.
                    result.clientUrl = Url.decode(
                            decoder0.readPointer(8 /* offset */, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostGetRegistrationParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostGetRegistrationParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(this.clientUrl, 8, false);
        }
    }

    /**
     * Reply for ordinal 1, with the same 32-byte layout as the register reply: int at 8, nullable
     * string at 16, nullable registration at 24.
     */
    public static final class ServiceWorkerContainerHostGetRegistrationResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int error;

        public String errorMsg;

        public ServiceWorkerRegistrationObjectInfo registration;

        public ServiceWorkerContainerHostGetRegistrationResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostGetRegistrationResponseParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostGetRegistrationResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostGetRegistrationResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostGetRegistrationResponseParams(mainDataHeader.elementsOrVersion);

                int intValue;

                {
                    // The raw error int is kept. The two following calls get the same value, and
                    // their results are not stored.
                    intValue = decoder0.readInt(8);
                    result.error = intValue;
                    ServiceWorkerErrorType.c(intValue);
                    ServiceWorkerErrorType.b(intValue);
                }

                {
                    result.errorMsg =
                            decoder0.readString(16 /* offset */, true);
                }

                {
                    result.registration =
                            ServiceWorkerRegistrationObjectInfo.decode(
                                    decoder0.readPointer(24 /* offset */, true));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostGetRegistrationResponseParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostGetRegistrationResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(this.error, 8);

            encoder1.encode(this.errorMsg, 16, true);

            encoder1.encode(this.registration, 24, true);
        }
    }

    /**
     * Reply sender for ordinal 1. It is built per request with that request's id, and each call to
     * onRegistrationReceived encodes and sends one reply message.
     */
    public static class ServiceWorkerContainerHostGetRegistrationResponseParamsProxyToResponder
            implements ServiceWorkerContainerHost.GetRegistration_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public ServiceWorkerContainerHostGetRegistrationResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onRegistrationReceived(
                int error, String errorMsg, ServiceWorkerRegistrationObjectInfo registration) {
            ServiceWorkerContainerHostGetRegistrationResponseParams _response =
                    new ServiceWorkerContainerHostGetRegistrationResponseParams();
            _response.error = error;
            _response.errorMsg = errorMsg;
            _response.registration = registration;
            // Ordinal 1 with flag 2 and the saved request id, which is the header the caller's
            // handler validates.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(METHOD_GET_REGISTRATION, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side handler for ordinal 1 replies. A header mismatch or decode failure returns false
     * without running the callback.
     */
    public static class ServiceWorkerContainerHostGetRegistrationResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final ServiceWorkerContainerHost.GetRegistration_Response mCallback;

        public ServiceWorkerContainerHostGetRegistrationResponseParamsForwardToCallback(
                ServiceWorkerContainerHost.GetRegistration_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                if (!header.validateHeader(METHOD_GET_REGISTRATION, 2)) {
                    return false;
                }
                ServiceWorkerContainerHostGetRegistrationResponseParams response =
                        ServiceWorkerContainerHostGetRegistrationResponseParams.fromMessage(
                                receivedMessage.getPayload());
                mCallback.onRegistrationReceived(
                        response.error, response.errorMsg, response.registration);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request struct for ordinal 2, with no fields. Its 8 bytes are only the data header.
     */
    public static final class ServiceWorkerContainerHostGetRegistrationsParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public ServiceWorkerContainerHostGetRegistrationsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostGetRegistrationsParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostGetRegistrationsParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostGetRegistrationsParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostGetRegistrationsParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostGetRegistrationsParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostGetRegistrationsParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // There are no fields, so encoding only writes the struct header.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply for ordinal 2. It has an error int at 8, a nullable string at 16 and, at 24, a
     * nullable pointer to an array of registration pointers.
     */
    public static final class ServiceWorkerContainerHostGetRegistrationsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int error;

        public String errorMsg;

        public ServiceWorkerRegistrationObjectInfo[] infos;

        public ServiceWorkerContainerHostGetRegistrationsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostGetRegistrationsResponseParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostGetRegistrationsResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostGetRegistrationsResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostGetRegistrationsResponseParams(mainDataHeader.elementsOrVersion);

                int intValue;

                {
                    intValue = decoder0.readInt(8);
                    result.error = intValue;
                    ServiceWorkerErrorType.c(intValue);
                    ServiceWorkerErrorType.b(intValue);
                }

                {
                    result.errorMsg =
                            decoder0.readString(16 /* offset */, true);
                }

                {
                    // The array pointer is nullable. A null pointer gives a null decoder, which
                    // leaves infos null rather than empty.
                    Decoder decoder1 =
                            decoder0.readPointer(24 /* offset */, true);
                    if (decoder1 == null) {
                        result.infos = null;
                    } else {
                        // The -1 argument asks for no particular length. The element count comes
                        // from the array header and sizes the Java array.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.infos = new ServiceWorkerRegistrationObjectInfo[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                            // Element i sits at 8 + 8 * i, past the array's own 8-byte header. For
                            // example, i = 2 reads offset 24. Elements are required, so a null
                            // entry fails decoding.
                            Decoder decoder2 =
                                    decoder1.readPointer(8 + 8 * i1, false);
                            result.infos[i1] = ServiceWorkerRegistrationObjectInfo.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostGetRegistrationsResponseParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostGetRegistrationsResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(this.error, 8);

            encoder1.encode(this.errorMsg, 16, true);

            // A null infos is written as a null pointer, which decode turns back into null. An
            // empty array is written as a zero-length array instead.
            if (this.infos == null) {
                encoder1.encodeNullPointer(24, true);
            } else {
                // Allocates the pointer array with infos.length slots. Each element is then
                // written at 8 + 8 * i, mirroring the offsets decode reads.
                Encoder encoder2 =
                        encoder1.encodePointerArray(this.infos.length, 24, -1);
                for (int i0 = 0; i0 < this.infos.length; ++i0) {

                    encoder2.encode(this.infos[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Reply sender for ordinal 2. It carries the error int, the optional message and the
     * registration array back under the stored request id.
     */
    public static class ServiceWorkerContainerHostGetRegistrationsResponseParamsProxyToResponder
            implements ServiceWorkerContainerHost.GetRegistrations_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public ServiceWorkerContainerHostGetRegistrationsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onRegistrationsReceived(int error, String errorMsg, ServiceWorkerRegistrationObjectInfo[] infos) {
            ServiceWorkerContainerHostGetRegistrationsResponseParams _response =
                    new ServiceWorkerContainerHostGetRegistrationsResponseParams();
            _response.error = error;
            _response.errorMsg = errorMsg;
            _response.infos = infos;
            // Ordinal 2 with flag 2 and the request id, which is what the caller's
            // ForwardToCallback accepts.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(METHOD_GET_REGISTRATIONS, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side handler for ordinal 2 replies. It passes infos through as decoded, which can be
     * null.
     */
    public static class ServiceWorkerContainerHostGetRegistrationsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final ServiceWorkerContainerHost.GetRegistrations_Response mCallback;

        public ServiceWorkerContainerHostGetRegistrationsResponseParamsForwardToCallback(
                ServiceWorkerContainerHost.GetRegistrations_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                if (!header.validateHeader(METHOD_GET_REGISTRATIONS, 2)) {
                    return false;
                }
                ServiceWorkerContainerHostGetRegistrationsResponseParams response =
                        ServiceWorkerContainerHostGetRegistrationsResponseParams.fromMessage(
                                receivedMessage.getPayload());
                mCallback.onRegistrationsReceived(
                        response.error, response.errorMsg, response.infos);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request struct for ordinal 3, with no fields: just the 8-byte header.
     */
    public static final class ServiceWorkerContainerHostGetRegistrationForReadyParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public ServiceWorkerContainerHostGetRegistrationForReadyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostGetRegistrationForReadyParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostGetRegistrationForReadyParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostGetRegistrationForReadyParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostGetRegistrationForReadyParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostGetRegistrationForReadyParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostGetRegistrationForReadyParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply for ordinal 3, 16 bytes: the header plus one nullable registration pointer at offset
     * 8.
     */
    public static final class ServiceWorkerContainerHostGetRegistrationForReadyResponseParams
            extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public ServiceWorkerRegistrationObjectInfo registration;

        public ServiceWorkerContainerHostGetRegistrationForReadyResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostGetRegistrationForReadyResponseParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostGetRegistrationForReadyResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostGetRegistrationForReadyResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostGetRegistrationForReadyResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // A null pointer here yields a null registration rather than a decode error.
                    result.registration =
                            ServiceWorkerRegistrationObjectInfo.decode(
                                    decoder0.readPointer(8 /* offset */, true));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostGetRegistrationForReadyResponseParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostGetRegistrationForReadyResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(this.registration, 8, true);
        }
    }

    /**
     * Reply sender for ordinal 3, carrying a single registration under the stored request id.
     */
    public static class ServiceWorkerContainerHostGetRegistrationForReadyResponseParamsProxyToResponder
            implements ServiceWorkerContainerHost.GetRegistrationForReady_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public ServiceWorkerContainerHostGetRegistrationForReadyResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onRegistrationReady(ServiceWorkerRegistrationObjectInfo registration) {
            ServiceWorkerContainerHostGetRegistrationForReadyResponseParams _response =
                    new ServiceWorkerContainerHostGetRegistrationForReadyResponseParams();
            _response.registration = registration;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(METHOD_GET_REGISTRATION_FOR_READY, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side handler for ordinal 3. After the header check it decodes the struct and runs the
     * callback with the registration, which may be null.
     */
    public static class ServiceWorkerContainerHostGetRegistrationForReadyResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final ServiceWorkerContainerHost.GetRegistrationForReady_Response mCallback;

        public ServiceWorkerContainerHostGetRegistrationForReadyResponseParamsForwardToCallback(
                ServiceWorkerContainerHost.GetRegistrationForReady_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                if (!header.validateHeader(METHOD_GET_REGISTRATION_FOR_READY, 2)) {
                    return false;
                }
                ServiceWorkerContainerHostGetRegistrationForReadyResponseParams response =
                        ServiceWorkerContainerHostGetRegistrationForReadyResponseParams.fromMessage(
                                receivedMessage.getPayload());
                mCallback.onRegistrationReady(response.registration);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request struct for ordinal 4, 16 bytes. A 4-byte interface request handle sits at offset 8
     * and the 4-byte purpose int at offset 12, sharing one 8-byte slot.
     */
    public static final class ServiceWorkerContainerHostEnsureControllerServiceWorkerParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public InterfaceRequest<ControllerServiceWorker> receiver;

        public int purpose;

        public ServiceWorkerContainerHostEnsureControllerServiceWorkerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostEnsureControllerServiceWorkerParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostEnsureControllerServiceWorkerParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostEnsureControllerServiceWorkerParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostEnsureControllerServiceWorkerParams(mainDataHeader.elementsOrVersion);

                {
                    // false marks the handle as required, so an invalid handle at offset 8 fails
                    // decoding.
                    result.receiver =
                            decoder0.readInterfaceRequest(8 /* offset */, false);
                }

                int intValue;

                {
                    // purpose is read at 12, straight after the 4-byte handle, and stored as the
                    // raw int. The ControllerServiceWorkerPurpose calls that follow receive the
                    // same value, and the result of fromValue is not kept.
                    intValue = decoder0.readInt(12);
                    result.purpose = intValue;
                    ControllerServiceWorkerPurpose.assertValid(intValue);
                    ControllerServiceWorkerPurpose.fromValue(intValue);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostEnsureControllerServiceWorkerParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostEnsureControllerServiceWorkerParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(this.receiver, 8, false);

            // The offsets 8 and 12 must stay paired with the readInterfaceRequest and readInt
            // offsets in decode.
            encoder1.encode(this.purpose, 12);
        }
    }

    /**
     * Request struct for ordinal 5, 16 bytes. One required interface request handle sits at offset
     * 8, followed by padding.
     */
    public static final class ServiceWorkerContainerHostCloneContainerHostParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public InterfaceRequest<ServiceWorkerContainerHost> containerHost;

        public ServiceWorkerContainerHostCloneContainerHostParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostCloneContainerHostParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostCloneContainerHostParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostCloneContainerHostParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostCloneContainerHostParams(mainDataHeader.elementsOrVersion);

                {
                    // A required handle, so a message without a valid handle at offset 8 is
                    // rejected during decode.
                    result.containerHost =
                            decoder0.readInterfaceRequest(8 /* offset */, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostCloneContainerHostParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostCloneContainerHostParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(this.containerHost, 8, false);
        }
    }

    /**
     * Request struct for ordinal 6, with no fields beyond the 8-byte header.
     */
    public static final class ServiceWorkerContainerHostHintToUpdateServiceWorkerParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public ServiceWorkerContainerHostHintToUpdateServiceWorkerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostHintToUpdateServiceWorkerParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostHintToUpdateServiceWorkerParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostHintToUpdateServiceWorkerParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostHintToUpdateServiceWorkerParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostHintToUpdateServiceWorkerParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostHintToUpdateServiceWorkerParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Only the struct header is written.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request struct for ordinal 7, 16 bytes. A pointer at offset 8 leads to an array of FilePath
     * struct pointers.
     */
    public static final class ServiceWorkerContainerHostEnsureFileAccessParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public FilePath[] files;

        public ServiceWorkerContainerHostEnsureFileAccessParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostEnsureFileAccessParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostEnsureFileAccessParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostEnsureFileAccessParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostEnsureFileAccessParams(mainDataHeader.elementsOrVersion);

                {
                    // The array pointer is read as non-nullable. The element count then comes from
                    // the array's own header.
                    Decoder decoder1 =
                            decoder0.readPointer(8 /* offset */, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.files = new FilePath[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                            // FilePath element i is read at 8 + 8 * i as a required pointer. For
                            // example, the first is at 8 and the fourth at 32.
                            Decoder decoder2 =
                                    decoder1.readPointer(8 + 8 * i1, false);
                            result.files[i1] = FilePath.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostEnsureFileAccessParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostEnsureFileAccessParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null files array is written as a null pointer at offset 8 with nullable false.
            // Otherwise each element goes to 8 + 8 * i of a freshly sized pointer array.
            if (this.files == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                Encoder encoder2 =
                        encoder1.encodePointerArray(this.files.length, 8, -1);
                for (int i0 = 0; i0 < this.files.length; ++i0) {

                    encoder2.encode(this.files[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Reply struct for ordinal 7, with no fields. The reply only signals that the request
     * completed.
     */
    public static final class ServiceWorkerContainerHostEnsureFileAccessResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public ServiceWorkerContainerHostEnsureFileAccessResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostEnsureFileAccessResponseParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostEnsureFileAccessResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostEnsureFileAccessResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostEnsureFileAccessResponseParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostEnsureFileAccessResponseParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostEnsureFileAccessResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Writes the header alone, since the reply has no body fields.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply sender for ordinal 7. call() takes no data and sends the empty reply under the stored
     * request id.
     */
    public static class ServiceWorkerContainerHostEnsureFileAccessResponseParamsProxyToResponder
            implements ServiceWorkerContainerHost.EnsureFileAccess_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public ServiceWorkerContainerHostEnsureFileAccessResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            ServiceWorkerContainerHostEnsureFileAccessResponseParams _response =
                    new ServiceWorkerContainerHostEnsureFileAccessResponseParams();
            // Ordinal 7 with flag 2 and the request id, matching the check in the caller's
            // handler.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(METHOD_ENSURE_FILE_ACCESS, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side handler for ordinal 7. Once the header passes, it runs the callback without
     * reading the payload, because the reply struct has no fields.
     */
    public static class ServiceWorkerContainerHostEnsureFileAccessResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final ServiceWorkerContainerHost.EnsureFileAccess_Response mCallback;

        public ServiceWorkerContainerHostEnsureFileAccessResponseParamsForwardToCallback(
                ServiceWorkerContainerHost.EnsureFileAccess_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage = message.asServiceMessage();
                MessageHeader header = receivedMessage.getHeader();
                // The type must be 7 and the flags must be 2. Anything else returns false and the
                // callback does not run.
                if (!header.validateHeader(METHOD_ENSURE_FILE_ACCESS, 2)) {
                    return false;
                }
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request struct for ordinal 8, with no fields: the 8-byte header only.
     */
    public static final class ServiceWorkerContainerHostOnExecutionReadyParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public ServiceWorkerContainerHostOnExecutionReadyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerContainerHostOnExecutionReadyParams() {
            this(0);
        }

        public static ServiceWorkerContainerHostOnExecutionReadyParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ServiceWorkerContainerHostOnExecutionReadyParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerContainerHostOnExecutionReadyParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ServiceWorkerContainerHostOnExecutionReadyParams deserialize(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerHostOnExecutionReadyParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // No fields to write, so only the struct header is emitted.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Every other member is static, and this constructor only allows instances to be created.
     */
    public ServiceWorkerContainerHost_Internal() {}
}
