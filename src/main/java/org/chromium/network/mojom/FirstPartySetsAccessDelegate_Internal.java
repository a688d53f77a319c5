/*
 * Wire bindings for two one-way calls, setEnabled and notifyReady. Proxy turns each call into a
 * params struct, serializes it under a header that holds only the method's ordinal and passes it
 * to accept(), so no reply is expected. Stub.accept validates the header, switches on its type,
 * decodes the matching params struct and calls the implementation; type -2 goes to
 * InterfaceControlMessagesHelper. Stub.acceptWithResponder takes only type -1, because neither
 * method has a reply.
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

/**
 * Holds no state of its own; everything lives in the nested types and static fields.
 */
class FirstPartySetsAccessDelegate_Internal {


    /**
     * buildProxy and buildStub make a new Proxy or Stub on each call, and both Stub methods pass
     * this MANAGER to InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<FirstPartySetsAccessDelegate, FirstPartySetsAccessDelegate.Proxy>
            MANAGER = new Interface.Manager<FirstPartySetsAccessDelegate, FirstPartySetsAccessDelegate.Proxy>() {

        @Override
        public String getName() {
            return "network.mojom.FirstPartySetsAccessDelegate";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public FirstPartySetsAccessDelegate[] buildArray(int size) { return new FirstPartySetsAccessDelegate[size]; }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, FirstPartySetsAccessDelegate impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * These ordinals are the dispatch keys in Stub.accept and the proxy methods send these constants,
     * so renumbering one changes which method the receiver runs.
     */
    public static final int NOTIFY_READY_ORDINAL = 0;

    public static final int SET_ENABLED_ORDINAL = 1;

    /**
     * Layout is 16 bytes: a header, then enabled as bit 0 of the byte at offset 8. Stub.accept
     * decodes it for SET_ENABLED_ORDINAL.
     */
    public static final class FirstPartySetsAccessDelegateSetEnabledParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Set by Proxy.setEnabled before encoding and read by Stub.accept after decoding.
         */
        public boolean enabled;

        /**
         * decode supplies the version read from the wire; Proxy.setEnabled uses the no-argument
         * form, which gives 0.
         */
        public FirstPartySetsAccessDelegateSetEnabledParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FirstPartySetsAccessDelegateSetEnabledParams() {
            this(0);
        }

        public static FirstPartySetsAccessDelegateSetEnabledParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**

         * Deserializes a FirstPartySetsAccessDelegateSetEnabledParams struct from the given message.
         */
        public static FirstPartySetsAccessDelegateSetEnabledParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static FirstPartySetsAccessDelegateSetEnabledParams decode(Decoder decoder0) {
            // A null decoder returns null instead of throwing.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            FirstPartySetsAccessDelegateSetEnabledParams result;
            try {
                result = new FirstPartySetsAccessDelegateSetEnabledParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Bit 0 at offset 8 is where encode() writes the same value, so the two must
                // change together.
                result.enabled = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(enabled, 8, 0);
        }

    }

    /**
     * Layout is 16 bytes: a header, then a pointer at offset 8 to the encoded
     * FirstPartySetsReadyEvent. Stub.accept decodes it for NOTIFY_READY_ORDINAL.
     */
    public static final class FirstPartySetsAccessDelegateNotifyReadyParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FirstPartySetsReadyEvent readyEvent;

        public FirstPartySetsAccessDelegateNotifyReadyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FirstPartySetsAccessDelegateNotifyReadyParams() {
            this(0);
        }

        public static FirstPartySetsAccessDelegateNotifyReadyParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**

         * Deserializes a FirstPartySetsAccessDelegateNotifyReadyParams struct from the given message.
         */
        public static FirstPartySetsAccessDelegateNotifyReadyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static FirstPartySetsAccessDelegateNotifyReadyParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The nested FirstPartySetsReadyEvent.decode runs between this increase and the
            // decrease in finally, so its depth adds to this struct's.
            decoder0.increaseStackDepth();
            FirstPartySetsAccessDelegateNotifyReadyParams result;
            try {
                result = new FirstPartySetsAccessDelegateNotifyReadyParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    // The flag is false here and in encode(), and both sides must agree.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.readyEvent = FirstPartySetsReadyEvent.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }

            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the header, then the event through the pointer slot at offset 8.
            encoder0.encode(readyEvent, 8, false);
        }

    }

    /**
     * Caller side; each method sends exactly one message and returns without waiting for anything.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FirstPartySetsAccessDelegate.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setEnabled(boolean enabled) {
            FirstPartySetsAccessDelegateSetEnabledParams _message = new FirstPartySetsAccessDelegateSetEnabledParams();
            _message.enabled = enabled;
            // Sent through accept() with a header that carries only the ordinal, so no responder is
            // attached and no reply comes back.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    SET_ENABLED_ORDINAL)));
        }

        @Override
        public void notifyReady(FirstPartySetsReadyEvent readyEvent) {
            FirstPartySetsAccessDelegateNotifyReadyParams _message = new FirstPartySetsAccessDelegateNotifyReadyParams();
            _message.readyEvent = readyEvent;
            // Follows the same pattern as setEnabled: a one-way accept() with a header holding
            // only NOTIFY_READY_ORDINAL.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    NOTIFY_READY_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Only delegates to the superclass; both methods read the receiver and the Core from
            // it.
            return super.getProxyHandler();
        }
    }

    /**
     * Service side: one-way calls arrive in accept(), and acceptWithResponder() serves only
     * control requests.
     */
    public static final class Stub extends Interface.Stub<FirstPartySetsAccessDelegate> {

        public Stub(Core core, FirstPartySetsAccessDelegate impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // When flag bit 4 is set the header must validate against 4, otherwise against 0;
                // failing that returns false before dispatch.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Example: a message from Proxy.setEnabled has type 1, so it reaches the
                // SET_ENABLED_ORDINAL case, which decodes the params and calls setEnabled with the
                // decoded flag.
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    // The payload is decoded fully before the implementation is called; a
                    // DeserializationException skips the call and is caught below.
                    case NOTIFY_READY_ORDINAL: {
                        FirstPartySetsAccessDelegateNotifyReadyParams data =
                                FirstPartySetsAccessDelegateNotifyReadyParams.deserialize(messageWithHeader.getPayload());
                        getImpl().notifyReady(data.readyEvent);
                        return true;
                    }
                    case SET_ENABLED_ORDINAL: {
                        FirstPartySetsAccessDelegateSetEnabledParams data =
                                FirstPartySetsAccessDelegateSetEnabledParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setEnabled(data.enabled);
                        return true;
                    }
                    default:
                        // Any type other than -2, 0 or 1 returns false without decoding the
                        // payload.
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and reported as false.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags are 5 when bit 4 is set and 1 otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Neither method has a reply, so only type -1 is accepted here and every other
                // type returns false.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(),
                        MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

    }

    public FirstPartySetsAccessDelegate_Internal() {}
}
