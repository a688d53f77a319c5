/*
 * Represents either an end-of-stream marker or a data buffer as a Mojo union, with mTag recording
 * which field holds the value. The setters i and j store a value and set the tag together. e
 * decodes a union at a given offset within a larger layout, encode writes one there, and f decodes
 * a standalone serialized union from a Message.
 */
package org.chromium.media.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class DecoderBuffer extends Union {

    // End-of-stream buffer, set when the tag is Tag.a.
    public EosDecoderBuffer b;
    // Data buffer, set when the tag is Tag.b.
    public DataDecoderBuffer c;

    public static final class Tag {
        public static final int a = 0;

        public static final int b = 1;
    }

    /**
     * g and h return their field regardless of mTag, so the tag tells which result is meaningful.
     */
    public DataDecoderBuffer g() {
        return c;
    }

    public EosDecoderBuffer h() {
        return b;
    }

    public void i(DataDecoderBuffer dataBuffer) {
        super.mTag = Tag.b;
        this.c = dataBuffer;
    }

    public void j(EosDecoderBuffer eosBuffer) {
        super.mTag = Tag.a;
        this.b = eosBuffer;
    }

    /**
     * A zero size in the union header means a null union, so the method returns null. Otherwise
     * the tag picks the field; an unknown tag returns an object with neither field set.
     */
    public static final DecoderBuffer e(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        if (header.size == 0) {
            return null;
        }
        DecoderBuffer result = new DecoderBuffer();
        switch (header.elementsOrVersion) {
            case Tag.a:
                result.b = EosDecoderBuffer.f(decoder.readPointer(8 + offset, false));
                result.mTag = Tag.a;
                break;
            case Tag.b:
                result.c = DataDecoderBuffer.f(decoder.readPointer(8 + offset, false));
                result.mTag = Tag.b;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * A standalone union starts at offset 0 of the decoder returned by
     * decoderForSerializedUnion().
     */
    public static DecoderBuffer f(Message message) {
        Decoder d = new Decoder(message);
        return e(d.decoderForSerializedUnion(), 0);
    }


    /**
     * Writes the 16-byte inline form: the size at offset, the tag at offset + 4 and the payload
     * pointer at offset + 8, the same positions e reads.
     */
    public final void encode(Encoder encoder, int offset) {
        encoder.encode(16, offset);
        encoder.encode(mTag, offset + 4);
        switch(mTag) {
            case Tag.a:
                encoder.encode(b, offset + 8, false);
                break;
            case Tag.b:
                encoder.encode(c, offset + 8, false);
                break;
            default:
                break;
        }
    }

    public static DecoderBuffer decodeAt(Decoder a0, int a1) { return e(a0, a1); }
    public static DecoderBuffer decode(Decoder a0, int a1) { return e(a0, a1); }
}
