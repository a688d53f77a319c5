/*
 * Wires the GpuDataManager interface to message pipes. MANAGER names the interface and builds
 * proxies and stubs. The Proxy turns an isThreeDapiBlockedForUrl call into a request message
 * carrying a URL, and the Stub decodes that request on the other side and hands it to the
 * implementation. The boolean reply travels back the same way: the implementation calls a
 * ProxyToResponder, which serializes the answer under the caller's request id, and on the calling
 * side a ForwardToCallback decodes it and invokes the caller's callback. Request and reply share
 * ordinal 0, and the two param structs fix the wire layout of each message.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.mojom.Url;

class GpuDataManager_Internal {
    /**
     * Shared descriptor and factory for GpuDataManager. getName and getVersion identify the
     * interface to the bindings, and buildProxy and buildStub create the client and server ends of
     * a connection.
     */
    public static final Interface.Manager<GpuDataManager, GpuDataManager.Proxy> MANAGER =
            new Interface.Manager<GpuDataManager, GpuDataManager.Proxy>() {
                @Override
                public String getName() {
                    // Name under which the bindings identify this interface; both ends of a pipe
                    // use the same MANAGER, so they see the same string.
                    return "blink.mojom.GpuDataManager";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public GpuDataManager[] buildArray(int size) {
                    return new GpuDataManager[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, GpuDataManager impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinal of the interface's only method. It is used as the header type for both the request
     * and its reply, so Stub, Proxy and both response helpers must agree on it.
     */
    public static final int IS_THREE_DAPI_BLOCKED_FOR_URL_ORDINAL = 0;

    public GpuDataManager_Internal() {}

    /**
     * Server end: receives messages from the pipe and dispatches them to the GpuDataManager
     * implementation passed to the constructor.
     */
    public static final class Stub extends Interface.Stub<GpuDataManager> {
        public Stub(Core core, GpuDataManager impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. Apart from the pipe-control message, every type,
         * including the isThreeDapiBlockedForUrl ordinal, falls to the default case and is
         * rejected with false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 marks a synchronous message; no other flag is accepted here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // -2: run-or-close-pipe control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is logged and rejected with false instead of propagating the
                // exception to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. The responder is wrapped in a ProxyToResponder so
         * the implementation can answer later, possibly after this method has returned.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The message must expect a response (flag 1), optionally also synchronous (flag 4).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case IS_THREE_DAPI_BLOCKED_FOR_URL_ORDINAL:
                        {
                            // A bad payload throws DeserializationException here, which the catch
                            // below turns into a false return without calling the implementation.
                            GpuDataManagerAre3DapIsBlockedForUrlParams data =
                                    GpuDataManagerAre3DapIsBlockedForUrlParams.deserialize(
                                            messageWithHeader.getPayload());
                            // The request id from the incoming header is captured in the responder
                            // so the eventual reply can be paired with this request on the
                            // caller's side.
                            getImpl()
                                    .isThreeDapiBlockedForUrl(
                                            data.url,
                                            new GpuDataManagerAre3DapIsBlockedForUrlResponseParamsProxyToResponder(
                                                    getCore(), responder, header.getRequestId()));
                            // True means the request was dispatched to the implementation, not
                            // that a reply has been sent.
                            return true;
                        }
                    // -1: run control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, responder);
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
     * Client end: turns interface calls into serialized messages and sends them through the
     * message receiver held by the proxy handler.
     */
    public static final class Proxy extends Interface.AbstractProxy implements GpuDataManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Returns without waiting for the answer. The result arrives later through the callback,
         * which is wrapped in a ForwardToCallback that validates and decodes the reply.
         */
        @Override
        public void isThreeDapiBlockedForUrl(
                Url url,
                GpuDataManager.Are3DapIsBlockedForUrl_Response callback) {
            GpuDataManagerAre3DapIsBlockedForUrlParams _message =
                    new GpuDataManagerAre3DapIsBlockedForUrlParams();
            _message.url = url;
            // Flag 1: the request expects a response.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            IS_THREE_DAPI_BLOCKED_FOR_URL_ORDINAL,
                                            1,
                                            0L)),
                            new GpuDataManagerAre3DapIsBlockedForUrlResponseParamsForwardToCallback(
                                    callback));
        }
    }

    /**
     * Request payload: a 16-byte struct made of the 8-byte header followed by one pointer, at
     * offset 8, to the encoded URL.
     */
    public static final class GpuDataManagerAre3DapIsBlockedForUrlParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is known; readAndValidateDataHeader checks each incoming header against
         * this table.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public GpuDataManagerAre3DapIsBlockedForUrlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public GpuDataManagerAre3DapIsBlockedForUrlParams() {
            this(0);
        }

        /**
         * Wraps a raw buffer in a Message with an empty handle list and decodes it.
         */
        public static GpuDataManagerAre3DapIsBlockedForUrlParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static GpuDataManagerAre3DapIsBlockedForUrlParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null. Stack depth is raised around the nested decode and lowered
         * in finally, even when decoding throws, so the depth count stays balanced.
         */
        public static GpuDataManagerAre3DapIsBlockedForUrlParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            GpuDataManagerAre3DapIsBlockedForUrlParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // The struct records the version read from the incoming header rather than the
                // default 0.
                result = new GpuDataManagerAre3DapIsBlockedForUrlParams(mainDataHeader.elementsOrVersion);

                // The false argument marks the pointer as non-nullable, so a missing URL fails
                // decoding.
                result.url = Url.decode(decoder.readPointer(8, false));

            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes the URL pointer at offset 8 as non-nullable, matching what decode expects.
            encoder1.encode(url, 8, false);

        }
    }

    /**
     * Reply payload: 16 bytes, the header plus a single boolean held in bit 0 of the byte at
     * offset 8.
     */
    public static final class GpuDataManagerAre3DapIsBlockedForUrlResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean blocked;

        public GpuDataManagerAre3DapIsBlockedForUrlResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public GpuDataManagerAre3DapIsBlockedForUrlResponseParams() {
            this(0);
        }

        public static GpuDataManagerAre3DapIsBlockedForUrlResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static GpuDataManagerAre3DapIsBlockedForUrlResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static GpuDataManagerAre3DapIsBlockedForUrlResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            GpuDataManagerAre3DapIsBlockedForUrlResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new GpuDataManagerAre3DapIsBlockedForUrlResponseParams(mainDataHeader.elementsOrVersion);

                // Reads bit 0 of the byte at offset 8, the same position encode writes.
                result.blocked = decoder.readBoolean(8, 0);

            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(blocked, 8, 0);

        }
    }

    /**
     * Caller-side receiver for the reply. It checks the header, decodes the boolean and passes it
     * to the callback given to the proxy call.
     */
    public static class GpuDataManagerAre3DapIsBlockedForUrlResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final GpuDataManager.Are3DapIsBlockedForUrl_Response mCallback;

        public GpuDataManagerAre3DapIsBlockedForUrlResponseParamsForwardToCallback(
                GpuDataManager.Are3DapIsBlockedForUrl_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                // Flags 6: a synchronous response.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(IS_THREE_DAPI_BLOCKED_FOR_URL_ORDINAL, 6)) {
                    return false;
                }
                // A header with the wrong ordinal or flags has already been rejected above, so the
                // payload is decoded only for a matching reply.
                GpuDataManagerAre3DapIsBlockedForUrlResponseParams response =
                        GpuDataManagerAre3DapIsBlockedForUrlResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // The callback is reached only after a successful decode. A
                // DeserializationException skips it and returns false.
                mCallback.call(response.blocked);
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Implementation-side responder and the callback handed to isThreeDapiBlockedForUrl. Each call
     * sends one reply message back through the stored receiver.
     */
    public static class GpuDataManagerAre3DapIsBlockedForUrlResponseParamsProxyToResponder
            implements GpuDataManager.Are3DapIsBlockedForUrl_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header so the caller can match this reply to its pending
         * request.
         */
        public final long mRequestId;

        public GpuDataManagerAre3DapIsBlockedForUrlResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Builds the reply struct and writes it with the method ordinal and the saved request id.
         * The result of accept is not checked, so a failed send is not reported back to the
         * implementation.
         */
        @Override
        public void call(boolean blocked) {
            GpuDataManagerAre3DapIsBlockedForUrlResponseParams _response =
                    new GpuDataManagerAre3DapIsBlockedForUrlResponseParams();
            _response.blocked = blocked;
            mMessageReceiver.accept(
                            _response.serializeWithHeader(
                                    mCore,
                                    new MessageHeader(
                                            IS_THREE_DAPI_BLOCKED_FOR_URL_ORDINAL,
                                            6,
                                            mRequestId)));
        }
    }
}
