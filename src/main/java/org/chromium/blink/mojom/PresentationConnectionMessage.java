/*
 * Holds a presentation connection message as a mojo union of either a String (tag 0) or a byte
 * array (tag 1). j and i set the value and mTag, and encode writes the 16-byte union block with
 * the chosen payload behind a pointer at offset + 8. e reads a union at an offset and returns null
 * for a zero-size header; f decodes from offset 0 of a serialized union message.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * The message can be either a text message or an array of bytes.
 */
@NullMarked
public final class PresentationConnectionMessage extends Union {

    /**
     * a and b are the mTag values 0 and 1 that j and i assign.
     */
    public static final class Tag {

        public static final int a = 0;

        public static final int b = 1;
    }

    public String b;

    public byte[] c;

    public PresentationConnectionMessage() {
        super();
    }

    public String h() {
        return this.b;
    }

    public void j(String message) {
        this.b = message;
        // The string side becomes current through mTag; c keeps any earlier array.
        this.mTag = 0;
    }

    public byte[] g() {
        return this.c;
    }

    public void i(byte[] data) {
        this.c = data;
        this.mTag = 1;
    }

    public final void encode(Encoder encoder0, int offset) {
        encoder0.encode(16, offset);
        // The size 16 is written at offset and the tag at offset + 4, so e can tell which payload
        // follows.
        encoder0.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                // The string pointer is non-nullable here and in e.
                encoder0.encode(this.b, offset + 8, false);
                break;
            case 1:
                // The bytes are written with 0 and -1 as the extra arguments, the same values
                // readBytes gets in e.
                encoder0.encode(this.c, offset + 8, 0, -1);
                break;
            default:
                break;
        }
    }

    public static final PresentationConnectionMessage e(Decoder decoder0, int index) {
        DataHeader si = decoder0.readDataHeaderForUnion(index);
        // A zero size in the union header means a null union, so null is returned.
        if (si.size == 0) {
            return null;
        }
        PresentationConnectionMessage result = new PresentationConnectionMessage();
        switch (si.elementsOrVersion) {
            case 0:
                result.b = decoder0.readString(index + 8, false);
                result.mTag = 0;
                break;
            case 1:
                result.c = decoder0.readBytes(index + 8, 0, -1);
                result.mTag = 1;
                break;
            default:
                break;
        }
        return result;
    }

    public static PresentationConnectionMessage f(Message message) {
        Decoder decoder0 = new Decoder(message).decoderForSerializedUnion();
        return e(decoder0, 0);
    }
}
