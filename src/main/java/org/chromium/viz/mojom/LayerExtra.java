/*
 * Holds one of seven per-layer-kind extras as a tagged union and converts it to and from the Mojo
 * wire form. Each setter records its tag in the inherited mTag and stores its value. encode and
 * decodeAt then use that tag to choose the single member to write or read. On the wire the union
 * is a 16-byte inline record: the size at offset, the tag at offset+4 and a pointer to the chosen
 * struct at offset+8.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;

/**
 * LayerExtra is extra information related to each type of Layer.
 */
@NullMarked
public final class LayerExtra extends org.chromium.mojo.bindings.Union {

    /**
     * These private tag values must equal the public Tag constants below, because decodeAt
     * compares the wire tag against them.
     */
    private static final int MIRROR_TAG = 0;

    private static final int NINE_PATCH_THUMB_SCROLLBAR_TAG = 1;

    private static final int PAINTED_SCROLLBAR_TAG = 2;

    private static final int SOLID_COLOR_SCROLLBAR_TAG = 3;

    private static final int SURFACE_TAG = 4;

    private static final int TEXTURE_TAG = 5;

    private static final int VIEW_TRANSITION_CONTENT_TAG = 6;

    public MirrorLayerExtra mirror;
    public NinePatchThumbScrollbarLayerExtra ninePatchThumbScrollbar;
    public PaintedScrollbarLayerExtra paintedScrollbar;
    public SolidColorScrollbarLayerExtra solidColorScrollbar;
    public SurfaceLayerExtra surface;
    public TextureLayerExtra texture;
    public ViewTransitionContentLayerExtra viewTransitionContent;

    public MirrorLayerExtra getMirror() {
        return this.mirror;
    }

    /**
     * Only mTag records which member is current. Each setter leaves the other members untouched,
     * so a getter for a member not matching the tag can still return an older value.
     */
    public void setMirror(MirrorLayerExtra mirror) {
        super.mTag = MIRROR_TAG;
        this.mirror = mirror;
    }

    public NinePatchThumbScrollbarLayerExtra getNinePatchThumbScrollbar() {
        return this.ninePatchThumbScrollbar;
    }

    public void setNinePatchThumbScrollbar(NinePatchThumbScrollbarLayerExtra ninePatchThumbScrollbar) {
        super.mTag = NINE_PATCH_THUMB_SCROLLBAR_TAG;
        this.ninePatchThumbScrollbar = ninePatchThumbScrollbar;
    }

    public PaintedScrollbarLayerExtra getPaintedScrollbar() {
        return this.paintedScrollbar;
    }

    public void setPaintedScrollbar(PaintedScrollbarLayerExtra paintedScrollbar) {
        super.mTag = PAINTED_SCROLLBAR_TAG;
        this.paintedScrollbar = paintedScrollbar;
    }

    public SolidColorScrollbarLayerExtra getSolidColorScrollbar() {
        return this.solidColorScrollbar;
    }

    public void setSolidColorScrollbar(SolidColorScrollbarLayerExtra solidColorScrollbar) {
        super.mTag = SOLID_COLOR_SCROLLBAR_TAG;
        this.solidColorScrollbar = solidColorScrollbar;
    }

    public SurfaceLayerExtra getSurface() {
        return this.surface;
    }

    public void setSurface(SurfaceLayerExtra surface) {
        super.mTag = SURFACE_TAG;
        this.surface = surface;
    }

    public TextureLayerExtra getTexture() {
        return this.texture;
    }

    public void setTexture(TextureLayerExtra texture) {
        super.mTag = TEXTURE_TAG;
        this.texture = texture;
    }

    public ViewTransitionContentLayerExtra getViewTransitionContent() {
        return this.viewTransitionContent;
    }

    public void setViewTransitionContent(ViewTransitionContentLayerExtra viewTransitionContent) {
        super.mTag = VIEW_TRANSITION_CONTENT_TAG;
        this.viewTransitionContent = viewTransitionContent;
    }

    /**
     * Public names for the tag values, for callers that compare against the union's tag instead of
     * using the private constants.
     */
    public static final class Tag {

        public static final int mirror = 0;

        public static final int ninePatchThumbScrollbar = 1;

        public static final int paintedScrollbar = 2;

        public static final int solidColorScrollbar = 3;

        public static final int surface = 4;

        public static final int texture = 5;

        public static final int viewTransitionContent = 6;
    }

    /**
     * Writes the fixed size 16 and the tag first, then the selected member as a non-nullable
     * pointer at offset+8. For example, after setSurface the tag written is 4 and surface fills
     * offset+8. An unrecognized tag writes nothing into the pointer slot.
     */
    public final void encode(org.chromium.mojo.bindings.Encoder encoder0, int offset) {
        encoder0.encode(16, offset);
        encoder0.encode(super.mTag, offset + 4);
        switch (super.mTag) {
            case MIRROR_TAG:
                encoder0.encode(this.mirror, offset + 8, false);
                return;
            case NINE_PATCH_THUMB_SCROLLBAR_TAG:
                encoder0.encode(this.ninePatchThumbScrollbar, offset + 8, false);
                return;
            case PAINTED_SCROLLBAR_TAG:
                encoder0.encode(this.paintedScrollbar, offset + 8, false);
                return;
            case SOLID_COLOR_SCROLLBAR_TAG:
                encoder0.encode(this.solidColorScrollbar, offset + 8, false);
                return;
            case SURFACE_TAG:
                encoder0.encode(this.surface, offset + 8, false);
                return;
            case TEXTURE_TAG:
                encoder0.encode(this.texture, offset + 8, false);
                return;
            case VIEW_TRANSITION_CONTENT_TAG:
                encoder0.encode(this.viewTransitionContent, offset + 8, false);
                return;
            default:
                return;
        }
    }

    /**
     * Builds a Decoder over the whole message and switches it to serialized-union mode before
     * reading.
     */
    public static LayerExtra decode(org.chromium.mojo.bindings.Message message) {
        // Top-level decoding always starts at offset 0 of the decoder returned by encode().
        return decodeAt(new org.chromium.mojo.bindings.Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static final LayerExtra decodeAt(org.chromium.mojo.bindings.Decoder decoder0, int offset) {
        // A header with size 0 stands for a null union, so null is returned instead of an empty
        // LayerExtra.
        org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readDataHeaderForUnion(offset);
        if (mainDataHeader.size == 0) {
            return null;
        }
        LayerExtra result = new LayerExtra();
        // For unions, elementsOrVersion holds the tag. Each case decodes the struct behind
        // offset+8 and sets mTag to match; for example, tag 2 fills paintedScrollbar.
        switch (mainDataHeader.elementsOrVersion) {
            case MIRROR_TAG: {
                result.mirror = MirrorLayerExtra.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = MIRROR_TAG;
                break;
            }
            case NINE_PATCH_THUMB_SCROLLBAR_TAG: {
                result.ninePatchThumbScrollbar = NinePatchThumbScrollbarLayerExtra.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = NINE_PATCH_THUMB_SCROLLBAR_TAG;
                break;
            }
            case PAINTED_SCROLLBAR_TAG: {
                result.paintedScrollbar = PaintedScrollbarLayerExtra.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = PAINTED_SCROLLBAR_TAG;
                break;
            }
            case SOLID_COLOR_SCROLLBAR_TAG: {
                result.solidColorScrollbar = SolidColorScrollbarLayerExtra.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = SOLID_COLOR_SCROLLBAR_TAG;
                break;
            }
            case SURFACE_TAG: {
                result.surface = SurfaceLayerExtra.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = SURFACE_TAG;
                break;
            }
            case TEXTURE_TAG: {
                result.texture = TextureLayerExtra.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = TEXTURE_TAG;
                break;
            }
            case VIEW_TRANSITION_CONTENT_TAG: {
                result.viewTransitionContent = ViewTransitionContentLayerExtra.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = VIEW_TRANSITION_CONTENT_TAG;
                break;
            }
            // An unrecognized tag returns a LayerExtra with no member decoded and with mTag not
            // set here.
            default:
        }
        return result;
    }
}
