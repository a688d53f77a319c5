/*
 * Carries the three HidManagerClient notifications over a mojo message pipe. On the sending side,
 * Proxy wraps a HidDeviceInfo in the matching params struct and serializes it with a header whose
 * type is one of the three ids. It then hands the message to the message receiver without waiting
 * for a reply. On the receiving side, Stub validates the header, switches on that type, decodes
 * the same params struct and calls the matching method on the implementation. The manager builds
 * Proxy and Stub, and Stub also passes it to the control-message helpers.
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

class HidManagerClient_Internal {



    /**
     * These are the message type ids that Proxy writes into each header and Stub matches in its
     * switch. Both ends must agree on them, so renumbering one stops peers that use the old number
     * from reaching the right method.
     */
    public static final int DEVICE_ADDED_ID = 0;
    public static final int DEVICE_REMOVED_ID = 1;
    public static final int DEVICE_CHANGED_ID = 2;
    /**
     * Factory behind HidManagerClient.manager. It builds a Proxy for the sending end and a Stub
     * around an implementation for the receiving end.
     */
    public static final Interface.Manager<HidManagerClient, HidManagerClient.Proxy> manager =
            new Interface.Manager<HidManagerClient, HidManagerClient.Proxy>() {

        @Override
        public String getName() {
            return "device.mojom.HidManagerClient";
        }

        // Version reported by this manager, which Stub passes to InterfaceControlMessagesHelper
        // for control messages.
        public int getVersion() {
            return 2;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, HidManagerClient impl) {
            return new Stub(core, impl);
        }

        @Override
        public HidManagerClient[] buildArray(int size) {
            // Lets generic binding code create a typed array of this interface.
            return new HidManagerClient[size];
        }

    };

    public HidManagerClient_Internal() {}



    /**
     * Wire layout: an 8-byte data header followed by one 8-byte pointer at offset 8 to the
     * HidDeviceInfo, so 8 + 8 = 16 bytes. Only version 0 is listed in VERSIONS.
     */
    public static final class HidManagerClientDeviceAddedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];


        public HidDeviceInfo deviceInfo;

        public HidManagerClientDeviceAddedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HidManagerClientDeviceAddedParams() {
            // The default constructor picks version 0, the only entry in VERSIONS.
            this(0);
        }

        /**
         * Wraps the buffer with an empty handle list. It suits payloads that carry no handles,
         * such as this struct, whose only field is a HidDeviceInfo.
         */
        @SuppressWarnings("unused")
        public static HidManagerClientDeviceAddedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        @SuppressWarnings("unchecked")
        public static HidManagerClientDeviceAddedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        @SuppressWarnings("unchecked")
        public static HidManagerClientDeviceAddedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth counter tracks how deeply structs are nested while decoding. The finally
            // block keeps it balanced even when reading throws.
            decoder0.increaseStackDepth();
            try {
                // readAndValidateDataHeader checks the header against VERSIONS. The resulting
                // version is passed to the constructor.
                HidManagerClientDeviceAddedParams result = new HidManagerClientDeviceAddedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                // Passing false marks the pointer as non-nullable, so the decoder rejects a
                // message whose device pointer is null instead of yielding a null deviceInfo.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.deviceInfo = HidDeviceInfo.decode(decoder1);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // Writes CURRENT_HEADER, which is 16 bytes at version 0, and returns an encoder whose
            // offsets count from the start of this struct.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);


            // Encodes deviceInfo as a non-nullable pointer at offset 8, matching the slot that
            // decode reads.
            encoder0.encode(this.deviceInfo, 8, false);

        }

    }


    /**
     * Same 16-byte layout as the added params. This struct is only sent and received under
     * DEVICE_REMOVED_ID.
     */
    public static final class HidManagerClientDeviceRemovedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];


        public HidDeviceInfo deviceInfo;

        public HidManagerClientDeviceRemovedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HidManagerClientDeviceRemovedParams() {
            this(0);
        }

        @SuppressWarnings("unused")
        public static HidManagerClientDeviceRemovedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        @SuppressWarnings("unchecked")
        public static HidManagerClientDeviceRemovedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        @SuppressWarnings("unchecked")
        public static HidManagerClientDeviceRemovedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                HidManagerClientDeviceRemovedParams result = new HidManagerClientDeviceRemovedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                Decoder decoder1 = decoder0.readPointer(8, false);
                result.deviceInfo = HidDeviceInfo.decode(decoder1);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);


            encoder0.encode(this.deviceInfo, 8, false);

        }

    }


    /**
     * Same 16-byte layout again, used only under DEVICE_CHANGED_ID.
     */
    public static final class HidManagerClientDeviceChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];


        public HidDeviceInfo deviceInfo;

        public HidManagerClientDeviceChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HidManagerClientDeviceChangedParams() {
            this(0);
        }

        @SuppressWarnings("unused")
        public static HidManagerClientDeviceChangedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        @SuppressWarnings("unchecked")
        public static HidManagerClientDeviceChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        @SuppressWarnings("unchecked")
        public static HidManagerClientDeviceChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                HidManagerClientDeviceChangedParams result = new HidManagerClientDeviceChangedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                Decoder decoder1 = decoder0.readPointer(8, false);
                result.deviceInfo = HidDeviceInfo.decode(decoder1);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);


            encoder0.encode(this.deviceInfo, 8, false);

        }

    }



    /**
     * Receiving end: turns incoming messages into calls on the wrapped HidManagerClient
     * implementation, which getImpl returns.
     */
    public static final class Stub extends Interface.Stub<HidManagerClient> {

        public Stub(Core core, HidManagerClient impl) {
            super(core, impl);
        }


        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags passed to validateHeader depend on whether bit 4 is set in the header.
                // A header that fails validation is refused by returning false without touching
                // the implementation.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // Control messages go to the helper together with the manager, and its
                        // result becomes the return value.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                manager,
                                messageWithHeader);
                    // Each notification case decodes its own params struct from the payload, calls
                    // the matching method with the decoded deviceInfo, and returns true once that
                    // call returns.
                    case DEVICE_ADDED_ID: {
                        HidManagerClientDeviceAddedParams data =
                                HidManagerClientDeviceAddedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onDeviceAdded(data.deviceInfo);
                        return true;
                    }
                    case DEVICE_REMOVED_ID: {
                        HidManagerClientDeviceRemovedParams data =
                                HidManagerClientDeviceRemovedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onDeviceRemoved(data.deviceInfo);
                        return true;
                    }
                    case DEVICE_CHANGED_ID: {
                        HidManagerClientDeviceChangedParams data =
                                HidManagerClientDeviceChangedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onDeviceChanged(data.deviceInfo);
                        return true;
                    }
                    // An unknown type returns false, meaning the message was not accepted.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is logged to standard error and reported as not accepted, so
                // no implementation method runs for it.
                System.err.println(e.toString());
                return false;
            }
        }


        /**
         * The three notifications are one-way, so a message that arrives expecting a response is
         * accepted only if it is a control message.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Uses a different expected-flags pair than accept, chosen by the same bit 4 test.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                            getCore(),
                            manager,
                            messageWithHeader,
                            receiver);
                    // Any other type, including the three notification ids, is refused when sent
                    // with a responder.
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
     * Sending end: each method sends one message and returns at once, since no response is
     * requested.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements HidManagerClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void onDeviceAdded(HidDeviceInfo deviceInfo) {
            // A fresh params struct at version 0 is built for every call, so no state is shared
            // between sends.
            HidManagerClientDeviceAddedParams _message =
                    new HidManagerClientDeviceAddedParams();


            _message.deviceInfo = deviceInfo;
            // Serializes the struct with a header carrying DEVICE_ADDED_ID and passes it to the
            // receiver's accept, not acceptWithResponder. The boolean result is ignored.
            getProxyHandler().getMessageReceiver()
                .accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(
                        DEVICE_ADDED_ID)));

        }

        @Override
        public void onDeviceRemoved(HidDeviceInfo deviceInfo) {
            // Same send path as onDeviceAdded, but with the removed params and DEVICE_REMOVED_ID.
            HidManagerClientDeviceRemovedParams _message =
                    new HidManagerClientDeviceRemovedParams();


            _message.deviceInfo = deviceInfo;
            getProxyHandler().getMessageReceiver()
                .accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(
                        DEVICE_REMOVED_ID)));

        }

        @Override
        public void onDeviceChanged(HidDeviceInfo deviceInfo) {
            // Same send path again, with the changed params and DEVICE_CHANGED_ID, which the Stub
            // maps back to onDeviceChanged.
            HidManagerClientDeviceChangedParams _message =
                    new HidManagerClientDeviceChangedParams();


            _message.deviceInfo = deviceInfo;
            getProxyHandler().getMessageReceiver()
                .accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(
                        DEVICE_CHANGED_ID)));

        }

    }

}
