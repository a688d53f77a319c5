/*
 * Mojo struct for one gesture event. It holds two positions, source device and pointer type codes,
 * a modifiers int, a timeStampMs int, an optional size and seven optional per-gesture payloads.
 * decode walks a 112-byte layout in offset order and checks the two enum codes as it reads them.
 * encode writes each field back at the same offset with the same nullability.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.PointF;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.ui.mojom.EventPointerType;

@NullMarked
public final class GestureData extends Struct {

    /**
     * 112 bytes: 8 of header, position pointers at 8 and 16, ints at 24, 32, 36 and 40 with the
     * boolean at 28, 4 bytes of padding, then eight nullable pointers from 48 through 104 ending
     * at 112.
     */
    public static final int STRUCT_SIZE = 112;
    public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(STRUCT_SIZE, 0) };
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public PointF position;
    public PointF globalPosition;
    public int sourceDevice;
    public boolean uniqueTouch;
    public int pointerType;
    public int modifiers;
    public int timeStampMs;
    public Size size;
    public ScrollData scrollData;
    public PinchBeginData pinchBeginData;
    public PinchUpdateData pinchUpdateData;
    public PinchEndData pinchEndData;
    public TapData tapData;
    public TapDownData tapDownData;
    public FlingData flingData;


    public GestureData(int version) {
        super(STRUCT_SIZE, version);
    }

    public GestureData() {
        this(0);
    }

    public static GestureData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        GestureData result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            result = new GestureData(mainDataHeader.elementsOrVersion);
            // false makes both positions required, unlike every pointer from offset 48 on, which
            // is read as nullable.
            result.position = PointF.decode(decoder.readPointer(8, false));
            result.globalPosition = PointF.decode(decoder.readPointer(16, false));
            result.sourceDevice = decoder.readInt(24);
            // The device code is checked against GestureDevice as it is read.
            GestureDevice.validate(result.sourceDevice);
            GestureDevice.toKnownValue(result.sourceDevice);
            result.uniqueTouch = decoder.readBoolean(28, 0);
            result.pointerType = decoder.readInt(32);
            // The pointer type is checked against EventPointerType.
            EventPointerType.validate(result.pointerType);
            result.modifiers = decoder.readInt(36);
            result.timeStampMs = decoder.readInt(40);
            // Pointers from here on are read as nullable, so a gesture may omit the size and any
            // of the per-gesture payloads.
            result.size = Size.decode(decoder.readPointer(48, true));
            result.scrollData = ScrollData.decode(decoder.readPointer(56, true));
            result.pinchBeginData = PinchBeginData.f(decoder.readPointer(64, true));
            result.pinchUpdateData = PinchUpdateData.f(decoder.readPointer(72, true));
            result.pinchEndData = PinchEndData.f(decoder.readPointer(80, true));
            result.tapData = TapData.decode(decoder.readPointer(88, true));
            result.tapDownData = TapDownData.decode(decoder.readPointer(96, true));
            result.flingData = FlingData.decode(decoder.readPointer(104, true));
            // Returning inside try still runs finally, so the depth is restored on both the normal
            // path and the failing one.
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static GestureData deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static GestureData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        // Offsets and nullability mirror decode, so a change to one must also be made to the
        // other.
        encoder0.encode(this.position, 8, false);
        encoder0.encode(this.globalPosition, 16, false);
        encoder0.encode(this.sourceDevice, 24);
        encoder0.encode(this.uniqueTouch, 28, 0);
        encoder0.encode(this.pointerType, 32);
        encoder0.encode(this.modifiers, 36);
        encoder0.encode(this.timeStampMs, 40);
        encoder0.encode(this.size, 48, true);
        encoder0.encode(this.scrollData, 56, true);
        encoder0.encode(this.pinchBeginData, 64, true);
        encoder0.encode(this.pinchUpdateData, 72, true);
        encoder0.encode(this.pinchEndData, 80, true);
        encoder0.encode(this.tapData, 88, true);
        encoder0.encode(this.tapDownData, 96, true);
        encoder0.encode(this.flingData, 104, true);
    }

}
