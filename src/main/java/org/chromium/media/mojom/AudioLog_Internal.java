/*
 * Carries the eight one-way AudioLog notifications across a message pipe. Each notification has a
 * method id constant and a params struct that encodes its arguments at fixed offsets after an
 * 8-byte data header; four of them carry no fields and consist of the header alone. The proxy
 * fills the struct, serializes it under its id and sends it without expecting a reply. The stub
 * validates the header, decodes the struct chosen by the id and calls the matching AudioLog
 * method. MANAGER builds both ends and is passed to InterfaceControlMessagesHelper for control
 * messages.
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class AudioLog_Internal {
  /**
   * Used to build the Proxy and Stub below and handed to InterfaceControlMessagesHelper by both
   * stub paths.
   */
  public static final Interface.Manager<AudioLog, AudioLog.Proxy> MANAGER = new Interface.Manager<AudioLog, AudioLog.Proxy>() {

        @Override
        public String getName() {
            return "media.mojom.AudioLog";
        }

        public int getVersion() {
          return 0;
        }

        @Override
        public AudioLog[] buildArray(int size) { return new AudioLog[size]; }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AudioLog impl) {
            return new Stub(core, impl);
        }

    };



    /**
     * Ids run from 0 to 7 in declaration order; the proxy and the stub both read these constants,
     * so every id must stay unique.
     */
    public static final int METHOD_ID_ON_CREATED = 0;

    /**
     * Layout: the params pointer at offset 8 and the deviceId string pointer at 16, giving 24
     * bytes in all.
     */
    public static final class AudioLogOnCreatedParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public AudioParameters params;
        public String deviceId;

        /**
         * decode supplies the version read from the header; other callers get 0 through the
         * no-argument constructor.
         */
        public AudioLogOnCreatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioLogOnCreatedParams() {
            this(0);
        }

        /**
         * Builds a Message over the bytes with an empty handle list and decodes it.
         */
        public static AudioLogOnCreatedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioLogOnCreatedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder; otherwise it reads params and deviceId and returns them
         * tagged with the wire version.
         */
        public static AudioLogOnCreatedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so the pairing holds even when a field
            // read throws.
            decoder0.increaseStackDepth();
            try {
                AudioLogOnCreatedParams result;
                // The struct version comes from the validated data header.
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new AudioLogOnCreatedParams(elementsOrVersion);
                // The offset and false flag here must match the ones encode(Encoder) uses for the same
                // field.
                result.params = AudioParameters.f(decoder0.readPointer(8, false));
                // deviceId sits 8 bytes after the params pointer, at 16, which is the last slot
                // before the 24-byte end.
                result.deviceId = decoder0.readString(16, false);
              return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Mirror of decode: writes params at 8 and deviceId at 16, after the default header.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(params, 8, false);
            encoder0.encode(deviceId, 16, false);
        }
    }
    /**
     * Method id 1 takes no arguments.
     */
    public static final int METHOD_ID_ON_STARTED = 1;

    /**
     * Header-only struct: STRUCT_SIZE 8 is just the data header, so encoding and decoding move no
     * field bytes.
     */
    public static final class AudioLogOnStartedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public AudioLogOnStartedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioLogOnStartedParams() {
            this(0);
        }

        public static AudioLogOnStartedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioLogOnStartedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Even with no fields, the header is still read and checked against VERSIONS before the
         * empty struct is returned.
         */
        public static AudioLogOnStartedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
              return new AudioLogOnStartedParams(elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes only the 8-byte header; the sub-encoder it returns is not needed because there
         * are no fields.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }
    /**
     * Method id 2 takes no arguments and reuses the header-only layout of the OnStarted struct.
     */
    public static final int METHOD_ID_ON_STOPPED = 2;

    public static final class AudioLogOnStoppedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public AudioLogOnStoppedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioLogOnStoppedParams() {
            this(0);
        }

        public static AudioLogOnStoppedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioLogOnStoppedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * As with the other empty structs, decoding does nothing beyond the header check.
         */
        public static AudioLogOnStoppedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
              return new AudioLogOnStoppedParams(elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }
    /**
     * Method id 3 takes no arguments.
     */
    public static final int METHOD_ID_ON_CLOSED = 3;

    public static final class AudioLogOnClosedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public AudioLogOnClosedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioLogOnClosedParams() {
            this(0);
        }

        public static AudioLogOnClosedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioLogOnClosedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioLogOnClosedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
              return new AudioLogOnClosedParams(elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the header only.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }
    /**
     * Method id 4 takes no arguments, so the stub calls onError with nothing taken from the
     * payload.
     */
    public static final int METHOD_ID_ON_ERROR = 4;

    public static final class AudioLogOnErrorParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public AudioLogOnErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioLogOnErrorParams() {
            this(0);
        }

        public static AudioLogOnErrorParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioLogOnErrorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioLogOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
              return new AudioLogOnErrorParams(elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }
    /**
     * The proxy sends this id from onVolumeChanged, and the stub maps it back to onVolumeChanged.
     */
    public static final int METHOD_ID_ON_SET_VOLUME = 5;

    /**
     * Layout: one 8-byte double at offset 8, so 8 + 8 = 16 bytes.
     */
    public static final class AudioLogOnSetVolumeParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public double volume;

        public AudioLogOnSetVolumeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioLogOnSetVolumeParams() {
            this(0);
        }

        public static AudioLogOnSetVolumeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioLogOnSetVolumeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads the header and then the double; the value is passed on unchanged, with no range
         * check.
         */
        public static AudioLogOnSetVolumeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AudioLogOnSetVolumeParams result;
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new AudioLogOnSetVolumeParams(elementsOrVersion);
                // Offset 8 must match the one encode(Encoder) writes the volume to.
                result.volume = decoder0.readDouble(8);
              return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(volume, 8);
        }
    }
    /**
     * In this binding the proxy sends logDeviceId under this id, and the stub turns it back into a
     * logDeviceId call.
     */
    public static final int METHOD_ID_ON_PROCESSING_STATE_CHANGED = 6;

    /**
     * One string pointer at offset 8, so 16 bytes in all.
     */
    public static final class AudioLogOnProcessingStateChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public String message;

        public AudioLogOnProcessingStateChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioLogOnProcessingStateChangedParams() {
            this(0);
        }

        public static AudioLogOnProcessingStateChangedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioLogOnProcessingStateChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads the string pointer at offset 8 and returns the text it points to in the message
         * field.
         */
        public static AudioLogOnProcessingStateChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AudioLogOnProcessingStateChangedParams result;
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new AudioLogOnProcessingStateChangedParams(elementsOrVersion);
                result.message = decoder0.readString(8, false);
              return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(message, 8, false);
        }
    }
    /**
     * Method id 7 carries one log string.
     */
    public static final int METHOD_ID_ON_LOG_MESSAGE = 7;

    /**
     * Same layout as the processing-state struct: a string pointer at 8, 16 bytes in all.
     */
    public static final class AudioLogOnLogMessageParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public String message;

        public AudioLogOnLogMessageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioLogOnLogMessageParams() {
            this(0);
        }

        public static AudioLogOnLogMessageParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioLogOnLogMessageParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioLogOnLogMessageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AudioLogOnLogMessageParams result;
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new AudioLogOnLogMessageParams(elementsOrVersion);
                result.message = decoder0.readString(8, false);
              return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the string pointer at 8, the slot decode reads it back from.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(message, 8, false);
        }
    }

    /**
     * Each call builds a new params struct, serializes it with its method id and calls accept, so
     * calls are one-way and reach the receiver in the order they are made.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AudioLog.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onCreated(AudioParameters params, String deviceId) {

            AudioLogOnCreatedParams _message = new AudioLogOnCreatedParams();
            _message.params = params;
            _message.deviceId = deviceId;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ID_ON_CREATED)));
        }
        @Override
        public void onStarted() {

            AudioLogOnStartedParams _message = new AudioLogOnStartedParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ID_ON_STARTED)));
        }
        @Override
        public void onStopped() {

            AudioLogOnStoppedParams _message = new AudioLogOnStoppedParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ID_ON_STOPPED)));
        }
        @Override
        public void onClosed() {

            AudioLogOnClosedParams _message = new AudioLogOnClosedParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ID_ON_CLOSED)));
        }
        @Override
        public void onError() {

            AudioLogOnErrorParams _message = new AudioLogOnErrorParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ID_ON_ERROR)));
        }
        @Override
        public void onVolumeChanged(double volume) {

            AudioLogOnSetVolumeParams _message = new AudioLogOnSetVolumeParams();
            _message.volume = volume;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ID_ON_SET_VOLUME)));
        }
        @Override
        public void logDeviceId(String message) {

            AudioLogOnProcessingStateChangedParams _message = new AudioLogOnProcessingStateChangedParams();
            _message.message = message;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ID_ON_PROCESSING_STATE_CHANGED)));
        }
        @Override
        public void logMessage(String message) {

            AudioLogOnLogMessageParams _message = new AudioLogOnLogMessageParams();
            _message.message = message;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ID_ON_LOG_MESSAGE)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Dispatches each decoded message to the AudioLog implementation, choosing the method by
     * header type.
     */
    public static final class Stub extends Interface.Stub<AudioLog> {

        public Stub(Core core, AudioLog impl) {
            super(core, impl);
        }

        /**
         * Returns true after a successful dispatch; an invalid header, an unknown id or a
         * DeserializationException yields false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message handled by the bindings helper.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case METHOD_ID_ON_CREATED:
                        // Decoding happens before the call, so a payload that fails to decode
                        // never reaches the implementation.
                        AudioLogOnCreatedParams data =
                                AudioLogOnCreatedParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().onCreated(data.params, data.deviceId);
                        return true;
                    case METHOD_ID_ON_STARTED:
                        // The decoded struct is thrown away; decoding only checks the empty
                        // payload before onStarted runs.
                        AudioLogOnStartedParams.deserialize(
                                messageWithHeader.getPayload());
                        getImpl().onStarted();
                        return true;
                    case METHOD_ID_ON_STOPPED:
                        // Same check-only decode as in the onStarted case.
                        AudioLogOnStoppedParams.deserialize(
                                messageWithHeader.getPayload());
                        getImpl().onStopped();
                        return true;
                    case METHOD_ID_ON_CLOSED:
                        // Same check-only decode as in the onStarted case.
                        AudioLogOnClosedParams.deserialize(
                                messageWithHeader.getPayload());
                        getImpl().onClosed();
                        return true;
                    case METHOD_ID_ON_ERROR:
                        // Same check-only decode as in the onStarted case.
                        AudioLogOnErrorParams.deserialize(
                                messageWithHeader.getPayload());
                        getImpl().onError();
                        return true;
                    case METHOD_ID_ON_SET_VOLUME:
                        // The volume decoded from offset 8 goes straight to onVolumeChanged.
                        AudioLogOnSetVolumeParams data4 =
                                AudioLogOnSetVolumeParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().onVolumeChanged(data4.volume);
                        return true;
                    case METHOD_ID_ON_PROCESSING_STATE_CHANGED:
                        // This id reaches logDeviceId, matching the id the proxy sends it under.
                        AudioLogOnProcessingStateChangedParams data5 =
                                AudioLogOnProcessingStateChangedParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().logDeviceId(data5.message);
                        return true;
                    case METHOD_ID_ON_LOG_MESSAGE:
                        // The log text decoded from offset 8 goes to logMessage.
                        AudioLogOnLogMessageParams data6 =
                                AudioLogOnLogMessageParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().logMessage(data6.message);
                        return true;
                    default:
                        // An unknown id is rejected rather than ignored, so the caller can tell
                        // the message was not handled.
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception is printed and swallowed, so the caller sees only false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Every AudioLog method is one-way, so apart from the -1 control message this path returns
         * false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Each expected flag value is one higher than in accept: 5 or 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message handled by the bindings helper.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER,
                                messageWithHeader,
                                receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public AudioLog_Internal() {}
}
