/*
 * Routes the three one-way ServiceWorkerContainer calls over a Mojo message pipe. Proxy packs each
 * call's arguments into a params struct and sends it with a MessageHeader whose type is the call's
 * ordinal. Stub reads that type, decodes the matching params struct and invokes the corresponding
 * method on the wrapped implementation. The ordinal constants are the shared contract between the
 * two ends, and each struct's encode and decode must use the same byte offsets. No call expects a
 * reply, so only control messages go through acceptWithResponder.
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ServiceWorkerContainer_Internal {

    /**
     * Interface metadata used by the bindings and by the control-message helpers below: the name
     * and version 0 identify the interface, and buildProxy and buildStub create the two ends.
     */
    public static final Interface.Manager<ServiceWorkerContainer, ServiceWorkerContainer.Proxy> MANAGER =
            new Interface.Manager<ServiceWorkerContainer, ServiceWorkerContainer.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.ServiceWorkerContainer";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public ServiceWorkerContainer[] buildArray(int size) {
                    return new ServiceWorkerContainer[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ServiceWorkerContainer impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type numbers written into each request header. Proxy sends 0, 1 and 2 and Stub's
     * switch maps them back, so renumbering only one side misroutes calls.
     */
    public static final int SET_CONTROLLER_ORDINAL = 0;

    public static final int POST_MESSAGE_TO_CLIENT_ORDINAL = 1;

    public static final int COUNT_FEATURE_ORDINAL = 2;

    /**
     * Receiving end that turns incoming messages into calls on the implementation returned by
     * getImpl().
     */
    public static final class Stub extends Interface.Stub<ServiceWorkerContainer> {

        public Stub(Core core, ServiceWorkerContainer impl) {
            super(core, impl);
        }

        /**
         * Returns true only when the header validates, the type is known and the payload decodes.
         * A bad header, an unknown type or a DeserializationException yields false without calling
         * the implementation.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags passed are 4 when bit 4 is set and 0 otherwise, so bit 4
                // alone never causes rejection.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case SET_CONTROLLER_ORDINAL: {
                        // A malformed payload, or a null pointer in a non-nullable field, throws
                        // DeserializationException, which is caught below.
                        ServiceWorkerContainerSetControllerParams data = ServiceWorkerContainerSetControllerParams.decodeMessage(messageWithHeader.getPayload());
                        getImpl().setController(data.controllerInfo, data.shouldNotifyControllerChange);
                        return true;
                    }
                    case POST_MESSAGE_TO_CLIENT_ORDINAL: {
                        ServiceWorkerContainerPostMessageToClientParams data = ServiceWorkerContainerPostMessageToClientParams.decodeMessage(messageWithHeader.getPayload());
                        getImpl().dispatchMessage(data.source, data.message);
                        return true;
                    }
                    case COUNT_FEATURE_ORDINAL: {
                        ServiceWorkerContainerCountFeatureParams data = ServiceWorkerContainerCountFeatureParams.decodeMessage(messageWithHeader.getPayload());
                        // Ordinal 2 carries a CountFeatureParams struct, and its feature int is
                        // what reaches setControllerState.
                        getImpl().setControllerState(data.feature);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported by returning false.
                System.err.println(((Object) e).toString());
                return false;
            }
        }

        /**
         * Path for messages that expect a reply. None of the three calls has one, so only control
         * type -1 is served, and ordinals 0 to 2 arriving here return false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags are 1, or 5 when bit 4 is also set, mirroring the 0/4 choice in
                // accept.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message: run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(((Object) e).toString());
                return false;
            }
        }
    }


    /**
     * Each method fills a params struct, serializes it with a header carrying its ordinal, and
     * hands it to the handler's receiver through accept, so calls return without waiting for a
     * reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ServiceWorkerContainer.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setController(ControllerServiceWorkerInfo controllerInfo, boolean shouldNotifyControllerchange) {
            ServiceWorkerContainerSetControllerParams _message = new ServiceWorkerContainerSetControllerParams();
            _message.controllerInfo = controllerInfo;
            _message.shouldNotifyControllerChange = shouldNotifyControllerchange;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(0)));
        }

        /**
         * Sends ordinal 2, so the stub decodes it as CountFeatureParams and hands the value to the
         * implementation's setControllerState.
         */
        @Override
        public void setControllerState(int feature) {
            ServiceWorkerContainerCountFeatureParams _message = new ServiceWorkerContainerCountFeatureParams();
            _message.feature = feature;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(2)));
        }

        /**
         * Uses ordinal 1, and the stub passes source and message back to dispatchMessage in the
         * same order.
         */
        @Override
        public void dispatchMessage(ServiceWorkerObjectInfo source, TransferableMessage message) {
            ServiceWorkerContainerPostMessageToClientParams _message = new ServiceWorkerContainerPostMessageToClientParams();
            _message.source = source;
            _message.message = message;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public ServiceWorkerContainer_Internal() {
    }

    /**
     * Wire layout of setController's arguments: an 8-byte data header, the controllerInfo pointer
     * at offset 8, and the boolean in bit 0 of the byte at offset 16, padded to 24 bytes.
     */
    public static final class ServiceWorkerContainerSetControllerParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        /**
         * Only version 0 with size 24 is listed, so incoming headers are checked against this one
         * entry.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public ControllerServiceWorkerInfo controllerInfo;

        public boolean shouldNotifyControllerChange;


        public ServiceWorkerContainerSetControllerParams(int version) {
            super(24, version);
        }

        public ServiceWorkerContainerSetControllerParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list and decodes from its start.
         */
        public static ServiceWorkerContainerSetControllerParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerSetControllerParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The finally block restores the stack depth even when a
         * nested decode throws.
         */
        public static ServiceWorkerContainerSetControllerParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ServiceWorkerContainerSetControllerParams result = new ServiceWorkerContainerSetControllerParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // false marks the pointer as non-nullable, so a null controllerInfo is rejected
                // rather than decoded.
                result.controllerInfo = ControllerServiceWorkerInfo.decode(decoder.readPointer(8, false));
                result.shouldNotifyControllerChange = decoder.readBoolean(16, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes HEADER and returns an encoder for the body. The
            // offsets 8 and 16 must match the ones read in decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.controllerInfo, 8, false);
            encoder0.encode(this.shouldNotifyControllerChange, 16, 0);
        }
    };

    /**
     * The 8-byte header plus source at offset 8 and message at 16 gives 8 + 8 + 8 = 24 bytes. Both
     * pointers are non-nullable.
     */
    public static final class ServiceWorkerContainerPostMessageToClientParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public ServiceWorkerObjectInfo source;

        public TransferableMessage message;


        public ServiceWorkerContainerPostMessageToClientParams(int version) {
            super(24, version);
        }

        public ServiceWorkerContainerPostMessageToClientParams() {
            this(0);
        }

        public static ServiceWorkerContainerPostMessageToClientParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerPostMessageToClientParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerContainerPostMessageToClientParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ServiceWorkerContainerPostMessageToClientParams result = new ServiceWorkerContainerPostMessageToClientParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.source = ServiceWorkerObjectInfo.decode(decoder.readPointer(8, false));
                result.message = TransferableMessage.decode(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.source, 8, false);
            encoder0.encode(this.message, 16, false);
        }
    };

    /**
     * An 8-byte header plus a 4-byte int at offset 8 makes 12 bytes, rounded up to the 8-byte
     * multiple 16.
     */
    public static final class ServiceWorkerContainerCountFeatureParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public int feature;


        public ServiceWorkerContainerCountFeatureParams(int version) {
            super(16, version);
        }

        public ServiceWorkerContainerCountFeatureParams() {
            this(0);
        }

        public static ServiceWorkerContainerCountFeatureParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList<>()));
        }

        public static ServiceWorkerContainerCountFeatureParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerContainerCountFeatureParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ServiceWorkerContainerCountFeatureParams result = new ServiceWorkerContainerCountFeatureParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The raw int is stored before the WebFeature checks run, so the field holds the
                // value exactly as read.
                int feature = decoder.readInt(8);
                result.feature = feature;
                WebFeature.validate(feature);
                WebFeature.toKnownValue(feature);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writes the int at offset 8, where decode reads it.
            encoder.getEncoderAtDataOffset(HEADER).encode(this.feature, 8);
        }
    };
}
