/*
 * Java bindings for the blink.mojom.WebPressureManager interface, whose only call is addClient
 * with ordinal 0. On the calling side, Proxy puts source and client into
 * WebPressureManagerAddClientParams and sends it with a responder.
 * WebPressureManagerAddClientResponseParamsForwardToCallback then decodes the reply and passes
 * result to the caller's callback. On the receiving side, Stub checks the header, decodes the same
 * params struct and calls the implementation with a
 * WebPressureManagerAddClientResponseParamsProxyToResponder. That responder's reply encodes a
 * response struct under the original request id. Each struct reads and writes its fields at fixed
 * byte offsets, so its encode and deserialize must change together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.device.mojom.PressureManagerAddClientResult;
import org.chromium.device.mojom.PressureSource;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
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

class WebPressureManager_Internal {
    /**
     * Shared factory that names the interface, reports version 0, and builds arrays, proxies and
     * stubs. Both Stub methods pass it to InterfaceControlMessagesHelper, so control messages are
     * answered on behalf of this interface.
     */
    public static final Interface.Manager<WebPressureManager, WebPressureManager.Proxy> manager =
            new Interface.Manager<WebPressureManager, WebPressureManager.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.WebPressureManager";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public WebPressureManager[] buildArray(int size) {
                    return new WebPressureManager[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }

                @Override
                public Stub buildStub(Core core, WebPressureManager impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Used as the message type in both the request header and the reply header.
     * Stub.acceptWithResponder dispatches on it, and the reply is built with it.
     */
    public static final int ADD_CLIENT_ORDINAL = 0;

    /**
     * Client-side end that turns addClient calls into serialized messages on the
     * MessageReceiverWithResponder given at construction.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebPressureManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return getProxyHandler();
        }


        /**
         * The request is framed with type ADD_CLIENT_ORDINAL, flags 1 and request id 0. The
         * receiver also gets a ForwardToCallback wrapping callback, and that object later receives
         * the reply.
         */
        @Override
        public void addClient(int source, AssociatedInterfaceNotSupported client, AddClient_Response callback) {
            WebPressureManagerAddClientParams _message = new WebPressureManagerAddClientParams();
            _message.source = source;
            _message.client = client;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    ADD_CLIENT_ORDINAL, 1, 0)),
                    new WebPressureManagerAddClientResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Server-side end that validates incoming messages and forwards addClient to the
     * WebPressureManager implementation given at construction.
     */
    public static final class Stub extends Interface.Stub<WebPressureManager> {
        public Stub(Core core, WebPressureManager impl) {
            super(core, impl);
        }

        /**
         * Handles messages that arrive without a responder. Only type -2 is accepted, and it goes
         * to handleRunOrClosePipe, so an addClient sent this way returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();
                // The flags value the header must carry depends on whether flag 4 is set. A header
                // that fails this check is rejected with false before any payload is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                if (header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and turned into false rather than
                // thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. It returns true only when the message was
         * dispatched to addClient, or returns whatever handleRun gives for type -1.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in accept, but the expected flags value is one higher in both
                // branches.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case ADD_CLIENT_ORDINAL:
                        {
                            // A malformed payload throws DeserializationException here, so the
                            // implementation is never called and the catch below returns false.
                            WebPressureManagerAddClientParams data =
                                    WebPressureManagerAddClientParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            // The responder keeps header.getRequestId() as its request id, so the reply goes
                            // out with that same id.
                            getImpl()
                                    .addClient(data.source, data.client,
                                            new WebPressureManagerAddClientResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case -1:
                        // Type -1 is passed to handleRun together with the receiver so that it can
                        // answer. Any other type falls to the default and returns false.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), manager, messageWithHeader, receiver);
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
     * Request payload for addClient, 24 bytes in all. The first 8 bytes are the data header,
     * source is an int at offset 8, and the client slot starts at offset 12.
     */
    public static final class WebPressureManagerAddClientParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int source;
        public AssociatedInterfaceNotSupported client;

        public WebPressureManagerAddClientParams(int _version) {
            super(STRUCT_SIZE, _version);
        }

        public WebPressureManagerAddClientParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it reads fields at the same offsets that encode()
         * writes them.
         */
        public static WebPressureManagerAddClientParams deserialize(Decoder decoder) {
            {
                // A null decoder gives null instead of a struct; every other path either returns a
                // struct or throws.
                if ( decoder == null ) {
                    return null;
                }
                // increaseStackDepth() is always matched by decreaseStackDepth() in the finally block, even when a field read
                // throws.
                decoder.increaseStackDepth();
                try {
                    @SuppressWarnings("unused")
                    DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                    WebPressureManagerAddClientParams result =
                            new WebPressureManagerAddClientParams(mainDataHeader.elementsOrVersion);
                    
                    {
                        // Reads the int at offset 8 and runs it through PressureSource.validate
                        // and normalize, then stores the value exactly as it was read.
                        int intValue = result.source = decoder.readInt(8);
                        PressureSource.validate(intValue);
                        PressureSource.normalize(intValue);
                        result.source = intValue;
                    }
                    
                    {
                        // The client slot at offset 12 is read as non-nullable, but the decoded
                        // struct keeps client as null whatever was in the message.
                        decoder.readAssociatedServiceInterfaceNotSupported( 12, false );
                        result.client = null;
                    }

                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            }
        }

        /**
         * Wraps the buffer in a Message with an empty handle list, then decodes it the same way
         * deserializeMessage does.
         */
        public static WebPressureManagerAddClientParams deserializeBuffer(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebPressureManagerAddClientParams deserializeMessage(Message message) {
            return deserialize(new Decoder(message));
        }

        /**
         * Writes source at offset 8 and client at offset 12, the same offsets deserialize reads.
         * getEncoderAtDataOffset first lays down the version-0 header.
         */
        public final void encode(Encoder encoder) {
            {
                Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
                
                {
                    encoder0.encode(source, 8);
                }
                
                {
                    encoder0.encode(client, 12, false);
                }
            }
        }

    }

    /**
     * Reply payload for addClient, 16 bytes: an 8-byte data header, result as a 4-byte int at
     * offset 8, and 4 bytes that no field uses.
     */
    public static final class WebPressureManagerAddClientResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int result;

        public WebPressureManagerAddClientResponseParams(int _version) {
            super(STRUCT_SIZE, _version);
        }

        public WebPressureManagerAddClientResponseParams() {
            this(0);
        }

        /**
         * Mirrors encode below. It checks the header against VERSION_ARRAY, then reads result at
         * offset 8. The stack depth raised here is lowered in finally, even when a read throws.
         */
        public static WebPressureManagerAddClientResponseParams deserialize(Decoder decoder) {
            {
                if ( decoder == null ) {
                    return null;
                }
                decoder.increaseStackDepth();
                try {
                    @SuppressWarnings("unused")
                    DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                    WebPressureManagerAddClientResponseParams result =
                            new WebPressureManagerAddClientResponseParams(mainDataHeader.elementsOrVersion);
                    
                    {
                        // result is passed through PressureManagerAddClientResult.validate and
                        // normalize and then kept exactly as read.
                        int intValue = result.result = decoder.readInt(8);
                        PressureManagerAddClientResult.validate(intValue);
                        PressureManagerAddClientResult.normalize(intValue);
                        result.result = intValue;
                    }

                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            }
        }

        public static WebPressureManagerAddClientResponseParams deserializeBuffer(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebPressureManagerAddClientResponseParams deserializeMessage(Message message) {
            return deserialize(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(result, 8);
        }

    }

    /**
     * Receiver that Proxy attaches to each addClient request; it turns the reply message back into
     * a call on the caller's callback.
     */
    public static class WebPressureManagerAddClientResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final WebPressureManager.AddClient_Response mCallback;

        public WebPressureManagerAddClientResponseParamsForwardToCallback(
                WebPressureManager.AddClient_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only a header with type 0 and flags 2, which is exactly what
                // ProxyToResponder.reply sends for ADD_CLIENT_ORDINAL.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(0, 2)) {
                    return false;
                }
                WebPressureManagerAddClientResponseParams response =
                        WebPressureManagerAddClientResponseParams.deserializeMessage(
                                messageWithHeader.getPayload());
                mCallback.reply(response.result);
                return true;
            } catch (DeserializationException e) {
                // Unlike in Stub, a decode failure here is not printed. The callback is not called
                // and false is returned.
                return false;
            }
        }
    }

    /**
     * Callback that Stub hands to the implementation. Calling reply sends the answer back through
     * the receiver that the stub received.
     */
    public static class WebPressureManagerAddClientResponseParamsProxyToResponder
            implements WebPressureManager.AddClient_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the incoming request header so that the caller can match the reply to its
         * request.
         */
        public final long mRequestId;

        public WebPressureManagerAddClientResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void reply(int result) {
            // Builds the response struct and frames it with type ADD_CLIENT_ORDINAL, flags 2 and
            // mRequestId. The result passes to mMessageReceiver, and its return value is not
            // checked.
            WebPressureManagerAddClientResponseParams response =
                    new WebPressureManagerAddClientResponseParams();
            response.result = result;
            ServiceMessage _message =
                    response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    ADD_CLIENT_ORDINAL,
                                    2,
                                    mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public WebPressureManager_Internal() {}
}
