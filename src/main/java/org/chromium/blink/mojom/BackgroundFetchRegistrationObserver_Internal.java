/*
 * Binds the BackgroundFetchRegistrationObserver interface to messages. The Proxy turns each of its
 * three calls into a params struct and serializes it with a header carrying the method's type
 * number. It then hands the result to the proxy handler's message receiver. The Stub reads the
 * type number from an incoming message, deserializes the matching params struct and calls the same
 * method on its implementation. MANAGER names the interface and builds proxies, stubs and arrays.
 * Each params struct fixes a byte layout that its encode and decode must share.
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
import org.chromium.mojo.system.Core;

class BackgroundFetchRegistrationObserver_Internal {
    /**
     * The Stub also passes this object to the control-message helpers for messages of type -2 and
     * -1.
     */
    public static final Interface.Manager<BackgroundFetchRegistrationObserver, BackgroundFetchRegistrationObserver.Proxy> MANAGER =
            new Interface.Manager<BackgroundFetchRegistrationObserver, BackgroundFetchRegistrationObserver.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.BackgroundFetchRegistrationObserver";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public BackgroundFetchRegistrationObserver[] buildArray(int size) {
                    return new BackgroundFetchRegistrationObserver[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, BackgroundFetchRegistrationObserver impl) {
                    return new Stub(core, impl);
                }
            };
    /**
     * These are the message type numbers of the three methods. The Proxy writes the same numbers
     * as literals into each MessageHeader and the Stub's switch matches them, so all three places
     * must change together.
     */
    public static final int ON_PROGRESS_ORDINAL = 0;
    public static final int ON_RECORDS_UNAVAILABLE_ORDINAL = 1;
    public static final int ON_REQUEST_COMPLETED_ORDINAL = 2;

    public BackgroundFetchRegistrationObserver_Internal() {
    }

    /**
     * This is the sending side, and each method is one-way: the message goes to a plain
     * MessageReceiver with no responder, so nothing comes back to the caller.
     */
    public static final class Proxy extends Interface.AbstractProxy implements BackgroundFetchRegistrationObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onRequestCompleted(FetchApiRequest request, FetchApiResponse response) {
            BackgroundFetchRegistrationObserverOnRequestCompletedParams _message = new BackgroundFetchRegistrationObserverOnRequestCompletedParams();
            _message.request = request;
            _message.response = response;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override
        public void onRecordsUnavailable() {
            // The method has no arguments, so the body is an 8-byte struct holding only its
            // header, sent as type 1.
            org.chromium.mojo.bindings.Struct _message = new BackgroundFetchRegistrationObserverOnRecordsUnavailableParams();
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override
        public void onProgress(long uploadTotal, long uploaded, long downloadTotal, long downloaded, int result, int failureReason) {
            BackgroundFetchRegistrationObserverOnProgressParams _message = new BackgroundFetchRegistrationObserverOnProgressParams();
            _message.uploadTotal = uploadTotal;
            _message.uploaded = uploaded;
            _message.downloadTotal = downloadTotal;
            _message.downloaded = downloaded;
            _message.result = result;
            _message.failureReason = failureReason;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * This is the receiving side. accept returns false for a header that fails validation, for an
     * unknown type, or for a payload that fails to deserialize.
     */
    public static final class Stub extends Interface.Stub<BackgroundFetchRegistrationObserver> {
        public Stub(Core core, BackgroundFetchRegistrationObserver impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags asked for are 4 if the header has that bit and 0 otherwise, so bit 4
                // alone never fails the check.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is an interface control message, handled by the helper using MANAGER
                    // without calling impl.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(BackgroundFetchRegistrationObserver_Internal.MANAGER, messageWithHeader);
                    case 0: {
                        BackgroundFetchRegistrationObserverOnProgressParams params = BackgroundFetchRegistrationObserverOnProgressParams.deserialize(messageWithHeader.getPayload());
                        ((BackgroundFetchRegistrationObserver) getImpl()).onProgress(params.uploadTotal, params.uploaded, params.downloadTotal, params.downloaded, params.result, params.failureReason);
                        return true;
                    }
                    case 1:
                        // The payload is deserialized only so that a malformed struct header
                        // throws and the message is rejected. The empty struct itself is
                        // discarded.
                        BackgroundFetchRegistrationObserverOnRecordsUnavailableParams.deserialize(messageWithHeader.getPayload());
                        ((BackgroundFetchRegistrationObserver) getImpl()).onRecordsUnavailable();
                        return true;
                    case 2: {
                        BackgroundFetchRegistrationObserverOnRequestCompletedParams params = BackgroundFetchRegistrationObserverOnRequestCompletedParams.deserialize(messageWithHeader.getPayload());
                        ((BackgroundFetchRegistrationObserver) getImpl()).onRequestCompleted(params.request, params.response);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A payload that does not fit its struct layout ends here: the error is printed
                // and the message refused instead of reaching impl.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * This path takes messages that expect a reply. No observer method replies, so only type
         * -1 control messages are handled here and all other types return false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flag rule is the same as in accept, with bit 1 added to the flags asked for.
                if (!header.validateHeader((header.hasFlag(4) ? 4 : 0) | 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), BackgroundFetchRegistrationObserver_Internal.MANAGER, messageWithHeader, receiver);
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
     * The layout is an 8-byte header, then uploadTotal, uploaded, downloadTotal and downloaded as
     * longs at offsets 8, 16, 24 and 32, then result at 40 and failureReason at 44. That makes 8 +
     * 4×8 + 2×4 = 48 bytes, the STRUCT_SIZE. The offsets, not the field declaration order, fix the
     * wire format.
     */
    public static final class BackgroundFetchRegistrationObserverOnProgressParams extends org.chromium.mojo.bindings.Struct {
        public static final int STRUCT_SIZE = 48;
        /**
         * Only version 0 with size 48 is listed, so readAndValidateDataHeader checks incoming
         * headers against this one pair.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(48, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public int failureReason;
        public long downloadTotal;
        public long downloaded;
        public int result;
        public long uploadTotal;
        public long uploaded;

        public BackgroundFetchRegistrationObserverOnProgressParams(int version) {
            super(48, version);
        }

        public BackgroundFetchRegistrationObserverOnProgressParams() {
            this(0);
        }

        public static BackgroundFetchRegistrationObserverOnProgressParams deserialize(ByteBuffer data) {
            // The buffer is wrapped as a Message with an empty handle list, so this path carries
            // no handles.
            return deserialize(new Message(data, new ArrayList()));
        }

        public static BackgroundFetchRegistrationObserverOnProgressParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BackgroundFetchRegistrationObserverOnProgressParams decode(Decoder decoder) {
            // A null decoder yields null rather than an exception.
            if (decoder == null) {
                return null;
            }
            // Depth is raised before reading and lowered in finally, so it stays balanced even
            // when a read throws.
            decoder.increaseStackDepth();
            try {
                // The version from the validated header becomes the new struct's version.
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                BackgroundFetchRegistrationObserverOnProgressParams result2 = new BackgroundFetchRegistrationObserverOnProgressParams(elementsOrVersion);
                result2.uploadTotal = decoder.readLong(8);
                result2.uploaded = decoder.readLong(16);
                result2.downloadTotal = decoder.readLong(24);
                result2.downloaded = decoder.readLong(32);
                // result, and failureReason below, are each stored as read from the buffer and
                // passed to their enum type's validate.
                int rawResult = decoder.readInt(40);
                result2.result = rawResult;
                BackgroundFetchResult.validate(rawResult);
                int knownResult = result2.result;
                BackgroundFetchResult.toKnownValue(knownResult);
                result2.result = knownResult;
                int rawFailureReason = decoder.readInt(44);
                result2.failureReason = rawFailureReason;
                BackgroundFetchFailureReason.validate(rawFailureReason);
                int knownFailureReason = result2.failureReason;
                BackgroundFetchFailureReason.toKnownValue(knownFailureReason);
                result2.failureReason = knownFailureReason;
                return result2;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * encode mirrors decode offset for offset, so any change to one offset must be made in
         * both.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder2 = encoder.getEncoderAtDataOffset(HEADER);
            encoder2.encode(this.uploadTotal, 8);
            encoder2.encode(this.uploaded, 16);
            encoder2.encode(this.downloadTotal, 24);
            encoder2.encode(this.downloaded, 32);
            encoder2.encode(this.result, 40);
            encoder2.encode(this.failureReason, 44);
        }
    }

    /**
     * This struct has no fields and is 8 bytes, the header alone.
     */
    public static final class BackgroundFetchRegistrationObserverOnRecordsUnavailableParams extends org.chromium.mojo.bindings.Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public BackgroundFetchRegistrationObserverOnRecordsUnavailableParams(int version) {
            super(8, version);
        }

        public BackgroundFetchRegistrationObserverOnRecordsUnavailableParams() {
            this(0);
        }

        public static BackgroundFetchRegistrationObserverOnRecordsUnavailableParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static BackgroundFetchRegistrationObserverOnRecordsUnavailableParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BackgroundFetchRegistrationObserverOnRecordsUnavailableParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new BackgroundFetchRegistrationObserverOnRecordsUnavailableParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only the header is written; there is no field data.
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * The layout is an 8-byte header followed by two 8-byte pointers, request at offset 8 and
     * response at 16, giving 24 bytes.
     */
    public static final class BackgroundFetchRegistrationObserverOnRequestCompletedParams extends org.chromium.mojo.bindings.Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public FetchApiRequest request;
        public FetchApiResponse response;

        public BackgroundFetchRegistrationObserverOnRequestCompletedParams(int version) {
            super(24, version);
        }

        public BackgroundFetchRegistrationObserverOnRequestCompletedParams() {
            this(0);
        }

        public static BackgroundFetchRegistrationObserverOnRequestCompletedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static BackgroundFetchRegistrationObserverOnRequestCompletedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BackgroundFetchRegistrationObserverOnRequestCompletedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                BackgroundFetchRegistrationObserverOnRequestCompletedParams result = new BackgroundFetchRegistrationObserverOnRequestCompletedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Passing false makes the request pointer non-nullable, unlike the response
                // pointer read with true.
                result.request = FetchApiRequest.decode(decoder.readPointer(8, false));
                // The response is read from the message and kept.
                result.response = FetchApiResponse.decode(decoder.readPointer(16, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder2 = encoder.getEncoderAtDataOffset(HEADER);
            // The nullability flags match decode: false for request, true for response.
            encoder2.encode(this.request, 8, false);
            encoder2.encode(this.response, 16, true);
        }
    }
}
