/*
 * Lets a caller register a client for network-quality notifications over a Mojo pipe.
 * Proxy.requestNotifications wraps the client interface in a params struct and sends it without
 * expecting a reply. The Stub checks the header, decodes the struct and passes the client to the
 * bound implementation. MANAGER names this interface and builds both ends. The params struct's
 * encode and decode define the single wire slot that both sides share.
 */
package org.chromium.network.mojom;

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

class NetworkQualityEstimatorManager_Internal {


    /**
     * Plays the same role as the client-side factory, for the manager interface: it builds this
     * interface's proxy and stub and reports VERSION.
     */
    public static final Interface.Manager<NetworkQualityEstimatorManager, NetworkQualityEstimatorManager.Proxy> MANAGER = new Interface.Manager<NetworkQualityEstimatorManager, NetworkQualityEstimatorManager.Proxy>() {

        public String getName() {
            return "network.mojom.NetworkQualityEstimatorManager";
        }

        public int getVersion() {
            return VERSION;
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub buildStub(Core core, NetworkQualityEstimatorManager impl) {
            return new Stub(core, impl);
        }

        public NetworkQualityEstimatorManager[] buildArray(int size) {
            return new NetworkQualityEstimatorManager[size];
        }
    };

    public static final int VERSION = 0;

    public static final class Proxy extends Interface.AbstractProxy
            implements NetworkQualityEstimatorManager.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * The client travels as an interface reference at offset 8 of the params struct, encoded
         * through the client interface's MANAGER rather than as plain data.
         */
        public void requestNotifications(org.chromium.network.mojom.NetworkQualityEstimatorManagerClient client) {

            NetworkQualityEstimatorManagerRequestNotificationsParams _message = new NetworkQualityEstimatorManagerRequestNotificationsParams();



            _message.client = client;

            // The message goes to the handler's receiver with no responder, so nothing comes back
            // on this call.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(VERSION)));
        }

        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static final class Stub extends Interface.Stub<NetworkQualityEstimatorManager> {

        public Stub(Core core, NetworkQualityEstimatorManager impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // The expected flags are 4 when the header has flag 4 and 0 otherwise, so accept
                // rejects headers that carry flag 1.
                if (!_header.validateHeader(_header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(_header.getType()) {
                    case -2:
                        // Control messages of type -2 go to the shared helper with this
                        // interface's MANAGER, not to the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(NetworkQualityEstimatorManager_Internal.MANAGER, _message);
                    case 0:
                        {

                            // The client is read as non-nullable in decode, and only a
                            // successfully decoded struct reaches the implementation.
                            NetworkQualityEstimatorManagerRequestNotificationsParams data = NetworkQualityEstimatorManagerRequestNotificationsParams.decodeFromMessage(_message.getPayload());
                            getImpl().requestNotifications(data.client);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to stderr and reported as false; the implementation
                // is not called.
                System.err.println(e.toString());
                return false;
            }
        }


        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // acceptWithResponder also requires flag 1: the expected value is 5 with flag 4
                // and 1 without it.
                if (!_header.validateHeader(_header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(_header.getType()) {
                    // Only control type -1 is served with a responder. requestNotifications, type
                    // 0, has no reply and falls to default here.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, _message, receiver);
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
     * NetworkQualityEstimatorManager.RequestNotifications
     */
    public static final class NetworkQualityEstimatorManagerRequestNotificationsParams extends Struct {

        /**
         * 16 bytes: the 8-byte header plus one 8-byte interface slot at offset 8.
         */
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[]{
            new DataHeader(16, 0)
        };
        public static final DataHeader HEADER = VERSIONS[0];

        public org.chromium.network.mojom.NetworkQualityEstimatorManagerClient client;


        public NetworkQualityEstimatorManagerRequestNotificationsParams() {
            this(0);
        }

        public NetworkQualityEstimatorManagerRequestNotificationsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Deserializes a new NetworkQualityEstimatorManagerRequestNotificationsParams struct.
         */
        public static NetworkQualityEstimatorManagerRequestNotificationsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                // Kept on the result exactly as read from the validated header.
                int version = mainDataHeader.elementsOrVersion;
                NetworkQualityEstimatorManagerRequestNotificationsParams result = new NetworkQualityEstimatorManagerRequestNotificationsParams(version);



                // Reads the client at offset 8, the same offset encode writes to. The client
                // interface's MANAGER turns the reference back into a
                // NetworkQualityEstimatorManagerClient.
                result.client = (org.chromium.network.mojom.NetworkQualityEstimatorManagerClient) decoder.readServiceInterface(8, false, org.chromium.network.mojom.NetworkQualityEstimatorManagerClient.MANAGER);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes it as
         * decodeFromMessage does.
         */
        public static NetworkQualityEstimatorManagerRequestNotificationsParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static NetworkQualityEstimatorManagerRequestNotificationsParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {

            Encoder dataEncoder = encoder.getEncoderAtDataOffset(HEADER);




                // Offset 8 and non-nullable (false) must stay the same as in decode.
                dataEncoder.encode(client, 8, false, org.chromium.network.mojom.NetworkQualityEstimatorManagerClient.MANAGER);


        }


    }

    public NetworkQualityEstimatorManager_Internal() {}
}
