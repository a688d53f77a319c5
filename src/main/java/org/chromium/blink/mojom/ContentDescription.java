/*
 * Carries one content entry across a Mojo pipe in a fixed 56-byte version-0 layout. The entry
 * holds a name, description, URL, category code, a list of icon definitions and a platform string.
 * decode reads each field at its byte offset and hands each icon slot to
 * ContentIconDefinition.decode, while encode writes the same offsets in the same order, so the two
 * must change together. deserialize and deserializeFromMessage wrap raw bytes or a message in a
 * Decoder and end in decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ContentDescription extends Struct {

    /**
     * The 8-byte header comes first, then string pointers at 8, 16 and 24. The 4-byte category
     * sits at 32 and is padded to 40, the icon array pointer is at 40 and the platform string at
     * 48.
     */
    public static final int STRUCT_SIZE = 56;
    /**
     * Only one entry is listed, so readAndValidateDataHeader checks incoming headers against this
     * single 56-byte, version-0 header.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader VERSION_OF_THIS_STRUCT = VERSION_ARRAY[0];
    public String name;
    public String description;
    public String url;
    public int category;
    public ContentIconDefinition[] icons;
    public String platform;

    public ContentDescription(final int version) {
        super(56, version);
    }

    public ContentDescription() {
        this(0);
    }

    public static ContentDescription decode(final Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raising the depth before reading nested icon structs lets the decoder bound recursion;
        // the finally block lowers it again even when a read throws.
        decoder0.increaseStackDepth();
        try {
            final DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(ContentDescription.VERSION_ARRAY);
            final int elementsOrVersion = mainDataHeader.elementsOrVersion;
            final ContentDescription result = new ContentDescription(elementsOrVersion);
            // Passing false marks the string non-nullable, so a null pointer at this offset fails
            // decoding instead of yielding a null name.
            result.name = decoder0.readString(8, false);
            result.description = decoder0.readString(16, false);
            result.url = decoder0.readString(24, false);
            result.category = decoder0.readInt(32);
            // validate rejects category codes that ContentCategory does not accept, before the
            // value is kept on the result.
            ContentCategory.validate(result.category);
            final int i = result.category;
            ContentCategory.toKnownValue(i);
            result.category = i;
            final Decoder decoder2 =
                    decoder0.readPointer(40, false);
            // With -1 the header imposes no required element count, and the count it carries sizes
            // the icons array.
            final DataHeader si = decoder2.readDataHeaderForPointerArray(-1);
            result.icons = new ContentIconDefinition[si.elementsOrVersion];
            for (int i2 = 0; i2 < si.elementsOrVersion; i2++) {
                // Element pointers follow the 8-byte array header in 8-byte slots: element 0 is at
                // offset 8 and element 2 at 8*2+8 = 24. Each slot must be non-null.
                final Decoder decoder3 = decoder2.readPointer(8 * i2 + 8, false);
                result.icons[i2] = ContentIconDefinition.decode(decoder3);
            }
            result.platform = decoder0.readString(48, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the bytes in a Message with an empty handle list, since no field of this struct
     * carries handles.
     */
    public static ContentDescription deserialize(final ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ContentDescription deserializeFromMessage(final Message mess) {
        final Decoder decoder = new Decoder(mess);
        return ContentDescription.decode(decoder);
    }

    @Override
    public final void encode(final Encoder encoder) {
        // Writes the version-0 header and returns an encoder whose offsets are measured from the
        // start of this struct.
        final Encoder encoder2 =
                encoder.getEncoderAtDataOffset(ContentDescription.VERSION_OF_THIS_STRUCT);
        encoder2.encode(this.name, 8, false);
        encoder2.encode(this.description, 16, false);
        encoder2.encode(this.url, 24, false);
        encoder2.encode(this.category, 32);
        // A null icons array goes to encodeNullPointer with nullable false, which the encoder
        // refuses. Otherwise a pointer array of icons.length slots is allocated at offset 40 and
        // each icon is written at 8*i+8, matching decode.
        if (this.icons != null) {
            final Encoder encoder3 =
                    encoder2.encodePointerArray(this.icons.length, 40, -1);
            for (int i = 0; i < this.icons.length; ++i) {
                encoder3.encode(this.icons[i], 8 * i + 8, false);
            }
        } else {
            encoder2.encodeNullPointer(40, false);
        }
        encoder2.encode(this.platform, 48, false);
    }
}
