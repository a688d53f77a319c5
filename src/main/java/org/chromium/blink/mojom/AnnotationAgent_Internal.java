/*
 * Carries a one-way setEnabled call for AnnotationAgent across a message pipe as a single boolean.
 * On the sending side Proxy.setEnabled fills an AnnotationAgentScrollIntoViewParams struct,
 * serializes it under a header of type 0 and hands it to the proxy handler's message receiver. On
 * the receiving side Stub.accept checks the header, decodes the same struct from the payload and
 * calls setEnabled on the implementation. MANAGER, built once in the static block, ties the
 * interface name and version 0 to the Proxy and Stub constructors. No method here expects a reply,
 * so acceptWithResponder handles only interface control messages.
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

class AnnotationAgent_Internal {
    /**
     * Assigned only in the static block at the end of the class, after every nested type it
     * constructs is declared.
     */
    public static final Interface.Manager<AnnotationAgent, AnnotationAgent.Proxy> MANAGER;
    public static final int DEFAULT_VERSION = 0;

    /**
     * Wire form of the setEnabled argument: an 8-byte header followed by one 8-byte block whose
     * byte 8, bit 0 holds appliesFocus, which gives STRUCT_SIZE 16.
     */
    public static final class AnnotationAgentScrollIntoViewParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks every incoming header
         * against this single entry.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public boolean appliesFocus;

        public AnnotationAgentScrollIntoViewParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public AnnotationAgentScrollIntoViewParams() {
            this(0);
        }
        /**
         * A null decoder yields null. Otherwise the stack depth is raised before reading and
         * lowered in finally, so it stays balanced even when header validation throws. The struct
         * takes its version from the validated header, then the flag is read from offset 8, bit 0.
         */
        public static AnnotationAgentScrollIntoViewParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            AnnotationAgentScrollIntoViewParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new AnnotationAgentScrollIntoViewParams(mainDataHeader.elementsOrVersion);
                result.appliesFocus = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }
        /**
         * Wraps the raw bytes in a Message with an empty handle list, which is enough here because
         * the struct holds only a boolean.
         */
        public static AnnotationAgentScrollIntoViewParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }
        public static AnnotationAgentScrollIntoViewParams decodeFromMessage(Message message) {
            Decoder decoder0 = new Decoder(message);
            return decode(decoder0);
        }
        /**
         * Writes into a block sized by DEFAULT_STRUCT_INFO, at the same offset and bit that decode
         * reads, so the two sides must change together.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(appliesFocus, 8, 0);
        }
    }
    public static final class Stub extends Interface.Stub<AnnotationAgent> {
        public Stub(Core core, AnnotationAgent impl) {
            super(core, impl);
        }
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The expected flags are 4 when flag 4 is already set and 0 otherwise; a header
                // that fails validation is refused with false before its type is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, serviceMessage);
                    // Type 0 is the value Proxy.setEnabled puts in its MessageHeader; the decoded
                    // appliesFocus goes straight to the implementation's setEnabled.
                    case 0: {
                        AnnotationAgentScrollIntoViewParams data =
                                AnnotationAgentScrollIntoViewParams.decodeFromMessage(serviceMessage.getPayload());
                        getImpl().setEnabled(data.appliesFocus);
                        return true;
                    }
                    // Unknown types are refused with false rather than thrown.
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
                // Adds flag 1, which marks a message expecting a response, to the expectations
                // used in accept.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    // setEnabled never expects a reply, so every type other than -1 is refused on
                    // this path.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements AnnotationAgent.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void setEnabled(boolean appliesFocus) {
            // Sent one-way: the header carries only type 0, and accept is used instead of
            // acceptWithResponder, so there is no reply callback.
            AnnotationAgentScrollIntoViewParams _message = new AnnotationAgentScrollIntoViewParams();
            _message.appliesFocus = appliesFocus;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(0)));
        }
    }
    static {
        // Factory that ties the name "blink.mojom.AnnotationAgent" and version 0 to the Proxy and
        // Stub classes, and lets generic code build typed arrays of the interface.
        MANAGER = new Interface.Manager<AnnotationAgent, AnnotationAgent.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.AnnotationAgent";
            }

            @Override
            public int getVersion() {
                return 0;
            }

            @Override
            public AnnotationAgent[] buildArray(int size) {
                return new AnnotationAgent[size];
            }

            @Override
            public Proxy buildProxy(Core core,
                    MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, AnnotationAgent impl) {
                return new Stub(core, impl);
            }
        };
    }

    public AnnotationAgent_Internal() {}
}
