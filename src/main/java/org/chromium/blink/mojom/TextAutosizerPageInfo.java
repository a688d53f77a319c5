/*
 * Packs the page width, height and device scale factor into a 24-byte mojo struct and reads it
 * back. The three 4-byte fields sit at offsets 8, 12 and 16 after the 8-byte header, and decode
 * and encode must use identical offsets for a round trip to reproduce the values. fromBuffer and
 * fromMessage funnel into decode.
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
public final class TextAutosizerPageInfo extends Struct {

    /**
     * 8 header bytes + 4 + 4 + 4 = 20 bytes of content, rounded up to the next multiple of 8,
     * gives 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int pageWidth;

    public int pageHeight;

    public float deviceScaleFactor;

    public TextAutosizerPageInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public TextAutosizerPageInfo() {
        this(0);
    }

    public static TextAutosizerPageInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            // The version read from the header is stored on the result, so callers can see which
            // layout the sender used.
            TextAutosizerPageInfo result = new TextAutosizerPageInfo(mainDataHeader.elementsOrVersion);
            result.pageWidth = decoder0.readInt(8);
            result.pageHeight = decoder0.readInt(12);
            result.deviceScaleFactor = decoder0.readFloat(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static TextAutosizerPageInfo fromBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static TextAutosizerPageInfo fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.pageWidth, 8);
        encoder0.encode(this.pageHeight, 12);
        encoder0.encode(this.deviceScaleFactor, 16);
    }
}
