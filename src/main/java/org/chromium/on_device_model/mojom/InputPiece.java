/*
 * Tagged union holding one input piece: a token, text, a bitmap, an unknown-type flag or audio
 * data. mTag records which field is meaningful, and each setter assigns the tag together with its
 * field. decodeAt and encode switch on the tag to read or write the single value stored after the
 * union's 8-byte header. The getters return their field whatever the tag, so callers should check
 * the tag first.
 */
package org.chromium.on_device_model.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.skia.mojom.BitmapWithArbitraryBpp;

@NullMarked
public final class InputPiece extends Union {

    /**
     * These numbers are the tag values that encode writes at offset+4 and decodeAt switches on;
     * encode's case labels use the literal numbers, so both must stay in step.
     */
    public static final class Tag {
        public static final int TOKEN = 0;

        public static final int TEXT = 1;

        public static final int BITMAP = 2;

        public static final int UNKNOWN_TYPE = 3;

        public static final int AUDIO = 4;
    }

    public int token;

    public String text;

    public BitmapWithArbitraryBpp bitmap;

    public boolean unknownType;

    public AudioData audio;

    public InputPiece() {
        super();
    }

    public static final InputPiece decodeAt(Decoder decoder, int offset) {
        InputPiece result = null;
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // A zero size in the union header marks a null union, so no object is created.
        if (si.size == 0) {
            return null;
        }
        result = new InputPiece();
        switch (si.elementsOrVersion) {
            case Tag.TOKEN:
                result.token = decoder.readInt(offset + 8);
                // The token is checked and then replaced by the value Token.coerce returns, so the
                // stored token may differ from the one on the wire.
                Token.validate(result.token);
                result.token = Token.coerce(result.token);
                result.mTag = 0;
                break;
            case Tag.TEXT:
                result.text = decoder.readString(offset + 8, false);
                result.mTag = 1;
                break;
            case Tag.BITMAP:
                result.bitmap = BitmapWithArbitraryBpp.f(
                        decoder.readPointer(offset + 8, false));
                result.mTag = 2;
                break;
            case Tag.UNKNOWN_TYPE:
                result.unknownType = decoder.readBoolean(offset + 8, 0);
                result.mTag = 3;
                break;
            case Tag.AUDIO:
                result.audio = AudioData.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 4;
                break;
            // An unrecognized tag still returns an InputPiece, but with no field set and mTag not
            // assigned here.
            default:
                break;
        }
        return result;
    }

    public static InputPiece deserialize(Message message) {
        // A standalone serialized union is read from offset 0 of the decoder's union view.
        return decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Layout: the size 16 at offset, the tag at offset+4 and the value at offset+8. For
        // example, a TEXT piece at offset 40 writes 16 at 40, 1 at 44 and the string pointer at
        // 48.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                encoder.encode(this.token, offset + 8);
                break;
            case 1:
                encoder.encode(this.text, offset + 8, false);
                break;
            case 2:
                encoder.encode(this.bitmap, offset + 8, false);
                break;
            case 3:
                // The 0 is the bit index, so the boolean takes the lowest bit of the byte at
                // offset+8, as decodeAt's readBoolean expects.
                encoder.encode(this.unknownType, offset + 8, 0);
                break;
            case 4:
                encoder.encode(this.audio, offset + 8, false);
                break;
            default:
        }
    }

    /**
     * Each setter switches the tag but leaves the other fields holding their earlier values.
     */
    public void setToken(int token) {
        this.mTag = 0;
        this.token = token;
    }

    public void setText(String text) {
        this.mTag = 1;
        this.text = text;
    }

    public void setBitmap(BitmapWithArbitraryBpp bitmap) {
        this.mTag = 2;
        this.bitmap = bitmap;
    }

    public void setUnknownType(boolean unknownType) {
        this.mTag = 3;
        this.unknownType = unknownType;
    }

    public void setAudio(AudioData audio) {
        this.mTag = 4;
        this.audio = audio;
    }

    public int getToken() {
        return token;
    }

    public String getText() {
        return text;
    }

    public BitmapWithArbitraryBpp getBitmap() {
        return bitmap;
    }

    public boolean isUnknownType() {
        return unknownType;
    }

    public AudioData getAudio() {
        return audio;
    }
}
