/*
 * Carries media session observer notifications over a message pipe in both directions. Proxy turns
 * each of its five notification calls into a parameter struct, serializes it under a header whose
 * type is that call's ordinal, and hands it to the pipe's receiver without waiting for a reply.
 * Stub does the reverse: it validates an incoming header, picks the parameter struct by the
 * header's type, decodes the payload and calls the matching method on the wrapped implementation.
 * The five nested Params structs each hold one field in a pointer slot at offset 8 and define the
 * wire layout both sides share, so ordinals and layouts here must change together with any peer
 * speaking this interface.
 */
package org.chromium.media_session.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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

class MediaSessionObserver_Internal {
    /**
     * MANAGER ties the interface name and version to the Proxy and Stub constructors; Stub also
     * hands it to InterfaceControlMessagesHelper when a control message arrives, which is how that
     * helper learns the name and version.
     */
    public static final Interface.Manager<MediaSessionObserver, MediaSessionObserver.Proxy> MANAGER =
            new Interface.Manager<MediaSessionObserver, MediaSessionObserver.Proxy>() {
                @Override
                public String getName() {
                    return "media_session.mojom.MediaSessionObserver";
                }

                @Override
                public int getVersion() {
                    // Version 0 matches the single DataHeader version that each Params struct
                    // below lists in VERSION_HEADERS.
                    return 0;
                }

                @Override
                public MediaSessionObserver[] buildArray(int size) {
                    return new MediaSessionObserver[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, MediaSessionObserver impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Each ordinal is written as the message type by Proxy and read back by the switch in
     * Stub.accept; the values 0 to 4 must stay distinct from each other and from the control types
     * -1 and -2 that the two Stub switches also handle.
     */
    public static final int INFO_CHANGED_ORDINAL = 0;

    public static final int METADATA_CHANGED_ORDINAL = 1;

    public static final int ACTIONS_CHANGED_ORDINAL = 2;

    public static final int IMAGES_CHANGED_ORDINAL = 3;

    public static final int POSITION_CHANGED_ORDINAL = 4;

    public MediaSessionObserver_Internal() {}

    /**
     * Every send method here returns void and goes through accept rather than a responder-based
     * call, so a call finishes once the message is handed to the receiver and no reply is awaited.
     */
    public static final class Proxy extends Interface.AbstractProxy implements MediaSessionObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onPositionChanged(MediaPosition position) {
            MediaSessionObserverMediaSessionPositionChangedParams _message =
                    new MediaSessionObserverMediaSessionPositionChangedParams();
            _message.position = position;
            // The header carries no extra value besides the ordinal. That matches Stub, which
            // dispatches these ordinals only in accept and rejects them in acceptWithResponder.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(POSITION_CHANGED_ORDINAL)));
        }

        /**
         * Same steps as onPositionChanged; metadata may be null because the params struct encodes
         * this field with the nullable flag set.
         */
        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            MediaSessionObserverMediaSessionMetadataChangedParams _message =
                    new MediaSessionObserverMediaSessionMetadataChangedParams();
            _message.metadata = metadata;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METADATA_CHANGED_ORDINAL)));
        }

        /**
         * Unlike metadata and position, info is encoded with the nullable flag false.
         */
        @Override
        public void onInfoChanged(MediaSessionInfo info) {
            MediaSessionObserverMediaSessionInfoChangedParams _message =
                    new MediaSessionObserverMediaSessionInfoChangedParams();
            _message.info = info;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(INFO_CHANGED_ORDINAL)));
        }

        /**
         * The parameter is named action but fills the actions field; the array is sent as given,
         * and its elements meet MediaSessionAction.validate only when the receiving Stub decodes
         * it.
         */
        @Override
        public void onActionsChanged(int[] action) {
            MediaSessionObserverMediaSessionActionsChangedParams _message =
                    new MediaSessionObserverMediaSessionActionsChangedParams();
            _message.actions = action;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ACTIONS_CHANGED_ORDINAL)));
        }

        /**
         * The params struct's encode flattens this map into parallel key and value arrays; nothing
         * about the map is checked on this side.
         */
        @Override
        public void onImagesChanged(Map<Integer, MediaImage[]> images) {
            MediaSessionObserverMediaSessionImagesChangedParams _message =
                    new MediaSessionObserverMediaSessionImagesChangedParams();
            _message.images = images;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(IMAGES_CHANGED_ORDINAL)));
        }

        /**
         * Delegates to the base class; each send method above uses the handler for both the
         * message receiver and the Core that serializes the message.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving end that wraps an implementation: accept serves the five notifications plus the -2
     * control message, while acceptWithResponder serves only the -1 control message, since no
     * notification expects a reply.
     */
    public static final class Stub extends Interface.Stub<MediaSessionObserver> {
        public Stub(Core core, MediaSessionObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A message that fails this check is dropped before its type is read. The argument
                // pair (4 or 0) differs from the one used in acceptWithResponder (5 or 1), so the two paths are not
                // interchangeable.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // type selects both the params struct used to decode the payload and the impl
                // method called; any type other than -2 and 0 to 4 falls to default and yields
                // false.
                int type = header.getType();
                switch (type) {
                    case
                            -2:
                        {
                            // Interface control message.
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                        }
                    case
                            INFO_CHANGED_ORDINAL:
                        {
                            // The whole struct is decoded from the payload before the impl is
                            // called, so if decoding throws, onInfoChanged is never reached and
                            // the catch below returns false.
                            MediaSessionObserverMediaSessionInfoChangedParams data =
                                    MediaSessionObserverMediaSessionInfoChangedParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            getImpl().onInfoChanged(data.info);
                            return true;
                        }
                    case
                            METADATA_CHANGED_ORDINAL:
                        {
                            MediaSessionObserverMediaSessionMetadataChangedParams data =
                                    MediaSessionObserverMediaSessionMetadataChangedParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            getImpl().onMetadataChanged(data.metadata);
                            return true;
                        }
                    case
                            ACTIONS_CHANGED_ORDINAL:
                        {
                            MediaSessionObserverMediaSessionActionsChangedParams data =
                                    MediaSessionObserverMediaSessionActionsChangedParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            getImpl().onActionsChanged(data.actions);
                            return true;
                        }
                    case
                            IMAGES_CHANGED_ORDINAL:
                        {
                            MediaSessionObserverMediaSessionImagesChangedParams data =
                                    MediaSessionObserverMediaSessionImagesChangedParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            getImpl().onImagesChanged(data.images);
                            return true;
                        }
                    case
                            POSITION_CHANGED_ORDINAL:
                        {
                            MediaSessionObserverMediaSessionPositionChangedParams data =
                                    MediaSessionObserverMediaSessionPositionChangedParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            getImpl().onPositionChanged(data.position);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and turned into false so the
                // caller sees an unhandled message rather than an exception; other exception types
                // are not caught here.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    // -1 is the only type served on this path; handleRun is given the receiver so
                    // the control reply can be sent back through it.
                    case
                            -1:
                        {
                            // Interface control message.
                            return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                        }
                    // All five notification ordinals land here and return false, because none of
                    // them is handled with a response.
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
     * Parameters of onInfoChanged: 16 bytes, the data header followed by one pointer at offset 8
     * to the encoded MediaSessionInfo.
     */
    public static final class MediaSessionObserverMediaSessionInfoChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

        public MediaSessionInfo info;

        public MediaSessionObserverMediaSessionInfoChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaSessionObserverMediaSessionInfoChangedParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message and follows the same deserializeMessage and decode path
         * that Stub uses on a payload.
         */
        public static MediaSessionObserverMediaSessionInfoChangedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaSessionObserverMediaSessionInfoChangedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaSessionObserverMediaSessionInfoChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // This call is paired with decreaseStackDepth() in the finally block, so the pairing holds even when
            // decoding throws.
            decoder0.increaseStackDepth();
            try {
                // The header is read and validated against VERSION_HEADERS before any field, and
                // the version it reports is kept on the result.
                MediaSessionObserverMediaSessionInfoChangedParams result =
                        new MediaSessionObserverMediaSessionInfoChangedParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                // false marks the pointer as not nullable, matching the false flag encode uses for
                // info.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.info = MediaSessionInfo.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes DEFAULT_HEADER and returns an encoder for this
            // struct's body, so offset 8 here is the same slot decode reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder0.encode(info, 8, false);
        }
    }

    public static final class MediaSessionObserverMediaSessionMetadataChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

        public MediaMetadata metadata;

        public MediaSessionObserverMediaSessionMetadataChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaSessionObserverMediaSessionMetadataChangedParams() {
            this(0);
        }

        public static MediaSessionObserverMediaSessionMetadataChangedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaSessionObserverMediaSessionMetadataChangedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaSessionObserverMediaSessionMetadataChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                MediaSessionObserverMediaSessionMetadataChangedParams result =
                        new MediaSessionObserverMediaSessionMetadataChangedParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                // true makes this pointer nullable, so a null metadata decodes to a null field;
                // encode below uses the same flag.
                Decoder decoder1 = decoder0.readPointer(8, true);
                result.metadata = MediaMetadata.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder0.encode(metadata, 8, true);
        }
    }

    public static final class MediaSessionObserverMediaSessionActionsChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

        public int[] actions;

        public MediaSessionObserverMediaSessionActionsChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaSessionObserverMediaSessionActionsChangedParams() {
            this(0);
        }

        public static MediaSessionObserverMediaSessionActionsChangedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaSessionObserverMediaSessionActionsChangedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaSessionObserverMediaSessionActionsChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                MediaSessionObserverMediaSessionActionsChangedParams result =
                        new MediaSessionObserverMediaSessionActionsChangedParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

                // The actions travel as an int array behind the pointer at offset 8.
                result.actions = decoder0.readInts(8, 0, -1);
                // Each element is passed to MediaSessionAction.validate and toKnownValue before
                // the struct is returned, so the loop runs once per decoded action and not at all
                // for an empty array.
                for (int i0 = 0; i0 < result.actions.length; ++i0) {
                    MediaSessionAction.validate(result.actions[i0]);
                    MediaSessionAction.toKnownValue(result.actions[i0]);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            // Written at the same offset 8 with the same 0 and -1 arguments that decode passes to
            // readInts, keeping the two directions symmetric.
            encoder0.encode(actions, 8, 0, -1);
        }
    }

    /**
     * Parameters of onImagesChanged. The map is not inline: offset 8 points to a map body whose
     * keys array pointer sits at its offset 8 and whose values pointer array sits at its offset
     * 16, and the two arrays pair up by index.
     */
    public static final class MediaSessionObserverMediaSessionImagesChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

        public Map<Integer, MediaImage[]> images;

        public MediaSessionObserverMediaSessionImagesChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaSessionObserverMediaSessionImagesChangedParams() {
            this(0);
        }

        public static MediaSessionObserverMediaSessionImagesChangedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaSessionObserverMediaSessionImagesChangedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaSessionObserverMediaSessionImagesChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                MediaSessionObserverMediaSessionImagesChangedParams result =
                        new MediaSessionObserverMediaSessionImagesChangedParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        // The map body's own header is read before either of its two array
                        // pointers.
                        decoder1.readDataHeaderForMap();
                        // Keys are MediaSessionImageType values, each passed to validate and
                        // toKnownValue the same way as the actions above.
                        int[] keys_DO_NOT_USE_OBFUSCATED_METHOD = decoder1.readInts(8, 0, -1);
                        for (int i0 = 0; i0 < keys_DO_NOT_USE_OBFUSCATED_METHOD.length; ++i0) {
                            MediaSessionImageType.validate(keys_DO_NOT_USE_OBFUSCATED_METHOD[i0]);
                            MediaSessionImageType.toKnownValue(keys_DO_NOT_USE_OBFUSCATED_METHOD[i0]);
                        }
                        Decoder decoder2 = decoder1.readPointer(16, false);

                        // Passing the keys length makes the values array header check its element
                        // count against it, so keys and values pair one to one by index.
                        DataHeader si0 = decoder2.readDataHeaderForPointerArray(keys_DO_NOT_USE_OBFUSCATED_METHOD.length);
                        MediaImage[][] values_DO_NOT_USE_OBFUSCATED_METHOD =
                                new MediaImage[si0.elementsOrVersion][];
                        for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                            // Pointer slots in an array start after its 8-byte header, so element
                            // i sits at 8 * i + 8; for i0 = 2 that is offset 24.
                            Decoder decoder3 = decoder2.readPointer(8 * i0 + 8, false);

                            // -1 places no length requirement on the inner array, so each key may
                            // map to any number of images.
                            DataHeader si1 = decoder3.readDataHeaderForPointerArray(-1);
                            values_DO_NOT_USE_OBFUSCATED_METHOD[i0] = new MediaImage[si1.elementsOrVersion];
                            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                                Decoder decoder4 = decoder3.readPointer(8 * i1 + 8, false);

                                values_DO_NOT_USE_OBFUSCATED_METHOD[i0][i1] =
                                        MediaImage.decode(decoder4);
                            }
                        }

                        // Keys and values are joined by index into a HashMap; if a key repeats,
                        // the later put replaces the earlier value, so the map can end up with
                        // fewer entries than keys decoded.
                        result.images = new HashMap<Integer, MediaImage[]>();
                        for (int index0 = 0; index0 < keys_DO_NOT_USE_OBFUSCATED_METHOD.length; ++index0) {
                            result.images.put(
                                    keys_DO_NOT_USE_OBFUSCATED_METHOD[index0],
                                    values_DO_NOT_USE_OBFUSCATED_METHOD[index0]);
                        }
                    }
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            // A null map is written as a null pointer at offset 8 instead of a map body.
            if (images == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encoderForMap(8);
                {
                    int[] keys_DO_NOT_USE_OBFUSCATED_METHOD = new int[images.size()];
                    MediaImage[][] values_DO_NOT_USE_OBFUSCATED_METHOD =
                            new MediaImage[images.size()][];
                    {
                        int index0 = 0;
                        // One pass over entrySet fills both arrays at the same index, which keeps
                        // each key aligned with its value whatever order the map iterates in.
                        for (Map.Entry<Integer, MediaImage[]> e0 : images.entrySet()) {
                            keys_DO_NOT_USE_OBFUSCATED_METHOD[index0] = e0.getKey();
                            values_DO_NOT_USE_OBFUSCATED_METHOD[index0] = e0.getValue();
                            ++index0;
                        }
                    }
                    encoder1.encode(keys_DO_NOT_USE_OBFUSCATED_METHOD, 8, 0, -1);
                    // The values pointer array goes at offset 16 of the map body, after the keys
                    // at offset 8, the same offsets decode reads.
                    Encoder encoder2 = encoder1.encodePointerArray(values_DO_NOT_USE_OBFUSCATED_METHOD.length, 16, -1);
                    for (int i0 = 0; i0 < values_DO_NOT_USE_OBFUSCATED_METHOD.length; ++i0) {
                        // A null image list is written as a null pointer instead of an array.
                        if (values_DO_NOT_USE_OBFUSCATED_METHOD[i0] == null) {
                            encoder2.encodeNullPointer(8 * i0 + 8, false);
                        } else {
                            Encoder encoder3 = encoder2.encodePointerArray(values_DO_NOT_USE_OBFUSCATED_METHOD[i0].length, 8 * i0 + 8, -1);
                            for (int i1 = 0; i1 < values_DO_NOT_USE_OBFUSCATED_METHOD[i0].length; ++i1) {
                                // Each MediaImage goes in slot 8 * i1 + 8 of its inner array, the
                                // layout decode reads back element by element.
                                encoder3.encode(values_DO_NOT_USE_OBFUSCATED_METHOD[i0][i1], 8 * i1 + 8, false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Parameters of onPositionChanged; same one-pointer layout as the metadata struct, and
     * position is nullable in both decode and encode.
     */
    public static final class MediaSessionObserverMediaSessionPositionChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

        public MediaPosition position;

        public MediaSessionObserverMediaSessionPositionChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaSessionObserverMediaSessionPositionChangedParams() {
            this(0);
        }

        public static MediaSessionObserverMediaSessionPositionChangedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaSessionObserverMediaSessionPositionChangedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaSessionObserverMediaSessionPositionChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                MediaSessionObserverMediaSessionPositionChangedParams result =
                        new MediaSessionObserverMediaSessionPositionChangedParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, true);
                result.position = MediaPosition.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder0.encode(position, 8, true);
        }
    }
}
