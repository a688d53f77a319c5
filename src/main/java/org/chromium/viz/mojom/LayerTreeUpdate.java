/*
 * Carries one layer tree update as a Mojo struct and converts it to and from its wire form. decode
 * checks the header, reads every field at a fixed byte offset, and calls each nested struct's own
 * decode for its fields. encode writes the same fields at the same offsets, so the two methods
 * must change together. Fields follow wire-offset order rather than declaration order, which is
 * why both methods jump between fields. Object arrays travel as a pointer to an array of element
 * pointers, and the deserialize overloads only wrap their input before calling decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.DisplayColorSpaces;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColor4f;

/**
 * Holds the fields as plain public values that decode fills. A new instance starts with Java
 * defaults (null arrays and structs, zero numbers) until the caller sets them.
 */
@NullMarked
public final class LayerTreeUpdate extends Struct {

    /**
     * Size of the struct body including its 8-byte header: the last field, the indices pointer at
     * offset 240, ends at 240 + 8 = 248.
     */
    public static final int STRUCT_SIZE = 248;
    /**
     * Only version 0 is listed, so decode checks the incoming header against this single
     * size/version pair, and encode writes VERSION_HEADER.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    /**
     * Read and written with the nullable flag false at offset 128. The transfer request, node and
     * tiling arrays are handled the same way; only the three arrays near the end are nullable.
     */
    public Layer[] layers;

    public TransferableUiResourceRequest[] transferableUiResourceRequests;

    /**
     * Goes over the wire as a whole int array at offset 136, with the same flag value 1 and length
     * -1 on both the decode and encode side.
     */
    public int[] layerIds;

    public int frameIndex;

    /**
     * Nullable on the wire at offset 80, unlike deviceViewport or backgroundColor, so a null value
     * round-trips as a null pointer.
     */
    public LocalSurfaceId localSurfaceId;

    public int sourceFrameNumber;

    public float minPageScale;

    public float maxPageScale;

    public float pageScaleFactor;

    public float elasticOverscroll;

    public float externalPageScale;

    public float deviceScaleFactor;

    public long timestampMicros;

    public long deadlineMicros;

    public Rect deviceViewport;

    public int rootLayerId;

    public SkColor4f backgroundColor;

    public DisplayColorSpaces displayColorSpaces;

    /**
     * Nullable on the wire at offset 144, as is scrollTreeUpdate at 152.
     */
    public TransformTreeUpdate transformTreeUpdate;

    public ScrollTreeUpdate scrollTreeUpdate;

    public TransformNode[] transformNodes;

    public ClipNode[] clipNodes;

    public EffectNode[] effectNodes;

    public ScrollNode[] scrollNodes;

    public int surfaceCount;

    public int pictureCount;

    public int tilingCount;

    public int tokenCount;

    public int rootCount;

    public int renderPassCount;

    public int flags;

    public Tiling[] tilings;

    /**
     * Nullable: decode leaves this null when the pointer at 216 is null, and encode writes a null
     * pointer for it. viewTransitionRequests and animationTimelines behave the same way.
     */
    public SurfaceRange[] surfaceRanges;

    public Rect rootClipRect;

    public ViewTransitionRequest[] viewTransitionRequests;

    public BeginFrameArgs beginFrameArgs;

    public AnimationTimeline[] animationTimelines;

    public int[] indices;

    /**
     * version is the value from the decoded header. The no-argument constructor passes 0, the only
     * version listed in VERSIONS.
     */
    public LayerTreeUpdate(final int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null for a null decoder, which is how an absent nullable pointer reaches nested
     * decode calls such as LocalSurfaceId.decode below.
     */
    public static LayerTreeUpdate decode(final Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised for this nested struct level and lowered in the finally block, so it
        // stays balanced even when a read throws midway.
        decoder0.increaseStackDepth();
        try {
            final DataHeader versions = decoder0.readAndValidateDataHeader(VERSIONS);

            // Fields are read in wire-offset order. Four-byte ints and floats share 8-byte slots
            // (sourceFrameNumber at 16, deviceScaleFactor at 20), while each long and pointer
            // takes a full slot.
            final LayerTreeUpdate result = new LayerTreeUpdate(versions.elementsOrVersion);
            // The first slot after the 8-byte header holds the pointer to the BeginFrameArgs
            // struct, read as required.
            result.beginFrameArgs = BeginFrameArgs.decode(decoder0.readPointer(8, false));
            result.sourceFrameNumber = decoder0.readInt(16);
            result.deviceScaleFactor = decoder0.readFloat(20);
            result.timestampMicros = decoder0.readLong(24);
            result.deadlineMicros = decoder0.readLong(32);
            result.minPageScale = decoder0.readFloat(40);
            result.maxPageScale = decoder0.readFloat(44);
            result.pageScaleFactor = decoder0.readFloat(48);
            result.elasticOverscroll = decoder0.readFloat(52);
            result.deviceViewport = Rect.decode(decoder0.readPointer(56, false));
            result.externalPageScale = decoder0.readFloat(64);
            result.rootLayerId = decoder0.readInt(68);
            result.displayColorSpaces = DisplayColorSpaces.decode(decoder0.readPointer(72, false));
            // Read with nullable true, so an absent pointer yields a null decoder and
            // LocalSurfaceId.decode returns null.
            result.localSurfaceId = LocalSurfaceId.decode(decoder0.readPointer(80, true));
            result.backgroundColor = SkColor4f.decode(decoder0.readPointer(88, false));
            result.pictureCount = decoder0.readInt(96);
            result.tilingCount = decoder0.readInt(100);
            result.tokenCount = decoder0.readInt(104);
            result.renderPassCount = decoder0.readInt(108);
            result.rootClipRect = Rect.decode(decoder0.readPointer(112, false));
            {
                // The -1 passed for the array header means no fixed element count is expected, so
                // the array length comes from the data.
                Decoder decoder1 = decoder0.readPointer(120, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.transferableUiResourceRequests =
                        new TransferableUiResourceRequest[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element pointers are 8 bytes each and follow the 8-byte array header.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    // Element 2, for example, is read from byte 8 + 8 * 2 = 24 of the array. Each
                    // element pointer is read with nullable false.
                    result.transferableUiResourceRequests[i1] =
                            TransferableUiResourceRequest.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(128, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.layers = new Layer[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.layers[i1] = Layer.decode(decoder2);
                }
            }
            // Int arrays are read in one call rather than element by element. The matching encode
            // call passes the same flag 1 and length -1.
            result.layerIds = decoder0.readInts(136, 1, -1);
            result.transformTreeUpdate = TransformTreeUpdate.decode(decoder0.readPointer(144, true));
            result.scrollTreeUpdate = ScrollTreeUpdate.decode(decoder0.readPointer(152, true));
            {
                Decoder decoder1 = decoder0.readPointer(160, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.transformNodes = new TransformNode[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.transformNodes[i1] = TransformNode.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(168, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.clipNodes = new ClipNode[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.clipNodes[i1] = ClipNode.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(176, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.effectNodes = new EffectNode[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.effectNodes[i1] = EffectNode.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(184, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.scrollNodes = new ScrollNode[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.scrollNodes[i1] = ScrollNode.decode(decoder2);
                }
            }
            // These four ints fill the two slots at 192 and 200, two per slot. They sit between
            // the scrollNodes pointer at 184 and the tilings pointer at 208.
            result.surfaceCount = decoder0.readInt(192);
            result.rootCount = decoder0.readInt(196);
            result.flags = decoder0.readInt(200);
            result.frameIndex = decoder0.readInt(204);
            {
                Decoder decoder1 = decoder0.readPointer(208, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.tilings = new Tiling[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.tilings[i1] = Tiling.decode(decoder2);
                }
            }
            {
                // A null pointer leaves surfaceRanges null rather than an empty array, so callers
                // must tell null from empty. Elements inside a present array are still read as
                // required.
                Decoder decoder1 = decoder0.readPointer(216, true);
                if (decoder1 == null) {
                    result.surfaceRanges = null;
                } else {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.surfaceRanges = new SurfaceRange[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.surfaceRanges[i1] = SurfaceRange.decode(decoder2);
                    }
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(224, true);
                if (decoder1 == null) {
                    result.viewTransitionRequests = null;
                } else {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.viewTransitionRequests = new ViewTransitionRequest[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.viewTransitionRequests[i1] =
                                ViewTransitionRequest.decode(decoder2);
                    }
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(232, true);
                if (decoder1 == null) {
                    result.animationTimelines = null;
                } else {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.animationTimelines = new AnimationTimeline[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.animationTimelines[i1] = AnimationTimeline.decode(decoder2);
                    }
                }
            }
            // This is the last field. Anything added after it would need STRUCT_SIZE and VERSIONS
            // to grow with it.
            result.indices = decoder0.readInts(240, 1, -1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the buffer in a Message with an empty handle list, then decodes from it.
     */
    public static LayerTreeUpdate deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Starts a Decoder at the beginning of the message and decodes the top-level struct from
     * there.
     */
    public static LayerTreeUpdate deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Writes each field at the same offset decode reads it from. Any offset changed here must also
     * change in decode, or the round trip breaks.
     */
    public final void encode(Encoder encoder) {
        // Writes VERSION_HEADER (size 248, version 0) and returns an encoder positioned at the
        // struct body.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(this.beginFrameArgs, 8, false);
        encoder0.encode(this.sourceFrameNumber, 16);
        encoder0.encode(this.deviceScaleFactor, 20);
        encoder0.encode(this.timestampMicros, 24);
        encoder0.encode(this.deadlineMicros, 32);
        encoder0.encode(this.minPageScale, 40);
        encoder0.encode(this.maxPageScale, 44);
        encoder0.encode(this.pageScaleFactor, 48);
        encoder0.encode(this.elasticOverscroll, 52);
        encoder0.encode(this.deviceViewport, 56, false);
        encoder0.encode(this.externalPageScale, 64);
        encoder0.encode(this.rootLayerId, 68);
        encoder0.encode(this.displayColorSpaces, 72, false);
        encoder0.encode(this.localSurfaceId, 80, true);
        encoder0.encode(this.backgroundColor, 88, false);
        encoder0.encode(this.pictureCount, 96);
        encoder0.encode(this.tilingCount, 100);
        encoder0.encode(this.tokenCount, 104);
        encoder0.encode(this.renderPassCount, 108);
        encoder0.encode(this.rootClipRect, 112, false);
        // A null array becomes a null pointer with nullable false, which matches decode reading
        // this slot as required.
        if (this.transferableUiResourceRequests == null) {
            encoder0.encodeNullPointer(120, false);
        } else {
            // encodePointerArray lays out the array header and one slot per element, then returns
            // an encoder for that array. Element i is written at 8 + 8 * i.
            Encoder encoder1 =
                    encoder0.encodePointerArray(this.transferableUiResourceRequests.length, 120, -1);
            for (int i0 = 0; i0 < this.transferableUiResourceRequests.length; ++i0) {
                encoder1.encode(
                        this.transferableUiResourceRequests[i0],
                        8 + 8 * i0,
                        false);
            }
        }
        if (this.layers == null) {
            encoder0.encodeNullPointer(128, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.layers.length, 128, -1);
            for (int i0 = 0; i0 < this.layers.length; ++i0) {
                encoder1.encode(
                        this.layers[i0], 8 + 8 * i0, false);
            }
        }
        // layerIds here and indices at offset 240 go out as whole int arrays with the same flags
        // decode uses.
        encoder0.encode(this.layerIds, 136, 1, -1);
        encoder0.encode(this.transformTreeUpdate, 144, true);
        encoder0.encode(this.scrollTreeUpdate, 152, true);
        if (this.transformNodes == null) {
            encoder0.encodeNullPointer(160, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.transformNodes.length, 160, -1);
            for (int i0 = 0; i0 < this.transformNodes.length; ++i0) {
                encoder1.encode(
                        this.transformNodes[i0],
                        8 + 8 * i0,
                        false);
            }
        }
        if (this.clipNodes == null) {
            encoder0.encodeNullPointer(168, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.clipNodes.length, 168, -1);
            for (int i0 = 0; i0 < this.clipNodes.length; ++i0) {
                encoder1.encode(
                        this.clipNodes[i0], 8 + 8 * i0, false);
            }
        }
        if (this.effectNodes == null) {
            encoder0.encodeNullPointer(176, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.effectNodes.length, 176, -1);
            for (int i0 = 0; i0 < this.effectNodes.length; ++i0) {
                encoder1.encode(
                        this.effectNodes[i0],
                        8 + 8 * i0,
                        false);
            }
        }
        if (this.scrollNodes == null) {
            encoder0.encodeNullPointer(184, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.scrollNodes.length, 184, -1);
            for (int i0 = 0; i0 < this.scrollNodes.length; ++i0) {
                encoder1.encode(
                        this.scrollNodes[i0],
                        8 + 8 * i0,
                        false);
            }
        }
        encoder0.encode(this.surfaceCount, 192);
        encoder0.encode(this.rootCount, 196);
        encoder0.encode(this.flags, 200);
        encoder0.encode(this.frameIndex, 204);
        if (this.tilings == null) {
            encoder0.encodeNullPointer(208, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.tilings.length, 208, -1);
            for (int i0 = 0; i0 < this.tilings.length; ++i0) {
                encoder1.encode(
                        this.tilings[i0], 8 + 8 * i0, false);
            }
        }
        if (this.surfaceRanges == null) {
            // Only this slot and the ones at 224 and 232 pass true, matching the three nullable
            // reads in decode.
            encoder0.encodeNullPointer(216, true);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.surfaceRanges.length, 216, -1);
            for (int i0 = 0; i0 < this.surfaceRanges.length; ++i0) {
                encoder1.encode(
                        this.surfaceRanges[i0],
                        8 + 8 * i0,
                        false);
            }
        }
        if (this.viewTransitionRequests == null) {
            encoder0.encodeNullPointer(224, true);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.viewTransitionRequests.length, 224, -1);
            for (int i0 = 0; i0 < this.viewTransitionRequests.length; ++i0) {
                encoder1.encode(
                        this.viewTransitionRequests[i0],
                        8 + 8 * i0,
                        false);
            }
        }
        if (this.animationTimelines == null) {
            encoder0.encodeNullPointer(232, true);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.animationTimelines.length, 232, -1);
            for (int i0 = 0; i0 < this.animationTimelines.length; ++i0) {
                encoder1.encode(
                        this.animationTimelines[i0],
                        8 + 8 * i0,
                        false);
            }
        }
        encoder0.encode(this.indices, 240, 1, -1);
    }

    /**
     * Builds an empty version-0 struct for callers that set the fields before encoding.
     */
    public LayerTreeUpdate() {
        this(0);
    }
}
