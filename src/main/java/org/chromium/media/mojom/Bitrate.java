/*
 * Encodes a union that holds one of three bitrate structs, chosen by mTag: 0 constant, 1 variable,
 * 2 external. Each setter stores its value and sets the tag, and each getter returns its field
 * without checking the tag. e reads the union inline and encode writes it, with the tag at offset
 * 4 and a pointer to the chosen struct at offset 8.
 */
package org.chromium.media.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/** Union of constant, variable and external bitrate. */
@NullMarked
public final class Bitrate extends Union {
    public ConstantBitrate b;
    public VariableBitrate c;
    public ExternalBitrate d;

    public static final class Tag {
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
    }

    public ConstantBitrate g() {
        return b;
    }

    public VariableBitrate i() {
        return c;
    }

    public ExternalBitrate h() {
        return d;
    }

    /**
     * Setting a variant does not clear the other fields; only mTag decides which one encode
     * writes.
     */
    public void j(ConstantBitrate constantBitrate) {
        mTag = 0;
        this.b = constantBitrate;
    }

    public void l(VariableBitrate variableBitrate) {
        mTag = 1;
        this.c = variableBitrate;
    }

    public void k(ExternalBitrate externalBitrate) {
        mTag = 2;
        this.d = externalBitrate;
    }

    public static Bitrate f(Message message) {
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static final Bitrate e(Decoder decoder0, int offset) {
        DataHeader header = decoder0.readDataHeaderForUnion(offset);
        // header.size is the size the encoder writes first, always 16. A size of 0 marks an absent
        // union and yields null.
        if (header.size == 0) {
            return null;
        }
        Bitrate result = new Bitrate();
        // The tag selects the variant; an unknown tag hits default and returns a union with no
        // field set and mTag not assigned here.
        switch(header.elementsOrVersion) {
            case 0:
            {
                result.b = ConstantBitrate.f(decoder0.readPointer(8 + offset, false));
                result.mTag = 0;
                break;
            }
            case 1:
            {
                result.c = VariableBitrate.f(decoder0.readPointer(8 + offset, false));
                result.mTag = 1;
                break;
            }
            case 2:
            {
                result.d = ExternalBitrate.f(decoder0.readPointer(8 + offset, false));
                result.mTag = 2;
                break;
            }
            default:
            break;
        }
        return result;
    }

    public final void encode(Encoder encoder, int offset) {
        // The tag goes at offset+4 and the chosen struct as a non-nullable pointer at offset+8;
        // for a tag outside 0 to 2, only the size and the tag are written.
        encoder.encode(16, offset);
        encoder.encode(mTag, 4 + offset);
        switch(mTag) {
            case 0:
            {

                encoder.encode(b, 8 + offset, false);
                break;
            }
            case 1:
            {

                encoder.encode(c, 8 + offset, false);
                break;
            }
            case 2:
            {

                encoder.encode(d, 8 + offset, false);
                break;
            }
            default:
            break;
        }
    }
    public static Bitrate decode(Decoder a0, int a1) { return e(a0, a1); }
}
