package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;

/**
 * Fields are read and written at fixed byte offsets, so the order of the fields below does not
 * affect the wire layout.
 */
@NullMarked
public final class PluginMimeType extends Struct {

    /**
     * Layout: an 8-byte header, then mimeType at offset 8, name at 16 and fileExtensions at 24,
     * each in one 8-byte slot, giving 8 + 3 * 8 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0),
            };
    public static final DataHeader VERSION_5 = VERSION_ARRAY[0];

    public String mimeType;
    public String16 name;
    public String[] fileExtensions;

    public PluginMimeType(int version) {
        super(STRUCT_SIZE, version);
    }

    public PluginMimeType() {
        this(0);
    }

    public static PluginMimeType decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        // The finally block runs decoder.b() even when decoding throws, so every d() stays paired
        // with a b().
        try {
            DataHeader mainDataHeader = decoder.e(VERSION_ARRAY);
            PluginMimeType result = new PluginMimeType(mainDataHeader.b);

            result.mimeType = decoder.c0(8, false);
            result.name = String16.f(decoder.S(16, false));
            {
                Decoder d1 = decoder.S(24, false);
                DataHeader si1 = d1.x(-1);
                result.fileExtensions = new String[si1.b];
                for (int i1 = 0; i1 < si1.b; ++i1) {
                    // Elements sit 8 bytes apart after an 8-byte array header; the third extension
                    // (i1 = 2) is read at 8 + 16 = 24.
                    result.fileExtensions[i1] = d1.c0(8 + 8 * i1, false);
                }
            }
            return result;
        } finally {
            decoder.b();
        }
    }

    public static PluginMimeType deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static PluginMimeType deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void a(Encoder encoder) {

        Encoder encoder0 = encoder.i0(VERSION_5);
        encoder0.t(this.mimeType, 8, false);
        encoder0.z(this.name, 16, false);
        // A null array goes through Y, while an empty one still goes through Z with length 0 and
        // writes no elements.
        if (this.fileExtensions == null) {
            encoder0.Y(24, false);
        } else {
            Encoder encoder1 = encoder0.Z(this.fileExtensions.length, 24, -1);
            for (int i0 = 0; i0 < this.fileExtensions.length; ++i0) {
                encoder1.t(this.fileExtensions[i0], 8 + 8 * i0, false);
            }
        }
    }
}
