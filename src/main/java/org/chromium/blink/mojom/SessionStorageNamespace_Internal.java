/*
 * Connects the blink.mojom.SessionStorageNamespace interface to Mojo message pipes for its one
 * call, clone, which carries a single string. Proxy fills the params struct, serializes it with
 * ordinal 0 in the header and passes it to the pipe's receiver without waiting for a reply. Stub
 * checks the header, decodes the struct and calls clone on the wrapped implementation. MANAGER
 * builds both ends and is also handed to the control-message helpers. encode and decode share one
 * layout, so their offsets and nullability flags must change together.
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

class SessionStorageNamespace_Internal {
    /**
     * Header type for clone; Proxy writes it and Stub.accept switches on it, so both must use this
     * same value.
     */
    public static final int CLONE_ORDINAL = 0;

    /**
     * Supplies the interface name and version 0, and builds the arrays, proxies and stubs the
     * bindings ask for.
     */
    public static final Interface.Manager<SessionStorageNamespace, SessionStorageNamespace.Proxy> MANAGER = new Interface.Manager<SessionStorageNamespace, SessionStorageNamespace.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.SessionStorageNamespace";
        }

        public int getVersion() { return 0; }

        @Override
        public SessionStorageNamespace[] buildArray(int size) {
            return new SessionStorageNamespace[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, SessionStorageNamespace impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Takes 16 bytes on the wire: the 8-byte data header, then at offset 8 a pointer to the
     * string's separately encoded data.
     */
    public static final class SessionStorageNamespaceCloneParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader HEADER = VERSIONS[0];

        public String cloneToNamespace;
        public SessionStorageNamespaceCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public SessionStorageNamespaceCloneParams() {
            this(0);
        }
        /**
         * Returns null for a null decoder. Otherwise the header is checked against VERSIONS before
         * any field is read. The stack depth raised at entry is lowered in finally, so a throw
         * leaves it unchanged.
         */
        public static SessionStorageNamespaceCloneParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
                SessionStorageNamespaceCloneParams result = new SessionStorageNamespaceCloneParams(si.elementsOrVersion);
                {
                    // false marks the string as not nullable, the same setting encode uses at
                    // offset 8.
                    result.cloneToNamespace = decoder0.readString((8), false);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    
        public static SessionStorageNamespaceCloneParams deserialize(ByteBuffer data) {
            // An empty handle list is attached, so the decoder sees only the bytes in the buffer.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SessionStorageNamespaceCloneParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }
    
        @Override
        public final void encode(Encoder encoder0) {
            // Writes the header and returns an encoder for the field area; the string goes at
            // offset 8 with the same non-nullable flag that decode uses.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            {
                encoder1.encode(cloneToNamespace, 8, false);
            }
        }
    }
    public static final class Proxy extends Interface.AbstractProxy implements SessionStorageNamespace.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * One-way send: the serialized message goes to the receiver with no responder, and the
         * boolean returned by accept is dropped.
         */
        @Override
        public void clone(String cloneToNamespace) {

            SessionStorageNamespaceCloneParams _message = new SessionStorageNamespaceCloneParams();
            _message.cloneToNamespace = cloneToNamespace;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                            SessionStorageNamespace_Internal.CLONE_ORDINAL)));

        }
    }

    public static final class Stub extends Interface.Stub<SessionStorageNamespace> {
        public Stub(Core core, SessionStorageNamespace impl) {
            super(core, impl);
        }

        /**
         * Returns true only after clone has been dispatched or a run-or-close-pipe control message
         * has been handled by the helper. An invalid header, an unknown type or a
         * DeserializationException gives false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects the flags of a message without a reply, and keeps bit 4 when the header
                // has it set.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {

                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                SessionStorageNamespace_Internal.MANAGER, messageWithHeader);
        
                    case SessionStorageNamespace_Internal.CLONE_ORDINAL:
                    {
        
                        // Decoding runs first, so a malformed payload throws into the catch and
                        // clone is never reached.
                        SessionStorageNamespaceCloneParams data =
                                SessionStorageNamespaceCloneParams.deserializeMessage(messageWithHeader.getPayload());
                        ((SessionStorageNamespace) getImpl()).clone(data.cloneToNamespace);
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
        /**
         * clone has no reply, so only the -1 run control message is handled; all other types give
         * false.
         */
        @Override
        public boolean acceptWithResponder(final Message message, final MessageReceiver receiver) {
                try {
                    ServiceMessage messageWithHeader = message.asServiceMessage();
                    MessageHeader header = messageWithHeader.getHeader();
                    // The expected flags are 1 or 5 here, one more than the 0 or 4 in accept.
                    if(!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                        return false;
                    }
                    int type = header.getType();
                    switch(type) {
                        // Interface control message: run.
                        case -1:
                            return InterfaceControlMessagesHelper.handleRun(getCore(),
                                    MANAGER, messageWithHeader, receiver);
                        default:
                            return false;
                    }
                } catch (DeserializationException e) {
                    System.err.println(e.toString());
                    return false;
                }
        }
    }
}
