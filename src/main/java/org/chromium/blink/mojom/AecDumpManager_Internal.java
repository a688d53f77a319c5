/*
 * Implements messaging for AecDumpManager, which has one one-way method. The Proxy packs the agent
 * into AecDumpManagerAddParams, serializes it under ADD_AGENT_ORDINAL and sends it; the Stub
 * validates the header, decodes the params and calls addAgent on the implementation. The agent
 * travels as an interface, encoded and decoded through AecDumpAgent.MANAGER, so the receiving side
 * gets an AecDumpAgent it can call. Control messages of types -2 and -1 are delegated to
 * InterfaceControlMessagesHelper with this file's MANAGER.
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

class AecDumpManager_Internal {


    /**
     * Supplies the name, version and builders: buildStub wraps the implementation for incoming
     * messages, buildProxy wraps a receiver for outgoing calls.
     */
    public static final Interface.Manager<AecDumpManager, AecDumpManager.Proxy> MANAGER =
            new Interface.Manager<AecDumpManager, AecDumpManager.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.AecDumpManager";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public AecDumpManager[] buildArray(int size) {
                    return new AecDumpManager[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AecDumpManager impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * The only method ordinal; the Proxy writes it and the Stub's switch matches it, so both must
     * use the same value.
     */
    public static final int ADD_AGENT_ORDINAL = 0;



    public static final class Proxy
            extends Interface.AbstractProxy
            implements AecDumpManager.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }



        @Override
        public void addAgent(
AecDumpAgent agent) {


            AecDumpManagerAddParams _message =
                    new AecDumpManagerAddParams();

            _message.agent = agent;



            // One-way send through accept, since addAgent expects no reply.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ADD_AGENT_ORDINAL)));

        }


    }

    public static final class Stub
            extends Interface.Stub<AecDumpManager> {

        public Stub(Core core, AecDumpManager impl) {
            super(core, impl);
        }

        /**
         * Returns true only after addAgent has been called on the implementation; an invalid
         * header, an unknown type or a decode failure yields false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Tolerates flag 4 in either state and expects no other flag, so a request
                // expecting a response is rejected on this path.
                if (!header.validateHeader((header.hasFlag(4) ? (1 << 2) : 0))) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ADD_AGENT_ORDINAL: {

                        AecDumpManagerAddParams data =
                                AecDumpManagerAddParams.fromMessage(messageWithHeader.getPayload());




                        // data.agent was read as non-nullable in decode.
                        getImpl().addAgent(data.agent);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only control type -1 is handled with a responder; addAgent's ordinal falls to the
         * default case and returns false here.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 0, the expects-response flag, is required in addition to the tolerated flag
                // 4.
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
     * Params for addAgent: a 16-byte struct, a header plus one interface slot at offset 8.
     */
    public static final class AecDumpManagerAddParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];


        public AecDumpAgent agent;

        public AecDumpManagerAddParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AecDumpManagerAddParams() {
            this(0);
        }

        public static AecDumpManagerAddParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AecDumpManagerAddParams result = new AecDumpManagerAddParams(mainDataHeader.elementsOrVersion);

                // The interface is read through AecDumpAgent.MANAGER, which builds the returned
                // object; the cast matches MANAGER's type parameter.
                result.agent = (AecDumpAgent) decoder0.readServiceInterface(8, false, AecDumpAgent.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static AecDumpManagerAddParams fromBuffer( ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static AecDumpManagerAddParams fromMessage( Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);


            // Passing AecDumpAgent.MANAGER writes the agent as an interface of that type; it must
            // match the manager used in decode.
            encoder0.encode(this.agent, 8, false, AecDumpAgent.MANAGER);


        }
    }


    public AecDumpManager_Internal() {}
}
