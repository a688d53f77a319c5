/*
 * Wire form of the details attached to a change: a source entry, a destination entry and a list of
 * name strings. On the wire they sit at offsets 8, 16 and 24 in that order, which differs from the
 * field declaration order. Both decode and encode follow the wire layout.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FileSystemAccessChangeMetadata extends Struct {

    /**
     * 32 bytes = 8-byte header + three 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
    public String[] names;
    public FileSystemAccessEntry sourceEntry;
    public FileSystemAccessEntry destinationEntry;

    public FileSystemAccessChangeMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public FileSystemAccessChangeMetadata() {
        this(0);
    }

    public static FileSystemAccessChangeMetadata decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        } else {
            decoder0.increaseStackDepth();
            FileSystemAccessChangeMetadata result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                result = new FileSystemAccessChangeMetadata(mainDataHeader.elementsOrVersion);
                {

                    result.sourceEntry =
                            FileSystemAccessEntry.decode(
                                    decoder0.readPointer(8, false));
                }
                {

                    result.destinationEntry =
                            FileSystemAccessEntry.decode(
                                    decoder0.readPointer(16, false));
                }
                {

                    Decoder pointerDecoder1 = decoder0.readPointer(24, false);
                    // The argument -1 accepts any element count, and the count read becomes the
                    // Java array length.
                    DataHeader arrayDataHeader1 = pointerDecoder1.readDataHeaderForPointerArray(-1);
                    result.names = new String[arrayDataHeader1.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayDataHeader1.elementsOrVersion; ++i1) {
                        // String pointers follow the 8-byte array header at 8-byte steps: element
                        // 0 at 8, element 2 at 24.
                        result.names[i1] = pointerDecoder1.readString(8 * i1 + 8, false);
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }
    }

    public static FileSystemAccessChangeMetadata decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static FileSystemAccessChangeMetadata decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        encoder0.encode(this.sourceEntry, 8, false);
        encoder0.encode(this.destinationEntry, 16, false);
        // A null names array is written as a null pointer at offset 24, not as an empty array.
        if (this.names == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            // encoder1 writes inside the new array; its offsets, 8 + 8 * i0, match the decoder's 8
            // * i1 + 8.
            Encoder encoder1 = encoder0.encodePointerArray(this.names.length, 24, -1);
            for (int i0 = 0; i0 < this.names.length; ++i0) {
                encoder1.encode(this.names[i0], 8 + 8 * i0, false);
            }
        }
    }
}
