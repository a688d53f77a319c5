/*
 * Describes one screen (scale factor, color depth, color spaces, bounds, work area, orientation,
 * label and id) and converts it to and from a 72-byte Mojo struct. decode reads scalars at fixed
 * offsets, unpacks four booleans from byte 28, follows three required pointers and a string, and
 * checks orientation against its enum. encode writes every field to the offset decode reads it
 * from, in a different call order.
 */
package org.chromium.display.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.DisplayColorSpaces;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ScreenInfo extends Struct {

    /**
     * 72 bytes: the last field, displayId, starts at 64 and is 8 bytes long.
     */
    public static final int STRUCT_SIZE = 72;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(72, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = VERSION_HEADERS[0];

    /**
     * Initializers such as orientation 0 and deviceScaleFactor 1.0f apply only to instances built
     * by a constructor; decode overwrites each of these fields from the wire.
     */
    public int orientation = 0;
    public  DisplayColorSpaces colorSpaces;
    public int depth;
    public int depthPerComponent;
    public float deviceScaleFactor = 1.0f;
    public  Rect bounds;
    public  Rect workArea;
    public  String label;
    public long displayId;
    public short number;
    public boolean isInternal;
    public boolean isMonochrome = false;
    public boolean isUserSet = false;
    public boolean hasForcedPrimaries = false;

    public ScreenInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public ScreenInfo() {
        this(0);
    }

    public static ScreenInfo deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ScreenInfo deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static ScreenInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            ScreenInfo result = new ScreenInfo(mainDataHeader.elementsOrVersion);

            result.deviceScaleFactor = decoder.readFloat(8);
            result.depth = decoder.readInt(12);
            {
                Decoder decoder1 = decoder.readPointer(16, false);
                result.colorSpaces = DisplayColorSpaces.decode(decoder1);
            }
            result.depthPerComponent = decoder.readInt(24);
            // Bits 0 to 3 of byte 28 hold isMonochrome, isInternal, hasForcedPrimaries and
            // isUserSet in that order, and the short at 30 fills the rest of the 4-byte slot.
            result.isMonochrome = decoder.readBoolean(28, 0);
            result.isInternal = decoder.readBoolean(28, 1);
            result.hasForcedPrimaries = decoder.readBoolean(28, 2);
            result.isUserSet = decoder.readBoolean(28, 3);
            result.number = decoder.readShort(30);
            {
                Decoder decoder1 = decoder.readPointer(32, false);
                result.bounds = Rect.decode(decoder1);
            }
            {
                Decoder decoder1 = decoder.readPointer(40, false);
                result.workArea = Rect.decode(decoder1);
            }
            {
                result.orientation = decoder.readInt(48);
                ScreenOrientation.validate(result.orientation);
                // After validate accepts the value, orientation keeps the value returned by
                // toKnownValue.
                result.orientation = ScreenOrientation.toKnownValue(result.orientation);
            }
            // The label string is required here, like the three struct pointers.
            result.label = decoder.readString(56, false);
            result.displayId = decoder.readLong(64);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }

    }

    /**
     * The calls do not follow offset order, but each one writes to a fixed offset, so the output
     * matches what decode expects.
     */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        encoder1.encode(displayId, 64);
        encoder1.encode(number, 30);
        encoder1.encode(isInternal, 28, 1);
        encoder1.encode(isMonochrome, 28, 0);
        encoder1.encode(isUserSet, 28, 3);
        encoder1.encode(hasForcedPrimaries, 28, 2);
        encoder1.encode(deviceScaleFactor, 8);
        encoder1.encode(depth, 12);
        encoder1.encode(depthPerComponent, 24);
        encoder1.encode(orientation, 48);
        encoder1.encode(colorSpaces, 16, false);
        encoder1.encode(bounds, 32, false);
        encoder1.encode(workArea, 40, false);
        encoder1.encode(label, 56, false);
    }
}
