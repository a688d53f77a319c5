/*
 * Holds the per-frame metadata of a compositor frame and converts it to and from a 176-byte wire
 * struct. Scalar values live inline, with small ones sharing 8-byte slots, nine flags are packed
 * as bits, and every struct or array value sits behind an 8-byte pointer slot. decode walks the
 * slots in offset order, validates the two enum-valued ints, and hands every nested struct and
 * array element to its type's decode. encode writes exactly the same offsets, bit positions and
 * nullability flags, so any change to one side must be made to the other.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.blink.mojom.SameDocNavigationScreenshotDestinationToken;
import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.ContentColorUsage;
import org.chromium.gfx.mojom.DelegatedInkMetadata;
import org.chromium.gfx.mojom.OverlayTransform;
import org.chromium.gfx.mojom.PointF;
import org.chromium.gfx.mojom.Size;
import org.chromium.gfx.mojom.SizeF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.skia.mojom.SkColor4f;
import org.chromium.ui.mojom.LatencyInfo;

@NullMarked
public final class CompositorFrameMetadata extends Struct {
    /**
     * An 8-byte header plus 168 bytes of fields; the last slot, frameIntervalInputs at 168, ends
     * exactly at 176.
     */
    public static final int STRUCT_SIZE = 176;
    /**
     * Only version 0 is accepted by readAndValidateDataHeader.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    /**
     * Read from offset 120 with the nullable flag set.
     */
    public DelegatedInkMetadata delegatedInkMetadata;
    /**
     * Pointer array at offset 128, with one 8-byte element pointer per entry.
     */
    public CompositorFrameTransitionDirective[] transitionDirectives;
    public RegionCaptureBounds regionCaptureBounds;
    /**
     * Read from offset 144 with the nullable flag set.
     */
    public SameDocNavigationScreenshotDestinationToken sameDocNavigationScreenshotDestinationToken;
    public OffsetTagDefinition[] offsetTagDefinitions;
    public OffsetTagValue[] offsetTagValues;
    public FrameIntervalInputs frameIntervalInputs;
    /**
     * Float at offset 8; it shares the first 8-byte slot with pageScaleFactor at 12.
     */
    public float deviceScaleFactor;
    public PointF rootScrollOffset;
    public float pageScaleFactor;
    public SizeF scrollableViewportSize;
    public Size rootLayerSize;
    /**
     * Stored as an int at offset 40; decode passes it to ContentColorUsage.validate right after
     * reading it.
     */
    public int contentColorUsage;
    /**
     * This boolean and the next eight are single bits in the struct, not whole bytes.
     */
    public boolean hasTransparentBackground;
    public boolean hasRootScrollable;
    public boolean hasSolidColorRoot;
    public boolean hasBackgroundFilters;
    public boolean hasPartialDamage;
    public boolean isResourceless;
    public boolean hasForcedPresentation;
    public boolean hasCopyRequests;
    public boolean hasPresentationFeedback;
    public SkColor4f rootBackgroundColor;
    public LatencyInfo[] latencyInfos;
    public SurfaceRange[] surfaceRanges;
    public FrameDeadline frameDeadline;
    public SurfaceId[] referencedSurfaces;
    public BeginFrameAck beginFrameAck;
    /**
     * frameToken, topControlsHeight, bottomControlsHeight and overlayTransform are 4-byte values
     * at 96, 100, 104 and 108, filling two 8-byte slots.
     */
    public int frameToken;
    public float topControlsHeight;
    public float bottomControlsHeight;
    /**
     * An int at 108 that decode checks with OverlayTransform.validate.
     */
    public int overlayTransform;
    /**
     * Read from offset 112 with the nullable flag set.
     */
    public TimeDelta preferredFrameInterval;

    public CompositorFrameMetadata(int structVersion) {
        super(STRUCT_SIZE, structVersion);
    }

    public static CompositorFrameMetadata deserialize(ByteBuffer data) {
        // Wraps the bytes in a Message with an empty handle list.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static CompositorFrameMetadata deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static CompositorFrameMetadata decode(Decoder decoder) {
        // A null decoder produces null instead of an exception.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            CompositorFrameMetadata compositorFrameMetadata = new CompositorFrameMetadata(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            // The two floats take 4 bytes each, at 8 and 12.
            compositorFrameMetadata.deviceScaleFactor = decoder.readFloat(8);
            compositorFrameMetadata.pageScaleFactor = decoder.readFloat(12);
            // Each of these three reads a non-nullable pointer and hands the data it points to to
            // that type's decode.
            compositorFrameMetadata.rootScrollOffset = PointF.decode(decoder.readPointer(16, false));
            compositorFrameMetadata.scrollableViewportSize = SizeF.decode(decoder.readPointer(24, false));
            compositorFrameMetadata.rootLayerSize = Size.decode(decoder.readPointer(32, false));
            // The int at 40 is validated as a ContentColorUsage before the flags are read.
            compositorFrameMetadata.contentColorUsage = decoder.readInt(40);
            ContentColorUsage.validate(compositorFrameMetadata.contentColorUsage);
            ContentColorUsage.toKnownValue(compositorFrameMetadata.contentColorUsage);
            // Nine booleans are packed as bits: bits 0 to 7 of byte 44, then bit 0 of byte 45. The
            // (byte, bit) pairs in encode() must match these one for one.
            compositorFrameMetadata.hasTransparentBackground = decoder.readBoolean(44, 0);
            compositorFrameMetadata.hasRootScrollable = decoder.readBoolean(44, 1);
            compositorFrameMetadata.hasSolidColorRoot = decoder.readBoolean(44, 2);
            compositorFrameMetadata.hasBackgroundFilters = decoder.readBoolean(44, 3);
            compositorFrameMetadata.hasPartialDamage = decoder.readBoolean(44, 4);
            compositorFrameMetadata.isResourceless = decoder.readBoolean(44, 5);
            compositorFrameMetadata.hasForcedPresentation = decoder.readBoolean(44, 6);
            compositorFrameMetadata.hasCopyRequests = decoder.readBoolean(44, 7);
            compositorFrameMetadata.hasPresentationFeedback = decoder.readBoolean(45, 0);
            // Bytes 46 and 47 are not read; the color pointer sits in the next 8-byte slot, at 48.
            compositorFrameMetadata.rootBackgroundColor = SkColor4f.decode(decoder.readPointer(48, false));
            // Each array follows the same rule: the count is header1.elementsOrVersion and element i is at 8 +
            // 8*i. For example, the fourth element is at 32.
            Decoder decoder1 = decoder.readPointer(56, false);
            DataHeader header1 = decoder1.readDataHeaderForPointerArray(-1);
            // The length comes from the array's own header, so a count of zero gives an empty Java
            // array and the loop body never runs.
            compositorFrameMetadata.latencyInfos = new LatencyInfo[header1.elementsOrVersion];
            for (int i = 0; i < header1.elementsOrVersion; i++) {
                compositorFrameMetadata.latencyInfos[i] = LatencyInfo.decode(decoder1.readPointer((i * 8) + 8, false));
            }
            // surfaceRanges at 64 and, after frameDeadline at 72, referencedSurfaces at 80 follow
            // the same array rule.
            Decoder decoder2 = decoder.readPointer(64, false);
            DataHeader header2 = decoder2.readDataHeaderForPointerArray(-1);
            compositorFrameMetadata.surfaceRanges = new SurfaceRange[header2.elementsOrVersion];
            for (int i2 = 0; i2 < header2.elementsOrVersion; i2++) {
                compositorFrameMetadata.surfaceRanges[i2] = SurfaceRange.decode(decoder2.readPointer((i2 * 8) + 8, false));
            }
            compositorFrameMetadata.frameDeadline = FrameDeadline.decode(decoder.readPointer(72, false));
            Decoder decoder3 = decoder.readPointer(80, false);
            DataHeader header3 = decoder3.readDataHeaderForPointerArray(-1);
            compositorFrameMetadata.referencedSurfaces = new SurfaceId[header3.elementsOrVersion];
            for (int i3 = 0; i3 < header3.elementsOrVersion; i3++) {
                compositorFrameMetadata.referencedSurfaces[i3] = SurfaceId.decode(decoder3.readPointer((i3 * 8) + 8, false));
            }
            // beginFrameAck takes the pointer slot at 88, just before the four 4-byte scalars.
            compositorFrameMetadata.beginFrameAck = BeginFrameAck.decode(decoder.readPointer(88, false));
            compositorFrameMetadata.frameToken = decoder.readInt(96);
            compositorFrameMetadata.topControlsHeight = decoder.readFloat(100);
            compositorFrameMetadata.bottomControlsHeight = decoder.readFloat(104);
            compositorFrameMetadata.overlayTransform = decoder.readInt(108);
            // overlayTransform at 108 gets the same validate step as contentColorUsage.
            OverlayTransform.validate(compositorFrameMetadata.overlayTransform);
            OverlayTransform.toKnownValue(compositorFrameMetadata.overlayTransform);
            // Offsets 112, 120 and 144 are the only pointers read with true. encode() writes those same
            // three offsets with true, and both sides must agree.
            compositorFrameMetadata.preferredFrameInterval = TimeDelta.decode(decoder.readPointer(112, true));
            compositorFrameMetadata.delegatedInkMetadata = DelegatedInkMetadata.decode(decoder.readPointer(120, true));
            // transitionDirectives at 128 follows the same pointer-array rule; for example, a
            // two-element array has its entries at 8 and 16.
            Decoder decoder4 = decoder.readPointer(128, false);
            DataHeader header4 = decoder4.readDataHeaderForPointerArray(-1);
            compositorFrameMetadata.transitionDirectives = new CompositorFrameTransitionDirective[header4.elementsOrVersion];
            int i4 = 0;
            while (i4 < header4.elementsOrVersion) {
                compositorFrameMetadata.transitionDirectives[i4] = CompositorFrameTransitionDirective.decode(decoder4.readPointer((i4 * 8) + 8, false));
                i4++;
            }
            // Struct slots are read in offset order, so each read moves forward through the
            // buffer. This keeps decode easy to check against encode().
            compositorFrameMetadata.regionCaptureBounds = RegionCaptureBounds.decode(decoder.readPointer(136, false));
            compositorFrameMetadata.sameDocNavigationScreenshotDestinationToken = SameDocNavigationScreenshotDestinationToken.decode(decoder.readPointer(144, true));
            // offsetTagDefinitions at 152 and offsetTagValues at 160 are the last two arrays.
            Decoder decoder5 = decoder.readPointer(152, false);
            DataHeader header5 = decoder5.readDataHeaderForPointerArray(-1);
            compositorFrameMetadata.offsetTagDefinitions = new OffsetTagDefinition[header5.elementsOrVersion];
            for (int i5 = 0; i5 < header5.elementsOrVersion; i5++) {
                compositorFrameMetadata.offsetTagDefinitions[i5] = OffsetTagDefinition.decode(decoder5.readPointer((i5 * 8) + 8, false));
            }
            Decoder decoder6 = decoder.readPointer(160, false);
            DataHeader header6 = decoder6.readDataHeaderForPointerArray(-1);
            compositorFrameMetadata.offsetTagValues = new OffsetTagValue[header6.elementsOrVersion];
            for (int i6 = 0; i6 < header6.elementsOrVersion; i6++) {
                compositorFrameMetadata.offsetTagValues[i6] = OffsetTagValue.decode(decoder6.readPointer((i6 * 8) + 8, false));
            }
            // This is the final slot; nothing is read past it.
            compositorFrameMetadata.frameIntervalInputs = FrameIntervalInputs.decode(decoder.readPointer(168, false));
            return compositorFrameMetadata;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        // Writes the version-0 header and returns an encoder for the struct body, which every
        // field below uses.
        Encoder encoderAtDataOffset = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Uses the same offsets as decode: floats at 8 and 12, then non-nullable struct pointers
        // at 16, 24 and 32.
        encoderAtDataOffset.encode(this.deviceScaleFactor, 8);
        encoderAtDataOffset.encode(this.pageScaleFactor, 12);
        encoderAtDataOffset.encode(this.rootScrollOffset, 16, false);
        encoderAtDataOffset.encode(this.scrollableViewportSize, 24, false);
        encoderAtDataOffset.encode(this.rootLayerSize, 32, false);
        // Written as the raw int; only decode runs the validate check.
        encoderAtDataOffset.encode(this.contentColorUsage, 40);
        // For example, isResourceless goes to bit 5 of byte 44, exactly where decode reads it.
        encoderAtDataOffset.encode(this.hasTransparentBackground, 44, 0);
        encoderAtDataOffset.encode(this.hasRootScrollable, 44, 1);
        encoderAtDataOffset.encode(this.hasSolidColorRoot, 44, 2);
        encoderAtDataOffset.encode(this.hasBackgroundFilters, 44, 3);
        encoderAtDataOffset.encode(this.hasPartialDamage, 44, 4);
        encoderAtDataOffset.encode(this.isResourceless, 44, 5);
        encoderAtDataOffset.encode(this.hasForcedPresentation, 44, 6);
        encoderAtDataOffset.encode(this.hasCopyRequests, 44, 7);
        encoderAtDataOffset.encode(this.hasPresentationFeedback, 45, 0);
        encoderAtDataOffset.encode(this.rootBackgroundColor, 48, false);
        // Each array is written the same way: a null field becomes a null pointer in its slot;
        // otherwise encodePointerArray creates the array with the Java length, and the elements go
        // to the positions decode reads.
        LatencyInfo[] latencyInfoArr = this.latencyInfos;
        if (latencyInfoArr == null) {
            encoderAtDataOffset.encodeNullPointer(56, false);
        } else {
            // For three latency infos the count is 3, and the elements land at 8, 16 and 24.
            Encoder encoderAtArrayPointer = encoderAtDataOffset.encodePointerArray(latencyInfoArr.length, 56, -1);
            int i2 = 0;
            while (true) {
                LatencyInfo[] latencyInfoArr2 = this.latencyInfos;
                if (i2 >= latencyInfoArr2.length) {
                    break;
                }
                encoderAtArrayPointer.encode(latencyInfoArr2[i2], (i2 * 8) + 8, false);
                i2++;
            }
        }
        SurfaceRange[] surfaceRangeArr = this.surfaceRanges;
        if (surfaceRangeArr == null) {
            encoderAtDataOffset.encodeNullPointer(64, false);
        } else {
            Encoder encoderAtArrayPointer2 = encoderAtDataOffset.encodePointerArray(surfaceRangeArr.length, 64, -1);
            int i3 = 0;
            while (true) {
                SurfaceRange[] surfaceRangeArr2 = this.surfaceRanges;
                if (i3 >= surfaceRangeArr2.length) {
                    break;
                }
                encoderAtArrayPointer2.encode(surfaceRangeArr2[i3], (i3 * 8) + 8, false);
                i3++;
            }
        }
        // Struct pointers between the arrays keep the offsets decode uses: 72 here and 88 for
        // beginFrameAck.
        encoderAtDataOffset.encode(this.frameDeadline, 72, false);
        SurfaceId[] surfaceIdArr = this.referencedSurfaces;
        if (surfaceIdArr == null) {
            encoderAtDataOffset.encodeNullPointer(80, false);
        } else {
            Encoder encoderAtArrayPointer3 = encoderAtDataOffset.encodePointerArray(surfaceIdArr.length, 80, -1);
            int i4 = 0;
            while (true) {
                SurfaceId[] surfaceIdArr2 = this.referencedSurfaces;
                if (i4 >= surfaceIdArr2.length) {
                    break;
                }
                encoderAtArrayPointer3.encode(surfaceIdArr2[i4], (i4 * 8) + 8, false);
                i4++;
            }
        }
        encoderAtDataOffset.encode(this.beginFrameAck, 88, false);
        // The four 4-byte values fill offsets 96 through 111.
        encoderAtDataOffset.encode(this.frameToken, 96);
        encoderAtDataOffset.encode(this.topControlsHeight, 100);
        encoderAtDataOffset.encode(this.bottomControlsHeight, 104);
        encoderAtDataOffset.encode(this.overlayTransform, 108);
        // Passing true here is what allows a null value in these two slots.
        encoderAtDataOffset.encode(this.preferredFrameInterval, 112, true);
        encoderAtDataOffset.encode(this.delegatedInkMetadata, 120, true);
        CompositorFrameTransitionDirective[] compositorFrameTransitionDirectiveArr = this.transitionDirectives;
        if (compositorFrameTransitionDirectiveArr == null) {
            encoderAtDataOffset.encodeNullPointer(128, false);
        } else {
            Encoder encoderAtArrayPointer4 = encoderAtDataOffset.encodePointerArray(compositorFrameTransitionDirectiveArr.length, 128, -1);
            int i5 = 0;
            while (true) {
                CompositorFrameTransitionDirective[] compositorFrameTransitionDirectiveArr2 = this.transitionDirectives;
                if (i5 >= compositorFrameTransitionDirectiveArr2.length) {
                    break;
                }
                encoderAtArrayPointer4.encode(compositorFrameTransitionDirectiveArr2[i5], (i5 * 8) + 8, false);
                i5++;
            }
        }
        // regionCaptureBounds at 136 is non-nullable and the token at 144 is nullable, matching
        // decode slot for slot.
        encoderAtDataOffset.encode(this.regionCaptureBounds, 136, false);
        encoderAtDataOffset.encode(this.sameDocNavigationScreenshotDestinationToken, 144, true);
        OffsetTagDefinition[] offsetTagDefinitionArr = this.offsetTagDefinitions;
        if (offsetTagDefinitionArr == null) {
            encoderAtDataOffset.encodeNullPointer(152, false);
        } else {
            Encoder encoderAtArrayPointer5 = encoderAtDataOffset.encodePointerArray(offsetTagDefinitionArr.length, 152, -1);
            int i6 = 0;
            while (true) {
                OffsetTagDefinition[] offsetTagDefinitionArr2 = this.offsetTagDefinitions;
                if (i6 >= offsetTagDefinitionArr2.length) {
                    break;
                }
                encoderAtArrayPointer5.encode(offsetTagDefinitionArr2[i6], (i6 * 8) + 8, false);
                i6++;
            }
        }
        OffsetTagValue[] offsetTagValueArr = this.offsetTagValues;
        if (offsetTagValueArr == null) {
            encoderAtDataOffset.encodeNullPointer(160, false);
        } else {
            Encoder encoderAtArrayPointer6 = encoderAtDataOffset.encodePointerArray(offsetTagValueArr.length, 160, -1);
            int i7 = 0;
            while (true) {
                OffsetTagValue[] offsetTagValueArr2 = this.offsetTagValues;
                if (i7 >= offsetTagValueArr2.length) {
                    break;
                }
                encoderAtArrayPointer6.encode(offsetTagValueArr2[i7], (i7 * 8) + 8, false);
                i7++;
            }
        }
        // This is the last field written; its slot ends at byte 176.
        encoderAtDataOffset.encode(this.frameIntervalInputs, 168, false);
    }

    public CompositorFrameMetadata() {
        this(0);
    }
}
