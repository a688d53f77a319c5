/*
 * Turns calls on a three-method service interface (availability check, storing a credential from
 * id, relying-party id and user id bytes, and making a credential from creation options) into
 * bindings messages, and turns incoming messages back into calls. Proxy packs a method's arguments
 * into a params struct, sends it under a header that carries the method's ordinal, and registers a
 * ForwardToCallback receiver that decodes the matching response struct and invokes the caller's
 * callback. Stub validates an incoming header, switches on its ordinal, decodes the params struct
 * and calls the implementation, passing a ProxyToResponder that encodes the result and tags it
 * with the incoming request id. The three ordinal constants tie request, dispatch and reply checks
 * together, so every place that uses one must agree on it. MANAGER exposes the interface name,
 * version and the factories that build each side.
 */
package org.chromium.payments.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.blink.mojom.AuthenticatorStatus;
import org.chromium.blink.mojom.MakeCredentialAuthenticatorResponse;
import org.chromium.blink.mojom.PublicKeyCredentialCreationOptions;
import org.chromium.blink.mojom.WebAuthnDomExceptionDetails;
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

/**
 * Proxy, stub and message structs for SecurePaymentConfirmationService.
 */
class SecurePaymentConfirmationService_Internal {
    /**
     * Factory and descriptor for this interface, used by the bindings to build a Proxy around a
     * message receiver or a Stub around an implementation; Stub also passes it to the
     * control-message helper.
     */
    public static final Interface.Manager<
                    SecurePaymentConfirmationService, SecurePaymentConfirmationService.Proxy>
            MANAGER = new Interface.Manager<
                    SecurePaymentConfirmationService, SecurePaymentConfirmationService.Proxy>() {
                @Override
                public String getName() {
                    return "payments.mojom.SecurePaymentConfirmationService";
                }

                public int getVersion() {
                    // Version 0 is also the only struct version listed in each VERSION_ARRAY
                    // below.
                    return 0;
                }

                @Override
                public Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, SecurePaymentConfirmationService impl) {
                    return new Stub(core, impl);
                }

                @Override
                public SecurePaymentConfirmationService[] buildArray(int size) {
                    return new SecurePaymentConfirmationService[size];
                }
            };

    /**
     * Ordinals are the wire ids of the methods. The same constant is written into the request
     * header by Proxy, matched in Stub's switch, written into the reply by the responder, and
     * checked by the forwarder. Changing one value moves that method's id in all four places, and
     * the peer on the other end of the pipe must use the same value.
     */
    public static final int AVAILABILITY_ORDINAL = 0;

    public static final int STORE_CREDENTIAL_ORDINAL = 1;

    public static final int MAKE_CREDENTIAL_ORDINAL = 2;

    /**
     * Caller-side implementation: each method fills a params struct, serializes it with a header,
     * and hands it to the receiver together with a one-shot reply receiver wrapping the caller's
     * callback, so the callback runs only when a matching reply arrives.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements SecurePaymentConfirmationService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void storePaymentCredential(
                byte[] credentialId,
                String rpId,
                byte[] userId,
                SecurePaymentConfirmationService.StorePaymentCredential_Response callback) {
            // The byte arrays and the string are stored by reference and are only read when
            // serializeWithHeader encodes them below.
            SecurePaymentConfirmationServiceStorePaymentCredentialParams _message =
                    new SecurePaymentConfirmationServiceStorePaymentCredentialParams();
            _message.credentialId = credentialId;

            _message.rpId = rpId;

            _message.userId = userId;

            // The request header carries the ordinal, flag 1 and request id 0. Replies are
            // expected with flag 2 instead, as written by the responders and required by the
            // forwarders in this file.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            STORE_CREDENTIAL_ORDINAL,
                                            1,
                                            0)),
                            new SecurePaymentConfirmationServiceStorePaymentCredentialResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void checkAvailability(
                SecurePaymentConfirmationService.SecurePaymentConfirmationAvailability_Response
                        callback) {
            // The availability request has no arguments, so its struct is just the 8-byte data
            // header.
            SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams _message =
                    new SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            AVAILABILITY_ORDINAL,
                                            1,
                                            0)),
                            new SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void makePaymentCredential(
                PublicKeyCredentialCreationOptions options,
                SecurePaymentConfirmationService.MakePaymentCredential_Response callback) {
            SecurePaymentConfirmationServiceMakePaymentCredentialParams _message =
                    new SecurePaymentConfirmationServiceMakePaymentCredentialParams();
            // Options must be non-null: the params struct encodes this pointer with nullable
            // false.
            _message.options = options;

            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            MAKE_CREDENTIAL_ORDINAL,
                                            1,
                                            0)),
                            new SecurePaymentConfirmationServiceMakePaymentCredentialResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving-side dispatcher that turns messages into calls on the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<SecurePaymentConfirmationService> {
        public Stub(Core core, SecurePaymentConfirmationService impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. Only control type -2 is accepted. Every interface
         * method here expects a reply, so any of their ordinals arriving this way falls to the
         * default and is refused with false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A header that fails validation is refused before its type is looked at. The
                // expected flags depend on whether flag 4 is set.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        // Control message handled by the bindings helper.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Malformed payloads are logged to stderr and reported as not handled instead of
                // propagating the exception.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Each case decodes the payload, passes the
         * implementation a responder bound to receiver and to the incoming request id, and returns
         * true once the call has been made. The reply itself is sent whenever the implementation
         * invokes the responder.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Control message handled by the bindings helper.
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                MANAGER, messageWithHeader, receiver);
                    case AVAILABILITY_ORDINAL: {
                        // The decoded struct has no fields and is discarded. The call is still
                        // made so that a malformed payload throws DeserializationException and is
                        // refused before the implementation runs.
                        SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams
                                .deserialize(messageWithHeader.getPayload());
                        getImpl()
                                .checkAvailability(
                                        new SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case STORE_CREDENTIAL_ORDINAL: {
                        // If decoding throws, control jumps to the catch and the implementation is
                        // never called with partial arguments.
                        SecurePaymentConfirmationServiceStorePaymentCredentialParams data =
                                SecurePaymentConfirmationServiceStorePaymentCredentialParams
                                        .deserialize(messageWithHeader.getPayload());
                        getImpl()
                                .storePaymentCredential(
                                        data.credentialId,
                                        data.rpId,
                                        data.userId,
                                        new SecurePaymentConfirmationServiceStorePaymentCredentialResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Same pattern as the store case: the decoded options are passed through, and
                    // the responder carries the request id so the reply can be matched to this
                    // call.
                    case MAKE_CREDENTIAL_ORDINAL: {
                        SecurePaymentConfirmationServiceMakePaymentCredentialParams data =
                                SecurePaymentConfirmationServiceMakePaymentCredentialParams
                                        .deserialize(messageWithHeader.getPayload());
                        getImpl()
                                .makePaymentCredential(
                                        data.options,
                                        new SecurePaymentConfirmationServiceMakePaymentCredentialResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Unknown ordinals, including ones a newer peer might send, are refused
                        // with false.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public SecurePaymentConfirmationService_Internal() {}

    /**
     * Empty request struct for the availability call. STRUCT_SIZE 8 is only the data header: size
     * 8, version 0.
     */
    public static final class SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams
            extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams(
                int version) {
            super(STRUCT_SIZE, version);
        }

        public SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams() {
            this(0);
        }

        public static SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams deserialize(
                ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list and decodes from offset
            // 0.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams decode(
                Decoder decoder) {
            // A null decoder yields null without touching the stack depth.
            if (decoder == null) {
                return null;
            }
            // The matching decoder.decreaseStackDepth() is in the finally block, so it runs on every exit,
            // including when a field read throws.
            decoder.increaseStackDepth();
            try {
                // The header is checked against VERSION_ARRAY. The version read from the wire, not
                // the constant 0, is kept in the result.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams result =
                        new SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityParams(
                                mainDataVersion);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only reserves the 8-byte header. Nothing follows, because the struct has no fields.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply for the availability call. 16 bytes = 8-byte header + 4-byte int at offset 8, padded
     * to 8-byte alignment.
     */
    public static final class SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams
            extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int availability;

        public SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams(
                int version) {
            super(STRUCT_SIZE, version);
        }

        public SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams() {
            this(0);
        }

        public static SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams result =
                        new SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams(
                                mainDataVersion);

                // The int at offset 8 is checked by the enum's validate before the struct is
                // returned, so a value it refuses aborts the decode and the finally block still
                // restores the stack depth.
                result.availability = decoder.readInt(8);
                SecurePaymentConfirmationAvailabilityEnum.validate(result.availability);
                SecurePaymentConfirmationAvailabilityEnum.toKnownValue(result.availability);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written at offset 8, the same offset decode reads, so both sides agree on the
            // layout.
            encoder0.encode(this.availability, 8);
        }
    }

    /**
     * Implementation-side reply object: it captures the core, the reply receiver and the request
     * id of one incoming call. Each onResponse call serializes and sends one reply message;
     * nothing here prevents a second call from sending a second reply.
     */
    public static class SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParamsProxyToResponder
            implements SecurePaymentConfirmationService.SecurePaymentConfirmationAvailability_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(int availability) {
            SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams _message =
                    new SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams();
            _message.availability = availability;
            // The reply header reuses the availability ordinal, uses flag 2, and echoes mRequestId
            // so the caller's side can route it to the waiting ForwardToCallback.
            ServiceMessage _response =
                    _message.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    AVAILABILITY_ORDINAL,
                                    2,
                                    mRequestId));
            // accept, not acceptWithResponder, is used because a reply expects nothing back.
            mReceiver.accept(_response);
        }
    }

    /**
     * Caller-side reply receiver registered by Proxy.checkAvailability. It checks the reply
     * header, decodes the struct and passes the availability value to the stored callback.
     */
    public static class SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final SecurePaymentConfirmationService.SecurePaymentConfirmationAvailability_Response
                mCallback;

        public SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParamsForwardToCallback(
                SecurePaymentConfirmationService.SecurePaymentConfirmationAvailability_Response
                        callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply must carry this method's ordinal and flag 2; otherwise it is refused
                // and the callback is not called.
                if (!messageWithHeader.getHeader().validateHeader(
                        AVAILABILITY_ORDINAL, 2)) {
                    return false;
                }
                SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams
                        response =
                                SecurePaymentConfirmationServiceSecurePaymentConfirmationAvailabilityResponseParams
                                        .deserialize(messageWithHeader.getPayload());
                // The callback receives the raw int read from offset 8.
                mCallback.onResponse(response.availability);
                return true;
            } catch (DeserializationException e) {
                // Unlike Stub, decode failures here are not logged; the callback simply never
                // fires for that message.
                return false;
            }
        }
    }

    /**
     * Arguments of the store call. Layout: 8-byte header, then three 8-byte pointers at offsets 8
     * (credentialId), 16 (rpId), 24 (userId), ending at 32 = STRUCT_SIZE.
     */
    public static final class SecurePaymentConfirmationServiceStorePaymentCredentialParams
            extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public byte[] credentialId;

        public String rpId;

        public byte[] userId;

        public SecurePaymentConfirmationServiceStorePaymentCredentialParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SecurePaymentConfirmationServiceStorePaymentCredentialParams() {
            this(0);
        }

        public static SecurePaymentConfirmationServiceStorePaymentCredentialParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SecurePaymentConfirmationServiceStorePaymentCredentialParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SecurePaymentConfirmationServiceStorePaymentCredentialParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                SecurePaymentConfirmationServiceStorePaymentCredentialParams result =
                        new SecurePaymentConfirmationServiceStorePaymentCredentialParams(
                                mainDataVersion);

                // Fields are read at fixed offsets, so their order on the wire is set by the
                // offsets, not by the order of these statements. rpId is read with nullable false,
                // so a null string pointer fails the decode.
                result.credentialId = decoder.readBytes(8, 0, -1);

                result.rpId =
                        decoder.readString(16, false);

                result.userId = decoder.readBytes(24, 0, -1);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The offsets and arguments mirror decode exactly. Adding a field means extending both
            // methods and STRUCT_SIZE, for example a fourth pointer at 32 would make the size 40.
            encoder0.encode(this.credentialId, 8, 0, -1);

            encoder0.encode(this.rpId, 16, false);

            encoder0.encode(this.userId, 24, 0, -1);
        }
    }

    /**
     * Reply of the store call. 16 bytes = header + int status at offset 8, padded to 8-byte
     * alignment.
     */
    public static final class SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams
            extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams() {
            this(0);
        }

        public static SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams result =
                        new SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams(
                                mainDataVersion);

                // status is validated against the storage-status enum before the struct is
                // returned. A refused value aborts the whole reply decode.
                result.status = decoder.readInt(8);
                PaymentCredentialStorageStatus.validate(result.status);
                PaymentCredentialStorageStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.status, 8);
        }
    }

    /**
     * Reply object handed to the implementation's storePaymentCredential. It works like the
     * availability responder but encodes a single status int under STORE_CREDENTIAL_ORDINAL.
     */
    public static class SecurePaymentConfirmationServiceStorePaymentCredentialResponseParamsProxyToResponder
            implements SecurePaymentConfirmationService.StorePaymentCredential_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public SecurePaymentConfirmationServiceStorePaymentCredentialResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(int status) {
            SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams _message =
                    new SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams();
            _message.status = status;
            // The header echoes the request id captured when the stub dispatched the call, and
            // uses flag 2, which the matching forwarder requires.
            ServiceMessage _response =
                    _message.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    STORE_CREDENTIAL_ORDINAL,
                                    2,
                                    mRequestId));
            mReceiver.accept(_response);
        }
    }

    /**
     * Caller-side receiver for store replies. It requires STORE_CREDENTIAL_ORDINAL with flag 2,
     * then hands the decoded status to the callback.
     */
    public static class SecurePaymentConfirmationServiceStorePaymentCredentialResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final SecurePaymentConfirmationService.StorePaymentCredential_Response mCallback;

        public SecurePaymentConfirmationServiceStorePaymentCredentialResponseParamsForwardToCallback(
                SecurePaymentConfirmationService.StorePaymentCredential_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        STORE_CREDENTIAL_ORDINAL, 2)) {
                    return false;
                }
                SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams response =
                        SecurePaymentConfirmationServiceStorePaymentCredentialResponseParams
                                .deserialize(messageWithHeader.getPayload());
                // Only reached after the header check and a successful decode; on failure the
                // method returns false and the callback is not invoked.
                mCallback.onResponse(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of the make-credential call. 16 bytes = 8-byte header + one 8-byte pointer to the
     * options struct at offset 8.
     */
    public static final class SecurePaymentConfirmationServiceMakePaymentCredentialParams
            extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PublicKeyCredentialCreationOptions options;

        public SecurePaymentConfirmationServiceMakePaymentCredentialParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SecurePaymentConfirmationServiceMakePaymentCredentialParams() {
            this(0);
        }

        public static SecurePaymentConfirmationServiceMakePaymentCredentialParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SecurePaymentConfirmationServiceMakePaymentCredentialParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SecurePaymentConfirmationServiceMakePaymentCredentialParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                SecurePaymentConfirmationServiceMakePaymentCredentialParams result =
                        new SecurePaymentConfirmationServiceMakePaymentCredentialParams(
                                mainDataVersion);

                // The pointer at offset 8 is read with nullable false, matching the encode call
                // below, so a missing options struct fails the decode instead of producing null.
                result.options = PublicKeyCredentialCreationOptions.f(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Encoded as a non-nullable pointer; a null options field fails here instead of
            // reaching the receiver.
            encoder0.encode(this.options, 8, false);
        }
    }

    /**
     * Reply of the make-credential call. Layout: header, int status at 8 (padded to 16), nullable
     * credential pointer at 16, nullable exception-details pointer at 24, total 32.
     */
    public static final class SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams
            extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public MakeCredentialAuthenticatorResponse credential;

        public WebAuthnDomExceptionDetails domExceptionDetails;

        public SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams() {
            this(0);
        }

        public static SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams result =
                        new SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams(
                                mainDataVersion);

                // The status is checked against the authenticator-status enum before the pointers
                // are read, so an unknown status stops the decode early.
                result.status = decoder.readInt(8);
                AuthenticatorStatus.validate(result.status);
                AuthenticatorStatus.toKnownValue(result.status);
                // Both pointers are read as nullable (true), so a reply may leave either object
                // out and the field can end up null. Callers of the callback must handle that.
                result.credential =
                        MakeCredentialAuthenticatorResponse.decode(decoder.readPointer(16, true));

                result.domExceptionDetails =
                        WebAuthnDomExceptionDetails.decode(decoder.readPointer(24, true));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.status, 8);

            // Nullability flags match decode: true for both pointers, so the responder may pass
            // null for either object.
            encoder0.encode(this.credential, 16, true);

            encoder0.encode(this.domExceptionDetails, 24, true);
        }
    }

    /**
     * Reply object for makePaymentCredential. It packs status, credential and exception details
     * into one message tagged with the captured request id.
     */
    public static class SecurePaymentConfirmationServiceMakePaymentCredentialResponseParamsProxyToResponder
            implements SecurePaymentConfirmationService.MakePaymentCredential_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public SecurePaymentConfirmationServiceMakePaymentCredentialResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(
                int status,
                MakeCredentialAuthenticatorResponse credential,
                WebAuthnDomExceptionDetails domExceptionDetails) {
            SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams _message =
                    new SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams();
            _message.status = status;
            _message.credential = credential;
            _message.domExceptionDetails = domExceptionDetails;
            // The reply carries MAKE_CREDENTIAL_ORDINAL and flag 2, the pair the make-credential
            // forwarder checks before decoding.
            ServiceMessage _response =
                    _message.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    MAKE_CREDENTIAL_ORDINAL,
                                    2,
                                    mRequestId));
            mReceiver.accept(_response);
        }
    }

    /**
     * Caller-side receiver for make-credential replies. The callback receives all three decoded
     * fields in the order status, credential, domExceptionDetails.
     */
    public static class SecurePaymentConfirmationServiceMakePaymentCredentialResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final SecurePaymentConfirmationService.MakePaymentCredential_Response mCallback;

        public SecurePaymentConfirmationServiceMakePaymentCredentialResponseParamsForwardToCallback(
                SecurePaymentConfirmationService.MakePaymentCredential_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        MAKE_CREDENTIAL_ORDINAL, 2)) {
                    return false;
                }
                SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams response =
                        SecurePaymentConfirmationServiceMakePaymentCredentialResponseParams
                                .deserialize(messageWithHeader.getPayload());
                // credential and domExceptionDetails come straight from the nullable pointer
                // reads, so either may be null here.
                mCallback.onResponse(
                        response.status, response.credential, response.domExceptionDetails);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
}
