/*
 * Serializes and dispatches the two one-way ProxyErrorClient calls as Mojo messages. On the
 * sending side, Proxy fills a parameter struct, serializes it with a header that carries the
 * method ordinal, and hands it to its handler's message receiver. On the receiving side, Stub
 * validates the header, picks the parameter struct by ordinal, decodes it and calls the matching
 * method on the wrapped implementation. The two ordinal constants are the contract both sides
 * share. The static manager ties the interface name, Proxy and Stub together, and Stub also passes
 * it to the control-message helpers.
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

class ProxyErrorClient_Internal {
    /**
     * Ordinals are the message type numbers written into the header. In both Proxy and Stub,
     * PAC_SCRIPT_ERROR_ORDINAL carries onProxyErrorWithMessage and REQUEST_MAYBE_FAILED_ORDINAL
     * carries onProxyError.
     */
    public static final int PAC_SCRIPT_ERROR_ORDINAL = 0;
    public static final int REQUEST_MAYBE_FAILED_ORDINAL = 1;
    /**
     * Assigned once, in the static initializer at the end of the class, before any Proxy or Stub
     * can use it.
     */
    public static final Interface.Manager<ProxyErrorClient, ProxyErrorClient.Proxy> PROXY_ERROR_CLIENT_MANAGER;

    public ProxyErrorClient_Internal() {}

    /**
     * Wire form of the onProxyErrorWithMessage arguments, 24 bytes in all: an 8-byte header,
     * lineNumber as a 4-byte int at offset 8 with 4 unused bytes after it, then the details string
     * pointer at offset 16.
     */
    public static final class ProxyErrorClientOnPacScriptErrorParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] HEADERS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader STRUCT_HEADER = HEADERS[0];
        public String details;
        public int lineNumber;

        /**
         * Returns null for a null decoder. Otherwise it validates the header against HEADERS,
         * keeps the header's version in the new struct, and reads the fields at the same offsets
         * that encode writes.
         */
        public static ProxyErrorClientOnPacScriptErrorParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            ProxyErrorClientOnPacScriptErrorParams result;
            // The depth is raised before reading and lowered in finally, so it stays balanced when
            // readAndValidateDataHeader or a field read throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(HEADERS);
                result = new ProxyErrorClientOnPacScriptErrorParams(mainDataHeader.elementsOrVersion);
                result.lineNumber = decoder.readInt(8);
                // The false argument marks details as a non-nullable string, which matches the
                // flag that encode passes.
                result.details = decoder.readString(16, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public ProxyErrorClientOnPacScriptErrorParams() {
            this(0);
        }

        /**
         * elementsOrVersion is the version read from the header during decode; the no-argument
         * constructor uses 0.
         */
        public ProxyErrorClientOnPacScriptErrorParams(int elementsOrVersion) {
            super(24, elementsOrVersion);
        }

        /**
         * Wraps a raw buffer in a Message with an empty handle list, so the payload is decoded
         * with no attached handles.
         */
        public static ProxyErrorClientOnPacScriptErrorParams decodeFromBuffer(ByteBuffer buf) {
            return decode(new Decoder(new Message(buf, new ArrayList())));
        }

        public static ProxyErrorClientOnPacScriptErrorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes lineNumber at offset 8 and details at offset 16, the offsets decode reads.
         * Changing the layout on one side alone breaks the wire format.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(this.lineNumber, 8);
            encoder0.encode(this.details, 16, false);
        }
    }

    /**
     * Wire form of the onProxyError argument, 16 bytes in all: an 8-byte header plus netError as
     * an int at offset 8.
     */
    public static final class ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] HEADERS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader STRUCT_HEADER = HEADERS[0];
        public int netError;

        public static ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(HEADERS);
                result = new ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams(
                        mainDataHeader.elementsOrVersion);
                result.netError = decoder.readInt(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams() {
            this(0);
        }

        public ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams(int elementsOrVersion) {
            super(16, elementsOrVersion);
        }

        public static ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams decodeFromBuffer(
                ByteBuffer buf) {
            return decode(new Decoder(new Message(buf, new ArrayList())));
        }

        public static ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * netError goes to offset 8, matching decoder.readInt(8) in decode.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(this.netError, 8);
        }
    }

    /**
     * Sending side. Each call builds its params struct and sends it one-way through the handler's
     * receiver; nothing comes back to the caller.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ProxyErrorClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override // org.chromium.mojo.bindings.Interface.Proxy
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override // ProxyErrorClient
        public void onProxyError(int netError) {
            ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams _message =
                    new ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams();
            _message.netError = netError;
            // The header type is REQUEST_MAYBE_FAILED_ORDINAL, which Stub.accept maps back to
            // onProxyError.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(ProxyErrorClient_Internal.REQUEST_MAYBE_FAILED_ORDINAL)));
        }

        @Override // ProxyErrorClient
        public void onProxyErrorWithMessage(int lineNumber, String details) {
            ProxyErrorClientOnPacScriptErrorParams _message =
                    new ProxyErrorClientOnPacScriptErrorParams();
            _message.lineNumber = lineNumber;
            _message.details = details;
            // Sent under PAC_SCRIPT_ERROR_ORDINAL; Stub.accept decodes it as
            // ProxyErrorClientOnPacScriptErrorParams and calls onProxyErrorWithMessage.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(ProxyErrorClient_Internal.PAC_SCRIPT_ERROR_ORDINAL)));
        }
    }

    /**
     * Receiving side. It turns incoming messages into calls on the implementation returned by
     * getImpl().
     */
    public static final class Stub extends Interface.Stub<ProxyErrorClient> {
        public Stub(Core core, ProxyErrorClient impl) {
            super(core, impl);
        }

        /**
         * Returns true when a method was dispatched, or when the control helper reports success. A
         * failed header check, an unknown type or a DeserializationException gives false.
         */
        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is only accepted when the header itself carries it.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 is a control message. The helper handles it with the manager, and the
                // implementation never sees it.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(ProxyErrorClient_Internal.PROXY_ERROR_CLIENT_MANAGER, messageWithHeader);
                }
                switch (type) {
                    case ProxyErrorClient_Internal.PAC_SCRIPT_ERROR_ORDINAL:
                        // If decoding fails here, the DeserializationException is caught below, so
                        // the implementation is not called with partial data.
                        ProxyErrorClientOnPacScriptErrorParams data =
                                ProxyErrorClientOnPacScriptErrorParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onProxyErrorWithMessage(data.lineNumber, data.details);
                        return true;
                    case ProxyErrorClient_Internal.REQUEST_MAYBE_FAILED_ORDINAL:
                        ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams data2 =
                                ProxyErrorClientOnRequestMaybeFailedDueToProxySettingsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onProxyError(data2.netError);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed to standard error and reported as false instead of
                // propagating to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Both interface methods are one-way, so a message with a responder is served only when it
         * is a type -1 control message; every other type returns false.
         */
        @Override // org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver response) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is always expected here, flag 4 only when the header carries it.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                if (type == -1) {
                    return InterfaceControlMessagesHelper.handleRun(getCore(), ProxyErrorClient_Internal.PROXY_ERROR_CLIENT_MANAGER, messageWithHeader, response);
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static {
        // The manager names the interface and reports version 0, the same version as the only
        // DataHeader in each params struct's HEADERS. buildProxy and buildStub create this file's
        // Proxy and Stub.
        Interface.Manager<ProxyErrorClient, ProxyErrorClient.Proxy> proxyErrorclientManager =
                new Interface.Manager<ProxyErrorClient, ProxyErrorClient.Proxy>() {
                    @Override
                    public String getName() {
                        return "network.mojom.ProxyErrorClient";
                    }

                    public int getVersion() {
                        return 0;
                    }

                    @Override
                    public ProxyErrorClient[] buildArray(int i) {
                        return new ProxyErrorClient[i];
                    }

                    @Override
                    public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                        return new Proxy(core, messageReceiver);
                    }

                    @Override
                    public Stub buildStub(Core core, ProxyErrorClient proxyErrorClient) {
                        return new Stub(core, proxyErrorClient);
                    }
                };
        PROXY_ERROR_CLIENT_MANAGER = proxyErrorclientManager;
    }
}
