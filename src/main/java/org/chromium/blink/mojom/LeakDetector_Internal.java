/*
 * Connects LeakDetector to Mojo messages on both ends of a pipe. On the calling side, Proxy sends
 * an empty params struct under ordinal 0 with header flag 1 and registers a ForwardToCallback
 * object that decodes the flag-2 reply and passes its LeakDetectionResult to the caller's
 * callback. On the serving side, Stub validates the header, decodes the params and calls the
 * implementation with a ProxyToResponder, which later serializes the result into a reply carrying
 * the original request id. MANAGER ties the interface name, the version and the Proxy and Stub
 * factories together.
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

class LeakDetector_Internal {

    /**
     * Handed out as LeakDetector.MANAGER; Stub also passes it to the interface control helpers for
     * the -1 and -2 message types.
     */
    public static final Interface.Manager<LeakDetector, LeakDetector.Proxy> MANAGER =
            new Interface.Manager<LeakDetector, LeakDetector.Proxy>() {

                  @Override
                  public String getName() {
                        return "blink.mojom.LeakDetector";
                  }

                  public int getVersion() {
                        return 0;
                  }

                  @Override
                  public LeakDetector[] buildArray(int size) {
                        return new LeakDetector[size];
                  }

                  @Override
                  public LeakDetector.Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                        return new Proxy(core, receiver);
                  }

                  @Override
                  public Stub buildStub(Core core, LeakDetector impl) {
                        return new Stub(core, impl);
                  }
              };

    /**
     * Both the request header and the reply header use this ordinal, and ForwardToCallback checks
     * the reply against it.
     */
    public static final int PERFORM_LEAK_DETECTION_ORDINAL = 0;

    public LeakDetector_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements LeakDetector.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void performLeakDetection(LeakDetector.PerformLeakDetection_Response callback) {

            // The params struct has no fields, so the request body is only the struct's 8-byte
            // header.
            LeakDetectorPerformLeakDetectionParams _message =
                    new LeakDetectorPerformLeakDetectionParams();

            // The header arguments are the ordinal, flags 1 (the value Stub.acceptWithResponder
            // requires when flag 4 is absent) and request id 0L; the ForwardToCallback receives
            // the matching reply.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            PERFORM_LEAK_DETECTION_ORDINAL,
                                            1,
                                            0L)),
                            new LeakDetectorPerformLeakDetectionResponseParamsForwardToCallback(
                                    callback));
        }
      @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }


    /**
     * Dispatches incoming messages to the LeakDetector given at construction, which it fetches
     * back with getImpl().
     */
    public static final class Stub extends Interface.Stub<LeakDetector> {

        public Stub(Core core, LeakDetector impl) {
            super(core, impl);
        }

      /**
       * accept handles only the -2 control case. Every other ordinal, including
       * PERFORM_LEAK_DETECTION_ORDINAL, returns false here, because that call needs the responder
       * that only acceptWithResponder() receives.
       */
      @Override
        public boolean accept(Message message) {
            try {
                // Any DeserializationException raised while reading the message is caught below
                // and turned into a false return.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        // Type -2 is passed with MANAGER to the control helper, whose result
                        // becomes this method's return value.
                        return InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed to standard error and false is returned, so the message
                // counts as not accepted.
                System.err.println(e.toString());
                return false;
            }
        }

      @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The accepted values here are the ones accept accepts plus 1: 5 or 1 instead of 4 or
                // 0.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        // Type -1 needs the responder, so it is handled here rather than in
                        // accept().
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, responder);
                    case PERFORM_LEAK_DETECTION_ORDINAL:
                        {
                            // The decoded params are discarded, but decoding still checks the
                            // payload: a malformed payload throws DeserializationException, caught
                            // below, so the implementation is never called for it.
                            LeakDetectorPerformLeakDetectionParams.fromMessage(
                                    messageWithHeader.getPayload());
                            ((LeakDetector) getImpl())
                                    .performLeakDetection(
                                            new LeakDetectorPerformLeakDetectionResponseParamsProxyToResponder(
                                                    getCore(), responder, header.getRequestId()));
                            // true means the request was dispatched. The reply is sent later by
                            // ProxyToResponder, using header.getRequestId() as its request id.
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
     * Request body for performLeakDetection: 8 bytes, which is only the struct header.
     */
    public static final class LeakDetectorPerformLeakDetectionParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public LeakDetectorPerformLeakDetectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LeakDetectorPerformLeakDetectionParams() {
            this(0);
        }

        public static
                LeakDetectorPerformLeakDetectionParams
                decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                LeakDetectorPerformLeakDetectionParams result =
                        new LeakDetectorPerformLeakDetectionParams(mainDataHeaderVersion);

                // Nothing follows the header, so the result has only its version set.
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static
                LeakDetectorPerformLeakDetectionParams
                deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static
                LeakDetectorPerformLeakDetectionParams
                fromMessage(Message message) {
            return decode(new Decoder(message));
        }

      @Override
        public final void encode(Encoder encoder) {
            // Only the header is written; the returned encoder is not needed.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply body: 16 bytes, the 8-byte header plus one pointer at offset 8 to a
     * LeakDetectionResult.
     */
    public static final class LeakDetectorPerformLeakDetectionResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public LeakDetectionResult result;

        public LeakDetectorPerformLeakDetectionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LeakDetectorPerformLeakDetectionResponseParams() {
            this(0);
        }

        public static
                LeakDetectorPerformLeakDetectionResponseParams
                decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                LeakDetectorPerformLeakDetectionResponseParams result =
                        new LeakDetectorPerformLeakDetectionResponseParams(mainDataHeaderVersion);

                // The pointer is read as nullable, and LeakDetectionResult.decode returns null for
                // a null decoder, so a null pointer yields a null result field.
                result.result = LeakDetectionResult.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static
                LeakDetectorPerformLeakDetectionResponseParams
                deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static
                LeakDetectorPerformLeakDetectionResponseParams
                fromMessage(Message message) {
            return decode(new Decoder(message));
        }

      @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Written with nullable true, matching decode(), so a null result is sent as a null
            // pointer.
            encoder0.encode(result, 8, true);
        }
    }

    /**
     * Registered by Proxy as the responder for one request; it turns the reply message back into a
     * call on the caller's callback.
     */
    public static class LeakDetectorPerformLeakDetectionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        /**
         * The callback supplied to Proxy.performLeakDetection; it is invoked once for each reply
         * that passes validation and decoding.
         */
        public final LeakDetector.PerformLeakDetection_Response mCallback;

        public LeakDetectorPerformLeakDetectionResponseParamsForwardToCallback(
                LeakDetector
                                .PerformLeakDetection_Response
                        callback) {
            this.mCallback = callback;
        }

      @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply must carry ordinal 0 and flags 2, the values ProxyToResponder.onResult
                // writes; anything else is rejected without calling the callback.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(
                                PERFORM_LEAK_DETECTION_ORDINAL,
                                2)) {
                    return false;
                }
                LeakDetectorPerformLeakDetectionResponseParams response =
                        LeakDetectorPerformLeakDetectionResponseParams.fromMessage(
                                messageWithHeader.getPayload());

                // response.result may be null, since it is decoded as a nullable pointer.
                mCallback.onResult(response.result);
                return true;
            } catch (DeserializationException e) {
                // A malformed reply returns false silently: unlike Stub, nothing is printed, and
                // the callback is not called.
                return false;
            }
        }
    }

    /**
     * Handed to the implementation as its callback; it holds the core, the responder and the
     * request id it needs to send a reply for the request that created it.
     */
    public static class LeakDetectorPerformLeakDetectionResponseParamsProxyToResponder
            implements LeakDetector.PerformLeakDetection_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * The request id from the incoming header, copied into the reply header so the caller's
         * side can pair the reply with its request.
         */
        public final long mRequestId;

        public LeakDetectorPerformLeakDetectionResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

      @Override
        public void onResult(LeakDetectionResult result) {
            LeakDetectorPerformLeakDetectionResponseParams _response =
                    new LeakDetectorPerformLeakDetectionResponseParams();
            _response.result = result;
            // Reply header: the same ordinal, flags 2 (what ForwardToCallback validates) and the
            // saved request id.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    PERFORM_LEAK_DETECTION_ORDINAL,
                                    2,
                                    mRequestId));
            // The boolean returned by accept is ignored, so a refused reply goes unnoticed here.
            mMessageReceiver.accept(_message);
        }
    }
}
