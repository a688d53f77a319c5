/*
 * Provides the message layer for a five-method storage interface: request and response structs
 * with fixed byte layouts, a Proxy that sends calls, and a Stub that receives them and calls an
 * implementation. A Proxy method fills a params struct and serializes it with a header that
 * carries the method ordinal and flag 1. It sends that header with a ForwardToCallback receiver
 * for the reply. The Stub checks the header, switches on the ordinal, decodes the params and calls
 * the implementation with a ProxyToResponder that keeps the request id. That responder sends a
 * response struct with flag 2, which the matching ForwardToCallback checks, decodes and passes to
 * the caller's callback.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Holds the shared manager, the method ordinals and every message type as static nested classes.
 * The class itself has no instance fields.
 */
class MediaDrmStorage_Internal {
    /**
     * Factory that builds a Proxy around a sending receiver or a Stub around an implementation.
     * The Stub also hands this same object to InterfaceControlMessagesHelper when it handles
     * control messages, so the name and version below reach that helper too.
     */
    public static final Interface.Manager<MediaDrmStorage, MediaDrmStorage.Proxy> MANAGER = new Interface.Manager<MediaDrmStorage, MediaDrmStorage.Proxy>() {

        @Override
        public String getName() {
            return "media.mojom.MediaDrmStorage";
        }

        @Override
        public int getVersion() {
            // Version 0 agrees with the single version-0 DataHeader that each struct below lists
            // in VERSION_HEADERS.
            return 0;
        }

        @Override
        public MediaDrmStorage[] buildArray(int size) {
            return new MediaDrmStorage[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, MediaDrmStorage impl) {
            return new Stub(core, impl);
        }
    };


    /**
     * These ordinals are written as the message type in every header. The Proxy sends them, the
     * Stub's switch dispatches on them and each ForwardToCallback checks them, so a value must be
     * the same on both ends. None may equal -1 or -2, the control message types the Stub handles
     * separately.
     */
    public static final int METHOD_INITIALIZE = 0;
    public static final int METHOD_ON_PROVISIONED = 1;
    public static final int METHOD_SAVE_PERSISTENT_SESSION = 2;
    public static final int METHOD_LOAD_PERSISTENT_SESSION = 3;
    public static final int METHOD_REMOVE_PERSISTENT_SESSION = 4;

    /**
     * Request body for initialize. It has no fields, so its 8 bytes are only the data header,
     * which holds the size and the version.
     */
    public static final class MediaDrmStorageInitializeParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        /**
         * Only one layout is listed: 8 bytes at version 0. readAndValidateDataHeader checks an
         * incoming header against this array.
         */
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DATA_HEADER = VERSION_HEADERS[0];


        /**
         * The version comes from the header read in decode, or is 0 when the no-argument
         * constructor below is used.
         */
        public MediaDrmStorageInitializeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmStorageInitializeParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it reads and validates the header and builds
         * an empty struct of that header's version, since nothing follows the header.
         */
        public static MediaDrmStorageInitializeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Every increaseStackDepth() here is paired with the decreaseStackDepth() in the finally block below.
            decoder0.increaseStackDepth();
            try {
                Decoder decoder1 = decoder0;

                // A header that fits no listed version makes this read throw
                // DeserializationException, which the Stub and the ForwardToCallback classes catch
                // and turn into a false return.
                DataHeader dataHeader1 = decoder1.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = dataHeader1.elementsOrVersion;
                MediaDrmStorageInitializeParams result = new MediaDrmStorageInitializeParams(elementsOrVersion);
                return result;
            } finally {
                // This sits in finally so it runs after increaseStackDepth() even when reading the header throws.
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty list of handles and decodes it through
         * deserialize(Message).
         */
        public static MediaDrmStorageInitializeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaDrmStorageInitializeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Writes the 8-byte header only. The encoder returned for the data offset is not kept,
         * because no field follows.
         */
        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DATA_HEADER);
        }
    }


    /**
     * The Stub creates one of these per initialize request and passes it to the implementation as
     * the reply callback. The core, the receiver and the request id are fixed at construction, so
     * every reply it sends is addressed to that one request.
     */
    public static class MediaDrmStorageInitializeResponseParamsProxyToResponder implements MediaDrmStorage.Initialize_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public MediaDrmStorageInitializeResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        /**
         * Copies both answer values into a fresh response struct. originId may be null here,
         * because the response encodes it with the nullable flag true.
         */
        @Override
        public void call(boolean success, UnguessableToken originId) {
            MediaDrmStorageInitializeResponseParams _response = new MediaDrmStorageInitializeResponseParams();
            _response.success = success;
            _response.originId = originId;
            // Flag 2 marks the message as a response.
            ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
                    METHOD_INITIALIZE,
                    2, requestId));
            // The response goes to the receiver given by the Stub, with the same request id the
            // request arrived with, so the calling side can pair it with its pending call.
            messageReceiver.accept(_result);
        }
    }


    /**
     * The Proxy attaches this receiver to each initialize request. When the reply comes back, it
     * unpacks success and originId and passes them to the caller's callback.
     */
    public static class MediaDrmStorageInitializeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final MediaDrmStorage.Initialize_Response callback;

        public MediaDrmStorageInitializeResponseParamsForwardToCallback(MediaDrmStorage.Initialize_Response callback) {
            this.callback = callback;
        }

        /**
         * Returns false without calling the callback when the header's type is not
         * METHOD_INITIALIZE or its flags are not 2, or when decoding fails. It returns true only
         * after the callback has run.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(METHOD_INITIALIZE, 2)) {
                    return false;
                }
                // Decoding reads success from bit 0 at offset 8 and originId through the pointer
                // at offset 16, exactly as the response's encode wrote them.
                MediaDrmStorageInitializeResponseParams response = MediaDrmStorageInitializeResponseParams.deserialize(messageWithHeader.getPayload());
                callback.call(response.success, response.originId);
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
            return true;
        }
    }


    /**
     * Response body for initialize, 24 bytes in all: the 8-byte header, an 8-byte slot at offset 8
     * whose bit 0 holds success, and an 8-byte pointer slot at offset 16 for originId.
     */
    public static final class MediaDrmStorageInitializeResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DATA_HEADER = VERSION_HEADERS[0];

        public boolean success;
        /**
         * Encoded and decoded with the nullable flag true, so both sides must accept a null value
         * here.
         */
        public UnguessableToken originId;

        public MediaDrmStorageInitializeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmStorageInitializeResponseParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the 24-byte header, then fills
         * success and originId from the two slots that encode writes.
         */
        public static MediaDrmStorageInitializeResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder decoder1 = decoder0;

                DataHeader dataHeader1 = decoder1.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = dataHeader1.elementsOrVersion;
                MediaDrmStorageInitializeResponseParams result = new MediaDrmStorageInitializeResponseParams(elementsOrVersion);

                // The offset 8 and bit 0 must match encode(success, 8, 0) in encode(Encoder). If only one
                // side changes, the other reads the wrong bits.
                result.success = decoder1.readBoolean(8, 0);

                // The offset 16 and the true flag must match encode(originId, 16, true) in encode(Encoder).
                Decoder decoder2 = decoder1.readPointer(16, true);
                result.originId = UnguessableToken.decode(decoder2);
                return result;
            } finally {
                // Runs even when reading originId throws, so increaseStackDepth() and decreaseStackDepth() stay paired.
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Same wrapping as in the params struct: the bytes become a Message with an empty handle
         * list and are decoded through the Message overload.
         */
        public static MediaDrmStorageInitializeResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaDrmStorageInitializeResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Writes the layout that decode reads. For example, success = true sets bit 0 of the slot
         * at offset 8, and originId is written through a pointer at offset 16 or, if null, as a
         * null pointer, which the true flag allows.
         */
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);
            encoder1.encode(success, 8, 0);


            encoder1.encode(originId, 16, true);
        }
    }


    /**
     * Request body for the provisioning call. Like the initialize params, it is an empty 8-byte
     * struct of header only.
     */
    public static final class MediaDrmStorageOnProvisionedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DATA_HEADER = VERSION_HEADERS[0];


        public MediaDrmStorageOnProvisionedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmStorageOnProvisionedParams() {
            this(0);
        }

        /**
         * Null decoder gives null. Otherwise only the 8-byte header is validated and its version
         * is kept in the new struct.
         */
        public static MediaDrmStorageOnProvisionedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder decoder1 = decoder0;

                DataHeader dataHeader1 = decoder1.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = dataHeader1.elementsOrVersion;
                MediaDrmStorageOnProvisionedParams result = new MediaDrmStorageOnProvisionedParams(elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Bytes are wrapped in a Message with no handles before decoding.
         */
        public static MediaDrmStorageOnProvisionedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaDrmStorageOnProvisionedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Only the header is written; there are no fields.
         */
        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DATA_HEADER);
        }
    }


    /**
     * Built by the Stub for an ordinal-1 request and passed to the implementation's provision
     * method. Calling it sends success back to the requester.
     */
    public static class MediaDrmStorageOnProvisionedResponseParamsProxyToResponder implements MediaDrmStorage.OnProvisioned_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public MediaDrmStorageOnProvisionedResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        /**
         * The boolean is placed in a 16-byte response and sent with type METHOD_ON_PROVISIONED,
         * flag 2 and the stored request id.
         */
        @Override
        public void call(boolean success) {
            MediaDrmStorageOnProvisionedResponseParams _response = new MediaDrmStorageOnProvisionedResponseParams();
            _response.success = success;
            // The type must stay METHOD_ON_PROVISIONED, because that is the value the matching
            // ForwardToCallback checks. Any other value makes it reject the reply.
            ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
                    METHOD_ON_PROVISIONED,
                    2, requestId));
            messageReceiver.accept(_result);
        }
    }


    /**
     * Calling side of the provisioning reply. It checks ordinal 1 and flag 2, decodes the single
     * boolean and passes it on.
     */
    public static class MediaDrmStorageOnProvisionedResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final MediaDrmStorage.OnProvisioned_Response callback;

        public MediaDrmStorageOnProvisionedResponseParamsForwardToCallback(MediaDrmStorage.OnProvisioned_Response callback) {
            this.callback = callback;
        }

        /**
         * A header that does not match, or a payload that fails to decode, makes this return false
         * with the callback never called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(METHOD_ON_PROVISIONED, 2)) {
                    return false;
                }
                MediaDrmStorageOnProvisionedResponseParams response = MediaDrmStorageOnProvisionedResponseParams.deserialize(messageWithHeader.getPayload());
                callback.call(response.success);
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
            return true;
        }
    }


    /**
     * 16 bytes: the 8-byte header plus one slot at offset 8, whose bit 0 carries success.
     */
    public static final class MediaDrmStorageOnProvisionedResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DATA_HEADER = VERSION_HEADERS[0];

        public boolean success;

        public MediaDrmStorageOnProvisionedResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmStorageOnProvisionedResponseParams() {
            this(0);
        }

        /**
         * Reads the header, then the boolean from bit 0 at offset 8, matching encode below.
         */
        public static MediaDrmStorageOnProvisionedResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder decoder1 = decoder0;

                DataHeader dataHeader1 = decoder1.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = dataHeader1.elementsOrVersion;
                MediaDrmStorageOnProvisionedResponseParams result = new MediaDrmStorageOnProvisionedResponseParams(elementsOrVersion);

                result.success = decoder1.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaDrmStorageOnProvisionedResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaDrmStorageOnProvisionedResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * success = true is written as bit 0 set at offset 8; false leaves that bit clear.
         */
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);
            encoder1.encode(success, 8, 0);
        }
    }


    /**
     * Request body for saving a session, 24 bytes: a string pointer for sessionId at offset 8 and
     * a pointer to the SessionData struct at offset 16. Both are written and read with the
     * nullable flag false.
     */
    public static final class MediaDrmStorageSavePersistentSessionParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DATA_HEADER = VERSION_HEADERS[0];

        /**
         * Read with readString using the nullable flag false, the same flag encode passes.
         */
        public String sessionId;
        public SessionData sessionData;

        public MediaDrmStorageSavePersistentSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmStorageSavePersistentSessionParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the 24-byte header and then
         * reads sessionId and sessionData from offsets 8 and 16.
         */
        public static MediaDrmStorageSavePersistentSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder decoder1 = decoder0;

                DataHeader dataHeader1 = decoder1.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = dataHeader1.elementsOrVersion;
                MediaDrmStorageSavePersistentSessionParams result = new MediaDrmStorageSavePersistentSessionParams(elementsOrVersion);

                // The offset 8 and the false flag must match encode(sessionId, 8, false) in encode(Encoder).
                result.sessionId = decoder1.readString(8, false);


                // The offset 16 and the false flag must match z(sessionData, 16, false) in
                // encode(Encoder).
                Decoder decoder2 = decoder1.readPointer(16, false);
                // The session data is read and kept in the field.
                result.sessionData = SessionData.decode(decoder2);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * The bytes become a Message with an empty handle list, then go through
         * deserialize(Message).
         */
        public static MediaDrmStorageSavePersistentSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaDrmStorageSavePersistentSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Offsets and flags here must stay the same as in decode: sessionId at 8 and sessionData
         * at 16, both with the non-nullable flag false.
         */
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);
            encoder1.encode(sessionId, 8, false);


            encoder1.encode(sessionData, 16, false);
        }
    }


    /**
     * Created by the Stub for a save request and passed as the last argument to
     * savePersistentSession. Its call sends the result back to that request.
     */
    public static class MediaDrmStorageSavePersistentSessionResponseParamsProxyToResponder implements MediaDrmStorage.SavePersistentSession_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public MediaDrmStorageSavePersistentSessionResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        /**
         * Sends success in a 16-byte response tagged METHOD_SAVE_PERSISTENT_SESSION, with flag 2
         * and the request id saved at construction.
         */
        @Override
        public void call(boolean success) {
            MediaDrmStorageSavePersistentSessionResponseParams _response = new MediaDrmStorageSavePersistentSessionResponseParams();
            _response.success = success;
            ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
                    METHOD_SAVE_PERSISTENT_SESSION,
                    2, requestId));
            messageReceiver.accept(_result);
        }
    }


    /**
     * Attached by the Proxy to each save request. It turns the reply back into a plain boolean for
     * the caller's callback.
     */
    public static class MediaDrmStorageSavePersistentSessionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final MediaDrmStorage.SavePersistentSession_Response callback;

        public MediaDrmStorageSavePersistentSessionResponseParamsForwardToCallback(MediaDrmStorage.SavePersistentSession_Response callback) {
            this.callback = callback;
        }

        /**
         * Rejects a reply whose header is not METHOD_SAVE_PERSISTENT_SESSION with flag 2, and any
         * reply that throws DeserializationException. In both cases it returns false and the
         * callback is not called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(METHOD_SAVE_PERSISTENT_SESSION, 2)) {
                    return false;
                }
                MediaDrmStorageSavePersistentSessionResponseParams response = MediaDrmStorageSavePersistentSessionResponseParams.deserialize(messageWithHeader.getPayload());
                callback.call(response.success);
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
            return true;
        }
    }


    /**
     * 16-byte response: the header plus the success bit at offset 8, bit 0.
     */
    public static final class MediaDrmStorageSavePersistentSessionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DATA_HEADER = VERSION_HEADERS[0];

        public boolean success;

        public MediaDrmStorageSavePersistentSessionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmStorageSavePersistentSessionResponseParams() {
            this(0);
        }

        /**
         * Null decoder gives null. Otherwise it validates the header and reads success from offset
         * 8, bit 0.
         */
        public static MediaDrmStorageSavePersistentSessionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder decoder1 = decoder0;

                DataHeader dataHeader1 = decoder1.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = dataHeader1.elementsOrVersion;
                MediaDrmStorageSavePersistentSessionResponseParams result = new MediaDrmStorageSavePersistentSessionResponseParams(elementsOrVersion);

                result.success = decoder1.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaDrmStorageSavePersistentSessionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaDrmStorageSavePersistentSessionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Must write the same offset and bit that decode reads; otherwise the caller sees the
         * wrong result.
         */
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);
            encoder1.encode(success, 8, 0);
        }
    }


    /**
     * Request body for loading a session, 16 bytes: the header plus a non-nullable string pointer
     * for sessionId at offset 8.
     */
    public static final class MediaDrmStorageLoadPersistentSessionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DATA_HEADER = VERSION_HEADERS[0];

        public String sessionId;

        public MediaDrmStorageLoadPersistentSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmStorageLoadPersistentSessionParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the 16-byte header and reads
         * sessionId.
         */
        public static MediaDrmStorageLoadPersistentSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder decoder1 = decoder0;

                DataHeader dataHeader1 = decoder1.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = dataHeader1.elementsOrVersion;
                MediaDrmStorageLoadPersistentSessionParams result = new MediaDrmStorageLoadPersistentSessionParams(elementsOrVersion);

                // The offset and flag must match encode(sessionId, 8, false) in encode(Encoder).
                result.sessionId = decoder1.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaDrmStorageLoadPersistentSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaDrmStorageLoadPersistentSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Writes sessionId at offset 8 with the non-nullable flag false, the pair that decode
         * reads.
         */
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);
            encoder1.encode(sessionId, 8, false);
        }
    }


    /**
     * Unlike the other responders, this one answers with a SessionData instead of a boolean. The
     * Stub builds it for an ordinal-3 request and passes it to loadPersistentSession.
     */
    public static class MediaDrmStorageLoadPersistentSessionResponseParamsProxyToResponder implements MediaDrmStorage.LoadPersistentSession_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public MediaDrmStorageLoadPersistentSessionResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        /**
         * sessionData may be null, because the response writes it with the nullable flag true. It
         * is sent with type METHOD_LOAD_PERSISTENT_SESSION, flag 2 and the stored request id.
         */
        @Override
        public void call(SessionData sessionData) {
            MediaDrmStorageLoadPersistentSessionResponseParams _response = new MediaDrmStorageLoadPersistentSessionResponseParams();
            _response.sessionData = sessionData;
            ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
                    METHOD_LOAD_PERSISTENT_SESSION,
                    2, requestId));
            messageReceiver.accept(_result);
        }
    }


    /**
     * Attached by the Proxy to a load request. It passes the decoded sessionData, which may be
     * null, to the caller's callback.
     */
    public static class MediaDrmStorageLoadPersistentSessionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final MediaDrmStorage.LoadPersistentSession_Response callback;

        public MediaDrmStorageLoadPersistentSessionResponseParamsForwardToCallback(MediaDrmStorage.LoadPersistentSession_Response callback) {
            this.callback = callback;
        }

        /**
         * Returns false when the header is not METHOD_LOAD_PERSISTENT_SESSION with flag 2, or when
         * decoding throws. It returns true after the callback has been called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(METHOD_LOAD_PERSISTENT_SESSION, 2)) {
                    return false;
                }
                MediaDrmStorageLoadPersistentSessionResponseParams response = MediaDrmStorageLoadPersistentSessionResponseParams.deserialize(messageWithHeader.getPayload());
                callback.call(response.sessionData);
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
            return true;
        }
    }


    /**
     * 16 bytes: the header plus one nullable pointer at offset 8 for sessionData. SessionData is
     * nullable only in this response; the save request writes it with the flag false.
     */
    public static final class MediaDrmStorageLoadPersistentSessionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DATA_HEADER = VERSION_HEADERS[0];

        public SessionData sessionData;

        public MediaDrmStorageLoadPersistentSessionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmStorageLoadPersistentSessionResponseParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header and decodes the
         * SessionData behind the pointer at offset 8.
         */
        public static MediaDrmStorageLoadPersistentSessionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder decoder1 = decoder0;

                DataHeader dataHeader1 = decoder1.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = dataHeader1.elementsOrVersion;
                MediaDrmStorageLoadPersistentSessionResponseParams result = new MediaDrmStorageLoadPersistentSessionResponseParams(elementsOrVersion);

                // The offset 8 and the true flag must match encode(sessionData, 8, true) in encode(Encoder).
                Decoder decoder2 = decoder1.readPointer(8, true);
                // The session data is read and kept in the field.
                result.sessionData = SessionData.decode(decoder2);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaDrmStorageLoadPersistentSessionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaDrmStorageLoadPersistentSessionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Writes sessionData through a pointer at offset 8 with the nullable flag true, matching
         * decode.
         */
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);
            encoder1.encode(sessionData, 8, true);
        }
    }


    /**
     * Request body for removing a session. Its layout is the same as the load request: 16 bytes,
     * with a non-nullable sessionId string pointer at offset 8.
     */
    public static final class MediaDrmStorageRemovePersistentSessionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DATA_HEADER = VERSION_HEADERS[0];

        public String sessionId;

        public MediaDrmStorageRemovePersistentSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmStorageRemovePersistentSessionParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the 16-byte header and reads
         * sessionId from offset 8.
         */
        public static MediaDrmStorageRemovePersistentSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder decoder1 = decoder0;

                DataHeader dataHeader1 = decoder1.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = dataHeader1.elementsOrVersion;
                MediaDrmStorageRemovePersistentSessionParams result = new MediaDrmStorageRemovePersistentSessionParams(elementsOrVersion);

                // The offset and flag must match encode(sessionId, 8, false) in encode(Encoder).
                result.sessionId = decoder1.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaDrmStorageRemovePersistentSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaDrmStorageRemovePersistentSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * sessionId goes to offset 8 with the flag false, the same pair decode uses.
         */
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);
            encoder1.encode(sessionId, 8, false);
        }
    }


    /**
     * Built by the Stub for an ordinal-4 request and passed to removePersistentSession. Its call
     * reports the result back to that request.
     */
    public static class MediaDrmStorageRemovePersistentSessionResponseParamsProxyToResponder implements MediaDrmStorage.RemovePersistentSession_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public MediaDrmStorageRemovePersistentSessionResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        /**
         * Sends success in a 16-byte response tagged METHOD_REMOVE_PERSISTENT_SESSION, with flag 2
         * and the stored request id.
         */
        @Override
        public void call(boolean success) {
            MediaDrmStorageRemovePersistentSessionResponseParams _response = new MediaDrmStorageRemovePersistentSessionResponseParams();
            _response.success = success;
            ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
                    METHOD_REMOVE_PERSISTENT_SESSION,
                    2, requestId));
            messageReceiver.accept(_result);
        }
    }


    /**
     * Attached by the Proxy to each remove request. It checks ordinal 4 and flag 2, decodes the
     * boolean and calls the callback.
     */
    public static class MediaDrmStorageRemovePersistentSessionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final MediaDrmStorage.RemovePersistentSession_Response callback;

        public MediaDrmStorageRemovePersistentSessionResponseParamsForwardToCallback(MediaDrmStorage.RemovePersistentSession_Response callback) {
            this.callback = callback;
        }

        /**
         * A header that does not match, or a DeserializationException, makes this return false
         * with the callback never called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(METHOD_REMOVE_PERSISTENT_SESSION, 2)) {
                    return false;
                }
                MediaDrmStorageRemovePersistentSessionResponseParams response = MediaDrmStorageRemovePersistentSessionResponseParams.deserialize(messageWithHeader.getPayload());
                callback.call(response.success);
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
            return true;
        }
    }


    /**
     * 16-byte response holding only the success bit at offset 8, bit 0.
     */
    public static final class MediaDrmStorageRemovePersistentSessionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DATA_HEADER = VERSION_HEADERS[0];

        public boolean success;

        public MediaDrmStorageRemovePersistentSessionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDrmStorageRemovePersistentSessionResponseParams() {
            this(0);
        }

        /**
         * Null decoder gives null. Otherwise it validates the header and reads success from bit 0
         * at offset 8.
         */
        public static MediaDrmStorageRemovePersistentSessionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                Decoder decoder1 = decoder0;

                DataHeader dataHeader1 = decoder1.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = dataHeader1.elementsOrVersion;
                MediaDrmStorageRemovePersistentSessionResponseParams result = new MediaDrmStorageRemovePersistentSessionResponseParams(elementsOrVersion);

                result.success = decoder1.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaDrmStorageRemovePersistentSessionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaDrmStorageRemovePersistentSessionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Writes success at offset 8, bit 0, the place decode reads it from.
         */
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);
            encoder1.encode(success, 8, 0);
        }
    }


    /**
     * Receives messages for an implementation. accept takes only control messages of type -2.
     * acceptWithResponder takes control type -1 and the five method ordinals; for those it decodes
     * the params and calls the implementation with a responder tied to the request id.
     */
    public static final class Stub extends Interface.Stub<MediaDrmStorage> {

        public Stub(Core core, MediaDrmStorage impl) {
            super(core, impl);
        }

        /**
         * Returns false for a header that fails validation, for any type other than -2, and for
         * any DeserializationException. Otherwise it returns the control helper's result.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader mainHeader = messageWithHeader.getHeader();
                // The value passed here is 4 or 0, without the 1 that acceptWithResponder() adds. A request sent
                // with the Proxy's flag 1 is therefore not accepted on this path.
                if (!mainHeader.validateHeader(mainHeader.hasFlag(4)? 4 : 0)) {
                    return false;
                }

                // Only interface control messages are accepted without a responder.
                if (mainHeader.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The exception is printed to standard error and the message is rejected with
                // false, so no DeserializationException leaves this method.
                System.err.println(e.toString());
                return false;
            }

        }

        /**
         * Returns true once the implementation has been called for one of the five ordinals. It
         * returns false for a header that fails validation, for an unknown type, or when any
         * decode throws DeserializationException.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader mainHeader = messageWithHeader.getHeader();
                // The value passed here is 5 or 1, one more than the 4 or 0 passed in accept. That
                // extra 1 is the request flag the Proxy sets, so requests expecting a response are
                // accepted on this path and not in accept.
                if (!mainHeader.validateHeader(mainHeader.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Any type other than -1 and ordinals 0 to 4 goes to default and is rejected with
                // false.
                switch (mainHeader.getType()) {
                    case -1:
                        // Interface control message
                        return InterfaceControlMessagesHelper.handleRun(getImpl() == null ? getCore() : getCore(), MANAGER,
                                messageWithHeader, responder);
                    case METHOD_INITIALIZE:
                        // The decoded params are dropped because the request has no fields, but
                        // decoding still validates the payload header. A bad header throws and is
                        // caught below, so the implementation is not called.
                        MediaDrmStorageInitializeParams.deserialize(messageWithHeader.getPayload());
                        // The responder keeps this message's request id, so whenever the
                        // implementation answers, the reply goes back as the response to this
                        // request.
                        getImpl().initialize(new MediaDrmStorageInitializeResponseParamsProxyToResponder(
                                getCore(),
                                responder,
                                mainHeader.getRequestId()));
                        return true;
                    case METHOD_ON_PROVISIONED:
                        // Ordinal METHOD_ON_PROVISIONED is dispatched to the implementation's
                        // provision method, the same pairing the Proxy's provision uses when
                        // sending. The payload is decoded only for validation.
                        MediaDrmStorageOnProvisionedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().provision(new MediaDrmStorageOnProvisionedResponseParamsProxyToResponder(
                                getCore(),
                                responder,
                                mainHeader.getRequestId()));
                        return true;
                    case METHOD_SAVE_PERSISTENT_SESSION:
                        // Both arguments come from the decoded params. Both were read with the
                        // non-nullable flag false, so a null sessionId or sessionData on the wire
                        // fails decoding and never reaches the implementation.
                        MediaDrmStorageSavePersistentSessionParams _savePersistentSessionParams = MediaDrmStorageSavePersistentSessionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().savePersistentSession(_savePersistentSessionParams.sessionId, _savePersistentSessionParams.sessionData, new MediaDrmStorageSavePersistentSessionResponseParamsProxyToResponder(
                                getCore(),
                                responder,
                                mainHeader.getRequestId()));
                        return true;
                    case METHOD_LOAD_PERSISTENT_SESSION:
                        // Only sessionId is taken from the params. The SessionData answer comes
                        // back through the responder.
                        MediaDrmStorageLoadPersistentSessionParams _loadPersistentSessionParams = MediaDrmStorageLoadPersistentSessionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().loadPersistentSession(_loadPersistentSessionParams.sessionId, new MediaDrmStorageLoadPersistentSessionResponseParamsProxyToResponder(
                                getCore(),
                                responder,
                                mainHeader.getRequestId()));
                        return true;
                    case METHOD_REMOVE_PERSISTENT_SESSION:
                        // Decoded the same way as the load request: one sessionId string at offset
                        // 8.
                        MediaDrmStorageRemovePersistentSessionParams _removePersistentSessionParams = MediaDrmStorageRemovePersistentSessionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().removePersistentSession(_removePersistentSessionParams.sessionId, new MediaDrmStorageRemovePersistentSessionResponseParamsProxyToResponder(
                                getCore(),
                                responder,
                                mainHeader.getRequestId()));
                        return true;
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // As in accept, the failure is printed and turned into false, and the responder is
                // never used.
                System.err.println(e.toString());
                return false;
            }

        }
    }


    /**
     * Sending side: each method fills a params struct, serializes it with the core and a header
     * holding the method's ordinal, and sends it with a ForwardToCallback. The reply is delivered
     * to the callback passed in.
     */
    public static final class Proxy extends Interface.AbstractProxy implements MediaDrmStorage.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        // Flag 1 marks each request as expecting a response.
        @Override
        public void initialize(MediaDrmStorage.Initialize_Response callback) {
            // The request body is empty; only the header's type and flag, and the attached
            // ForwardToCallback, matter.
            MediaDrmStorageInitializeParams _message = new MediaDrmStorageInitializeParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_INITIALIZE, 1, 0L)),
                    new MediaDrmStorageInitializeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void provision(MediaDrmStorage.OnProvisioned_Response callback) {
            // Sends ordinal METHOD_ON_PROVISIONED. The Stub maps that ordinal back to provision.
            MediaDrmStorageOnProvisionedParams _message = new MediaDrmStorageOnProvisionedParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_ON_PROVISIONED, 1, 0L)),
                    new MediaDrmStorageOnProvisionedResponseParamsForwardToCallback(callback));
        }

        @Override
        public void savePersistentSession(String sessionId, SessionData sessionData, MediaDrmStorage.SavePersistentSession_Response callback) {
            // Both values are serialized with the nullable flag false, the same flag the Stub's
            // decode expects.
            MediaDrmStorageSavePersistentSessionParams _message = new MediaDrmStorageSavePersistentSessionParams();
            _message.sessionId = sessionId;
            _message.sessionData = sessionData;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_SAVE_PERSISTENT_SESSION, 1, 0L)),
                    new MediaDrmStorageSavePersistentSessionResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void loadPersistentSession(String sessionId, MediaDrmStorage.LoadPersistentSession_Response callback) {
            // Only sessionId is sent. The callback later receives a SessionData that may be null.
            MediaDrmStorageLoadPersistentSessionParams _message = new MediaDrmStorageLoadPersistentSessionParams();
            _message.sessionId = sessionId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_LOAD_PERSISTENT_SESSION, 1, 0L)),
                    new MediaDrmStorageLoadPersistentSessionResponseParamsForwardToCallback(callback));
        }

        @Override
        public void removePersistentSession(String sessionId, MediaDrmStorage.RemovePersistentSession_Response callback) {
            // Sends ordinal METHOD_REMOVE_PERSISTENT_SESSION with sessionId at offset 8. The
            // boolean result arrives through the ForwardToCallback.
            MediaDrmStorageRemovePersistentSessionParams _message = new MediaDrmStorageRemovePersistentSessionParams();
            _message.sessionId = sessionId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(METHOD_REMOVE_PERSISTENT_SESSION, 1, 0L)),
                    new MediaDrmStorageRemovePersistentSessionResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Public no-argument constructor. All members are static, so an instance holds nothing.
     */
    public MediaDrmStorage_Internal() {}
}
