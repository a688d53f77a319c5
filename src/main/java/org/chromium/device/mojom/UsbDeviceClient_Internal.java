/*
 * Holds the Mojo binding for the two-method UsbDeviceClient interface. The Manager builds a Proxy
 * for the calling side and a Stub that wraps an implementation on the receiving side. Proxy turns
 * each call into an empty parameter struct, serializes it with a header carrying the method
 * ordinal, and sends it without waiting for a reply. Stub.accept validates the header, switches on
 * that ordinal, decodes the matching parameter struct and invokes the implementation.
 * acceptWithResponder only answers interface control messages, because neither method has a
 * response.
 */
package org.chromium.device.mojom;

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

class UsbDeviceClient_Internal {

    /**
     * Names the interface and reports version 0. It builds typed arrays, proxies and stubs for the
     * bindings layer.
     */
    public static final Interface.Manager<UsbDeviceClient, UsbDeviceClient.Proxy> manager =
            new Interface.Manager<UsbDeviceClient, UsbDeviceClient.Proxy>() {

                @Override
                public String getName() {
                    return "device.mojom.UsbDeviceClient";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public UsbDeviceClient[] buildArray(int size) {
                    return new UsbDeviceClient[size];
                }

                @Override
                public UsbDeviceClient_Internal.Proxy buildProxy(Core core,
                        MessageReceiverWithResponder messageReceiver) {
                    return new UsbDeviceClient_Internal.Proxy(core, messageReceiver);
                }

                @Override
                public UsbDeviceClient_Internal.Stub buildStub(Core core,
                        UsbDeviceClient impl) {
                    return new UsbDeviceClient_Internal.Stub(core, impl);
                }
            };

    /**
     * Method ordinals. Proxy puts them in message headers and Stub.accept switches on them, so
     * renumbering only one side misroutes calls.
     */
    public static final int onDeviceOpenedId = 0;
    public static final int onDeviceClosedId = 1;

    /**
     * The class is only a namespace for nested types and constants.
     */
    public UsbDeviceClient_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements UsbDeviceClient.Proxy {

        public Proxy(Core core,
                     MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends a message with no arguments and no responder, so the call returns at once with no
         * confirmation that it was handled.
         */
        @Override
        public void onDeviceOpened() {
            UsbDeviceClient_Internal.UsbDeviceClientOnDeviceOpenedParams _message =
                    new UsbDeviceClient_Internal.UsbDeviceClientOnDeviceOpenedParams();
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(onDeviceOpenedId)));
        }

        /**
         * Same pattern as onDeviceOpened, but the header carries onDeviceClosedId so the Stub
         * routes it to onDeviceClosed.
         */
        @Override
        public void onDeviceClosed() {
            UsbDeviceClient_Internal.UsbDeviceClientOnDeviceClosedParams _message =
                    new UsbDeviceClient_Internal.UsbDeviceClientOnDeviceClosedParams();
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(onDeviceClosedId)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Dispatches incoming messages on the receiving end to the wrapped UsbDeviceClient
     * implementation.
     */
    public static final class Stub extends Interface.Stub<UsbDeviceClient> {

        public Stub(Core core, UsbDeviceClient impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                int type = header.getType();

                // A header that fails validation stops processing before any dispatch.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                // Interface control message.
                if (type == -1) {
                    return InterfaceControlMessagesHelper.handleRun(getCore(), manager, messageWithHeader, receiver);
                }

                // Neither interface method declares a response, so no method ordinal is handled
                // here.
                return false;
            } catch (DeserializationException e) {
                // A malformed message is logged to standard error and reported as not accepted.
                // The exception does not propagate.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader((header.hasFlag(4)) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {

                    // Interface control message.
                    case -2:
                        // Control messages of type -2 go to the helper, which may run a control
                        // request or close the pipe.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);

                    case onDeviceOpenedId: {
                        // The empty payload struct is decoded before the implementation runs, so
                        // its header is checked first.
                        UsbDeviceClient_Internal.UsbDeviceClientOnDeviceOpenedParams data =
                                UsbDeviceClient_Internal.UsbDeviceClientOnDeviceOpenedParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().onDeviceOpened();
                        return true;
                    }

                    case onDeviceClosedId: {
                        UsbDeviceClient_Internal.UsbDeviceClientOnDeviceClosedParams data =
                                UsbDeviceClient_Internal.UsbDeviceClientOnDeviceClosedParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().onDeviceClosed();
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
     * The parameter struct for onDeviceOpened is 8 bytes, just the header, because the method
     * takes no arguments.
     */
    public static final class UsbDeviceClientOnDeviceOpenedParams extends Struct {

        public static final int structSize = 8;
        public static final DataHeader[] versionHeaders = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = UsbDeviceClientOnDeviceOpenedParams.versionHeaders[0];

        public UsbDeviceClientOnDeviceOpenedParams(int version) {
            super(structSize, version);
        }

        public UsbDeviceClientOnDeviceOpenedParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it reads and checks only the header, with the
         * depth counter raised and restored in finally.
         */
        public static UsbDeviceClientOnDeviceOpenedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                UsbDeviceClientOnDeviceOpenedParams result =
                        new UsbDeviceClientOnDeviceOpenedParams(decoder0.readAndValidateDataHeader(versionHeaders).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static UsbDeviceClientOnDeviceOpenedParams deserialize(ByteBuffer data) {
            return deserializeMessage(
                    new Message(
                        data, new ArrayList<>()));
        }

        public static UsbDeviceClientOnDeviceOpenedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unused")
        @Override
        public final void encode(Encoder encoder0) {
            // Only reserves and writes the header, since there are no fields to encode.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * The parameter struct for onDeviceClosed is also header only, and it is encoded and decoded
     * the same way as the onDeviceOpened struct.
     */
    public static final class UsbDeviceClientOnDeviceClosedParams extends Struct {

        public static final int structSize = 8;
        public static final DataHeader[] versionHeaders = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = UsbDeviceClientOnDeviceClosedParams.versionHeaders[0];

        public UsbDeviceClientOnDeviceClosedParams(int version) {
            super(structSize, version);
        }

        public UsbDeviceClientOnDeviceClosedParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. It checks the 8-byte header against version 0 and reads
         * nothing else.
         */
        public static UsbDeviceClientOnDeviceClosedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                UsbDeviceClientOnDeviceClosedParams result =
                        new UsbDeviceClientOnDeviceClosedParams(decoder0.readAndValidateDataHeader(versionHeaders).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static UsbDeviceClientOnDeviceClosedParams deserialize(ByteBuffer data) {
            return deserializeMessage(
                    new Message(
                        data, new ArrayList<>()));
        }

        public static UsbDeviceClientOnDeviceClosedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unused")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

}
