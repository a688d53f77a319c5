/*
 * Carries three one-way observer notifications across a Mojo pipe: playback started, playback
 * stopped, and audible-state changed. On the sending side, Proxy fills a params struct, serializes
 * it under a header whose type is the method id, and passes it to the proxy handler's receiver
 * without waiting for a reply. On the receiving side, Stub validates the header, picks the params
 * class by type id, decodes the payload and calls the matching method on the implementation. The
 * id constants and each struct's field offsets are used by both sides, so a change to one must be
 * matched in the other.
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

class AudioOutputStreamObserver_Internal {
    /**
     * Factory the bindings use to wrap a pipe in a Proxy or to bind an implementation to a Stub.
     * getName gives the name that identifies this interface, and buildArray sizes arrays of it.
     */
    public static final Interface.Manager<AudioOutputStreamObserver, AudioOutputStreamObserver.Proxy>
            MANAGER = new Interface.Manager<AudioOutputStreamObserver, AudioOutputStreamObserver.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.AudioOutputStreamObserver";
        }
    
        // Reports version 0, which matches the single version-0 entry in each params VERSION_ARRAY
        // below.
        public int getVersion() {
            return 0;
        }
    
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AudioOutputStreamObserver impl) {
            return new Stub(core, impl);
        }

        @Override
        public AudioOutputStreamObserver[] buildArray(int size) {
            return new AudioOutputStreamObserver[size];
        }
    };
    /**
     * These ids are the message type values on the wire: start is 0, stop is 1 and audible-state
     * is 2, each one more than the last. Inserting a constant here would shift every later id, and
     * the Stub would then dispatch those messages to different methods than the sender meant.
     */
    public static final int START_PLAYING_ID = 0;
    public static final int STOP_PLAYING_ID = START_PLAYING_ID + 1;
    public static final int CHANGE_AUDIBLE_STATE_ID = STOP_PLAYING_ID + 1;

    public AudioOutputStreamObserver_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements AudioOutputStreamObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onStartedPlaying() {
            AudioOutputStreamObserverDidStartPlayingParams _message =
                    new AudioOutputStreamObserverDidStartPlayingParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),  new MessageHeader(
                    AudioOutputStreamObserver_Internal.START_PLAYING_ID)));
        }

        @Override
        public void onStoppedPlaying() {
            AudioOutputStreamObserverDidStopPlayingParams _message =
                    new AudioOutputStreamObserverDidStopPlayingParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),  new MessageHeader(
                    AudioOutputStreamObserver_Internal.STOP_PLAYING_ID)));
        }

        @Override
        public void onAudibleStateChanged(boolean isAudible) {
            AudioOutputStreamObserverDidChangeAudibleStateParams _message =
                    new AudioOutputStreamObserverDidChangeAudibleStateParams();
            _message.isAudible = isAudible;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),  new MessageHeader(
                    AudioOutputStreamObserver_Internal.CHANGE_AUDIBLE_STATE_ID)));
        }
    }

    public static final class Stub extends Interface.Stub<AudioOutputStreamObserver> {
        public Stub(Core core, AudioOutputStreamObserver impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages. It returns true only after the implementation has been called,
         * and false when the header fails validation, the type id is unknown or the payload cannot
         * be decoded.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                // The received bit 4 is echoed into the expected flags, so the header passes
                // whether or not that bit is set; no other flag is expected here.
                if (!receivedHeader.validateHeader((receivedHeader.hasFlag(4) ? 4 : 0))) {
                    return false;
                }
                switch (receivedHeader.getType()) {
                    // interface control message: run or close pipe
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(AudioOutputStreamObserver_Internal.MANAGER,
                                messageWithHeader);
                    case AudioOutputStreamObserver_Internal.START_PLAYING_ID: {


                        // data is never read for this method, but decoding still runs
                        // readAndValidateDataHeader on the payload. A malformed header therefore
                        // throws, and the message is rejected instead of being delivered.
                        AudioOutputStreamObserverDidStartPlayingParams data =
                                AudioOutputStreamObserverDidStartPlayingParams.decodeFromMessage(
                                        messageWithHeader.getPayload());

                        getImpl().onStartedPlaying();
                        return true;
                    }
                    case AudioOutputStreamObserver_Internal.STOP_PLAYING_ID: {


                        // Decoded only for the header check, as in the start-playing case.
                        AudioOutputStreamObserverDidStopPlayingParams data =
                                AudioOutputStreamObserverDidStopPlayingParams.decodeFromMessage(
                                        messageWithHeader.getPayload());

                        getImpl().onStoppedPlaying();
                        return true;
                    }
                    case AudioOutputStreamObserver_Internal.CHANGE_AUDIBLE_STATE_ID: {


                        // The decoded flag goes straight to the implementation. For example, a
                        // payload with bit 0 of byte 8 set calls onAudibleStateChanged(true).
                        AudioOutputStreamObserverDidChangeAudibleStateParams data =
                                AudioOutputStreamObserverDidChangeAudibleStateParams.decodeFromMessage(
                                        messageWithHeader.getPayload());

                        getImpl().onAudibleStateChanged(data.isAudible);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are only printed, then reported as false, so a bad message never
                // reaches the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the run control message (-1) is answered here. All three observer methods are
         * one-way, so a method id that arrives with a responder falls to default and returns
         * false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                // OR-ing 1 adds bit 1 to the expected flags, so a request that lacks it is
                // rejected before dispatch.
                if (!receivedHeader.validateHeader((receivedHeader.hasFlag(4) ? 4 : 0) | 1)) {
                    return false;
                }
                switch (receivedHeader.getType()) {
                    // interface control message: run
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                AudioOutputStreamObserver_Internal.MANAGER,
                                messageWithHeader,
                                responder);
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
     * Empty payload for onStartedPlaying: STRUCT_SIZE 8 covers only the struct's data header, so
     * encode writes the header and nothing else.
     */
    public static final class AudioOutputStreamObserverDidStartPlayingParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    
        public AudioOutputStreamObserverDidStartPlayingParams() {
            this(0);
        }
    
        public AudioOutputStreamObserverDidStartPlayingParams(int version) {
            super(STRUCT_SIZE, version);
        }
    
        public static AudioOutputStreamObserverDidStartPlayingParams decode(Decoder decoder) {
            AudioOutputStreamObserverDidStartPlayingParams result;
            if (decoder == null) {
                return null;
            }
            // Depth is raised before reading and lowered in finally, so it stays balanced even
            // when header validation throws; the decoder uses it to bound how deeply nested
            // structs are decoded.
            decoder.increaseStackDepth();
            try {
                // Rejects a header whose size and version do not fit VERSION_ARRAY. The version it
                // reads becomes the new struct's version through elementsOrVersion.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = 
                        new AudioOutputStreamObserverDidStartPlayingParams(mainDataHeader.elementsOrVersion);
    
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes it the same way
         * as a received message.
         */
        public static AudioOutputStreamObserverDidStartPlayingParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static AudioOutputStreamObserverDidStartPlayingParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }
    }

    /**
     * Same empty 8-byte layout as the start-playing params, used for onStoppedPlaying.
     */
    public static final class AudioOutputStreamObserverDidStopPlayingParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    
        public AudioOutputStreamObserverDidStopPlayingParams() {
            this(0);
        }
    
        public AudioOutputStreamObserverDidStopPlayingParams(int version) {
            super(STRUCT_SIZE, version);
        }
    
        public static AudioOutputStreamObserverDidStopPlayingParams decode(Decoder decoder) {
            AudioOutputStreamObserverDidStopPlayingParams result;
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = 
                        new AudioOutputStreamObserverDidStopPlayingParams(mainDataHeader.elementsOrVersion);
    
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public static AudioOutputStreamObserverDidStopPlayingParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static AudioOutputStreamObserverDidStopPlayingParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }
    }

    public static final class AudioOutputStreamObserverDidChangeAudibleStateParams extends Struct {

        /**
         * 16 bytes: the 8-byte data header followed by one 8-byte block that holds the boolean in
         * its lowest bit.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    
        public boolean isAudible;
    
        public AudioOutputStreamObserverDidChangeAudibleStateParams() {
            this(0);
        }
    
        public AudioOutputStreamObserverDidChangeAudibleStateParams(int version) {
            super(STRUCT_SIZE, version);
        }
    
        public static AudioOutputStreamObserverDidChangeAudibleStateParams decode(Decoder decoder) {
            AudioOutputStreamObserverDidChangeAudibleStateParams result;
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = 
                        new AudioOutputStreamObserverDidChangeAudibleStateParams(mainDataHeader.elementsOrVersion);
    
                // Byte 8, bit 0 is the same position encode writes, so the two calls must change
                // together.
                result.isAudible = decoder.readBoolean(8, 0);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO)
                .encode(this.isAudible, 8, 0);
        }

        public static AudioOutputStreamObserverDidChangeAudibleStateParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static AudioOutputStreamObserverDidChangeAudibleStateParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }
    }
}
