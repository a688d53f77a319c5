/*
 * Carries the ColorChooserFactory interface over a message pipe. On the calling side, Proxy packs
 * openColorChooser's four arguments into a ColorChooserFactoryOpenColorChooserParams struct and
 * sends it with ordinal 0. On the receiving side, Stub validates the header, decodes that struct
 * and calls the same method on its implementation. MANAGER builds either end from a Core plus a
 * receiver or an implementation, and both Stub accept methods hand it to the control-message
 * helper. The params struct owns the wire layout, so its encode and decode must stay in step with
 * each other and with the ordinal.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ColorChooserFactory_Internal {
    /**
     * Reported to peers through MANAGER.getVersion.
     */
    public static final int VERSION = 0;

    /**
     * buildProxy and buildStub are where each end gets its Core, and Stub passes this same MANAGER
     * to InterfaceControlMessagesHelper for ordinals -2 and -1.
     */
    public static final Interface.Manager<ColorChooserFactory, ColorChooserFactory.Proxy> MANAGER =
            new Interface.Manager<ColorChooserFactory, ColorChooserFactory.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ColorChooserFactory";
                }

                public int getVersion() {
                    return VERSION;
                }

                @Override
                public ColorChooserFactory[] buildArray(int size) {
                    return new ColorChooserFactory[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ColorChooserFactory impl) {
                    return new Stub(core, impl);
                }
            };

    public ColorChooserFactory_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements ColorChooserFactory.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void openColorChooser(
                InterfaceRequest<ColorChooser> chooser,
                ColorChooserClient client,
                int color,
                ColorSuggestion[] suggestions) {

            // A new struct is built on every call, so nothing carries over from one call to the
            // next.
            ColorChooserFactoryOpenColorChooserParams _message =
                    new ColorChooserFactoryOpenColorChooserParams();

            _message.chooser = chooser;
            _message.client = client;
            _message.color = color;
            _message.suggestions = suggestions;

            // Ordinal 0 in the header is the value Stub.accept switches on in case 0, so both must
            // change together. The arguments go into the struct by reference, not as copies.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<ColorChooserFactory> {
        public Stub(Core core, ColorChooserFactory impl) {
            super(core, impl);
        }

        /**
         * Handles messages that need no reply. Only a header that passes validation and a payload
         * that decodes with ordinal 0 reach openColorChooser. A failed validation, an unknown
         * ordinal or a DeserializationException gives false, and then the implementation is not
         * called.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags passed to validateHeader are 4 when the header has bit 4 set
                // and 0 otherwise, so that bit on its own never fails validation here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) return false;

                switch (header.getType()) {
                    case 0:
                        {
                            // Decoding completes before the implementation is called, so a
                            // malformed payload throws into the catch and the implementation never
                            // sees partly decoded arguments.
                            ColorChooserFactoryOpenColorChooserParams data =
                                    ColorChooserFactoryOpenColorChooserParams.decode(
                                            messageWithHeader.getPayload());
                            getImpl()
                                    .openColorChooser(
                                            data.chooser,
                                            data.client,
                                            data.color,
                                            data.suggestions);
                            return true;
                        }
                    // Interface control message.
                    case -2:
                        {
                            // The helper's boolean result is returned unchanged as the result of
                            // accept.
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                        }
                    default:
                        {
                            return false;
                        }
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding errors are only printed; the caller learns of them through the false
                // return, and nothing is rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. The expected flags are those of accept with bit 1
         * added, giving 5 or 1. Only control ordinal -1 is served, with receiver used for the
         * reply. openColorChooser sends no reply, so a message with ordinal 0 that arrives here
         * returns false.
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

    /**
     * Layout is 32 bytes: an 8-byte header, the chooser handle at 8, the client at 12 through 19,
     * color at 20, and the suggestions pointer at 24. decode and encode(Encoder) must use the same
     * offsets.
     */
    public static final class ColorChooserFactoryOpenColorChooserParams extends Struct {

        /**
         * VERSIONS has a single entry, 32 bytes at version 0, which readAndValidateDataHeader
         * checks the incoming header against; DEFAULT_VERSION is that entry and is what encode
         * writes.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public InterfaceRequest<ColorChooser> chooser;
        public ColorChooserClient client;
        public int color;
        public ColorSuggestion[] suggestions;

        public ColorChooserFactoryOpenColorChooserParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ColorChooserFactoryOpenColorChooserParams() {
            this(0);
        }

        /**
         * deserialize and decode(Message) only wrap their input; all reading happens in
         * decode(Decoder).
         */
        public static ColorChooserFactoryOpenColorChooserParams deserialize(ByteBuffer data) {
            return decode(new Message(data, new ArrayList<>()));
        }

        public static ColorChooserFactoryOpenColorChooserParams decode(Message message) {
            return decode(new Decoder(message));
        }

        public static ColorChooserFactoryOpenColorChooserParams decode(Decoder decoder0) {
            // A null decoder yields a null struct rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ColorChooserFactoryOpenColorChooserParams result =
                        new ColorChooserFactoryOpenColorChooserParams(
                        decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // The false arguments here and on the suggestions pointer mark those fields as
                // non-nullable for the decoder.
                result.chooser = decoder0.readInterfaceRequest(8, false);

                result.client = decoder0.readServiceInterface(12, false, ColorChooserClient.MANAGER);

                result.color = decoder0.readInt(20);

                {
                    Decoder decoder1 = decoder0.readPointer(24, false);
                    // The element count comes from the array's own header, and
                    // si1.elementsOrVersion sizes the result array.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.suggestions = new ColorSuggestion[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // The pointer for element i sits at 8 + 8 * i, after the 8-byte array
                        // header; three suggestions are read from offsets 8, 16 and 24 of the
                        // array.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.suggestions[i1] = ColorSuggestion.decode(decoder2);
                    }
                }

                return result;
            } finally {
                // This sits in finally so it runs on both return and exception, balancing the increaseStackDepth()
                // call made before the try.
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Fields are written at the same offsets decode reads them from, through an Encoder placed
         * at this struct's data by DEFAULT_VERSION.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            encoder0.encode(chooser, 8, false);

            encoder0.encode(client, 12, false, ColorChooserClient.MANAGER);

            encoder0.encode(color, 20);

            if (suggestions == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                // The array length is suggestions.length, and element i0 goes at 8 + 8 * i0, the
                // same slots decode reads.
                Encoder encoder1 = encoder0.encodePointerArray(suggestions.length, 24, -1);
                for (int i0 = 0; i0 < suggestions.length; ++i0) {
                    encoder1.encode(suggestions[i0], 8 + 8 * i0, false);
                }
            }

        }

    }

}
