/*
 * Encodes, decodes and dispatches blink.mojom.RendererAudioOutputStreamFactory messages, whose one
 * call, requestDeviceAuthorization, has a reply. The Proxy sends the request struct with the
 * expects-response flag and registers a ForwardToCallback receiver, which decodes the reply and
 * calls the caller's callback. On the other side the Stub decodes the request in
 * acceptWithResponder and gives the implementation a ProxyToResponder. Calling that responder
 * encodes the reply with the request's id and sends it back through the receiver. Request and
 * reply both use message type 0, and MANAGER builds the Proxy and the Stub.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.media.mojom.AudioOutputStreamProvider;
import org.chromium.media.mojom.AudioParameters;
import org.chromium.media.mojom.OutputDeviceStatus;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;

class RendererAudioOutputStreamFactory_Internal {
    /**
     * Name, version and builders the bindings use to create a Proxy for callers or a Stub around
     * an implementation; the Stub also passes it to the control-message helpers.
     */
    public static final Interface.Manager<RendererAudioOutputStreamFactory, RendererAudioOutputStreamFactory.Proxy>
            MANAGER = new Interface.Manager<RendererAudioOutputStreamFactory,
                    RendererAudioOutputStreamFactory.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.RendererAudioOutputStreamFactory";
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
                public Stub buildStub(Core core, RendererAudioOutputStreamFactory impl) {
                    return new Stub(core, impl);
                }

                @Override
                public RendererAudioOutputStreamFactory[] buildArray(int size) {
                    return new RendererAudioOutputStreamFactory[size];
                }
            };
    public static final int VERSION_ZERO = 0;

    /**
     * Request struct, 32 bytes: after the 8-byte header come the interface request handle at
     * offset 8, the optional sessionId pointer at 16 and the required deviceId string at 24.
     */
    public static final class RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.media.mojom.AudioOutputStreamProvider> streamProviderReceiver;
        public org.chromium.mojo_base.mojom.UnguessableToken sessionId;
        public String deviceId;

        public RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams() {
            this(0);
        }

        public static RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams deserialize(
                ByteBuffer data) {
            return deserialize(
                    new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams(
                        mainDataHeader.elementsOrVersion);

                // The stream provider request is read from offset 8 as a non-nullable
                // InterfaceRequest and is passed unchanged to the implementation.
                result.streamProviderReceiver = decoder0.readInterfaceRequest(8, false);
                // sessionId is the only nullable field here, read and written with true, so a
                // request may omit it; deviceId must be present.
                result.sessionId = UnguessableToken.f(decoder0.readPointer(16, true));
                result.deviceId = decoder0.readString(24, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 =
                    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(streamProviderReceiver, 8, false);
            encoder0.encode(sessionId, 16, true);
            encoder0.encode(deviceId, 24, false);
        }
    }

    /**
     * Reply struct, also 32 bytes: state as an int at 8, the required outputParams pointer at 16
     * and the required matchedDeviceId string at 24.
     */
    public static final class RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public int state;
        public org.chromium.media.mojom.AudioParameters outputParams;
        public String matchedDeviceId;

        public RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams() {
            this(0);
        }

        public static RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            // Here the result is returned from inside try, and the finally block still lowers the
            // stack depth on both a normal return and a thrown exception.
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams result = new RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams(mainDataHeader.elementsOrVersion);
                result.state = decoder0.readInt(8);
                // The state is passed to OutputDeviceStatus.throwIfInvalid right after it is read,
                // before the remaining fields are decoded.
                OutputDeviceStatus.throwIfInvalid(result.state);
                result.outputParams = org.chromium.media.mojom.AudioParameters.decode(decoder0.readPointer(16, false));
                result.matchedDeviceId = decoder0.readString(24, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 =
                    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // state is written as a plain int with no check here; the only check in this class
            // runs when the reply is decoded.
            encoder0.encode(state, 8);
            encoder0.encode(outputParams, 16, false);
            encoder0.encode(matchedDeviceId, 24, false);
        }
    }

    /**
     * Receiving side of the interface; it calls into the implementation returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<RendererAudioOutputStreamFactory> {
        public Stub(Core core, RendererAudioOutputStreamFactory impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply: only the type -2 control message is handled, and
         * a type 0 request arriving here falls to default and returns false, because
         * requestDeviceAuthorization needs a responder.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                            header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                    ? MessageHeader.MESSAGE_IS_SYNC_FLAG
                                    : MessageHeader.NO_FLAG)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message: run or close the pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                RendererAudioOutputStreamFactory_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply: the expected flags always include the
         * expects-response flag, plus the sync flag when the message is sync. Type -1 goes to
         * handleRun with the receiver, and type 0 is the authorization request.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                            header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                    ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG
                                            | MessageHeader.MESSAGE_IS_SYNC_FLAG
                                    : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message: run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                RendererAudioOutputStreamFactory_Internal.MANAGER, messageWithHeader,
                                receiver);
                    case 0: {

                        RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams data =
                                RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams.deserialize(
                                        messageWithHeader.getPayload());
                        // The responder keeps the Core, the receiver and this message's request
                        // id, so the reply the implementation later sends through the callback
                        // carries the id of this request.
                        getImpl().requestDeviceAuthorization(data.streamProviderReceiver,data.sessionId,data.deviceId, new RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed request is printed to standard error and reported as not accepted;
                // the implementation is not called and no reply is sent.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sending side: requestDeviceAuthorization packs its arguments and hands the message to
     * acceptWithResponder, together with a receiver that delivers the reply to the given callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements RendererAudioOutputStreamFactory.Proxy {
        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override

        public void requestDeviceAuthorization(InterfaceRequest<AudioOutputStreamProvider> streamProviderReceiver, UnguessableToken sessionId, String deviceId, RequestDeviceAuthorization_Response callback) {
            RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams _message = new RendererAudioOutputStreamFactoryRequestDeviceAuthorizationParams();
            _message.streamProviderReceiver = streamProviderReceiver;_message.sessionId = sessionId;_message.deviceId = deviceId;
            // Type 0 with the expects-response flag is what the Stub's acceptWithResponder
            // dispatches to requestDeviceAuthorization; without that flag its header check would
            // fail.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(
                            0, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParamsForwardToCallback(
                            callback));
        }
    }

    /**
     * Caller-side reply handler: decodes a response message and forwards its three fields to the
     * stored callback.
     */
    public static class RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final RendererAudioOutputStreamFactory.RequestDeviceAuthorization_Response mCallback;

        public RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParamsForwardToCallback(
                RendererAudioOutputStreamFactory.RequestDeviceAuthorization_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only a type 0 message carrying the response flag is taken as the reply; anything
                // else returns false without calling the callback.
                if (!header.validateHeader(0, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams response = RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams.deserialize(
                        messageWithHeader.getPayload());
                mCallback.call(response.state, response.outputParams, response.matchedDeviceId);
                return true;
            } catch (DeserializationException e) {
                // A reply that fails to decode, including one whose state fails the
                // OutputDeviceStatus check, returns false, and the callback is not called on this
                // path.
                return false;
            }
        }
    }

    /**
     * Implementation-side callback: calling it encodes the reply and sends it back through the
     * receiver the Stub received with the request.
     */
    public static class RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParamsProxyToResponder
            implements RendererAudioOutputStreamFactory.RequestDeviceAuthorization_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        /**
         * Each call builds and sends one response message whose header has type 0, the response
         * flag and the stored request id; ForwardToCallback on the other end checks that type and
         * flag.
         */
        @Override
        public void call(int state, AudioParameters outputParams, String matchedDeviceId) {
            RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams _response = new RendererAudioOutputStreamFactoryRequestDeviceAuthorizationResponseParams();
            _response.state = state;_response.outputParams = outputParams;_response.matchedDeviceId = matchedDeviceId;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            0,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            mReceiver.accept(_message);
        }
    }
}
