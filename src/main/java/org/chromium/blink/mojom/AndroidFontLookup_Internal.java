/*
 * Java bindings for the blink.mojom.AndroidFontLookup interface, which carries three
 * request/response calls: fetching a list of unique font name strings, matching one name to an
 * optional read-only file, and fetching a map from names to files. On the calling side, Proxy
 * builds a params struct, serializes it under a header that carries the method ordinal, and
 * registers a ForwardToCallback receiver. That receiver checks the reply header, decodes the
 * response struct and invokes the user callback. On the serving side, Stub validates the incoming
 * header, decodes the params and calls the implementation with a ProxyToResponder, which encodes
 * the result and sends it back tagged with the request id. Ordinals and flag sets must agree
 * between the responders and the forwarders for replies to be accepted.
 */
package org.chromium.blink.mojom;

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
import org.chromium.mojo_base.mojom.ReadOnlyFile;

class AndroidFontLookup_Internal {
    /**
     * Factory the bindings use to create proxies and stubs for this interface. The name string and
     * version 0 identify the interface, and Stub passes this same object to the control-message
     * helpers.
     */
    public static final Interface.Manager<AndroidFontLookup, AndroidFontLookup.Proxy> MANAGER = new Interface.Manager<AndroidFontLookup, AndroidFontLookup.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AndroidFontLookup";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public AndroidFontLookup[] buildArray(int size) {
            return new AndroidFontLookup[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AndroidFontLookup impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * These ordinals travel as the message type. Stub switches on them, and each responder writes
     * and each forwarder checks its own ordinal, so changing a value on one side only makes
     * replies fail validation.
     */
    public static final int GET_UNIQUE_NAME_LOOKUP_TABLE_ORDINAL = 0;

    public static final int MATCH_LOCAL_FONT_BY_UNIQUE_NAME_ORDINAL = 1;

    public static final int FETCH_ALL_FONT_FILES_ORDINAL = 2;


    /**
     * Server-side dispatcher that turns incoming messages into calls on the implementation
     * returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<AndroidFontLookup> {

        public Stub(Core core, AndroidFontLookup impl) {
            super(core, impl);
        }

        /**
         * Handles messages that arrive without a responder; no interface method is served on this
         * path.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when the header has bit 4 set and 0 otherwise, so apart
                // from bit 4 no flag may be set for the header to pass.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 4 : 0)) {
                    return false;
                }
                // Only type -2 goes to the control helper; any method ordinal lands in default and
                // returns false, because every method here needs a responder.
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are printed and turned into a false return, so the caller sees
                // a rejected message rather than an exception.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same check as accept, except bit 1 is added to the expected flags, so a message
                // on this path must carry bit 1.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case GET_UNIQUE_NAME_LOOKUP_TABLE_ORDINAL: {
                        // The decoded params are discarded because the struct has no fields;
                        // decoding still runs to validate the payload, and a malformed one throws
                        // into the catch below.
                        AndroidFontLookupGetUniqueNameLookupTableParams.deserializeMessage(messageWithHeader.getPayload());
                        // The responder keeps the core, the reply receiver and this request's id,
                        // so the implementation can answer later and the reply is matched to this
                        // request.
                        getImpl()
                                .getUniqueNameLookupTable(new AndroidFontLookupGetUniqueNameLookupTableResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case MATCH_LOCAL_FONT_BY_UNIQUE_NAME_ORDINAL: {
                        // Decoded before the implementation runs, so a missing or bad name string
                        // fails here and the implementation is never called.
                        AndroidFontLookupMatchLocalFontByUniqueNameParams data =
                                AndroidFontLookupMatchLocalFontByUniqueNameParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl()
                                .matchLocalFontByUniqueName(data.fontUniqueName,
                                        new AndroidFontLookupMatchLocalFontByUniqueNameResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case FETCH_ALL_FONT_FILES_ORDINAL: {
                        AndroidFontLookupFetchAllFontFilesParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl()
                                .fetchAllFontFiles(new AndroidFontLookupFetchAllFontFilesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Type -1 control messages need the responder, so they are handled only on
                    // this path, through handleRun.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    // Unknown ordinals are refused with false, not an exception.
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
     * Client-side implementation that turns each interface call into an outgoing message and
     * routes the reply to the given callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AndroidFontLookup.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getUniqueNameLookupTable(AndroidFontLookup.GetUniqueNameLookupTable_Response callback) {
            // The request struct has no fields, so only its header is encoded.
            AndroidFontLookupGetUniqueNameLookupTableParams _message = new AndroidFontLookupGetUniqueNameLookupTableParams();

            // Sent with MESSAGE_EXPECTS_RESPONSE_FLAG and request id 0. The ForwardToCallback
            // object is the receiver that the reply is delivered to.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_UNIQUE_NAME_LOOKUP_TABLE_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new AndroidFontLookupGetUniqueNameLookupTableResponseParamsForwardToCallback(callback));
        }

        @Override
        public void matchLocalFontByUniqueName(String fontUniqueName, AndroidFontLookup.MatchLocalFontByUniqueName_Response callback) {
            AndroidFontLookupMatchLocalFontByUniqueNameParams _message = new AndroidFontLookupMatchLocalFontByUniqueNameParams();

            // The name is encoded later at offset 8 with nullable false, so it must not be null.
            _message.fontUniqueName = fontUniqueName;

            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(MATCH_LOCAL_FONT_BY_UNIQUE_NAME_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new AndroidFontLookupMatchLocalFontByUniqueNameResponseParamsForwardToCallback(callback));
        }

        @Override
        public void fetchAllFontFiles(AndroidFontLookup.FetchAllFontFiles_Response callback) {
            // Like the other empty request, only a header is encoded, and the reply goes to a
            // ForwardToCallback.
            AndroidFontLookupFetchAllFontFilesParams _message = new AndroidFontLookupFetchAllFontFilesParams();

            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(FETCH_ALL_FONT_FILES_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new AndroidFontLookupFetchAllFontFilesResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Request struct with no fields: STRUCT_SIZE 8 covers only the data header, so encode writes
     * nothing else.
     */
    public static final class AndroidFontLookupGetUniqueNameLookupTableParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        /**
         * readAndValidateDataHeader validates the incoming header against this list, whose only
         * entry is size 8, version 0.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};

        public static final DataHeader HEADER = VERSIONS[0];


        public AndroidFontLookupGetUniqueNameLookupTableParams(int version) {

            super(STRUCT_SIZE, version);
        }

        public AndroidFontLookupGetUniqueNameLookupTableParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding.
         */
        public static AndroidFontLookupGetUniqueNameLookupTableParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static AndroidFontLookupGetUniqueNameLookupTableParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder returns null instead of throwing.
         */
        public static AndroidFontLookupGetUniqueNameLookupTableParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The depth is raised before reading and lowered in finally, so it stays balanced even
            // when validation throws.
            decoder.increaseStackDepth();
            try {
                // The version read from the header is stored in the result through the
                // constructor.
                int state = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AndroidFontLookupGetUniqueNameLookupTableParams result = new AndroidFontLookupGetUniqueNameLookupTableParams(state);
            return result;
            } finally {
                decoder.decreaseStackDepth();
            } 
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }


    /**
     * Response struct of 16 bytes: an 8-byte data header, then one pointer at offset 8 to an array
     * of strings.
     */
    public static final class AndroidFontLookupGetUniqueNameLookupTableResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public String[] uniqueFontNames;


        public AndroidFontLookupGetUniqueNameLookupTableResponseParams(int version) {

            super(STRUCT_SIZE, version);
        }

        public AndroidFontLookupGetUniqueNameLookupTableResponseParams() {
            this(0);
        }

        public static AndroidFontLookupGetUniqueNameLookupTableResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static AndroidFontLookupGetUniqueNameLookupTableResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AndroidFontLookupGetUniqueNameLookupTableResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int state = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AndroidFontLookupGetUniqueNameLookupTableResponseParams result = new AndroidFontLookupGetUniqueNameLookupTableResponseParams(state);

                {
                    
                // The array pointer is read as non-nullable, so a null pointer fails decoding
                // rather than yielding a null array.
                Decoder decoder1 = decoder.readPointer(8, false);
                {
                    DataHeader si1 =
                            decoder1.readDataHeaderForPointerArray(-1);
                    result.uniqueFontNames = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        
                        // Element pointers start after the array's own 8-byte header. For example,
                        // element 2 is read at 8 + 2 * 8 = 24, and each string is non-nullable.
                        result.uniqueFontNames[i1] =
                                decoder1.readString(8 + i1 * 8, false);
                    }
                }
                }
            return result;
            } finally {
                decoder.decreaseStackDepth();
            } 
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // A null array takes the null-pointer path at offset 8, written with nullable false.
            if (this.uniqueFontNames == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Writes an array header for the given length and returns an encoder positioned on
                // that array.
                Encoder encoder1 = encoder0.encodePointerArray(this.uniqueFontNames.length, 8, -1);
                for (int i0 = 0; i0 < this.uniqueFontNames.length; ++i0) {
                    
                    // Offsets mirror decode: element i goes to 8 + 8 * i, so the first name is at
                    // 8 and the third at 24.
                    encoder1.encode(this.uniqueFontNames[i0], 8 + 0 + 8 * i0, false);
                }
            }
        }
    }


    /**
     * Server-side callback handed to the implementation. Calling it serializes the result and
     * sends it on the stored receiver.
     */
    public static class AndroidFontLookupGetUniqueNameLookupTableResponseParamsProxyToResponder implements AndroidFontLookup.GetUniqueNameLookupTable_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        /**
         * Copied into the reply header so the caller can pair the reply with its request.
         */
        public final long requestId;

        public AndroidFontLookupGetUniqueNameLookupTableResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        @Override
        public void call(String[] uniqueFontNames) {
            AndroidFontLookupGetUniqueNameLookupTableResponseParams _response = new AndroidFontLookupGetUniqueNameLookupTableResponseParams();
            _response.uniqueFontNames = uniqueFontNames;

            // The reply carries both MESSAGE_IS_RESPONSE_FLAG and MESSAGE_IS_SYNC_FLAG, and the
            // forwarder below checks exactly this pair.
            ServiceMessage _result = _response.serializeWithHeader(core,
                    new MessageHeader(GET_UNIQUE_NAME_LOOKUP_TABLE_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG, requestId));
            messageReceiver.accept(_result);
        }
    }


    /**
     * Client-side receiver for this call's reply. It validates the reply, decodes it and passes
     * the array to the stored callback.
     */
    public static class AndroidFontLookupGetUniqueNameLookupTableResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final AndroidFontLookup.GetUniqueNameLookupTable_Response mCallback;

        public AndroidFontLookupGetUniqueNameLookupTableResponseParamsForwardToCallback(
                AndroidFontLookup.GetUniqueNameLookupTable_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The ordinal and the response-plus-sync flags must match the responder. Otherwise
                // the method returns false without calling the callback.
                if (!messageWithHeader.getHeader().validateHeader(GET_UNIQUE_NAME_LOOKUP_TABLE_ORDINAL,
                        MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG)) {
                    return false;
                }
                // A decoding failure throws into the catch, so the callback is not invoked for a
                // malformed reply.
                AndroidFontLookupGetUniqueNameLookupTableResponseParams response = AndroidFontLookupGetUniqueNameLookupTableResponseParams.deserializeMessage(messageWithHeader.getPayload());
                mCallback.call(
                        response.uniqueFontNames);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request struct of 16 bytes: the data header, then one pointer at offset 8 to the name
     * string.
     */
    public static final class AndroidFontLookupMatchLocalFontByUniqueNameParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public String fontUniqueName;


        public AndroidFontLookupMatchLocalFontByUniqueNameParams(int version) {

            super(STRUCT_SIZE, version);
        }

        public AndroidFontLookupMatchLocalFontByUniqueNameParams() {
            this(0);
        }

        public static AndroidFontLookupMatchLocalFontByUniqueNameParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static AndroidFontLookupMatchLocalFontByUniqueNameParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AndroidFontLookupMatchLocalFontByUniqueNameParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int state = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AndroidFontLookupMatchLocalFontByUniqueNameParams result = new AndroidFontLookupMatchLocalFontByUniqueNameParams(state);

                // Read as non-nullable, so a null string pointer fails decoding.
                result.fontUniqueName = decoder.readString(8, false);
            return result;
            } finally {
                decoder.decreaseStackDepth();
            } 
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // Written at the same offset 8 with nullable false, matching decode.
            encoder0.encode(this.fontUniqueName, 8, false);
        }
    }


    /**
     * Response struct of 16 bytes whose only field is a pointer at offset 8 to a file struct,
     * which may be null.
     */
    public static final class AndroidFontLookupMatchLocalFontByUniqueNameResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        /**
         * Decode and encode both use nullable true here, so a reply may carry no file.
         */
        public ReadOnlyFile fontFileHandle;


        public AndroidFontLookupMatchLocalFontByUniqueNameResponseParams(int version) {

            super(STRUCT_SIZE, version);
        }

        public AndroidFontLookupMatchLocalFontByUniqueNameResponseParams() {
            this(0);
        }

        public static AndroidFontLookupMatchLocalFontByUniqueNameResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static AndroidFontLookupMatchLocalFontByUniqueNameResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AndroidFontLookupMatchLocalFontByUniqueNameResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int state = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AndroidFontLookupMatchLocalFontByUniqueNameResponseParams result = new AndroidFontLookupMatchLocalFontByUniqueNameResponseParams(state);

                
                // Reading with nullable true allows a null pointer at offset 8; whatever comes
                // back is handed to ReadOnlyFile.decode.
                result.fontFileHandle = ReadOnlyFile.decode(decoder.readPointer(8, true));
            return result;
            } finally {
                decoder.decreaseStackDepth();
            } 
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // Encoded at offset 8 with nullable true, so a null handle is written as a null
            // pointer.
            encoder0.encode(this.fontFileHandle, 8, true);
        }
    }


    /**
     * Server-side callback for the match call. It carries the request id so the reply reaches the
     * waiting caller.
     */
    public static class AndroidFontLookupMatchLocalFontByUniqueNameResponseParamsProxyToResponder implements AndroidFontLookup.MatchLocalFontByUniqueName_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public AndroidFontLookupMatchLocalFontByUniqueNameResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        @Override
        public void call(ReadOnlyFile fontFileHandle) {
            AndroidFontLookupMatchLocalFontByUniqueNameResponseParams _response = new AndroidFontLookupMatchLocalFontByUniqueNameResponseParams();
            _response.fontFileHandle = fontFileHandle;

            // Uses the same response-plus-sync flag pair as the name-table reply, and its
            // forwarder validates that pair.
            ServiceMessage _result = _response.serializeWithHeader(core,
                    new MessageHeader(MATCH_LOCAL_FONT_BY_UNIQUE_NAME_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG, requestId));
            messageReceiver.accept(_result);
        }
    }


    /**
     * Client-side receiver that decodes the match reply and hands the possibly null file to the
     * callback.
     */
    public static class AndroidFontLookupMatchLocalFontByUniqueNameResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final AndroidFontLookup.MatchLocalFontByUniqueName_Response mCallback;

        public AndroidFontLookupMatchLocalFontByUniqueNameResponseParamsForwardToCallback(
                AndroidFontLookup.MatchLocalFontByUniqueName_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Any other ordinal or flag set makes the method return false without calling the
                // callback.
                if (!messageWithHeader.getHeader().validateHeader(MATCH_LOCAL_FONT_BY_UNIQUE_NAME_ORDINAL,
                        MessageHeader.MESSAGE_IS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG)) {
                    return false;
                }
                AndroidFontLookupMatchLocalFontByUniqueNameResponseParams response = AndroidFontLookupMatchLocalFontByUniqueNameResponseParams.deserializeMessage(messageWithHeader.getPayload());
                mCallback.call(
                        response.fontFileHandle);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Header-only request struct; decode only validates the 8-byte version-0 header.
     */
    public static final class AndroidFontLookupFetchAllFontFilesParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};

        public static final DataHeader HEADER = VERSIONS[0];


        public AndroidFontLookupFetchAllFontFilesParams(int version) {

            super(STRUCT_SIZE, version);
        }

        public AndroidFontLookupFetchAllFontFilesParams() {
            this(0);
        }

        public static AndroidFontLookupFetchAllFontFilesParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static AndroidFontLookupFetchAllFontFilesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AndroidFontLookupFetchAllFontFilesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int state = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AndroidFontLookupFetchAllFontFilesParams result = new AndroidFontLookupFetchAllFontFilesParams(state);
            return result;
            } finally {
                decoder.decreaseStackDepth();
            } 
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }


    /**
     * Response struct of 16 bytes whose single pointer at offset 8 points to a map, which on the
     * wire is a struct holding two parallel arrays.
     */
    public static final class AndroidFontLookupFetchAllFontFilesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public java.util.Map<String, ReadOnlyFile> fontFiles;


        public AndroidFontLookupFetchAllFontFilesResponseParams(int version) {

            super(STRUCT_SIZE, version);
        }

        public AndroidFontLookupFetchAllFontFilesResponseParams() {
            this(0);
        }

        public static AndroidFontLookupFetchAllFontFilesResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static AndroidFontLookupFetchAllFontFilesResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AndroidFontLookupFetchAllFontFilesResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int state = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AndroidFontLookupFetchAllFontFilesResponseParams result = new AndroidFontLookupFetchAllFontFilesResponseParams(state);

                // The map is read as an array of keys followed by an array of values of the same length.
                {
                    // Both arrays stay null until their pointers are decoded; each pointer is
                    // non-nullable, so a missing one throws before either array is used.
                    String[] object =
                            null;
                    ReadOnlyFile[] object0 =
                            null;
                    {
                    
                    // The map pointer is non-nullable, and readDataHeaderForMap validates the map
                    // struct's own header before the two arrays are read.
                    Decoder decoder2 = decoder.readPointer(8, false);
                    decoder2.readDataHeaderForMap();
                    {
                    
                    // Keys sit at offset 8 of the map struct; any length is accepted and each key
                    // string is non-nullable.
                    Decoder decoder3 = decoder2.readPointer(8, false);
                    {
                        DataHeader si3 =
                                decoder3.readDataHeaderForPointerArray(-1);
                        object = new String[si3.elementsOrVersion];
                        for (int i3 = 0; i3 < si3.elementsOrVersion; ++i3) {
                            
                            object[i3] =
                                    decoder3.readString(8 + i3 * 8, false);
                        }
                    }
                    }
                    {
                    
                    // Values sit at offset 16. Passing object.length requires exactly as many
                    // values as keys, so entry i of each array forms one pair.
                    Decoder decoder3 = decoder2.readPointer(16, false);
                    {
                        DataHeader si3 =
                                decoder3.readDataHeaderForPointerArray(object.length);
                        object0 = new ReadOnlyFile[si3.elementsOrVersion];
                        for (int i3 = 0; i3 < si3.elementsOrVersion; ++i3) {
                            
                            // Each value pointer is non-nullable, and its decoder is handed to
                            // ReadOnlyFile.decode.
                            Decoder decoder4 = decoder3.readPointer(8 + i3 * 8, false);
                            
                            object0[i3] = ReadOnlyFile.decode(decoder4);
                        }
                    }
                    }
                    }

                    // Pairs are inserted by index into a HashMap. With duplicate keys the later
                    // value replaces the earlier one, so the map can be smaller than the arrays.
                    java.util.Map<String, ReadOnlyFile> map2 = new java.util.HashMap<String, ReadOnlyFile>();
                    for (int index2 = 0; index2 < object.length; ++index2) {
                        map2.put(object[index2], object0[index2]);
                    }
                    result.fontFiles = map2;
                }
            return result;
            } finally {
                decoder.decreaseStackDepth();
            } 
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // A null map takes the null-pointer path at offset 8 with nullable false.
            if (this.fontFiles == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // The entries are copied into two arrays in one pass, so position i holds a key
                // and its own value whatever the map's iteration order.
                int size1 = this.fontFiles.size();
                String[] keys1 = new String[size1];
                ReadOnlyFile[] values1 = new ReadOnlyFile[size1];
                int index1 = 0;
                for (java.util.Map.Entry<String, ReadOnlyFile> entry1 : this.fontFiles.entrySet()) {
                    keys1[index1] = entry1.getKey();
                    values1[index1] = entry1.getValue();
                    ++index1;
                }
                // Creates the map struct pointed to from offset 8, then fills its key array at
                // offset 8 and its value array at offset 16, as decode expects.
                Encoder encoder2 = encoder0.encoderForMap(8);
                
                {
                    Encoder encoder3 = encoder2.encodePointerArray(keys1.length, 8, -1);
                    for (int i3 = 0; i3 < keys1.length; ++i3) {
                        
                        // Key i goes to 8 + 8 * i; for example, the second key is at 16.
                        encoder3.encode(keys1[i3], 8 + 0 + 8 * i3, false);
                    }
                }
                {
                    Encoder encoder3 = encoder2.encodePointerArray(values1.length, 16, -1);
                    for (int i3 = 0; i3 < values1.length; ++i3) {
                        
                        // Values use the same offsets and are non-nullable, so every map value
                        // must be non-null.
                        encoder3.encode(values1[i3], 8 + 0 + 8 * i3, false);
                    }
                }
            }
        }
    }


    /**
     * Server-side callback for the map call. It sends the encoded map back under the stored
     * request id.
     */
    public static class AndroidFontLookupFetchAllFontFilesResponseParamsProxyToResponder implements AndroidFontLookup.FetchAllFontFiles_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public AndroidFontLookupFetchAllFontFilesResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        @Override
        public void call(java.util.Map<String, ReadOnlyFile> fontFiles) {
            AndroidFontLookupFetchAllFontFilesResponseParams _response = new AndroidFontLookupFetchAllFontFilesResponseParams();
            _response.fontFiles = fontFiles;

            // Unlike the other two replies, this one carries only MESSAGE_IS_RESPONSE_FLAG, and
            // its forwarder checks that same single flag.
            ServiceMessage _result = _response.serializeWithHeader(core,
                    new MessageHeader(FETCH_ALL_FONT_FILES_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG, requestId));
            messageReceiver.accept(_result);
        }
    }


    /**
     * Client-side receiver that decodes the map reply and passes the map to the callback.
     */
    public static class AndroidFontLookupFetchAllFontFilesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final AndroidFontLookup.FetchAllFontFiles_Response mCallback;

        public AndroidFontLookupFetchAllFontFilesResponseParamsForwardToCallback(
                AndroidFontLookup.FetchAllFontFiles_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Validates the ordinal with the response flag alone, matching the responder; any
                // other flag set returns false.
                if (!messageWithHeader.getHeader().validateHeader(FETCH_ALL_FONT_FILES_ORDINAL,
                        MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AndroidFontLookupFetchAllFontFilesResponseParams response = AndroidFontLookupFetchAllFontFilesResponseParams.deserializeMessage(messageWithHeader.getPayload());
                mCallback.call(
                        response.fontFiles);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }


    public AndroidFontLookup_Internal() {

    }
}
