/*
 * Connects UsbDeviceManagerClient calls to Mojo messages in both directions. On the sending side,
 * Proxy wraps each argument in a params struct, serializes it under a header carrying the method's
 * ordinal, and hands it to the message receiver without expecting a reply. On the receiving side,
 * Stub validates the header, switches on that ordinal, decodes the matching params struct and
 * calls the implementation. The ordinal constants and the two params structs are the contract both
 * sides share, so a method's ordinal and struct layout must stay the same on each.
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

class UsbDeviceManagerClient_Internal {

    /**
     * Passed to the control-message helpers in Stub. It names the interface, reports version 0,
     * and builds the Proxy, the Stub and arrays of the interface.
     */
    public static final Interface.Manager<UsbDeviceManagerClient, UsbDeviceManagerClient.Proxy> MANAGER =
            new Interface.Manager<UsbDeviceManagerClient, UsbDeviceManagerClient.Proxy>() {

                @Override
                public String getName() {
                    return "device.mojom.UsbDeviceManagerClient";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, UsbDeviceManagerClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public UsbDeviceManagerClient[] buildArray(int size) {
                    return new UsbDeviceManagerClient[size];
                }
            };


    /**
     * Message type numbers. Proxy writes them into headers and Stub.accept switches on them, so
     * renumbering only one side misroutes calls.
     */
    public static final int ON_DEVICE_ADDED_ORDINAL = 0;


    public static final int ON_DEVICE_REMOVED_ORDINAL = 1;

    public static final class Proxy extends Interface.AbstractProxy implements UsbDeviceManagerClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        /**
         * Sends a one-way message: the params struct is serialized with ordinal 0 in the header
         * and passed to accept, not acceptWithResponder, so no reply is awaited.
         */
        @Override
        public void onDeviceAdded(UsbDeviceInfo deviceInfo) {
            UsbDeviceManagerClientOnDeviceAddedParams _message = new UsbDeviceManagerClientOnDeviceAddedParams();
            _message.deviceInfo = deviceInfo;
            getProxyHandler().getMessageReceiver()
                .accept(_message.serializeWithHeader(
                        getProxyHandler().getCore(),
                        new MessageHeader(ON_DEVICE_ADDED_ORDINAL)));
        }


        /**
         * Same path as onDeviceAdded, with ordinal 1 and its own params struct.
         */
        @Override
        public void onDeviceRemoved(UsbDeviceInfo deviceInfo) {
            UsbDeviceManagerClientOnDeviceRemovedParams _message = new UsbDeviceManagerClientOnDeviceRemovedParams();
            _message.deviceInfo = deviceInfo;
            getProxyHandler().getMessageReceiver()
                .accept(_message.serializeWithHeader(
                        getProxyHandler().getCore(),
                        new MessageHeader(ON_DEVICE_REMOVED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static final class Stub extends Interface.Stub<UsbDeviceManagerClient> {

        public Stub(Core core, UsbDeviceManagerClient impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages. It returns true after dispatching ordinal 0 or 1, returns the
         * control helper's result for type -2, and returns false otherwise, including after a
         * failed header check or a DeserializationException.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The accepted value depends on f(4): 4 or 0 here, against 5 or 1 in acceptWithResponder, which
                // takes the responder path.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                // The header type holds the ordinal that Proxy wrote.
                switch(header.getType()) {

                    case ON_DEVICE_ADDED_ORDINAL:
                        {

                            // Decoding happens before the implementation is called, so a malformed
                            // payload throws here and the implementation is never reached.
                            UsbDeviceManagerClientOnDeviceAddedParams data =
                                    UsbDeviceManagerClientOnDeviceAddedParams.decodeFromMessage(messageWithHeader.getPayload());

                            getImpl().onDeviceAdded(data.deviceInfo);
                            return true;
                        }

                    case ON_DEVICE_REMOVED_ORDINAL:
                        {

                            UsbDeviceManagerClientOnDeviceRemovedParams data =
                                    UsbDeviceManagerClientOnDeviceRemovedParams.decodeFromMessage(messageWithHeader.getPayload());

                            getImpl().onDeviceRemoved(data.deviceInfo);
                            return true;
                        }

                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                            MANAGER,
                            messageWithHeader);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Only control type -1 is served, by the run helper
         * with the responder; ordinals 0 and 1 fall to default and return false, because neither
         * client method has a reply.
         */
        public boolean acceptWithResponder(Message message,
                                                  MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch(header.getType()) {

                    // Interface control message: run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER,
                                messageWithHeader,
                                responder);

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
     * Carries the single argument of onDeviceAdded: an 8-byte header plus one 8-byte pointer at
     * offset 8, giving STRUCT_SIZE 16.
     */
    public static final class UsbDeviceManagerClientOnDeviceAddedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public UsbDeviceInfo deviceInfo;

        public UsbDeviceManagerClientOnDeviceAddedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceManagerClientOnDeviceAddedParams() {
            this(0);
        }

        public static UsbDeviceManagerClientOnDeviceAddedParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static UsbDeviceManagerClientOnDeviceAddedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads the header, then the device info
         * through a non-nullable pointer, and hands the body to UsbDeviceInfo.decode.
         */
        public static UsbDeviceManagerClientOnDeviceAddedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is lowered in finally so that it stays balanced when the nested decode throws.
            decoder0.increaseStackDepth();
            UsbDeviceManagerClientOnDeviceAddedParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new UsbDeviceManagerClientOnDeviceAddedParams(mainDataHeader.elementsOrVersion);
                {
                    result.deviceInfo = UsbDeviceInfo.decode(decoder0.readPointer(8, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes deviceInfo at offset 8, the same offset decode reads.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(deviceInfo, 8, false);
        }

    }

    /**
     * Same layout as the added-params struct, used for ordinal 1, so each message decodes with its
     * own class.
     */
    public static final class UsbDeviceManagerClientOnDeviceRemovedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public UsbDeviceInfo deviceInfo;

        public UsbDeviceManagerClientOnDeviceRemovedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public UsbDeviceManagerClientOnDeviceRemovedParams() {
            this(0);
        }

        public static UsbDeviceManagerClientOnDeviceRemovedParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static UsbDeviceManagerClientOnDeviceRemovedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder gives null; otherwise the header is validated and the device info is read
         * through the non-nullable pointer at offset 8.
         */
        public static UsbDeviceManagerClientOnDeviceRemovedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            UsbDeviceManagerClientOnDeviceRemovedParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new UsbDeviceManagerClientOnDeviceRemovedParams(mainDataHeader.elementsOrVersion);
                {
                    result.deviceInfo = UsbDeviceInfo.decode(decoder0.readPointer(8, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder0) {
            // Mirrors the offset 8 that decode reads.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(deviceInfo, 8, false);
        }

    }

    public UsbDeviceManagerClient_Internal() {}

}
