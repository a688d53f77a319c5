/*
 * Carries the two one-way SpeechRecognitionSurfaceClient notifications over a mojo message pipe.
 * Proxy sends each notification as an empty params struct under a header whose type is its
 * ordinal. Stub checks the header, decodes the empty body for that ordinal and calls the matching
 * method on the wrapped implementation. MANAGER builds either side for a Core and reports the
 * interface name with version 0. Neither notification carries data or expects a reply, so the
 * responder path serves only interface control messages.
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

class SpeechRecognitionSurfaceClient_Internal {
    /**
     * Factory that wraps a pipe end as a Proxy or binds an implementation as a Stub. Both Stub
     * paths hand it to InterfaceControlMessagesHelper, so control messages are answered with this
     * name and version 0.
     */
    public static final Interface.Manager<
                    SpeechRecognitionSurfaceClient, SpeechRecognitionSurfaceClient.Proxy>
            MANAGER =
                    new Interface.Manager<
                            SpeechRecognitionSurfaceClient,
                            SpeechRecognitionSurfaceClient.Proxy>() {
                        @Override
                        public String getName() {
                            return "media.mojom.SpeechRecognitionSurfaceClient";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public SpeechRecognitionSurfaceClient[] buildArray(int size) {
                            return new SpeechRecognitionSurfaceClient[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(
                                Core core, SpeechRecognitionSurfaceClient impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * These values are the header types Proxy writes and Stub switches on. Both sides must agree,
     * or a notification is rejected or reaches the wrong method.
     */
    public static final int ON_SESSION_ENDED_ORDINAL = 0;

    public static final int ON_FULLSCREEN_TOGGLED_ORDINAL = 1;

    public SpeechRecognitionSurfaceClient_Internal() {}

    /**
     * Client side of the pipe: each notification is sent without waiting for any answer, and the
     * result of the receiver's accept is ignored.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements SpeechRecognitionSurfaceClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onSessionEnded() {
            // Even with no arguments, an empty struct is serialized, so the Stub receives a
            // header-only body that it can validate.
            SpeechRecognitionSurfaceClientOnSessionEndedParams _message =
                    new SpeechRecognitionSurfaceClientOnSessionEndedParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(ON_SESSION_ENDED_ORDINAL)));
        }

        @Override
        public void onFullscreenToggled() {
            SpeechRecognitionSurfaceClientOnFullscreenToggledParams _message =
                    new SpeechRecognitionSurfaceClientOnFullscreenToggledParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(ON_FULLSCREEN_TOGGLED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server side: each accepted message becomes one call on the wrapped implementation. Any
     * rejection is reported as false, never thrown.
     */
    public static final class Stub extends Interface.Stub<SpeechRecognitionSurfaceClient> {
        public Stub(Core core, SpeechRecognitionSurfaceClient impl) {
            super(core, impl);
        }

        /**
         * Returns true once a known ordinal has been decoded and dispatched, and returns the
         * helper's result for type -2. It returns false for a failed header check, an unknown type
         * or a decoding error.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Only flag 4 may be carried over into the expected header flags.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case ON_SESSION_ENDED_ORDINAL:
                    {
                        // The decoded struct is dropped since it has no fields, but decoding still
                        // validates the payload header. A malformed body throws before
                        // onSessionEnded is called and ends in the catch below.
                        SpeechRecognitionSurfaceClientOnSessionEndedParams
                                .deserializeMessage(messageWithHeader.getPayload());
                        getImpl().onSessionEnded();
                        return true;
                    }
                    case ON_FULLSCREEN_TOGGLED_ORDINAL:
                    {
                        // As with the session-ended case, the payload is decoded only to check it
                        // before onFullscreenToggled runs.
                        SpeechRecognitionSurfaceClientOnFullscreenToggledParams
                                .deserializeMessage(messageWithHeader.getPayload());
                        getImpl().onFullscreenToggled();
                        return true;
                    }
                    // Refuses any other type, such as ordinal 2 or higher, or the responder-only
                    // control type -1.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Printing the error and returning false lets the caller treat a bad payload as a
                // rejected message.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Neither notification has a reply, so only the control query of type -1 is answered here;
         * ordinals 0 and 1 reach default and are rejected.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Expected flags are one more than in accept: a header with flag 4 set must match
                // 5, any other header must match 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control message that expects a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                MANAGER, messageWithHeader, responder);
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
     * Body of onFullscreenToggled. It has no fields, so STRUCT_SIZE 8 is the header alone, and
     * VERSION_ARRAY allows only version 0.
     */
    public static final class SpeechRecognitionSurfaceClientOnFullscreenToggledParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SpeechRecognitionSurfaceClientOnFullscreenToggledParams() {
            // A version-0 struct, the one version VERSION_ARRAY accepts, is what Proxy sends.
            this(0);
        }

        public SpeechRecognitionSurfaceClientOnFullscreenToggledParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static SpeechRecognitionSurfaceClientOnFullscreenToggledParams deserialize(ByteBuffer data) {
            // Bytes are wrapped with an empty handle list, since this struct holds no handles.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionSurfaceClientOnFullscreenToggledParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The finally keeps decoder0.increaseStackDepth() paired with decoder0.decreaseStackDepth()
         * even when decoding throws.
         */
        public static SpeechRecognitionSurfaceClientOnFullscreenToggledParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SpeechRecognitionSurfaceClientOnFullscreenToggledParams result =
                        new SpeechRecognitionSurfaceClientOnFullscreenToggledParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only the header is written, and the returned encoder is unused because there is no
            // field to place.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Body of onSessionEnded, with the same empty 8-byte layout as the fullscreen struct; the
     * header ordinal alone tells them apart.
     */
    public static final class SpeechRecognitionSurfaceClientOnSessionEndedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SpeechRecognitionSurfaceClientOnSessionEndedParams() {
            // A version-0 struct is what Proxy sends and what VERSION_ARRAY accepts.
            this(0);
        }

        public SpeechRecognitionSurfaceClientOnSessionEndedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static SpeechRecognitionSurfaceClientOnSessionEndedParams deserialize(ByteBuffer data) {
            // Wraps the buffer with an empty handle list, since no handles belong to this struct.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionSurfaceClientOnSessionEndedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Null in gives null out. The try/finally pairs decoder0.increaseStackDepth() with decoder0.decreaseStackDepth() on every
         * path.
         */
        public static SpeechRecognitionSurfaceClientOnSessionEndedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SpeechRecognitionSurfaceClientOnSessionEndedParams result =
                        new SpeechRecognitionSurfaceClientOnSessionEndedParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes just the header. The encoder returned for the body is unused because the
            // struct is empty.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }
}
