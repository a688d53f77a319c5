/*
 * Connects the AudioContextManager interface to Mojo messages. Callers use Proxy, which packs each
 * call's context id into a small params struct and sends it with a header whose type is the
 * method's ordinal. On the receiving side, Stub checks the header, switches on that type, decodes
 * the matching params struct and calls the local implementation. MANAGER ties these together by
 * naming the interface, reporting version 0 and building Proxy and Stub objects. Neither method
 * returns a value, so the responder path handles control messages alone.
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

class AudioContextManager_Internal {
    
    /**
     * Shared factory, exposed as AudioContextManager.MANAGER and also handed to the
     * control-message helpers inside Stub.
     */
    public static final Interface.Manager<AudioContextManager,
            AudioContextManager.Proxy> MANAGER =
            new Interface.Manager<AudioContextManager, AudioContextManager.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AudioContextManager";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public AudioContextManager[] buildArray(int size) {
            return new AudioContextManager[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AudioContextManager impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Proxy writes these ordinals into the header and Stub.accept matches on them. Changing one
     * side without the other would send a call to the wrong method.
     */
    public static final int AUDIBLE_PLAYBACK_STARTED_ID = 0;
    public static final int AUDIBLE_PLAYBACK_STOPPED_ID = 1;

    public AudioContextManager_Internal() {}

    public static final class Stub
            extends
                Interface.Stub<AudioContextManager> {
        public Stub(Core core, AudioContextManager impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is expected only when the header already carries it.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                // Type -2 is set aside for interface control messages, ahead of the method
                // ordinals 0 and 1.
                switch(header.getType()) {
                    case -2:
                        // Control message, handled by the bindings helper.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case AUDIBLE_PLAYBACK_STARTED_ID:
{
                        // The payload is decoded before the call, so a malformed message throws
                        // here and never reaches the implementation.
                        AudioContextManagerAudioContextAudiblePlaybackStartedParams data =
                                AudioContextManagerAudioContextAudiblePlaybackStartedParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().audiblePlaybackStarted(data.contextId);
                        return true;
                    }
                    case AUDIBLE_PLAYBACK_STOPPED_ID:
{
                        AudioContextManagerAudioContextAudiblePlaybackStoppedParams data =
                                AudioContextManagerAudioContextAudiblePlaybackStoppedParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().audiblePlaybackStopped(data.contextId);
                        return true;
                    }
                    // Any other type, including an ordinal this version does not know, is refused.
                    default:                         return false;
                }
            } catch (DeserializationException e) {
                // The error is printed and the message refused rather than rethrown, so a bad
                // message does not propagate out of accept.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is always expected here; flag 4 only when the header carries it.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // Control message, handled by the bindings helper.
                        return
                                InterfaceControlMessagesHelper
                                        .handleRun(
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

    public static final class Proxy
            extends
                Interface.AbstractProxy
            implements AudioContextManager.Proxy {
        /**
         * Each call later goes to the receiver given here, through the proxy handler, along with
         * the core used to build the message.
         */
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        
        @Override
        public void audiblePlaybackStarted(int contextId) {
            AudioContextManagerAudioContextAudiblePlaybackStartedParams _message =
                    new AudioContextManagerAudioContextAudiblePlaybackStartedParams();
            _message.contextId = contextId;
            
            // Sent with accept, not acceptWithResponder, so the call returns at once without
            // waiting for the other side. The header carries ordinal 0, which Stub.accept switches
            // on.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            AUDIBLE_PLAYBACK_STARTED_ID)));
        }

        
        @Override
        public void audiblePlaybackStopped(int contextId) {
            AudioContextManagerAudioContextAudiblePlaybackStoppedParams _message =
                    new AudioContextManagerAudioContextAudiblePlaybackStoppedParams();
            _message.contextId = contextId;
            
            // Works like the start call but uses ordinal 1. The id is passed through unchanged, so
            // 0 or a negative id is sent as it is.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            AUDIBLE_PLAYBACK_STOPPED_ID)));
        }
    }

    /**
     * Wire form of the start call: an 8-byte header followed by the context id as an int at byte
     * 8, padded out to 16 bytes.
     */
    public static final class AudioContextManagerAudioContextAudiblePlaybackStartedParams
            extends
                Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] DATA_HEADERS =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

        public int contextId;

        public AudioContextManagerAudioContextAudiblePlaybackStartedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioContextManagerAudioContextAudiblePlaybackStartedParams() {
            this(0);
        }

        public static AudioContextManagerAudioContextAudiblePlaybackStartedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Depth is raised before reading and lowered in finally, so the count stays balanced
            // even if reading the id throws.
            decoder.increaseStackDepth();
            try {
                AudioContextManagerAudioContextAudiblePlaybackStartedParams result =
                        new AudioContextManagerAudioContextAudiblePlaybackStartedParams(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

                // This offset must match the one in encode below; bytes 12 to 15 are unused
                // padding.
                result.contextId = decoder.readInt(8);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Raw bytes are wrapped in a Message with an empty handle list, since this struct carries
         * no handles.
         */
        public static AudioContextManagerAudioContextAudiblePlaybackStartedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static AudioContextManagerAudioContextAudiblePlaybackStartedParams deserializeFromMessage(Message
                mess) {
            return decode(new Decoder(mess));
        }

        @Override
        public final void encode(Encoder encoder) {
            final Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(contextId, 8);
        }
    }

    /**
     * Laid out exactly like the start params, with the id at byte 8. Stub picks which of the two
     * to decode from the header's ordinal.
     */
    public static final class AudioContextManagerAudioContextAudiblePlaybackStoppedParams
            extends
                Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] DATA_HEADERS =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

        public int contextId;

        public AudioContextManagerAudioContextAudiblePlaybackStoppedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioContextManagerAudioContextAudiblePlaybackStoppedParams() {
            this(0);
        }

        public static AudioContextManagerAudioContextAudiblePlaybackStoppedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AudioContextManagerAudioContextAudiblePlaybackStoppedParams result =
                        new AudioContextManagerAudioContextAudiblePlaybackStoppedParams(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

                result.contextId = decoder.readInt(8);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioContextManagerAudioContextAudiblePlaybackStoppedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static AudioContextManagerAudioContextAudiblePlaybackStoppedParams deserializeFromMessage(Message
                mess) {
            return decode(new Decoder(mess));
        }

        @Override
        public final void encode(Encoder encoder) {
            final Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(contextId, 8);
        }
    }
}
