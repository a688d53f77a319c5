/*
 * Describes a tab strip as a home-tab union plus new-tab button parameters, in a 32-byte struct.
 * The union is stored inline, filling the 16 bytes from 8 up to 24, so the pointer to
 * NewTabButtonParams comes at 24. decode and encode must both keep that split.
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
public final class ManifestTabStrip extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    /**
     * Takes the 16 bytes between offset 8 and the next field at 24, and is not reached through a
     * pointer.
     */
    public HomeTabUnion homeTab;


    public NewTabButtonParams newTabButton;

    public ManifestTabStrip(int version) {
        super(STRUCT_SIZE, version);
    }

    public ManifestTabStrip() {
        this(0);
    }

    public static ManifestTabStrip decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            ManifestTabStrip result = new ManifestTabStrip(mainDataHeader.elementsOrVersion);
            // Unlike the other fields, the union is decoded from this decoder at an offset rather
            // than through S(). encode() writes it with A() instead of z().
            result.homeTab = HomeTabUnion.decode(decoder, 8);


            // Decoded through a sub-decoder for the pointer at 24; passing false marks this field
            // as required.
            result.newTabButton =
                    NewTabButtonParams.decode(decoder.readPointer(24, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ManifestTabStrip deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ManifestTabStrip deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(homeTab, 8, false);
        encoder0.encode(newTabButton, 24, false);
    }
}
