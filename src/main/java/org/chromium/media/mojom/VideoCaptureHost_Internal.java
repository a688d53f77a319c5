/*
 * Java bindings for the mojo interface media.mojom.VideoCaptureHost: one parameter struct per
 * request, response structs for the two calls that reply, a Proxy that turns method calls into
 * messages, and a Stub that turns incoming messages back into calls on an implementation. On the
 * sending side, each Proxy method fills a params struct, serializes it with a MessageHeader
 * carrying the matching *_ID, and passes it to the proxy handler's receiver. The two format
 * queries also attach a ForwardToCallback that decodes the reply and invokes the caller's
 * callback. On the receiving side, Stub.accept and Stub.acceptWithResponder switch on the header
 * type, decode the payload with the same struct and call the implementation; replying calls get a
 * ProxyToResponder that encodes the result as a response tagged with the original request id. Each
 * struct reads and writes its fields at the same fixed byte offsets in encode and decode, so both
 * ends must agree on the IDs, offsets and STRUCT_SIZE values.
 */
package org.chromium.media.mojom;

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
import org.chromium.mojo_base.mojom.UnguessableToken;

class VideoCaptureHost_Internal {
    /**
     * Message type ordinals, each one more than the previous, so START_ID is 0 and ON_LOG_ID is 8.
     * Inserting or reordering a constant renumbers every later one, and the peer would then
     * dispatch messages to the wrong method.
     */
    public static final int START_ID = 0;
    public static final int STOP_ID = START_ID + 1;
    public static final int PAUSE_ID = STOP_ID + 1;
    public static final int RESUME_ID = PAUSE_ID + 1;
    public static final int REQUEST_REFRESH_FRAME_ID = RESUME_ID + 1;
    public static final int RELEASE_BUFFER_ID = REQUEST_REFRESH_FRAME_ID + 1;
    public static final int GET_DEVICE_SUPPORTED_FORMATS_ID = RELEASE_BUFFER_ID + 1;
    public static final int GET_DEVICE_FORMATS_IN_USE_ID = GET_DEVICE_SUPPORTED_FORMATS_ID + 1;
    public static final int ON_LOG_ID = GET_DEVICE_FORMATS_IN_USE_ID + 1;

    /**
     * Factory the bindings framework uses to build proxies, stubs and arrays for this interface.
     * The Stub also passes it to the interface control message helpers.
     */
    public static final Interface.Manager<VideoCaptureHost, VideoCaptureHost.Proxy> MANAGER =
            new Interface.Manager<VideoCaptureHost, VideoCaptureHost.Proxy>() {
        @Override
        public String getName() {
            // Interface name string reported by the manager; it has to match the name the other
            // end uses for the same interface.
            return "media.mojom.VideoCaptureHost";
        }

        @Override
        public int getVersion() {
            return VERSION;
        }

        @Override
        public VideoCaptureHost[] buildArray(int size) {
            return new VideoCaptureHost[size];
        }

        @Override
        public VideoCaptureHost_Internal.Proxy buildProxy(Core core,
                                        MessageReceiverWithResponder messageReceiver) {
            // Wraps the given receiver so that each interface method call becomes an outgoing
            // message; see Proxy below.
            return new VideoCaptureHost_Internal.Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core,
                VideoCaptureHost impl) {
            // Binds the implementation so that incoming messages are decoded and dispatched to it;
            // see Stub below.
            return new Stub(core, impl);
        }
    };

    public VideoCaptureHost_Internal() {}

    /**
     * Compile-time constant, so the VERSION_ARRAY initializers below can use it even though
     * MANAGER is declared above it.
     */
    private static final int VERSION = 0;

    /**
     * Payload for ON_LOG_ID: a device token plus a string. Proxy.setDeviceName sends it, and the
     * Stub hands it to setDeviceName on the implementation.
     */
    public static final class VideoCaptureHostOnLogParams extends Struct {

        /**
         * 24 bytes: an 8-byte struct header, then an 8-byte pointer slot at offset 8 for deviceId
         * and another at offset 16 for message.
         */
        public static final int STRUCT_SIZE = 24;
        /**
         * The only accepted layout is version 0 at 24 bytes; readAndValidateDataHeader checks
         * incoming headers against this list.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken deviceId;
        public String message;


        public VideoCaptureHostOnLogParams() {
            this(0);
        }

        public VideoCaptureHostOnLogParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, so this entry point supplies no
         * handles to the decoder.
         */
        public static VideoCaptureHostOnLogParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostOnLogParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostOnLogParams decode(Decoder decoder) {
            // A null decoder yields null instead of throwing.
            if (decoder == null) {
                return null;
            }
            // Increments the decoder's nesting depth for this struct. The finally block below
            // decrements it again on both normal return and DeserializationException, which keeps
            // the count balanced.
            decoder.increaseStackDepth();
            try {
                // The version read from the validated header becomes the struct's version. With a
                // single-entry VERSION_ARRAY this is version 0.
                VideoCaptureHostOnLogParams result =
                        new VideoCaptureHostOnLogParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The false argument marks the pointer as non-nullable; the nested token is
                // decoded from wherever the pointer at offset 8 points.
                result.deviceId = UnguessableToken.decode(
                        decoder.readPointer(8, false));

                result.message = decoder.readString(16, false);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Writes the struct header described by DEFAULT_STRUCT_INFO and returns an encoder
            // positioned at this struct's data. The field offsets that follow match those read in
            // decode.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(deviceId, 8, false);

            encoder1.encode(message, 16, false);

        }
    }

    /**
     * Implementation-side callback for GET_DEVICE_FORMATS_IN_USE_ID. It remembers the core, the
     * reply channel and the request id from the incoming request, so the answer can be routed back
     * to the waiting caller.
     */
    public static class VideoCaptureHostGetDeviceFormatsInUseResponseParamsProxyToResponder
            implements VideoCaptureHost.GetDeviceFormatsInUse_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public VideoCaptureHostGetDeviceFormatsInUseResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void handleFormats(
                VideoCaptureFormat[] formatsInUse) {
            // The reply reuses the request's message type but sets MESSAGE_IS_RESPONSE_FLAG and
            // echoes requestId. The caller's ForwardToCallback checks that type and flag before
            // decoding.
            VideoCaptureHostGetDeviceFormatsInUseResponseParams _response = new VideoCaptureHostGetDeviceFormatsInUseResponseParams();
            _response.formatsInUse = formatsInUse;
            ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
                    GET_DEVICE_FORMATS_IN_USE_ID,
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG, requestId));
            // The return value of accept is not checked, so a rejected reply goes unreported here.
            messageReceiver.accept(_result);
        }
    }

    /**
     * Caller-side receiver that Proxy.getDeviceFormatsInUse registers with acceptWithResponder; it
     * turns the reply message back into a handleFormats call.
     */
    public static class VideoCaptureHostGetDeviceFormatsInUseResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final VideoCaptureHost.GetDeviceFormatsInUse_Response callback;

        public VideoCaptureHostGetDeviceFormatsInUseResponseParamsForwardToCallback(
                VideoCaptureHost.GetDeviceFormatsInUse_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Rejects the message, returning false without calling the callback, unless it has
                // type GET_DEVICE_FORMATS_IN_USE_ID and the response flag.
                if (!messageWithHeader.getHeader().validateHeader(
                    GET_DEVICE_FORMATS_IN_USE_ID,
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // A malformed payload throws DeserializationException, which is caught below and
                // reported as false; the callback then never runs.
                VideoCaptureHostGetDeviceFormatsInUseResponseParams response =
                        VideoCaptureHostGetDeviceFormatsInUseResponseParams.deserialize(
                                messageWithHeader.getPayload());
                callback.handleFormats(
                        response.formatsInUse);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * 16 bytes: the 8-byte struct header plus one pointer slot at offset 8 for the formats array.
     */
    public static final class VideoCaptureHostGetDeviceFormatsInUseResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public VideoCaptureFormat[] formatsInUse;


        public VideoCaptureHostGetDeviceFormatsInUseResponseParams() {
            this(0);
        }

        public VideoCaptureHostGetDeviceFormatsInUseResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static VideoCaptureHostGetDeviceFormatsInUseResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostGetDeviceFormatsInUseResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostGetDeviceFormatsInUseResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoCaptureHostGetDeviceFormatsInUseResponseParams result =
                        new VideoCaptureHostGetDeviceFormatsInUseResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    // Follows the non-nullable pointer at offset 8 to the array of format
                    // pointers.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        // -1: the array length is not fixed.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        // The result array is sized by the element count from the array header; a
                        // count of 0 gives an empty array and the loop does not run.
                        result.formatsInUse = new VideoCaptureFormat[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            
                            // Each element is an 8-byte pointer after the 8-byte array header. For
                            // example, element 0 is at offset 8 and element 2 at 2*8+8 = 24; each
                            // is decoded as its own VideoCaptureFormat struct.
                            Decoder decoder2 = decoder1.readPointer((i1 * 8) + 8, false);
                            result.formatsInUse[i1] = VideoCaptureFormat.decode(decoder2);
                        }
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null array is written with encodeNullPointer in the offset-8 slot instead of an
            // array.
            if (formatsInUse == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                // Allocates a pointer array of formatsInUse.length entries, each 8 bytes, with -1
                // meaning no fixed length, linked from offset 8 of this struct.
                Encoder encoder2 = encoder1.encodePointerArray(formatsInUse.length, 8, -1);
                for (int i0 = 0; i0 < formatsInUse.length; ++i0) {
                    
                    // Writes element i0 at the same offset that decode reads, (i0*8)+8. For
                    // example, element 1 goes at 16.
                    encoder2.encode(formatsInUse[i0], (i0 * 8) + 8, false);
                }
            }

        }
    }

    /**
     * Request payload for GET_DEVICE_FORMATS_IN_USE_ID: two non-nullable token pointers at offsets
     * 8 and 16, for a total of 24 bytes with the header.
     */
    public static final class VideoCaptureHostGetDeviceFormatsInUseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken deviceId;
        public UnguessableToken sessionId;


        public VideoCaptureHostGetDeviceFormatsInUseParams() {
            this(0);
        }

        public VideoCaptureHostGetDeviceFormatsInUseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static VideoCaptureHostGetDeviceFormatsInUseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostGetDeviceFormatsInUseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostGetDeviceFormatsInUseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoCaptureHostGetDeviceFormatsInUseParams result =
                        new VideoCaptureHostGetDeviceFormatsInUseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Tokens are decoded in offset order, deviceId at 8 and then sessionId at 16,
                // matching encode.
                result.deviceId = UnguessableToken.decode(
                        decoder.readPointer(8, false));

                result.sessionId = UnguessableToken.decode(
                        decoder.readPointer(16, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(deviceId, 8, false);

            encoder1.encode(sessionId, 16, false);

        }
    }

    /**
     * Implementation-side callback for GET_DEVICE_SUPPORTED_FORMATS_ID. It works like the
     * formats-in-use responder but replies with the supported-formats message type.
     */
    public static class VideoCaptureHostGetDeviceSupportedFormatsResponseParamsProxyToResponder
            implements VideoCaptureHost.GetDeviceSupportedFormats_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public VideoCaptureHostGetDeviceSupportedFormatsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void handleFormats(
                VideoCaptureFormat[] formatsSupported) {
            VideoCaptureHostGetDeviceSupportedFormatsResponseParams _response = new VideoCaptureHostGetDeviceSupportedFormatsResponseParams();
            _response.formatsSupported = formatsSupported;
            // Response header: same message type, MESSAGE_IS_RESPONSE_FLAG set, and the original
            // requestId, so the caller can pair the reply with its pending request.
            ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
                    GET_DEVICE_SUPPORTED_FORMATS_ID,
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG, requestId));
            messageReceiver.accept(_result);
        }
    }

    /**
     * Caller-side receiver registered by Proxy.getDeviceSupportedFormats; it decodes the reply and
     * forwards the array to the caller's callback.
     */
    public static class VideoCaptureHostGetDeviceSupportedFormatsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final VideoCaptureHost.GetDeviceSupportedFormats_Response callback;

        public VideoCaptureHostGetDeviceSupportedFormatsResponseParamsForwardToCallback(
                VideoCaptureHost.GetDeviceSupportedFormats_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Anything other than a GET_DEVICE_SUPPORTED_FORMATS_ID response is refused with
                // false.
                if (!messageWithHeader.getHeader().validateHeader(
                    GET_DEVICE_SUPPORTED_FORMATS_ID,
                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                VideoCaptureHostGetDeviceSupportedFormatsResponseParams response =
                        VideoCaptureHostGetDeviceSupportedFormatsResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // The callback runs only after the payload has been decoded completely.
                callback.handleFormats(
                        response.formatsSupported);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * 16 bytes: header plus one pointer slot at offset 8 for the supported-formats array.
     */
    public static final class VideoCaptureHostGetDeviceSupportedFormatsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public VideoCaptureFormat[] formatsSupported;


        public VideoCaptureHostGetDeviceSupportedFormatsResponseParams() {
            this(0);
        }

        public VideoCaptureHostGetDeviceSupportedFormatsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static VideoCaptureHostGetDeviceSupportedFormatsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostGetDeviceSupportedFormatsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostGetDeviceSupportedFormatsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoCaptureHostGetDeviceSupportedFormatsResponseParams result =
                        new VideoCaptureHostGetDeviceSupportedFormatsResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        // -1: the array length is not fixed.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        // The allocated length comes from the wire array header, so the array has
                        // exactly as many entries as the sender encoded.
                        result.formatsSupported = new VideoCaptureFormat[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            
                            // Element i1's pointer sits at (i1*8)+8; for example, element 3 is at
                            // 32.
                            Decoder decoder2 = decoder1.readPointer((i1 * 8) + 8, false);
                            result.formatsSupported[i1] = VideoCaptureFormat.decode(decoder2);
                        }
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null array is encoded as a null pointer in the offset-8 slot.
            if (formatsSupported == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                // Pointer array with one 8-byte slot per format and no fixed length (-1).
                Encoder encoder2 = encoder1.encodePointerArray(formatsSupported.length, 8, -1);
                for (int i0 = 0; i0 < formatsSupported.length; ++i0) {
                    
                    encoder2.encode(formatsSupported[i0], (i0 * 8) + 8, false);
                }
            }

        }
    }

    /**
     * Request payload for GET_DEVICE_SUPPORTED_FORMATS_ID: deviceId at offset 8 and sessionId at
     * offset 16, 24 bytes in total.
     */
    public static final class VideoCaptureHostGetDeviceSupportedFormatsParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken deviceId;
        public UnguessableToken sessionId;


        public VideoCaptureHostGetDeviceSupportedFormatsParams() {
            this(0);
        }

        public VideoCaptureHostGetDeviceSupportedFormatsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static VideoCaptureHostGetDeviceSupportedFormatsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostGetDeviceSupportedFormatsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostGetDeviceSupportedFormatsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoCaptureHostGetDeviceSupportedFormatsParams result =
                        new VideoCaptureHostGetDeviceSupportedFormatsParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.deviceId = UnguessableToken.decode(
                        decoder.readPointer(8, false));

                result.sessionId = UnguessableToken.decode(
                        decoder.readPointer(16, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(deviceId, 8, false);

            encoder1.encode(sessionId, 16, false);

        }
    }

    /**
     * Payload for RELEASE_BUFFER_ID. It is 32 bytes: 8-byte header, token pointer at 8, a 4-byte
     * int at 16 with its slot padded to 24, and a feedback pointer at 24. Proxy.provideFeedback
     * sends it, and the Stub hands it to provideFeedback.
     */
    public static final class VideoCaptureHostReleaseBufferParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken deviceId;
        public int bufferId;
        public VideoCaptureFeedback feedback;


        public VideoCaptureHostReleaseBufferParams() {
            this(0);
        }

        public VideoCaptureHostReleaseBufferParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static VideoCaptureHostReleaseBufferParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostReleaseBufferParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostReleaseBufferParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoCaptureHostReleaseBufferParams result =
                        new VideoCaptureHostReleaseBufferParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.deviceId = UnguessableToken.decode(
                        decoder.readPointer(8, false));

                // bufferId is stored inline as a plain int rather than behind a pointer, so it
                // needs no null handling.
                result.bufferId = decoder.readInt(16);

                // feedback is a non-nullable pointer to a nested VideoCaptureFeedback struct.
                result.feedback = VideoCaptureFeedback.decode(decoder.readPointer(24, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(deviceId, 8, false);

            // The int is written inline at offset 16, the same place decode reads it.
            encoder1.encode(bufferId, 16);

            encoder1.encode(feedback, 24, false);

        }
    }

    /**
     * Payload for REQUEST_REFRESH_FRAME_ID: only the deviceId pointer at offset 8, giving 16
     * bytes.
     */
    public static final class VideoCaptureHostRequestRefreshFrameParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken deviceId;


        public VideoCaptureHostRequestRefreshFrameParams() {
            this(0);
        }

        public VideoCaptureHostRequestRefreshFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static VideoCaptureHostRequestRefreshFrameParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostRequestRefreshFrameParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostRequestRefreshFrameParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoCaptureHostRequestRefreshFrameParams result =
                        new VideoCaptureHostRequestRefreshFrameParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.deviceId = UnguessableToken.decode(
                        decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(deviceId, 8, false);

        }
    }

    /**
     * Payload for RESUME_ID. It is 32 bytes: header, deviceId at 8, sessionId at 16 and a pointer
     * to a nested VideoCaptureParams struct at 24.
     */
    public static final class VideoCaptureHostResumeParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken deviceId;
        public UnguessableToken sessionId;
        public VideoCaptureParams params;


        public VideoCaptureHostResumeParams() {
            this(0);
        }

        public VideoCaptureHostResumeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static VideoCaptureHostResumeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostResumeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostResumeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoCaptureHostResumeParams result =
                        new VideoCaptureHostResumeParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.deviceId = UnguessableToken.decode(
                        decoder.readPointer(8, false));

                result.sessionId = UnguessableToken.decode(
                        decoder.readPointer(16, false));

                // The capture parameters are decoded as a separate struct from the non-nullable
                // pointer at offset 24.
                result.params = VideoCaptureParams.decode(decoder.readPointer(24, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(deviceId, 8, false);

            encoder1.encode(sessionId, 16, false);

            encoder1.encode(params, 24, false);

        }
    }

    /**
     * Payload for PAUSE_ID: header plus the deviceId pointer at offset 8, 16 bytes in total.
     */
    public static final class VideoCaptureHostPauseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken deviceId;


        public VideoCaptureHostPauseParams() {
            this(0);
        }

        public VideoCaptureHostPauseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static VideoCaptureHostPauseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostPauseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostPauseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoCaptureHostPauseParams result =
                        new VideoCaptureHostPauseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.deviceId = UnguessableToken.decode(
                        decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(deviceId, 8, false);

        }
    }

    /**
     * Payload for STOP_ID; it has the same 16-byte, single-token layout as the pause payload.
     */
    public static final class VideoCaptureHostStopParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken deviceId;


        public VideoCaptureHostStopParams() {
            this(0);
        }

        public VideoCaptureHostStopParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static VideoCaptureHostStopParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostStopParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostStopParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoCaptureHostStopParams result =
                        new VideoCaptureHostStopParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.deviceId = UnguessableToken.decode(
                        decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(deviceId, 8, false);

        }
    }

    /**
     * Payload for START_ID. It is 40 bytes: header, deviceId at 8, sessionId at 16, a params
     * pointer at 24, and an 8-byte interface slot at 32 that carries the observer.
     */
    public static final class VideoCaptureHostStartParams extends Struct {

        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken deviceId;
        public UnguessableToken sessionId;
        public VideoCaptureParams params;
        public VideoCaptureObserver observer;


        public VideoCaptureHostStartParams() {
            this(0);
        }

        public VideoCaptureHostStartParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static VideoCaptureHostStartParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostStartParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static VideoCaptureHostStartParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoCaptureHostStartParams result =
                        new VideoCaptureHostStartParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.deviceId = UnguessableToken.decode(
                        decoder.readPointer(8, false));

                result.sessionId = UnguessableToken.decode(
                        decoder.readPointer(16, false));

                result.params = VideoCaptureParams.decode(decoder.readPointer(24, false));

                // The observer is read as an interface through VideoCaptureObserver.MANAGER
                // instead of as a struct pointer, and it is marked non-nullable.
                result.observer = decoder.readServiceInterface(32, false, VideoCaptureObserver.MANAGER);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(deviceId, 8, false);

            encoder1.encode(sessionId, 16, false);

            encoder1.encode(params, 24, false);

            // Encodes the observer into the interface slot at offset 32 using the same manager
            // that decode uses.
            encoder1.encode(observer, 32, false, VideoCaptureObserver.MANAGER);

        }
    }

    /**
     * Receiving end of the pipe: it validates each incoming message, decodes its payload with the
     * matching params struct, and calls the bound implementation.
     */
    public static final class Stub extends Interface.Stub<VideoCaptureHost> {

        public Stub(Core core,
             VideoCaptureHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags value passed to validateHeader is 4 when the header already carries
                // flag 4 and 0 otherwise, so that flag alone does not decide whether a one-way
                // message is accepted.
                if (!header.validateHeader(
                        header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // Type -2 is an interface control message handled by the framework helper;
                        // it never reaches the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    // For each one-way message, decoding the whole payload before calling the
                    // implementation means a malformed message fails before any method is invoked.
                    case START_ID: {
                        VideoCaptureHostStartParams data =
                                VideoCaptureHostStartParams.deserialize(messageWithHeader.getPayload());
                        getImpl().start(data.deviceId, data.sessionId, data.params, data.observer);
                        return true;
                    }
                    case STOP_ID: {
                        VideoCaptureHostStopParams data =
                                VideoCaptureHostStopParams.deserialize(messageWithHeader.getPayload());
                        getImpl().stop(data.deviceId);
                        return true;
                    }
                    case PAUSE_ID: {
                        VideoCaptureHostPauseParams data =
                                VideoCaptureHostPauseParams.deserialize(messageWithHeader.getPayload());
                        getImpl().pause(data.deviceId);
                        return true;
                    }
                    case RESUME_ID: {
                        VideoCaptureHostResumeParams data =
                                VideoCaptureHostResumeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().resume(data.deviceId, data.sessionId, data.params);
                        return true;
                    }
                    case REQUEST_REFRESH_FRAME_ID: {
                        VideoCaptureHostRequestRefreshFrameParams data =
                                VideoCaptureHostRequestRefreshFrameParams.deserialize(messageWithHeader.getPayload());
                        getImpl().requestRefreshFrame(data.deviceId);
                        return true;
                    }
                    case RELEASE_BUFFER_ID: {
                        VideoCaptureHostReleaseBufferParams data =
                                VideoCaptureHostReleaseBufferParams.deserialize(messageWithHeader.getPayload());
                        // RELEASE_BUFFER_ID messages are delivered to the implementation's
                        // provideFeedback method.
                        getImpl().provideFeedback(data.deviceId, data.bufferId, data.feedback);
                        return true;
                    }
                    case ON_LOG_ID: {
                        VideoCaptureHostOnLogParams data =
                                VideoCaptureHostOnLogParams.deserialize(messageWithHeader.getPayload());
                        // ON_LOG_ID messages are delivered to the implementation's setDeviceName
                        // method with the decoded token and string.
                        getImpl().setDeviceName(data.deviceId, data.message);
                        return true;
                    }
                    // Unknown types return false, and so do the two format queries, because they
                    // are dispatched only through acceptWithResponder.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as false instead of
                // being rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Entry point for messages that expect a reply. The receiver argument is the channel the
         * responder will use to send the answer.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in accept, but the expected flags value is 5 or 1 depending on
                // whether flag 4 is present.
                if (!header.validateHeader(
                        header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        // Type -1 is a control message that needs a reply; the helper answers it
                        // through the receiver.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    case GET_DEVICE_SUPPORTED_FORMATS_ID: {
                        VideoCaptureHostGetDeviceSupportedFormatsParams data =
                                VideoCaptureHostGetDeviceSupportedFormatsParams.deserialize(messageWithHeader.getPayload());
                        // The responder captures the core, the reply receiver and this request's
                        // id, so when the implementation calls handleFormats the reply carries the
                        // same id.
                        getImpl().getDeviceSupportedFormats(data.deviceId, data.sessionId, new VideoCaptureHostGetDeviceSupportedFormatsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_DEVICE_FORMATS_IN_USE_ID: {
                        VideoCaptureHostGetDeviceFormatsInUseParams data =
                                VideoCaptureHostGetDeviceFormatsInUseParams.deserialize(messageWithHeader.getPayload());
                        // Same pattern for formats in use: the implementation receives a responder
                        // bound to this request's id.
                        getImpl().getDeviceFormatsInUse(data.deviceId, data.sessionId, new VideoCaptureHostGetDeviceFormatsInUseResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // One-way message types arriving here are refused with false.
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
     * Sending end: each method builds the matching params struct, serializes it with a
     * MessageHeader, and passes it to the proxy handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements VideoCaptureHost.Proxy {

        public Proxy(Core core,
              MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void start(
                UnguessableToken deviceId,
                UnguessableToken sessionId,
                VideoCaptureParams params,
                VideoCaptureObserver observer) {

            VideoCaptureHostStartParams _message =
                    new VideoCaptureHostStartParams();
            _message.deviceId = deviceId;
            _message.sessionId = sessionId;
            _message.params = params;
            _message.observer = observer;
            // One-way call: the header holds only the message type, and accept is used, so no
            // reply is expected.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(START_ID)));
        }

        @Override
        public void stop(
                UnguessableToken deviceId) {

            VideoCaptureHostStopParams _message =
                    new VideoCaptureHostStopParams();
            _message.deviceId = deviceId;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(STOP_ID)));
        }

        @Override
        public void pause(
                UnguessableToken deviceId) {

            VideoCaptureHostPauseParams _message =
                    new VideoCaptureHostPauseParams();
            _message.deviceId = deviceId;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(PAUSE_ID)));
        }

        @Override
        public void resume(
                UnguessableToken deviceId,
                UnguessableToken sessionId,
                VideoCaptureParams params) {

            VideoCaptureHostResumeParams _message =
                    new VideoCaptureHostResumeParams();
            _message.deviceId = deviceId;
            _message.sessionId = sessionId;
            _message.params = params;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(RESUME_ID)));
        }

        @Override
        public void requestRefreshFrame(
                UnguessableToken deviceId) {

            VideoCaptureHostRequestRefreshFrameParams _message =
                    new VideoCaptureHostRequestRefreshFrameParams();
            _message.deviceId = deviceId;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(REQUEST_REFRESH_FRAME_ID)));
        }

        @Override
        public void provideFeedback(
                UnguessableToken deviceId, int bufferId, VideoCaptureFeedback feedback) {

            VideoCaptureHostReleaseBufferParams _message =
                    new VideoCaptureHostReleaseBufferParams();
            _message.deviceId = deviceId;
            _message.bufferId = bufferId;
            _message.feedback = feedback;
            // provideFeedback is sent under RELEASE_BUFFER_ID using the release-buffer params
            // struct.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(RELEASE_BUFFER_ID)));
        }

        @Override
        public void getDeviceSupportedFormats(
                UnguessableToken deviceId,
                UnguessableToken sessionId,
                VideoCaptureHost.GetDeviceSupportedFormats_Response callback) {

            VideoCaptureHostGetDeviceSupportedFormatsParams _message =
                    new VideoCaptureHostGetDeviceSupportedFormatsParams();
            _message.deviceId = deviceId;
            _message.sessionId = sessionId;
            // Request that expects a reply: the header sets MESSAGE_EXPECTS_RESPONSE_FLAG with
            // request id 0, and the ForwardToCallback passed along receives the matching response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(
                            GET_DEVICE_SUPPORTED_FORMATS_ID,
                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                            0)),
                    new VideoCaptureHostGetDeviceSupportedFormatsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getDeviceFormatsInUse(
                UnguessableToken deviceId,
                UnguessableToken sessionId,
                VideoCaptureHost.GetDeviceFormatsInUse_Response callback) {

            VideoCaptureHostGetDeviceFormatsInUseParams _message =
                    new VideoCaptureHostGetDeviceFormatsInUseParams();
            _message.deviceId = deviceId;
            _message.sessionId = sessionId;
            // Same request-and-reply pattern as getDeviceSupportedFormats, using the
            // formats-in-use message type and its own ForwardToCallback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(
                            GET_DEVICE_FORMATS_IN_USE_ID,
                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                            0)),
                    new VideoCaptureHostGetDeviceFormatsInUseResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setDeviceName(
                UnguessableToken deviceId,
                String message) {

            VideoCaptureHostOnLogParams _message =
                    new VideoCaptureHostOnLogParams();
            _message.deviceId = deviceId;
            _message.message = message;
            // setDeviceName is sent under ON_LOG_ID using the on-log params struct, as a one-way
            // message.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(ON_LOG_ID)));
        }
    }
}
