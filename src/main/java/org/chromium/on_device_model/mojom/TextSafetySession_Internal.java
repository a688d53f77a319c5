/*
 * Carries a text-safety session interface over a Mojo message pipe. On the client side, Proxy
 * packs each call into a parameter struct, serializes it behind a header holding one of the three
 * message IDs, and passes it to the pipe's receiver. On the service side, Stub checks the header
 * flags, decodes the matching struct and calls the implementation. Classification and language
 * detection expect replies: the proxy pairs each request with a ForwardToCallback receiver that
 * decodes the reply for the caller's callback, and the stub gives the implementation a
 * ProxyToResponder that sends the answer back under the original request ID. bindRequest sends an
 * interface request and gets no reply.
 */
package org.chromium.on_device_model.mojom;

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

/**
 * Groups the wire-level pieces of the interface as static nested types; they share MANAGER and the
 * message ID constants rather than any instance state.
 */
class TextSafetySession_Internal {

    /**
     * Factory that the bindings library uses for this interface: it reports the name and version,
     * builds typed arrays, and wraps a receiver in a Proxy or an implementation in a Stub. Both
     * control-message branches in Stub pass it to InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<TextSafetySession, TextSafetySession.Proxy> MANAGER =
            new Interface.Manager<TextSafetySession, TextSafetySession.Proxy>() {
                @Override
                public String getName() {
                    return "on_device_model.mojom.TextSafetySession";
                }

                // Version 0 agrees with the single DataHeader version that every params struct
                // below lists in VERSIONS.
                public int getVersion() {
                    return 0;
                }

                @Override
                public TextSafetySession[] buildArray(int size) {
                    return new TextSafetySession[size];
                }

                @Override
                public Proxy buildProxy(Core core,
                        MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, TextSafetySession impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message IDs go in the header's type field. The proxy writes them and the stub and callback
     * adapters compare against them, so a value changed on one side alone breaks dispatch and
     * reply matching.
     */
    public static final int MESSAGE_ID_CLASSSIFY_TEXT_SAFETY = 1;

    public static final int MESSAGE_ID_DETECT_LANGUAGE = 2;

    /**
     * Used by bindRequest, the only call that gets no reply.
     */
    public static final int MESSAGE_ID_CLONE = 3;

    /**
     * Client half. Each method fills a params struct, serializes it with a header using the core
     * from the proxy handler, and hands it to that handler's receiver. Calls with replies go
     * through acceptWithResponder together with a callback adapter; the call without a reply uses
     * plain accept.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements TextSafetySession.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends the text under MESSAGE_ID_CLASSSIFY_TEXT_SAFETY with 0L as the header's request ID
         * argument. The stub copies whatever request ID arrives into its responder, so the reply
         * can be matched to this call's callback adapter.
         */
        @Override
        public void classifyText(String text, ClassifyTextSafety_Response callback) {
            TextSafetySessionClassifyTextSafetyParams _message =
                    new TextSafetySessionClassifyTextSafetyParams();
            // The params struct encodes this field with the nullable flag set to false at offset
            // 8.
            _message.text = text;
            // Flag 1: the request expects a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                               new org.chromium.mojo.bindings.MessageHeader(
                                       MESSAGE_ID_CLASSSIFY_TEXT_SAFETY,
                                       1,
                                       0L)),
                    new TextSafetySessionClassifyTextSafetyResponseParamsForwardToCallback(
                            callback));
        }

        /**
         * Same pattern as classifyText, but uses MESSAGE_ID_DETECT_LANGUAGE, and the reply goes to
         * the DetectLanguage callback adapter.
         */
        @Override
        public void detectLanguage(String text, DetectLanguage_Response callback) {
            TextSafetySessionDetectLanguageParams _message =
                    new TextSafetySessionDetectLanguageParams();
            _message.text = text;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                               new org.chromium.mojo.bindings.MessageHeader(MESSAGE_ID_DETECT_LANGUAGE,
                                       1,
                                       0L)),
                    new TextSafetySessionDetectLanguageResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends the interface request in a clone message. Its header is built from the ID alone,
         * without the response flag, so plain accept is used and no callback is involved. On the
         * stub side only accept has a case for this ID.
         */
        @Override
        public void bindRequest(InterfaceRequest<TextSafetySession> session) {
            TextSafetySessionCloneParams _message = new TextSafetySessionCloneParams();
            _message.session = session;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(MESSAGE_ID_CLONE)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service half. accept handles messages that get no reply, and acceptWithResponder handles
     * those that do. Each checks the header flags, switches on the type, deserializes the params
     * struct and calls the implementation. Unknown types and malformed payloads give false instead
     * of throwing.
     */
    public static final class Stub extends Interface.Stub<TextSafetySession> {
        public Stub(Core core, TextSafetySession impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader _header = messageWithHeader.getHeader();
                // Only flag 4 is accepted here, and only when the header carries it.
                if (!_header.validateHeader(_header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only the clone ID and the no-response control type have cases here.
                // Classification and language-detection IDs fall to default and return false.
                switch (_header.getType()) {
                    case MESSAGE_ID_CLONE: {
                        TextSafetySessionCloneParams data =
                                TextSafetySessionCloneParams.deserialize(
                                        messageWithHeader.getPayload());
                        // Returning true reports the message as handled once the implementation
                        // has been given the decoded request.
                        getImpl().bindRequest(data.session);
                        return true;
                    }
                    // Interface control message without a response.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                TextSafetySession_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are written to standard error and turned into a false result,
                // so the exception never leaves the stub.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader _header = messageWithHeader.getHeader();
                // Requests must expect a response (flag 1); flag 4 is allowed in addition.
                if (!_header.validateHeader(_header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // MESSAGE_ID_CLONE has no case here; it is dispatched only by accept.
                switch (_header.getType()) {
                    // Interface control message that expects a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), TextSafetySession_Internal.MANAGER, messageWithHeader, receiver);
                    // The responder captures the core, the reply receiver and this request's ID.
                    // The implementation may therefore call respond later, and the reply still
                    // carries the ID the caller sent.
                    case MESSAGE_ID_CLASSSIFY_TEXT_SAFETY: {
                        TextSafetySessionClassifyTextSafetyParams data =
                                TextSafetySessionClassifyTextSafetyParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().classifyText(data.text,
                                new TextSafetySessionClassifyTextSafetyResponseParamsProxyToResponder(
                                        getCore(), receiver, _header.getRequestId()));
                        return true;
                    }
                    // Mirrors the classification case, using the language-detection params and
                    // responder types.
                    case MESSAGE_ID_DETECT_LANGUAGE: {
                        TextSafetySessionDetectLanguageParams data =
                                TextSafetySessionDetectLanguageParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().detectLanguage(data.text,
                                new TextSafetySessionDetectLanguageResponseParamsProxyToResponder(
                                        getCore(), receiver, _header.getRequestId()));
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

    /**
     * Request payload for classification, 16 bytes in size. An 8-byte struct header comes first,
     * then one 8-byte slot at offset 8 that points to the string. VERSIONS lists only version 0,
     * so decode accepts this single layout.
     */
    public static final class TextSafetySessionClassifyTextSafetyParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public String text;

        /**
         * decode passes in the version read from the incoming header; the no-argument constructor
         * uses 0 for outgoing messages.
         */
        public TextSafetySessionClassifyTextSafetyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSafetySessionClassifyTextSafetyParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list before decoding.
         */
        public static TextSafetySessionClassifyTextSafetyParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TextSafetySessionClassifyTextSafetyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder gives null. Otherwise the header is validated against VERSIONS, a struct
         * of the decoded version is created, and the string is read as non-nullable from offset 8.
         */
        public static TextSafetySessionClassifyTextSafetyParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised before reading and lowered in finally, so the count stays
            // balanced even when header validation or the string read throws.
            decoder0.increaseStackDepth();
            TextSafetySessionClassifyTextSafetyParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new TextSafetySessionClassifyTextSafetyParams(mainDataHeader.elementsOrVersion);

                {
                    result.text = decoder0.readString(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Takes an encoder positioned at this struct's data, laid out by DEFAULT_STRUCT_INFO, and
         * writes the field at the same offset 8 that decode reads.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(text, 8, false);
        }
    }

    /**
     * Reply payload for classification: the same 16-byte layout, holding a nullable pointer to a
     * SafetyInfo struct at offset 8.
     */
    public static final class TextSafetySessionClassifyTextSafetyResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SafetyInfo safetyInfo;

        public TextSafetySessionClassifyTextSafetyResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSafetySessionClassifyTextSafetyResponseParams() {
            this(0);
        }

        public static TextSafetySessionClassifyTextSafetyResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TextSafetySessionClassifyTextSafetyResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static TextSafetySessionClassifyTextSafetyResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            TextSafetySessionClassifyTextSafetyResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new TextSafetySessionClassifyTextSafetyResponseParams(
                        mainDataHeader.elementsOrVersion);

                {
                    // The pointer is read as nullable, matching the true flag that encode uses for
                    // this field.
                    result.safetyInfo = SafetyInfo.decode(decoder0.readPointer(8, true));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(safetyInfo, 8, true);
        }
    }

    /**
     * Registered by the proxy as the reply receiver for one classification request. It requires
     * the header to carry the classification ID and the response flag, decodes the reply, and
     * passes safetyInfo to the caller's callback. A mismatched header or a bad payload returns
     * false, and the callback is not invoked.
     */
    public static class TextSafetySessionClassifyTextSafetyResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {
        public final TextSafetySession.ClassifyTextSafety_Response mCallback;

        public TextSafetySessionClassifyTextSafetyResponseParamsForwardToCallback(
                TextSafetySession.ClassifyTextSafety_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flag 2: the message is a response.
                if (!messageWithHeader.getHeader().validateHeader(
                            MESSAGE_ID_CLASSSIFY_TEXT_SAFETY,
                            2)) {
                    return false;
                }
                TextSafetySessionClassifyTextSafetyResponseParams response =
                        TextSafetySessionClassifyTextSafetyResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // The callback runs only after the header check and deserialization have both
                // succeeded.
                mCallback.respond(response.safetyInfo);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Given by the stub to the implementation as its reply callback. It stores the core, the
     * receiver passed to acceptWithResponder, and the request ID from the incoming header.
     */
    public static class TextSafetySessionClassifyTextSafetyResponseParamsProxyToResponder
            implements TextSafetySession.ClassifyTextSafety_Response {
        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TextSafetySessionClassifyTextSafetyResponseParamsProxyToResponder(Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Wraps the answer in the response struct and tags it with the classification ID, response
         * flag 2 and the stored request ID. That lets the client's ForwardToCallback header check
         * succeed.
         */
        @Override
        public void respond(SafetyInfo safetyInfo) {
            TextSafetySessionClassifyTextSafetyResponseParams _response =
                    new TextSafetySessionClassifyTextSafetyResponseParams();
            _response.safetyInfo = safetyInfo;
            ServiceMessage _message =
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(MESSAGE_ID_CLASSSIFY_TEXT_SAFETY,
                                    2, mRequestId));
            // The boolean result of accept is discarded, so respond gives no sign of whether
            // delivery succeeded.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Request payload for language detection, with the same 16-byte, single-string layout as the
     * classification request.
     */
    public static final class TextSafetySessionDetectLanguageParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public String text;

        public TextSafetySessionDetectLanguageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSafetySessionDetectLanguageParams() {
            this(0);
        }

        public static TextSafetySessionDetectLanguageParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TextSafetySessionDetectLanguageParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Same decoding sequence as the classification request: null check, depth guard, version
         * check, then a non-nullable string at offset 8.
         */
        public static TextSafetySessionDetectLanguageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            TextSafetySessionDetectLanguageParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new TextSafetySessionDetectLanguageParams(mainDataHeader.elementsOrVersion);

                {
                    result.text = decoder0.readString(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(text, 8, false);
        }
    }

    /**
     * Reply payload for language detection: a nullable pointer to a LanguageDetectionResult at
     * offset 8, stored in the field named result.
     */
    public static final class TextSafetySessionDetectLanguageResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public LanguageDetectionResult result;

        public TextSafetySessionDetectLanguageResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSafetySessionDetectLanguageResponseParams() {
            this(0);
        }

        public static TextSafetySessionDetectLanguageResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TextSafetySessionDetectLanguageResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static TextSafetySessionDetectLanguageResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            TextSafetySessionDetectLanguageResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new TextSafetySessionDetectLanguageResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // The left-hand result is the local struct being built, and result.result is
                    // its LanguageDetectionResult field, read through a nullable pointer.
                    result.result = LanguageDetectionResult.decode(decoder0.readPointer(8, true));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(result, 8, true);
        }
    }

    /**
     * Reply receiver for one language-detection request. It checks the header for
     * MESSAGE_ID_DETECT_LANGUAGE and flag 2, decodes the reply and passes its result field to the
     * callback, or returns false without calling it.
     */
    public static class TextSafetySessionDetectLanguageResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {
        public final TextSafetySession.DetectLanguage_Response mCallback;

        public TextSafetySessionDetectLanguageResponseParamsForwardToCallback(
                TextSafetySession.DetectLanguage_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                            MESSAGE_ID_DETECT_LANGUAGE,
                            2)) {
                    return false;
                }
                TextSafetySessionDetectLanguageResponseParams response =
                        TextSafetySessionDetectLanguageResponseParams.deserialize(
                                messageWithHeader.getPayload());
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply callback that the stub gives to the implementation for language detection. It is built
     * from the core, the reply receiver and the request ID of the incoming message.
     */
    public static class TextSafetySessionDetectLanguageResponseParamsProxyToResponder
            implements TextSafetySession.DetectLanguage_Response {
        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public TextSafetySessionDetectLanguageResponseParamsProxyToResponder(Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Encodes the answer under MESSAGE_ID_DETECT_LANGUAGE with response flag 2 and the stored
         * request ID, then sends it; accept's result is ignored here too.
         */
        @Override
        public void respond(LanguageDetectionResult result) {
            TextSafetySessionDetectLanguageResponseParams _response =
                    new TextSafetySessionDetectLanguageResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(MESSAGE_ID_DETECT_LANGUAGE,
                            2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Payload of the clone message: an interface request for another session, held as a
     * non-nullable field at offset 8 of the 16-byte layout.
     */
    public static final class TextSafetySessionCloneParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public InterfaceRequest<TextSafetySession> session;

        public TextSafetySessionCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSafetySessionCloneParams() {
            this(0);
        }

        public static TextSafetySessionCloneParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static TextSafetySessionCloneParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static TextSafetySessionCloneParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            TextSafetySessionCloneParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new TextSafetySessionCloneParams(mainDataHeader.elementsOrVersion);

                {
                    // Reads the interface request from offset 8 as non-nullable, matching the
                    // false flag that encode uses.
                    result.session = decoder0.readInterfaceRequest(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes the session request at offset 8, where decode expects it.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(session, 8, false);
        }
    }

    public TextSafetySession_Internal() {}
}
