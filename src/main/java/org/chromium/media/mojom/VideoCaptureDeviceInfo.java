/*
 * Pairs a device descriptor with the list of capture formats it offers, and converts the pair to
 * and from the mojo wire layout. decode reads the header, then the descriptor through a pointer at
 * offset 8 and the format array through a pointer at offset 16. Each array element is decoded with
 * VideoCaptureFormat.decode, and encode writes the same layout back. There is only one version, so
 * no field is gated on the header's version.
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

// Device descriptor and its capture formats.
@NullMarked
public final class VideoCaptureDeviceInfo extends Struct {

    public static final int STRUCT_SIZE = 24;
    /**
     * An 8-byte header plus two 8-byte pointers gives 24 bytes.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public  VideoCaptureDeviceDescriptor descriptor;

    public  VideoCaptureFormat[] formats;

    public VideoCaptureDeviceInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoCaptureDeviceInfo() {
        this(0);
    }

    public static VideoCaptureDeviceInfo deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VideoCaptureDeviceInfo deserializeMessage(Message message) {
        return VideoCaptureDeviceInfo.decode(new Decoder(message));
    }

    /**
     * @param decoder The decoder.
     * @return A decoded instance. May be null.
     */
    public static VideoCaptureDeviceInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        VideoCaptureDeviceInfo result = null;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new VideoCaptureDeviceInfo(elementsOrVersion);
            {
                
                 // The pointer is non-nullable, and the descriptor applies its own version
                 // handling when it decodes.
                 VideoCaptureDeviceDescriptor value = VideoCaptureDeviceDescriptor.decode(decoder.readPointer(8, false));
                result.descriptor = value;
            }
            {
                
                Decoder decoder1 = decoder.readPointer(16, false);
                // Passing -1 asks for no fixed length check. The element count in the array header
                // then sizes the Java array, and a count of 0 gives an empty array.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.formats = new VideoCaptureFormat[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element i's pointer sits at 8 + 8 * i, after the 8-byte array header, so
                    // with 3 formats the slots are at 8, 16 and 24. Each element is non-nullable.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                     VideoCaptureFormat value = VideoCaptureFormat.decode(decoder2);
                    result.formats[i1] = value;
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
        encoder0.encode(descriptor, 8, false);
        // The false flag here matches decode, which reads offset 16 as non-nullable.
        if (formats == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            // Writes an array header for formats.length pointer slots and records its location at
            // offset 16. Each element is then encoded into its own slot.
            Encoder encoder1 = encoder0.encodePointerArray(formats.length, 16, -1);
            for (int i0 = 0; i0 < formats.length; ++i0) {
                encoder1.encode(formats[i0],  8 + 8 * i0, false);
            }
        }
    }
}
