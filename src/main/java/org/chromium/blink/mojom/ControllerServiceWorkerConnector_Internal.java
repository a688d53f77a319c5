/*
 * Carries the single updateController call of ControllerServiceWorkerConnector across a message
 * pipe. The Proxy wraps the ControllerServiceWorker argument in a params struct, serializes it
 * under a header that holds UPDATE_CONTROLLER_ORDINAL, and sends it one way. The Stub validates
 * the header, decodes the struct and passes the interface it contains to its implementation's
 * updateController. Unlike a plain data field, the argument is written and read as a service
 * interface together with ControllerServiceWorker.MANAGER, so both directions depend on that
 * manager.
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

class ControllerServiceWorkerConnector_Internal {
    /**
     * Reports the interface name and version 0, and builds the Proxy and Stub defined below.
     */
    public static final Interface.Manager<
                    ControllerServiceWorkerConnector,
                    ControllerServiceWorkerConnector.Proxy>
            MANAGER =
                    new Interface.Manager<
                            ControllerServiceWorkerConnector, ControllerServiceWorkerConnector.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.ControllerServiceWorkerConnector";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, ControllerServiceWorkerConnector impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public ControllerServiceWorkerConnector[] buildArray(int size) {
                            return new ControllerServiceWorkerConnector[size];
                        }
                    };

    /**
     * Must match the case in Stub.accept. If it changes on only one side, the stub rejects the
     * message.
     */
    public static final int UPDATE_CONTROLLER_ORDINAL = 0;

    public ControllerServiceWorkerConnector_Internal() {}

    /**
     * Sending side of the connector. Its only call passes the serialized message to the handler's
     * message receiver with no responder.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements ControllerServiceWorkerConnector.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return getProxyHandler();
        }

        @Override
        public void updateController(ControllerServiceWorker controller) {
            ControllerServiceWorkerConnectorUpdateControllerParams _message =
                    new ControllerServiceWorkerConnectorUpdateControllerParams();
            _message.controller = controller;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(UPDATE_CONTROLLER_ORDINAL)));
        }
    }

    /**
     * Receiving side. It hands decoded calls to the wrapped ControllerServiceWorkerConnector.
     */
    public static final class Stub extends Interface.Stub<ControllerServiceWorkerConnector> {
        public Stub(Core core, ControllerServiceWorkerConnector impl) {
            super(core, impl);
        }

        /**
         * Only message type -1 is accepted on the responder path. Ordinal 0 falls to the default
         * case and returns false here, because updateController takes no reply callback.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 5 if flag bit 4 is set, otherwise 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * One-way path. Type -2 goes to handleRunOrClosePipe, type 0 is decoded and dispatched,
         * and anything else returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 if flag bit 4 is set, otherwise 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case UPDATE_CONTROLLER_ORDINAL:
                        // If decoding throws DeserializationException, updateController is never
                        // called and the catch returns false.
                        ControllerServiceWorkerConnectorUpdateControllerParams data =
                                ControllerServiceWorkerConnectorUpdateControllerParams
                                        .decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().updateController(data.controller);
                        return true;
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
     * Wire layout for ordinal 0: a 16-byte struct whose only field, the interface, starts at
     * offset 8 and fills bytes 8 to 15.
     */
    public static final class ControllerServiceWorkerConnectorUpdateControllerParams extends Struct {
        public static final int SIZE = 16;
        /**
         * The single version-0 entry is handed to readAndValidateDataHeader in decode, and its
         * elementsOrVersion becomes the struct's version.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER =
                ControllerServiceWorkerConnectorUpdateControllerParams.VERSIONS[0];

        public ControllerServiceWorker controller;

        public ControllerServiceWorkerConnectorUpdateControllerParams(int version) {
            super(16, version);
        }

        public ControllerServiceWorkerConnectorUpdateControllerParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The stack depth raised here is lowered in finally
         * whether or not reading throws.
         */
        public static ControllerServiceWorkerConnectorUpdateControllerParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ControllerServiceWorkerConnectorUpdateControllerParams result =
                        new ControllerServiceWorkerConnectorUpdateControllerParams(
                                decoder.readAndValidateDataHeader(
                                                ControllerServiceWorkerConnectorUpdateControllerParams
                                                        .VERSIONS)
                                        .elementsOrVersion);
                // Offset 8, the flag true and the manager must match the x call in encode(Encoder).
                result.controller =
                        (ControllerServiceWorker)
                                decoder.readServiceInterface(
                                        8,
                                        true,
                                        ControllerServiceWorker.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the buffer in a Message with an empty handle list, then decodes it the same way
         * decodeFromMessage does.
         */
        public static ControllerServiceWorkerConnectorUpdateControllerParams decodeFromBuffer(
                ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ControllerServiceWorkerConnectorUpdateControllerParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Opens the data section for HEADER, then writes the controller as a service interface
         * through ControllerServiceWorker.MANAGER.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 =
                    encoder.getEncoderAtDataOffset(ControllerServiceWorkerConnectorUpdateControllerParams.HEADER);
            encoder0.encode(
                    this.controller,
                    8,
                    true,
                    ControllerServiceWorker.MANAGER);
        }
    }
}
