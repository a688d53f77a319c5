/*
 * Carries the one-way updateTextAutosizerPageInfo call over a message pipe. The Proxy wraps the
 * page info in a parameter struct and serializes it under a header whose type is method id 0. The
 * Stub validates the header, decodes the struct and passes the page info to the implementation.
 * The manager builds the Proxy and Stub for the interface name. There is no reply path:
 * acceptWithResponder handles only interface control messages.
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

class RemoteMainFrame_Internal {
    /**
     * Binding entry point: it reports the interface name and version 0, and builds the Proxy for
     * callers and the Stub around an implementation.
     */
    public static final Interface.Manager<RemoteMainFrame, RemoteMainFrame.Proxy> manager =
            new Interface.Manager<RemoteMainFrame, RemoteMainFrame.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.RemoteMainFrame";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public RemoteMainFrame[] buildArray(int size) {
            return new RemoteMainFrame[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, RemoteMainFrame impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * The only method id; the Proxy writes it into the header type and the Stub switches on it, so
     * both ends must keep it at 0.
     */
    public static final int updateTextAutosizerPageInfoId = 0;

    public RemoteMainFrame_Internal() {}

    /**
     * Parameters for updateTextAutosizerPageInfo: 16 bytes, the 8-byte header plus one pointer
     * slot to the page info.
     */
    public static final class RemoteMainFrameUpdateTextAutosizerPageInfoParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public TextAutosizerPageInfo pageInfo;

        public RemoteMainFrameUpdateTextAutosizerPageInfoParams() {
            this(0);
        }

        public RemoteMainFrameUpdateTextAutosizerPageInfoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static RemoteMainFrameUpdateTextAutosizerPageInfoParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is lowered in finally so it stays balanced even when the header check or
            // the nested decode throws.
            decoder0.increaseStackDepth();
            RemoteMainFrameUpdateTextAutosizerPageInfoParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new RemoteMainFrameUpdateTextAutosizerPageInfoParams(mainDataHeader.elementsOrVersion);

                // The page info lies behind a non-nullable pointer at offset 8; a null pointer
                // fails decoding, and TextAutosizerPageInfo.decode reads the struct it points to.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.pageInfo = TextAutosizerPageInfo.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static RemoteMainFrameUpdateTextAutosizerPageInfoParams decodeBuffer(ByteBuffer buffer) {
            return decodeMessage(new Message(buffer, new ArrayList<>()));
        }

        public static RemoteMainFrameUpdateTextAutosizerPageInfoParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            // Uses the same offset and non-nullable setting as decode so both sides agree on the
            // layout.
            encoder1.encode(pageInfo, 8, false);
        }

    }

    /**
     * Receiving side: it decodes incoming messages and calls the wrapped implementation, returning
     * true when a message was handled.
     */
    public static final class Stub extends Interface.Stub<RemoteMainFrame> {

        public Stub(Core core, RemoteMainFrame impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flags other than the 4 bit must be zero, so a message expecting a reply is
                // refused on this path.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int flags = header.getType();
                switch(flags) {
                    // Negative types are interface control messages and go to
                    // InterfaceControlMessagesHelper instead of to the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
                    case updateTextAutosizerPageInfoId:
                        RemoteMainFrameUpdateTextAutosizerPageInfoParams data =
                                RemoteMainFrameUpdateTextAutosizerPageInfoParams.decodeMessage(messageWithHeader.getPayload());

                        // The page info is decoded before the call, so a malformed payload throws
                        // and the implementation is never reached.
                        getImpl().updateTextAutosizerPageInfo(data.pageInfo);
                        return true;
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decoding failure is printed to standard error and reported as unhandled.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires the 1 bit, with the 4 bit tolerated as in accept.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int flags = header.getType();
                // Only control messages are answered here; a message carrying method id 0 falls to
                // the default case because that method expects no reply.
                switch(flags) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                manager, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

    }

    /**
     * Sending side: it serializes the call and passes it to the proxy handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements RemoteMainFrame.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void updateTextAutosizerPageInfo(TextAutosizerPageInfo pageInfo) {

            RemoteMainFrameUpdateTextAutosizerPageInfoParams _message = new RemoteMainFrameUpdateTextAutosizerPageInfoParams();
        _message.pageInfo = pageInfo;

            // The single-argument header sets no flags, matching what the Stub's accept requires.
            ServiceMessage _serviceMessage = _message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(updateTextAutosizerPageInfoId));
            this.getProxyHandler().getMessageReceiver().accept(_serviceMessage);
        }

    }

}
