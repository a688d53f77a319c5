/*
 * Groups a display's color settings and converts them to and from a 48-byte Mojo struct. decode
 * follows two required pointers to a color space and primaries, reads a float and a bit flag,
 * follows one nullable pointer to HDR metadata, and reads an int bit depth. encode writes the same
 * offsets, although its calls are not in offset order.
 */
package org.chromium.display.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.ColorSpace;
import org.chromium.gfx.mojom.HdrStaticMetadata;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColorSpacePrimaries;

@NullMarked
public final class DisplaySnapshotColorInfo extends Struct {

    /**
     * 48 bytes: the header, pointers at 8 and 16, the float at 24, the flag byte at 28, a pointer
     * at 32 and the int at 40, padded to 48.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = VERSION_HEADERS[0];

    public  ColorSpace colorSpace;
    public  SkColorSpacePrimaries primaries;
    public float sdrWhiteLevel;
    public boolean isHdrEnabled;
    public  HdrStaticMetadata hdrMetadata;
    public int bitDepth;

    public DisplaySnapshotColorInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public DisplaySnapshotColorInfo() {
        this(0);
    }

    public static DisplaySnapshotColorInfo deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static DisplaySnapshotColorInfo deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static DisplaySnapshotColorInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            DisplaySnapshotColorInfo result = new DisplaySnapshotColorInfo(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder.readPointer(8, false);
                result.colorSpace = ColorSpace.decode(decoder1);
            }
            {
                Decoder decoder1 = decoder.readPointer(16, false);
                result.primaries = SkColorSpacePrimaries.decode(decoder1);
            }
            result.sdrWhiteLevel = decoder.readFloat(24);
            // The flag is bit 0 of byte 28, and the rest of that 4-byte slot is unused.
            result.isHdrEnabled = decoder.readBoolean(28, 0);
            {
                // hdrMetadata is the only nullable field here, so an absent pointer is accepted
                // and the field may end up null.
                Decoder decoder1 = decoder.readPointer(32, true);
                result.hdrMetadata = HdrStaticMetadata.decode(decoder1);
            }
            result.bitDepth = decoder.readInt(40);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }

    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        encoder1.encode(colorSpace, 8, false);
        encoder1.encode(primaries, 16, false);
        // isHdrEnabled is written before sdrWhiteLevel, but each call targets its own offset, so
        // the call order does not change the bytes.
        encoder1.encode(isHdrEnabled, 28, 0);
        encoder1.encode(sdrWhiteLevel, 24);
        encoder1.encode(hdrMetadata, 32, true);
        encoder1.encode(bitDepth, 40);
    }
}
