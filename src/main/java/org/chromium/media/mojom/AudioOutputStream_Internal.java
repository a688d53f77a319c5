package org.chromium.media.mojom;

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
 * Manager, Proxy, Stub and parameter structs of AudioOutputStream, written from the methods AudioOutputStream declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class AudioOutputStream_Internal {

    public static final Interface.Manager<AudioOutputStream, AudioOutputStream.Proxy> MANAGER =
            new Interface.Manager<AudioOutputStream, AudioOutputStream.Proxy>() {

                @Override
                public String getName() {
                    return "media.mojom.AudioOutputStream";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AudioOutputStream impl) {
                    return new Stub(core, impl);
                }

                @Override
                public AudioOutputStream[] buildArray(int size) {
                    return new AudioOutputStream[size];
                }
            };

    static final int FLUSH_ORDINAL = 3;
    static final int SET_VOLUME_ORDINAL = 2;
    static final int PAUSE_ORDINAL = 1;
    static final int PLAY_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements AudioOutputStream.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void play() {
            AudioOutputStreamPlayParams _message = new AudioOutputStreamPlayParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PLAY_ORDINAL)));
        }

        @Override
        public void pause() {
            AudioOutputStreamPauseParams _message = new AudioOutputStreamPauseParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PAUSE_ORDINAL)));
        }

        @Override
        public void setVolume(double volume) {
            AudioOutputStreamSetVolumeParams _message = new AudioOutputStreamSetVolumeParams();
            _message.volume = volume;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_VOLUME_ORDINAL)));
        }

        @Override
        public void flush() {
            AudioOutputStreamFlushParams _message = new AudioOutputStreamFlushParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(FLUSH_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<AudioOutputStream> {

        Stub(Core core, AudioOutputStream impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case PLAY_ORDINAL: {
                        AudioOutputStreamPlayParams data = AudioOutputStreamPlayParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().play();
                        return true;
                    }
                    case PAUSE_ORDINAL: {
                        AudioOutputStreamPauseParams data = AudioOutputStreamPauseParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().pause();
                        return true;
                    }
                    case SET_VOLUME_ORDINAL: {
                        AudioOutputStreamSetVolumeParams data = AudioOutputStreamSetVolumeParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setVolume(data.volume);
                        return true;
                    }
                    case FLUSH_ORDINAL: {
                        AudioOutputStreamFlushParams data = AudioOutputStreamFlushParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().flush();
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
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

    static final class AudioOutputStreamPlayParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        AudioOutputStreamPlayParams() {
            super(8, 0);
        }

        static AudioOutputStreamPlayParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AudioOutputStreamPlayParams result = new AudioOutputStreamPlayParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class AudioOutputStreamPauseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        AudioOutputStreamPauseParams() {
            super(8, 0);
        }

        static AudioOutputStreamPauseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AudioOutputStreamPauseParams result = new AudioOutputStreamPauseParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class AudioOutputStreamSetVolumeParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public double volume;

        AudioOutputStreamSetVolumeParams() {
            super(16, 0);
        }

        static AudioOutputStreamSetVolumeParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AudioOutputStreamSetVolumeParams result = new AudioOutputStreamSetVolumeParams();
                result.volume = decoder0.readDouble(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.volume, 8);
        }
    }

    static final class AudioOutputStreamFlushParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        AudioOutputStreamFlushParams() {
            super(8, 0);
        }

        static AudioOutputStreamFlushParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AudioOutputStreamFlushParams result = new AudioOutputStreamFlushParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }
}
