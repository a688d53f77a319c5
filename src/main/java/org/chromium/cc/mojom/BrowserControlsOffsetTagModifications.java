/*
 * Holds a nested BrowserControlsOffsetTags struct and two ints as a 24-byte mojo struct: the
 * header at 0, a pointer to the nested struct at 8, and the ints at 16 and 20. decode() follows
 * the pointer and hands it to BrowserControlsOffsetTags.decode(), which runs its own header check
 * and stack depth step, so each nesting level raises the depth once more.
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
public final class BrowserControlsOffsetTagModifications extends Struct {

    /**
     * 24 is the 8-byte header, plus the 8-byte pointer, plus two 4-byte ints.
     */
    public static final int SIZE = 24;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(24, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public BrowserControlsOffsetTags tags;

    public int intField16;

    public int intField20;

    public BrowserControlsOffsetTagModifications(int version) {
        super(SIZE, version);
    }

    public BrowserControlsOffsetTagModifications() {
        this(0);
    }

    /**
     * A null decoder gives null. The header's b becomes the version, and decreaseStackDepth() in finally follows
     * increaseStackDepth() even on failure.
     */
    public static BrowserControlsOffsetTagModifications decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            BrowserControlsOffsetTagModifications result = new BrowserControlsOffsetTagModifications(mainDataHeader.elementsOrVersion);
            result.tags = BrowserControlsOffsetTags.decode(decoder.readPointer(8, false));
            // The two 4-byte ints share the last 8-byte word, intField16 at offset 16 and
            // intField20 at offset 20, and encode() uses the same offsets.
            result.intField16 = decoder.readInt(16);
            result.intField20 = decoder.readInt(20);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static BrowserControlsOffsetTagModifications deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static BrowserControlsOffsetTagModifications deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(this.tags, 8, false);
        encoder0.encode(this.intField16, 16);
        encoder0.encode(this.intField20, 20);
    }
}
