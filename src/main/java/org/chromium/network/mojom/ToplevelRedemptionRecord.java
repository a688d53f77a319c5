/*
 * Pairs an origin with a time and reads and writes them as a 24-byte Mojo struct: an 8-byte
 * header, then two pointers, origin at offset 8 and time at offset 16. decode follows each pointer
 * and passes the sub-decoder to Origin.decode or Time.decode. encode writes the same two fields at
 * the same offsets.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final  class ToplevelRedemptionRecord extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = ToplevelRedemptionRecord.VERSION_ARRAY[0];

    public ToplevelRedemptionRecord(int version) {
        super(STRUCT_SIZE, version);
    }

    public ToplevelRedemptionRecord() {
        this(0);
    }

    /**
     * Deserializes a ToplevelRedemptionRecord from the given decoder.
     */
    public static ToplevelRedemptionRecord decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        ToplevelRedemptionRecord result;
        try {
            DataHeader header = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ToplevelRedemptionRecord(header.elementsOrVersion);

            // Nullable is false for both pointers, so neither a null origin nor a null time is
            // allowed.
            Decoder decoder1 = decoder0
                .readPointer(8, false);
            result.origin = Origin.decode(decoder1);

            // decoder1 is reused for the second pointer once the origin has been decoded from it.
            decoder1 = decoder0
                .readPointer(16, false);
            result.time = Time.decode(decoder1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to {@link #decode(Decoder)} but using the given
     * {@code ByteBuffer} as the backing buffer for deserialization.
     */
    public static ToplevelRedemptionRecord deserialize(ByteBuffer data) {
        // The message gets an empty handle list, so no handles come with the buffer.
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #decode(Decoder)}.
     */
    public static ToplevelRedemptionRecord decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        // Written as non-nullable, matching decode, so both fields must be set before encoding.
        encoder0.encode(origin, 8, false);

        encoder0.encode(time, 16, false);

    }

    public Origin origin;

    public Time time;
}
