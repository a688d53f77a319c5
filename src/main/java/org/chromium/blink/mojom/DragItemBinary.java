/*
 * Converts binary drag content, its sensitivity flag, source URL, file path and optional title to
 * and from a 56-byte struct.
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
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.mojo_base.mojom.FilePath;
import org.chromium.url.mojom.Url;

@NullMarked
public final class DragItemBinary extends Struct {
    /**
     * The 56 bytes are the 8-byte header, then data inline at 8 taking 16 bytes and the
     * sensitivity bit at 24. After those come the url pointer at 32, the file path at 40 and the
     * nullable title at 48.
     */
    public static final DataHeader[] VERSION_HEADERS = {new DataHeader(56, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
    public static final int STRUCT_SIZE = 56;
    public BigBuffer data;
    public boolean isSensitive;
    public FilePath filePath;
    public String title;
    public Url url;

    public DragItemBinary(int version) {
        super(56, version);
    }

    public DragItemBinary() {
        this(0);
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.data, 8, false);
        encoder1.encode(this.isSensitive, 24, 0);
        encoder1.encode(this.url, 32, false);
        encoder1.encode(this.filePath, 40, false);
        encoder1.encode(this.title, 48, true);
    }

    public static DragItemBinary deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList()));
    }

    public static DragItemBinary deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static DragItemBinary decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            DragItemBinary result = new DragItemBinary(mainDataHeader.elementsOrVersion);
            // BigBuffer is decoded in place from this decoder at offset 8, not through readPointer
            // like the other nested fields. That is why it fills bytes 8 to 23.
            result.data = BigBuffer.decode(decoder, 8);
            result.isSensitive = decoder.readBoolean(24, 0);
            result.url = Url.decode(decoder.readPointer(32, false));
            result.filePath = FilePath.decode(decoder.readPointer(40, false));
            // Only title may be null; the other references are read as non-nullable, matching
            // encode.
            result.title = decoder.readString(48, true);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
}
