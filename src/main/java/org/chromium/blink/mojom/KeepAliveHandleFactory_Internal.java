/*
 * Implements the wire side of KeepAliveHandleFactory. The Proxy turns an issueKeepAliveHandle call
 * into a params struct, serializes it under a header carrying ISSUE_KEEP_ALIVE_HANDLE_ORDINAL, and
 * passes it to its message receiver. On the receiving end, Stub.accept validates the header,
 * decodes the same struct and calls the implementation. MANAGER ties the interface name and
 * version 0 to these Proxy and Stub classes. Both Stub entry points also route interface control
 * messages to InterfaceControlMessagesHelper.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class KeepAliveHandleFactory_Internal {
    /**
     * Returned through KeepAliveHandleFactory.MANAGER. getName and getVersion identify the
     * interface, buildProxy wraps a sending receiver, and buildStub wraps an implementation that
     * receives calls.
     */
    public static final Interface.Manager<KeepAliveHandleFactory, KeepAliveHandleFactory.Proxy>
            MANAGER =
                    new Interface.Manager<KeepAliveHandleFactory, KeepAliveHandleFactory.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.KeepAliveHandleFactory";
                        }

                        @Override
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public KeepAliveHandleFactory[] buildArray(int size) {
                            return new KeepAliveHandleFactory[size];
                        }

                        @Override
                        public KeepAliveHandleFactory.Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new KeepAliveHandleFactory_Internal.Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, KeepAliveHandleFactory impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Message number that Proxy writes and Stub.accept switches on. Changing it on one side only
     * breaks dispatch.
     */
    public static final int ISSUE_KEEP_ALIVE_HANDLE_ORDINAL = 0;

    public KeepAliveHandleFactory_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements KeepAliveHandleFactory.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void issueKeepAliveHandle(InterfaceRequest<KeepAliveHandle> keepAliveHandle) {
            // The request travels inside a params struct so it can be encoded as the handle field
            // at offset 8.
            KeepAliveHandleFactoryIssueKeepAliveHandleParams _message =
                    new KeepAliveHandleFactoryIssueKeepAliveHandleParams();
            _message.keepAliveHandle = keepAliveHandle;
            // Sent with accept rather than acceptWithResponder because the method has no reply.
            // The ordinal in the header is the value Stub.accept switches on.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                              ISSUE_KEEP_ALIVE_HANDLE_ORDINAL)));
        }

        @Override
        public Handler getProxyHandler() {
            return this.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<KeepAliveHandleFactory> {
        public Stub(Core core, KeepAliveHandleFactory impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns false when the header fails
         * validation, when the type is unknown, or when the payload cannot be deserialized; in the
         * last case the exception is printed to standard error first.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags validateHeader expects depend on whether flag 4 is set in the incoming
                // header, so one check covers both cases.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ISSUE_KEEP_ALIVE_HANDLE_ORDINAL:
                        {
                            // Decoding the payload with the params struct mirrors the Proxy's
                            // encoding. A decoding failure throws DeserializationException, which
                            // lands in the catch below.
                            KeepAliveHandleFactoryIssueKeepAliveHandleParams data =
                                    KeepAliveHandleFactoryIssueKeepAliveHandleParams.deserializeMessage(
                                            messageWithHeader.getPayload());

                            // The implementation receives the interface request decoded from the
                            // message, and the message counts as handled.
                            getImpl().issueKeepAliveHandle(data.keepAliveHandle);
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
         * Handles messages that expect a reply. The factory declares no method with a reply, so
         * only control type -1 is handled. Every other type, a failed header check, or a
         * deserialization failure yields false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This is the same flag-4 check as in accept, but with the expected values for
                // messages that carry a reply request.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), MANAGER, messageWithHeader, receiver);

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
     * Params struct for issueKeepAliveHandle. Its 16 bytes are the 8-byte header plus 8 bytes for
     * the single field at offset 8.
     */
    public static final class KeepAliveHandleFactoryIssueKeepAliveHandleParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = HEADERS[0];

        public InterfaceRequest<KeepAliveHandle> keepAliveHandle;

        public KeepAliveHandleFactoryIssueKeepAliveHandleParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public KeepAliveHandleFactoryIssueKeepAliveHandleParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Stack depth is raised around the read and lowered in
         * finally even if readInterfaceRequest throws.
         */
        public static KeepAliveHandleFactoryIssueKeepAliveHandleParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            KeepAliveHandleFactoryIssueKeepAliveHandleParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(HEADERS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new KeepAliveHandleFactoryIssueKeepAliveHandleParams(elementsOrVersion);

                // Offset 8 must match the y call in encode(Encoder).
                result.keepAliveHandle =
                        decoder.readInterfaceRequest(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the bytes in a Message with an empty handle list and decodes it from the start of
         * the buffer.
         */
        public static KeepAliveHandleFactoryIssueKeepAliveHandleParams deserializeFrom(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static KeepAliveHandleFactoryIssueKeepAliveHandleParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoderForStruct = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            // The false flag matches the one decode passes, so both sides treat the request field
            // as required.
            encoderForStruct.encode(keepAliveHandle, 8, false);
        }
    }
}
