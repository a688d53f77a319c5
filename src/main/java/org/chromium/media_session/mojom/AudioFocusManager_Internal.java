/*
 * Encodes, sends, receives and dispatches the messages of the
 * media_session.mojom.AudioFocusManager interface over mojo message pipes. On the calling side,
 * Proxy fills a params struct and serializes it with a header that carries a method ordinal. For
 * methods with a reply, Proxy also passes a ForwardToCallback object that checks the reply header,
 * decodes the response struct and invokes the user callback. On the serving side, Stub validates
 * each incoming header, switches on its ordinal, decodes the matching params struct and calls the
 * implementation; methods with a reply also get a ProxyToResponder that encodes the result under
 * the caller's request id. Each struct's decode and encode must use the same byte offsets, and
 * both ends must use the same ordinal constants.
 */
package org.chromium.media_session.mojom;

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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Holds only static constants, the manager and nested types. The ordinals below go into every
 * message header and pick the Stub's switch case, so a peer using a different ordinal table would
 * route a call to the wrong method.
 */
class AudioFocusManager_Internal {
    /**
     * Ordinals are matched by value, not by declaration order. REQUEST_AUDIO_FOCUS_ID,
     * REQUEST_GROUPED_AUDIO_FOCUS_ID, GET_FOCUS_REQUESTS_ID, GET_SOURCE_FOCUS_REQUESTS_ID and
     * FLUSH_FOR_TESTING_ID are served only by acceptWithResponder; the other seven are served only
     * by accept.
     */
    public static final int REQUEST_AUDIO_FOCUS_ID = 0;
    public static final int REQUEST_GROUPED_AUDIO_FOCUS_ID = 4;
    public static final int GET_FOCUS_REQUESTS_ID = 1;
    public static final int ADD_OBSERVER_ID = 2;
    public static final int SET_SOURCE_ID = 6;
    public static final int SET_ENFORCEMENT_MODE_ID = 5;
    public static final int ADD_SOURCE_OBSERVER_ID = 7;
    public static final int GET_SOURCE_FOCUS_REQUESTS_ID = 8;
    public static final int REQUEST_ID_RELEASED_ID = 9;
    public static final int START_DUCKING_ALL_AUDIO_ID = 10;
    public static final int STOP_DUCKING_ALL_AUDIO_ID = 11;
    public static final int FLUSH_FOR_TESTING_ID = 12;
    /**
     * Factory for this interface's proxies, stubs and arrays. getName() gives the mojom interface name,
     * h builds a Proxy around the given receiver, and i wraps an implementation in a Stub.
     */
    public static final Interface.Manager<AudioFocusManager, AudioFocusManager.Proxy> manager =
            new Interface.Manager<AudioFocusManager, AudioFocusManager.Proxy>() {
        // The Stub passes this whole manager to the interface-control helpers, so the name and
        // version reported here are what those helpers see for this interface.
        @Override
        public String getName() {
            return "media_session.mojom.AudioFocusManager";
        }

        public int getVersion() {
            return 10;
        }

        // Lets generic bindings code allocate a typed AudioFocusManager array of the requested
        // size without reflection.
        @Override
        public AudioFocusManager[] buildArray(int size) {
            return new AudioFocusManager[size];
        }

        // Receives a MessageReceiverWithResponder because five methods expect replies. The Proxy
        // sends every one-way and two-way message through this single receiver.
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        // The Stub keeps impl and forwards each decoded call to it; see Stub.accept and
        // Stub.acceptWithResponder for which ordinals reach which method.
        @Override
        public Stub buildStub(Core core, AudioFocusManager impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Wire layout, 32 bytes in all: an 8-byte header, then client at 8 (4 bytes), session at 12 (8
     * bytes), type at 20 (4 bytes) and the sessionInfo pointer at 24 (8 bytes). 24 + 8 = 32 =
     * STRUCT_SIZE. decode and encode(Encoder) must use identical offsets.
     */
    public static final class RequestAudioFocusParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        /**
         * Only one header is accepted, size 32 and version 0. readAndValidateDataHeader compares
         * each incoming header against this array, and DEFAULT_STRUCT_INFO is the header encode
         * writes.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * The fields are public and are not checked when assigned. encode marks client, session
         * and sessionInfo as non-nullable, so each of them must be set before sending.
         */
        public InterfaceRequest<AudioFocusRequestClient> client;
        public MediaSession session;
        public MediaSessionInfo sessionInfo;
        public int type;

        /**
         * The version comes from the decoded header's elementsOrVersion. The no-argument form
         * below uses 0, which is the value for outgoing messages.
         */
        public RequestAudioFocusParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RequestAudioFocusParams() {
            this(0);
        }

        /**
         * Returns null when given a null decoder, before touching the stack depth, so callers that
         * pass on a possibly absent nested decoder get null back instead of an exception.
         */
        public static RequestAudioFocusParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Depth is raised before any read and lowered in the finally block, so a
            // DeserializationException thrown partway through the struct still leaves the count
            // balanced for the caller.
            decoder.increaseStackDepth();
            try {
                RequestAudioFocusParams result;

                // The header is checked against VERSION_ARRAY before any field is read, so the
                // offsets below are only read once a 32-byte, version-0 struct has been confirmed.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new RequestAudioFocusParams(mainDataHeader.elementsOrVersion);
                // Fields are read in the same offset order encode writes them. The false argument
                // marks the handle and the interface as required.
                result.client = decoder.readInterfaceRequest(8, false);
                result.session = (MediaSession) decoder.readServiceInterface(12, false, MediaSession.manager);
                // type is read as a raw int and passed through AudioFocusType's checks. The raw
                // value is what gets stored and later handed to requestAudioFocus.
                result.type = decoder.readInt(20);
                AudioFocusType.validate(result.type);
                AudioFocusType.toKnownValue(result.type);

                // sessionInfo lies out of line, so readPointer returns a nested Decoder for the
                // pointed-to data, and MediaSessionInfo.decode reads and validates its own header
                // there.
                result.sessionInfo = MediaSessionInfo.decode(decoder.readPointer(24, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw buffer in a Message with an empty handle list. A bare buffer therefore
         * brings no handles with it, while client and session are handle fields; payloads that
         * carry them come through deserializeFromMessage with the real message.
         */
        public static RequestAudioFocusParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Stub.acceptWithResponder calls this on the payload of an incoming REQUEST_AUDIO_FOCUS_ID
         * message.
         */
        public static RequestAudioFocusParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * getEncoderAtDataOffset writes the 32-byte header and returns an encoder positioned at
         * the struct start, so the offsets 8, 12, 20 and 24 line up with decode.
         */
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.client, 8, false);
            encoder0.encode(this.session, 12, false, MediaSession.manager);
            encoder0.encode(this.type, 20);
            // The Struct cast picks the overload that writes a pointer at 24 and encodes
            // sessionInfo out of line after this struct.
            encoder0.encode((Struct) this.sessionInfo, 24, false);
        }
    }

    /**
     * Reply to requestAudioFocus, 16 bytes: an 8-byte header, then a non-nullable pointer at
     * offset 8 to requestId; 8 + 8 = 16 = STRUCT_SIZE.
     */
    public static final class RequestAudioFocusResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken requestId;

        public RequestAudioFocusResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RequestAudioFocusResponseParams() {
            this(0);
        }

        public static RequestAudioFocusResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                RequestAudioFocusResponseParams result;

                // A header with any size other than 16, or any version other than 0, is rejected
                // here before the pointer is read.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new RequestAudioFocusResponseParams(mainDataHeader.elementsOrVersion);
                // The non-nullable pointer at 8 yields a nested decoder. UnguessableToken.f is
                // applied to that decoder, and its result is stored as requestId.
                result.requestId = UnguessableToken.f(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static RequestAudioFocusResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static RequestAudioFocusResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) this.requestId, 8, false);
        }
    }

    /**
     * Server-side callback that the Stub hands to requestAudioFocus. Calling it encodes the token
     * reply and sends it back through the responder captured from the incoming request.
     */
    public static class RequestAudioFocusResponseParamsProxyToResponder implements AudioFocusManager.RequestAudioFocus_Response {

        public final Core core;
        public final MessageReceiver receiver;
        /**
         * Copied from the incoming header's request id. The reply header carries it back so the
         * caller can pair the reply with its request.
         */
        public final long requestId;

        public RequestAudioFocusResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Builds the reply with flag 2, the same value that
         * RequestAudioFocusResponseParamsForwardToCallback requires on arrival. The ordinal must
         * also stay REQUEST_AUDIO_FOCUS_ID, or that check fails and the callback never runs.
         */
        @Override
        public void call(UnguessableToken requestId) {
            RequestAudioFocusResponseParams _response = new RequestAudioFocusResponseParams();
            _response.requestId = requestId;
            // this.requestId here is the long header id held in the field, not the
            // UnguessableToken parameter of the same name that shadows it; dropping this. would
            // not compile, because the constructor needs a long.
            ServiceMessage _message = _response.serializeWithHeader(this.core,
                    new MessageHeader(AudioFocusManager_Internal.REQUEST_AUDIO_FOCUS_ID,
                            2,
                    this.requestId));
            // The reply goes out through accept, not acceptWithResponder, since a reply expects
            // nothing further.
            receiver.accept(_message);
        }
    }

    /**
     * Caller-side responder that the Proxy attaches to a REQUEST_AUDIO_FOCUS_ID request. When the
     * reply arrives, it checks the header, decodes the token and passes it to the user callback.
     */
    public static class RequestAudioFocusResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final AudioFocusManager.RequestAudioFocus_Response callback;

        public RequestAudioFocusResponseParamsForwardToCallback(
                AudioFocusManager.RequestAudioFocus_Response callback) {
            this.callback = callback;
        }

        /**
         * Returns false without invoking the callback when the reply's ordinal or flags differ
         * from REQUEST_AUDIO_FOCUS_ID and 2, or when reading the message throws a
         * DeserializationException.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        AudioFocusManager_Internal.REQUEST_AUDIO_FOCUS_ID,
                        2)) {
                    return false;
                }
                // Decoding validates the 16-byte header and the non-nullable token pointer before
                // the callback sees any value.
                RequestAudioFocusResponseParams response =
                        RequestAudioFocusResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                callback.call(response.requestId);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Params for requestGroupedAudioFocus, 48 bytes: header 8, requestId pointer at 8, client
     * handle at 16 (4 bytes), session interface at 20 (8 bytes), type at 28 (4 bytes), sessionInfo
     * pointer at 32, groupId pointer at 40; 40 + 8 = 48 = STRUCT_SIZE. On the wire, type comes
     * before sessionInfo, the reverse of their order in the method's arguments.
     */
    public static final class RequestGroupedAudioFocusParams extends Struct {

        public static final int STRUCT_SIZE = 48;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Every reference field is encoded and decoded as non-nullable, so all five must be set
         * before encode.
         */
        public UnguessableToken requestId;
        public UnguessableToken groupId;
        public InterfaceRequest<AudioFocusRequestClient> client;
        public MediaSession session;
        public MediaSessionInfo sessionInfo;
        public int type;

        public RequestGroupedAudioFocusParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RequestGroupedAudioFocusParams() {
            this(0);
        }

        public static RequestGroupedAudioFocusParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                RequestGroupedAudioFocusParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new RequestGroupedAudioFocusParams(mainDataHeader.elementsOrVersion);
                // The nested decoder for the pointer at 8 goes to UnguessableToken.f, and the
                // result becomes requestId.
                result.requestId = UnguessableToken.f(decoder.readPointer(8, false));
                // The 4-byte handle at 16 is read as the request end for an
                // AudioFocusRequestClient.
                result.client = decoder.readInterfaceRequest(16, false);
                // The interface slot spans 20 to 27 (8 bytes), which is why type starts at 28 and
                // not at 24.
                result.session = (MediaSession) decoder.readServiceInterface(20, false, MediaSession.manager);
                // The 4-byte int at 28 fills the gap before the 8-aligned pointer at 32. It is
                // passed through the AudioFocusType checks, and the raw value is kept.
                result.type = decoder.readInt(28);
                AudioFocusType.validate(result.type);
                AudioFocusType.toKnownValue(result.type);

                // The sessionInfo pointer at 32 and the groupId pointer at 40 are both
                // non-nullable and are decoded out of line in offset order.
                result.sessionInfo = MediaSessionInfo.decode(decoder.readPointer(32, false));
                result.groupId = UnguessableToken.f(decoder.readPointer(40, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Same buffer wrapping as RequestAudioFocusParams.deserialize: the Message it builds
         * carries no handles, while client and session are handle fields.
         */
        public static RequestGroupedAudioFocusParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static RequestGroupedAudioFocusParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the same six offsets decode reads. Any change to one side must be made on the
         * other, or a peer would read fields from the wrong bytes.
         */
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) this.requestId, 8, false);
            encoder0.encode(this.client, 16, false);
            encoder0.encode(this.session, 20, false, MediaSession.manager);
            encoder0.encode(this.type, 28);
            encoder0.encode((Struct) this.sessionInfo, 32, false);
            encoder0.encode((Struct) this.groupId, 40, false);
        }
    }

    /**
     * Reply to requestGroupedAudioFocus: the single boolean lives in bit 0 of byte 8, and the
     * struct is padded to 16 bytes.
     */
    public static final class RequestGroupedAudioFocusResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean success;

        public RequestGroupedAudioFocusResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RequestGroupedAudioFocusResponseParams() {
            this(0);
        }

        public static RequestGroupedAudioFocusResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                RequestGroupedAudioFocusResponseParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new RequestGroupedAudioFocusResponseParams(mainDataHeader.elementsOrVersion);
                // readBoolean(8, 0) takes bit 0 of the byte at offset 8, matching
                // encode(this.success, 8, 0) below.
                result.success = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static RequestGroupedAudioFocusResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static RequestGroupedAudioFocusResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.success, 8, 0);
        }
    }

    /**
     * Server-side callback for requestGroupedAudioFocus. It sends success back under
     * REQUEST_GROUPED_AUDIO_FOCUS_ID with flag 2 and the captured request id.
     */
    public static class RequestGroupedAudioFocusResponseParamsProxyToResponder implements AudioFocusManager.RequestGroupedAudioFocus_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public RequestGroupedAudioFocusResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Here the parameter is a boolean, so requestId unambiguously names the long field and
         * needs no this. prefix.
         */
        @Override
        public void call(boolean success) {
            RequestGroupedAudioFocusResponseParams _response = new RequestGroupedAudioFocusResponseParams();
            _response.success = success;
            ServiceMessage _message = _response.serializeWithHeader(this.core,
                    new MessageHeader(AudioFocusManager_Internal.REQUEST_GROUPED_AUDIO_FOCUS_ID,
                            2,
                    requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Caller-side responder for requestGroupedAudioFocus. It passes the decoded success flag to
     * the user callback only after the header checks pass.
     */
    public static class RequestGroupedAudioFocusResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final AudioFocusManager.RequestGroupedAudioFocus_Response callback;

        public RequestGroupedAudioFocusResponseParamsForwardToCallback(
                AudioFocusManager.RequestGroupedAudioFocus_Response callback) {
            this.callback = callback;
        }

        /**
         * False means the reply was rejected, either because of the wrong ordinal, flags other
         * than 2, or a decode failure; in that case the callback is not called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        AudioFocusManager_Internal.REQUEST_GROUPED_AUDIO_FOCUS_ID,
                        2)) {
                    return false;
                }
                RequestGroupedAudioFocusResponseParams response =
                        RequestGroupedAudioFocusResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                callback.call(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * getFocusRequests takes no arguments, so the struct is just the 8-byte header: decode only
     * validates it, and encode only writes it.
     */
    public static final class GetFocusRequestsParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public GetFocusRequestsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public GetFocusRequestsParams() {
            this(0);
        }

        public static GetFocusRequestsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                GetFocusRequestsParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new GetFocusRequestsParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static GetFocusRequestsParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static GetFocusRequestsParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // The returned encoder is not used, but the call is still needed because it writes the
            // 8-byte header that the Stub validates.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply to getFocusRequests, 16 bytes: header plus a non-nullable pointer at 8 to an array of
     * pointers, each pointing to an AudioFocusRequestState struct.
     */
    public static final class GetFocusRequestsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AudioFocusRequestState[] requests;

        public GetFocusRequestsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public GetFocusRequestsResponseParams() {
            this(0);
        }

        public static GetFocusRequestsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                GetFocusRequestsResponseParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new GetFocusRequestsResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // The pointer at 8 is required, so a reply with a null array is rejected here
                    // rather than turned into a null field.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        // -1 asks for no fixed length, so any count is accepted. elementsOrVersion
                        // holds the element count, so 3 requests give a Java array of 3.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.requests = new AudioFocusRequestState[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            {
                                // The array has its own 8-byte header, so element i's pointer sits
                                // at 8 + 8 * i within the array: i = 0 at 8, i = 2 at 24. Each
                                // element pointer is non-nullable.
                                Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                                result.requests[i1] = AudioFocusRequestState.decode(decoder2);
                            }
                        }
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static GetFocusRequestsResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static GetFocusRequestsResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null requests field is written as a pointer marked non-nullable, which tells the
            // encoder that null is not allowed here.
            if (this.requests == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // encodePointerArray writes the array header with the count and returns an encoder
                // for the array body. It passes the same -1 expected length that decode uses.
                Encoder encoder1 = encoder0.encodePointerArray(this.requests.length, 8, -1);
                for (int i0 = 0; i0 < this.requests.length; ++i0) {
                    // Each element is written through its own pointer at 8 + 8 * i0, mirroring
                    // decode, and each is marked non-nullable.
                    encoder1.encode((Struct) this.requests[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Server-side callback for getFocusRequests. It sends the array under GET_FOCUS_REQUESTS_ID
     * with flag 2 and the captured request id.
     */
    public static class GetFocusRequestsResponseParamsProxyToResponder implements AudioFocusManager.GetFocusRequests_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public GetFocusRequestsResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call(AudioFocusRequestState[] requests) {
            GetFocusRequestsResponseParams _response = new GetFocusRequestsResponseParams();
            _response.requests = requests;
            ServiceMessage _message = _response.serializeWithHeader(this.core,
                    new MessageHeader(AudioFocusManager_Internal.GET_FOCUS_REQUESTS_ID,
                            2,
                    requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Caller-side responder for getFocusRequests. It decodes the request-state array and passes it
     * to the user callback.
     */
    public static class GetFocusRequestsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final AudioFocusManager.GetFocusRequests_Response callback;

        public GetFocusRequestsResponseParamsForwardToCallback(
                AudioFocusManager.GetFocusRequests_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        AudioFocusManager_Internal.GET_FOCUS_REQUESTS_ID,
                        2)) {
                    return false;
                }
                // If decoding fails partway through the array, the exception is caught below and
                // the callback receives nothing.
                GetFocusRequestsResponseParams response =
                        GetFocusRequestsResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                callback.call(response.requests);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Params for getSourceFocusRequests, 16 bytes: header plus a non-nullable pointer at 8 to
     * sourceId.
     */
    public static final class GetSourceFocusRequestsParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken sourceId;

        public GetSourceFocusRequestsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public GetSourceFocusRequestsParams() {
            this(0);
        }

        public static GetSourceFocusRequestsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                GetSourceFocusRequestsParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new GetSourceFocusRequestsParams(mainDataHeader.elementsOrVersion);
                // sourceId is required. The nested decoder for the pointer at 8 goes to
                // UnguessableToken.f.
                result.sourceId = UnguessableToken.f(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static GetSourceFocusRequestsParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static GetSourceFocusRequestsParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) this.sourceId, 8, false);
        }
    }

    /**
     * Same layout and array handling as GetFocusRequestsResponseParams: a 16-byte struct with one
     * required pointer to a pointer array. It is a separate type because its reply travels under
     * GET_SOURCE_FOCUS_REQUESTS_ID.
     */
    public static final class GetSourceFocusRequestsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AudioFocusRequestState[] requests;

        public GetSourceFocusRequestsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public GetSourceFocusRequestsResponseParams() {
            this(0);
        }

        public static GetSourceFocusRequestsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                GetSourceFocusRequestsResponseParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new GetSourceFocusRequestsResponseParams(mainDataHeader.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        // As in GetFocusRequestsResponseParams, -1 allows any element count, and
                        // element i's pointer sits at 8 + 8 * i within the array.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.requests = new AudioFocusRequestState[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            {
                                Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                                result.requests[i1] = AudioFocusRequestState.decode(decoder2);
                            }
                        }
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static GetSourceFocusRequestsResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static GetSourceFocusRequestsResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            if (this.requests == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.requests.length, 8, -1);
                for (int i0 = 0; i0 < this.requests.length; ++i0) {
                    encoder1.encode((Struct) this.requests[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Server-side callback for getSourceFocusRequests. It replies under
     * GET_SOURCE_FOCUS_REQUESTS_ID with flag 2 and the captured request id.
     */
    public static class GetSourceFocusRequestsResponseParamsProxyToResponder implements AudioFocusManager.GetSourceFocusRequests_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public GetSourceFocusRequestsResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call(AudioFocusRequestState[] requests) {
            GetSourceFocusRequestsResponseParams _response = new GetSourceFocusRequestsResponseParams();
            _response.requests = requests;
            ServiceMessage _message = _response.serializeWithHeader(this.core,
                    new MessageHeader(AudioFocusManager_Internal.GET_SOURCE_FOCUS_REQUESTS_ID,
                            2,
                    requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Caller-side responder for getSourceFocusRequests. It accepts only replies whose header
     * carries GET_SOURCE_FOCUS_REQUESTS_ID and flag 2.
     */
    public static class GetSourceFocusRequestsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final AudioFocusManager.GetSourceFocusRequests_Response callback;

        public GetSourceFocusRequestsResponseParamsForwardToCallback(
                AudioFocusManager.GetSourceFocusRequests_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        AudioFocusManager_Internal.GET_SOURCE_FOCUS_REQUESTS_ID,
                        2)) {
                    return false;
                }
                GetSourceFocusRequestsResponseParams response =
                        GetSourceFocusRequestsResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                callback.call(response.requests);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * 16 bytes: header plus an 8-byte interface slot at offset 8 holding one AudioFocusObserver.
     * It is sent one way under ADD_OBSERVER_ID and has no reply struct.
     */
    public static final class AddObserverParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AudioFocusObserver observer;

        public AddObserverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AddObserverParams() {
            this(0);
        }

        public static AddObserverParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AddObserverParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new AddObserverParams(mainDataHeader.elementsOrVersion);
                // AudioFocusObserver.manager is given so the received interface can be turned into
                // an AudioFocusObserver. The slot is non-nullable.
                result.observer = (AudioFocusObserver) decoder.readServiceInterface(8, false, AudioFocusObserver.manager);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AddObserverParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static AddObserverParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Encoding an interface also takes the manager, so the observer can be written as a
            // pipe in the 8-byte slot.
            encoder0.encode(this.observer, 8, false, AudioFocusObserver.manager);
        }
    }

    /**
     * Params for addObserver with a source, 24 bytes: header, sourceId pointer at 8, observer
     * interface (8 bytes) at 16; 16 + 8 = 24 = STRUCT_SIZE.
     */
    public static final class AddSourceObserverParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken sourceId;
        public AudioFocusObserver observer;

        public AddSourceObserverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AddSourceObserverParams() {
            this(0);
        }

        public static AddSourceObserverParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AddSourceObserverParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new AddSourceObserverParams(mainDataHeader.elementsOrVersion);
                // The token pointer comes first on the wire and is read before the interface at
                // 16, matching encode's order.
                result.sourceId = UnguessableToken.f(decoder.readPointer(8, false));
                result.observer = (AudioFocusObserver) decoder.readServiceInterface(16, false, AudioFocusObserver.manager);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AddSourceObserverParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static AddSourceObserverParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) this.sourceId, 8, false);
            encoder0.encode(this.observer, 16, false, AudioFocusObserver.manager);
        }
    }

    /**
     * Carries one required token pointer at 8 under REQUEST_ID_RELEASED_ID. The message is
     * one-way, so no response struct or responder exists for it.
     */
    public static final class RequestIdReleasedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken requestId;

        public RequestIdReleasedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RequestIdReleasedParams() {
            this(0);
        }

        public static RequestIdReleasedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                RequestIdReleasedParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new RequestIdReleasedParams(mainDataHeader.elementsOrVersion);
                // The nested decoder for the pointer at 8 goes to UnguessableToken.f, and the
                // result is stored as requestId.
                result.requestId = UnguessableToken.f(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static RequestIdReleasedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static RequestIdReleasedParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) this.requestId, 8, false);
        }
    }

    /**
     * 16 bytes: header plus a 4-byte mode at offset 8, padded so the struct size stays a multiple
     * of 8.
     */
    public static final class SetEnforcementModeParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int mode;

        public SetEnforcementModeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SetEnforcementModeParams() {
            this(0);
        }

        public static SetEnforcementModeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SetEnforcementModeParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SetEnforcementModeParams(mainDataHeader.elementsOrVersion);
                // mode is read raw and passed through EnforcementMode's checks. The raw int is
                // what the Stub passes to setMode.
                result.mode = decoder.readInt(8);
                EnforcementMode.validate(result.mode);
                EnforcementMode.toKnownValue(result.mode);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SetEnforcementModeParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static SetEnforcementModeParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.mode, 8);
        }
    }

    /**
     * Params for setSourceName, 24 bytes: header, identity pointer at 8, and name string pointer
     * at 16; 16 + 8 = 24.
     */
    public static final class SetSourceParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken identity;
        public String name;

        public SetSourceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SetSourceParams() {
            this(0);
        }

        public static SetSourceParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SetSourceParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SetSourceParams(mainDataHeader.elementsOrVersion);
                // The pointer at 8 is required. Its nested decoder goes to UnguessableToken.f, and
                // the result is stored as identity.
                result.identity = UnguessableToken.f(decoder.readPointer(8, false));
                // name is a required out-of-line string, so a message whose pointer at 16 is null
                // is rejected here.
                result.name = decoder.readString(16, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SetSourceParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static SetSourceParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) this.identity, 8, false);
            // The name is written as a string pointer at 16 and marked non-nullable, so name must
            // be set before sending.
            encoder0.encode(this.name, 16, false);
        }
    }

    /**
     * A header-only struct like GetFocusRequestsParams. It is sent one way under
     * STOP_DUCKING_ALL_AUDIO_ID.
     */
    public static final class StopDuckingAllAudioParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public StopDuckingAllAudioParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public StopDuckingAllAudioParams() {
            this(0);
        }

        public static StopDuckingAllAudioParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                StopDuckingAllAudioParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new StopDuckingAllAudioParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StopDuckingAllAudioParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static StopDuckingAllAudioParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // The call is kept only for its side effect of writing the 8-byte header.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * 16 bytes: header plus a pointer at 8 to exemptedRequestId, the only token pointer in this
     * interface that is encoded and decoded as nullable.
     */
    public static final class StartDuckingAllAudioParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken exemptedRequestId;

        public StartDuckingAllAudioParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public StartDuckingAllAudioParams() {
            this(0);
        }

        public static StartDuckingAllAudioParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                StartDuckingAllAudioParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new StartDuckingAllAudioParams(mainDataHeader.elementsOrVersion);
                // true makes the pointer optional, so a sender may leave exemptedRequestId unset.
                // encode below must keep the same true flag, or null values would be refused on
                // the way out.
                result.exemptedRequestId = UnguessableToken.f(decoder.readPointer(8, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StartDuckingAllAudioParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static StartDuckingAllAudioParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) this.exemptedRequestId, 8, true);
        }
    }

    /**
     * FlushForTesting sends and receives header-only structs. Its round trip carries no data: the
     * reply itself is the signal.
     */
    public static final class FlushForTestingParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FlushForTestingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FlushForTestingParams() {
            this(0);
        }

        public static FlushForTestingParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FlushForTestingParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new FlushForTestingParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FlushForTestingParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static FlushForTestingParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Empty reply body: FlushForTestingResponseParamsForwardToCallback checks only the header and
     * never decodes this struct.
     */
    public static final class FlushForTestingResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FlushForTestingResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FlushForTestingResponseParams() {
            this(0);
        }

        public static FlushForTestingResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                FlushForTestingResponseParams result;

                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                result = new FlushForTestingResponseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FlushForTestingResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static FlushForTestingResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Server-side callback for flushForTesting. It sends an empty reply under FLUSH_FOR_TESTING_ID
     * with flag 2 and the captured request id.
     */
    public static class FlushForTestingResponseParamsProxyToResponder implements AudioFocusManager.FlushForTesting_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public FlushForTestingResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // There are no fields to set, so serializeWithHeader writes just the header and the
            // 8-byte empty struct.
            FlushForTestingResponseParams _response = new FlushForTestingResponseParams();
            ServiceMessage _message = _response.serializeWithHeader(this.core,
                    new MessageHeader(AudioFocusManager_Internal.FLUSH_FOR_TESTING_ID,
                            2,
                    requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Caller-side responder for flushForTesting. It fires the no-argument callback once the reply
     * header checks pass.
     */
    public static class FlushForTestingResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final AudioFocusManager.FlushForTesting_Response callback;

        public FlushForTestingResponseParamsForwardToCallback(
                AudioFocusManager.FlushForTesting_Response callback) {
            this.callback = callback;
        }

        /**
         * Only DeserializationException is caught, which covers failures from asServiceMessage and
         * from the header check.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        AudioFocusManager_Internal.FLUSH_FOR_TESTING_ID,
                        2)) {
                    return false;
                }
                // The payload is not decoded because the reply struct has no fields; the header
                // check alone decides whether the callback runs.
                callback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving end. accept dispatches one-way messages and acceptWithResponder dispatches messages
     * that expect replies. Each returns false for an ordinal it does not handle, or when decoding
     * fails.
     */
    public static final class Stub extends Interface.Stub<AudioFocusManager> {

        public Stub(Core core, AudioFocusManager impl) {
            super(core, impl);
        }

        /**
         * Handles every message sent without a responder. Each case decodes the payload for its
         * ordinal, calls the implementation method the Proxy pairs with that ordinal, and returns
         * true.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted only when the header carries it.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only one-way ordinals appear here. A reply-expecting ordinal such as
                // REQUEST_AUDIO_FOCUS_ID arriving on this path falls to default and returns false.
                switch(header.getType()) {
                    // -2 is the interface-control ordinal on the one-way path.
                    // InterfaceControlMessagesHelper handles it with this interface's manager
                    // rather than the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(AudioFocusManager_Internal.manager,
                                messageWithHeader);
                    case AudioFocusManager_Internal.ADD_OBSERVER_ID:
                        AudioFocusManager_Internal.AddObserverParams data_ADD_OBSERVER =
                                AudioFocusManager_Internal.AddObserverParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().removeObserver(data_ADD_OBSERVER.observer);
                        return true;
                    case AudioFocusManager_Internal.ADD_SOURCE_OBSERVER_ID:
                        AudioFocusManager_Internal.AddSourceObserverParams data_ADD_SOURCE_OBSERVER =
                                AudioFocusManager_Internal.AddSourceObserverParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // sourceId and observer are passed in their wire order, and both were
                        // decoded as non-nullable.
                        getImpl().addObserver(data_ADD_SOURCE_OBSERVER.sourceId, data_ADD_SOURCE_OBSERVER.observer);
                        return true;
                    case AudioFocusManager_Internal.REQUEST_ID_RELEASED_ID:
                        AudioFocusManager_Internal.RequestIdReleasedParams data_REQUEST_ID_RELEASED =
                                AudioFocusManager_Internal.RequestIdReleasedParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // The requestId decoded from the REQUEST_ID_RELEASED_ID payload is passed
                        // straight to abandonAudioFocus.
                        getImpl().abandonAudioFocus(data_REQUEST_ID_RELEASED.requestId);
                        return true;
                    case AudioFocusManager_Internal.SET_ENFORCEMENT_MODE_ID:
                        AudioFocusManager_Internal.SetEnforcementModeParams data_SET_ENFORCEMENT_MODE =
                                AudioFocusManager_Internal.SetEnforcementModeParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // The mode passed on is the raw int kept by
                        // SetEnforcementModeParams.decode.
                        getImpl().setMode(data_SET_ENFORCEMENT_MODE.mode);
                        return true;
                    case AudioFocusManager_Internal.SET_SOURCE_ID:
                        AudioFocusManager_Internal.SetSourceParams data_SET_SOURCE =
                                AudioFocusManager_Internal.SetSourceParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // identity and name were both decoded as required, so setSourceName
                        // receives both as read from the message.
                        getImpl().setSourceName(data_SET_SOURCE.identity, data_SET_SOURCE.name);
                        return true;
                    case AudioFocusManager_Internal.STOP_DUCKING_ALL_AUDIO_ID:
                        // The decoded struct has no fields. Decoding still validates the payload
                        // header before resetAudioFocus is called.
                        AudioFocusManager_Internal.StopDuckingAllAudioParams data_STOP_DUCKING_ALL_AUDIO =
                                AudioFocusManager_Internal.StopDuckingAllAudioParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().resetAudioFocus();
                        return true;
                    case AudioFocusManager_Internal.START_DUCKING_ALL_AUDIO_ID:
                        AudioFocusManager_Internal.StartDuckingAllAudioParams data_START_DUCKING_ALL_AUDIO =
                                AudioFocusManager_Internal.StartDuckingAllAudioParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // exemptedRequestId comes from a nullable pointer, so it may be unset when
                        // passed on.
                        getImpl().suspendAudioFocus(data_START_DUCKING_ALL_AUDIO.exemptedRequestId);
                        return true;
                    // Unknown ordinals are not an exception here: the method just reports false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as false; nothing is
                // sent back to the caller on this path.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Each case wraps responder and the header's request
         * id in a ProxyToResponder, so the implementation answers by calling it.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests must expect a response (1); flag 4 is accepted only when present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only reply-expecting ordinals appear here. One-way ordinals such as
                // SET_SOURCE_ID fall to default and return false on this path.
                switch(header.getType()) {
                    // -1 is the interface-control ordinal that expects an answer. handleRun is
                    // given the core and the responder so it can reply itself.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(),
                                AudioFocusManager_Internal.manager, messageWithHeader,
                                responder);
                    // The empty params are decoded only to validate the payload header before
                    // flushForTesting is called.
                    case AudioFocusManager_Internal.FLUSH_FOR_TESTING_ID:
                        AudioFocusManager_Internal.FlushForTestingParams data_FLUSH_FOR_TESTING =
                                AudioFocusManager_Internal.FlushForTestingParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // header.getRequestId() is read from this incoming message, which is how
                        // the later reply carries the caller's id back.
                        getImpl().flushForTesting(new AudioFocusManager_Internal.FlushForTestingResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    case AudioFocusManager_Internal.REQUEST_AUDIO_FOCUS_ID:
                        AudioFocusManager_Internal.RequestAudioFocusParams data_REQUEST_AUDIO_FOCUS =
                                AudioFocusManager_Internal.RequestAudioFocusParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // The four decoded arguments are passed in call order, followed by the
                        // responder-backed callback.
                        getImpl().requestAudioFocus(data_REQUEST_AUDIO_FOCUS.client, data_REQUEST_AUDIO_FOCUS.session, data_REQUEST_AUDIO_FOCUS.sessionInfo, data_REQUEST_AUDIO_FOCUS.type, new AudioFocusManager_Internal.RequestAudioFocusResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    case AudioFocusManager_Internal.GET_FOCUS_REQUESTS_ID:
                        AudioFocusManager_Internal.GetFocusRequestsParams data_GET_FOCUS_REQUESTS =
                                AudioFocusManager_Internal.GetFocusRequestsParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().getFocusRequests(new AudioFocusManager_Internal.GetFocusRequestsResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    case AudioFocusManager_Internal.GET_SOURCE_FOCUS_REQUESTS_ID:
                        AudioFocusManager_Internal.GetSourceFocusRequestsParams data_GET_SOURCE_FOCUS_REQUESTS =
                                AudioFocusManager_Internal.GetSourceFocusRequestsParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // sourceId was decoded as required before getSourceFocusRequests is
                        // called.
                        getImpl().getSourceFocusRequests(data_GET_SOURCE_FOCUS_REQUESTS.sourceId, new AudioFocusManager_Internal.GetSourceFocusRequestsResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    case AudioFocusManager_Internal.REQUEST_GROUPED_AUDIO_FOCUS_ID:
                        AudioFocusManager_Internal.RequestGroupedAudioFocusParams data_REQUEST_GROUPED_AUDIO_FOCUS =
                                AudioFocusManager_Internal.RequestGroupedAudioFocusParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // sessionInfo is passed before type here, although type lies first on the
                        // wire; decode placement and argument order are independent.
                        getImpl().requestGroupedAudioFocus(data_REQUEST_GROUPED_AUDIO_FOCUS.requestId, data_REQUEST_GROUPED_AUDIO_FOCUS.client, data_REQUEST_GROUPED_AUDIO_FOCUS.session, data_REQUEST_GROUPED_AUDIO_FOCUS.sessionInfo, data_REQUEST_GROUPED_AUDIO_FOCUS.type, data_REQUEST_GROUPED_AUDIO_FOCUS.groupId, new AudioFocusManager_Internal.RequestGroupedAudioFocusResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // As in accept, a decode failure is printed and returns false, and no reply is
                // sent.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Calling end. Each method fills a params struct and serializes it with a header. One-way
     * methods use accept, and reply methods use acceptWithResponder with a ForwardToCallback that
     * wraps the user callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AudioFocusManager.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Flag 1 marks a request that expects a reply. Request id 0 is written here; the Stub
         * copies whatever id the header carries when the message arrives into its responder.
         */
        @Override
        public void requestAudioFocus(
                InterfaceRequest<AudioFocusRequestClient> client, MediaSession session, MediaSessionInfo sessionInfo, int type, AudioFocusManager.RequestAudioFocus_Response callback) {
            AudioFocusManager_Internal.RequestAudioFocusParams _message =
                    new AudioFocusManager_Internal.RequestAudioFocusParams();
            _message.client = client;
            _message.session = session;
            _message.sessionInfo = sessionInfo;
            _message.type = type;
            // The callback runs only if the reply passes the REQUEST_AUDIO_FOCUS_ID and flag-2
            // check and decodes cleanly.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.REQUEST_AUDIO_FOCUS_ID,
                                    1,
                            0)),
                    new RequestAudioFocusResponseParamsForwardToCallback(callback));
        }

        @Override
        public void requestGroupedAudioFocus(
                UnguessableToken requestId, InterfaceRequest<AudioFocusRequestClient> client, MediaSession session, MediaSessionInfo sessionInfo, int type, UnguessableToken groupId, AudioFocusManager.RequestGroupedAudioFocus_Response callback) {
            AudioFocusManager_Internal.RequestGroupedAudioFocusParams _message =
                    new AudioFocusManager_Internal.RequestGroupedAudioFocusParams();
            // All six fields are copied into the params struct, so any null reference among them
            // is caught when encode runs rather than here.
            _message.requestId = requestId;
            _message.client = client;
            _message.session = session;
            _message.sessionInfo = sessionInfo;
            _message.type = type;
            _message.groupId = groupId;
            // The header carries REQUEST_GROUPED_AUDIO_FOCUS_ID with flag 1 and request id 0,
            // matching what Stub.acceptWithResponder accepts.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.REQUEST_GROUPED_AUDIO_FOCUS_ID,
                                    1,
                            0)),
                    new RequestGroupedAudioFocusResponseParamsForwardToCallback(callback));
        }

        /**
         * One-way: the single-argument MessageHeader carries only the ordinal, with no flags and
         * no request id, which is what Stub.accept validates.
         */
        @Override
        public void abandonAudioFocus(UnguessableToken requestId) {
            AudioFocusManager_Internal.RequestIdReleasedParams _message =
                    new AudioFocusManager_Internal.RequestIdReleasedParams();
            _message.requestId = requestId;
            // Sent under REQUEST_ID_RELEASED_ID, which the Stub routes to abandonAudioFocus.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.REQUEST_ID_RELEASED_ID)));
        }

        @Override
        public void removeObserver(AudioFocusObserver observer) {
            AudioFocusManager_Internal.AddObserverParams _message =
                    new AudioFocusManager_Internal.AddObserverParams();
            _message.observer = observer;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.ADD_OBSERVER_ID)));
        }

        /**
         * Sends the header-only StopDuckingAllAudioParams under STOP_DUCKING_ALL_AUDIO_ID; the
         * Stub routes that ordinal to resetAudioFocus.
         */
        @Override
        public void resetAudioFocus() {
            AudioFocusManager_Internal.StopDuckingAllAudioParams _message =
                    new AudioFocusManager_Internal.StopDuckingAllAudioParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.STOP_DUCKING_ALL_AUDIO_ID)));
        }

        /**
         * mode is sent as a raw int under SET_ENFORCEMENT_MODE_ID without being checked here; the
         * EnforcementMode checks run in decode on the receiving side.
         */
        @Override
        public void setMode(int mode) {
            AudioFocusManager_Internal.SetEnforcementModeParams _message =
                    new AudioFocusManager_Internal.SetEnforcementModeParams();
            _message.mode = mode;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.SET_ENFORCEMENT_MODE_ID)));
        }

        /**
         * A header-only request with flag 1. The reply array reaches the callback through
         * GetFocusRequestsResponseParamsForwardToCallback.
         */
        @Override
        public void getFocusRequests(AudioFocusManager.GetFocusRequests_Response callback) {
            AudioFocusManager_Internal.GetFocusRequestsParams _message =
                    new AudioFocusManager_Internal.GetFocusRequestsParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.GET_FOCUS_REQUESTS_ID,
                                    1,
                            0)),
                    new GetFocusRequestsResponseParamsForwardToCallback(callback));
        }

        /**
         * sourceId must be non-null, since GetSourceFocusRequestsParams encodes it as a required
         * pointer.
         */
        @Override
        public void getSourceFocusRequests(
                UnguessableToken sourceId, AudioFocusManager.GetSourceFocusRequests_Response callback) {
            AudioFocusManager_Internal.GetSourceFocusRequestsParams _message =
                    new AudioFocusManager_Internal.GetSourceFocusRequestsParams();
            _message.sourceId = sourceId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.GET_SOURCE_FOCUS_REQUESTS_ID,
                                    1,
                            0)),
                    new GetSourceFocusRequestsResponseParamsForwardToCallback(callback));
        }

        /**
         * Sent one way under ADD_SOURCE_OBSERVER_ID. The Stub passes sourceId and observer back to
         * addObserver in the same order.
         */
        @Override
        public void addObserver(UnguessableToken sourceId, AudioFocusObserver observer) {
            AudioFocusManager_Internal.AddSourceObserverParams _message =
                    new AudioFocusManager_Internal.AddSourceObserverParams();
            _message.sourceId = sourceId;
            _message.observer = observer;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.ADD_SOURCE_OBSERVER_ID)));
        }

        /**
         * Overrides only to expose the inherited handler with the return type the Proxy methods
         * use.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * exemptedRequestId may be null, since StartDuckingAllAudioParams encodes it as a nullable
         * pointer. The message goes out under START_DUCKING_ALL_AUDIO_ID.
         */
        @Override
        public void suspendAudioFocus(UnguessableToken exemptedRequestId) {
            AudioFocusManager_Internal.StartDuckingAllAudioParams _message =
                    new AudioFocusManager_Internal.StartDuckingAllAudioParams();
            _message.exemptedRequestId = exemptedRequestId;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.START_DUCKING_ALL_AUDIO_ID)));
        }

        /**
         * Both identity and name are required by SetSourceParams.encode. The message is one-way
         * under SET_SOURCE_ID.
         */
        @Override
        public void setSourceName(UnguessableToken identity, String name) {
            AudioFocusManager_Internal.SetSourceParams _message =
                    new AudioFocusManager_Internal.SetSourceParams();
            _message.identity = identity;
            _message.name = name;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.SET_SOURCE_ID)));
        }

        /**
         * An empty request with flag 1. Its empty reply triggers the callback via
         * FlushForTestingResponseParamsForwardToCallback.
         */
        @Override
        public void flushForTesting(AudioFocusManager.FlushForTesting_Response callback) {
            AudioFocusManager_Internal.FlushForTestingParams _message =
                    new AudioFocusManager_Internal.FlushForTestingParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(AudioFocusManager_Internal.FLUSH_FOR_TESTING_ID,
                                    1,
                            0)),
                    new FlushForTestingResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * All members are static, so an instance carries no state.
     */
    public AudioFocusManager_Internal() {}
}
