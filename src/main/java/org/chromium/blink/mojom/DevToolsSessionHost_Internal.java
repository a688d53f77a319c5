/*
 * Carries DevToolsSessionHost calls across a message pipe. A Proxy method packs its arguments into
 * one of two params structs and sends it under a header holding the method id. The Stub validates
 * the header, decodes the struct that matches the id and calls the implementation. hostManager
 * names the interface and builds both ends. Both calls are one-way, so acceptWithResponder only
 * handles the -1 control message.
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

class DevToolsSessionHost_Internal {

    /**
     * Parameters of dispatchProtocolResponse. The 32 bytes are an 8-byte header, the message
     * pointer at 8, callId as a 4-byte int at 16 padded out to 24, and the updates pointer at 24.
     */
    public static final class DevToolsSessionHostDispatchProtocolResponseParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DevToolsMessage message;
        public int callId;
        public DevToolsSessionState updates;

        public DevToolsSessionHostDispatchProtocolResponseParams() {
            this(0);
        }

        public DevToolsSessionHostDispatchProtocolResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns null only for a null decoder. decoder.decreaseStackDepth() in finally runs even when a nested
         * decode throws.
         */
        public static DevToolsSessionHostDispatchProtocolResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DevToolsSessionHostDispatchProtocolResponseParams result =
                        new DevToolsSessionHostDispatchProtocolResponseParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // message is read with false and updates with true as the second argument. encode()
                // writes with the same flags, and the two must stay in step.
                result.message = DevToolsMessage.decode(decoder.readPointer(8, false));

                // callId is stored inline as an int, so it needs no pointer and no null check.
                result.callId = decoder.readInt(16);

                // updates is nullable: a null pointer yields a null decoder,
                // DevToolsSessionState.decode(null) returns null, and updates stays null.
                result.updates = DevToolsSessionState.decode(decoder.readPointer(24, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static DevToolsSessionHostDispatchProtocolResponseParams decodeFromBuffer(
                ByteBuffer bb) {
            Message message = new Message(bb, new ArrayList<>());
            return decodeFromMessage(message);
        }

        public static DevToolsSessionHostDispatchProtocolResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes at the same offsets decode reads: 8, 16 and 24.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.message, 8, false);

            encoder0.encode(this.callId, 16);

            encoder0.encode(this.updates, 24, true);
        }
    }

    /**
     * Parameters of dispatchProtocolNotification: 24 bytes, with the message pointer at 8 and the
     * nullable updates pointer at 16, and no call id.
     */
    public static final class DevToolsSessionHostDispatchProtocolNotificationParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DevToolsMessage message;
        public DevToolsSessionState updates;

        public DevToolsSessionHostDispatchProtocolNotificationParams() {
            this(0);
        }

        public DevToolsSessionHostDispatchProtocolNotificationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static DevToolsSessionHostDispatchProtocolNotificationParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DevToolsSessionHostDispatchProtocolNotificationParams result =
                        new DevToolsSessionHostDispatchProtocolNotificationParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The message pointer is read as non-nullable, while updates below is nullable,
                // matching encode's flags.
                result.message = DevToolsMessage.decode(decoder.readPointer(8, false));

                result.updates = DevToolsSessionState.decode(decoder.readPointer(16, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the buffer in a Message with an empty handle list and decodes it through
         * decodeFromMessage.
         */
        public static DevToolsSessionHostDispatchProtocolNotificationParams decodeFromBuffer(
                ByteBuffer bb) {
            Message message = new Message(bb, new ArrayList<>());
            return decodeFromMessage(message);
        }

        public static DevToolsSessionHostDispatchProtocolNotificationParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.message, 8, false);

            // updates is written with the nullable flag, so a notification may be sent without a
            // state update.
            encoder0.encode(this.updates, 16, true);
        }
    }

    /**
     * Receiving end that rebuilds DevToolsSessionHost calls on the implementation returned by
     * getImpl().
     */
    public static final class Stub extends Interface.Stub<DevToolsSessionHost> {
        public Stub(Core core, DevToolsSessionHost impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when flag 4 is set and 0 otherwise. A header that fails
                // the check is rejected without decoding the payload.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is an interface control message and goes to
                    // InterfaceControlMessagesHelper with hostManager.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                hostManager, messageWithHeader);

                    case dispatchProtocolResponseId:
                        {
                            DevToolsSessionHostDispatchProtocolResponseParams data =
                                    DevToolsSessionHostDispatchProtocolResponseParams.decodeFromMessage(
                                            messageWithHeader.getPayload());

                            // The three decoded fields are passed in the same order the Proxy
                            // packed them. updates may be null.
                            getImpl().dispatchProtocolResponse(data.message, data.callId, data.updates);
                            return true;
                        }
                    case dispatchProtocolNotificationId:
                        {
                            DevToolsSessionHostDispatchProtocolNotificationParams data =
                                    DevToolsSessionHostDispatchProtocolNotificationParams.decodeFromMessage(
                                            messageWithHeader.getPayload());

                            getImpl().dispatchProtocolNotification(data.message, data.updates);
                            return true;
                        }
                    // Unknown types return false, leaving the message unhandled.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Neither host method has a reply, so only the -1 control type is handled. Any other type
         * returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), hostManager, messageWithHeader, receiver);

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
     * Used as DevToolsSessionHost.MANAGER and passed to the control-message helpers in both Stub
     * methods.
     */
    public static final Interface.Manager<DevToolsSessionHost, DevToolsSessionHost.Proxy> hostManager =
            new Interface.Manager<DevToolsSessionHost, DevToolsSessionHost.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.DevToolsSessionHost";
                }

                // Version 0 matches the single DataHeader in each params VERSION_ARRAY.
                public int getVersion() {
                    return 0;
                }

                @Override
                public DevToolsSessionHost[] buildArray(int size) {
                    return new DevToolsSessionHost[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, DevToolsSessionHost impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Header type 0 selects dispatchProtocolResponse and type 1 selects
     * dispatchProtocolNotification. The Stub's case labels use these same constants.
     */
    public static final int dispatchProtocolResponseId = 0;

    public static final int dispatchProtocolNotificationId = 1;

    /**
     * Sends each call as a one-way message through accept. Nothing waits for a response.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DevToolsSessionHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Packs message, callId and updatedState into a response params struct and sends it
         * one-way.
         */
        @Override
        public void dispatchProtocolResponse(
                DevToolsMessage message,
                int callId,
                DevToolsSessionState updatedState) {

            DevToolsSessionHostDispatchProtocolResponseParams _message =
                    new DevToolsSessionHostDispatchProtocolResponseParams();

            _message.message = message;

            _message.callId = callId;

            _message.updates = updatedState;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(dispatchProtocolResponseId)));
        }

        /**
         * Same path as dispatchProtocolResponse but without a call id, under
         * dispatchProtocolNotificationId.
         */
        @Override
        public void dispatchProtocolNotification(
                DevToolsMessage message,
                DevToolsSessionState updatedState) {

            DevToolsSessionHostDispatchProtocolNotificationParams _message =
                    new DevToolsSessionHostDispatchProtocolNotificationParams();

            _message.message = message;

            _message.updates = updatedState;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(dispatchProtocolNotificationId)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public DevToolsSessionHost_Internal() {}
}
