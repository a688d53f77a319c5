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
 * Binding glue for media.mojom.AudioInputStreamObserver, whose single method takes no arguments.
 */
class AudioInputStreamObserver_Internal {
    public static final Interface.Manager<AudioInputStreamObserver, AudioInputStreamObserver.Proxy>
            MANAGER =
                    new Interface
                            .Manager
                            <AudioInputStreamObserver, AudioInputStreamObserver.Proxy>() {
                        @Override
                        public String l() {
                            return "media.mojom.AudioInputStreamObserver";
                        }

                        public int m() {
                            return 0;
                        }

                        @Override
                        public AudioInputStreamObserver[] g(int size) {
                            return new AudioInputStreamObserver[size];
                        }

                        @Override
                        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub i(Core core, AudioInputStreamObserver impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * The only method ordinal. Proxy sends it, and Stub.i3 accepts no other method ordinal.
     */
    public static final int ON_DID_START_RECORDING_ORDINAL = 0;

    public AudioInputStreamObserver_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements AudioInputStreamObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }

        @Override
        public void didStartRecording() {
            // An empty params struct is still encoded, so the receiving Stub has a struct to
            // decode.
            AudioInputStreamObserverDidStartRecordingParams _message =
                    new AudioInputStreamObserverDidStartRecordingParams();

            // Ordinal 0 must match ON_DID_START_RECORDING_ORDINAL.
            a()
                    .e()
                    .i3(_message.e(a().YF(), new MessageHeader(0)));
        }
    }

    public static final class Stub extends Interface.Stub<AudioInputStreamObserver> {
        public Stub(Core core, AudioInputStreamObserver impl) {
            super(core, impl);
        }

        /**
         * Handles ordinal 0 and the -2 control message; anything else, a failed header check or a
         * decoding error returns false.
         */
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                int i =
                        header.e();
                if (i != -2) {
                    if (i != 0) return false;
                    // Decoding runs even though no field is passed on, so a malformed body ends in
                    // the catch and didStartRecording is not called.
                    AudioInputStreamObserverDidStartRecordingParams data =
                            AudioInputStreamObserverDidStartRecordingParams.deserialize(
                                    messageWithHeader.e());

                    ((AudioInputStreamObserver) a()).didStartRecording();
                    return true;
                }
                return InterfaceControlMessagesHelper.b(MANAGER, messageWithHeader);
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * Only ordinal -1 is accepted here; it is forwarded with the receiver to
         * InterfaceControlMessagesHelper.a.
         */
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                int i =
                        header.e();
                if (i != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.a(
                        YF(), MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    /**
     * 8 bytes and no fields: a() writes HEADER only, and decode reads nothing past the version
     * lookup.
     */
    public static final class AudioInputStreamObserverDidStartRecordingParams extends Struct {
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public AudioInputStreamObserverDidStartRecordingParams() {
            this(0);
        }

        public AudioInputStreamObserverDidStartRecordingParams(int version) {
            super(8, version);
        }

        public static AudioInputStreamObserverDidStartRecordingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioInputStreamObserverDidStartRecordingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioInputStreamObserverDidStartRecordingParams decode(Decoder decoder0) {
            // A null decoder gives null instead of throwing.
            if (decoder0 == null) {
                return null;
            }
            // Keep paired with decoder0.b() in finally, which runs whether or not the version
            // lookup throws.
            decoder0.d();
            try {
                AudioInputStreamObserverDidStartRecordingParams result =
                        new AudioInputStreamObserverDidStartRecordingParams(
                                decoder0.e(VERSIONS).b);

                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder0) {
            encoder0.i0(HEADER);
        }
    }
}
