/*
 * Wire glue for the PresentationConnection interface. The Proxy turns each call into a one-way
 * message tagged with an ordinal, and the Stub reads that ordinal, decodes the matching params
 * struct and calls the implementation. Each of the three nested params structs holds one argument
 * at offset 8 and uses the same layout to encode and decode. MANAGER ties the two sides together
 * by building proxies and stubs and naming the interface for control messages. None of the methods
 * expects a reply, so only control messages reach acceptWithResponder.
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
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class PresentationConnection_Internal {
    /**
     * Factory handed to the bindings: buildProxy wraps the sending end of a pipe and buildStub
     * wraps an implementation on the receiving end. getVersion returns 0, and each params struct
     * here lists only version 0.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<PresentationConnection, PresentationConnection.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<PresentationConnection, PresentationConnection.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.PresentationConnection";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public PresentationConnection[] buildArray(int size) {
            return new PresentationConnection[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PresentationConnection impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * Ordinals are the message type ids on the wire: Proxy writes them into the header and Stub
     * switches on them, so both sides must keep the same numbers.
     */
    public static final int ON_MESSAGE_ORDINAL = 0;

    public static final int DID_CHANGE_STATE_ORDINAL = 1;

    public static final int DID_CLOSE_ORDINAL = 2;

    public PresentationConnection_Internal() {}

    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements PresentationConnection.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns exactly what super.getProxyHandler() returns.
            return super.getProxyHandler();
        }

        @Override
        public void onMessage(PresentationConnectionMessage message) {

            // Sent with accept, not acceptWithResponder, so the call returns without waiting and
            // no reply is read; the boolean that accept returns is dropped.
            PresentationConnectionOnMessageParams _message = new PresentationConnectionOnMessageParams();
            _message.message = message;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(ON_MESSAGE_ORDINAL)));

        }

        @Override
        public void didChangeState(int state) {

            // Same one-way pattern as onMessage, with the state int copied as is; only the
            // receiving Stub checks it, during decode.
            PresentationConnectionDidChangeStateParams _message = new PresentationConnectionDidChangeStateParams();
            _message.state = state;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(DID_CHANGE_STATE_ORDINAL)));

        }

        @Override
        public void didClose(int reason) {

            // The close reason is checked only on the receiving side, in
            // PresentationConnectionDidCloseParams.decode.
            PresentationConnectionDidCloseParams _message = new PresentationConnectionDidCloseParams();
            _message.reason = reason;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(DID_CLOSE_ORDINAL)));

        }

    }

    /**
     * Receives messages from the pipe and dispatches them to impl by ordinal; a false return
     * reports that the message was not handled.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<PresentationConnection> {

        public Stub(Core core, PresentationConnection impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage gives access to the header's type and flags, plus the payload
                // that follows them.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Expected flags: flag bit 4 only when the incoming header carries it.
                int flags = header.hasFlag(4) ? 4 : 0;
                // A header rejected here ends handling with false before any payload is read or
                // impl is touched.
                if (!header.validateHeader(flags)) return false;
                switch(header.getType()) {

                    case ON_MESSAGE_ORDINAL:
                    {

                        // The body is decoded in full before impl is called, so a malformed body
                        // throws DeserializationException and impl never sees partial data.
                        Message _messageBody = messageWithHeader.getPayload();
                        PresentationConnectionOnMessageParams data =
                                PresentationConnectionOnMessageParams.deserializeFromMessage(_messageBody);

                        getImpl().onMessage(data.message);

                        return true;
                    }

                    case DID_CHANGE_STATE_ORDINAL:
                    {

                        Message _messageBody = messageWithHeader.getPayload();
                        PresentationConnectionDidChangeStateParams data =
                                PresentationConnectionDidChangeStateParams.deserializeFromMessage(_messageBody);

                        getImpl().didChangeState(data.state);

                        return true;
                    }

                    case DID_CLOSE_ORDINAL:
                    {

                        Message _messageBody = messageWithHeader.getPayload();
                        PresentationConnectionDidCloseParams data =
                                PresentationConnectionDidCloseParams.deserializeFromMessage(_messageBody);

                        getImpl().didClose(data.reason);

                        return true;
                    }

                    // Interface control message without response.
                    case -2:
                    {
                        // Control messages use negative type ids, so they do not collide with
                        // ordinals 0 to 2; the helper handles them using MANAGER.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    }

                    // Any other type id returns false, and impl is not called.
                    default:
                        return false;
                }

            } catch (DeserializationException e) {
                // A DeserializationException is printed to standard error and turned into false
                // instead of being thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Expected flags: bit 1 always, plus bit 4 when the incoming header carries it.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) return false;
                switch(header.getType()) {

                    // Interface control message expecting a response.
                    case -1:
                    {
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    }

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
     * Params for onMessage: 24 bytes, made of the 8-byte header plus a 16-byte slot from offset 8
     * for message.
     */
    public static final class PresentationConnectionOnMessageParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public PresentationConnectionMessage message;

        public PresentationConnectionOnMessageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationConnectionOnMessageParams() {
            this(0);
        }

        public static PresentationConnectionOnMessageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PresentationConnectionOnMessageParams result;
            // The finally block lowers the depth again even if a read throws, keeping the counter
            // balanced across nested decodes.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new PresentationConnectionOnMessageParams(version);

                result.message = PresentationConnectionMessage.e(decoder0, 8);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the buffer in a Message whose handle list starts empty, then decodes it.
         */
        public static PresentationConnectionOnMessageParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PresentationConnectionOnMessageParams deserializeFromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offset 8 and the false flag must match what decode reads.
            encoder0.encode(this.message, 8, false);
        }

    }

    /**
     * 16 bytes: the header plus the 4-byte state at offset 8, padded to the next multiple of 8.
     */
    public static final class PresentationConnectionDidChangeStateParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public int state;

        public PresentationConnectionDidChangeStateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationConnectionDidChangeStateParams() {
            this(0);
        }

        public static PresentationConnectionDidChangeStateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PresentationConnectionDidChangeStateParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new PresentationConnectionDidChangeStateParams(version);

                // The raw int is read, then passed to validate and toKnownValue before result is
                // returned; the stored field keeps the int as it was read.
                result.state = decoder0.readInt(8);
                PresentationConnectionState.validate(result.state);
                PresentationConnectionState.toKnownValue(result.state);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static PresentationConnectionDidChangeStateParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PresentationConnectionDidChangeStateParams deserializeFromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the int unchecked; only decode applies the PresentationConnectionState
            // checks.
            encoder0.encode(this.state, 8);
        }

    }

    /**
     * Same 16-byte layout as the state params, with reason at offset 8.
     */
    public static final class PresentationConnectionDidCloseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public int reason;

        public PresentationConnectionDidCloseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationConnectionDidCloseParams() {
            this(0);
        }

        public static PresentationConnectionDidCloseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PresentationConnectionDidCloseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new PresentationConnectionDidCloseParams(version);

                // reason goes through PresentationConnectionCloseReason in the same way that state
                // goes through PresentationConnectionState above.
                result.reason = decoder0.readInt(8);
                PresentationConnectionCloseReason.validate(result.reason);
                PresentationConnectionCloseReason.toKnownValue(result.reason);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static PresentationConnectionDidCloseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PresentationConnectionDidCloseParams deserializeFromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.reason, 8);
        }

    }

}
