/*
 * Carries onMediaPlayerAdded calls over a message pipe. Proxy packs the player, observer and id
 * into MediaPlayerHostOnMediaPlayerAddedParams and sends it under ON_MEDIA_PLAYER_ADDED_ORDINAL.
 * Stub validates such a message, decodes it and calls the implementation. The two associated
 * handles have placeholder types, so decoding reads past them and leaves them null; only the
 * player id reaches the implementation with a value. MANAGER builds both sides and is handed to
 * the control-message helper for types -1 and -2.
 */
package org.chromium.media.mojom;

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

class MediaPlayerHost_Internal {
    /**
     * Bindings use this factory to build a Proxy or a Stub. getName and getVersion return a fixed
     * name and version 0.
     */
    public static final Interface.Manager<MediaPlayerHost, MediaPlayerHost.Proxy> MANAGER = new Interface.Manager<MediaPlayerHost, MediaPlayerHost.Proxy>() {
        public String getName() {
            return "media.mojom.MediaPlayerHost";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public MediaPlayerHost[] buildArray(int size) { return new MediaPlayerHost[size]; }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, MediaPlayerHost impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Proxy.onMediaPlayerAdded and Stub.accept share this type value and must agree on it.
     */
    public static final int ON_MEDIA_PLAYER_ADDED_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements MediaPlayerHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) { super(core, messageReceiver); }

        @Override
        public void onMediaPlayerAdded(org.chromium.mojo.bindings.AssociatedInterfaceNotSupported player, org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported observer, int player_id) {
            MediaPlayerHostOnMediaPlayerAddedParams _message = new MediaPlayerHostOnMediaPlayerAddedParams();
            _message.playerRemote = player;
            _message.observer = observer;
            _message.playerId = player_id;
            // The message goes out through accept with no responder, so no reply is expected.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_MEDIA_PLAYER_ADDED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() { return super.getProxyHandler(); }
    }

    public static final class Stub extends Interface.Stub<MediaPlayerHost> {
        public Stub(Core core, MediaPlayerHost impl) { super(core, impl); }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A message that fails this check is refused before dispatch. The value checked is
                // 4 or 0, depending on header.hasFlag(4).
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // An unknown type falls to the default branch and is refused.
                switch (header.getType()) {
                    case ON_MEDIA_PLAYER_ADDED_ORDINAL: {
                        MediaPlayerHostOnMediaPlayerAddedParams data = MediaPlayerHostOnMediaPlayerAddedParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaPlayerHost) getImpl()).onMediaPlayerAdded(data.playerRemote, data.observer, data.playerId);
                        return true;
                    }

                    case -2:
                        // Type -2 goes to the helper with MANAGER and never reaches the
                        // implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and become a false return.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Depending on header.hasFlag(4), the value checked is 5 or 1. The switch below
                // has no case for onMediaPlayerAdded, so that message sent with a responder falls
                // to default and is refused.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Type -1 is the only type this method accepts, and it goes to handleRun
                        // with the core and the responder.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER,
                                messageWithHeader, responder);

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
     * Payload in 24 bytes: player at offset 8, observer at 16 and the int id at 20. From the
     * offsets, that is 8 bytes before the first field, then 8 for player, 4 for observer and 4 for
     * the id, which adds up to 24, the STRUCT_SIZE.
     */
    public static final class MediaPlayerHostOnMediaPlayerAddedParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public org.chromium.mojo.bindings.AssociatedInterfaceNotSupported playerRemote;
        public org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported observer;
        public int playerId;

        public MediaPlayerHostOnMediaPlayerAddedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerHostOnMediaPlayerAddedParams() {
            this(0);
        }

        public static MediaPlayerHostOnMediaPlayerAddedParams deserialize(ByteBuffer data) {
            // Wraps the buffer in a Message with an empty list and decodes it like
            // deserializeFromMessage.
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        // Deserializes the params from a message.
        public static MediaPlayerHostOnMediaPlayerAddedParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static MediaPlayerHostOnMediaPlayerAddedParams decode(Decoder decoder0) {
            // A null decoder gives a null result.
            if (decoder0 == null) {
                return null;
            }
            // The stack depth is lowered in finally, so it is restored even when a read throws.
            decoder0.increaseStackDepth();
            try {
                // Version 0 is the only version listed, so the header is validated against that
                // single entry and its version is given to the new struct.
                MediaPlayerHostOnMediaPlayerAddedParams result = new MediaPlayerHostOnMediaPlayerAddedParams(
                        decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion
                );

                // Associated interfaces are not supported: the handles are read and dropped.
                decoder0.readAssociatedServiceInterfaceNotSupported(8, false);
                result.playerRemote = null;
                decoder0.readAssociatedInterfaceRequestNotSupported(16, false);
                result.observer = null;
                // The id is read from offset 20, the same slot encode writes it to; the two
                // offsets must match.
                result.playerId = decoder0.readInt(20);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // The fields are written at the offsets decode reads: 8, 16 and 20. A change to one
            // offset has to be made in decode as well.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(playerRemote, 8, false);
            encoder0.encode(observer, 16, false);
            encoder0.encode(playerId, 20);
        }

    }

}
