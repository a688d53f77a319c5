/*
 * Implements the message layer of a five-method request/response interface where every call takes
 * no arguments and every reply carries one DeviceAttributeResult. On the calling side, Proxy
 * serializes an empty params struct under the method's ordinal with the expects-response flag and
 * passes a ForwardToCallback receiver to the pipe. When the reply arrives, that receiver checks
 * the ordinal and response flag, decodes the 24-byte response struct and calls the user's
 * callback. On the serving side, Stub.acceptWithResponder validates the flags, switches on the
 * ordinal, decodes the empty params and calls the implementation with a ProxyToResponder, which
 * later encodes the result under the same ordinal and the request's id. The ordinal constants are
 * the state that both sides share, and MANAGER joins the interface name to the proxy and stub
 * factories.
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

/**
 * Groups the manager, the ordinals, the per-method structs and the per-method receivers as static
 * members, so none of them needs an instance of this class.
 */
class DeviceApiService_Internal {
    /**
     * Describes the interface to the bindings: its name and version, typed array creation, and the
     * factories that wrap a message receiver in a Proxy or an implementation in a Stub. The Stub
     * also passes it to the control-message helpers for message types -1 and -2.
     */
    public static final Interface.Manager<DeviceApiService, DeviceApiService.Proxy> MANAGER = new Interface.Manager<DeviceApiService, DeviceApiService.Proxy>() {

        @Override
        public String getName() {
            // The interface name spells DeviceAPIService with a capital API, unlike the Java type,
            // so it is a fixed string and not derived from any class name.
            return "blink.mojom.DeviceAPIService";
        }

        public int getVersion() {
            // Reports version 0, and each struct below also lists only version 0 in its VERSIONS
            // table.
            return 0;
        }

        @Override
        public DeviceApiService[] buildArray(int size) {
            // Creates a typed array of length size; 0 gives an empty array and a negative size
            // throws NegativeArraySizeException.
            return new DeviceApiService[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Calls on the returned Proxy become serialized messages that are handed to
            // messageReceiver together with a reply receiver.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, DeviceApiService impl) {
            // Messages delivered to the returned Stub are decoded and dispatched to impl's
            // methods.
            return new Stub(core, impl);
        }
    };

    /**
     * Ordinals 0 to 4 are the message type numbers. Requests, responses and the Stub's switch
     * tables all key on them, so each value must stay unique and equal to the value the peer uses.
     * Types -1 and -2 are handled separately as control messages.
     */
    public static final int DIRECTORY_ID_ORDINAL = 0;

    public DeviceApiService_Internal() {}

    /**
     * Request struct for getDirectoryId; it has no fields, so its encoded form is only the 8-byte
     * data header.
     */
    public static final class DeviceApiServiceGetDirectoryIdParams extends Struct {

        /**
         * Lists one known layout, version 0 with size 8; decode validates an incoming header
         * against this table.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};

        public static final int STRUCT_SIZE = 8;

        /**
         * The header written by encode is entry 0 of VERSIONS, so encode and decode agree on size
         * 8 and version 0.
         */
        public static final DataHeader VERSION_HEADER = DeviceApiServiceGetDirectoryIdParams.VERSIONS[0];

        public DeviceApiServiceGetDirectoryIdParams() {
            // Defaults to version 0, the only version listed in VERSIONS.
            this(0);
        }

        public DeviceApiServiceGetDirectoryIdParams(int version) {
            // Passes the fixed size 8 to Struct together with the version that decode read from
            // the incoming header.
            super(8, version);
        }

        /**
         * Returns null for a null decoder instead of throwing. Otherwise it reads and validates
         * the header and builds the struct with the version found there; no fields follow, so
         * nothing more is read.
         */
        public static DeviceApiServiceGetDirectoryIdParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Raises the decoder's nesting depth before reading. The finally block lowers it again
            // on both the normal path and the exception path, so a failed decode leaves the depth
            // balanced.
            decoder0.increaseStackDepth();
            try {
                DeviceApiServiceGetDirectoryIdParams result =
                        new DeviceApiServiceGetDirectoryIdParams(
                                decoder0.readAndValidateDataHeader(DeviceApiServiceGetDirectoryIdParams.VERSIONS)
                                        .elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, so no handles can come with
         * this struct, then decodes it.
         */
        public static DeviceApiServiceGetDirectoryIdParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DeviceApiServiceGetDirectoryIdParams deserialize(Message message) {
            // A header that does not match VERSIONS makes decode throw DeserializationException.
            // No throws clause is declared, and callers such as Stub.acceptWithResponder catch it.
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            // Writes only the 8-byte header, because the struct has no fields to follow it.
            encoder0.getEncoderAtDataOffset(DeviceApiServiceGetDirectoryIdParams.VERSION_HEADER);
        }
    }

    /**
     * Client-side receiver for a getDirectoryId reply. Proxy.getDirectoryId hands it to the pipe,
     * and it turns the matching response message back into a call on the user's callback.
     */
    public static class DeviceApiServiceGetDirectoryIdResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        /**
         * Called once for each accepted reply; it is not called when accept returns false.
         */
        public final DeviceApiService.GetDirectoryId_Response mCallback;

        public DeviceApiServiceGetDirectoryIdResponseParamsForwardToCallback(DeviceApiService.GetDirectoryId_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                // Views the message as one with a service header. A malformed header raises
                // DeserializationException, which the catch below turns into false.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only type 0 with exactly the response flag. For example, a reply tagged
                // with type 1, the hostname ordinal, fails here and the callback is never touched.
                if (!header.validateHeader(DIRECTORY_ID_ORDINAL,
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                  return false;
                }

                // Decodes the whole response before the callback runs, so bad data throws first
                // and the callback never sees a partly decoded result.
                DeviceApiServiceGetDirectoryIdResponseParams response = DeviceApiServiceGetDirectoryIdResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                // Rejects an undecodable reply by returning false instead of letting the exception
                // escape to the pipe.
                return false;
            }
        }
    }

    /**
     * Server-side responder handed to the implementation's getDirectoryId; calling onResult sends
     * the answer back to the waiting client.
     */
    public static class DeviceApiServiceGetDirectoryIdResponseParamsProxyToResponder implements DeviceApiService.GetDirectoryId_Response {

        /**
         * Used to serialize the reply message.
         */
        public final Core mCore;
        /**
         * The responder that the Stub received with the request; the finished reply is handed to
         * it.
         */
        public final MessageReceiver mReceiver;
        /**
         * Copied from the request header, so the client can pair this reply with the call that
         * caused it.
         */
        public final long mRequestId;

        public DeviceApiServiceGetDirectoryIdResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(DeviceAttributeResult result) {
            // Builds the reply struct, then serializes it under a header with type 0, the response
            // flag and the saved request id, so the client's ForwardToCallback check on ordinal
            // and flag passes.
            DeviceApiServiceGetDirectoryIdResponseParams _response = new DeviceApiServiceGetDirectoryIdResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            DIRECTORY_ID_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            // Hands the serialized reply to the receiver the Stub was given with the request.
            mReceiver.accept(_message);
        }
    }

    /**
     * Response struct for getDirectoryId: an 8-byte data header followed by one result field, 24
     * bytes in all.
     */
    public static final class DeviceApiServiceGetDirectoryIdResponseParams extends Struct {

        /**
         * Version 0 has size 24, made of 8 header bytes plus the 16 bytes from offset 8 that hold
         * result.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader VERSION_HEADER = DeviceApiServiceGetDirectoryIdResponseParams.VERSIONS[0];

        /**
         * Stored at offset 8 in the encoded struct, directly after the header.
         */
        public DeviceAttributeResult result;

        public DeviceApiServiceGetDirectoryIdResponseParams() {
            this(0);
        }

        public DeviceApiServiceGetDirectoryIdResponseParams(int version) {
            super(24, version);
        }

        public static DeviceApiServiceGetDirectoryIdResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DeviceApiServiceGetDirectoryIdResponseParams result =
                        new DeviceApiServiceGetDirectoryIdResponseParams(
                                decoder0.readAndValidateDataHeader(DeviceApiServiceGetDirectoryIdResponseParams.VERSIONS)
                                        .elementsOrVersion);
                {
                    // Reads result from offset 8. Any failure propagates as
                    // DeserializationException after the finally block restores the depth.
                    result.result = DeviceAttributeResult.decode(decoder0, 8);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceApiServiceGetDirectoryIdResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DeviceApiServiceGetDirectoryIdResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            // Writes the 24-byte header, then encodes result at offset 8. The false argument marks
            // the field as not nullable, so result has to be set before encoding.
            encoder0.getEncoderAtDataOffset(DeviceApiServiceGetDirectoryIdResponseParams.VERSION_HEADER)
                    .encode(this.result, 8, false);
        }
    }

    /**
     * Client-side receiver for getHostname replies. It follows the same steps as the directory-id
     * receiver, but keys on ordinal 1.
     */
    public static class DeviceApiServiceGetHostnameResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        /**
         * Callback supplied to Proxy.getHostname; it runs only for a reply that validates and
         * decodes.
         */
        public final DeviceApiService.GetHostname_Response mCallback;

        public DeviceApiServiceGetHostnameResponseParamsForwardToCallback(DeviceApiService.GetHostname_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                // Header parsing errors throw DeserializationException and end in the catch that
                // returns false.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires type 1 with only the response flag. A request message, which carries
                // the expects-response flag instead, is refused here.
                if (!header.validateHeader(HOSTNAME_ORDINAL,
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                  return false;
                }

                // Only a full decode of the 24-byte struct reaches the callback.
                DeviceApiServiceGetHostnameResponseParams response = DeviceApiServiceGetHostnameResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                // A malformed hostname reply is refused silently with false.
                return false;
            }
        }
    }

    /**
     * Responder passed to the implementation's getHostname; its onResult sends the reply that
     * matches the request.
     */
    public static class DeviceApiServiceGetHostnameResponseParamsProxyToResponder implements DeviceApiService.GetHostname_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        /**
         * The request id from the incoming header, written unchanged into the reply header.
         */
        public final long mRequestId;

        public DeviceApiServiceGetHostnameResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(DeviceAttributeResult result) {
            // Wraps result in the hostname response struct, and then labels it with ordinal 1 and
            // the response flag.
            DeviceApiServiceGetHostnameResponseParams _response = new DeviceApiServiceGetHostnameResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            HOSTNAME_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            // Sends the finished reply through the responder the Stub received.
            mReceiver.accept(_message);
        }
    }

    /**
     * Ordinal 1. It is declared after the classes that use it, which Java allows for static
     * constants.
     */
    public static final int HOSTNAME_ORDINAL = 1;

    /**
     * Empty request struct for getHostname, encoded as the 8-byte header alone.
     */
    public static final class DeviceApiServiceGetHostnameParams extends Struct {

        /**
         * Only version 0 of size 8 is accepted on decode.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader VERSION_HEADER = DeviceApiServiceGetHostnameParams.VERSIONS[0];

        public DeviceApiServiceGetHostnameParams() {
            this(0);
        }

        public DeviceApiServiceGetHostnameParams(int version) {
            super(8, version);
        }

        /**
         * Null decoder gives null. Otherwise only the header is validated, and its version is kept
         * in the new struct.
         */
        public static DeviceApiServiceGetHostnameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Paired with the decrease in the finally block, so the depth is restored even when
            // header validation throws.
            decoder0.increaseStackDepth();
            try {
                DeviceApiServiceGetHostnameParams result =
                        new DeviceApiServiceGetHostnameParams(
                                decoder0.readAndValidateDataHeader(DeviceApiServiceGetHostnameParams.VERSIONS)
                                        .elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Empty handle list: this struct never carries handles.
         */
        public static DeviceApiServiceGetHostnameParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DeviceApiServiceGetHostnameParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            // Writes the header and nothing else.
            encoder0.getEncoderAtDataOffset(DeviceApiServiceGetHostnameParams.VERSION_HEADER);
        }
    }

    /**
     * Client-side receiver for getAnnotatedLocation replies, keyed on ordinal 4.
     */
    public static class DeviceApiServiceGetAnnotatedLocationResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final DeviceApiService.GetAnnotatedLocation_Response mCallback;

        public DeviceApiServiceGetAnnotatedLocationResponseParamsForwardToCallback(DeviceApiService.GetAnnotatedLocation_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires type 4 and only the response flag. A reply for any other ordinal
                // returns false.
                if (!header.validateHeader(ANNOTATED_LOCATION_ORDINAL,
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                  return false;
                }

                // Decodes the reply; a DeserializationException skips the callback and returns
                // false.
                DeviceApiServiceGetAnnotatedLocationResponseParams response = DeviceApiServiceGetAnnotatedLocationResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Responder passed to the implementation's getAnnotatedLocation; onResult sends one reply
     * tagged with ordinal 4.
     */
    public static class DeviceApiServiceGetAnnotatedLocationResponseParamsProxyToResponder implements DeviceApiService.GetAnnotatedLocation_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public DeviceApiServiceGetAnnotatedLocationResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(DeviceAttributeResult result) {
            // Reply struct for ordinal 4, serialized under the saved request id so the caller can
            // match it.
            DeviceApiServiceGetAnnotatedLocationResponseParams _response = new DeviceApiServiceGetAnnotatedLocationResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            ANNOTATED_LOCATION_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            // The return value of accept is not used here.
            mReceiver.accept(_message);
        }
    }

    /**
     * Response struct for getHostname, with the same 24-byte layout as the other response structs:
     * 8-byte header, then result at offset 8.
     */
    public static final class DeviceApiServiceGetHostnameResponseParams extends Struct {

        /**
         * A header whose size or version does not match size 24, version 0 is rejected by decode.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader VERSION_HEADER = DeviceApiServiceGetHostnameResponseParams.VERSIONS[0];

        /**
         * Occupies bytes 8 to 24 of the encoded struct.
         */
        public DeviceAttributeResult result;

        public DeviceApiServiceGetHostnameResponseParams() {
            this(0);
        }

        public DeviceApiServiceGetHostnameResponseParams(int version) {
            super(24, version);
        }

        public static DeviceApiServiceGetHostnameResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DeviceApiServiceGetHostnameResponseParams result =
                        new DeviceApiServiceGetHostnameResponseParams(
                                decoder0.readAndValidateDataHeader(DeviceApiServiceGetHostnameResponseParams.VERSIONS)
                                        .elementsOrVersion);
                {
                    // Decodes result from offset 8, the first byte after the header.
                    result.result = DeviceAttributeResult.decode(decoder0, 8);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceApiServiceGetHostnameResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DeviceApiServiceGetHostnameResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            // Header first, then result at offset 8 with nullable set to false.
            encoder0.getEncoderAtDataOffset(DeviceApiServiceGetHostnameResponseParams.VERSION_HEADER)
                    .encode(this.result, 8, false);
        }
    }

    /**
     * Ordinal 2. Across the five constants the values 0 to 4 are each used exactly once.
     */
    public static final int SERIAL_NUMBER_ORDINAL = 2;

    /**
     * Empty request struct for getAnnotatedLocation, encoded as an 8-byte header.
     */
    public static final class DeviceApiServiceGetAnnotatedLocationParams extends Struct {

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader VERSION_HEADER = DeviceApiServiceGetAnnotatedLocationParams.VERSIONS[0];

        public DeviceApiServiceGetAnnotatedLocationParams() {
            this(0);
        }

        public DeviceApiServiceGetAnnotatedLocationParams(int version) {
            super(8, version);
        }

        /**
         * Returns null for a null decoder; otherwise it reads only the validated header.
         */
        public static DeviceApiServiceGetAnnotatedLocationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DeviceApiServiceGetAnnotatedLocationParams result =
                        new DeviceApiServiceGetAnnotatedLocationParams(
                                decoder0.readAndValidateDataHeader(DeviceApiServiceGetAnnotatedLocationParams.VERSIONS)
                                        .elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Builds a handle-free Message from the bytes and decodes it.
         */
        public static DeviceApiServiceGetAnnotatedLocationParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DeviceApiServiceGetAnnotatedLocationParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            // The encoded request is only the header, since there are no fields.
            encoder0.getEncoderAtDataOffset(DeviceApiServiceGetAnnotatedLocationParams.VERSION_HEADER);
        }
    }

    /**
     * Empty request struct for getSerialNumber, encoded as an 8-byte header.
     */
    public static final class DeviceApiServiceGetSerialNumberParams extends Struct {

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader VERSION_HEADER = DeviceApiServiceGetSerialNumberParams.VERSIONS[0];

        public DeviceApiServiceGetSerialNumberParams() {
            this(0);
        }

        public DeviceApiServiceGetSerialNumberParams(int version) {
            super(8, version);
        }

        /**
         * Same shape as the other empty params: a null check, then header validation inside
         * balanced depth tracking.
         */
        public static DeviceApiServiceGetSerialNumberParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DeviceApiServiceGetSerialNumberParams result =
                        new DeviceApiServiceGetSerialNumberParams(
                                decoder0.readAndValidateDataHeader(DeviceApiServiceGetSerialNumberParams.VERSIONS)
                                        .elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the bytes with no handles attached before decoding.
         */
        public static DeviceApiServiceGetSerialNumberParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DeviceApiServiceGetSerialNumberParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            // Writes only the 8-byte header.
            encoder0.getEncoderAtDataOffset(DeviceApiServiceGetSerialNumberParams.VERSION_HEADER);
        }
    }

    /**
     * Ordinal 3, used by the asset-id request, reply and switch case.
     */
    public static final int ANNOTATED_ASSET_ID_ORDINAL = 3;

    /**
     * Ordinal 4, used by the annotated-location request, reply and switch case.
     */
    public static final int ANNOTATED_LOCATION_ORDINAL = 4;

    /**
     * Empty request struct for getAnnotatedAssetId, encoded as an 8-byte header.
     */
    public static final class DeviceApiServiceGetAnnotatedAssetIdParams extends Struct {

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)};

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader VERSION_HEADER = DeviceApiServiceGetAnnotatedAssetIdParams.VERSIONS[0];

        public DeviceApiServiceGetAnnotatedAssetIdParams() {
            this(0);
        }

        public DeviceApiServiceGetAnnotatedAssetIdParams(int version) {
            super(8, version);
        }

        /**
         * A null decoder yields null. Otherwise the header is validated against VERSIONS and no
         * fields are read.
         */
        public static DeviceApiServiceGetAnnotatedAssetIdParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DeviceApiServiceGetAnnotatedAssetIdParams result =
                        new DeviceApiServiceGetAnnotatedAssetIdParams(
                                decoder0.readAndValidateDataHeader(DeviceApiServiceGetAnnotatedAssetIdParams.VERSIONS)
                                        .elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * The empty handle list means any handle in the message cannot be matched.
         */
        public static DeviceApiServiceGetAnnotatedAssetIdParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DeviceApiServiceGetAnnotatedAssetIdParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            // Writes the header only.
            encoder0.getEncoderAtDataOffset(DeviceApiServiceGetAnnotatedAssetIdParams.VERSION_HEADER);
        }
    }

    /**
     * Response struct for getAnnotatedLocation: a 24-byte layout with result at offset 8.
     */
    public static final class DeviceApiServiceGetAnnotatedLocationResponseParams extends Struct {

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader VERSION_HEADER = DeviceApiServiceGetAnnotatedLocationResponseParams.VERSIONS[0];

        /**
         * Encoded at offset 8 as a non-nullable field.
         */
        public DeviceAttributeResult result;

        public DeviceApiServiceGetAnnotatedLocationResponseParams() {
            this(0);
        }

        public DeviceApiServiceGetAnnotatedLocationResponseParams(int version) {
            super(24, version);
        }

        public static DeviceApiServiceGetAnnotatedLocationResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DeviceApiServiceGetAnnotatedLocationResponseParams result =
                        new DeviceApiServiceGetAnnotatedLocationResponseParams(
                                decoder0.readAndValidateDataHeader(DeviceApiServiceGetAnnotatedLocationResponseParams.VERSIONS)
                                        .elementsOrVersion);
                {
                    // Reads the single field at offset 8 after the header has been validated.
                    result.result = DeviceAttributeResult.decode(decoder0, 8);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceApiServiceGetAnnotatedLocationResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DeviceApiServiceGetAnnotatedLocationResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            // Encodes the header, then result at offset 8, with false meaning a null result is not
            // permitted.
            encoder0.getEncoderAtDataOffset(DeviceApiServiceGetAnnotatedLocationResponseParams.VERSION_HEADER)
                    .encode(this.result, 8, false);
        }
    }

    /**
     * Client-side receiver for getSerialNumber replies, keyed on ordinal 2.
     */
    public static class DeviceApiServiceGetSerialNumberResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final DeviceApiService.GetSerialNumber_Response mCallback;

        public DeviceApiServiceGetSerialNumberResponseParamsForwardToCallback(DeviceApiService.GetSerialNumber_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only type 2 with the response flag. A reply carrying the sync flag as
                // well does not match these flags and is refused.
                if (!header.validateHeader(SERIAL_NUMBER_ORDINAL,
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                  return false;
                }

                // Decodes the reply struct, then passes only its result field to the callback.
                DeviceApiServiceGetSerialNumberResponseParams response = DeviceApiServiceGetSerialNumberResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Client-side receiver for getAnnotatedAssetId replies, keyed on ordinal 3.
     */
    public static class DeviceApiServiceGetAnnotatedAssetIdResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final DeviceApiService.GetAnnotatedAssetId_Response mCallback;

        public DeviceApiServiceGetAnnotatedAssetIdResponseParamsForwardToCallback(DeviceApiService.GetAnnotatedAssetId_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires type 3 with only the response flag; any other type or flag set returns
                // false.
                if (!header.validateHeader(ANNOTATED_ASSET_ID_ORDINAL,
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                  return false;
                }

                DeviceApiServiceGetAnnotatedAssetIdResponseParams response = DeviceApiServiceGetAnnotatedAssetIdResponseParams.deserialize(messageWithHeader.getPayload());
                // Runs the callback only after a successful decode.
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Responder passed to the implementation's getSerialNumber; it replies under ordinal 2 with
     * the request's id.
     */
    public static class DeviceApiServiceGetSerialNumberResponseParamsProxyToResponder implements DeviceApiService.GetSerialNumber_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public DeviceApiServiceGetSerialNumberResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(DeviceAttributeResult result) {
            // Fills the serial-number reply struct and serializes it with ordinal 2, the response
            // flag and mRequestId.
            DeviceApiServiceGetSerialNumberResponseParams _response = new DeviceApiServiceGetSerialNumberResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            SERIAL_NUMBER_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            // Sends the reply through the responder that came with the request.
            mReceiver.accept(_message);
        }
    }

    /**
     * Responder passed to the implementation's getAnnotatedAssetId; it replies under ordinal 3.
     */
    public static class DeviceApiServiceGetAnnotatedAssetIdResponseParamsProxyToResponder implements DeviceApiService.GetAnnotatedAssetId_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public DeviceApiServiceGetAnnotatedAssetIdResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(DeviceAttributeResult result) {
            // Builds the ordinal-3 reply and labels it with the response flag and the saved
            // request id.
            DeviceApiServiceGetAnnotatedAssetIdResponseParams _response = new DeviceApiServiceGetAnnotatedAssetIdResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            ANNOTATED_ASSET_ID_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Response struct for getAnnotatedAssetId: 8-byte header plus result at offset 8, 24 bytes in
     * all.
     */
    public static final class DeviceApiServiceGetAnnotatedAssetIdResponseParams extends Struct {

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader VERSION_HEADER = DeviceApiServiceGetAnnotatedAssetIdResponseParams.VERSIONS[0];

        /**
         * Stored in bytes 8 to 24.
         */
        public DeviceAttributeResult result;

        public DeviceApiServiceGetAnnotatedAssetIdResponseParams() {
            this(0);
        }

        public DeviceApiServiceGetAnnotatedAssetIdResponseParams(int version) {
            super(24, version);
        }

        public static DeviceApiServiceGetAnnotatedAssetIdResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DeviceApiServiceGetAnnotatedAssetIdResponseParams result =
                        new DeviceApiServiceGetAnnotatedAssetIdResponseParams(
                                decoder0.readAndValidateDataHeader(DeviceApiServiceGetAnnotatedAssetIdResponseParams.VERSIONS)
                                        .elementsOrVersion);
                {
                    // Decodes result from offset 8; any failure leaves through the finally block
                    // with the depth restored.
                    result.result = DeviceAttributeResult.decode(decoder0, 8);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceApiServiceGetAnnotatedAssetIdResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DeviceApiServiceGetAnnotatedAssetIdResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            // Writes the header, then result at offset 8 as non-nullable.
            encoder0.getEncoderAtDataOffset(DeviceApiServiceGetAnnotatedAssetIdResponseParams.VERSION_HEADER)
                    .encode(this.result, 8, false);
        }
    }

    /**
     * Response struct for getSerialNumber, laid out as the other response structs: 24 bytes with
     * result at offset 8.
     */
    public static final class DeviceApiServiceGetSerialNumberResponseParams extends Struct {

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader VERSION_HEADER = DeviceApiServiceGetSerialNumberResponseParams.VERSIONS[0];

        /**
         * Stored at offset 8 and encoded as non-nullable.
         */
        public DeviceAttributeResult result;

        public DeviceApiServiceGetSerialNumberResponseParams() {
            this(0);
        }

        public DeviceApiServiceGetSerialNumberResponseParams(int version) {
            super(24, version);
        }

        public static DeviceApiServiceGetSerialNumberResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DeviceApiServiceGetSerialNumberResponseParams result =
                        new DeviceApiServiceGetSerialNumberResponseParams(
                                decoder0.readAndValidateDataHeader(DeviceApiServiceGetSerialNumberResponseParams.VERSIONS)
                                        .elementsOrVersion);
                {
                    // Reads the only field at offset 8.
                    result.result = DeviceAttributeResult.decode(decoder0, 8);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceApiServiceGetSerialNumberResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DeviceApiServiceGetSerialNumberResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
            // Encodes header and result at offset 8; the decoder reads from the same offset.
            encoder0.getEncoderAtDataOffset(DeviceApiServiceGetSerialNumberResponseParams.VERSION_HEADER)
                    .encode(this.result, 8, false);
        }
    }

    /**
     * Server-side dispatcher that decodes incoming messages and calls the wrapped implementation;
     * getImpl and getCore come from Interface.Stub.
     */
    public static final class Stub extends Interface.Stub<DeviceApiService> {

        public Stub(Core core, DeviceApiService impl) {
            // Keeps core for serializing replies and impl as the target of dispatched calls.
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // Parses the service header; malformed input throws DeserializationException and
                // reaches the catch below.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The allowed flags are the sync flag if the message carries it, otherwise no
                // flags. A message that expects a response fails this check and has to arrive
                // through acceptWithResponder instead.
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                        ? MessageHeader.MESSAGE_IS_SYNC_FLAG
                        : MessageHeader.NO_FLAG)) {
                  return false;
                }

                // Only the control type -2 is handled here. The five method ordinals all need a
                // responder, so they are dispatched in acceptWithResponder.
                switch(header.getType()) {
                    default:
                        // Unknown types, and any method ordinal that arrives without a responder,
                        // are refused with false.
                        return false;
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                }
            } catch (DeserializationException e) {
                // Prints the decoding error to standard error, then refuses the message.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            // Entry point for every call that expects a reply; the responder is passed on to the
            // implementation inside a ProxyToResponder.
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expects-response flag is required, and the sync flag is allowed alongside
                // it. For example, the flags EXPECTS_RESPONSE or EXPECTS_RESPONSE plus IS_SYNC
                // pass, while no flags or the response flag fail.
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                        ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG
                        : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                  return false;
                }

                // Dispatches on the message type, which matches the ordinal the Proxy wrote into
                // the request header.
                switch(header.getType()) {
                    default:
                        // An unknown ordinal is refused with false, and the implementation is not
                        // called.
                        return false;
                    // Interface control message: run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                MANAGER, messageWithHeader, responder);
                    // Ordinal 0: getDirectoryId.
                    case DIRECTORY_ID_ORDINAL: {

                        // The decoded struct is discarded, but decoding still validates the
                        // payload header, so a malformed request throws before the implementation
                        // is called.
                        DeviceApiServiceGetDirectoryIdParams.deserialize(messageWithHeader.getPayload());
                        // Hands the implementation a responder carrying the core, the reply
                        // receiver and this request's id, which it later uses to answer exactly
                        // once through onResult.
                        getImpl().getDirectoryId(new DeviceApiServiceGetDirectoryIdResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Ordinal 1: getHostname. It validates the empty payload, then calls the
                    // implementation with a responder that replies under ordinal 1.
                    case HOSTNAME_ORDINAL: {

                        DeviceApiServiceGetHostnameParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getHostname(new DeviceApiServiceGetHostnameResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Ordinal 2: getSerialNumber. Decoding comes first, so a bad payload never
                    // reaches the implementation.
                    case SERIAL_NUMBER_ORDINAL: {

                        DeviceApiServiceGetSerialNumberParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getSerialNumber(new DeviceApiServiceGetSerialNumberResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Ordinal 3: getAnnotatedAssetId. The request id is taken from the header here
                    // and copied into the reply later.
                    case ANNOTATED_ASSET_ID_ORDINAL: {

                        DeviceApiServiceGetAnnotatedAssetIdParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getAnnotatedAssetId(new DeviceApiServiceGetAnnotatedAssetIdResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Ordinal 4: getAnnotatedLocation. It follows the same decode-then-dispatch
                    // order as the other cases.
                    case ANNOTATED_LOCATION_ORDINAL: {

                        DeviceApiServiceGetAnnotatedLocationParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getAnnotatedLocation(new DeviceApiServiceGetAnnotatedLocationResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                }
            } catch (DeserializationException e) {
                // Any payload that fails to decode is logged to standard error, and the message is
                // refused.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client-side implementation of the interface. Each method serializes an empty request and
     * registers a receiver that routes the reply to the caller's callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DeviceApiService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Stores core and the outgoing receiver in the proxy handler that each method reads.
            super(core, messageReceiver);
        }

        @Override
        public void getDirectoryId(
        GetDirectoryId_Response callback) {

            // Empty params, so the serialized payload is only its 8-byte header.
            DeviceApiServiceGetDirectoryIdParams _message = new DeviceApiServiceGetDirectoryIdParams();

            // Sends type 0 with the expects-response flag and request id 0. The ForwardToCallback
            // passed alongside it later calls callback.onResult when a valid reply arrives.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    DIRECTORY_ID_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new DeviceApiServiceGetDirectoryIdResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getHostname(
        GetHostname_Response callback) {

            // Empty hostname request; the reply is handled by the hostname ForwardToCallback.
            DeviceApiServiceGetHostnameParams _message = new DeviceApiServiceGetHostnameParams();

            // Sends type 1 with the expects-response flag, so the Stub handles it in
            // acceptWithResponder, not in accept.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    HOSTNAME_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new DeviceApiServiceGetHostnameResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getSerialNumber(
        GetSerialNumber_Response callback) {

            // Empty serial-number request, sent under ordinal 2.
            DeviceApiServiceGetSerialNumberParams _message = new DeviceApiServiceGetSerialNumberParams();

            // The reply receiver accepts only type 2 responses, which matches the ordinal used in
            // this header.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    SERIAL_NUMBER_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new DeviceApiServiceGetSerialNumberResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getAnnotatedAssetId(
        GetAnnotatedAssetId_Response callback) {

            // Empty asset-id request, sent under ordinal 3.
            DeviceApiServiceGetAnnotatedAssetIdParams _message = new DeviceApiServiceGetAnnotatedAssetIdParams();

            // The reply, tagged with ordinal 3 by the server's responder, is decoded and handed to
            // callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    ANNOTATED_ASSET_ID_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new DeviceApiServiceGetAnnotatedAssetIdResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getAnnotatedLocation(
        GetAnnotatedLocation_Response callback) {

            // Empty annotated-location request, sent under ordinal 4.
            DeviceApiServiceGetAnnotatedLocationParams _message = new DeviceApiServiceGetAnnotatedLocationParams();

            // Pairs the ordinal-4 request with the matching ordinal-4 reply receiver; a mismatch
            // between the two would make every reply fail validation.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    ANNOTATED_LOCATION_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new DeviceApiServiceGetAnnotatedLocationResponseParamsForwardToCallback(callback));
        }

    }
}
