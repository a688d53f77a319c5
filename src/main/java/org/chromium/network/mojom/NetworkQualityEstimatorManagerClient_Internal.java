/*
 * Carries one-way network-quality notifications over a Mojo message pipe. The Proxy copies its
 * four arguments into a params struct, serializes it with a message header and hands it to the
 * pipe's receiver. On the other end, the Stub validates the header, decodes the same struct and
 * passes its fields to the bound implementation. MANAGER names the interface and builds either
 * side. Encode and decode in the params struct define one shared wire layout, so their field
 * offsets must stay identical.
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
import org.chromium.mojo_base.mojom.TimeDelta;

class NetworkQualityEstimatorManagerClient_Internal {


    /**
     * Factory for this interface: the bindings call buildProxy for the sending end and buildStub
     * to wrap a local implementation. getName gives the qualified interface name and getVersion
     * reports VERSION.
     */
    public static final Interface.Manager<NetworkQualityEstimatorManagerClient, NetworkQualityEstimatorManagerClient.Proxy> MANAGER = new Interface.Manager<NetworkQualityEstimatorManagerClient, NetworkQualityEstimatorManagerClient.Proxy>() {

        public String getName() {
            return "network.mojom.NetworkQualityEstimatorManagerClient";
        }

        public int getVersion() {
            return VERSION;
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub buildStub(Core core, NetworkQualityEstimatorManagerClient impl) {
            return new Stub(core, impl);
        }

        public NetworkQualityEstimatorManagerClient[] buildArray(int size) {
            return new NetworkQualityEstimatorManagerClient[size];
        }
    };

    public static final int VERSION = 0;

    public static final class Proxy extends Interface.AbstractProxy
            implements NetworkQualityEstimatorManagerClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Nothing is returned and no responder is supplied, so the caller gets no acknowledgement.
         * The argument names differ from the struct fields they fill; for example,
         * downstreamThroughputKbps is stored in downlinkBandwidthKbps.
         */
        public void onNetworkQualityChanged(int type, TimeDelta httpRTT, TimeDelta transportRTT, int downstreamThroughputKbps) {

            NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams _message = new NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams();



            _message.type = type;



            _message.httpRtt = httpRTT;



            _message.transportRtt = transportRTT;



            _message.downlinkBandwidthKbps = downstreamThroughputKbps;

            // Serialization runs here, on the calling thread, using the Core held by the proxy
            // handler.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(VERSION)));
        }

        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static final class Stub extends Interface.Stub<NetworkQualityEstimatorManagerClient> {

        public Stub(Core core, NetworkQualityEstimatorManagerClient impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // Flag 4 is allowed only when the incoming header already carries it; otherwise
                // accept expects no flags. A header with flag 1 set therefore fails here, while
                // acceptWithResponder below requires that flag.
                if (!_header.validateHeader(_header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(_header.getType()) {
                    case -2:
                        // Type -2 goes to the shared control-message helper along with MANAGER,
                        // not to the implementation, and the helper's result becomes the return
                        // value.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(NetworkQualityEstimatorManagerClient_Internal.MANAGER, _message);
                    case 0:
                        {
                            // Decode the parameters and pass them to the implementation.
                            NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams data = NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams.decodeFromMessage(_message.getPayload());
                            // Fields are passed in the interface's parameter order rather than
                            // wire order. If decoding fails, this call is skipped and control ends
                            // in the catch below.
                            getImpl().onNetworkQualityChanged(data.type, data.httpRtt, data.transportRtt, data.downlinkBandwidthKbps);
                            return true;
                        }
                    // Any other message type returns false, and the implementation is not called.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }


        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // Flags are handled as in accept, but flag 1 must also be present: the expected
                // value is 5 when flag 4 is set and 1 otherwise.
                if (!_header.validateHeader(_header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(_header.getType()) {
                    // Only type -1 is handled here; it goes to the helper with the Core and the
                    // receiver that takes the reply. Type 0 lands in default and returns false,
                    // because its method has no responder.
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
     * NetworkQualityEstimatorManagerClient.OnNetworkQualityChanged
     */
    public static final class NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams extends Struct {

        /**
         * 32 bytes: an 8-byte header, the two ints sharing the slot at offset 8, and two 8-byte
         * pointers at offsets 16 and 24.
         */
        public static final int STRUCT_SIZE = 32;

        /**
         * Only version 0 is listed, and readAndValidateDataHeader checks incoming headers against
         * this table.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[]{
            new DataHeader(32, 0)
        };
        public static final DataHeader HEADER = VERSIONS[0];

        /**
         * Holds an EffectiveConnectionType value; decode passes the raw int to
         * EffectiveConnectionType.validate before storing it.
         */
        public int type;  // @EffectiveConnectionType

        public TimeDelta httpRtt;

        public TimeDelta transportRtt;

        public int downlinkBandwidthKbps;


        public NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams() {
            this(0);
        }

        public NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Validates the header and the connection type, then reads the remaining fields.
         */
        public static NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams(mainDataHeader.elementsOrVersion);


                // Wire order differs from declaration order: type at 8, bandwidth at 12, then
                // httpRtt at 16 and transportRtt at 24, matching encode below.
                int intValue = decoder.readInt(8);

                EffectiveConnectionType.validate(intValue);

                result.type = intValue;
                result.downlinkBandwidthKbps = decoder.readInt(12);
                // Both TimeDelta pointers are read as non-nullable (false), the same way encode
                // writes them.
                result.httpRtt = TimeDelta.decode(decoder.readPointer(16, false));
                result.transportRtt = TimeDelta.decode(decoder.readPointer(24, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams decodeFromBuffer(ByteBuffer data) {
            decodeFromMessage(new Message(data, new ArrayList<>()));
            return null;
        }

        public static NetworkQualityEstimatorManagerClientOnNetworkQualityChangedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {

            // Writes HEADER and returns an encoder for the field area; the offsets below must
            // mirror decode.
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(HEADER);


            dataEncoder.encode(type,

            8);


            dataEncoder.encode(downlinkBandwidthKbps,

            12);


            dataEncoder.encode(httpRtt, 16, false);


            dataEncoder.encode(transportRtt, 24, false);

        }


    }

    public NetworkQualityEstimatorManagerClient_Internal() {}
}
