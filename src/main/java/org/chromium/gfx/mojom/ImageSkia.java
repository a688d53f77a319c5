/*
 * Carries a variable-length list of ImageSkiaRep entries as a pointer to an array of pointers.
 * decode follows the array pointer, reads the array header for its count, then decodes each
 * element through its own pointer with ImageSkiaRep.decode. encode builds the same two-level
 * layout from the Java array.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ImageSkia extends Struct {


    /**
     * The 8-byte header plus one 8-byte array pointer gives 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    private static final int REPRESENTATIONS_OFFSET = 8;

    /**
     * Required on the wire: decode reads the array pointer with false, and each element pointer
     * with false as well.
     */
    public ImageSkiaRep[] representations;

    /**
     * Default constructor.
     */
    public ImageSkia() {
        this(0);
    }

    public ImageSkia(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of ImageSkia decoded from the given decoder.
     */
    public static ImageSkia decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        ImageSkia result;
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ImageSkia(mainDataHeader.elementsOrVersion);

            {

                // A separate decoder over the array, so offsets below are relative to the array's
                // start, not the struct's.
                Decoder decoder1 = decoder.readPointer(REPRESENTATIONS_OFFSET, false);
                {
                    // -1: the array length is not fixed.
                    org.chromium.mojo.bindings.DataHeader arrayHeader =
                            decoder1.readDataHeaderForPointerArray(-1);
                    // The count comes from the array header, so the Java array is sized exactly to
                    // what was sent.
                    result.representations = new ImageSkiaRep[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        {

                            // Element pointers follow the 8-byte array header, 8 bytes apart:
                            // element 0 is at 8, element 2 at 2 × 8 + 8 = 24.
                            Decoder decoder2 = decoder1.readPointer(i1 * 8 + 8, false);
                            result.representations[i1] = ImageSkiaRep.decode(decoder2);
                        }
                    }
                }

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of ImageSkia decoded from the given buffer.
     */
    public static ImageSkia decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of ImageSkia decoded from the given message.
     */
    public static ImageSkia decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this ImageSkia into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // A null Java array is written as a null pointer in the slot instead of an array.
        if (representations == null) {
            encoder0.encodeNullPointer(REPRESENTATIONS_OFFSET, false);
        } else {
            // -1 matches the unfixed length passed to readDataHeaderForPointerArray in decode.
            Encoder encoder1 = encoder0.encodePointerArray(representations.length, REPRESENTATIONS_OFFSET, -1);
            for (int i0 = 0; i0 < representations.length; ++i0) {

                // Uses the same i × 8 + 8 slot formula as decode, so each entry lands where decode
                // looks for it.
                encoder1.encode(representations[i0], i0 * 8 + 8, false);

            }
        }

    }

}
