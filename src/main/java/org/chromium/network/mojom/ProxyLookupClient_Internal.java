/*
 * Carries the single onProxyLookupComplete call across a Mojo pipe. Proxy packs netError and
 * proxyInfo into a params struct and sends it one-way with type 0. Stub validates the incoming
 * header, decodes that struct for type 0 and calls the wrapped implementation. Control messages go
 * to the helper, together with the shared manager. The static manager, created when the class
 * loads, names the interface and builds Proxy and Stub.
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
import org.chromium.proxy_resolver.mojom.ProxyInfo;

class ProxyLookupClient_Internal {
    public static final int PROXY_LOOKUP_COMPLETE_ORDINAL = 0;
    public static final Interface.Manager<ProxyLookupClient, ProxyLookupClient.Proxy> PROXY_LOOKUP_CLIENT_MANAGER;

    public ProxyLookupClient_Internal() {}

    /**
     * 24 bytes in all: an 8-byte header, the netError int at offset 8, and the proxyInfo pointer
     * at offset 16.
     */
    public static final class ProxyLookupClientOnProxyLookupCompleteParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] HEADERS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader STRUCT_HEADER = HEADERS[0];
        public int netError;
        public ProxyInfo proxyInfo;

        /**
         * A null decoder gives null. Otherwise it validates the header and reads both fields, and
         * the finally block keeps the stack depth balanced even if a read throws.
         */
        public static ProxyLookupClientOnProxyLookupCompleteParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(HEADERS);
                ProxyLookupClientOnProxyLookupCompleteParams result = new ProxyLookupClientOnProxyLookupCompleteParams(mainDataHeader.elementsOrVersion);
                result.netError = decoder.readInt(8);
                // The true argument marks the proxyInfo pointer as nullable, and encode passes the
                // same flag for offset 16.
                result.proxyInfo = ProxyInfo.decode(decoder.readPointer(16, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public ProxyLookupClientOnProxyLookupCompleteParams() {
            this(0);
        }

        public ProxyLookupClientOnProxyLookupCompleteParams(int elementsOrVersion) {
            super(24, elementsOrVersion);
        }

        public static ProxyLookupClientOnProxyLookupCompleteParams decodeFromBuffer(ByteBuffer buf) {
            return decode(new Decoder(new Message(buf, new ArrayList())));
        }

        public static ProxyLookupClientOnProxyLookupCompleteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(this.netError, 8);
            // The offsets and the nullability flag must stay in step with decode.
            encoder0.encode(this.proxyInfo, 16, true);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements ProxyLookupClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override // org.chromium.mojo.bindings.Interface.Proxy
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override // ProxyLookupClient
        public void onProxyLookupComplete(int netError, ProxyInfo proxyInfo) {
            ProxyLookupClientOnProxyLookupCompleteParams _message = new ProxyLookupClientOnProxyLookupCompleteParams();
            _message.netError = netError;
            _message.proxyInfo = proxyInfo;
            // Header type 0 equals PROXY_LOOKUP_COMPLETE_ORDINAL, the only type that Stub.accept
            // dispatches to the implementation.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    public static final class Stub extends Interface.Stub<ProxyLookupClient> {
        public Stub(Core core, ProxyLookupClient impl) {
            super(core, impl);
        }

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
                // Type -2 is a control message, handled by the helper with the manager rather than
                // by the implementation.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(ProxyLookupClient_Internal.PROXY_LOOKUP_CLIENT_MANAGER, messageWithHeader);
                }
                // Any type other than 0 (PROXY_LOOKUP_COMPLETE_ORDINAL) is rejected with false.
                if (type != 0) {
                    return false;
                }
                ProxyLookupClientOnProxyLookupCompleteParams data =
                        ProxyLookupClientOnProxyLookupCompleteParams.deserialize(messageWithHeader.getPayload());
                getImpl().onProxyLookupComplete(data.netError, data.proxyInfo);
                return true;
            } catch (DeserializationException e) {
                // A decode failure is printed to standard error and reported as false, so the
                // implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * The only method is one-way, so a message with a responder is served only when it is a
         * type -1 control message.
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
                    return InterfaceControlMessagesHelper.handleRun(getCore(), ProxyLookupClient_Internal.PROXY_LOOKUP_CLIENT_MANAGER, messageWithHeader, response);
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static {
        // The manager names the interface and reports version 0; buildProxy and buildStub create
        // this file's Proxy and Stub.
        Interface.Manager<ProxyLookupClient, ProxyLookupClient.Proxy> proxyLookupclientManager =
                new Interface.Manager<ProxyLookupClient, ProxyLookupClient.Proxy>() {
                    @Override
                    public String getName() {
                        return "network.mojom.ProxyLookupClient";
                    }

                    public int getVersion() {
                        return 0;
                    }

                    @Override
                    public ProxyLookupClient[] buildArray(int i) {
                        return new ProxyLookupClient[i];
                    }

                    @Override
                    public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                        return new Proxy(core, messageReceiver);
                    }

                    @Override
                    public Stub buildStub(Core core, ProxyLookupClient proxyLookupClient) {
                        return new Stub(core, proxyLookupClient);
                    }
                };
        PROXY_LOOKUP_CLIENT_MANAGER = proxyLookupclientManager;
    }
}
