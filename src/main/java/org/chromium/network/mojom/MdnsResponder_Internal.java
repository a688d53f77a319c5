/*
 * Carries calls on the MdnsResponder interface across a Mojo message pipe in both directions. On
 * the calling side, Proxy puts the address into a params struct and sends it under a header whose
 * type picks the method, along with a ForwardToCallback receiver that decodes the reply and hands
 * its fields to the caller's callback. On the serving side, Stub checks the header, decodes the
 * params by type and calls the implementation, passing a ProxyToResponder that sends the results
 * back under the same type and request id. Each encode must write fields at the offsets its decode
 * reads, and each side's header type and flags must match what the other validates.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * MdnsResponder_Internal: internal implementation details for org.chromium.network.mojom.MdnsResponder.
 **/
class MdnsResponder_Internal {
    /**
     * Factory and metadata for the interface: buildProxy and buildStub create the two ends around
     * a given Core, and the Stub passes this object to InterfaceControlMessagesHelper when it
     * handles control messages.
     */
    public static final Interface.Manager<MdnsResponder, MdnsResponder.Proxy> MANAGER = new Interface.Manager<MdnsResponder, MdnsResponder.Proxy>() {
        @Override
        public String getName() {
            return "network.mojom.MdnsResponder";
        }
        public int getVersion() {
            return 0;
        }
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }
        @Override
        public Stub buildStub(Core core, MdnsResponder mdnsResponder) {
            return new Stub(core, mdnsResponder);
        }
        @Override
        public MdnsResponder[] buildArray(int size) {
            return new MdnsResponder[size];
        }
    };

    /**
     * Calling-side end: each method sends one request and returns at once, and the result arrives
     * later through the callback, which runs only if the reply passes the ForwardToCallback
     * checks.
     */
    public static final class Proxy
            extends Interface.AbstractProxy
            implements MdnsResponder.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
		public void createNameForAddress(IpAddress address, org.chromium.network.mojom.MdnsResponder.CreateNameForAddress_Response callback) {
			MdnsResponderCreateNameForAddressParams mdnsResponderCreateNameForAddressParams = new MdnsResponderCreateNameForAddressParams();
			mdnsResponderCreateNameForAddressParams.address = address;
			// Type 0 in the header selects createNameForAddress in the Stub's switch, flags 1 is
			// the value the Stub's acceptWithResponder expects, and the ForwardToCallback receiver
			// goes with this request so its reply reaches callback.
			getProxyHandler().getMessageReceiver().acceptWithResponder(mdnsResponderCreateNameForAddressParams.serializeWithHeader(getProxyHandler().getCore(),
						new MessageHeader(0, 1, 0L)), new MdnsResponderCreateNameForAddressResponseParamsForwardToCallback(callback));
		}

        @Override
		public void removeNameForAddress(IpAddress address, org.chromium.network.mojom.MdnsResponder.RemoveNameForAddress_Response callback) {
			MdnsResponderRemoveNameForAddressParams mdnsResponderRemoveNameForAddressParams = new MdnsResponderRemoveNameForAddressParams();
			mdnsResponderRemoveNameForAddressParams.address = address;
			// Same pattern with type 1, so the Stub routes it to removeNameForAddress, and the
			// reply must come back as type 1 for the forwarding receiver to accept it.
			getProxyHandler().getMessageReceiver().acceptWithResponder(mdnsResponderRemoveNameForAddressParams.serializeWithHeader(getProxyHandler().getCore(),
						new MessageHeader(1, 1, 0L)), new MdnsResponderRemoveNameForAddressResponseParamsForwardToCallback(callback));
		}

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Serving-side end: acceptWithResponder takes messages that expect a reply and accept takes
     * those that don't; both return false for any header or type they don't handle.
     */
    public static final class Stub
            extends Interface.Stub<MdnsResponder> {
        public Stub(Core core, MdnsResponder mdnsResponder) {
            super(core, mdnsResponder);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The expected flags come partly from the header itself: 1 becomes 5 when bit 4 is
                // already set, so a request is checked the same way with or without that bit, and
                // a failed check rejects it before any decoding.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Negative types are interface control messages, handled by
                    // InterfaceControlMessagesHelper with MANAGER instead of by the
                    // implementation.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, serviceMessage, messageReceiver);
                    case 0:
                        // The payload is decoded before the implementation is called, so a
                        // malformed payload goes to the catch below and the implementation never
                        // sees it. The responder keeps the header's request id so its reply can be
                        // matched to this request.
                        MdnsResponderCreateNameForAddressParams mdnsResponderCreateNameForAddressParamsDeserializeFromMessage = MdnsResponderCreateNameForAddressParams.deserializeFromMessage(serviceMessage.getPayload());
                        ((MdnsResponder) getImpl()).createNameForAddress(mdnsResponderCreateNameForAddressParamsDeserializeFromMessage.address, new MdnsResponderCreateNameForAddressResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    case 1:
                        // Same as case 0 but for type 1; the responder built here sends its reply
                        // as type 1 with flags 2, which is the header the remove forwarding
                        // receiver validates.
                        MdnsResponderRemoveNameForAddressParams mdnsResponderRemoveNameForAddressParamsDeserializeFromMessage = MdnsResponderRemoveNameForAddressParams.deserializeFromMessage(serviceMessage.getPayload());
                        ((MdnsResponder) getImpl()).removeNameForAddress(mdnsResponderRemoveNameForAddressParamsDeserializeFromMessage.address, new MdnsResponderRemoveNameForAddressResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    // Any other type, for example 2, returns false without touching the
                    // implementation.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception is printed to standard error and the message is reported as not
                // accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Messages without a responder are checked against flags 0, or 4 when bit 4 is
                // present; only type -2 is handled here, so requests for either interface method
                // arriving on this path return false.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, serviceMessage);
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
     * Request struct for createNameForAddress: its 16-byte body holds a single pointer to the
     * IpAddress at offset 8, right after the data header.
     */
    public static final class MdnsResponderCreateNameForAddressParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public IpAddress address;

        public MdnsResponderCreateNameForAddressParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MdnsResponderCreateNameForAddressParams() {
            this(0);
        }

        public static MdnsResponderCreateNameForAddressParams deserialize(ByteBuffer byteBuffer) {
            // Wraps the raw bytes in a Message with an empty handle list and decodes from its
            // start.
            return deserializeFromMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static MdnsResponderCreateNameForAddressParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MdnsResponderCreateNameForAddressParams decode(Decoder decoder) {
            // A null decoder yields null instead of an exception.
            if (decoder == null) {
                return null;
            }
            // The depth counter goes up before reading and comes down in finally, so nested
            // decodes such as IpAddress.decode run one level deeper and a thrown
            // DeserializationException still leaves the counter balanced.
            decoder.increaseStackDepth();
            try {
                // The data header is read and checked against VERSIONS, and the version it carries
                // is stored in the new struct through the constructor.
                MdnsResponderCreateNameForAddressParams mdnsResponderCreateNameForAddressParams = new MdnsResponderCreateNameForAddressParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The false argument marks the pointer as not nullable, so a null address fails
                // decoding instead of leaving a null field.
                mdnsResponderCreateNameForAddressParams.address = IpAddress.decode(decoder.readPointer(8, false));
                return mdnsResponderCreateNameForAddressParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes the address at offset 8, the same slot decode reads, again as not nullable.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.address, 8, false);
        }

    }

    /**
     * Reply for createNameForAddress: a string pointer at offset 8 and the boolean in byte 16,
     * which brings the body to 24 bytes.
     */
    public static final class MdnsResponderCreateNameForAddressResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public String name;
        public boolean announcementScheduled;

        public MdnsResponderCreateNameForAddressResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MdnsResponderCreateNameForAddressResponseParams() {
            this(0);
        }

        public static MdnsResponderCreateNameForAddressResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserializeFromMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static MdnsResponderCreateNameForAddressResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MdnsResponderCreateNameForAddressResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MdnsResponderCreateNameForAddressResponseParams mdnsResponderCreateNameForAddressResponseParams = new MdnsResponderCreateNameForAddressResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The name is read through its pointer at offset 8 and, like the address, is not
                // nullable.
                mdnsResponderCreateNameForAddressResponseParams.name = decoder.readString(8, false);
                // Byte 16 bit 0 must match the position written in encode() below.
                mdnsResponderCreateNameForAddressResponseParams.announcementScheduled = decoder.readBoolean(16, 0);
                return mdnsResponderCreateNameForAddressResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // The encoder for the struct body is fetched once, so both fields below are written at
            // offsets relative to the same header that decode checks.
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            structEncoder.encode(this.name, 8, false);
            structEncoder.encode(this.announcementScheduled, 16, 0);
        }

    }

    /**
     * Request struct for removeNameForAddress, with the same 16-byte layout as the create params:
     * one IpAddress pointer at offset 8.
     */
    public static final class MdnsResponderRemoveNameForAddressParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public IpAddress address;

        public MdnsResponderRemoveNameForAddressParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MdnsResponderRemoveNameForAddressParams() {
            this(0);
        }

        public static MdnsResponderRemoveNameForAddressParams deserialize(ByteBuffer byteBuffer) {
            return deserializeFromMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static MdnsResponderRemoveNameForAddressParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MdnsResponderRemoveNameForAddressParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MdnsResponderRemoveNameForAddressParams mdnsResponderRemoveNameForAddressParams = new MdnsResponderRemoveNameForAddressParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                mdnsResponderRemoveNameForAddressParams.address = IpAddress.decode(decoder.readPointer(8, false));
                return mdnsResponderRemoveNameForAddressParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.address, 8, false);
        }

    }

    /**
     * Reply for removeNameForAddress: both booleans share the byte at offset 8 as bits 0 and 1, so
     * the body fits in 16 bytes.
     */
    public static final class MdnsResponderRemoveNameForAddressResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean removed;
        public boolean goodbyeScheduled;

        public MdnsResponderRemoveNameForAddressResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MdnsResponderRemoveNameForAddressResponseParams() {
            this(0);
        }

        public static MdnsResponderRemoveNameForAddressResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserializeFromMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static MdnsResponderRemoveNameForAddressResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MdnsResponderRemoveNameForAddressResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MdnsResponderRemoveNameForAddressResponseParams mdnsResponderRemoveNameForAddressResponseParams = new MdnsResponderRemoveNameForAddressResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Bit positions 0 and 1 must match encode() below, or the two flags swap.
                mdnsResponderRemoveNameForAddressResponseParams.removed = decoder.readBoolean(8, 0);
                mdnsResponderRemoveNameForAddressResponseParams.goodbyeScheduled = decoder.readBoolean(8, 1);
                return mdnsResponderRemoveNameForAddressResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            structEncoder.encode(this.removed, 8, 0);
            structEncoder.encode(this.goodbyeScheduled, 8, 1);
        }

    }

    /**
     * Caller-side reply handler, created for each removeNameForAddress request and sent to the
     * message receiver along with it.
     */
    public static class MdnsResponderRemoveNameForAddressResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final MdnsResponder.RemoveNameForAddress_Response callback;
        public MdnsResponderRemoveNameForAddressResponseParamsForwardToCallback(MdnsResponder.RemoveNameForAddress_Response removeNameForAddress_Response) {
            this.callback = removeNameForAddress_Response;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                // The reply must be type 1 with flags 2, exactly the header the responder writes;
                // anything else returns false and the callback is not run.
                if (!serviceMessage.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                MdnsResponderRemoveNameForAddressResponseParams mdnsResponderRemoveNameForAddressResponseParamsDeserializeFromMessage = MdnsResponderRemoveNameForAddressResponseParams.deserializeFromMessage(serviceMessage.getPayload());
                this.callback.onResponse(mdnsResponderRemoveNameForAddressResponseParamsDeserializeFromMessage.removed, mdnsResponderRemoveNameForAddressResponseParamsDeserializeFromMessage.goodbyeScheduled);
                return true;
            } catch (DeserializationException e) {
                // A malformed reply returns false and the callback never fires.
                return false;
            }
        }
    }

    /**
     * Service-side responder handed to the implementation; it holds the Core, the channel back to
     * the caller and the request id needed to build the reply.
     */
    public static class MdnsResponderRemoveNameForAddressResponseParamsProxyToResponder
            implements MdnsResponder.RemoveNameForAddress_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public MdnsResponderRemoveNameForAddressResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(boolean removed, boolean goodbyeScheduled) {
            MdnsResponderRemoveNameForAddressResponseParams mdnsResponderRemoveNameForAddressResponseParams = new MdnsResponderRemoveNameForAddressResponseParams();
            mdnsResponderRemoveNameForAddressResponseParams.removed = removed;
            mdnsResponderRemoveNameForAddressResponseParams.goodbyeScheduled = goodbyeScheduled;
            // Reusing the stored request id lets the caller match this reply to its request, and
            // type 1 with flags 2 is what the forwarding receiver checks.
            ServiceMessage serviceMessage = mdnsResponderRemoveNameForAddressResponseParams.serializeWithHeader(this.core, new MessageHeader(1, 2, this.requestId));
            this.receiver.accept(serviceMessage);
        }
    }


    /**
     * Counterpart of the remove handler for createNameForAddress replies, which are checked as
     * type 0 with flags 2 before name and announcementScheduled reach the callback.
     */
    public static class MdnsResponderCreateNameForAddressResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final MdnsResponder.CreateNameForAddress_Response callback;
        public MdnsResponderCreateNameForAddressResponseParamsForwardToCallback(MdnsResponder.CreateNameForAddress_Response createNameForAddress_Response) {
            this.callback = createNameForAddress_Response;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                if (!serviceMessage.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                MdnsResponderCreateNameForAddressResponseParams mdnsResponderCreateNameForAddressResponseParamsDeserializeFromMessage = MdnsResponderCreateNameForAddressResponseParams.deserializeFromMessage(serviceMessage.getPayload());
                this.callback.onResponse(mdnsResponderCreateNameForAddressResponseParamsDeserializeFromMessage.name, mdnsResponderCreateNameForAddressResponseParamsDeserializeFromMessage.announcementScheduled);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side responder for createNameForAddress, which sends its reply as type 0 with flags
     * 2 under the stored request id.
     */
    public static class MdnsResponderCreateNameForAddressResponseParamsProxyToResponder
            implements MdnsResponder.CreateNameForAddress_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;
        public MdnsResponderCreateNameForAddressResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(String name, boolean announcementScheduled) {
            MdnsResponderCreateNameForAddressResponseParams mdnsResponderCreateNameForAddressResponseParams = new MdnsResponderCreateNameForAddressResponseParams();
            mdnsResponderCreateNameForAddressResponseParams.name = name;
            mdnsResponderCreateNameForAddressResponseParams.announcementScheduled = announcementScheduled;
            ServiceMessage serviceMessage = mdnsResponderCreateNameForAddressResponseParams.serializeWithHeader(this.core, new MessageHeader(0, 2, this.requestId));
            this.receiver.accept(serviceMessage);
        }
    }

    public MdnsResponder_Internal() {
    }

    /**
     * Equal to the literal types 0 and 1 written in the headers and in the Stub's switch; those
     * literals are written separately, so both places must change together.
     */
    public static final int CREATE_NAME_FOR_ADDRESS_ORDINAL = 0;
    public static final int REMOVE_NAME_FOR_ADDRESS_ORDINAL = 1;
}
