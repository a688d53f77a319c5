/*
 * Wire plumbing behind LearningTaskController. MANAGER creates a Proxy for the calling side and a
 * Stub for the implementing side. On a call, the Proxy copies its arguments into a per-method
 * params struct and serializes it under a header whose type is the method's ordinal. The Stub
 * decodes that struct and calls the implementation. One-way calls go through accept.
 * predictDistribution goes through acceptWithResponder instead: ForwardToCallback decodes the
 * reply for the caller, and ProxyToResponder encodes the implementation's answer under the
 * request's id. Every params struct has a single version and a fixed size.
 */
package org.chromium.media.learning.mojom;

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
import org.chromium.mojo_base.mojom.UnguessableToken;

class LearningTaskController_Internal {

    /**
     * Factory handed to the bindings framework. It supplies the interface name and version, and
     * builds proxies around a message receiver and stubs around an implementation. The Stub also
     * passes it to the interface-control helpers.
     */
    public static final Interface.Manager<LearningTaskController, LearningTaskController.Proxy> MANAGER =
            new Interface.Manager<LearningTaskController, LearningTaskController.Proxy>() {
                @Override
                public String getName() {
                    // Fully qualified mojom name of the interface, returned to the framework as
                    // its identity.
                    return "media.learning.mojom.LearningTaskController";
                }

                @Override
                public int getVersion() {
                    // Version 0 is the only one, matching the single version-0 header that each
                    // params struct accepts.
                    return 0;
                }

                @Override
                public LearningTaskController[] buildArray(int size) {
                    return new LearningTaskController[size];
                }

                // Each call wraps the given receiver in a new Proxy, and nothing is cached between
                // calls.
                @Override
                public LearningTaskController_Internal.Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new LearningTaskController_Internal.Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, LearningTaskController impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type ordinals. The Proxy writes them into headers and the Stub switches on them, so
     * both sides depend on this one numbering. The numbers do not follow declaration order in the
     * interface: predictDistribution is 4 and updateDefaultTarget is 3.
     */
    public static final int BEGIN_OBSERVATION_ID = 0;
    public static final int COMPLETE_OBSERVATION_ID = 1;
    public static final int CANCEL_OBSERVATION_ID = 2;
    public static final int UPDATE_DEFAULT_TARGET_ID = 3;
    public static final int PREDICT_DISTRIBUTION_ID = 4;

    /**
     * Calling side. Each method builds a params struct, serializes it together with a header, and
     * passes it to the proxy handler's message receiver. Every method returns right after sending,
     * without waiting for the implementation.
     */
    public static final class Proxy extends Interface.AbstractProxy implements LearningTaskController.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        /**
         * Overridden only to delegate to the superclass.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void beginObservation(
                UnguessableToken id, FeatureValue[] features, TargetValue defaultTarget) {

            // The id argument travels in the struct's token field.
            LearningTaskControllerBeginObservationParams _message =
                    new LearningTaskControllerBeginObservationParams();

            _message.token = id;
            _message.features = features;
            _message.defaultTarget = defaultTarget;
            // A header built from just the type carries no flags, so the Stub sends this message
            // down its accept path.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(BEGIN_OBSERVATION_ID)));
        }

        @Override
        public void completeObservation(
                UnguessableToken id, ObservationCompletion completion) {

            // Both the token and the completion are encoded as non-nullable pointers.
            LearningTaskControllerCompleteObservationParams _message =
                    new LearningTaskControllerCompleteObservationParams();

            _message.token = id;
            _message.completion = completion;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(COMPLETE_OBSERVATION_ID)));
        }

        @Override
        public void cancelObservation(UnguessableToken id) {

            // Only the token is sent, in a 16-byte params struct.
            LearningTaskControllerCancelObservationParams _message =
                    new LearningTaskControllerCancelObservationParams();

            _message.token = id;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CANCEL_OBSERVATION_ID)));
        }

        @Override
        public void predictDistribution(
                FeatureValue[] features,
                LearningTaskController.PredictDistribution_Response callback) {

            // The callback itself is never serialized. It is wrapped in a ForwardToCallback
            // receiver, and that receiver is handed to acceptWithResponder together with the
            // request.
            LearningTaskControllerPredictDistributionParams _message =
                    new LearningTaskControllerPredictDistributionParams();

            _message.features = features;
            // Flag 1: the message expects a response.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(PREDICT_DISTRIBUTION_ID,
                                            1, 0L)),
                            new LearningTaskControllerPredictDistributionResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void updateDefaultTarget(
                UnguessableToken id, TargetValue defaultTarget) {

            // The defaultTarget argument is stored as target and encoded as a nullable pointer, so
            // null is carried through to the implementation.
            LearningTaskControllerUpdateDefaultTargetParams _message =
                    new LearningTaskControllerUpdateDefaultTargetParams();

            _message.token = id;
            _message.target = defaultTarget;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(UPDATE_DEFAULT_TARGET_ID)));
        }
    }

    /**
     * Implementation-side responder for predictDistribution. The Stub creates one per request,
     * holding that request's id. When the implementation answers, the reply goes out tagged with
     * the same id through the receiver that delivered the request.
     */
    public static class LearningTaskControllerPredictDistributionResponseParamsProxyToResponder
            implements LearningTaskController.PredictDistribution_Response {

        public final Core core;
        public final MessageReceiver receiver;
        /**
         * Copied from the incoming header, this id links the reply to its request.
         */
        public final long requestId;

        public LearningTaskControllerPredictDistributionResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        /**
         * Wraps the histogram in a response params struct and serializes it under the
         * PREDICT_DISTRIBUTION_ID type with the stored request id. Each call sends one more
         * message on the receiver.
         */
        @Override
        public void onResult(
                TargetHistogram histogram) {
            LearningTaskControllerPredictDistributionResponseParams _response =
                    new LearningTaskControllerPredictDistributionResponseParams();

            _response.histogram = histogram;
            // Flag 2: the message is a response.
            ServiceMessage _message = _response.serializeWithHeader(core,
                    new MessageHeader(
                            PREDICT_DISTRIBUTION_ID,
                            2,
                            requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Calling-side receiver for the predictDistribution reply. It checks the header, decodes the
     * payload, and hands the histogram to the caller's callback. Whenever it returns false, the
     * callback is not invoked.
     */
    public static class LearningTaskControllerPredictDistributionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final LearningTaskController.PredictDistribution_Response callback;

        public LearningTaskControllerPredictDistributionResponseParamsForwardToCallback(
                LearningTaskController.PredictDistribution_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a message with the PREDICT_DISTRIBUTION_ID type and flag value 2 (response)
                // is accepted. Anything else is refused before any decoding happens.
                if (!messageWithHeader.getHeader().validateHeader(
                        PREDICT_DISTRIBUTION_ID, 2)) {
                    return false;
                }
                // The histogram pointer is decoded as nullable, so the callback may receive null.
                LearningTaskControllerPredictDistributionResponseParams response =
                        LearningTaskControllerPredictDistributionResponseParams.deserialize(
                                messageWithHeader.getPayload());
                callback.onResult(
                            response.histogram);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation side. Messages that need a reply arrive through acceptWithResponder, and
     * one-way messages arrive through accept. Each path decodes the params struct for its type and
     * calls the matching method on the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<LearningTaskController> {

        public Stub(Core core, LearningTaskController impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The expected flag value is computed from the header itself: 1 | 4 = 5 when the
                // sync bit is set, and 1 otherwise.
                MessageHeader header = messageWithHeader.getHeader();

                // Expects a response (1), optionally sync (4).
                if (!header.validateHeader(
                        header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Type -1 goes to the control helper. predictDistribution is the only interface
                // method served here. One-way types reaching this path hit default and return
                // false.
                switch(header.getType()) {
                    case -1:
                        // Interface control run message.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER, messageWithHeader, receiver);
                    case PREDICT_DISTRIBUTION_ID:
                        {

                            LearningTaskControllerPredictDistributionParams data =
                                    LearningTaskControllerPredictDistributionParams.deserialize(messageWithHeader.getPayload());
                            // The responder captures the core, the reply receiver and this
                            // request's id, so the implementation can call onResult after this
                            // method has already returned true.
                            getImpl().predictDistribution(data.features, new LearningTaskControllerPredictDistributionResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error and reported as false, and the
                // implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The expected flags here are 0, or 4 when the sync bit is set, so a message
                // flagged as expecting a response is not accepted on this path.
                MessageHeader header = messageWithHeader.getHeader();

                // No flags, optionally sync (4).
                if (!header.validateHeader(
                        !header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                // Type -2 goes to the run-or-close-pipe control helper. The four one-way ordinals
                // are dispatched below. A PREDICT_DISTRIBUTION_ID message reaching this path hits
                // default and returns false, because it needs a responder.
                switch(header.getType()) {
                    case -2:
                        // Interface control run-or-close-pipe message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case BEGIN_OBSERVATION_ID:
                        {

                            LearningTaskControllerBeginObservationParams data =
                                    LearningTaskControllerBeginObservationParams.deserialize(messageWithHeader.getPayload());
                            // The implementation gets the decoded token as the observation id, and
                            // defaultTarget may be null because its pointer is nullable.
                            getImpl().beginObservation(data.token, data.features, data.defaultTarget);
                            return true;
                        }
                    case COMPLETE_OBSERVATION_ID:
                        {

                            LearningTaskControllerCompleteObservationParams data =
                                    LearningTaskControllerCompleteObservationParams.deserialize(messageWithHeader.getPayload());
                            // Both fields were decoded non-nullable before this call.
                            getImpl().completeObservation(data.token, data.completion);
                            return true;
                        }
                    case CANCEL_OBSERVATION_ID:
                        {

                            LearningTaskControllerCancelObservationParams data =
                                    LearningTaskControllerCancelObservationParams.deserialize(messageWithHeader.getPayload());
                            getImpl().cancelObservation(data.token);
                            return true;
                        }
                    case UPDATE_DEFAULT_TARGET_ID:
                        {

                            LearningTaskControllerUpdateDefaultTargetParams data =
                                    LearningTaskControllerUpdateDefaultTargetParams.deserialize(messageWithHeader.getPayload());
                            // The struct field target is passed as the implementation's
                            // defaultTarget argument.
                            getImpl().updateDefaultTarget(data.token, data.target);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // As with the responder path, a decoding failure is logged to standard error and
                // answered with false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public LearningTaskController_Internal() {}

    /**
     * Parameters of beginObservation. It is 32 bytes: an 8-byte header followed by three pointers,
     * for the token at 8, the features array at 16 and the default target at 24.
     */
    public static final class LearningTaskControllerBeginObservationParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public UnguessableToken token;
        public FeatureValue[] features;
        public TargetValue defaultTarget;

        public LearningTaskControllerBeginObservationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LearningTaskControllerBeginObservationParams() {
            this(0);
        }

        public static LearningTaskControllerBeginObservationParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static LearningTaskControllerBeginObservationParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static LearningTaskControllerBeginObservationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            LearningTaskControllerBeginObservationParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new LearningTaskControllerBeginObservationParams(mainDataHeader.elementsOrVersion);

                // The token pointer is non-nullable and goes to UnguessableToken's own decoder.
                result.token = UnguessableToken.decode(decoder0.readPointer(8, false));

                {
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        // The array header gives the element count used to size result.features.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.features = new FeatureValue[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            // Slots are 8 bytes apart after the array header: the first feature is
                            // at 8 and the third is at 24.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.features[i1] = FeatureValue.decode(decoder2);
                        }
                    }
                }

                // The default target is the only nullable field in this struct, read with the
                // nullable flag true.
                result.defaultTarget = TargetValue.decode(decoder0.readPointer(24, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Fields are written at the same offsets that decode reads, in the order token,
            // features, defaultTarget.
            encoder1.encode(token, 8, false);

            if (features == null) {
                encoder1.encodeNullPointer(16, false);
            } else {
                // The array is written at offset 16 in the parent struct, and its element slots
                // start at 8 inside the array.
                Encoder encoder2 = encoder1.encodePointerArray(features.length, 16, -1);
                for (int i0 = 0; i0 < features.length; ++i0) {
                    encoder2.encode((features[i0]), 8 + 8 * i0, false);
                }
            }

            // Encoded with the nullable flag true, so a null defaultTarget becomes a null pointer.
            encoder1.encode((defaultTarget), 24, true);
        }
    }

    /**
     * Parameters of completeObservation. It is 24 bytes: the header plus two non-nullable
     * pointers, the token at 8 and the completion at 16.
     */
    public static final class LearningTaskControllerCompleteObservationParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public UnguessableToken token;
        public ObservationCompletion completion;

        public LearningTaskControllerCompleteObservationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LearningTaskControllerCompleteObservationParams() {
            this(0);
        }

        public static LearningTaskControllerCompleteObservationParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static LearningTaskControllerCompleteObservationParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static LearningTaskControllerCompleteObservationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            LearningTaskControllerCompleteObservationParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new LearningTaskControllerCompleteObservationParams(mainDataHeader.elementsOrVersion);

                result.token = UnguessableToken.decode(decoder0.readPointer(8, false));

                // The completion pointer is read with the nullable flag false.
                result.completion = ObservationCompletion.decode(decoder0.readPointer(16, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(token, 8, false);

            encoder1.encode(completion, 16, false);
        }
    }

    /**
     * Parameters of cancelObservation. It is 16 bytes: the header plus the token pointer at 8.
     */
    public static final class LearningTaskControllerCancelObservationParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public UnguessableToken token;

        public LearningTaskControllerCancelObservationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LearningTaskControllerCancelObservationParams() {
            this(0);
        }

        public static LearningTaskControllerCancelObservationParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static LearningTaskControllerCancelObservationParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static LearningTaskControllerCancelObservationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            LearningTaskControllerCancelObservationParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new LearningTaskControllerCancelObservationParams(mainDataHeader.elementsOrVersion);

                result.token = UnguessableToken.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(token, 8, false);
        }
    }

    /**
     * Parameters of updateDefaultTarget. It is 24 bytes: the header, the token at 8 and a nullable
     * target pointer at 16.
     */
    public static final class LearningTaskControllerUpdateDefaultTargetParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public UnguessableToken token;
        public TargetValue target;

        public LearningTaskControllerUpdateDefaultTargetParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LearningTaskControllerUpdateDefaultTargetParams() {
            this(0);
        }

        public static LearningTaskControllerUpdateDefaultTargetParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static LearningTaskControllerUpdateDefaultTargetParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static LearningTaskControllerUpdateDefaultTargetParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            LearningTaskControllerUpdateDefaultTargetParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new LearningTaskControllerUpdateDefaultTargetParams(mainDataHeader.elementsOrVersion);

                result.token = UnguessableToken.decode(decoder0.readPointer(8, false));

                // The nullable flag true lets the target be absent, and TargetValue.decode then
                // receives whatever readPointer returns for a null pointer.
                result.target = TargetValue.decode(decoder0.readPointer(16, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(token, 8, false);

            encoder1.encode(target, 16, true);
        }
    }

    /**
     * Parameters of predictDistribution. It is 16 bytes: the header plus one pointer at 8 to the
     * features array.
     */
    public static final class LearningTaskControllerPredictDistributionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public FeatureValue[] features;

        public LearningTaskControllerPredictDistributionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LearningTaskControllerPredictDistributionParams() {
            this(0);
        }

        public static LearningTaskControllerPredictDistributionParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static LearningTaskControllerPredictDistributionParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static LearningTaskControllerPredictDistributionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            LearningTaskControllerPredictDistributionParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new LearningTaskControllerPredictDistributionParams(mainDataHeader.elementsOrVersion);

                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.features = new FeatureValue[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            // Each element pointer is non-nullable, and each is decoded by
                            // FeatureValue.decode in its own nested decoder.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.features[i1] = FeatureValue.decode(decoder2);
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The null case and the array case both use offset 8, the only pointer slot in this
            // struct.
            if (features == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                Encoder encoder2 = encoder1.encodePointerArray(features.length, 8, -1);
                for (int i0 = 0; i0 < features.length; ++i0) {
                    encoder2.encode((features[i0]), 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Reply of predictDistribution. It is 16 bytes: the header plus a nullable pointer at 8 to the
     * histogram.
     */
    public static final class LearningTaskControllerPredictDistributionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0)
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public TargetHistogram histogram;

        public LearningTaskControllerPredictDistributionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LearningTaskControllerPredictDistributionResponseParams() {
            this(0);
        }

        public static LearningTaskControllerPredictDistributionResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static LearningTaskControllerPredictDistributionResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static LearningTaskControllerPredictDistributionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            LearningTaskControllerPredictDistributionResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new LearningTaskControllerPredictDistributionResponseParams(mainDataHeader.elementsOrVersion);

                // The nullable flag true allows a reply that carries no histogram.
                result.histogram = TargetHistogram.decode(decoder0.readPointer(8, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // This is written at the same offset and with the same nullable flag that decode
            // reads.
            encoder1.encode(histogram, 8, true);
        }
    }
}
