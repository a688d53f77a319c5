/*
 * Holds a list of path strings and converts it to and from the Mojo wire format. decode checks the
 * 16-byte header, then follows a nullable pointer at offset 8 to an array of strings. encode
 * writes the same layout at the same offsets. Both deserialize overloads wrap their input in a
 * Message and finish in decode.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FileSystemAccessChangeTypeMoved extends Struct {

    /**
     * 8 bytes of struct header plus one 8-byte pointer slot for paths.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * May be null as a whole, since its pointer is nullable. Each element must be non-null on both
     * the encode and the decode side.
     */
    public String[] paths;
    public FileSystemAccessChangeTypeMoved() {
        this(0);
    }

    public FileSystemAccessChangeTypeMoved(int version) {
        super(STRUCT_SIZE, version);
    }

    public static FileSystemAccessChangeTypeMoved decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The finally block lowers the depth again, so the nesting count stays balanced even when
        // decoding throws.
        decoder0.increaseStackDepth();
        try {
            FileSystemAccessChangeTypeMoved result = new FileSystemAccessChangeTypeMoved(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            {
                // The pointer is nullable, so a null pointer yields a null decoder and a null
                // array rather than an error.
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 == null) {
                    result.paths = null;
                } else {
                    // -1 places no fixed length on the array, so any element count is accepted.
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.paths = new String[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {

                        // Element slots follow the 8-byte array header. For example, i1 = 2 reads
                        // the pointer at 8 + 16 = 24.
                        result.paths[i1] = decoder1.readString(8 + 8 * i1, false);
                    }
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FileSystemAccessChangeTypeMoved deserialize(java.nio.ByteBuffer data) {
        return FileSystemAccessChangeTypeMoved.deserialize(new org.chromium.mojo.bindings.Message(
                data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static FileSystemAccessChangeTypeMoved deserialize(org.chromium.mojo.bindings.Message
                                                                      message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        if (paths == null) {
            encoder0.encodeNullPointer(8, true);
        } else {
            // The array goes at offset 8 with no fixed length, matching the readPointer(8, ...)
            // and -1 used in decode.
            Encoder encoder1 = encoder0.encodePointerArray(paths.length, 8, -1);
            for (int i0 = 0; i0 < paths.length; ++i0) {

                encoder1.encode(paths[i0], 8 + 8 * i0, false);
            }

        }
    }

}
