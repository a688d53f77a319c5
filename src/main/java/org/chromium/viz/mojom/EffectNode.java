/*
 * Carries the state of one effect node across mojo: its own id and the ids of related transform,
 * clip, parent and target entries, opacity, flags, render surface and filter data, and any copy
 * output requests. decode and encode walk the same fixed layout: ints and floats inline, sixteen
 * booleans packed into bits of bytes 36 and 37, nested structs behind 8-byte pointers, and the
 * copy requests as an array of pointers at offset 144. The last pointer ends at 144 + 8 = 152,
 * which is STRUCT_SIZE.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.ElementId;
import org.chromium.gfx.mojom.MaskFilterInfo;
import org.chromium.gfx.mojom.Size;
import org.chromium.gfx.mojom.Vector2dF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkPath;

/**
 * org.chromium.viz.mojom.EffectNode
 *
 */
@NullMarked
@SuppressWarnings({
    "unused", "NullAway", "NullAwayOld"
})
public final class EffectNode extends Struct {

    public static final int STRUCT_SIZE = 152;
    public static final DataHeader[] HEADERS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = HEADERS[0];
    // These four ints sit inline right after the header at offsets 8, 12, 16 and 20.
    public int nodeId;
    public int transformId;
    public int clipId;
    public int parentId;
    public ElementId elementId;
    public float opacity;

    // These eight flags share byte 36, one bit each in declaration order, from isDrawn at bit 0 to
    // hasBackdropFilter at bit 7.
    public boolean isDrawn;
    public boolean hasTransformNode;
    public boolean hasClipNode;
    public boolean hasRenderSurface;
    public boolean isFastRoundedCorner;
    public boolean hasCopyRequest;
    public boolean blendsWithBackdrop;
    public boolean hasBackdropFilter;

    // These four flags use bits 0 to 3 of byte 37. The rest of that byte and bytes 38 and 39 stay
    // unused before the pointer at 40.
    public boolean cacheRenderSurface;
    public boolean forceRenderSurface;
    public boolean hasPotentialRenderSurface;
    public boolean subtreeHasCopyRequest;

    public Vector2dF transformOrigin;
    public SubtreeCaptureId subtreeCaptureId;
    public Size subtreeSize;
    // renderSurfaceId through maskLayerId are seven ints packed at 64 to 88, followed by
    // backdropFilterQuality as a float at 92, so the next pointer starts at 96.
    public int renderSurfaceId;
    public int targetId;
    public int backdropFilterBoundsId;

    public int blendModeId;
    public int cacheRenderSurfaceId;
    public int clipRectId;
    public int maskLayerId;
    public float backdropFilterQuality;
    public ViewTransitionElementResourceId viewTransitionResourceId;
    public FilterOperations filters;
    public FilterOperations backdropFilters;

    // clipPath is the only pointer written and read with the nullable flag true, and every other
    // pointer uses false.
    public SkPath clipPath;
    public ElementId maskElementId;
    public MaskFilterInfo maskFilterInfo;
    public CopyOutputRequest[] copyRequests;

    public EffectNode(int version) {
        super(STRUCT_SIZE, version);
    }

    public EffectNode() {
        this(0);
    }

    public static EffectNode deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static EffectNode deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    // Returns null only for a null decoder. Each field is read at the offset encode writes it to,
    // and the stack depth is restored in finally even if a nested decode throws.
    public static EffectNode decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        EffectNode result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(HEADERS);
            result = new EffectNode(mainDataHeader.elementsOrVersion);
            result.nodeId = decoder0.readInt(8);
            result.transformId = decoder0.readInt(12);
            result.clipId = decoder0.readInt(16);
            result.parentId = decoder0.readInt(20);
            
            result.elementId = ElementId.decode(decoder0.readPointer(24, false));
            result.opacity = decoder0.readFloat(32);
            result.isDrawn = decoder0.readBoolean(36, 0);
            result.hasTransformNode = decoder0.readBoolean(36, 1);
            result.hasClipNode = decoder0.readBoolean(36, 2);
            result.hasRenderSurface = decoder0.readBoolean(36, 3);
            result.isFastRoundedCorner = decoder0.readBoolean(36, 4);
            result.hasCopyRequest = decoder0.readBoolean(36, 5);
            result.blendsWithBackdrop = decoder0.readBoolean(36, 6);
            result.hasBackdropFilter = decoder0.readBoolean(36, 7);
            result.cacheRenderSurface = decoder0.readBoolean(37, 0);
            result.forceRenderSurface = decoder0.readBoolean(37, 1);
            result.hasPotentialRenderSurface = decoder0.readBoolean(37, 2);
            result.subtreeHasCopyRequest = decoder0.readBoolean(37, 3);
            
            result.transformOrigin = Vector2dF.decode(decoder0.readPointer(40, false));
            
            result.subtreeCaptureId = SubtreeCaptureId.decode(decoder0.readPointer(48, false));
            
            result.subtreeSize = Size.decode(decoder0.readPointer(56, false));
            result.renderSurfaceId = decoder0.readInt(64);
            result.targetId = decoder0.readInt(68);
            result.backdropFilterBoundsId = decoder0.readInt(72);
            result.blendModeId = decoder0.readInt(76);
            result.cacheRenderSurfaceId = decoder0.readInt(80);
            result.clipRectId = decoder0.readInt(84);
            result.maskLayerId = decoder0.readInt(88);
            result.backdropFilterQuality = decoder0.readFloat(92);
            
            result.viewTransitionResourceId = ViewTransitionElementResourceId.decode(decoder0.readPointer(96, false));
            
            result.filters = FilterOperations.decode(decoder0.readPointer(104, false));
            
            result.backdropFilters = FilterOperations.decode(decoder0.readPointer(112, false));
            
            result.clipPath = SkPath.decode(decoder0.readPointer(120, true));
            
            result.maskElementId = ElementId.decode(decoder0.readPointer(128, false));
            
            result.maskFilterInfo = MaskFilterInfo.decode(decoder0.readPointer(136, false));

            {
                // The copy request list is a pointer to an array of pointers, and each element
                // pointer then leads to one CopyOutputRequest.
                Decoder decoder1 = decoder0.readPointer(144, false);
                {
                    // The element count from the array header sizes the Java array, so an empty
                    // wire array yields a zero-length array, not null.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.copyRequests = new CopyOutputRequest[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element pointers follow the array's 8-byte header, 8 bytes each, so
                        // element 0 is at 8 and element 2 at 8 + 8 × 2 = 24. Each is read as
                        // non-nullable.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        
                        result.copyRequests[i1] = CopyOutputRequest.decode(decoder2);
                    }
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        // This must mirror decode exactly, because moving a field or a bit here without the same
        // change in decode shifts every later read.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(nodeId, 8);
        encoder1.encode(transformId, 12);
        encoder1.encode(clipId, 16);
        encoder1.encode(parentId, 20);
        encoder1.encode(elementId, 24, false);
        encoder1.encode(opacity, 32);
        encoder1.encode(this.isDrawn, 36, 0);
        encoder1.encode(this.hasTransformNode, 36, 1);
        encoder1.encode(this.hasClipNode, 36, 2);
        encoder1.encode(this.hasRenderSurface, 36, 3);
        encoder1.encode(this.isFastRoundedCorner, 36, 4);
        encoder1.encode(this.hasCopyRequest, 36, 5);
        encoder1.encode(this.blendsWithBackdrop, 36, 6);
        encoder1.encode(this.hasBackdropFilter, 36, 7);
        encoder1.encode(this.cacheRenderSurface, 37, 0);
        encoder1.encode(this.forceRenderSurface, 37, 1);
        encoder1.encode(this.hasPotentialRenderSurface, 37, 2);
        encoder1.encode(this.subtreeHasCopyRequest, 37, 3);
        encoder1.encode(transformOrigin, 40, false);
        encoder1.encode(subtreeCaptureId, 48, false);
        encoder1.encode(subtreeSize, 56, false);
        encoder1.encode(renderSurfaceId, 64);
        encoder1.encode(targetId, 68);
        encoder1.encode(backdropFilterBoundsId, 72);
        encoder1.encode(blendModeId, 76);
        encoder1.encode(cacheRenderSurfaceId, 80);
        encoder1.encode(clipRectId, 84);
        encoder1.encode(maskLayerId, 88);
        encoder1.encode(backdropFilterQuality, 92);
        encoder1.encode(viewTransitionResourceId, 96, false);
        encoder1.encode(filters, 104, false);
        encoder1.encode(backdropFilters, 112, false);
        encoder1.encode(clipPath, 120, true);
        encoder1.encode(maskElementId, 128, false);
        encoder1.encode(maskFilterInfo, 136, false);


        // A null list is written as a null pointer at 144 rather than as an empty array.
        if (copyRequests == null) {
            encoder1.encodeNullPointer(144, false);
        } else {
            // The array header is sized from copyRequests.length, and each element pointer is
            // written at the same 8 + 8 × i offset that decode reads.
            Encoder encoder2 = encoder1.encodePointerArray(copyRequests.length, 144, -1);
            for (int i0 = 0; i0 < copyRequests.length; ++i0) {
                
                encoder2.encode(copyRequests[i0], 8 + 8 * i0, false); 
            }
        }
    }
}
