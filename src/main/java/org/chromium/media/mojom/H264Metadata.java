/*
 * Mojo struct that holds profileIdc as one byte and constraintSetFlag as one bit. Both are packed
 * into the first two bytes after the 8-byte data header, and encode and decode use the same
 * positions.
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
public final class H264Metadata extends Struct {

    /**
     * The layout is the 8-byte header, then profileIdc at byte 8 and constraintSetFlag as bit 0 of
     * byte 9. The rest of that second 8-byte word is unused, giving 16 bytes.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER =
            VERSION_HEADERS[0];


    public byte profileIdc;

    public boolean constraintSetFlag;

    public H264Metadata() {
        this(0);
    }

    public H264Metadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public static H264Metadata deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static H264Metadata deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static H264Metadata decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            H264Metadata result;
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new H264Metadata(elementsOrVersion);

            // A Java byte is signed, so a wire value above 127 reads back negative; for example,
            // 200 becomes -56.
            result.profileIdc = decoder0.readByte(8);

            result.constraintSetFlag = decoder0.readBoolean(9, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        encoder0.encode(profileIdc, 8);

        // The (9, 0) pair is the byte offset and bit index, and it must match readBoolean(9, 0) in
        // decode.
        encoder0.encode(constraintSetFlag, 9, 0);
    }

}
