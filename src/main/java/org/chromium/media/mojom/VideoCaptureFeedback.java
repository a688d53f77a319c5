/*
 * Carries feedback about a video capture stream and converts it to and from the mojo wire layout
 * across three versions. decode reads the header and the four version 0 fields. It reads isFrozen
 * and feedbackCount only for version 2 or later, and the optional resolutions array only for
 * version 1 or later; any field not read keeps its Java default. encode always writes every field
 * under the version 2 header, so the version an instance was built with does not narrow what is
 * sent.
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

// Feedback sent back to a video capture source.
@NullMarked
public final class VideoCaptureFeedback extends Struct {

    public static final int STRUCT_SIZE = 40;
    /**
     * Version 0 is 32 bytes, ending after the int at 28. Version 1 adds the resolutions pointer at
     * 32, making 40. Version 2 reuses spare space inside those 40 bytes, so its size stays 40.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(32, 0), new DataHeader(40, 1), new DataHeader(40, 2)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[2];

    public double frameRate;

    public float bufferUtilization;

    public int frameId;

    public boolean hasFeedback;

    // Nullable; only decoded from version 1 on.
    public  Size[] resolutions;

    // Only decoded from version 2 on.
    public int feedbackCount = 0;

    // Only decoded from version 2 on.
    public boolean isFrozen = false;

    public VideoCaptureFeedback(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoCaptureFeedback() {
        // Defaults to the newest version, 2.
        this(2);
    }

    public static VideoCaptureFeedback deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VideoCaptureFeedback deserializeMessage(Message message) {
        return VideoCaptureFeedback.decode(new Decoder(message));
    }

    /**
     * @param decoder The decoder.
     * @return A decoded instance. May be null.
     */
    public static VideoCaptureFeedback decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        VideoCaptureFeedback result = null;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new VideoCaptureFeedback(elementsOrVersion);
            {
                
                 double value = decoder.readDouble(8);
                result.frameRate = value;
            }
            {
                
                 float value = decoder.readFloat(16);
                result.bufferUtilization = value;
            }
            {
                
                 int value = decoder.readInt(20);
                result.frameId = value;
            }
            {
                // hasFeedback is bit 0 of the byte at 24; isFrozen shares that byte as bit 1.
                boolean value = decoder.readBoolean(24, 0);
                result.hasFeedback = value;
            }
            // Worked case: a version 1 header skips this block, so isFrozen stays false and
            // feedbackCount stays 0 from their initializers, while resolutions is still read
            // below.
            if (elementsOrVersion >= 2) {
                
                 
                {
                    boolean value = decoder.readBoolean(24, 1);
                    result.isFrozen = value;
                }
                {
                    
                     // The int fills bytes 28 to 31, which are spare space in the version 0
                     // layout.
                     int value = decoder.readInt(28);
                    result.feedbackCount = value;
                }
            }
            if (elementsOrVersion >= 1) {
                
                {
                    // true makes the pointer nullable. A null pointer gives a null decoder and a
                    // null array, while a present pointer with zero elements gives an empty array.
                    Decoder decoder1 = decoder.readPointer(32, true);
                    if (decoder1 == null) {
                        result.resolutions = null;
                    } else {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.resolutions = new Size[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            // Element pointers are non-nullable and sit at 8 + 8 * i after the
                            // array header; for example, the second size is read from offset 16.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                             Size value = Size.decode(decoder2);
                            result.resolutions[i1] = value;
                        }
                    }
                }
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(frameRate, 8);
        encoder0.encode(bufferUtilization, 16);
        encoder0.encode(frameId, 20);
        // Both flags go into the byte at 24, at bit indices 0 and 1, the same positions decode
        // reads.
        encoder0.encode(hasFeedback, 24, 0);
        encoder0.encode(isFrozen, 24, 1);
        encoder0.encode(feedbackCount, 28);
        if (resolutions == null) {
            // A null array is written as a null pointer, which decode turns back into null.
            encoder0.encodeNullPointer(32, true);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(resolutions.length, 32, -1);
            for (int i0 = 0; i0 < resolutions.length; ++i0) {
                encoder1.encode(resolutions[i0],  8 + 8 * i0, false);
            }
        }
    }
}
