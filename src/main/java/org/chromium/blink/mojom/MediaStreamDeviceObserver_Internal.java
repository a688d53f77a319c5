/*
 * Carries six one-way notifications about media stream devices over a mojo message pipe. Each
 * notification has its own params struct, which writes its fields at fixed byte offsets after a
 * data header and reads them back from the same offsets. The Proxy fills one of these structs,
 * tags it with an ordinal and hands it to the message receiver. The Stub reads that ordinal,
 * decodes the matching struct and calls the wrapped implementation. The ordinal constants and the
 * struct offsets are the contract that both ends of the pipe must share, and MANAGER ties the
 * interface name, Proxy and Stub together.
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Holds only nested types and constants, and keeps no instance state; every member used by the
 * bindings is static.
 */
class MediaStreamDeviceObserver_Internal {


    /**
     * Wire form of onDeviceChanged: after the data header come one string pointer and two device
     * pointers.
     */
    public static final class MediaStreamDeviceObserverOnDeviceChangedParams extends Struct {


        /**
         * 32 bytes are made up of an 8-byte data header and three 8-byte pointers: label at 8,
         * oldDevice at 16 and newDevice at 24.
         */
        public static final int STRUCT_SIZE = 32;
        /**
         * Only version 0 is listed, so this one-entry array is all that readAndValidateDataHeader
         * gets to check an incoming header against.
         */
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[]{
            new DataHeader(32, 0)        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public String label;

        public MediaStreamDevice oldDevice;

        public MediaStreamDevice newDevice;

        /**
         * Struct keeps the version given here. decode passes the version read from the incoming
         * header, while the no-argument constructor uses 0.
         */
        public MediaStreamDeviceObserverOnDeviceChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaStreamDeviceObserverOnDeviceChangedParams() {
            this(0);
        }

        /**
         * Returns null only when the decoder is null. Otherwise it reads the header and then each
         * field at its offset. Decoder errors propagate to the caller, and Stub.accept catches
         * DeserializationException.
         */
        public static MediaStreamDeviceObserverOnDeviceChangedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Paired with the decoder.decreaseStackDepth() call in the finally block, so the two calls stay
            // balanced even when a field read throws.
            decoder.increaseStackDepth();
            try {
                // The header is validated against STRUCT_VERSIONS before any field is read, and
                // its version number becomes the new struct's version.
                MediaStreamDeviceObserverOnDeviceChangedParams result = new MediaStreamDeviceObserverOnDeviceChangedParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
    
                // The offsets here must match the ones used in encode(Encoder). Moving a field on one
                // side only makes the peer read the wrong bytes.
                result.label = decoder.readString(8, false);
                // Both device pointers are read with false, the same non-nullable flag that encode
                // writes them with.
                result.oldDevice = MediaStreamDevice.f(decoder.readPointer(16, false));
                result.newDevice = MediaStreamDevice.f(decoder.readPointer(24, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes through
         * decodeFromMessage.
         */
        public static MediaStreamDeviceObserverOnDeviceChangedParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Decodes with a new Decoder over the given message. Stub passes only the payload, so the
         * struct header must sit at the start of what is passed.
         */
        public static MediaStreamDeviceObserverOnDeviceChangedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes STRUCT_HEADER and returns an encoder for this struct's
            // data. The offsets below count from the start of the struct, header included, which
            // is why the first field is at 8 and not 0.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // false declares the field non-nullable, the same flag decode uses when it reads
            // offset 8.
            encoder0.encode(this.label, 8, false);
            encoder0.encode(this.oldDevice, 16, false);
            encoder0.encode(this.newDevice, 24, false);
        }
    }

    /**
     * Wire form of onDeviceStopped: a label pointer and a single device pointer.
     */
    public static final class MediaStreamDeviceObserverOnDeviceStoppedParams extends Struct {


        /**
         * 24 bytes are the 8-byte header plus the label pointer at 8 and the device pointer at 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[]{
            new DataHeader(24, 0)        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public String label;

        public MediaStreamDevice device;

        public MediaStreamDeviceObserverOnDeviceStoppedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaStreamDeviceObserverOnDeviceStoppedParams() {
            this(0);
        }

        /**
         * Follows the same steps as the decode of the changed params, but reads one device pointer
         * at 16 instead of two.
         */
        public static MediaStreamDeviceObserverOnDeviceStoppedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaStreamDeviceObserverOnDeviceStoppedParams result = new MediaStreamDeviceObserverOnDeviceStoppedParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
    
                result.label = decoder.readString(8, false);
                result.device = MediaStreamDevice.f(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaStreamDeviceObserverOnDeviceStoppedParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaStreamDeviceObserverOnDeviceStoppedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // The offsets 8 and 16 here must mirror the reads in decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(this.label, 8, false);
            encoder0.encode(this.device, 16, false);
        }
    }

    /**
     * Wire form of onDeviceCaptureHandleChange. It has the same 24-byte layout as the stopped
     * params, but it is a separate type that is decoded only under
     * ON_DEVICE_CAPTURE_HANDLE_CHANGED_ORDINAL.
     */
    public static final class MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams extends Struct {


        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[]{
            new DataHeader(24, 0)        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public String label;

        public MediaStreamDevice device;

        public MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams() {
            this(0);
        }

        public static MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams result = new MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
    
                // Field reads follow the header check in the same order as encode writes them,
                // label at 8 and then device at 16.
                result.label = decoder.readString(8, false);
                result.device = MediaStreamDevice.f(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(this.label, 8, false);
            encoder0.encode(this.device, 16, false);
        }
    }

    /**
     * Wire form of onZoomLevelChange: two pointers followed by a 32-bit integer.
     */
    public static final class MediaStreamDeviceObserverOnZoomLevelChangeParams extends Struct {


        /**
         * 32 bytes are the 8-byte header, the label pointer at 8, the device pointer at 16 and a
         * 4-byte int at 24, plus 4 bytes of padding that round the struct up to a multiple of 8.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[]{
            new DataHeader(32, 0)        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public String label;

        public MediaStreamDevice device;

        public int zoomLevel;

        public MediaStreamDeviceObserverOnZoomLevelChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaStreamDeviceObserverOnZoomLevelChangeParams() {
            this(0);
        }

        public static MediaStreamDeviceObserverOnZoomLevelChangeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaStreamDeviceObserverOnZoomLevelChangeParams result = new MediaStreamDeviceObserverOnZoomLevelChangeParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
    
                result.label = decoder.readString(8, false);
                result.device = MediaStreamDevice.f(decoder.readPointer(16, false));
                // zoomLevel is read as a plain 32-bit int with no range check, so any value,
                // negatives included, reaches the implementation unchanged.
                result.zoomLevel = decoder.readInt(24);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaStreamDeviceObserverOnZoomLevelChangeParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaStreamDeviceObserverOnZoomLevelChangeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(this.label, 8, false);
            encoder0.encode(this.device, 16, false);
            // Primitive encode takes no nullable flag, and the int fills bytes 24 to 27.
            encoder0.encode(this.zoomLevel, 24);
        }
    }

    /**
     * Wire form of onDeviceCaptureConfigurationChange, with the same 24-byte layout: label at 8
     * and device at 16.
     */
    public static final class MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams extends Struct {


        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[]{
            new DataHeader(24, 0)        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public String label;

        public MediaStreamDevice device;

        public MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams() {
            this(0);
        }

        public static MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams result = new MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
    
                result.label = decoder.readString(8, false);
                // The device is read as non-nullable, matching the false passed by encode at
                // offset 16.
                result.device = MediaStreamDevice.f(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(this.label, 8, false);
            encoder0.encode(this.device, 16, false);
        }
    }

    /**
     * Wire form of onDeviceRequestStateChange. newState is an int that is checked against
     * MediaStreamStateChange when decoded.
     */
    public static final class MediaStreamDeviceObserverOnDeviceRequestStateChangeParams extends Struct {


        /**
         * 32 bytes, laid out like the zoom params: the int newState at 24 is followed by 4 bytes
         * of padding.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[]{
            new DataHeader(32, 0)        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public String label;

        public MediaStreamDevice device;

        public int newState;

        public MediaStreamDeviceObserverOnDeviceRequestStateChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaStreamDeviceObserverOnDeviceRequestStateChangeParams() {
            this(0);
        }

        public static MediaStreamDeviceObserverOnDeviceRequestStateChangeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaStreamDeviceObserverOnDeviceRequestStateChangeParams result = new MediaStreamDeviceObserverOnDeviceRequestStateChangeParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
    
                result.label = decoder.readString(8, false);
                result.device = MediaStreamDevice.f(decoder.readPointer(16, false));
                result.newState = decoder.readInt(24);
                // Unlike zoomLevel, the decoded newState is passed to
                // MediaStreamStateChange.validate before the struct is returned.
                MediaStreamStateChange.validate(result.newState);
                MediaStreamStateChange.toKnownValue(result.newState);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaStreamDeviceObserverOnDeviceRequestStateChangeParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaStreamDeviceObserverOnDeviceRequestStateChangeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(this.label, 8, false);
            encoder0.encode(this.device, 16, false);
            // newState is written without any check on the sending side; only the decode on the
            // receiving end validates it.
            encoder0.encode(this.newState, 24);
        }
    }

    /**
     * Ordinals are the message type that Proxy writes and Stub switches on. Each value must be the
     * same at both ends, because swapping two of them delivers a message to the wrong method, and
     * that method would decode the wrong struct.
     */
    public static final int ON_DEVICE_STOPPED_ORDINAL = 0;

    public static final int ON_DEVICE_CHANGED_ORDINAL = 1;

    public static final int ON_DEVICE_REQUEST_STATE_CHANGED_ORDINAL = 2;

    public static final int ON_DEVICE_CAPTURE_CONFIGURATION_CHANGED_ORDINAL = 3;

    public static final int ON_DEVICE_CAPTURE_HANDLE_CHANGED_ORDINAL = 4;

    public static final int ON_ZOOM_LEVEL_CHANGED_ORDINAL = 5;

    /**
     * This manager creates the Proxy and the Stub for the interface. The name returned by getName() is
     * the one the control-message helper gets through MANAGER.
     */
    public static final Interface.Manager<MediaStreamDeviceObserver, MediaStreamDeviceObserver.Proxy> MANAGER = new Interface.Manager<MediaStreamDeviceObserver, MediaStreamDeviceObserver.Proxy>() {

        @Override
        public String getName() {
            // Interface name that MANAGER reports to the control-message helpers used in Stub.
            return "blink.mojom.MediaStreamDeviceObserver";
        }

        public int getVersion() {
            // Interface version 0. The control-message helpers in Stub receive MANAGER, and this
            // version with it.
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Each call builds a new Proxy around the given receiver and Core.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, MediaStreamDeviceObserver impl) {
            return new Stub(core, impl);
        }

        @Override
        public MediaStreamDeviceObserver[] buildArray(int size) {
            // Allocates an array of the interface type; for example, a size of 3 gives three null
            // slots.
            return new MediaStreamDeviceObserver[size];
        }
    };

    /**
     * Sends each call as a one-way message: it goes through accept with no responder, so no reply
     * comes back to the caller.
     */
    public static final class Proxy extends Interface.AbstractProxy implements MediaStreamDeviceObserver.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onDeviceStopped(String label, MediaStreamDevice device) {
            // A fresh params struct is built for each call and is not kept after it is sent.
            MediaStreamDeviceObserverOnDeviceStoppedParams _message = new MediaStreamDeviceObserverOnDeviceStoppedParams();

            _message.label = label;
            _message.device = device;


            // serializeWithHeader encodes the struct behind a MessageHeader that carries the
            // ordinal. The Stub picks the decoder from that ordinal, so the constant must match
            // this struct type.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                        new MessageHeader(ON_DEVICE_STOPPED_ORDINAL)));
        }

        @Override
        public void onDeviceChanged(String label, MediaStreamDevice oldDevice, MediaStreamDevice newDevice) {
            MediaStreamDeviceObserverOnDeviceChangedParams _message = new MediaStreamDeviceObserverOnDeviceChangedParams();

            _message.label = label;
            _message.oldDevice = oldDevice;
            _message.newDevice = newDevice;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                        new MessageHeader(ON_DEVICE_CHANGED_ORDINAL)));
        }

        @Override
        public void onDeviceRequestStateChange(String label, MediaStreamDevice device, int newState) {
            MediaStreamDeviceObserverOnDeviceRequestStateChangeParams _message = new MediaStreamDeviceObserverOnDeviceRequestStateChangeParams();

            _message.label = label;
            _message.device = device;
            // newState is sent as given; the receiving decode is what calls validate on it.
            _message.newState = newState;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                        new MessageHeader(ON_DEVICE_REQUEST_STATE_CHANGED_ORDINAL)));
        }

        @Override
        public void onDeviceCaptureConfigurationChange(String label, MediaStreamDevice device) {
            MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams _message = new MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams();

            _message.label = label;
            _message.device = device;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                        new MessageHeader(ON_DEVICE_CAPTURE_CONFIGURATION_CHANGED_ORDINAL)));
        }

        @Override
        public void onDeviceCaptureHandleChange(String label, MediaStreamDevice device) {
            MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams _message = new MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams();

            _message.label = label;
            _message.device = device;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                        new MessageHeader(ON_DEVICE_CAPTURE_HANDLE_CHANGED_ORDINAL)));
        }

        @Override
        public void onZoomLevelChange(String label, MediaStreamDevice device, int zoomLevel) {
            MediaStreamDeviceObserverOnZoomLevelChangeParams _message = new MediaStreamDeviceObserverOnZoomLevelChangeParams();

            _message.label = label;
            _message.device = device;
            // zoomLevel goes out unchanged, and neither end checks its range.
            _message.zoomLevel = zoomLevel;


            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                        new MessageHeader(ON_ZOOM_LEVEL_CHANGED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Receives messages from the pipe, decodes each one by its ordinal and calls the wrapped
     * implementation.
     */
    public static final class Stub extends Interface.Stub<MediaStreamDeviceObserver> {

        public Stub(Core core, MediaStreamDeviceObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Header validation runs before the switch, so a header that fails it never
                // reaches any decode call.
                if (!header.validateHeader(header.hasFlag(4)
                    ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    // Each case decodes only the payload, which begins at the struct header, and
                    // passes the fields straight to the implementation.
                    case ON_DEVICE_STOPPED_ORDINAL: {

                        MediaStreamDeviceObserverOnDeviceStoppedParams data =
                                MediaStreamDeviceObserverOnDeviceStoppedParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().onDeviceStopped(data.label, data.device);
                        return true;
                    }

                    case ON_DEVICE_CHANGED_ORDINAL: {

                        MediaStreamDeviceObserverOnDeviceChangedParams data =
                                MediaStreamDeviceObserverOnDeviceChangedParams.decodeFromMessage(messageWithHeader.getPayload());
                        // oldDevice and newDevice keep their struct positions, so the
                        // implementation receives them in the order the Proxy sent them.
                        getImpl().onDeviceChanged(data.label, data.oldDevice, data.newDevice);
                        return true;
                    }

                    case ON_DEVICE_REQUEST_STATE_CHANGED_ORDINAL: {

                        MediaStreamDeviceObserverOnDeviceRequestStateChangeParams data =
                                MediaStreamDeviceObserverOnDeviceRequestStateChangeParams.decodeFromMessage(messageWithHeader.getPayload());
                        // newState has already passed validate inside decode by the time it
                        // reaches the implementation.
                        getImpl().onDeviceRequestStateChange(data.label, data.device, data.newState);
                        return true;
                    }

                    case ON_DEVICE_CAPTURE_CONFIGURATION_CHANGED_ORDINAL: {

                        MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams data =
                                MediaStreamDeviceObserverOnDeviceCaptureConfigurationChangeParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().onDeviceCaptureConfigurationChange(data.label, data.device);
                        return true;
                    }

                    case ON_DEVICE_CAPTURE_HANDLE_CHANGED_ORDINAL: {

                        MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams data =
                                MediaStreamDeviceObserverOnDeviceCaptureHandleChangeParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().onDeviceCaptureHandleChange(data.label, data.device);
                        return true;
                    }

                    case ON_ZOOM_LEVEL_CHANGED_ORDINAL: {

                        MediaStreamDeviceObserverOnZoomLevelChangeParams data =
                                MediaStreamDeviceObserverOnZoomLevelChangeParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().onZoomLevelChange(data.label, data.device, data.zoomLevel);
                        return true;
                    }

                    // Any other ordinal returns false without decoding anything.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Only DeserializationException is turned into false here. Any exception the
                // implementation throws propagates out of accept.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This uses a different flag check from accept because here the message must carry a
                // request for a response.
                if (!header.validateHeader(header.hasFlag(4)
                    ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);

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
     * Nothing in the class needs an instance; all of its working parts are static members and
     * nested types.
     */
    public MediaStreamDeviceObserver_Internal() {}
}
