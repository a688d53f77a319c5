/*
 * Wire form of one change record: a pointer to its metadata plus an inline union telling what kind
 * of change it was. decode and encode walk the same fixed offsets, so the two must change
 * together.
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
public final class FileSystemAccessChange extends Struct {

    /**
     * 32 bytes = 8-byte header + 8-byte metadata pointer at offset 8 + 16-byte inline union at
     * offset 16.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
    public FileSystemAccessChangeMetadata metadata;

    public FileSystemAccessChangeType type;

    public FileSystemAccessChange(int version) {
        super(STRUCT_SIZE, version);
    }

    public FileSystemAccessChange() {
        this(0);
    }

    public static FileSystemAccessChange decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        } else {
            // result is declared outside the try so it can be returned after finally has
            // rebalanced the depth counter.
            decoder0.increaseStackDepth();
            FileSystemAccessChange result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                result = new FileSystemAccessChange(mainDataHeader.elementsOrVersion);
                {

                    // The false argument marks the metadata pointer as non-nullable.
                    result.metadata =
                            FileSystemAccessChangeMetadata.decode(
                                    decoder0.readPointer(8, false));
                }
                {

                    // The union sits in place at offset 16 rather than behind a pointer, which is
                    // why it is read with the decoder and an offset.
                    result.type =
                            FileSystemAccessChangeType.decode(
                                    decoder0, 16);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }
    }

    public static FileSystemAccessChange decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static FileSystemAccessChange decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        encoder0.encode(this.metadata, 8, false);
        encoder0.encode(this.type, 16, false);
    }
}
