/*
 * Represents a Mojo struct with no fields, so its wire form is only the 8-byte header. decode
 * checks that header against the single known version, and encode only writes it.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FileSystemAccessChangeTypeUnknown extends Struct {

    /**
     * Header only, because the struct has no fields.
     */
    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    
    public FileSystemAccessChangeTypeUnknown() {
        this(0);
    }

    public FileSystemAccessChangeTypeUnknown(int version) {
        super(STRUCT_SIZE, version);
    }

    public static FileSystemAccessChangeTypeUnknown decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // A wrong size or version in the header fails here even though there are no fields to
            // read. The version read from the header is kept in the new object.
            FileSystemAccessChangeTypeUnknown result = new FileSystemAccessChangeTypeUnknown(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FileSystemAccessChangeTypeUnknown deserialize(java.nio.ByteBuffer data) {
        return FileSystemAccessChangeTypeUnknown.deserialize(new org.chromium.mojo.bindings.Message(
                data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static FileSystemAccessChangeTypeUnknown deserialize(org.chromium.mojo.bindings.Message
                                                                        message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        // The returned encoder is not used because there are no fields. The call is still needed
        // to place the struct header.
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
    
}
