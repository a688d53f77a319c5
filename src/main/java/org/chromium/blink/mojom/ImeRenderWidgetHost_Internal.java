/*
 * Carries the one-way updateCursorAnchorInfo call of blink.mojom.ImeRenderWidgetHost over a mojo
 * message pipe. On the sending side, Proxy packs the argument into the params struct and hands a
 * type-0 message to its receiver. On the receiving side, Stub.accept validates the header, decodes
 * the same struct and calls the implementation, while control types -1 and -2 go to
 * InterfaceControlMessagesHelper. MANAGER builds either end on demand, and the params struct is
 * the only wire format the two ends share.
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

class ImeRenderWidgetHost_Internal {
    /**
     * Factory the bindings layer uses for either end of a pipe: buildProxy wraps a
     * MessageReceiverWithResponder for callers and buildStub wraps an implementation for incoming
     * messages, with the name string and version 0 identifying the interface.
     */
    public static final Interface.Manager<ImeRenderWidgetHost, ImeRenderWidgetHost.Proxy> MANAGER = new Interface.Manager<ImeRenderWidgetHost, ImeRenderWidgetHost.Proxy>() {
        public String getName() {
            return "blink.mojom.ImeRenderWidgetHost";
        }
        public int getVersion() {
            return 0;
        }
        public ImeRenderWidgetHost[] buildArray(int i) { return new ImeRenderWidgetHost[i]; }
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }
        public Stub buildStub(Core core, ImeRenderWidgetHost impl) {
            return new Stub(core, impl);
        }
    };

    public static final int DEFAULT_VERSION = 0;

    /**
     * Returns true once a message has been passed to the implementation or the control helper, and
     * false when its type is unknown, its header fails validation or its payload fails to decode.
     */
    public static final class Stub extends Interface.Stub<ImeRenderWidgetHost> {
        public Stub(Core core, ImeRenderWidgetHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The message is refused before any decoding when k fails. This path has no
                // responder, so the value tested is one less than in acceptWithResponder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Type -2 goes to the control helper together with MANAGER, never to the
                    // implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case 0:

                        // Type 0 is the ordinal Proxy writes. A malformed payload makes
                        // decodeFromMessage throw before the implementation is called, and the
                        // catch below turns that into false.
                        ImeRenderWidgetHostUpdateCursorAnchorInfoParams data =
                            ImeRenderWidgetHostUpdateCursorAnchorInfoParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((ImeRenderWidgetHost) getImpl()).updateCursorAnchorInfo(data.cursorAnchorInfo);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and reported as a refusal rather
                // than rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // With a responder the accepted values are 1 or 5 rather than 0 or 4. This
                // interface has no method that replies, so only control type -1 is served here and
                // a type-0 message arriving on this path is refused.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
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

    public static final class Proxy extends Interface.AbstractProxy implements ImeRenderWidgetHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void updateCursorAnchorInfo(
                InputCursorAnchorInfo cursorAnchorInfo) {

            // One-way send: accept gets no response receiver, and the header carries only ordinal 0.
            ImeRenderWidgetHostUpdateCursorAnchorInfoParams _message = new ImeRenderWidgetHostUpdateCursorAnchorInfoParams();
            _message.cursorAnchorInfo = cursorAnchorInfo;

            // The header type 0 written here is the value Stub.accept switches on, so changing it
            // on one side alone breaks dispatch.
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));

        }
    }

    /**
     * Wire layout of the arguments: the data header fills bytes 0 to 7 and one pointer sits at
     * offset 8, giving STRUCT_SIZE 16. VERSIONS holds the single entry (16, 0) that decode checks
     * incoming headers against.
     */
    public static final class ImeRenderWidgetHostUpdateCursorAnchorInfoParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public InputCursorAnchorInfo cursorAnchorInfo;

        public ImeRenderWidgetHostUpdateCursorAnchorInfoParams(int version) {
            super(16, version);

        }

        public ImeRenderWidgetHostUpdateCursorAnchorInfoParams() {
            this(0);
        }

        public static ImeRenderWidgetHostUpdateCursorAnchorInfoParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before reading and lowered in finally, so it stays balanced even
            // when a read throws.
            decoder0.increaseStackDepth();
            try {
                final DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);


                ImeRenderWidgetHostUpdateCursorAnchorInfoParams result =
                        new ImeRenderWidgetHostUpdateCursorAnchorInfoParams(mainDataHeader.elementsOrVersion);

                // The false argument makes the pointer non-nullable, so a null cursorAnchorInfo on
                // the wire fails decoding instead of yielding null.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.cursorAnchorInfo = InputCursorAnchorInfo.f(decoder1);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        public static ImeRenderWidgetHostUpdateCursorAnchorInfoParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }
        public static ImeRenderWidgetHostUpdateCursorAnchorInfoParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            @SuppressWarnings("unused")
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The pointer goes to offset 8, the same offset decode reads, and false again forbids
            // null, so a Proxy call with null cursorAnchorInfo fails during encoding.
            encoder0.encode(cursorAnchorInfo, 8, false);

        }
    }

}
