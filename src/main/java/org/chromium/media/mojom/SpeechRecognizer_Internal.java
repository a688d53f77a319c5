/*
 * Wires the recognizer interface to mojo messages: its manager builds a Proxy that serializes
 * start calls and a Stub that decodes them for the implementation. start is the only method, at
 * ordinal 0, and it is one-way, so no responder classes exist and acceptWithResponder serves only
 * control messages. The request travels inside SpeechRecognizerStartParams, a 16-byte struct
 * holding one non-nullable pointer to a StartSpeechRecognitionRequestParams.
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
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class SpeechRecognizer_Internal {
    public static final Interface.Manager<SpeechRecognizer, SpeechRecognizer.Proxy> manager = new Interface.Manager<SpeechRecognizer, SpeechRecognizer.Proxy>() {
        public String getName() {
            return "media.mojom.SpeechRecognizer";
        }

        public int getVersion() {
            return 0;
        }

        public SpeechRecognizer[] buildArray(int size) {
            return new SpeechRecognizer[size];
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub buildStub(Core core, SpeechRecognizer impl) {
            return new Stub(core, impl);
        }
    };
    /**
     * Ordinal of start; the Proxy and Stub use the literal 0, not this constant.
     */
    public static final int startMethodId = 0;

    public SpeechRecognizer_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements SpeechRecognizer.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Wraps request in the params struct and sends it with header type 0 and no responder, so
         * nothing comes back.
         */
        public void start(StartSpeechRecognitionRequestParams request) {
            SpeechRecognizerStartParams _message = new SpeechRecognizerStartParams();
            _message.request = request;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<SpeechRecognizer> {
        public Stub(Core core, SpeechRecognizer impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The flags must be exactly 0, or exactly 4 when bit 4 is set.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 marks a one-way control message, passed to the shared helper with
                    // this manager.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(SpeechRecognizer_Internal.manager, messageWithHeader);
                    // The payload is decoded before start is called, so one that fails to decode
                    // throws here and the implementation is never reached.
                    case 0:
                        ((SpeechRecognizer) getImpl()).start(SpeechRecognizerStartParams.deserialize(messageWithHeader.getPayload()).request);
                        return true;
                    // Any other ordinal is refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // With no methods that reply, only type -1 control requests with flags 1 (or 5
                // when bit 4 is set) get through; everything else returns false.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1) || header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), SpeechRecognizer_Internal.manager, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * 16 bytes: the 8-byte header plus one pointer at offset 8.
     */
    public static final class SpeechRecognizerStartParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public StartSpeechRecognitionRequestParams request;

        public SpeechRecognizerStartParams(int version) {
            super(16, version);
        }

        public SpeechRecognizerStartParams() {
            this(0);
        }

        public static SpeechRecognizerStartParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static SpeechRecognizerStartParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognizerStartParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SpeechRecognizerStartParams speechRecognizerStartParams = new SpeechRecognizerStartParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // A non-nullable pointer at offset 8; the nested struct's own decode raises the
                // depth by one more level while it runs.
                speechRecognizerStartParams.request = StartSpeechRecognitionRequestParams.decode(decoder.readPointer(8, false));
                return speechRecognizerStartParams;
            } finally {
                // decreaseStackDepth() runs on both success and failure, paired with increaseStackDepth() above.
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Encodes request as a non-nullable pointer at offset 8, the same offset decode reads.
            encoder.getEncoderAtDataOffset(HEADER).encode((Struct) this.request, 8, false);
        }
    }
}
