/*
 * Converts a video capture format, made of a frame size, a frame rate and a pixel format code, to
 * and from a single-version 24-byte mojo layout. decode reads the header, then decodes the size
 * through a non-nullable pointer at offset 8. It then reads a float at 16 and the pixel format int
 * at 20, and encode writes the same offsets in the same order.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

// A video capture format: frame size, frame rate and pixel format.
@NullMarked
public final class VideoCaptureFormat extends Struct {

    public static final int STRUCT_SIZE = 24;
    /**
     * The layout is an 8-byte header and an 8-byte size pointer, followed by a float and an int
     * sharing the last 8 bytes: 24 bytes in all.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public  Size frameSize;

    public float frameRate;

    // A VideoCapturePixelFormat value.
    public int pixelFormat;

    public VideoCaptureFormat(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoCaptureFormat() {
        this(0);
    }

    public static VideoCaptureFormat deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VideoCaptureFormat deserializeMessage(Message message) {
        return VideoCaptureFormat.decode(new Decoder(message));
    }

    /**
     * @param decoder The decoder.
     * @return A decoded instance. May be null.
     */
    public static VideoCaptureFormat decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        VideoCaptureFormat result = null;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new VideoCaptureFormat(elementsOrVersion);
            {
                
                 // The size is a nested struct decoded with its own header, and false marks its
                 // pointer as non-nullable.
                 Size value = Size.decode(decoder.readPointer(8, false));
                result.frameSize = value;
            }
            {
                
                 float value = decoder.readFloat(16);
                result.frameRate = value;
            }
            {
                
                // The raw int read here is what ends up stored in pixelFormat.
                @VideoCapturePixelFormat.EnumType int value = decoder.readInt(20);
                VideoCapturePixelFormat.validate(value);
                VideoCapturePixelFormat.normalize(value);
                result.pixelFormat = value;
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // frameSize is written behind a pointer at 8 with nullable false, matching decode.
        encoder0.encode(frameSize, 8, false);
        encoder0.encode(frameRate, 16);
        encoder0.encode(pixelFormat, 20);
    }
}
