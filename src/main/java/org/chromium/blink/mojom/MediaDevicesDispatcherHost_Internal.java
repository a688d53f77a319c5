/*
 * Java bindings for a Mojo interface with nine methods. MANAGER connects the interface name to a
 * Proxy, which turns calls into encoded messages, and to a Stub, which decodes incoming messages
 * and calls an implementation. Every method has a Params struct. Each of the seven methods with a
 * reply also has a ResponseParams struct, a ForwardToCallback that decodes the reply for the
 * caller, and a ProxyToResponder that the Stub hands the implementation so its answer goes back
 * under the request's id. Each struct writes its fields after an 8-byte header at the offsets its
 * own decode reads, so encode and decode of one struct must change together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.media.mojom.OutputDeviceStatus;
import org.chromium.media.mojom.VideoCaptureFormat;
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
 * Holds the ordinals, MANAGER and all nested types as static members. The Proxy, Stub, forwarders
 * and responders therefore share one set of message types and layouts, and neither end can
 * disagree with the other about them.
 */
class MediaDevicesDispatcherHost_Internal {
    /**
     * Factory used to wrap either end of a pipe: buildProxy wraps the calling end and buildStub
     * wraps the implementing end. The Stub also passes this same object to
     * InterfaceControlMessagesHelper for control messages, so the name and version returned here
     * are what those helpers see.
     */
    public static final Interface.Manager<MediaDevicesDispatcherHost, MediaDevicesDispatcherHost.Proxy> MANAGER =
            new Interface.Manager<MediaDevicesDispatcherHost, MediaDevicesDispatcherHost.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.MediaDevicesDispatcherHost";
                }

                public int getVersion() {
                    // Version 0 agrees with the single version-0 entry in every DATA_HEADERS table
                    // in this class, so no struct here has a later layout to accept.
                    return 0;
                }

                @Override
                public MediaDevicesDispatcherHost[] buildArray(int size) {
                    // A new Java array starts with every entry null; callers fill it themselves.
                    return new MediaDevicesDispatcherHost[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core,
                        MediaDevicesDispatcherHost impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals 0 to 8 are the message types. The Proxy writes them into each MessageHeader, the
     * Stub switches on them, and each ForwardToCallback checks that a reply carries the same one.
     * Changing a value here without changing the other end makes its messages fall to a default
     * case or fail header validation.
     */
    public static final int ENUMERATE_DEVICES_ORDINAL = 0;

    public static final int GET_VIDEO_INPUT_CAPABILITIES_ORDINAL = 1;

    public static final int GET_ALL_VIDEO_INPUT_DEVICE_FORMATS_ORDINAL = 2;

    public static final int GET_AVAILABLE_VIDEO_INPUT_DEVICE_FORMATS_ORDINAL = 3;

    public static final int GET_AUDIO_INPUT_CAPABILITIES_ORDINAL = 4;

    /**
     * ADD_MEDIA_DEVICES_LISTENER (5) and SET_CAPTURE_HANDLE_CONFIG (6) are the only methods
     * without a reply. The Proxy sends them through accept, and only Stub.accept has cases for them.
     */
    public static final int ADD_MEDIA_DEVICES_LISTENER_ORDINAL = 5;

    public static final int SET_CAPTURE_HANDLE_CONFIG_ORDINAL = 6;

    public static final int SET_PREFERRED_SINK_ID_ORDINAL = 7;

    public static final int SELECT_AUDIO_OUTPUT_ORDINAL = 8;

    /**
     * Instances carry no state, because every member of this class is static.
     */
    public MediaDevicesDispatcherHost_Internal() {}

    /**
     * Sends each call as one encoded message. Calls with a reply callback go through acceptWithResponder together
     * with a ForwardToCallback. The two calls without a reply go through accept instead.
     */
    public static final class Proxy extends Interface.AbstractProxy implements MediaDevicesDispatcherHost.Proxy {
        /**
         * The Core and the receiver are kept by AbstractProxy and read back through
         * getProxyHandler() by each call below, so one Proxy reuses the same pipe for all of its
         * calls.
         */
        public Proxy(Core core,
                MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void enumerateDevices(boolean requestAudioInput, boolean requestVideoInput, boolean requestAudioOutput, boolean requestVideoInputCapabilities, boolean requestAudioInputCapabilities, MediaDevicesDispatcherHost.EnumerateDevices_Response callback) {
            // The five flags are copied into a Params struct. Its encode packs them as bits 0 to 4
            // of the byte at offset 8, so the whole request body fits in the 16-byte STRUCT_SIZE.
            MediaDevicesDispatcherHostEnumerateDevicesParams _message = new MediaDevicesDispatcherHostEnumerateDevicesParams();
            _message.requestAudioInput = requestAudioInput;
            _message.requestVideoInput = requestVideoInput;
            _message.requestAudioOutput = requestAudioOutput;
            _message.requestVideoInputCapabilities = requestVideoInputCapabilities;
            _message.requestAudioInputCapabilities = requestAudioInputCapabilities;
            // The header holds ordinal 0, flags 1 and request id 0L, and acceptWithResponder is
            // given a ForwardToCallback wrapping the callback. That forwarder is the receiver that
            // later decodes the reply and calls the callback. The boolean returned by
            // acceptWithResponder is not checked, so a refused send is not reported to the caller.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ENUMERATE_DEVICES_ORDINAL, 1, 0L)),
                            new MediaDevicesDispatcherHostEnumerateDevicesResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void getVideoInputCapabilities(MediaDevicesDispatcherHost.GetVideoInputCapabilities_Response callback) {
            // The method has no arguments, so the Params struct has no fields and serializes to
            // its 8-byte header alone.
            MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams _message = new MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams();
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_VIDEO_INPUT_CAPABILITIES_ORDINAL, 1, 0L)),
                            new MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void getAllVideoInputDeviceFormats(String deviceId, MediaDevicesDispatcherHost.GetAllVideoInputDeviceFormats_Response callback) {
            MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams _message = new MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams();
            // deviceId is written as a non-nullable string pointer at offset 8 of the request
            // body.
            _message.deviceId = deviceId;
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_ALL_VIDEO_INPUT_DEVICE_FORMATS_ORDINAL, 1, 0L)),
                            new MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void getAvailableVideoInputDeviceFormats(String deviceId, MediaDevicesDispatcherHost.GetAvailableVideoInputDeviceFormats_Response callback) {
            MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams _message = new MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams();
            // The request body has the same layout as getAllVideoInputDeviceFormats. Only the
            // ordinal (3 instead of 2) and the reply forwarder distinguish the two requests on the
            // wire.
            _message.deviceId = deviceId;
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_AVAILABLE_VIDEO_INPUT_DEVICE_FORMATS_ORDINAL, 1, 0L)),
                            new MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the handler kept by AbstractProxy unchanged. Every call in this class
            // reaches the Core and the message receiver through it.
            return super.getProxyHandler();
        }

        @Override
        public void getAudioInputCapabilities(MediaDevicesDispatcherHost.GetAudioInputCapabilities_Response callback) {
            // Empty request like getVideoInputCapabilities. The ordinal, 4, is the only thing that
            // tells the receiver which capabilities are asked for.
            MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams _message = new MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams();
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_AUDIO_INPUT_CAPABILITIES_ORDINAL, 1, 0L)),
                            new MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void subscribeDeviceChanges(boolean subscribeAudioInput, boolean subscribeVideoInput, boolean subscribeAudioOutput, MediaDevicesListener listener) {
            // The Java method is subscribeDeviceChanges, but the message uses
            // ADD_MEDIA_DEVICES_LISTENER_ORDINAL and the AddMediaDevicesListener params struct.
            // Stub.accept maps that ordinal back to subscribeDeviceChanges on the implementation.
            MediaDevicesDispatcherHostAddMediaDevicesListenerParams _message = new MediaDevicesDispatcherHostAddMediaDevicesListenerParams();
            _message.subscribeAudioInput = subscribeAudioInput;
            _message.subscribeVideoInput = subscribeVideoInput;
            _message.subscribeAudioOutput = subscribeAudioOutput;
            // The listener travels inside the same struct. Its encode passes
            // MediaDevicesListener.MANAGER, so the listener is written as an interface at offset
            // 12 rather than as plain data.
            _message.listener = listener;
            // Sent through accept with a header built from the ordinal alone. There is no callback
            // and no request id, and the Stub handles this message in accept, not in
            // acceptWithResponder.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ADD_MEDIA_DEVICES_LISTENER_ORDINAL)));
        }

        @Override
        public void setCaptureHandleConfig(CaptureHandleConfig config) {
            // One-way like subscribeDeviceChanges. The config struct is encoded behind a pointer
            // at offset 8 of the request body.
            MediaDevicesDispatcherHostSetCaptureHandleConfigParams _message = new MediaDevicesDispatcherHostSetCaptureHandleConfigParams();
            _message.config = config;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_CAPTURE_HANDLE_CONFIG_ORDINAL)));
        }

        @Override
        public void setPreferredSinkId(String sinkId, MediaDevicesDispatcherHost.SetPreferredSinkId_Response callback) {
            // The reply to this request carries a single int status, which the forwarder passes
            // straight to the callback.
            MediaDevicesDispatcherHostSetPreferredSinkIdParams _message = new MediaDevicesDispatcherHostSetPreferredSinkIdParams();
            _message.sinkId = sinkId;
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_PREFERRED_SINK_ID_ORDINAL, 1, 0L)),
                            new MediaDevicesDispatcherHostSetPreferredSinkIdResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void selectAudioOutput(String deviceId, MediaDevicesDispatcherHost.SelectAudioOutput_Response callback) {
            // The reply is a SelectAudioOutputResult struct, not a plain value, and the callback
            // receives it whole.
            MediaDevicesDispatcherHostSelectAudioOutputParams _message = new MediaDevicesDispatcherHostSelectAudioOutputParams();
            _message.deviceId = deviceId;
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SELECT_AUDIO_OUTPUT_ORDINAL, 1, 0L)),
                            new MediaDevicesDispatcherHostSelectAudioOutputResponseParamsForwardToCallback(
                                    callback));
        }
    }

    /**
     * Dispatches incoming messages to the implementation. accept takes messages that need no reply and
     * acceptWithResponder takes those that do. Each switch lists only its own kind of ordinal.
     */
    public static final class Stub extends Interface.Stub<MediaDevicesDispatcherHost> {
        /**
         * impl receives every decoded call. Each case below fetches it again through getImpl()
         * before making the call.
         */
        public Stub(Core core, MediaDevicesDispatcherHost impl) {
            super(core, impl);
        }

        /**
         * Returns false for any message it cannot handle: a rejected header, an ordinal with no
         * case here, or a payload that fails to decode. For ordinal -2 it returns whatever the
         * control helper returns. Otherwise true means the implementation method was called.
         */
        public boolean accept(Message message) {
            try {
                // asServiceMessage gives a view of the message with its header parsed. The header
                // is checked next and the payload is decoded only after that.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value passed to k is 4 or 0 here and 5 or 1 in acceptWithResponder. Each pair differs by
                // exactly 1, the same second MessageHeader argument the Proxy uses on requests
                // that wait for a reply (4 + 1 = 5, 0 + 1 = 1). If k rejects the header, false is
                // returned before any payload is decoded or any implementation method runs.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 4
                        : 0)) {
                    return false;
                }
                // The cases here are only the ordinals sent without a reply. A reply-expecting
                // ordinal such as ENUMERATE_DEVICES_ORDINAL reaches default and returns false,
                // even when its header is valid.
                switch(header.getType()) {
                    // Type -2 goes to InterfaceControlMessagesHelper.handleRunOrClosePipe together
                    // with MANAGER, and its result is returned unchanged instead of reaching the
                    // implementation.
                    case -2:
                         {
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                        }
                    case ADD_MEDIA_DEVICES_LISTENER_ORDINAL: {
                        // The payload is decoded before the implementation runs. A malformed
                        // payload throws into the catch below, so subscribeDeviceChanges is never
                        // called with partial data.
                        MediaDevicesDispatcherHostAddMediaDevicesListenerParams data = MediaDevicesDispatcherHostAddMediaDevicesListenerParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaDevicesDispatcherHost) ((Interface.Stub) this).getImpl())
                                .subscribeDeviceChanges(data.subscribeAudioInput, data.subscribeVideoInput, data.subscribeAudioOutput, data.listener);
                        // True as soon as the call returns; it says nothing about what the
                        // implementation did with the subscription.
                        return true;
                    }
                    case SET_CAPTURE_HANDLE_CONFIG_ORDINAL: {
                        // Same order as the listener case: a bad config payload throws during
                        // decode and setCaptureHandleConfig is not reached.
                        MediaDevicesDispatcherHostSetCaptureHandleConfigParams data = MediaDevicesDispatcherHostSetCaptureHandleConfigParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaDevicesDispatcherHost) ((Interface.Stub) this).getImpl())
                                .setCaptureHandleConfig(data.config);
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                // The exception text goes to standard error, and the message is reported as not
                // accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. receiver is where responses are written. Each case
         * wraps receiver and the header's request id in a ProxyToResponder, so the implementation
         * replies by calling that object instead of building messages itself.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4)
                        ? 5
                        : 1)) {
                    return false;
                }
                // One-way ordinals 5 and 6 have no case here. They return false, just as reply
                // ordinals do in accept.
                switch(header.getType()) {
                    // Type -1 is a control message. It gets the Core, MANAGER and receiver, so the
                    // helper can send its own answer on the same receiver.
                    case -1:
                         {
                            return InterfaceControlMessagesHelper.handleRun(((Interface.Stub) this).getCore(),
                                    MANAGER, messageWithHeader, receiver);
                        }
                    case ENUMERATE_DEVICES_ORDINAL: {
                        // The five flags reach the implementation in the same order the Proxy set
                        // them, followed by a responder tied to this request's id.
                        MediaDevicesDispatcherHostEnumerateDevicesParams data = MediaDevicesDispatcherHostEnumerateDevicesParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaDevicesDispatcherHost) ((Interface.Stub) this).getImpl())
                                .enumerateDevices(data.requestAudioInput, data.requestVideoInput, data.requestAudioOutput, data.requestVideoInputCapabilities, data.requestAudioInputCapabilities, new MediaDevicesDispatcherHostEnumerateDevicesResponseParamsProxyToResponder(((Interface.Stub) this).getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_VIDEO_INPUT_CAPABILITIES_ORDINAL: {
                        // The decoded struct has no fields and is not kept. The call still runs
                        // the header check, so a malformed payload throws before the
                        // implementation is reached.
                        MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaDevicesDispatcherHost) ((Interface.Stub) this).getImpl())
                                .getVideoInputCapabilities(new MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParamsProxyToResponder(((Interface.Stub) this).getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_ALL_VIDEO_INPUT_DEVICE_FORMATS_ORDINAL: {
                        // deviceId is taken from the decoded struct and passed on with a responder
                        // that replies under ordinal 2.
                        MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams data = MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaDevicesDispatcherHost) ((Interface.Stub) this).getImpl())
                                .getAllVideoInputDeviceFormats(data.deviceId, new MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParamsProxyToResponder(((Interface.Stub) this).getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_AVAILABLE_VIDEO_INPUT_DEVICE_FORMATS_ORDINAL: {
                        // Same shape as the previous case, but the responder type replies under
                        // ordinal 3.
                        MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams data = MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaDevicesDispatcherHost) ((Interface.Stub) this).getImpl())
                                .getAvailableVideoInputDeviceFormats(data.deviceId, new MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParamsProxyToResponder(((Interface.Stub) this).getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_AUDIO_INPUT_CAPABILITIES_ORDINAL: {
                        // Decoded only for validation, as for ordinal 1, then the implementation
                        // gets a responder for the audio capabilities reply.
                        MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaDevicesDispatcherHost) ((Interface.Stub) this).getImpl())
                                .getAudioInputCapabilities(new MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParamsProxyToResponder(((Interface.Stub) this).getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_PREFERRED_SINK_ID_ORDINAL: {
                        // sinkId goes to the implementation together with a responder that will
                        // send the int status back.
                        MediaDevicesDispatcherHostSetPreferredSinkIdParams data = MediaDevicesDispatcherHostSetPreferredSinkIdParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaDevicesDispatcherHost) ((Interface.Stub) this).getImpl())
                                .setPreferredSinkId(data.sinkId, new MediaDevicesDispatcherHostSetPreferredSinkIdResponseParamsProxyToResponder(((Interface.Stub) this).getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SELECT_AUDIO_OUTPUT_ORDINAL: {
                        // The responder created here sends its answer as a SelectAudioOutputResult
                        // struct under ordinal 8.
                        MediaDevicesDispatcherHostSelectAudioOutputParams data = MediaDevicesDispatcherHostSelectAudioOutputParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaDevicesDispatcherHost) ((Interface.Stub) this).getImpl())
                                .selectAudioOutput(data.deviceId, new MediaDevicesDispatcherHostSelectAudioOutputResponseParamsProxyToResponder(((Interface.Stub) this).getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default: {
                        // Any other type is refused, including one-way ordinals and ordinals this
                        // interface does not define.
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                // Same handling as in accept: the exception is printed and false is returned.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request body for enumerateDevices. The five booleans are packed as bits of one byte.
     */
    public static final class MediaDevicesDispatcherHostEnumerateDevicesParams extends Struct {
        /**
         * 16 is the 8-byte header plus one 8-byte block that holds the packed flag byte.
         */
        public static final int STRUCT_SIZE = 16;

        /**
         * Only one layout is known: version 0, 16 bytes. readAndValidateDataHeader checks each
         * incoming header against this table.
         */
        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        /**
         * The single table entry, which encode writes at the start of the struct.
         */
        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public boolean requestAudioInput;

        public boolean requestVideoInput;

        public boolean requestAudioOutput;

        public boolean requestVideoInputCapabilities;

        public boolean requestAudioInputCapabilities;

        /**
         * The version is taken from the decoded header's elementsOrVersion. The no-argument
         * constructor below passes 0.
         */
        public MediaDevicesDispatcherHostEnumerateDevicesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostEnumerateDevicesParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes them through
         * deserializeFromMessage.
         */
        public static MediaDevicesDispatcherHostEnumerateDevicesParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Creates a Decoder over the message and defers to decode.
         */
        public static MediaDevicesDispatcherHostEnumerateDevicesParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostEnumerateDevicesParams decode(Decoder decoder0) {
            // A null decoder yields a null struct instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() is called before any field and decreaseStackDepth() in finally, so decreaseStackDepth() still runs when reading a
            // field throws.
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostEnumerateDevicesParams result;
            try {
                // The header is read and checked against DATA_HEADERS before any field, and its
                // elementsOrVersion becomes the struct's version.
                result = new MediaDevicesDispatcherHostEnumerateDevicesParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    // Each (offset, index) pair here must match the pair passed to encode in encode(): (8,
                    // 0) for audio input through (8, 4) for audio input capabilities. Swapping two
                    // pairs silently swaps two flags.
                    result.requestAudioInput = decoder0.readBoolean(8, 0);
                }
                {
                    // Bit 1 of byte 8. For example, if only requestAudioInput and
                    // requestAudioOutput are set, bits 0 and 2 are on and the byte holds 5.
                    result.requestVideoInput = decoder0.readBoolean(8, 1);
                }
                {
                    result.requestAudioOutput = decoder0.readBoolean(8, 2);
                }
                {
                    result.requestVideoInputCapabilities = decoder0.readBoolean(8, 3);
                }
                {
                    // Bit 4 is the last flag. Bits 5 to 7 of byte 8 and bytes 9 to 15 are not used
                    // by this struct.
                    result.requestAudioInputCapabilities = decoder0.readBoolean(8, 4);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * getEncoderAtDataOffset writes DATA_HEADER and returns an encoder positioned for the
         * body. Each flag then lands at the byte and bit that decode reads it from.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            encoder0.encode(requestAudioInput, 8, 0);
            encoder0.encode(requestVideoInput, 8, 1);
            encoder0.encode(requestAudioOutput, 8, 2);
            encoder0.encode(requestVideoInputCapabilities, 8, 3);
            encoder0.encode(requestAudioInputCapabilities, 8, 4);
        }
    }

    /**
     * The Proxy passes this receiver along with a request. When the reply arrives, it decodes the
     * message and hands the three arrays to mCallback.
     */
    public static class MediaDevicesDispatcherHostEnumerateDevicesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        /**
         * The caller's callback. It runs once for each reply that passes the header check and
         * decodes without error.
         */
        public final MediaDevicesDispatcherHost.EnumerateDevices_Response mCallback;

        public MediaDevicesDispatcherHostEnumerateDevicesResponseParamsForwardToCallback(
                MediaDevicesDispatcherHost.EnumerateDevices_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a message of type ENUMERATE_DEVICES_ORDINAL with flags 2 is accepted; 2 is
                // the flag ProxyToResponder sets on replies. Anything else returns false and the
                // callback is left alone.
                if (!messageWithHeader.getHeader().validateHeader(ENUMERATE_DEVICES_ORDINAL, 2)) {
                    return false;
                }
                MediaDevicesDispatcherHostEnumerateDevicesResponseParams response = MediaDevicesDispatcherHostEnumerateDevicesResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                // The callback runs only after the whole response has decoded. A failure anywhere
                // in decoding goes to the catch, and the callback is never called.
                mCallback.call(response.enumeration, response.videoInputDeviceCapabilities, response.audioInputDeviceCapabilities);
                return true;
            } catch (DeserializationException e) {
                // Unlike the Stub, this catch prints nothing.
                return false;
            }
        }
    }

    /**
     * Sends the enumerateDevices reply. It keeps the Core, the receiver and the request id handed
     * over by the Stub. Each call of call() builds and sends one new message carrying that same id.
     */
    public static class MediaDevicesDispatcherHostEnumerateDevicesResponseParamsProxyToResponder implements MediaDevicesDispatcherHost.EnumerateDevices_Response {
        /**
         * Used to serialize the reply message.
         */
        public final Core mCore;

        public final MessageReceiver mReceiver;

        /**
         * Copied from the request header by the Stub, so the reply carries the same id as the
         * request.
         */
        public final long mRequestId;

        public MediaDevicesDispatcherHostEnumerateDevicesResponseParamsProxyToResponder(Core core, MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(MediaDeviceInfo[][] enumeration,
                VideoInputDeviceCapabilities[] videoInputDeviceCapabilities,
                AudioInputDeviceCapabilities[] audioInputDeviceCapabilities) {
            MediaDevicesDispatcherHostEnumerateDevicesResponseParams _result = new MediaDevicesDispatcherHostEnumerateDevicesResponseParams();
            _result.enumeration = enumeration;
            _result.videoInputDeviceCapabilities = videoInputDeviceCapabilities;
            _result.audioInputDeviceCapabilities = audioInputDeviceCapabilities;
            // Flags 2 mark the message as a reply, which is what the matching ForwardToCallback
            // validates.
            ServiceMessage _message = _result.serializeWithHeader(mCore,
                    new MessageHeader(ENUMERATE_DEVICES_ORDINAL, 2, mRequestId));
            // The boolean returned by accept is ignored, so the implementation is not told when a
            // reply is refused.
            mReceiver.accept(_message);
        }
    }

    /**
     * Reply body: three pointers at offsets 8, 16 and 24. The first leads to a two-level array of
     * device infos, and the other two lead to the two capability arrays.
     */
    public static final class MediaDevicesDispatcherHostEnumerateDevicesResponseParams extends Struct {
        /**
         * 32 is the 8-byte header plus three 8-byte pointers.
         */
        public static final int STRUCT_SIZE = 32;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public MediaDeviceInfo[][] enumeration;

        public VideoInputDeviceCapabilities[] videoInputDeviceCapabilities;

        public AudioInputDeviceCapabilities[] audioInputDeviceCapabilities;

        public MediaDevicesDispatcherHostEnumerateDevicesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostEnumerateDevicesResponseParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostEnumerateDevicesResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostEnumerateDevicesResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostEnumerateDevicesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostEnumerateDevicesResponseParams result;
            try {
                result = new MediaDevicesDispatcherHostEnumerateDevicesResponseParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    // The first pointer leads to an array of pointers, and each of those leads to
                    // another array. decoder1, decoder2 and decoder3 read the three levels.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        // The outer length is the elementsOrVersion of this array header. -1 is
                        // the same value encode passes to encodePointerArray.
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.enumeration = new MediaDeviceInfo[si.elementsOrVersion][];
                        for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                            // Slot i0 sits at 8 + 8 * i0, after the array's own 8-byte header. For
                            // example, the third inner array (i0 = 2) is read from offset 24.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                            {
                                {
                                    // Each inner array has its own header, so the inner arrays may
                                    // have different lengths.
                                    DataHeader si1 = decoder2.readDataHeaderForPointerArray(-1);
                                    result.enumeration[i0] = new MediaDeviceInfo[si1.elementsOrVersion];
                                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                                        Decoder decoder3 = decoder2.readPointer(8 + 8 * i1, false);
                                        // Each device info is decoded by MediaDeviceInfo.decode
                                        // from the decoder at its own slot.
                                        result.enumeration[i0][i1] = MediaDeviceInfo.decode(decoder3);
                                    }
                                }
                            }
                        }
                    }
                }
                {
                    // The video capabilities array is in the second pointer slot, at offset 16,
                    // the same offset encode() uses.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.videoInputDeviceCapabilities = new VideoInputDeviceCapabilities[si.elementsOrVersion];
                        for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                            // Each capability struct is decoded from its own pointer slot, using
                            // the same 8 + 8 * i0 spacing as the outer enumeration array.
                            result.videoInputDeviceCapabilities[i0] = VideoInputDeviceCapabilities.decode(decoder2);
                        }
                    }
                }
                {
                    // The audio capabilities array is in the third pointer slot, at offset 24, the
                    // same offset encode() uses.
                    Decoder decoder1 = decoder0.readPointer(24, false);
                    {
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.audioInputDeviceCapabilities = new AudioInputDeviceCapabilities[si.elementsOrVersion];
                        for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                            // Same loop as the video array, but filling
                            // AudioInputDeviceCapabilities entries.
                            result.audioInputDeviceCapabilities[i0] = AudioInputDeviceCapabilities.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Mirrors decode: enumeration at offset 8, video capabilities at 16 and audio capabilities
         * at 24, each either as a pointer array or as a null pointer.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            // A non-null array goes through encodePointerArray with its length and slot offset. A null array goes
            // through Y at the same offset instead, so every pointer slot is handled either way.
            if (enumeration != null) {
                // encoder1 covers an outer array with enumeration.length pointer slots. For a
                // length of 3, the slots are at 8, 16 and 24 inside that array.
                Encoder encoder1 = encoder0.encodePointerArray(enumeration.length, 8, -1);
                for (int i0 = 0; i0 < enumeration.length; ++i0) {
                    // A null inner array is handled on its own slot, through encodeNullPointer at 8 + 8 * i0. The
                    // other inner arrays are still encoded normally.
                    if (enumeration[i0] != null) {
                        // Inner array i0 goes into outer slot 8 + 8 * i0, and its elements go into
                        // its own slots at 8 + 8 * i1.
                        Encoder encoder2 = encoder1.encodePointerArray(enumeration[i0].length, 8 + 8 * i0, -1);
                        for (int i1 = 0; i1 < enumeration[i0].length; ++i1) {
                            encoder2.encode(enumeration[i0][i1], 8 + 8 * i1, false);
                        }
                    } else {
                        encoder1.encodeNullPointer(8 + 8 * i0, false);
                    }
                }
            } else {
                // A null enumeration is written as a null at offset 8, with false passed just as
                // decode passes it to readPointer(8, false).
                encoder0.encodeNullPointer(8, false);
            }
            if (videoInputDeviceCapabilities != null) {
                // Same pattern at offset 16: each video capability is encoded as a struct pointer
                // in its own slot.
                Encoder encoder1 = encoder0.encodePointerArray(videoInputDeviceCapabilities.length, 16, -1);
                for (int i0 = 0; i0 < videoInputDeviceCapabilities.length; ++i0) {
                    encoder1.encode(videoInputDeviceCapabilities[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder0.encodeNullPointer(16, false);
            }
            if (audioInputDeviceCapabilities != null) {
                // Same pattern at offset 24 for the audio capabilities.
                Encoder encoder1 = encoder0.encodePointerArray(audioInputDeviceCapabilities.length, 24, -1);
                for (int i0 = 0; i0 < audioInputDeviceCapabilities.length; ++i0) {
                    encoder1.encode(audioInputDeviceCapabilities[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder0.encodeNullPointer(24, false);
            }
        }
    }

    /**
     * Empty request body for getVideoInputCapabilities.
     */
    public static final class MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams extends Struct {
        /**
         * 8 bytes: the header alone, because there are no fields.
         */
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams result;
            try {
                // Only the header is read and checked; there is no body to decode.
                result = new MediaDevicesDispatcherHostGetVideoInputCapabilitiesParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Only getEncoderAtDataOffset(DATA_HEADER) runs, since there are no fields to encode.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DATA_HEADER);
        }
    }

    /**
     * Decodes the video capabilities reply and passes its single array to mCallback.
     */
    public static class MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final MediaDevicesDispatcherHost.GetVideoInputCapabilities_Response mCallback;

        public MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParamsForwardToCallback(
                MediaDevicesDispatcherHost.GetVideoInputCapabilities_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only type 1 with reply flags 2.
                if (!messageWithHeader.getHeader().validateHeader(GET_VIDEO_INPUT_CAPABILITIES_ORDINAL, 2)) {
                    return false;
                }
                MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams response = MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                // An empty array on the wire reaches the callback as an empty Java array, not as
                // null.
                mCallback.call(response.videoInputDeviceCapabilities);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Sends one video capabilities reply per call of call(), under the request id taken from the
     * Stub.
     */
    public static class MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParamsProxyToResponder implements MediaDevicesDispatcherHost.GetVideoInputCapabilities_Response {
        public final Core mCore;

        public final MessageReceiver mReceiver;

        public final long mRequestId;

        /**
         * Stores the same three values as every other responder in this class.
         */
        public MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParamsProxyToResponder(Core core,
                MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(VideoInputDeviceCapabilities[] videoInputDeviceCapabilities) {
            MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams _result = new MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams();
            _result.videoInputDeviceCapabilities = videoInputDeviceCapabilities;
            // The reply header holds ordinal 1, flags 2 and the stored request id.
            ServiceMessage _message = _result.serializeWithHeader(mCore,
                    new MessageHeader(GET_VIDEO_INPUT_CAPABILITIES_ORDINAL, 2, mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Reply body: one pointer at offset 8 to an array of capability structs. 16 is the 8-byte
     * header plus that one pointer.
     */
    public static final class MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public VideoInputDeviceCapabilities[] videoInputDeviceCapabilities;

        public MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams result;
            try {
                result = new MediaDevicesDispatcherHostGetVideoInputCapabilitiesResponseParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    // Offset 8 matches the Z and Y calls in encode(). The element count comes from
                    // si.b.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        // The Java array is sized from the count on the wire before any element is
                        // read, so a count of 0 gives an empty array and the loop body never runs.
                        result.videoInputDeviceCapabilities = new VideoInputDeviceCapabilities[si.elementsOrVersion];
                        for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                            result.videoInputDeviceCapabilities[i0] = VideoInputDeviceCapabilities.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            // A null array becomes a null pointer at offset 8. Otherwise an array is written with
            // one pointer slot per element.
            if (videoInputDeviceCapabilities != null) {
                Encoder encoder1 = encoder0.encodePointerArray(videoInputDeviceCapabilities.length, 8, -1);
                for (int i0 = 0; i0 < videoInputDeviceCapabilities.length; ++i0) {
                    encoder1.encode(videoInputDeviceCapabilities[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder0.encodeNullPointer(8, false);
            }
        }
    }

    /**
     * Request body with one string pointer at offset 8 for deviceId. 16 is the 8-byte header plus
     * that pointer.
     */
    public static final class MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public String deviceId;

        public MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams result;
            try {
                result = new MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    // Offset 8 and false must match encode(deviceId, 8, false) in encode().
                    result.deviceId = decoder0.readString( 8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            encoder0.encode(deviceId, 8, false);
        }
    }

    /**
     * Decodes the formats reply for ordinal 2 and passes the array to mCallback.
     */
    public static class MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final MediaDevicesDispatcherHost.GetAllVideoInputDeviceFormats_Response mCallback;

        public MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParamsForwardToCallback(
                MediaDevicesDispatcherHost.GetAllVideoInputDeviceFormats_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_ALL_VIDEO_INPUT_DEVICE_FORMATS_ORDINAL, 2)) {
                    return false;
                }
                MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams response = MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                // formats is passed on without copying the array.
                mCallback.call(response.formats);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Handed by the Stub to the implementation of getAllVideoInputDeviceFormats. Each call of
     * call() sends one reply with ordinal 2, flags 2 and the stored request id.
     */
    public static class MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParamsProxyToResponder implements MediaDevicesDispatcherHost.GetAllVideoInputDeviceFormats_Response {
        public final Core mCore;

        public final MessageReceiver mReceiver;

        public final long mRequestId;

        public MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(VideoCaptureFormat[] formats) {
            MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams _result = new MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams();
            _result.formats = formats;
            ServiceMessage _message = _result.serializeWithHeader(mCore,
                    new MessageHeader(GET_ALL_VIDEO_INPUT_DEVICE_FORMATS_ORDINAL, 2, mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Reply body: one pointer at offset 8 to an array of VideoCaptureFormat structs, each behind
     * its own pointer slot.
     */
    public static final class MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public VideoCaptureFormat[] formats;

        public MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams result;
            try {
                result = new MediaDevicesDispatcherHostGetAllVideoInputDeviceFormatsResponseParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.formats = new VideoCaptureFormat[si.elementsOrVersion];
                        for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                            // VideoCaptureFormat comes from the imported media package, and its
                            // own decode reads each element from that element's slot.
                            result.formats[i0] = VideoCaptureFormat.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            if (formats != null) {
                // Each element is written as a struct pointer at 8 + 8 * i0 inside the array,
                // where decode reads it back.
                Encoder encoder1 = encoder0.encodePointerArray(formats.length, 8, -1);
                for (int i0 = 0; i0 < formats.length; ++i0) {
                    encoder1.encode(formats[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder0.encodeNullPointer(8, false);
            }
        }
    }

    /**
     * Same layout as the getAll request params, as a separate type with its own ordinal.
     */
    public static final class MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public String deviceId;

        public MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams result;
            try {
                result = new MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    // Offset 8 and false must match encode(deviceId, 8, false) in encode().
                    result.deviceId = decoder0.readString( 8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            encoder0.encode(deviceId, 8, false);
        }
    }

    /**
     * The same as the getAll forwarder except that it checks ordinal 3.
     */
    public static class MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final MediaDevicesDispatcherHost.GetAvailableVideoInputDeviceFormats_Response mCallback;

        public MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParamsForwardToCallback(
                MediaDevicesDispatcherHost.GetAvailableVideoInputDeviceFormats_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_AVAILABLE_VIDEO_INPUT_DEVICE_FORMATS_ORDINAL, 2)) {
                    return false;
                }
                MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams response = MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.formats);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Replies under ordinal 3 with flags 2 and the request id taken from the Stub.
     */
    public static class MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParamsProxyToResponder implements MediaDevicesDispatcherHost.GetAvailableVideoInputDeviceFormats_Response {
        public final Core mCore;

        public final MessageReceiver mReceiver;

        public final long mRequestId;

        public MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(VideoCaptureFormat[] formats) {
            MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams _result = new MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams();
            _result.formats = formats;
            ServiceMessage _message = _result.serializeWithHeader(mCore,
                    new MessageHeader(GET_AVAILABLE_VIDEO_INPUT_DEVICE_FORMATS_ORDINAL, 2, mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Same wire layout as the getAll reply, as a separate type.
     */
    public static final class MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public VideoCaptureFormat[] formats;

        public MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams result;
            try {
                result = new MediaDevicesDispatcherHostGetAvailableVideoInputDeviceFormatsResponseParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        // The array is sized from the wire count before the elements are decoded
                        // into it one by one.
                        result.formats = new VideoCaptureFormat[si.elementsOrVersion];
                        for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                            result.formats[i0] = VideoCaptureFormat.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            if (formats != null) {
                Encoder encoder1 = encoder0.encodePointerArray(formats.length, 8, -1);
                for (int i0 = 0; i0 < formats.length; ++i0) {
                    encoder1.encode(formats[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder0.encodeNullPointer(8, false);
            }
        }
    }

    /**
     * Empty request body for getAudioInputCapabilities: only the 8-byte header.
     */
    public static final class MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams extends Struct {
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams result;
            try {
                result = new MediaDevicesDispatcherHostGetAudioInputCapabilitiesParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // Writes only the header, because there are no fields.
            encoder.getEncoderAtDataOffset(DATA_HEADER);
        }
    }

    /**
     * Decodes the reply for ordinal 4 and passes the audio capabilities array to mCallback.
     */
    public static class MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final MediaDevicesDispatcherHost.GetAudioInputCapabilities_Response mCallback;

        public MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParamsForwardToCallback(
                MediaDevicesDispatcherHost.GetAudioInputCapabilities_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_AUDIO_INPUT_CAPABILITIES_ORDINAL, 2)) {
                    return false;
                }
                MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams response = MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.audioInputDeviceCapabilities);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Replies under ordinal 4 with flags 2 and the stored request id.
     */
    public static class MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParamsProxyToResponder implements MediaDevicesDispatcherHost.GetAudioInputCapabilities_Response {
        public final Core mCore;

        public final MessageReceiver mReceiver;

        public final long mRequestId;

        public MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParamsProxyToResponder(Core core,
                MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(AudioInputDeviceCapabilities[] audioInputDeviceCapabilities) {
            MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams _result = new MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams();
            _result.audioInputDeviceCapabilities = audioInputDeviceCapabilities;
            ServiceMessage _message = _result.serializeWithHeader(mCore,
                    new MessageHeader(GET_AUDIO_INPUT_CAPABILITIES_ORDINAL, 2, mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Like the video capabilities reply: one pointer at offset 8, here to
     * AudioInputDeviceCapabilities structs.
     */
    public static final class MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public AudioInputDeviceCapabilities[] audioInputDeviceCapabilities;

        public MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams result;
            try {
                result = new MediaDevicesDispatcherHostGetAudioInputCapabilitiesResponseParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.audioInputDeviceCapabilities = new AudioInputDeviceCapabilities[si.elementsOrVersion];
                        for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);
                            result.audioInputDeviceCapabilities[i0] = AudioInputDeviceCapabilities.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            if (audioInputDeviceCapabilities != null) {
                Encoder encoder1 = encoder0.encodePointerArray(audioInputDeviceCapabilities.length, 8, -1);
                for (int i0 = 0; i0 < audioInputDeviceCapabilities.length; ++i0) {
                    encoder1.encode(audioInputDeviceCapabilities[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder0.encodeNullPointer(8, false);
            }
        }
    }

    /**
     * Body of the one-way listener subscription: three flag bits in byte 8 and the listener
     * interface at offset 12.
     */
    public static final class MediaDevicesDispatcherHostAddMediaDevicesListenerParams extends Struct {
        /**
         * 24 is the 8-byte header plus a 16-byte body that holds the flag byte and the listener
         * field starting at offset 12.
         */
        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public boolean subscribeAudioInput;

        public boolean subscribeVideoInput;

        public boolean subscribeAudioOutput;

        /**
         * Set from readServiceInterface with MediaDevicesListener.MANAGER, so it holds an object
         * built from the interface data in the message.
         */
        public MediaDevicesListener listener;

        public MediaDevicesDispatcherHostAddMediaDevicesListenerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostAddMediaDevicesListenerParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostAddMediaDevicesListenerParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostAddMediaDevicesListenerParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostAddMediaDevicesListenerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostAddMediaDevicesListenerParams result;
            try {
                result = new MediaDevicesDispatcherHostAddMediaDevicesListenerParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    // Bits 0 to 2 of byte 8, the same positions encode writes. For example, if
                    // only subscribeVideoInput is set, the byte holds 2.
                    result.subscribeAudioInput = decoder0.readBoolean(8, 0);
                }
                {
                    result.subscribeVideoInput = decoder0.readBoolean(8, 1);
                }
                {
                    result.subscribeAudioOutput = decoder0.readBoolean(8, 2);
                }
                {
                    // MediaDevicesListener.t8 is passed both here and in encode(). The cast depends on
                    // V producing an object of that interface for t8.
                    result.listener = (MediaDevicesListener) decoder0.readServiceInterface(12, false, MediaDevicesListener.MANAGER);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            encoder0.encode(subscribeAudioInput, 8, 0);
            encoder0.encode(subscribeVideoInput, 8, 1);
            encoder0.encode(subscribeAudioOutput, 8, 2);
            // The listener goes to offset 12 with MediaDevicesListener.MANAGER, clear of the flag
            // byte at offset 8.
            encoder0.encode(listener, 12, false, MediaDevicesListener.MANAGER);
        }
    }

    /**
     * Body of the one-way setCaptureHandleConfig: one pointer at offset 8 to a CaptureHandleConfig
     * struct.
     */
    public static final class MediaDevicesDispatcherHostSetCaptureHandleConfigParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public CaptureHandleConfig config;

        public MediaDevicesDispatcherHostSetCaptureHandleConfigParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostSetCaptureHandleConfigParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostSetCaptureHandleConfigParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostSetCaptureHandleConfigParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostSetCaptureHandleConfigParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostSetCaptureHandleConfigParams result;
            try {
                result = new MediaDevicesDispatcherHostSetCaptureHandleConfigParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    // decoder1 is taken from the pointer at offset 8, the same offset where encode
                    // writes config.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.config = CaptureHandleConfig.f(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            // config is written as a non-nullable struct pointer at offset 8.
            encoder0.encode(config, 8, false);
        }
    }

    /**
     * Request body: sinkId as a string pointer at offset 8.
     */
    public static final class MediaDevicesDispatcherHostSetPreferredSinkIdParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public String sinkId;

        public MediaDevicesDispatcherHostSetPreferredSinkIdParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostSetPreferredSinkIdParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostSetPreferredSinkIdParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostSetPreferredSinkIdParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostSetPreferredSinkIdParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostSetPreferredSinkIdParams result;
            try {
                result = new MediaDevicesDispatcherHostSetPreferredSinkIdParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    // Read from offset 8 as non-nullable, matching encode(sinkId, 8, false).
                    result.sinkId = decoder0.readString( 8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            encoder0.encode(sinkId, 8, false);
        }
    }

    /**
     * Decodes the status reply and passes the int to mCallback straight from the decoded struct.
     */
    public static class MediaDevicesDispatcherHostSetPreferredSinkIdResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final MediaDevicesDispatcherHost.SetPreferredSinkId_Response mCallback;

        public MediaDevicesDispatcherHostSetPreferredSinkIdResponseParamsForwardToCallback(
                MediaDevicesDispatcherHost.SetPreferredSinkId_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_PREFERRED_SINK_ID_ORDINAL, 2)) {
                    return false;
                }
                mCallback.call(MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams
                        .deserializeFromMessage(messageWithHeader.getPayload()).status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Replies under ordinal 7 with flags 2 and the stored request id.
     */
    public static class MediaDevicesDispatcherHostSetPreferredSinkIdResponseParamsProxyToResponder implements MediaDevicesDispatcherHost.SetPreferredSinkId_Response {
        public final Core mCore;

        public final MessageReceiver mReceiver;

        public final long mRequestId;

        public MediaDevicesDispatcherHostSetPreferredSinkIdResponseParamsProxyToResponder(Core core,
                MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        /**
         * status goes out as the int at offset 8 of the reply body.
         */
        @Override
        public void call(int status) {
            MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams _result = new MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams();
            _result.status = status;
            ServiceMessage _message = _result.serializeWithHeader(mCore,
                    new MessageHeader(SET_PREFERRED_SINK_ID_ORDINAL, 2, mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Reply body: an int status at offset 8. 16 is the 8-byte header plus a block that holds the
     * 4-byte int.
     */
    public static final class MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public int status;

        public MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            // Here result is built and returned inside try. finally still lowers the depth both on
            // a normal return and when a read or the status check throws.
            try {
                MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams result =
                        new MediaDevicesDispatcherHostSetPreferredSinkIdResponseParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                result.status = decoder0.readInt(8);
                // The status is checked right after it is read, so an exception from
                // OutputDeviceStatus.throwIfInvalid leaves decode without returning a struct.
                OutputDeviceStatus.throwIfInvalid(result.status);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            // Writes the int at offset 8, where readInt(8) finds it.
            encoder0.encode(status, 8);
        }
    }

    /**
     * Request body: a deviceId string pointer at offset 8, the same layout as the sink id request.
     */
    public static final class MediaDevicesDispatcherHostSelectAudioOutputParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public String deviceId;

        public MediaDevicesDispatcherHostSelectAudioOutputParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostSelectAudioOutputParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostSelectAudioOutputParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostSelectAudioOutputParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostSelectAudioOutputParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostSelectAudioOutputParams result;
            try {
                result = new MediaDevicesDispatcherHostSelectAudioOutputParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    // Non-nullable string at offset 8, as written by encode.
                    result.deviceId = decoder0.readString( 8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            encoder0.encode(deviceId, 8, false);
        }
    }

    /**
     * Decodes the reply for ordinal 8 and passes the SelectAudioOutputResult to mCallback.
     */
    public static class MediaDevicesDispatcherHostSelectAudioOutputResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final MediaDevicesDispatcherHost.SelectAudioOutput_Response mCallback;

        public MediaDevicesDispatcherHostSelectAudioOutputResponseParamsForwardToCallback(
                MediaDevicesDispatcherHost.SelectAudioOutput_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SELECT_AUDIO_OUTPUT_ORDINAL, 2)) {
                    return false;
                }
                MediaDevicesDispatcherHostSelectAudioOutputResponseParams response = MediaDevicesDispatcherHostSelectAudioOutputResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                // The whole decoded result struct goes to the callback as one object.
                mCallback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Replies under ordinal 8 with flags 2 and the stored request id.
     */
    public static class MediaDevicesDispatcherHostSelectAudioOutputResponseParamsProxyToResponder implements MediaDevicesDispatcherHost.SelectAudioOutput_Response {
        public final Core mCore;

        public final MessageReceiver mReceiver;

        public final long mRequestId;

        public MediaDevicesDispatcherHostSelectAudioOutputResponseParamsProxyToResponder(Core core,
                MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(SelectAudioOutputResult result) {
            MediaDevicesDispatcherHostSelectAudioOutputResponseParams _result = new MediaDevicesDispatcherHostSelectAudioOutputResponseParams();
            _result.result = result;
            ServiceMessage _message = _result.serializeWithHeader(mCore,
                    new MessageHeader(SELECT_AUDIO_OUTPUT_ORDINAL, 2, mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Reply body: one pointer at offset 8 to a SelectAudioOutputResult struct.
     */
    public static final class MediaDevicesDispatcherHostSelectAudioOutputResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DATA_HEADER = DATA_HEADERS[0];

        public SelectAudioOutputResult result;

        public MediaDevicesDispatcherHostSelectAudioOutputResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesDispatcherHostSelectAudioOutputResponseParams() {
            this(0);
        }

        public static MediaDevicesDispatcherHostSelectAudioOutputResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesDispatcherHostSelectAudioOutputResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaDevicesDispatcherHostSelectAudioOutputResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            MediaDevicesDispatcherHostSelectAudioOutputResponseParams result;
            try {
                result = new MediaDevicesDispatcherHostSelectAudioOutputResponseParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                {
                    // The nested result is decoded from its own decoder taken at offset 8, the
                    // same offset encode() passes to encode.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.result = SelectAudioOutputResult.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DATA_HEADER);
            // result is written as a non-nullable struct pointer at offset 8.
            encoder0.encode(result, 8, false);
        }
    }
}
