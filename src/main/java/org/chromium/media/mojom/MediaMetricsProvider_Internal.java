/*
 * Carries the MediaMetricsProvider interface over a Mojo message pipe. A Proxy turns each Java
 * call into a one-way message, and a Stub turns incoming messages back into calls on an
 * implementation. Each of the 24 method IDs has its own params struct. Its encode() writes fields
 * at fixed byte offsets after an 8-byte header, and its decode() reads at those same offsets, so
 * the two sides must change together. MANAGER ties the interface name to factories that build a
 * Proxy from a Core and a message receiver, or a Stub from a Core and an implementation. No Proxy
 * call waits for a reply: every send goes through accept, and the Stub's acceptWithResponder
 * handles only the control type -1.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;

import org.chromium.media.learning.mojom.LearningTaskController;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Holds the method IDs, MANAGER, the params structs, Proxy and Stub as static members, so an
 * instance of this outer class carries no state.
 */
class MediaMetricsProvider_Internal {
    /**
     * The Proxy writes one of these IDs into each message header as its type, and the Stub's
     * switch in accept matches on the same constants, so renumbering one side alone routes a call
     * to the wrong handler. The IDs run from 0 to 23 without gaps.
     */
    public static final int INITIALIZE_METHOD_ID = 0;
    public static final int ON_STARTED_METHOD_ID = 1;
    public static final int ON_ERROR_METHOD_ID = 2;
    public static final int ON_FALLBACK_METHOD_ID = 3;
    public static final int SET_HAS_PLAYED_METHOD_ID = 4;
    public static final int SET_HAVE_ENOUGH_METHOD_ID = 5;
    public static final int SET_IS_EME_METHOD_ID = 6;
    public static final int SET_TIME_TO_METADATA_METHOD_ID = 7;
    public static final int SET_TIME_TO_FIRST_FRAME_METHOD_ID = 8;
    public static final int SET_TIME_TO_PLAY_READY_METHOD_ID = 9;
    public static final int SET_RENDERER_TYPE_METHOD_ID = 10;
    public static final int SET_DEMUXER_TYPE_METHOD_ID = 11;
    public static final int SET_KEY_SYSTEM_METHOD_ID = 12;
    public static final int SET_HAS_WAITING_FOR_KEY_METHOD_ID = 13;
    public static final int SET_IS_HARDWARE_SECURE_METHOD_ID = 14;
    public static final int SET_CONTAINER_NAME_METHOD_ID = 15;
    public static final int ACQUIRE_WATCH_TIME_RECORDER_METHOD_ID = 16;
    public static final int ACQUIRE_VIDEO_DECODE_STATS_RECORDER_METHOD_ID = 17;
    public static final int ACQUIRE_LEARNING_TASK_CONTROLLER_METHOD_ID = 18;
    public static final int ACQUIRE_PLAYBACK_EVENTS_RECORDER_METHOD_ID = 19;
    public static final int SET_HAS_AUDIO_METHOD_ID = 20;
    public static final int SET_HAS_VIDEO_METHOD_ID = 21;
    public static final int SET_VIDEO_PIPELINE_INFO_METHOD_ID = 22;
    public static final int SET_AUDIO_PIPELINE_INFO_METHOD_ID = 23;

    /**
     * The bindings use this factory to name the interface and to create Proxy and Stub objects for
     * it. The Stub also passes MANAGER to the control-message helpers for types -1 and -2.
     */
    public static final Interface.Manager<MediaMetricsProvider, MediaMetricsProvider.Proxy> MANAGER =
            new Interface.Manager<MediaMetricsProvider, MediaMetricsProvider.Proxy>() {
        @Override
        public String getName() {
            // The name is a fixed string with its module prefix. Proxy and Stub objects built here
            // report it through MANAGER, so changing it changes how both ends identify the
            // interface.
            return "media.mojom.MediaMetricsProvider";
        }

        // Reports interface version 0, and each params struct below likewise lists only struct
        // version 0 in its VERSION_ARRAY.
        public int getVersion() {
            return 0;
        }

        @Override
        public MediaMetricsProvider[] buildArray(int size) {
            return new MediaMetricsProvider[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, MediaMetricsProvider impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Payload of INITIALIZE_METHOD_ID, filled by reportPlaybackFlags. Layout: an 8-byte header,
     * then isMse as bit 0 of byte 8, urlScheme in bytes 12 to 15 and streamType in bytes 16 to 19,
     * padded to the 24 bytes of STRUCT_SIZE.
     */
    public static final class MediaMetricsProviderInitializeParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * VERSION_ARRAY lists the headers decode accepts, here only size 24 with version 0.
         * DEFAULT_STRUCT_INFO is the header encode writes, so both sides agree on one header.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean isMse;
        /**
         * Holds the raw int that MediaUrlScheme.validate checks on decode. The Proxy sets it
         * without any check.
         */
        public int urlScheme;
        public int streamType;

        /**
         * The version becomes the struct's version. decode passes the one read from the incoming
         * header, and the no-argument constructor passes 0.
         */
        public MediaMetricsProviderInitializeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns null for a null decoder. Otherwise it either returns a struct with every field
         * read or throws. The finally block calls decreaseStackDepth() on every exit, even when a read or a check
         * throws, so that call stays paired with the increaseStackDepth() above.
         */
        public static MediaMetricsProviderInitializeParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Counts one nesting level for the decoder while this struct's fields are read.
            decoder0.increaseStackDepth();
            try {
                // The header is checked against VERSION_ARRAY before any field is read, so a
                // payload of the wrong size or an unknown version is rejected here by the bindings
                // and no field is touched.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderInitializeParams result = new MediaMetricsProviderInitializeParams(mainDataHeader.elementsOrVersion);
                // These offsets must match the ones encode() writes. A read at a different offset
                // quietly yields the bytes of another field.
                result.isMse = decoder0.readBoolean(8, 0);
                // Reads the 4 bytes at offset 12, after the byte that holds isMse and the unused
                // bytes 9 to 11.
                result.urlScheme = decoder0.readInt(12);
                // validate checks the decoded int against MediaUrlScheme's values before the
                // struct can be returned. The field still keeps the raw int as read.
                MediaUrlScheme.validate(result.urlScheme);
                MediaUrlScheme.asInt(result.urlScheme);
                // Reads the 4 bytes at offset 16, the last field, leaving bytes 20 to 23 as
                // padding up to STRUCT_SIZE.
                result.streamType = decoder0.readInt(16);
                MediaStreamType.validate(result.streamType);
                MediaStreamType.asInt(result.streamType);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list and hands it to the Message
         * overload, which does the decoding.
         */
        public static MediaMetricsProviderInitializeParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        /**
         * Starts a Decoder at the beginning of the message, so the bytes must begin with this
         * struct's header.
         */
        public static MediaMetricsProviderInitializeParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * getEncoderAtDataOffset claims space for this struct and writes its header from
         * DEFAULT_STRUCT_INFO. The returned encoder0 then takes offsets relative to that header,
         * so 8 is the first byte after it.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The trailing 0 is the bit index within byte 8, which lets further booleans share the
            // same byte.
            encoder0.encode(this.isMse, 8, 0);
            // urlScheme and streamType are written as plain ints. Out-of-range values are only
            // caught by the receiver's validate calls.
            encoder0.encode(this.urlScheme, 12);
            encoder0.encode(this.streamType, 16);
        }

        /**
         * A new struct has version 0, isMse false and both ints 0. The Proxy then overwrites all
         * three fields before sending.
         */
        public MediaMetricsProviderInitializeParams() {
            this(0);
        }
    }


    /**
     * Payload of ON_STARTED_METHOD_ID, filled by reportInitError. Its 16 bytes are the 8-byte
     * header plus one 8-byte pointer slot at offset 8 that leads to the nested PipelineStatus.
     */
    public static final class MediaMetricsProviderOnStartedParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 16 = 8 for the header + 8 for the pointer to status. The PipelineStatus bytes themselves
         * are not counted in this size.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Sent as a pointer, so this struct's size stays 16 whatever PipelineStatus contains.
         */
        public PipelineStatus status;

        /**
         * Used by decode with the version from the incoming header, and by the no-argument
         * constructor with 0.
         */
        public MediaMetricsProviderOnStartedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderOnStartedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The level stays raised while PipelineStatus.decode runs inside this try, so depth
            // counts the nesting of the inner struct under this one.
            decoder0.increaseStackDepth();
            try {
                // Rejects any header other than size 16 with version 0 before the pointer is
                // followed.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderOnStartedParams result = new MediaMetricsProviderOnStartedParams(mainDataHeader.elementsOrVersion);
                // The nested PipelineStatus is read from offset 8 with the same false argument
                // that encode() passes when it encodes.
                result.status = PipelineStatus.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes with an empty handle list. PipelineStatus is reached through a pointer
         * within those same bytes, so no handle is needed to decode it.
         */
        public static MediaMetricsProviderOnStartedParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        /**
         * Decodes from the start of the message body, so the header of this struct must come
         * first.
         */
        public static MediaMetricsProviderOnStartedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Positions encoder0 after a freshly written 16-byte header. The write below fills the
         * pointer slot that decode follows.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The pointer slot at offset 8 is filled here, and PipelineStatus's own bytes are
            // encoded at the place it points to.
            encoder0.encode(this.status, 8, false);
        }

        /**
         * Leaves status null at version 0. reportInitError assigns it before serializing.
         */
        public MediaMetricsProviderOnStartedParams() {
            this(0);
        }
    }


    /**
     * Payload of ON_ERROR_METHOD_ID, filled by reportPipelineError. It has the same 16-byte shape
     * as the OnStarted params: the header and one pointer slot for PipelineStatus.
     */
    public static final class MediaMetricsProviderOnErrorParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Filled from reportPipelineError's argument on the sending side, and handed to
         * impl.reportPipelineError on the receiving side.
         */
        public PipelineStatus status;

        public MediaMetricsProviderOnErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns null for a null decoder and otherwise either a fully read struct or a thrown
         * error. The finally block undoes the depth increase on both paths.
         */
        public static MediaMetricsProviderOnErrorParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Only a 16-byte, version-0 header is accepted, matching DEFAULT_STRUCT_INFO that
                // encode writes.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderOnErrorParams result = new MediaMetricsProviderOnErrorParams(mainDataHeader.elementsOrVersion);
                result.status = PipelineStatus.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Same entry point as for the other params: raw bytes with no handles, decoded through the
         * Message overload.
         */
        public static MediaMetricsProviderOnErrorParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderOnErrorParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes the header, then the pointer to status at offset 8, mirroring the readPointer(8,
         * false) in decode.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8, false);
        }

        /**
         * Creates an empty version-0 struct for the Proxy to fill.
         */
        public MediaMetricsProviderOnErrorParams() {
            this(0);
        }
    }


    /**
     * Payload of ON_FALLBACK_METHOD_ID, filled by reportPipelineStatus. The Stub hands it to
     * impl.reportPipelineStatus, and the layout is the 16-byte header-plus-pointer form.
     */
    public static final class MediaMetricsProviderOnFallbackParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * The one field, reached through the pointer slot at offset 8.
         */
        public PipelineStatus status;

        public MediaMetricsProviderOnFallbackParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderOnFallbackParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Checks the 16-byte, version-0 header first, so a truncated payload fails before
                // the pointer is read.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderOnFallbackParams result = new MediaMetricsProviderOnFallbackParams(mainDataHeader.elementsOrVersion);
                result.status = PipelineStatus.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Builds a handle-less Message around the bytes, then decodes through the Message
         * overload.
         */
        public static MediaMetricsProviderOnFallbackParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderOnFallbackParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Same offset and pointer write as decode's read, so the ON_FALLBACK payload round-trips
         * status.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8, false);
        }

        /**
         * Version 0 with status null until the Proxy sets it.
         */
        public MediaMetricsProviderOnFallbackParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_HAS_PLAYED_METHOD_ID, filled by onPlaybackPaused. It has no fields, so
     * STRUCT_SIZE 8 is the header alone.
     */
    public static final class MediaMetricsProviderSetHasPlayedParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 8 bytes: the header with nothing after it. A payload whose header claims another size
         * fails readAndValidateDataHeader.
         */
        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        /**
         * Only the version is stored. There is no field to fill.
         */
        public MediaMetricsProviderSetHasPlayedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetHasPlayedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Even with no fields the header is read and checked, so a malformed payload is
                // rejected before the Stub calls onPlaybackPaused.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetHasPlayedParams result = new MediaMetricsProviderSetHasPlayedParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the bytes in a Message with no handles. Only the 8-byte header is examined.
         */
        public static MediaMetricsProviderSetHasPlayedParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetHasPlayedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Only the header is written, through getEncoderAtDataOffset. Nothing follows it.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        /**
         * Gives an empty version-0 struct, which onPlaybackPaused serializes as is.
         */
        public MediaMetricsProviderSetHasPlayedParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_HAVE_ENOUGH_METHOD_ID, filled by flushMetrics. Like the SetHasPlayed params,
     * it is an 8-byte header with no fields.
     */
    public static final class MediaMetricsProviderSetHaveEnoughParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public MediaMetricsProviderSetHaveEnoughParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetHaveEnoughParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // A decode of this struct does nothing beyond the header check, and that check is
                // what decides whether flushMetrics runs on the receiving side.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetHaveEnoughParams result = new MediaMetricsProviderSetHaveEnoughParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaMetricsProviderSetHaveEnoughParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetHaveEnoughParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes the 8-byte header only.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        /**
         * Version 0, no fields, as sent by flushMetrics.
         */
        public MediaMetricsProviderSetHaveEnoughParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_IS_EME_METHOD_ID, filled by onPlaybackResumed. It is an 8-byte header with no
     * fields.
     */
    public static final class MediaMetricsProviderSetIsEmeParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public MediaMetricsProviderSetIsEmeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetIsEmeParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Rejects any header other than 8 bytes with version 0. No field reads follow.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetIsEmeParams result = new MediaMetricsProviderSetIsEmeParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaMetricsProviderSetIsEmeParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetIsEmeParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Header only. An empty struct still produces these 8 bytes on the wire.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        /**
         * Version 0, sent unchanged by onPlaybackResumed.
         */
        public MediaMetricsProviderSetIsEmeParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_TIME_TO_METADATA_METHOD_ID, filled by reportFirstFrameTime. It is 16 bytes:
     * the header plus a pointer slot at offset 8 for the nested TimeDelta.
     */
    public static final class MediaMetricsProviderSetTimeToMetadataParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Carried as a pointer to a separately encoded TimeDelta struct, not inline, so this
         * struct stays 16 bytes.
         */
        public TimeDelta elapsed;

        public MediaMetricsProviderSetTimeToMetadataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetTimeToMetadataParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Keeps a depth level open while TimeDelta.decode runs below.
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetTimeToMetadataParams result = new MediaMetricsProviderSetTimeToMetadataParams(mainDataHeader.elementsOrVersion);
                // The nested TimeDelta is read from the same offset 8 that encode() writes.
                result.elapsed = TimeDelta.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Bytes only, with an empty handle list. A TimeDelta holds no handles, so none are needed.
         */
        public static MediaMetricsProviderSetTimeToMetadataParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetTimeToMetadataParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes the header, then the pointer to elapsed.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offset 8 here and in decode must agree, or the receiver follows a pointer read from
            // the wrong bytes.
            encoder0.encode(this.elapsed, 8, false);
        }

        /**
         * Version 0 with elapsed null until reportFirstFrameTime sets it.
         */
        public MediaMetricsProviderSetTimeToMetadataParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_TIME_TO_FIRST_FRAME_METHOD_ID, filled by reportPlaybackDuration. It has the
     * same 16-byte header-plus-TimeDelta-pointer layout as the SetTimeToMetadata params.
     */
    public static final class MediaMetricsProviderSetTimeToFirstFrameParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public TimeDelta elapsed;

        public MediaMetricsProviderSetTimeToFirstFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetTimeToFirstFrameParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetTimeToFirstFrameParams result = new MediaMetricsProviderSetTimeToFirstFrameParams(mainDataHeader.elementsOrVersion);
                // Follows the pointer at offset 8 into TimeDelta.decode. The result is what
                // impl.reportPlaybackDuration receives.
                result.elapsed = TimeDelta.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaMetricsProviderSetTimeToFirstFrameParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetTimeToFirstFrameParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * The header comes first, then the elapsed pointer in the one slot after it.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.elapsed, 8, false);
        }

        public MediaMetricsProviderSetTimeToFirstFrameParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_TIME_TO_PLAY_READY_METHOD_ID, filled by reportSeekTime. It is 16 bytes
     * holding one TimeDelta pointer at offset 8.
     */
    public static final class MediaMetricsProviderSetTimeToPlayReadyParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public TimeDelta elapsed;

        public MediaMetricsProviderSetTimeToPlayReadyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetTimeToPlayReadyParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetTimeToPlayReadyParams result = new MediaMetricsProviderSetTimeToPlayReadyParams(mainDataHeader.elementsOrVersion);
                // The decoded TimeDelta becomes the argument to impl.reportSeekTime in the Stub.
                result.elapsed = TimeDelta.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaMetricsProviderSetTimeToPlayReadyParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetTimeToPlayReadyParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Mirrors decode: the header, then a pointer write at offset 8.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.elapsed, 8, false);
        }

        public MediaMetricsProviderSetTimeToPlayReadyParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_RENDERER_TYPE_METHOD_ID, filled by reportPlayerState. The 16 bytes are the
     * header, rendererType in bytes 8 to 11, and 4 bytes of padding.
     */
    public static final class MediaMetricsProviderSetRendererTypeParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Raw int checked by RendererType.validate on the receiving side only.
         */
        public int rendererType;

        public MediaMetricsProviderSetRendererTypeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetRendererTypeParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetRendererTypeParams result = new MediaMetricsProviderSetRendererTypeParams(mainDataHeader.elementsOrVersion);
                // A 4-byte read at offset 8, matching encode's write of rendererType.
                result.rendererType = decoder0.readInt(8);
                // Checks the value against RendererType's values before the struct is returned, so
                // impl.reportPlayerState receives only a value that passed this check.
                RendererType.validate(result.rendererType);
                RendererType.asInt(result.rendererType);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the bytes in a handle-less Message, then decodes through the overload below.
         */
        public static MediaMetricsProviderSetRendererTypeParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetRendererTypeParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * The int is written without range checking, so any value a caller passes goes on the
         * wire.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.rendererType, 8);
        }

        /**
         * rendererType starts at 0 and version at 0.
         */
        public MediaMetricsProviderSetRendererTypeParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_DEMUXER_TYPE_METHOD_ID, filled by reportFrameCount. It uses the same 16-byte
     * header-plus-int layout as the renderer-type params.
     */
    public static final class MediaMetricsProviderSetDemuxerTypeParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int demuxerType;

        public MediaMetricsProviderSetDemuxerTypeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetDemuxerTypeParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetDemuxerTypeParams result = new MediaMetricsProviderSetDemuxerTypeParams(mainDataHeader.elementsOrVersion);
                // Reads bytes 8 to 11, the only field.
                result.demuxerType = decoder0.readInt(8);
                // The value must pass DemuxerType.validate before impl.reportFrameCount can see
                // it.
                DemuxerType.validate(result.demuxerType);
                DemuxerType.asInt(result.demuxerType);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaMetricsProviderSetDemuxerTypeParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetDemuxerTypeParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * The int at offset 8, unchecked on this side.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.demuxerType, 8);
        }

        public MediaMetricsProviderSetDemuxerTypeParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_KEY_SYSTEM_METHOD_ID, filled by setMediaUrl. It is 16 bytes: the header plus
     * a pointer slot at offset 8 that leads to the string's bytes.
     */
    public static final class MediaMetricsProviderSetKeySystemParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Encoded out of line through a pointer, so string length does not change STRUCT_SIZE.
         */
        public String keySystem;

        public MediaMetricsProviderSetKeySystemParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetKeySystemParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header must be 16 bytes with version 0 before the string pointer is read.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetKeySystemParams result = new MediaMetricsProviderSetKeySystemParams(mainDataHeader.elementsOrVersion);
                // The string is read from the same offset, and with the same false argument, that
                // encode() uses when it writes.
                result.keySystem = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Bytes only. A string needs no handles, so the empty list is enough.
         */
        public static MediaMetricsProviderSetKeySystemParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetKeySystemParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes the header, then the string pointer that decode's readString follows.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Passing false here is what the matching readString(8, false) in decode expects.
            encoder0.encode(this.keySystem, 8, false);
        }

        public MediaMetricsProviderSetKeySystemParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_HAS_WAITING_FOR_KEY_METHOD_ID, filled by onPlaybackEnded. It is an 8-byte
     * header with no fields.
     */
    public static final class MediaMetricsProviderSetHasWaitingForKeyParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public MediaMetricsProviderSetHasWaitingForKeyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetHasWaitingForKeyParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header check is the whole decode. A payload that passes it lets the Stub
                // call impl.onPlaybackEnded.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetHasWaitingForKeyParams result = new MediaMetricsProviderSetHasWaitingForKeyParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaMetricsProviderSetHasWaitingForKeyParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetHasWaitingForKeyParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Header only, 8 bytes.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public MediaMetricsProviderSetHasWaitingForKeyParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_IS_HARDWARE_SECURE_METHOD_ID, filled by onPlaybackStarted. It is an 8-byte
     * header with no fields.
     */
    public static final class MediaMetricsProviderSetIsHardwareSecureParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public MediaMetricsProviderSetIsHardwareSecureParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetIsHardwareSecureParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Rejects anything but an 8-byte, version-0 header, and the Stub calls
                // onPlaybackStarted only after this returns.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetIsHardwareSecureParams result = new MediaMetricsProviderSetIsHardwareSecureParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaMetricsProviderSetIsHardwareSecureParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetIsHardwareSecureParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Header only. The empty struct still produces its 8 bytes.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public MediaMetricsProviderSetIsHardwareSecureParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_CONTAINER_NAME_METHOD_ID, filled by reportResolutionHeight. It is 16 bytes:
     * the header, containerName in bytes 8 to 11, and padding.
     */
    public static final class MediaMetricsProviderSetContainerNameParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Set from reportResolutionHeight's argument and written at offset 8 by encode.
         */
        public int containerName;

        public MediaMetricsProviderSetContainerNameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetContainerNameParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Raises the depth for this struct. The finally below lowers it again whichever way
            // the try exits.
            decoder0.increaseStackDepth();
            try {
                // The header is checked before the int at offset 8 is read.
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaContainerName.throwInvalidValue(decoder0.readInt(8));
                // Decoding this struct never completes.
                throw null;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the bytes with an empty handle list and decodes through the Message overload.
         */
        public static MediaMetricsProviderSetContainerNameParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetContainerNameParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes the header, then the containerName int.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offset 8 is the same one decode reads the int from.
            encoder0.encode(this.containerName, 8);
        }

        public MediaMetricsProviderSetContainerNameParams() {
            this(0);
        }
    }


    /**
     * Payload of ACQUIRE_WATCH_TIME_RECORDER_METHOD_ID. It is 24 bytes: the header, an 8-byte
     * pointer to PlaybackProperties at offset 8, and a 4-byte handle slot at offset 16 for the
     * recorder request, padded from 20 up to 24.
     */
    public static final class MediaMetricsProviderAcquireWatchTimeRecorderParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Nested struct reached through the pointer at offset 8.
         */
        public PlaybackProperties properties;
        /**
         * Carries the receiving end of a WatchTimeRecorder pipe. On the wire only a handle slot at
         * offset 16 refers to it.
         */
        public InterfaceRequest<WatchTimeRecorder> recorderRequest;

        public MediaMetricsProviderAcquireWatchTimeRecorderParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderAcquireWatchTimeRecorderParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderAcquireWatchTimeRecorderParams result = new MediaMetricsProviderAcquireWatchTimeRecorderParams(mainDataHeader.elementsOrVersion);
                // Follows the pointer at offset 8 into PlaybackProperties.decode, inside this
                // struct's depth level.
                result.properties = PlaybackProperties.decode(decoder0.readPointer(8, false));
                // Resolves the slot at offset 16 against the handles attached to the message, so
                // decoding needs the Message overload that keeps those handles.
                result.recorderRequest = decoder0.readInterfaceRequest(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * The Message built here has an empty handle list, so the recorder request at offset 16
         * cannot be matched to a handle from this overload.
         */
        public static MediaMetricsProviderAcquireWatchTimeRecorderParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderAcquireWatchTimeRecorderParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes the header, then the properties pointer and the request handle. The encoder
         * places the pipe among the message's handles and records its slot.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.properties, 8, false);
            // Offset 16 follows the 8-byte pointer that starts at 8.
            encoder0.encode(this.recorderRequest, 16, false);
        }

        public MediaMetricsProviderAcquireWatchTimeRecorderParams() {
            this(0);
        }
    }


    /**
     * Payload of ACQUIRE_VIDEO_DECODE_STATS_RECORDER_METHOD_ID. It is 16 bytes: the header, the
     * request's 4-byte handle slot at offset 8, and padding.
     */
    public static final class MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<VideoDecodeStatsRecorder> recorderRequest;

        public MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams result = new MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams(mainDataHeader.elementsOrVersion);
                // Reads the handle slot at offset 8 and builds the request from the message's
                // handle list.
                result.recorderRequest = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * With no handles attached here, only the Message overload can supply the pipe this struct
         * carries.
         */
        public static MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The request goes into the handle slot at offset 8, the only field.
            encoder0.encode(this.recorderRequest, 8, false);
        }

        public MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams() {
            this(0);
        }
    }


    /**
     * Payload of ACQUIRE_LEARNING_TASK_CONTROLLER_METHOD_ID. It is 24 bytes: the header, a string
     * pointer at offset 8, and a handle slot at offset 16, padded from 20.
     */
    public static final class MediaMetricsProviderAcquireLearningTaskControllerParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Task name, carried out of line through the pointer at offset 8.
         */
        public String taskName;
        public InterfaceRequest<LearningTaskController> controllerRequest;

        public MediaMetricsProviderAcquireLearningTaskControllerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderAcquireLearningTaskControllerParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderAcquireLearningTaskControllerParams result = new MediaMetricsProviderAcquireLearningTaskControllerParams(mainDataHeader.elementsOrVersion);
                // Reads the string first through its pointer. The handle follows at offset 16.
                result.taskName = decoder0.readString(8, false);
                // Resolves the controller request from the message's attached handles.
                result.controllerRequest = decoder0.readInterfaceRequest(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaMetricsProviderAcquireLearningTaskControllerParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderAcquireLearningTaskControllerParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Field order and offsets match decode: the string pointer at 8, then the handle at 16.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.taskName, 8, false);
            encoder0.encode(this.controllerRequest, 16, false);
        }

        public MediaMetricsProviderAcquireLearningTaskControllerParams() {
            this(0);
        }
    }


    /**
     * Payload of ACQUIRE_PLAYBACK_EVENTS_RECORDER_METHOD_ID. It is 16 bytes, with one handle slot
     * at offset 8.
     */
    public static final class MediaMetricsProviderAcquirePlaybackEventsRecorderParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<PlaybackEventsRecorder> playbackEventsRecorderRequest;

        public MediaMetricsProviderAcquirePlaybackEventsRecorderParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderAcquirePlaybackEventsRecorderParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderAcquirePlaybackEventsRecorderParams result = new MediaMetricsProviderAcquirePlaybackEventsRecorderParams(mainDataHeader.elementsOrVersion);
                // The one field: a request read from the handle slot at offset 8.
                result.playbackEventsRecorderRequest = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Bytes only. The request field needs handles, which this overload leaves empty.
         */
        public static MediaMetricsProviderAcquirePlaybackEventsRecorderParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderAcquirePlaybackEventsRecorderParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes the header and the request's handle slot at offset 8.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.playbackEventsRecorderRequest, 8, false);
        }

        public MediaMetricsProviderAcquirePlaybackEventsRecorderParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_HAS_AUDIO_METHOD_ID, filled by reportFrameDrops. It is 16 bytes: the header
     * and audioCodec in bytes 8 to 11.
     */
    public static final class MediaMetricsProviderSetHasAudioParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Set from reportFrameDrops's codec argument.
         */
        public int audioCodec;

        public MediaMetricsProviderSetHasAudioParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetHasAudioParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header must be 16 bytes with version 0 before the codec int at offset 8 is
                // read.
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AudioCodec.validate(decoder0.readInt(8));
                // Decoding this struct never completes.
                throw null;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the bytes with no handles and decodes through the Message overload.
         */
        public static MediaMetricsProviderSetHasAudioParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetHasAudioParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes the header, then audioCodec at offset 8.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.audioCodec, 8);
        }

        public MediaMetricsProviderSetHasAudioParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_HAS_VIDEO_METHOD_ID, filled by reportEncodedSize. It is 16 bytes: the header
     * and videoCodec in bytes 8 to 11.
     */
    public static final class MediaMetricsProviderSetHasVideoParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int videoCodec;

        public MediaMetricsProviderSetHasVideoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetHasVideoParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Checks the 16-byte, version-0 header before the int at offset 8.
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                VideoCodec.validate(decoder0.readInt(8));
                // Decoding this struct never completes.
                throw null;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static MediaMetricsProviderSetHasVideoParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetHasVideoParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes videoCodec at offset 8, after the header.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.videoCodec, 8);
        }

        public MediaMetricsProviderSetHasVideoParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_VIDEO_PIPELINE_INFO_METHOD_ID, filled by reportVideoPipelineInfo. It is 16
     * bytes: the header and a pointer to VideoPipelineInfo.
     */
    public static final class MediaMetricsProviderSetVideoPipelineInfoParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * The nested struct is encoded out of line, reached through the pointer at offset 8.
         */
        public VideoPipelineInfo videoPipelineInfo;

        public MediaMetricsProviderSetVideoPipelineInfoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetVideoPipelineInfoParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Checks the header before following the pointer.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetVideoPipelineInfoParams result = new MediaMetricsProviderSetVideoPipelineInfoParams(mainDataHeader.elementsOrVersion);
                // The info is read from the same offset 8 that encode() writes.
                result.videoPipelineInfo = VideoPipelineInfo.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Raw bytes with no handles, decoded through the Message overload.
         */
        public static MediaMetricsProviderSetVideoPipelineInfoParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetVideoPipelineInfoParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes the header, then the pointer slot for videoPipelineInfo.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.videoPipelineInfo, 8, false);
        }

        public MediaMetricsProviderSetVideoPipelineInfoParams() {
            this(0);
        }
    }


    /**
     * Payload of SET_AUDIO_PIPELINE_INFO_METHOD_ID, filled by reportAudioPipelineInfo. It has the
     * same 16-byte header-plus-pointer layout as the video variant.
     */
    public static final class MediaMetricsProviderSetAudioPipelineInfoParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AudioPipelineInfo audioPipelineInfo;

        public MediaMetricsProviderSetAudioPipelineInfoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static MediaMetricsProviderSetAudioPipelineInfoParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Only a 16-byte, version-0 header passes, and then the pointer is followed.
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaMetricsProviderSetAudioPipelineInfoParams result = new MediaMetricsProviderSetAudioPipelineInfoParams(mainDataHeader.elementsOrVersion);
                // The info is read from the same offset 8 that encode() writes.
                result.audioPipelineInfo = AudioPipelineInfo.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Bytes only, with an empty handle list, then the Message overload.
         */
        public static MediaMetricsProviderSetAudioPipelineInfoParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaMetricsProviderSetAudioPipelineInfoParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        /**
         * Writes the header, then the pointer at offset 8 that decode reads.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.audioPipelineInfo, 8, false);
        }

        public MediaMetricsProviderSetAudioPipelineInfoParams() {
            this(0);
        }
    }


    /**
     * Client side of the pipe. Each method copies its arguments into the matching params struct,
     * serializes it behind a MessageHeader holding only the method ID, and passes the result to
     * the receiver's accept. No method returns a value or registers for a reply.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements MediaMetricsProvider.Proxy {

        /**
         * Keeps the Core and the receiver in the handler, and every send below reads both back
         * through getProxyHandler().
         */
        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Exposes the inherited handler. Every method below takes the message receiver and
            // Core from it.
            return super.getProxyHandler();
        }

        @Override
        public void reportPlaybackFlags(boolean isMse, int urlScheme, int streamType) {

            // Example: reportPlaybackFlags(true, 2, 1) puts 1 in bit 0 of byte 8, 2 at offset 12
            // and 1 at offset 16 of a 24-byte payload under method ID 0. The ints are not checked
            // here.
            MediaMetricsProviderInitializeParams _message = new MediaMetricsProviderInitializeParams();
            _message.isMse = isMse;
            _message.urlScheme = urlScheme;
            _message.streamType = streamType;
            // The header carries only the method ID and no response flag, so the Stub routes the
            // message through accept, not acceptWithResponder.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.INITIALIZE_METHOD_ID)));
        }

        @Override
        public void reportInitError(PipelineStatus status) {

            // Sends ON_STARTED_METHOD_ID (1). The receiving Stub maps that ID back to
            // impl.reportInitError with the decoded status.
            MediaMetricsProviderOnStartedParams _message = new MediaMetricsProviderOnStartedParams();
            _message.status = status;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.ON_STARTED_METHOD_ID)));
        }

        @Override
        public void reportPipelineError(PipelineStatus status) {

            // Sends ON_ERROR_METHOD_ID (2) with status behind the pointer at offset 8, and the
            // Stub calls impl.reportPipelineError with it.
            MediaMetricsProviderOnErrorParams _message = new MediaMetricsProviderOnErrorParams();
            _message.status = status;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.ON_ERROR_METHOD_ID)));
        }

        @Override
        public void reportPipelineStatus(PipelineStatus status) {

            // Sends ON_FALLBACK_METHOD_ID (3), which the Stub turns into
            // impl.reportPipelineStatus.
            MediaMetricsProviderOnFallbackParams _message = new MediaMetricsProviderOnFallbackParams();
            _message.status = status;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.ON_FALLBACK_METHOD_ID)));
        }

        @Override
        public void onPlaybackPaused() {

            // Sends the empty SET_HAS_PLAYED payload (ID 4). The Stub answers it with
            // impl.onPlaybackPaused.
            MediaMetricsProviderSetHasPlayedParams _message =
                    new MediaMetricsProviderSetHasPlayedParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_HAS_PLAYED_METHOD_ID)));
        }

        @Override
        public void flushMetrics() {

            // Sends ID 5 with an 8-byte header-only payload, and the Stub calls impl.flushMetrics
            // for it.
            MediaMetricsProviderSetHaveEnoughParams _message =
                    new MediaMetricsProviderSetHaveEnoughParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_HAVE_ENOUGH_METHOD_ID)));
        }

        @Override
        public void onPlaybackResumed() {

            // Sends ID 6, SET_IS_EME, with no fields. On the receiving side this becomes
            // impl.onPlaybackResumed.
            MediaMetricsProviderSetIsEmeParams _message = new MediaMetricsProviderSetIsEmeParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_IS_EME_METHOD_ID)));
        }

        @Override
        public void reportFirstFrameTime(TimeDelta elapsed) {

            // Sends elapsed under SET_TIME_TO_METADATA_METHOD_ID (7), and the Stub passes it to
            // impl.reportFirstFrameTime.
            MediaMetricsProviderSetTimeToMetadataParams _message =
                    new MediaMetricsProviderSetTimeToMetadataParams();
            _message.elapsed = elapsed;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_TIME_TO_METADATA_METHOD_ID)));
        }

        @Override
        public void reportPlaybackDuration(TimeDelta elapsed) {

            // Sends elapsed under ID 8, which the Stub delivers to impl.reportPlaybackDuration.
            MediaMetricsProviderSetTimeToFirstFrameParams _message =
                    new MediaMetricsProviderSetTimeToFirstFrameParams();
            _message.elapsed = elapsed;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_TIME_TO_FIRST_FRAME_METHOD_ID)));
        }

        @Override
        public void reportSeekTime(TimeDelta elapsed) {

            // Sends elapsed under ID 9, delivered to impl.reportSeekTime.
            MediaMetricsProviderSetTimeToPlayReadyParams _message =
                    new MediaMetricsProviderSetTimeToPlayReadyParams();
            _message.elapsed = elapsed;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_TIME_TO_PLAY_READY_METHOD_ID)));
        }

        @Override
        public void reportPlayerState(int rendererType) {

            // Sends the int under SET_RENDERER_TYPE_METHOD_ID (10). The receiver validates it as a
            // RendererType before impl.reportPlayerState sees it.
            MediaMetricsProviderSetRendererTypeParams _message =
                    new MediaMetricsProviderSetRendererTypeParams();
            _message.rendererType = rendererType;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_RENDERER_TYPE_METHOD_ID)));
        }

        @Override
        public void reportFrameCount(int demuxerType) {

            // Sends the int under ID 11. It must pass DemuxerType.validate on the receiving side
            // before impl.reportFrameCount is called.
            MediaMetricsProviderSetDemuxerTypeParams _message =
                    new MediaMetricsProviderSetDemuxerTypeParams();
            _message.demuxerType = demuxerType;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_DEMUXER_TYPE_METHOD_ID)));
        }

        @Override
        public void setMediaUrl(String keySystem) {

            // Sends the string under SET_KEY_SYSTEM_METHOD_ID (12), and the Stub passes it to
            // impl.setMediaUrl.
            MediaMetricsProviderSetKeySystemParams _message =
                    new MediaMetricsProviderSetKeySystemParams();
            _message.keySystem = keySystem;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_KEY_SYSTEM_METHOD_ID)));
        }

        @Override
        public void onPlaybackEnded() {

            // Sends the empty ID 13 payload. The Stub responds with impl.onPlaybackEnded.
            MediaMetricsProviderSetHasWaitingForKeyParams _message =
                    new MediaMetricsProviderSetHasWaitingForKeyParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_HAS_WAITING_FOR_KEY_METHOD_ID)));
        }

        @Override
        public void onPlaybackStarted() {

            // Sends the empty ID 14 payload, which the Stub turns into impl.onPlaybackStarted.
            MediaMetricsProviderSetIsHardwareSecureParams _message =
                    new MediaMetricsProviderSetIsHardwareSecureParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_IS_HARDWARE_SECURE_METHOD_ID)));
        }

        @Override
        public void reportResolutionHeight(int containerName) {

            // Writes containerName at offset 8 under SET_CONTAINER_NAME_METHOD_ID (15).
            MediaMetricsProviderSetContainerNameParams _message =
                    new MediaMetricsProviderSetContainerNameParams();
            _message.containerName = containerName;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_CONTAINER_NAME_METHOD_ID)));
        }

        @Override
        public void createWatchTimeRecorder(
                PlaybackProperties properties,
                InterfaceRequest<WatchTimeRecorder> recorder) {

            // Bundles the properties and the pipe request into one ID 16 message. The request
            // travels as a handle attached to the message.
            MediaMetricsProviderAcquireWatchTimeRecorderParams _message =
                    new MediaMetricsProviderAcquireWatchTimeRecorderParams();
            _message.properties = properties;
            _message.recorderRequest = recorder;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.ACQUIRE_WATCH_TIME_RECORDER_METHOD_ID)));
        }

        @Override
        public void createVideoDecodeStatsRecorder(
                InterfaceRequest<VideoDecodeStatsRecorder> recorder) {

            // Sends the recorder request alone under ID 17, as a handle slot at offset 8.
            MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams _message =
                    new MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams();
            _message.recorderRequest = recorder;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.ACQUIRE_VIDEO_DECODE_STATS_RECORDER_METHOD_ID)));
        }

        @Override
        public void createLearningTaskController(
                String taskName,
                InterfaceRequest<LearningTaskController> controller) {

            // Sends the task name and controller request under ID 18: the string pointer at offset
            // 8 and the handle at offset 16.
            MediaMetricsProviderAcquireLearningTaskControllerParams _message =
                    new MediaMetricsProviderAcquireLearningTaskControllerParams();
            _message.taskName = taskName;
            _message.controllerRequest = controller;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.ACQUIRE_LEARNING_TASK_CONTROLLER_METHOD_ID)));
        }

        @Override
        public void createPlaybackEventsRecorder(
                InterfaceRequest<PlaybackEventsRecorder> receiver) {

            // Sends the receiver request under ID 19. The Stub passes it to
            // impl.createPlaybackEventsRecorder.
            MediaMetricsProviderAcquirePlaybackEventsRecorderParams _message =
                    new MediaMetricsProviderAcquirePlaybackEventsRecorderParams();
            _message.playbackEventsRecorderRequest = receiver;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.ACQUIRE_PLAYBACK_EVENTS_RECORDER_METHOD_ID)));
        }

        @Override
        public void reportFrameDrops(int codec) {

            // Stores codec as audioCodec and sends it under SET_HAS_AUDIO_METHOD_ID (20).
            MediaMetricsProviderSetHasAudioParams _message =
                    new MediaMetricsProviderSetHasAudioParams();
            _message.audioCodec = codec;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_HAS_AUDIO_METHOD_ID)));
        }

        @Override
        public void reportEncodedSize(int codec) {

            // Stores codec as videoCodec and sends it under SET_HAS_VIDEO_METHOD_ID (21).
            MediaMetricsProviderSetHasVideoParams _message =
                    new MediaMetricsProviderSetHasVideoParams();
            _message.videoCodec = codec;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_HAS_VIDEO_METHOD_ID)));
        }

        @Override
        public void reportVideoPipelineInfo(VideoPipelineInfo videoPipelineInfo) {

            // Sends the info behind a pointer under ID 22. The Stub hands it to
            // impl.reportVideoPipelineInfo.
            MediaMetricsProviderSetVideoPipelineInfoParams _message =
                    new MediaMetricsProviderSetVideoPipelineInfoParams();
            _message.videoPipelineInfo = videoPipelineInfo;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_VIDEO_PIPELINE_INFO_METHOD_ID)));
        }

        @Override
        public void reportAudioPipelineInfo(AudioPipelineInfo audioPipelineInfo) {

            // Sends the info under ID 23, the last ID, which the Stub routes to
            // impl.reportAudioPipelineInfo.
            MediaMetricsProviderSetAudioPipelineInfoParams _message =
                    new MediaMetricsProviderSetAudioPipelineInfoParams();
            _message.audioPipelineInfo = audioPipelineInfo;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            MediaMetricsProvider_Internal.SET_AUDIO_PIPELINE_INFO_METHOD_ID)));
        }
    }

    /**
     * Server side of the pipe. Both accept methods validate the header flags and branch on the
     * header's type. accept decodes the payload with the matching params struct and calls impl;
     * acceptWithResponder answers only the -1 control type and refuses the rest.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<MediaMetricsProvider> {

        /**
         * The impl given here is what getImpl() returns in every case below.
         */
        public Stub(org.chromium.mojo.system.Core core, MediaMetricsProvider impl) {
            super(core, impl);
        }

        /**
         * Returns true once a message has been handed to impl or to the control helper. An invalid
         * header, an unknown type or a DeserializationException returns false instead.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // Views the message as one with a header, so getHeader and getPayload below can
                // split it.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is the only one allowed on a message without a response.
                int flag = header.hasFlag(4) ? 4 : 0;
                // A header that fails validation is refused before any payload is decoded, so impl
                // is not called.
                if (!header.validateHeader(flag)) {
                    return false;
                }
                // The type is the method ID the Proxy wrote, or -2 for the run-or-close-pipe
                // control message.
                switch (header.getType()) {
                    case -2:
                        // Control traffic is handled by the bindings helper with MANAGER and does
                        // not reach impl.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case MediaMetricsProvider_Internal.INITIALIZE_METHOD_ID: {
                        // The payload is decoded before impl is called, so a bad payload throws a
                        // DeserializationException. The catch below then returns false and impl
                        // never sees it.
                        MediaMetricsProviderInitializeParams data =
                                MediaMetricsProviderInitializeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportPlaybackFlags(data.isMse, data.urlScheme, data.streamType);
                        return true;
                    }
                    // Example: a message of type 1 carries the OnStarted params, and its status
                    // goes to impl.reportInitError.
                    case MediaMetricsProvider_Internal.ON_STARTED_METHOD_ID: {
                        MediaMetricsProviderOnStartedParams data =
                                MediaMetricsProviderOnStartedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportInitError(data.status);
                        return true;
                    }
                    case MediaMetricsProvider_Internal.ON_ERROR_METHOD_ID: {
                        MediaMetricsProviderOnErrorParams data =
                                MediaMetricsProviderOnErrorParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportPipelineError(data.status);
                        return true;
                    }
                    case MediaMetricsProvider_Internal.ON_FALLBACK_METHOD_ID: {
                        MediaMetricsProviderOnFallbackParams data =
                                MediaMetricsProviderOnFallbackParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportPipelineStatus(data.status);
                        return true;
                    }
                    // The empty struct is decoded only for its header check, and onPlaybackPaused
                    // runs only if that check passes.
                    case MediaMetricsProvider_Internal.SET_HAS_PLAYED_METHOD_ID: {
                        MediaMetricsProviderSetHasPlayedParams data =
                                MediaMetricsProviderSetHasPlayedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPlaybackPaused();
                        return true;
                    }
                    case MediaMetricsProvider_Internal.SET_HAVE_ENOUGH_METHOD_ID: {
                        MediaMetricsProviderSetHaveEnoughParams data =
                                MediaMetricsProviderSetHaveEnoughParams.deserialize(messageWithHeader.getPayload());
                        getImpl().flushMetrics();
                        return true;
                    }
                    case MediaMetricsProvider_Internal.SET_IS_EME_METHOD_ID: {
                        MediaMetricsProviderSetIsEmeParams data =
                                MediaMetricsProviderSetIsEmeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPlaybackResumed();
                        return true;
                    }
                    // TimeDelta payloads for IDs 7, 8 and 9 share one layout, so the case label
                    // alone decides which impl method receives elapsed.
                    case MediaMetricsProvider_Internal.SET_TIME_TO_METADATA_METHOD_ID: {
                        MediaMetricsProviderSetTimeToMetadataParams data =
                                MediaMetricsProviderSetTimeToMetadataParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportFirstFrameTime(data.elapsed);
                        return true;
                    }
                    case MediaMetricsProvider_Internal.SET_TIME_TO_FIRST_FRAME_METHOD_ID: {
                        MediaMetricsProviderSetTimeToFirstFrameParams data =
                                MediaMetricsProviderSetTimeToFirstFrameParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportPlaybackDuration(data.elapsed);
                        return true;
                    }
                    case MediaMetricsProvider_Internal.SET_TIME_TO_PLAY_READY_METHOD_ID: {
                        MediaMetricsProviderSetTimeToPlayReadyParams data =
                                MediaMetricsProviderSetTimeToPlayReadyParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportSeekTime(data.elapsed);
                        return true;
                    }
                    // rendererType has already passed RendererType.validate inside deserialize
                    // when impl receives it.
                    case MediaMetricsProvider_Internal.SET_RENDERER_TYPE_METHOD_ID: {
                        MediaMetricsProviderSetRendererTypeParams data =
                                MediaMetricsProviderSetRendererTypeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportPlayerState(data.rendererType);
                        return true;
                    }
                    case MediaMetricsProvider_Internal.SET_DEMUXER_TYPE_METHOD_ID: {
                        MediaMetricsProviderSetDemuxerTypeParams data =
                                MediaMetricsProviderSetDemuxerTypeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportFrameCount(data.demuxerType);
                        return true;
                    }
                    // The decoded keySystem string is passed straight to impl.setMediaUrl.
                    case MediaMetricsProvider_Internal.SET_KEY_SYSTEM_METHOD_ID: {
                        MediaMetricsProviderSetKeySystemParams data =
                                MediaMetricsProviderSetKeySystemParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setMediaUrl(data.keySystem);
                        return true;
                    }
                    case MediaMetricsProvider_Internal.SET_HAS_WAITING_FOR_KEY_METHOD_ID: {
                        MediaMetricsProviderSetHasWaitingForKeyParams data =
                                MediaMetricsProviderSetHasWaitingForKeyParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPlaybackEnded();
                        return true;
                    }
                    case MediaMetricsProvider_Internal.SET_IS_HARDWARE_SECURE_METHOD_ID: {
                        MediaMetricsProviderSetIsHardwareSecureParams data =
                                MediaMetricsProviderSetIsHardwareSecureParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPlaybackStarted();
                        return true;
                    }
                    case MediaMetricsProvider_Internal.SET_CONTAINER_NAME_METHOD_ID: {
                        MediaMetricsProviderSetContainerNameParams.deserialize(messageWithHeader.getPayload());
                        // The container name never reaches the implementation.
                        throw null;
                    }
                    // Both the properties and the pipe request decoded from the payload go to impl
                    // in one call.
                    case MediaMetricsProvider_Internal.ACQUIRE_WATCH_TIME_RECORDER_METHOD_ID: {
                        MediaMetricsProviderAcquireWatchTimeRecorderParams data =
                                MediaMetricsProviderAcquireWatchTimeRecorderParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createWatchTimeRecorder(data.properties, data.recorderRequest);
                        return true;
                    }
                    case MediaMetricsProvider_Internal.ACQUIRE_VIDEO_DECODE_STATS_RECORDER_METHOD_ID: {
                        MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams data =
                                MediaMetricsProviderAcquireVideoDecodeStatsRecorderParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createVideoDecodeStatsRecorder(data.recorderRequest);
                        return true;
                    }
                    // impl receives the task name together with the controller request resolved
                    // from the message's handles.
                    case MediaMetricsProvider_Internal.ACQUIRE_LEARNING_TASK_CONTROLLER_METHOD_ID: {
                        MediaMetricsProviderAcquireLearningTaskControllerParams data =
                                MediaMetricsProviderAcquireLearningTaskControllerParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createLearningTaskController(data.taskName, data.controllerRequest);
                        return true;
                    }
                    case MediaMetricsProvider_Internal.ACQUIRE_PLAYBACK_EVENTS_RECORDER_METHOD_ID: {
                        MediaMetricsProviderAcquirePlaybackEventsRecorderParams data =
                                MediaMetricsProviderAcquirePlaybackEventsRecorderParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createPlaybackEventsRecorder(data.playbackEventsRecorderRequest);
                        return true;
                    }
                    case MediaMetricsProvider_Internal.SET_HAS_AUDIO_METHOD_ID: {
                        MediaMetricsProviderSetHasAudioParams.deserialize(messageWithHeader.getPayload());
                        // The audio codec never reaches the implementation.
                        throw null;
                    }
                    case MediaMetricsProvider_Internal.SET_HAS_VIDEO_METHOD_ID: {
                        MediaMetricsProviderSetHasVideoParams.deserialize(messageWithHeader.getPayload());
                        // The video codec never reaches the implementation.
                        throw null;
                    }
                    // The nested VideoPipelineInfo is fully decoded before
                    // impl.reportVideoPipelineInfo runs.
                    case MediaMetricsProvider_Internal.SET_VIDEO_PIPELINE_INFO_METHOD_ID: {
                        MediaMetricsProviderSetVideoPipelineInfoParams data =
                                MediaMetricsProviderSetVideoPipelineInfoParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportVideoPipelineInfo(data.videoPipelineInfo);
                        return true;
                    }
                    case MediaMetricsProvider_Internal.SET_AUDIO_PIPELINE_INFO_METHOD_ID: {
                        MediaMetricsProviderSetAudioPipelineInfoParams data =
                                MediaMetricsProviderSetAudioPipelineInfoParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportAudioPipelineInfo(data.audioPipelineInfo);
                        return true;
                    }
                    // A type outside -2 and 0 to 23, for example 24, returns false without
                    // touching the payload.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Since the Proxy sends every interface method
         * without that expectation, only the control type -1 is answered here.
         */
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                // Splits the message into its header and payload in the same way accept does.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Here flag 1 must be set. The value 5 is 1 + 4, so the optional flag 4 that
                // accept allows is also allowed here.
                int flag = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flag)) {
                    return false;
                }
                // Branches only on the header type. The payload is left to the control helper.
                switch (header.getType()) {
                    // Type -1 is passed to the helper with the Core and the responder, and any
                    // interface method ID falls to default and returns false.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Same handling as in accept: the error is printed and the message is refused.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Does nothing, because all of this class's members are static.
     */
    public MediaMetricsProvider_Internal() {

    }

}
