/*
 * Carries the three CredentialManager calls (store, preventSilentAccess and get) over a Mojo
 * message pipe in both directions. On the calling side, Proxy packs the arguments into a params
 * struct. It serializes that struct under a header bearing the call's ordinal and the
 * expects-response flag, and hands over a ForwardToCallback receiver to catch the reply. On the
 * serving side, Stub checks the header flags, switches on the ordinal, decodes the params and
 * calls the implementation with a ProxyToResponder that holds the request id. When the
 * implementation answers, that responder sends a response struct with the same ordinal and request
 * id, which the caller's ForwardToCallback checks and turns into a callback call.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.mojom.Url;

/**
 * Holds the interface manager, the ordinals, the proxy and stub, and the wire structs for each
 * request and reply; it keeps no state of its own.
 */
class CredentialManager_Internal {
    public CredentialManager_Internal() {}

    /**
     * Binds the interface name and version 0 to factories for proxies, stubs and arrays; Stub also
     * passes this object to the control-message helpers so they can answer on behalf of this
     * interface.
     */
    public static final Interface.Manager<CredentialManager, CredentialManager.Proxy> MANAGER =
            new Interface.Manager<CredentialManager, CredentialManager.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.CredentialManager";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public CredentialManager[] buildArray(int size) {
                    return new CredentialManager[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, CredentialManager impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals tag each call in message headers: Proxy writes them, Stub switches on them, and
     * each reply reuses its request's ordinal, so changing a value breaks the match with the other
     * end of the pipe.
     */
    public static final int STORE_ORDINAL = 0;

    public static final int PREVENT_SILENT_ACCESS_ORDINAL = 1;

    public static final int GET_ORDINAL = 2;

    /**
     * Caller-side implementation: each method builds a fresh params struct and passes it to the
     * handler's receiver together with a ForwardToCallback, and the callback runs only when that
     * receiver accepts the matching reply.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements CredentialManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void preventSilentAccess(CredentialManager.PreventSilentAccess_Response callback) {
            CredentialManagerPreventSilentAccessParams _message =
                    new CredentialManagerPreventSilentAccessParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            PREVENT_SILENT_ACCESS_ORDINAL,
                                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0)),
                            new CredentialManagerPreventSilentAccessResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void store(CredentialInfo credential, CredentialManager.Store_Response callback) {
            CredentialManagerStoreParams _message = new CredentialManagerStoreParams();

            // The credential fills the non-nullable pointer slot at offset 8, written by
            // CredentialManagerStoreParams.encode.
            _message.credential = credential;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            STORE_ORDINAL,
                                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0)),
                            new CredentialManagerStoreResponseParamsForwardToCallback(callback));
        }

        @Override
        public void get(
                @CredentialMediationRequirement.EnumType int mediation,
                boolean includePasswords,
                Url[] federations,
                CredentialManager.Get_Response callback) {
            // The three arguments are stored in the struct fields before serialization; mediation
            // travels as a plain int and is range-checked only on the receiving side in
            // CredentialManagerGetParams.decode.
            CredentialManagerGetParams _message = new CredentialManagerGetParams();

            _message.mediation = mediation;

            _message.includePasswords = includePasswords;

            _message.federations = federations;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            GET_ORDINAL,
                                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0)),
                            new CredentialManagerGetResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Service side: turns incoming messages into calls on the implementation returned by
     * getImpl(). Every call of this interface expects a reply, so accept handles only an interface
     * control message and acceptWithResponder does the real dispatch.
     */
    public static final class Stub extends Interface.Stub<CredentialManager> {
        public Stub(Core core, CredentialManager impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags follow whether the sync flag is set: a sync message is
                // checked against the sync flag, and any other message against NO_FLAG.
                if (!header.validateHeader(
                        header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                ? MessageHeader.MESSAGE_IS_SYNC_FLAG
                                : MessageHeader.NO_FLAG)) {
                    return false;
                }
                // Only header type -2 is served here, through handleRunOrClosePipe; the three call
                // ordinals need a responder, so they are refused on this path.
                if (header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                        MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and reported as a refused message
                // by returning false, not rethrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests must carry the expects-response flag, plus the sync flag when the
                // sender set it.
                if (!header.validateHeader(
                        header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG
                                        | MessageHeader.MESSAGE_IS_SYNC_FLAG
                                : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                // Type -1 goes to handleRun with the receiver so the helper can reply itself;
                // other values are matched against the call ordinals.
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    case STORE_ORDINAL: {
                        // The payload is decoded before the impl is called, so a decode that
                        // throws DeserializationException ends in the catch below and the impl
                        // never runs.
                        CredentialManagerStoreParams data =
                                CredentialManagerStoreParams.deserializeFromMessage(
                                        messageWithHeader.getPayload());
                        // The responder captures the core, the receiver and this request's id, so
                        // a reply sent later still matches the request it answers.
                        getImpl()
                                .store(
                                        data.credential,
                                        new CredentialManagerStoreResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        // Returning true means the call was dispatched; the reply goes out only
                        // when the impl calls the responder.
                        return true;
                    }
                    case PREVENT_SILENT_ACCESS_ORDINAL: {
                        // The params struct is empty; decoding it still checks the payload's data
                        // header against VERSIONS before the impl runs.
                        CredentialManagerPreventSilentAccessParams.deserializeFromMessage(
                                messageWithHeader.getPayload());
                        getImpl()
                                .preventSilentAccess(
                                        new CredentialManagerPreventSilentAccessResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_ORDINAL: {
                        CredentialManagerGetParams data =
                                CredentialManagerGetParams.deserializeFromMessage(
                                        messageWithHeader.getPayload());
                        getImpl()
                                .get(
                                        data.mediation,
                                        data.includePasswords,
                                        data.federations,
                                        new CredentialManagerGetResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // An unrecognised ordinal is refused with false.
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
     * Wire form of the store request, 16 bytes: the 8-byte data header, then one pointer to the
     * CredentialInfo at offset 8.
     */
    public static final class CredentialManagerStoreParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 with size 16 is listed, so readAndValidateDataHeader checks incoming
         * headers against this one entry.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public CredentialInfo credential;

        public CredentialManagerStoreParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CredentialManagerStoreParams() {
            this(0);
        }

        /**
         * Reads a message body; Stub passes getPayload(), not the whole message with its header.
         */
        public static CredentialManagerStoreParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CredentialManagerStoreParams deserializeFromBuffer(ByteBuffer data) {
            // Wraps raw bytes in a Message with an empty handle list, so only the bytes themselves
            // are decoded.
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * A null decoder yields null before the stack depth is touched. Otherwise depth is raised
         * around the nested CredentialInfo decode and lowered in finally, so it stays balanced
         * even when a read throws.
         */
        public static CredentialManagerStoreParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CredentialManagerStoreParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // The version from the incoming header is kept in the new struct instead of the
                // default 0.
                result = new CredentialManagerStoreParams(mainDataHeader.elementsOrVersion);
                // false marks this pointer as non-nullable, unlike the true passed for the
                // credential in CredentialManagerGetResponseParams.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.credential = CredentialInfo.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Encodes the header from DEFAULT_STRUCT_INFO; field offsets count from the struct
            // start, so offset 8 is the first byte after the 8-byte header.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(credential, 8, false);
        }
    }

    /**
     * The store reply has no fields: 8 bytes holding only the data header.
     */
    public static final class CredentialManagerStoreResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public CredentialManagerStoreResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CredentialManagerStoreResponseParams() {
            this(0);
        }

        public static CredentialManagerStoreResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CredentialManagerStoreResponseParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CredentialManagerStoreResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CredentialManagerStoreResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new CredentialManagerStoreResponseParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Only the header is written, since there is no field to encode.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Caller-side receiver for the store reply; since the reply struct is empty, it checks the
     * header and never decodes the body.
     */
    public static class CredentialManagerStoreResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CredentialManager.Store_Response mCallback;

        public CredentialManagerStoreResponseParamsForwardToCallback(
                CredentialManager.Store_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The header must name STORE_ORDINAL and carry the response flag; otherwise the
                // message is refused with false and the callback does not run.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(
                                STORE_ORDINAL,
                                org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // The callback takes no arguments because the store reply carries no data.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Callback handed to the impl's store on the service side; each call sends one empty reply
     * tagged with the saved request id.
     */
    public static class CredentialManagerStoreResponseParamsProxyToResponder
            implements CredentialManager.Store_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CredentialManagerStoreResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            CredentialManagerStoreResponseParams _response =
                    new CredentialManagerStoreResponseParams();

            // The response flag and the saved request id let the caller pair this reply with the
            // ForwardToCallback it registered for the request.
            mMessageReceiver.accept(
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    STORE_ORDINAL,
                                    org.chromium.mojo.bindings.MessageHeader
                                            .MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId)));
        }
    }

    /**
     * The preventSilentAccess request carries no arguments, so this struct is only its 8-byte data
     * header.
     */
    public static final class CredentialManagerPreventSilentAccessParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public CredentialManagerPreventSilentAccessParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CredentialManagerPreventSilentAccessParams() {
            this(0);
        }

        public static CredentialManagerPreventSilentAccessParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static CredentialManagerPreventSilentAccessParams deserializeFromBuffer(
                ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CredentialManagerPreventSilentAccessParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CredentialManagerPreventSilentAccessParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new CredentialManagerPreventSilentAccessParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * The preventSilentAccess reply is likewise empty: 8 bytes of data header and no fields.
     */
    public static final class CredentialManagerPreventSilentAccessResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public CredentialManagerPreventSilentAccessResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CredentialManagerPreventSilentAccessResponseParams() {
            this(0);
        }

        public static CredentialManagerPreventSilentAccessResponseParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static CredentialManagerPreventSilentAccessResponseParams deserializeFromBuffer(
                ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CredentialManagerPreventSilentAccessResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CredentialManagerPreventSilentAccessResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new CredentialManagerPreventSilentAccessResponseParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Works like the store receiver, but requires PREVENT_SILENT_ACCESS_ORDINAL in the reply
     * header before calling the argument-less callback.
     */
    public static class CredentialManagerPreventSilentAccessResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final CredentialManager.PreventSilentAccess_Response mCallback;

        public CredentialManagerPreventSilentAccessResponseParamsForwardToCallback(
                CredentialManager.PreventSilentAccess_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(
                                PREVENT_SILENT_ACCESS_ORDINAL,
                                org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Sends the empty preventSilentAccess reply with the request id captured by Stub when the impl
     * calls it.
     */
    public static class CredentialManagerPreventSilentAccessResponseParamsProxyToResponder
            implements CredentialManager.PreventSilentAccess_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CredentialManagerPreventSilentAccessResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            CredentialManagerPreventSilentAccessResponseParams _response =
                    new CredentialManagerPreventSilentAccessResponseParams();

            mMessageReceiver.accept(
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    PREVENT_SILENT_ACCESS_ORDINAL,
                                    org.chromium.mojo.bindings.MessageHeader
                                            .MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId)));
        }
    }

    /**
     * Layout, 24 bytes in all: the 8-byte header, mediation as an int at bytes 8 to 11,
     * includePasswords as bit 0 of byte 12, and the federations array pointer at bytes 16 to 23.
     */
    public static final class CredentialManagerGetParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        @CredentialMediationRequirement.EnumType public int mediation;
        public boolean includePasswords;
        public Url[] federations;

        public CredentialManagerGetParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CredentialManagerGetParams() {
            this(0);
        }

        public static CredentialManagerGetParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CredentialManagerGetParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CredentialManagerGetParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CredentialManagerGetParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new CredentialManagerGetParams(mainDataHeader.elementsOrVersion);
                result.mediation = decoder0.readInt(8);
                // The raw int passes through CredentialMediationRequirement.validate and identity
                // before it is kept; this is the pattern CredentialTypeFlags uses, where validate
                // throws DeserializationException for an out-of-range value.
                CredentialMediationRequirement.validate(result.mediation);
                result.mediation = CredentialMediationRequirement.identity(result.mediation);
                result.includePasswords = decoder0.readBoolean(12, 0);

                // Non-nullable pointer to an array of pointers, in which each element is a further
                // non-nullable pointer to a Url struct.
                Decoder decoder1 = decoder0.readPointer(16, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);

                    // The array length comes from the element count in the array header, so a
                    // count of 0 gives an empty Url[] and the loop does not run.
                    result.federations = new Url[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element i sits after the 8-byte array header at 8 + 8*i; for example,
                        // the third Url (i = 2) is read from offset 24.
                        Decoder decoder2 = decoder1.readPointer(8 + ((8 + 0) * i1), false);
                        result.federations[i1] = Url.decode(decoder2);
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(mediation, 8);

            encoder1.encode(includePasswords, 12, 0);

            // A null array is written as a null pointer at 16; any non-null array, an empty one
            // included, is written as a pointer array.
            if (federations == null) {
                encoder1.encodeNullPointer(16, false);
            } else {
                Encoder encoder2 = encoder1.encodePointerArray(federations.length, 16, -1);
                for (int i0 = 0; i0 < federations.length; ++i0) {
                    // Each Url goes at 8 + 8*i, the same offsets decode reads from.
                    encoder2.encode(federations[i0], 8 + ((8 + 0) * i0), false);
                }
            }
        }
    }

    /**
     * Reply to get, 24 bytes: the error int at offset 8, then a nullable CredentialInfo pointer at
     * 16.
     */
    public static final class CredentialManagerGetResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        @CredentialManagerError.EnumType public int error;
        public CredentialInfo credential;

        public CredentialManagerGetResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CredentialManagerGetResponseParams() {
            this(0);
        }

        public static CredentialManagerGetResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CredentialManagerGetResponseParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CredentialManagerGetResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CredentialManagerGetResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new CredentialManagerGetResponseParams(mainDataHeader.elementsOrVersion);
                result.error = decoder0.readInt(8);
                CredentialManagerError.validate(result.error);
                result.error = CredentialManagerError.identity(result.error);
                // true makes the credential pointer nullable, so a reply can arrive with an error
                // code and no credential.
                Decoder decoder1 = decoder0.readPointer(16, true);
                result.credential = CredentialInfo.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(error, 8);
            // Written as nullable to match decode, so a null credential is accepted here.
            encoder1.encode(credential, 16, true);
        }
    }

    /**
     * Unlike the store and preventSilentAccess receivers, this one decodes the reply body and
     * passes both of its fields to the callback.
     */
    public static class CredentialManagerGetResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CredentialManager.Get_Response mCallback;

        public CredentialManagerGetResponseParamsForwardToCallback(
                CredentialManager.Get_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(
                                GET_ORDINAL,
                                org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // Decoding here applies CredentialManagerError.validate to the error, so a reply
                // with a bad code that throws DeserializationException returns false and skips the
                // callback.
                CredentialManagerGetResponseParams response =
                        CredentialManagerGetResponseParams.deserializeFromMessage(
                                messageWithHeader.getPayload());
                mCallback.call(response.error, response.credential);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side callback for get; it carries the request id so the reply reaches the matching
     * caller.
     */
    public static class CredentialManagerGetResponseParamsProxyToResponder
            implements CredentialManager.Get_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CredentialManagerGetResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(@CredentialManagerError.EnumType int error, CredentialInfo credential) {
            // Both values are packed as given; the error code is range-checked only when the
            // caller decodes the reply.
            CredentialManagerGetResponseParams _response = new CredentialManagerGetResponseParams();
            _response.error = error;

            _response.credential = credential;
            mMessageReceiver.accept(
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    GET_ORDINAL,
                                    org.chromium.mojo.bindings.MessageHeader
                                            .MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId)));
        }
    }
}
