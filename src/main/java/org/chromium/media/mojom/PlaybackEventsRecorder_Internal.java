/*
 * Carries the recorder's nine calls across a Mojo message pipe. On the sending side, Proxy wraps
 * each call's argument, if any, in a params struct. It serializes that struct behind a header
 * whose type is one of the MESSAGE_ constants and hands it to the message receiver. On the
 * receiving side, Stub validates the header, switches on that type, decodes the matching params
 * struct and invokes the implementation. Proxy and Stub share the ordinals and the struct offsets
 * and sizes, so any change must be made to encode and decode alike. MANAGER joins the two sides by
 * building either end for a given Core.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class PlaybackEventsRecorder_Internal {



    /**
     * These message ordinals run 0 to 8 with no gaps. Proxy writes each one into the header and
     * Stub.accept matches on it, so renumbering one side alone would run the wrong callback on the
     * other.
     */
    public static final int MESSAGE_ON_PLAYING = 0;

    public static final int MESSAGE_ON_PAUSED = 1;

    public static final int MESSAGE_ON_SEEKING = 2;

    public static final int MESSAGE_ON_ENDED = 3;

    public static final int MESSAGE_ON_ERROR = 4;

    public static final int MESSAGE_ON_BUFFERING = 5;

    public static final int MESSAGE_ON_BUFFERING_COMPLETE = 6;

    public static final int MESSAGE_ON_NATURAL_SIZE_CHANGED = 7;

    public static final int MESSAGE_ON_PIPELINE_STATISTICS = 8;
    /**
     * MANAGER is the interface descriptor and factory. Stub also passes it to the interface
     * control helper for both the run and the run-or-close-pipe messages, so those replies are
     * based on the name and version reported here.
     */
    public static final Interface.Manager<PlaybackEventsRecorder, PlaybackEventsRecorder.Proxy> MANAGER = new Interface.Manager<PlaybackEventsRecorder, PlaybackEventsRecorder.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.PlaybackEventsRecorder";
        }

        public int getVersion() {
            // Version 0 matches the params structs below, each of which lists only a version 0
            // header in VERSIONS.
            return 0;
        }

        @Override
        public PlaybackEventsRecorder[] buildArray(int size) {
            // The size is passed straight to the array constructor, so a negative size throws
            // NegativeArraySizeException.
            return new PlaybackEventsRecorder[size];
        }

        @Override
        public Proxy buildProxy(
                Core core, MessageReceiverWithResponder messageReceiver) {
            // Each call builds a new Proxy. The receiver is handed to AbstractProxy and reached
            // later through getProxyHandler().getMessageReceiver().
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PlaybackEventsRecorder impl) {
            // Stub keeps impl and gets it back with getImpl() each time it dispatches a decoded
            // call.
            return new Stub(core, impl);
        }

    };

    /**
     * This is the sending end. Every method returns as soon as the message is handed to the
     * receiver, because each one calls accept and never acceptWithResponder, so no reply is
     * awaited.
     */
    public static final class Proxy
            extends
                Interface.AbstractProxy
            implements
                PlaybackEventsRecorder.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override

        public void onPlaying() {

                // The struct has no fields, yet it is still built and serialized so that the
                // payload has the 8-byte shape Stub decodes and validates.
                PlaybackEventsRecorderOnPlayingParams _message =
                        new PlaybackEventsRecorderOnPlayingParams();

                // The header type is the value Stub.accept switches on. Passing the wrong constant
                // here would run a different callback at the receiving end.
                getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(

                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    MESSAGE_ON_PLAYING)));
        }

        @Override

        public void onPaused() {

                // This has the same shape as onPlaying. Only the header type, MESSAGE_ON_PAUSED,
                // tells these empty messages apart.
                PlaybackEventsRecorderOnPausedParams _message =
                        new PlaybackEventsRecorderOnPausedParams();

                getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(

                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    MESSAGE_ON_PAUSED)));
        }

        @Override

        public void onSeeking() {

                // This is another empty struct. Its whole payload is the 8-byte data header.
                PlaybackEventsRecorderOnSeekingParams _message =
                        new PlaybackEventsRecorderOnSeekingParams();

                // MESSAGE_ON_SEEKING is the value that picks onSeeking in the stub's switch.
                getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(

                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    MESSAGE_ON_SEEKING)));
        }

        @Override

        public void onEnded() {

                // This is an empty params struct like the others, with no field to set before
                // serialization.
                PlaybackEventsRecorderOnEndedParams _message =
                        new PlaybackEventsRecorderOnEndedParams();

                getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(

                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    MESSAGE_ON_ENDED)));
        }

        @Override

        public void onError(
                PipelineStatus status) {

                // onError is the first call with an argument. The struct gains an 8-byte pointer
                // slot, so it is 16 bytes long instead of 8.
                PlaybackEventsRecorderOnErrorParams _message =
                        new PlaybackEventsRecorderOnErrorParams();

                // The field must be set before serializeWithHeader runs, because encode reads
                // this.status at that moment. The reference is stored as is.
                _message.status = status;
                getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(

                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    MESSAGE_ON_ERROR)));
        }

        @Override

        public void onBuffering() {

                // This empty message differs from onPlaying only by the MESSAGE_ON_BUFFERING type.
                PlaybackEventsRecorderOnBufferingParams _message =
                        new PlaybackEventsRecorderOnBufferingParams();

                getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(

                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    MESSAGE_ON_BUFFERING)));
        }

        @Override

        public void onBufferingComplete() {

                // This sends an empty payload under ordinal 6.
                PlaybackEventsRecorderOnBufferingCompleteParams _message =
                        new PlaybackEventsRecorderOnBufferingCompleteParams();

                getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(

                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    MESSAGE_ON_BUFFERING_COMPLETE)));
        }

        @Override

        public void onNaturalSizeChanged(
                Size size) {

                // This is laid out like onError: a 16-byte struct with a single pointer at offset
                // 8.
                PlaybackEventsRecorderOnNaturalSizeChangedParams _message =
                        new PlaybackEventsRecorderOnNaturalSizeChangedParams();

                // Size is encoded at offset 8 with false as the last argument, matching how decode
                // reads it back.
                _message.size = size;
                getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(

                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    MESSAGE_ON_NATURAL_SIZE_CHANGED)));
        }

        @Override

        public void onPipelineStatistics(
                PipelineStatistics pipelineStatistics) {

                // This is the last of the nine calls, ordinal 8. The statistics travel as a nested
                // struct behind the pointer at offset 8.
                PlaybackEventsRecorderOnPipelineStatisticsParams _message =
                        new PlaybackEventsRecorderOnPipelineStatisticsParams();

                // The reference is stored unchanged. Any changes made to pipelineStatistics after
                // this call are not sent, because serialization happens within this method.
                _message.pipelineStatistics = pipelineStatistics;
                getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(

                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    MESSAGE_ON_PIPELINE_STATISTICS)));
        }

    }

    /**
     * This is the receiving end. Its accept methods return true only after a message was
     * recognized, decoded and passed on. Otherwise they return false for header failures, unknown
     * types or DeserializationException.
     */
    public static final class Stub extends Interface.Stub<PlaybackEventsRecorder> {
        public Stub(Core core, PlaybackEventsRecorder impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage gives access to the header and the payload separately.
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();
                // Only bit 4 is taken over from the incoming header. The expected flags are
                // therefore 4 or 0, and a header that fails validateHeader against them is refused
                // before any payload is read.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }

                    // Interface control ordinals and the recorder's own ordinals share one switch.
                    switch(header.getType()) {

                      // The run-or-close-pipe control message goes to the helper together with
                      // MANAGER, and the helper's result is returned unchanged.
                      case org.chromium.mojo.bindings.interfacecontrol.InterfaceControlMessagesConstants
                          .RUN_OR_CLOSE_PIPE_MESSAGE_ID:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                          .handleRunOrClosePipe(
                          MANAGER, messageWithHeader);

                      case MESSAGE_ON_PLAYING: {
                        // The decoded value is discarded because the struct is empty. Decoding
                        // still validates the payload, so a malformed one throws
                        // DeserializationException and onPlaying is not called.
                        PlaybackEventsRecorderOnPlayingParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPlaying();
                        return true;
                      }

                      case MESSAGE_ON_PAUSED: {
                        // As with onPlaying, decoding serves only to validate the payload before
                        // the callback runs.
                        PlaybackEventsRecorderOnPausedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPaused();
                        return true;
                      }

                      case MESSAGE_ON_SEEKING: {
                        // A bad payload throws before onSeeking runs, because the call comes after
                        // the decode.
                        PlaybackEventsRecorderOnSeekingParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onSeeking();
                        return true;
                      }

                      case MESSAGE_ON_ENDED: {
                        // This is the empty-struct check once more, then dispatch.
                        PlaybackEventsRecorderOnEndedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onEnded();
                        return true;
                      }

                      case MESSAGE_ON_ERROR: {
                        // The status is read through the pointer at offset 8 inside the payload.
                        PlaybackEventsRecorderOnErrorParams data =
                                PlaybackEventsRecorderOnErrorParams.deserialize(messageWithHeader.getPayload());
                        // data.status is passed to the implementation exactly as it was decoded.
                        getImpl().onError(data.status);
                        return true;
                      }

                      case MESSAGE_ON_BUFFERING: {
                        // This follows the same validate-then-dispatch pattern for ordinal 5.
                        PlaybackEventsRecorderOnBufferingParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onBuffering();
                        return true;
                      }

                      case MESSAGE_ON_BUFFERING_COMPLETE: {
                        // Ordinal 6 dispatches to onBufferingComplete only after its empty payload
                        // decodes.
                        PlaybackEventsRecorderOnBufferingCompleteParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onBufferingComplete();
                        return true;
                      }

                      case MESSAGE_ON_NATURAL_SIZE_CHANGED: {
                        // Size.decode runs inside this call, so a bad nested struct fails the
                        // whole message here.
                        PlaybackEventsRecorderOnNaturalSizeChangedParams data =
                                PlaybackEventsRecorderOnNaturalSizeChangedParams.deserialize(messageWithHeader.getPayload());
                        // The implementation receives the decoded Size itself, not a copy made
                        // here.
                        getImpl().onNaturalSizeChanged(data.size);
                        return true;
                      }

                      case MESSAGE_ON_PIPELINE_STATISTICS: {
                        // PipelineStatistics is decoded as a nested struct behind the pointer at
                        // offset 8.
                        PlaybackEventsRecorderOnPipelineStatisticsParams data =
                                PlaybackEventsRecorderOnPipelineStatisticsParams.deserialize(messageWithHeader.getPayload());
                        // This is the last dispatch case. A successful call returns true, like the
                        // other eight.
                        getImpl().onPipelineStatistics(data.pipelineStatistics);
                        return true;
                      }

                      // Any other type, including ordinals above 8, is refused with false and
                      // nothing is thrown.
                      default:
                          return false;
                    }
                } catch (DeserializationException e) {
                    // Decoding errors are printed to standard error and reported as false, and the
                    // implementation is not called for that message. Only DeserializationException
                    // is caught here, so other exceptions propagate to the caller.
                    System.err.println(e.toString());
                    return false;
                }
        }

        /**
         * This path handles messages delivered with a receiver for a reply. None of the nine
         * recorder ordinals is accepted here.
         */
        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.getHeader();
                // The expected flags are accept's values plus 1, giving 5 instead of 4 and 1
                // instead of 0. Validation against them gates the switch below.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }

                    // Only interface control messages expect a response here.
                    switch(header.getType()) {

                      // The helper answers the run control message through receiver, using this
                      // stub's Core and MANAGER.
                      case org.chromium.mojo.bindings.interfacecontrol.InterfaceControlMessagesConstants
                          .RUN_MESSAGE_ID:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                          .handleRun(
                          this.getCore(),
                          MANAGER, messageWithHeader, receiver);
                      // Every recorder ordinal lands here and is refused, which matches Proxy,
                      // since it never sends them with a responder.
                      default:
                          return false;
                    }
                } catch (DeserializationException e) {
                    // This is the same error path as in accept: print, then return false.
                    System.err.println(e.toString());
                    return false;
                }
        }
    }

    /**
     * This is an empty parameter struct. Its wire form is only the 8-byte data header, which is
     * why STRUCT_SIZE is 8.
     */
    public static final class PlaybackEventsRecorderOnPlayingParams extends
            Struct {

        public static final int STRUCT_SIZE = 8;
        /**
         * Only version 0 is listed, and readAndValidateDataHeader checks an incoming header
         * against these entries.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
            new org.chromium.mojo.bindings.DataHeader(8, 0)};
        /**
         * HEADER is the header encode writes. It is the single entry of VERSIONS.
         */
        public static final org.chromium.mojo.bindings.DataHeader HEADER =
                VERSIONS[0];

        /**
         * The default constructor builds version 0, the same version encode writes through HEADER.
         */
        public PlaybackEventsRecorderOnPlayingParams() {
            this(0);
        }

        /**
         * decode passes the version it read from the data header to this constructor.
         */
        public PlaybackEventsRecorderOnPlayingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * The buffer is wrapped in a Message with an empty handle list, so nothing beyond the
         * bytes is available to the decoder.
         */
        public static PlaybackEventsRecorderOnPlayingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PlaybackEventsRecorderOnPlayingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null rather than an exception. The deserialize overloads always
         * pass a new Decoder, so they do not take this branch.
         */
        public static PlaybackEventsRecorderOnPlayingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised before any read and lowered in finally, so it stays balanced
            // even when header validation throws.
            decoder0.increaseStackDepth();
            try {
                PlaybackEventsRecorderOnPlayingParams result;
                // For a struct header, elementsOrVersion holds the version. That version is stored
                // in the new instance.
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new PlaybackEventsRecorderOnPlayingParams(mainDataHeaderVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            // The returned encoder is not kept because there are no fields. The call still writes
            // the 8-byte header.
            encoder0.getEncoderAtDataOffset(HEADER);

        }

    }

    /**
     * This has the same layout as the playing params: no fields and 8 bytes.
     */
    public static final class PlaybackEventsRecorderOnPausedParams extends
            Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
            new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER =
                VERSIONS[0];

        public PlaybackEventsRecorderOnPausedParams() {
            this(0);
        }

        public PlaybackEventsRecorderOnPausedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PlaybackEventsRecorderOnPausedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PlaybackEventsRecorderOnPausedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static PlaybackEventsRecorderOnPausedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PlaybackEventsRecorderOnPausedParams result;
                // A payload whose header does not match the version 0 entry throws here, before
                // any instance is built.
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new PlaybackEventsRecorderOnPausedParams(mainDataHeaderVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);

        }

    }

    /**
     * This is the empty 8-byte struct for the seeking message.
     */
    public static final class PlaybackEventsRecorderOnSeekingParams extends
            Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
            new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER =
                VERSIONS[0];

        public PlaybackEventsRecorderOnSeekingParams() {
            this(0);
        }

        public PlaybackEventsRecorderOnSeekingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PlaybackEventsRecorderOnSeekingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PlaybackEventsRecorderOnSeekingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * null in gives null out, and otherwise only the header is read.
         */
        public static PlaybackEventsRecorderOnSeekingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PlaybackEventsRecorderOnSeekingParams result;
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new PlaybackEventsRecorderOnSeekingParams(mainDataHeaderVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);

        }

    }

    /**
     * This is the empty 8-byte struct for the ended message.
     */
    public static final class PlaybackEventsRecorderOnEndedParams extends
            Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
            new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER =
                VERSIONS[0];

        public PlaybackEventsRecorderOnEndedParams() {
            this(0);
        }

        public PlaybackEventsRecorderOnEndedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PlaybackEventsRecorderOnEndedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PlaybackEventsRecorderOnEndedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static PlaybackEventsRecorderOnEndedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PlaybackEventsRecorderOnEndedParams result;
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new PlaybackEventsRecorderOnEndedParams(mainDataHeaderVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Encoding writes only the header, so the serialized payload is exactly 8 bytes.
            encoder0.getEncoderAtDataOffset(HEADER);

        }

    }

    /**
     * This struct has one field: 16 bytes, made of the 8-byte data header and one 8-byte pointer
     * slot at offset 8 for status.
     */
    public static final class PlaybackEventsRecorderOnErrorParams extends
            Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
            new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER =
                VERSIONS[0];

        /**
         * status is read by decode from the pointer at offset 8 and written by encode to the same
         * offset.
         */
        public  PipelineStatus status;

        public PlaybackEventsRecorderOnErrorParams() {
            this(0);
        }

        public PlaybackEventsRecorderOnErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PlaybackEventsRecorderOnErrorParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PlaybackEventsRecorderOnErrorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static PlaybackEventsRecorderOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PlaybackEventsRecorderOnErrorParams result;
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new PlaybackEventsRecorderOnErrorParams(mainDataHeaderVersion);

                // readPointer(8, false) yields a decoder for the pointed-to data, and
                // PipelineStatus.decode builds the status from it. The false here must match the
                // one passed in encode.
                result.status = PipelineStatus.decode(

                        decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

            // This mirrors decode, with the same offset 8 and the same false argument.
            encoder1.encode(
                    this.status,
                    8,
                    false);
        }

    }

    /**
     * This is the empty 8-byte struct for the buffering message.
     */
    public static final class PlaybackEventsRecorderOnBufferingParams extends
            Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
            new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER =
                VERSIONS[0];

        public PlaybackEventsRecorderOnBufferingParams() {
            this(0);
        }

        public PlaybackEventsRecorderOnBufferingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PlaybackEventsRecorderOnBufferingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PlaybackEventsRecorderOnBufferingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static PlaybackEventsRecorderOnBufferingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PlaybackEventsRecorderOnBufferingParams result;
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new PlaybackEventsRecorderOnBufferingParams(mainDataHeaderVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);

        }

    }

    /**
     * This is the empty 8-byte struct for the buffering-complete message.
     */
    public static final class PlaybackEventsRecorderOnBufferingCompleteParams extends
            Struct {

        public static final int STRUCT_SIZE = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
            new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER =
                VERSIONS[0];

        public PlaybackEventsRecorderOnBufferingCompleteParams() {
            this(0);
        }

        public PlaybackEventsRecorderOnBufferingCompleteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PlaybackEventsRecorderOnBufferingCompleteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PlaybackEventsRecorderOnBufferingCompleteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static PlaybackEventsRecorderOnBufferingCompleteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PlaybackEventsRecorderOnBufferingCompleteParams result;
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new PlaybackEventsRecorderOnBufferingCompleteParams(mainDataHeaderVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);

        }

    }

    /**
     * Its layout is the same as the error params: 8-byte header and 8-byte pointer, 16 bytes in
     * all.
     */
    public static final class PlaybackEventsRecorderOnNaturalSizeChangedParams extends
            Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
            new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER =
                VERSIONS[0];

        /**
         * size is filled from offset 8 by decode and written back to offset 8 by encode.
         */
        public  Size size;

        public PlaybackEventsRecorderOnNaturalSizeChangedParams() {
            this(0);
        }

        public PlaybackEventsRecorderOnNaturalSizeChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PlaybackEventsRecorderOnNaturalSizeChangedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PlaybackEventsRecorderOnNaturalSizeChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static PlaybackEventsRecorderOnNaturalSizeChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PlaybackEventsRecorderOnNaturalSizeChangedParams result;
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new PlaybackEventsRecorderOnNaturalSizeChangedParams(mainDataHeaderVersion);

                // A failure inside Size.decode still reaches the finally below, so the stack depth
                // is restored.
                result.size = Size.decode(

                        decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

            // Offset and flag match the readPointer call in decode.
            encoder1.encode(
                    this.size,
                    8,
                    false);
        }

    }

    /**
     * This struct is 16 bytes: the 8-byte header plus the pointer slot for the statistics struct.
     */
    public static final class PlaybackEventsRecorderOnPipelineStatisticsParams extends
            Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
            new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER =
                VERSIONS[0];

        /**
         * pipelineStatistics is held by reference and serialized by encode as a nested struct at
         * offset 8.
         */
        public  PipelineStatistics pipelineStatistics;

        public PlaybackEventsRecorderOnPipelineStatisticsParams() {
            this(0);
        }

        public PlaybackEventsRecorderOnPipelineStatisticsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static PlaybackEventsRecorderOnPipelineStatisticsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PlaybackEventsRecorderOnPipelineStatisticsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static PlaybackEventsRecorderOnPipelineStatisticsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PlaybackEventsRecorderOnPipelineStatisticsParams result;
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new PlaybackEventsRecorderOnPipelineStatisticsParams(mainDataHeaderVersion);

                // The nested decode runs while this struct's depth increase is still in effect.
                result.pipelineStatistics = PipelineStatistics.decode(

                        decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

            // This encodes the statistics as a nested struct behind the pointer slot, mirroring
            // readPointer(8, false) in decode.
            encoder1.encode(
                    this.pipelineStatistics,
                    8,
                    false);
        }

    }

}
