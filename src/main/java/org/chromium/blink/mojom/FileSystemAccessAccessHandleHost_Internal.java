/*
 * Binds the blink.mojom.FileSystemAccessAccessHandleHost interface, whose single method, close,
 * takes no arguments and replies with an empty message. On the calling side, Proxy serializes an
 * empty params struct with ordinal 0 and asks for a response. It also hands over a
 * ForwardToCallback receiver, so the reply runs the caller's Close_Response. On the implementing
 * side, Stub validates each incoming header and routes interface control messages to
 * InterfaceControlMessagesHelper. For ordinal 0 it calls the implementation's close with a
 * ProxyToResponder, which later serializes the empty reply back under the original request id.
 */
package org.chromium.blink.mojom;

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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class FileSystemAccessAccessHandleHost_Internal {
    /**
     * Message ordinal shared by the request sent from Proxy and the reply sent from
     * ProxyToResponder. The Stub's case 0 dispatches on the same value, so all three must agree.
     */
    public static final int FILESYSTEMACCESSACCESSHANDLEHOST_CLOSE_ORDINAL = 0;

    /**
     * Factory the bindings use to build either end of this interface and typed arrays of it. The
     * Stub also passes it to the control-message helpers, which get the interface name and version
     * from it.
     */
    public static final Interface.Manager<FileSystemAccessAccessHandleHost, FileSystemAccessAccessHandleHost.Proxy> MANAGER =
            new Interface.Manager<FileSystemAccessAccessHandleHost, FileSystemAccessAccessHandleHost.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.FileSystemAccessAccessHandleHost";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(
                        Core core, FileSystemAccessAccessHandleHost impl) {
                    return new Stub(core, impl);
                }

                @Override
                public FileSystemAccessAccessHandleHost[] buildArray(int size) {
                    return new FileSystemAccessAccessHandleHost[size];
                }
            };

    public FileSystemAccessAccessHandleHost_Internal() {}

    /**
     * Request payload for close. It has no fields, so its 8 bytes are just the struct header (size
     * 8, version 0).
     */
    public static final class FileSystemAccessAccessHandleHostCloseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public FileSystemAccessAccessHandleHostCloseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessAccessHandleHostCloseParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it reads the header, refuses one matching
         * none of STRUCT_VERSIONS, and builds the struct with the version read. The stack depth is
         * raised, then lowered in finally, so the counter stays balanced even when validation
         * throws DeserializationException.
         */
        public static FileSystemAccessAccessHandleHostCloseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            } else {
                decoder0.increaseStackDepth();
                try {
                    DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                    FileSystemAccessAccessHandleHostCloseParams result =
                            new FileSystemAccessAccessHandleHostCloseParams(
                                    mainDataHeader.elementsOrVersion);
                    return result;
                } finally {
                    decoder0.decreaseStackDepth();
                }
            }
        }

        public static FileSystemAccessAccessHandleHostCloseParams decodeFromBuffer(
                java.nio.ByteBuffer buffer) {
            // The message gets an empty handle list, since this struct carries no handles.
            return decodeFromMessage(new Message(buffer, new ArrayList()));
        }

        public static FileSystemAccessAccessHandleHostCloseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Only reserves and writes the 8-byte header; no fields follow it.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        }
    }

    /**
     * Reply payload for close, equally empty; its decode and encode mirror the request struct
     * above.
     */
    public static final class FileSystemAccessAccessHandleHostCloseResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public FileSystemAccessAccessHandleHostCloseResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessAccessHandleHostCloseResponseParams() {
            this(0);
        }

        public static FileSystemAccessAccessHandleHostCloseResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            } else {
                decoder0.increaseStackDepth();
                try {
                    DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                    FileSystemAccessAccessHandleHostCloseResponseParams result =
                            new FileSystemAccessAccessHandleHostCloseResponseParams(
                                    mainDataHeader.elementsOrVersion);
                    return result;
                } finally {
                    decoder0.decreaseStackDepth();
                }
            }
        }

        public static FileSystemAccessAccessHandleHostCloseResponseParams decodeFromBuffer(
                java.nio.ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList()));
        }

        public static FileSystemAccessAccessHandleHostCloseResponseParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        }
    }

    /**
     * Caller-side receiver for the reply. Proxy.close passes it along with the request, and when
     * the reply arrives accept checks the header and runs the stored callback.
     */
    public static class FileSystemAccessAccessHandleHostCloseResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final FileSystemAccessAccessHandleHost.Close_Response mCallback;

        public FileSystemAccessAccessHandleHostCloseResponseParamsForwardToCallback(
                FileSystemAccessAccessHandleHost.Close_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                // Response to the close call, flagged as response and sync.
                if (!receivedHeader.validateHeader(0, 6)) return false;
                // The empty body is never decoded, so the callback takes no arguments. A false
                // return from accept means the header did not match and the callback was not run.
                mCallback.call();

                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side Close_Response. Stub creates one for each incoming close request,
     * holding the core, the responder and that request's id, and each call sends one reply.
     */
    public static class FileSystemAccessAccessHandleHostCloseResponseParamsProxyToResponder
            implements FileSystemAccessAccessHandleHost.Close_Response {

        public final Core mCore;

        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public FileSystemAccessAccessHandleHostCloseResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            FileSystemAccessAccessHandleHostCloseResponseParams _response =
                    new FileSystemAccessAccessHandleHostCloseResponseParams();

            // The reply reuses the close ordinal and echoes mRequestId so the caller's side can
            // pair it with its request. Its flags value 6 is exactly what ForwardToCallback.accept
            // validates.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    FileSystemAccessAccessHandleHost_Internal
                                            .FILESYSTEMACCESSACCESSHANDLEHOST_CLOSE_ORDINAL,
                                    6,
                                    mRequestId));

            mReceiver.accept(_message);
        }
    }

    /**
     * Implementation-side dispatcher that turns incoming messages into calls on the wrapped
     * FileSystemAccessAccessHandleHost.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<
                    FileSystemAccessAccessHandleHost> {

        public Stub(Core core, FileSystemAccessAccessHandleHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the header itself, so validation passes the
                // message whether or not that bit is set.
                int flags = (header.hasFlag(4) ? 4 : 0);
                if (!header.validateHeader(flags)) return false;
                // Only interface control messages arrive without a responder.
                switch (header.getType()) {
                    // Control type -2 is the only case accepted here; every other type, ordinal 0
                    // included, returns false.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to stderr and reported as false rather than
                // rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 4 is copied as in accept, but bit 1 is always expected: a header carrying 4
                // is checked against 5, and one without it against 1.
                int flags = (header.hasFlag(4) ? 5 : 1);
                if (!header.validateHeader(flags)) return false;
                switch (header.getType()) {
                    // Control request that needs an answer; the helper replies through receiver.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, receiver);
                    case 0:
                        // The decoded struct is discarded, but decoding still runs, so a malformed
                        // payload throws and is refused before close is called.
                        FileSystemAccessAccessHandleHostCloseParams.decodeFromMessage(
                                messageWithHeader.getPayload());

                        // The responder captures this message's request id; the implementation
                        // replies by calling it.
                        this.getImpl()
                                .close(
                                        new FileSystemAccessAccessHandleHostCloseResponseParamsProxyToResponder(
                                                this.getCore(), receiver, header.getRequestId()));
                        return true;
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
     * Caller-side end: close sends the request through the proxy handler's receiver and registers
     * the callback wrapper for the reply.
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements FileSystemAccessAccessHandleHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void close(FileSystemAccessAccessHandleHost.Close_Response callback) {
            FileSystemAccessAccessHandleHostCloseParams _message =
                    new FileSystemAccessAccessHandleHostCloseParams();

            // Flags 1 request a response. The ForwardToCallback passed with the message receives
            // it, so the callback runs only once a reply with flags 6 arrives.
            this.getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new MessageHeader(
                                            FileSystemAccessAccessHandleHost_Internal
                                                    .FILESYSTEMACCESSACCESSHANDLEHOST_CLOSE_ORDINAL,
                                            1,
                                            0)),
                            new FileSystemAccessAccessHandleHostCloseResponseParamsForwardToCallback(
                                    callback));
        }
    }
}
