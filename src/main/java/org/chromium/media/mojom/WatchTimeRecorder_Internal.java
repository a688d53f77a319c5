/*
 * Carries calls of the WatchTimeRecorder interface over a Mojo message pipe in both directions. A
 * Proxy call fills a fresh params struct, serializes it behind a MessageHeader whose type is the
 * method's ordinal, and hands it to the pipe's receiver. On the other end, Stub.accept reads that
 * ordinal, decodes the payload with the matching params struct and calls the implementation. Each
 * params struct's encode and decode must use the same field offsets, and both sides share the
 * ordinal constants, so changing either one alters the wire format. MANAGER ties the interface
 * name to the factories that build proxies, stubs and arrays.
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
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Package-private, so only code in org.chromium.media.mojom can name it directly. All its members
 * are static fields or static nested classes, so an instance holds no state.
 */
class WatchTimeRecorder_Internal {
    /**
     * getName() returns the interface name string. g, buildProxy and buildStub create arrays, proxies and stubs for this
     * interface.
     */
    public static final Interface.Manager<WatchTimeRecorder, WatchTimeRecorder.Proxy> MANAGER =
            new Interface.Manager<WatchTimeRecorder, WatchTimeRecorder.Proxy>() {
                @Override
                public String getName() {
                    return "media.mojom.WatchTimeRecorder";
                }

                // Returns a constant 0. Each params struct below likewise lists only one
                // DataHeader, with version 0, in its VERSION_ARRAY.
                public int getVersion() {
                    return 0;
                }

                @Override
                public WatchTimeRecorder[] buildArray(int size) {
                    // Returns an array of the requested length with every slot null. A negative
                    // size throws NegativeArraySizeException, as any Java array creation does.
                    return new WatchTimeRecorder[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // Builds a new Proxy on each call with no caching, so two calls with the same
                    // receiver give two distinct proxies that both send through that receiver.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, WatchTimeRecorder impl) {
                    // Wraps impl in a new Stub, which later casts getImpl() back to
                    // WatchTimeRecorder before each dispatched call.
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals 0 through 8 travel as the message header's type. Each Proxy method stamps its
     * constant into a new MessageHeader and Stub.accept switches on the same constants, so
     * renumbering one changes which implementation method receives the message.
     */
    public static final int RECORD_WATCH_TIME_ORDINAL = 0;

    public static final int FINALIZE_WATCH_TIME_ORDINAL = 1;

    public static final int ON_ERROR_ORDINAL = 2;

    public static final int UPDATE_SECONDARY_PROPERTIES_ORDINAL = 3;

    public static final int SET_AUTOPLAY_INITIATED_ORDINAL = 4;

    public static final int ON_DURATION_CHANGED_ORDINAL = 5;

    public static final int UPDATE_VIDEO_DECODE_STATS_ORDINAL = 6;

    public static final int UPDATE_UNDERFLOW_COUNT_ORDINAL = 7;

    public static final int UPDATE_UNDERFLOW_DURATION_ORDINAL = 8;

    /**
     * Params of ordinal RECORD_WATCH_TIME: an int key and a TimeDelta. The 24 bytes hold the
     * struct header in bytes 0 to 7, the key at 8 followed by 4 bytes of padding, and the
     * watchTime pointer at 16, since an 8-byte-aligned pointer cannot start at 12.
     */
    public static final class WatchTimeRecorderRecordWatchTimeParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only a header of size 24 and version 0 is listed, and readAndValidateDataHeader checks
         * each incoming header against this array before any field is read.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int key;
        public TimeDelta watchTime;
        public WatchTimeRecorderRecordWatchTimeParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public WatchTimeRecorderRecordWatchTimeParams() {
            this(0);
        }
        /**
         * Wraps the raw bytes in a Message with an empty handle list, so a struct decoded through
         * this overload has no handles available.
         */
        public static WatchTimeRecorderRecordWatchTimeParams deserialize(
                ByteBuffer buf) {
            return deserialize(new Message(buf, new ArrayList<>()));
        }
        /**
         * Similar to the method above, but deserializes from a |message| that potentially has
         * handles attached. These handles will be assigned to the returned object. If there are no
         * handles on the message, this is functionally equivalent to the method above.
         */
        public static WatchTimeRecorderRecordWatchTimeParams deserialize(
                Message message) {
            // Starts from a fresh Decoder on each call, so no read position carries over from one
            // message to the next.
            return decode(new Decoder(message));
        }
        public static WatchTimeRecorderRecordWatchTimeParams decode(
                Decoder decoder0) {
            // A null decoder yields null instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Validates the header against VERSION_ARRAY first, so the key is read only from a
                // struct whose header has been checked.
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WatchTimeKey.c(decoder0.readInt(8));
                // Decoding never completes normally.
                throw null;
            } finally {
                // This sits in finally, so it runs whether decoding returns or throws. Each increaseStackDepth() at
                // the start of decode is matched by exactly one decreaseStackDepth() here.
                decoder0.decreaseStackDepth();
            }
        }
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) { 
            // Writes this struct's 24-byte, version-0 header and returns an encoder for the
            // struct, so the offsets below count from the struct's start, header included.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Offsets mirror the layout that decode reads: the key as 4 bytes at 8 and watchTime
            // as a pointer at 16. The false argument marks the pointer as not nullable.
            encoder0.encode(this.key, 8);
            encoder0.encode(this.watchTime, 16, false);
        }
    }


    /**
     * Params of ordinal FINALIZE_WATCH_TIME: one pointer at offset 8 to an int array. That gives 8
     * header bytes plus one 8-byte slot, 16 bytes in all.
     */
    public static final class WatchTimeRecorderFinalizeWatchTimeParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int[] watchTimeKeys;
        public WatchTimeRecorderFinalizeWatchTimeParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public WatchTimeRecorderFinalizeWatchTimeParams() {
            this(0);
        }
        public static WatchTimeRecorderFinalizeWatchTimeParams deserialize(
                ByteBuffer buf) {
            // Same wrapping as the other ByteBuffer overloads: an empty handle list, then decoding
            // through the Message overload.
            return deserialize(new Message(buf, new ArrayList<>()));
        }
        /**
         * Similar to the method above, but deserializes from a |message| that potentially has
         * handles attached. These handles will be assigned to the returned object. If there are no
         * handles on the message, this is functionally equivalent to the method above.
         */
        public static WatchTimeRecorderFinalizeWatchTimeParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }
        public static WatchTimeRecorderFinalizeWatchTimeParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The result is built with the version read from the validated header
                // (elementsOrVersion), so the struct reports the version of the data it came from
                // rather than the 0 that the no-argument constructor uses.
                WatchTimeRecorderFinalizeWatchTimeParams result = new WatchTimeRecorderFinalizeWatchTimeParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                {
                    
                        // Reads the int array through the pointer at offset 8. The 0 and -1 are
                        // the same two arguments that encode passes after the offset, which keeps
                        // both sides in step.
                        result.watchTimeKeys = decoder0.readInts(8, 0, -1);
                        // Any key in the list ends decoding with an exception.
                        if (result.watchTimeKeys.length > 0) {
                            WatchTimeKey.c(result.watchTimeKeys[0]);
                            throw null;
                        }
                    
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            
            
            // The array is referenced from offset 8 and written out of line. Its element count
            // travels with the array data, so the struct needs no separate length field.
            encoder0.encode(this.watchTimeKeys, 8, 0, -1);
        }
    }


    /**
     * Params of ordinal UPDATE_SECONDARY_PROPERTIES: a single non-nullable pointer at offset 8 to
     * a SecondaryPlaybackProperties struct, 16 bytes with the header.
     */
    public static final class WatchTimeRecorderUpdateSecondaryPropertiesParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public SecondaryPlaybackProperties secondaryProperties;
        public WatchTimeRecorderUpdateSecondaryPropertiesParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public WatchTimeRecorderUpdateSecondaryPropertiesParams() {
            this(0);
        }
        public static WatchTimeRecorderUpdateSecondaryPropertiesParams deserialize(
                ByteBuffer buf) {
            return deserialize(new Message(buf, new ArrayList<>()));
        }
        /**
         * Similar to the method above, but deserializes from a |message| that potentially has
         * handles attached. These handles will be assigned to the returned object. If there are no
         * handles on the message, this is functionally equivalent to the method above.
         */
        public static WatchTimeRecorderUpdateSecondaryPropertiesParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }
        public static WatchTimeRecorderUpdateSecondaryPropertiesParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised before reading, so the nested struct at offset 8 is read while
            // this struct's level is in effect. The finally block undoes it on every exit.
            decoder0.increaseStackDepth();
            try {
                WatchTimeRecorderUpdateSecondaryPropertiesParams result = new WatchTimeRecorderUpdateSecondaryPropertiesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                {
                    
                        // The nested struct is read but not kept.
                        SecondaryPlaybackProperties.f(decoder0.readPointer(8, false));
                        result.secondaryProperties = null;
                    
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            
            
            
            // Writes the pointer at offset 8 with the false nullable flag, the same flag that
            // decode passes to readPointer.
            encoder0.encode(this.secondaryProperties, 8, false);
        }
    }


    /**
     * Params of ordinal SET_AUTOPLAY_INITIATED: one boolean stored as bit 0 of the byte at offset
     * 8. Although it needs only one bit, the struct is 16 bytes: 8 for the header and a full
     * 8-byte slot for the field.
     */
    public static final class WatchTimeRecorderSetAutoplayInitiatedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public boolean value;
        public WatchTimeRecorderSetAutoplayInitiatedParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public WatchTimeRecorderSetAutoplayInitiatedParams() {
            this(0);
        }
        public static WatchTimeRecorderSetAutoplayInitiatedParams deserialize(
                ByteBuffer buf) {
            return deserialize(new Message(buf, new ArrayList<>()));
        }
        /**
         * Similar to the method above, but deserializes from a |message| that potentially has
         * handles attached. These handles will be assigned to the returned object. If there are no
         * handles on the message, this is functionally equivalent to the method above.
         */
        public static WatchTimeRecorderSetAutoplayInitiatedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }
        public static WatchTimeRecorderSetAutoplayInitiatedParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WatchTimeRecorderSetAutoplayInitiatedParams result = new WatchTimeRecorderSetAutoplayInitiatedParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                {
                    // readBoolean(8, 0) takes byte offset 8 and bit 0. Encode writes the same byte
                    // and bit, and the other bits of that byte are not read.
                    result.value = decoder0.readBoolean(8, 0);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            
            
            
            // Offset 8 and bit 0 must stay equal to the pair that decode reads.
            encoder0.encode(this.value, 8, 0);
        }
    }


    /**
     * Params of ordinal ON_DURATION_CHANGED: a non-nullable pointer at offset 8 to a TimeDelta
     * struct, 16 bytes with the header.
     */
    public static final class WatchTimeRecorderOnDurationChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public TimeDelta duration;
        public WatchTimeRecorderOnDurationChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public WatchTimeRecorderOnDurationChangedParams() {
            this(0);
        }
        public static WatchTimeRecorderOnDurationChangedParams deserialize(
                ByteBuffer buf) {
            return deserialize(new Message(buf, new ArrayList<>()));
        }
        /**
         * Similar to the method above, but deserializes from a |message| that potentially has
         * handles attached. These handles will be assigned to the returned object. If there are no
         * handles on the message, this is functionally equivalent to the method above.
         */
        public static WatchTimeRecorderOnDurationChangedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }
        public static WatchTimeRecorderOnDurationChangedParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WatchTimeRecorderOnDurationChangedParams result = new WatchTimeRecorderOnDurationChangedParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                {
                    
                        // The TimeDelta is read through the pointer at offset 8 and built by
                        // TimeDelta.f. The false argument declares the field non-nullable,
                        // matching what encode writes.
                        result.duration =
                                 TimeDelta.f(decoder0.readPointer(8, false));
                    
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            
            
            
            // Written at the same offset 8 that decode follows.
            encoder0.encode(this.duration, 8, false);
        }
    }


    /**
     * Params of ordinal ON_ERROR: a non-nullable pointer at offset 8 to a PipelineStatus struct,
     * 16 bytes in all.
     */
    public static final class WatchTimeRecorderOnErrorParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public PipelineStatus status;
        public WatchTimeRecorderOnErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public WatchTimeRecorderOnErrorParams() {
            this(0);
        }
        public static WatchTimeRecorderOnErrorParams deserialize(
                ByteBuffer buf) {
            return deserialize(new Message(buf, new ArrayList<>()));
        }
        /**
         * Similar to the method above, but deserializes from a |message| that potentially has
         * handles attached. These handles will be assigned to the returned object. If there are no
         * handles on the message, this is functionally equivalent to the method above.
         */
        public static WatchTimeRecorderOnErrorParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }
        public static WatchTimeRecorderOnErrorParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WatchTimeRecorderOnErrorParams result = new WatchTimeRecorderOnErrorParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                {
                    
                        // PipelineStatus.f builds the status from the pointer at offset 8. The
                        // result is stored as is and handed to reportPipelineStatus by the Stub.
                        result.status =
                                 PipelineStatus.f(decoder0.readPointer(8, false));
                    
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            
            
            
            encoder0.encode(this.status, 8, false);
        }
    }


    /**
     * Params of ordinal UPDATE_VIDEO_DECODE_STATS: two 4-byte ints packed into one 8-byte slot,
     * framesDecoded at 8 and framesDropped at 12, so 8 + 4 + 4 = 16 bytes.
     */
    public static final class WatchTimeRecorderUpdateVideoDecodeStatsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int framesDecoded;
        public int framesDropped;
        public WatchTimeRecorderUpdateVideoDecodeStatsParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public WatchTimeRecorderUpdateVideoDecodeStatsParams() {
            this(0);
        }
        public static WatchTimeRecorderUpdateVideoDecodeStatsParams deserialize(
                ByteBuffer buf) {
            return deserialize(new Message(buf, new ArrayList<>()));
        }
        /**
         * Similar to the method above, but deserializes from a |message| that potentially has
         * handles attached. These handles will be assigned to the returned object. If there are no
         * handles on the message, this is functionally equivalent to the method above.
         */
        public static WatchTimeRecorderUpdateVideoDecodeStatsParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }
        public static WatchTimeRecorderUpdateVideoDecodeStatsParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WatchTimeRecorderUpdateVideoDecodeStatsParams result = new WatchTimeRecorderUpdateVideoDecodeStatsParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                {
                    
                        result.framesDecoded =
                                 decoder0.readInt(8);
                    
                }
                {
                    
                        // Offset 12 sits right after framesDecoded's 4 bytes. Swapping the two
                        // offsets here but not in encode would exchange the counts on arrival.
                        result.framesDropped =
                                 decoder0.readInt(12);
                    
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            
            
            
            // Written in the same order and at the same offsets, 8 then 12, that decode reads.
            encoder0.encode(this.framesDecoded, 8);
            
            
            
            encoder0.encode(this.framesDropped, 12);
        }
    }


    /**
     * Params of ordinal UPDATE_UNDERFLOW_COUNT: one int at offset 8. Bytes 12 to 15 are padding
     * that fills the struct out to 16.
     */
    public static final class WatchTimeRecorderUpdateUnderflowCountParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int totalCount;
        public WatchTimeRecorderUpdateUnderflowCountParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public WatchTimeRecorderUpdateUnderflowCountParams() {
            this(0);
        }
        public static WatchTimeRecorderUpdateUnderflowCountParams deserialize(
                ByteBuffer buf) {
            return deserialize(new Message(buf, new ArrayList<>()));
        }
        /**
         * Similar to the method above, but deserializes from a |message| that potentially has
         * handles attached. These handles will be assigned to the returned object. If there are no
         * handles on the message, this is functionally equivalent to the method above.
         */
        public static WatchTimeRecorderUpdateUnderflowCountParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }
        public static WatchTimeRecorderUpdateUnderflowCountParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WatchTimeRecorderUpdateUnderflowCountParams result = new WatchTimeRecorderUpdateUnderflowCountParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                {
                    
                        result.totalCount =
                                 decoder0.readInt(8);
                    
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            
            
            
            encoder0.encode(this.totalCount, 8);
        }
    }


    /**
     * Params of ordinal UPDATE_UNDERFLOW_DURATION: an int at 8 and a TimeDelta pointer at 16. The
     * pointer starts at 16, not 12, because it is 8-byte aligned, so the size is 8 header + 8 + 8
     * = 24.
     */
    public static final class WatchTimeRecorderUpdateUnderflowDurationParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public int totalCompletedCount;
        public TimeDelta totalDuration;
        public WatchTimeRecorderUpdateUnderflowDurationParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public WatchTimeRecorderUpdateUnderflowDurationParams() {
            this(0);
        }
        public static WatchTimeRecorderUpdateUnderflowDurationParams deserialize(
                ByteBuffer buf) {
            return deserialize(new Message(buf, new ArrayList<>()));
        }
        /**
         * Similar to the method above, but deserializes from a |message| that potentially has
         * handles attached. These handles will be assigned to the returned object. If there are no
         * handles on the message, this is functionally equivalent to the method above.
         */
        public static WatchTimeRecorderUpdateUnderflowDurationParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }
        public static WatchTimeRecorderUpdateUnderflowDurationParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WatchTimeRecorderUpdateUnderflowDurationParams result = new WatchTimeRecorderUpdateUnderflowDurationParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                {
                    
                        result.totalCompletedCount =
                                 decoder0.readInt(8);
                    
                }
                {
                    
                        // The pointer is read from offset 16, after the 4 padding bytes that
                        // follow totalCompletedCount.
                        result.totalDuration =
                                 TimeDelta.f(decoder0.readPointer(16, false));
                    
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) { 
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            
            
            
            encoder0.encode(this.totalCompletedCount, 8);
            
            
            
            // Offsets 8 and 16 match decode, and the false argument keeps the pointer non-nullable
            // on both sides.
            encoder0.encode(this.totalDuration, 16, false);
        }
    }


    /**
     * Receiving end: turns incoming messages into calls on the WatchTimeRecorder given to the
     * constructor. Every interface ordinal arrives through accept, while acceptWithResponder
     * serves only a control type.
     */
    public static final class Stub extends Interface.Stub<WatchTimeRecorder> {
        public Stub(Core core, WatchTimeRecorder impl) {
            super(core, impl);
        }

        /**
         * Returns true when an ordinal case decodes its payload and calls the implementation, or
         * when the control helper reports success. A failed header check, an unknown type or a
         * DeserializationException yields false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The header is validated before its type is used. The argument depends on whether
                // flag 4 is set, and a failed check returns false without touching the
                // implementation.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Type -2 is not one of this interface's ordinals. It goes to
                    // InterfaceControlMessagesHelper together with MANAGER rather than to the
                    // implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case RECORD_WATCH_TIME_ORDINAL: {

                        // Each ordinal case follows the same two steps: decode the payload with
                        // that ordinal's params struct, then call the matching method with its
                        // fields in struct order. A DeserializationException in the first step
                        // skips the call and is caught at the bottom.
                        WatchTimeRecorderRecordWatchTimeParams data =
                                WatchTimeRecorderRecordWatchTimeParams.deserialize(messageWithHeader.getPayload());
                        ((WatchTimeRecorder) getImpl()).recordDisplayTime(data.key, data.watchTime
                        );
                        return true;
                    }
                    case FINALIZE_WATCH_TIME_ORDINAL: {

                        // The decoded key array is handed to reportEvents as is.
                        WatchTimeRecorderFinalizeWatchTimeParams data =
                                WatchTimeRecorderFinalizeWatchTimeParams.deserialize(messageWithHeader.getPayload());
                        ((WatchTimeRecorder) getImpl()).reportEvents(data.watchTimeKeys
                        );
                        return true;
                    }
                    case ON_ERROR_ORDINAL: {

                        // reportPipelineStatus receives the PipelineStatus exactly as
                        // PipelineStatus.f produced it.
                        WatchTimeRecorderOnErrorParams data =
                                WatchTimeRecorderOnErrorParams.deserialize(messageWithHeader.getPayload());
                        ((WatchTimeRecorder) getImpl()).reportPipelineStatus(data.status
                        );
                        return true;
                    }
                    case UPDATE_SECONDARY_PROPERTIES_ORDINAL: {

                        WatchTimeRecorderUpdateSecondaryPropertiesParams data =
                                WatchTimeRecorderUpdateSecondaryPropertiesParams.deserialize(messageWithHeader.getPayload());
                        ((WatchTimeRecorder) getImpl()).updateSecondaryProperties(data.secondaryProperties
                        );
                        return true;
                    }
                    case SET_AUTOPLAY_INITIATED_ORDINAL: {

                        // The boolean decoded from bit 0 at offset 8 goes to setBackground, the
                        // same method the Proxy uses to send this ordinal.
                        WatchTimeRecorderSetAutoplayInitiatedParams data =
                                WatchTimeRecorderSetAutoplayInitiatedParams.deserialize(messageWithHeader.getPayload());
                        ((WatchTimeRecorder) getImpl()).setBackground(data.value
                        );
                        return true;
                    }
                    case ON_DURATION_CHANGED_ORDINAL: {

                        // The duration decoded by TimeDelta.f goes to setTotalTime, which the
                        // Proxy uses to send this ordinal.
                        WatchTimeRecorderOnDurationChangedParams data =
                                WatchTimeRecorderOnDurationChangedParams.deserialize(messageWithHeader.getPayload());
                        ((WatchTimeRecorder) getImpl()).setTotalTime(data.duration
                        );
                        return true;
                    }
                    case UPDATE_VIDEO_DECODE_STATS_ORDINAL: {

                        // Arguments go in field order, framesDecoded then framesDropped, matching
                        // Proxy.updateCounts.
                        WatchTimeRecorderUpdateVideoDecodeStatsParams data =
                                WatchTimeRecorderUpdateVideoDecodeStatsParams.deserialize(messageWithHeader.getPayload());
                        ((WatchTimeRecorder) getImpl()).updateCounts(data.framesDecoded, data.framesDropped
                        );
                        return true;
                    }
                    case UPDATE_UNDERFLOW_COUNT_ORDINAL: {

                        // The single int from offset 8 goes to recordEvent.
                        WatchTimeRecorderUpdateUnderflowCountParams data =
                                WatchTimeRecorderUpdateUnderflowCountParams.deserialize(messageWithHeader.getPayload());
                        ((WatchTimeRecorder) getImpl()).recordEvent(data.totalCount
                        );
                        return true;
                    }
                    case UPDATE_UNDERFLOW_DURATION_ORDINAL: {

                        // Both fields go to recordWatchTime, the Proxy method that sends this
                        // ordinal, count first and duration second.
                        WatchTimeRecorderUpdateUnderflowDurationParams data =
                                WatchTimeRecorderUpdateUnderflowDurationParams.deserialize(messageWithHeader.getPayload());
                        ((WatchTimeRecorder) getImpl()).recordWatchTime(data.totalCompletedCount, data.totalDuration
                        );
                        return true;
                    }
                    // Types other than 0 to 8 and -2 are refused by returning false rather than by
                    // throwing, which leaves the decision to whoever called accept.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception is printed to standard error and the message is reported as not
                // accepted. The implementation is not called for it.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No interface ordinal has a case here, so any of them sent with a responder is refused.
         * Only type -1 is handled, by InterfaceControlMessagesHelper.handleRun with the core,
         * MANAGER and the responder.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // As in accept, a header that fails this check is refused before the ordinal is read.
                // The arguments here are 5 or 1, not 4 or 0 as in accept.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Handled as in accept: printed to standard error and reported as not accepted.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sending end: every interface method builds a params struct, serializes it with a header
     * typed by that method's ordinal, and passes it to the handler's receiver with no reply
     * handling.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WatchTimeRecorder.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void recordDisplayTime(int key, TimeDelta watchTime) {
            // Each proxy method builds a fresh params struct per call, so nothing is shared
            // between sends. The boolean returned by accept is dropped, so the caller learns nothing
            // about whether a send was accepted.
            WatchTimeRecorderRecordWatchTimeParams _message = new WatchTimeRecorderRecordWatchTimeParams();

            // Fields are set before serializing. The header carries RECORD_WATCH_TIME_ORDINAL,
            // which the Stub maps back to recordDisplayTime.
            _message.key = key;
            _message.watchTime = watchTime;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(RECORD_WATCH_TIME_ORDINAL)));
        }

        @Override
        public void reportEvents(int[] watchTimeKeys) {
            WatchTimeRecorderFinalizeWatchTimeParams _message = new WatchTimeRecorderFinalizeWatchTimeParams();

            // The array reference is stored, not copied, so the caller's own array is what gets
            // serialized in this call.
            _message.watchTimeKeys = watchTimeKeys;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(FINALIZE_WATCH_TIME_ORDINAL)));
        }

        @Override
        public void reportPipelineStatus(PipelineStatus status) {
            WatchTimeRecorderOnErrorParams _message = new WatchTimeRecorderOnErrorParams();

            // The status object is serialized as the non-nullable pointer at offset 8 of the
            // ON_ERROR params.
            _message.status = status;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(ON_ERROR_ORDINAL)));
        }

        @Override
        public void updateSecondaryProperties(SecondaryPlaybackProperties secondaryProperties) {
            WatchTimeRecorderUpdateSecondaryPropertiesParams _message = new WatchTimeRecorderUpdateSecondaryPropertiesParams();

            // Sent under UPDATE_SECONDARY_PROPERTIES_ORDINAL, which the Stub delivers to
            // updateSecondaryProperties.
            _message.secondaryProperties = secondaryProperties;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(UPDATE_SECONDARY_PROPERTIES_ORDINAL)));
        }

        @Override
        public void setBackground(boolean value) {
            WatchTimeRecorderSetAutoplayInitiatedParams _message = new WatchTimeRecorderSetAutoplayInitiatedParams();

            // Sent under SET_AUTOPLAY_INITIATED_ORDINAL, and the Stub calls setBackground on the
            // receiving side with the decoded bit.
            _message.value = value;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(SET_AUTOPLAY_INITIATED_ORDINAL)));
        }

        @Override
        public void setTotalTime(TimeDelta duration) {
            WatchTimeRecorderOnDurationChangedParams _message = new WatchTimeRecorderOnDurationChangedParams();

            // Goes out under ON_DURATION_CHANGED_ORDINAL and arrives at setTotalTime.
            _message.duration = duration;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(ON_DURATION_CHANGED_ORDINAL)));
        }

        @Override
        public void updateCounts(int framesDecoded, int framesDropped) {
            WatchTimeRecorderUpdateVideoDecodeStatsParams _message = new WatchTimeRecorderUpdateVideoDecodeStatsParams();

            // Order matters: framesDecoded lands at offset 8 and framesDropped at 12. For example,
            // updateCounts(30, 2) arrives as framesDecoded 30 and framesDropped 2.
            _message.framesDecoded = framesDecoded;
            _message.framesDropped = framesDropped;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(UPDATE_VIDEO_DECODE_STATS_ORDINAL)));
        }

        @Override
        public void recordEvent(int totalCount) {
            WatchTimeRecorderUpdateUnderflowCountParams _message = new WatchTimeRecorderUpdateUnderflowCountParams();

            // Carried as the single int at offset 8 under UPDATE_UNDERFLOW_COUNT_ORDINAL and
            // delivered to recordEvent.
            _message.totalCount = totalCount;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(UPDATE_UNDERFLOW_COUNT_ORDINAL)));
        }

        @Override
        public void recordWatchTime(int totalCompletedCount, TimeDelta totalDuration) {
            WatchTimeRecorderUpdateUnderflowDurationParams _message = new WatchTimeRecorderUpdateUnderflowDurationParams();

            // totalCompletedCount goes to offset 8 and totalDuration to the pointer at 16, under
            // UPDATE_UNDERFLOW_DURATION_ORDINAL.
            _message.totalCompletedCount = totalCompletedCount;
            _message.totalDuration = totalDuration;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(UPDATE_UNDERFLOW_DURATION_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Delegates to the superclass. Each method above calls it twice: once for the receiver
            // and once for the core used to serialize.
            return super.getProxyHandler();
        }

    }

    /**
     * An instance carries no fields, and everything in this class is reached through static
     * members.
     */
    public WatchTimeRecorder_Internal() {}
}
