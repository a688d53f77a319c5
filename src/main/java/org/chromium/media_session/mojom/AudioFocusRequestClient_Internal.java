package org.chromium.media_session.mojom;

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
 * Manager, Proxy, Stub and parameter structs of AudioFocusRequestClient, written from the methods AudioFocusRequestClient declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class AudioFocusRequestClient_Internal {

    public static final Interface.Manager<AudioFocusRequestClient, AudioFocusRequestClient.Proxy> MANAGER =
            new Interface.Manager<AudioFocusRequestClient, AudioFocusRequestClient.Proxy>() {

                @Override
                public String getName() {
                    return "media_session.mojom.AudioFocusRequestClient";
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
                public Stub buildStub(Core core, AudioFocusRequestClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public AudioFocusRequestClient[] buildArray(int size) {
                    return new AudioFocusRequestClient[size];
                }
            };

    static final int ON_SESSION_INFO_CHANGED_ORDINAL = 2;
    static final int ON_REQUEST_RELEASED_ORDINAL = 1;
    static final int CHECK_AUDIO_FOCUS_REQUEST_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements AudioFocusRequestClient.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void checkAudioFocusRequest(MediaSessionInfo info, int type, RequestAudioFocus_Response callback) {
            AudioFocusRequestClientCheckAudioFocusRequestParams _message = new AudioFocusRequestClientCheckAudioFocusRequestParams();
            _message.info = info;
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CHECK_AUDIO_FOCUS_REQUEST_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AudioFocusRequestClientCheckAudioFocusRequestResponseParamsForwardToCallback(callback));
        }

        @Override
        public void onRequestReleased() {
            AudioFocusRequestClientOnRequestReleasedParams _message = new AudioFocusRequestClientOnRequestReleasedParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_REQUEST_RELEASED_ORDINAL)));
        }

        @Override
        public void onSessionInfoChanged(MediaSessionInfo sessionInfo) {
            AudioFocusRequestClientOnSessionInfoChangedParams _message = new AudioFocusRequestClientOnSessionInfoChangedParams();
            _message.sessionInfo = sessionInfo;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_SESSION_INFO_CHANGED_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<AudioFocusRequestClient> {

        Stub(Core core, AudioFocusRequestClient impl) {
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
                    case ON_REQUEST_RELEASED_ORDINAL: {
                        AudioFocusRequestClientOnRequestReleasedParams data = AudioFocusRequestClientOnRequestReleasedParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onRequestReleased();
                        return true;
                    }
                    case ON_SESSION_INFO_CHANGED_ORDINAL: {
                        AudioFocusRequestClientOnSessionInfoChangedParams data = AudioFocusRequestClientOnSessionInfoChangedParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onSessionInfoChanged(data.sessionInfo);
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
                    case CHECK_AUDIO_FOCUS_REQUEST_ORDINAL: {
                        AudioFocusRequestClientCheckAudioFocusRequestParams data = AudioFocusRequestClientCheckAudioFocusRequestParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().checkAudioFocusRequest(data.info, data.type, new AudioFocusRequestClientCheckAudioFocusRequestResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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
    }

    static final class AudioFocusRequestClientCheckAudioFocusRequestResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AudioFocusRequestClient.RequestAudioFocus_Response mCallback;

        AudioFocusRequestClientCheckAudioFocusRequestResponseParamsForwardToCallback(AudioFocusRequestClient.RequestAudioFocus_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CHECK_AUDIO_FOCUS_REQUEST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AudioFocusRequestClientCheckAudioFocusRequestResponseParams response = AudioFocusRequestClientCheckAudioFocusRequestResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class AudioFocusRequestClientCheckAudioFocusRequestResponseParamsProxyToResponder implements AudioFocusRequestClient.RequestAudioFocus_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AudioFocusRequestClientCheckAudioFocusRequestResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            AudioFocusRequestClientCheckAudioFocusRequestResponseParams _response = new AudioFocusRequestClientCheckAudioFocusRequestResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(CHECK_AUDIO_FOCUS_REQUEST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class AudioFocusRequestClientCheckAudioFocusRequestParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public MediaSessionInfo info;
        public int type;

        AudioFocusRequestClientCheckAudioFocusRequestParams() {
            super(24, 0);
        }

        static AudioFocusRequestClientCheckAudioFocusRequestParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AudioFocusRequestClientCheckAudioFocusRequestParams result = new AudioFocusRequestClientCheckAudioFocusRequestParams();
                result.info = MediaSessionInfo.decode(decoder0.readPointer(8, true));
                result.type = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.info, 8, true);
            encoder0.encode(this.type, 16);
        }
    }

    static final class AudioFocusRequestClientCheckAudioFocusRequestResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        AudioFocusRequestClientCheckAudioFocusRequestResponseParams() {
            super(8, 0);
        }

        static AudioFocusRequestClientCheckAudioFocusRequestResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AudioFocusRequestClientCheckAudioFocusRequestResponseParams result = new AudioFocusRequestClientCheckAudioFocusRequestResponseParams();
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

    static final class AudioFocusRequestClientOnRequestReleasedParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        AudioFocusRequestClientOnRequestReleasedParams() {
            super(8, 0);
        }

        static AudioFocusRequestClientOnRequestReleasedParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AudioFocusRequestClientOnRequestReleasedParams result = new AudioFocusRequestClientOnRequestReleasedParams();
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

    static final class AudioFocusRequestClientOnSessionInfoChangedParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public MediaSessionInfo sessionInfo;

        AudioFocusRequestClientOnSessionInfoChangedParams() {
            super(16, 0);
        }

        static AudioFocusRequestClientOnSessionInfoChangedParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AudioFocusRequestClientOnSessionInfoChangedParams result = new AudioFocusRequestClientOnSessionInfoChangedParams();
                result.sessionInfo = MediaSessionInfo.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.sessionInfo, 8, true);
        }
    }
}
