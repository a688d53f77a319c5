/*
 * Holds one of three kinds of tile contents, a missing-reason code, a resource or a solid colour,
 * as a mojo union tagged by mTag. decode reads the 16-byte inline union at a given offset,
 * switches on the tag in its header and fills only the matching member. encode writes the size,
 * the tag and then the matching member at offset + 8. The setters keep mTag and the member in
 * step, and encode relies on that pairing because it writes only the member named by mTag.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.MissingTileReason;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.skia.mojom.SkColor4f;

@NullMarked
public final class TileContents extends Union {
    /**
     * These are the wire tags that decode and encode switch on, so a changed value would decode
     * earlier data as a different member.
     */
    public static final class Tag {
        public static final int missingTag = 0;
        public static final int resourceTag = 1;
        public static final int solidColorTag = 2;
    }

    public TileResource resource;
    public SkColor4f solidColor;
    public int missingReason;

    /**
     * @param decoder The Decoder where the embedded Union resides in.
     * @param offset  The relative offset where the Union resides in the decoder.
     *
     * @return The embedded Union at the given offset, null if it is null.
     */
    public static final TileContents decode(Decoder decoder, int offset) {
        DataHeader dataHeader = decoder.readDataHeaderForUnion(offset);
        // A zero size marks a null union, so no tag is read.
        if (dataHeader.size == 0) {
            return null;
        }
        TileContents result = new TileContents();
        // A tag that matches none of the cases sets no member and leaves mTag as it was on the new
        // object.
        switch((int) dataHeader.elementsOrVersion) {

            case Tag.missingTag:
            
                // The reason code sits inline in the 8-byte value slot rather than behind a
                // pointer, and is validated before it is normalized.
                result.missingReason = decoder.readInt(offset + 8);                    
                MissingTileReason.validate(result.missingReason);
                result.missingReason = MissingTileReason.normalize(result.missingReason);
            
                result.mTag = Tag.missingTag;
                break;
            
            case Tag.resourceTag:
            
                result.resource = TileResource.decode(decoder.readPointer(offset + 8, false));
            
                result.mTag = Tag.resourceTag;
                break;
            
            case Tag.solidColorTag:
            
                result.solidColor = SkColor4f.decode(decoder.readPointer(offset + 8, false));
            
                result.mTag = Tag.solidColorTag;
                break;
            
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |message| object.
     */
    public static TileContents decodeMessage(Message message) {
        Decoder decoder = new Decoder(message).decoderForSerializedUnion();
        return decode(decoder, 0);
    }

    /**
     * Encodes this union at the given offset.
     */
    @Override
    public final void encode(Encoder encoder, int offset) {
        // Inline unions are always 16 bytes: size at offset, tag at offset + 4, value at offset +
        // 8.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch(this.mTag) {
            
            case Tag.missingTag:
            
                encoder.encode(this.missingReason, offset + 8);
            
                break;
            
            case Tag.resourceTag:
            
                encoder.encode(this.resource, offset + 8, false);
            
                break;
            
            case Tag.solidColorTag:
            
                encoder.encode(this.solidColor, offset + 8, false);
            
                break;
            
        }
    }

    public int getMissingReason() {
        return this.missingReason;
    }
    public TileResource getResource() {
        return this.resource;
    }
    public SkColor4f getSolidColor() {
        return this.solidColor;
    }

    /**
     * Setters switch the tag but do not clear the member set before, and the getters return their
     * field whatever the tag, so callers should read mTag first.
     */
    public void setMissingReason(int missingReason) {
        this.mTag = Tag.missingTag;
        this.missingReason = missingReason;
    }
    public void setResource(TileResource resource) {
        this.mTag = Tag.resourceTag;
        this.resource = resource;
    }
    public void setSolidColor(SkColor4f solidColor) {
        this.mTag = Tag.solidColorTag;
        this.solidColor = solidColor;
    }
}
