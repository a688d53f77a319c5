/*
 * Holds one of two image forms chosen by the union tag: b for tag a (0) and c for tag b (1). The
 * setters i and j change the tag together with its field, while g and h are plain getters that do
 * not check the tag. e and encode move the value in a 16-byte inline slot: size, tag, then an
 * 8-byte pointer.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.skia.mojom.BitmapN32;

@NullMarked
public final class SerializedStaticBitmapImage extends Union {

    public BitmapN32 b;

    public AcceleratedStaticBitmapImage c;

    public static final class Tag {

        public static final int a = 0;

        public static final int b = 1;
    }

    public AcceleratedStaticBitmapImage g() {
        return c;
    }

    public BitmapN32 h() {
        return b;
    }

    /**
     * Sets the tag with the field, but the other field is left as it was: calling j then i keeps
     * the old bitmap in b, although encode reads only the field the tag selects.
     */
    public void i(AcceleratedStaticBitmapImage acceleratedImage) {
        super.mTag = Tag.b;
        this.c = acceleratedImage;
    }

    public void j(BitmapN32 bitmap) {
        super.mTag = Tag.a;
        this.b = bitmap;
    }

    /**
     * A size of 0 in the union header marks a null union and yields null. A tag other than 0 or 1
     * falls through the switch and returns an object with neither field set.
     */
    public static final SerializedStaticBitmapImage e(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        if (si.size == 0) {
            return null;
        }
        SerializedStaticBitmapImage result = new SerializedStaticBitmapImage();
        switch (si.elementsOrVersion) {
            case Tag.a:
                result.b = BitmapN32.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 0;
                break;

            case Tag.b:
                result.c = (AcceleratedStaticBitmapImage.f(decoder.readPointer(offset + 8, false)));
                result.mTag = 1;
                break;
        }
        return result;
    }

    public static SerializedStaticBitmapImage f(Message message) {
        // A standalone serialized union is read from offset 0 through decoderForSerializedUnion.
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // Writes the 16-byte size first and the tag at offset 4, so e can tell a set value from a
        // null one (size 0). With a tag outside 0 and 1, only size and tag are written.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.a:
                encoder.encode(this.b, offset + 8, false);
                return;

            case Tag.b:
                encoder.encode(this.c, offset + 8, false);
                return;

            default:
                break;
        }
    }
}
