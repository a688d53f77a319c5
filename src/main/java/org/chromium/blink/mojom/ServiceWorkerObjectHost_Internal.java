/*
 * Carries the two ServiceWorkerObjectHost calls across a message pipe. postMessageToServiceWorker
 * is one-way: Proxy puts the TransferableMessage into a params struct sent under
 * POST_MESSAGE_ORDINAL, and Stub.accept decodes it and calls the implementation.
 * terminateForTesting expects a reply: Proxy sends an empty params struct with flag 1 and installs
 * a ForwardToCallback to receive the answer. Stub.acceptWithResponder gives the implementation a
 * ProxyToResponder, which sends an empty response back under the caller's request id. The manager
 * field ties the wire name and version 0 to the Proxy and Stub factories.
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

class ServiceWorkerObjectHost_Internal {


    /**
     * Reply to terminateForTesting: a struct of 8 bytes that holds only its header and no fields.
     */
    public static final class ServiceWorkerObjectHostTerminateForTestingResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public ServiceWorkerObjectHostTerminateForTestingResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerObjectHostTerminateForTestingResponseParams() {
            this(0);
        }

        public static ServiceWorkerObjectHostTerminateForTestingResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerObjectHostTerminateForTestingResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it only validates the data header, since
         * there are no fields to read.
         */
        public static ServiceWorkerObjectHostTerminateForTestingResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Paired with decreaseStackDepth in finally, so the depth count is restored if header
            // validation throws.
            decoder.increaseStackDepth();
            ServiceWorkerObjectHostTerminateForTestingResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerObjectHostTerminateForTestingResponseParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writing the 8-byte header is the whole encoding; the returned encoder goes unused
            // because nothing follows the header.
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }


    /**
     * Stub.acceptWithResponder hands this to the implementation. It keeps the core, the reply
     * receiver and the request id, so the implementation can answer later by calling call().
     */
    public static class ServiceWorkerObjectHostTerminateForTestingResponseParamsProxyToResponder implements ServiceWorkerObjectHost.TerminateForTesting_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the incoming request header, so the reply can be matched to the request that
         * caused it.
         */
        public final long mRequestId;

        public ServiceWorkerObjectHostTerminateForTestingResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            ServiceWorkerObjectHostTerminateForTestingResponseParams _result = new ServiceWorkerObjectHostTerminateForTestingResponseParams();
            // Flag 2 marks this message as a response, and the ordinal plus mRequestId tie it to
            // the original call. ForwardToCallback.accept checks for the same ordinal and flag.
            ServiceMessage _message =
                    _result.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    TERMINATE_FOR_TESTING_ORDINAL,
                                    2,
                                    mRequestId));
            mMessageReceiver.accept(_message);
        }

    }


    /**
     * Proxy.terminateForTesting installs this as the receiver of the reply. It holds only the
     * callback, and closing it has no side effect.
     */
    public static class ServiceWorkerObjectHostTerminateForTestingResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ServiceWorkerObjectHost.TerminateForTesting_Response mCallback;

        public ServiceWorkerObjectHostTerminateForTestingResponseParamsForwardToCallback(
                ServiceWorkerObjectHost.TerminateForTesting_Response callback) {
            mCallback = callback;
        }

        /**
         * Returns false unless the header has type TERMINATE_FOR_TESTING_ORDINAL and flag 2. The
         * empty payload is not decoded, and the callback runs with no arguments. A
         * DeserializationException also returns false, without any logging.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().
                        validateHeader(TERMINATE_FOR_TESTING_ORDINAL,
                                2)) {
                    return false;
                }
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Request payload of terminateForTesting: a struct of 8 bytes that holds only its header and
     * no fields.
     */
    public static final class ServiceWorkerObjectHostTerminateForTestingParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public ServiceWorkerObjectHostTerminateForTestingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerObjectHostTerminateForTestingParams() {
            this(0);
        }

        public static ServiceWorkerObjectHostTerminateForTestingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerObjectHostTerminateForTestingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads and validates only the data header; the resulting struct carries nothing but its
         * version.
         */
        public static ServiceWorkerObjectHostTerminateForTestingParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ServiceWorkerObjectHostTerminateForTestingParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerObjectHostTerminateForTestingParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Payload of postMessageToServiceWorker: the 8-byte header plus one 8-byte pointer to the
     * TransferableMessage, so STRUCT_SIZE is 16.
     */
    public static final class ServiceWorkerObjectHostPostMessageToServiceWorkerParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public TransferableMessage message;

        public ServiceWorkerObjectHostPostMessageToServiceWorkerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerObjectHostPostMessageToServiceWorkerParams() {
            this(0);
        }

        public static ServiceWorkerObjectHostPostMessageToServiceWorkerParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerObjectHostPostMessageToServiceWorkerParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header and decodes the
         * message through the non-nullable pointer at offset 8.
         */
        public static ServiceWorkerObjectHostPostMessageToServiceWorkerParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ServiceWorkerObjectHostPostMessageToServiceWorkerParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerObjectHostPostMessageToServiceWorkerParams(mainDataHeader.elementsOrVersion);
                // Offset 8 must equal the offset encode() writes the message at.
                result.message = TransferableMessage.decode(decoder.readPointer(8, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Offsets are measured from the struct start, so 8 is the first byte after the header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(message, 8, false);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements ServiceWorkerObjectHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void postMessageToServiceWorker(TransferableMessage message) {
            ServiceWorkerObjectHostPostMessageToServiceWorkerParams _message = new ServiceWorkerObjectHostPostMessageToServiceWorkerParams();
            _message.message = message;
            // The header holds only POST_MESSAGE_ORDINAL, with no flags and no request id, so no
            // reply is expected; the receiver's result is ignored.
            getProxyHandler().getMessageReceiver()
                .accept(_message.serializeWithHeader(
                        getProxyHandler().getCore(),
                        new MessageHeader(
                                POST_MESSAGE_ORDINAL)));
        }

        @Override
        public void terminateForTesting(TerminateForTesting_Response callback) {
            // The request struct has no fields; only the header's ordinal tells the receiving Stub
            // which call this is.
            ServiceWorkerObjectHostTerminateForTestingParams _message = new ServiceWorkerObjectHostTerminateForTestingParams();
            // Flag 1 marks the message as expecting a reply, and the request id is written as 0.
            // The reply is delivered to the ForwardToCallback, which then runs callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), 
                            new MessageHeader(
                                    TERMINATE_FOR_TESTING_ORDINAL, 
                                    1, 
                                    0L)),
                    new ServiceWorkerObjectHostTerminateForTestingResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static final class Stub extends Interface.Stub<ServiceWorkerObjectHost> {

        public Stub(Core core, ServiceWorkerObjectHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects flags 0, or 4 when bit 4 is set. Requests carrying bit 1 are therefore
                // refused here and handled by acceptWithResponder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case POST_MESSAGE_ORDINAL:
                    {
                        // A malformed payload throws DeserializationException, which is logged to
                        // standard error and becomes a false return.
                        ServiceWorkerObjectHostPostMessageToServiceWorkerParams data = 
                                ServiceWorkerObjectHostPostMessageToServiceWorkerParams.deserialize(messageWithHeader.getPayload());
                        getImpl().postMessageToServiceWorker(data.message);
                        return true;
                    }
                    case -2: // interface control message
                        // Control messages of type -2 need no reply and are handled against the
                        // manager's name and version.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(ServiceWorkerObjectHost_Internal.manager, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires bit 1, as flags 1 or 5 when bit 4 is set, so only messages that expect
                // a reply get past this check.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1: // interface control message
                        // Control messages of type -1 are answered through receiver.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), ServiceWorkerObjectHost_Internal.manager, messageWithHeader, receiver);
                    case TERMINATE_FOR_TESTING_ORDINAL:
                    {
                        // The decoded struct is thrown away. Decoding still validates the payload
                        // header, and a malformed one throws before the implementation runs.
                        ServiceWorkerObjectHostTerminateForTestingParams.deserialize(messageWithHeader.getPayload());
                        // The responder reuses this request's id, so the reply its call() sends
                        // matches the request the Proxy sent.
                        getImpl().terminateForTesting(new ServiceWorkerObjectHostTerminateForTestingResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // POST_MESSAGE_ORDINAL also lands here and is refused, because that call has
                    // no reply.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ServiceWorkerObjectHost_Internal() {}

    /**
     * Type values that Proxy, Stub and the response classes all use; both ends must agree on them.
     */
    public static final int POST_MESSAGE_ORDINAL = 0;

    public static final int TERMINATE_FOR_TESTING_ORDINAL = 1;

    /**
     * Supplies the wire name, version 0 and the factories for Proxy, Stub and arrays; the Stub
     * also passes it to the control-message handlers.
     */
    public static final Interface.Manager<ServiceWorkerObjectHost, ServiceWorkerObjectHost.Proxy> manager = new Interface.Manager<ServiceWorkerObjectHost, ServiceWorkerObjectHost.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.ServiceWorkerObjectHost";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ServiceWorkerObjectHost impl) {
            return new Stub(core, impl);
        }

        @Override
        public ServiceWorkerObjectHost[] buildArray(int size) {
            return new ServiceWorkerObjectHost[size];
        }
    };
}
