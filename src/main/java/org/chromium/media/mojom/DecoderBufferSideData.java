/*
 * Maps the side data attached to a decoder buffer (int ids, raw bytes, a long timestamp and two
 * TimeDelta paddings) to and from the Mojo wire format. Both deserialize overloads lead into
 * decode, which validates the struct header against VERSIONS and then reads each field from a
 * fixed offset. encode writes the same fields to the same offsets, so the two methods must change
 * together.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class DecoderBufferSideData extends Struct {

    /**
     * 48 bytes is the 8-byte struct header plus five 8-byte slots, one per field, at offsets 8,
     * 16, 24, 32 and 40.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public int[] ids;
    public byte[] data;
    public long timestamp;
    public TimeDelta discardFrontPadding;
    public TimeDelta discardEndPadding;

    public DecoderBufferSideData(int version) {
        super(STRUCT_SIZE, version);
    }

    public DecoderBufferSideData() {
        this(0);
    }

    public static DecoderBufferSideData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a DecoderBufferSideData struct from a |Message|. */
    public static DecoderBufferSideData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static DecoderBufferSideData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth counter is raised before any nested read and lowered in the finally block, so
        // it stays balanced even when a read throws.
        decoder.increaseStackDepth();
        try {
            DecoderBufferSideData result =
                    new DecoderBufferSideData(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // Array fields are stored as pointers. The flag 0 marks them non-nullable, and -1 asks
            // for no fixed element count.
            result.ids = decoder.readInts(8, 0, -1);
            result.data = decoder.readBytes(16, 0, -1);
            result.timestamp = decoder.readLong(24);
            // Both paddings are read as non-nullable pointers (false), matching the flag that
            // encode writes for them.
            result.discardFrontPadding = TimeDelta.decode(decoder.readPointer(32, false));
            result.discardEndPadding = TimeDelta.decode(decoder.readPointer(40, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoderCast = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoderCast.encode(this.ids, 8, 0, -1);
        encoderCast.encode(this.data, 16, 0, -1);
        encoderCast.encode(this.timestamp, 24);
        encoderCast.encode(this.discardFrontPadding, 32, false);
        encoderCast.encode(this.discardEndPadding, 40, false);
    }
    public static DecoderBufferSideData f(Decoder a0) { return decode(a0); }
}
