/*
 * Describes one media image as three pointers: a URL, a UTF-16 type string and an array of sizes,
 * at offsets 8, 16 and 24 of a 32-byte struct. decode reads them in that order through child
 * decoders, and encode writes them at the same offsets. All three pointers are read as
 * non-nullable.
 */
package org.chromium.media_session.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.url.mojom.Url;

@NullMarked
public final class MediaImage extends Struct {

    public static final int STRUCT_SIZE = 32;

    /**
     * Single layout: version 0, 32 bytes, made of the header plus three 8-byte pointers.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};

    public static final DataHeader HEADER = VERSIONS[0];

    public Url src;

    public String16 type;

    public Size[] sizes;

    public MediaImage(int version) {
        super(STRUCT_SIZE, version);
    }

    public MediaImage() {
        this(0);
    }

    public static MediaImage deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MediaImage deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static MediaImage decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        MediaImage result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;
            result = new MediaImage(mainDataVersion);

            Decoder decoder1 = decoder0.readPointer(8, false);
            result.src = Url.decode(decoder1);
            Decoder decoder2 = decoder0.readPointer(16, false);
            result.type = String16.decode(decoder2);
            Decoder decoder3 = decoder0.readPointer(24, false);
            {
                // sizes is a pointer array whose own header gives the element count. Element i's
                // pointer sits at i*8+8 after that 8-byte header, e.g. the third size is at offset
                // 24.
                DataHeader si1 = decoder3.readDataHeaderForPointerArray(-1);
                result.sizes = new Size[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Each element pointer is non-nullable, so every Size in the array must be
                    // present.
                    Decoder decoder4 = decoder3.readPointer(i1 * 8 + 8, false);
                    result.sizes[i1] = Size.decode(decoder4);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(src, 8, false);
        encoder0.encode(type, 16, false);
        if (sizes == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            // encodePointerArray writes the array header for sizes.length elements behind offset
            // 24. Each element pointer follows at i0*8+8, matching decode's layout.
            Encoder encoder1 = encoder0.encodePointerArray(sizes.length, 24, -1);
            for (int i0 = 0; i0 < sizes.length; ++i0) {
                encoder1.encode(sizes[i0], i0 * 8 + 8, false);
            }
        }
    }
}
