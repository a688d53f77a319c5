/*
 * Describes a bitrate split as an int array plus an optional peak struct, reached through pointers
 * at bytes 8 and 16 of a 24-byte struct. decode reads the array, then passes the nullable peak
 * pointer to VariableBitratePeak.decode, which returns null for a null decoder. encode writes the
 * two fields at the same offsets.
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

@NullMarked
public final class VideoBitrateAllocation extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int[] bitrates;
    public VariableBitratePeak peak;

    public VideoBitrateAllocation(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoBitrateAllocation() {
        this(0);
    }

    public static VideoBitrateAllocation decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

            VideoBitrateAllocation result = new VideoBitrateAllocation(mainDataHeader.elementsOrVersion);

            // The length argument -1 puts no fixed element count on the array.
            result.bitrates = decoder0.readInts(8, 0, -1);

            // Because the pointer is nullable, an absent peak decodes to a null field instead of
            // failing.
            result.peak = VariableBitratePeak.decode(decoder0.readPointer(16, true));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static VideoBitrateAllocation deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static VideoBitrateAllocation deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // The flags and length match the read side, so an encoded array decodes back with the same
        // length.
        encoder0.encode(this.bitrates, 8, 0, -1);

        encoder0.encode(this.peak, 16, true);
    }
}
