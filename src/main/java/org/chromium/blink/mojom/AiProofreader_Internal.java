/*
 * Connects the proofreading contract to message pipes. Proxy packs a call's input and responder
 * into AiProofreaderProofreadParams, tags the message with ordinal 0 and sends it without waiting
 * for a reply. Stub validates an incoming header, decodes the same struct and calls the
 * implementation. The manager ties name, version, Proxy and Stub together, and the Stub also
 * passes it to the control-message helper.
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

class AiProofreader_Internal {
    public static final Interface.Manager<AiProofreader, AiProofreader.Proxy> manager = new Interface.Manager<AiProofreader, AiProofreader.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AIProofreader";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public AiProofreader[] buildArray(int size) {
            return new AiProofreader[size];
        }

        @Override
        public Proxy buildProxy(Core core,
                MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, AiProofreader impl) {
            return new Stub(core, impl);
        }
    };
    /**
     * Message type for proofread; Proxy writes it into the header and Stub switches on it, so both
     * sides must agree on it.
     */
    public static final int PROOFREAD_ORDINAL = 0;

    public AiProofreader_Internal() {}

    /**
     * Client side: each call becomes one outgoing message on the proxy handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements
                org.chromium.blink.mojom.AiProofreader.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void proofread(String input, ModelStreamingResponder responder) {
            AiProofreaderProofreadParams proofread_Params =
                    new AiProofreaderProofreadParams();
            proofread_Params.input = input;
            proofread_Params.responder = responder;
            this.getProxyHandler().getMessageReceiver().accept(
                    proofread_Params.serializeWithHeader(
                            this.getProxyHandler().getCore(),
                            new MessageHeader(
                                    AiProofreader_Internal.PROOFREAD_ORDINAL)));
        }
    }


    /**
     * Receives messages for one AiProofreader implementation and returns true only when a message
     * was dispatched or handled.
     */
    public static final class Stub extends Interface.Stub<AiProofreader> {
        public Stub(Core core, AiProofreader impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the header itself, so only that bit may vary;
                // a message with any other flag bit set fails here and is refused with false.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case AiProofreader_Internal.PROOFREAD_ORDINAL:
                        // A payload that does not match the struct layout throws
                        // DeserializationException, which the catch below prints and turns into a
                        // false return.
                        AiProofreaderProofreadParams proofread_Params = AiProofreaderProofreadParams.deserialize(messageWithHeader.getPayload());

                        this.getImpl().proofread(proofread_Params.input, proofread_Params.responder);
                        return true;
                    case -2: // interface control message
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                AiProofreader_Internal.manager,
                                messageWithHeader);
                    // Unknown ordinals are refused, so the caller sees false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here bit 1 must also be set, because a reply is expected; bit 4 again passes
                // through from the header.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1: // interface control message
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                AiProofreader_Internal.manager,
                                messageWithHeader,
                                receiver);
                    // Proofread has no reply, so ordinal 0 arriving with a responder lands here
                    // and is refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class AiProofreaderProofreadParams extends Struct {
        /**
         * 24 bytes: the 8-byte header, the input string pointer at 8 and the responder interface
         * at 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(
                STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String input;
        public ModelStreamingResponder responder;
        public AiProofreaderProofreadParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public AiProofreaderProofreadParams() {
            this(0);
        }

        public static AiProofreaderProofreadParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth counter is lowered in finally, so a failed read does not leave it raised.
            decoder0.increaseStackDepth();
            AiProofreaderProofreadParams result;
            try {
                DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(VERSIONS);
                result = new AiProofreaderProofreadParams(mainDataHeader.elementsOrVersion);
                result.input = decoder0.readString(8, false);
                // Neither field is nullable; the responder is rebuilt through
                // ModelStreamingResponder.MANAGER, so the implementation can stream results back
                // over it.
                result.responder = (ModelStreamingResponder) decoder0.readServiceInterface(16, false, ModelStreamingResponder.MANAGER);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static AiProofreaderProofreadParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AiProofreaderProofreadParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.input, 8, false);
            // Offsets 8 and 16 must stay in step with decode; the manager is needed to turn the
            // responder into a transferable handle.
            encoder0.encode(this.responder, 16, false, ModelStreamingResponder.MANAGER);
        }
    }

}
