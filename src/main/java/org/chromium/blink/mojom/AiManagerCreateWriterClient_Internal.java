/*
 * Carries the two replies to a writer-creation request over a Mojo pipe. The Proxy turns onResult
 * and onError calls into messages typed ON_RESULT_ORDINAL or ON_ERROR_ORDINAL. The Stub reads that
 * type back, decodes the matching params struct and calls the same method on the wrapped
 * implementation. Each params struct writes its fields at fixed offsets in encode() and reads them
 * back at the same offsets in decode(), so the two methods must change together. Neither call
 * expects a reply, so both travel through accept(); acceptWithResponder() accepts only type -1.
 * MANAGER builds the Proxy and Stub and supplies the name and version.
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

class AiManagerCreateWriterClient_Internal {
    /**
     * These message type numbers are written into each MessageHeader by the Proxy and matched by
     * the switch in Stub.accept(). Changing one side alone makes the Stub return false for
     * messages built with the other value.
     */
    public static final int ON_RESULT_ORDINAL = 0;
    public static final int ON_ERROR_ORDINAL = 1;
    /**
     * Both Stub methods pass MANAGER to InterfaceControlMessagesHelper for control messages.
     * buildProxy and buildStub let the bindings wrap a pipe in either end of this interface.
     */
    public static final
        Interface.Manager<AiManagerCreateWriterClient, AiManagerCreateWriterClient.Proxy> MANAGER =
            new Interface.Manager<AiManagerCreateWriterClient, AiManagerCreateWriterClient.Proxy>() {
                @Override
                public String getName() {
                    // Interface name string returned by getName(). Keep it identical to the name used by
                    // the peer's definition.
                    return "blink.mojom.AIManagerCreateWriterClient";
                }

                @Override
                public int getVersion() {
                    // Version 0 agrees with the single version-0 DataHeader that each params
                    // struct lists in VERSIONS.
                    return 0;
                }

                @Override
                public AiManagerCreateWriterClient[] buildArray(int size) {
                    return new AiManagerCreateWriterClient[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AiManagerCreateWriterClient impl) {
                    return new Stub(core, impl);
                }
            };

    public AiManagerCreateWriterClient_Internal() {}

    /**
     * Payload of onResult: one interface handle for the created writer. STRUCT_SIZE 16 is the
     * 8-byte data header plus the one 8-byte slot at offset 8 that encode() fills.
     */
    public static final class AiManagerCreateWriterClientOnResultParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public AiWriter writer;

        public AiManagerCreateWriterClientOnResultParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCreateWriterClientOnResultParams() {
            this(0);
        }

        public static AiManagerCreateWriterClientOnResultParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth counter is raised before any read and lowered in the finally block, so it
            // stays balanced even when a read throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

                // The version read from the header goes to the constructor, so the decoded struct
                // records the sender's version rather than the default 0.
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                AiManagerCreateWriterClientOnResultParams result =
                        new AiManagerCreateWriterClientOnResultParams(mainDataVersion);
                // Offset 8 and the false flag must equal those the encoder passes in encode() below, or
                // the handle is read from the wrong place.
                result.writer =
                        decoder0.readServiceInterface(8, false, AiWriter.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes them the same way
         * as the Message overload.
         */
        public static AiManagerCreateWriterClientOnResultParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AiManagerCreateWriterClientOnResultParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder) {
            // Writes DEFAULT_HEADER first. The returned encoder addresses fields relative to this
            // struct, which is why the first field sits at offset 8, just past the header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder0.encode(writer, 8, false, AiWriter.MANAGER);
        }
    }

    /**
     * Payload of onError. STRUCT_SIZE 24 traces as 8 bytes of header, the 4-byte error int at
     * offset 8 padded out to 16, and the 8-byte quotaErrorInfo pointer at offset 16.
     */
    public static final class AiManagerCreateWriterClientOnErrorParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public int error;
        public QuotaErrorInfo quotaErrorInfo;

        public AiManagerCreateWriterClientOnErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCreateWriterClientOnErrorParams() {
            this(0);
        }

        public static AiManagerCreateWriterClientOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

                int mainDataVersion = mainDataHeader.elementsOrVersion;
                AiManagerCreateWriterClientOnErrorParams result =
                        new AiManagerCreateWriterClientOnErrorParams(mainDataVersion);


                // The raw int is checked by AiManagerCreateClientError.validate and then replaced
                // by what toKnownValue returns. The implementation therefore receives the mapped
                // value, which need not be the exact wire value.
                result.error = decoder0.readInt(8);
                AiManagerCreateClientError.validate(result.error);
                result.error = AiManagerCreateClientError.toKnownValue(result.error);


                // The true flag lets quotaErrorInfo be absent. encode() passes the same true at
                // the same offset 16.
                result.quotaErrorInfo = QuotaErrorInfo.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static AiManagerCreateWriterClientOnErrorParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AiManagerCreateWriterClientOnErrorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            // Offsets 8 and 16 here must match readInt(8) and readPointer(16, true) in decode().
            encoder0.encode(error, 8);


            encoder0.encode(quotaErrorInfo, 16, true);
        }
    }

    /**
     * Each call fills a fresh params struct, serializes it behind a header that holds only the
     * ordinal, and hands it to accept(). No responder is attached, so nothing waits for an answer.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AiManagerCreateWriterClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onResult(AiWriter writer) {
            AiManagerCreateWriterClientOnResultParams _message0 =
                    new AiManagerCreateWriterClientOnResultParams();
            _message0.writer = writer;
            getProxyHandler().getMessageReceiver()
                    .accept(_message0.serializeWithHeader(getProxyHandler().getCore(),
                      new MessageHeader(ON_RESULT_ORDINAL)));
        }
        @Override
        public void onError(int error, QuotaErrorInfo quotaErrorInfo) {
            AiManagerCreateWriterClientOnErrorParams _message0 =
                    new AiManagerCreateWriterClientOnErrorParams();
            _message0.error = error;
            _message0.quotaErrorInfo = quotaErrorInfo;
            getProxyHandler().getMessageReceiver()
                    .accept(_message0.serializeWithHeader(getProxyHandler().getCore(),
                      new MessageHeader(ON_ERROR_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<AiManagerCreateWriterClient> {
        public Stub(Core core, AiManagerCreateWriterClient impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages. Type -2 is handed to handleRunOrClosePipe with MANAGER, the
         * two ordinals are decoded and forwarded to the implementation, and any other type returns
         * false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This path passes 4 or 0, depending on header.hasFlag(4). acceptWithResponder() passes 5 or 1 instead,
                // so keep both pairs when editing either path.
                if(!header.validateHeader(
                     header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ON_RESULT_ORDINAL: {

                        AiManagerCreateWriterClientOnResultParams data =
                                AiManagerCreateWriterClientOnResultParams.deserialize(
                                        messageWithHeader.getPayload());
                        // data cannot be null here. deserialize always builds a new Decoder, so
                        // decode never takes its null-decoder return.
                        getImpl().onResult(data.writer);
                        return true;
                    }
                    case ON_ERROR_ORDINAL: {

                        AiManagerCreateWriterClientOnErrorParams data =
                                AiManagerCreateWriterClientOnErrorParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().onError(data.error, data.quotaErrorInfo);
                        return true;
                    }

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to stderr and turned into false, so it never
                // propagates out of accept.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                if (header.getType() != -1) {
                    return false;
                }
                // The receiver is passed through so that handleRun can answer the control message.
                return InterfaceControlMessagesHelper.handleRun(
                        getCore(),
                        MANAGER,
                        messageWithHeader,
                        receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
