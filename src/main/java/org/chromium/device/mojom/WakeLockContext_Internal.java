/*
 * Connects WakeLockContext to Mojo messages. The Proxy copies getWakeLock's four arguments into a
 * WakeLockContextGetWakeLockParams struct and sends it under ordinal 0 with no responder. The Stub
 * validates the header, decodes that struct and only then calls getWakeLock on the implementation
 * with the decoded fields. Control messages typed -2 and -1 go to InterfaceControlMessagesHelper.
 * A DeserializationException on either Stub path is printed and reported as false.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class WakeLockContext_Internal {

    /**
     * Factory the bindings use: buildProxy wraps an outgoing receiver for callers, and buildStub
     * wraps a local implementation for incoming messages.
     */
    public static final Interface.Manager<WakeLockContext, WakeLockContext.Proxy>
            MANAGER = new Interface.Manager<WakeLockContext, WakeLockContext.Proxy>() {

                @Override
                public String getName() {
                    return "device.mojom.WakeLockContext";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public WakeLockContext[] buildArray(int size) {
                    return new WakeLockContext[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, WakeLockContext impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type shared by the Proxy, which writes it into the header, and the Stub, which
     * switches on it.
     */
    public static final int GET_WAKE_LOCK_ORDINAL = 0;

    /**
     * Layout after the 8-byte header: type at 8, reason at 12, description at 16 and the interface
     * request at 24, for 32 bytes in all.
     */
    public static final class WakeLockContextGetWakeLockParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;
        public int reason;
        public String description;
        public InterfaceRequest<WakeLock> wakeLock;

        public WakeLockContextGetWakeLockParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WakeLockContextGetWakeLockParams() {
            this(0);
        }

        public static WakeLockContextGetWakeLockParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int mainVersion = mainDataHeader.elementsOrVersion;
                WakeLockContextGetWakeLockParams result =
                        new WakeLockContextGetWakeLockParams(mainVersion);

                // type and reason each go through checkValid and toInt of their own enum class
                // before the struct is returned.
                result.type = decoder.readInt(8);
                WakeLockType.checkValid(result.type);
                result.type = WakeLockType.toInt(result.type);

                result.reason = decoder.readInt(12);
                WakeLockReason.checkValid(result.reason);
                result.reason = WakeLockReason.toInt(result.reason);

                // Both reads pass false as their second argument, matching what encode passes at
                // the same offsets.
                result.description = decoder.readString(16, false);

                result.wakeLock = decoder.readInterfaceRequest(24, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * The Message is built with an empty list, so only the bytes are supplied to the decoder.
         */
        public static WakeLockContextGetWakeLockParams decodeFromBuffer(ByteBuffer data) {
            return WakeLockContextGetWakeLockParams.decodeFromMessage(
                    new Message(data, new ArrayList()));
        }

        public static WakeLockContextGetWakeLockParams decodeFromMessage(Message message) {
            Decoder decoder = new Decoder(message);
            return WakeLockContextGetWakeLockParams.decode(decoder);
        }

        /**
         * Writes each field at the offset decode reads it from, so changing one offset means
         * changing both methods.
         */
        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            structEncoder.encode(type, 8);
            structEncoder.encode(reason, 12);
            structEncoder.encode(description, 16, false);
            structEncoder.encode(wakeLock, 24, false);
        }
    }

    public static final class Proxy
            extends Interface.AbstractProxy implements WakeLockContext.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
        public void getWakeLock(
                int type,
                int reason,
                String description,
                InterfaceRequest<WakeLock> wakeLock) {

            // Each call builds a fresh struct, and the arguments are copied in as references. The
            // send has no responder, so nothing comes back to the caller.
            WakeLockContextGetWakeLockParams _message = new WakeLockContextGetWakeLockParams();

            _message.type = type;
            _message.reason = reason;
            _message.description = description;
            _message.wakeLock = wakeLock;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(GET_WAKE_LOCK_ORDINAL)));
        }

        /**
         * Only delegates to the superclass.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<WakeLockContext> {

        public Stub(Core core, WakeLockContext impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value checked is 4 or 0 depending on header.hasFlag(4). A failed check returns
                // false before any decoding.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    // The payload is fully decoded before getImpl. A decode that throws
                    // DeserializationException therefore ends in the catch block, and getWakeLock
                    // is never called.
                    case GET_WAKE_LOCK_ORDINAL:
                        // WakeLockContext.GetWakeLock()

                        WakeLockContextGetWakeLockParams data =
                                WakeLockContextGetWakeLockParams
                                        .decodeFromMessage(messageWithHeader.getPayload());
                        WakeLockContext impl = getImpl();

                        impl.getWakeLock(
                                data.type,
                                data.reason,
                                data.description,
                                data.wakeLock);
                        return true;
                    // Other message types are refused with false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Logs the exception to standard error and reports the message as not accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. getWakeLock has none, so only type -1 control
         * messages are answered, through handleRun with the responder. GET_WAKE_LOCK_ORDINAL
         * arriving here returns false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Checks against 5 or 1, where accept uses 4 or 0.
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

    public WakeLockContext_Internal() {}
}
