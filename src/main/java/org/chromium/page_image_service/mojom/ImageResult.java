/*
 * Carries one non-nullable Url in the Mojo wire format. decode validates a 16-byte header and
 * reads the Url through its pointer at offset 8, and encode writes it back at the same offset.
 * deserialize routes a ByteBuffer through a handle-free Message into decode.
 */
package org.chromium.page_image_service.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class ImageResult extends Struct {
    /**
     * 16 bytes is the 8-byte header plus one pointer slot for url.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(16, 0),
    };
    public static final DataHeader DEFAULT_VERSION = STRUCT_VERSIONS[0];

    public Url url;

    public ImageResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public ImageResult() {
        this(0);
    }

    public static ImageResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            ImageResult result = new ImageResult(mainDataHeader.elementsOrVersion);

            // false marks the pointer non-nullable, so a null url pointer on the wire is rejected
            // rather than decoded as null.
            result.url = Url.decode(decoder.readPointer(8, false));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ImageResult deserialize(ByteBuffer data) {
        return ImageResult.deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ImageResult deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForImageResult = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        // Must keep the same offset and nullability as decode, or the two sides stop agreeing on
        // the layout.
        encoderForImageResult.encode(this.url, 8, false);
    }
}
