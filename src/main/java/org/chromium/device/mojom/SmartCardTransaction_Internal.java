/*
 * Carries endTransaction calls between a caller and an implementation. On the caller's side, Proxy
 * packs the disposition into EndTransactionParams and sends it expecting a reply, handing the
 * callback to a ForwardToCallback that decodes that reply. On the implementation's side,
 * Stub.acceptWithResponder decodes the params and calls the implementation with a
 * ProxyToResponder, whose onResult serializes the SmartCardResult under the request id it was
 * given. MANAGER ties the interface name and version to the Proxy and Stub builders, and both stub
 * paths pass control messages to InterfaceControlMessagesHelper.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class SmartCardTransaction_Internal {
    /**
     * Names the interface and builds arrays, proxies and stubs; it reports version 0, and each
     * params struct below also lists only version 0.
     */
    public static final Interface.Manager<SmartCardTransaction, SmartCardTransaction.Proxy> MANAGER =
            new Interface.Manager<
                    SmartCardTransaction, SmartCardTransaction.Proxy>() {
                @Override
                public String getName() {
                    return "device.mojom.SmartCardTransaction";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public SmartCardTransaction[] buildArray(int size) {
                    return new SmartCardTransaction[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, SmartCardTransaction impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Caller side: each call turns its arguments into a params struct and writes it to the message
     * receiver held by the proxy handler.
     */
    public static final class Proxy
            extends Interface.AbstractProxy
            implements SmartCardTransaction.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void endTransaction(int disposition, SmartCardTransaction.EndTransaction_Response callback) {
            // The disposition goes out as given; only the decoding side runs the
            // SmartCardDisposition checks on it.
            SmartCardTransactionEndTransactionParams _message = new SmartCardTransactionEndTransactionParams();
            _message.disposition = disposition;
            // Ordinal 0 with flag 1 and request id 0. Flag 1 is the bit Stub.acceptWithResponder requires, so only
            // acceptWithResponder serves this call. The reply goes to a ForwardToCallback wrapping callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                                getProxyHandler().getCore(),
                                new MessageHeader(
                                        0,
                                        1,
                                        0)),
                    new SmartCardTransactionEndTransactionResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Reply path on the implementation's side: Stub.acceptWithResponder builds one per request
     * from its core, the receiver it was handed and that request's id.
     */
    public static class SmartCardTransactionEndTransactionResponseParamsProxyToResponder
            implements
                    SmartCardTransaction.EndTransaction_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        /**
         * Copied from the request header, so the reply header carries the same id and the caller
         * can match the reply to its request.
         */
        public final long requestId;

        public SmartCardTransactionEndTransactionResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        /**
         * Wraps result in EndTransactionResponseParams and sends it with ordinal 0, flag 2 and
         * requestId; ForwardToCallback.accept on the caller's side checks for exactly that ordinal
         * and flag.
         */
        @Override
        public void onResult(SmartCardResult result) {
            SmartCardTransactionEndTransactionResponseParams _response =
                    new SmartCardTransactionEndTransactionResponseParams();
            _response.result = result;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                                core,
                                new MessageHeader(
                                        0,
                                        2,
                                        requestId));
            // Plain accept is used because this message is itself the reply and expects nothing
            // back.
            messageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side reply handler: turns the response message back into a SmartCardResult and hands
     * it to the callback given to endTransaction.
     */
    public static class SmartCardTransactionEndTransactionResponseParamsForwardToCallback
            extends
                    SideEffectFreeCloseable
            implements
                    MessageReceiver {
        public final SmartCardTransaction.EndTransaction_Response callback;

        public SmartCardTransactionEndTransactionResponseParamsForwardToCallback(
                SmartCardTransaction.EndTransaction_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage received = message.asServiceMessage();
                MessageHeader header = received.getHeader();
                // Only a header with ordinal 0 and flag 2 is taken; anything else returns false
                // and the callback does not run.
                if (!header.validateHeader(0, 2)) {
                    return false;
                }
                SmartCardTransactionEndTransactionResponseParams response =
                        SmartCardTransactionEndTransactionResponseParams.decodeFromMessage(received.getPayload());
                callback.onResult(response.result);
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Implementation-side dispatcher: reads each incoming header, picks a path by its ordinal and
     * calls the implementation returned by getImpl.
     */
    public static final class Stub
            extends Interface.Stub<SmartCardTransaction> {
        public Stub(Core core, SmartCardTransaction impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. endTransaction is sent with flag 1 through
         * acceptWithResponder, so ordinal 0 falls to default here and returns false; only type -2
         * control messages are served.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 4 is allowed but not required.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message
                    case -2:
                        return InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(
                                        MANAGER,
                                        messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as false rather than
                // thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply, with receiver as the way back to the sender.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 1 is required, bit 4 is allowed.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    case SMART_CARD_TRANSACTION_END_TRANSACTION_ORDINAL: {
                        // Decodes the disposition, then calls the implementation with a responder
                        // holding this stub's core, the receiver and the request id; true comes
                        // back as soon as endTransaction returns, whether or not the
                        // implementation has replied by then.
                        SmartCardTransactionEndTransactionParams data =
                                SmartCardTransactionEndTransactionParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((SmartCardTransaction)
                                        ((Interface.Stub) this).getImpl())
                                .endTransaction(
                                        data.disposition,
                                        new SmartCardTransactionEndTransactionResponseParamsProxyToResponder(
                                                ((Interface.Stub) this).getCore(),
                                                receiver,
                                                header.getRequestId()));
                        return true;
                    }
                    // Interface control message
                    case -1:
                        // Type -1 control messages get their reply through the same receiver.
                        return InterfaceControlMessagesHelper
                                .handleRun(
                                        ((Interface.Stub) this).getCore(),
                                        MANAGER,
                                        messageWithHeader,
                                        receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // As in accept, a decode failure is printed and turned into false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request payload of 16 bytes: the 8-byte header, then the 4-byte disposition at offset 8,
     * padded out to the next multiple of 8.
     */
    public static final class SmartCardTransactionEndTransactionParams
            extends
                    Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks each incoming header
         * against that single entry.
         */
        public static final DataHeader[] STRUCT_VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        /**
         * A SmartCardDisposition value; encode writes whatever int is set, while decode runs it
         * through the SmartCardDisposition checks.
         */
        public int disposition;

        public SmartCardTransactionEndTransactionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardTransactionEndTransactionParams() {
            this(0);
        }

        public static SmartCardTransactionEndTransactionParams decode(Decoder decoder0) {
            // A null decoder gives a null struct instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() sits in the finally block, so it pairs with this increaseStackDepth() even when a read throws.
            decoder0.increaseStackDepth();
            try {
                // The version carried by the validated header becomes the struct's version.
                SmartCardTransactionEndTransactionParams result =
                        new SmartCardTransactionEndTransactionParams(
                                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                int readInt = decoder0.readInt(8);
                result.disposition = readInt;
                // The raw int is stored first, then passed through SmartCardDisposition.checkKnown
                // and validate before it is stored again.
                SmartCardDisposition.checkKnown(readInt);
                int structField = result.disposition;
                SmartCardDisposition.validate(structField);
                result.disposition = structField;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SmartCardTransactionEndTransactionParams decodeFromBuffer(
                ByteBuffer bb) {
            // Wraps the buffer in a message with an empty handle list, then decodes it like any
            // message.
            Message message = new Message(bb, new ArrayList<>());
            return decodeFromMessage(message);
        }

        public static SmartCardTransactionEndTransactionParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes STRUCT_HEADER and returns an encoder for the fields,
            // so offset 8 here is the offset decode reads from.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(disposition, 8);
        }
    }

    /**
     * Reply payload of 24 bytes: the 8-byte header plus the 16 bytes from offset 8 that hold the
     * inline result union.
     */
    public static final class SmartCardTransactionEndTransactionResponseParams
            extends
                    Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public SmartCardResult result;

        public SmartCardTransactionEndTransactionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SmartCardTransactionEndTransactionResponseParams() {
            this(0);
        }

        public static SmartCardTransactionEndTransactionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() sits in the finally block, so it pairs with this increaseStackDepth() even when the union read
            // throws.
            decoder0.increaseStackDepth();
            try {
                SmartCardTransactionEndTransactionResponseParams result =
                        new SmartCardTransactionEndTransactionResponseParams(
                                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                // The union sits inline at offset 8, where encode wrote it as non-nullable.
                result.result = SmartCardResult.decode(decoder0, 8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SmartCardTransactionEndTransactionResponseParams decodeFromBuffer(
                ByteBuffer bb) {
            Message message = new Message(bb, new ArrayList<>());
            return decodeFromMessage(message);
        }

        public static SmartCardTransactionEndTransactionResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // false marks the union as non-nullable.
            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Type number of endTransaction: Proxy writes it into the request header and
     * Stub.acceptWithResponder switches on it.
     */
    public static final int SMART_CARD_TRANSACTION_END_TRANSACTION_ORDINAL = 0;

    public SmartCardTransaction_Internal() {}
}
