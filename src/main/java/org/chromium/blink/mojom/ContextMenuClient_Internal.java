/*
 * Carries ContextMenuClient calls across a message pipe in both directions. The Proxy copies each
 * call's arguments into a params struct, serializes it under a MessageHeader that holds the
 * method's ordinal, and hands it to the message receiver without waiting for a reply. The Stub
 * validates each incoming header, chooses the params class by the header's type, decodes the
 * payload and calls the same method on its implementation. Both sides must agree on the ordinal
 * constants and on the field offsets used by each params class's encode and decode.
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
import org.chromium.url.mojom.Url;

class ContextMenuClient_Internal {
    /**
     * Supplies the interface name and version 0, and builds the Proxy and Stub defined below
     * around a given Core.
     */
    public static final Interface.Manager<ContextMenuClient, ContextMenuClient.Proxy> MANAGER =
            new Interface.Manager<ContextMenuClient, ContextMenuClient.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ContextMenuClient";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ContextMenuClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public ContextMenuClient[] buildArray(int size) {
                    return new ContextMenuClient[size];
                }
            };

    /**
     * These ordinals must match the case labels in Stub.accept. The proxy's handleMenuItem sends
     * ordinal 0 and its showContextMenu sends ordinal 1.
     */
    public static final int CUSTOM_CONTEXT_MENU_ACTION_ORDINAL = 0;

    public static final int CONTEXT_MENU_CLOSED_ORDINAL = 1;

    public ContextMenuClient_Internal() {}

    /**
     * Sending side. Each method serializes its arguments and passes them to the handler's message
     * receiver through accept, once per invocation and with no responder.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ContextMenuClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return getProxyHandler();
        }

        @Override
        public void handleMenuItem(int action) {
            // The int travels as the struct's only field, which encode writes at offset 8.
            ContextMenuClientCustomContextMenuActionParams _message =
                    new ContextMenuClientCustomContextMenuActionParams();
            _message.action = action;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CUSTOM_CONTEXT_MENU_ACTION_ORDINAL)));
        }

        @Override
        public void showContextMenu(Url linkFollowed, Impression impression) {
            // Both arguments go into the closed-params struct, whose encode writes the Url pointer
            // at offset 8 and the Impression pointer at offset 16.
            ContextMenuClientContextMenuClosedParams _message =
                    new ContextMenuClientContextMenuClosedParams();
            _message.linkFollowed = linkFollowed;
            _message.impression = impression;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CONTEXT_MENU_CLOSED_ORDINAL)));
        }
    }

    /**
     * Receiving side. It turns incoming messages back into calls on the wrapped ContextMenuClient
     * implementation.
     */
    public static final class Stub extends Interface.Stub<ContextMenuClient> {
        public Stub(Core core, ContextMenuClient impl) {
            super(core, impl);
        }

        /**
         * On the path that carries a responder, only message type -1 is handled. The interface's
         * ordinals 0 and 1 fall to the default case and return false here.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 5 when flag bit 4 is set and 1 otherwise. A header that
                // fails this check is rejected before its type is read.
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
         * One-way path. Type -2 goes to the control helper, the two interface ordinals are decoded
         * and dispatched, and any other type returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when flag bit 4 is set and 0 otherwise, one lower than
                // in acceptWithResponder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case CUSTOM_CONTEXT_MENU_ACTION_ORDINAL:
                        // If decoding throws DeserializationException, control jumps to the catch
                        // below, so the implementation is not called.
                        ContextMenuClientCustomContextMenuActionParams data =
                                ContextMenuClientCustomContextMenuActionParams.decodeFromMessage(
                                        messageWithHeader.getPayload());
                        getImpl().handleMenuItem(data.action);
                        return true;
                    case CONTEXT_MENU_CLOSED_ORDINAL:
                        // The decoded Url and Impression are passed to showContextMenu in the same
                        // order the proxy put them into the struct.
                        ContextMenuClientContextMenuClosedParams data1 =
                                ContextMenuClientContextMenuClosedParams.decodeFromMessage(
                                        messageWithHeader.getPayload());
                        getImpl().showContextMenu(data1.linkFollowed, data1.impression);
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
     * Wire layout for the ordinal-0 call: a 16-byte struct whose int action sits at offset 8 and
     * ends at byte 12.
     */
    public static final class ContextMenuClientCustomContextMenuActionParams extends Struct {
        public static final int SIZE = 16;
        /**
         * Only version 0 is listed, so decode passes this single 16-byte entry to
         * readAndValidateDataHeader.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = ContextMenuClientCustomContextMenuActionParams.VERSIONS[0];

        public int action;

        public ContextMenuClientCustomContextMenuActionParams(int version) {
            super(16, version);
        }

        public ContextMenuClientCustomContextMenuActionParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The offsets read here must match the ones written in
         * encode(Encoder).
         */
        public static ContextMenuClientCustomContextMenuActionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The stack depth is raised before reading and lowered in the finally block, so it is
            // restored even when reading the header or the field throws.
            decoder.increaseStackDepth();
            try {
                ContextMenuClientCustomContextMenuActionParams result =
                        new ContextMenuClientCustomContextMenuActionParams(
                                decoder.readAndValidateDataHeader(ContextMenuClientCustomContextMenuActionParams.VERSIONS).elementsOrVersion);
                result.action = decoder.readInt(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the buffer in a Message with an empty handle list. The struct holds only an int,
         * so it needs no handles.
         */
        public static ContextMenuClientCustomContextMenuActionParams decodeFromBuffer(
                ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ContextMenuClientCustomContextMenuActionParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes action at offset 8 of the data section opened for HEADER, the same offset decode
         * reads.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(ContextMenuClientCustomContextMenuActionParams.HEADER);
            encoder0.encode(this.action, 8);
        }
    }

    /**
     * Wire layout for the ordinal-1 call: 24 bytes, with a Url pointer slot at offset 8 and an
     * Impression pointer slot at offset 16, each 8 bytes wide.
     */
    public static final class ContextMenuClientContextMenuClosedParams extends Struct {
        public static final int SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader HEADER = ContextMenuClientContextMenuClosedParams.VERSIONS[0];

        public Url linkFollowed;

        public Impression impression;

        public ContextMenuClientContextMenuClosedParams(int version) {
            super(24, version);
        }

        public ContextMenuClientContextMenuClosedParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it raises the stack depth, takes the version
         * from the data header, decodes both pointed-to structs and restores the depth in finally.
         */
        public static ContextMenuClientContextMenuClosedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ContextMenuClientContextMenuClosedParams result =
                        new ContextMenuClientContextMenuClosedParams(
                                decoder.readAndValidateDataHeader(ContextMenuClientContextMenuClosedParams.VERSIONS).elementsOrVersion);
                // Each offset and the boolean passed with it must match encode(Encoder). linkFollowed
                // uses false and impression uses true.
                result.linkFollowed = Url.decode(decoder.readPointer(8, false));
                result.impression = Impression.decode(decoder.readPointer(16, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Uses an empty handle list, like the other params class.
         */
        public static ContextMenuClientContextMenuClosedParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ContextMenuClientContextMenuClosedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Opens the data section for HEADER and writes each field as a pointer to its own encoded
         * struct.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(ContextMenuClientContextMenuClosedParams.HEADER);
            encoder0.encode(this.linkFollowed, 8, false);
            encoder0.encode(this.impression, 16, true);
        }
    }
}
