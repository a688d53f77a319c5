/*
 * Mojo struct describing a capture device: two strings, a nested control-support struct, an array
 * of capture formats, a facing mode and an optional rotation. decode reads each field from a fixed
 * offset and encode writes to the same offsets, so the two must be changed together. The optional
 * integer is stored as a presence bit plus a value slot. The formats array is a pointer array
 * whose element pointers are 8 bytes apart.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.media.mojom.VideoCaptureControlSupport;
import org.chromium.media.mojom.VideoCaptureFormat;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Describes a video input device and its capture formats.
 */
@NullMarked
public final class VideoInputDeviceCapabilities extends Struct {

    /**
     * Layout: header 8, pointers at 8/16/24/32, facingMode int at 40, presence bit at 44, rotation
     * int at 48; 52 bytes of content padded to 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(56, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];

    public String displayName;
    public String deviceId;
    public VideoCaptureControlSupport controlSupport;
    public VideoCaptureFormat[] formats;
    /**
     * A FacingMode value.
     */
    public int facingMode;
    /**
     * Optional; {@code null} when not present.
     */
    public Integer deviceRotation;

    public VideoInputDeviceCapabilities(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoInputDeviceCapabilities() {
        this(0);
    }

    public static VideoInputDeviceCapabilities deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VideoInputDeviceCapabilities deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @param decoder0 The decoder to read from.
     * 
     * @return The struct instance decoded by this decoder. May be {@code null}.
     */
    public static VideoInputDeviceCapabilities decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            VideoInputDeviceCapabilities result = new VideoInputDeviceCapabilities(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

            result.displayName = decoder0.readString(8, false);
            result.deviceId = decoder0.readString(16, false);
            result.controlSupport = VideoCaptureControlSupport.decode(decoder0.readPointer(24, false));

            {
                // formats is read as a non-nullable pointer to a pointer array; -1 is passed as
                // the expected length, the same value encode passes to encodePointerArray.
                Decoder decoder1 = decoder0.readPointer(32, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.formats = new VideoCaptureFormat[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element i's pointer sits at 8 + 8*i after the array header; for example, the
                    // third format (i = 2) is read from offset 24.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.formats[i1] = VideoCaptureFormat.decode(decoder2);
                }
            }
            result.facingMode = decoder0.readInt(40);
            FacingMode.validate(result.facingMode);
            FacingMode.toKnownValue(result.facingMode);
            // Bit 0 of byte 44 tells whether a rotation was sent; when it is clear, the int at 48
            // is ignored and deviceRotation is null, so a rotation of 0 stays distinct from no
            // rotation.
            if (decoder0.readBoolean(44, 0)) {
                result.deviceRotation = decoder0.readInt(48);
            } else {
                result.deviceRotation = null;
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(displayName, 8, false);
        encoder0.encode(deviceId, 16, false);
        encoder0.encode(controlSupport, 24, false);

        // Writes the array header with formats.length, then each element's pointer at 8 + 8*i,
        // mirroring the read loop in decode.
        if (formats != null) {
            Encoder encoder1 = encoder0.encodePointerArray(formats.length, 32, -1);
            for (int i0 = 0; i0 < formats.length; ++i0) {
                encoder1.encode(formats[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }
        encoder0.encode(facingMode, 40);

        // A null deviceRotation is written as presence false with value 0; deviceRotation = 90
        // writes true at bit 0 of byte 44 and 90 at offset 48.
        boolean deviceRotationNonNull = deviceRotation != null;
        int deviceRotationAsInt = deviceRotationNonNull ? deviceRotation.intValue() : 0;
        encoder0.encode(deviceRotationNonNull, 44, 0);
        encoder0.encode(deviceRotationAsInt, 48);
    }
}
