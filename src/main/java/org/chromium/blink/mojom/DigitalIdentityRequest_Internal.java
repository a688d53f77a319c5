/*
 * Carries calls of the DigitalIdentityRequest interface across a Mojo message pipe in both
 * directions. On the sending side, Proxy packs each call's arguments into a params struct and
 * serializes it under a MessageHeader holding the method's ordinal. For get and create it also
 * hands over a ForwardToCallback receiver, which later decodes the reply and calls the caller's
 * callback. On the receiving side, Stub checks the header, decodes the params with fromMessage and
 * calls the implementation, passing a ProxyToResponder for get and create whose response method
 * encodes the result and sends it back under the same ordinal and request id. The ordinal
 * constants, the header flags and each struct's byte offsets are shared by both sides and must
 * change together.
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
import org.chromium.mojo_base.mojom.Value;

class DigitalIdentityRequest_Internal  {
    /**
     * Ties the interface to its Proxy and Stub: buildProxy wraps the receiver of an outgoing pipe,
     * buildStub wraps a local implementation, and the Stub passes this same object to the
     * control-message helpers.
     */
    public static final Interface.Manager<DigitalIdentityRequest, DigitalIdentityRequest.Proxy> MANAGER =
            new Interface.Manager<DigitalIdentityRequest, DigitalIdentityRequest.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.DigitalIdentityRequest";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                // The receiver given here is the one every Proxy call later sends through, via
                // getProxyHandler().getMessageReceiver().
                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, DigitalIdentityRequest impl) {
                    return new Stub(core, impl);
                }

                @Override
                public DigitalIdentityRequest[] buildArray(int size) {
                    return new DigitalIdentityRequest[size];
                }
            };

    /**
     * The Proxy writes these ordinals into each MessageHeader, and the Stub switch and the
     * response forwarders compare against them, so get is 0, create 1 and abort 2 on both sides;
     * renumbering only one side would send calls to the wrong case or to default.
     */
    public static final int GET_ORDINAL = 0;

    public static final int CREATE_ORDINAL = 1;

    public static final int ABORT_ORDINAL = 2;

    /**
     * Sends incoming messages to impl. accept handles messages that get no reply (ABORT and -2). acceptWithResponder
     * handles messages that carry a responder (GET, CREATE and -1). An ordinal that arrives at the
     * other method falls to default and returns false.
     */
    public static final class Stub extends Interface.Stub<DigitalIdentityRequest> {
        public Stub(Core core, DigitalIdentityRequest impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the incoming header, so the check compares
                // only the other flag bits. Here that means none, while acceptWithResponder
                // requires 1.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ABORT_ORDINAL:
                        // Decoded only to validate the message.
                        DigitalIdentityRequestAbortParams.fromMessage(messageWithHeader.getPayload());
                        // abort() runs only after the payload has decoded; a malformed payload
                        // throws DeserializationException above, and impl is never reached.
                        getImpl().abort();
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A payload that fails to decode is printed to standard error and refused with
                // false instead of being thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same rule as in accept, plus bit 1 must be set: the expected value is 5 when the
                // incoming header has bit 4 and 1 otherwise. A message from
                // Proxy.getDigitalCredential carries flags 1, so it passes against the value 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case GET_ORDINAL: {
                        // Decoding comes before the impl call, so a bad payload ends in the catch
                        // below and neither impl nor a responder is created.
                        DigitalIdentityRequestGetParams data = DigitalIdentityRequestGetParams.fromMessage(messageWithHeader.getPayload());
                        // header.getRequestId() is handed to the responder, which puts it back into the reply
                        // header, so the reply goes out under the same request id.
                        getImpl().getDigitalCredential(data.requests, data.format, new DigitalIdentityRequestGetResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CREATE_ORDINAL: {
                        DigitalIdentityRequestCreateParams data = DigitalIdentityRequestCreateParams.fromMessage(messageWithHeader.getPayload());
                        // The create responder keeps the incoming request id the same way, but its
                        // reply carries CREATE_ORDINAL, which is the ordinal the create forwarder
                        // checks for.
                        getImpl().createDigitalCredential(data.requests, new DigitalIdentityRequestCreateResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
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
     * Turns each interface call into one outgoing message on the handler's receiver. The only
     * thing kept per call is the forwarder object passed along with get and create.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DigitalIdentityRequest.Proxy  {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getDigitalCredential(DigitalCredentialGetRequest[] digitalCredentialRequests, int format, DigitalIdentityRequest.Get_Response callback) {
            DigitalIdentityRequestGetParams _message = new DigitalIdentityRequestGetParams();
            _message.requests = digitalCredentialRequests;
            _message.format = format;
            // The header is sent with flag 1 and request id 0, and acceptWithResponder() on the Stub accepts it.
            // The reply must come back with GET_ORDINAL and flag 2, or the forwarder drops it.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(GET_ORDINAL, 1, 0L)), new DigitalIdentityRequestGetResponseParamsForwardToCallback(callback));
        }

        @Override
        public void createDigitalCredential(DigitalCredentialCreateRequest[] digitalCredentialRequests, DigitalIdentityRequest.Create_Response callback) {
            DigitalIdentityRequestCreateParams _message = new DigitalIdentityRequestCreateParams();
            _message.requests = digitalCredentialRequests;
            // Built like getDigitalCredential, with flag 1 and request id 0; the forwarder it
            // passes accepts only a reply with CREATE_ORDINAL and flag 2 before calling callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_ORDINAL, 1, 0L)), new DigitalIdentityRequestCreateResponseParamsForwardToCallback(callback));
        }

        @Override
        public void abort() {
            // AbortParams has no fields, so the message body is just its 8-byte struct header, and
            // the ordinal alone tells the Stub what to run.
            Struct _message = new DigitalIdentityRequestAbortParams();
            // Abort is one-way: the header holds only the ordinal, the message goes through accept,
            // and no callback is kept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ABORT_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Wire layout of 24 bytes: an 8-byte struct header, the requests array pointer at offset 8 and
     * the format int at offset 16, with the last 4 bytes unused to reach 24. decode and encode
     * must use the same offsets.
     */
    public static final class DigitalIdentityRequestGetParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        /**
         * The only listed header is size 24, version 0; decode checks each incoming struct header
         * against this list with readAndValidateDataHeader.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DigitalCredentialGetRequest[] requests;

        public int format;

        /**
         * decode passes in the version read from the incoming struct header; the no-argument
         * constructor uses 0.
         */
        public DigitalIdentityRequestGetParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns an instance of this struct with the default version.
         */
        public DigitalIdentityRequestGetParams() {
            this(0);
        }

        /**
         * Returns null only when decoder is null. If any read throws, decreaseStackDepth() still runs in the
         * finally block, so it stays paired with increaseStackDepth().
         */
        public static DigitalIdentityRequestGetParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            DigitalIdentityRequestGetParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new DigitalIdentityRequestGetParams(mainDataHeader.elementsOrVersion);
                {
                    // requests is non-nullable on the wire, since readPointer gets false; a null
                    // pointer here fails decoding instead of leaving requests null.
                    Decoder decoder0 = decoder.readPointer(8, false);
                    // The argument -1 accepts any element count. The count read from the array
                    // header sizes the Java array and bounds the loop.
                    DataHeader header = decoder0.readDataHeaderForPointerArray(-1);
                    result.requests = new DigitalCredentialGetRequest[header.elementsOrVersion];
                    for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                        // Element i sits 8 + 8 * i bytes into the array, after the array's own
                        // 8-byte header, so element 0 is at 8 and element 2 at 24. Each element
                        // pointer is non-nullable as well.
                        Decoder decoder1 = decoder0.readPointer(8 + 8 * i1, false);
                        result.requests[i1] = DigitalCredentialGetRequest.f(decoder1);
                    }
                }
                // Read from offset 16, the same place encode writes format.
                result.format = decoder.readInt(16);
                GetRequestFormat.c(result.format);
                GetRequestFormat.b(result.format);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes it as
         * fromMessage does.
         */
        public static DigitalIdentityRequestGetParams fromBuffer(ByteBuffer bytes) {
            return fromMessage(new Message(bytes, new ArrayList<>()));
        }

        public static DigitalIdentityRequestGetParams fromMessage(Message msg) {
            return decode(new Decoder(msg));
        }

        @Override
        public final void encode(Encoder encoder) { 
            // getEncoderAtDataOffset writes this struct's 24-byte header and returns an encoder
            // for the struct, so the offsets 8 and 16 below count from the start of that header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (requests != null) {
                // The array goes behind the pointer at offset 8, with -1 meaning no fixed length;
                // encoder1 writes inside the array, so element i lands at 8 + 8 * i there.
                Encoder encoder1 = encoder0.encodePointerArray(requests.length, 8, -1);
                for (int i0 = 0; i0 < requests.length; ++i0) {
                    encoder1.encode(requests[i0], 8 + 8 * i0, false);
                }
            } else {
                // A null requests becomes a null pointer flagged non-nullable, the same flag
                // decode passes to readPointer for this field.
                encoder0.encodeNullPointer(8, false);
            }
            encoder0.encode(format, 16);
        }
    }

    /**
     * Reply layout of 40 bytes: header, status int at 8, protocol string pointer at 16 and token
     * at 24. Because the struct ends at 40, token takes 16 bytes in place rather than an 8-byte
     * pointer.
     */
    public static final class DigitalIdentityRequestGetResponseParams extends Struct {

        public static final int STRUCT_SIZE = 40;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public String protocol;

        public Value token;

        public DigitalIdentityRequestGetResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns an instance of this struct with the default version.
         */
        public DigitalIdentityRequestGetResponseParams() {
            this(0);
        }

        public static DigitalIdentityRequestGetResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            DigitalIdentityRequestGetResponseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new DigitalIdentityRequestGetResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder.readInt(8);
                RequestDigitalIdentityStatus.c(result.status);
                RequestDigitalIdentityStatus.b(result.status);
                // protocol is nullable, so a null pointer at offset 16 yields a null String rather
                // than an error.
                result.protocol = decoder.readString(16, true);
                result.token = Value.e(decoder, 24);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static DigitalIdentityRequestGetResponseParams fromBuffer(ByteBuffer bytes) {
            return fromMessage(new Message(bytes, new ArrayList<>()));
        }

        public static DigitalIdentityRequestGetResponseParams fromMessage(Message msg) {
            return decode(new Decoder(msg));
        }

        @Override
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(status, 8);
            encoder0.encode(protocol, 16, true);
            // The offsets and the nullable flags here mirror decode; changing either side alone
            // makes replies fail to decode.
            encoder0.encode(token, 24, true);
        }
    }

    /**
     * Lives on the proxy side for one get call. The pipe hands it the reply, and it checks the
     * header, decodes the payload and passes the three fields to the caller's callback.
     */
    public static class DigitalIdentityRequestGetResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final DigitalIdentityRequest.Get_Response mCallback;

        public DigitalIdentityRequestGetResponseParamsForwardToCallback(DigitalIdentityRequest.Get_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Both the ordinal and flag 2 must match, so a reply with another ordinal or
                // without flag 2 is refused and mCallback is not called.
                if (!messageWithHeader.getHeader().validateHeader(GET_ORDINAL, 2)) {
                    return false;
                }
                DigitalIdentityRequestGetResponseParams response = DigitalIdentityRequestGetResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.onGetResponse(response.status, response.protocol, response.token);
                return true;
            } catch (DeserializationException e) {
                // A reply that fails to decode is dropped quietly: it returns false, logs nothing
                // and never calls the callback.
                return false;
            }
        }
    }

    /**
     * The Stub gives this to impl as the Get_Response callback. It holds the receiver and request
     * id of one incoming call so that the reply goes back addressed to that call.
     */
    public static class DigitalIdentityRequestGetResponseParamsProxyToResponder implements DigitalIdentityRequest.Get_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header in Stub.acceptWithResponder.
         */
        public final long mRequestId;

        public DigitalIdentityRequestGetResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onGetResponse(int status, String protocol, Value token) {
            DigitalIdentityRequestGetResponseParams _response = new DigitalIdentityRequestGetResponseParams();
            _response.status = status;
            _response.protocol = protocol;
            _response.token = token;
            // GET_ORDINAL and flag 2 are exactly what the get forwarder on the proxy side checks.
            // mRequestId links this reply to the call it answers.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(GET_ORDINAL, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * 16 bytes: the struct header plus the requests pointer at offset 8. The array is decoded and
     * encoded the same way as in DigitalIdentityRequestGetParams, but with
     * DigitalCredentialCreateRequest elements and no format field.
     */
    public static final class DigitalIdentityRequestCreateParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DigitalCredentialCreateRequest[] requests;

        public DigitalIdentityRequestCreateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns an instance of this struct with the default version.
         */
        public DigitalIdentityRequestCreateParams() {
            this(0);
        }

        public static DigitalIdentityRequestCreateParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            DigitalIdentityRequestCreateParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new DigitalIdentityRequestCreateParams(mainDataHeader.elementsOrVersion);
                {
                    Decoder decoder0 = decoder.readPointer(8, false);
                    DataHeader header = decoder0.readDataHeaderForPointerArray(-1);
                    result.requests = new DigitalCredentialCreateRequest[header.elementsOrVersion];
                    for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                        Decoder decoder1 = decoder0.readPointer(8 + 8 * i1, false);
                        result.requests[i1] = DigitalCredentialCreateRequest.f(decoder1);
                    }
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static DigitalIdentityRequestCreateParams fromBuffer(ByteBuffer bytes) {
            return fromMessage(new Message(bytes, new ArrayList<>()));
        }

        public static DigitalIdentityRequestCreateParams fromMessage(Message msg) {
            return decode(new Decoder(msg));
        }

        @Override
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (requests != null) {
                Encoder encoder1 = encoder0.encodePointerArray(requests.length, 8, -1);
                for (int i0 = 0; i0 < requests.length; ++i0) {
                    encoder1.encode(requests[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder0.encodeNullPointer(8, false);
            }
        }
    }

    /**
     * Same 40-byte layout and fields as DigitalIdentityRequestGetResponseParams; only the ordinal
     * in the reply header tells a create reply from a get reply.
     */
    public static final class DigitalIdentityRequestCreateResponseParams extends Struct {

        public static final int STRUCT_SIZE = 40;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public String protocol;

        public Value token;

        public DigitalIdentityRequestCreateResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns an instance of this struct with the default version.
         */
        public DigitalIdentityRequestCreateResponseParams() {
            this(0);
        }

        public static DigitalIdentityRequestCreateResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            DigitalIdentityRequestCreateResponseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new DigitalIdentityRequestCreateResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder.readInt(8);
                RequestDigitalIdentityStatus.c(result.status);
                RequestDigitalIdentityStatus.b(result.status);
                result.protocol = decoder.readString(16, true);
                result.token = Value.e(decoder, 24);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static DigitalIdentityRequestCreateResponseParams fromBuffer(ByteBuffer bytes) {
            return fromMessage(new Message(bytes, new ArrayList<>()));
        }

        public static DigitalIdentityRequestCreateResponseParams fromMessage(Message msg) {
            return decode(new Decoder(msg));
        }

        @Override
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(status, 8);
            encoder0.encode(protocol, 16, true);
            encoder0.encode(token, 24, true);
        }
    }

    /**
     * Create counterpart of the get forwarder. It accepts only CREATE_ORDINAL with flag 2, so a
     * get reply handed to it is refused.
     */
    public static class DigitalIdentityRequestCreateResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final DigitalIdentityRequest.Create_Response mCallback;

        public DigitalIdentityRequestCreateResponseParamsForwardToCallback(DigitalIdentityRequest.Create_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CREATE_ORDINAL, 2)) {
                    return false;
                }
                DigitalIdentityRequestCreateResponseParams response = DigitalIdentityRequestCreateResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.onCreateResponse(response.status, response.protocol, response.token);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Create counterpart of the get responder: onCreateResponse sends the reply under
     * CREATE_ORDINAL, flag 2 and the stored request id.
     */
    public static class DigitalIdentityRequestCreateResponseParamsProxyToResponder implements DigitalIdentityRequest.Create_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public DigitalIdentityRequestCreateResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onCreateResponse(int status, String protocol, Value token) {
            DigitalIdentityRequestCreateResponseParams _response = new DigitalIdentityRequestCreateResponseParams();
            _response.status = status;
            _response.protocol = protocol;
            _response.token = token;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(CREATE_ORDINAL, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * 8 bytes: only the struct header, because abort carries no arguments.
     */
    public static final class DigitalIdentityRequestAbortParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DigitalIdentityRequestAbortParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns an instance of this struct with the default version.
         */
        public DigitalIdentityRequestAbortParams() {
            this(0);
        }

        public static DigitalIdentityRequestAbortParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            DigitalIdentityRequestAbortParams result;
            decoder.increaseStackDepth();
            try {
                // Checking the header against VERSION_ARRAY is the only work here, because no
                // fields follow it.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new DigitalIdentityRequestAbortParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static DigitalIdentityRequestAbortParams fromBuffer(ByteBuffer bytes) {
            return fromMessage(new Message(bytes, new ArrayList<>()));
        }

        public static DigitalIdentityRequestAbortParams fromMessage(Message msg) {
            return decode(new Decoder(msg));
        }

        @Override
        public final void encode(Encoder encoder) { 
            // Only the 8-byte header is written. The returned encoder is not kept, since there are
            // no fields to write.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Does nothing; every member of this class is static.
     */
    public DigitalIdentityRequest_Internal() {}
}
