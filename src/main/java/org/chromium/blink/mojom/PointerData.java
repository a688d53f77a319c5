/*
 * Carries a set of int, float, double and boolean fields, two required PointF pointers and an
 * optional MouseData pointer to and from the mojo wire format. The declaration order of the fields
 * differs from their wire order. decode and encode both walk fixed byte offsets from 8 to 80,
 * packing 4-byte values in pairs and putting doubles and pointers on 8-byte boundaries. The two
 * methods must keep identical offsets and nullability.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.PointF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.ui.mojom.EventPointerType;

@NullMarked
public final class PointerData extends Struct {

    /**
     * 88 bytes is the 8-byte header plus data up to the last pointer at offset 80, which ends at
     * 80 + 8 = 88.
     */
    public static final int STRUCT_SIZE = 88;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0),
            };
    public static final DataHeader VERSION_27 = VERSION_ARRAY[0];

    public int button;
    public boolean isPrimary;
    public float tiltX;
    public float pressure;
    public double x;
    public double y;
    public PointF position;
    public int eventType;
    public PointF screenPosition;
    public int pointerType;
    public int buttons;
    public int modifiers;
    public MouseData mouseData;
    public int timeStamp;
    public int pointerId;

    public PointerData(int version) {
        super(STRUCT_SIZE, version);
    }

    public PointerData() {
        this(0);
    }

    public static PointerData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            PointerData result = new PointerData(mainDataHeader.elementsOrVersion);

            // Reads go by offset, not by declaration order: timeStamp and pressure share the slot
            // at 8, while the doubles x and y take whole slots at 16 and 24.
            result.timeStamp = decoder.readInt(8);
            result.pressure = decoder.readFloat(12);
            result.x = decoder.readDouble(16);
            result.y = decoder.readDouble(24);
            result.tiltX = decoder.readFloat(32);
            result.pointerId = decoder.readInt(36);
            result.button = decoder.readInt(40);
            Button.c(result.button);
            Button.b(result.button);
            result.pointerType = decoder.readInt(44);
            EventPointerType.validate(result.pointerType);
            result.buttons = decoder.readInt(48);
            result.modifiers = decoder.readInt(52);
            // isPrimary is bit 0 of the byte at 56, and eventType starts at 60, so the boolean has
            // bytes 56 to 59 to itself.
            result.isPrimary = decoder.readBoolean(56, 0);
            // eventType, buttons and modifiers are stored as read, with no value check in this
            // method.
            result.eventType = decoder.readInt(60);
            // position and screenPosition are read as non-nullable, so a null pointer in either
            // makes decode throw; mouseData at 80 is nullable and can come back null.
            result.position = PointF.decode(decoder.readPointer(64, false));
            result.screenPosition = PointF.decode(decoder.readPointer(72, false));
            result.mouseData = MouseData.decode(decoder.readPointer(80, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PointerData deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static PointerData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {

        // encoder0 starts after the header written from VERSION_27; each call below writes to the
        // same offset that decode reads.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_27);
        encoder0.encode(this.timeStamp, 8);
        encoder0.encode(this.pressure, 12);
        encoder0.encode(this.x, 16);
        encoder0.encode(this.y, 24);
        encoder0.encode(this.tiltX, 32);
        encoder0.encode(this.pointerId, 36);
        encoder0.encode(this.button, 40);
        encoder0.encode(this.pointerType, 44);
        encoder0.encode(this.buttons, 48);
        encoder0.encode(this.modifiers, 52);
        encoder0.encode(this.isPrimary, 56, 0);
        encoder0.encode(this.eventType, 60);
        encoder0.encode(this.position, 64, false);
        encoder0.encode(this.screenPosition, 72, false);
        // true lets a null mouseData be written as a null pointer, which decode accepts at offset
        // 80.
        encoder0.encode(this.mouseData, 80, true);
    }
}
