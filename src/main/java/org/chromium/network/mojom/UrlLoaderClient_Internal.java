/*
 * Wires the URL loader client interface to message passing. The Proxy turns each client call into
 * a params struct, serializes it under a header carrying one of six method ids and hands it to a
 * message receiver; the Stub reads the header type, deserializes the matching params struct and
 * calls the local implementation. Five calls are one-way, while upload progress is sent with a
 * responder, and its reply comes back as an empty struct tagged with the request id. Each params
 * struct must encode and decode its fields at the same byte offsets, and INTERFACE_MANAGER builds
 * the proxies and stubs.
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
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo_base.mojom.BigBuffer;

class UrlLoaderClient_Internal {


    /**
     * The Proxy stamps these ids into headers and the Stub switches on them, so the values must
     * agree on both ends; ids 0 to 5 are used, and any other non-control type falls to a default
     * branch that returns false.
     */
    public static final int EARLY_HINTS_METHOD_ID = 0;


    public static final int RECEIVE_RESPONSE_METHOD_ID = 1;


    public static final int RECEIVE_REDIRECT_METHOD_ID = 2;


    public static final int UPLOAD_PROGRESS_METHOD_ID = 3;


    public static final int TRANSFER_SIZE_METHOD_ID = 4;


    public static final int COMPLETE_METHOD_ID = 5;



    /**
     * The bindings use this factory to learn the interface name and version and to build a Proxy
     * for a remote end or a Stub that wraps a local implementation.
     */
    public static final Interface.Manager<UrlLoaderClient, UrlLoaderClient.Proxy> INTERFACE_MANAGER =
            new Interface.Manager<UrlLoaderClient, UrlLoaderClient.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.URLLoaderClient";
                }

                @Override
                public int getVersion() {
                    // Version 0 matches the single DataHeader version that every params struct
                    // below lists in VERSIONS.
                    return 0;
                }

                @Override
                public UrlLoaderClient[] buildArray(int size) {
                    return new UrlLoaderClient[size];
                }

                @Override
                public UrlLoaderClient_Internal.Proxy buildProxy(Core core,
                        MessageReceiverWithResponder messageReceiver) {
                    // The proxy sends through the given receiver; the responder part is only
                    // exercised by onUploadProgress.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public UrlLoaderClient_Internal.Stub buildStub(
                        Core core, UrlLoaderClient impl) {
                    // The stub keeps the implementation and hands each decoded call to it through
                    // getImpl.
                    return new Stub(core, impl);
                }
            };


    /**
     * Sending side: each method copies its arguments into the matching params struct and
     * serializes it with a header carrying the method id. Only onUploadProgress waits for a reply,
     * which is routed to its callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements UrlLoaderClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void onReceiveEarlyHints(EarlyHints EarlyHints) {


            UrlLoaderClientOnReceiveEarlyHintsParams _message = new UrlLoaderClientOnReceiveEarlyHintsParams();

            _message.earlyHints = EarlyHints;

            // A header holding only the type marks the message one-way, so it goes to accept
            // rather than acceptWithResponder and nothing waits for an answer.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(EARLY_HINTS_METHOD_ID)));
        }


        @Override
        public void onComplete(UrlLoaderCompletionStatus status) {


            UrlLoaderClientOnCompleteParams _message = new UrlLoaderClientOnCompleteParams();

            _message.status = status;

            // onComplete is sent the same way as the other one-way calls; nothing here prevents
            // further calls after it.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(COMPLETE_METHOD_ID)));
        }


        @Override
        public void onUploadProgress(long currentPosition, long totalSize, OnUploadProgress_Response callback) {


            // The callback is not part of the struct; acceptWithResponder receives a separate
            // wrapper for it, so the reply can reach it.
            UrlLoaderClientOnUploadProgressParams _message = new UrlLoaderClientOnUploadProgressParams();

            _message.currentPosition = currentPosition;

            _message.totalSize = totalSize;

            // Flag 1: the message expects a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(UPLOAD_PROGRESS_METHOD_ID,
                                    1,
                                    0)),
                    new UrlLoaderClientOnUploadProgressResponseParamsForwardToCallback(callback));
        }


        @Override
        public void onReceiveResponse(UrlResponseHead head, DataPipe.ConsumerHandle body, BigBuffer cachedMetadata) {


            UrlLoaderClientOnReceiveResponseParams _message = new UrlLoaderClientOnReceiveResponseParams();

            _message.head = head;

            _message.body = body;

            _message.cachedMetadata = cachedMetadata;

            // The body handle travels inside the serialized message alongside the head and the
            // optional cached metadata.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(RECEIVE_RESPONSE_METHOD_ID)));
        }


        @Override
        public void onTransferSizeUpdated(int transferSizeDiff) {


            UrlLoaderClientOnTransferSizeUpdatedParams _message = new UrlLoaderClientOnTransferSizeUpdatedParams();

            _message.transferSizeDiff = transferSizeDiff;

            // Only the signed 32-bit difference is sent, not a running total.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(TRANSFER_SIZE_METHOD_ID)));
        }


        @Override
        public void onReceiveRedirect(UrlRequestRedirectInfo redirectInfo, UrlResponseHead head) {


            UrlLoaderClientOnReceiveRedirectParams _message = new UrlLoaderClientOnReceiveRedirectParams();

            _message.redirectInfo = redirectInfo;

            _message.head = head;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(RECEIVE_REDIRECT_METHOD_ID)));
        }

    }

    /**
     * Receiving side: checks the header flags of each incoming message, deserializes the params
     * struct that matches the header type and calls the wrapped implementation with its fields.
     */
    public static final class Stub
            extends Interface.Stub<UrlLoaderClient> {

        public Stub(Core core, UrlLoaderClient impl) {
            super(core, impl);
        }

        /**
         * Handles messages that carry no responder: the run-or-close-pipe control message and the
         * five one-way calls. Upload progress is not listed, so an upload progress message that
         * arrives without a responder reaches default and returns false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 marks a sync message; no other flag is accepted.
                if (!header.validateHeader(
                        header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // The type field selects both the params struct to decode and the implementation
                // method to call.
                switch(header.getType()) {
                    // Control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(INTERFACE_MANAGER, messageWithHeader);

                    case EARLY_HINTS_METHOD_ID: {

                        {
                            UrlLoaderClientOnReceiveEarlyHintsParams data =

                            UrlLoaderClientOnReceiveEarlyHintsParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().onReceiveEarlyHints(data.earlyHints);

                        }


                        return true;
                    }


                    case RECEIVE_RESPONSE_METHOD_ID: {

                        {
                            UrlLoaderClientOnReceiveResponseParams data =

                            UrlLoaderClientOnReceiveResponseParams.deserializeMessage(messageWithHeader.getPayload());

                            // body is decoded as nullable, so the implementation may receive an
                            // invalid handle here instead of a live pipe.
                            getImpl().onReceiveResponse(data.head, data.body, data.cachedMetadata);

                        }


                        // Returning true reports the message as handled; false is returned for a
                        // bad header, an unknown type or a payload that fails to decode.
                        return true;
                    }


                    case RECEIVE_REDIRECT_METHOD_ID: {

                        {
                            UrlLoaderClientOnReceiveRedirectParams data =

                            UrlLoaderClientOnReceiveRedirectParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().onReceiveRedirect(data.redirectInfo, data.head);

                        }


                        return true;
                    }


                    case TRANSFER_SIZE_METHOD_ID: {

                        {
                            UrlLoaderClientOnTransferSizeUpdatedParams data =

                            UrlLoaderClientOnTransferSizeUpdatedParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().onTransferSizeUpdated(data.transferSizeDiff);

                        }


                        return true;
                    }


                    case COMPLETE_METHOD_ID: {

                        {
                            UrlLoaderClientOnCompleteParams data =

                            UrlLoaderClientOnCompleteParams.deserializeMessage(messageWithHeader.getPayload());

                            // The completion status is forwarded unchanged from the decoded
                            // struct.
                            getImpl().onComplete(data.status);

                        }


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
         * Handles messages that expect a reply: the run control message and upload progress, the
         * only method here that has a response.
         */
        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 (expects a response) is required, flag 4 (sync) is optional.
                if (!header.validateHeader(
                        header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Control message: run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), INTERFACE_MANAGER, messageWithHeader, responder);

                    case UPLOAD_PROGRESS_METHOD_ID: {

                        {
                            UrlLoaderClientOnUploadProgressParams data =

                            UrlLoaderClientOnUploadProgressParams.deserializeMessage(messageWithHeader.getPayload());
                            // The implementation receives a callback bound to this responder and
                            // to the incoming request id; calling it sends the empty reply that
                            // the sender's ForwardToCallback receives. If the implementation never
                            // calls it, this code sends no reply.
                            getImpl().onUploadProgress(data.currentPosition, data.totalSize, new UrlLoaderClientOnUploadProgressResponseParamsProxyToResponder(
                                    this.getCore(), responder, header.getRequestId()));

                        }

                        return true;
                    }


                    // One-way method ids sent with a responder end up here and are rejected.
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
     * Wire form of onReceiveEarlyHints: an 8-byte header plus a pointer at offset 8 to the
     * non-nullable EarlyHints struct, so 8 + 8 = 16.
     */
    public static final class UrlLoaderClientOnReceiveEarlyHintsParams extends Struct {

        public static final int SIZE = 16;

        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader CURRENT_VERSION = VERSIONS[0];


        

        public  EarlyHints earlyHints;

        public UrlLoaderClientOnReceiveEarlyHintsParams(int version) {
            super(SIZE, version);
        }

        public UrlLoaderClientOnReceiveEarlyHintsParams() {
            this(0);
        }

        public static UrlLoaderClientOnReceiveEarlyHintsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The depth is raised for each nested decode and lowered in finally, so an exception
            // in the middle of decoding leaves the counter balanced.
            decoder.increaseStackDepth();
            try {
                // The incoming header is checked against VERSIONS, and the version it carries
                // becomes the result's version.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                UrlLoaderClientOnReceiveEarlyHintsParams result = new UrlLoaderClientOnReceiveEarlyHintsParams(elementsOrVersion);
                
                // readPointer follows the pointer at offset 8 with nullable set to false, and
                // EarlyHints.decode reads the struct it points to.
                result.earlyHints = EarlyHints.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * The bytes are wrapped in a Message with an empty handle list; deserializeMessage is the
         * path for a Message that carries handles.
         */
        public static UrlLoaderClientOnReceiveEarlyHintsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static UrlLoaderClientOnReceiveEarlyHintsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            // getEncoderAtDataOffset writes this struct's header and returns an encoder for it, so
            // field offsets count from the start of the struct, header included.
            Encoder encoder = encoder0.getEncoderAtDataOffset(CURRENT_VERSION);
            encoder.encode(earlyHints, 8, false);
        }


    }



    /**
     * Wire form of onComplete, with the same layout as the early hints struct: a header plus one
     * non-nullable pointer at offset 8, 16 bytes in all.
     */
    public static final class UrlLoaderClientOnCompleteParams extends Struct {

        public static final int SIZE = 16;

        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader CURRENT_VERSION = VERSIONS[0];


        

        public  UrlLoaderCompletionStatus status;

        public UrlLoaderClientOnCompleteParams(int version) {
            super(SIZE, version);
        }

        public UrlLoaderClientOnCompleteParams() {
            this(0);
        }

        public static UrlLoaderClientOnCompleteParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                UrlLoaderClientOnCompleteParams result = new UrlLoaderClientOnCompleteParams(elementsOrVersion);
                
                // The offset and the nullable flag here must match those used in encode below.
                result.status = UrlLoaderCompletionStatus.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UrlLoaderClientOnCompleteParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static UrlLoaderClientOnCompleteParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(CURRENT_VERSION);
            encoder.encode(status, 8, false);
        }


    }




    /**
     * Reply side of onUploadProgress, created by the Stub for each incoming call. It keeps the
     * core, the responder and the caller's request id so that call can build a reply matched to
     * that request.
     */
    public static class UrlLoaderClientOnUploadProgressResponseParamsProxyToResponder
            implements UrlLoaderClient.OnUploadProgress_Response {

        public final Core core;

        public final MessageReceiver messageReceiver;

        /**
         * Copied into the reply header; this is what lets the sender pair the reply with its
         * pending call.
         */
        public final long requestId;

        public UrlLoaderClientOnUploadProgressResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        /**
         * The reply carries no fields, so only the header's method id, response flag and request
         * id reach the caller.
         */
        @Override
        public void call() {
            // Flag 2: the message is a response.
            ServiceMessage _message = new UrlLoaderClientOnUploadProgressResponseParams()
                    .serializeWithHeader(core, new MessageHeader(UPLOAD_PROGRESS_METHOD_ID, 2, requestId));
            // Sent with accept rather than acceptWithResponder because a reply never expects an
            // answer of its own.
            messageReceiver.accept(_message);
        }
    }



    /**
     * The receiver that the Proxy registers for the upload progress reply. accept checks the
     * header and then runs the caller's callback with no arguments, since the reply has no fields.
     */
    public static class UrlLoaderClientOnUploadProgressResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final UrlLoaderClient.OnUploadProgress_Response callback;

        public UrlLoaderClientOnUploadProgressResponseParamsForwardToCallback(
                UrlLoaderClient.OnUploadProgress_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                // Only a response (flag 2) to the upload progress call is accepted.
                if (!message.asServiceMessage().getHeader().validateHeader(UPLOAD_PROGRESS_METHOD_ID, 2)) {
                    return false;
                }
                // The reply body is not decoded, because the response struct is empty.
                callback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Empty reply struct: SIZE 8 is the header alone, so decode reads only the header and encode
     * writes only the header.
     */
    public static final class UrlLoaderClientOnUploadProgressResponseParams extends Struct {

        public static final int SIZE = 8;

        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader CURRENT_VERSION = VERSIONS[0];


        

        

        public UrlLoaderClientOnUploadProgressResponseParams(int version) {
            super(SIZE, version);
        }

        public UrlLoaderClientOnUploadProgressResponseParams() {
            this(0);
        }

        public static UrlLoaderClientOnUploadProgressResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                UrlLoaderClientOnUploadProgressResponseParams result = new UrlLoaderClientOnUploadProgressResponseParams(elementsOrVersion);
                
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UrlLoaderClientOnUploadProgressResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static UrlLoaderClientOnUploadProgressResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            // The returned encoder is not kept because there are no fields, but the call is still
            // needed to write the header.
            encoder0.getEncoderAtDataOffset(CURRENT_VERSION);
        }


    }



    /**
     * Wire form of onUploadProgress: two 64-bit longs at offsets 8 and 16 after the 8-byte header,
     * giving 8 + 8 + 8 = 24.
     */
    public static final class UrlLoaderClientOnUploadProgressParams extends Struct {

        public static final int SIZE = 24;

        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader CURRENT_VERSION = VERSIONS[0];


        

        public  long currentPosition;

        public  long totalSize;

        public UrlLoaderClientOnUploadProgressParams(int version) {
            super(SIZE, version);
        }

        public UrlLoaderClientOnUploadProgressParams() {
            this(0);
        }

        public static UrlLoaderClientOnUploadProgressParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                UrlLoaderClientOnUploadProgressParams result = new UrlLoaderClientOnUploadProgressParams(elementsOrVersion);
                
                // Offsets must match encode, with currentPosition at 8 and totalSize at 16; decode
                // does not check either value for range or ordering.
                result.currentPosition = decoder.readLong(8);

                result.totalSize = decoder.readLong(16);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UrlLoaderClientOnUploadProgressParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static UrlLoaderClientOnUploadProgressParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(CURRENT_VERSION);
            encoder.encode(currentPosition, 8);
            encoder.encode(totalSize, 16);
        }


    }



    /**
     * One int at offset 8 takes 4 bytes, yet SIZE is 16: the header plus the field is 8 + 4 = 12,
     * and the struct is padded up to a multiple of 8.
     */
    public static final class UrlLoaderClientOnTransferSizeUpdatedParams extends Struct {

        public static final int SIZE = 16;

        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader CURRENT_VERSION = VERSIONS[0];


        

        public  int transferSizeDiff;

        public UrlLoaderClientOnTransferSizeUpdatedParams(int version) {
            super(SIZE, version);
        }

        public UrlLoaderClientOnTransferSizeUpdatedParams() {
            this(0);
        }

        public static UrlLoaderClientOnTransferSizeUpdatedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                UrlLoaderClientOnTransferSizeUpdatedParams result = new UrlLoaderClientOnTransferSizeUpdatedParams(elementsOrVersion);
                
                // Only the 4 bytes at offset 8 are read; the 4 bytes of padding after them are
                // ignored.
                result.transferSizeDiff = decoder.readInt(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UrlLoaderClientOnTransferSizeUpdatedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static UrlLoaderClientOnTransferSizeUpdatedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(CURRENT_VERSION);
            encoder.encode(transferSizeDiff, 8);
        }


    }



    /**
     * Wire form of onReceiveRedirect: two non-nullable pointers at offsets 8 and 16 after the
     * header, giving 24.
     */
    public static final class UrlLoaderClientOnReceiveRedirectParams extends Struct {

        public static final int SIZE = 24;

        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader CURRENT_VERSION = VERSIONS[0];


        

        public  UrlRequestRedirectInfo redirectInfo;

        public  UrlResponseHead head;

        public UrlLoaderClientOnReceiveRedirectParams(int version) {
            super(SIZE, version);
        }

        public UrlLoaderClientOnReceiveRedirectParams() {
            this(0);
        }

        public static UrlLoaderClientOnReceiveRedirectParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                UrlLoaderClientOnReceiveRedirectParams result = new UrlLoaderClientOnReceiveRedirectParams(elementsOrVersion);
                
                // Both pointers are read in offset order, and neither may be null.
                result.redirectInfo = UrlRequestRedirectInfo.decode(decoder.readPointer(8, false));

                result.head = UrlResponseHead.decode(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UrlLoaderClientOnReceiveRedirectParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static UrlLoaderClientOnReceiveRedirectParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(CURRENT_VERSION);
            // head sits at offset 16, matching the readPointer(16, false) in decode.
            encoder.encode(redirectInfo, 8, false);
            encoder.encode(head, 16, false);
        }


    }



    /**
     * Wire form of onReceiveResponse: a head pointer at 8, a body handle at 16 and cachedMetadata
     * at 24. SIZE 40 = 24 + 16, so the cachedMetadata slot takes 16 bytes inline rather than an
     * 8-byte pointer.
     */
    public static final class UrlLoaderClientOnReceiveResponseParams extends Struct {

        public static final int SIZE = 40;

        @SuppressWarnings("hiding")
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
        @SuppressWarnings("hiding")
        public static final DataHeader CURRENT_VERSION = VERSIONS[0];


        

        public  UrlResponseHead head;

        /**
         * Starts as the invalid handle rather than null; the body slot is marked nullable in both
         * encode and decode, so leaving it unset is allowed.
         */
        public  DataPipe.ConsumerHandle body = InvalidHandle.INSTANCE;

        public  BigBuffer cachedMetadata;

        public UrlLoaderClientOnReceiveResponseParams(int version) {
            super(SIZE, version);
        }

        public UrlLoaderClientOnReceiveResponseParams() {
            this(0);
        }

        public static UrlLoaderClientOnReceiveResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                UrlLoaderClientOnReceiveResponseParams result = new UrlLoaderClientOnReceiveResponseParams(elementsOrVersion);
                
                result.head = UrlResponseHead.decode(decoder.readPointer(8, false));

                // true marks the handle nullable, matching the flag used for offset 16 in encode.
                result.body = decoder.readConsumerHandle(16, true);

                // BigBuffer.decode is given the outer decoder and an offset instead of a followed
                // pointer, because its data lies inline at offset 24.
                result.cachedMetadata = BigBuffer.decode(decoder, 24);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static UrlLoaderClientOnReceiveResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static UrlLoaderClientOnReceiveResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder = encoder0.getEncoderAtDataOffset(CURRENT_VERSION);
            encoder.encode(head, 8, false);
            encoder.encode(body, 16, true);
            // cachedMetadata is encoded as nullable, while head at offset 8 is not.
            encoder.encode(cachedMetadata, 24, true);
        }


    }


}
