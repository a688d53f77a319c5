/*
 * Carries the getHasPlayedBefore request and its boolean reply over a message pipe. The caller's
 * Proxy sends an empty params struct and passes a ForwardToCallback as the responder; that object
 * decodes the reply and calls the user's callback. On the serving side, Stub.acceptWithResponder
 * decodes the request and gives the implementation a ProxyToResponder, which serializes the answer
 * with the request id and sends it back. Both directions use GET_HAS_PLAYED_BEFORE_ORDINAL as the
 * message type, and each struct's encode and decode must keep the same layout.
 */
package org.chromium.media.mojom;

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

class MediaPlayerObserverClient_Internal {
    public static final Interface.Manager<MediaPlayerObserverClient, MediaPlayerObserverClient.Proxy> MANAGER = new Interface.Manager<MediaPlayerObserverClient, MediaPlayerObserverClient.Proxy>() {
        public String getName() {
            return "media.mojom.MediaPlayerObserverClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public MediaPlayerObserverClient[] buildArray(int size) { return new MediaPlayerObserverClient[size]; }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, MediaPlayerObserverClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Request and reply both carry this type value; Proxy, Stub and ProxyToResponder must all
     * agree on it.
     */
    public static final int GET_HAS_PLAYED_BEFORE_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements MediaPlayerObserverClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) { super(core, messageReceiver); }

        @SuppressWarnings("unchecked")
        @Override
        public void getHasPlayedBefore(MediaPlayerObserverClient.GetHasPlayedBefore_Response callback) {
            MediaPlayerObserverClientGetHasPlayedBeforeParams _message = new MediaPlayerObserverClientGetHasPlayedBeforeParams();
            // The callback is wrapped in a ForwardToCallback and passed as the responder, so a
            // reply given to that responder is decoded and handed to callback. The header is built
            // with 1 and a request id of 0L.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            GET_HAS_PLAYED_BEFORE_ORDINAL, 1, 0L)),
                    new MediaPlayerObserverClientGetHasPlayedBeforeResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() { return super.getProxyHandler(); }
    }

    public static final class Stub extends Interface.Stub<MediaPlayerObserverClient> {
        public Stub(Core core, MediaPlayerObserverClient impl) { super(core, impl); }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The query needs a reply, so it has no case here. Only type -2 is accepted; a
                // getHasPlayedBefore that arrives without a responder falls to default and is
                // refused.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and become a false return.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Depending on header.hasFlag(4), the value checked is 5 or 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // The request id from header.getRequestId() goes into the responder so the reply carries
                    // it. A reply is sent only when the implementation invokes the callback.
                    case GET_HAS_PLAYED_BEFORE_ORDINAL:
                        // Validates the request params; they carry no fields.
                        MediaPlayerObserverClientGetHasPlayedBeforeParams.deserializeFromMessage(messageWithHeader.getPayload());

                        ((MediaPlayerObserverClient) getImpl()).getHasPlayedBefore(new MediaPlayerObserverClientGetHasPlayedBeforeResponseParamsProxyToResponder(
                                getCore(), responder, header.getRequestId()));
                        return true;

                    case -1:
                        // Type -1 goes to handleRun with the core and the responder.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER,
                                messageWithHeader, responder);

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
     * Runs on the calling side when the reply arrives and turns it into one call on the user's
     * callback. If the reply fails the header check or decoding, the method returns false and the
     * callback is not called.
     */
    public static class MediaPlayerObserverClientGetHasPlayedBeforeResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final MediaPlayerObserverClient.GetHasPlayedBefore_Response mCallback;

        public MediaPlayerObserverClientGetHasPlayedBeforeResponseParamsForwardToCallback(MediaPlayerObserverClient.GetHasPlayedBefore_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The 2 here is the same value ProxyToResponder.call sets in the reply header, so
                // a reply built by that class passes this check.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                MediaPlayerObserverClientGetHasPlayedBeforeResponseParams response =
                        MediaPlayerObserverClientGetHasPlayedBeforeResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                // The callback runs only after the whole reply has decoded.
                mCallback.call(response.hasPlayedBefore);
                return true;
            } catch (DeserializationException e) {
                // Unlike the stubs, this path does not print decoding errors; the reply is simply
                // refused.
                return false;
            }
        }
    }

    /**
     * Given to the implementation as its callback. Each call builds one reply message tagged with
     * the stored request id and sends it to the stored receiver.
     */
    public static class MediaPlayerObserverClientGetHasPlayedBeforeResponseParamsProxyToResponder
            implements MediaPlayerObserverClient.GetHasPlayedBefore_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * This id comes from the request's header, and the reply carries it back to the caller.
         */
        public final long mRequestId;

        public MediaPlayerObserverClientGetHasPlayedBeforeResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean has_played_before) {
            MediaPlayerObserverClientGetHasPlayedBeforeResponseParams _response = new MediaPlayerObserverClientGetHasPlayedBeforeResponseParams();
            _response.hasPlayedBefore = has_played_before;
            // The reply reuses the request's ordinal, adds 2 as its second header value and sets
            // the saved request id.
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(
                    GET_HAS_PLAYED_BEFORE_ORDINAL, 2, mRequestId));
            // Each call sends one more message, so calling twice sends two replies with the same
            // id.
            mMessageReceiver.accept(_result);
        }
    }

    /**
     * Empty request payload: an 8-byte struct with no fields, so encode and decode handle only the
     * version-0 data header.
     */
    public static final class MediaPlayerObserverClientGetHasPlayedBeforeParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public MediaPlayerObserverClientGetHasPlayedBeforeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverClientGetHasPlayedBeforeParams() {
            this(0);
        }

        public static MediaPlayerObserverClientGetHasPlayedBeforeParams deserialize(ByteBuffer data) {
            // Wraps the buffer in a Message with an empty list and decodes it like
            // deserializeFromMessage.
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        // Deserializes the params from a message.
        public static MediaPlayerObserverClientGetHasPlayedBeforeParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static MediaPlayerObserverClientGetHasPlayedBeforeParams decode(Decoder decoder0) {
            // A null decoder gives a null result.
            if (decoder0 == null) {
                return null;
            }
            // The depth is lowered in finally even if header validation throws.
            decoder0.increaseStackDepth();
            try {
                MediaPlayerObserverClientGetHasPlayedBeforeParams result = new MediaPlayerObserverClientGetHasPlayedBeforeParams(
                        decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion
                );

                // With no fields, decoding only validates the header and records its version.
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Reply payload: hasPlayedBefore is the only field, stored at offset 8 of a 16-byte struct.
     */
    public static final class MediaPlayerObserverClientGetHasPlayedBeforeResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean hasPlayedBefore;

        public MediaPlayerObserverClientGetHasPlayedBeforeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverClientGetHasPlayedBeforeResponseParams() {
            this(0);
        }

        public static MediaPlayerObserverClientGetHasPlayedBeforeResponseParams deserialize(ByteBuffer data) {
            // Wraps the buffer in a Message with an empty list and decodes it like
            // deserializeFromMessage.
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        // Deserializes the params from a message.
        public static MediaPlayerObserverClientGetHasPlayedBeforeResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static MediaPlayerObserverClientGetHasPlayedBeforeResponseParams decode(Decoder decoder0) {
            // A null decoder gives a null result instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // The depth is lowered in finally, so it is restored even when a read throws.
            decoder0.increaseStackDepth();
            try {
                // Version 0 is the only version listed, so the header is validated against that
                // entry and its version is given to the struct.
                MediaPlayerObserverClientGetHasPlayedBeforeResponseParams result = new MediaPlayerObserverClientGetHasPlayedBeforeResponseParams(
                        decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion
                );

                // Uses offset 8 with 0, the same arguments encode() writes with; change both together.
                result.hasPlayedBefore = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // Fields are written relative to the encoder returned for the version-0 header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(hasPlayedBefore, 8, 0);
        }

    }

}
