/*
 * Carries AiManagerCreateProofreaderClient calls over a message pipe. The Proxy packs onResult or
 * onError into a params struct and sends it as message type 0 or 1. The Stub validates the header,
 * decodes the struct for that type and invokes the wrapped implementation. The result struct holds
 * only the proofreader interface, read and written through AiProofreader.proofreaderManager. The
 * error struct mirrors the language model client's error layout, so both sides must keep the same
 * offsets and nullability.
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

class AiManagerCreateProofreaderClient_Internal {
    /**
     * Registered under the name below at version 0; each build method wraps the given Core in a
     * fresh Proxy or Stub, and the interface's MANAGER field points back here.
     */
    public static final Interface.Manager<AiManagerCreateProofreaderClient, AiManagerCreateProofreaderClient.Proxy> MANAGER = new Interface.Manager<AiManagerCreateProofreaderClient, AiManagerCreateProofreaderClient.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AIManagerCreateProofreaderClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AiManagerCreateProofreaderClient impl) {
            return new Stub(core, impl);
        }

        @Override
        public AiManagerCreateProofreaderClient[] buildArray(int size) {
            return new AiManagerCreateProofreaderClient[size];
        }
    };
    /**
     * Message types used in both directions: the Proxy stamps them on outgoing headers and the
     * Stub dispatches on them, so they must stay in step.
     */
    public static final int ON_ERROR_ORDINAL = 1;
    public static final int ON_RESULT_ORDINAL = 0;

    public AiManagerCreateProofreaderClient_Internal() {
    }

    public static final class Proxy extends Interface.AbstractProxy implements AiManagerCreateProofreaderClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override // org.chromium.blink.mojom.AiManagerCreateProofreaderClient
        public void onResult(AiProofreader proofreader) {
            AiManagerCreateProofreaderClientOnResultParams _message = new AiManagerCreateProofreaderClientOnResultParams();
            // Sent one-way with type 0: no response flag is set, and the result of accept is
            // discarded.
            _message.proofreader = proofreader;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.blink.mojom.AiManagerCreateProofreaderClient
        public void onError(int errorCode, QuotaErrorInfo error) {
            // Type 1 message; error is encoded as nullable, so passing null here is carried
            // through to the receiver.
            AiManagerCreateProofreaderClientOnErrorParams _message = new AiManagerCreateProofreaderClientOnErrorParams();
            _message.errorCode = errorCode;
            _message.error = error;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    /**
     * Holds the implementation that incoming messages are delivered to after decoding.
     */
    public static final class Stub extends Interface.Stub<AiManagerCreateProofreaderClient> {
        public Stub(Core core, AiManagerCreateProofreaderClient impl) {
            super(core, impl);
        }

        /**
         * Dispatches type 0 or 1 to the implementation and returns true, and hands type -2 to
         * InterfaceControlMessagesHelper.handleRunOrClosePipe. Unknown types and decode failures return false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value given to header.validateHeader is 4 or 0 by header.hasFlag(4); acceptWithResponder() uses 5 or 1 for the
                // same header.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 control messages go to the library helper instead of to onResult or
                // onError.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(AiManagerCreateProofreaderClient_Internal.MANAGER, messageWithHeader);
                }
                if (type == 0) {
                    // Decoding completes before the implementation is called, so a bad payload
                    // ends in the catch block without invoking onResult.
                    AiManagerCreateProofreaderClientOnResultParams data = AiManagerCreateProofreaderClientOnResultParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().onResult(data.proofreader);
                    return true;
                } else if (type != 1) {
                    return false;
                } else {
                    AiManagerCreateProofreaderClientOnErrorParams data2 = AiManagerCreateProofreaderClientOnErrorParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().onError(data2.errorCode, data2.error);
                    return true;
                }
            } catch (DeserializationException e) {
                // A DeserializationException is reported on standard error and becomes false
                // instead of escaping.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only type -1 passes, going to InterfaceControlMessagesHelper.handleRun with the receiver.
         * Anything else is refused, because no method here takes a response callback.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Type -1 is the control request needing a reply, which handleRun sends through
                // receiver.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), AiManagerCreateProofreaderClient_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of onResult: the 8-byte header plus the 8-byte interface field at offset 8, giving
     * STRUCT_SIZE 16.
     */
    public static final class AiManagerCreateProofreaderClientOnResultParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Version 0 is the only accepted layout when an incoming header is validated.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public AiProofreader proofreader;

        public AiManagerCreateProofreaderClientOnResultParams() {
            this(0);
        }

        public AiManagerCreateProofreaderClientOnResultParams(int version) {
            super(16, version);
        }

        /**
         * Wraps the bytes in a Message with no handles and decodes it through decodeMessage.
         */
        public static AiManagerCreateProofreaderClientOnResultParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static AiManagerCreateProofreaderClientOnResultParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateProofreaderClientOnResultParams decode(Decoder decoder0) {
            // Returns null for a null decoder instead of throwing.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The struct's version is taken from the header actually read, which must match an
                // entry in VERSIONS.
                AiManagerCreateProofreaderClientOnResultParams result = new AiManagerCreateProofreaderClientOnResultParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Required interface at offset 8, read with AiProofreader.proofreaderManager, the
                // same manager encode uses.
                result.proofreader = (AiProofreader) decoder0.readServiceInterface(8, false, AiProofreader.proofreaderManager);
                return result;
            } finally {
                // decreaseStackDepth() sits in finally, so it pairs with increaseStackDepth() even if reading proofreader throws.
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes the proofreader at offset 8 as non-nullable, matching the decode side.
            encoder.getEncoderAtDataOffset(HEADER).encode(this.proofreader, 8, false, AiProofreader.proofreaderManager);
        }
    }

    /**
     * Wire form of onError: the 8-byte header, a 4-byte errorCode at offset 8 with 4 unused bytes
     * after it, and a nullable pointer at 16, totalling 24 bytes.
     */
    public static final class AiManagerCreateProofreaderClientOnErrorParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public QuotaErrorInfo error;
        public int errorCode;

        public AiManagerCreateProofreaderClientOnErrorParams() {
            this(0);
        }

        public AiManagerCreateProofreaderClientOnErrorParams(int version) {
            super(24, version);
        }

        public static AiManagerCreateProofreaderClientOnErrorParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static AiManagerCreateProofreaderClientOnErrorParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateProofreaderClientOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Version comes from the incoming header checked against VERSIONS.
                AiManagerCreateProofreaderClientOnErrorParams result = new AiManagerCreateProofreaderClientOnErrorParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The raw int at offset 8 is stored as errorCode and passed to
                // AiManagerCreateClientError.validate before the pointer field is read.
                AiManagerCreateClientError.validate(result.errorCode = decoder0.readInt(8));
                int i = result.errorCode;
                AiManagerCreateClientError.toKnownValue(i);
                result.errorCode = i;
                // The error pointer may be absent, in which case error is null and onError gets
                // null.
                result.error = QuotaErrorInfo.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            // errorCode goes to offset 8 and error to offset 16 as nullable, the same layout
            // decode reads.
            encoder0.encode(this.errorCode, 8);
            encoder0.encode(this.error, 16, true);
        }
    }
}
