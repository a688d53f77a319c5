/*
 * Holds an ExportedSharedImage, a SyncToken, an ImageInfo and an ImageReleaseCallback interface,
 * and converts them to and from a Mojo struct message. f reads each field from the same offset
 * that encode writes it to. g and h turn raw bytes or a Message into a Decoder and then call f.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gpu.mojom.ExportedSharedImage;
import org.chromium.gpu.mojom.SyncToken;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.ImageInfo;

@NullMarked
public final class AcceleratedStaticBitmapImage extends Struct {
    /**
     * Struct size in bytes: an 8-byte header, three 8-byte pointers at 8, 16 and 24, and an 8-byte
     * interface slot at 32, giving 40.
     */
    public static final int g = 40;
    /**
     * Only version 0 is listed, and readAndValidateDataHeader checks incoming headers against this
     * table.
     */
    public static final DataHeader[] h = {new DataHeader(g, 0)};
    public static final DataHeader i = h[0];
    public ExportedSharedImage c;
    public SyncToken d;
    public ImageInfo e;
    public ImageReleaseCallback f;

    public AcceleratedStaticBitmapImage() {
        this(0);
    }

    public AcceleratedStaticBitmapImage(int version) {
        super(g, version);
    }

    public static AcceleratedStaticBitmapImage f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth is raised before nested structs are read and lowered in finally, so it is restored
        // even when validation throws.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader eHeader = decoder.readAndValidateDataHeader(h);
            AcceleratedStaticBitmapImage result = new AcceleratedStaticBitmapImage(eHeader.elementsOrVersion);
            result.c = ExportedSharedImage.decode(decoder.readPointer(8, false));
            result.d = SyncToken.decode(decoder.readPointer(16, false));
            result.e = ImageInfo.decode(decoder.readPointer(24, false));
            // Reads a non-nullable interface from offset 32 using the callback's MANAGER.
            result.f =
                    decoder.readServiceInterface(32, false, ImageReleaseCallback.MANAGER);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Wraps the bytes in a Message with an empty handle list, then decodes through h and f.
     */
    public static AcceleratedStaticBitmapImage g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AcceleratedStaticBitmapImage h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.e, 24, false);
        encoder0.encode(this.f, 32, false, ImageReleaseCallback.MANAGER);
    }
}
