/*
 * Serializes a 48-byte struct holding two String16 values, a FilePath, an int, a flag and an array
 * of PluginMimeType structs. f decodes the three nested structs through pointers at 8, 16 and 24,
 * reads the int at 32 and the flag at bit 0 of byte 36. It then follows the pointer at 40 to a
 * pointer array and decodes each element. encode writes the same layout back.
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
import org.chromium.mojo_base.mojom.FilePath;
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class PluginInfo extends Struct {

    /**
     * The 8-byte header, three 8-byte pointers, the 4-byte int, the flag byte padded to 8 and the
     * array pointer add up to 48.
     */
    public static final int i = 48;
    public static final DataHeader[] j =
            new DataHeader[] {new DataHeader(i, 0)};
    public static final DataHeader k = j[0];

    public String16 c;

    public String16 d;

    public FilePath e;

    public int f;

    public boolean h;

    public PluginMimeType[] g;

    public PluginInfo(int version) {
        super(i, version);
    }

    public PluginInfo() {
        this(0);
    }

    /**
     * Wraps a raw buffer in a Message with an empty handle list and decodes it through h and f.
     */
    public static PluginInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static PluginInfo h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. Every pointer is read as non-nullable, so a null one fails
     * decoding.
     */
    public static PluginInfo f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            PluginInfo result = new PluginInfo(decoder0.readAndValidateDataHeader(j).elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.c = org.chromium.mojo_base.mojom.String16.f(decoder1);
            }
            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                result.d = org.chromium.mojo_base.mojom.String16.f(decoder1);
            }
            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                result.e = org.chromium.mojo_base.mojom.FilePath.decode(decoder1);
            }
            result.f = decoder0.readInt(32);
            result.h = decoder0.readBoolean(36, 0);

            {
                Decoder decoder1 = decoder0.readPointer(40, false);
                {
                    // -1 is also what encode passes to encodePointerArray, so no fixed element
                    // count is imposed and the array length comes from the header.
                    DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                    result.g = new PluginMimeType[header.elementsOrVersion];
                    // The loop variable i hides the size constant i. Element slots start after the
                    // array's 8-byte header, so element 2 is read at 8 + 2 × 8 = 24.
                    for (int i = 0; i < header.elementsOrVersion; ++i) {
                        Decoder decoder2 = decoder1.readPointer(8 + i * 8, false);

                        result.g[i] = PluginMimeType.decode(decoder2);
                    }
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(k);

        encoder0.encode((Struct) this.c, 8, false);
        encoder0.encode((Struct) this.d, 16, false);
        encoder0.encode((Struct) this.e, 24, false);
        encoder0.encode(this.f, 32);
        encoder0.encode(this.h, 36, 0);

        // A null array is written as a null pointer at offset 40 instead of an array.
        if (this.g == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            // Each element is written as a non-nullable struct pointer in the slot from which f
            // reads it.
            Encoder encoder1 = encoder0.encodePointerArray(this.g.length, 40, -1);
            for (int i = 0; i < this.g.length; ++i) {
                encoder1.encode(
                        (Struct) this.g[i], 8 + i * 8, false);
            }
        }
    }
}
