/*
 * Pairs a drag's source kind, kept as a raw int, with a point. Converts them to and from a 24-byte
 * struct: the point pointer at 8 and the int at 16, padded to 24.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Point;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.ui.mojom.DragEventSource;

@NullMarked
public final class DragEventSourceInfo extends Struct {
    public static final DataHeader[] VERSION_HEADERS = {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
    public static final int STRUCT_SIZE = 24;
    public int eventSource;
    public Point point;

    public DragEventSourceInfo(int version) {
        super(24, version);
    }

    public DragEventSourceInfo() {
        this(0);
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        // The point is written as non-nullable, and decode reads it with the same false flag.
        encoder1.encode(this.point, 8, false);
        encoder1.encode(this.eventSource, 16);
    }

    public static DragEventSourceInfo deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList()));
    }

    public static DragEventSourceInfo deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static DragEventSourceInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Stack depth is raised for the nested point and restored in finally even if a read
        // throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            DragEventSourceInfo result = new DragEventSourceInfo(mainDataHeader.elementsOrVersion);
            result.point = Point.decode(decoder.readPointer(8, false));
            // eventSource is set to the int read at offset 16 as is.
            int readInt = decoder.readInt(16);
            result.eventSource = readInt;
            DragEventSource.validate(readInt);
            int readInt2 = readInt;
            DragEventSource.toKnownValue(readInt);
            result.eventSource = readInt2;
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
}
