/*
 * Converts two SizeF values and two flags to and from a 32-byte mojo struct. The sizes sit behind
 * required pointers at offsets 8 and 16, and both flags share the byte at 24. decode and encode
 * use the same offsets and bit positions, so a change to one must be mirrored in the other.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.SizeF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class IntrinsicSizingInfo extends Struct {

    /**
     * The 8-byte header, two 8-byte pointers and one flag byte total 25 bytes, padded up to the
     * next multiple of 8, which is 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public SizeF intrinsicSize;
    public SizeF aspectRatio;
    public boolean hasIntrinsicWidth;
    public boolean hasIntrinsicHeight;

    public IntrinsicSizingInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public IntrinsicSizingInfo() {
        this(0);
    }

    public static IntrinsicSizingInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static IntrinsicSizingInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings({"unchecked", "hiding", "cast"})
    public static IntrinsicSizingInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            IntrinsicSizingInfo result;
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            {
                result = new IntrinsicSizingInfo(mainDataHeader.elementsOrVersion);
                // Both sizes are required; a null pointer at 8 or 16 fails decoding.
                result.intrinsicSize = SizeF.decode(decoder.readPointer(8, false));
            }
            {
                result.aspectRatio = SizeF.decode(decoder.readPointer(16, false));
            }
            {
                result.hasIntrinsicWidth = decoder.readBoolean(24, 0);
            }
            {
                // Height is bit 1 of the byte at offset 24, whose bit 0 holds the width flag.
                result.hasIntrinsicHeight = decoder.readBoolean(24, 1);
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(intrinsicSize, 8, false);

        encoder1.encode(aspectRatio, 16, false);

        // The two flags are packed into one byte, and their bit indices must stay 0 and 1 to match
        // decode.
        encoder1.encode(hasIntrinsicWidth, 24, 0);

        encoder1.encode(hasIntrinsicHeight, 24, 1);
    }
}
