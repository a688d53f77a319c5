/*
 * Carries media renderer client notifications over a Mojo message pipe. The Proxy turns each
 * interface call into a small parameter struct and serializes it under a fixed message type
 * ordinal. The Stub validates an incoming header, switches on that ordinal, decodes the matching
 * struct and hands its fields to the implementation. Each parameter struct's encode and decode
 * must agree on byte offsets and on the struct size. MANAGER binds the interface name and version
 * to the Proxy and Stub builders and is also passed to the control-message helpers. No proxy
 * method expects a reply, so the responder path serves only the interface control message.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Size;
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
import org.chromium.mojo_base.mojom.TimeTicks;

/**
 * Holds the message ordinals, the manager, the proxy, the stub and one parameter struct per
 * message, all as static members, so the enclosing class itself keeps no state.
 */
class RendererClient_Internal {

    /**
     * Message type ordinals: the Proxy writes one into each outgoing MessageHeader and the Stub
     * switches on the same value, so both ends must use identical numbers and renumbering one
     * breaks dispatch for that message.
     */
    public static final int timeUpdateId = 0;

    public static final int bufferingStateChangeId = 1;

    public static final int endedId = 2;

    public static final int errorId = 3;

    public static final int audioConfigChangeId = 4;

    public static final int videoConfigChangeId = 5;

    public static final int videoNaturalSizeChangeId = 6;

    public static final int videoOpacityChangeId = 7;

    public static final int statisticsUpdateId = 8;

    public static final int waitingId = 9;

    /**
     * Factory and descriptor for the interface: the name and version identify it, and the
     * control-message helpers receive it so they can answer queries about it without the
     * implementation.
     */
    public static final Interface.Manager<RendererClient, RendererClient.Proxy> MANAGER=  new Interface.Manager<RendererClient, RendererClient.Proxy>() {
        @Override
         public String getName() { return "media.mojom.RendererClient";}

        @Override
         public int getVersion() {return 0;}

        @Override
         public RendererClient[] buildArray(int size) {
               return new RendererClient[size];
             }

        @Override
         public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {return new Proxy(core, messageReceiver);}

        @Override
         public Stub buildStub(Core core, RendererClient impl) {return new Stub(core, impl);}
    };

    /**
     * Client-side sender: every method sends a one-way message through the proxy handler's
     * receiver and returns without waiting for any reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements RendererClient.Proxy {

        /**
         * The receiver given here is the one each method's serialized message is passed to.
         */
        public Proxy(Core core,MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Wraps the status in its parameter struct and sends it under errorId; the status is
         * encoded as a pointer that is not nullable, so a null status cannot be encoded.
         */
        @Override
         public void onError(PipelineStatus status) {

            RendererClientOnErrorParams _message = new RendererClientOnErrorParams();

            _message.status = status;

            // serializeWithHeader writes the MessageHeader followed by the struct body; accept is
            // given no responder, which is why the call has no result to wait for.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(errorId)));
        }

        /**
         * Sends three time values in one message; they land at offsets 8, 16 and 24 of the struct,
         * in the order time, maxTime, captureTime, which decode reads back in the same order.
         */
        @Override
         public void onTimeUpdate(TimeDelta time, TimeDelta maxTime, TimeTicks captureTime) {

            RendererClientOnTimeUpdateParams _message = new RendererClientOnTimeUpdateParams();

            _message.time = time;

            _message.maxTime = maxTime;

            _message.captureTime = captureTime;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(timeUpdateId)));
        }

        @Override
         public void onAudioConfigChange(AudioDecoderConfig config) {

            RendererClientOnAudioConfigChangeParams _message = new RendererClientOnAudioConfigChangeParams();

            _message.config = config;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(audioConfigChangeId)));
        }

        @Override
         public void onVideoConfigChange(VideoDecoderConfig config) {

            RendererClientOnVideoConfigChangeParams _message = new RendererClientOnVideoConfigChangeParams();

            _message.config = config;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(videoConfigChangeId)));
        }

        @Override
         public void onStatisticsUpdate(PipelineStatistics stats) {

            RendererClientOnStatisticsUpdateParams _message = new RendererClientOnStatisticsUpdateParams();

            _message.stats = stats;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(statisticsUpdateId)));
        }

        /**
         * The flag is encoded as a single bit at byte 8, bit 0, of the parameter struct.
         */
        @Override
         public void onVideoOpacityChange(boolean opaque) {

            RendererClientOnVideoOpacityChangeParams _message = new RendererClientOnVideoOpacityChangeParams();

            _message.opaque = opaque;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(videoOpacityChangeId)));
        }

        @Override
         public void onVideoNaturalSizeChange(Size size) {

            RendererClientOnVideoNaturalSizeChangeParams _message = new RendererClientOnVideoNaturalSizeChangeParams();

            _message.size = size;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(videoNaturalSizeChangeId)));
        }

        /**
         * Both ints are copied unchanged into the struct and written at offsets 8 and 12.
         */
        @Override
         public void onBufferingStateChange(int state, int reason) {

            RendererClientOnBufferingStateChangeParams _message = new RendererClientOnBufferingStateChangeParams();

            _message.state = state;

            _message.reason = reason;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(bufferingStateChangeId)));
        }

        @Override
         public void onWaiting(int reason) {

            RendererClientOnWaitingParams _message = new RendererClientOnWaitingParams();

            _message.reason = reason;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(waitingId)));
        }

        /**
         * Carries no data: the message body is only the 8-byte struct header.
         */
        @Override
         public void onEnded() {

            RendererClientOnEndedParams _message = new RendererClientOnEndedParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(endedId)));
        }
    }

    /**
     * Receiver-side dispatcher: decodes incoming messages and calls the matching method on the
     * wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<RendererClient>{

        public Stub(Core core, RendererClient impl) {super(core, impl);}

        @Override
         public boolean acceptWithResponder(final Message message,final MessageReceiver receiver) {
         try {
         ServiceMessage _messageWithHeader = message.asServiceMessage();
         MessageHeader _header = _messageWithHeader.getHeader();
         // A header that fails validation is rejected before its type is read, so no decoding is
         // attempted on it.
         if (!_header.validateHeader(
                _header.hasFlag(4)
                        ? 5
                        : 1)) {
        return false;
         }
         // The -1 case is the run control message, handled by the shared helper with MANAGER
         // rather than by the implementation.
         switch(_header.getType()) {
         default:
         return false;

         // Run control message.
         case -1:
         return InterfaceControlMessagesHelper.handleRun(getCore(),
                        MANAGER, _messageWithHeader, receiver);
         }}
         catch(DeserializationException e) {
         // A malformed payload is logged to standard error and reported as not accepted rather
         // than propagated to the caller.
         System.err.println(e.toString());
        return false;
         }
         }

        @Override
         public boolean accept(Message message) {
         try {
         ServiceMessage messageWithHeader = message.asServiceMessage();
         MessageHeader header = messageWithHeader.getHeader();
         if (!header.validateHeader(
                header.hasFlag(4)
                        ? 4
                        : 0)) {
        return false;
         }
         // Unknown ordinals fall to the default case and are refused, so a message type added on
         // the sending side alone is not silently ignored.
         switch(header.getType()) {
         default:
         return false;

         // Run-or-close-pipe control message.
         case -2:
         // The -2 control message is handled by the helper using only MANAGER and the message,
         // never reaching the implementation.
         return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
         case waitingId:
         {

         RendererClientOnWaitingParams.decodeFromMessage(messageWithHeader.getPayload());

        getImpl();
            // Never dispatched to the implementation.
            throw null;
         }
         case videoOpacityChangeId:
         {

         // Decoding happens before getImpl is called, so a malformed payload throws
         // DeserializationException and the implementation is never invoked with partial data.
         RendererClientOnVideoOpacityChangeParams data =

         RendererClientOnVideoOpacityChangeParams.decodeFromMessage(messageWithHeader.getPayload());



        getImpl().onVideoOpacityChange(data.opaque);
            // Leaving the switch reaches the final return true, marking the message as accepted.
            break;
         }
         case endedId:
         {

         RendererClientOnEndedParams data =

         RendererClientOnEndedParams.decodeFromMessage(messageWithHeader.getPayload());



        getImpl().onEnded();
            break;
         }
         case errorId:
         {

         RendererClientOnErrorParams data =

         RendererClientOnErrorParams.decodeFromMessage(messageWithHeader.getPayload());



        getImpl().onError(data.status);
            break;
         }
         case timeUpdateId:
         {

         RendererClientOnTimeUpdateParams data =

         RendererClientOnTimeUpdateParams.decodeFromMessage(messageWithHeader.getPayload());



        // The three decoded values are passed in the same order they were encoded at offsets 8, 16
        // and 24.
        getImpl().onTimeUpdate(data.time,data.maxTime,data.captureTime);
            break;
         }
         case bufferingStateChangeId:
         {

         RendererClientOnBufferingStateChangeParams.decodeFromMessage(messageWithHeader.getPayload());

        getImpl();
            // Never dispatched to the implementation.
            throw null;
         }
         case videoConfigChangeId:
         {

         RendererClientOnVideoConfigChangeParams data =

         RendererClientOnVideoConfigChangeParams.decodeFromMessage(messageWithHeader.getPayload());



        getImpl().onVideoConfigChange(data.config);
            break;
         }
         case statisticsUpdateId:
         {

         RendererClientOnStatisticsUpdateParams data =

         RendererClientOnStatisticsUpdateParams.decodeFromMessage(messageWithHeader.getPayload());



        getImpl().onStatisticsUpdate(data.stats);
            break;
         }
         case videoNaturalSizeChangeId:
         {

         RendererClientOnVideoNaturalSizeChangeParams data =

         RendererClientOnVideoNaturalSizeChangeParams.decodeFromMessage(messageWithHeader.getPayload());



        getImpl().onVideoNaturalSizeChange(data.size);
            break;
         }
         case audioConfigChangeId:
         {

         RendererClientOnAudioConfigChangeParams data =

         RendererClientOnAudioConfigChangeParams.decodeFromMessage(messageWithHeader.getPayload());



        getImpl().onAudioConfigChange(data.config);
            break;
         }}
        // Reached only by a case that breaks out of the switch after calling the implementation.
        return true;
         }
     catch(DeserializationException e) {
         // Decoding failures end here and fall through to return false.
         System.err.println(e.toString());
         }
         return false;}
    }


    /**
     * Carries no instance state; all members are static.
     */
    public RendererClient_Internal() {}

    /**
     * One-way parameters for the opacity message: a single boolean after the 8-byte header.
     */
    public static final class RendererClientOnVideoOpacityChangeParams extends Struct {

        /**
         * 16 bytes: an 8-byte data header plus one 8-byte slot, of which only bit 0 of byte 8 is
         * used.
         */
        public static final int STRUCT_SIZE = 16;

        /**
         * The only accepted layout; readAndValidateDataHeader checks the incoming header against
         * this list.
         */
        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };

        public static final DataHeader HEADER = STRUCT_VERSIONS[0];


        public boolean opaque;

        public RendererClientOnVideoOpacityChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Defaults to version 0, the only version listed in STRUCT_VERSIONS.
         */
        public RendererClientOnVideoOpacityChangeParams() {this(0);}

        /**
         * Returns null for a null decoder; otherwise validates the header, builds the result at
         * the received version and reads the flag from the same bit encode writes.
         */
        public static RendererClientOnVideoOpacityChangeParams decode(Decoder decoder0) {
            if (decoder0 == null)  return null;

            // The depth is raised for the nested read and lowered in the finally block, so it
            // stays balanced even when header validation throws.
            decoder0.increaseStackDepth();

            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                  // elementsOrVersion from the validated header records which struct version was
                  // received.
                  RendererClientOnVideoOpacityChangeParams result = new RendererClientOnVideoOpacityChangeParams(mainDataHeader.elementsOrVersion);

                  result.opaque = decoder0.readBoolean(8, 0);

                   return result;
            } finally { decoder0.decreaseStackDepth();}
         }



        /**
         * Wraps the whole message in a new Decoder starting at its beginning, so the message must
         * hold exactly this struct's data.
         */
        public static RendererClientOnVideoOpacityChangeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static  RendererClientOnVideoOpacityChangeParams decodeFromBuffer(ByteBuffer buffer) {
         // The new Message has an empty handle list, so this path suits only structs that carry no
         // handles, as every struct here does.
         return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes this struct's header and returns an encoder positioned on the struct body,
            // which is where offset 8 is counted from.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // Must match readBoolean(8, 0) in decode; moving either side alone makes the flag read
            // back wrong.
            encoder0.encode(opaque, 8, 0);
        }
    }

    /**
     * Parameters for the statistics message: one pointer to a PipelineStatistics struct at offset
     * 8.
     */
    public static final class RendererClientOnStatisticsUpdateParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };

        public static final DataHeader HEADER = STRUCT_VERSIONS[0];


        public PipelineStatistics stats;

        public RendererClientOnStatisticsUpdateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererClientOnStatisticsUpdateParams() {this(0);}

        public static RendererClientOnStatisticsUpdateParams decode(Decoder decoder0) {
            if (decoder0 == null)  return null;

            decoder0.increaseStackDepth();

            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                  RendererClientOnStatisticsUpdateParams result = new RendererClientOnStatisticsUpdateParams(mainDataHeader.elementsOrVersion);
                  // readPointer follows the pointer stored at offset 8 to a decoder for the nested
                  // struct; false marks the pointer as not nullable.
                  Decoder decoder1 = decoder0.readPointer(8, false);
                  result.stats = PipelineStatistics.decode(decoder1);
                   return result;
            } finally { decoder0.decreaseStackDepth();}
         }



        public static RendererClientOnStatisticsUpdateParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static  RendererClientOnStatisticsUpdateParams decodeFromBuffer(ByteBuffer buffer) {
         return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // The nested struct is written out of line and only its pointer occupies the 8-byte
            // slot; false again rejects a null value.
            encoder0.encode(stats, 8, false);
        }
    }

    /**
     * Parameters for the waiting message: one int reason at offset 8.
     */
    public static final class RendererClientOnWaitingParams extends Struct {

        /**
         * 16 bytes: 8-byte header plus a 4-byte int, with the remaining 4 bytes left unused.
         */
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };

        public static final DataHeader HEADER = STRUCT_VERSIONS[0];


        public int reason;

        public RendererClientOnWaitingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererClientOnWaitingParams() {this(0);}

        public static RendererClientOnWaitingParams decode(Decoder decoder0) {
            if (decoder0 == null)  return null;

            decoder0.increaseStackDepth();

            try {
                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);

                  WaitingReason.failInvalidValue(decoder0.readInt(8));

                  // Decoding this struct always fails.
                  throw null;
            } finally { decoder0.decreaseStackDepth();}
         }



        public static RendererClientOnWaitingParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static  RendererClientOnWaitingParams decodeFromBuffer(ByteBuffer buffer) {
         return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // The reason is written as a raw int; no range check is applied on this encoding side.
            encoder0.encode(reason, 8);
        }
    }

    /**
     * Parameters for the natural size message: one non-nullable pointer to a Size struct.
     */
    public static final class RendererClientOnVideoNaturalSizeChangeParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };

        public static final DataHeader HEADER = STRUCT_VERSIONS[0];


        public Size size;

        public RendererClientOnVideoNaturalSizeChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererClientOnVideoNaturalSizeChangeParams() {this(0);}

        public static RendererClientOnVideoNaturalSizeChangeParams decode(Decoder decoder0) {
            if (decoder0 == null)  return null;

            decoder0.increaseStackDepth();

            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                  RendererClientOnVideoNaturalSizeChangeParams result = new RendererClientOnVideoNaturalSizeChangeParams(mainDataHeader.elementsOrVersion);
                  // The Size body is read through the pointer at offset 8, matching the slot
                  // encode writes.
                  Decoder decoder1 = decoder0.readPointer(8, false);
                  result.size = Size.decode(decoder1);
                   return result;
            } finally { decoder0.decreaseStackDepth();}
         }



        public static RendererClientOnVideoNaturalSizeChangeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static  RendererClientOnVideoNaturalSizeChangeParams decodeFromBuffer(ByteBuffer buffer) {
         return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(size, 8, false);
        }
    }

    /**
     * Parameters for the error message: one non-nullable pointer to a PipelineStatus struct.
     */
    public static final class RendererClientOnErrorParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };

        public static final DataHeader HEADER = STRUCT_VERSIONS[0];


        /**
         * Filled from the proxy argument before sending, or from the decoded pointer on receipt.
         */
        public PipelineStatus status;

        public RendererClientOnErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererClientOnErrorParams() {this(0);}

        public static RendererClientOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null)  return null;

            decoder0.increaseStackDepth();

            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                  RendererClientOnErrorParams result = new RendererClientOnErrorParams(mainDataHeader.elementsOrVersion);
                  Decoder decoder1 = decoder0.readPointer(8, false);
                  result.status = PipelineStatus.decode(decoder1);
                   return result;
            } finally { decoder0.decreaseStackDepth();}
         }



        public static RendererClientOnErrorParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static  RendererClientOnErrorParams decodeFromBuffer(ByteBuffer buffer) {
         return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(status, 8, false);
        }
    }

    /**
     * Parameters for the audio config message: one non-nullable pointer to an AudioDecoderConfig
     * struct.
     */
    public static final class RendererClientOnAudioConfigChangeParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };

        public static final DataHeader HEADER = STRUCT_VERSIONS[0];


        public AudioDecoderConfig config;

        public RendererClientOnAudioConfigChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererClientOnAudioConfigChangeParams() {this(0);}

        public static RendererClientOnAudioConfigChangeParams decode(Decoder decoder0) {
            if (decoder0 == null)  return null;

            decoder0.increaseStackDepth();

            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                  RendererClientOnAudioConfigChangeParams result = new RendererClientOnAudioConfigChangeParams(mainDataHeader.elementsOrVersion);
                  // The pointer at offset 8 leads to the nested config body.
                  Decoder decoder1 = decoder0.readPointer(8, false);
                  // The decoded config is kept on the result.
                  result.config = AudioDecoderConfig.decode(decoder1);
                   return result;
            } finally { decoder0.decreaseStackDepth();}
         }



        public static RendererClientOnAudioConfigChangeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static  RendererClientOnAudioConfigChangeParams decodeFromBuffer(ByteBuffer buffer) {
         return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(config, 8, false);
        }
    }

    /**
     * Parameters for the ended message: no fields, only the header.
     */
    public static final class RendererClientOnEndedParams extends Struct {

        /**
         * 8 bytes: exactly the data header, since there are no fields.
         */
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(8, 0) };

        public static final DataHeader HEADER = STRUCT_VERSIONS[0];



        public RendererClientOnEndedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererClientOnEndedParams() {this(0);}

        public static RendererClientOnEndedParams decode(Decoder decoder0) {
            if (decoder0 == null)  return null;

            decoder0.increaseStackDepth();

            try {
                // Only the header is read and validated; there is nothing else to decode.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                  RendererClientOnEndedParams result = new RendererClientOnEndedParams(mainDataHeader.elementsOrVersion);
                   return result;
            } finally { decoder0.decreaseStackDepth();}
         }



        public static RendererClientOnEndedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static  RendererClientOnEndedParams decodeFromBuffer(ByteBuffer buffer) {
         return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writing the header is the whole body, which is why the returned encoder is not kept.
            encoder.getEncoderAtDataOffset(HEADER);

        }
    }

    /**
     * Parameters for the video config message: one non-nullable pointer to a VideoDecoderConfig
     * struct.
     */
    public static final class RendererClientOnVideoConfigChangeParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };

        public static final DataHeader HEADER = STRUCT_VERSIONS[0];


        public VideoDecoderConfig config;

        public RendererClientOnVideoConfigChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererClientOnVideoConfigChangeParams() {this(0);}

        public static RendererClientOnVideoConfigChangeParams decode(Decoder decoder0) {
            if (decoder0 == null)  return null;

            decoder0.increaseStackDepth();

            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                  RendererClientOnVideoConfigChangeParams result = new RendererClientOnVideoConfigChangeParams(mainDataHeader.elementsOrVersion);
                  // The pointer at offset 8 leads to the nested config body.
                  Decoder decoder1 = decoder0.readPointer(8, false);
                  // The decoded config is kept on the result.
                  result.config = VideoDecoderConfig.decode(decoder1);
                   return result;
            } finally { decoder0.decreaseStackDepth();}
         }



        public static RendererClientOnVideoConfigChangeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static  RendererClientOnVideoConfigChangeParams decodeFromBuffer(ByteBuffer buffer) {
         return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(config, 8, false);
        }
    }

    /**
     * Parameters for the buffering state message: two ints packed into one 8-byte slot.
     */
    public static final class RendererClientOnBufferingStateChangeParams extends Struct {

        /**
         * 16 bytes: 8-byte header, state at offset 8 and reason at offset 12, each 4 bytes, for 8
         * + 4 + 4 = 16.
         */
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };

        public static final DataHeader HEADER = STRUCT_VERSIONS[0];


        /**
         * Sent as raw ints; encode writes them as given.
         */
        public int state;
        public int reason;

        public RendererClientOnBufferingStateChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererClientOnBufferingStateChangeParams() {this(0);}

        public static RendererClientOnBufferingStateChangeParams decode(Decoder decoder0) {
            if (decoder0 == null)  return null;

            decoder0.increaseStackDepth();

            try {
                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);

                  BufferingState.validate(decoder0.readInt(8));

                  // Decoding this struct always fails.
                  throw null;
            } finally { decoder0.decreaseStackDepth();}
         }



        public static RendererClientOnBufferingStateChangeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static  RendererClientOnBufferingStateChangeParams decodeFromBuffer(ByteBuffer buffer) {
         return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // State and reason share the slot after the header, so the offsets 8 and 12 fix their
            // order on the wire.
            encoder0.encode(state, 8);
            encoder0.encode(reason, 12);
        }
    }

    /**
     * Parameters for the time update message: three non-nullable pointers, one per time value.
     */
    public static final class RendererClientOnTimeUpdateParams extends Struct {

        /**
         * 32 bytes: the 8-byte header plus three 8-byte pointer slots at 8, 16 and 24, so 8 + 3 ×
         * 8 = 32.
         */
        public static final int STRUCT_SIZE = 32;

        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(32, 0) };

        public static final DataHeader HEADER = STRUCT_VERSIONS[0];


        /**
         * Each value is a separate nested struct reached through its own pointer.
         */
        public TimeDelta time;
        public TimeDelta maxTime;
        public TimeTicks captureTime;

        public RendererClientOnTimeUpdateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererClientOnTimeUpdateParams() {this(0);}

        public static RendererClientOnTimeUpdateParams decode(Decoder decoder0) {
            if (decoder0 == null)  return null;

            decoder0.increaseStackDepth();

            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                  RendererClientOnTimeUpdateParams result = new RendererClientOnTimeUpdateParams(mainDataHeader.elementsOrVersion);
                  // The three reads reuse decoder1, so each nested value must be decoded before
                  // the next pointer is followed.
                  Decoder decoder1 = decoder0.readPointer(8, false);
                  result.time = TimeDelta.decode(decoder1);
                   // maxTime comes from the second slot at offset 16, matching its encode offset.
                   decoder1 = decoder0.readPointer(16, false);
                  result.maxTime = TimeDelta.decode(decoder1);
                   // captureTime is a TimeTicks read from the third slot at offset 24.
                   decoder1 = decoder0.readPointer(24, false);
                  result.captureTime = TimeTicks.decode(decoder1);
                   return result;
            } finally { decoder0.decreaseStackDepth();}
         }



        public static RendererClientOnTimeUpdateParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static  RendererClientOnTimeUpdateParams decodeFromBuffer(ByteBuffer buffer) {
         return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            // The offsets 8, 16 and 24 here must match the three readPointer calls in decode.
            encoder0.encode(time, 8, false);
            encoder0.encode(maxTime, 16, false);
            encoder0.encode(captureTime, 24, false);
        }
    }
}
