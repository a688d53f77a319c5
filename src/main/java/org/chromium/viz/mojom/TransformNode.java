/*
 * Carries one transform tree node as a fixed 112-byte struct, with decode() reading and encode()
 * writing each member at a fixed byte offset from the struct start. The 8-byte header comes first.
 * Then come three ints, a two-byte bitfield holding two presence bits for the nullable indices
 * plus twelve flags, seven 8-byte references, three more ints and a trailing long. Nested geometry
 * and id members are handed to their own types' decode and encode. deserialize() and
 * deserializeFromMessage() only wrap their input into a Decoder and call decode().
 */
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
 * Plain data for one transform tree node. decode() and encode() must use the same offset and flag
 * position for every field, or values land in the wrong members.
 */
@NullMarked
public final class TransformNode extends Struct {

    /**
     * 112 is where the last member ends: uniqueId starts at 104 and takes 8 bytes.
     */
    public static final int STRUCT_SIZE = 112;
    /**
     * Only version 0 is listed, so decode() checks every incoming header against this single size
     * and version pair.
     */
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public int id;
    public int parentId;
    public int sortingContextId;
    /**
     * Null means absent; on the wire absence is a cleared presence bit, not a special int value,
     * so any int including 0 can be carried.
     */
    public Integer clipIndex;
    public Integer effectIndex;
    /**
     * This and the eleven booleans after it are single bits in bytes 20 and 21, not whole bytes.
     */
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

    /**
     * decode() passes the version read from the incoming header, so a decoded node records the
     * version it arrived with.
     */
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
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion;
            TransformNode result = new TransformNode(elementsOrVersion);

            // Offset 8 is the first byte after the struct header.
            result.id = decoder.readInt(8);

            result.parentId = decoder.readInt(12);

            result.sortingContextId = decoder.readInt(16);

            // Bit 0 of byte 20 says whether an int was sent at 80; when it is clear the stored int
            // is ignored and the member stays null, so a node encoded with clipIndex null and 0 at
            // 80 decodes back to null, not 0.
            if (decoder.readBoolean(20, 0)) {
                result.clipIndex = new Integer(decoder.readInt(80));
            } else {
                result.clipIndex = null;
            }

            if (decoder.readBoolean(20, 1)) {
                result.effectIndex = new Integer(decoder.readInt(84));
            } else {
                result.effectIndex = null;
            }

            result.flattenInheritedTransform = decoder.readBoolean(20, 2);

            result.preserves3d = decoder.readBoolean(20, 3);

            result.hasWillChangeTransform = decoder.readBoolean(20, 4);

            result.isFixedPosition = decoder.readBoolean(20, 5);

            result.isSticky = decoder.readBoolean(20, 6);

            result.isAnchored = decoder.readBoolean(20, 7);

            // Byte 20 is full after eight bits, so the remaining six flags use bits 0 to 5 of byte
            // 21; bits 6 and 7 and bytes 22 and 23 are not read.
            result.isBackfaceVisible = decoder.readBoolean(21, 0);

            result.isScrollClient = decoder.readBoolean(21, 1);

            result.isCompositedScroll = decoder.readBoolean(21, 2);

            result.isTransformRoot = decoder.readBoolean(21, 3);

            result.isViewportScroll = decoder.readBoolean(21, 4);

            result.isSnapped = decoder.readBoolean(21, 5);

            // References sit in 8-byte slots from 24 to 72, aligned to 8 after the bitfield; the
            // false argument marks each as non-nullable.
            result.elementId =
                    ElementId.decode(decoder.readPointer(24, false));

            result.localTransform =
                    Transform.decodeFrom(decoder.readPointer(32, false));

            result.transformOrigin =
                    Point3F.decode(decoder.readPointer(40, false));

            result.postTranslation =
                    Vector2dF.decode(decoder.readPointer(48, false));

            result.sublayerTransform =
                    Transform.decodeFrom(decoder.readPointer(56, false));

            result.position =
                    PointF.decode(decoder.readPointer(64, false));

            result.snapOffset =
                    Vector2dF.decode(decoder.readPointer(72, false));

            // The ints at 80, 84 and 88 fill the space after the references; 92 to 95 stay empty
            // so the reference at 96 is 8-byte aligned.
            result.scrollTreeIndex = decoder.readInt(88);

            result.scrollElementId =
                    ElementId.decode(decoder.readPointer(96, false));

            result.uniqueId = decoder.readLong(104);

            return result;
        } finally {
            // Runs in finally so it always pairs with increaseStackDepth() above, even when a nested decode throws.
            decoder.decreaseStackDepth();
        }
    }

    /**
     * The Message is built with an empty handle list, as this struct has no handle members.
     */
    public static TransformNode deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static TransformNode deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * getEncoderAtDataOffset writes the version 0 header; the returned encoder addresses bytes
     * from the struct start, the same base decode() reads from.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder0.encode(id, 8);

        encoder0.encode(parentId, 12);

        encoder0.encode(sortingContextId, 16);

        // When clipIndex is null the presence bit is cleared and 0 fills the int slot at 80, so
        // the slot is still written.
        boolean clipIndex_is_present = clipIndex != null;
        int clipIndex_field = clipIndex_is_present ? clipIndex : 0;
        encoder0.encode(clipIndex_is_present, 20, 0);
        encoder0.encode(clipIndex_field, 80);

        boolean effectIndex_is_present = effectIndex != null;
        int effectIndex_field = effectIndex_is_present ? effectIndex : 0;
        encoder0.encode(effectIndex_is_present, 20, 1);
        encoder0.encode(effectIndex_field, 84);

        encoder0.encode(flattenInheritedTransform, 20, 2);

        encoder0.encode(preserves3d, 20, 3);

        encoder0.encode(hasWillChangeTransform, 20, 4);

        encoder0.encode(isFixedPosition, 20, 5);

        encoder0.encode(isSticky, 20, 6);

        encoder0.encode(isAnchored, 20, 7);

        encoder0.encode(isBackfaceVisible, 21, 0);

        encoder0.encode(isScrollClient, 21, 1);

        encoder0.encode(isCompositedScroll, 21, 2);

        encoder0.encode(isTransformRoot, 21, 3);

        encoder0.encode(isViewportScroll, 21, 4);

        encoder0.encode(isSnapped, 21, 5);

        encoder0.encode(elementId, 24, false);

        encoder0.encode(localTransform, 32, false);

        encoder0.encode(transformOrigin, 40, false);

        encoder0.encode(postTranslation, 48, false);

        encoder0.encode(sublayerTransform, 56, false);

        encoder0.encode(position, 64, false);

        encoder0.encode(snapOffset, 72, false);

        encoder0.encode(scrollTreeIndex, 88);

        encoder0.encode(scrollElementId, 96, false);

        encoder0.encode(uniqueId, 104);
    }
}
