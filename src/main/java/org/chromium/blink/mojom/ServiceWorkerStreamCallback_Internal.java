/*
 * Provides the wire plumbing for blink.mojom.ServiceWorkerStreamCallback, whose two methods take
 * no arguments and expect no reply. MANAGER ties the pieces together: it names the interface and
 * builds a Proxy for callers or a Stub around a local implementation. A Proxy call creates an
 * empty params struct, serializes it under a header carrying the method's ordinal, and hands it to
 * the message receiver. On the other end, the Stub validates the header, switches on the ordinal,
 * decodes the matching empty params struct and invokes the implementation. Both sides read
 * ordinals 0 and 1 from the same constants, so routing depends on those values alone.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ServiceWorkerStreamCallback_Internal {
    /**
     * Proxy.onAborted writes this ordinal into the header and Stub.accept matches it; with
     * ON_COMPLETED_ORDINAL it forms the method numbering both ends must agree on.
     */
    public static final int ON_ABORTED_ORDINAL = 1;
    /**
     * Singleton factory that builds a Proxy from a message receiver or a Stub around an
     * implementation; both Stub methods also pass it to the interface-control helpers.
     */
    public static final Interface.Manager<ServiceWorkerStreamCallback, ServiceWorkerStreamCallback.Proxy> MANAGER =
            new Interface.Manager<ServiceWorkerStreamCallback, ServiceWorkerStreamCallback.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ServiceWorkerStreamCallback";
                }

                @Override
                public int getVersion() {
                    // Version 0 is the only version reported, and each params struct likewise
                    // lists a single header version.
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ServiceWorkerStreamCallback impl) {
                    return new Stub(core, impl);
                }

                // Lets generic binding code get a correctly typed array, since Java cannot create
                // an array of a generic type parameter directly.
                @Override
                public ServiceWorkerStreamCallback[] buildArray(int size) {
                    return new ServiceWorkerStreamCallback[size];
                }
            };

    public static final int ON_COMPLETED_ORDINAL = 0;

    /**
     * Params for onAborted: the method takes no arguments, so the struct is only its 8-byte data
     * header with no fields after it.
     */
    public static final class ServiceWorkerStreamCallbackOnAbortedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        /**
         * This single entry is what decode passes to readAndValidateDataHeader; size 8 covers the
         * header alone.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(8, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public ServiceWorkerStreamCallbackOnAbortedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerStreamCallbackOnAbortedParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The stack-depth increase is paired with a decrease in
         * finally, so the decoder's depth count stays balanced even when header validation throws.
         */
        public static ServiceWorkerStreamCallbackOnAbortedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                ServiceWorkerStreamCallbackOnAbortedParams result =
                        new ServiceWorkerStreamCallbackOnAbortedParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding; this struct
         * carries no handles.
         */
        public static ServiceWorkerStreamCallbackOnAbortedParams decode(ByteBuffer byteBuffer) {
            return decode(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ServiceWorkerStreamCallbackOnAbortedParams decode(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writing the header is the whole encoding, because there are no fields to follow it.
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }

    /**
     * Params for onCompleted, laid out exactly like the onAborted params: an 8-byte header and no
     * fields.
     */
    public static final class ServiceWorkerStreamCallbackOnCompletedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(8, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public ServiceWorkerStreamCallbackOnCompletedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerStreamCallbackOnCompletedParams() {
            this(0);
        }

        public static ServiceWorkerStreamCallbackOnCompletedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                ServiceWorkerStreamCallbackOnCompletedParams result =
                        new ServiceWorkerStreamCallbackOnCompletedParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ServiceWorkerStreamCallbackOnCompletedParams decode(ByteBuffer byteBuffer) {
            return decode(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ServiceWorkerStreamCallbackOnCompletedParams decode(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }

    /**
     * Caller-side implementation: each method turns a call into a one-way message sent with accept
     * rather than acceptWithResponder, because no reply is expected.
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements ServiceWorkerStreamCallback.Proxy {
        public Proxy(Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onCompleted() {
            // A fresh empty struct is built for each call; serializeWithHeader puts the ordinal-0
            // header in front of it so the Stub routes the message to onCompleted.
            ServiceWorkerStreamCallbackOnCompletedParams _message =
                    new ServiceWorkerStreamCallbackOnCompletedParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(ON_COMPLETED_ORDINAL)));
        }

        @Override
        public void onAborted() {
            // Same path as onCompleted, but the header carries ON_ABORTED_ORDINAL (1), so the
            // receiving Stub routes it to onAborted.
            ServiceWorkerStreamCallbackOnAbortedParams _message =
                    new ServiceWorkerStreamCallbackOnAbortedParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(ON_ABORTED_ORDINAL)));
        }
    }

    /**
     * Receiver-side dispatcher that turns incoming messages into calls on the implementation
     * returned by getImpl.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<ServiceWorkerStreamCallback> {
        public Stub(Core core, ServiceWorkerStreamCallback impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted when present; no other flags are expected.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control run-or-close-pipe message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                ServiceWorkerStreamCallback_Internal.MANAGER, messageWithHeader);
                    case ON_COMPLETED_ORDINAL: {
                        // The payload is decoded even though it has no fields, so a decoding
                        // failure throws here and the implementation is never called.
                        ServiceWorkerStreamCallbackOnCompletedParams.decode(
                                messageWithHeader.getPayload());
                        ((ServiceWorkerStreamCallback) getImpl()).onCompleted();
                        return true;
                    }
                    case ON_ABORTED_ORDINAL: {
                        ServiceWorkerStreamCallbackOnAbortedParams.decode(messageWithHeader.getPayload());
                        ((ServiceWorkerStreamCallback) getImpl()).onAborted();
                        return true;
                    }
                    default:
                        // Any other ordinal, including values above 1, is rejected rather than
                        // ignored.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decode failures are printed to standard error and reported as false instead of
                // propagating to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                Message message,
                MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is required; flag 4 is accepted when present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control run message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                ServiceWorkerStreamCallback_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ServiceWorkerStreamCallback_Internal() {}
}
