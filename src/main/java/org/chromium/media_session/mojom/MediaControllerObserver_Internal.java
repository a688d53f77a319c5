/*
 * Carries media-session observer notifications across a Mojo message pipe. Proxy turns each of its
 * five calls into a one-way message, and Stub decodes such messages and forwards them to a
 * MediaControllerObserver implementation. Each call has a params struct that holds its single
 * argument as a pointer at byte offset 8 of a 16-byte body. Proxy serializes that struct under a
 * MessageHeader whose type is the matching ordinal constant, and Stub.accept switches on the same
 * type to choose which struct to deserialize. Because both sides map ordinals to methods,
 * renumbering a constant makes the receiving side dispatch to a different method or refuse the
 * message.
 */
package org.chromium.media_session.mojom;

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

/**
 * Every member is static, and the public constructor creates no state; callers use MANAGER and the
 * nested classes directly.
 */
class MediaControllerObserver_Internal {

    /**
     * Binds this interface's name and version to its Proxy and Stub factories, so binding code can
     * build a sender around an outgoing receiver or a dispatcher around a local implementation.
     * Stub also passes it to the interface-control helpers.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                    MediaControllerObserver, MediaControllerObserver.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            MediaControllerObserver, MediaControllerObserver.Proxy>() {

                        @Override
                        public String getName() {
                            // Qualified mojom name: the module followed by the interface.
                            return "media_session.mojom.MediaControllerObserver";
                        }

                        @Override
                        public int getVersion() {
                            // Interface version reported by the manager; each params struct below
                            // carries its own struct version separately.
                            return 0;
                        }

                        @Override
                        public MediaControllerObserver[] buildArray(int size) {
                            // Lets generic code that holds only the manager allocate arrays of the
                            // right element type.
                            return new MediaControllerObserver[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(
                                Core core, MediaControllerObserver impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Message type values, 0 to 4 in declaration order. Proxy writes them into the header and
     * Stub.accept matches on them, so each value identifies its call on the wire.
     */
    public static final int MEDIA_SESSION_INFO_CHANGED_ORDINAL = 0;

    public static final int MEDIA_SESSION_METADATA_CHANGED_ORDINAL = 1;

    public static final int MEDIA_SESSION_ACTIONS_CHANGED_ORDINAL = 2;

    public static final int MEDIA_SESSION_CHANGED_ORDINAL = 3;

    public static final int MEDIA_SESSION_POSITION_CHANGED_ORDINAL = 4;

    public MediaControllerObserver_Internal() {}

    /**
     * Sender side. Each method wraps its argument in a fresh params struct and passes the
     * serialized message to the outgoing receiver. It returns without waiting, because none of
     * these calls has a reply.
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements MediaControllerObserver.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
          // Every send method below takes both the Core and the outgoing receiver from this
          // handler.
          return super.getProxyHandler();
        }

        @Override
        public void mediaSessionInfoChanged(MediaSessionInfo info) {
            // A new params object per call. The argument is stored by reference and only read when
            // serializeWithHeader encodes it.
            MediaControllerObserverMediaSessionInfoChangedParams _message =
                    new MediaControllerObserverMediaSessionInfoChangedParams();
            _message.info = info;
            // The header is built with only a type and is sent through accept, not
            // acceptWithResponder, which makes this a one-way message. The boolean returned by
            // accept is discarded, so the caller is not told whether delivery was taken.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(MEDIA_SESSION_INFO_CHANGED_ORDINAL)));
        }

        @Override
        public void mediaSessionMetadataChanged(MediaMetadata metadata) {
            MediaControllerObserverMediaSessionMetadataChangedParams _message =
                    new MediaControllerObserverMediaSessionMetadataChangedParams();
            _message.metadata = metadata;
            // Same one-way pattern as above with ordinal 1. The metadata pointer is encoded as
            // nullable, so a null argument is allowed.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(MEDIA_SESSION_METADATA_CHANGED_ORDINAL)));
        }

        @Override
        public void mediaSessionActionsChanged(int[] action) {
            MediaControllerObserverMediaSessionActionsChangedParams _message =
                    new MediaControllerObserverMediaSessionActionsChangedParams();
            // The parameter is singular but holds the whole array, stored as-is in actions. No
            // element is checked on send; only decode validates each value.
            _message.actions = action;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(MEDIA_SESSION_ACTIONS_CHANGED_ORDINAL)));
        }

        @Override
        public void mediaSessionChanged(org.chromium.mojo_base.mojom.UnguessableToken requestId) {
            MediaControllerObserverMediaSessionChangedParams _message =
                    new MediaControllerObserverMediaSessionChangedParams();
            _message.requestId = requestId;
            // requestId is encoded as a nullable pointer, so a null token is serialized rather
            // than refused.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(MEDIA_SESSION_CHANGED_ORDINAL)));
        }

        @Override
        public void mediaSessionPositionChanged(MediaPosition position) {
            MediaControllerObserverMediaSessionPositionChangedParams _message =
                    new MediaControllerObserverMediaSessionPositionChangedParams();
            _message.position = position;
            // Ordinal 4. The position struct is encoded as a nullable pointer at offset 8, like
            // the other argument structs.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(MEDIA_SESSION_POSITION_CHANGED_ORDINAL)));
        }
    }

    /**
     * Receiver side. The bindings hand each incoming message to accept or acceptWithResponder;
     * this stub decodes it and calls the matching method on the implementation given to the
     * constructor.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<MediaControllerObserver> {

        public Stub(Core core, MediaControllerObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // Reinterprets the raw message as one with a parsed header; both the header and
                // the payload are read from this view.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on a message without response.
                int flag = header.hasFlag(4) ? 4 : 0;
                // A header that fails validation against the allowed flags is refused before its
                // payload is touched. Returning false reports the message as unhandled.
                if (!header.validateHeader(flag)) {
                    return false;
                }
                // A negative type is an interface-control message; non-negative types are the
                // method ordinals defined above.
                switch(header.getType()) {
                    case -2:
                        // Control messages go to the helper together with MANAGER, so it can see
                        // this interface's metadata.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MediaControllerObserver_Internal.MANAGER, messageWithHeader);
                    case MEDIA_SESSION_INFO_CHANGED_ORDINAL: {
                        // A malformed payload makes deserialize throw DeserializationException,
                        // which the catch below turns into false. The implementation is only
                        // called after decoding has finished.
                        MediaControllerObserverMediaSessionInfoChangedParams data =
                                MediaControllerObserverMediaSessionInfoChangedParams.deserialize(messageWithHeader.getPayload());
                        // info may be null here, because its field is decoded from a nullable
                        // pointer.
                        getImpl().mediaSessionInfoChanged(data.info);
                        return true;
                    }
                    case MEDIA_SESSION_METADATA_CHANGED_ORDINAL: {
                        MediaControllerObserverMediaSessionMetadataChangedParams data =
                                MediaControllerObserverMediaSessionMetadataChangedParams.deserialize(messageWithHeader.getPayload());
                        // metadata may be null here; its decode also gates the chapters field on
                        // the sender's struct version.
                        getImpl().mediaSessionMetadataChanged(data.metadata);
                        return true;
                    }
                    case MEDIA_SESSION_ACTIONS_CHANGED_ORDINAL: {
                        MediaControllerObserverMediaSessionActionsChangedParams data =
                                MediaControllerObserverMediaSessionActionsChangedParams.deserialize(messageWithHeader.getPayload());
                        // Each element of actions has already been validated and replaced with its
                        // known value by the params struct's decode.
                        getImpl().mediaSessionActionsChanged(data.actions);
                        return true;
                    }
                    case MEDIA_SESSION_CHANGED_ORDINAL: {
                        MediaControllerObserverMediaSessionChangedParams data =
                                MediaControllerObserverMediaSessionChangedParams.deserialize(messageWithHeader.getPayload());
                        // requestId may be null, since its pointer is read as nullable.
                        getImpl().mediaSessionChanged(data.requestId);
                        return true;
                    }
                    case MEDIA_SESSION_POSITION_CHANGED_ORDINAL: {
                        MediaControllerObserverMediaSessionPositionChangedParams data =
                                MediaControllerObserverMediaSessionPositionChangedParams.deserialize(messageWithHeader.getPayload());
                        // position may be null, and its isPlaying field stays false when the
                        // sender used the older MediaPosition layout.
                        getImpl().mediaSessionPositionChanged(data.position);
                        return true;
                    }
                    // An unrecognised type, e.g. 7, is not dispatched and yields false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception is printed to standard error and not rethrown, so the caller sees
                // only false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * None of these methods has a reply, so the only request with a responder that is handled
         * is the control type -1. Every other type returns false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects-response flag (1), plus the sync flag (4) when present.
                int flag = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flag)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // The run-control helper receives the Core and the responder so it can
                        // send its answer back through receiver.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MediaControllerObserver_Internal.MANAGER, messageWithHeader, receiver);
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
     * Body of mediaSessionInfoChanged: an 8-byte struct header followed by one 8-byte pointer, 16
     * bytes in all. Version 0 is the only layout.
     */
    public static final class MediaControllerObserverMediaSessionInfoChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        /**
         * Known size and version pairs; readAndValidateDataHeader checks each incoming header
         * against this list.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };

        /**
         * Header that encode writes; with a single entry it is also the newest layout.
         */
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaSessionInfo info;

        public MediaControllerObserverMediaSessionInfoChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaControllerObserverMediaSessionInfoChangedParams() {
            this(0);
        }

        public static MediaControllerObserverMediaSessionInfoChangedParams deserialize(
                ByteBuffer data) {
            // Wraps the buffer in a Message with an empty handle list, which fits because this
            // struct holds no handles.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaControllerObserverMediaSessionInfoChangedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaControllerObserverMediaSessionInfoChangedParams decode(
                Decoder decoder0) {
            // A null decoder decodes to a null struct. MediaMetadata.decode shows readPointer
            // yielding null for a null nullable pointer, which ends up here.
            if (decoder0 == null) {
                return null;
            }
            MediaControllerObserverMediaSessionInfoChangedParams result;
            // The depth counter is raised around the nested decode and lowered in finally, so an
            // exception does not leave it raised.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                // The object records the version read from the wire, not the newest version this
                // code knows.
                result = new MediaControllerObserverMediaSessionInfoChangedParams(mainDataVersion);

                // The pointer at offset 8 is read as nullable, so an absent info is accepted and
                // decodes to null.
                Decoder decoder1 = decoder0.readPointer(8, true);
                result.info = MediaSessionInfo.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes HEADER (16 bytes, version 0). Field offsets such as 8 count from the start of
            // the struct, with the header taking the first 8 bytes.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(info, 8, true);
        }
    }

    /**
     * Body of mediaSessionMetadataChanged: one nullable MediaMetadata pointer at offset 8, 16
     * bytes in all.
     */
    public static final class MediaControllerObserverMediaSessionMetadataChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };

        public static final DataHeader HEADER = VERSIONS[0];

        public MediaMetadata metadata;

        public MediaControllerObserverMediaSessionMetadataChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaControllerObserverMediaSessionMetadataChangedParams() {
            this(0);
        }

        public static MediaControllerObserverMediaSessionMetadataChangedParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaControllerObserverMediaSessionMetadataChangedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaControllerObserverMediaSessionMetadataChangedParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            MediaControllerObserverMediaSessionMetadataChangedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new MediaControllerObserverMediaSessionMetadataChangedParams(mainDataVersion);

                // Nullable pointer, so a message without metadata decodes to null instead of
                // failing.
                Decoder decoder1 = decoder0.readPointer(8, true);
                result.metadata = MediaMetadata.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(metadata, 8, true);
        }
    }

    /**
     * Body of mediaSessionActionsChanged: one pointer at offset 8 to an int array, 16 bytes in
     * all.
     */
    public static final class MediaControllerObserverMediaSessionActionsChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };

        public static final DataHeader HEADER = VERSIONS[0];

        public int[] actions;

        public MediaControllerObserverMediaSessionActionsChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaControllerObserverMediaSessionActionsChangedParams() {
            this(0);
        }

        public static MediaControllerObserverMediaSessionActionsChangedParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaControllerObserverMediaSessionActionsChangedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaControllerObserverMediaSessionActionsChangedParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            MediaControllerObserverMediaSessionActionsChangedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new MediaControllerObserverMediaSessionActionsChangedParams(mainDataVersion);

                // Reads the int array behind offset 8. The 0 flag and the -1 length select a
                // non-nullable array with no fixed element count.
                result.actions = decoder0.readInts(8, 0, -1);
                // For each element, validate is called before toKnownValue, and the mapped value
                // overwrites the raw one. Callers therefore only see mapped values, e.g. the
                // element at index 2 is replaced in place.
                for (int i1 = 0; i1 < result.actions.length; ++i1) {
                    MediaSessionAction.validate(result.actions[i1]);
                    result.actions[i1] = MediaSessionAction.toKnownValue(result.actions[i1]);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // Uses the same offset, flag and length settings that decode reads, so the array
            // length survives a round trip.
            encoder0.encode(actions, 8, 0, -1);
        }
    }

    /**
     * Body of mediaSessionChanged: one nullable UnguessableToken pointer at offset 8, 16 bytes in
     * all.
     */
    public static final class MediaControllerObserverMediaSessionChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };

        public static final DataHeader HEADER = VERSIONS[0];

        public org.chromium.mojo_base.mojom.UnguessableToken requestId;

        public MediaControllerObserverMediaSessionChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaControllerObserverMediaSessionChangedParams() {
            this(0);
        }

        public static MediaControllerObserverMediaSessionChangedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaControllerObserverMediaSessionChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaControllerObserverMediaSessionChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            MediaControllerObserverMediaSessionChangedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new MediaControllerObserverMediaSessionChangedParams(mainDataVersion);

                // Nullable read; a missing token decodes to a null requestId.
                Decoder decoder1 = decoder0.readPointer(8, true);
                result.requestId = org.chromium.mojo_base.mojom.UnguessableToken.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(requestId, 8, true);
        }
    }

    /**
     * Body of mediaSessionPositionChanged: one nullable MediaPosition pointer at offset 8, 16
     * bytes in all.
     */
    public static final class MediaControllerObserverMediaSessionPositionChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };

        public static final DataHeader HEADER = VERSIONS[0];

        public MediaPosition position;

        public MediaControllerObserverMediaSessionPositionChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaControllerObserverMediaSessionPositionChangedParams() {
            this(0);
        }

        public static MediaControllerObserverMediaSessionPositionChangedParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaControllerObserverMediaSessionPositionChangedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaControllerObserverMediaSessionPositionChangedParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            MediaControllerObserverMediaSessionPositionChangedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new MediaControllerObserverMediaSessionPositionChangedParams(mainDataVersion);

                // Nullable read. The nested MediaPosition decode handles both of that struct's
                // layout versions.
                Decoder decoder1 = decoder0.readPointer(8, true);
                result.position = MediaPosition.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(position, 8, true);
        }
    }
}
