/*
 * Serializes and dispatches the four request/reply calls of a background-fetch service interface
 * over mojo message pipes. Each call has a Params struct for its arguments and a ResponseParams
 * struct for its reply, and each struct encodes and decodes its fields at fixed byte offsets after
 * an 8-byte data header. On the calling side, Proxy fills a Params struct and sends it with a
 * header carrying the call's ordinal. It also registers a ForwardToCallback, which decodes the
 * matching reply and invokes the caller's callback. On the serving side, Stub reads the ordinal,
 * decodes the Params, calls the implementation and hands it a ProxyToResponder, which encodes the
 * reply under the original request id. MANAGER links the interface name to the Proxy and Stub
 * factories.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Size;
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
import org.chromium.skia.mojom.BitmapN32;

class BackgroundFetchService_Internal {
    // Message types of the interface's methods.
    public static final int FETCH_ORDINAL = 0;
    /**
     * The message headers and switch cases below repeat these numbers as literals rather than
     * reading these constants, so changing a value here does not change what is sent or
     * dispatched.
     */
    public static final int GET_REGISTRATION_ORDINAL = 1;
    public static final int GET_DEVELOPER_IDS_ORDINAL = 2;
    public static final int GET_ICON_DISPLAY_SIZE_ORDINAL = 3;

    public BackgroundFetchService_Internal() {
    }

    /**
     * Arguments of fetch, 56 bytes: the 8-byte data header plus six 8-byte slots, with the
     * registration id at 8, developer id at 16, request array at 24, options at 32, icon at 40 and
     * UKM data at 48. The order of the Java fields differs from this layout; only the offsets used
     * in encode and decode matter.
     */
    public static final class BackgroundFetchServiceFetchParams extends Struct {
        public static final int STRUCT_SIZE = 56;
        /**
         * Only version 0 is listed, so decode validates every incoming header against this single
         * 56-byte entry.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(56, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public BitmapN32 icon;
        public BackgroundFetchOptions options;
        public BackgroundFetchUkmData ukmData;
        public String developerId;
        public long serviceWorkerRegistrationId;
        public FetchApiRequest[] requests;

        /**
         * The struct size is fixed at 56 whatever version is passed; the no-argument constructor
         * uses version 0.
         */
        public BackgroundFetchServiceFetchParams(int version) {
            super(56, version);
        }

        public BackgroundFetchServiceFetchParams() {
            this(0);
        }

        /**
         * A null decoder yields null rather than an exception. Fields are read in offset order,
         * and every pointer except the icon is read as non-nullable.
         */
        public static BackgroundFetchServiceFetchParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before any read and lowered in finally, so a
            // DeserializationException thrown partway through still leaves the decoder's depth
            // balanced.
            decoder0.increaseStackDepth();
            try {
                // The version taken from the validated header goes to the constructor, so the
                // decoded struct records the sender's version; field reads then start at offset 8,
                // just past the header.
                BackgroundFetchServiceFetchParams result = new BackgroundFetchServiceFetchParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.serviceWorkerRegistrationId = decoder0.readLong(8);
                result.developerId = decoder0.readString(16, false);
                {
                    // The request list is an array of pointers. decoder1 sits at the array, and
                    // element i lives at 8 + 8*i past the array's own 8-byte header, so the third
                    // request (i0 = 2) is at 24. Each element is a non-nullable pointer and is
                    // decoded as its own FetchApiRequest.
                    Decoder decoder1 = decoder0.readPointer(24, false);
                    DataHeader si0 = decoder1.readDataHeaderForPointerArray(-1);
                    // The Java array is sized from the element count in the array header, so an
                    // empty list decodes to a zero-length array, not null.
                    result.requests = new FetchApiRequest[si0.elementsOrVersion];
                    for (int i0 = 0; i0 < si0.elementsOrVersion; i0++) {
                        Decoder decoder2 = decoder1.readPointer((i0 * 8) + 8, false);
                        result.requests[i0] = FetchApiRequest.decode(decoder2);
                    }
                }
                result.options = BackgroundFetchOptions.decode(decoder0.readPointer(32, false));
                // The icon is the only nullable field here, so a message without a bitmap still
                // decodes, with icon left null.
                result.icon = BitmapN32.decode(decoder0.readPointer(40, true));
                result.ukmData = BackgroundFetchUkmData.decode(decoder0.readPointer(48, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes from the start of
         * that buffer.
         */
        public static BackgroundFetchServiceFetchParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchServiceFetchParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the same offsets that decode reads. The registration id is stored inline at 8;
         * every other field is a pointer to data outside the struct.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.serviceWorkerRegistrationId, 8);
            encoder0.encode(this.developerId, 16, false);
            // A null request array is written as a null pointer marked non-nullable, mirroring the
            // false that decode passes for offset 24.
            if (this.requests != null) {
                // The pointer array is sized to requests.length, with -1 as the expected length as
                // in decode's readDataHeaderForPointerArray(-1), and each request is written at 8
                // + 8*i.
                Encoder encoder1 = encoder0.encodePointerArray(this.requests.length, 24, -1);
                for (int i0 = 0; i0 < this.requests.length; i0++) {
                    encoder1.encode(this.requests[i0], (i0 * 8) + 8, false);
                }
            } else {
                encoder0.encodeNullPointer(24, false);
            }
            encoder0.encode((Struct) this.options, 32, false);
            encoder0.encode((Struct) this.icon, 40, true);
            encoder0.encode((Struct) this.ukmData, 48, false);
        }
    }

    /**
     * Reply to fetch, 24 bytes: a 4-byte error code at 8, with its slot running to 16, then a
     * nullable pointer to the registration at 16.
     */
    public static final class BackgroundFetchServiceFetchResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public int error;
        public BackgroundFetchRegistration registration;

        public BackgroundFetchServiceFetchResponseParams(int version) {
            super(24, version);
        }

        public BackgroundFetchServiceFetchResponseParams() {
            this(0);
        }

        public static BackgroundFetchServiceFetchResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchServiceFetchResponseParams result = new BackgroundFetchServiceFetchResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.error = decoder0.readInt(8);
                // The raw int goes through BackgroundFetchError.validate right after it is read,
                // before the registration pointer at 16 is followed.
                BackgroundFetchError.validate(result.error);
                BackgroundFetchError.toKnownValue(result.error);
                // A nullable read, so a reply that carries no registration leaves the field null.
                result.registration = BackgroundFetchRegistration.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchServiceFetchResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchServiceFetchResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.error, 8);
            encoder0.encode((Struct) this.registration, 16, true);
        }
    }

    /**
     * Server-side callback handed to the implementation's fetch. Calling onResponse encodes the
     * reply and sends it back through the receiver that delivered the request.
     */
    public static class BackgroundFetchServiceFetchResponseParamsProxyToResponder implements BackgroundFetchService.Fetch_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        /**
         * The core serializes the reply, messageReceiver carries it, and requestId is copied from
         * the request header so the caller can match this reply to its call.
         */
        public BackgroundFetchServiceFetchResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(int error, BackgroundFetchRegistration registration) {
            BackgroundFetchServiceFetchResponseParams _response = new BackgroundFetchServiceFetchResponseParams();
            _response.error = error;
            _response.registration = registration;
            // Type 0 marks this as fetch's reply; flag value 2 is what the caller's
            // ForwardToCallback checks for, and the stored request id is echoed back.
            ServiceMessage _message = ((Struct) _response).serializeWithHeader(this.core, new MessageHeader(0, 2, this.requestId));
            this.receiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for fetch's reply, created once per call by Proxy.fetch around the
     * caller's callback.
     */
    public static class BackgroundFetchServiceFetchResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final BackgroundFetchService.Fetch_Response callback;

        public BackgroundFetchServiceFetchResponseParamsForwardToCallback(BackgroundFetchService.Fetch_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Any message that is not type 0 with flag value 2 is refused with false and the
                // callback is not invoked, so only a fetch reply reaches onResponse.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                BackgroundFetchServiceFetchResponseParams response = BackgroundFetchServiceFetchResponseParams.deserializeMessage(messageWithHeader.getPayload());
                this.callback.onResponse(response.error, response.registration);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of getRegistration, 24 bytes: the long registration id inline at 8 and a
     * non-nullable pointer to the developer id string at 16.
     */
    public static final class BackgroundFetchServiceGetRegistrationParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public String developerId;
        public long serviceWorkerRegistrationId;

        public BackgroundFetchServiceGetRegistrationParams(int version) {
            super(24, version);
        }

        public BackgroundFetchServiceGetRegistrationParams() {
            this(0);
        }

        public static BackgroundFetchServiceGetRegistrationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchServiceGetRegistrationParams result = new BackgroundFetchServiceGetRegistrationParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.serviceWorkerRegistrationId = decoder0.readLong(8);
                result.developerId = decoder0.readString(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchServiceGetRegistrationParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchServiceGetRegistrationParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.serviceWorkerRegistrationId, 8);
            encoder0.encode(this.developerId, 16, false);
        }
    }

    /**
     * Reply to getRegistration. It has the same 24-byte layout as fetch's reply, with an error
     * code at 8 and a nullable registration pointer at 16, but it is a separate type tied to
     * ordinal 1.
     */
    public static final class BackgroundFetchServiceGetRegistrationResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public int error;
        public BackgroundFetchRegistration registration;

        public BackgroundFetchServiceGetRegistrationResponseParams(int version) {
            super(24, version);
        }

        public BackgroundFetchServiceGetRegistrationResponseParams() {
            this(0);
        }

        public static BackgroundFetchServiceGetRegistrationResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchServiceGetRegistrationResponseParams result = new BackgroundFetchServiceGetRegistrationResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.error = decoder0.readInt(8);
                // The error is checked the same way as in fetch's reply, before the nullable
                // registration is decoded.
                BackgroundFetchError.validate(result.error);
                BackgroundFetchError.toKnownValue(result.error);
                result.registration = BackgroundFetchRegistration.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchServiceGetRegistrationResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchServiceGetRegistrationResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.error, 8);
            encoder0.encode((Struct) this.registration, 16, true);
        }
    }

    /**
     * Works like the fetch responder but stamps message type 1, so the reply passes only
     * GetRegistration's ForwardToCallback.
     */
    public static class BackgroundFetchServiceGetRegistrationResponseParamsProxyToResponder implements BackgroundFetchService.GetRegistration_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public BackgroundFetchServiceGetRegistrationResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(int error, BackgroundFetchRegistration registration) {
            BackgroundFetchServiceGetRegistrationResponseParams _response = new BackgroundFetchServiceGetRegistrationResponseParams();
            _response.error = error;
            _response.registration = registration;
            // Type 1 with flag value 2 and the original request id is the header the client-side
            // check below requires.
            ServiceMessage _message = ((Struct) _response).serializeWithHeader(this.core, new MessageHeader(1, 2, this.requestId));
            this.receiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for getRegistration's reply, built per call by Proxy.getRegistration.
     */
    public static class BackgroundFetchServiceGetRegistrationResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final BackgroundFetchService.GetRegistration_Response callback;

        public BackgroundFetchServiceGetRegistrationResponseParamsForwardToCallback(BackgroundFetchService.GetRegistration_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only type 1 with flag value 2 is accepted; anything else returns false without
                // invoking the callback.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                BackgroundFetchServiceGetRegistrationResponseParams response = BackgroundFetchServiceGetRegistrationResponseParams.deserializeMessage(messageWithHeader.getPayload());
                this.callback.onResponse(response.error, response.registration);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Arguments of getDeveloperIds, 16 bytes: the header plus the long registration id inline at
     * 8. It has no pointers, so encode and decode each touch a single slot.
     */
    public static final class BackgroundFetchServiceGetDeveloperIdsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public long serviceWorkerRegistrationId;

        public BackgroundFetchServiceGetDeveloperIdsParams(int version) {
            super(16, version);
        }

        public BackgroundFetchServiceGetDeveloperIdsParams() {
            this(0);
        }

        public static BackgroundFetchServiceGetDeveloperIdsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchServiceGetDeveloperIdsParams result = new BackgroundFetchServiceGetDeveloperIdsParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.serviceWorkerRegistrationId = decoder0.readLong(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchServiceGetDeveloperIdsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchServiceGetDeveloperIdsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.serviceWorkerRegistrationId, 8);
        }
    }

    /**
     * Reply of getDeveloperIds, 24 bytes: the error code at 8 and a non-nullable pointer at 16 to
     * an array of string pointers.
     */
    public static final class BackgroundFetchServiceGetDeveloperIdsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public String[] developerIds;
        public int error;

        public BackgroundFetchServiceGetDeveloperIdsResponseParams(int version) {
            super(24, version);
        }

        public BackgroundFetchServiceGetDeveloperIdsResponseParams() {
            this(0);
        }

        public static BackgroundFetchServiceGetDeveloperIdsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchServiceGetDeveloperIdsResponseParams result = new BackgroundFetchServiceGetDeveloperIdsResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.error = decoder0.readInt(8);
                BackgroundFetchError.validate(result.error);
                BackgroundFetchError.toKnownValue(result.error);
                {
                    // Element i of the string array is a pointer at 8 + 8*i past the array header,
                    // so i0 = 1 is at 16. Each string is non-nullable, and an empty array gives a
                    // zero-length Java array.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    DataHeader si0 = decoder1.readDataHeaderForPointerArray(-1);
                    result.developerIds = new String[si0.elementsOrVersion];
                    for (int i0 = 0; i0 < si0.elementsOrVersion; i0++) {
                        result.developerIds[i0] = decoder1.readString((i0 * 8) + 8, false);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchServiceGetDeveloperIdsResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchServiceGetDeveloperIdsResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.error, 8);
            if (this.developerIds != null) {
                Encoder encoder1 = encoder0.encodePointerArray(this.developerIds.length, 16, -1);
                for (int i0 = 0; i0 < this.developerIds.length; i0++) {
                    encoder1.encode(this.developerIds[i0], (i0 * 8) + 8, false);
                }
                // The early return keeps the null-pointer write below for the case where
                // developerIds is null; either branch fills the slot at 16.
                return;
            }
            encoder0.encodeNullPointer(16, false);
        }
    }

    /**
     * Server-side responder for getDeveloperIds. It encodes the error and id list as a type 2
     * reply under the request's id.
     */
    public static class BackgroundFetchServiceGetDeveloperIdsResponseParamsProxyToResponder implements BackgroundFetchService.GetDeveloperIds_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public BackgroundFetchServiceGetDeveloperIdsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(int error, String[] developerIds) {
            BackgroundFetchServiceGetDeveloperIdsResponseParams _response = new BackgroundFetchServiceGetDeveloperIdsResponseParams();
            _response.error = error;
            _response.developerIds = developerIds;
            // Type 2 with flag value 2 is what GetDeveloperIds' ForwardToCallback checks for.
            ServiceMessage _message = ((Struct) _response).serializeWithHeader(this.core, new MessageHeader(2, 2, this.requestId));
            this.receiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for getDeveloperIds' reply, built per call by Proxy.getDeveloperIds.
     */
    public static class BackgroundFetchServiceGetDeveloperIdsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final BackgroundFetchService.GetDeveloperIds_Response callback;

        public BackgroundFetchServiceGetDeveloperIdsResponseParamsForwardToCallback(BackgroundFetchService.GetDeveloperIds_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only type 2 with flag value 2 is accepted; a decoded reply passes both the error
                // code and the id array to the callback.
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                BackgroundFetchServiceGetDeveloperIdsResponseParams response = BackgroundFetchServiceGetDeveloperIdsResponseParams.deserializeMessage(messageWithHeader.getPayload());
                this.callback.onResponse(response.error, response.developerIds);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * getIconDisplaySize takes no arguments, so its struct is only the 8-byte data header: decode
     * just validates that header and encode just lays it down.
     */
    public static final class BackgroundFetchServiceGetIconDisplaySizeParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public BackgroundFetchServiceGetIconDisplaySizeParams(int version) {
            super(8, version);
        }

        public BackgroundFetchServiceGetIconDisplaySizeParams() {
            this(0);
        }

        public static BackgroundFetchServiceGetIconDisplaySizeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                return new BackgroundFetchServiceGetIconDisplaySizeParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchServiceGetIconDisplaySizeParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchServiceGetIconDisplaySizeParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // The encoder this returns is not used because there are no fields to write after the
            // header.
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Reply of getIconDisplaySize, 16 bytes: a single pointer at 8 to a gfx Size, read and written
     * as non-nullable.
     */
    public static final class BackgroundFetchServiceGetIconDisplaySizeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public Size iconSizePixels;

        public BackgroundFetchServiceGetIconDisplaySizeResponseParams(int version) {
            super(16, version);
        }

        public BackgroundFetchServiceGetIconDisplaySizeResponseParams() {
            this(0);
        }

        public static BackgroundFetchServiceGetIconDisplaySizeResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchServiceGetIconDisplaySizeResponseParams result = new BackgroundFetchServiceGetIconDisplaySizeResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The Size is read through a non-nullable pointer at 8, the only field of this
                // reply.
                result.iconSizePixels = Size.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchServiceGetIconDisplaySizeResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchServiceGetIconDisplaySizeResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode((Struct) this.iconSizePixels, 8, false);
        }
    }

    /**
     * Server-side responder for getIconDisplaySize. It wraps the given Size in a reply struct and
     * sends it as type 3.
     */
    public static class BackgroundFetchServiceGetIconDisplaySizeResponseParamsProxyToResponder implements BackgroundFetchService.GetIconDisplaySize_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public BackgroundFetchServiceGetIconDisplaySizeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(Size iconSizePixels) {
            BackgroundFetchServiceGetIconDisplaySizeResponseParams _response = new BackgroundFetchServiceGetIconDisplaySizeResponseParams();
            _response.iconSizePixels = iconSizePixels;
            // Type 3 with flag value 2 and the echoed request id matches the check in
            // GetIconDisplaySize's ForwardToCallback.
            ServiceMessage _message = ((Struct) _response).serializeWithHeader(this.core, new MessageHeader(3, 2, this.requestId));
            this.receiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for getIconDisplaySize's reply, built per call by
     * Proxy.getIconDisplaySize.
     */
    public static class BackgroundFetchServiceGetIconDisplaySizeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final BackgroundFetchService.GetIconDisplaySize_Response callback;

        public BackgroundFetchServiceGetIconDisplaySizeResponseParamsForwardToCallback(BackgroundFetchService.GetIconDisplaySize_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only type 3 with flag value 2 is accepted; the decoded Size is passed to the
                // callback.
                if (!messageWithHeader.getHeader().validateHeader(3, 2)) {
                    return false;
                }
                BackgroundFetchServiceGetIconDisplaySizeResponseParams response = BackgroundFetchServiceGetIconDisplaySizeResponseParams.deserializeMessage(messageWithHeader.getPayload());
                this.callback.onResponse(response.iconSizePixels);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server side: turns incoming messages into calls on the wrapped BackgroundFetchService. Every
     * interface method here returns a reply, so interface calls are served only by
     * acceptWithResponder, and accept handles control messages alone.
     */
    public static final class Stub extends Interface.Stub<BackgroundFetchService> {
        public Stub(Core core, BackgroundFetchService impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // accept serves messages sent without a responder. validateHeader expects flags 0,
                // or 4 when that bit is set, so a message that asks for a response is refused
                // here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is a control message handled by InterfaceControlMessagesHelper using
                    // MANAGER. Any other type, including the ordinals 0 to 3, returns false
                    // because those calls need a responder.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(BackgroundFetchService_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and reported as false instead of
                // being rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests must carry flag value 1, or 5 when bit 4 is set; this is the same rule
                // as accept with the response-expected bit added.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -1 is a control request, answered through the same receiver by
                    // InterfaceControlMessagesHelper.handleRun.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), BackgroundFetchService_Internal.MANAGER, messageWithHeader, receiver);
                    // Each case decodes the Params for its ordinal, calls the implementation with
                    // its fields, and passes a ProxyToResponder built from the receiver and this
                    // message's request id. Returning true means the call was dispatched, not that
                    // a reply has been sent.
                    case 0:
                        BackgroundFetchServiceFetchParams fetchData = BackgroundFetchServiceFetchParams.deserializeMessage(messageWithHeader.getPayload());
                        ((BackgroundFetchService) getImpl()).fetch(fetchData.serviceWorkerRegistrationId, fetchData.developerId, fetchData.requests, fetchData.options, fetchData.icon, fetchData.ukmData, new BackgroundFetchServiceFetchResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 1:
                        BackgroundFetchServiceGetRegistrationParams registrationData = BackgroundFetchServiceGetRegistrationParams.deserializeMessage(messageWithHeader.getPayload());
                        ((BackgroundFetchService) getImpl()).getRegistration(registrationData.serviceWorkerRegistrationId, registrationData.developerId, new BackgroundFetchServiceGetRegistrationResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 2:
                        BackgroundFetchServiceGetDeveloperIdsParams developerIdsData = BackgroundFetchServiceGetDeveloperIdsParams.deserializeMessage(messageWithHeader.getPayload());
                        ((BackgroundFetchService) getImpl()).getDeveloperIds(developerIdsData.serviceWorkerRegistrationId, new BackgroundFetchServiceGetDeveloperIdsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 3:
                        // The empty payload is still decoded so that its header gets validated;
                        // the result has no fields and is discarded.
                        BackgroundFetchServiceGetIconDisplaySizeParams.deserializeMessage(messageWithHeader.getPayload());
                        ((BackgroundFetchService) getImpl()).getIconDisplaySize(new BackgroundFetchServiceGetIconDisplaySizeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    // Unknown ordinals are refused with false.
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
     * Client side: each method packs its arguments into the matching Params struct and sends it
     * through the proxy handler's receiver, together with a ForwardToCallback that wraps the
     * caller's callback, so the reply arrives later at that callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements BackgroundFetchService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void fetch(long serviceWorkerRegistrationId, String developerId, FetchApiRequest[] requests, BackgroundFetchOptions options, BitmapN32 icon, BackgroundFetchUkmData ukmData, BackgroundFetchService.Fetch_Response callback) {
            // Arguments are stored as given, with no null checks. The header is type 0 with flag
            // value 1, which Stub.acceptWithResponder requires, and request id 0, and the
            // ForwardToCallback is passed to acceptWithResponder to receive the reply.
            BackgroundFetchServiceFetchParams _message = new BackgroundFetchServiceFetchParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
            _message.developerId = developerId;
            _message.requests = requests;
            _message.options = options;
            _message.icon = icon;
            _message.ukmData = ukmData;
            ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver().acceptWithResponder(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), new BackgroundFetchServiceFetchResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getRegistration(long serviceWorkerRegistrationId, String developerId, BackgroundFetchService.GetRegistration_Response callback) {
            // Same pattern with type 1; only the registration id and developer id are sent.
            BackgroundFetchServiceGetRegistrationParams _message = new BackgroundFetchServiceGetRegistrationParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
            _message.developerId = developerId;
            ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver().acceptWithResponder(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(1, 1, 0)), new BackgroundFetchServiceGetRegistrationResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getDeveloperIds(long serviceWorkerRegistrationId, BackgroundFetchService.GetDeveloperIds_Response callback) {
            // Same pattern with type 2, sending only the registration id.
            BackgroundFetchServiceGetDeveloperIdsParams _message = new BackgroundFetchServiceGetDeveloperIdsParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
            ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver().acceptWithResponder(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(2, 1, 0)), new BackgroundFetchServiceGetDeveloperIdsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getIconDisplaySize(BackgroundFetchService.GetIconDisplaySize_Response callback) {
            // Although there are no arguments, an empty Params struct is still serialized so that
            // the message carries the header-only payload Stub decodes for type 3.
            Struct _message = new BackgroundFetchServiceGetIconDisplaySizeParams();
            ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(3, 1, 0)), new BackgroundFetchServiceGetIconDisplaySizeResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Ties the interface name and version to the factories for Proxy, Stub and typed arrays; Stub
     * passes it to InterfaceControlMessagesHelper when it answers control messages.
     */
    public static final Interface.Manager<BackgroundFetchService, BackgroundFetchService.Proxy> MANAGER = new Interface.Manager<BackgroundFetchService, BackgroundFetchService.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.BackgroundFetchService";
        }

        // Version 0 matches the single version-0 DataHeader that every struct in this class
        // accepts.
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, BackgroundFetchService impl) {
            return new Stub(core, impl);
        }

        @Override
        public BackgroundFetchService[] buildArray(int size) {
            // Lets generic binding code create typed arrays of this interface, with null entries,
            // for the given size.
            return new BackgroundFetchService[size];
        }
    };
}
