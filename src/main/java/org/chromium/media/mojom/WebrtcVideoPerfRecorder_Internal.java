/*
 * Implements the wire side of WebrtcVideoPerfRecorder. MANAGER builds proxies and stubs, and the
 * Proxy packs updateRecord's features and stats into a type-0 message that carries no response
 * flag. The Stub decodes that message and calls the implementation. Because updateRecord is
 * one-way, the Stub's accept path dispatches it, while acceptWithResponder answers only interface
 * control run messages. The params struct at the end fixes the layout that both sides read and
 * write.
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

class WebrtcVideoPerfRecorder_Internal {

    /**
     * Both Stub paths pass MANAGER to InterfaceControlMessagesHelper; its version, 0, matches
     * VERSION below.
     */
    public static final Interface.Manager<WebrtcVideoPerfRecorder, WebrtcVideoPerfRecorder.Proxy> MANAGER = new Interface.Manager<WebrtcVideoPerfRecorder, WebrtcVideoPerfRecorder.Proxy>() {

        @Override
        public String getName() {
            return "media.mojom.WebrtcVideoPerfRecorder";
        }

        @Override
        public int getVersion() {
            return 0;
        }
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }
        @Override
        public WebrtcVideoPerfRecorder[] buildArray(int size) {
            return new WebrtcVideoPerfRecorder[size];
        }
        @Override
        public Stub buildStub(Core core, WebrtcVideoPerfRecorder impl) {
            return new Stub(core, impl);
        }
    };

    public static final class Proxy extends Interface.AbstractProxy implements WebrtcVideoPerfRecorder.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void updateRecord(WebrtcPredictionFeatures features,WebrtcVideoStats videoStats) {
            // Both arguments are encoded as non-nullable pointers. The message is sent with accept
            // rather than acceptWithResponder, so nothing waits for a reply and no request id is
            // attached.
            WebrtcVideoPerfRecorderUpdateRecordParams _message = new WebrtcVideoPerfRecorderUpdateRecordParams();
            _message.features = features;
            _message.videoStats = videoStats;

            // Message type 0 (UpdateRecord), no response expected.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(0)));
        }
    }

    /**
     * Dispatches incoming messages to an implementation, routing one-way traffic through accept
     * and reply-expecting traffic through acceptWithResponder.
     */
    public static final class Stub extends Interface.Stub<WebrtcVideoPerfRecorder> {
        public Stub(Core core, WebrtcVideoPerfRecorder impl) {
            super(core, impl);
        }


        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // No flags allowed except the sync flag (4).
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    // Any other flag, including the expects-response bit, makes accept reject the
                    // message.
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message (run or close pipe).
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);

                    // Type 0 is updateRecord: the params are decoded and passed straight to the
                    // implementation. Returning true reports only that the call was dispatched,
                    // since updateRecord has no reply.
                    case 0: {
                        WebrtcVideoPerfRecorderUpdateRecordParams data =
                                WebrtcVideoPerfRecorderUpdateRecordParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().updateRecord(data.features, data.videoStats);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Deserialization errors are printed to stderr and turned into a false return.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects-response flag (1), plus the sync flag (4) if present.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    // For example, a message with only the sync flag (4) fails here, because 5 is
                    // expected in that case.
                    return false;
                }
                // Only control type -1 is answered here; an updateRecord message (type 0) sent
                // with a responder falls to default and is rejected.
                switch(header.getType()) {
                    // Interface control message (run).
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to stderr and reported as false rather than thrown.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public WebrtcVideoPerfRecorder_Internal() {
    }

    /**
     * Matches the value returned by MANAGER.getVersion().
     */
    public static final int VERSION = 0;

    /**
     * Layout: an 8-byte header, the features pointer at offset 8 and the videoStats pointer at
     * offset 16, for 24 bytes in all.
     */
    public static final class WebrtcVideoPerfRecorderUpdateRecordParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];

        public WebrtcPredictionFeatures features;

        public WebrtcVideoStats videoStats;

        public WebrtcVideoPerfRecorderUpdateRecordParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebrtcVideoPerfRecorderUpdateRecordParams() {
            this(0);
        }

        public static WebrtcVideoPerfRecorderUpdateRecordParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The version from the validated header is kept on the decoded struct.
                WebrtcVideoPerfRecorderUpdateRecordParams result = new WebrtcVideoPerfRecorderUpdateRecordParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

                // Each nested struct is decoded through its own pointer, and the false argument
                // declares both pointers non-nullable.
                result.features = WebrtcPredictionFeatures.decode(decoder0.readPointer(8, false));

                result.videoStats = WebrtcVideoStats.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebrtcVideoPerfRecorderUpdateRecordParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebrtcVideoPerfRecorderUpdateRecordParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            // These offsets must match decode: features at 8 and videoStats at 16.
            encoder0.encode(features, 8, false);
            encoder0.encode(videoStats, 16, false);
        }

    }
}
