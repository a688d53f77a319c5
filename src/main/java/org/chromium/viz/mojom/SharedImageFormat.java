/*
 * Represents a Mojo union that holds either an int single-planar format or a MultiplanarFormat
 * struct, selected by mTag. encode writes a 16-byte inline union: the size 16 at offset, the tag
 * at offset + 4, and the payload at offset + 8. The payload is either the int itself or a pointer
 * to the struct. decode reads the union header, returns null when its size is 0, and otherwise
 * fills the field that matches the tag. Each setter updates both the tag and its field.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/** A shared image format: either a single-planar format value or a multi-planar format. */
@NullMarked
public final class SharedImageFormat extends Union {

    /**
     * The wire tag values. encode writes mTag and decode switches on the header's
     * elementsOrVersion using these constants.
     */
    public static final class Tag {
        public static final int SINGLEPLANAR = 0;

        public static final int MULTIPLANAR = 1;
    }

    /**
     * Meaningful only when mTag is SINGLEPLANAR. The getter returns the field without checking the
     * tag.
     */
    public int singleplanarFormat;

    public MultiplanarFormat multiplanarFormat;

    /**
     * Only sets the tag and this field. Any earlier multiplanarFormat value is left in place.
     */
    public void setSingleplanarFormat(int singleplanarFormat) {
        super.mTag = Tag.SINGLEPLANAR;
        this.singleplanarFormat = singleplanarFormat;
    }

    public int getSingleplanarFormat() {
        return singleplanarFormat;
    }

    /**
     * Switches the tag to MULTIPLANAR. The singleplanarFormat field is left unchanged.
     */
    public void setMultiplanarFormat(MultiplanarFormat multiplanarFormat) {
        super.mTag = Tag.MULTIPLANAR;
        this.multiplanarFormat = multiplanarFormat;
    }

    public MultiplanarFormat getMultiplanarFormat() {
        return multiplanarFormat;
    }

    @Override
    public final void encode(Encoder encoder0, int offset) {
        // The first two arguments are the inline union's byte size (16) and the offset to write it
        // at. The tag follows 4 bytes later.
        encoder0.encode(16, offset);
        encoder0.encode(super.mTag, offset + 4);
        switch (super.mTag) {
            case Tag.SINGLEPLANAR:
                encoder0.encode(singleplanarFormat, offset + 8);
                break;
            case Tag.MULTIPLANAR:
                encoder0.encode(multiplanarFormat, offset + 8, false);
                break;
            // For any other tag, only the size and tag are written and the payload slot is left
            // untouched.
            default:
                break;
        }
    }

    public static SharedImageFormat fromMessage(Message message) {
        // The message is read as a standalone serialized union starting at offset 0.
        return decode(new org.chromium.mojo.bindings.Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static final SharedImageFormat decode(Decoder decoder0, int offset) {
        DataHeader si = decoder0.readDataHeaderForUnion(offset);
        // A header size of 0 is the null union, so decode returns null instead of an object.
        if (si.size == 0) {
            return null;
        }

        SharedImageFormat result = new SharedImageFormat();

        // An unrecognized tag falls through the switch, so the returned object has neither payload
        // field set by this method.
        switch (si.elementsOrVersion) {
            case Tag.SINGLEPLANAR:
                result.singleplanarFormat = decoder0.readInt(offset + 8);
                SingleplanarFormat.validate(result.singleplanarFormat);
                // The field ends up holding the normalized value, not the raw int read from the
                // wire.
                result.singleplanarFormat = SingleplanarFormat.normalize(result.singleplanarFormat);
                result.mTag = Tag.SINGLEPLANAR;
                break;
            case Tag.MULTIPLANAR:
                result.multiplanarFormat =
                        MultiplanarFormat.decode(decoder0.readPointer(offset + 8, false));

                result.mTag = Tag.MULTIPLANAR;
                break;
        }
        return result;
    }
}
