package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.ElementId;
import org.chromium.gfx.mojom.Point3F;
import org.chromium.gfx.mojom.PointF;
import org.chromium.gfx.mojom.Transform;
import org.chromium.gfx.mojom.Vector2dF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Plain data for one transform tree node. decode() and a() must use the same offset and flag
 * position for every field, or values land in the wrong members.
 */
@NullMarked
public final class TransformNode extends Struct {

    /**
     * The last field, uniqueId, is a long written at offset 104, so 104 + 8 = 112 bytes.
     */
    public static final int STRUCT_SIZE = 112;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public int id;
    public int parentId;
    public int sortingContextId;
    /**
     * These are boxed so they can be absent. Null travels as a false flag at (20, 0) for clipIndex
     * and at (20, 1) for effectIndex.
     */
    public Integer clipIndex;
    public Integer effectIndex;
    public boolean flattenInheritedTransform;
    public boolean preserves3d;
    public boolean hasWillChangeTransform;
    public boolean isFixedPosition;
    public boolean isSticky;
    public boolean isAnchored;
    public boolean isBackfaceVisible;
    public boolean isScrollClient;
    public boolean isCompositedScroll;
    public boolean isTransformRoot;
    public boolean isViewportScroll;
    public boolean isSnapped;

    public ElementId elementId;
    public Transform localTransform;
    public Point3F transformOrigin;
    public Vector2dF postTranslation;
    public Transform sublayerTransform;
    public PointF position;
    public Vector2dF snapOffset;
    public int scrollTreeIndex;
    public ElementId scrollElementId;
    public long uniqueId;

    public TransformNode(int version) {
        super(STRUCT_SIZE, version);
    }

    public TransformNode() {
        this(0);
    }

    public static TransformNode decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            int elementsOrVersion =
                    decoder.e(STRUCT_VERSIONS).b;
            TransformNode result = new TransformNode(elementsOrVersion);

            result.id = decoder.I(8);

            result.parentId = decoder.I(12);

            result.sortingContextId = decoder.I(16);

            // When the flag is false, the int at offset 80 is ignored and clipIndex is set to
            // null, even if that int is nonzero.
            if (decoder.k(20, 0)) {
                result.clipIndex = new Integer(decoder.I(80));
            } else {
                result.clipIndex = null;
            }

            if (decoder.k(20, 1)) {
                result.effectIndex = new Integer(decoder.I(84));
            } else {
                result.effectIndex = null;
            }

            // The booleans use positions (20, 0..7) and (21, 0..5). The first two positions of 20
            // are the presence flags above, so a new flag must take an unused position.
            result.flattenInheritedTransform = decoder.k(20, 2);

            result.preserves3d = decoder.k(20, 3);

            result.hasWillChangeTransform = decoder.k(20, 4);

            result.isFixedPosition = decoder.k(20, 5);

            result.isSticky = decoder.k(20, 6);

            result.isAnchored = decoder.k(20, 7);

            result.isBackfaceVisible = decoder.k(21, 0);

            result.isScrollClient = decoder.k(21, 1);

            result.isCompositedScroll = decoder.k(21, 2);

            result.isTransformRoot = decoder.k(21, 3);

            result.isViewportScroll = decoder.k(21, 4);

            result.isSnapped = decoder.k(21, 5);

            result.elementId =
                    ElementId.decode(decoder.S(24, false));

            result.localTransform =
                    Transform.decodeFrom(decoder.S(32, false));

            result.transformOrigin =
                    Point3F.decode(decoder.S(40, false));

            result.postTranslation =
                    Vector2dF.decode(decoder.S(48, false));

            result.sublayerTransform =
                    Transform.decodeFrom(decoder.S(56, false));

            result.position =
                    PointF.decode(decoder.S(64, false));

            result.snapOffset =
                    Vector2dF.decode(decoder.S(72, false));

            result.scrollTreeIndex = decoder.I(88);

            result.scrollElementId =
                    ElementId.decode(decoder.S(96, false));

            result.uniqueId = decoder.N(104);

            return result;
        } finally {
            // Runs in finally so it always pairs with d() above, even when a nested decode throws.
            decoder.b();
        }
    }

    public static TransformNode deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static TransformNode deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(DEFAULT_HEADER);

        encoder0.r(id, 8);

        encoder0.r(parentId, 12);

        encoder0.r(sortingContextId, 16);

        // A null index is written as 0 with a false flag. Readers must check the flag, because a
        // present index can also be 0.
        boolean clipIndex_is_present = clipIndex != null;
        int clipIndex_field = clipIndex_is_present ? clipIndex : 0;
        encoder0.D(clipIndex_is_present, 20, 0);
        encoder0.r(clipIndex_field, 80);

        boolean effectIndex_is_present = effectIndex != null;
        int effectIndex_field = effectIndex_is_present ? effectIndex : 0;
        encoder0.D(effectIndex_is_present, 20, 1);
        encoder0.r(effectIndex_field, 84);

        encoder0.D(flattenInheritedTransform, 20, 2);

        encoder0.D(preserves3d, 20, 3);

        encoder0.D(hasWillChangeTransform, 20, 4);

        encoder0.D(isFixedPosition, 20, 5);

        encoder0.D(isSticky, 20, 6);

        encoder0.D(isAnchored, 20, 7);

        encoder0.D(isBackfaceVisible, 21, 0);

        encoder0.D(isScrollClient, 21, 1);

        encoder0.D(isCompositedScroll, 21, 2);

        encoder0.D(isTransformRoot, 21, 3);

        encoder0.D(isViewportScroll, 21, 4);

        encoder0.D(isSnapped, 21, 5);

        encoder0.z(elementId, 24, false);

        encoder0.z(localTransform, 32, false);

        encoder0.z(transformOrigin, 40, false);

        encoder0.z(postTranslation, 48, false);

        encoder0.z(sublayerTransform, 56, false);

        encoder0.z(position, 64, false);

        encoder0.z(snapOffset, 72, false);

        // scrollTreeIndex has no presence flag, so its value is always written as is.
        encoder0.r(scrollTreeIndex, 88);

        encoder0.z(scrollElementId, 96, false);

        encoder0.s(uniqueId, 104);
    }
}
