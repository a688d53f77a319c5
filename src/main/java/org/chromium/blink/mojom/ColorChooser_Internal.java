/*
 * Carries the ColorChooser interface, whose one call, setSelectedColor, sends a single int. Proxy
 * puts the color into a ColorChooserSetSelectedColorParams struct and sends it with ordinal 0.
 * Stub validates the header, decodes the struct and hands the color to its implementation. MANAGER
 * builds either end and is passed to the control-message helper for ordinals -2 and -1. The params
 * struct is 16 bytes: an 8-byte header and the color at offset 8.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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

class ColorChooser_Internal {
    public static final int VERSION = 0;

    /**
     * buildProxy and buildStub wrap the given Core with a message receiver or with an
     * implementation.
     */
    public static final Interface.Manager<ColorChooser, ColorChooser.Proxy> MANAGER =
            new Interface.Manager<ColorChooser, ColorChooser.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ColorChooser";
                }

                public int getVersion() {
                    return VERSION;
                }

                @Override
                public ColorChooser[] buildArray(int size) {
                    return new ColorChooser[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ColorChooser impl) {
                    return new Stub(core, impl);
                }
            };

    public ColorChooser_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements ColorChooser.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void setSelectedColor(int color) {

            // A new struct is filled on each call, so successive calls share no state here.
            ColorChooserSetSelectedColorParams _message =
                    new ColorChooserSetSelectedColorParams();

            _message.color = color;

            // Header ordinal 0 must match case 0 in Stub.accept. A new method needs its own ordinal on
            // both sides.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<ColorChooser> {
        public Stub(Core core, ColorChooser impl) {
            super(core, impl);
        }

        /**
         * Returns true after setSelectedColor has run on the implementation, or whatever the
         * helper returns for a -2 control message. A failed header check, any other ordinal or a
         * DeserializationException returns false without calling the implementation.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags are 4 when the header carries bit 4 and 0 otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) return false;

                switch (header.getType()) {
                    case 0:
                        {
                            ColorChooserSetSelectedColorParams data =
                                    ColorChooserSetSelectedColorParams.decode(
                                            messageWithHeader.getPayload());
                            // The color is not range-checked here; any int the sender encoded
                            // reaches the implementation as is.
                            getImpl().setSelectedColor(data.color);
                            return true;
                        }
                    // Interface control message.
                    case -2:
                        {
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                        }
                    default:
                        {
                            return false;
                        }
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No method in this interface takes a reply, so only control ordinal -1 is served. The
         * expected flags are those of accept with bit 1 added, giving 5 or 1.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5: 1)) return false;

                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        {
                    return InterfaceControlMessagesHelper.handleRun(
                                    getCore(), MANAGER, messageWithHeader, receiver);
                }
                  default:
                {
                    return false;
                    }
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class ColorChooserSetSelectedColorParams extends Struct {

        /**
         * VERSIONS holds one 16-byte, version-0 header that decode checks incoming data against
         * and encode writes as DEFAULT_VERSION.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public int color;

        public ColorChooserSetSelectedColorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ColorChooserSetSelectedColorParams() {
            this(0);
        }

        public static ColorChooserSetSelectedColorParams deserialize(ByteBuffer data) {
            return decode(new Message(data, new ArrayList<>()));
        }

        public static ColorChooserSetSelectedColorParams decode(Message message) {
            return decode(new Decoder(message));
        }

        public static ColorChooserSetSelectedColorParams decode(Decoder decoder0) {
            // A null decoder gives null rather than throwing.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ColorChooserSetSelectedColorParams result =
                        new ColorChooserSetSelectedColorParams(
                        decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                result.color = decoder0.readInt(8);

                return result;
            } finally {
                // Runs on both return and exception, balancing the increaseStackDepth() call made before the try.
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Offset 8 must match decoder0.readInt(8) in decode.
            encoder0.encode(color, 8);

        }

    }

}
