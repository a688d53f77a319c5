/*
 * Mojo struct pairing two ViewOrClickCounts records, one for views and one for clicks, each held
 * behind a non-nullable pointer. decode reads them from offsets 8 and 16, and encode writes them
 * back to the same offsets, recursing into ViewOrClickCounts for the nested data.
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

/**
 * Struct containing view and click counts.
 */
@NullMarked
public final class ViewAndClickCounts extends Struct {

    /**
     * Header 8 bytes plus two 8-byte pointers = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(24, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];

    public ViewOrClickCounts viewCounts;
    public ViewOrClickCounts clickCounts;

    public ViewAndClickCounts(int version) {
        super(STRUCT_SIZE, version);
    }

    public ViewAndClickCounts() {
        this(0);
    }

    public static ViewAndClickCounts deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static ViewAndClickCounts deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @param decoder0 The decoder to read from.
     * 
     * @return The struct instance decoded by this decoder. May be {@code null}.
     */
    public static ViewAndClickCounts decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The nested ViewOrClickCounts decodes run inside this raised depth, and finally lowers it
        // again whether they succeed or throw.
        decoder0.increaseStackDepth();
        try {
            ViewAndClickCounts result = new ViewAndClickCounts(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

            // Both pointers are read with nullable false, matching the false passed to encode for
            // the same offsets.
            result.viewCounts = ViewOrClickCounts.decode(decoder0.readPointer(8, false));
            result.clickCounts = ViewOrClickCounts.decode(decoder0.readPointer(16, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Order must match decode: viewCounts at 8, clickCounts at 16; each nested struct is
        // written through the pointer at its offset.
        encoder0.encode(viewCounts, 8, false);
        encoder0.encode(clickCounts, 16, false);
    }
}
