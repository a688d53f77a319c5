/*
 * Holds a pattern template as a Mojo union with three variants: a FixedPattern, a full wildcard,
 * or a segment wildcard. The last two both use WildcardPattern. mTag records which variant is
 * active, and each setter sets it together with the matching field. encode and decodeAt use mTag
 * to choose the single field to write or read. On the wire the union is inline: a size, then the
 * tag at offset+4, then the variant's pointer at offset+8.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class PatternTemplate extends Union {

    public static final class Tag {
        public static final int FIXED = 0;
        public static final int FULL_WILDCARD = 1;
        public static final int SEGMENT_WILDCARD = 2;
    }

    public FixedPattern fixedPattern;
    public WildcardPattern fullWildcard;
    public WildcardPattern segmentWildcard;

    public PatternTemplate() {
        super();
    }

    /**
     * Reads the union header at offset. The header's elementsOrVersion carries the tag, and that
     * tag picks which pointer to decode.
     */
    public static final PatternTemplate decodeAt(Decoder decoder, int offset) {
        DataHeader mainDataHeader = decoder.readDataHeaderForUnion(offset);
        // A size of zero marks an absent union, so null is returned instead of an empty object.
        if (mainDataHeader.size == 0) {
            return null;
        }
        PatternTemplate result = new PatternTemplate();
        switch(mainDataHeader.elementsOrVersion) {
            case Tag.FIXED:
                    {
                        // Each variant's pointer sits 8 bytes past the union start, after the size
                        // and tag words.
                        result.fixedPattern = FixedPattern.decode(decoder.readPointer((offset + 8), false));
                        result.mTag = Tag.FIXED;
                    }
                    break;
            case Tag.FULL_WILDCARD:
                    {
                        result.fullWildcard = WildcardPattern.f(decoder.readPointer((offset + 8), false));
                        result.mTag = Tag.FULL_WILDCARD;
                    }
                    break;
            case Tag.SEGMENT_WILDCARD:
                    {
                        result.segmentWildcard = WildcardPattern.f(decoder.readPointer((offset + 8), false));
                        result.mTag = Tag.SEGMENT_WILDCARD;
                    }
                    break;
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |message| object.
     */
    public static PatternTemplate decodeMessage(Message message) {
        Decoder decoder = new Decoder(message);
        // The message decoder is switched to one for a standalone union, which is then read
        // starting at offset 0.
        decoder = decoder.decoderForSerializedUnion();
        return PatternTemplate.decodeAt(decoder, 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // 16 is the inline union size: 4 bytes of size, 4 bytes of tag, and an 8-byte pointer.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        // Only the field named by mTag is written, so values left in other fields by earlier
        // setters are ignored.
        switch(this.mTag) {
            case Tag.FIXED:
                encoder.encode(this.fixedPattern, offset + 8, false);
                break;
            case Tag.FULL_WILDCARD:
                encoder.encode(this.fullWildcard, offset + 8, false);
                break;
            case Tag.SEGMENT_WILDCARD:
                encoder.encode(this.segmentWildcard, offset + 8, false);
                break;
        }
    }

    public FixedPattern getFixedPattern() {
        return fixedPattern;
    }

    public WildcardPattern getFullWildcard() {
        return fullWildcard;
    }

    public WildcardPattern getSegmentWildcard() {
        return segmentWildcard;
    }

    /**
     * Setting one variant does not clear the other fields, and the getters return whatever each
     * field last held.
     */
    public void setFixedPattern(FixedPattern fixedPattern) {
        this.mTag = Tag.FIXED;
        this.fixedPattern = fixedPattern;
    }

    public void setFullWildcard(WildcardPattern fullWildcard) {
        this.mTag = Tag.FULL_WILDCARD;
        this.fullWildcard = fullWildcard;
    }

    public void setSegmentWildcard(WildcardPattern segmentWildcard) {
        this.mTag = Tag.SEGMENT_WILDCARD;
        this.segmentWildcard = segmentWildcard;
    }
}
