/*
 * Holds one hit-test region and converts it to and from the Mojo wire format: a frame sink id, two
 * flag words, a rect, a reasons word and a transform. decode reads each field at a fixed byte
 * offset, and encode writes to the same offsets, so the two methods must change together.
 * deserialize and fromMessage do no work of their own; they wrap raw bytes or a message in a
 * Decoder and hand it to decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Transform;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AggregatedHitTestRegion extends Struct {

    /**
     * The layout is an 8-byte header, the frameSinkId pointer at 8, flags at 16, extraFlags at 20,
     * the rect pointer at 24, reasons at 32 followed by 4 bytes of padding, and the transform
     * pointer at 40, which ends at byte 48.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public FrameSinkId frameSinkId;
    public int flags;
    public int extraFlags;
    public Rect rect;
    public int reasons;
    public Transform transform;

    public AggregatedHitTestRegion(int version) {
        // decode passes in the version read from the wire header; the no-argument constructor uses
        // version 0.
        super(STRUCT_SIZE, version);
    }

    public AggregatedHitTestRegion() {
        this(0);
    }

    public static AggregatedHitTestRegion decode(Decoder decoder) {
        // A null decoder gives a null result rather than an exception.
        if (decoder == null) {
            return null;
        }
        // Depth is raised before nested structs are read and lowered in finally, so the count is
        // restored even when a read throws partway.
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            AggregatedHitTestRegion result = new AggregatedHitTestRegion(elementsOrVersion);

            result.frameSinkId = FrameSinkId.decode(decoder.readPointer(8, false));

            result.flags = decoder.readInt(16);

            result.extraFlags = decoder.readInt(20);

            result.rect = Rect.decode(decoder.readPointer(24, false));

            result.reasons = decoder.readInt(32);

            result.transform = Transform.decode(decoder.readPointer(40, false));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AggregatedHitTestRegion deserialize(ByteBuffer data) {
        // No handles travel with this struct, so the message gets an empty handle list.
        return fromMessage(
                new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AggregatedHitTestRegion fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.frameSinkId, 8, false);
        encoder0.encode(this.flags, 16);
        encoder0.encode(this.extraFlags, 20);
        encoder0.encode(this.rect, 24, false);
        encoder0.encode(this.reasons, 32);
        encoder0.encode(this.transform, 40, false);
    }
}
