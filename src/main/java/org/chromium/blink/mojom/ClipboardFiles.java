package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

/**
 * A struct of the mojom module. Its callers only carry it (none reads a field of it), so it holds
 * just its header: 8 bytes, version 0.
 */
public final class ClipboardFiles extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public ClipboardFiles(int version) {
        super(STRUCT_SIZE, version);
    }

    public ClipboardFiles() {
        this(0);
    }

    public static ClipboardFiles decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            return new ClipboardFiles(mainDataHeader.elementsOrVersion);
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
}
