/*
 * Connects BadgeService to Mojo messages. Proxy turns each call into a params struct, serializes
 * it with a header that carries the method ordinal and passes it to the message receiver. Stub
 * receives messages, validates the header, decodes the params struct chosen by the ordinal and
 * calls the matching method on the implementation. MANAGER ties both ends together by naming the
 * interface and building proxies, stubs and arrays. The sender and the Stub share the ordinals, so
 * the numbers sent must match the switch cases.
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

class BadgeService_Internal {


    /**
     * BadgeService.MANAGER refers to this object. The name string and version 0 identify the
     * interface, and buildProxy and buildStub create the two ends of a pipe.
     */
    public static final Interface.Manager<BadgeService, BadgeService.Proxy> MANAGER = new Interface.Manager<BadgeService, BadgeService.Proxy>() {


        @Override
        public String getName() {
            return "blink.mojom.BadgeService";
        }


        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public BadgeService[] buildArray(int size) {
            return new BadgeService[size];
        }

        @Override
        public Proxy buildProxy(Core core,
                       MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, BadgeService impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * Ordinals 0 and 1 go into the message header type, and the Stub switches on that type, so
     * renumbering one side without the other sends calls to the wrong method.
     */
    public static final int SET_BADGE_ORDINAL = 0;

    public static final int CLEAR_BADGE_ORDINAL = 1;

    /**
     * This is the sending side. Neither method waits for a reply, because messages go through
     * accept rather than through a responder.
     */
    public static final class Proxy extends Interface.AbstractProxy implements BadgeService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setBadge(BadgeValue badge) {

            // The badge goes into a new params struct, and serializeWithHeader puts a header whose
            // type is SET_BADGE_ORDINAL in front of it.
            BadgeServiceSetBadgeParams _message = new BadgeServiceSetBadgeParams();

            _message.value = badge;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(SET_BADGE_ORDINAL)));
        }

        @Override
        public void clearBadge() {

            // Clear sends an empty params struct, so only the ordinal in the header tells the
            // receiver which call this is.
            BadgeServiceClearBadgeParams _message = new BadgeServiceClearBadgeParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(CLEAR_BADGE_ORDINAL)));
        }
    }

    /**
     * This is the receiving side; it dispatches incoming messages to the BadgeService
     * implementation.
     */
    public static final class Stub extends Interface.Stub<BadgeService> {

        public Stub(Core core, BadgeService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Flag 4 is accepted when the message carries it.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2: {
                        // Interface control message
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    }
                    case SET_BADGE_ORDINAL: {


                        // Decoding throws DeserializationException when the union is null, so this
                        // path never calls setBadge with a null value.
                        BadgeServiceSetBadgeParams data =
                                BadgeServiceSetBadgeParams.deserialize(messageWithHeader.getPayload());

                        getImpl().setBadge(data.value);
                        return true;
                    }
                    case CLEAR_BADGE_ORDINAL: {


                        // The empty params are still decoded, so the payload's struct header is
                        // read and validated before clearBadge runs.
                        BadgeServiceClearBadgeParams.deserialize(messageWithHeader.getPayload());

                        getImpl().clearBadge();
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message,
                                                  MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Flag 1 is required; flag 4 is accepted as well.
                if (!header.validateHeader(
                        header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:{
                        // Interface control message
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    }
                    default: {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Params for setBadge: 24 bytes, an 8-byte header followed by the 16-byte inline union that
     * BadgeValue.encode writes at offset 8.
     */
    public static final class BadgeServiceSetBadgeParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public BadgeValue value;

        public BadgeServiceSetBadgeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BadgeServiceSetBadgeParams() {
            this(0);
        }

        public static BadgeServiceSetBadgeParams deserialize(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static BadgeServiceSetBadgeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BadgeServiceSetBadgeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader elementHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                BadgeServiceSetBadgeParams result = new BadgeServiceSetBadgeParams(elementHeader.elementsOrVersion);

                // The union is read inline at offset 8, not through a pointer. A zero-size union
                // header makes deserialize return null, and that null becomes an exception here.
                result.value = BadgeValue.deserialize(decoder0, 8 );
                if (result.value == null) {
                    throw new DeserializationException(
                            "Trying to decode null union for a non-nullable field.");
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

            encoder0.encode(value, 8 , false);


        }
    }

    /**
     * Params for clearBadge: the struct has no fields, so STRUCT_SIZE 8 is only the data header.
     */
    public static final class BadgeServiceClearBadgeParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public BadgeServiceClearBadgeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BadgeServiceClearBadgeParams() {
            this(0);
        }

        public static BadgeServiceClearBadgeParams deserialize(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static BadgeServiceClearBadgeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BadgeServiceClearBadgeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader elementHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                BadgeServiceClearBadgeParams result = new BadgeServiceClearBadgeParams(elementHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // The header is written even though there are no fields, so the payload still holds
            // the 8-byte struct header that decode reads.
            encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        }
    }
}
