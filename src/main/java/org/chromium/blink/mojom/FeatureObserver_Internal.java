/*
 * Carries one call, observeFeature, across a message pipe, with no reply. Proxy packs the
 * interface request and the int type into FeatureObserverRegisterParams and sends it under header
 * number 0. On the other end, Stub.accept validates the header, decodes the same struct with
 * deserializeMessage and calls observeFeature on the wrapped implementation.
 * FeatureObserverRegisterParams.encode and decode must agree on offsets 8 and 12. MANAGER is built
 * once in the static block; it creates Proxy and Stub and is handed to the control-message helper
 * on both Stub paths.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class FeatureObserver_Internal {
    /**
     * Assigned only in the static block at the end of this class, so it is set once the class has
     * initialized. Both Stub paths pass it to InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<FeatureObserver, FeatureObserver.Proxy> MANAGER;
    /**
     * Must equal the header number Proxy.register sends and the type Stub.accept dispatches to
     * register. Changing only one side stops register calls from arriving.
     */
    public static final int REGISTER_ORDINAL = 0;

    /**
     * Sending side: each call becomes one outgoing message, and nothing waits for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FeatureObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Wraps both arguments in a fresh FeatureObserverRegisterParams and serializes it with
         * header number 0. The message goes through plain accept, not acceptWithResponder, since
         * observeFeature has no callback. For example, observeFeature(request, 3) sends a 16 byte
         * struct with request at offset 8 and 3 at offset 12.
         */
        @Override
        public void observeFeature(InterfaceRequest<ObservedFeature> feature, int type) {
            FeatureObserverRegisterParams featureObserverRegisterParams = new FeatureObserverRegisterParams();
            featureObserverRegisterParams.feature = feature;
            featureObserverRegisterParams.type = type;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(featureObserverRegisterParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    public static final class Stub extends Interface.Stub<FeatureObserver> {
        public Stub(Core core, FeatureObserver featureObserver) {
            super(core, featureObserver);
        }

        /**
         * Path for messages that come with a receiver for a reply. Only type -1 is accepted, and
         * it is forwarded with that receiver to InterfaceControlMessagesHelper.handleRun. A header.validateHeader
         * rejection, any other type or a DeserializationException yields false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), FeatureObserver_Internal.MANAGER, serviceMessage, messageReceiver);
            } catch (DeserializationException e) {
                // The exception is only printed to standard error; the caller sees the failure
                // only through the false return.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for messages without a reply receiver. Type 0 decodes FeatureObserverRegisterParams
         * and calls register, and type -2 goes to InterfaceControlMessagesHelper.handleRunOrClosePipe. Every other
         * type returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int messageType = header.getType();
                // Because of the nested checks, only type 0 ever reaches deserializeMessage, so a
                // payload sent under any other type is never decoded here.
                if (messageType != -2) {
                    if (messageType != 0) {
                        return false;
                    }
                    // decode throws DeserializationException on a malformed payload, and the catch
                    // below then returns false before observeFeature is reached. An exception
                    // thrown by observeFeature itself is not caught by this method.
                    FeatureObserverRegisterParams params = FeatureObserverRegisterParams.deserializeMessage(serviceMessage.getPayload());
                    ((FeatureObserver) getImpl()).observeFeature(params.feature, params.type);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(FeatureObserver_Internal.MANAGER, serviceMessage);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Payload of the observeFeature message. The 8 byte data header is followed by the request at
     * offset 8 and the type at offset 12, so 8 + 4 + 4 gives STRUCT_SIZE 16. STRUCT_VERSIONS holds
     * only version 0.
     */
    public static final class FeatureObserverRegisterParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public InterfaceRequest<ObservedFeature> feature;
        public int type;

        /**
         * Senders use this constructor, which fixes version 0. The int constructor at the end is
         * used by decode to keep the version read from the incoming header.
         */
        public FeatureObserverRegisterParams() {
            super(STRUCT_SIZE, 0);
        }

        /**
         * Wraps the raw buffer in a Message with a new empty list, then decodes it through
         * deserializeMessage.
         */
        public static FeatureObserverRegisterParams deserialize(ByteBuffer byteBuffer) {
            return deserializeMessage(new Message(byteBuffer, new ArrayList()));
        }

        /**
         * A null decoder returns null rather than throwing. Otherwise it reads the header, then
         * the request at 8 and the int at 12, the same offsets encode writes. The int then goes to
         * ObservedFeatureType.c and ObservedFeatureType.b; if either throws, no struct is
         * returned.
         */
        public static FeatureObserverRegisterParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // decoder.decreaseStackDepth in the finally block runs on every exit, exceptions included, so this
            // decoder.increaseStackDepth is always paired with it.
            decoder.increaseStackDepth();
            try {
                FeatureObserverRegisterParams featureObserverRegisterParams = new FeatureObserverRegisterParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                featureObserverRegisterParams.feature = decoder.readInterfaceRequest(8, false);
                featureObserverRegisterParams.type = decoder.readInt(12);
                ObservedFeatureType.c(featureObserverRegisterParams.type);
                int type = featureObserverRegisterParams.type;
                ObservedFeatureType.b(type);
                featureObserverRegisterParams.type = type;
                return featureObserverRegisterParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FeatureObserverRegisterParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * getEncoderAtDataOffset is given STRUCT_HEADER, the 16 byte version 0 header. The
         * returned encoder writes the request at 8 and the type at 12, the slots decode reads.
         */
        public final void encode(Encoder encoder) {
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            dataEncoder.encode(this.feature, 8, false);
            dataEncoder.encode(this.type, 12);
        }

        public FeatureObserverRegisterParams(int version) {
            super(STRUCT_SIZE, version);
        }
    }

    public FeatureObserver_Internal() {
    }

    static {
        // Ties this interface to the Proxy and Stub above: buildProxy and buildStub construct them
        // from a Core plus either a receiver or an implementation.
        Interface.Manager<FeatureObserver, FeatureObserver.Proxy> manager = new Interface.Manager<FeatureObserver, FeatureObserver.Proxy>() {
            @Override
            public FeatureObserver[] buildArray(int size) {
                return new FeatureObserver[size];
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                return new Proxy(core, messageReceiverWithResponder);
            }

            @Override
            public Stub buildStub(Core core, FeatureObserver featureObserver) {
                return new Stub(core, featureObserver);
            }

            @Override
            public String getName() {
                return "blink.mojom.FeatureObserver";
            }

            public int getVersion() {
                return 0;
            }
        };
        MANAGER = manager;
    }
}
