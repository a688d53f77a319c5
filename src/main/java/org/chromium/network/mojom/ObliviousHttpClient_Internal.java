/*
 * Wires the ObliviousHttpClient interface to Mojo messages. On the sending side, Proxy.onCompleted
 * wraps its argument in ObliviousHttpClientOnCompletedParams and sends it serialized with message
 * type 0. On the receiving side, Stub.accept checks the header, decodes those params from the
 * payload and calls onCompleted on the implementation. Control messages of types -2 and -1 go to
 * InterfaceControlMessagesHelper, and MANAGER ties the interface name, version 0 and the Proxy and
 * Stub classes together so bindings can build either end.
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

class ObliviousHttpClient_Internal {


    public static final int VERSION = 0;
    

    
    public static final class ObliviousHttpClientOnCompletedParams extends Struct {

        /**
         * 24 bytes: the 8-byte header plus the 16-byte inline union at offset 8.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
            new DataHeader(24,0)
        };
        public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

        public ObliviousHttpCompletionResult result;

        public ObliviousHttpClientOnCompletedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ObliviousHttpClientOnCompletedParams() {
            this(0);
        }

        public static ObliviousHttpClientOnCompletedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ObliviousHttpClientOnCompletedParams result = new ObliviousHttpClientOnCompletedParams(elementsOrVersion);
                result.result = ObliviousHttpCompletionResult.decode(decoder0, 8);
                // The union decoder returns null when the wire size is zero, so this check is what
                // enforces that a result is always present.
                if (result.result == null) {
                    throw new DeserializationException("Trying to decode null union for non-nullable field.");
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            // Written with nullable false, the same requirement that decode enforces.
            encoder0.encode(this.result, 8, false);
        }

        public static ObliviousHttpClientOnCompletedParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static ObliviousHttpClientOnCompletedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

    }

    public static final class Proxy extends Interface.AbstractProxy
            implements ObliviousHttpClient.Proxy {
        
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        

        @Override
            public void onCompleted(ObliviousHttpCompletionResult result) {
                // A fresh params struct at version 0 is built for each call and carries only the
                // result.
                ObliviousHttpClientOnCompletedParams _message = new ObliviousHttpClientOnCompletedParams();
                _message.result = result;
                // The 0 in MessageHeader must match case 0 in Stub.accept, which routes to
                // onCompleted.
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
            }
        

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }
    
    public static final class Stub extends Interface.Stub<ObliviousHttpClient> {
        
        public Stub(Core core, ObliviousHttpClient impl) {
            super(core, impl);
        }

        /**
         * Returns false for an invalid header, an unknown type or a payload that fails to decode.
         * Type 0 returns true after onCompleted runs, and type -2 returns whatever the control
         * helper reports.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Reject messages whose flags differ from the expected ones.
                if (!header.validateHeader(header.hasFlag(4)
                                ? 4
                                : 0)) return false;

                switch (header.getType()) {
                    
                    case 0: {
                        ObliviousHttpClientOnCompletedParams data =
                                ObliviousHttpClientOnCompletedParams.decodeFromMessage(messageWithHeader.getPayload());
                        // data is non-null here because decodeFromMessage builds a fresh Decoder,
                        // and the params decode rejects a null result union.
                        getImpl().onCompleted(data.result);
                        return true;
                    }
                    
                    // Type -2 is passed to the control helper together with MANAGER and needs no
                    // responder here.
                    case -2: {
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                ObliviousHttpClient.MANAGER, messageWithHeader);
                    }
                    default: return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Only control type -1 is answered, with replies
         * sent through receiver, so a type 0 message arriving here is refused.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The expected flag values here are those of accept plus 1: 5 or 1 here, against 4 or
                // 0 there.
                MessageHeader header = messageWithHeader.getHeader();

                // Reject messages whose flags differ from the expected ones.
                if (!header.validateHeader(header.hasFlag(4)
                                ? 5
                                : 1)) return false;

                switch (header.getType()) {
                    
                    // Type -1 is a control request that gets a reply, so the helper needs both the
                    // core and the receiver.
                    case -1: {
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                ObliviousHttpClient.MANAGER, messageWithHeader, receiver);
                    }
                    default: return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ObliviousHttpClient_Internal() {}
    
    /**
     * Single shared manager: getName gives the interface name string, buildProxy wraps a message
     * receiver for the sending end, and buildStub wraps an implementation for the receiving end.
     */
    public static final Interface.Manager<ObliviousHttpClient, ObliviousHttpClient.Proxy> MANAGER =
            new Interface.Manager<ObliviousHttpClient, ObliviousHttpClient.Proxy>() {

        public String getName() {
            return "network.mojom.ObliviousHttpClient";
        }

        public int getVersion() {
            // Must stay equal to VERSION, which is also 0.
            return 0;
        }

        public Proxy buildProxy(Core core,
                                                                                        MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core,
                                                    ObliviousHttpClient impl) {
            return new Stub(core, impl);
        }

        @Override
        public ObliviousHttpClient[] buildArray(int size) {
            return new ObliviousHttpClient[size];
        }
    };

}
