/*
 * Carries the single call configure across a Mojo message pipe. Proxy.configure copies its five
 * arguments into OomInterventionStartDetectionParams, serializes it under CONFIGURE_ORDINAL and
 * sends it one-way. Stub.accept validates the header, decodes the same struct and passes each
 * field to the implementation's configure. The host argument travels as an interface handle
 * written and read through OomInterventionHost.MANAGER, so the receiving side gets an
 * OomInterventionHost proxy. MANAGER supplies the name, version and factories that binding code
 * uses to build Proxy and Stub.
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

class OomIntervention_Internal {

    /**
     * Factory for both ends of the pipe. It reports the name blink.mojom.OomIntervention at
     * version 0 and creates Proxy, Stub and arrays of the interface.
     */
    public static final Interface.Manager<OomIntervention, OomIntervention.Proxy> MANAGER = new Interface.Manager<OomIntervention, OomIntervention.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.OomIntervention";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, OomIntervention impl) {
            return new Stub(core, impl);
        }

        @Override
        public OomIntervention[] buildArray(int size) {
            return new OomIntervention[size];
        }
    };

    /**
     * Header type for configure, the only method. Proxy.configure writes it and Stub.accept
     * matches it.
     */
    public static final int CONFIGURE_ORDINAL = 0;

    public OomIntervention_Internal() {}

    /**
     * Wire form of configure's arguments in 32 bytes. The 8-byte header comes first, then the host
     * interface at offsets 8 to 15 and the detectionArgs pointer at 16. The three booleans are
     * bits 0, 1 and 2 of the byte at 24, and the bytes after it pad the struct to 32.
     */
    public static final class OomInterventionStartDetectionParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public OomInterventionHost host;
        public DetectionArgs detectionArgs;
        public boolean rendererPauseEnabled;
        public boolean navigateAdsEnabled;
        public boolean purgeV8MemoryEnabled;

        public OomInterventionStartDetectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OomInterventionStartDetectionParams() {
            this(0);
        }

        public static OomInterventionStartDetectionParams deserialize(ByteBuffer data) {
            return OomInterventionStartDetectionParams.deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static OomInterventionStartDetectionParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads each field at the same fixed offset
         * and bit that encode writes. host and detectionArgs are read as non-nullable, and the
         * finally block keeps the decoder's stack depth balanced if any read throws.
         */
        public static OomInterventionStartDetectionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                OomInterventionStartDetectionParams result = new OomInterventionStartDetectionParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The handle at offset 8 is turned into an OomInterventionHost through that
                // interface's MANAGER.
                result.host = (OomInterventionHost) decoder0.readServiceInterface(8, false, OomInterventionHost.MANAGER);
                result.detectionArgs = DetectionArgs.decode(decoder0.readPointer(16, false));
                // Bit positions must match encode: bit 0 is rendererPauseEnabled, bit 1 is
                // navigateAdsEnabled and bit 2 is purgeV8MemoryEnabled, all in byte 24.
                result.rendererPauseEnabled = decoder0.readBoolean(24, 0);
                result.navigateAdsEnabled = decoder0.readBoolean(24, 1);
                result.purgeV8MemoryEnabled = decoder0.readBoolean(24, 2);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the header, then each field at the offsets and bits that decode reads. Changing
         * an offset on one side alone would make the two sides disagree on the layout.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.host, 8, false, OomInterventionHost.MANAGER);
            encoder1.encode(this.detectionArgs, 16, false);
            encoder1.encode(this.rendererPauseEnabled, 24, 0);
            encoder1.encode(this.navigateAdsEnabled, 24, 1);
            encoder1.encode(this.purgeV8MemoryEnabled, 24, 2);
        }
    }

    public static final class Stub extends Interface.Stub<OomIntervention> {

        public Stub(Core core, OomIntervention impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages, expecting flags 4 when flag 4 is set and 0 otherwise. It
         * returns false for a bad header, an unknown type or a payload that fails to decode.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                {
                    MessageHeader header = messageWithHeader.getHeader();
                    if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                        return false;
                    }
                    switch (header.getType()) {
                        case CONFIGURE_ORDINAL:
                            // The decoded fields are passed to the implementation in the same
                            // order configure declares its parameters.
                            OomInterventionStartDetectionParams data =
                                    OomInterventionStartDetectionParams.deserializeMessage(messageWithHeader.getPayload());
                            ((OomIntervention) getImpl()).configure(data.host, data.detectionArgs, data.rendererPauseEnabled, data.navigateAdsEnabled, data.purgeV8MemoryEnabled);
                            return true;
                        // Interface control message.
                        case -2:
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);  default:
                            return false;
                    }
                }
            } catch (DeserializationException e) {
                // A deserialization failure is printed and reported as a rejected message rather
                // than propagated.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * configure has no reply, so this accepts only type -1 control messages, which handleRun
         * answers through receiver. The expected flags are 5 when flag 4 is set and 1 otherwise.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only interface control messages expect a response here.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER,
                        messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements OomIntervention.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void configure(OomInterventionHost host, DetectionArgs detectionArgs, boolean rendererPauseEnabled, boolean navigateAdsEnabled, boolean purgeV8MemoryEnabled) {
            // Copies the arguments into a new struct so that encode can lay them out. The message
            // goes out with CONFIGURE_ORDINAL in its header and no responder, so the call returns
            // without waiting.
            OomInterventionStartDetectionParams _message = new OomInterventionStartDetectionParams();
            _message.host = host;
            _message.detectionArgs = detectionArgs;
            _message.rendererPauseEnabled = rendererPauseEnabled;
            _message.navigateAdsEnabled = navigateAdsEnabled;
            _message.purgeV8MemoryEnabled = purgeV8MemoryEnabled;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(CONFIGURE_ORDINAL)));
        }
    }
}
