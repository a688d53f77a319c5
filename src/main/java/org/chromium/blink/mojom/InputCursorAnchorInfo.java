/*
 * Mojo struct of 48 bytes holding two arrays of gfx Rect, an EditorBoundsInfo, a
 * TextAppearanceInfo and a boolean. f decodes the pointers in offset order 8, 16, 24 and 32, then
 * the flag at 40, and encode writes the same slots, so the offsets in both methods must stay
 * paired. Every pointer, including each Rect inside the arrays, is read as non-nullable, so a
 * message missing any of them fails to decode. g and h wrap a buffer or Message and then call f.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class InputCursorAnchorInfo extends Struct {

    /**
     * 48 = 8-byte header + four 8-byte pointers at 8 through 32 + the boolean at 40, padded to 8
     * bytes.
     */
    public static final int h = 48;
    public static final DataHeader[] i = new DataHeader[] {new DataHeader(h, 0)};
    public static final DataHeader j = i[0];

    public Rect[] c;
    public EditorBoundsInfo d;
    public TextAppearanceInfo e;
    public Rect[] f;
    public boolean g;

    public InputCursorAnchorInfo(int version) {
        super(h, version);
    }

    public InputCursorAnchorInfo() {
        this(0);
    }

    public static InputCursorAnchorInfo f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            InputCursorAnchorInfo result =
                    new InputCursorAnchorInfo(
                            decoder.readAndValidateDataHeader(i).elementsOrVersion);

            {
                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    DataHeader si1 =
                            decoder1.readDataHeaderForPointerArray(-1);
                    result.c = new Rect[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            {
                                // Each element holds a pointer to its Rect at 8 + 8*i within the
                                // array; for example, the fourth rect (i = 3) is at 32.
                                Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                                result.c[i1] = Rect.f(decoder2);
                            }
                        }
                    }
                }
            }

            result.d = EditorBoundsInfo.f(decoder.readPointer(16, false));

            result.e = TextAppearanceInfo.decode(decoder.readPointer(24, false));

            {
                {
                    Decoder decoder1 = decoder.readPointer(32, false);
                    DataHeader si1 =
                            decoder1.readDataHeaderForPointerArray(-1);
                    result.f = new Rect[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            {
                                Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                                result.f[i1] = Rect.f(decoder2);
                            }
                        }
                    }
                }
            }

            // The boolean occupies bit 0 of the byte at offset 40.
            result.g = decoder.readBoolean(40, 0);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static InputCursorAnchorInfo g(ByteBuffer buffer) {
        return h(new Message(buffer, new ArrayList<>()));
    }

    public static InputCursorAnchorInfo h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(j);
        {
            if (this.c == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Each Rect is encoded with nullable set to false, so a null element inside a
                // non-null array is refused.
                Encoder encoder1 = encoder0.encodePointerArray(this.c.length, 8, -1);
                for (int i0 = 0; i0 < this.c.length; ++i0) {
                    encoder1.encode(this.c[i0], 8 + 8 * i0, false);
                }
            }
        }
        encoder0.encode(d, 16, false);
        encoder0.encode(e, 24, false);
        {
            if (this.f == null) {
                encoder0.encodeNullPointer(32, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.f.length, 32, -1);
                for (int i0 = 0; i0 < this.f.length; ++i0) {
                    encoder1.encode(this.f[i0], 8 + 8 * i0, false);
                }
            }
        }

        encoder0.encode(this.g, 40, 0);
    }
}
