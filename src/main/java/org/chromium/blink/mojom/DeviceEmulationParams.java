/*
 * Holds device and viewport emulation settings as one Mojo struct and converts them to and from an
 * 80-byte wire form. decode() reads each field at the same fixed offset that encode() writes it
 * to. It validates the three enum-typed ints against their enum classes and decodes nested
 * geometry structs through their own decoders. viewportSegments is the only variable-length part,
 * written as a pointer to an array of Rect pointers.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.display.mojom.ScreenOrientation;
import org.chromium.gfx.mojom.Point;
import org.chromium.gfx.mojom.PointF;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class DeviceEmulationParams extends Struct {
    /**
     * The 80 bytes are an 8-byte header, fields up to the int devicePosture at 72, and 4 bytes of
     * padding after it (72 + 4 = 76, rounded up to 80).
     */
    public static final int STRUCT_SIZE = 80;
    public static final DataHeader[] VERSIONS = {new DataHeader(80, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];
    /**
     * Holds a DevicePostureType value, which decode() validates.
     */
    public int devicePosture;
    public float deviceScaleFactor;
    public int screenOrientationAngle;
    /**
     * Holds a ScreenOrientation value, which decode() validates.
     */
    public int screenOrientationType;
    /**
     * The only pointer field decoded and encoded as nullable.
     */
    public Point screenPosition;
    public Size screenSize;
    /**
     * Holds an EmulatedScreenType value, which decode() validates.
     */
    public int screenType;
    public PointF viewportOffset;
    public float viewportScale;
    public float viewportScaleLimit;
    public Rect[] viewportSegments;
    public Size viewSize;

    public DeviceEmulationParams(int version) {
        super(80, version);
    }

    public DeviceEmulationParams() {
        this(0);
    }

    public static DeviceEmulationParams deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList()));
    }

    public static DeviceEmulationParams deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static DeviceEmulationParams decode(Decoder decoder0) {
        // A null decoder yields null instead of an exception.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // Every offset here mirrors encode(). Adding or moving a field means updating both methods
            // and STRUCT_SIZE.
            DeviceEmulationParams result = new DeviceEmulationParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.screenType = decoder0.readInt(8);
            // Validation runs right after the read, before any later field is decoded.
            EmulatedScreenType.validate(result.screenType);
            EmulatedScreenType.toKnownValue(result.screenType);
            result.deviceScaleFactor = decoder0.readFloat(12);
            Decoder screenSizeDecoder = decoder0.readPointer(16, false);
            result.screenSize = org.chromium.gfx.mojom.Size.decode(screenSizeDecoder);
            // Passing true allows a null pointer at offset 24, unlike the other struct pointers.
            Decoder screenPositionDecoder = decoder0.readPointer(24, true);
            result.screenPosition = org.chromium.gfx.mojom.Point.decode(screenPositionDecoder);
            Decoder viewSizeDecoder = decoder0.readPointer(32, false);
            result.viewSize = org.chromium.gfx.mojom.Size.decode(viewSizeDecoder);
            result.viewportScale = decoder0.readFloat(40);
            result.viewportScaleLimit = decoder0.readFloat(44);
            Decoder viewportOffsetDecoder = decoder0.readPointer(48, false);
            result.viewportOffset = org.chromium.gfx.mojom.PointF.decode(viewportOffsetDecoder);
            result.screenOrientationType = decoder0.readInt(56);
            ScreenOrientation.validate(result.screenOrientationType);
            ScreenOrientation.toKnownValue(result.screenOrientationType);
            result.screenOrientationAngle = decoder0.readInt(60);
            Decoder segmentsDecoder = decoder0.readPointer(64, false);
            // -1 is passed as the expected length, so no fixed element count is required.
            DataHeader segmentsHeader = segmentsDecoder.readDataHeaderForPointerArray(-1);
            result.viewportSegments = new Rect[segmentsHeader.elementsOrVersion];
            for (int i1 = 0; i1 < segmentsHeader.elementsOrVersion; i1++) {
                // Element i's pointer sits at 8 + i*8 past the array header, so the third Rect (i
                // = 2) is read at 24. Each element is non-nullable.
                Decoder rectDecoder = segmentsDecoder.readPointer((i1 * 8) + 8, false);
                result.viewportSegments[i1] = org.chromium.gfx.mojom.Rect.decode(rectDecoder);
            }
            result.devicePosture = decoder0.readInt(72);
            DevicePostureType.validate(result.devicePosture);
            DevicePostureType.toKnownValue(result.devicePosture);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    // Encodes the struct body.
    public final void encode(Encoder encoder) {
        // Fields are written in offset order, which is not their declaration order.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(this.screenType, 8);
        encoder0.encode(this.deviceScaleFactor, 12);
        encoder0.encode(this.screenSize, 16, false);
        encoder0.encode(this.screenPosition, 24, true);
        encoder0.encode(this.viewSize, 32, false);
        encoder0.encode(this.viewportScale, 40);
        encoder0.encode(this.viewportScaleLimit, 44);
        encoder0.encode(this.viewportOffset, 48, false);
        encoder0.encode(this.screenOrientationType, 56);
        encoder0.encode(this.screenOrientationAngle, 60);
        Rect[] segments = this.viewportSegments;
        if (segments != null) {
            // Writes the array header for segments.length pointers at offset 64 and returns an
            // encoder for the array body.
            Encoder encoder1 = encoder0.encodePointerArray(segments.length, 64, -1);
            int i0 = 0;
            while (true) {
                Rect[] currentSegments = this.viewportSegments;
                if (i0 >= currentSegments.length) {
                    break;
                }
                // Uses the same 8 + i*8 layout that decode() reads, with each element written as
                // non-nullable.
                encoder1.encode(currentSegments[i0], (i0 * 8) + 8, false);
                i0++;
            }
        } else {
            // A null array takes this path with nullable false, the same flag decode() passes when
            // reading offset 64.
            encoder0.encodeNullPointer(64, false);
        }
        encoder0.encode(this.devicePosture, 72);
    }
}
