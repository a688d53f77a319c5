/*
 * Holds one variable-length byte payload behind a pointer and moves it between Java and the wire
 * layout, following the same decode and encode pattern as the other HDR metadata structs.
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
public final class HdrMetadataAgtm extends Struct {


    /**
     * The 8-byte header plus one 8-byte array pointer gives 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    private static final int PAYLOAD_OFFSET = 8;

    /**
     * Stays null until it is set or decoded; decode fills it from the pointer at offset 8.
     */
    public byte[] payload;

    /**
     * Default constructor.
     */
    public HdrMetadataAgtm() {
        this(0);
    }

    public HdrMetadataAgtm(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of HdrMetadataAgtm decoded from the given decoder.
     */
    public static HdrMetadataAgtm decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        HdrMetadataAgtm result;
        // Paired with decreaseStackDepth in the finally block, so a throwing read still unwinds
        // the depth count.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new HdrMetadataAgtm(mainDataHeader.elementsOrVersion);

            {

                // The 0 and -1 here match the values passed to encode below; -1 means the byte
                // array has no fixed length, so a payload of any size is read. Changing one side
                // without the other would break round-tripping.
                result.payload = decoder.readBytes(PAYLOAD_OFFSET, 0, -1);

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of HdrMetadataAgtm decoded from the given buffer.
     */
    public static HdrMetadataAgtm decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of HdrMetadataAgtm decoded from the given message.
     */
    public static HdrMetadataAgtm decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this HdrMetadataAgtm into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        // The returned encoder already holds this struct's 16-byte header, so PAYLOAD_OFFSET is
        // measured from the struct start.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(payload, PAYLOAD_OFFSET, 0, -1);

    }

}
