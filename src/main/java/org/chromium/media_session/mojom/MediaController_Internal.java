/*
 * Turns calls on a one-way media control interface with 22 methods into Mojo messages, and turns
 * those messages back into calls. A Proxy method fills the matching parameter struct and
 * serializes it behind a MessageHeader whose type number picks the method, then hands the message
 * to the connection's receiver without waiting for a reply. On the receiving end, Stub.accept
 * checks the header, switches on that type number, decodes the same struct from the payload and
 * calls the implementation with the struct's fields. Each parameter struct fixes its own wire
 * layout: an 8-byte data header followed by fields at fixed byte offsets. MANAGER links the two
 * sides and supplies the interface name and version 6 to control-message handling.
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
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Holds only static members: MANAGER, the message id constants, one parameter struct per method,
 * and the Proxy and Stub that share the type numbers written into each header.
 */
class MediaController_Internal {
    /**
     * Factory the bindings use to wrap an implementation in a Stub or a pipe endpoint in a Proxy;
     * both Stub paths also pass it to InterfaceControlMessagesHelper, which reads its name and
     * version.
     */
    public static final Interface.Manager<MediaController, MediaController.Proxy> MANAGER = new Interface.Manager<MediaController, MediaController.Proxy>() {
        @Override
        public Stub buildStub(Core core, MediaController mediaController) {
            // Each call builds a new Stub bound to the given implementation; no instance is cached
            // or shared.
            return new Stub(core, mediaController);
        }

        @Override
        public MediaController[] buildArray(int size) {
            // Lets generic binding code get a typed MediaController array, which Java cannot
            // create from a type parameter.
            return new MediaController[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            // The Proxy only ever calls accept on this receiver, never the responder variant,
            // because no method here returns a value.
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public String getName() {
            // Qualified interface name reported through MANAGER; the type names in the mojom
            // package match its prefix.
            return "media_session.mojom.MediaController";
        }

        @Override
        public int getVersion() {
            // Version number handed to the control-message helpers through MANAGER.
            return 6;
        }
    };
    /**
     * Proxy and Stub use integer literals for message types, not these constants, and the two
     * numberings run in opposite orders: for each struct, the constant above it plus its wire type
     * always equals 21. For example, SkipAd follows MESSAGE_ID_0 but is sent as type 21, and
     * Suspend follows MESSAGE_ID_21 but is sent as type 0.
     */
    public static final int MESSAGE_ID_0 = 0;

    /**
     * Parameters of skipAd, sent as type 21. STRUCT_SIZE 8 is the data header alone, so encoding
     * writes just that header and decoding only checks it.
     */
    public static final class MediaControllerSkipAdParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        /**
         * Only version 0 is known; readAndValidateDataHeader checks each incoming header's size
         * and version against this list.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        /**
         * The size given to Struct is fixed at 8, and only the version varies, taken from the
         * decoded header or 0 by default.
         */
        public MediaControllerSkipAdParams(int version) {
            super(8, version);
        }

        /**
         * Returns null for a null decoder instead of throwing; a header that fails validation
         * makes readAndValidateDataHeader throw DeserializationException, which Stub.accept
         * catches.
         */
        public static MediaControllerSkipAdParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Depth goes up before any read and comes down in finally, so a throw partway through
            // still leaves the decoder's count balanced.
            decoder.increaseStackDepth();
            try {
                // For a struct header, elementsOrVersion holds the sender's version, which is kept
                // on the new instance.
                return new MediaControllerSkipAdParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerSkipAdParams deserialize(ByteBuffer byteBuffer) {
            // Wraps the bytes in a Message with an empty handle list, which is enough here because
            // this struct has no handle fields.
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerSkipAdParams deserialize(Message message) {
            // Stub.accept comes through this overload with the service message payload.
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes the 8-byte header; with no fields to follow, the returned encoder is
            // discarded.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerSkipAdParams() {
            // Every Proxy method builds its struct through this constructor, so outgoing messages
            // always carry version 0.
            this(0);
        }
    }

    /**
     * The struct below travels as type 20, set in Proxy.enterAutoPictureInPicture and matched by
     * case 20 in Stub.accept.
     */
    public static final int MESSAGE_ID_1 = 1;

    /**
     * Parameters of enterAutoPictureInPicture, type 20. Only an 8-byte header; the Stub decodes it
     * purely to check the header before calling the implementation.
     */
    public static final class MediaControllerEnterAutoPictureInPictureParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        /**
         * The single version entry, size 8 and version 0, also serves as HEADER for encoding.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerEnterAutoPictureInPictureParams(int version) {
            super(8, version);
        }

        /**
         * Same pattern as every decode here: null in, null out; otherwise header validation inside
         * a stack-depth bracket.
         */
        public static MediaControllerEnterAutoPictureInPictureParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Nothing follows the header, so the instance is returned as soon as the header
                // passes.
                return new MediaControllerEnterAutoPictureInPictureParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerEnterAutoPictureInPictureParams deserialize(ByteBuffer byteBuffer) {
            // The bare-buffer overload uses an empty handle list, and this struct reads no
            // handles.
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerEnterAutoPictureInPictureParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Encoding puts only the header into the message.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerEnterAutoPictureInPictureParams() {
            this(0);
        }
    }

    /**
     * The struct below goes out as type 19, the literal in Proxy.requestMediaRemoting and case 19
     * of the Stub switch.
     */
    public static final int MESSAGE_ID_2 = 2;

    /**
     * Parameters of requestMediaRemoting, type 19; header-only, 8 bytes, version 0.
     */
    public static final class MediaControllerRequestMediaRemotingParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerRequestMediaRemotingParams(int version) {
            super(8, version);
        }

        /**
         * A DeserializationException from the header check escapes this method and is caught in
         * Stub.accept, so requestMediaRemoting never runs on a bad header.
         */
        public static MediaControllerRequestMediaRemotingParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The stack-depth bracket keeps nesting bounded even though this struct has nothing
            // nested.
            decoder.increaseStackDepth();
            try {
                return new MediaControllerRequestMediaRemotingParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerRequestMediaRemotingParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerRequestMediaRemotingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // No fields, so the header is the entire payload.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerRequestMediaRemotingParams() {
            this(0);
        }
    }

    /**
     * The struct below is sent as type 18 by Proxy.setMute and handled in case 18.
     */
    public static final int MESSAGE_ID_3 = 3;

    /**
     * Parameters of setMute, type 18. 16 bytes: an 8-byte header, then the boolean in bit 0 of
     * byte 8, with the rest of that 8-byte slot left as padding.
     */
    public static final class MediaControllerSetMuteParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        /**
         * Decoded from bit 0 of byte 8; Java's default of false applies until decode or the Proxy
         * sets it.
         */
        public boolean mute;

        public MediaControllerSetMuteParams(int version) {
            // Size 16 covers the header plus one padded 8-byte field slot.
            super(16, version);
        }

        public static MediaControllerSetMuteParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The header is read first because the field offsets that follow are measured from
                // the struct start it validates.
                MediaControllerSetMuteParams mediaControllerSetMuteParams = new MediaControllerSetMuteParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Arguments are the byte offset 8 and bit index 0. A boolean takes one bit, so up
                // to eight could share this byte, but only one is defined.
                mediaControllerSetMuteParams.mute = decoder.readBoolean(8, 0);
                return mediaControllerSetMuteParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerSetMuteParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerSetMuteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes the flag at the same byte 8, bit 0 that decode reads; changing one side
            // without the other would read mute from the wrong bit.
            encoder.getEncoderAtDataOffset(HEADER).encode(this.mute, 8, 0);
        }

        public MediaControllerSetMuteParams() {
            this(0);
        }
    }

    /**
     * The struct below is sent as type 17 by Proxy.raise.
     */
    public static final int MESSAGE_ID_4 = 4;

    /**
     * Parameters of raise, type 17; carries only the 8-byte header.
     */
    public static final class MediaControllerRaiseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerRaiseParams(int version) {
            super(8, version);
        }

        /**
         * A null decoder gives null, and an invalid header throws before any instance is built.
         */
        public static MediaControllerRaiseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The instance records the version read from the header, not a fixed 0.
                return new MediaControllerRaiseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerRaiseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerRaiseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Header only, so the payload is exactly 8 bytes.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerRaiseParams() {
            this(0);
        }
    }

    /**
     * The struct below goes out as type 16, from Proxy.hangUp to case 16 of the Stub.
     */
    public static final int MESSAGE_ID_5 = 5;

    /**
     * Parameters of hangUp, type 16; no fields beyond the header.
     */
    public static final class MediaControllerHangUpParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerHangUpParams(int version) {
            super(8, version);
        }

        /**
         * Decoding still checks the header, so malformed input on type 16 is rejected before
         * hangUp is called.
         */
        public static MediaControllerHangUpParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerHangUpParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerHangUpParams deserialize(ByteBuffer byteBuffer) {
            // The empty handle list suits this struct because it reads no handle.
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerHangUpParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writing only the header is the whole encoding.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerHangUpParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 15, produced by Proxy.toggleCamera.
     */
    public static final int MESSAGE_ID_6 = 6;

    /**
     * Parameters of toggleCamera, type 15; an empty 8-byte struct.
     */
    public static final class MediaControllerToggleCameraParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerToggleCameraParams(int version) {
            super(8, version);
        }

        /**
         * Follows the shared decode pattern; the finally block runs whether the header check
         * passes or throws.
         */
        public static MediaControllerToggleCameraParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerToggleCameraParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerToggleCameraParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerToggleCameraParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // The returned field encoder is unused because nothing follows the header.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerToggleCameraParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 14, produced by Proxy.toggleMicrophone.
     */
    public static final int MESSAGE_ID_7 = 7;

    /**
     * Parameters of toggleMicrophone, type 14; header-only.
     */
    public static final class MediaControllerToggleMicrophoneParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerToggleMicrophoneParams(int version) {
            super(8, version);
        }

        /**
         * A DeserializationException thrown here makes Stub.accept return false without calling
         * toggleMicrophone.
         */
        public static MediaControllerToggleMicrophoneParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerToggleMicrophoneParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerToggleMicrophoneParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerToggleMicrophoneParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Encodes only the 8-byte header.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerToggleMicrophoneParams() {
            this(0);
        }
    }

    /**
     * The struct below is sent as type 13 by Proxy.setAudioSinkId.
     */
    public static final int MESSAGE_ID_8 = 8;

    /**
     * Parameters of setAudioSinkId, type 13. 16 bytes: the header plus an 8-byte pointer slot at
     * offset 8; the string's bytes are placed after the struct and reached through that pointer.
     */
    public static final class MediaControllerSetAudioSinkIdParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        /**
         * May be null, since both decode and encode pass true for nullable at offset 8.
         */
        public String id;

        public MediaControllerSetAudioSinkIdParams(int version) {
            super(16, version);
        }

        public static MediaControllerSetAudioSinkIdParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaControllerSetAudioSinkIdParams mediaControllerSetAudioSinkIdParams = new MediaControllerSetAudioSinkIdParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Nullable true means a null pointer at offset 8 yields a null id instead of an
                // exception; the Stub passes that null straight to setAudioSinkId.
                mediaControllerSetAudioSinkIdParams.id = decoder.readString(8, true);
                return mediaControllerSetAudioSinkIdParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerSetAudioSinkIdParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerSetAudioSinkIdParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Uses the same offset 8 and nullable flag as decode, so a null id round-trips as
            // null.
            encoder.getEncoderAtDataOffset(HEADER).encode(this.id, 8, true);
        }

        public MediaControllerSetAudioSinkIdParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 12, used by Proxy.exitPictureInPicture.
     */
    public static final int MESSAGE_ID_9 = 9;

    /**
     * Parameters of exitPictureInPicture, type 12; no fields.
     */
    public static final class MediaControllerExitPictureInPictureParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerExitPictureInPictureParams(int version) {
            super(8, version);
        }

        /**
         * A null decoder returns null; otherwise the header is checked against the single known
         * version.
         */
        public static MediaControllerExitPictureInPictureParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerExitPictureInPictureParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerExitPictureInPictureParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerExitPictureInPictureParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Header-only encoding.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerExitPictureInPictureParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 11, used by Proxy.enterPictureInPicture.
     */
    public static final int MESSAGE_ID_10 = 10;

    /**
     * Parameters of enterPictureInPicture, type 11; 8 bytes, no fields.
     */
    public static final class MediaControllerEnterPictureInPictureParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerEnterPictureInPictureParams(int version) {
            super(8, version);
        }

        /**
         * Decoding serves only to check the header before the Stub calls enterPictureInPicture.
         */
        public static MediaControllerEnterPictureInPictureParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerEnterPictureInPictureParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerEnterPictureInPictureParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerEnterPictureInPictureParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Nothing but the header is written.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerEnterPictureInPictureParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 10, sent by Proxy.scrubTo.
     */
    public static final int MESSAGE_ID_11 = 11;

    /**
     * Parameters of scrubTo, type 10. Its 16 bytes hold the header and a pointer at offset 8 to a
     * separately encoded TimeDelta struct.
     */
    public static final class MediaControllerScrubToParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        /**
         * Must not be null when encoding, because encode passes false for nullable.
         */
        public TimeDelta seekTime;

        public MediaControllerScrubToParams(int version) {
            super(16, version);
        }

        public static MediaControllerScrubToParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The header is checked before the pointer is followed, so the field offsets are
                // known to lie inside the struct.
                MediaControllerScrubToParams mediaControllerScrubToParams = new MediaControllerScrubToParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Nullable false makes a null pointer at offset 8 a decode error; readPointer
                // returns a decoder positioned at the nested struct, which TimeDelta.decode then
                // reads.
                mediaControllerScrubToParams.seekTime = TimeDelta.decode(decoder.readPointer(8, false));
                return mediaControllerScrubToParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerScrubToParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerScrubToParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Encodes the nested TimeDelta out of line and writes its pointer at offset 8; the
            // layout matches the readPointer call in decode.
            encoder.getEncoderAtDataOffset(HEADER).encode(this.seekTime, 8, false);
        }

        public MediaControllerScrubToParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 9, sent by Proxy.seekTo.
     */
    public static final int MESSAGE_ID_12 = 12;

    /**
     * Parameters of seekTo, type 9; same 16-byte layout as the scrubTo and seek structs, with one
     * required TimeDelta pointer at offset 8.
     */
    public static final class MediaControllerSeekToParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        /**
         * Required field: decode rejects a null pointer, and encode is told it is not nullable.
         */
        public TimeDelta seekTime;

        public MediaControllerSeekToParams(int version) {
            super(16, version);
        }

        public static MediaControllerSeekToParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaControllerSeekToParams mediaControllerSeekToParams = new MediaControllerSeekToParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The nested TimeDelta decode goes through the same decoder, so a failure inside
                // it also ends in Stub.accept's catch.
                mediaControllerSeekToParams.seekTime = TimeDelta.decode(decoder.readPointer(8, false));
                return mediaControllerSeekToParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerSeekToParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerSeekToParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Offset 8 and nullable false must stay in step with decode.
            encoder.getEncoderAtDataOffset(HEADER).encode(this.seekTime, 8, false);
        }

        public MediaControllerSeekToParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 8, sent by Proxy.observeImages.
     */
    public static final int MESSAGE_ID_13 = 13;

    /**
     * Parameters of observeImages, type 8. Layout: the header in bytes 0 to 7, type at 8,
     * minimumSizePx at 12, desiredSizePx at 16 (4-byte ints), and the observer interface from 20.
     * The observer runs to byte 28, which rounds up to the 8-byte aligned STRUCT_SIZE of 32.
     */
    public static final class MediaControllerObserveImagesParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        /**
         * The declaration order of these fields does not matter; only the offsets used in decode
         * and encode set the wire position.
         */
        public int desiredSizePx;
        public MediaControllerImageObserver observer;
        public int type;
        public int minimumSizePx;

        public MediaControllerObserveImagesParams(int version) {
            super(32, version);
        }

        public static MediaControllerObserveImagesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaControllerObserveImagesParams mediaControllerObserveImagesParams = new MediaControllerObserveImagesParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Fields are read by fixed offset, starting with the 4-byte type at offset 8.
                mediaControllerObserveImagesParams.type = decoder.readInt(8);
                // The raw int goes to MediaSessionImageType.validate before the remaining fields
                // are read, so a rejected type stops decoding here.
                MediaSessionImageType.validate(mediaControllerObserveImagesParams.type);
                MediaSessionImageType.toKnownValue(mediaControllerObserveImagesParams.type);
                // The two size ints sit back to back at 12 and 16, with no conversion or range
                // check here.
                mediaControllerObserveImagesParams.minimumSizePx = decoder.readInt(12);
                mediaControllerObserveImagesParams.desiredSizePx = decoder.readInt(16);
                // Nullable false, so a missing handle at offset 20 is a decode error. The observer
                // MANAGER turns the handle into a usable MediaControllerImageObserver, and the
                // cast relies on that manager's type.
                mediaControllerObserveImagesParams.observer = (MediaControllerImageObserver) decoder.readServiceInterface(20, false, MediaControllerImageObserver.MANAGER);
                return mediaControllerObserveImagesParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerObserveImagesParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerObserveImagesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // The field encoder is kept because four fields follow the header, unlike the
            // header-only structs.
            Encoder structEncoder = encoder.getEncoderAtDataOffset(HEADER);
            structEncoder.encode(this.type, 8);
            structEncoder.encode(this.minimumSizePx, 12);
            structEncoder.encode(this.desiredSizePx, 16);
            // The observer goes at offset 20 with the ImageObserver MANAGER, which lets the
            // encoder turn the observer object into a pipe handle in the message.
            structEncoder.encode(this.observer, 20, false, MediaControllerImageObserver.MANAGER);
        }

        public MediaControllerObserveImagesParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 7, sent by Proxy.seek.
     */
    public static final int MESSAGE_ID_14 = 14;

    /**
     * Parameters of seek, type 7; 16 bytes holding a required pointer at offset 8 to a TimeDelta.
     */
    public static final class MediaControllerSeekParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        /**
         * Non-nullable on the wire, like the seekTime fields of the scrubTo and seekTo structs.
         */
        public TimeDelta seekTime;

        public MediaControllerSeekParams(int version) {
            super(16, version);
        }

        public static MediaControllerSeekParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaControllerSeekParams mediaControllerSeekParams = new MediaControllerSeekParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // A null pointer at offset 8 makes readPointer fail, so the Stub never passes a
                // null seekTime to seek.
                mediaControllerSeekParams.seekTime = TimeDelta.decode(decoder.readPointer(8, false));
                return mediaControllerSeekParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerSeekParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerSeekParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // The same offset and nullable flag as decode; changing either on one side breaks the
            // round trip.
            encoder.getEncoderAtDataOffset(HEADER).encode(this.seekTime, 8, false);
        }

        public MediaControllerSeekParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 6, sent by Proxy.nextTrack.
     */
    public static final int MESSAGE_ID_15 = 15;

    /**
     * Parameters of nextTrack, type 6; an empty 8-byte struct.
     */
    public static final class MediaControllerNextTrackParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerNextTrackParams(int version) {
            super(8, version);
        }

        /**
         * Shared decode pattern; on success the only result is the recorded version.
         */
        public static MediaControllerNextTrackParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerNextTrackParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerNextTrackParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerNextTrackParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Encodes just the header.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerNextTrackParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 5, sent by Proxy.previousTrack.
     */
    public static final int MESSAGE_ID_16 = 16;

    /**
     * Parameters of previousTrack, type 5; header-only.
     */
    public static final class MediaControllerPreviousTrackParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerPreviousTrackParams(int version) {
            super(8, version);
        }

        /**
         * An invalid header throws here, so case 5 in the Stub never reaches previousTrack.
         */
        public static MediaControllerPreviousTrackParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerPreviousTrackParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerPreviousTrackParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerPreviousTrackParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Only the 8-byte header is written.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerPreviousTrackParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 4, sent by Proxy.addObserver.
     */
    public static final int MESSAGE_ID_17 = 17;

    /**
     * Parameters of addObserver, type 4. 16 bytes: the header, then one interface field at offset
     * 8 that carries a handle.
     */
    public static final class MediaControllerAddObserverParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        /**
         * Required: decode and encode both pass false for nullable.
         */
        public MediaControllerObserver observer;

        public MediaControllerAddObserverParams(int version) {
            super(16, version);
        }

        public static MediaControllerAddObserverParams decode(Decoder decoder) {
            if (decoder == null) {
                // Like every decode here, a null decoder yields null instead of an exception.
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaControllerAddObserverParams mediaControllerAddObserverParams = new MediaControllerAddObserverParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Reads the handle at offset 8 and wraps it through
                // MediaControllerObserver.MANAGER; because it is read from the message's own
                // handle list, it decodes only through deserialize(Message) with those handles
                // attached.
                mediaControllerAddObserverParams.observer = (MediaControllerObserver) decoder.readServiceInterface(8, false, MediaControllerObserver.MANAGER);
                return mediaControllerAddObserverParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerAddObserverParams deserialize(ByteBuffer byteBuffer) {
            // The handle list here is empty, so a buffer that refers to an observer handle has
            // none to resolve; the Stub uses the Message overload instead.
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerAddObserverParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Passing MediaControllerObserver.MANAGER lets the encoder turn the observer into a
            // pipe handle attached to the message.
            encoder.getEncoderAtDataOffset(HEADER).encode(this.observer, 8, false, MediaControllerObserver.MANAGER);
        }

        public MediaControllerAddObserverParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 3, sent by Proxy.toggleSuspendResume.
     */
    public static final int MESSAGE_ID_18 = 18;

    /**
     * Parameters of toggleSuspendResume, type 3; no fields.
     */
    public static final class MediaControllerToggleSuspendResumeParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerToggleSuspendResumeParams(int version) {
            super(8, version);
        }

        /**
         * Decoding checks only the header.
         */
        public static MediaControllerToggleSuspendResumeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerToggleSuspendResumeParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerToggleSuspendResumeParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerToggleSuspendResumeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Header-only encoding.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerToggleSuspendResumeParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 2, sent by Proxy.stop.
     */
    public static final int MESSAGE_ID_19 = 19;

    /**
     * Parameters of stop, type 2; an 8-byte header with nothing after it.
     */
    public static final class MediaControllerStopParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerStopParams(int version) {
            super(8, version);
        }

        /**
         * Null decoder gives null; a bad header throws DeserializationException.
         */
        public static MediaControllerStopParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerStopParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerStopParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerStopParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes the header alone.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerStopParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 1, sent by Proxy.resume.
     */
    public static final int MESSAGE_ID_20 = 20;

    /**
     * Parameters of resume, type 1; header-only.
     */
    public static final class MediaControllerResumeParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerResumeParams(int version) {
            super(8, version);
        }

        /**
         * Same decode steps as the other empty structs; only the version is recorded.
         */
        public static MediaControllerResumeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerResumeParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerResumeParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerResumeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Nothing beyond the header.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerResumeParams() {
            this(0);
        }
    }

    /**
     * The struct below is type 0, sent by Proxy.suspend, making it the first case of the Stub
     * switch.
     */
    public static final int MESSAGE_ID_21 = 21;

    /**
     * Parameters of suspend, type 0; an 8-byte, field-free struct.
     */
    public static final class MediaControllerSuspendParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public MediaControllerSuspendParams(int version) {
            super(8, version);
        }

        /**
         * The stack-depth bracket stays balanced whether or not the header check throws.
         */
        public static MediaControllerSuspendParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaControllerSuspendParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static MediaControllerSuspendParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static MediaControllerSuspendParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // The header is the entire payload.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public MediaControllerSuspendParams() {
            this(0);
        }
    }

    /**
     * Client side: each method fills its parameter struct, serializes it under a header whose type
     * number the Stub switches on, and sends it one way through the proxy handler's receiver. The
     * calls return as soon as the message is handed off.
     */
    public static final class Proxy extends Interface.AbstractProxy implements MediaController.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            // The core and receiver are kept by AbstractProxy, and every method reads them back
            // through getProxyHandler.
            super(core, messageReceiverWithResponder);
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void addObserver(MediaControllerObserver mediaControllerObserver) {
            // Only the observer field is set; the struct keeps the default version 0.
            MediaControllerAddObserverParams mediaControllerAddObserverParams = new MediaControllerAddObserverParams();
            mediaControllerAddObserverParams.observer = mediaControllerObserver;
            // Type 4 selects case 4 in Stub.accept. The MessageHeader sets no flags, so the
            // message takes the one-way accept path.
            getProxyHandler().getMessageReceiver().accept(mediaControllerAddObserverParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void enterAutoPictureInPicture() {
            // A new empty struct is serialized under type 20, matching case 20 of the Stub.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerEnterAutoPictureInPictureParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(20)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void enterPictureInPicture() {
            // Type 11 pairs with case 11 of the Stub; the payload is only the 8-byte struct
            // header.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerEnterPictureInPictureParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(11)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void exitPictureInPicture() {
            // Type 12; the Stub decodes the empty struct before calling exitPictureInPicture.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerExitPictureInPictureParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(12)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void hangUp() {
            // Sent as type 16, which Stub.accept maps back to hangUp.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerHangUpParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(16)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void nextTrack() {
            // Type 6 routes to nextTrack on the receiving side.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerNextTrackParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void observeImages(int type, int minimumSizePx, int desiredSizePx, MediaControllerImageObserver mediaControllerImageObserver) {
            // The four arguments are copied into the struct fields that encode writes at offsets
            // 8, 12, 16 and 20.
            MediaControllerObserveImagesParams mediaControllerObserveImagesParams = new MediaControllerObserveImagesParams();
            mediaControllerObserveImagesParams.type = type;
            mediaControllerObserveImagesParams.minimumSizePx = minimumSizePx;
            mediaControllerObserveImagesParams.desiredSizePx = desiredSizePx;
            mediaControllerObserveImagesParams.observer = mediaControllerImageObserver;
            // Type 8; the image observer travels as a handle in this message, not as inline bytes.
            getProxyHandler().getMessageReceiver().accept(mediaControllerObserveImagesParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(8)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void previousTrack() {
            // Type 5, matched by case 5 of the Stub.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerPreviousTrackParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void raise() {
            // Type 17 maps to raise on the implementation.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerRaiseParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(17)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void requestMediaRemoting() {
            // Type 19; the header carries no response flag, since the method returns nothing.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerRequestMediaRemotingParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(19)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void resume() {
            // Type 1 pairs with case 1 of the Stub.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerResumeParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void scrubTo(TimeDelta timeDelta) {
            // The TimeDelta is stored by reference and must be non-null, because the struct
            // encodes it with nullable false.
            MediaControllerScrubToParams mediaControllerScrubToParams = new MediaControllerScrubToParams();
            mediaControllerScrubToParams.seekTime = timeDelta;
            // Type 10 selects scrubTo in the Stub, separate from seek (7) and seekTo (9) even
            // though all three payloads share one layout.
            getProxyHandler().getMessageReceiver().accept(mediaControllerScrubToParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(10)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void seek(TimeDelta timeDelta) {
            // The same non-null rule applies to the seek offset.
            MediaControllerSeekParams mediaControllerSeekParams = new MediaControllerSeekParams();
            mediaControllerSeekParams.seekTime = timeDelta;
            // Type 7; because the three TimeDelta structs have identical layouts, only this type
            // number tells seek apart from seekTo and scrubTo.
            getProxyHandler().getMessageReceiver().accept(mediaControllerSeekParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(7)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void seekTo(TimeDelta timeDelta) {
            // Fills the seekTo struct, which decodes identically to the scrubTo and seek structs.
            MediaControllerSeekToParams mediaControllerSeekToParams = new MediaControllerSeekToParams();
            mediaControllerSeekToParams.seekTime = timeDelta;
            // Type 9 routes to seekTo.
            getProxyHandler().getMessageReceiver().accept(mediaControllerSeekToParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(9)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void setAudioSinkId(String id) {
            MediaControllerSetAudioSinkIdParams mediaControllerSetAudioSinkIdParams = new MediaControllerSetAudioSinkIdParams();
            // A null id is allowed, since this struct encodes the string as nullable.
            mediaControllerSetAudioSinkIdParams.id = id;
            // Type 13 selects setAudioSinkId in the Stub.
            getProxyHandler().getMessageReceiver().accept(mediaControllerSetAudioSinkIdParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(13)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void setMute(boolean mute) {
            MediaControllerSetMuteParams mediaControllerSetMuteParams = new MediaControllerSetMuteParams();
            // Stored as one bit at byte 8 of the payload.
            mediaControllerSetMuteParams.mute = mute;
            // Type 18 pairs with case 18 of the Stub.
            getProxyHandler().getMessageReceiver().accept(mediaControllerSetMuteParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(18)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void skipAd() {
            // Type 21, which Stub.accept checks before its switch.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerSkipAdParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(21)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void stop() {
            // Type 2 routes to stop.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerStopParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void suspend() {
            // Type 0, the lowest method type, routes to suspend.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerSuspendParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void toggleCamera() {
            // Type 15 maps to toggleCamera.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerToggleCameraParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(15)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void toggleMicrophone() {
            // Type 14 maps to toggleMicrophone.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerToggleMicrophoneParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(14)));
        }

        @Override // org.chromium.media_session.mojom.MediaController
        public void toggleSuspendResume() {
            // Type 3 maps to toggleSuspendResume.
            getProxyHandler().getMessageReceiver().accept(new MediaControllerToggleSuspendResumeParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }
    }

    /**
     * Service side: accepts one-way messages, decodes the parameter struct named by the header
     * type, and calls the wrapped implementation; the responder path answers only control queries.
     */
    public static final class Stub extends Interface.Stub<MediaController> {
        public Stub(Core core, MediaController mediaController) {
            // The implementation kept here is what getImpl returns to both accept paths.
            super(core, mediaController);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // Views the raw message as a service message so the header and payload can be read
                // separately.
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // validateHeader gets 0, or 4 when bit 4 is set, so that bit is tolerated and any
                // other flag makes validation fail. A failed check returns false without calling
                // the implementation.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // -2 is the control type handled by handleRunOrClosePipe, which works from MANAGER
                // and is checked before any method type.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(MediaController_Internal.MANAGER, serviceMessage);
                }
                // Type 21 is tested on its own before the switch. The payload is still decoded
                // first, so a bad header lands in the catch before skipAd runs.
                if (type == 21) {
                    MediaControllerSkipAdParams.deserialize(serviceMessage.getPayload());
                    ((MediaController) getImpl()).skipAd();
                    return true;
                }
                switch (type) {
                    case 0:
                        // The decoded struct is discarded; decoding serves only to check the
                        // header, and a throw here means suspend is not called.
                        MediaControllerSuspendParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).suspend();
                        return true;
                    case 1:
                        MediaControllerResumeParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).resume();
                        return true;
                    case 2:
                        MediaControllerStopParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).stop();
                        return true;
                    case 3:
                        // As with the other field-free methods, the struct is decoded only for
                        // validation before the call.
                        MediaControllerToggleSuspendResumeParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).toggleSuspendResume();
                        return true;
                    // Only the observer field is passed on; decode has already rejected a missing
                    // handle.
                    case 4:
                        ((MediaController) getImpl()).addObserver(MediaControllerAddObserverParams.deserialize(serviceMessage.getPayload()).observer);
                        return true;
                    case 5:
                        MediaControllerPreviousTrackParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).previousTrack();
                        return true;
                    case 6:
                        MediaControllerNextTrackParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).nextTrack();
                        return true;
                    case 7:
                        ((MediaController) getImpl()).seek(MediaControllerSeekParams.deserialize(serviceMessage.getPayload()).seekTime);
                        return true;
                    case 8:
                        // The struct is held in a local so its four fields can be passed in the
                        // interface's argument order: type, minimumSizePx, desiredSizePx,
                        // observer.
                        MediaControllerObserveImagesParams params = MediaControllerObserveImagesParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).observeImages(params.type, params.minimumSizePx, params.desiredSizePx, params.observer);
                        return true;
                    case 9:
                        ((MediaController) getImpl()).seekTo(MediaControllerSeekToParams.deserialize(serviceMessage.getPayload()).seekTime);
                        return true;
                    case 10:
                        ((MediaController) getImpl()).scrubTo(MediaControllerScrubToParams.deserialize(serviceMessage.getPayload()).seekTime);
                        return true;
                    case 11:
                        MediaControllerEnterPictureInPictureParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).enterPictureInPicture();
                        return true;
                    case 12:
                        MediaControllerExitPictureInPictureParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).exitPictureInPicture();
                        return true;
                    // id comes from a nullable string field, so it may be null when the call is
                    // made.
                    case 13:
                        ((MediaController) getImpl()).setAudioSinkId(MediaControllerSetAudioSinkIdParams.deserialize(serviceMessage.getPayload()).id);
                        return true;
                    case 14:
                        MediaControllerToggleMicrophoneParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).toggleMicrophone();
                        return true;
                    case 15:
                        MediaControllerToggleCameraParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).toggleCamera();
                        return true;
                    case 16:
                        MediaControllerHangUpParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).hangUp();
                        return true;
                    case 17:
                        MediaControllerRaiseParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).raise();
                        return true;
                    // mute is the single bit decoded from byte 8.
                    case 18:
                        ((MediaController) getImpl()).setMute(MediaControllerSetMuteParams.deserialize(serviceMessage.getPayload()).mute);
                        return true;
                    case 19:
                        MediaControllerRequestMediaRemotingParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).requestMediaRemoting();
                        return true;
                    case 20:
                        MediaControllerEnterAutoPictureInPictureParams.deserialize(serviceMessage.getPayload());
                        ((MediaController) getImpl()).enterAutoPictureInPicture();
                        return true;
                    // Any type not matched above, including 21 and the -2 control type handled
                    // earlier, returns false so the caller treats the message as not handled.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as unhandled instead
                // of rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Expected flags are 1, or 5 with bit 4, so bit 1 must be set; a one-way method
                // message sent here fails this check.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // -1 is the control type passed to handleRun, which builds its reply from MANAGER
                // and sends it through messageReceiver.
                if (type == -1) {
                    return InterfaceControlMessagesHelper.handleRun(getCore(), MediaController_Internal.MANAGER, serviceMessage, messageReceiver);
                }
                // No method has a response, so any other type that expects one is refused.
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                // As in accept, a decode failure is printed and the message counts as not handled.
                return false;
            }
        }
    }

    /**
     * Instances hold no state; all useful members are static.
     */
    public MediaController_Internal() {
    }
}
