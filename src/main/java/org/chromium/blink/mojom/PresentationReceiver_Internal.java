/*
 * Binds PresentationReceiver to Mojo messages. MANAGER names the interface, reports version 0, and
 * builds a Proxy or a Stub. On the sending side, Proxy packs the connection result into a params
 * struct and sends it as message type 0 without waiting for a reply. On the receiving side,
 * Stub.accept validates the header, decodes that struct and calls the implementation. Control
 * messages go to InterfaceControlMessagesHelper: type -2 arrives through accept and type -1
 * through acceptWithResponder. Any other type, or a payload that fails to decode, makes either
 * method return false.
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

class PresentationReceiver_Internal {
    public static final Interface.Manager<PresentationReceiver, PresentationReceiver.Proxy> MANAGER = new Interface.Manager<PresentationReceiver, PresentationReceiver.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.PresentationReceiver";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PresentationReceiver impl) {
            return new Stub(core, impl);
        }

        @Override
        public PresentationReceiver[] buildArray(int size) {
            return new PresentationReceiver[size];
        }
    };




    /**
     * Body of the onReceiverConnectionAvailable message: a 16-byte struct made of the 8-byte
     * header and one pointer at byte 8.
     */
    public static final class PresentationReceiverOnReceiverConnectionAvailableParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
        public PresentationConnectionResult connectionResult;

        public PresentationReceiverOnReceiverConnectionAvailableParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationReceiverOnReceiverConnectionAvailableParams() {
            this(0);
        }

        public static PresentationReceiverOnReceiverConnectionAvailableParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int mainDataSize = decoder.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
                PresentationReceiverOnReceiverConnectionAvailableParams result = new PresentationReceiverOnReceiverConnectionAvailableParams(mainDataSize);

                // The pointer is non-nullable, and the nested PresentationConnectionResult is
                // decoded by its own decode.
                result.connectionResult = PresentationConnectionResult.decode(decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PresentationReceiverOnReceiverConnectionAvailableParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static PresentationReceiverOnReceiverConnectionAvailableParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(connectionResult, 8, false);
        }
    }

    public static final class Stub extends Interface.Stub<PresentationReceiver> {

        public Stub(Core core, PresentationReceiver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the header itself, so that bit alone never
                // decides validity. A header that fails validateHeader makes the method return
                // false.
                int flag = !header.hasFlag(4) ? 0 : 4;
                if (!header.validateHeader(flag)) {
                    return false;
                }
                switch(header.getType()) {
                    // -2 is the run-or-close-pipe control message, which the helper handles using
                    // MANAGER.
                    case -2:
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    // Type 0 is onReceiverConnectionAvailable. The payload is decoded into the
                    // params struct, its one field is passed to the implementation, and returning
                    // true reports the message as handled.
                    case 0:
                    {
                        PresentationReceiverOnReceiverConnectionAvailableParams data = PresentationReceiverOnReceiverConnectionAvailableParams.decodeMessage(messageWithHeader.getPayload());
                        ((PresentationReceiver) getImpl()).onReceiverConnectionAvailable(data.connectionResult);
                        return true;
                    }

                    default:
                    return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expected flags always include 1, with 4 added when the header carries
                // it: 5 when bit 4 is set, 1 otherwise.
                int flag = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flag)) {
                    return false;
                }
                switch(header.getType()) {
                    // Only the run control message (-1) gets a reply. The interface's own method
                    // is one-way, so type 0 arriving here falls to default and returns false.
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

    public static final class Proxy extends Interface.AbstractProxy implements PresentationReceiver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onReceiverConnectionAvailable(PresentationConnectionResult connectionResult) {
            // A fresh version-0 params struct wraps the single argument.
            PresentationReceiverOnReceiverConnectionAvailableParams _message = new PresentationReceiverOnReceiverConnectionAvailableParams();

            _message.connectionResult = connectionResult;
            // The struct is serialized under a MessageHeader of type 0, matching the case in
            // Stub.accept, and sent through accept, so no response is awaited.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    public PresentationReceiver_Internal() {}

    public static final int NO_VERSION = 0;
}
