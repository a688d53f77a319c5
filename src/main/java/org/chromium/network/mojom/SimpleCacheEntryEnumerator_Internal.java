/*
 * Implements the Mojo wire plumbing for SimpleCacheEntryEnumerator. On the calling side,
 * Proxy.getNext sends an empty params struct as message type 0 with the expects-response flag,
 * along with a ForwardToCallback receiver. When the reply arrives, that receiver validates the
 * header, decodes the response struct and calls the user's callback. On the serving side,
 * Stub.acceptWithResponder validates the request and calls the implementation's getNext with a
 * ProxyToResponder. The ProxyToResponder serializes the result as a response tagged with the
 * original request id.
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
import org.chromium.mojo.bindings.interfacecontrol.InterfaceControlMessagesConstants;
import org.chromium.mojo.system.Core;

class SimpleCacheEntryEnumerator_Internal {


    /**
     * Factory that builds a Proxy around a pipe receiver or a Stub around an implementation. Stub
     * also passes it to InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<SimpleCacheEntryEnumerator, SimpleCacheEntryEnumerator.Proxy> MANAGER = new Interface.Manager<SimpleCacheEntryEnumerator, SimpleCacheEntryEnumerator.Proxy>() {

        @Override
        public String getName() {
            return "network.mojom.SimpleCacheEntryEnumerator";
        }

        @Override
        public int getVersion() {
            return VERSION;
        }

        @Override
        public Proxy buildProxy(Core core,
                MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core,
                SimpleCacheEntryEnumerator impl) {
            return new Stub(core, impl);
        }

        @Override
        public SimpleCacheEntryEnumerator[] buildArray(int size) {
            return new SimpleCacheEntryEnumerator[size];
        }
    };

    /**
     * Reported by MANAGER.getVersion; only version 0 is defined here.
     */
    public static final int VERSION = 0;


    /**
     * Request body for getNext, which has no arguments, so the 8-byte size is just the data
     * header.
     */
    public static final class SimpleCacheEntryEnumeratorGetNextParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader HEADER = DATA_HEADERS[0];


        public SimpleCacheEntryEnumeratorGetNextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheEntryEnumeratorGetNextParams() {
            this(0);
        }

        public static SimpleCacheEntryEnumeratorGetNextParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(DATA_HEADERS);
                // Only the header is read; the version it carries is kept on the struct, but no
                // fields follow.
                SimpleCacheEntryEnumeratorGetNextParams result = new SimpleCacheEntryEnumeratorGetNextParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SimpleCacheEntryEnumeratorGetNextParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SimpleCacheEntryEnumeratorGetNextParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes only the header, since the struct has no fields.
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }



    /**
     * Response body for getNext: the header plus one pointer to a SimpleCacheOpenEntryResult, 16
     * bytes in total.
     */
    public static final class SimpleCacheEntryEnumeratorGetNextResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader HEADER = DATA_HEADERS[0];


        public  SimpleCacheOpenEntryResult result;



        public SimpleCacheEntryEnumeratorGetNextResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheEntryEnumeratorGetNextResponseParams() {
            this(0);
        }

        public static SimpleCacheEntryEnumeratorGetNextResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SimpleCacheEntryEnumeratorGetNextResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(DATA_HEADERS);
                result = new SimpleCacheEntryEnumeratorGetNextResponseParams(mainDataHeader.elementsOrVersion);

                // The pointer at offset 8 is read with the nullable flag false, so the reply must
                // carry a result struct.
                result.result = SimpleCacheOpenEntryResult.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheEntryEnumeratorGetNextResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SimpleCacheEntryEnumeratorGetNextResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);


            encoder0.encode(result, 8, false);
        }
    }


    /**
     * Caller-side receiver that Proxy.getNext registers with the pipe; it is invoked with the
     * reply message and relays the decoded result to the caller's callback.
     */
    public static class SimpleCacheEntryEnumeratorGetNextResponseParamsForwardToCallback
            extends
                SideEffectFreeCloseable
            implements
                MessageReceiver {

        public final SimpleCacheEntryEnumerator.GetNext_Response mCallback;

        public SimpleCacheEntryEnumeratorGetNextResponseParamsForwardToCallback(
                SimpleCacheEntryEnumerator.GetNext_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The header must match type 0 (getNext) and the given flags. A mismatch returns
                // false before any decoding, so the callback is not invoked.
                if (!header.validateHeader(0, 2)) {
                    return false;
                }
                SimpleCacheEntryEnumeratorGetNextResponseParams response =
                        SimpleCacheEntryEnumeratorGetNextResponseParams.deserializeMessage(messageWithHeader.getPayload());
                // Unwraps the single result field and hands it to the caller.
                mCallback.onResult(
                        response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }


    /**
     * Service-side callback given to the implementation; calling onResult sends the reply back
     * through the receiver that delivered the request.
     */
    public static class SimpleCacheEntryEnumeratorGetNextResponseParamsProxyToResponder
                implements
                    SimpleCacheEntryEnumerator.GetNext_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Request id from the incoming header, echoed in the reply header so the reply is tied to
         * that request.
         */
        public final long mRequestId;

        public SimpleCacheEntryEnumeratorGetNextResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }



        @Override
        public void onResult(
                SimpleCacheOpenEntryResult result) {
            SimpleCacheEntryEnumeratorGetNextResponseParams _response = new SimpleCacheEntryEnumeratorGetNextResponseParams();

            _response.result = result;
            // The reply header uses type 0, the response flag, and the saved request id, matching
            // what ForwardToCallback validates on the other side.
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            0,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }


    /**
     * Service-side dispatcher that turns incoming messages into calls on the wrapped
     * SimpleCacheEntryEnumerator.
     */
    public static final class Stub
            extends
                Interface.Stub<SimpleCacheEntryEnumerator> {

        public Stub(Core core, SimpleCacheEntryEnumerator impl) {
            super(core, impl);
        }


        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A message without a responder may carry the sync flag or no flag; anything else
                // fails validation.
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? MessageHeader.MESSAGE_IS_SYNC_FLAG : MessageHeader.NO_FLAG)) {
                    return false;
                }
                // Without a responder, only the run-or-close-pipe control message is handled.
                // getNext needs a reply, so type 0 arriving here is rejected.
                switch(header.getType()) {
                    case InterfaceControlMessagesConstants.RUN_OR_CLOSE_PIPE_MESSAGE_ID:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER,
                                messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and the message is rejected.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message,
                MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The header must carry the expects-response flag, optionally combined with sync.
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                        ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG
                        : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                int _messageName = header.getType();
                long _requestId = header.getRequestId();
                switch(_messageName) {

                    // Control run messages are answered by the helper, using MANAGER and the given
                    // receiver.
                    case InterfaceControlMessagesConstants.RUN_MESSAGE_ID:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);

                    // Type 0 is getNext, the same type Proxy.getNext writes.
                    case 0:
                    {
                        // Validates the request payload; the request carries no fields.
                        SimpleCacheEntryEnumeratorGetNextParams.deserializeMessage(messageWithHeader.getPayload());
                        // The responder captures core, receiver and request id, so the
                        // implementation's onResult can send the reply.
                        getImpl().getNext(new SimpleCacheEntryEnumeratorGetNextResponseParamsProxyToResponder(getCore(), receiver, _requestId));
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
     * Caller-side implementation: each method call becomes a message sent through the proxy
     * handler's receiver.
     */
    public static final class Proxy
            extends
                Interface.AbstractProxy implements SimpleCacheEntryEnumerator.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void getNext(SimpleCacheEntryEnumerator.GetNext_Response callback) {


            // getNext has no arguments, so the params struct stays empty.
            SimpleCacheEntryEnumeratorGetNextParams _message = new SimpleCacheEntryEnumeratorGetNextParams();


            // Sends type 0 with the expects-response flag and request id 0. The ForwardToCallback
            // wrapper receives the reply and relays it to callback.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            0,
                                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0)),
                            new SimpleCacheEntryEnumeratorGetNextResponseParamsForwardToCallback(callback));
        }

    }


    public SimpleCacheEntryEnumerator_Internal() {}


}
