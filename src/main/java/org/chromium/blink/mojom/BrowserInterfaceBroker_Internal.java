/*
 * Links the BrowserInterfaceBroker interface to mojo messages. A Proxy turns getInterface into a
 * one-way message of type 0 that carries a params struct holding the GenericPendingReceiver. On
 * the receiving end, the Stub checks the header, decodes that struct and hands the receiver to the
 * implementation. Control messages of type -2 and -1 go to InterfaceControlMessagesHelper with
 * MANAGER. The struct's encode and decode both place the receiver at offset 8.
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
import org.chromium.mojo_base.mojom.GenericPendingReceiver;

class BrowserInterfaceBroker_Internal {
    /**
     * Factory the bindings use for proxies, stubs and arrays. BrowserInterfaceBroker.MANAGER
     * refers to this same object, and getVersion reports 0.
     */
    public static final Interface.Manager<BrowserInterfaceBroker, BrowserInterfaceBroker.Proxy>
            MANAGER =
                    new Interface.Manager<BrowserInterfaceBroker, BrowserInterfaceBroker.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.BrowserInterfaceBroker";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public Stub buildStub(Core core, BrowserInterfaceBroker impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public BrowserInterfaceBroker[] buildArray(int size) {
                            return new BrowserInterfaceBroker[size];
                        }
                    };

    /**
     * getInterface is available from interface version 0.
     */
    public static final int GET_INTERFACE_MIN_VERSION = 0;

    public BrowserInterfaceBroker_Internal() {}

    /**
     * Caller-side implementation that serializes each call and hands it to the handler's message
     * receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements BrowserInterfaceBroker.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getInterface(GenericPendingReceiver receiver) {
            // A new struct is built on each call to hold the receiver. It is serialized with the
            // handler's core.
            BrowserInterfaceBrokerGetInterfaceParams _message =
                    new BrowserInterfaceBrokerGetInterfaceParams();

            _message.receiver = receiver;
            // Ordinal 0 must match case 0 in Stub.accept. The message is sent through accept with no
            // responder, so no reply is awaited.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side that checks headers and forwards decoded requests to the object returned by
     * getImpl.
     */
    public static final class Stub extends Interface.Stub<BrowserInterfaceBroker> {
        public Stub(Core core, BrowserInterfaceBroker impl) {
            super(core, impl);
        }

        /**
         * Handles messages sent without a responder. Type 0 gives true after dispatch, and type -2
         * gives the helper's result. A header that fails the check, an unknown type or a payload
         * that fails to decode returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value checked depends on header.hasFlag(4). acceptWithResponder passes 5 or 1 instead. A failed
                // check returns false without decoding.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type 0 is getInterface: the decoded receiver is passed to the
                    // implementation, and the message counts as handled.
                    case 0:
                        BrowserInterfaceBrokerGetInterfaceParams data =
                                BrowserInterfaceBrokerGetInterfaceParams.fromMessage(
                                        messageWithHeader.getPayload());
                        getImpl().getInterface(data.receiver);
                        return true;
                    // Type -2 is handed to the helper with MANAGER, and its result is returned as
                    // is.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                BrowserInterfaceBroker_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error and turned into false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that carry a responder. Only type -1 control requests are served here,
         * and any other type returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                BrowserInterfaceBroker_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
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
     * An 8-byte data header plus one 8-byte pointer slot at offset 8 gives STRUCT_SIZE 16.
     */
    public static final class BrowserInterfaceBrokerGetInterfaceParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * A single known version, 0, against which readAndValidateDataHeader checks incoming
         * headers.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public GenericPendingReceiver receiver;

        public BrowserInterfaceBrokerGetInterfaceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BrowserInterfaceBrokerGetInterfaceParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list and decodes it as fromMessage
         * does.
         */
        public static BrowserInterfaceBrokerGetInterfaceParams deserialize(ByteBuffer buffer) {
            return fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static BrowserInterfaceBrokerGetInterfaceParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static BrowserInterfaceBrokerGetInterfaceParams decode(Decoder decoder0) {
            // A null decoder gives null instead of throwing.
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() runs in finally, so it follows increaseStackDepth() on both normal and exceptional exit.
            decoder0.increaseStackDepth();
            try {
                // The struct is created with the version read from the validated header.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BrowserInterfaceBrokerGetInterfaceParams result =
                        new BrowserInterfaceBrokerGetInterfaceParams(mainDataHeader.elementsOrVersion);

                // Offset 8 must match the offset passed to encode in encode.
                result.receiver = GenericPendingReceiver.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The flag false here matches the readPointer(8, false) call in decode.
            encoder0.encode(this.receiver, 8, false);
        }
    }
}
