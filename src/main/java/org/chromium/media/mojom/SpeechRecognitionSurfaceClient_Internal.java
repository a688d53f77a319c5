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

/**
 * Bindings for SpeechRecognitionSurfaceClient. Both methods are one-way, so only control messages
 * take the reply path.
 */
class SpeechRecognitionSurfaceClient_Internal {
    public static final Interface.Manager<
                    SpeechRecognitionSurfaceClient, SpeechRecognitionSurfaceClient.Proxy>
            MANAGER =
                    new Interface.Manager<
                            SpeechRecognitionSurfaceClient,
                            SpeechRecognitionSurfaceClient.Proxy>() {
                        @Override
                        public String l() {
                            // Interface name, which must match the peer's.
                            return "media.mojom.SpeechRecognitionSurfaceClient";
                        }

                        public int m() {
                            return 0;
                        }

                        @Override
                        public SpeechRecognitionSurfaceClient[] g(int size) {
                            return new SpeechRecognitionSurfaceClient[size];
                        }

                        @Override
                        public Proxy h(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub i(
                                Core core, SpeechRecognitionSurfaceClient impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Message ids written by the Proxy and matched by the Stub. Renumbering breaks existing peers.
     */
    public static final int ON_SESSION_ENDED_ORDINAL = 0;

    public static final int ON_FULLSCREEN_TOGGLED_ORDINAL = 1;

    public SpeechRecognitionSurfaceClient_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements SpeechRecognitionSurfaceClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Empty params; only the header ordinal identifies the call, and no reply is awaited.
         */
        @Override
        public void onSessionEnded() {
            SpeechRecognitionSurfaceClientOnSessionEndedParams _message =
                    new SpeechRecognitionSurfaceClientOnSessionEndedParams();

            a()
                    .e()
                    .i3(
                            _message.e(
                                    a().YF(),
                                    new MessageHeader(ON_SESSION_ENDED_ORDINAL)));
        }

        @Override
        public void onFullscreenToggled() {
            SpeechRecognitionSurfaceClientOnFullscreenToggledParams _message =
                    new SpeechRecognitionSurfaceClientOnFullscreenToggledParams();

            a()
                    .e()
                    .i3(
                            _message.e(
                                    a().YF(),
                                    new MessageHeader(ON_FULLSCREEN_TOGGLED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<SpeechRecognitionSurfaceClient> {
        public Stub(Core core, SpeechRecognitionSurfaceClient impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages. It returns false on a bad flag set, an unknown ordinal or a
         * payload that fails to decode, and the implementation is then not called.
         */
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();

                // Only flag 4 may be carried over into the expected header flags.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }

                switch (header.e()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.b(
                                MANAGER, messageWithHeader);
                    case ON_SESSION_ENDED_ORDINAL:
                    {
                        // The result is unused; decoding runs so a malformed payload is rejected
                        // before onSessionEnded() is called.
                        SpeechRecognitionSurfaceClientOnSessionEndedParams
                                .deserializeMessage(messageWithHeader.e());
                        a().onSessionEnded();
                        return true;
                    }
                    case ON_FULLSCREEN_TOGGLED_ORDINAL:
                    {
                        // Decoded only to validate the payload before onFullscreenToggled() is
                        // called.
                        SpeechRecognitionSurfaceClientOnFullscreenToggledParams
                                .deserializeMessage(messageWithHeader.e());
                        a().onFullscreenToggled();
                        return true;
                    }
                    // An unknown ordinal is refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Reply path. No method here has a reply, so only control message -1 is accepted.
         */
        public boolean my(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();

                // Expected flags with 1 added: flag 4 set gives 5, otherwise 1.
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }

                switch (header.e()) {
                    // Interface control message that expects a response.
                    case -1:
                        return InterfaceControlMessagesHelper.a(YF(),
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
     * Empty params. The 8 bytes are the header alone, and version 0 is the only version.
     */
    public static final class SpeechRecognitionSurfaceClientOnFullscreenToggledParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SpeechRecognitionSurfaceClientOnFullscreenToggledParams() {
            this(0);
        }

        public SpeechRecognitionSurfaceClientOnFullscreenToggledParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static SpeechRecognitionSurfaceClientOnFullscreenToggledParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionSurfaceClientOnFullscreenToggledParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The finally keeps decoder0.d() paired with decoder0.b()
         * even when decoding throws.
         */
        public static SpeechRecognitionSurfaceClientOnFullscreenToggledParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSION_ARRAY);
                // Keeps the version from the incoming header.
                SpeechRecognitionSurfaceClientOnFullscreenToggledParams result =
                        new SpeechRecognitionSurfaceClientOnFullscreenToggledParams(mainDataHeader.b);

                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            encoder.i0(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Empty params, laid out the same as the fullscreen params: an 8-byte header only.
     */
    public static final class SpeechRecognitionSurfaceClientOnSessionEndedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SpeechRecognitionSurfaceClientOnSessionEndedParams() {
            this(0);
        }

        public SpeechRecognitionSurfaceClientOnSessionEndedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static SpeechRecognitionSurfaceClientOnSessionEndedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionSurfaceClientOnSessionEndedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Null in gives null out. The try/finally pairs decoder0.d() with decoder0.b() on every
         * path.
         */
        public static SpeechRecognitionSurfaceClientOnSessionEndedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSION_ARRAY);
                SpeechRecognitionSurfaceClientOnSessionEndedParams result =
                        new SpeechRecognitionSurfaceClientOnSessionEndedParams(mainDataHeader.b);

                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            encoder.i0(DEFAULT_STRUCT_INFO);
        }
    }
}
