/*
 * Carries the single one-way cancel call of ResolveHostHandle over a Mojo pipe. Proxy puts the int
 * error into ResolveHostHandleCancelParams, serializes it under header ordinal 0 and hands it to
 * the receiver without waiting for a reply. Stub validates an incoming header, decodes the same
 * struct for ordinal 0 and calls cancel on the implementation, routing control types to the shared
 * helper. The struct's encode and decode agree on one int at offset 8.
 */
package org.chromium.network.mojom;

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

class ResolveHostHandle_Internal {

    /**
     * Gives the binding layer the interface name, version 0 and the means to build arrays, a Proxy
     * or a Stub; the Stub also hands this object to the control-message helpers.
     */
    public static final Interface.Manager<ResolveHostHandle, ResolveHostHandle.Proxy> MANAGER =
            new Interface.Manager<ResolveHostHandle, ResolveHostHandle.Proxy>() {

            @Override
            public String getName() {
                return "network.mojom.ResolveHostHandle";
            }

            @Override
            public int getVersion() {
                return 0;
            }

            @Override
            public ResolveHostHandle[] buildArray(int size) {
                return new ResolveHostHandle[size];
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, ResolveHostHandle impl) {
                return new Stub(core, impl);
            }
        };

    public static final int CANCEL_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements ResolveHostHandle.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * The error argument travels in the struct field named result; nothing is returned or
         * awaited.
         */
        @Override
        public void cancel(int error) {

                    ResolveHostHandleCancelParams _message = new ResolveHostHandleCancelParams();
                    _message.result = error;

                    ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(CANCEL_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<ResolveHostHandle> {
        public Stub(Core core, ResolveHostHandle impl) {
            super(core, impl);
        }

        /**
         * Returns true only after a validated header, a known ordinal and a successful decode. A
         * DeserializationException is printed to standard error and turned into false, as is any
         * unknown type.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy whether bit 4 is set, so that bit alone does not fail
                // validation.
                int flags = header.hasFlag(4)
                            ? 4
                            : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {

                    case CANCEL_ORDINAL: {
                        ResolveHostHandleCancelParams data =
                                ResolveHostHandleCancelParams.deserialize(messageWithHeader.getPayload());
                        ((ResolveHostHandle) getImpl()).cancel(data.result);
                        return true;
                    }
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Cancel has no reply, so only control type -1 is served on this path; validation expects
         * flag 1, plus bit 4 when the header has it.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                if (!receivedHeader.validateHeader(receivedHeader.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (receivedHeader.getType()) {

                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(),
                            MANAGER, messageWithHeader, receiver);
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
     * 16 bytes: the 8-byte header, result as a 4-byte int at offset 8, and 4 unused bytes that
     * keep the size a multiple of 8.
     */
    public static final class ResolveHostHandleCancelParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public int result;

        public ResolveHostHandleCancelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResolveHostHandleCancelParams() {
            this(0);
        }

        public static ResolveHostHandleCancelParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ResolveHostHandleCancelParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null. Otherwise the header is checked against VERSIONS and the int
         * is read from offset 8, with the stack depth restored in finally even if reading throws.
         */
        public static ResolveHostHandleCancelParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ResolveHostHandleCancelParams result =
                        new ResolveHostHandleCancelParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.result = decoder0.readInt(8);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes result at offset 8, the same place decode reads it from.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoderForResolveHostHandleCancel = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoderForResolveHostHandleCancel.encode(this.result, 8);
        }
    }
}
