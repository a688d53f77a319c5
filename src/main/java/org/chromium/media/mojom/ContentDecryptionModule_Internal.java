package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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

/**
 * Groups the message ids, MANAGER, and the nested Stub, Proxy, params structs and reply classes
 * for this interface; every member is static, so the outer class keeps no per-instance state.
 */
class ContentDecryptionModule_Internal {

    /**
     * Method ordinals on the wire. The Proxy writes them into request headers, the Stub switches
     * on them, and each reply reuses its request's id, so both ends must agree on these values;
     * renumbering one breaks the pairing of a request with its reply.
     */
    public static final int setClientMessageId = 0;
    public static final int setServerCertificateMessageId = 1;
    public static final int getStatusForPolicyMessageId = 2;
    public static final int createSessionMessageId = 3;
    public static final int loadSessionMessageId = 4;
    public static final int updateSessionMessageId = 5;
    public static final int closeSessionMessageId = 6;
    /**
     * The Proxy sends ids 1 through 7 with the expects-response flag, and each is answered by a
     * reply carrying the same id; only id 0, setClient, travels one-way.
     */
    public static final int removeSessionMessageId = 7;

    /**
     * Descriptor and factory for the interface. buildProxy and buildStub create the client and
     * service ends, and the Stub also passes this object to InterfaceControlMessagesHelper when it
     * handles control messages with ids -1 and -2.
     */
    public static final Interface.Manager<ContentDecryptionModule, ContentDecryptionModule.Proxy> MANAGER =
            new Interface.Manager<ContentDecryptionModule, ContentDecryptionModule.Proxy>() {
                // The name is a fixed string, not derived from any Java class, so renaming the
                // Java types leaves it unchanged.
                @Override
                public String getName() {
                    return "media.mojom.ContentDecryptionModule";
                }

                // Reports version 0, which matches the single version-0 DataHeader in every
                // struct's VERSION_ARRAY below.
                public int getVersion() {
                    return 0;
                }

                // Returns a new array of the given length with every slot null; a size of zero
                // gives an empty array, and a negative size throws NegativeArraySizeException, as
                // Java array creation does.
                @Override
                public ContentDecryptionModule[] buildArray(int size) {
                    return new ContentDecryptionModule[size];
                }

                // Each call creates a new Proxy that sends its messages through the given
                // receiver.
                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                // Each call creates a new Stub that forwards decoded messages to impl.
                @Override
                public Stub buildStub(Core core, ContentDecryptionModule impl) {
                    return new Stub(core, impl);
                }
            };


    /**
     * Service end: turns incoming messages into calls on the implementation returned by getImpl().
     * Messages are split by whether they expect a reply, with one-way ones arriving through accept
     * and the rest through acceptWithResponder, and each method checks header flags before it
     * looks at the id.
     */
    public static final class Stub extends Interface.Stub<ContentDecryptionModule> {

        public Stub(Core core, ContentDecryptionModule impl) {
            super(core, impl);
        }

        /**
         * Handles messages that carry no reply. It returns true once a control message is handed
         * off or setClient has been called, and false on bad flags, an unknown id or a
         * DeserializationException.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy the incoming sync bit, so sync and async one-way
                // messages both pass, while a header carrying the expects-response or is-response
                // bit fails. Example: a header with only the sync bit is checked against
                // MESSAGE_IS_SYNC_FLAG and passes; one with sync and expects-response is checked
                // against sync alone and fails.
                if (!header.validateHeader(
                        header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                ? MessageHeader.MESSAGE_IS_SYNC_FLAG
                                : MessageHeader.NO_FLAG)) {
                    return false;
                }
                // This switch handles only the control id -2 and setClientMessageId; every other
                // id, including those of reply-bearing methods, falls to default and returns
                // false.
                switch(header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case setClientMessageId:
                        // The params are decoded fully before the implementation is called, so a
                        // payload that fails to decode never reaches setClient.
                        ContentDecryptionModuleSetClientParams data =
                                ContentDecryptionModuleSetClientParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setClient(data.client);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception text goes only to standard error; no error message is sent back
                // over the pipe.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Each case decodes the params and calls the
         * implementation with a responder built from the receiver and this request's id, then
         * returns true. The reply goes out only when the implementation invokes that responder,
         * which need not happen before this method returns.
         */
        @Override
        public boolean acceptWithResponder(Message message,
                MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expects-response bit is required and the sync bit is allowed. Example:
                // flags sync plus expects-response are checked against that exact pair and pass,
                // while a one-way message with no flags is checked against expects-response alone
                // and fails.
                if (!header.validateHeader(
                        header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG
                                : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message: run.
                    case -1:
                        // Unlike the close-pipe case in accept, the helper is also given the core
                        // and the receiver, since this control message arrived through the path
                        // that expects a reply.
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                MANAGER, messageWithHeader, receiver);
                    case setServerCertificateMessageId: {
                        ContentDecryptionModuleSetServerCertificateParams data =
                                ContentDecryptionModuleSetServerCertificateParams.deserialize(messageWithHeader.getPayload());
                        // header.getRequestId() is read now and stored in the responder, so the
                        // eventual reply carries the same request id even if the implementation
                        // answers later.
                        getImpl().setServerCertificate(data.certificateData,
                                new ContentDecryptionModuleSetServerCertificateResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case getStatusForPolicyMessageId: {
                        ContentDecryptionModuleGetStatusForPolicyParams data =
                                ContentDecryptionModuleGetStatusForPolicyParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getStatusForPolicy(data.minHdcpVersion,
                                new ContentDecryptionModuleGetStatusForPolicyResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case createSessionMessageId: {
                        ContentDecryptionModuleCreateSessionAndGenerateRequestParams data =
                                ContentDecryptionModuleCreateSessionAndGenerateRequestParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createSessionAndGenerateRequest(data.sessionType,
                                data.initDataType,
                                data.initData,
                                new ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case loadSessionMessageId: {
                        ContentDecryptionModuleLoadSessionParams data =
                                ContentDecryptionModuleLoadSessionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().loadSession(data.sessionType,
                                data.sessionId,
                                new ContentDecryptionModuleLoadSessionResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Update, close and remove follow the same steps as setServerCertificate:
                    // decode the params, pass the fields in declaration order, and end with a
                    // responder whose type matches the method.
                    case updateSessionMessageId: {
                        ContentDecryptionModuleUpdateSessionParams data =
                                ContentDecryptionModuleUpdateSessionParams.deserialize(messageWithHeader.getPayload());
                        // sessionId and response are passed on exactly as decoded; both fields are
                        // read with nullability off.
                        getImpl().updateSession(data.sessionId,
                                data.response,
                                new ContentDecryptionModuleUpdateSessionResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case closeSessionMessageId: {
                        ContentDecryptionModuleCloseSessionParams data =
                                ContentDecryptionModuleCloseSessionParams.deserialize(messageWithHeader.getPayload());
                        // Close and remove decode identical one-string params; only the message id
                        // and the responder type keep them apart.
                        getImpl().closeSession(data.sessionId,
                                new ContentDecryptionModuleCloseSessionResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case removeSessionMessageId: {
                        ContentDecryptionModuleRemoveSessionParams data =
                                ContentDecryptionModuleRemoveSessionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().removeSession(data.sessionId,
                                new ContentDecryptionModuleRemoveSessionResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Header validation does not check the id, so unknown ids land here.
                        // setClientMessageId also lands here if it arrives flagged as expecting a
                        // reply, because this switch has no case for it.
                        return false;
                }
            } catch (DeserializationException e) {
                // Unlike the ForwardToCallback classes, which fail silently, the Stub prints the
                // decode failure before returning false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client end of the interface. Each method fills a params struct, serializes it with a header
     * and hands it to the proxy handler's receiver, then returns without waiting for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ContentDecryptionModule.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * One-way send: the header carries only the id, and accept is used, so no reply receiver
         * is registered and nothing comes back.
         */
        @Override
        public void setClient(AssociatedInterfaceNotSupported client) {

            ContentDecryptionModuleSetClientParams _message = new ContentDecryptionModuleSetClientParams();

            _message.client = client;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(setClientMessageId)));
        }


        /**
         * The header asks for a reply with a request id of 0. The ForwardToCallback passed
         * alongside is the object that later gets the reply message, decodes it and calls
         * callback.
         */
        @Override
        public void setServerCertificate(byte[] certificateData, ContentDecryptionModule.SetServerCertificate_Response callback) {

            ContentDecryptionModuleSetServerCertificateParams _message = new ContentDecryptionModuleSetServerCertificateParams();

            _message.certificateData = certificateData;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(setServerCertificateMessageId, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentDecryptionModuleSetServerCertificateResponseParamsForwardToCallback(callback));
        }


        /**
         * minHdcpVersion is sent as a plain int at offset 8; nothing on this side checks its range
         * before sending.
         */
        @Override
        public void getStatusForPolicy(int minHdcpVersion, ContentDecryptionModule.GetStatusForPolicy_Response callback) {

            ContentDecryptionModuleGetStatusForPolicyParams _message = new ContentDecryptionModuleGetStatusForPolicyParams();

            _message.minHdcpVersion = minHdcpVersion;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(getStatusForPolicyMessageId, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentDecryptionModuleGetStatusForPolicyResponseParamsForwardToCallback(callback));
        }


        /**
         * When encoded, the three arguments land at offsets 8, 12 and 16 of the params struct, and
         * the reply delivers a promise result and a session id to callback.
         */
        @Override
        public void createSessionAndGenerateRequest(int sessionType, int initDataType, byte[] initData, ContentDecryptionModule.CreateSessionAndGenerateRequest_Response callback) {

            ContentDecryptionModuleCreateSessionAndGenerateRequestParams _message = new ContentDecryptionModuleCreateSessionAndGenerateRequestParams();

            _message.sessionType = sessionType;
            _message.initDataType = initDataType;
            _message.initData = initData;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(createSessionMessageId, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParamsForwardToCallback(callback));
        }


        /**
         * sessionType goes to offset 8 and sessionId's pointer to offset 16; the reply returns a
         * promise result and a session id through callback.
         */
        @Override
        public void loadSession(int sessionType, String sessionId, ContentDecryptionModule.LoadSession_Response callback) {

            ContentDecryptionModuleLoadSessionParams _message = new ContentDecryptionModuleLoadSessionParams();

            _message.sessionType = sessionType;
            _message.sessionId = sessionId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(loadSessionMessageId, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentDecryptionModuleLoadSessionResponseParamsForwardToCallback(callback));
        }


        /**
         * sessionId and response become two pointers at offsets 8 and 16, while the reply carries
         * only a promise result.
         */
        @Override
        public void updateSession(String sessionId, byte[] response, ContentDecryptionModule.UpdateSession_Response callback) {

            ContentDecryptionModuleUpdateSessionParams _message = new ContentDecryptionModuleUpdateSessionParams();

            _message.sessionId = sessionId;
            _message.response = response;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(updateSessionMessageId, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentDecryptionModuleUpdateSessionResponseParamsForwardToCallback(callback));
        }


        /**
         * Close and remove send the same one-string payload, so the message id alone tells the
         * service which method to run, and each registers its own ForwardToCallback type for the
         * reply.
         */
        @Override
        public void closeSession(String sessionId, ContentDecryptionModule.CloseSession_Response callback) {

            ContentDecryptionModuleCloseSessionParams _message = new ContentDecryptionModuleCloseSessionParams();

            _message.sessionId = sessionId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(closeSessionMessageId, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentDecryptionModuleCloseSessionResponseParamsForwardToCallback(callback));
        }


        /**
         * Same payload shape as closeSession, sent under removeSessionMessageId.
         */
        @Override
        public void removeSession(String sessionId, ContentDecryptionModule.RemoveSession_Response callback) {

            ContentDecryptionModuleRemoveSessionParams _message = new ContentDecryptionModuleRemoveSessionParams();

            _message.sessionId = sessionId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(removeSessionMessageId, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentDecryptionModuleRemoveSessionResponseParamsForwardToCallback(callback));
        }

    }


    /**
     * 16 bytes in all: the 8-byte data header, then one 8-byte slot at offset 8 for the client
     * field.
     */
    public static final class ContentDecryptionModuleSetClientParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AssociatedInterfaceNotSupported client;


        public ContentDecryptionModuleSetClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleSetClientParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list, then decodes it.
         */
        public static ContentDecryptionModuleSetClientParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleSetClientParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The stack depth is raised before reading and lowered in
         * finally, so the counter stays balanced even when header validation or a field read
         * throws.
         */
        public static ContentDecryptionModuleSetClientParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleSetClientParams result;
            try {
                // The header is checked against VERSION_ARRAY, whose only entry is size 16 at
                // version 0.
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The version comes from the received header rather than being fixed at 0, so the
                // struct records what was on the wire.
                result = new ContentDecryptionModuleSetClientParams(si0.elementsOrVersion);
                {
                    // Associated interfaces are not supported; the field stays null.
                    decoder0.readAssociatedServiceInterfaceNotSupported(8, false);
                    result.client = null;
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * encoder0 writes into this struct's data after a header built from DEFAULT_STRUCT_INFO;
         * offsets count from the header's start, so 8 is the first slot after the 8-byte header.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(client, 8, false);
        }
    }

    /**
     * 16 bytes: the data header, then one pointer at offset 8 to the certificate byte array.
     */
    public static final class ContentDecryptionModuleSetServerCertificateParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public byte[] certificateData;


        public ContentDecryptionModuleSetServerCertificateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleSetServerCertificateParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with no handles; this struct's only field is plain bytes.
         */
        public static ContentDecryptionModuleSetServerCertificateParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleSetServerCertificateParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentDecryptionModuleSetServerCertificateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleSetServerCertificateParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleSetServerCertificateParams(si0.elementsOrVersion);
                {

                    // Flags 0 make neither the array nor its elements nullable, and -1 sets no
                    // fixed length, so a certificate of any size, including an empty one, decodes.
                    result.certificateData = decoder0.readBytes(8, 0, -1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes with the same offset, flags and length rule that decode reads, so the two stay
         * symmetric.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(certificateData, 8, 0, -1);
        }
    }

    /**
     * Reply struct: the data header, then a pointer at offset 8 to a CdmPromiseResult, 16 bytes in
     * all.
     */
    public static final class ContentDecryptionModuleSetServerCertificateResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.media.mojom.CdmPromiseResult result;


        public ContentDecryptionModuleSetServerCertificateResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleSetServerCertificateResponseParams() {
            this(0);
        }

        public static ContentDecryptionModuleSetServerCertificateResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleSetServerCertificateResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Same null guard, depth bookkeeping and header check as the other decoders; the single
         * field is a nested struct reached through the pointer at offset 8.
         */
        public static ContentDecryptionModuleSetServerCertificateResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleSetServerCertificateResponseParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleSetServerCertificateResponseParams(si0.elementsOrVersion);
                {
                    // The promise result is read from offset 8.
                    result.result = org.chromium.media.mojom.CdmPromiseResult.decode(decoder0.readPointer(8, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * false marks the result pointer non-nullable, matching the readPointer(8, false) in
         * decode.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Registered by the Proxy for one setServerCertificate request; when the reply arrives, it
     * passes the decoded result to the caller's callback.
     */
    public static class ContentDecryptionModuleSetServerCertificateResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final ContentDecryptionModule.SetServerCertificate_Response mCallback;

        public ContentDecryptionModuleSetServerCertificateResponseParamsForwardToCallback(
        ContentDecryptionModule.SetServerCertificate_Response callback) {
            mCallback = callback;
        }

        /**
         * Returns true only when the header matches and the payload decodes; it returns false
         * otherwise, and then the callback is not called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The type must be setServerCertificate's id and the flags exactly is-response, so
                // a reply for another method, or a request message, fails this check.
                if (!header.validateHeader(setServerCertificateMessageId, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentDecryptionModuleSetServerCertificateResponseParams response = ContentDecryptionModuleSetServerCertificateResponseParams.deserialize(messageWithHeader.getPayload());
                // The callback runs only after the payload has decoded. A DeserializationException
                // skips it and returns false without printing anything.
                mCallback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side callback handed to the implementation. Calling it serializes the result as the
     * reply to the request whose id it captured.
     */
    public static class ContentDecryptionModuleSetServerCertificateResponseParamsProxyToResponder implements ContentDecryptionModule.SetServerCertificate_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header so that the reply can be matched to its request.
         */
        public final long mRequestId;

        public ContentDecryptionModuleSetServerCertificateResponseParamsProxyToResponder(
        Core core,
        MessageReceiver messageReceiver,
        long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Each call sends one reply message, so calling twice sends two replies under the same
         * request id.
         */
        @Override
        public void call(org.chromium.media.mojom.CdmPromiseResult result) {

            ContentDecryptionModuleSetServerCertificateResponseParams _response = new ContentDecryptionModuleSetServerCertificateResponseParams();
            _response.result = result;
            // The reply takes the request's method id, the is-response flag and the captured
            // request id; this is the shape that the matching ForwardToCallback's header check
            // accepts.
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(setServerCertificateMessageId,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId)));
        }
    }

    /**
     * 16 bytes: the data header, then a 4-byte int at offset 8 followed by 4 bytes of padding.
     */
    public static final class ContentDecryptionModuleGetStatusForPolicyParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int minHdcpVersion;


        public ContentDecryptionModuleGetStatusForPolicyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleGetStatusForPolicyParams() {
            this(0);
        }

        public static ContentDecryptionModuleGetStatusForPolicyParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleGetStatusForPolicyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentDecryptionModuleGetStatusForPolicyParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                org.chromium.media.mojom.HdcpVersion.validate(decoder0.readInt(8));
                // Decoding never completes past the version check.
                throw null;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * minHdcpVersion goes into the first 4 bytes of the slot at offset 8; the remaining 4
         * bytes up to STRUCT_SIZE 16 are padding.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(minHdcpVersion, 8);
        }
    }

    /**
     * 24 bytes: the data header, the result pointer at 8, then the keyStatus int at 16 with 4
     * bytes of padding after it.
     */
    public static final class ContentDecryptionModuleGetStatusForPolicyResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.media.mojom.CdmPromiseResult result;
        public int keyStatus;


        public ContentDecryptionModuleGetStatusForPolicyResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleGetStatusForPolicyResponseParams() {
            this(0);
        }

        public static ContentDecryptionModuleGetStatusForPolicyResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleGetStatusForPolicyResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads the fields in offset order, result at 8 and then keyStatus at 16, inside the same
         * depth guard as the other decoders.
         */
        public static ContentDecryptionModuleGetStatusForPolicyResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleGetStatusForPolicyResponseParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleGetStatusForPolicyResponseParams(si0.elementsOrVersion);
                {
                    // The promise result is read from offset 8.
                    result.result = org.chromium.media.mojom.CdmPromiseResult.decode(decoder0.readPointer(8, false));
                }
                {

                    // keyStatus is passed to CdmKeyStatus.validate before decode returns, so the
                    // value is checked while decoding rather than when the callback receives it.
                    result.keyStatus = decoder0.readInt(16);
                    org.chromium.media.mojom.CdmKeyStatus.validate(result.keyStatus);
                    org.chromium.media.mojom.CdmKeyStatus.toKnownValue(result.keyStatus);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes the pointer slot at 8 and keyStatus at 16, the same offsets decode reads.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(result, 8, false);
            encoder0.encode(keyStatus, 16);
        }
    }

    /**
     * Receives the getStatusForPolicy reply and hands both decoded fields to the stored callback.
     */
    public static class ContentDecryptionModuleGetStatusForPolicyResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final ContentDecryptionModule.GetStatusForPolicy_Response mCallback;

        public ContentDecryptionModuleGetStatusForPolicyResponseParamsForwardToCallback(
        ContentDecryptionModule.GetStatusForPolicy_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(getStatusForPolicyMessageId, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentDecryptionModuleGetStatusForPolicyResponseParams response = ContentDecryptionModuleGetStatusForPolicyResponseParams.deserialize(messageWithHeader.getPayload());
                // result and keyStatus are passed in that order, both taken from the one decoded
                // response.
                mCallback.call(response.result, response.keyStatus);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation with the request id, so its two-argument reply reaches the right
     * caller.
     */
    public static class ContentDecryptionModuleGetStatusForPolicyResponseParamsProxyToResponder implements ContentDecryptionModule.GetStatusForPolicy_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ContentDecryptionModuleGetStatusForPolicyResponseParamsProxyToResponder(
        Core core,
        MessageReceiver messageReceiver,
        long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Fills both reply fields before serializing, so the reply always includes a keyStatus
         * value alongside result.
         */
        @Override
        public void call(org.chromium.media.mojom.CdmPromiseResult result, int keyStatus) {

            ContentDecryptionModuleGetStatusForPolicyResponseParams _response = new ContentDecryptionModuleGetStatusForPolicyResponseParams();
            _response.result = result;
            _response.keyStatus = keyStatus;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(getStatusForPolicyMessageId,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId)));
        }
    }

    /**
     * 24 bytes: sessionType and initDataType are two 4-byte ints sharing the slot at 8 (offsets 8
     * and 12), and initData's pointer takes the slot at 16.
     */
    public static final class ContentDecryptionModuleCreateSessionAndGenerateRequestParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int sessionType;
        public int initDataType;
        public byte[] initData;


        public ContentDecryptionModuleCreateSessionAndGenerateRequestParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleCreateSessionAndGenerateRequestParams() {
            this(0);
        }

        public static ContentDecryptionModuleCreateSessionAndGenerateRequestParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleCreateSessionAndGenerateRequestParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentDecryptionModuleCreateSessionAndGenerateRequestParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                org.chromium.media.mojom.CdmSessionType.validate(decoder0.readInt(8));
                // Decoding never completes past the session type.
                throw null;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Example layout: sessionType fills bytes 8 to 11, initDataType bytes 12 to 15, and the
         * initData pointer bytes 16 to 23, which together make STRUCT_SIZE 24.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(sessionType, 8);
            encoder0.encode(initDataType, 12);
            // Same array rules as certificateData: not nullable and any length.
            encoder0.encode(initData, 16, 0, -1);
        }
    }

    /**
     * 24 bytes: the result pointer at 8 and the sessionId string pointer at 16.
     */
    public static final class ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.media.mojom.CdmPromiseResult result;
        public String sessionId;


        public ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams() {
            this(0);
        }

        public static ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams(si0.elementsOrVersion);
                {
                    // The promise result is read from offset 8.
                    result.result = org.chromium.media.mojom.CdmPromiseResult.decode(decoder0.readPointer(8, false));
                }
                {

                    // The session id is read as a non-nullable string at offset 16, after the
                    // result pointer.
                    result.sessionId = decoder0.readString(16, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(result, 8, false);
            encoder0.encode(sessionId, 16, false);
        }
    }

    /**
     * Receives the createSessionAndGenerateRequest reply and hands its result and session id to
     * the stored callback.
     */
    public static class ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final ContentDecryptionModule.CreateSessionAndGenerateRequest_Response mCallback;

        public ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParamsForwardToCallback(
        ContentDecryptionModule.CreateSessionAndGenerateRequest_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Matches only replies under createSessionMessageId; a reply with the right id but
                // without the is-response flag is refused.
                if (!header.validateHeader(createSessionMessageId, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams response = ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams.deserialize(messageWithHeader.getPayload());
                // result and sessionId are passed in that order after a successful decode.
                mCallback.call(response.result, response.sessionId);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation so that the new session's result and id go back under the
     * captured request id.
     */
    public static class ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParamsProxyToResponder implements ContentDecryptionModule.CreateSessionAndGenerateRequest_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParamsProxyToResponder(
        Core core,
        MessageReceiver messageReceiver,
        long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * sessionId is placed in the reply as given and is encoded as non-nullable at offset 16.
         */
        @Override
        public void call(org.chromium.media.mojom.CdmPromiseResult result, String sessionId) {

            ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams _response = new ContentDecryptionModuleCreateSessionAndGenerateRequestResponseParams();
            _response.result = result;
            _response.sessionId = sessionId;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(createSessionMessageId,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId)));
        }
    }

    /**
     * 24 bytes: sessionType as an int at 8 with 4 bytes of padding, then the sessionId pointer at
     * 16.
     */
    public static final class ContentDecryptionModuleLoadSessionParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int sessionType;
        public String sessionId;


        public ContentDecryptionModuleLoadSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleLoadSessionParams() {
            this(0);
        }

        public static ContentDecryptionModuleLoadSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleLoadSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentDecryptionModuleLoadSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                org.chromium.media.mojom.CdmSessionType.validate(decoder0.readInt(8));
                // Decoding never completes past the session type.
                throw null;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * sessionType fills bytes 8 to 11 and sessionId's pointer starts at 16, leaving bytes 12
         * to 15 unused.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(sessionType, 8);
            encoder0.encode(sessionId, 16, false);
        }
    }

    /**
     * Same layout as the create-session reply: the result pointer at 8 and the sessionId pointer
     * at 16, 24 bytes in all.
     */
    public static final class ContentDecryptionModuleLoadSessionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.media.mojom.CdmPromiseResult result;
        public String sessionId;


        public ContentDecryptionModuleLoadSessionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleLoadSessionResponseParams() {
            this(0);
        }

        public static ContentDecryptionModuleLoadSessionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleLoadSessionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Decodes result and then sessionId, each as non-nullable, inside the depth guard.
         */
        public static ContentDecryptionModuleLoadSessionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleLoadSessionResponseParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleLoadSessionResponseParams(si0.elementsOrVersion);
                {
                    // The promise result is read from offset 8.
                    result.result = org.chromium.media.mojom.CdmPromiseResult.decode(decoder0.readPointer(8, false));
                }
                {

                    result.sessionId = decoder0.readString(16, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(result, 8, false);
            encoder0.encode(sessionId, 16, false);
        }
    }

    /**
     * Receives the loadSession reply and hands result and sessionId to the stored callback.
     */
    public static class ContentDecryptionModuleLoadSessionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final ContentDecryptionModule.LoadSession_Response mCallback;

        public ContentDecryptionModuleLoadSessionResponseParamsForwardToCallback(
        ContentDecryptionModule.LoadSession_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(loadSessionMessageId, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentDecryptionModuleLoadSessionResponseParams response = ContentDecryptionModuleLoadSessionResponseParams.deserialize(messageWithHeader.getPayload());
                // The callback gets both fields only after the whole payload has decoded.
                mCallback.call(response.result, response.sessionId);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation so that the loaded session's result and id return under the
     * captured request id.
     */
    public static class ContentDecryptionModuleLoadSessionResponseParamsProxyToResponder implements ContentDecryptionModule.LoadSession_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ContentDecryptionModuleLoadSessionResponseParamsProxyToResponder(
        Core core,
        MessageReceiver messageReceiver,
        long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Sends under loadSessionMessageId with the is-response flag, which is what the matching
         * ForwardToCallback checks.
         */
        @Override
        public void call(org.chromium.media.mojom.CdmPromiseResult result, String sessionId) {

            ContentDecryptionModuleLoadSessionResponseParams _response = new ContentDecryptionModuleLoadSessionResponseParams();
            _response.result = result;
            _response.sessionId = sessionId;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(loadSessionMessageId,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId)));
        }
    }

    /**
     * 24 bytes: the sessionId pointer at 8 and the response byte-array pointer at 16.
     */
    public static final class ContentDecryptionModuleUpdateSessionParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String sessionId;
        public byte[] response;


        public ContentDecryptionModuleUpdateSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleUpdateSessionParams() {
            this(0);
        }

        public static ContentDecryptionModuleUpdateSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleUpdateSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads the string at 8 and then the bytes at 16; the response array is not nullable and
         * has no fixed length, so an empty array decodes.
         */
        public static ContentDecryptionModuleUpdateSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleUpdateSessionParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleUpdateSessionParams(si0.elementsOrVersion);
                {

                    result.sessionId = decoder0.readString(8, false);
                }
                {

                    result.response = decoder0.readBytes(16, 0, -1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes the same two pointer slots that decode reads, with the same nullability and
         * length rules.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(sessionId, 8, false);
            encoder0.encode(response, 16, 0, -1);
        }
    }

    /**
     * Reply struct: the data header, then one CdmPromiseResult pointer at 8, 16 bytes in all.
     */
    public static final class ContentDecryptionModuleUpdateSessionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.media.mojom.CdmPromiseResult result;


        public ContentDecryptionModuleUpdateSessionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleUpdateSessionResponseParams() {
            this(0);
        }

        public static ContentDecryptionModuleUpdateSessionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleUpdateSessionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentDecryptionModuleUpdateSessionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleUpdateSessionResponseParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleUpdateSessionResponseParams(si0.elementsOrVersion);
                {
                    // The promise result is read from offset 8.
                    result.result = org.chromium.media.mojom.CdmPromiseResult.decode(decoder0.readPointer(8, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Receives the updateSession reply and hands its single promise result to the stored callback.
     */
    public static class ContentDecryptionModuleUpdateSessionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final ContentDecryptionModule.UpdateSession_Response mCallback;

        public ContentDecryptionModuleUpdateSessionResponseParamsForwardToCallback(
        ContentDecryptionModule.UpdateSession_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(updateSessionMessageId, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentDecryptionModuleUpdateSessionResponseParams response = ContentDecryptionModuleUpdateSessionResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation with the request id, so the update's result is sent back as that
     * request's reply.
     */
    public static class ContentDecryptionModuleUpdateSessionResponseParamsProxyToResponder implements ContentDecryptionModule.UpdateSession_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ContentDecryptionModuleUpdateSessionResponseParamsProxyToResponder(
        Core core,
        MessageReceiver messageReceiver,
        long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(org.chromium.media.mojom.CdmPromiseResult result) {

            ContentDecryptionModuleUpdateSessionResponseParams _response = new ContentDecryptionModuleUpdateSessionResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(updateSessionMessageId,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId)));
        }
    }

    /**
     * 16 bytes: the data header, then the sessionId string pointer at 8.
     */
    public static final class ContentDecryptionModuleCloseSessionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String sessionId;


        public ContentDecryptionModuleCloseSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleCloseSessionParams() {
            this(0);
        }

        public static ContentDecryptionModuleCloseSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleCloseSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Decodes one non-nullable string at offset 8 inside the depth guard.
         */
        public static ContentDecryptionModuleCloseSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleCloseSessionParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleCloseSessionParams(si0.elementsOrVersion);
                {

                    result.sessionId = decoder0.readString(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(sessionId, 8, false);
        }
    }

    /**
     * Reply struct: one CdmPromiseResult pointer at offset 8, 16 bytes in all.
     */
    public static final class ContentDecryptionModuleCloseSessionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.media.mojom.CdmPromiseResult result;


        public ContentDecryptionModuleCloseSessionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleCloseSessionResponseParams() {
            this(0);
        }

        public static ContentDecryptionModuleCloseSessionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleCloseSessionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentDecryptionModuleCloseSessionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleCloseSessionResponseParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleCloseSessionResponseParams(si0.elementsOrVersion);
                {
                    // The promise result is read from offset 8.
                    result.result = org.chromium.media.mojom.CdmPromiseResult.decode(decoder0.readPointer(8, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Receives the closeSession reply; only a header with closeSessionMessageId and the
     * is-response flag gets through to the callback.
     */
    public static class ContentDecryptionModuleCloseSessionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final ContentDecryptionModule.CloseSession_Response mCallback;

        public ContentDecryptionModuleCloseSessionResponseParamsForwardToCallback(
        ContentDecryptionModule.CloseSession_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(closeSessionMessageId, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentDecryptionModuleCloseSessionResponseParams response = ContentDecryptionModuleCloseSessionResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation so that the close result is sent back under the captured request
     * id.
     */
    public static class ContentDecryptionModuleCloseSessionResponseParamsProxyToResponder implements ContentDecryptionModule.CloseSession_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ContentDecryptionModuleCloseSessionResponseParamsProxyToResponder(
        Core core,
        MessageReceiver messageReceiver,
        long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(org.chromium.media.mojom.CdmPromiseResult result) {

            ContentDecryptionModuleCloseSessionResponseParams _response = new ContentDecryptionModuleCloseSessionResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(closeSessionMessageId,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId)));
        }
    }

    /**
     * Same 16-byte layout as the close-session params: one sessionId string pointer at 8.
     */
    public static final class ContentDecryptionModuleRemoveSessionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String sessionId;


        public ContentDecryptionModuleRemoveSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleRemoveSessionParams() {
            this(0);
        }

        public static ContentDecryptionModuleRemoveSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleRemoveSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentDecryptionModuleRemoveSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleRemoveSessionParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleRemoveSessionParams(si0.elementsOrVersion);
                {

                    result.sessionId = decoder0.readString(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(sessionId, 8, false);
        }
    }

    /**
     * Same one-pointer layout as the other promise-only replies: a CdmPromiseResult at offset 8.
     */
    public static final class ContentDecryptionModuleRemoveSessionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.media.mojom.CdmPromiseResult result;


        public ContentDecryptionModuleRemoveSessionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentDecryptionModuleRemoveSessionResponseParams() {
            this(0);
        }

        public static ContentDecryptionModuleRemoveSessionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ContentDecryptionModuleRemoveSessionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentDecryptionModuleRemoveSessionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContentDecryptionModuleRemoveSessionResponseParams result;
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ContentDecryptionModuleRemoveSessionResponseParams(si0.elementsOrVersion);
                {
                    // The promise result is read from offset 8.
                    result.result = org.chromium.media.mojom.CdmPromiseResult.decode(decoder0.readPointer(8, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Receives the removeSession reply and forwards its promise result only after the header check
     * and decode both succeed.
     */
    public static class ContentDecryptionModuleRemoveSessionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final ContentDecryptionModule.RemoveSession_Response mCallback;

        public ContentDecryptionModuleRemoveSessionResponseParamsForwardToCallback(
        ContentDecryptionModule.RemoveSession_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(removeSessionMessageId, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentDecryptionModuleRemoveSessionResponseParams response = ContentDecryptionModuleRemoveSessionResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation so that the remove result returns under removeSessionMessageId
     * and the captured request id.
     */
    public static class ContentDecryptionModuleRemoveSessionResponseParamsProxyToResponder implements ContentDecryptionModule.RemoveSession_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ContentDecryptionModuleRemoveSessionResponseParamsProxyToResponder(
        Core core,
        MessageReceiver messageReceiver,
        long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(org.chromium.media.mojom.CdmPromiseResult result) {

            ContentDecryptionModuleRemoveSessionResponseParams _response = new ContentDecryptionModuleRemoveSessionResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(removeSessionMessageId,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId)));
        }
    }

    /**
     * Takes no arguments and sets no state, since every member of this class is static.
     */
    public ContentDecryptionModule_Internal() {}
}
