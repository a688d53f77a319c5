/*
 * Implements the wire side of the token interface. For getInternalId, Proxy serializes a params
 * struct and registers a ForwardToCallback for the reply. Stub decodes the request and calls the
 * implementation with a ProxyToResponder. The responder serializes the answer under the original
 * request id, and ForwardToCallback decodes it and runs the caller's callback. clone travels one
 * way through accept and never gets a reply. MANAGER, built in the static block, is the single
 * factory that ties Proxy and Stub to the interface name and version.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;

class FileSystemAccessDataTransferToken_Internal {

    /**
     * Assigned exactly once, in the static initializer at the end of the class.
     */
    public static final Interface.Manager<
                    FileSystemAccessDataTransferToken, FileSystemAccessDataTransferToken.Proxy>
            MANAGER;

    /**
     * Ordinals are the message type values written into headers and matched by the Stub switch.
     * Both ends must agree on them.
     */
    public static final int GET_INTERNAL_ID_ORDINAL = 0;

    public static final int CLONE_ORDINAL = 1;


    /**
     * getInternalId takes no arguments, so the request body is just the 8-byte header.
     */
    public static final class FileSystemAccessDataTransferTokenGetInternalIdParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        
        
        public FileSystemAccessDataTransferTokenGetInternalIdParams() {
            this(0);
        }

        public FileSystemAccessDataTransferTokenGetInternalIdParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessDataTransferTokenGetInternalIdParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemAccessDataTransferTokenGetInternalIdParams result = new FileSystemAccessDataTransferTokenGetInternalIdParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDataTransferTokenGetInternalIdParams deserialize(java.nio.ByteBuffer data) {
            return FileSystemAccessDataTransferTokenGetInternalIdParams.deserialize(new org.chromium.mojo.bindings.Message(
                    data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FileSystemAccessDataTransferTokenGetInternalIdParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }


    /**
     * 16 bytes: the header plus one pointer to the token struct.
     */
    public static final class FileSystemAccessDataTransferTokenGetInternalIdResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken token;

        public FileSystemAccessDataTransferTokenGetInternalIdResponseParams() {
            this(0);
        }

        public FileSystemAccessDataTransferTokenGetInternalIdResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessDataTransferTokenGetInternalIdResponseParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemAccessDataTransferTokenGetInternalIdResponseParams result = new FileSystemAccessDataTransferTokenGetInternalIdResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The pointer is read as non-nullable, so a missing token makes decoding fail
                // instead of producing a null token.
                result.token = UnguessableToken.f(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDataTransferTokenGetInternalIdResponseParams deserialize(
                java.nio.ByteBuffer data) {
            return FileSystemAccessDataTransferTokenGetInternalIdResponseParams.deserialize(new org.chromium.mojo.bindings.Message(
                    data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FileSystemAccessDataTransferTokenGetInternalIdResponseParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(token, 8, false);
        }

    }


    /**
     * Carries the pipe endpoint to bind, at offset 8, as a non-nullable field.
     */
    public static final class FileSystemAccessDataTransferTokenCloneParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<FileSystemAccessDataTransferToken> request;

        public FileSystemAccessDataTransferTokenCloneParams() {
            this(0);
        }

        public FileSystemAccessDataTransferTokenCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FileSystemAccessDataTransferTokenCloneParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FileSystemAccessDataTransferTokenCloneParams result = new FileSystemAccessDataTransferTokenCloneParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // A missing endpoint is rejected here, because nullable is false.
                result.request = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FileSystemAccessDataTransferTokenCloneParams deserialize(java.nio.ByteBuffer data) {
            return FileSystemAccessDataTransferTokenCloneParams.deserialize(new org.chromium.mojo.bindings.Message(
                    data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FileSystemAccessDataTransferTokenCloneParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(request, 8, false);
        }

    }


    /**
     * Runs on the calling side. It receives the reply message and turns it back into a callback
     * invocation.
     */
    public static class FileSystemAccessDataTransferTokenGetInternalIdResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        /**
         * The caller's callback, run at most once per reply accepted here.
         */
        public final FileSystemAccessDataTransferToken.GetInternalId_Response mCallback;

        public FileSystemAccessDataTransferTokenGetInternalIdResponseParamsForwardToCallback(
                FileSystemAccessDataTransferToken.GetInternalId_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The reply must carry type 0, which is GET_INTERNAL_ID_ORDINAL, and flag 2, which
                // marks a response. Any other header falls through to the false return without
                // running the callback.
                if (header.validateHeader(0, 2)) {
                    FileSystemAccessDataTransferTokenGetInternalIdResponseParams response = FileSystemAccessDataTransferTokenGetInternalIdResponseParams.deserialize(
                            messageWithHeader.getPayload());
                    mCallback.onInternalId(response.token);
                    return true;
                }
            } catch (DeserializationException e) {
                // A payload that will not decode is reported as false, and the callback is not
                // invoked.
                return false;
            }
            return false;
        }
    }


    /**
     * Runs on the implementing side. The implementation answers through it, and it turns that
     * answer into a reply message addressed to the original request.
     */
    public static class FileSystemAccessDataTransferTokenGetInternalIdResponseParamsProxyToResponder
            implements FileSystemAccessDataTransferToken.GetInternalId_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied into the reply header so the caller can match the reply to its request. For
         * example, a request with id 7 gets a reply header carrying 7.
         */
        public final long mRequestId;

        public FileSystemAccessDataTransferTokenGetInternalIdResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onInternalId(UnguessableToken internalId) {
            FileSystemAccessDataTransferTokenGetInternalIdResponseParams _response = new FileSystemAccessDataTransferTokenGetInternalIdResponseParams();
            _response.token = internalId;
            // Flag 2 marks the message as a response, which is the flag ForwardToCallback checks
            // for.
            ServiceMessage _message = _response.serializeWithHeader(mCore, new MessageHeader(
                    GET_INTERNAL_ID_ORDINAL, 2, mRequestId));
            // The return value of accept is ignored, so a failed send is not reported to the
            // implementation.
            mMessageReceiver.accept(_message);
        }

    }


    /**
     * Client-side implementation. Each method serializes its params and hands them to the proxy
     * handler's receiver.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements FileSystemAccessDataTransferToken.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getInternalId(
                FileSystemAccessDataTransferToken.GetInternalId_Response callback) {

            FileSystemAccessDataTransferTokenGetInternalIdParams _message = new FileSystemAccessDataTransferTokenGetInternalIdParams();

            // Flag 1 marks that a reply is expected. The ForwardToCallback passed alongside is
            // what later receives that reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    GET_INTERNAL_ID_ORDINAL,
                                    1,
                                    0)),
                    new FileSystemAccessDataTransferTokenGetInternalIdResponseParamsForwardToCallback(callback)
            );
        }

        @Override
        public void clone(InterfaceRequest<FileSystemAccessDataTransferToken> token_clone) {

            FileSystemAccessDataTransferTokenCloneParams _message = new FileSystemAccessDataTransferTokenCloneParams();

            _message.request = token_clone;
            // One-way send: the header carries only the ordinal, with no response flag and no
            // responder.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(CLONE_ORDINAL)));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }


    /**
     * Server-side dispatcher. accept handles one-way messages and acceptWithResponder handles
     * messages that need a reply, and each routes by header type to the implementation.
     */
    public static final class Stub
            extends Interface.Stub<FileSystemAccessDataTransferToken> {

        public Stub(Core core, FileSystemAccessDataTransferToken impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is tolerated when present, so a one-way message validates with flags 0 or
                // 4. Any other flag combination makes validation fail.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // Control messages are answered by the bindings helper, not by the
                        // implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    // The decoded endpoint is passed straight to the implementation's clone.
                    case CLONE_ORDINAL: {

                        FileSystemAccessDataTransferTokenCloneParams data =
                                FileSystemAccessDataTransferTokenCloneParams.deserialize(messageWithHeader.getPayload());

                        ((FileSystemAccessDataTransferToken) getImpl()).clone(data.request);
                        return true;
                    }
                    // Unknown types fall here, and so does GET_INTERNAL_ID_ORDINAL arriving
                    // without a responder, because it is only handled in acceptWithResponder.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed and reported as false, and the implementation is not
                // called.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A request needing a reply must carry flag 1, plus flag 4 when present. For
                // example, a header with flags 1 and 4 validates against 5.
                int flags = header.hasFlag(4)
                        ? 5
                        : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        // Control queries expecting a reply are answered by the helper through the
                        // same receiver.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    // The empty params are decoded only to check the payload. The implementation
                    // then gets a responder bound to this receiver and this request id.
                    case GET_INTERNAL_ID_ORDINAL: {

                        FileSystemAccessDataTransferTokenGetInternalIdParams data =
                                FileSystemAccessDataTransferTokenGetInternalIdParams.deserialize(messageWithHeader.getPayload());

                        ((FileSystemAccessDataTransferToken) getImpl()).getInternalId(new FileSystemAccessDataTransferTokenGetInternalIdResponseParamsProxyToResponder(
                                getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Includes CLONE_ORDINAL, which is only handled by accept.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                // As in accept, the error is printed and false tells the caller the message was
                // rejected.
                return false;
            }
        }

    }

    static {
        // Builds the one Manager shared by the interface's MANAGER field. It supplies the name,
        // version and array, Proxy and Stub factories.
        MANAGER =
                new Interface.Manager<
                        FileSystemAccessDataTransferToken, FileSystemAccessDataTransferToken.Proxy>() {
                    @Override
                    public String getName() {
                        // Identifies the interface to the peer, so it must match the name used on
                        // the other end.
                        return "blink.mojom.FileSystemAccessDataTransferToken";
                    }

                    public int getVersion() {
                        // Only version 0 exists, matching the single-entry VERSION_ARRAY of each
                        // params struct.
                        return 0;
                    }

                    @Override
                    public FileSystemAccessDataTransferToken[] buildArray(int size) {
                        return new FileSystemAccessDataTransferToken[size];
                    }

                    @Override
                    public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                        return new Proxy(core, messageReceiver);
                    }

                    @Override
                    public Stub buildStub(
                            Core core,
                            FileSystemAccessDataTransferToken impl) {
                        return new Stub(core, impl);
                    }
                };
    }

    public FileSystemAccessDataTransferToken_Internal() {}
}
