/*
 * Sends and receives the one one-way call of the blink.mojom.WakeLockService interface over a mojo
 * message pipe. The proxy packs the caller's type, reason, description and wake-lock request into
 * a WakeLockServiceGetWakeLockParams struct. It serializes that struct under a type-0 header and
 * hands it to its message receiver. The stub validates incoming headers, decodes the same struct
 * and calls requestWakeLock on the implementation. MANAGER names the interface, builds both ends
 * and is passed to the control-message helper. Encode and decode use the same fixed field offsets,
 * so both must change together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.device.mojom.WakeLock;
import org.chromium.device.mojom.WakeLockReason;
import org.chromium.device.mojom.WakeLockType;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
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

class WakeLockService_Internal {
    /**
     * Descriptor and factory for the interface: it reports the name and version, and buildProxy
     * and buildStub wrap a receiver or an implementation with the given Core. Both stub methods
     * also pass it to InterfaceControlMessagesHelper when handling control messages.
     */
    public static final Interface.Manager<WakeLockService, WakeLockService.Proxy> MANAGER =
            new Interface.Manager<WakeLockService, WakeLockService.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.WakeLockService";
                }

                @Override
                public int getVersion() {
                    return WakeLockService_Internal.VERSION;
                }

                @Override
                public WakeLockService[] buildArray(int size) {
                    return new WakeLockService[size];
                }

                @Override
                public WakeLockService_Internal.Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new WakeLockService_Internal.Proxy(core, messageReceiver);
                }

                @Override
                public WakeLockService_Internal.Stub buildStub(Core core, WakeLockService impl) {
                    return new WakeLockService_Internal.Stub(core, impl);
                }
            };
    /**
     * Interface version reported through MANAGER.getVersion.
     */
    public static final int VERSION = 0;

    public static final class Proxy
            extends Interface.AbstractProxy implements WakeLockService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestWakeLock(
                int type,
                int reason,
                String description,
                InterfaceRequest<WakeLock> wakeLock) {

            // The four arguments are copied into a fresh params struct so they can be serialized
            // together in the layout that WakeLockServiceGetWakeLockParams.decode reads back on
            // the stub side.
            WakeLockServiceGetWakeLockParams mojoParams =
                    new WakeLockServiceGetWakeLockParams();
            mojoParams.type = type;
            mojoParams.reason = reason;
            mojoParams.description = description;
            mojoParams.wakeLock = wakeLock;
            // Header type 0 is the value Stub.accept dispatches to requestWakeLock. No responder
            // is attached, so nothing comes back to the caller once the receiver takes the
            // message.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            ((Struct)
                                            mojoParams)
                                    .serializeWithHeader(
                                            getProxyHandler().getCore(),
                                            new MessageHeader(
                                                    0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub
            extends Interface.Stub<WakeLockService> {
        public Stub(Core core, WakeLockService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // validateHeader is given 4 when the header carries flag 4 and 0 otherwise, so
                // flag 4 is allowed either way. A header that fails the check makes accept return
                // false without reaching the implementation.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                int i = header.getType();

                // Type 0 is the type the proxy writes. The params are fully decoded from the
                // payload before the implementation sees any field, so a malformed payload throws
                // into the catch below instead of reaching requestWakeLock.
                if (i == 0) {
                    WakeLockServiceGetWakeLockParams data =
                            WakeLockServiceGetWakeLockParams.deserializeMessage(
                                            messageWithHeader
                                                    .getPayload());
                    getImpl()
                            .requestWakeLock(
                                    data.type,
                                    data.reason,
                                    data.description,
                                    data.wakeLock);
                    return true;
                }

                // Type -2 goes to the control-message helper, which handles run-or-close-pipe
                // requests using MANAGER.
                if (i == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                            WakeLockService_Internal.MANAGER,
                            messageWithHeader);
                }
                // Any other message type is refused.
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags here are 5 or 1, which are the values accept uses with 1
                // added. So a message passes this check only when the value differs from the one
                // accept would require.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                int i = header.getType();
                // Type -1 is the only message answered through the responder. requestWakeLock has
                // no reply, so a type-0 message arriving on this path is refused.
                if (i == -1) {
                    return InterfaceControlMessagesHelper.handleRun(
                            getCore(),
                            WakeLockService_Internal.MANAGER,
                            messageWithHeader,
                            receiver);
                }

                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public WakeLockService_Internal() {}

    /**
     * Wire layout of 32 bytes: the 8-byte data header, then type at offset 8 and reason at 12 as
     * 4-byte ints. The description pointer sits at 16 and the wake-lock interface request at 24,
     * and both are marked non-nullable when read and written.
     */
    public static final class WakeLockServiceGetWakeLockParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_VERSION =
                WakeLockServiceGetWakeLockParams.VERSIONS[0];
        public int type;
        public int reason;
        public String description;
        public InterfaceRequest<WakeLock> wakeLock;

        public WakeLockServiceGetWakeLockParams(int version) {
            super(32, version);
        }

        public WakeLockServiceGetWakeLockParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list and decodes it through
         * deserializeMessage and decode.
         */
        public static WakeLockServiceGetWakeLockParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(
                    new Message(
                            data, new ArrayList<>()));
        }

        public static WakeLockServiceGetWakeLockParams deserializeMessage(
                Message mess) {
            return decode(
                    new Decoder(
                            mess));
        }

        public static WakeLockServiceGetWakeLockParams decode(
                Decoder decoder0) {
            // A null decoder yields null rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            // The matching decrease in the finally block keeps the decoder's nesting count
            // balanced even when a read or a validation throws.
            decoder0.increaseStackDepth();
            try {
                // The header is checked against VERSIONS, which lists only the 32-byte version 0,
                // and the version it reports is passed to the new struct.
                WakeLockServiceGetWakeLockParams result =
                        new WakeLockServiceGetWakeLockParams(
                                decoder0
                                        .readAndValidateDataHeader(WakeLockServiceGetWakeLockParams
                                                        .VERSIONS)
                                        .elementsOrVersion);
                // Each enum field is read and then passed to its validate method before the next
                // field is read.
                result.type = decoder0.readInt(8);
                WakeLockType.validate(
                        result.type);
                WakeLockType.b(
                        result.type);
                result.type = result.type;
                result.reason = decoder0.readInt(12);
                WakeLockReason.validate(
                        result.reason);
                WakeLockReason.toKnownValue(
                        result.reason);
                result.reason = result.reason;
                // The false argument marks the string as non-nullable.
                result.description = decoder0.readString(16, false);
                result.wakeLock =
                        decoder0.readInterfaceRequest(24, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // The header is written from DEFAULT_VERSION, and the fields go to the same offsets
            // decode reads (8, 12, 16, 24). A change to one offset must be made in both methods.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(type, 8);
            encoder0.encode(reason, 12);
            encoder0.encode(description, 16, false);
            encoder0.encode(wakeLock, 24, false);
        }
    }
}
