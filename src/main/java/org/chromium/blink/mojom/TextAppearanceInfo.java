/*
 * Wraps one SkColor as a 16-byte mojo struct whose only field is a pointer to the nested color
 * struct. decode validates the header, then follows the pointer at offset 8 and hands it to
 * SkColor.decode; encode writes the color at that same offset. fromBuffer and fromMessage build a
 * Message and Decoder and defer to decode.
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
import org.chromium.skia.mojom.SkColor;

@NullMarked
public final class TextAppearanceInfo extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public SkColor color;

    public TextAppearanceInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public TextAppearanceInfo() {
        this(0);
    }

    public static TextAppearanceInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            TextAppearanceInfo result = new TextAppearanceInfo(mainDataHeader.elementsOrVersion);
            // Passing false marks the pointer non-nullable, so a missing color makes decoding fail
            // instead of leaving color null.
            result.color = SkColor.decode(decoder0.readPointer(8, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static TextAppearanceInfo fromBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static TextAppearanceInfo fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        // The false here mirrors decode: a null color cannot be encoded.
        encoder0.encode(this.color, 8, false);
    }
}
