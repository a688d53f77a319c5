package org.chromium.cc.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * The single flag is bit 0 of the byte at offset 8. Nothing else is stored up to SIZE 16.
 */
@NullMarked
public final class DelegatedInkBrowserMetadata extends Struct {

    public static final int SIZE = 16;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(16, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public boolean flag;

    public DelegatedInkBrowserMetadata(int version) {
        super(SIZE, version);
    }

    public DelegatedInkBrowserMetadata() {
        this(0);
    }

    /**
     * A null decoder gives null. b() in finally follows d() even when the read throws.
     */
    public static DelegatedInkBrowserMetadata decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSIONS);
            DelegatedInkBrowserMetadata result = new DelegatedInkBrowserMetadata(mainDataHeader.b);
            result.flag = decoder.k(8, 0);

            return result;
        } finally {
            decoder.b();
        }
    }

    public static DelegatedInkBrowserMetadata deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static DelegatedInkBrowserMetadata deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(HEADER);

        // Byte 8, bit 0 must match the read in decode.
        encoder0.D(this.flag, 8, 0);
    }
}
