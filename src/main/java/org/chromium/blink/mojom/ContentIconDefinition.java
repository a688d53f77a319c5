/*
 * Encodes and decodes one icon entry: a required src string and optional sizes and type strings,
 * in a 32-byte version-0 layout of the header plus three string pointers at 8, 16 and 24.
 * ContentDescription.decode calls decode once for each slot of its icon array, and encode writes
 * exactly the offsets that decode reads.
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
public final class ContentIconDefinition extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_OF_THIS_STRUCT = VERSION_ARRAY[0];
    public String src;
    public String sizes;
    public String type;

    public ContentIconDefinition(final int version) {
        super(32, version);
    }

    public ContentIconDefinition() {
        this(0);
    }

    public static ContentIconDefinition decode(final Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth counter is shared with the enclosing ContentDescription decode, and finally
        // restores it on both success and failure.
        decoder0.increaseStackDepth();
        try {
            final DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(ContentIconDefinition.VERSION_ARRAY);
            final int elementsOrVersion = mainDataHeader.elementsOrVersion;
            final ContentIconDefinition result = new ContentIconDefinition(elementsOrVersion);
            // src is read as non-nullable, while sizes and type pass true, so a null pointer for
            // either simply decodes to null.
            result.src = decoder0.readString(8, false);
            result.sizes = decoder0.readString(16, true);
            result.type = decoder0.readString(24, true);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * An empty handle list is enough because none of the three string fields carries a handle.
     */
    public static ContentIconDefinition deserialize(final ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ContentIconDefinition deserializeFromMessage(final Message mess) {
        final Decoder decoder = new Decoder(mess);
        return ContentIconDefinition.decode(decoder);
    }

    @Override
    public final void encode(final Encoder encoder) {
        final Encoder encoder2 =
                encoder.getEncoderAtDataOffset(ContentIconDefinition.VERSION_OF_THIS_STRUCT);
        encoder2.encode(this.src, 8, false);
        // The nullable flags mirror decode: sizes and type may be null, but a null src is refused.
        encoder2.encode(this.sizes, 16, true);
        encoder2.encode(this.type, 24, true);
    }
}
