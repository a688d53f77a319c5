/*
 * Implements messaging for AecDumpAgent: the Proxy turns each call into a params struct,
 * serializes it with a header carrying the method ordinal, and sends it one-way. The Stub
 * validates each incoming header, decodes the params chosen by the ordinal and calls the matching
 * method on the implementation. START_DUMP_ORDINAL and STOP_ORDINAL tie the two sides together, so
 * both must agree on them. MANAGER exposes the name, version 0 and the factories used to build
 * proxies and stubs.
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
import org.chromium.mojo_base.mojom.File;

class AecDumpAgent_Internal {


    /**
     * Factory for this interface: buildProxy wraps a message receiver for callers, buildStub wraps
     * an implementation for incoming messages, and getName gives the identifier the
     * control-message helpers report.
     */
    public static final Interface.Manager<AecDumpAgent, AecDumpAgent.Proxy> MANAGER =
            new Interface.Manager<AecDumpAgent, AecDumpAgent.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.AecDumpAgent";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public AecDumpAgent[] buildArray(int size) {
                    return new AecDumpAgent[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AecDumpAgent impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type numbers: the Proxy stamps them into headers and the Stub's switch dispatches on
     * them.
     */
    public static final int START_DUMP_ORDINAL = 0;

    public static final int STOP_ORDINAL = 1;



    public static final class Proxy
            extends Interface.AbstractProxy
            implements AecDumpAgent.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }



        @Override
        public void startDump(
File file) {


            AecDumpAgentStartParams _message =
                    new AecDumpAgentStartParams();

            _message.dumpFile = file;



            // Sent through accept rather than acceptWithResponder because startDump has no reply.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(START_DUMP_ORDINAL)));

        }


        @Override
        public void stop() {


            AecDumpAgentStopParams _message =
                    new AecDumpAgentStopParams();




            // stop carries an empty params struct; the ordinal in the header alone selects the
            // method.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(STOP_ORDINAL)));

        }


    }

    public static final class Stub
            extends Interface.Stub<AecDumpAgent> {

        public Stub(Core core, AecDumpAgent impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no response; returns false for an invalid header, an
         * unknown type or a payload that fails to decode, and true once the implementation has
         * been called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy flag 4 from the header itself, so that flag is tolerated
                // either way, and no other flag is expected.
                if (!header.validateHeader((header.hasFlag(4) ? (1 << 2) : 0))) {
                    return false;
                }
                switch(header.getType()) {
                    // Control messages of type -2 go to the shared helper, which needs MANAGER to
                    // answer for this interface.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case START_DUMP_ORDINAL: {

                        AecDumpAgentStartParams data =
                                AecDumpAgentStartParams.fromMessage(messageWithHeader.getPayload());




                        // A decode failure throws before this call and is caught below, so the
                        // implementation only sees fully decoded params.
                        getImpl().startDump(data.dumpFile);
                        return true;
                    }
                    case STOP_ORDINAL: {

                        AecDumpAgentStopParams data =
                                AecDumpAgentStopParams.fromMessage(messageWithHeader.getPayload());




                        getImpl().stop();
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed and false returned, so a malformed message is reported as
                // not handled rather than propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Neither method has a reply, so the only request with a responder handled here is control
         * type -1; every other type returns false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 0, the flag marking a message that expects a response, is also required on
                // this path.
                if (!header.validateHeader((header.hasFlag(4) ? (1 << 2) : 0) | (1 << 0))) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                MANAGER, messageWithHeader, responder);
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
     * Params for startDump: a 16-byte struct, a header plus one pointer to the file at offset 8.
     */
    public static final class AecDumpAgentStartParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];


        public File dumpFile;

        public AecDumpAgentStartParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AecDumpAgentStartParams() {
            this(0);
        }

        public static AecDumpAgentStartParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AecDumpAgentStartParams result = new AecDumpAgentStartParams(mainDataHeader.elementsOrVersion);

                // Non-nullable read: the file pointer must be present.
                result.dumpFile =  File.f(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static AecDumpAgentStartParams fromBuffer( ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static AecDumpAgentStartParams fromMessage( Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);


            encoder0.encode(this.dumpFile, 8, false);


        }
    }


    /**
     * Params for stop: 8 bytes, a header with no fields, so decode only validates the header and
     * encode only writes it.
     */
    public static final class AecDumpAgentStopParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];


        public AecDumpAgentStopParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AecDumpAgentStopParams() {
            this(0);
        }

        public static AecDumpAgentStopParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                return new AecDumpAgentStopParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static AecDumpAgentStopParams fromBuffer( ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static AecDumpAgentStopParams fromMessage( Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);


        }
    }


    public AecDumpAgent_Internal() {}
}
