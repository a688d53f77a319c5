/*
 * Tagged union that holds which kind of quad state a DrawQuad carries: one of eight payload
 * structs, selected by mTag. The setters write mTag together with the matching field, decode fills
 * one field from the wire tag, and encode writes the field that mTag selects. On the wire the
 * union takes 16 bytes in place: a size, the tag and an 8-byte pointer to the payload.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * org.chromium.viz.mojom.DrawQuadState
 *
 */
@NullMarked
@SuppressWarnings({
    "unused", "NullAway", "NullAwayOld"
})
public final class DrawQuadState extends Union {

    // Each field is meaningful only while mTag holds its tag. The getters return the field without
    // checking mTag, and a setter does not clear a field set earlier.
    public DebugBorderQuadState debugBorder;
    public CompositorRenderPassQuadState compositorRenderPass;
    public SolidColorQuadState solidColor;
    public SurfaceQuadState surface;
    public TextureQuadState texture;
    public TileQuadState tile;
    public VideoHoleQuadState videoHole;
    public SharedElementQuadState sharedElement;

    public DrawQuadState() {
        super();
    }

    // These are the wire discriminants: decode switches on these numbers and encode writes mTag as
    // is, so changing a value changes which payload the peer decodes.
    @SuppressWarnings({
        "hiding", "NullAway", "NullAwayOld"
    })
    public static final class Tag {

        public static final int DEBUG_BORDER = 0;

        public static final int COMPOSITOR_RENDER_PASS = 1;

        public static final int SOLID_COLOR = 2;

        public static final int SURFACE = 3;

        public static final int TEXTURE = 4;

        public static final int TILE = 5;

        public static final int VIDEO_HOLE = 6;

        public static final int SHARED_ELEMENT = 7;
    }

    // Decodes a union serialized on its own, reading it at offset 0 of the message's union
    // decoder.
    public static DrawQuadState deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    // Reads the union header at offset, which returns the size and, in elementsOrVersion, the tag.
    // A size of 0 marks a null union and returns null, and the caller must reject it if the field
    // is required, as DrawQuad does. Otherwise the tag picks the payload, read as a non-nullable
    // pointer at offset + 8. For example, tag 5 decodes a TileQuadState from offset + 8 and sets
    // mTag to TILE. An unrecognized tag returns a union with no field filled and mTag not assigned
    // here.
    public static final DrawQuadState decode(Decoder decoder, int offset) {

        DataHeader si = decoder.readDataHeaderForUnion(offset);
        if (si.size == 0) {
            return null;
        }

        DrawQuadState result = new DrawQuadState();

        switch (si.elementsOrVersion) {
            case Tag.DEBUG_BORDER:
                result.debugBorder = DebugBorderQuadState.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.DEBUG_BORDER;
                break;
            case Tag.COMPOSITOR_RENDER_PASS:
                result.compositorRenderPass = CompositorRenderPassQuadState.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.COMPOSITOR_RENDER_PASS;
                break;
            case Tag.SOLID_COLOR:
                result.solidColor = SolidColorQuadState.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.SOLID_COLOR;
                break;
            case Tag.SURFACE:
                result.surface = SurfaceQuadState.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.SURFACE;
                break;
            case Tag.TEXTURE:
                result.texture = TextureQuadState.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.TEXTURE;
                break;
            case Tag.TILE:
                result.tile = TileQuadState.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.TILE;
                break;
            case Tag.VIDEO_HOLE:
                result.videoHole = VideoHoleQuadState.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.VIDEO_HOLE;
                break;
            case Tag.SHARED_ELEMENT:
                result.sharedElement = SharedElementQuadState.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.SHARED_ELEMENT;
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Writes the fixed size 16 at offset, the tag at offset + 4 and the payload pointer at
        // offset + 8. With offset 40 inside DrawQuad, those positions are 40, 44 and 48.
        encoder.encode(16, offset);
        encoder.encode(mTag, offset + 4);

        switch (mTag) {
            case Tag.DEBUG_BORDER:
                encoder.encode(debugBorder, offset + 8, false);
                return;
            case Tag.COMPOSITOR_RENDER_PASS:
                encoder.encode(compositorRenderPass, offset + 8, false);
                return;
            case Tag.SOLID_COLOR:
                encoder.encode(solidColor, offset + 8, false);
                return;
            case Tag.SURFACE:
                encoder.encode(surface, offset + 8, false);
                return;
            case Tag.TEXTURE:
                encoder.encode(texture, offset + 8, false);
                return;
            case Tag.TILE:
                encoder.encode(tile, offset + 8, false);
                return;
            case Tag.VIDEO_HOLE:
                encoder.encode(videoHole, offset + 8, false);
                return;
            case Tag.SHARED_ELEMENT:
                encoder.encode(sharedElement, offset + 8, false);
                return;
            // A tag outside 0 to 7 gets its size and tag written but no payload pointer.
            default:
                break;
        }
    }

    public DebugBorderQuadState getDebugBorder() {
        return debugBorder;
    }

    public CompositorRenderPassQuadState getCompositorRenderPass() {
        return compositorRenderPass;
    }

    public SharedElementQuadState getSharedElement() {
        return sharedElement;
    }

    public SolidColorQuadState getSolidColor() {
        return solidColor;
    }

    public SurfaceQuadState getSurface() {
        return surface;
    }

    public TextureQuadState getTexture() {
        return texture;
    }

    public TileQuadState getTile() {
        return tile;
    }

    public VideoHoleQuadState getVideoHole() {
        return videoHole;
    }

    // Setters are how this class changes mTag outside decode, and after one is called the next
    // encode writes that setter's field.
    public void setDebugBorder(DebugBorderQuadState val) {
        this.mTag = Tag.DEBUG_BORDER;
        this.debugBorder = val;
    }

    public void setCompositorRenderPass(CompositorRenderPassQuadState val) {
        this.mTag = Tag.COMPOSITOR_RENDER_PASS;
        this.compositorRenderPass = val;
    }

    public void setSharedElement(SharedElementQuadState val) {
        this.mTag = Tag.SHARED_ELEMENT;
        this.sharedElement = val;
    }

    public void setSolidColor(SolidColorQuadState val) {
        this.mTag = Tag.SOLID_COLOR;
        this.solidColor = val;
    }

    public void setSurface(SurfaceQuadState val) {
        this.mTag = Tag.SURFACE;
        this.surface = val;
    }

    public void setTexture(TextureQuadState val) {
        this.mTag = Tag.TEXTURE;
        this.texture = val;
    }

    public void setTile(TileQuadState val) {
        this.mTag = Tag.TILE;
        this.tile = val;
    }

    public void setVideoHole(VideoHoleQuadState val) {
        this.mTag = Tag.VIDEO_HOLE;
        this.videoHole = val;
    }
}
