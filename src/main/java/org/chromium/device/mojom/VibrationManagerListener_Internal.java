/*
 * Connects the vibrate listener to Mojo messages. MANAGER builds a Proxy, which turns a vibrate
 * call into an empty parameter struct sent under ordinal 0. It also builds a Stub, which receives
 * such messages, checks the header, decodes the empty struct and then calls vibrate on the
 * implementation. Messages typed -2 or -1 go to InterfaceControlMessagesHelper instead. Both Stub
 * entry points turn a DeserializationException into a printed message and a false return.
 */
package org.chromium.device.mojom;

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

class VibrationManagerListener_Internal {

    /**
     * getName and getVersion identify the interface. buildProxy wraps an outgoing receiver for
     * callers, and buildStub wraps a local implementation for incoming messages.
     */
    public static final Interface.Manager<VibrationManagerListener, VibrationManagerListener.Proxy>
            MANAGER = new Interface.Manager<VibrationManagerListener, VibrationManagerListener.Proxy>() {

                @Override
                public String getName() {
                    return "device.mojom.VibrationManagerListener";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public VibrationManagerListener[] buildArray(int size) {
                    return new VibrationManagerListener[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, VibrationManagerListener impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type for vibrate. The Proxy stamps it into the header, and the Stub's accept
     * switches on it.
     */
    public static final int vibrate_ORDINAL = 0;

    /**
     * Parameter struct for vibrate. It has no fields, so its 8-byte size covers only the header;
     * the fields of the other structs here start at offset 8.
     */
    public static final class VibrationManagerListenerOnVibrateParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public VibrationManagerListenerOnVibrateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VibrationManagerListenerOnVibrateParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it only reads the header, validates it
         * against VERSION_ARRAY and builds the struct with the version found there.
         */
        public static VibrationManagerListenerOnVibrateParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The finally block pairs decoder.decreaseStackDepth() with this call even when reading the header
            // throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                VibrationManagerListenerOnVibrateParams result =
                        new VibrationManagerListenerOnVibrateParams(mainVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty list, so only the bytes are supplied to
         * the decoder.
         */
        public static VibrationManagerListenerOnVibrateParams decodeFromBuffer(ByteBuffer data) {
            return VibrationManagerListenerOnVibrateParams.decodeFromMessage(
                    new Message(data, new ArrayList()));
        }

        public static VibrationManagerListenerOnVibrateParams decodeFromMessage(Message message) {
            Decoder decoder = new Decoder(message);
            return VibrationManagerListenerOnVibrateParams.decode(decoder);
        }

        /**
         * Writing the header through getEncoderAtDataOffset is the whole encoding. The returned
         * encoder is not kept because there are no fields to write.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class Proxy
            extends Interface.AbstractProxy implements VibrationManagerListener.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
        public void vibrate() {

            // Sends without a responder, so the caller gets no reply. The message body is just the
            // empty struct under vibrate_ORDINAL.
            VibrationManagerListenerOnVibrateParams _message =
                    new VibrationManagerListenerOnVibrateParams();
            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(vibrate_ORDINAL)));
        }

        /**
         * Only delegates to the superclass. The handler supplies both the receiver and the Core
         * used for serializing.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<VibrationManagerListener> {

        public Stub(Core core, VibrationManagerListener impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value checked is 4 or 0 depending on header.hasFlag(4). A failed check returns
                // false without dispatching.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    // The decoded struct is discarded, but decoding still runs first. A malformed
                    // payload therefore throws DeserializationException before getImpl and vibrate
                    // are reached.
                    case vibrate_ORDINAL:
                        // VibrationManagerListener.Vibrate()

                        VibrationManagerListenerOnVibrateParams
                                .decodeFromMessage(messageWithHeader.getPayload());
                        VibrationManagerListener impl = getImpl();

                        impl.vibrate();
                        return true;
                    // Unknown message types are refused with false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Prints the exception to standard error and reports the message as not accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. vibrate has no reply, so only type -1 control
         * messages are answered, through handleRun with the responder. vibrate_ORDINAL arriving
         * here falls to default and returns false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same header check as accept, but against 5 or 1 rather than 4 or 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public VibrationManagerListener_Internal() {
    }
}
