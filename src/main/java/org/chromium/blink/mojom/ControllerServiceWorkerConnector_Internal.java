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

/**
 * Wire-level glue for blink.mojom.ControllerServiceWorkerConnector, which has a single method,
 * updateController, sent under ordinal 0.
 */
class ControllerServiceWorkerConnector_Internal {
    public static final Interface.Manager<
                    ControllerServiceWorkerConnector,
                    ControllerServiceWorkerConnector.Proxy>
            MANAGER =
                    new Interface.Manager<
                            ControllerServiceWorkerConnector, ControllerServiceWorkerConnector.Proxy>() {
                        @Override
                        public String l() {
                            return "blink.mojom.ControllerServiceWorkerConnector";
                        }

                        public int m() {
                            return 0;
                        }

                        @Override
                        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub i(Core core, ControllerServiceWorkerConnector impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public ControllerServiceWorkerConnector[] g(int size) {
                            return new ControllerServiceWorkerConnector[size];
                        }
                    };

    /**
     * Must match the case in Stub.i3. If it changes on only one side, the stub rejects the
     * message.
     */
    public static final int UPDATE_CONTROLLER_ORDINAL = 0;

    public ControllerServiceWorkerConnector_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements ControllerServiceWorkerConnector.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler mi() {
            return a();
        }

        /**
         * The controller is written at offset 8 together with ControllerServiceWorker.MANAGER. The
         * params struct reads it back the same way.
         */
        @Override
        public void updateController(ControllerServiceWorker controller) {
            ControllerServiceWorkerConnectorUpdateControllerParams _message =
                    new ControllerServiceWorkerConnectorUpdateControllerParams();
            _message.controller = controller;
            a()
                    .e()
                    .i3(_message.e(a().YF(), new MessageHeader(UPDATE_CONTROLLER_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<ControllerServiceWorkerConnector> {
        public Stub(Core core, ControllerServiceWorkerConnector impl) {
            super(core, impl);
        }

        /**
         * Accepts only the control message with ordinal -1. updateController needs no reply, so
         * anything else returns false.
         */
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                YF(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.e()) {
                    // Ordinal -2 is a control message handled by the shared helper.
                    case -2:
                        return InterfaceControlMessagesHelper.b(MANAGER, messageWithHeader);
                    case UPDATE_CONTROLLER_ORDINAL:
                        ControllerServiceWorkerConnectorUpdateControllerParams data =
                                ControllerServiceWorkerConnectorUpdateControllerParams
                                        .decodeFromMessage(messageWithHeader.e());
                        a().updateController(data.controller);
                        return true;
                    // Unknown ordinals return false rather than reaching the implementation.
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
     * One 8 byte slot at offset 8 gives SIZE 16. The controller is carried as an interface, so
     * both encode and decode pass ControllerServiceWorker.MANAGER.
     */
    public static final class ControllerServiceWorkerConnectorUpdateControllerParams extends Struct {
        public static final int SIZE = 16;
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
         * Returns null for a null decoder.
         */
        public static ControllerServiceWorkerConnectorUpdateControllerParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                ControllerServiceWorkerConnectorUpdateControllerParams result =
                        new ControllerServiceWorkerConnectorUpdateControllerParams(
                                decoder.e(
                                                ControllerServiceWorkerConnectorUpdateControllerParams
                                                        .VERSIONS)
                                        .b);
                // Offset 8, the flag true and the manager must match the x call in a(Encoder).
                result.controller =
                        (ControllerServiceWorker)
                                decoder.V(
                                        8,
                                        true,
                                        ControllerServiceWorker.MANAGER);
                return result;
            } finally {
                decoder.b();
            }
        }

        public static ControllerServiceWorkerConnectorUpdateControllerParams decodeFromBuffer(
                ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ControllerServiceWorkerConnectorUpdateControllerParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 =
                    encoder.i0(ControllerServiceWorkerConnectorUpdateControllerParams.HEADER);
            encoder0.x(
                    this.controller,
                    8,
                    true,
                    ControllerServiceWorker.MANAGER);
        }
    }
}
