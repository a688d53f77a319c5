package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.RectF;
import org.chromium.gfx.mojom.Vector2dF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** Data describing a sticky position node. */
@NullMarked
public final class StickyPositionNodeData extends Struct {

    /**
     * Layout: scrollId at 8, four booleans in bits 0 to 3 of offset 12, four floats at 16 to 28,
     * rects at 32, 40 and 48, stickyOffset at 56, sibling ids at 64 and 68, and offsets at 72 and
     * 80. Then 80 + 8 gives 88.
     */
    public static final int STRUCT_SIZE = 88;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int scrollId;
    public boolean anchoredLeft;
    public boolean anchoredRight;
    public boolean anchoredTop;
    public boolean anchoredBottom;
    public float leftOffset;
    public float rightOffset;
    public float topOffset;
    public float bottomOffset;

    public RectF containerRect;

    public RectF stickyBoxRect;

    public RectF scrollBounds;

    public Vector2dF stickyOffset;

    public int prevSiblingId;

    public int nextSiblingId;

    public Vector2dF prevOffset;

    public Vector2dF nextOffset;

    public StickyPositionNodeData(int version) {
        super(STRUCT_SIZE, version);
    }

    public StickyPositionNodeData() {
        this(0);
    }

    public static StickyPositionNodeData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a StickyPositionNodeData from the given message. */
    public static StickyPositionNodeData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static StickyPositionNodeData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.d();
        try {
            StickyPositionNodeData result =
                    new StickyPositionNodeData(decoder0.e(VERSION_ARRAY).b);

            result.scrollId = decoder0.I(8);
            // Bit order is left, right, top, bottom. a() writes the same bits, so any reordering
            // must change both sides.
            result.anchoredLeft = decoder0.k(12, 0);
            result.anchoredRight = decoder0.k(12, 1);
            result.anchoredTop = decoder0.k(12, 2);
            result.anchoredBottom = decoder0.k(12, 3);
            result.leftOffset = decoder0.D(16);
            result.rightOffset = decoder0.D(20);
            result.topOffset = decoder0.D(24);
            result.bottomOffset = decoder0.D(28);
            result.containerRect = RectF.decode(decoder0.S(32, false));
            result.stickyBoxRect = RectF.decode(decoder0.S(40, false));
            result.scrollBounds = RectF.decode(decoder0.S(48, false));
            result.stickyOffset = Vector2dF.decode(decoder0.S(56, false));
            // Sibling ids are read as plain ints with no check, so any value, including negatives,
            // is passed through.
            result.prevSiblingId = decoder0.I(64);
            result.nextSiblingId = decoder0.I(68);
            result.prevOffset = Vector2dF.decode(decoder0.S(72, false));
            result.nextOffset = Vector2dF.decode(decoder0.S(80, false));
            return result;
        } finally {
            decoder0.b();
        }
    }

    /**
     * Every offset and bit here mirrors decode. The 4-byte fields pair up in 8-byte slots (8 with
     * 12, 64 with 68), so inserting a field shifts all later offsets.
     */
    @Override
    public final void a(Encoder encoder0) {
        Encoder encoder1 = encoder0.i0(DEFAULT_STRUCT_INFO);

        encoder1.r(this.scrollId, 8);
        encoder1.D(this.anchoredLeft, 12, 0);
        encoder1.D(this.anchoredRight, 12, 1);
        encoder1.D(this.anchoredTop, 12, 2);
        encoder1.D(this.anchoredBottom, 12, 3);
        encoder1.q(this.leftOffset, 16);
        encoder1.q(this.rightOffset, 20);
        encoder1.q(this.topOffset, 24);
        encoder1.q(this.bottomOffset, 28);
        encoder1.z(this.containerRect, 32, false);
        encoder1.z(this.stickyBoxRect, 40, false);
        encoder1.z(this.scrollBounds, 48, false);
        encoder1.z(this.stickyOffset, 56, false);
        encoder1.r(this.prevSiblingId, 64);
        encoder1.r(this.nextSiblingId, 68);
        encoder1.z(this.prevOffset, 72, false);
        encoder1.z(this.nextOffset, 80, false);
    }
}
