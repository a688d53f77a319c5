/*
 * Serializes and dispatches the single method of the CompositingModeReporter interface, which
 * hands a CompositingModeWatcher to the implementation. On the calling side, Proxy.registerWatcher
 * packs the watcher into a CompositingModeReporterAddCompositingModeWatcherParams struct and sends
 * it with message type 0. On the receiving side, Stub.accept validates the header, decodes that
 * struct from the payload and calls registerWatcher on the wrapped implementation. MANAGER ties
 * the two sides together by naming the interface and building the Proxy and Stub, and both Stub
 * methods pass it to InterfaceControlMessagesHelper for control messages.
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

class CompositingModeReporter_Internal {
    /**
     * Message type for registerWatcher; the Proxy sends it as MessageHeader(0) and Stub.accept
     * matches it as case 0, so all three must stay equal.
     */
    public static final int ADD_COMPOSITING_MODE_WATCHER_ORDINAL = 0;
    /**
     * Factory the bindings use to create a Proxy or Stub for this interface and to report its name
     * and version.
     */
    public static final Interface.Manager<CompositingModeReporter, CompositingModeReporter.Proxy> MANAGER = new Interface.Manager<CompositingModeReporter, CompositingModeReporter.Proxy>() {
        @Override
        public String getName() {
            return "viz.mojom.CompositingModeReporter";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public CompositingModeReporter[] buildArray(int size) {
            return new CompositingModeReporter[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, CompositingModeReporter impl) {
            return new Stub(core, impl);
        }
    };

    public static final class CompositingModeReporterAddCompositingModeWatcherParams extends Struct {
        /**
         * Eight bytes of data header plus one eight-byte slot at offset 8 for the watcher.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader in decode checks incoming headers
         * against this single entry.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public CompositingModeWatcher watcher;

        public CompositingModeReporterAddCompositingModeWatcherParams(int structVersion) {
            super(STRUCT_SIZE, structVersion);
        }

        public static CompositingModeReporterAddCompositingModeWatcherParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list, then decodes them the
            // same way as the Message overload.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static CompositingModeReporterAddCompositingModeWatcherParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CompositingModeReporterAddCompositingModeWatcherParams decode(Decoder decoder) {
            // A null decoder yields a null struct rather than an exception.
            if (decoder == null) {
                return null;
            }
            // Counts this struct as one level of nesting while its fields are read.
            decoder.increaseStackDepth();
            try {
                // The version taken from the validated header becomes the struct's version.
                CompositingModeReporterAddCompositingModeWatcherParams compositingModeReporterAddCompositingModeWatcherParams = new CompositingModeReporterAddCompositingModeWatcherParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The offset (8) and the flag (false) must equal those that encode() passes to encode, or
                // the two sides disagree on the layout.
                compositingModeReporterAddCompositingModeWatcherParams.watcher = (CompositingModeWatcher) decoder.readServiceInterface(8, false, CompositingModeWatcher.MANAGER);
                return compositingModeReporterAddCompositingModeWatcherParams;
            } finally {
                // This sits in finally so it always pairs with increaseStackDepth(), even when reading the watcher
                // throws.
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes the header from DEFAULT_STRUCT_INFO, then the watcher into offset 8, using
            // the watcher interface's own MANAGER to encode it.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.watcher, 8, false, CompositingModeWatcher.MANAGER);
        }

        public CompositingModeReporterAddCompositingModeWatcherParams() {
            this(0);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements CompositingModeReporter.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void registerWatcher(CompositingModeWatcher watcher) {
            // Each call builds its own params struct, serializes it with a type-0 header and hands
            // it to the proxy handler's receiver through accept, so no responder is attached.
            CompositingModeReporterAddCompositingModeWatcherParams data = new CompositingModeReporterAddCompositingModeWatcherParams();
            data.watcher = watcher;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(data.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    public static final class Stub extends Interface.Stub<CompositingModeReporter> {
        public Stub(Core core, CompositingModeReporter impl) {
            super(core, impl);
        }

        /**
         * Serves only messages that carry a responder, and only message type -1; every other case
         * returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // validateHeader is given 5 when flag 4 is set and 1 otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                if (header.getType() != -1) {
                    return false;
                }
                // Type -1 goes to InterfaceControlMessagesHelper.handleRun together with this
                // interface's MANAGER and the responder.
                return InterfaceControlMessagesHelper.handleRun(getCore(), CompositingModeReporter_Internal.MANAGER, messageWithHeader, responder);
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * One-way path: validateHeader gets 4 when flag 4 is set and 0 otherwise, and then the
         * message type selects the action.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 goes to InterfaceControlMessagesHelper.handleRunOrClosePipe, and its
                    // result is returned.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(CompositingModeReporter_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // Decodes the params from the payload, passes only the watcher field to
                        // the implementation, and then reports success.
                        getImpl().registerWatcher(CompositingModeReporterAddCompositingModeWatcherParams.deserialize(messageWithHeader.getPayload()).watcher);
                        return true;
                    // Unknown message types are rejected with false.
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    public CompositingModeReporter_Internal() {
    }
}
