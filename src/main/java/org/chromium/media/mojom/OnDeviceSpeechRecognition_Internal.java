/*
 * Carries OnDeviceSpeechRecognition calls and their replies over a message pipe. Proxy encodes
 * each call with its ordinal and flag 1, and registers a ForwardToCallback receiver that later
 * checks the reply header, decodes the reply and calls the caller's callback. On the other end,
 * Stub decodes the request and hands the implementation a ProxyToResponder holding the core, the
 * responder and the request id. That object's respond sends the reply with flag 2 and the same id.
 * Each call has a params struct and a response params struct, and each struct's encode and decode
 * must use the same offsets.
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

class OnDeviceSpeechRecognition_Internal {

    /**
     * Builds Proxy and Stub for this interface. getName and getVersion identify it, here at
     * version 0.
     */
    public static final Interface.Manager<OnDeviceSpeechRecognition, OnDeviceSpeechRecognition.Proxy> MANAGER = new Interface.Manager<OnDeviceSpeechRecognition, OnDeviceSpeechRecognition.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.OnDeviceSpeechRecognition";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public OnDeviceSpeechRecognition[] buildArray(int size) {
            return new OnDeviceSpeechRecognition[size];
        }

        @Override
        public Proxy buildProxy(Core core,
                MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, OnDeviceSpeechRecognition impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * Ordinals 0 and 1 tag both requests and replies. Proxy, Stub, ProxyToResponder and
     * ForwardToCallback all match on them, so each must keep its value.
     */
    public static final int WEB_SPEECH_AVAILABLE_ORDINAL = 0;

    public static final int INSTALL_ORDINAL = 1;

    public static final class Proxy extends Interface.AbstractProxy implements OnDeviceSpeechRecognition.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onDeviceWebSpeechAvailable(String language, OnDeviceSpeechRecognition.OnDeviceWebSpeechAvailable_Response callback) {

            // The language goes into a fresh params struct. The header below carries ordinal 0,
            // flag 1 and a request id of 0L.
            OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams _message = new OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams();

            // The callback is not kept by the proxy. It is wrapped in a ForwardToCallback receiver
            // passed with the message, and that receiver runs it when handed the reply.
            _message.language = language;

            // Flag 1 marks a request that expects a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(WEB_SPEECH_AVAILABLE_ORDINAL,
                                    1, 0L)),
                    new OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParamsForwardToCallback(callback));
        }

        @Override
        public void installOnDeviceSpeechRecognition(String language, OnDeviceSpeechRecognition.InstallOnDeviceSpeechRecognition_Response callback) {

            // Same shape as onDeviceWebSpeechAvailable, but with ordinal 1 and the install params
            // and reply classes. If the ordinal differed from INSTALL_ORDINAL, the header check in
            // the install ForwardToCallback would refuse the reply.
            OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams _message = new OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams();

            // The header below again carries flag 1 and request id 0L. The ForwardToCallback
            // receiver built for it expects a reply of type 1.
            _message.language = language;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(INSTALL_ORDINAL,
                                    1, 0L)),
                    new OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Both methods expect replies, so they are dispatched only from acceptWithResponder. The no-response path
     * handles control messages alone.
     */
    public static final class Stub extends Interface.Stub<OnDeviceSpeechRecognition> {

        public Stub(Core core, OnDeviceSpeechRecognition impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 may be set; no other flags are accepted for messages without a response.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 4
                        : 0)) return false;

                // Only control type -2 is handled here. A one-way message with ordinal 0 or 1
                // falls to default and is refused, because both methods need a responder.
                switch (header.getType()) {

                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and turned into false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The accepted flag values here are 1 and 5: flag 1 alone, or flag 1 with flag 4.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 5
                        : 1)) return false;

                switch (header.getType()) {

                    // Type -1 control queries are answered through receiver by
                    // InterfaceControlMessagesHelper.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader,
                                receiver);
                    // The responder built below stores header.getRequestId(), so the reply it
                    // sends carries the id of this request.
                    case WEB_SPEECH_AVAILABLE_ORDINAL: {

                        // If the payload fails to decode, the exception skips the call below. The
                        // catch returns false, and no responder is created.
                        OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams data =
                                OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams.deserialize(messageWithHeader.getPayload());

                        ((OnDeviceSpeechRecognition) getImpl()).onDeviceWebSpeechAvailable(data.language,
                                new OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        // True only means the request reached the implementation. The reply goes
                        // out whenever the implementation calls respond on the responder.
                        return true;
                    }
                    // Handled like ordinal 0, but with the install params and responder. The
                    // responder writes ordinal 1 into its reply header.
                    case INSTALL_ORDINAL: {

                        OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams data =
                                OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams.deserialize(messageWithHeader.getPayload());

                        ((OnDeviceSpeechRecognition) getImpl()).installOnDeviceSpeechRecognition(data.language,
                                new OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default: {
                        // Any other type is refused with false.
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request payload for ordinal 0: the 8-byte header plus one string pointer at offset 8, 16
     * bytes in all, with one known version, 0.
     */
    public static final class OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };

        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        /**
         * Non-nullable: decode reads it and encode writes it with nullable set to false.
         */
        public String language;

        /**
         * On decode, version comes from the incoming header; the no-argument form uses 0.
         */
        public OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams() {
            this(0);
        }

        /**
         * This struct holds no handles, so the empty handle list is enough.
         */
        public static OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams deserialize(ByteBuffer data) {
            return deserialize(new Message(
                    data, new ArrayList<>()));
        }

        public static OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder gives null. The finally block undoes the depth increase on every path out
         * of the try, including a failed read.
         */
        public static OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams result;
            try {
                // The incoming header is checked against VERSIONS before any field is read.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableParams(mainDataHeader.elementsOrVersion);

                {
                    // Offset 8 is the first byte after the 8-byte header, and encode writes the
                    // same offset.
                    result.language = decoder0.readString(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // The header is written first. Offsets below count from the struct start, header
            // included.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode(this.language, 8, false);

        }

    }

    /**
     * Reply payload for ordinal 0: the 8-byte header plus a 4-byte int at offset 8, padded to 16
     * bytes.
     */
    public static final class OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };

        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        /**
         * On decode, the value from the wire is replaced by what AvailabilityStatus.toKnownValue
         * returns. Encode writes the field as it stands.
         */
        public int status;

        public OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams() {
            this(0);
        }

        public static OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(
                    data, new ArrayList<>()));
        }

        public static OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // The raw int is read at offset 8 and passed to AvailabilityStatus.validate.
                    // It is then replaced by the result of AvailabilityStatus.toKnownValue, so
                    // callers see that result rather than the wire value.
                    result.status =  decoder0.readInt(8);
                    AvailabilityStatus.validate(result.status);
                    result.status = AvailabilityStatus.toKnownValue(result.status);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            // No check runs on this side; the int goes to offset 8 as given.
            encoder0.encode(this.status, 8);

        }

    }

    /**
     * Reply sender that Stub hands to the implementation for ordinal 0 requests. It keeps what it
     * needs to answer the one request it was built for.
     */
    public static class OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParamsProxyToResponder
        implements OnDeviceSpeechRecognition.OnDeviceWebSpeechAvailable_Response {

        public final Core core;
        public final MessageReceiver receiver;
        /**
         * Copied into the reply header so the reply carries the request's id.
         */
        public final long requestId;

        public OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void respond(
            int status) {
            // Every respond call builds and sends a new reply, so calling it twice sends two
            // replies.
            OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams response = new OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams();

            response.status = status;

            // Flag 2 marks a response.
            ServiceMessage serializedMessage =
                    response.serializeWithHeader(
                            this.core,
                            new MessageHeader(
                                    WEB_SPEECH_AVAILABLE_ORDINAL,
                                    2,
                                    this.requestId));

            // Sent through plain accept, because a reply expects no further reply.
            receiver.accept(serializedMessage);
        }
    }

    /**
     * Receiver that Proxy registers for ordinal 0 replies. It checks the reply header, decodes the
     * status and passes it to the caller's callback.
     */
    public static class OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParamsForwardToCallback
                extends SideEffectFreeCloseable
                implements MessageReceiver {

            public final OnDeviceSpeechRecognition.OnDeviceWebSpeechAvailable_Response mCallback;

            public OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParamsForwardToCallback(
                    OnDeviceSpeechRecognition.OnDeviceWebSpeechAvailable_Response callback) {
                    this.mCallback = callback;
            }

            @Override
            public boolean accept(Message message) {
                try {
                    ServiceMessage messageWithHeader = message.asServiceMessage();
                    MessageHeader header =
                            messageWithHeader.getHeader();
                    // Only a header with type 0 and flag 2 passes. Anything else returns false,
                    // and the callback is not run.
                    if (!header.validateHeader(WEB_SPEECH_AVAILABLE_ORDINAL,
                            2)) {
                        return false;
                    }
                    // A DeserializationException here skips the callback and returns false, with
                    // nothing printed, unlike in Stub.
                    OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams response =
                            OnDeviceSpeechRecognitionOnDeviceWebSpeechAvailableResponseParams.deserialize(
                                    messageWithHeader.getPayload());
                    // The callback runs synchronously inside accept, on the calling thread. True
                    // reports the reply as handled.
                    mCallback.respond(response.status);
                    return true;

                } catch (DeserializationException e) {
                    return false;
                }
            }
        }

    /**
     * Request payload for ordinal 1, laid out like the ordinal 0 request: the header plus a string
     * pointer at offset 8, 16 bytes in all.
     */
    public static final class OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };

        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        /**
         * Non-nullable language string at offset 8.
         */
        public String language;

        public OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams() {
            this(0);
        }

        /**
         * No handles in this struct, so the empty handle list is enough.
         */
        public static OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(
                    data, new ArrayList<>()));
        }

        public static OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The finally block restores the depth count whether or
         * not decoding succeeds.
         */
        public static OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionParams(mainDataHeader.elementsOrVersion);

                {
                    // Read with nullable set to false, matching encode.
                    result.language = decoder0.readString(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            // Same offset and nullability as decode, so a round trip keeps the string.
            encoder0.encode(this.language, 8, false);

        }

    }

    /**
     * Reply payload for ordinal 1: the 8-byte header plus one boolean stored as bit 0 of the byte
     * at offset 8, padded to 16 bytes.
     */
    public static final class OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };

        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        /**
         * Travels as a single bit, so decode and encode must name the same byte, 8, and the same
         * bit, 0.
         */
        public boolean success;

        public OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams() {
            this(0);
        }

        public static OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(
                    data, new ArrayList<>()));
        }

        public static OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // Reads bit 0 of byte 8. Unlike the status reply, no enum check follows.
                    result.success =  decoder0.readBoolean(8, 0);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            // Writes bit 0 of byte 8, mirroring decode.
            encoder0.encode(this.success, 8, 0);

        }

    }

    /**
     * Reply sender for ordinal 1 requests. Stub builds it with the request's id, and each respond
     * call sends one reply.
     */
    public static class OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParamsProxyToResponder
        implements OnDeviceSpeechRecognition.InstallOnDeviceSpeechRecognition_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void respond(
            boolean success) {
            OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams response = new OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams();

            response.success = success;

            // The header holds type 1, flag 2 and the stored request id. The type and flag are
            // what the caller's ForwardToCallback checks.
            ServiceMessage serializedMessage =
                    response.serializeWithHeader(
                            this.core,
                            new MessageHeader(
                                    INSTALL_ORDINAL,
                                    2,
                                    this.requestId));

            // Sent through plain accept, because a reply expects no further reply.
            receiver.accept(serializedMessage);
        }
    }

    /**
     * Receiver that Proxy registers for ordinal 1 replies. It checks type 1 and flag 2 before
     * decoding success.
     */
    public static class OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParamsForwardToCallback
                extends SideEffectFreeCloseable
                implements MessageReceiver {

            public final OnDeviceSpeechRecognition.InstallOnDeviceSpeechRecognition_Response mCallback;

            public OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParamsForwardToCallback(
                    OnDeviceSpeechRecognition.InstallOnDeviceSpeechRecognition_Response callback) {
                    this.mCallback = callback;
            }

            @Override
            public boolean accept(Message message) {
                try {
                    ServiceMessage messageWithHeader = message.asServiceMessage();
                    MessageHeader header =
                            messageWithHeader.getHeader();
                    // Any other type or flag value returns false without running the callback. For
                    // example, a reply tagged with ordinal 0 is refused here.
                    if (!header.validateHeader(INSTALL_ORDINAL,
                            2)) {
                        return false;
                    }
                    OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams response =
                            OnDeviceSpeechRecognitionInstallOnDeviceSpeechRecognitionResponseParams.deserialize(
                                    messageWithHeader.getPayload());
                    // The callback runs synchronously inside accept, and true marks the reply as
                    // handled.
                    mCallback.respond(response.success);
                    return true;

                } catch (DeserializationException e) {
                    // A decoding error makes accept return false, and the callback is not run for
                    // this message.
                    return false;
                }
            }
        }

    public OnDeviceSpeechRecognition_Internal() {}
}
