/*
 * Carries DevicePostureClient.onPostureChanged across a Mojo pipe. Proxy packs the posture int
 * into a 16-byte params struct and sends it as a message of header type 0. Stub checks the header,
 * decodes the struct, validates the posture against DevicePostureType and calls the
 * implementation. Control messages of types -2 and -1 go to InterfaceControlMessagesHelper
 * together with manager, which also builds the proxies, stubs and arrays.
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

class DevicePostureClient_Internal {
    /**
     * Ordinal of the only method. Proxy and Stub use the literal 0, which must stay equal to it.
     */
    public static final int POSTURE_CHANGED_ID = 0;
    /**
     * Stateless factory, so each build call returns a new proxy, stub or array.
     */
    public static final Interface.Manager<DevicePostureClient, DevicePostureClient.Proxy> manager = new Interface.Manager<>() {
        @Override
        public DevicePostureClient[] buildArray(int size) {
            return new DevicePostureClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, DevicePostureClient impl) {
            return new Stub(core, impl);
        }

        // Mojo interface name.
        @Override
        public String getName() {
            return "blink.mojom.DevicePostureClient";
        }

        // Mojo interface version.
        public int getVersion() {
            return 0;
        }
    };

    public DevicePostureClient_Internal() {
    }

    /**
     * On the wire this is an 8-byte header plus the posture int at 8, padded to 16 bytes.
     */
    public static final class DevicePostureClientOnPostureChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];
        public int posture;

        public DevicePostureClientOnPostureChangedParams(int version) {
            super(16, version);
        }

        public DevicePostureClientOnPostureChangedParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it checks the header against version 0, then
         * reads and validates one int.
         */
        public static DevicePostureClientOnPostureChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DevicePostureClientOnPostureChangedParams result = new DevicePostureClientOnPostureChangedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.posture = decoder0.readInt(8);
                // If validate throws, the exception leaves decode(), and a
                // DeserializationException there makes Stub.accept() return false.
                DevicePostureType.validate(result.posture);
                DevicePostureType.toKnownValue(result.posture);
                return result;
            } finally {
                // The finally block runs even when validation throws, closing the increaseStackDepth() call made
                // before try.
                decoder0.decreaseStackDepth();
            }
        }

        public static DevicePostureClientOnPostureChangedParams deserialize(ByteBuffer data) {
            // Wraps the bytes with an empty handle list before decoding.
            return deserializeFromMessage(new Message(data, new ArrayList()));
        }

        public static DevicePostureClientOnPostureChangedParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        // Encodes the struct body.
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            // The posture is written at 8, the offset decode() reads it from.
            encoder0.encode(this.posture, 8);
        }
    }

    /**
     * Sending end. Each call returns at once, with no responder attached.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DevicePostureClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onPostureChanged(int posture) {
            DevicePostureClientOnPostureChangedParams _message = new DevicePostureClientOnPostureChangedParams();
            _message.posture = posture;
            // The posture is sent unchecked, because validation happens only in the receiver's
            // decode().
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        // Exposes the proxy handler.
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving end that forwards decoded calls to the DevicePostureClient given to the
     * constructor.
     */
    public static final class Stub extends Interface.Stub<DevicePostureClient> {
        public Stub(Core core, DevicePostureClient impl) {
            super(core, impl);
        }

        // Handles a message that expects no response.
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flag value depends on whether flag 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 goes to the control helper and type 0 is the only interface call. Every
                // other type returns false.
                if (type != -2) {
                    if (type == 0) {
                        DevicePostureClientOnPostureChangedParams data = DevicePostureClientOnPostureChangedParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().onPostureChanged(data.posture);
                        return true;
                    }
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(DevicePostureClient_Internal.manager, messageWithHeader);
            } catch (DeserializationException e) {
                // Errors are printed and reported as unhandled rather than rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        // Handles a message that expects a response; only control messages do.
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags differ from accept() because a responder is present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // onPostureChanged has no reply, so only control type -1 is handled here.
                if (type != -1) {
                    return false;
                }
                // The helper answers through responder using this interface's manager.
                return InterfaceControlMessagesHelper.handleRun(getCore(), DevicePostureClient_Internal.manager, messageWithHeader, responder);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
