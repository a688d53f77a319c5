/*
 * Gives the media.mojom.MediaPlayer interface its wire form: one Struct subclass per message body,
 * a Proxy that turns interface calls into typed messages, and a Stub that checks incoming
 * messages, decodes them and calls the implementation. A call on the Proxy fills a params struct
 * and serializes it with a MessageHeader carrying the message type number. It then hands the
 * result to the proxy handler's receiver. The Stub switches on that type, decodes the same struct
 * and invokes the matching MediaPlayer method. Only requestVisibility (type 16) has a reply,
 * carried by the ForwardToCallback and ProxyToResponder classes. MANAGER ties the name, version
 * and the proxy and stub builders together.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Holds no instance state. It only groups the type numbers, the body structs, Proxy, Stub and
 * MANAGER, so every member is static.
 */
class MediaPlayer_Internal {
    /**
     * Assigned in the static block at the end of the class. Stub passes it to
     * InterfaceControlMessagesHelper for control messages, so it must be set before any message is
     * dispatched.
     */
    public static final Interface.Manager<MediaPlayer, MediaPlayer.Proxy> MANAGER;
    /**
     * Type 17 is written by Proxy.enterAutoPip, and Stub.accept dispatches it back to
     * enterAutoPip. The Proxy methods write literal numbers rather than these constants, so a
     * renumbering has to be made in the Proxy, in the constant and in the Stub switch together.
     */
    public static final int RECORD_AUTO_PICTURE_IN_PICTURE_INFO_ID = 17;
    /**
     * Type 5 is the type Proxy.reset writes, with an empty
     * MediaPlayerRequestEnterPictureInPictureParams body. Stub.accept answers type 5 by calling
     * reset on the implementation.
     */
    public static final int REQUEST_ENTER_PICTURE_IN_PICTURE_ID = 5;
    public static final int REQUEST_EXIT_PICTURE_IN_PICTURE_ID = 6;
    /**
     * Type 15 is written by Proxy.requestFocus with an empty MediaPlayerRequestMediaRemotingParams
     * body. Stub case 15 calls requestFocus.
     */
    public static final int REQUEST_MEDIA_REMOTING_ID = 15;
    public static final int REQUEST_MUTE_ID = 7;
    /**
     * Type 1 is written by Proxy.setPreload with a MediaPlayerRequestPauseParams body. Stub case 1
     * passes its triggeredByUser field to setPreload.
     */
    public static final int REQUEST_PAUSE_ID = 1;
    public static final int REQUEST_PLAY_ID = 0;
    public static final int REQUEST_SEEK_BACKWARD_ID = 3;
    public static final int REQUEST_SEEK_FORWARD_ID = 2;
    public static final int REQUEST_SEEK_TO_ID = 4;
    /**
     * Type 16 is the one message that expects a reply. It is sent through acceptWithResponder, and
     * Stub.acceptWithResponder is the only place that dispatches it.
     */
    public static final int REQUEST_VISIBILITY_ID = 16;
    public static final int SET_ALL_VIDEOS_VISIBILITY_ID = 13;
    /**
     * Type 11 is written by Proxy.setSourceUrl with a MediaPlayerSetAudioSinkIdParams body. Stub
     * case 11 passes the sinkId string to setSourceUrl.
     */
    public static final int SET_AUDIO_SINK_ID_ID = 11;
    public static final int SET_PERSISTENT_STATE_ID = 9;
    public static final int SET_POWER_EXPERIMENT_STATE_ID = 10;
    public static final int SET_VIDEO_PROHIBITED_ID = 14;
    public static final int SET_VOLUME_MULTIPLIER_ID = 8;
    public static final int SUSPEND_FOR_FRAME_CLOSED_ID = 12;

    /**
     * Body of type 17: a pointer to an AutoPipInfo struct held in the single 8-byte slot after the
     * 8-byte data header. That makes 8 + 8 = 16 bytes, the size in STRUCT_SIZE and in the
     * DataHeader.
     */
    public static final class MediaPlayerRecordAutoPictureInPictureInfoParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        /**
         * Filled by Proxy.enterAutoPip and read by Stub case 17. The nullable flag is false in
         * both encode and decode.
         */
        public AutoPipInfo autoPipInfo;

        /**
         * Wraps the bytes in a Message with an empty handle list, so no handles can be resolved
         * from a body read this way. It then decodes from the start of the buffer.
         */
        public static MediaPlayerRecordAutoPictureInPictureInfoParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * Builds a Decoder over the whole message and delegates to decode. Stub calls this with
         * getPayload(), so decoding starts at the body, after the message header.
         */
        public static MediaPlayerRecordAutoPictureInPictureInfoParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder instead of throwing. A header that does not match
         * STRUCT_INFO_ARRAY, or an unreadable pointer, surfaces as DeserializationException, which
         * Stub.accept catches and turns into false.
         */
        public static MediaPlayerRecordAutoPictureInPictureInfoParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // This call is paired with decreaseStackDepth() in the finally block, so the pair stays balanced even
            // when a read throws.
            decoder.increaseStackDepth();
            try {
                // readAndValidateDataHeader checks the 8-byte header against the known layouts in
                // STRUCT_INFO_ARRAY. Its elementsOrVersion is the struct version, which the
                // constructor stores, so a decoded object records the version it arrived with.
                MediaPlayerRecordAutoPictureInPictureInfoParams result = new MediaPlayerRecordAutoPictureInPictureInfoParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // The position 8 and the flag false must match the arguments in encode() below, or
                // encoding and decoding stop agreeing.
                result.autoPipInfo = AutoPipInfo.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            // Lists the known layouts of this body. Here there is one entry: size 16 at version 0.
            // DEFAULT_STRUCT_INFO is that same entry and is what encode writes.
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        /**
         * Passes the encoded size 16 to Struct. serializeWithHeader uses that size to lay out the
         * body behind the message header.
         */
        public MediaPlayerRecordAutoPictureInPictureInfoParams(int version) {
            super(16, version);
        }

        /**
         * Version 0 matches the sole entry in STRUCT_INFO_ARRAY and the version MANAGER reports.
         */
        public MediaPlayerRecordAutoPictureInPictureInfoParams() {
            this(0);
        }

        /**
         * getEncoderAtDataOffset writes the DEFAULT_STRUCT_INFO header and returns an encoder for
         * the fields. The pointer then goes into offset 8, just past that header.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.autoPipInfo, 8, false);
        }
    }

    /**
     * Service-side responder for requestVisibility. The implementation calls onResult to send the
     * answer back through the receiver handed to Stub.acceptWithResponder.
     */
    public static class MediaPlayerRequestVisibilityResponseParamsProxyToResponder implements org.chromium.media.mojom.MediaPlayer.RequestVisibility_Response {
        /**
         * Handed to serializeWithHeader when the reply is built.
         */
        public final Core mCore;
        /**
         * The responder that Stub.acceptWithResponder received. The reply message goes back
         * through it.
         */
        public final MessageReceiver mMessageReceiver;
        /**
         * Request id taken from the incoming header. It is copied into the reply header so the
         * caller's side can pair the reply with its pending callback.
         */
        public final long mRequestId;

        /**
         * Created once per incoming type-16 request by Stub.acceptWithResponder and handed to the
         * implementation's requestVisibility.
         */
        public MediaPlayerRequestVisibilityResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        /**
         * Packs the boolean answer into a MediaPlayerRequestVisibilityResponseParams and sends it
         * through the stored receiver under the stored request id. The result of that accept call
         * is not returned.
         */
        @Override
        public void call(boolean hasSufficientlyVisibleVideo) {
            MediaPlayerRequestVisibilityResponseParams _response = new MediaPlayerRequestVisibilityResponseParams();
            _response.hasSufficientlyVisibleVideo = hasSufficientlyVisibleVideo;
            // Type 16 with flag 2, the response flag. ForwardToCallback.accept on the caller's
            // side checks for exactly this pair, so both sides must change together.
            ServiceMessage _messageWithHeader = _response.serializeWithHeader(this.mCore, new MessageHeader(16, 2, this.mRequestId));
            this.mMessageReceiver.accept(_messageWithHeader);
        }
    }

    /**
     * Caller-side end of requestVisibility. Proxy.requestVisibility passes an instance of this
     * with the outgoing message, and the reply is delivered here. Its SideEffectFreeCloseable base
     * makes close do nothing.
     */
    public static class MediaPlayerRequestVisibilityResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        /**
         * The callback given to Proxy.requestVisibility. It is called at most once per accepted
         * reply.
         */
        public final org.chromium.media.mojom.MediaPlayer.RequestVisibility_Response mCallback;

        public MediaPlayerRequestVisibilityResponseParamsForwardToCallback(org.chromium.media.mojom.MediaPlayer.RequestVisibility_Response callback) {
            this.mCallback = callback;
        }

        /**
         * Returns true only when the reply is type 16 with the response flag and its body decodes.
         * In that case the decoded boolean goes to the callback. Any other header, or a body that
         * fails to decode, returns false and the callback is not run.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (messageWithHeader.getHeader().validateHeader(16, 2)) {
                    this.mCallback.call(MediaPlayerRequestVisibilityResponseParams.deserialize(messageWithHeader.getPayload()).hasSufficientlyVisibleVideo);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body of type 16: one boolean stored as bit 0 of the byte at offset 8. The slot is
     * padded to 8 bytes, so the struct is 8 + 8 = 16 bytes.
     */
    public static final class MediaPlayerRequestVisibilityResponseParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        /**
         * Written by ProxyToResponder.call and read by ForwardToCallback.accept.
         */
        public boolean hasSufficientlyVisibleVideo;

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestVisibilityResponseParams(int version) {
            super(16, version);
        }

        public MediaPlayerRequestVisibilityResponseParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            // The arguments (8, 0) here must match decoder.readBoolean(8, 0) in decode.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.hasSufficientlyVisibleVideo, 8, 0);
        }

        public static MediaPlayerRequestVisibilityResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestVisibilityResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Follows the same pattern as the other decode methods. A null decoder yields null, the
         * header is validated first, and the stack depth is raised and lowered around the reads.
         */
        public static MediaPlayerRequestVisibilityResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerRequestVisibilityResponseParams result = new MediaPlayerRequestVisibilityResponseParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // Reads bit 0 of the byte at offset 8, the bit that encode sets.
                result.hasSufficientlyVisibleVideo = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Request body of type 16. It has no fields, so the struct is just the 8-byte data header.
     */
    public static final class MediaPlayerRequestVisibilityParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 8;

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(8, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestVisibilityParams(int version) {
            super(8, version);
        }

        public MediaPlayerRequestVisibilityParams() {
            this(0);
        }

        /**
         * Writes only the 8-byte header. There are no fields to place after it.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public static MediaPlayerRequestVisibilityParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestVisibilityParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Even with no fields, decoding validates the header. A body with the wrong size or
         * version throws before the Stub calls the implementation.
         */
        public static MediaPlayerRequestVisibilityParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaPlayerRequestVisibilityParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Empty body of type 15, sent by Proxy.requestFocus. Like the other 8-byte structs, it is the
     * data header alone.
     */
    public static final class MediaPlayerRequestMediaRemotingParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 8;

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(8, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestMediaRemotingParams(int version) {
            super(8, version);
        }

        public MediaPlayerRequestMediaRemotingParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public static MediaPlayerRequestMediaRemotingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestMediaRemotingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads and validates the header only. Stub case 15 calls this purely so that a malformed
         * body stops dispatch.
         */
        public static MediaPlayerRequestMediaRemotingParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaPlayerRequestMediaRemotingParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Body of type 14: the prohibited flag in bit 0 of the byte at offset 8, padded to a 16-byte
     * struct.
     */
    public static final class MediaPlayerSetVideoProhibitedParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        /**
         * Set by Proxy.setVideoProhibited and passed by Stub case 14 to setVideoProhibited.
         */
        public boolean prohibited;

        public static MediaPlayerSetVideoProhibitedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerSetVideoProhibitedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerSetVideoProhibitedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerSetVideoProhibitedParams result = new MediaPlayerSetVideoProhibitedParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // The arguments (8, 0) must match the D call in encode().
                result.prohibited = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerSetVideoProhibitedParams(int version) {
            super(16, version);
        }

        public MediaPlayerSetVideoProhibitedParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.prohibited, 8, 0);
        }
    }

    /**
     * Body of type 13: the visible flag in bit 0 of the byte at offset 8, in a 16-byte struct.
     */
    public static final class MediaPlayerSetAllVideosVisibilityParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        public boolean visible;

        public static MediaPlayerSetAllVideosVisibilityParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerSetAllVideosVisibilityParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerSetAllVideosVisibilityParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerSetAllVideosVisibilityParams result = new MediaPlayerSetAllVideosVisibilityParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // Offset 8 and bit 0 match the encode call below. Moving either on one side alone
                // would read a different bit than was written.
                result.visible = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerSetAllVideosVisibilityParams(int version) {
            super(16, version);
        }

        public MediaPlayerSetAllVideosVisibilityParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.visible, 8, 0);
        }
    }

    /**
     * Empty body of type 12, sent by Proxy.suspendForFrameClosed. It is the data header alone.
     */
    public static final class MediaPlayerSuspendForFrameClosedParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 8;

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(8, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerSuspendForFrameClosedParams(int version) {
            super(8, version);
        }

        public MediaPlayerSuspendForFrameClosedParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public static MediaPlayerSuspendForFrameClosedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerSuspendForFrameClosedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Validates the 8-byte header and returns the empty struct. Stub case 12 discards the
         * result and relies on the exception path to reject a bad body.
         */
        public static MediaPlayerSuspendForFrameClosedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaPlayerSuspendForFrameClosedParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Body of type 11: a pointer at offset 8 to the encoded sinkId string, in a 16-byte struct.
     * The string bytes themselves sit after the struct in the message.
     */
    public static final class MediaPlayerSetAudioSinkIdParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        /**
         * Set by Proxy.setSourceUrl and passed by Stub case 11 to setSourceUrl. It is encoded and
         * decoded with the nullable flag false.
         */
        public String sinkId;

        public static MediaPlayerSetAudioSinkIdParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerSetAudioSinkIdParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerSetAudioSinkIdParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The version from the validated header is kept on the result before the string
                // pointer is followed.
                MediaPlayerSetAudioSinkIdParams result = new MediaPlayerSetAudioSinkIdParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // false is passed both here and in encode(); keep the two equal.
                result.sinkId = decoder.readString(8, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerSetAudioSinkIdParams(int version) {
            super(16, version);
        }

        public MediaPlayerSetAudioSinkIdParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.sinkId, 8, false);
        }
    }

    /**
     * Body of type 10: the enabled flag in bit 0 of the byte at offset 8, in a 16-byte struct.
     */
    public static final class MediaPlayerSetPowerExperimentStateParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        public boolean enabled;

        public static MediaPlayerSetPowerExperimentStateParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerSetPowerExperimentStateParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerSetPowerExperimentStateParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerSetPowerExperimentStateParams result = new MediaPlayerSetPowerExperimentStateParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // Same offset and bit as the matching encode call. Both sides must move together
                // if the layout changes.
                result.enabled = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerSetPowerExperimentStateParams(int version) {
            super(16, version);
        }

        public MediaPlayerSetPowerExperimentStateParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.enabled, 8, 0);
        }
    }

    /**
     * Body of type 9: the persistent flag in bit 0 of the byte at offset 8, in a 16-byte struct.
     */
    public static final class MediaPlayerSetPersistentStateParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        public boolean persistent;

        public static MediaPlayerSetPersistentStateParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerSetPersistentStateParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerSetPersistentStateParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerSetPersistentStateParams result = new MediaPlayerSetPersistentStateParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // Reads the same offset 8, bit 0 that encode writes for persistent.
                result.persistent = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerSetPersistentStateParams(int version) {
            super(16, version);
        }

        public MediaPlayerSetPersistentStateParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.persistent, 8, 0);
        }
    }

    /**
     * Body of type 8: a double that fills the whole 8-byte slot after the header, so 8 + 8 = 16
     * bytes.
     */
    public static final class MediaPlayerSetVolumeMultiplierParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        /**
         * Set by Proxy.setVolume and passed by Stub case 8 to setVolume. No range check is made in
         * this code, so any double value, including NaN or a negative one, crosses unchanged.
         */
        public double multiplier;

        public static MediaPlayerSetVolumeMultiplierParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerSetVolumeMultiplierParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerSetVolumeMultiplierParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerSetVolumeMultiplierParams result = new MediaPlayerSetVolumeMultiplierParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // Position 8 must match the p call in encode().
                result.multiplier = decoder.readDouble(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerSetVolumeMultiplierParams(int version) {
            super(16, version);
        }

        public MediaPlayerSetVolumeMultiplierParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            // A double takes the full slot at offset 8, so this encode call has no bit index,
            // unlike the boolean fields.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.multiplier, 8);
        }
    }

    /**
     * Body of type 7: the mute flag in bit 0 of the byte at offset 8, in a 16-byte struct.
     */
    public static final class MediaPlayerRequestMuteParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        public boolean mute;

        public static MediaPlayerRequestMuteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestMuteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerRequestMuteParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerRequestMuteParams result = new MediaPlayerRequestMuteParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // Reads the bit that encode writes for mute. Proxy.requestMute fills it and Stub
                // case 7 reads it back.
                result.mute = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestMuteParams(int version) {
            super(16, version);
        }

        public MediaPlayerRequestMuteParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.mute, 8, 0);
        }
    }

    /**
     * Empty body of type 6, sent by Proxy.requestExitPictureInPicture. It is the data header
     * alone.
     */
    public static final class MediaPlayerRequestExitPictureInPictureParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 8;

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(8, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestExitPictureInPictureParams(int version) {
            super(8, version);
        }

        public MediaPlayerRequestExitPictureInPictureParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public static MediaPlayerRequestExitPictureInPictureParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestExitPictureInPictureParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Header-only decode. Stub case 6 calls it before requestExitPictureInPicture so that a
         * malformed body skips the call.
         */
        public static MediaPlayerRequestExitPictureInPictureParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaPlayerRequestExitPictureInPictureParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Empty body of type 5, sent by Proxy.reset. Stub case 5 decodes it and then calls reset on
     * the implementation.
     */
    public static final class MediaPlayerRequestEnterPictureInPictureParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 8;

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(8, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestEnterPictureInPictureParams(int version) {
            super(8, version);
        }

        public MediaPlayerRequestEnterPictureInPictureParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public static MediaPlayerRequestEnterPictureInPictureParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestEnterPictureInPictureParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Header-only decode, used by Stub case 5 to check the body before dispatch.
         */
        public static MediaPlayerRequestEnterPictureInPictureParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaPlayerRequestEnterPictureInPictureParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Body of type 4: a pointer at offset 8 to a TimeDelta struct, in a 16-byte struct.
     */
    public static final class MediaPlayerRequestSeekToParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        /**
         * Set by Proxy.requestSeekTo and passed by Stub case 4 to requestSeekTo. It is encoded and
         * decoded as not nullable.
         */
        public TimeDelta seekTime;

        public static MediaPlayerRequestSeekToParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestSeekToParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerRequestSeekToParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerRequestSeekToParams result = new MediaPlayerRequestSeekToParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // The position and flag match the z call in encode(). Messages 2, 3 and 4 share this
                // layout but remain separate types.
                result.seekTime = TimeDelta.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestSeekToParams(int version) {
            super(16, version);
        }

        public MediaPlayerRequestSeekToParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.seekTime, 8, false);
        }
    }

    /**
     * Body of type 3. It has the same layout as the type 4 body: one TimeDelta pointer at offset
     * 8.
     */
    public static final class MediaPlayerRequestSeekBackwardParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        /**
         * Set by Proxy.requestSeekBackward and passed by Stub case 3 to requestSeekBackward.
         */
        public TimeDelta seekTime;

        public static MediaPlayerRequestSeekBackwardParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestSeekBackwardParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerRequestSeekBackwardParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerRequestSeekBackwardParams result = new MediaPlayerRequestSeekBackwardParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // TimeDelta.decode follows the pointer at offset 8. The false flag is the same one
                // encode uses below.
                result.seekTime = TimeDelta.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestSeekBackwardParams(int version) {
            super(16, version);
        }

        public MediaPlayerRequestSeekBackwardParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.seekTime, 8, false);
        }
    }

    /**
     * Body of type 2: one TimeDelta pointer at offset 8, in a 16-byte struct.
     */
    public static final class MediaPlayerRequestSeekForwardParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        /**
         * Set by Proxy.requestSeekForward and passed by Stub case 2 to requestSeekForward.
         */
        public TimeDelta seekTime;

        public static MediaPlayerRequestSeekForwardParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestSeekForwardParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerRequestSeekForwardParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerRequestSeekForwardParams result = new MediaPlayerRequestSeekForwardParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                // Reads the pointer that encode writes at offset 8. Decoding the pointed-to
                // TimeDelta raises the decoder stack depth a further level through
                // TimeDelta.decode.
                result.seekTime = TimeDelta.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestSeekForwardParams(int version) {
            super(16, version);
        }

        public MediaPlayerRequestSeekForwardParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.seekTime, 8, false);
        }
    }

    /**
     * Body of type 1: the triggeredByUser flag in bit 0 of the byte at offset 8, in a 16-byte
     * struct.
     */
    public static final class MediaPlayerRequestPauseParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 16;
        /**
         * Filled by Proxy.setPreload. Stub case 1 hands it to setPreload.
         */
        public boolean triggeredByUser;

        public static MediaPlayerRequestPauseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestPauseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerRequestPauseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                MediaPlayerRequestPauseParams result = new MediaPlayerRequestPauseParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
                result.triggeredByUser = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(16, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestPauseParams(int version) {
            super(16, version);
        }

        public MediaPlayerRequestPauseParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.triggeredByUser, 8, 0);
        }
    }

    /**
     * Empty body of type 0, sent by Proxy.requestPlay. It is the data header alone.
     */
    public static final class MediaPlayerRequestPlayParams extends Struct {
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public static final DataHeader[] STRUCT_INFO_ARRAY;
        public static final int STRUCT_SIZE = 8;

        static {
            DataHeader[] dataHeaderArr = new DataHeader[1];
            dataHeaderArr[0] = new DataHeader(8, 0);
            STRUCT_INFO_ARRAY = dataHeaderArr;
            DEFAULT_STRUCT_INFO = STRUCT_INFO_ARRAY[0];
        }

        public MediaPlayerRequestPlayParams(int version) {
            super(8, version);
        }

        public MediaPlayerRequestPlayParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public static MediaPlayerRequestPlayParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerRequestPlayParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Header-only decode. Stub case 0 calls it before requestPlay so that a malformed body
         * skips the call.
         */
        public static MediaPlayerRequestPlayParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new MediaPlayerRequestPlayParams(decoder.readAndValidateDataHeader(STRUCT_INFO_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Caller side of the interface. Each method builds the matching params struct, copies its
     * arguments in, serializes it with a MessageHeader holding the type number and passes it to
     * the handler's receiver. All methods except requestVisibility send without waiting for
     * anything back.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements MediaPlayer.Proxy {
        /**
         * Built by MANAGER.buildProxy. The Core and receiver are kept by the AbstractProxy handler
         * that getProxyHandler returns.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends type 5 with an empty enter-picture-in-picture body. The Stub maps type 5 back to
         * reset, so the pairing holds through the number, not through the struct's name.
         */
        @Override
        public void reset() {
            MediaPlayerRequestEnterPictureInPictureParams _message = new MediaPlayerRequestEnterPictureInPictureParams();
            // The literal 5 must equal REQUEST_ENTER_PICTURE_IN_PICTURE_ID, the value that Stub.accept
            // switches on.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5)));
        }

        /**
         * Sends type 15 with an empty MediaPlayerRequestMediaRemotingParams body. Stub case 15
         * calls requestFocus.
         */
        @Override
        public void requestFocus() {
            MediaPlayerRequestMediaRemotingParams _message = new MediaPlayerRequestMediaRemotingParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(15)));
        }

        /**
         * Sends type 0 with an empty body. The MessageHeader(int) form carries no flags and no
         * request id.
         */
        @Override
        public void requestPlay() {
            MediaPlayerRequestPlayParams _message = new MediaPlayerRequestPlayParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        /**
         * Copies seekTime into a type-4 body. Because the pointer is not nullable, the value is
         * expected to be a real TimeDelta when the body is encoded.
         */
        @Override
        public void requestSeekTo(TimeDelta seekTime) {
            MediaPlayerRequestSeekToParams _message = new MediaPlayerRequestSeekToParams();
            _message.seekTime = seekTime;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));
        }

        /**
         * Sends the multiplier as a raw double in a type-8 body, with no clamping here.
         */
        @Override
        public void setVolume(double multiplier) {
            MediaPlayerSetVolumeMultiplierParams _message = new MediaPlayerSetVolumeMultiplierParams();
            _message.multiplier = multiplier;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(8)));
        }

        /**
         * Puts the AutoPipInfo into a MediaPlayerRecordAutoPictureInPictureInfoParams body and
         * sends it as type 17. Stub case 17 calls enterAutoPip with it.
         */
        @Override
        public void enterAutoPip(AutoPipInfo autoPictureInPictureInfo) {
            MediaPlayerRecordAutoPictureInPictureInfoParams _message = new MediaPlayerRecordAutoPictureInPictureInfoParams();
            _message.autoPipInfo = autoPictureInPictureInfo;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(17)));
        }

        /**
         * Sends the flag in a MediaPlayerRequestPauseParams body as type 1. Stub case 1 decodes
         * that body and calls setPreload.
         */
        @Override
        public void setPreload(boolean triggeredByUser) {
            MediaPlayerRequestPauseParams _message = new MediaPlayerRequestPauseParams();
            _message.triggeredByUser = triggeredByUser;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        /**
         * Sends seekTime as type 2. Types 2, 3 and 4 use identical body layouts, so the header
         * type is the only thing that distinguishes forward, backward and seek-to.
         */
        @Override
        public void requestSeekForward(TimeDelta seekTime) {
            MediaPlayerRequestSeekForwardParams _message = new MediaPlayerRequestSeekForwardParams();
            _message.seekTime = seekTime;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        /**
         * Sends seekTime as type 3. The Stub decodes it with MediaPlayerRequestSeekBackwardParams
         * and calls requestSeekBackward.
         */
        @Override
        public void requestSeekBackward(TimeDelta seekTime) {
            MediaPlayerRequestSeekBackwardParams _message = new MediaPlayerRequestSeekBackwardParams();
            _message.seekTime = seekTime;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        /**
         * Sends the enabled flag as type 10. Stub case 10 calls setPowerExperimentState.
         */
        @Override
        public void setPowerExperimentState(boolean enabled) {
            MediaPlayerSetPowerExperimentStateParams _message = new MediaPlayerSetPowerExperimentStateParams();
            _message.enabled = enabled;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(10)));
        }

        /**
         * Sends the persistent flag as type 9. Stub case 9 calls setPersistentState.
         */
        @Override
        public void setPersistentState(boolean persistent) {
            MediaPlayerSetPersistentStateParams _message = new MediaPlayerSetPersistentStateParams();
            _message.persistent = persistent;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(9)));
        }

        /**
         * Sends the string in a MediaPlayerSetAudioSinkIdParams body as type 11. Stub case 11
         * calls setSourceUrl with it.
         */
        @Override
        public void setSourceUrl(String sinkId) {
            MediaPlayerSetAudioSinkIdParams _message = new MediaPlayerSetAudioSinkIdParams();
            _message.sinkId = sinkId;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(11)));
        }

        /**
         * Sends the visible flag as type 13. Stub case 13 calls setAllVideosVisibility.
         */
        @Override
        public void setAllVideosVisibility(boolean visible) {
            MediaPlayerSetAllVideosVisibilityParams _message = new MediaPlayerSetAllVideosVisibilityParams();
            _message.visible = visible;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(13)));
        }

        /**
         * Sends the prohibited flag as type 14. Stub case 14 calls setVideoProhibited.
         */
        @Override
        public void setVideoProhibited(boolean prohibited) {
            MediaPlayerSetVideoProhibitedParams _message = new MediaPlayerSetVideoProhibitedParams();
            _message.prohibited = prohibited;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(14)));
        }

        /**
         * The one call that waits for a reply. Flag 1 in the header marks it as expecting a
         * response, and the request id is written as 0 here. The ForwardToCallback passed
         * alongside receives the reply and hands its boolean to callback.
         */
        @Override
        public void requestVisibility(MediaPlayer.RequestVisibility_Response callback) {
            MediaPlayerRequestVisibilityParams _message = new MediaPlayerRequestVisibilityParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(16, 1, 0L)),
                    new MediaPlayerRequestVisibilityResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends type 6 with an empty body. Stub case 6 calls requestExitPictureInPicture.
         */
        @Override
        public void requestExitPictureInPicture() {
            MediaPlayerRequestExitPictureInPictureParams _message = new MediaPlayerRequestExitPictureInPictureParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6)));
        }

        /**
         * Sends the mute flag as type 7. Stub case 7 calls requestMute.
         */
        @Override
        public void requestMute(boolean mute) {
            MediaPlayerRequestMuteParams _message = new MediaPlayerRequestMuteParams();
            _message.mute = mute;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(7)));
        }

        /**
         * Sends type 12 with an empty body. Stub case 12 calls suspendForFrameClosed.
         */
        @Override
        public void suspendForFrameClosed() {
            MediaPlayerSuspendForFrameClosedParams _message = new MediaPlayerSuspendForFrameClosedParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(12)));
        }

        /**
         * Every send in this class takes its Core and receiver from this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service side of the interface. accept handles messages with no reply, and
     * acceptWithResponder handles those that expect one. Both validate the header, switch on its
     * type, decode the body and call the MediaPlayer given at construction.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<MediaPlayer> {
        /**
         * Built by MANAGER.buildStub around the implementation that receives the calls.
         */
        public Stub(Core core, MediaPlayer impl) {
            super(core, impl);
        }

        /**
         * Returns true once a known type has been decoded and dispatched. It returns false for a
         * bad header, an unknown type or a body that throws DeserializationException. Exceptions
         * thrown by the implementation itself are not caught here and propagate to the caller.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A header that fails this check is refused before any body is read. The value
                // checked depends on the result of header.hasFlag(4).
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // ID 16 has no case here. A requestVisibility message that arrives without a
                // responder falls to default and is refused; only Stub.acceptWithResponder dispatches it.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        // Type -2 is an interface control message. It is answered by the helper
                        // using MANAGER rather than by the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MediaPlayer_Internal.MANAGER, messageWithHeader);
                    case MediaPlayer_Internal.REQUEST_PLAY_ID /*0*/:
                        // The decoded empty struct is discarded. The call exists so that a
                        // malformed header throws before requestPlay runs.
                        MediaPlayerRequestPlayParams.deserialize(messageWithHeader.getPayload());
                        ((MediaPlayer) getImpl()).requestPlay();
                        return true;
                    // Type 1 decodes a MediaPlayerRequestPauseParams body and passes its
                    // triggeredByUser field to setPreload.
                    case MediaPlayer_Internal.REQUEST_PAUSE_ID /*1*/:
                        ((MediaPlayer) getImpl()).setPreload(MediaPlayerRequestPauseParams.deserialize(messageWithHeader.getPayload()).triggeredByUser);
                        return true;
                    // The body is fully decoded before the implementation is called, so a bad
                    // TimeDelta pointer means requestSeekForward is never reached.
                    case MediaPlayer_Internal.REQUEST_SEEK_FORWARD_ID /*2*/:
                        ((MediaPlayer) getImpl()).requestSeekForward(MediaPlayerRequestSeekForwardParams.deserialize(messageWithHeader.getPayload()).seekTime);
                        return true;
                    case MediaPlayer_Internal.REQUEST_SEEK_BACKWARD_ID /*3*/:
                        ((MediaPlayer) getImpl()).requestSeekBackward(MediaPlayerRequestSeekBackwardParams.deserialize(messageWithHeader.getPayload()).seekTime);
                        return true;
                    case MediaPlayer_Internal.REQUEST_SEEK_TO_ID /*4*/:
                        ((MediaPlayer) getImpl()).requestSeekTo(MediaPlayerRequestSeekToParams.deserialize(messageWithHeader.getPayload()).seekTime);
                        return true;
                    // Type 5 checks the empty body and then calls reset on the implementation.
                    case MediaPlayer_Internal.REQUEST_ENTER_PICTURE_IN_PICTURE_ID /*5*/:
                        MediaPlayerRequestEnterPictureInPictureParams.deserialize(messageWithHeader.getPayload());
                        ((MediaPlayer) getImpl()).reset();
                        return true;
                    case MediaPlayer_Internal.REQUEST_EXIT_PICTURE_IN_PICTURE_ID /*6*/:
                        MediaPlayerRequestExitPictureInPictureParams.deserialize(messageWithHeader.getPayload());
                        ((MediaPlayer) getImpl()).requestExitPictureInPicture();
                        return true;
                    case MediaPlayer_Internal.REQUEST_MUTE_ID /*7*/:
                        ((MediaPlayer) getImpl()).requestMute(MediaPlayerRequestMuteParams.deserialize(messageWithHeader.getPayload()).mute);
                        return true;
                    // The double is passed through as decoded. Any range handling is left to the
                    // implementation.
                    case MediaPlayer_Internal.SET_VOLUME_MULTIPLIER_ID /*8*/:
                        ((MediaPlayer) getImpl()).setVolume(MediaPlayerSetVolumeMultiplierParams.deserialize(messageWithHeader.getPayload()).multiplier);
                        return true;
                    case MediaPlayer_Internal.SET_PERSISTENT_STATE_ID /*9*/:
                        ((MediaPlayer) getImpl()).setPersistentState(MediaPlayerSetPersistentStateParams.deserialize(messageWithHeader.getPayload()).persistent);
                        return true;
                    case MediaPlayer_Internal.SET_POWER_EXPERIMENT_STATE_ID /*10*/:
                        ((MediaPlayer) getImpl()).setPowerExperimentState(MediaPlayerSetPowerExperimentStateParams.deserialize(messageWithHeader.getPayload()).enabled);
                        return true;
                    // Type 11 passes the decoded sinkId string to setSourceUrl.
                    case MediaPlayer_Internal.SET_AUDIO_SINK_ID_ID /*11*/:
                        ((MediaPlayer) getImpl()).setSourceUrl(MediaPlayerSetAudioSinkIdParams.deserialize(messageWithHeader.getPayload()).sinkId);
                        return true;
                    case MediaPlayer_Internal.SUSPEND_FOR_FRAME_CLOSED_ID /*12*/:
                        MediaPlayerSuspendForFrameClosedParams.deserialize(messageWithHeader.getPayload());
                        ((MediaPlayer) getImpl()).suspendForFrameClosed();
                        return true;
                    case MediaPlayer_Internal.SET_ALL_VIDEOS_VISIBILITY_ID /*13*/:
                        ((MediaPlayer) getImpl()).setAllVideosVisibility(MediaPlayerSetAllVideosVisibilityParams.deserialize(messageWithHeader.getPayload()).visible);
                        return true;
                    case MediaPlayer_Internal.SET_VIDEO_PROHIBITED_ID /*14*/:
                        ((MediaPlayer) getImpl()).setVideoProhibited(MediaPlayerSetVideoProhibitedParams.deserialize(messageWithHeader.getPayload()).prohibited);
                        return true;
                    // Type 15 checks the empty body and then calls requestFocus.
                    case REQUEST_MEDIA_REMOTING_ID /*15*/:
                        MediaPlayerRequestMediaRemotingParams.deserialize(messageWithHeader.getPayload());
                        ((MediaPlayer) getImpl()).requestFocus();
                        return true;
                    // Type 17 passes the decoded AutoPipInfo to enterAutoPip.
                    case RECORD_AUTO_PICTURE_IN_PICTURE_INFO_ID /*17*/:
                        ((MediaPlayer) getImpl()).enterAutoPip(MediaPlayerRecordAutoPictureInPictureInfoParams.deserialize(messageWithHeader.getPayload()).autoPipInfo);
                        return true;
                    // Types with no case, including 16 arriving without a responder, return false
                    // so the caller sees the message as unhandled.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception text goes to standard error and the message is reported as
                // unhandled. The implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Only control type -1 and type 16 are dispatched
         * here, and the receiver argument is where the answer must be sent.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This checks 5 or 1, where accept checks 4 or 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        // Type -1 is an interface control message that expects a reply. The helper
                        // answers it through receiver, using MANAGER.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MediaPlayer_Internal.MANAGER, messageWithHeader, receiver);
                    // The empty type-16 body is decoded first, so a malformed body returns false
                    // before any responder exists. The responder carries the incoming request id,
                    // so the reply the implementation sends later matches this request.
                    case REQUEST_VISIBILITY_ID /*16*/:
                        MediaPlayerRequestVisibilityParams.deserialize(messageWithHeader.getPayload());
                        ((MediaPlayer) getImpl()).requestVisibility(new MediaPlayerRequestVisibilityResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    // Any other type returns false, so no responder is created and the receiver
                    // gets nothing from this Stub.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Prints the failure and returns false. The implementation's requestVisibility is
                // not called, so no reply is produced for that request.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * No fields exist to initialize. The class is used only through its static members.
     */
    public MediaPlayer_Internal() {
    }

    static {
        // Binds the interface name and version to the Proxy and Stub classes above. Bindings code
        // obtains proxies and stubs for this interface through these builders.
        MANAGER = new Interface.Manager<MediaPlayer, MediaPlayer.Proxy>() {
            @Override
            public String getName() {
                // The interface name, also used when control messages are routed through
                // InterfaceControlMessagesHelper with MANAGER.
                return "media.mojom.MediaPlayer";
            }

            // Version 0, the same version every body struct here defaults to and the only one
            // listed in their STRUCT_INFO_ARRAY.
            public int getVersion() {
                return 0;
            }

            // Builds a MediaPlayer array of the requested length, with all slots null.
            @Override
            public MediaPlayer[] buildArray(int size) {
                return new MediaPlayer[size];
            }

            // Wraps the given receiver in a new Proxy. Every Proxy method then sends through that
            // receiver.
            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            // Wraps the implementation in a new Stub, so incoming messages reach impl through
            // Stub.accept and Stub.acceptWithResponder.
            @Override
            public Stub buildStub(Core core, MediaPlayer impl) {
                return new Stub(core, impl);
            }
        };
    }
}
