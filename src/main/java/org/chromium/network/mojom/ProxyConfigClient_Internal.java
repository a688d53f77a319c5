/*
 * Carries ProxyConfigClient calls across a message pipe. Proxy turns each call into a serialized
 * params struct behind a header naming its ordinal, and Stub validates incoming headers, decodes
 * the params and invokes the local implementation. onProxyConfigUpdated travels as a plain
 * message, while flushProxyConfig is sent with a responder. On the receiving side the
 * implementation gets a ProxyToResponder that writes an empty response tagged with the request id.
 * On the sending side ForwardToCallback checks that response and runs the caller's callback.
 * MANAGER, set in the static block, builds these proxies and stubs.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ProxyConfigClient_Internal {

    /**
     * Assigned once in the static initializer at the end of the class; ProxyConfigClient.MANAGER
     * reads this field.
     */
    public static final Interface.Manager<ProxyConfigClient, ProxyConfigClient.Proxy> MANAGER;

    /**
     * Ordinals are the message type numbers written into headers, and the Stub switches on them,
     * so both sides must agree on 0 for updates and 1 for flush.
     */
    public static final int FLUSH_PROXY_CONFIG_ORDINAL = 1;

    public static final int ON_PROXY_CONFIG_UPDATED_ORDINAL = 0;

    public ProxyConfigClient_Internal() {}

    /**
     * Handed to the implementation's flushProxyConfig; calling it sends the reply back over the
     * receiver the request arrived on.
     */
    public static class ProxyConfigClientFlushProxyConfigResponseParamsProxyToResponder
            implements ProxyConfigClient.FlushProxyConfig_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Request id taken from the incoming header and echoed in the response, so the sender can
         * pair the reply with its request.
         */
        public final long mRequestId;

        public ProxyConfigClientFlushProxyConfigResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            // The response struct has no fields, so the reply is only its 8-byte data header
            // behind the message header.
            ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigResponseParams _response =
                    new ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigResponseParams();
            // The response flag and the original request id mark this message as the answer to
            // that particular flush call.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    FLUSH_PROXY_CONFIG_ORDINAL,
                                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Registered with the sending side's receiver when flushProxyConfig is called; it consumes the
     * reply message and runs the caller's callback.
     */
    public static class ProxyConfigClientFlushProxyConfigResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final ProxyConfigClient.FlushProxyConfig_Response mCallback;

        public ProxyConfigClientFlushProxyConfigResponseParamsForwardToCallback(ProxyConfigClient.FlushProxyConfig_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a message with the flush ordinal and the response flag counts as the reply;
                // anything else returns false and the callback is not run.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(FLUSH_PROXY_CONFIG_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // The payload is never decoded, because the response struct carries no data.
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                // A message that cannot be read as a service message also yields false rather than
                // an exception.
                return false;
            }
        }
    }

    /**
     * Empty reply of flushProxyConfig; its encoded form is only a data header.
     */
    public static final class ProxyConfigClientFlushProxyConfigResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        /**
         * One known layout, 8 bytes at version 0; decoding checks incoming headers against this
         * list.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public ProxyConfigClientFlushProxyConfigResponseParams() {
            this(0);
        }

        public ProxyConfigClientFlushProxyConfigResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigResponseParams deserialize(
                ByteBuffer data) {
            // Wraps raw bytes in a Message with an empty handle list, since this struct holds no
            // handles.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigResponseParams decode(
                Decoder decoder0) {
            // A null decoder gives a null struct instead of an error.
            if (decoder0 == null) {
                return null;
            }
            ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigResponseParams result;
            // Depth is raised before reading and lowered in finally, so it stays balanced even
            // when header validation throws DeserializationException.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // For a struct header this field holds the version, for example 0 for a header of
                // (8, 0); it is kept on the result.
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigResponseParams(mainDataVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes only the header, since no field data follows it.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request params of flushProxyConfig; like its response it has no fields, so the message only
     * signals the request.
     */
    public static final class ProxyConfigClientFlushProxyConfigParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public ProxyConfigClientFlushProxyConfigParams() {
            this(0);
        }

        public ProxyConfigClientFlushProxyConfigParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigParams(mainDataVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request params of onProxyConfigUpdated, holding one pointer to a ProxyConfigWithAnnotation.
     */
    public static final class ProxyConfigClientOnProxyConfigUpdatedParams extends Struct {

        /**
         * 16 bytes: the 8-byte data header followed by one 8-byte pointer at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public ProxyConfigWithAnnotation proxyConfig;

        public ProxyConfigClientOnProxyConfigUpdatedParams() {
            this(0);
        }

        public ProxyConfigClientOnProxyConfigUpdatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static ProxyConfigClient_Internal.ProxyConfigClientOnProxyConfigUpdatedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ProxyConfigClient_Internal.ProxyConfigClientOnProxyConfigUpdatedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static ProxyConfigClient_Internal.ProxyConfigClientOnProxyConfigUpdatedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ProxyConfigClient_Internal.ProxyConfigClientOnProxyConfigUpdatedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result =
                        new ProxyConfigClient_Internal.ProxyConfigClientOnProxyConfigUpdatedParams(mainDataVersion);
                // Follows the pointer stored at offset 8; false marks it non-nullable, matching
                // the flag encode writes it with.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.proxyConfig = ProxyConfigWithAnnotation.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offset 8 and the non-nullable flag must match the readPointer call in decode, or the
            // two sides disagree on the layout.
            encoder0.encode(this.proxyConfig, 8, false);
        }
    }

    /**
     * Sending side: each call builds a params struct, wraps it with a header and hands it to the
     * proxy handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements ProxyConfigClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void flushProxyConfig(ProxyConfigClient.FlushProxyConfig_Response callback) {
            ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigParams _message =
                    new ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigParams();

            // acceptWithResponder pairs the request with a ForwardToCallback, so the flush reply
            // is routed to the given callback; the expects-response flag lets the receiving Stub
            // treat it as a call needing an answer.
            this.getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new MessageHeader(
                                            FLUSH_PROXY_CONFIG_ORDINAL,
                                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0)),
                            new ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void onProxyConfigUpdated(ProxyConfigWithAnnotation proxyConfig) {
            ProxyConfigClient_Internal.ProxyConfigClientOnProxyConfigUpdatedParams _message =
                    new ProxyConfigClient_Internal.ProxyConfigClientOnProxyConfigUpdatedParams();

            // The caller's config object is stored in the params and serialized in the next step.
            _message.proxyConfig = proxyConfig;

            // Sent with plain accept and a header holding only the ordinal, so no reply is
            // expected or routed.
            MessageReceiver _receiver = this.getProxyHandler().getMessageReceiver();
            _receiver.accept(
                    _message.serializeWithHeader(
                            this.getProxyHandler().getCore(),
                            new MessageHeader(ON_PROXY_CONFIG_UPDATED_ORDINAL)));
        }
    }

    /**
     * Receiving side: decodes incoming messages and forwards them to the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<ProxyConfigClient> {

        public Stub(Core core, ProxyConfigClient impl) {
            super(core, impl);
        }

        /**
         * Handles messages sent without a responder, which covers onProxyConfigUpdated and control
         * messages of type -2. A flush request arriving here falls to default and returns false,
         * since it needs a responder to answer.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only the sync flag (4) may be set on a message without a response.
                int flags = messageWithHeader.getHeader().hasFlag(4) ? 4 : 0;
                if (!messageWithHeader.getHeader().validateHeader(flags)) return false;
                switch ((int) messageWithHeader.getHeader().getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ON_PROXY_CONFIG_UPDATED_ORDINAL:
                        {
                            // Decoding happens before the implementation is called, so a malformed
                            // payload throws DeserializationException and the implementation is
                            // never reached.
                            ProxyConfigClient_Internal.ProxyConfigClientOnProxyConfigUpdatedParams data =
                                    ProxyConfigClient_Internal.ProxyConfigClientOnProxyConfigUpdatedParams
                                            .deserialize(messageWithHeader.getPayload());
                            this.getImpl()
                                    .onProxyConfigUpdated(
                                            data.proxyConfig);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Errors are printed and reported as false rather than thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply: control messages of type -1 and flushProxyConfig.
         * An onProxyConfigUpdated arriving with a responder returns false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Expects-response flag (1), plus the sync flag (4) when it is set.
                int flags = messageWithHeader.getHeader().hasFlag(4) ? 5 : 1;
                if (!messageWithHeader.getHeader().validateHeader(flags)) return false;
                switch ((int) messageWithHeader.getHeader().getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, receiver);
                    case FLUSH_PROXY_CONFIG_ORDINAL:
                        {
                            // The decoded params are discarded; the call only checks that the
                            // payload is a valid empty struct before the implementation runs.
                            ProxyConfigClient_Internal.ProxyConfigClientFlushProxyConfigParams.deserialize(
                                    messageWithHeader.getPayload());
                            // The responder built here captures the receiver and request id, so
                            // the implementation can answer later by calling it.
                            this.getImpl()
                                    .flushProxyConfig(
                                            new ProxyConfigClient_Internal
                                                    .ProxyConfigClientFlushProxyConfigResponseParamsProxyToResponder(
                                                    this.getCore(),
                                                    receiver,
                                                    messageWithHeader.getHeader().getRequestId()));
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
    }

    static {
        // Factory for this interface: buildStub wraps a local implementation for incoming
        // messages, and buildProxy wraps a pipe receiver for outgoing calls.
        MANAGER =
                new Interface.Manager<ProxyConfigClient, ProxyConfigClient.Proxy>() {
                    @Override
                    public Stub buildStub(Core core, ProxyConfigClient impl) {
                        return new Stub(core, impl);
                    }

                    @Override
                    public Proxy buildProxy(
                            Core core, MessageReceiverWithResponder messageReceiver) {
                        return new Proxy(core, messageReceiver);
                    }

                    @Override
                    public ProxyConfigClient[] buildArray(int size) {
                        return new ProxyConfigClient[size];
                    }

                    @Override
                    public int getVersion() {
                        return 0;
                    }

                    @Override
                    public String getName() {
                        // The mojom-qualified interface name this manager reports.
                        return "network.mojom.ProxyConfigClient";
                    }
                };
    }
}
