/*
 * Carries the argument-free fallbackToSoftware call of CompositingModeWatcher across a message
 * pipe. Proxy.fallbackToSoftware sends an empty params struct with message type 0. Stub.accept
 * checks the header, decodes that empty struct and then calls fallbackToSoftware on the wrapped
 * implementation. MANAGER names the interface and builds the Proxy and Stub, and the Stub hands
 * control messages of types -1 and -2 to InterfaceControlMessagesHelper.
 */
package org.chromium.viz.mojom;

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

class CompositingModeWatcher_Internal {
    /**
     * Message type for fallbackToSoftware; the Proxy's MessageHeader(0) and case 0 in Stub.accept
     * must both equal it.
     */
    public static final int COMPOSITING_MODE_FALLBACK_TO_SOFTWARE_ORDINAL = 0;
    /**
     * Exposed as CompositingModeWatcher.MANAGER, which the reporter's params struct uses to read
     * and write a watcher.
     */
    public static final Interface.Manager<CompositingModeWatcher, CompositingModeWatcher.Proxy> MANAGER = new Interface.Manager<CompositingModeWatcher, CompositingModeWatcher.Proxy>() {
        @Override
        public String getName() {
            return "viz.mojom.CompositingModeWatcher";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public CompositingModeWatcher[] buildArray(int size) {
            return new CompositingModeWatcher[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, CompositingModeWatcher impl) {
            return new Stub(core, impl);
        }
    };

    public static final class CompositingModeWatcherCompositingModeFallbackToSoftwareParams extends Struct {
        /**
         * Only the 8-byte data header, because the call carries no arguments.
         */
        public static final int STRUCT_SIZE = 8;
        /**
         * Single known version 0, checked by readAndValidateDataHeader in decode.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public CompositingModeWatcherCompositingModeFallbackToSoftwareParams(int structVersion) {
            super(STRUCT_SIZE, structVersion);
        }

        public static CompositingModeWatcherCompositingModeFallbackToSoftwareParams deserialize(ByteBuffer data) {
            // Wraps the bytes in a Message with no handles before decoding.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static CompositingModeWatcherCompositingModeFallbackToSoftwareParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CompositingModeWatcherCompositingModeFallbackToSoftwareParams decode(Decoder decoder) {
            // Returns null for a null decoder instead of throwing.
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Reading and validating the header is the whole decode, since the struct has no
                // fields.
                return new CompositingModeWatcherCompositingModeFallbackToSoftwareParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                // This sits in finally so it runs after increaseStackDepth() even if reading the header throws.
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only writes the header; the returned encoder is not kept because no field follows
            // it.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public CompositingModeWatcherCompositingModeFallbackToSoftwareParams() {
            this(0);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements CompositingModeWatcher.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Sends a fresh empty params struct with a type-0 header through accept, so no responder
         * is attached.
         */
        @Override
        public void fallbackToSoftware() {
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(new CompositingModeWatcherCompositingModeFallbackToSoftwareParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    public static final class Stub extends Interface.Stub<CompositingModeWatcher> {
        public Stub(Core core, CompositingModeWatcher impl) {
            super(core, impl);
        }

        /**
         * Serves only responder-carrying messages of type -1, which go to
         * InterfaceControlMessagesHelper.handleRun. validateHeader is given 5 when flag 4 is set
         * and 1 otherwise, and any failed check returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), CompositingModeWatcher_Internal.MANAGER, messageWithHeader, responder);
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * One-way path: validateHeader gets 4 when flag 4 is set and 0 otherwise, before the type
         * is looked at.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is handed to InterfaceControlMessagesHelper.handleRunOrClosePipe,
                    // and its result is returned.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(CompositingModeWatcher_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // Validates the (empty) payload before dispatching.
                        CompositingModeWatcherCompositingModeFallbackToSoftwareParams.deserialize(messageWithHeader.getPayload());
                        // The implementation runs only after the payload has decoded without an
                        // exception.
                        getImpl().fallbackToSoftware();
                        return true;
                    // Any other type is refused with false.
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    public CompositingModeWatcher_Internal() {
    }
}
