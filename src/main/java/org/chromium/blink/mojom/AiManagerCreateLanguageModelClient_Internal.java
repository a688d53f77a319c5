/*
 * Carries AiManagerCreateLanguageModelClient calls over a message pipe. The Proxy turns onResult
 * or onError into a params struct, serialized under message type 0 or 1. The Stub reads the type
 * from an incoming header, decodes the matching params struct and calls the same method on the
 * wrapped implementation. Both params structs encode and decode their fields at fixed byte
 * offsets, so encode and decode must agree on those offsets and on which fields may be null.
 * MANAGER ties these pieces together for the bindings library.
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

class AiManagerCreateLanguageModelClient_Internal {
    /**
     * Registered under the name below at version 0; buildProxy and buildStub wrap the given Core
     * in a new Proxy or Stub, and the interface-level MANAGER field refers to this same object.
     */
    public static final Interface.Manager<AiManagerCreateLanguageModelClient, AiManagerCreateLanguageModelClient.Proxy> MANAGER = new Interface.Manager<AiManagerCreateLanguageModelClient, AiManagerCreateLanguageModelClient.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AIManagerCreateLanguageModelClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AiManagerCreateLanguageModelClient impl) {
            return new Stub(core, impl);
        }

        @Override
        public AiManagerCreateLanguageModelClient[] buildArray(int size) {
            return new AiManagerCreateLanguageModelClient[size];
        }
    };
    /**
     * These ordinals are the message types on the wire: the Proxy writes them into each
     * MessageHeader and the Stub branches on them, so changing one side alone sends calls to the
     * wrong method or has them refused.
     */
    public static final int ON_ERROR_ORDINAL = 1;
    public static final int ON_RESULT_ORDINAL = 0;

    public AiManagerCreateLanguageModelClient_Internal() {
    }

    public static final class Proxy extends Interface.AbstractProxy implements AiManagerCreateLanguageModelClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override // org.chromium.blink.mojom.AiManagerCreateLanguageModelClient
        public void onResult(AiLanguageModel languageModelRemote, AiLanguageModelInstanceInfo info) {
            // One-way send: the header carries type 0 and no response flag, it goes through accept
            // rather than acceptWithResponder, and the boolean accept returns is ignored.
            AiManagerCreateLanguageModelClientOnResultParams _message = new AiManagerCreateLanguageModelClientOnResultParams();
            _message.languageModel = languageModelRemote;
            _message.info = info;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.blink.mojom.AiManagerCreateLanguageModelClient
        public void onError(int errorCode, QuotaErrorInfo error) {
            // Same path as onResult but with type 1; error may be null because the OnError struct
            // encodes it as a nullable pointer.
            AiManagerCreateLanguageModelClientOnErrorParams _message = new AiManagerCreateLanguageModelClientOnErrorParams();
            _message.errorCode = errorCode;
            _message.error = error;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    /**
     * Wraps the implementation that receives calls; incoming messages reach it through accept or
     * acceptWithResponder.
     */
    public static final class Stub extends Interface.Stub<AiManagerCreateLanguageModelClient> {
        public Stub(Core core, AiManagerCreateLanguageModelClient impl) {
            super(core, impl);
        }

        /**
         * Returns true only when type 0 or 1 decodes and reaches the implementation. Type -2 goes
         * to InterfaceControlMessagesHelper.handleRunOrClosePipe, and any other type or a decode failure returns
         * false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // header.validateHeader gets 4 or 0 depending on header.hasFlag(4). For the same header, acceptWithResponder() passes
                // one more (5 or 1).
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 is a control message handled by the library helper, not by any method of
                // this interface.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(AiManagerCreateLanguageModelClient_Internal.MANAGER, messageWithHeader);
                }
                if (type == 0) {
                    // The payload is fully decoded before the implementation runs, so a malformed
                    // payload throws DeserializationException and onResult is never reached.
                    AiManagerCreateLanguageModelClientOnResultParams data = AiManagerCreateLanguageModelClientOnResultParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().onResult(data.languageModel, data.info);
                    return true;
                } else if (type != 1) {
                    return false;
                } else {
                    AiManagerCreateLanguageModelClientOnErrorParams data2 = AiManagerCreateLanguageModelClientOnErrorParams.decodeMessage(messageWithHeader.getPayload());
                    getImpl().onError(data2.errorCode, data2.error);
                    return true;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and turned into a false return
                // instead of propagating to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only type -1 is accepted here, and it is handed with the receiver to
         * InterfaceControlMessagesHelper.handleRun. Every other type returns false, since no method of
         * this interface takes a response callback.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Type -1 is the control request that expects a reply; receiver is passed to
                // handleRun for that reply.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), AiManagerCreateLanguageModelClient_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of onResult: an 8-byte data header, the model interface at offset 8 and a pointer
     * to info at offset 16, giving STRUCT_SIZE 24 (8 + 8 + 8).
     */
    public static final class AiManagerCreateLanguageModelClientOnResultParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 exists; readAndValidateDataHeader checks an incoming header against this
         * list.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public AiLanguageModel languageModel;
        public AiLanguageModelInstanceInfo info;

        public AiManagerCreateLanguageModelClientOnResultParams() {
            this(0);
        }

        public AiManagerCreateLanguageModelClientOnResultParams(int version) {
            super(24, version);
        }

        /**
         * Builds a Message from the bytes with an empty handle list, then decodes exactly as
         * decodeMessage does.
         */
        public static AiManagerCreateLanguageModelClientOnResultParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static AiManagerCreateLanguageModelClientOnResultParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateLanguageModelClientOnResultParams decode(Decoder decoder0) {
            // A null decoder yields a null struct rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The version given to the constructor comes from the validated incoming header,
                // not from HEADER.
                AiManagerCreateLanguageModelClientOnResultParams result = new AiManagerCreateLanguageModelClientOnResultParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // false marks the interface as required; encode writes it at the same offset 8
                // with the same nullability.
                result.languageModel = (AiLanguageModel) decoder0.readServiceInterface(8, false, AiLanguageModel.MANAGER);
                // info is a required pointer at offset 16; AiLanguageModelInstanceInfo.decode
                // reads the struct it points to.
                result.info = AiLanguageModelInstanceInfo.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                // decreaseStackDepth() runs in finally, so it always follows increaseStackDepth(), even when a field read throws.
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Offsets 8 and 16 below are counted from the data start after HEADER and must match
            // the ones decode reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.languageModel, 8, false, AiLanguageModel.MANAGER);
            encoder0.encode(this.info, 16, false);
        }
    }

    /**
     * Wire form of onError: the 8-byte header, the 4-byte errorCode at offset 8 followed by 4
     * unused bytes, and a nullable pointer at 16, giving 24 bytes.
     */
    public static final class AiManagerCreateLanguageModelClientOnErrorParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public QuotaErrorInfo error;
        public int errorCode;

        public AiManagerCreateLanguageModelClientOnErrorParams() {
            this(0);
        }

        public AiManagerCreateLanguageModelClientOnErrorParams(int version) {
            super(24, version);
        }

        public static AiManagerCreateLanguageModelClientOnErrorParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static AiManagerCreateLanguageModelClientOnErrorParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateLanguageModelClientOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AiManagerCreateLanguageModelClientOnErrorParams result = new AiManagerCreateLanguageModelClientOnErrorParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // errorCode is read from offset 8 and checked with
                // AiManagerCreateClientError.validate before the error pointer is read.
                AiManagerCreateClientError.validate(result.errorCode = decoder0.readInt(8));
                int i = result.errorCode;
                AiManagerCreateClientError.toKnownValue(i);
                result.errorCode = i;
                // Nullable pointer: when it is absent, error stays null and onError receives null.
                result.error = QuotaErrorInfo.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            // Written at the offsets and with the nullability decode expects: errorCode at 8, and
            // error at 16 with null allowed.
            encoder0.encode(this.errorCode, 8);
            encoder0.encode(this.error, 16, true);
        }
    }
}
