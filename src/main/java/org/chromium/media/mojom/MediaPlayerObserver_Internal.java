/*
 * Carries observer notifications about a media player between two endpoints over Mojo message
 * pipes, in one direction only. A caller invokes a Proxy method, which copies its arguments into
 * one of the nested params structs and sends it with a message header whose type is a fixed
 * ordinal. On the receiving side, Stub.accept checks the header, switches on that ordinal, decodes
 * the matching params struct and passes its fields to the implementation. Negative ordinals are
 * interface control messages and go to InterfaceControlMessagesHelper through MANAGER. Each
 * pairing of ordinal, params class and field offset must match on both sides, or a message is
 * decoded as the wrong struct.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Size;
import org.chromium.media_session.mojom.MediaPosition;
import org.chromium.media_session.mojom.RemotePlaybackMetadata;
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
 * Holds only static members. The Proxy and Stub write the ordinals as literal numbers and do not
 * read these constants, so changing a constant alone changes neither the sent header type nor the
 * Stub's switch.
 */
class MediaPlayerObserver_Internal {
    /**
     * Ordinal 3: Proxy.onVideoSizeChanged sends it with
     * MediaPlayerObserverOnMediaBeginFullscreenParams, and Stub case 3 decodes that class and
     * calls onVideoSizeChanged.
     */
    public static final int MEDIA_BEGIN_FULLSCREEN_ORDINAL = 3;
    /**
     * Ordinal 6: sent by Proxy.onBufferingChanged with
     * MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams and handled by Stub case 6.
     */
    public static final int MEDIA_EFFECTIVELY_FULLSCREEN_CHANGED_ORDINAL = 6;
    /**
     * Ordinal 4: sent by Proxy.onMediaPropertiesChanged with
     * MediaPlayerObserverOnMediaMetadataChangedParams and handled by Stub case 4.
     */
    public static final int MEDIA_METADATA_CHANGED_ORDINAL = 4;
    /**
     * Ordinal 1: sent by Proxy.onMediaPaused and handled by Stub case 1 with the streamEnded flag.
     */
    public static final int MEDIA_PAUSED_ORDINAL = 1;
    /**
     * Ordinal 0: sent by Proxy.onMediaPlaying with an empty params struct and handled by Stub case
     * 0.
     */
    public static final int MEDIA_PLAYING_ORDINAL = 0;
    /**
     * Ordinal 5: sent by Proxy.onMediaPositionChanged and handled by Stub case 5, which calls the
     * method of the same name.
     */
    public static final int MEDIA_POSITION_STATE_CHANGED_ORDINAL = 5;
    /**
     * Ordinal 7: sent by Proxy.onNaturalSizeChanged with
     * MediaPlayerObserverOnMediaSizeChangedParams and handled by Stub case 7.
     */
    public static final int MEDIA_SIZE_CHANGED_ORDINAL = 7;
    /**
     * Shared factory and descriptor for this interface. The Stub also passes it to
     * InterfaceControlMessagesHelper for ordinals -2 and -1, so those control messages see the
     * name and version given here.
     */
    public static final Interface.Manager<MediaPlayerObserver, MediaPlayerObserver.Proxy> MANAGER =
            new Interface.Manager<MediaPlayerObserver, MediaPlayerObserver.Proxy>() {
                @Override
                public String getName() {
                    // The fixed interface name reported by this Manager. Changing it changes the
                    // identity that anything reading the Manager sees.
                    return "media.mojom.MediaPlayerObserver";
                }

                // Version 0 agrees with every params struct in this class, each of whose
                // VERSION_ARRAY lists only a version-0 header.
                public int getVersion() {
                    return 0;
                }

                @Override
                public MediaPlayerObserver[] buildArray(int size) {
                    // Only allocates the array; every slot starts as null.
                    return new MediaPlayerObserver[size];
                }

                @Override
                public Stub buildStub(Core core, MediaPlayerObserver impl) {
                    // The Core handed in here is the one that Stub.acceptWithResponder later
                    // passes on as getCore().
                    return new Stub(core, impl);
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }
            };
    /**
     * Ordinal 2: sent by Proxy.onMutedChanged and handled by Stub case 2.
     */
    public static final int MUTED_STATUS_CHANGED_ORDINAL = 2;
    /**
     * Ordinal 8: sent by Proxy.onSeekingChanged with
     * MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams; Stub case 8 decodes that
     * class and calls onSeekingChanged with its available field.
     */
    public static final int PICTURE_IN_PICTURE_AVAILABILITY_CHANGED_ORDINAL = 8;
    /**
     * Ordinal 9: sent by Proxy.onTitleChanged with
     * MediaPlayerObserverOnAudioOutputSinkChangedParams; Stub case 9 passes hashedDeviceId back to
     * onTitleChanged.
     */
    public static final int AUDIO_OUTPUT_SINK_CHANGED_ORDINAL = 9;
    /**
     * Ordinal 11: sent by Proxy.onAudioOutputSinkChangingDisabled with an empty params struct and
     * handled by Stub case 11.
     */
    public static final int AUDIO_OUTPUT_SINK_CHANGING_DISABLED_ORDINAL = 11;
    /**
     * Ordinal 12: sent by Proxy.onRemotePlaybackMetadataChanged and handled by Stub case 12.
     */
    public static final int REMOTE_PLAYBACK_METADATA_CHANGE_ORDINAL = 12;
    /**
     * Ordinal 10: sent by Proxy.onUseAudioServiceChanged and handled by Stub case 10.
     */
    public static final int USE_AUDIO_SERVICE_CHANGED_ORDINAL = 10;
    /**
     * Ordinal 13: sent by Proxy.onVideoVisibilityChanged and handled by Stub case 13. This is the
     * highest ordinal either side uses.
     */
    public static final int VIDEO_VISIBILITY_CHANGED_ORDINAL = 13;

    /**
     * The class has no instance fields, so an instance carries no state.
     */
    public MediaPlayerObserver_Internal() {}

    /**
     * Sending side. Every method fills a fresh params struct, copies its arguments into the fields
     * of the same name, and sends it under that method's ordinal. None of them waits for a reply,
     * which matches the Stub: it handles ordinals 0 to 13 only in accept, never through a responder.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements MediaPlayerObserver.Proxy {
        /**
         * The superclass keeps the core and receiver; getProxyHandler() returns them to each
         * sending method.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onAudioOutputSinkChangingDisabled() {
            MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams _message =
                    new MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams();
            // The header type 11 must equal the case in Stub.accept that decodes this params
            // class, or the receiver reads the body as another struct.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(11)));
        }

        @Override
        public void onSeekingChanged(boolean available) {
            MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams _message =
                    new MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams();
            _message.available = available;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(8)));
        }

        @Override
        public void onUseAudioServiceChanged(boolean usesAudioService) {
            MediaPlayerObserverOnUseAudioServiceChangedParams _message =
                    new MediaPlayerObserverOnUseAudioServiceChangedParams();
            _message.usesAudioService = usesAudioService;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(10)));
        }

        @Override
        public void onRemotePlaybackMetadataChanged(RemotePlaybackMetadata m) {
            MediaPlayerObserverOnRemotePlaybackMetadataChangeParams _message =
                    new MediaPlayerObserverOnRemotePlaybackMetadataChangeParams();
            _message.remotePlaybackMetadata = m;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(12)));
        }

        @Override
        public void onMediaPositionChanged(MediaPosition mediaPosition_) {
            MediaPlayerObserverOnMediaPositionStateChangedParams _message =
                    new MediaPlayerObserverOnMediaPositionStateChangedParams();
            _message.mediaPosition = mediaPosition_;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(5)));
        }

        @Override
        public void onMediaPropertiesChanged(boolean hasAudio, boolean hasVideo, boolean isTransient, int contentType_) {
            // Sent under ordinal 4, which Stub case 4 decodes with the same params class.
            MediaPlayerObserverOnMediaMetadataChangedParams _message =
                    new MediaPlayerObserverOnMediaMetadataChangedParams();
            _message.hasAudio = hasAudio;
            _message.hasVideo = hasVideo;
            _message.isTransient = isTransient;
            _message.contentType = contentType_;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(4)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onMutedChanged(boolean muted) {
            MediaPlayerObserverOnMutedStatusChangedParams _message =
                    new MediaPlayerObserverOnMutedStatusChangedParams();
            _message.muted = muted;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override
        public void onVideoVisibilityChanged(boolean meetsVisibilityThreshold) {
            MediaPlayerObserverOnVideoVisibilityChangedParams _message =
                    new MediaPlayerObserverOnVideoVisibilityChangedParams();
            _message.meetsVisibilityThreshold = meetsVisibilityThreshold;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(13)));
        }

        @Override
        public void onVideoSizeChanged(Size size) {
            MediaPlayerObserverOnMediaBeginFullscreenParams _message =
                    new MediaPlayerObserverOnMediaBeginFullscreenParams();
            _message.size = size;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(3)));
        }

        @Override
        public void onBufferingChanged(int status) {
            MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams _message =
                    new MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams();
            _message.status = status;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(6)));
        }

        @Override
        public void onNaturalSizeChanged(Size size) {
            MediaPlayerObserverOnMediaSizeChangedParams _message =
                    new MediaPlayerObserverOnMediaSizeChangedParams();
            _message.size = size;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(7)));
        }

        @Override
        public void onMediaPlaying() {
            MediaPlayerObserverOnMediaPlayingParams _message =
                    new MediaPlayerObserverOnMediaPlayingParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void onMediaPaused(boolean streamEnded) {
            MediaPlayerObserverOnMediaPausedParams _message =
                    new MediaPlayerObserverOnMediaPausedParams();
            _message.streamEnded = streamEnded;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override
        public void onTitleChanged(String hashedDeviceId) {
            MediaPlayerObserverOnAudioOutputSinkChangedParams _message =
                    new MediaPlayerObserverOnAudioOutputSinkChangedParams();
            _message.hashedDeviceId = hashedDeviceId;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(9)));
        }
    }

    /**
     * Receiving side. It turns each incoming message back into a call on the implementation
     * returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<MediaPlayerObserver> {
        public Stub(Core core, MediaPlayerObserver impl) {
            // The superclass keeps the core and the implementation that getCore() and getImpl()
            // return.
            super(core, impl);
        }

        /**
         * Returns true only when the header passes the check and the ordinal matches a case that
         * finishes. A false result gives the caller no reason.
         */
        public boolean accept(Message message) {
            try {
                // The header and the payload both come from this view of the message. getPayload()
                // is what each case decodes.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected value is 0, or 4 when header.hasFlag(4) holds. acceptWithResponder() starts from 1 instead
                // of 0, so a message this method accepts is refused by acceptWithResponder(), and the reverse.
                if (!header.validateHeader(
                        0 | (header.hasFlag(4) ? 4 : 0))) {
                    // A header that fails the check is refused before any body decoding or
                    // implementation call.
                    return false;
                }
                // The header type is the ordinal that the Proxy wrote into new MessageHeader(n).
                switch (header.getType()) {
                    // Negative ordinals lie outside the range 0 to 13 used by interface methods.
                    // Ordinal -2 goes to InterfaceControlMessagesHelper.handleRunOrClosePipe with MANAGER instead of
                    // to getImpl().
                    case -2:
                        // The helper's own result is returned, so this case can also yield false.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    // Empty params struct: nothing is passed from the decoded object to the call.
                    case 0:
                        {
                            // The decoded value is dropped, but decoding still runs. A malformed
                            // body therefore throws DeserializationException, and
                            // getImpl().onMediaPlaying() is not reached.
                            MediaPlayerObserverOnMediaPlayingParams
                                    .deserializeMessage(messageWithHeader.getPayload());
                            getImpl().onMediaPlaying();
                            return true;
                        }
                    case 1:
                        {
                            // Decoding reads bit 0 of byte 8. A body whose header does not match
                            // VERSION_ARRAY fails here, before the call.
                            MediaPlayerObserverOnMediaPausedParams
                                    data =
                                            MediaPlayerObserverOnMediaPausedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // The implementation runs on the calling thread of accept and sees
                            // only the decoded flag.
                            getImpl().onMediaPaused(data.streamEnded);
                            return true;
                        }
                    case 2:
                        {
                            // Decodes the muted flag from bit 0 of byte 8.
                            MediaPlayerObserverOnMutedStatusChangedParams
                                    data =
                                            MediaPlayerObserverOnMutedStatusChangedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // The decoded boolean is passed straight through, with no comparison
                            // against a previous value.
                            getImpl().onMutedChanged(data.muted);
                            return true;
                        }
                    case 3:
                        {
                            // This class carries a Size pointer at offset 8. Size.decode reads the
                            // nested struct.
                            MediaPlayerObserverOnMediaBeginFullscreenParams
                                    data =
                                            MediaPlayerObserverOnMediaBeginFullscreenParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // Ordinal 3 calls onVideoSizeChanged, the same method
                            // Proxy.onVideoSizeChanged uses to send ordinal 3, so the round trip
                            // pairs correctly.
                            getImpl().onVideoSizeChanged(data.size);
                            return true;
                        }
                    case 4:
                        {
                            // Decoded with the params class that Proxy.onMediaPropertiesChanged
                            // fills.
                            MediaPlayerObserverOnMediaMetadataChangedParams
                                    data =
                                            MediaPlayerObserverOnMediaMetadataChangedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // Arguments are passed in the order hasAudio, hasVideo, isTransient,
                            // contentType, the order the Proxy copied them into the fields.
                            getImpl().onMediaPropertiesChanged(data.hasAudio, data.hasVideo, data.isTransient, data.contentType);
                            return true;
                        }
                    case 5:
                        {
                            // The nested MediaPosition is decoded through the pointer at offset 8.
                            MediaPlayerObserverOnMediaPositionStateChangedParams
                                    data =
                                            MediaPlayerObserverOnMediaPositionStateChangedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            getImpl().onMediaPositionChanged(data.mediaPosition);
                            return true;
                        }
                    case 6:
                        {
                            // Decoded with the params class that Proxy.onBufferingChanged fills.
                            MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams
                                    data =
                                            MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // The status int read from offset 8 goes straight to
                            // onBufferingChanged.
                            getImpl().onBufferingChanged(data.status);
                            return true;
                        }
                    case 7:
                        {
                            // Same layout as the case 3 class, a Size pointer at offset 8. Only
                            // the ordinal selects onNaturalSizeChanged instead of
                            // onVideoSizeChanged.
                            MediaPlayerObserverOnMediaSizeChangedParams
                                    data =
                                            MediaPlayerObserverOnMediaSizeChangedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            getImpl().onNaturalSizeChanged(data.size);
                            return true;
                        }
                    case 8:
                        {
                            // Bit 0 of byte 8 becomes the available field.
                            MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams
                                    data =
                                            MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // Ordinal 8 goes to onSeekingChanged, the same method that sends it in
                            // the Proxy.
                            getImpl().onSeekingChanged(data.available);
                            return true;
                        }
                    case 9:
                        {
                            // The string at offset 8 is read with the nullable flag false.
                            MediaPlayerObserverOnAudioOutputSinkChangedParams
                                    data =
                                            MediaPlayerObserverOnAudioOutputSinkChangedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // Ordinal 9 goes to onTitleChanged with hashedDeviceId, which mirrors
                            // Proxy.onTitleChanged.
                            getImpl().onTitleChanged(data.hashedDeviceId);
                            return true;
                        }
                    case 10:
                        {
                            // Bit 0 of byte 8 becomes usesAudioService.
                            MediaPlayerObserverOnUseAudioServiceChangedParams
                                    data =
                                            MediaPlayerObserverOnUseAudioServiceChangedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            getImpl().onUseAudioServiceChanged(data.usesAudioService);
                            return true;
                        }
                    case 11:
                        {
                            // Header-only struct with STRUCT_SIZE 8: decoding checks the header
                            // and reads no field.
                            MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams
                                    .deserializeMessage(messageWithHeader.getPayload());
                            getImpl().onAudioOutputSinkChangingDisabled();
                            return true;
                        }
                    case 12:
                        {
                            // The nested metadata struct is reached through the pointer at offset
                            // 8.
                            MediaPlayerObserverOnRemotePlaybackMetadataChangeParams
                                    data =
                                            MediaPlayerObserverOnRemotePlaybackMetadataChangeParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            getImpl().onRemotePlaybackMetadataChanged(data.remotePlaybackMetadata);
                            return true;
                        }
                    case 13:
                        {
                            // Bit 0 of byte 8 becomes meetsVisibilityThreshold.
                            MediaPlayerObserverOnVideoVisibilityChangedParams
                                    data =
                                            MediaPlayerObserverOnVideoVisibilityChangedParams
                                                    .deserializeMessage(messageWithHeader.getPayload());
                            // Last interface ordinal. Any higher value falls to default.
                            getImpl().onVideoVisibilityChanged(data.meetsVisibilityThreshold);
                            return true;
                        }
                    // Covers ordinals above 13, negative values other than -2, and -1, which only
                    // acceptWithResponder handles.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed to standard error and swallowed, so the caller only sees
                // false. Only DeserializationException is caught here; any other exception thrown
                // while decoding or by getImpl() leaves this method.
                System.err.println(e.toString());
                // A body that fails decoding is reported the same way as an unknown ordinal or a
                // bad header.
                return false;
            }
        }

        /**
         * Receiving side for messages that come with a responder. No method of this interface is
         * handled here. Only ordinal -1 is, through InterfaceControlMessagesHelper.handleRun with this
         * stub's getCore() and MANAGER.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                // Same unwrapping as in accept. The receiver argument is used only by the
                // control-message path.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The header flags decide the expected value passed to validateHeader below.
                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in accept, but starting from 1 rather than 0.
                if (!header.validateHeader(
                        1 | (header.hasFlag(4) ? 4 : 0))) {
                    // A message that accept would take, expected value 0, fails here because this
                    // path expects 1.
                    return false;
                }
                // Only one case exists, so every interface ordinal from 0 to 13 is refused on this
                // path.
                switch (header.getType()) {
                    case -1:
                        // The responder receiver is handed to the helper, which may reply through
                        // it. The result is whatever the helper returns.
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        // Returning false covers every ordinal except -1.
                        return false;
                }
            } catch (DeserializationException e) {
                // Same handling as in accept: the error is printed and turned into false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Params for ordinal 9. The layout is an 8-byte data header followed by one 8-byte slot at
     * offset 8 holding the string pointer.
     */
    public static final class MediaPlayerObserverOnAudioOutputSinkChangedParams extends Struct {

        /**
         * 16 bytes = 8-byte header + 8-byte pointer slot for hashedDeviceId.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * Only one known version, 0, with size 16. readAndValidateDataHeader checks the incoming
         * header against this list.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        /**
         * encode always writes this header, so outgoing messages carry version 0 and size 16.
         */
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Written and read at offset 8 with the nullable flag false.
         */
        public String hashedDeviceId;

        /**
         * The version passed here is the one read from the incoming header when decoding, or 0
         * through the no-argument constructor.
         */
        public MediaPlayerObserverOnAudioOutputSinkChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Used by the Proxy; it builds a version-0 struct whose field the caller fills afterwards.
         */
        public MediaPlayerObserverOnAudioOutputSinkChangedParams() {
            this(0);
        }

        public static MediaPlayerObserverOnAudioOutputSinkChangedParams deserialize(
                ByteBuffer data) {
            // Wraps raw bytes in a Message with an empty handle list, so no handles are attached
            // to what is decoded.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnAudioOutputSinkChangedParams deserializeMessage(
                Message message) {
            // A fresh Decoder per message, so stack depth starts from the Decoder's own initial
            // state.
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnAudioOutputSinkChangedParams decode(Decoder decoder0) {
            // A null decoder gives a null struct rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            // Paired with decoder0.decreaseStackDepth() in the finally block, so both run on every exit, including
            // a thrown DeserializationException.
            decoder0.increaseStackDepth();
            try {
                // The header is validated first; its elementsOrVersion value becomes the struct's
                // version before any field is read.
                MediaPlayerObserverOnAudioOutputSinkChangedParams result =
                        new MediaPlayerObserverOnAudioOutputSinkChangedParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Offset 8 and the false flag must match encoder0.encode(hashedDeviceId, 8, false) in
                // encode(). Otherwise a value written by one side is read differently by the other.
                result.hashedDeviceId = decoder0.readString(8, false);

                // Returned only after every field is read; a failure in between leaves no partly
                // filled struct reachable by the caller.
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes DEFAULT_VERSION's header and returns an encoder positioned for the body, so
            // field offsets below are relative to the struct start.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // The false argument is the nullable flag. decode reads with the same flag at offset
            // 8.
            encoder0.encode(hashedDeviceId, 8, false);
        }
    }

    /**
     * Params for ordinal 11. The struct holds no fields, only its data header.
     */
    public static final class MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams extends Struct {

        /**
         * 8 bytes: the data header alone.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams(int version) {
            // Stores size and version in the Struct superclass; there are no fields to set.
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams() {
            // Version-0 instance used by the Proxy.
            this(0);
        }

        public static MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams deserialize(
                ByteBuffer data) {
            // Empty handle list, as for the other params classes.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams deserializeMessage(
                Message message) {
            // Delegates to decode with a new Decoder.
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams decode(Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            // Balanced by decreaseStackDepth in finally below.
            decoder0.increaseStackDepth();
            try {
                // Validating the header is the only check made on the body.
                MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams result =
                        new MediaPlayerObserverOnAudioOutputSinkChangingDisabledParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The returned object carries only the version from the header.
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writing the header is the whole encoding. The returned encoder is not needed because
            // no field follows.
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }
    }

    /**
     * Params for ordinal 3. A Size pointer at offset 8 follows the 8-byte data header.
     */
    public static final class MediaPlayerObserverOnMediaBeginFullscreenParams extends Struct {

        /**
         * 16 bytes = 8-byte header + 8-byte pointer slot.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Encoded and decoded at offset 8 with the nullable flag false.
         */
        public Size size;

        public MediaPlayerObserverOnMediaBeginFullscreenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnMediaBeginFullscreenParams() {
            this(0);
        }

        /**
         * Empty handle list; only the byte buffer is decoded.
         */
        public static MediaPlayerObserverOnMediaBeginFullscreenParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnMediaBeginFullscreenParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Null decoder yields null.
         */
        public static MediaPlayerObserverOnMediaBeginFullscreenParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Struct version comes from the validated header.
                MediaPlayerObserverOnMediaBeginFullscreenParams result =
                        new MediaPlayerObserverOnMediaBeginFullscreenParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // decoder0.readPointer(8, false) uses the same offset and flag as encoder0.encode(size, 8, false)
                // in encode(). Size.decode reads the nested struct.
                result.size = Size.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Writes the Size as a pointer at offset 8, the offset decode reads through
            // readPointer.
            encoder0.encode(size, 8, false);
        }
    }

    /**
     * Params for ordinal 6. A single int sits at offset 8.
     */
    public static final class MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams
            extends Struct {

        /**
         * 16 bytes = 8-byte header + 4-byte int at offset 8 + 4 bytes of padding up to the 8-byte
         * boundary.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Encoded as four bytes at offset 8.
         */
        public int status;

        public MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams() {
            this(0);
        }

        /**
         * Empty handle list, as for the other params classes.
         */
        public static MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams
                deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnMediaEffectivelyFullscreenChangedParams decode(
                Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header is checked before any field read, so a size or version that does not
                // fit stops decoding here.
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                // Reads the int at offset 8, the same offset encode writes status to, and hands it
                // to FullscreenVideoStatus.validate.
                FullscreenVideoStatus.validate(decoder0.readInt(8));

                // The fields are read and checked, but no value is ever produced.
                throw new NullPointerException();
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Four bytes at offset 8. Bytes 12 to 15 stay unused.
            encoder0.encode(status, 8);
        }
    }

    /**
     * Params for ordinal 4. Three booleans are packed into byte 8 and an int is stored at offset
     * 12.
     */
    public static final class MediaPlayerObserverOnMediaMetadataChangedParams extends Struct {

        /**
         * 16 bytes = 8-byte header + 1 byte of flag bits at offset 8 + 3 unused bytes + 4-byte int
         * at offset 12.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Bit 0 of byte 8.
         */
        public boolean hasAudio;
        /**
         * Bit 1 of byte 8.
         */
        public boolean hasVideo;
        /**
         * Bit 2 of byte 8.
         */
        public boolean isTransient;
        /**
         * Four bytes at offset 12.
         */
        public int contentType;

        public MediaPlayerObserverOnMediaMetadataChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnMediaMetadataChangedParams() {
            this(0);
        }

        /**
         * Empty handle list, as for the other params classes.
         */
        public static MediaPlayerObserverOnMediaMetadataChangedParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnMediaMetadataChangedParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnMediaMetadataChangedParams decode(Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header is checked against the single version-0 entry before any body byte is
                // read.
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                // Bit positions 0, 1 and 2 of byte 8 here match the encode calls for hasAudio,
                // hasVideo and isTransient.
                decoder0.readBoolean(8, 0);

                decoder0.readBoolean(8, 1);

                decoder0.readBoolean(8, 2);

                // Reads the int at offset 12, the same offset encode uses for contentType.
                MediaContentType.throwInvalidValue(decoder0.readInt(12));

                // The fields are read and checked, but no value is ever produced.
                throw new NullPointerException();
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Bit 0 of byte 8. The next two calls set bits 1 and 2 of the same byte, so all three
            // booleans share one byte.
            encoder0.encode(hasAudio, 8, 0);

            encoder0.encode(hasVideo, 8, 1);

            encoder0.encode(isTransient, 8, 2);

            // The int goes after the flag byte, at offset 12, which keeps it four-byte aligned
            // within the 16-byte struct.
            encoder0.encode(contentType, 12);
        }
    }

    /**
     * Params for ordinal 1. A single boolean is held as bit 0 of byte 8.
     */
    public static final class MediaPlayerObserverOnMediaPausedParams extends Struct {

        /**
         * 16 bytes: the 8-byte header plus one 8-byte slot, of which only one bit is used.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Bit 0 of byte 8.
         */
        public boolean streamEnded;

        public MediaPlayerObserverOnMediaPausedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnMediaPausedParams() {
            this(0);
        }

        /**
         * Empty handle list, as for the other params classes.
         */
        public static MediaPlayerObserverOnMediaPausedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnMediaPausedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnMediaPausedParams decode(Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Struct version comes from the validated header.
                MediaPlayerObserverOnMediaPausedParams result =
                        new MediaPlayerObserverOnMediaPausedParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Bit 0 at offset 8 mirrors encoder0.encode(streamEnded, 8, 0) in encode().
                result.streamEnded = decoder0.readBoolean(8, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Bit 0 of byte 8. Only this bit is set, the other bits of the byte are left alone.
            encoder0.encode(streamEnded, 8, 0);
        }
    }

    /**
     * Params for ordinal 0. Header only, no fields.
     */
    public static final class MediaPlayerObserverOnMediaPlayingParams extends Struct {

        /**
         * 8 bytes: the data header alone.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public MediaPlayerObserverOnMediaPlayingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnMediaPlayingParams() {
            this(0);
        }

        /**
         * Empty handle list, as for the other params classes.
         */
        public static MediaPlayerObserverOnMediaPlayingParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnMediaPlayingParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnMediaPlayingParams decode(Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Checking the header is all the validation this empty struct gets.
                MediaPlayerObserverOnMediaPlayingParams result =
                        new MediaPlayerObserverOnMediaPlayingParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writing the header is the whole body; no field follows.
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }
    }

    /**
     * Params for ordinal 5. A MediaPosition pointer sits at offset 8.
     */
    public static final class MediaPlayerObserverOnMediaPositionStateChangedParams extends Struct {

        /**
         * 16 bytes = 8-byte header + 8-byte pointer slot.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Nested struct, encoded through a pointer with the nullable flag false.
         */
        public MediaPosition mediaPosition;

        public MediaPlayerObserverOnMediaPositionStateChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnMediaPositionStateChangedParams() {
            this(0);
        }

        public static MediaPlayerObserverOnMediaPositionStateChangedParams deserialize(
                ByteBuffer data) {
            // Empty handle list, as for the other params classes.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnMediaPositionStateChangedParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnMediaPositionStateChangedParams decode(
                Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Struct version comes from the validated header.
                MediaPlayerObserverOnMediaPositionStateChangedParams result =
                        new MediaPlayerObserverOnMediaPositionStateChangedParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Offset and flag match encoder0.encode(mediaPosition, 8, false) in encode().
                result.mediaPosition = MediaPosition.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Writes the nested struct as a pointer at offset 8, where decode reads it with
            // readPointer.
            encoder0.encode(mediaPosition, 8, false);
        }
    }

    /**
     * Params for ordinal 7. Same layout as the ordinal 3 class: one Size pointer at offset 8.
     */
    public static final class MediaPlayerObserverOnMediaSizeChangedParams extends Struct {

        /**
         * 16 bytes = 8-byte header + 8-byte pointer slot.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Encoded and decoded at offset 8 with the nullable flag false.
         */
        public Size size;

        public MediaPlayerObserverOnMediaSizeChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnMediaSizeChangedParams() {
            this(0);
        }

        public static MediaPlayerObserverOnMediaSizeChangedParams deserialize(ByteBuffer data) {
            // Empty handle list, as for the other params classes.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnMediaSizeChangedParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnMediaSizeChangedParams decode(Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Struct version comes from the validated header.
                MediaPlayerObserverOnMediaSizeChangedParams result =
                        new MediaPlayerObserverOnMediaSizeChangedParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // readPointer uses the same offset and flag as encode, and Size.decode reads the
                // nested struct it points to.
                result.size = Size.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Pointer at offset 8 with the nullable flag false, matching decode.
            encoder0.encode(size, 8, false);
        }
    }

    /**
     * Params for ordinal 2. One boolean is held as bit 0 of byte 8.
     */
    public static final class MediaPlayerObserverOnMutedStatusChangedParams extends Struct {

        /**
         * 16 bytes: header plus one 8-byte slot.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Bit 0 of byte 8.
         */
        public boolean muted;

        public MediaPlayerObserverOnMutedStatusChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnMutedStatusChangedParams() {
            this(0);
        }

        /**
         * Empty handle list, as for the other params classes.
         */
        public static MediaPlayerObserverOnMutedStatusChangedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnMutedStatusChangedParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnMutedStatusChangedParams decode(Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Struct version comes from the validated header.
                MediaPlayerObserverOnMutedStatusChangedParams result =
                        new MediaPlayerObserverOnMutedStatusChangedParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Bit 0 at offset 8, the same position encode writes.
                result.muted = decoder0.readBoolean(8, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Sets bit 0 of byte 8 from muted.
            encoder0.encode(muted, 8, 0);
        }
    }

    /**
     * Params for ordinal 8. One boolean is held as bit 0 of byte 8.
     */
    public static final class MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams
            extends Struct {

        /**
         * 16 bytes: header plus one 8-byte slot.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Bit 0 of byte 8. Proxy.onSeekingChanged writes it and Stub case 8 reads it back.
         */
        public boolean available;

        public MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams() {
            this(0);
        }

        public static MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams
                deserialize(ByteBuffer data) {
            // Empty handle list, as for the other params classes.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams
                deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams decode(
                Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Struct version comes from the validated header.
                MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams result =
                        new MediaPlayerObserverOnPictureInPictureAvailabilityChangedParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Bit 0 at offset 8, matching encode.
                result.available = decoder0.readBoolean(8, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Sets bit 0 of byte 8 from available.
            encoder0.encode(available, 8, 0);
        }
    }

    /**
     * Params for ordinal 12. A RemotePlaybackMetadata pointer sits at offset 8.
     */
    public static final class MediaPlayerObserverOnRemotePlaybackMetadataChangeParams extends Struct {

        /**
         * 16 bytes = 8-byte header + 8-byte pointer slot.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Nested struct, encoded through a pointer with the nullable flag false.
         */
        public RemotePlaybackMetadata remotePlaybackMetadata;

        public MediaPlayerObserverOnRemotePlaybackMetadataChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnRemotePlaybackMetadataChangeParams() {
            this(0);
        }

        public static MediaPlayerObserverOnRemotePlaybackMetadataChangeParams deserialize(
                ByteBuffer data) {
            // Empty handle list, as for the other params classes.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnRemotePlaybackMetadataChangeParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnRemotePlaybackMetadataChangeParams decode(
                Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Struct version comes from the validated header.
                MediaPlayerObserverOnRemotePlaybackMetadataChangeParams result =
                        new MediaPlayerObserverOnRemotePlaybackMetadataChangeParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Offset and flag match encoder0.encode(remotePlaybackMetadata, 8, false) in encode().
                result.remotePlaybackMetadata =
                        RemotePlaybackMetadata.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Pointer at offset 8; decode reads it with the same offset and flag.
            encoder0.encode(remotePlaybackMetadata, 8, false);
        }
    }

    /**
     * Params for ordinal 10. One boolean is held as bit 0 of byte 8.
     */
    public static final class MediaPlayerObserverOnUseAudioServiceChangedParams extends Struct {

        /**
         * 16 bytes: header plus one 8-byte slot.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Bit 0 of byte 8.
         */
        public boolean usesAudioService;

        public MediaPlayerObserverOnUseAudioServiceChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnUseAudioServiceChangedParams() {
            this(0);
        }

        public static MediaPlayerObserverOnUseAudioServiceChangedParams deserialize(
                ByteBuffer data) {
            // Empty handle list, as for the other params classes.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnUseAudioServiceChangedParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnUseAudioServiceChangedParams decode(Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Struct version comes from the validated header.
                MediaPlayerObserverOnUseAudioServiceChangedParams result =
                        new MediaPlayerObserverOnUseAudioServiceChangedParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Bit 0 at offset 8, the same position encode writes.
                result.usesAudioService = decoder0.readBoolean(8, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Sets bit 0 of byte 8 from usesAudioService.
            encoder0.encode(usesAudioService, 8, 0);
        }
    }

    /**
     * Params for ordinal 13. One boolean is held as bit 0 of byte 8.
     */
    public static final class MediaPlayerObserverOnVideoVisibilityChangedParams extends Struct {

        /**
         * 16 bytes: header plus one 8-byte slot.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        /**
         * Bit 0 of byte 8.
         */
        public boolean meetsVisibilityThreshold;

        public MediaPlayerObserverOnVideoVisibilityChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaPlayerObserverOnVideoVisibilityChangedParams() {
            this(0);
        }

        public static MediaPlayerObserverOnVideoVisibilityChangedParams deserialize(
                ByteBuffer data) {
            // Empty handle list, as for the other params classes.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaPlayerObserverOnVideoVisibilityChangedParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static MediaPlayerObserverOnVideoVisibilityChangedParams decode(Decoder decoder0) {
            // Null decoder yields null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Struct version comes from the validated header.
                MediaPlayerObserverOnVideoVisibilityChangedParams result =
                        new MediaPlayerObserverOnVideoVisibilityChangedParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Bit 0 at offset 8, the same position encode writes.
                result.meetsVisibilityThreshold = decoder0.readBoolean(8, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Sets bit 0 of byte 8 from meetsVisibilityThreshold.
            encoder0.encode(meetsVisibilityThreshold, 8, 0);
        }
    }
}
