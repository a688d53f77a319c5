/*
 * Holds one frame's render metadata as a mojo struct and converts it to and from a fixed 136-byte
 * body. decode reads the header, checks it against VERSION_ARRAY, then fills each field from its
 * fixed offset, going into nested structs through readPointer; encode() writes the same offsets in
 * the same order. The two deserialize overloads wrap raw bytes or a Message in a Decoder and hand
 * off to decode. Fields appear on the wire in offset order, not in the order they are declared.
 */
package org.chromium.cc.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.gfx.mojom.PointF;
import org.chromium.gfx.mojom.Size;
import org.chromium.gfx.mojom.SizeF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColor4f;
import org.chromium.viz.mojom.LocalSurfaceId;
import org.chromium.viz.mojom.Selection;
import org.chromium.viz.mojom.VerticalScrollDirection;

/**
 * Fixed-layout message body. decode and encode() must agree on every offset and true/false flag below,
 * and STRUCT_SIZE must cover the last slot.
 */
@NullMarked
public final class RenderFrameMetadata extends Struct {

    /**
     * The last slot starts at 128 and takes 8 bytes, so 128 + 8 = 136. A new field needs new
     * offsets here, in decode and in encode().
     */
    public static final int STRUCT_SIZE = 136;
    /**
     * Only one version exists, so decode checks the incoming header against a single entry of 136
     * bytes at version 0, and DEFAULT_HEADER is that same entry.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];

    /**
     * Holds a VerticalScrollDirection value as a plain int; decode passes it through validate and
     * toKnownValue before storing it, while encode() writes whatever int is here.
     */
    public int verticalScrollDirection;

    public float topControlsHeight;

    public float topControlsShownRatio;

    public float bottomControlsHeight;

    public float bottomControlsShownRatio;

    public @Nullable LocalSurfaceId localSurfaceId;

    public float pageScale;

    public float scrollOffsetScale;

    public float minScale;

    public float maxScale;

    public boolean hasPageScaleChanged;

    public @Nullable PointF rootScrollOffset;

    public boolean hasRootScrollOffsetChanged;

    public @Nullable SizeF rootLayerSize;

    public boolean isScrollable;

    public boolean hasScrollableContent;

    public @Nullable SizeF scrollableViewportSize;

    public @Nullable Size contentSize;

    public @Nullable SkColor4f backgroundColor;

    public float viewportTop;

    public float viewportLeft;

    public float viewportScale;

    public @Nullable Selection selection;

    /**
     * The only 8-byte scalar; it sits at offset 88, a multiple of 8, with the float at 84 filling
     * the 4 bytes before it.
     */
    public long sequenceNumber;

    public @Nullable DelegatedInkBrowserMetadata delegatedInkMetadata;

    public RenderFrameMetadata() {
        this(0);
    }

    /**
     * decode passes the version read from the header here; the no-argument constructor uses 0.
     */
    public RenderFrameMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public static RenderFrameMetadata decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // Returning null here is how a nested struct, such as this one inside a params struct,
        // comes out null when readPointer gives no decoder.
        if (decoder0 == null) {
            return null;
        }
        // The finally block runs decreaseStackDepth() on every exit, including a throw, so each increaseStackDepth() call is
        // matched.
        decoder0.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            RenderFrameMetadata result = new RenderFrameMetadata(si.elementsOrVersion);
            // Offsets start at 8, after the data header, and each pointer takes an 8-byte slot;
            // the second readPointer argument is false for pointers that are not nullable and true
            // for the three that are, at 16, 40 and 56.
            result.backgroundColor =
                    org.chromium.skia.mojom.SkColor4f.decode(decoder0.readPointer(8, false));
            result.rootScrollOffset = PointF.decode(decoder0.readPointer(16, true));
            // The four booleans share the byte at offset 24 as bits 0 to 3, and pageScale uses the
            // 4 bytes at 28, so all five fit in the 8-byte slot that starts at 24.
            result.hasRootScrollOffsetChanged = decoder0.readBoolean(24, 0);
            result.hasPageScaleChanged = decoder0.readBoolean(24, 1);
            result.isScrollable = decoder0.readBoolean(24, 2);
            result.hasScrollableContent = decoder0.readBoolean(24, 3);
            result.pageScale = decoder0.readFloat(28);
            result.selection = Selection.decode(decoder0.readPointer(32, false));
            result.delegatedInkMetadata =
                    DelegatedInkBrowserMetadata.decode(decoder0.readPointer(40, true));
            result.contentSize = Size.decode(decoder0.readPointer(48, false));
            result.localSurfaceId = LocalSurfaceId.decode(decoder0.readPointer(56, true));
            result.topControlsHeight = decoder0.readFloat(64);
            result.topControlsShownRatio = decoder0.readFloat(68);
            result.bottomControlsHeight = decoder0.readFloat(72);
            result.bottomControlsShownRatio = decoder0.readFloat(76);
            result.verticalScrollDirection = decoder0.readInt(80);
            // The raw int from offset 80 is checked by validate and then replaced by the result of
            // toKnownValue, so the field holds the mapped value rather than the one on the wire.
            VerticalScrollDirection.validate(result.verticalScrollDirection);
            int enumVal = result.verticalScrollDirection;
            enumVal = VerticalScrollDirection.toKnownValue(enumVal);
            result.verticalScrollDirection = enumVal;
            result.scrollOffsetScale = decoder0.readFloat(84);
            result.sequenceNumber = decoder0.readLong(88);
            result.minScale = decoder0.readFloat(96);
            result.maxScale = decoder0.readFloat(100);
            result.viewportTop = decoder0.readFloat(104);
            result.viewportLeft = decoder0.readFloat(108);
            // viewportScale ends at 116; bytes 116 to 119 stay unused so the pointer after it
            // starts at 120, a multiple of 8.
            result.viewportScale = decoder0.readFloat(112);
            result.rootLayerSize = SizeF.decode(decoder0.readPointer(120, false));
            result.scrollableViewportSize = SizeF.decode(decoder0.readPointer(128, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static RenderFrameMetadata deserialize(java.nio.ByteBuffer data) {
        // Wraps the bytes in a Message with an empty handle list and reuses the Message overload.
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
    }

    public static RenderFrameMetadata deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Places the body using DEFAULT_HEADER, so every encoded copy declares 136 bytes and
        // version 0, whatever version the object was built with.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(backgroundColor, 8, false);
        encoder0.encode(rootScrollOffset, 16, true);
        encoder0.encode(this.hasRootScrollOffsetChanged, 24, 0);
        encoder0.encode(this.hasPageScaleChanged, 24, 1);
        encoder0.encode(this.isScrollable, 24, 2);
        encoder0.encode(this.hasScrollableContent, 24, 3);
        encoder0.encode(this.pageScale, 28);
        encoder0.encode(this.selection, 32, false);
        encoder0.encode(this.delegatedInkMetadata, 40, true);
        encoder0.encode(this.contentSize, 48, false);
        encoder0.encode(this.localSurfaceId, 56, true);
        encoder0.encode(this.topControlsHeight, 64);
        encoder0.encode(this.topControlsShownRatio, 68);
        encoder0.encode(this.bottomControlsHeight, 72);
        encoder0.encode(this.bottomControlsShownRatio, 76);
        encoder0.encode(this.verticalScrollDirection, 80);
        encoder0.encode(this.scrollOffsetScale, 84);
        encoder0.encode(this.sequenceNumber, 88);
        encoder0.encode(this.minScale, 96);
        encoder0.encode(this.maxScale, 100);
        encoder0.encode(this.viewportTop, 104);
        encoder0.encode(this.viewportLeft, 108);
        encoder0.encode(this.viewportScale, 112);
        encoder0.encode(this.rootLayerSize, 120, false);
        encoder0.encode(this.scrollableViewportSize, 128, false);
    }
}
