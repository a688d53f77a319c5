/*
 * Carries one boolean as a 16-byte mojo struct, stored in bit 0 of the byte at offset 8 after the
 * 8-byte header. encode() and decode() use that same bit, and deserialize() reaches decode()
 * through a Message and a Decoder.
 */
package org.chromium.cc.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class DelegatedInkBrowserMetadata extends Struct {

    /**
     * The size is 16 because mojo pads struct data to 8-byte words, so a single bit still takes a
     * full word after the header.
     */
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
     * A null decoder gives null. decreaseStackDepth() in finally follows increaseStackDepth() even when the read throws.
     */
    public static DelegatedInkBrowserMetadata decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            DelegatedInkBrowserMetadata result = new DelegatedInkBrowserMetadata(mainDataHeader.elementsOrVersion);
            result.flag = decoder.readBoolean(8, 0);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DelegatedInkBrowserMetadata deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static DelegatedInkBrowserMetadata deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // true sets bit 0 of byte 8, which gives that byte the value 1 when nothing else is set
        // there.
        encoder0.encode(this.flag, 8, 0);
    }
}
