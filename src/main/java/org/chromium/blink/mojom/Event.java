/*
 * Represents one input event as a 72-byte struct. type and flags share the first word, followed by
 * pointers to the time stamp and latency data, then four nullable pointers for key, pointer,
 * gesture and touch details. decode reads and encode writes each field at the same offset with the
 * same nullability, so the two must be kept in step. Only the last four pointers may be null; the
 * time stamp, LatencyInfo and EventLatencyMetadata are required.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.ui.mojom.EventLatencyMetadata;
import org.chromium.ui.mojom.LatencyInfo;

@NullMarked
public final  class Event extends Struct {

    /**
     * 64, the offset of the last pointer, plus its 8 bytes.
     */
    public static final int SIZE = 72;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public int type;
    public int flags;
    public TimeTicks timeStamp;
    public LatencyInfo latencyInfo;
    public EventLatencyMetadata latencyMetadata;
    public KeyData keyData;
    public PointerData pointerData;
    public GestureData gestureData;
    public TouchData touchData;

    public Event(int version) {
        super(SIZE, version);
    }

    public Event() {
        this(0);
    }

    public static Event decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth counter is restored in finally even if one of the nested decodes throws.
        decoder0.increaseStackDepth();
        try {
            Event result =
                    new Event(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // type at 8 and flags at 12 are both 4-byte ints in the word right after the header.
            result.type = decoder0.readInt(8);
            EventType.c(result.type);
            EventType.b(result.type);
            result.flags = decoder0.readInt(12);
            result.timeStamp =
                    TimeTicks.f(decoder0.readPointer(16, false));
            result.latencyInfo =
                    LatencyInfo.decode(decoder0.readPointer(24, false));
            result.latencyMetadata =
                    EventLatencyMetadata.f(decoder0.readPointer(32, false));
            // The four detail pointers are read with nullable true, so any of them may be absent.
            result.keyData =
                    KeyData.decode(decoder0.readPointer(40, true));

            result.pointerData =
                    PointerData.decode(decoder0.readPointer(48, true));

            result.gestureData =
                    GestureData.decode(decoder0.readPointer(56, true));

            result.touchData =
                    TouchData.decode(decoder0.readPointer(64, true));
            return result;
        } finally {

            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the bytes with an empty handle list; the struct holds no handles.
     */
    public static Event deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static Event deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(type, 8);
        encoder0.encode(flags, 12);
        encoder0.encode(timeStamp, 16, false);
        encoder0.encode(latencyInfo, 24, false);
        encoder0.encode(latencyMetadata, 32, false);
        // The detail pointers are written as nullable, matching decode, so null is accepted for
        // them.
        encoder0.encode(keyData, 40, true);
        encoder0.encode(pointerData, 48, true);
        encoder0.encode(gestureData, 56, true);
        encoder0.encode(touchData, 64, true);
    }
}
