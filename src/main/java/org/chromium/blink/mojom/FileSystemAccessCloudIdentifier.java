/*
 * Holds two strings, providerId and resourceId, and maps them to and from Mojo wire format. decode
 * reads each string through a pointer slot after the header, and encode writes them in the same
 * slots. The offsets in decode and encode must stay paired, or a round trip swaps or corrupts the
 * fields.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FileSystemAccessCloudIdentifier extends Struct {

    /**
     * 8-byte header plus two 8-byte string pointers, at offsets 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Non-nullable on the wire, like resourceId: a null pointer fails decoding, and a null field
     * is passed with nullable=false when encoding.
     */
    public String providerId;
    public String resourceId;

    public FileSystemAccessCloudIdentifier() {
        this(0);
    }

    public FileSystemAccessCloudIdentifier(int version) {
        super(STRUCT_SIZE, version);
    }

    public static FileSystemAccessCloudIdentifier decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            FileSystemAccessCloudIdentifier result = new FileSystemAccessCloudIdentifier(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // Offsets 8 and 16 must match the encode calls below for the same field.
            result.providerId = decoder0.readString(8, false);
            result.resourceId = decoder0.readString(16, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FileSystemAccessCloudIdentifier deserialize(java.nio.ByteBuffer data) {
        return FileSystemAccessCloudIdentifier.deserialize(new org.chromium.mojo.bindings.Message(
                data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static FileSystemAccessCloudIdentifier deserialize(org.chromium.mojo.bindings.Message
                                                                      message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(providerId, 8, false);
        encoder0.encode(resourceId, 16, false);
    }

}
