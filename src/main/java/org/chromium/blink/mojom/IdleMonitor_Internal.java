/*
 * Carries the one-way IdleMonitor.update call over a mojo message pipe. Proxy.update packs the
 * state and the devtools flag into IdleMonitorUpdateParams and sends it as type 0 with no
 * responder. Stub.accept decodes the same struct and calls update on the implementation. Because
 * update has no reply, acceptWithResponder serves only the interface control message -1, and
 * MANAGER builds both ends.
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

class IdleMonitor_Internal {
    public static final Interface.Manager<IdleMonitor, IdleMonitor.Proxy> MANAGER = new Interface.Manager<
        IdleMonitor, IdleMonitor.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.IdleMonitor";
        }

        public int getVersion() {
            return IdleMonitor_Internal.b;
        }

        @Override
        public IdleMonitor[] buildArray(int size) {
            return new IdleMonitor[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, IdleMonitor impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Interface version reported by MANAGER.getVersion().
     */
    public static final int b = 0;

    /**
     * Receiving end: routes decoded messages to the IdleMonitor implementation.
     */
    public static final class Stub extends Interface.Stub<IdleMonitor> {
        public Stub(Core core, IdleMonitor impl) {
            super(core, impl);
        }

        // Handles interface control messages and the one-way state update.
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Accepts control message -2 and update, type 0. Any other type is refused with
                // false.
                switch (type) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(IdleMonitor_Internal.MANAGER,
                                messageWithHeader);
                    case 0:
                        {
                            IdleMonitorUpdateParams data =
                                    IdleMonitorUpdateParams.h(
                                            messageWithHeader.getPayload());
                            // One-way: true is returned once update returns, and nothing is sent
                            // back.
                            getImpl()
                            .update(data.c, data.d);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to stderr and turned into false instead of
                // propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No method of this interface expects a reply, so only the control message -1 is served
         * here.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A request on this path must carry flag 1, or 5 when flag 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    case -1:
                        return InterfaceControlMessagesHelper
                                .handleRun(getCore(), IdleMonitor_Internal.MANAGER, messageWithHeader, responder);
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
     * Sending end: turns update calls into messages for the proxy handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements IdleMonitor.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void update(IdleState state, boolean isOverriddenByDevtools) {
            IdleMonitorUpdateParams _message = new IdleMonitorUpdateParams();
            _message.c = state;
            _message.d = isOverriddenByDevtools;
            // Sent through accept with MessageHeader(0) and no response receiver; type 0 is what the
            // stub's accept decodes.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
            new MessageHeader(0)));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Update payload of 24 bytes: the header, the state pointer at offset 8, and the boolean in
     * bit 0 of the byte at 16, padded to a multiple of 8.
     */
    public static final class IdleMonitorUpdateParams extends Struct {

        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[] {
            new DataHeader(e, 0)};
        public static final DataHeader g = f[0];

        public IdleState c;
        public boolean d;

        public IdleMonitorUpdateParams(int version) {
            super(e, version);
        }

        public IdleMonitorUpdateParams() {
            this(0);
        }

        /**
         * g and h only wrap their input into a Decoder for f. g supplies an empty handle list.
         */
        public static IdleMonitorUpdateParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static IdleMonitorUpdateParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Reads the params from the decoder; a null decoder yields null. */
        @SuppressWarnings("unchecked")
        public static IdleMonitorUpdateParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() sits in finally so it always follows increaseStackDepth(), even when decoding throws.
            decoder0.increaseStackDepth();
            try {
                IdleMonitorUpdateParams result = new IdleMonitorUpdateParams(
                        decoder0.readAndValidateDataHeader(f).elementsOrVersion);

                // The state is not nullable here (false), unlike in the addMonitor reply, so an
                // update must carry one.
                result.c = IdleState.f(decoder0.readPointer(8, false));

                // The offset 16 and bit argument 0 must match those passed to encode in encode().
                result.d = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /** Writes the fields at their wire offsets. */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
            // Offset and nullable flag mirror the reads in f: the pointer is written at 8 with
            // false.
            encoder1.encode(c, 8, false);
            encoder1.encode(d, 16, 0);
        }
    }
}
